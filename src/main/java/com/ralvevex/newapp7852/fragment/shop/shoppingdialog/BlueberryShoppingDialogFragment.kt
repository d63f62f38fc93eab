/*
 * A shopping dialog variant whose factory only calls the constructor, with no arguments.
 */
package com.ralvevex.newapp7852.fragment.shop.shoppingdialog

class BlueberryShoppingDialogFragment : BaseShoppingDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = BlueberryShoppingDialogFragment()
    }
}
