/*
 * Checks ProductModel.getDimensionsModels. It turns a product's dimensions, each one combination
 * of option values, into one picker model per option name, with a state for every value given the
 * options already picked. The product is parsed by Gson from JSON built here, with three
 * combinations: red/M, red/L and blue/M.
 */
package com.ralvevex.newapp7852.util.optionpicker

import com.google.gson.Gson
import com.ralvevex.newapp7852.model.shop.DimensionsModel
import com.ralvevex.newapp7852.model.shop.productdetails.option.Option
import com.ralvevex.newapp7852.model.shop.productdetails.option.PickerValueState
import com.ralvevex.newapp7852.model.shop.productdetails.option.PickerValueState.DISABLE
import com.ralvevex.newapp7852.model.shop.productdetails.option.PickerValueState.SELECTED
import com.ralvevex.newapp7852.model.shop.productdetails.option.PickerValueState.UNSELECTED
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DimensionsModelsTest {

    /**
     * Builds one dimension's JSON, and every option gets type 1.
     */
    private fun dimension(vararg options: Pair<String, String>) =
            """{"options": [${options.joinToString { """{"name": "${it.first}", "value": "${it.second}", "type": 1}""" }}]}"""

    private val product = Gson().fromJson("""{"dimensions": [${dimension("Colour" to "red", "Size" to "M")},
        ${dimension("Colour" to "red", "Size" to "L")}, ${dimension("Colour" to "blue", "Size" to "M")}]}""",
            ProductModel::class.java)

    /**
     * Flattens the result to title → (value → state) so whole pickers compare as maps.
     */
    private fun pick(vararg picked: Pair<String, String>): Map<String, Map<String?, PickerValueState>> =
            product.getDimensionsModels(picked.map { Option(name = it.first, value = it.second) })
                    .associate { model: DimensionsModel -> model.title to model.options.associate { it.value to it.pickerValueState } }

    @Test
    fun valuesAreGroupedByNameAndStatedByWhatIsPicked() {
        assertEquals(mapOf("Colour" to mapOf("red" to UNSELECTED, "blue" to UNSELECTED),
                "Size" to mapOf("M" to UNSELECTED, "L" to UNSELECTED)), pick())
        // Values under the picked name stay open: picking another replaces the pick.
        assertEquals(mapOf("Colour" to mapOf("red" to UNSELECTED, "blue" to SELECTED),
                "Size" to mapOf("M" to UNSELECTED, "L" to DISABLE)), pick("Colour" to "blue"))
        // Picking red and L selects both. Blue is DISABLE because no blue/L combination exists,
        // while M stays UNSELECTED because red/M exists.
        assertEquals(mapOf("Colour" to mapOf("red" to SELECTED, "blue" to DISABLE),
                "Size" to mapOf("M" to UNSELECTED, "L" to SELECTED)), pick("Colour" to "red", "Size" to "L"))
        // The product's own options are not restyled.
        assertEquals(listOf(SELECTED), product.dimensions.flatMap { d -> d.options.map { it.pickerValueState } }.distinct())
    }
}
