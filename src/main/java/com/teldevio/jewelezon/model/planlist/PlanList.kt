package com.teldevio.jewelezon.model.planlist

import com.google.gson.annotations.SerializedName

/**
 * Subscription plan list.
 */
data class PlanList(
    @SerializedName("data") val data: List<Datum>
)
