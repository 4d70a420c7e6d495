package com.teldevio.jewelezon.model.planlist

import com.google.gson.annotations.SerializedName

/**
 * One subscription plan: its id and name.
 */
data class Datum(
    @SerializedName("id") val id: String,
    @SerializedName("planName") val planName: String
)
