package com.teldevio.jewelezon.model.message

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Companies found by name, with a status flag.
 */
data class CompanyList(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: ArrayList<CompanyDatum>
)
