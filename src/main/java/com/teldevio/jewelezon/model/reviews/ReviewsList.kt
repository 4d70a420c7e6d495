package com.teldevio.jewelezon.model.reviews

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Reviews about one user, with a status flag.
 */
data class ReviewsList(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: ArrayList<Datum>
)
