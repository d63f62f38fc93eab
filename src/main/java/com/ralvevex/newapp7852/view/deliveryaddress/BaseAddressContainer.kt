/*
 * Base for address forms: the layout from getLayoutRes is inflated straight into this vertical
 * LinearLayout.
 */
package com.ralvevex.newapp7852.view.deliveryaddress

import android.content.Context
import android.support.annotation.LayoutRes
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Address form: a vertical layout holding the inputs of getLayoutRes().
 */
abstract class BaseAddressContainer(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        // This runs in the base init, before subclass properties are set, so overrides must not
        // read subclass state.
        inflate(context, getLayoutRes(), this)
    }

    @LayoutRes
    abstract fun getLayoutRes(): Int
}
