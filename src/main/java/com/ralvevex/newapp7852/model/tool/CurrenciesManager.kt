package com.ralvevex.newapp7852.model.tool

import com.ralvevex.newapp7852.model.settings.currency.Currency

/**
 * Prices are shown and summed in the current currency.
 */
class CurrenciesManager {

    val currentCurrency: Currency = DEFAULT_CURRENCY

    companion object {
        val DEFAULT_CURRENCY = Currency(id = 1, sign = "$")
    }
}
