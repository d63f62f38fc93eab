package com.ralvevex.newapp7852.model.settings.brandgradient

/**
 * The gradient's colours from start to end.
 */
fun BrandGradient.colors(): IntArray = intArrayOf(startColor, endColor)
