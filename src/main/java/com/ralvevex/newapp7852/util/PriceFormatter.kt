package com.ralvevex.newapp7852.util

import com.ralvevex.newapp7852.model.settings.currency.Currency

import java.util.Locale

/**
 * The currency sign before the amount with two decimals, e.g. "$12.50".
 */
fun formatDiscountedPrice(currency: Currency, value: Double): String =
        String.format(Locale.US, "%s%.2f", currency.sign, value)
