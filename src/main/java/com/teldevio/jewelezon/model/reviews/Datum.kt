package com.teldevio.jewelezon.model.reviews

import com.google.gson.annotations.SerializedName

/**
 * One review: the reviewer's company name and logo URL, the text, and the rating as text.
 */
data class Datum(
    @SerializedName("companyName") val companyName: String,
    @SerializedName("user_logo_profile") val user_logo_profile: String,
    @SerializedName("review_text") val review_text: String,
    @SerializedName("review_rating") val review_rating: String
)
