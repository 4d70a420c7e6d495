package com.teldevio.jewelezon.model.notification

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The user's notifications with a status flag.
 */
data class NotificationItemList(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: ArrayList<NotificationItem>
)
