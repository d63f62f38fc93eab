/*
 * Supplies the violet look of the shop screens by answering each factory call of
 * AbstractShopTemplate with a fragment, view holder, adapter, intent or layout id, some of them
 * violet classes and some blueberry ones. Callers hand in a parent ViewGroup and, for most
 * holders, the MenuController, whose brandColor tints the text picker, the confirm button and the
 * checkout button. The class declares no fields, so nothing here ties one call to another. Two of
 * the layout-id methods at the end are also read by holder factories in this class, so changing
 * one changes those holders as well.
 */
package com.ralvevex.newapp7852.model.template.violet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.fullscreenimagegallery.VioletFullscreenImageGalleryActivity
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.fragment.account.logindialog.BlueberryLoginDialogFragment
import com.ralvevex.newapp7852.fragment.shop.category.violetshopcategories.VioletFullScreenShopCategoryFragment
import com.ralvevex.newapp7852.fragment.shop.category.violetshopcategories.VioletShopCategoriesFragment
import com.ralvevex.newapp7852.fragment.shop.finalize.VioletFinalizePurchaseFragment
import com.ralvevex.newapp7852.fragment.shop.mycart.VioletCartFragment
import com.ralvevex.newapp7852.fragment.shop.productdetails.VioletProductDetailsFragment
import com.ralvevex.newapp7852.fragment.shop.productdetails.aboutproduct.BlueberryAboutProductFragment
import com.ralvevex.newapp7852.fragment.shop.productlist.VioletProductListFragment
import com.ralvevex.newapp7852.fragment.shop.shoppingdialog.BlueberryShoppingDialogFragment
import com.ralvevex.newapp7852.fragment.shop.subproduct.VioletIngredientsListFragment
import com.ralvevex.newapp7852.model.file.geekFile.GeekFile
import com.ralvevex.newapp7852.model.shop.ShopCategoryModel
import com.ralvevex.newapp7852.model.shop.productdetails.Description
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel
import com.ralvevex.newapp7852.model.template.abstracttemplate.AbstractShopTemplate
import com.ralvevex.newapp7852.recycler.OnUpdateListener
import com.ralvevex.newapp7852.recycler.adapter.shop.FilterableProductsListAdapter
import com.ralvevex.newapp7852.recycler.adapter.shop.VioletProductAdapter
import com.ralvevex.newapp7852.recycler.holder.payment.VioletPaymentTypeViewHolder
import com.ralvevex.newapp7852.recycler.holder.shop.cart.BaseCartViewHolder
import com.ralvevex.newapp7852.recycler.holder.shop.cart.VioletCartViewHolder
import com.ralvevex.newapp7852.recycler.holder.shop.category.BaseShopCategoryViewHolder
import com.ralvevex.newapp7852.recycler.holder.shop.category.VioletShopImageCategoryViewHolder
import com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker.BaseDialogPickerViewHolder
import com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker.BaseDimensionViewHolder
import com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker.BlueberryDimensionsColorViewHolder
import com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker.BlueberryDimensionsTextViewHolder
import com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker.DialogPickerBlueberryColorViewHolder
import com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker.DialogPickerVioletTextViewHolder
import com.ralvevex.newapp7852.recycler.holder.shop.finalize.BaseDeliveryProviderViewHolder
import com.ralvevex.newapp7852.recycler.holder.shop.finalize.VioletDeliveryProviderViewHolder
import com.ralvevex.newapp7852.recycler.holder.shop.productpropose.VioletProposeProductViewHolder
import com.ralvevex.newapp7852.util.extension.android.colorizeDrawable
import com.ralvevex.newapp7852.util.extension.android.inflate

class VioletShopTemplate : AbstractShopTemplate() {

    /**
     * The layout comes from proposeProductItemId(), so the view inflated here and the id the base
     * template sees always stay the same.
     */
    override fun getProposeProductViewHolder(inflater: LayoutInflater, parent: ViewGroup, menuController: MenuController) =
            VioletProposeProductViewHolder(parent.inflate(proposeProductItemId()), menuController)

    /**
     * The flag picks the row type: true gives a plain BaseShopCategoryViewHolder over a name-only
     * layout, false gives the image category holder over shopCategoryLayoutItemId(). Both receive
     * the same MenuController.
     */
    override fun getShopCategoriesViewHolder(inflater: LayoutInflater, parent: ViewGroup, menuController: MenuController, isInternalCategory: Boolean): BaseShopCategoryViewHolder =
            if (isInternalCategory)
                BaseShopCategoryViewHolder(parent.inflate(R.layout.item_violet_category_name), menuController)
            else VioletShopImageCategoryViewHolder(parent.inflate(shopCategoryLayoutItemId()), menuController)

    /**
     * The overload without a category builds the top-level categories list, while the one taking a
     * ShopCategoryModel opens that category full screen.
     */
    override fun createCategoriesFragment() = VioletShopCategoriesFragment.newInstance()

    override fun createCategoriesFragment(category: ShopCategoryModel) = VioletFullScreenShopCategoryFragment.newInstance(category)

    override fun createProductListFragment(category: ShopCategoryModel) = VioletProductListFragment.newInstance(category)

    override fun createProductDetailsFragment(productId: Int) = VioletProductDetailsFragment.newInstance(productId)

    override fun createIngredientsListFragment(productModel: ProductModel) = VioletIngredientsListFragment.newInstance(productModel)

    /**
     * The about-product, shopping dialog and login dialog screens reuse blueberry fragments, so
     * restyling them changes the blueberry template too.
     */
    override fun createAboutProductFragment(descriptions: MutableList<Description>) = BlueberryAboutProductFragment.newInstance(descriptions)

    override fun createCartFragment() = VioletCartFragment()

    override fun createFinalizePurchaseFragment(products: List<ProductModel>) = VioletFinalizePurchaseFragment.newInstance(products)

    override fun createShoppingDialogFragment() = BlueberryShoppingDialogFragment.newInstance()

    override fun createLoginDialogFragment() = BlueberryLoginDialogFragment.newInstance()

    /**
     * Styles the picker's confirm button with a violet add-to-cart background tinted in the brand
     * colour, white text and the APPLY string.
     */
    override fun initConfirmPickButton(button: Button, menuController: MenuController, resources: Resources) {
        // getDrawable can return null, so the tint below uses a safe call and the background is
        // then set to whatever was returned.
        val buttonDrawable = ContextCompat.getDrawable(button.context, R.drawable.background_violet_add_to_cart)
        // The drawable is tinted before it is assigned, so the button never shows it in its
        // untinted colour.
        buttonDrawable?.colorizeDrawable(menuController.brandColor)
        button.background = buttonDrawable
        button.setTextColor(Color.WHITE)
        button.text = button.context.getString(R.string.APPLY)
        // Turning off all caps shows the APPLY string with the letter case it has in the
        // resources.
        button.isAllCaps = false
    }

    /**
     * A horizontal, non-reversed list, so dimension values sit in one scrolling row in adapter
     * order.
     */
    override fun getDimensionsLayoutManager(context: Context): RecyclerView.LayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    /**
     * Only the text picker gets the brand colour; the colour picker holder below is built from its
     * layout alone.
     */
    override fun getDialogPickerTextViewHolder(inflater: LayoutInflater, parent: ViewGroup, menuController: MenuController): BaseDialogPickerViewHolder = DialogPickerVioletTextViewHolder(parent.inflate(R.layout.item_violet_picker_text), menuController.brandColor)

    override fun getDialogPickerColorViewHolder(inflater: LayoutInflater, parent: ViewGroup, menuController: MenuController): BaseDialogPickerViewHolder = DialogPickerBlueberryColorViewHolder(parent.inflate(R.layout.item_blueberry_picker_color))

    override fun getDimensionTextViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseDimensionViewHolder = BlueberryDimensionsTextViewHolder(parent.inflate(R.layout.item_blueberry_dimension_text))

    override fun getDimensionColorViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseDimensionViewHolder = BlueberryDimensionsColorViewHolder(parent.inflate(R.layout.item_blueberry_dimension_color))

    /**
     * The OnUpdateListener goes straight to the cart holder, which is the holder's way back to
     * whoever owns the cart list.
     */
    override fun getCartViewHolder(inflater: LayoutInflater, parent: ViewGroup, menuController: MenuController, onUpdateListener: OnUpdateListener): BaseCartViewHolder =
            VioletCartViewHolder(parent.inflate(R.layout.item_cart_violet), menuController, onUpdateListener)

    /**
     * Returned as FilterableProductsListAdapter<*>, so callers can filter and bind it without
     * knowing its item type.
     */
    override fun getProductListAdapter(menuController: MenuController): FilterableProductsListAdapter<*> = VioletProductAdapter(menuController)

    /**
     * Only the checkout button's background tint is changed here; its text and drawable are left
     * as they are.
     */
    override fun initCartCheckoutButton(activity: Activity, checkoutButton: Button, menuController: MenuController) {
        // A single catch-all state tinted with the brand colour
        val buttonColor = ColorStateList(arrayOf(IntArray(0)), intArrayOf(menuController.brandColor))
        // Going through ViewCompat keeps this call free of an API-level check here, with the
        // compat library choosing how to apply the tint.
        ViewCompat.setBackgroundTintList(checkoutButton, buttonColor)
    }

    /**
     * The empty-cart layout keeps its default look; the continue-shopping button is neither styled
     * nor given a listener here.
     */
    override fun initCartEmptyLayout(activity: Activity, continueShopping: Button, menuController: MenuController) = Unit

    /**
     * The standard inflate(id, parent, false) takes layout params from the parent without
     * attaching the row, as RecyclerView requires.
     */
    override fun getPaymentTypeViewHolder(inflater: LayoutInflater, parent: ViewGroup, menuController: MenuController) =
            VioletPaymentTypeViewHolder(inflater.inflate(R.layout.item_payment_type_violet, parent, false), menuController)

    /**
     * The file list and position go unchanged to the violet gallery activity's intent factory.
     */
    override fun createFullscreenImageGalleryIntent(context: Context, files: MutableList<GeekFile>, position: Int): Intent =
            VioletFullscreenImageGalleryActivity.createIntent(context, files, position)

    /**
     * This holder takes no MenuController, so nothing here passes the brand colour to delivery
     * provider rows.
     */
    override fun getDeliveryProviderViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseDeliveryProviderViewHolder =
            VioletDeliveryProviderViewHolder(inflater.inflate(R.layout.item_delivery_provider_violet, parent, false))

    /**
     * The layout ids below are the violet rows the base template and adapters inflate.
     */
    override fun aboutProductItemLayoutId() = R.layout.item_violet_about_product_details

    /**
     * Also used by the image category holder factory above, which inflates the row from this id.
     */
    override fun shopCategoryLayoutItemId() = R.layout.item_category_violet

    override fun pickerAdapterValueItemLayoutId() = R.layout.item_violet_picker_value

    /**
     * Also used by getProposeProductViewHolder above, which inflates the row from this id.
     */
    override fun proposeProductItemId() = R.layout.item_product_propose_violet

    override fun productIngredientsItemLayoutId() = R.layout.item_ingredient_violet

    override fun getIngredientCartItemLayoutId() = R.layout.item_cart_ingredients_violet

    /**
     * Discounted products get their own violet row layout, kept apart from the normal product row.
     */
    override fun getDiscountedProductItemLayoutId() = R.layout.item_discounted_product_violet

}
