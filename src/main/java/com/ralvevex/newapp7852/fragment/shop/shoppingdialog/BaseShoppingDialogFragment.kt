/*
 * A dialog base class that adds no members to DialogFragment.
 */
package com.ralvevex.newapp7852.fragment.shop.shoppingdialog

import android.support.v4.app.DialogFragment

abstract class BaseShoppingDialogFragment : DialogFragment()
