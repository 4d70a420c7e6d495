package com.teldevio.jewelezon.model.message

import com.google.gson.annotations.SerializedName

/**
 * One company: its owner's user id, name, address and full logo URL.
 */
data class CompanyDatum(
    @SerializedName("user_id") val user_id: String,
    @SerializedName("companyName") val companyName: String,
    @SerializedName("address") val address: String,
    @SerializedName("full_logo_img") val full_logo_img: String
)
