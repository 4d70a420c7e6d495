/*
 * Gson fills url from the JSON field banner_image when deserializing a slider item.
 */
package com.teldevio.jewelezon.model

import com.google.gson.annotations.SerializedName

data class SliderItem(
    @SerializedName("banner_image") val url: String
)
