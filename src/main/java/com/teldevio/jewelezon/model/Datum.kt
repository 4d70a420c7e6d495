package com.teldevio.jewelezon.model

import com.google.gson.annotations.SerializedName

/**
 * One id and name entry, such as a country of the country list.
 */
data class Datum(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
)
