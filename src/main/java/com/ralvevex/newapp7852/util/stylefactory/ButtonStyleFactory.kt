/*
 * Builds rounded button backgrounds in code, all with corners of CORNER_RADIUS_DP converted to
 * pixels by the screen density. One is a plain filled shape; two follow the brand gradient and
 * change on press through a StateListDrawable. Both gradient shapes come from gradientBg, which
 * lays the colours out left to right.
 */
package com.ralvevex.newapp7852.util.stylefactory

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.support.annotation.ColorInt
import com.ralvevex.newapp7852.model.settings.brandgradient.BrandGradient
import com.ralvevex.newapp7852.model.settings.brandgradient.colors

private const val CORNER_RADIUS_DP = 24f
private const val STROKE_WIDTH_DP = 1f

fun filledRoundedButtonBg(res: Resources, @ColorInt color: Int): Drawable =
        GradientDrawable().apply {
            // Converts dips to pixels: at density 2.0 the 24 dp radius becomes 48 px.
            cornerRadius = CORNER_RADIUS_DP * res.displayMetrics.density
            setColor(color)
        }

/**
 * The brand gradient from start to end; pressed, from end to start.
 */
fun substanceButtonBg(res: Resources, gradient: BrandGradient): StateListDrawable =
        StateListDrawable().apply {
            // StateListDrawable uses the first entry whose states match, and the empty set matches
            // every state, so the pressed entry must be added first or it would never show.
            addState(intArrayOf(android.R.attr.state_pressed), gradientBg(res, gradient.colors().reversedArray()))
            addState(IntArray(0), gradientBg(res, gradient.colors()))
        }

/**
 * An outline in the gradient's start colour; pressed, filled with the gradient.
 */
fun substanceButtonStrokeBg(res: Resources, gradient: BrandGradient): StateListDrawable =
        StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), gradientBg(res, gradient.colors()))
            addState(IntArray(0), GradientDrawable().apply {
                cornerRadius = CORNER_RADIUS_DP * res.displayMetrics.density
                setColor(Color.TRANSPARENT)
                // The stroke width is truncated to whole pixels. At density 0.75, 1 dp gives 0,
                // which coerceAtLeast raises to 1 so the outline stays visible.
                setStroke((STROKE_WIDTH_DP * res.displayMetrics.density).toInt().coerceAtLeast(1), gradient.startColor)
            })
        }

private fun gradientBg(res: Resources, colors: IntArray) =
        GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply {
            cornerRadius = CORNER_RADIUS_DP * res.displayMetrics.density
        }
