/*
 * Supplies the Blueberry look for the shop by implementing every abstract factory of
 * AbstractShopTemplate. Fragments come from the matching Blueberry fragment classes, mostly
 * through their newInstance methods. List holders are built by inflating a Blueberry item layout
 * and wrapping it in the matching holder. Button hooks colour buttons with the brand colour read
 * from the MenuController. The class keeps no fields, so each call returns fresh objects. The
 * inherited category adapter factory is used as is. Two holder factories inflate through this
 * class's own layout-id methods, which keeps those ids paired with their holders.
 */
package com.ralvevex.newapp7852.model.template.blueberry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ralvevex.newapp7852.R;
import com.ralvevex.newapp7852.activity.fullscreenimagegallery.EssentialFullscreenImageGalleryActivity;
import com.ralvevex.newapp7852.activity.menu.MenuController;
import com.ralvevex.newapp7852.fragment.account.logindialog.BaseLoginDialogFragment;
import com.ralvevex.newapp7852.fragment.account.logindialog.BlueberryLoginDialogFragment;
import com.ralvevex.newapp7852.fragment.shop.category.BaseShopCategoriesFragment;
import com.ralvevex.newapp7852.fragment.shop.category.BlueberryShopCategoriesFragment;
import com.ralvevex.newapp7852.fragment.shop.finalize.BaseFinalizePurchaseFragment;
import com.ralvevex.newapp7852.fragment.shop.finalize.BlueberryFinalizePurchaseFragment;
import com.ralvevex.newapp7852.fragment.shop.mycart.BaseCartFragment;
import com.ralvevex.newapp7852.fragment.shop.mycart.BlueberryCartFragment;
import com.ralvevex.newapp7852.fragment.shop.productdetails.BlueberryProductDetailsFragment;
import com.ralvevex.newapp7852.fragment.shop.productdetails.aboutproduct.BaseAboutProductFragment;
import com.ralvevex.newapp7852.fragment.shop.productdetails.aboutproduct.BlueberryAboutProductFragment;
import com.ralvevex.newapp7852.fragment.shop.productdetails.base.BaseProductDetailsFragment;
import com.ralvevex.newapp7852.fragment.shop.productlist.BaseProductListFragment;
import com.ralvevex.newapp7852.fragment.shop.productlist.BlueberryProductListFragment;
import com.ralvevex.newapp7852.fragment.shop.shoppingdialog.BaseShoppingDialogFragment;
import com.ralvevex.newapp7852.fragment.shop.shoppingdialog.BlueberryShoppingDialogFragment;
import com.ralvevex.newapp7852.fragment.shop.subproduct.BaseIngredientsListFragment;
import com.ralvevex.newapp7852.fragment.shop.subproduct.BlueberryIngredientsListFragment;
import com.ralvevex.newapp7852.model.file.geekFile.GeekFile;
import com.ralvevex.newapp7852.model.shop.ShopCategoryModel;
import com.ralvevex.newapp7852.model.shop.productdetails.Description;
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel;
import com.ralvevex.newapp7852.model.template.abstracttemplate.AbstractShopTemplate;
import com.ralvevex.newapp7852.recycler.OnUpdateListener;
import com.ralvevex.newapp7852.recycler.adapter.shop.BlueberryProductAdapter;
import com.ralvevex.newapp7852.recycler.adapter.shop.FilterableProductsListAdapter;
import com.ralvevex.newapp7852.recycler.holder.payment.BasePaymentTypeViewHolder;
import com.ralvevex.newapp7852.recycler.holder.payment.BlueberryPaymentTypeViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.cart.BaseCartViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.cart.BlueberryCartViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.category.BaseShopCategoryViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.category.BlueberryShopImageCategoryViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker.BaseDialogPickerViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker.BaseDimensionViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker.BlueberryDimensionsColorViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker.BlueberryDimensionsTextViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker.DialogPickerBlueberryColorViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker.DialogPickerBlueberryTextViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.finalize.BaseDeliveryProviderViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.productpropose.BaseProposeProductViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.productpropose.BlueberryProposeProductViewHolder;
import com.ralvevex.newapp7852.util.ColorButtonHelperKt;
import com.ralvevex.newapp7852.util.stylefactory.ButtonStyleFactoryKt;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class BlueberryShopTemplate extends AbstractShopTemplate {

    @NonNull
    @Override
    public BaseShopCategoriesFragment createCategoriesFragment() {
        return BlueberryShopCategoriesFragment.newInstance();
    }

    @NonNull
    @Override
    public BaseShopCategoriesFragment createCategoriesFragment(@NonNull ShopCategoryModel categoryModel) {
        // Hands the category model straight to the fragment's factory method; the no-argument
        // variant above builds the fragment without one.
        return BlueberryShopCategoriesFragment.newInstance(categoryModel);
    }

    @NonNull
    @Override
    public BaseProductListFragment createProductListFragment(@NonNull ShopCategoryModel categoryModel) {
        return BlueberryProductListFragment.newInstance(categoryModel);
    }

    @NonNull
    @Override
    public BaseProductDetailsFragment createProductDetailsFragment(int productId) {
        // Only the id is passed on; no product data is loaded here.
        return BlueberryProductDetailsFragment.newInstance(productId);
    }

    @NonNull
    @Override
    public BaseIngredientsListFragment createIngredientsListFragment(@NonNull ProductModel productModel) {
        return BlueberryIngredientsListFragment.newInstance(productModel);
    }

    @NonNull
    @Override
    public BaseAboutProductFragment createAboutProductFragment(@NonNull List<Description> descriptions) {
        return BlueberryAboutProductFragment.newInstance(descriptions);
    }

    @NonNull
    @Override
    public BaseCartFragment createCartFragment() {
        // Calls the constructor directly, unlike the other fragment factories, since the cart
        // fragment is created here with no arguments.
        return new BlueberryCartFragment();
    }

    @NonNull
    @Override
    public BaseFinalizePurchaseFragment createFinalizePurchaseFragment(@NonNull List<ProductModel> products) {
        // The product list is passed on unchanged to the finalize fragment's factory method.
        return BlueberryFinalizePurchaseFragment.newInstance(products);
    }

    @NonNull
    @Override
    public BaseShoppingDialogFragment createShoppingDialogFragment() {
        return BlueberryShoppingDialogFragment.newInstance();
    }

    @NonNull
    @Override
    public BaseLoginDialogFragment createLoginDialogFragment() {
        return BlueberryLoginDialogFragment.newInstance();
    }

    @Override
    public void initConfirmPickButton(@NonNull Button button, @NonNull MenuController menuController, @NonNull Resources resources) {
        // Only the brand colour is used to colour the button; the resources argument is not read
        // here.
        ColorButtonHelperKt.colorizeButtons(menuController.getBrandColor(), button);
    }

    @NonNull
    @Override
    public RecyclerView.LayoutManager getDimensionsLayoutManager(@NonNull Context context) {
        // Horizontal and not reversed, so dimension values run in a single row from the start
        // edge. A new manager is built on every call because a RecyclerView rejects a manager
        // already attached to another one.
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    @NonNull
    @Override
    public BaseDialogPickerViewHolder getDialogPickerTextViewHolder(@NonNull LayoutInflater inflater,
                 @NonNull ViewGroup parent, @NonNull MenuController menuController) {
        // attachToRoot is false: the parent only supplies layout params. The RecyclerView attaches
        // the row itself and would fail if the view already had a parent.
        View root = inflater.inflate(R.layout.item_blueberry_picker_text, parent, false);
        // The brand colour is read once here and given to the holder when it is created.
        return new DialogPickerBlueberryTextViewHolder(root, menuController.getBrandColor());
    }

    @NonNull
    @Override
    public BaseDialogPickerViewHolder getDialogPickerColorViewHolder(@NonNull LayoutInflater inflater,
                 @NonNull ViewGroup parent, @NonNull MenuController menuController) {
        View root = inflater.inflate(R.layout.item_blueberry_picker_color, parent, false);
        // The colour picker holder gets only the view; the MenuController argument is not used by
        // this variant.
        return new DialogPickerBlueberryColorViewHolder(root);
    }

    @NonNull
    @Override
    public BaseDimensionViewHolder getDimensionTextViewHolder(@NonNull LayoutInflater inflater,
                                                              @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_blueberry_dimension_text, parent, false);
        // Dimension holders receive only the inflated view, because the abstract signature passes
        // no controller.
        return new BlueberryDimensionsTextViewHolder(root);
    }

    @NonNull
    @Override
    public BaseDimensionViewHolder getDimensionColorViewHolder(@NonNull LayoutInflater inflater,
                                                               @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_blueberry_dimension_color, parent, false);
        return new BlueberryDimensionsColorViewHolder(root);
    }

    @NonNull
    @Override
    public BaseCartViewHolder getCartViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
                                                @NonNull MenuController menuController, @NonNull OnUpdateListener onUpdateListener) {
        View root = inflater.inflate(R.layout.item_cart_blueberry, parent, false);
        // The controller and update listener pass unchanged into the cart holder, so the cart rows
        // get the same listener instance the caller supplied.
        return new BlueberryCartViewHolder(root, menuController, onUpdateListener);
    }

    @NonNull
    @Override
    public FilterableProductsListAdapter getProductListAdapter(@NonNull MenuController menuController) {
        // The Blueberry product adapter meets the FilterableProductsListAdapter contract and
        // receives the controller.
        return new BlueberryProductAdapter(menuController);
    }

    /**
     * Each layout-id method returns a fixed id from R.layout, so every call gives the same value.
     */
    @LayoutRes
    @Override
    public int getDiscountedProductItemLayoutId() {
        return R.layout.item_discounted_product_blueberry;
    }

    @LayoutRes
    @Override
    public int getIngredientCartItemLayoutId() {
        return R.layout.item_cart_ingredients_blueberry;
    }

    @LayoutRes
    @Override
    public int aboutProductItemLayoutId() {
        return R.layout.item_blueberry_about_product_details;
    }

    @LayoutRes
    @Override
    public int productIngredientsItemLayoutId() {
        return R.layout.item_ingredient_blueberry;
    }

    @LayoutRes
    @Override
    public int proposeProductItemId() {
        // getProposeProductViewHolder inflates through this method, so changing this id also
        // changes the layout its holder receives.
        return R.layout.item_product_propose;
    }

    @LayoutRes
    @Override
    public int pickerAdapterValueItemLayoutId() {
        return R.layout.item_picker_value;
    }

    @Override
    public void initCartCheckoutButton(@NonNull Activity activity, @NonNull Button button, @NonNull MenuController menuController) {
        // filledRoundedButtonBg builds a background from the activity's resources and the brand
        // colour. Setting it replaces the button's default background.
        button.setBackground(ButtonStyleFactoryKt.filledRoundedButtonBg(activity.getResources(),
                menuController.getBrandColor()));
        // The text is always white over the brand-coloured fill, whatever value the brand colour
        // has.
        button.setTextColor(Color.WHITE);
    }

    @Override
    public void initCartEmptyLayout(@NonNull Activity activity, @NonNull Button button, @NonNull MenuController menuController) {
        // The empty-cart button gets exactly the checkout button styling, so any change to
        // initCartCheckoutButton changes both.
        initCartCheckoutButton(activity, button, menuController);
    }

    @NonNull
    @Override
    public BasePaymentTypeViewHolder getPaymentTypeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
                                                              MenuController menuController) {
        View root = inflater.inflate(R.layout.item_payment_type_blueberry, parent, false);
        // The payment row holder receives the controller along with the inflated Blueberry payment
        // layout.
        return new BlueberryPaymentTypeViewHolder(root, menuController);
    }

    @LayoutRes
    @Override
    public int shopCategoryLayoutItemId() {
        // getShopCategoriesViewHolder below inflates this id as well.
        return R.layout.item_shop_category_blueberry;
    }

    @NonNull
    @Override
    public BaseShopCategoryViewHolder getShopCategoriesViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
                                                                  @NonNull MenuController menuController, boolean isInternalCategory) {
        // Inflates through shopCategoryLayoutItemId(), so a subclass that overrides that id
        // changes this holder too. isInternalCategory is ignored: every category gets the same
        // layout and holder.
        View root = inflater.inflate(shopCategoryLayoutItemId(), parent, false);
        return new BlueberryShopImageCategoryViewHolder(root, menuController);
    }

    @NonNull
    @Override
    public BaseProposeProductViewHolder getProposeProductViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
                                                                    @NonNull MenuController menuController) {
        // Inflates through proposeProductItemId(), so this holder always gets whatever layout that
        // method returns.
        View root = inflater.inflate(proposeProductItemId(), parent, false);
        return new BlueberryProposeProductViewHolder(root, menuController);
    }

    @Nullable
    @Override
    public Intent createFullscreenImageGalleryIntent(@NonNull Context context, @NonNull List<GeekFile> images, int position) {
        // Delegates to the gallery activity's intent factory, passing the image list and start
        // position on unchanged; position is not checked against the list size here.
        return EssentialFullscreenImageGalleryActivity.createIntent(context, images, position);
    }

    @NonNull
    @Override
    public BaseDeliveryProviderViewHolder getDeliveryProviderViewHolder(@NonNull LayoutInflater inflater,
                                                                        @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_delivery_provider_blueberry, parent, false);
        // Unlike the other holder factories, this one creates the base holder class itself; only
        // the inflated layout is specific to Blueberry.
        return new BaseDeliveryProviderViewHolder(root);
    }
}
