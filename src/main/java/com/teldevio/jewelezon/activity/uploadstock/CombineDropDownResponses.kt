/*
 * Pairs the two JSON responses of a zipped request into one CombinedResponseGoldStock, first
 * argument as the dropdown lists and second as locations.
 */
package com.teldevio.jewelezon.activity.uploadstock

import com.google.gson.JsonObject
import com.teldevio.jewelezon.model.uploadstock.CombinedResponseGoldStock

import io.reactivex.functions.BiFunction

internal object CombineDropDownResponses : BiFunction<JsonObject, JsonObject, CombinedResponseGoldStock> {

    override fun apply(t1: JsonObject, t2: JsonObject): CombinedResponseGoldStock {
        return CombinedResponseGoldStock(t1, t2)
    }
}
