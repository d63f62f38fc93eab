/*
 * A currency as parsed from JSON: its numeric id and display sign.
 */
package com.ralvevex.newapp7852.model.settings.currency

import com.google.gson.annotations.SerializedName

data class Currency(
        @SerializedName("id") val id: Int,
        @SerializedName("sign") val sign: String
)
