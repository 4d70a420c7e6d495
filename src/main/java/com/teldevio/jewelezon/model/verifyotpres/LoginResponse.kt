package com.teldevio.jewelezon.model.verifyotpres

import com.google.gson.annotations.SerializedName

/**
 * Reply to OTP verification and to registration: status, message and the user's account data.
 */
data class LoginResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Data
) {
    /**
     * isregistered is "0" for a user who has not registered yet.
     */
    data class Data(
        @SerializedName("token") val token: String,
        @SerializedName("isregistered") val isregistered: String,
        @SerializedName("id") val id: String,
        @SerializedName("mobileNumber") val mobileNumber: String,
        @SerializedName("countryId") val countryId: String,
        @SerializedName("countryName") val countryName: String,
        @SerializedName("userName") val userName: String,
        @SerializedName("emailId") val emailId: String,
        @SerializedName("isNational", alternate = ["is_national"]) val isNational: Boolean
    )
}
