/*
 * Provides the Substance look of the shop by implementing the factory hooks of
 * AbstractShopTemplate. It builds Substance fragments for categories, product lists, details,
 * cart, checkout and dialogs. It inflates Substance item layouts into matching view holders,
 * returns layout resource ids for other adapters, and styles buttons. Brand colour comes from the
 * MenuController the caller passes in: buttons get a background drawn from its brand gradient, and
 * the two picker holders receive the gradient's first colour. The class keeps no fields, so its
 * methods may be called in any order and one instance can serve any number of screens.
 */
package com.ralvevex.newapp7852.model.template.substance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ralvevex.newapp7852.R;
import com.ralvevex.newapp7852.activity.fullscreenimagegallery.EssentialFullscreenImageGalleryActivity;
import com.ralvevex.newapp7852.activity.menu.MenuController;
import com.ralvevex.newapp7852.fragment.account.logindialog.BaseLoginDialogFragment;
import com.ralvevex.newapp7852.fragment.account.logindialog.SubstanceLoginDialogFragment;
import com.ralvevex.newapp7852.fragment.shop.category.BaseShopCategoriesFragment;
import com.ralvevex.newapp7852.fragment.shop.category.SubstanceShopCategoriesFragment;
import com.ralvevex.newapp7852.fragment.shop.finalize.BaseFinalizePurchaseFragment;
import com.ralvevex.newapp7852.fragment.shop.finalize.SubstanceFinalizePurchaseFragment;
import com.ralvevex.newapp7852.fragment.shop.mycart.BaseCartFragment;
import com.ralvevex.newapp7852.fragment.shop.mycart.SubstanceCartFragment;
import com.ralvevex.newapp7852.fragment.shop.productdetails.SubstanceProductDetailsFragment;
import com.ralvevex.newapp7852.fragment.shop.productdetails.aboutproduct.BaseAboutProductFragment;
import com.ralvevex.newapp7852.fragment.shop.productdetails.aboutproduct.SubstanceAboutProductFragment;
import com.ralvevex.newapp7852.fragment.shop.productdetails.base.BaseProductDetailsFragment;
import com.ralvevex.newapp7852.fragment.shop.productlist.BaseProductListFragment;
import com.ralvevex.newapp7852.fragment.shop.productlist.SubstanceProductListFragment;
import com.ralvevex.newapp7852.fragment.shop.shoppingdialog.BaseShoppingDialogFragment;
import com.ralvevex.newapp7852.fragment.shop.shoppingdialog.SubstanceShoppingDialogFragment;
import com.ralvevex.newapp7852.fragment.shop.subproduct.BaseIngredientsListFragment;
import com.ralvevex.newapp7852.fragment.shop.subproduct.SubstanceIngredientsListFragment;
import com.ralvevex.newapp7852.model.file.geekFile.GeekFile;
import com.ralvevex.newapp7852.model.settings.brandgradient.BrandGradientXKt;
import com.ralvevex.newapp7852.model.shop.ShopCategoryModel;
import com.ralvevex.newapp7852.model.shop.productdetails.Description;
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel;
import com.ralvevex.newapp7852.model.template.abstracttemplate.AbstractShopTemplate;
import com.ralvevex.newapp7852.recycler.OnUpdateListener;
import com.ralvevex.newapp7852.recycler.adapter.shop.FilterableProductsListAdapter;
import com.ralvevex.newapp7852.recycler.adapter.shop.SubstanceProductAdapter;
import com.ralvevex.newapp7852.recycler.holder.payment.BasePaymentTypeViewHolder;
import com.ralvevex.newapp7852.recycler.holder.payment.SubstancePaymentTypeViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.cart.BaseCartViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.cart.SubstanceCartViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.category.BaseShopCategoryViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.category.SubstanceShopImageCategoryViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker.BaseDialogPickerViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker.BaseDimensionViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker.DialogPickerSubstanceColorViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker.DialogPickerSubstanceTextViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker.SubstanceDimensionColorViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker.SubstanceDimensionTextViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.finalize.BaseDeliveryProviderViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.productpropose.BaseProposeProductViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.productpropose.SubstanceProposeProductViewHolder;
import com.ralvevex.newapp7852.util.stylefactory.ButtonStyleFactoryKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SubstanceShopTemplate extends AbstractShopTemplate {

    @Override
    public BaseShopCategoriesFragment createCategoriesFragment() {
        return SubstanceShopCategoriesFragment.newInstance();
    }

    /**
     * Passes the given category through to the fragment, unlike the no-argument overload above,
     * which starts without one.
     */
    @Override
    public BaseShopCategoriesFragment createCategoriesFragment(ShopCategoryModel fromCategory) {
        return SubstanceShopCategoriesFragment.newInstance(fromCategory);
    }

    @Override
    public BaseProductListFragment createProductListFragment(ShopCategoryModel category) {
        return SubstanceProductListFragment.newInstance(category);
    }

    @Override
    public BaseProductDetailsFragment createProductDetailsFragment(int productId) {
        return SubstanceProductDetailsFragment.newInstance(productId);
    }

    @Override
    public BaseIngredientsListFragment createIngredientsListFragment(ProductModel subproduct) {
        return SubstanceIngredientsListFragment.newInstance(subproduct);
    }

    @Override
    public BaseAboutProductFragment createAboutProductFragment(List<Description> descriptions) {
        return SubstanceAboutProductFragment.newInstance(descriptions);
    }

    /**
     * Uses the public constructor instead of a newInstance factory, so the cart fragment receives
     * no arguments.
     */
    @Override
    public BaseCartFragment createCartFragment() {
        return new SubstanceCartFragment();
    }

    @Override
    public BaseFinalizePurchaseFragment createFinalizePurchaseFragment(List<ProductModel> products) {
        return SubstanceFinalizePurchaseFragment.newInstance(products);
    }

    @Override
    public BaseShoppingDialogFragment createShoppingDialogFragment() {
        return SubstanceShoppingDialogFragment.newInstance();
    }

    @Override
    public BaseLoginDialogFragment createLoginDialogFragment() {
        return SubstanceLoginDialogFragment.newInstance();
    }

    /**
     * Sets only the background, not the text colour. The checkout button below also forces white
     * text.
     */
    @Override
    public void initConfirmPickButton(Button btn, MenuController menuController, Resources res) {
        Drawable bg = ButtonStyleFactoryKt.substanceButtonBg(res, menuController.getBrandGradient());
        btn.setBackground(bg);
    }

    @Override
    public RecyclerView.LayoutManager getDimensionsLayoutManager(Context ctx) {
        // Lays dimension values out in a grid of three columns. For example, seven sizes fill two
        // full rows and one cell of a third.
        return new GridLayoutManager(ctx, 3);
    }

    @Override
    public BaseDialogPickerViewHolder getDialogPickerTextViewHolder(LayoutInflater li, ViewGroup viewGroup, MenuController menuController) {
        // Inflates with attachToRoot set to false, because the RecyclerView attaches the item view
        // itself. Attaching it here would give the view two parents.
        View view = li.inflate(R.layout.item_substance_picker_text, viewGroup, false);
        // Reads index 0 of the gradient colours. This needs the brand gradient to yield at least
        // one colour, or the array access throws ArrayIndexOutOfBoundsException.
        return new DialogPickerSubstanceTextViewHolder(view, BrandGradientXKt.colors(menuController.getBrandGradient())[0]);
    }

    @Override
    public BaseDialogPickerViewHolder getDialogPickerColorViewHolder(LayoutInflater li, ViewGroup viewGroup, MenuController menuController) {
        View view = li.inflate(R.layout.item_substance_picker_color, viewGroup, false);
        // Gives the colour picker the same first gradient colour as the text picker, so both
        // picker styles share one accent.
        return new DialogPickerSubstanceColorViewHolder(view, BrandGradientXKt.colors(menuController.getBrandGradient())[0]);
    }

    /**
     * Dimension holders receive no MenuController, so unlike the picker holders they get no brand
     * colour from this template.
     */
    @Override
    public BaseDimensionViewHolder getDimensionTextViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.item_substance_dimension_text, viewGroup, false);
        return new SubstanceDimensionTextViewHolder(view);
    }

    @Override
    public BaseDimensionViewHolder getDimensionColorViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.item_substance_dimension_color, viewGroup, false);
        return new SubstanceDimensionColorViewHolder(view);
    }

    @Override
    public BaseCartViewHolder getCartViewHolder(LayoutInflater li, ViewGroup viewGroup, MenuController menuController, OnUpdateListener onUpdateListener) {
        View view = li.inflate(R.layout.item_cart_substance, viewGroup, false);
        // Hands both the menu controller and the update listener to the holder, so cart rows can
        // use brand styling and report changes back to the caller.
        return new SubstanceCartViewHolder(view, menuController, onUpdateListener);
    }

    @Override
    public int shopCategoryLayoutItemId() {
        // The same id is inflated by getShopCategoriesViewHolder below, which keeps this layout
        // and its holder in step.
        return R.layout.item_shop_category_substance;
    }

    @Override
    public FilterableProductsListAdapter getProductListAdapter(MenuController menuController) {
        return new SubstanceProductAdapter(menuController);
    }

    @Override
    public void initCartCheckoutButton(Activity act, Button checkoutBtn, MenuController menuController) {
        // Builds the drawable from the activity's resources, the same way initConfirmPickButton
        // does from the Resources it is given.
        Drawable bg = ButtonStyleFactoryKt.substanceButtonBg(act.getResources(), menuController.getBrandGradient());
        checkoutBtn.setBackground(bg);
        // White text is set here and not in initConfirmPickButton, so checkout-style buttons
        // always read white on the gradient.
        checkoutBtn.setTextColor(Color.WHITE);
    }

    @Override
    public void initCartEmptyLayout(Activity act, Button shopBtn, MenuController menuController) {
        // Styles the empty-cart shop button exactly like the checkout button, including the white
        // text.
        initCartCheckoutButton(act, shopBtn, menuController);
    }

    @Override
    public BasePaymentTypeViewHolder getPaymentTypeViewHolder(LayoutInflater li, ViewGroup viewGroup, MenuController menuController) {
        View view = li.inflate(R.layout.item_payment_type_substance, viewGroup, false);
        return new SubstancePaymentTypeViewHolder(view, menuController);
    }

    @Override
    public BaseShopCategoryViewHolder getShopCategoriesViewHolder(LayoutInflater inflater, ViewGroup viewGroup, MenuController menuController, boolean isInternalCategory) {
        // Ignores isInternalCategory: internal and other categories both get the same layout and
        // the same image category holder.
        View view = inflater.inflate(shopCategoryLayoutItemId(), viewGroup, false);
        return new SubstanceShopImageCategoryViewHolder(view, menuController);
    }

    @Override
    public BaseProposeProductViewHolder getProposeProductViewHolder(LayoutInflater inflater, ViewGroup viewGroup, MenuController menuController) {
        // Inflates the layout from proposeProductItemId, so changing that id also changes what
        // this holder binds to.
        View view = inflater.inflate(proposeProductItemId(), viewGroup, false);
        return new SubstanceProposeProductViewHolder(view, menuController);
    }

    @Override
    public int aboutProductItemLayoutId() {
        return R.layout.item_substance_about_product_details;
    }

    @Override
    public int getDiscountedProductItemLayoutId() {
        return R.layout.item_substance_discounted_product;
    }

    @Override
    public int getIngredientCartItemLayoutId() {
        return R.layout.item_cart_ingredients_substance;
    }

    @Override
    public int pickerAdapterValueItemLayoutId() {
        return R.layout.item_picker_value;
    }

    @Override
    public int productIngredientsItemLayoutId() {
        return R.layout.item_ingredient_substance;
    }

    @Override
    public int proposeProductItemId() {
        // Shared with getProposeProductViewHolder above.
        return R.layout.item_product_propose;
    }

    @Override
    public @Nullable Intent createFullscreenImageGalleryIntent(@NotNull Context context,
                                                               @NotNull List<GeekFile> imageList,
                                                               int currentImagePosition) {
        // Passes the list and position through unchanged to the Essential gallery activity's
        // intent factory. This template therefore reuses that gallery screen rather than a
        // Substance one.
        return EssentialFullscreenImageGalleryActivity.createIntent(context, imageList, currentImagePosition);
    }

    @Override
    public BaseDeliveryProviderViewHolder getDeliveryProviderViewHolder(LayoutInflater li, ViewGroup vg) {
        View view = li.inflate(R.layout.item_delivery_provider_substance, vg, false);
        // Pairs a Substance layout with the base delivery provider holder. The layout must contain
        // whatever views that base holder looks up.
        return new BaseDeliveryProviderViewHolder(view);
    }
}
