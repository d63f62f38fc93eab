package com.ralvevex.newapp7852.util.extension.android

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.support.annotation.ColorInt
import android.support.annotation.IdRes
import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.properties.ReadOnlyProperty

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
        LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * The view is looked up on each read, so it may be declared before the content is inflated.
 */
fun <V : View> View.view(@IdRes id: Int): ReadOnlyProperty<View, V> =
        ReadOnlyProperty { thisRef, _ -> thisRef.findViewById<V>(id) }

fun <V : View> RecyclerView.ViewHolder.view(@IdRes id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
        ReadOnlyProperty { thisRef, _ -> thisRef.itemView.findViewById<V>(id) }

/**
 * Mutates first, so other drawables loaded from the same resource keep their colour.
 * A shape gets the colour as its fill; any other drawable is tinted.
 */
fun Drawable.colorizeDrawable(@ColorInt color: Int) {
    val drawable = mutate()
    if (drawable is GradientDrawable) {
        drawable.setColor(color)
    } else {
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

fun View.colorizeBackgroundShape(@ColorInt color: Int) {
    background?.colorizeDrawable(color)
}
