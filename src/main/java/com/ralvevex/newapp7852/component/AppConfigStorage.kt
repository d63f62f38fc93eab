/*
 * Every property reads its preference on each get, so this object caches nothing except the
 * default colours. Setters use apply, which updates memory at once and writes to disk in the
 * background. createShopTemplate turns the stored name into a new template object, and
 * MenuActivity calls it once per creation.
 */
package com.ralvevex.newapp7852.component

import android.content.Context
import android.support.v4.content.ContextCompat
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.settings.brandgradient.BrandGradient
import com.ralvevex.newapp7852.model.template.abstracttemplate.AbstractShopTemplate
import com.ralvevex.newapp7852.model.template.blueberry.BlueberryShopTemplate
import com.ralvevex.newapp7852.model.template.substance.SubstanceShopTemplate
import com.ralvevex.newapp7852.model.template.violet.VioletShopTemplate

/**
 * The app's look, kept in SharedPreferences: the shop template's name and the brand colours.
 * Unset (or unknown) values fall back to Blueberry and the colours of res/values/start.xml.
 */
class AppConfigStorage(context: Context) {

    companion object {
        const val TEMPLATE_BLUEBERRY = "Blueberry"
        const val TEMPLATE_SUBSTANCE = "Substance"
        const val TEMPLATE_VIOLET = "Violet"

        private const val PREFS_NAME = "app_config"
        private const val KEY_SHOP_TEMPLATE = "shop_template"
        private const val KEY_BRAND_COLOR = "brand_color"
        private const val KEY_GRADIENT_START = "brand_gradient_start"
        private const val KEY_GRADIENT_END = "brand_gradient_end"
    }

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    /**
     * Defaults are resolved once, from the context's resources, when the storage is built.
     */
    private val defaultBrandColor = ContextCompat.getColor(context, R.color.start_default_brand)
    private val defaultGradient = BrandGradient(
            ContextCompat.getColor(context, R.color.start_default_gradient_start),
            ContextCompat.getColor(context, R.color.start_default_gradient_end))

    /**
     * A missing key reads as Blueberry, but an unknown stored name is returned as stored; only
     * createShopTemplate maps it to Blueberry.
     */
    var shopTemplateName: String
        get() = prefs.getString(KEY_SHOP_TEMPLATE, null) ?: TEMPLATE_BLUEBERRY
        set(value) = prefs.edit().putString(KEY_SHOP_TEMPLATE, value).apply()

    var brandColor: Int
        get() = prefs.getInt(KEY_BRAND_COLOR, defaultBrandColor)
        set(value) = prefs.edit().putInt(KEY_BRAND_COLOR, value).apply()

    /**
     * Start and end fall back independently: if only the start key is stored, the result pairs
     * that start with the default end.
     */
    var brandGradient: BrandGradient
        get() = BrandGradient(prefs.getInt(KEY_GRADIENT_START, defaultGradient.startColor),
                prefs.getInt(KEY_GRADIENT_END, defaultGradient.endColor))
        set(value) = prefs.edit()
                .putInt(KEY_GRADIENT_START, value.startColor)
                .putInt(KEY_GRADIENT_END, value.endColor)
                .apply()

    /**
     * Matching is exact and case-sensitive, so a stored "violet" gives Blueberry; each call
     * returns a new object.
     */
    fun createShopTemplate(): AbstractShopTemplate = when (shopTemplateName) {
        TEMPLATE_SUBSTANCE -> SubstanceShopTemplate()
        TEMPLATE_VIOLET -> VioletShopTemplate()
        else -> BlueberryShopTemplate()
    }
}
