package com.teldevio.jewelezon.model.message

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * One entry per chat partner, with a status flag.
 */
data class MessageUserList(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: ArrayList<MessageUserDatum>
)
