package com.teldevio.jewelezon.model.message

import com.google.gson.annotations.SerializedName

/**
 * The latest message of one conversation, with both sides' names and images and the unread count
 * as text.
 */
data class MessageUserDatum(
    @SerializedName("sender_id") val sender_id: String,
    @SerializedName("receiver_id") val receiver_id: String,
    @SerializedName("sender_userName") val sender_userName: String,
    @SerializedName("receiver_userName") val receiver_userName: String,
    @SerializedName("sender_image") val sender_image: String,
    @SerializedName("receiver_image") val receiver_image: String,
    @SerializedName("message_text") val message_text: String,
    @SerializedName("created_date") val created_date: String,
    @SerializedName("count_message") val count_message: String
)
