package com.teldevio.jewelezon.model.message

import com.google.gson.annotations.SerializedName

/**
 * One chat message. All fields are settable, so a sent message can be added to the list locally.
 */
data class MessageDatum(
    @SerializedName("id") var id: String = "",
    @SerializedName("sender_id") var sender_id: String = "",
    @SerializedName("receiver_id") var receiver_id: String = "",
    @SerializedName("message_text") var message_text: String = "",
    @SerializedName("created_date") var created_date: String = "",
    @SerializedName("sender_image") var sender_image: String = "",
    @SerializedName("userName") var userName: String = "",
    @SerializedName("companyName") var companyName: String = ""
)
