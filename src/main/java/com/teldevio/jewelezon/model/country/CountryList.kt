package com.teldevio.jewelezon.model.country

import com.google.gson.annotations.SerializedName
import com.teldevio.jewelezon.model.Datum
import java.util.ArrayList

/**
 * Country list; each entry has an id and a name.
 */
data class CountryList(
    @SerializedName("data") val data: ArrayList<Datum>
)
