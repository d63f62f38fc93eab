/*
 * Declares what a visual shop theme must supply: factories for each shop screen fragment and
 * dialog, builders for the view holders and product adapter the shop lists use, layout resource
 * ids for list items, and hooks that style buttons. Code that holds a concrete subclass asks it
 * for each piece instead of naming theme classes directly. Replacing that subclass therefore
 * changes the look of the whole shop flow. Every member is abstract except the category adapter
 * factory, which subclasses inherit unless they override it. The class keeps no state, so its
 * methods can be called in any order.
 */
package com.ralvevex.newapp7852.model.template.abstracttemplate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import com.ralvevex.newapp7852.activity.menu.MenuController;
import com.ralvevex.newapp7852.fragment.account.logindialog.BaseLoginDialogFragment;
import com.ralvevex.newapp7852.fragment.shop.category.BaseShopCategoriesFragment;
import com.ralvevex.newapp7852.fragment.shop.finalize.BaseFinalizePurchaseFragment;
import com.ralvevex.newapp7852.fragment.shop.mycart.BaseCartFragment;
import com.ralvevex.newapp7852.fragment.shop.productdetails.aboutproduct.BaseAboutProductFragment;
import com.ralvevex.newapp7852.fragment.shop.productdetails.base.BaseProductDetailsFragment;
import com.ralvevex.newapp7852.fragment.shop.productlist.BaseProductListFragment;
import com.ralvevex.newapp7852.fragment.shop.shoppingdialog.BaseShoppingDialogFragment;
import com.ralvevex.newapp7852.fragment.shop.subproduct.BaseIngredientsListFragment;
import com.ralvevex.newapp7852.model.file.geekFile.GeekFile;
import com.ralvevex.newapp7852.model.shop.ShopCategoryModel;
import com.ralvevex.newapp7852.model.shop.productdetails.Description;
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel;
import com.ralvevex.newapp7852.recycler.OnUpdateListener;
import com.ralvevex.newapp7852.recycler.adapter.shop.FilterableProductsListAdapter;
import com.ralvevex.newapp7852.recycler.adapter.shop.ShopCategoryAdapter;
import com.ralvevex.newapp7852.recycler.holder.payment.BasePaymentTypeViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.cart.BaseCartViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.category.BaseShopCategoryViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker.BaseDialogPickerViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.dimensionpicker.BaseDimensionViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.finalize.BaseDeliveryProviderViewHolder;
import com.ralvevex.newapp7852.recycler.holder.shop.productpropose.BaseProposeProductViewHolder;

import java.util.List;

public abstract class AbstractShopTemplate {

    /**
     * The no-argument factory builds the categories screen without a category; the overload below
     * takes the category model the new screen is built for.
     */
    @NonNull
    public abstract BaseShopCategoriesFragment createCategoriesFragment();

    @NonNull
    public abstract BaseShopCategoriesFragment createCategoriesFragment(@NonNull ShopCategoryModel categoryModel);

    @NonNull
    public abstract BaseProductListFragment createProductListFragment(@NonNull ShopCategoryModel categoryModel);

    /**
     * Takes only a product id rather than a ProductModel, so the created details fragment starts
     * from the id alone.
     */
    @NonNull
    public abstract BaseProductDetailsFragment createProductDetailsFragment(int productId);

    @NonNull
    public abstract BaseIngredientsListFragment createIngredientsListFragment(@NonNull ProductModel productModel);

    @NonNull
    public abstract BaseAboutProductFragment createAboutProductFragment(@NonNull List<Description> descriptions);

    @NonNull
    public abstract BaseCartFragment createCartFragment();

    @NonNull
    public abstract BaseFinalizePurchaseFragment createFinalizePurchaseFragment(@NonNull List<ProductModel> products);

    @NonNull
    public abstract BaseShoppingDialogFragment createShoppingDialogFragment();

    @NonNull
    public abstract BaseLoginDialogFragment createLoginDialogFragment();

    @Nullable
    public abstract Intent createFullscreenImageGalleryIntent(@NonNull Context context, @NonNull List<GeekFile> images, int position);

    /**
     * A LayoutManager can be attached to only one RecyclerView at a time, so each call should hand
     * back an instance that is not already in use.
     */
    @NonNull
    public abstract RecyclerView.LayoutManager getDimensionsLayoutManager(@NonNull Context context);

    /**
     * Each view holder factory receives the inflater and the parent so the implementation can
     * inflate its own item layout with the parent's layout params. Variants that also take a
     * MenuController pass it on to the holder.
     */
    @NonNull
    public abstract BaseDeliveryProviderViewHolder getDeliveryProviderViewHolder(@NonNull LayoutInflater inflater,
                                                                                 @NonNull ViewGroup parent);

    @NonNull
    public abstract BaseDimensionViewHolder getDimensionTextViewHolder(@NonNull LayoutInflater inflater,
                                                                       @NonNull ViewGroup parent);

    @NonNull
    public abstract BaseDimensionViewHolder getDimensionColorViewHolder(@NonNull LayoutInflater inflater,
                                                                        @NonNull ViewGroup parent);

    @NonNull
    public abstract BaseDialogPickerViewHolder getDialogPickerTextViewHolder(@NonNull LayoutInflater inflater,
                                                                             @NonNull ViewGroup parent, @NonNull MenuController menuController);

    @NonNull
    public abstract BaseDialogPickerViewHolder getDialogPickerColorViewHolder(@NonNull LayoutInflater inflater,
                                                                              @NonNull ViewGroup parent, @NonNull MenuController menuController);

    /**
     * The update listener is passed through to the cart row holder along with the controller.
     */
    @NonNull
    public abstract BaseCartViewHolder getCartViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
                                                         @NonNull MenuController menuController, @NonNull OnUpdateListener updateListener);

    @NonNull
    public abstract FilterableProductsListAdapter getProductListAdapter(@NonNull MenuController menuController);

    @LayoutRes
    public abstract int getDiscountedProductItemLayoutId();

    @LayoutRes
    public abstract int getIngredientCartItemLayoutId();

    @LayoutRes
    public abstract int aboutProductItemLayoutId();

    @LayoutRes
    public abstract int productIngredientsItemLayoutId();

    @LayoutRes
    public abstract int proposeProductItemId();

    @LayoutRes
    public abstract int pickerAdapterValueItemLayoutId();

    @NonNull
    public abstract BasePaymentTypeViewHolder getPaymentTypeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
                                                                       MenuController menuController);

    @NonNull
    public abstract BaseShopCategoryViewHolder getShopCategoriesViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
                                                                           @NonNull MenuController menuController, boolean isInternalCategory);

    /**
     * The only concrete method: a shared default that builds ShopCategoryAdapter from the same
     * controller and flag that getShopCategoriesViewHolder takes, so a theme gets an adapter
     * without overriding this. Each call creates a new adapter.
     */
    public ShopCategoryAdapter getShopCategoriesAdapter(@NonNull MenuController menuController, boolean isInternalCategory) {
        return new ShopCategoryAdapter(menuController, isInternalCategory);
    }

    @NonNull
    public abstract BaseProposeProductViewHolder getProposeProductViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
                                                                             @NonNull MenuController menuController);

    @LayoutRes
    public abstract int shopCategoryLayoutItemId();

    /**
     * The button hooks style a Button that is already inflated; they work in place and return
     * nothing.
     */
    public abstract void initConfirmPickButton(@NonNull Button button, @NonNull MenuController menuController, @NonNull Resources resources);

    public abstract void initCartCheckoutButton(@NonNull Activity activity, @NonNull Button button, @NonNull MenuController menuController);

    /**
     * Takes the same arguments as the checkout hook, so the empty-cart state is styled through the
     * button it is given.
     */
    public abstract void initCartEmptyLayout(@NonNull Activity activity, @NonNull Button button, @NonNull MenuController menuController);
}
