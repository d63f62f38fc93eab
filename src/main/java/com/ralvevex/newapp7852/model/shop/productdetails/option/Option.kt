/*
 * A product option that Gson fills from JSON and that can be parcelled; optionType holds an
 * OptionType code and defaults to COLOR.
 */
package com.ralvevex.newapp7852.model.shop.productdetails.option

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Option(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("value") val value: String? = null,
        @SerializedName("type") val optionType: Int = OptionType.COLOR
) : Parcelable {
    /**
     * Declared outside the constructor, so it is left out of equals, copy and the parcel.
     */
    var pickerValueState = PickerValueState.SELECTED
}
