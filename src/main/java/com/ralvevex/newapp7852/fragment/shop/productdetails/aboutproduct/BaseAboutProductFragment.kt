/*
 * Passes a product's descriptions to a fragment through its argument bundle.
 */
package com.ralvevex.newapp7852.fragment.shop.productdetails.aboutproduct

import android.os.Bundle
import android.support.v4.app.Fragment
import com.ralvevex.newapp7852.model.shop.productdetails.Description

/**
 * The descriptions of a product.
 */
abstract class BaseAboutProductFragment : Fragment() {

    /**
     * Read from the arguments on each access; with no bundle or no list stored, it returns an
     * empty list rather than null.
     */
    val descriptions: List<Description>
        get() = arguments?.getParcelableArrayList<Description>(ARG_DESCRIPTIONS).orEmpty()

    companion object {
        private const val ARG_DESCRIPTIONS = "descriptions"

        // Copies into an ArrayList because a Bundle only stores parcelable lists as ArrayList.
        fun arguments(descriptions: List<Description>) =
                Bundle().apply { putParcelableArrayList(ARG_DESCRIPTIONS, ArrayList(descriptions)) }
    }
}
