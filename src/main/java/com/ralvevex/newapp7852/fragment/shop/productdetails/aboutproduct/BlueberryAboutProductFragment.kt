/*
 * An about-product screen whose factory stores the descriptions in the bundle built by
 * BaseAboutProductFragment.arguments.
 */
package com.ralvevex.newapp7852.fragment.shop.productdetails.aboutproduct

import com.ralvevex.newapp7852.model.shop.productdetails.Description

class BlueberryAboutProductFragment : BaseAboutProductFragment() {

    companion object {
        @JvmStatic
        fun newInstance(descriptions: List<Description>) =
                BlueberryAboutProductFragment().apply { arguments = BaseAboutProductFragment.arguments(descriptions) }
    }
}
