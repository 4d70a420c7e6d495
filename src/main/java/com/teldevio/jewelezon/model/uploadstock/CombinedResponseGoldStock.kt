/*
 * Holds two Gson JSON objects together as one combined result.
 */
package com.teldevio.jewelezon.model.uploadstock

import com.google.gson.JsonObject

data class CombinedResponseGoldStock(
    val getDropDownList: JsonObject,
    val getLocationList: JsonObject

)
