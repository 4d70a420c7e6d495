/*
 * Response wrapper pairing a message and status flag with slider items.
 */
package com.teldevio.jewelezon.model

import java.util.ArrayList

data class BannerResponse(
    val message: String,
    val status: Boolean,
    val data: ArrayList<SliderItem>
)
