/*
 * A test double for MenuController built from dynamic proxies. The controller answers a fixed set
 * of getters from the fake's own fields and throws UnsupportedOperationException for anything
 * else. The navigation controller it hands out records every call into calls and returns null, so
 * tests read calls to see which screen a tap opened.
 */
package com.ralvevex.newapp7852.recycler.holder.feed

import android.content.Context
import android.graphics.Color
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.activity.menu.NavigationController
import com.ralvevex.newapp7852.component.network.ImageDownloader
import com.ralvevex.newapp7852.model.settings.currency.Currency
import com.ralvevex.newapp7852.model.template.FeedTemplate
import java.lang.reflect.Proxy

/** Navigation calls are recorded as (method name, arguments). */
class FakeMenu(context: Context, var loggedUserId: Int? = null, val currency: Currency = Currency(1, "$")) {

    val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val downloader = ImageDownloader(context)
    private val navigation = proxy<NavigationController> { name, args -> calls += name to args; null }
    /**
     * Lazy because FeedTemplate needs controller, which is initialised below this line; by the
     * first use, controller exists.
     */
    private val template by lazy { FeedTemplate(controller) }

    /**
     * loggedUserId is read on every call, so a test may change it after holders are built.
     */
    val controller: MenuController = proxy { name, _ ->
        when (name) {
            "getLoggedUserId" -> loggedUserId
            "getNavigationController" -> navigation
            "getFeedTemplate" -> template
            "getImageDownloader" -> downloader
            "getBrandColor" -> BRAND
            "getCurrency" -> currency
            else -> throw UnsupportedOperationException(name)
        }
    }

    /**
     * A proxy gets null args for no-argument methods, and these become an empty list.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, List<Any?>) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
                answer(method.name, args?.toList() ?: emptyList())
            } as T

    companion object {
        const val BRAND = Color.MAGENTA
    }
}
