/*
 * Returns the currency the menu controller currently holds; the cart and ingredient rows price
 * through it.
 */
package com.ralvevex.newapp7852.util.extension

import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.settings.currency.Currency

fun currentCurrency(menuController: MenuController): Currency = menuController.currency
