/*
 * A price in one currency, read by Gson and parcelable.
 */
package com.ralvevex.newapp7852.model.shop.productdetails.price

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * freeStatus has no serialized name and can change, unlike isFree from JSON; both default to
 * false.
 */
@Parcelize
data class Price(
    @SerializedName("value") val value: Double,
    @SerializedName("currencyId") val currencyId: Int,
    @SerializedName("isFree") val isFree: Boolean = false,
    var freeStatus: Boolean = false
) : Parcelable
