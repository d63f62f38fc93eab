package com.ralvevex.newapp7852.model.shop

import android.os.Parcelable
import com.ralvevex.newapp7852.model.shop.productdetails.option.Option
import kotlinx.android.parcel.Parcelize

/**
 * One option name of a product (its title, e.g. "Size") with the distinct values its dimensions
 * offer, each carrying its picker state.
 */
@Parcelize
data class DimensionsModel(val title: String, val options: ArrayList<Option>) : Parcelable
