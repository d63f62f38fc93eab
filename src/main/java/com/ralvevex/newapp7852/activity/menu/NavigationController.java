/*
 * Screen changes a caller can request without knowing how they happen. In MenuActivity, six of
 * them put a new fragment on the back stack, and the two full-screen calls start the shop
 * template's gallery intent.
 */
package com.ralvevex.newapp7852.activity.menu;

import android.widget.ImageView;

import com.ralvevex.newapp7852.model.shop.ShopCategoryModel;
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel;

import java.util.List;

public interface NavigationController {

    void goShopCategory(ShopCategoryModel category);

    void goProductDetails(int productId);

    void goCart();

    void goFinalizePurchase(List<ProductModel> products);

    void goProfile(Integer userId);

    void goVideoFullScreen(ImageView view, String thumbnail, String fileName);

    void goBookingCalendar(int appointmentId, List<Integer> serviceIds);

    void goImageFullScreen(ImageView view, String imageName);
}
