/*
 * Host interface that MenuActivity implements: it supplies the template, colours, shop repository,
 * feed template, currency, signed-in user and a navigator. MenuActivity returns itself as the
 * navigator and reads the currency fresh on each call.
 */
package com.ralvevex.newapp7852.activity.menu;

import com.ralvevex.newapp7852.activity.base.BaseContract;
import com.ralvevex.newapp7852.component.network.repository.ShopRepository;
import com.ralvevex.newapp7852.model.settings.brandgradient.BrandGradient;
import com.ralvevex.newapp7852.model.settings.currency.Currency;
import com.ralvevex.newapp7852.model.template.FeedTemplate;
import com.ralvevex.newapp7852.model.template.abstracttemplate.AbstractShopTemplate;

public interface MenuController extends BaseContract {

    AbstractShopTemplate getShopTemplate();

    BrandGradient getBrandGradient();

    ShopRepository getShopRepository();

    NavigationController getNavigationController();

    FeedTemplate getFeedTemplate();

    Currency getCurrency();

    /**
     * Null while no user is signed in.
     */
    Integer getLoggedUserId();
}
