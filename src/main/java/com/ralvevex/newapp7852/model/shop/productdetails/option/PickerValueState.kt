/*
 * Picker states for an option; each Option starts as SELECTED.
 */
package com.ralvevex.newapp7852.model.shop.productdetails.option

enum class PickerValueState {
    SELECTED,
    UNSELECTED,
    DISABLE
}
