/*
 * Builds the app's object graph from one AppModule and fills the @Inject fields of BaseActivity
 * and three services. initialize turns each AppModule method into a numbered SwitchingProvider and
 * wraps it in DoubleCheck, so the first object it returns is kept and returned again. It then
 * hands those shared providers to the per-class MembersInjectors, and the inject overloads simply
 * delegate to them. Nothing is built until a provider is first read, and because classes share
 * providers, an activity and a service asking for the same type receive the same instance.
 * Instances come only from builder().appModule(...).build().
 */
package com.ralvevex.newapp7852.component;

import com.ralvevex.newapp7852.AppIdStorage;
import com.ralvevex.newapp7852.UserLocationService;
import com.ralvevex.newapp7852.UserLocationService_MembersInjector;
import com.ralvevex.newapp7852.activity.base.BaseActivity;
import com.ralvevex.newapp7852.activity.base.BaseActivity_MembersInjector;
import com.ralvevex.newapp7852.component.module.AppModule;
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
import com.ralvevex.newapp7852.push.gcm.GcmRegistrationIntentService;
import com.ralvevex.newapp7852.push.gcm.GcmRegistrationIntentService_MembersInjector;
import com.ralvevex.newapp7852.push.gcm.NotificationListenerService;
import com.ralvevex.newapp7852.push.gcm.NotificationListenerService_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Written by hand in the shape of Dagger's generated component (no annotation processor runs here):
 * one scoped provider per AppModule binding, injecting through the checked-in MembersInjectors.
 */
public final class DaggerInjector implements Injector {
  /**
   * One cached provider per AppModule method, assigned once in initialize and never replaced, so
   * each binding has a single instance for this injector's life.
   */
  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<CurrenciesManager> provideCurrenciesManagerProvider;

  private Provider<MarketingPopupConfig> provideMarketingPopupConfigProvider;

  private Provider<NotificationHandler> provideNotificationHandlerProvider;

  private Provider<FeedRepository> provideFeedRepositoryProvider;

  private Provider<GalleryRepository> provideGalleryRepositoryProvider;

  private Provider<ShopRepository> provideShopRepositoryProvider;

  private Provider<FileRepository> provideFileRepositoryProvider;

  private Provider<BookingRepository> provideBookingRepositoryProvider;

  private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

  private Provider<MyAccountRepository> provideMyAccountRepositoryProvider;

  private Provider<EventRepository> provideEventRepositoryProvider;

  private Provider<FeedbackRepository> provideFeedbackRepositoryProvider;

  private Provider<ChatRepository> provideChatRepositoryProvider;

  private Provider<AddonRepository> provideAddonRepositoryProvider;

  private Provider<LoginPopupConfig> provideLoginPopupConfigProvider;

  private Provider<UnreadMessagesConfig> provideUnreadMessagesConfigProvider;

  private Provider<ImageDownloader> provideImageDownloaderProvider;

  private Provider<ProductCartManager> provideProductCartManagerProvider;

  private Provider<AppConfigStorage> provideAppConfigStorageProvider;

  private Provider<MenuConfigStorage> provideMenuConfigStorageProvider;

  private Provider<AppIdStorage> provideAppIdStorageProvider;

  /**
   * Each members injector is built from the providers above, so it must be created after them; the
   * four injectors match the four inject methods.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<GcmRegistrationIntentService> gcmRegistrationIntentServiceMembersInjector;

  private MembersInjector<NotificationListenerService> notificationListenerServiceMembersInjector;

  private MembersInjector<UserLocationService> userLocationServiceMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked the module.
   */
  private DaggerInjector(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point; the caller must set appModule before calling build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers come first and members injectors last, because the injectors are created from the
   * provider fields, which would still be null if the order were swapped.
   */
  private void initialize(final Builder builder) {
    // Creating a SwitchingProvider calls nothing on AppModule; the module method runs on the first
    // get through DoubleCheck, and its result is reused after that. The number given here must be
    // the case in SwitchingProvider.get that returns this same type. Because the cast is
    // unchecked, a wrong number, say 1 here, would hand out a CurrenciesManager as an
    // AccountManager and fail with ClassCastException only where it is used.
    this.provideAccountManagerProvider = DoubleCheck.provider(new SwitchingProvider<AccountManager>(builder.appModule, 0));
    this.provideCurrenciesManagerProvider = DoubleCheck.provider(new SwitchingProvider<CurrenciesManager>(builder.appModule, 1));
    this.provideMarketingPopupConfigProvider = DoubleCheck.provider(new SwitchingProvider<MarketingPopupConfig>(builder.appModule, 2));
    this.provideNotificationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationHandler>(builder.appModule, 3));
    this.provideFeedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FeedRepository>(builder.appModule, 4));
    this.provideGalleryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GalleryRepository>(builder.appModule, 5));
    this.provideShopRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ShopRepository>(builder.appModule, 6));
    this.provideFileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FileRepository>(builder.appModule, 7));
    this.provideBookingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BookingRepository>(builder.appModule, 8));
    this.provideAppConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigRepository>(builder.appModule, 9));
    this.provideMyAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MyAccountRepository>(builder.appModule, 10));
    this.provideEventRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EventRepository>(builder.appModule, 11));
    this.provideFeedbackRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FeedbackRepository>(builder.appModule, 12));
    this.provideChatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatRepository>(builder.appModule, 13));
    this.provideAddonRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AddonRepository>(builder.appModule, 14));
    this.provideLoginPopupConfigProvider = DoubleCheck.provider(new SwitchingProvider<LoginPopupConfig>(builder.appModule, 15));
    this.provideUnreadMessagesConfigProvider = DoubleCheck.provider(new SwitchingProvider<UnreadMessagesConfig>(builder.appModule, 16));
    this.provideImageDownloaderProvider = DoubleCheck.provider(new SwitchingProvider<ImageDownloader>(builder.appModule, 17));
    this.provideProductCartManagerProvider = DoubleCheck.provider(new SwitchingProvider<ProductCartManager>(builder.appModule, 18));
    this.provideAppConfigStorageProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigStorage>(builder.appModule, 19));
    this.provideMenuConfigStorageProvider = DoubleCheck.provider(new SwitchingProvider<MenuConfigStorage>(builder.appModule, 20));
    this.provideAppIdStorageProvider = DoubleCheck.provider(new SwitchingProvider<AppIdStorage>(builder.appModule, 21));
    // All 22 providers are passed in the order BaseActivity declares its @Inject fields, from
    // accountManager to appIdStorage.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(provideAccountManagerProvider, provideCurrenciesManagerProvider, provideMarketingPopupConfigProvider, provideNotificationHandlerProvider, provideFeedRepositoryProvider, provideGalleryRepositoryProvider, provideShopRepositoryProvider, provideFileRepositoryProvider, provideBookingRepositoryProvider, provideAppConfigRepositoryProvider, provideMyAccountRepositoryProvider, provideEventRepositoryProvider, provideFeedbackRepositoryProvider, provideChatRepositoryProvider, provideAddonRepositoryProvider, provideLoginPopupConfigProvider, provideUnreadMessagesConfigProvider, provideImageDownloaderProvider, provideProductCartManagerProvider, provideAppConfigStorageProvider, provideMenuConfigStorageProvider, provideAppIdStorageProvider);
    // Shares provideAppConfigRepositoryProvider with BaseActivity and UserLocationService, so all
    // three receive the same AppConfigRepository.
    this.gcmRegistrationIntentServiceMembersInjector = GcmRegistrationIntentService_MembersInjector.create(provideAppConfigRepositoryProvider);
    // NotificationListenerService gets the same NotificationHandler that every BaseActivity holds.
    this.notificationListenerServiceMembersInjector = NotificationListenerService_MembersInjector.create(provideNotificationHandlerProvider);
    this.userLocationServiceMembersInjector = UserLocationService_MembersInjector.create(provideAppConfigRepositoryProvider);
  }

  /**
   * Every subclass of BaseActivity, such as MenuActivity, arrives here, because
   * BaseActivity.onCreate passes itself as a BaseActivity.
   */
  @Override
  public void inject(BaseActivity instance) {
    baseActivityMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(GcmRegistrationIntentService instance) {
    gcmRegistrationIntentServiceMembersInjector.injectMembers(instance);
  }

  @Override
  public void inject(NotificationListenerService instance) {
    notificationListenerServiceMembersInjector.injectMembers(instance);
  }

  /**
   * Called from UserLocationService.onCreate after super.onCreate.
   */
  @Override
  public void inject(UserLocationService instance) {
    userLocationServiceMembersInjector.injectMembers(instance);
  }

  /**
   * Collects the single required module before the injector can exist.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here with a NullPointerException, rather than later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Injector build() {
      // Calling build without appModule fails with the message
      // "com.ralvevex.newapp7852.component.module.AppModule must be set", built from the class's
      // canonical name.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerInjector(this);
    }
  }

  /**
   * One class stands in for all 22 bindings: the id chosen in initialize decides which AppModule
   * method get calls, so every binding shares this single factory type.
   */
  private static final class SwitchingProvider<T> implements Factory<T> {
    private final AppModule appModule;

    private final int id;

    /**
     * Every provider holds the same module that Builder checked.
     */
    SwitchingProvider(AppModule appModule, int id) {
      this.appModule = appModule;
      this.id = id;
    }

    /**
     * T is erased at run time, so each cast below is unchecked and a wrong id is not caught here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each call runs the AppModule method again and returns a fresh object; only the DoubleCheck
      // wrapper from initialize keeps a single one.
      switch (id) {
        // For example, the provider built with id 9 reaches case 9, and AppModule creates an
        // AppConfigRepository. Behind DoubleCheck that happens once, and BaseActivity,
        // GcmRegistrationIntentService and UserLocationService all get that object.
        case 0: return (T) appModule.provideAccountManager();
        case 1: return (T) appModule.provideCurrenciesManager();
        case 2: return (T) appModule.provideMarketingPopupConfig();
        case 3: return (T) appModule.provideNotificationHandler();
        case 4: return (T) appModule.provideFeedRepository();
        case 5: return (T) appModule.provideGalleryRepository();
        case 6: return (T) appModule.provideShopRepository();
        case 7: return (T) appModule.provideFileRepository();
        case 8: return (T) appModule.provideBookingRepository();
        case 9: return (T) appModule.provideAppConfigRepository();
        case 10: return (T) appModule.provideMyAccountRepository();
        case 11: return (T) appModule.provideEventRepository();
        case 12: return (T) appModule.provideFeedbackRepository();
        case 13: return (T) appModule.provideChatRepository();
        case 14: return (T) appModule.provideAddonRepository();
        case 15: return (T) appModule.provideLoginPopupConfig();
        case 16: return (T) appModule.provideUnreadMessagesConfig();
        case 17: return (T) appModule.provideImageDownloader();
        case 18: return (T) appModule.provideProductCartManager();
        case 19: return (T) appModule.provideAppConfigStorage();
        case 20: return (T) appModule.provideMenuConfigStorage();
        case 21: return (T) appModule.provideAppIdStorage();
        // An id outside 0 to 21 throws AssertionError carrying the id, and this shows up on the
        // first get of that provider.
        default: throw new AssertionError(id);
      }
    }
  }
}
