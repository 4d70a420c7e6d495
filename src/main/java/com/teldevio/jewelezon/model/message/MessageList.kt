package com.teldevio.jewelezon.model.message

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The messages between two users, oldest first, with a status flag.
 */
data class MessageList(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: ArrayList<MessageDatum>
)
