/*
 * Pairs two JsonObject responses into one CombinedResponseGoldStock, in the shape an RxJava
 * operator that takes a BiFunction expects.
 */
package com.teldevio.jewelezon.activity.searchstock

import com.google.gson.JsonObject
import com.teldevio.jewelezon.model.uploadstock.CombinedResponseGoldStock
import io.reactivex.functions.BiFunction

object SearchStockLooseDiamondDropDownCombiner:BiFunction<JsonObject,JsonObject, CombinedResponseGoldStock>{
    /**
     * Arguments are placed by position, so the caller's first source becomes dropDownList and its
     * second becomes locationList.
     */
    override fun apply(dropDownList: JsonObject, locationList: JsonObject): CombinedResponseGoldStock {
        return CombinedResponseGoldStock(dropDownList,locationList)
    }

}
