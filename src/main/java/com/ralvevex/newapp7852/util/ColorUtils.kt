package com.ralvevex.newapp7852.util

import android.graphics.Color
import android.support.annotation.ColorInt

/**
 * An option's colour value ("#rrggbb" or "#aarrggbb"); transparent when it is not one (the
 * Substance picker passes "" for a missing value).
 */
@ColorInt
fun parseColor(color: String): Int = try {
    Color.parseColor(color)
} catch (e: RuntimeException) {
    // IllegalArgumentException for an unknown colour, StringIndexOutOfBoundsException for "".
    Color.TRANSPARENT
}
