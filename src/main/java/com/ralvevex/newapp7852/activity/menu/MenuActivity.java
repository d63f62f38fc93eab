/*
 * Reads the shop template, brand colour and gradient from AppConfigStorage once per creation and
 * puts the template's categories fragment in menu_container. It then serves each
 * NavigationController call by creating the matching fragment and swapping it in on the back
 * stack. Image and video calls instead wrap one file in a list and start the gallery intent that
 * the template builds. Fragments get what they need through the MenuController getters: the values
 * cached in onCreate, the injected BaseActivity fields, and this activity itself as the navigator.
 */
package com.ralvevex.newapp7852.activity.menu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.ralvevex.newapp7852.R;
import com.ralvevex.newapp7852.activity.base.BaseActivity;
import com.ralvevex.newapp7852.component.network.ImageDownloader;
import com.ralvevex.newapp7852.component.network.repository.ShopRepository;
import com.ralvevex.newapp7852.fragment.booking.BookingCalendarFragment;
import com.ralvevex.newapp7852.fragment.profile.ProfileFragment;
import com.ralvevex.newapp7852.model.file.geekFile.GeekFile;
import com.ralvevex.newapp7852.model.settings.brandgradient.BrandGradient;
import com.ralvevex.newapp7852.model.settings.currency.Currency;
import com.ralvevex.newapp7852.model.shop.ShopCategoryModel;
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel;
import com.ralvevex.newapp7852.model.template.FeedTemplate;
import com.ralvevex.newapp7852.model.template.abstracttemplate.AbstractShopTemplate;
import com.ralvevex.newapp7852.push.gcm.GcmPushServiceStarter;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: one fragment container, styled by the shop template and brand colours that
 * AppConfigStorage holds. It is also the app's NavigationController.
 */
public class MenuActivity extends BaseActivity implements MenuController, NavigationController {

    private AbstractShopTemplate shopTemplate;
    private int brandColor;
    private BrandGradient brandGradient;
    private FeedTemplate feedTemplate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come after super.onCreate, which injects appConfigStorage. The values are
        // cached, so a template or colour changed in storage shows only after the activity is
        // created again.
        shopTemplate = appConfigStorage.createShopTemplate();
        brandColor = appConfigStorage.getBrandColor();
        brandGradient = appConfigStorage.getBrandGradient();
        feedTemplate = new FeedTemplate(this);
        setContentView(R.layout.activity_menu);
        // After a recreation the fragment manager restores the screens itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.menu_container, shopTemplate.createCategoriesFragment())
                    .commit();
        }
        // Runs on every creation, including recreations after a configuration change, not only on
        // first launch.
        new GcmPushServiceStarter().start(this);
    }

    /**
     * replace plus addToBackStack means Back restores the previous screen. The first categories
     * fragment has no back-stack entry, so pressing Back from it leaves the activity.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.menu_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * A single file goes in as a one-element list at position 0; when the template returns no
     * intent, nothing opens.
     */
    private void showFullScreen(GeekFile file) {
        List<GeekFile> files = new ArrayList<>();
        files.add(file);
        Intent intent = shopTemplate.createFullscreenImageGalleryIntent(this, files, 0);
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void goShopCategory(ShopCategoryModel category) {
        showFragment(shopTemplate.createProductListFragment(category));
    }

    @Override
    public void goProductDetails(int productId) {
        showFragment(shopTemplate.createProductDetailsFragment(productId));
    }

    @Override
    public void goCart() {
        showFragment(shopTemplate.createCartFragment());
    }

    @Override
    public void goFinalizePurchase(List<ProductModel> products) {
        showFragment(shopTemplate.createFinalizePurchaseFragment(products));
    }

    /**
     * userId may be null, which is the value getLoggedUserId returns, and it is passed on
     * unchanged.
     */
    @Override
    public void goProfile(Integer userId) {
        showFragment(ProfileFragment.newInstance(userId));
    }

    /**
     * The thumbnail and file name become one GeekFile and follow the same full-screen path as
     * images.
     */
    @Override
    public void goVideoFullScreen(ImageView view, String thumbnail, String fileName) {
        showFullScreen(new GeekFile(thumbnail, fileName));
    }

    @Override
    public void goBookingCalendar(int appointmentId, List<Integer> serviceIds) {
        showFragment(BookingCalendarFragment.newInstance(appointmentId, serviceIds));
    }

    @Override
    public void goImageFullScreen(ImageView view, String imageName) {
        showFullScreen(new GeekFile(imageName));
    }

    @Override
    public AbstractShopTemplate getShopTemplate() {
        return shopTemplate;
    }

    @Override
    public int getBrandColor() {
        return brandColor;
    }

    @Override
    public BrandGradient getBrandGradient() {
        return brandGradient;
    }

    @Override
    public ShopRepository getShopRepository() {
        return shopRepository;
    }

    @Override
    public ImageDownloader getImageDownloader() {
        return imageDownloader;
    }

    @Override
    public NavigationController getNavigationController() {
        // Fragments navigate through the activity that hosts them.
        return this;
    }

    @Override
    public FeedTemplate getFeedTemplate() {
        return feedTemplate;
    }

    @Override
    public Currency getCurrency() {
        // Read from currenciesManager on each call, unlike the template and colours, which are
        // cached in onCreate.
        return currenciesManager.getCurrentCurrency();
    }

    /**
     * The app has no sign-in screen yet, so no user is ever signed in.
     */
    @Override
    public Integer getLoggedUserId() {
        return null;
    }
}
