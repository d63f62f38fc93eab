package com.ralvevex.newapp7852.util.optionpicker

import com.ralvevex.newapp7852.model.shop.DimensionsModel
import com.ralvevex.newapp7852.model.shop.productdetails.dimension.Dimension
import com.ralvevex.newapp7852.model.shop.productdetails.option.Option
import com.ralvevex.newapp7852.model.shop.productdetails.option.PickerValueState
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel

/**
 * One model per option name of the product's dimensions, in order of appearance, holding that
 * name's distinct values (copies, so the product's options keep their state). A value is SELECTED
 * when picked, DISABLE when no dimension has it together with the values picked under the other
 * names, UNSELECTED otherwise.
 */
fun ProductModel.getDimensionsModels(picked: List<Option>): List<DimensionsModel> {
    val byName = LinkedHashMap<String?, ArrayList<Option>>()
    dimensions.flatMap { it.options }.forEach { option ->
        val values = byName.getOrPut(option.name) { ArrayList() }
        if (values.none { it.value == option.value }) values.add(option.copy())
    }
    return byName.map { (name, values) ->
        val otherPicked = picked.filter { it.name != name }
        values.forEach { value ->
            value.pickerValueState = when {
                picked.any { it.sameValue(value) } -> PickerValueState.SELECTED
                dimensions.none { it.hasAll(otherPicked + value) } -> PickerValueState.DISABLE
                else -> PickerValueState.UNSELECTED
            }
        }
        DimensionsModel(name ?: "", values)
    }
}

fun Option.sameValue(other: Option): Boolean = name == other.name && value == other.value

fun Dimension.hasAll(values: List<Option>): Boolean = values.all { value -> options.any { it.sameValue(value) } }
