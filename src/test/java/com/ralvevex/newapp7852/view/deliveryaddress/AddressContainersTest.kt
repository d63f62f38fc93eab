/*
 * Checks that the three delivery-address forms hold the same five labels, in order, as their only
 * children, each ending in a mandatory mark coloured per form. It also checks that the plain
 * address form shows four unmarked labels.
 */
package com.ralvevex.newapp7852.view.deliveryaddress

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AddressContainersTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun eachFormShowsItsLabelsAndMarksTheMandatoryOnesInItsColour() {
        val forms = listOf(BlueberryDeliveryAddressContainer(context) to Color.RED,
                SubstanceDeliveryAddressContainer(context) to Color.BLACK, VioletDeliveryAddressContainer(context) to Color.BLACK)
        for ((form, colour) in forms) {
            val labels = with(form) { listOf(deliveryCompanyLabel, countryTv, cityTv, addressTv, zipCodeTv) }
            // Comparing against every child proves the labels are the only children and come in
            // this order.
            assertEquals(labels, (0 until form.childCount).map { form.getChildAt(it) })
            assertEquals(listOf("Delivery company *", "Country *", "City *", "Address *", "Zip code *"), labels.map { it.text.toString() })
            labels.forEach {
                val text = it.text as Spanned
                val mark = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
                assertEquals(colour, mark.foregroundColor)
                // The single colour span starts two characters from the end, at the space before
                // the asterisk: in "City *" (length 6) it starts at index 4.
                assertEquals(text.length - 2, text.getSpanStart(mark))
            }
        }
        val address = SubstanceAddressContainer(context)
        assertEquals(listOf("Country", "City", "Address", "Zip code"),
                (0 until address.childCount).map { (address.getChildAt(it) as TextView).text.toString() })
    }
}
