package com.teldevio.jewelezon.model.loginotp

import com.google.gson.annotations.SerializedName

/**
 * Reply to an OTP request: status, message and the mobile number the code was sent to.
 */
data class OtpRes(
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("mobileNumber") val mobileNumber: String
    )
}
