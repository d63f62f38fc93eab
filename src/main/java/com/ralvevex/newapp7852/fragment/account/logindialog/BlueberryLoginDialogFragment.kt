/*
 * Blueberry login dialog, made through newInstance with no arguments or state.
 */
package com.ralvevex.newapp7852.fragment.account.logindialog

class BlueberryLoginDialogFragment : BaseLoginDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = BlueberryLoginDialogFragment()
    }
}
