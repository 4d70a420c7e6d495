package com.teldevio.jewelezon.model.notification

import com.google.gson.annotations.SerializedName

/**
 * One notification. A "post" notification_type leads to the posts of category catID.
 */
data class NotificationItem(
    @SerializedName("userName") val userName: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("message") val message: String,
    @SerializedName("logo_profile") val logo_profile: String,
    @SerializedName("notification_type") val notification_type: String,
    @SerializedName("catID") val catID: String,
    @SerializedName("categoryName") val categoryName: String
)
