/*
 * Holds a category list and profile view data together as one value.
 */
package com.teldevio.jewelezon.model

import com.teldevio.jewelezon.model.catList.CategoryList
import com.teldevio.jewelezon.model.profile.ProfileViewData

data class CombinedProfileResponse(
    val categoryList: CategoryList,
    val profileViewData: ProfileViewData
)
