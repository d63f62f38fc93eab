/*
 * Common base for the app's activities: onCreate fills the public @Inject fields from the
 * application's Injector, and onResume registers the activity as the application's current one.
 * DaggerInjector fills the fields from providers that each keep one instance, so every activity
 * sees the same account, repository, storage and downloader objects. Subclasses such as
 * MenuActivity and the gallery activities read these fields in their own onCreate after calling
 * super.onCreate, which is the order that makes them non-null.
 */
package com.ralvevex.newapp7852.activity.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ralvevex.newapp7852.AppIdStorage;
import com.ralvevex.newapp7852.MainApplication;
import com.ralvevex.newapp7852.component.AccountManager;
import com.ralvevex.newapp7852.component.AppConfigStorage;
import com.ralvevex.newapp7852.component.MenuConfigStorage;
import com.ralvevex.newapp7852.component.network.ImageDownloader;
import com.ralvevex.newapp7852.component.network.repository.AddonRepository;
import com.ralvevex.newapp7852.component.network.repository.AppConfigRepository;
import com.ralvevex.newapp7852.component.network.repository.BookingRepository;
import com.ralvevex.newapp7852.component.network.repository.ChatRepository;
import com.ralvevex.newapp7852.component.network.repository.EventRepository;
import com.ralvevex.newapp7852.component.network.repository.FeedRepository;
import com.ralvevex.newapp7852.component.network.repository.FeedbackRepository;
import com.ralvevex.newapp7852.component.network.repository.FileRepository;
import com.ralvevex.newapp7852.component.network.repository.GalleryRepository;
import com.ralvevex.newapp7852.component.network.repository.MyAccountRepository;
import com.ralvevex.newapp7852.component.network.repository.ShopRepository;
import com.ralvevex.newapp7852.component.notification.NotificationHandler;
import com.ralvevex.newapp7852.component.stat.LoginPopupConfig;
import com.ralvevex.newapp7852.component.stat.MarketingPopupConfig;
import com.ralvevex.newapp7852.component.stat.UnreadMessagesConfig;
import com.ralvevex.newapp7852.model.tool.CurrenciesManager;
import com.ralvevex.newapp7852.model.tool.ProductCartManager;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * These fields are public rather than private because the members injector assigns them from
     * outside the class; all of them stay null until onCreate has injected them.
     */
    @Inject
    public AccountManager accountManager;

    @Inject
    public CurrenciesManager currenciesManager;

    @Inject
    public MarketingPopupConfig marketingPopupConfig;

    /**
     * This is the same NotificationHandler object that NotificationListenerService receives.
     */
    @Inject
    public NotificationHandler notificationHandler;

    @Inject
    public FeedRepository feedRepository;

    @Inject
    public GalleryRepository galleryRepository;

    @Inject
    public ShopRepository shopRepository;

    @Inject
    public FileRepository fileRepository;

    @Inject
    public BookingRepository bookingRepository;

    /**
     * This is the same AppConfigRepository instance that UserLocationService and
     * GcmRegistrationIntentService receive.
     */
    @Inject
    public AppConfigRepository appConfigRepository;

    @Inject
    public MyAccountRepository myAccountRepository;

    @Inject
    public EventRepository eventRepository;

    @Inject
    public FeedbackRepository feedbackRepository;

    @Inject
    public ChatRepository chatRepository;

    @Inject
    public AddonRepository addonRepository;

    @Inject
    public LoginPopupConfig loginPopupConfig;

    @Inject
    public UnreadMessagesConfig unreadMessagesConfig;

    @Inject
    public ImageDownloader imageDownloader;

    @Inject
    public ProductCartManager productCartManager;

    @Inject
    public AppConfigStorage appConfigStorage;

    @Inject
    public MenuConfigStorage menuConfigStorage;

    @Inject
    public AppIdStorage appIdStorage;

    /**
     * Subclasses must call super.onCreate before they read any injected field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, so fragments restored there already find the fields set.
        ((MainApplication) getApplication()).getInjector().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((MainApplication) getApplication()).setCurrentActivity(this);
    }
}
