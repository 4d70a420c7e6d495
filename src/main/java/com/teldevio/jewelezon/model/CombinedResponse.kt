/*
 * Bundles a category list with a plan list into one value.
 */
package com.teldevio.jewelezon.model

import com.teldevio.jewelezon.model.catList.CategoryList
import com.teldevio.jewelezon.model.planlist.PlanList

data class CombinedResponse(
    val categoryList: CategoryList,
    val planList: PlanList
)
