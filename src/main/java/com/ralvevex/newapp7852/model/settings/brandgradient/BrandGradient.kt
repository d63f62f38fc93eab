/*
 * The start and end colours of the brand gradient, as packed colour ints.
 */
package com.ralvevex.newapp7852.model.settings.brandgradient

import android.support.annotation.ColorInt

data class BrandGradient(@ColorInt val startColor: Int, @ColorInt val endColor: Int)
