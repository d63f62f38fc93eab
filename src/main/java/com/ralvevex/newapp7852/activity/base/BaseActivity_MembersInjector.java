/*
 * Sets the 22 dependency fields of a BaseActivity from providers held by this instance. Building
 * it, through the constructor or the static create factory, only stores the providers.
 * injectMembers later calls get on each provider in the fixed field order and passes each result
 * to a matching static inject method that writes one field. Those static methods can also be
 * called alone to set a single field without touching the others. Each value is written straight
 * into the activity, so the target fields must be reachable from this package, that is, not
 * private.
 */
package com.ralvevex.newapp7852.activity.base;

import com.ralvevex.newapp7852.AppIdStorage;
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Each provider field is final and set once in the constructor; get is not called on any of them
   * until injectMembers runs.
   */
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CurrenciesManager> currenciesManagerProvider;

  private final Provider<MarketingPopupConfig> marketingPopupConfigProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<GalleryRepository> galleryRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<MyAccountRepository> myAccountRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<AddonRepository> addonRepositoryProvider;

  private final Provider<LoginPopupConfig> loginPopupConfigProvider;

  private final Provider<UnreadMessagesConfig> unreadMessagesConfigProvider;

  private final Provider<ImageDownloader> imageDownloaderProvider;

  private final Provider<ProductCartManager> productCartManagerProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<AppIdStorage> appIdStorageProvider;

  /**
   * Parameters arrive in field order and are stored as given, with no null check, so a null
   * provider fails only later, when injectMembers calls get on it. Each parameter has its own
   * Provider type argument, so passing the providers in another order does not compile.
   */
  public BaseActivity_MembersInjector(
      Provider<AccountManager> accountManagerProvider,
      Provider<CurrenciesManager> currenciesManagerProvider,
      Provider<MarketingPopupConfig> marketingPopupConfigProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MyAccountRepository> myAccountRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AddonRepository> addonRepositoryProvider,
      Provider<LoginPopupConfig> loginPopupConfigProvider,
      Provider<UnreadMessagesConfig> unreadMessagesConfigProvider,
      Provider<ImageDownloader> imageDownloaderProvider,
      Provider<ProductCartManager> productCartManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<AppIdStorage> appIdStorageProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.currenciesManagerProvider = currenciesManagerProvider;
    this.marketingPopupConfigProvider = marketingPopupConfigProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.myAccountRepositoryProvider = myAccountRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.addonRepositoryProvider = addonRepositoryProvider;
    this.loginPopupConfigProvider = loginPopupConfigProvider;
    this.unreadMessagesConfigProvider = unreadMessagesConfigProvider;
    this.imageDownloaderProvider = imageDownloaderProvider;
    this.productCartManagerProvider = productCartManagerProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.appIdStorageProvider = appIdStorageProvider;
  }

  /**
   * Static factory with the same 22 parameters in the same order; it forwards them to the
   * constructor without caching, so each call yields a new injector.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<CurrenciesManager> currenciesManagerProvider,
      Provider<MarketingPopupConfig> marketingPopupConfigProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MyAccountRepository> myAccountRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AddonRepository> addonRepositoryProvider,
      Provider<LoginPopupConfig> loginPopupConfigProvider,
      Provider<UnreadMessagesConfig> unreadMessagesConfigProvider,
      Provider<ImageDownloader> imageDownloaderProvider,
      Provider<ProductCartManager> productCartManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<AppIdStorage> appIdStorageProvider) {
    return new BaseActivity_MembersInjector(accountManagerProvider, currenciesManagerProvider, marketingPopupConfigProvider, notificationHandlerProvider, feedRepositoryProvider, galleryRepositoryProvider, shopRepositoryProvider, fileRepositoryProvider, bookingRepositoryProvider, appConfigRepositoryProvider, myAccountRepositoryProvider, eventRepositoryProvider, feedbackRepositoryProvider, chatRepositoryProvider, addonRepositoryProvider, loginPopupConfigProvider, unreadMessagesConfigProvider, imageDownloaderProvider, productCartManagerProvider, appConfigStorageProvider, menuConfigStorageProvider, appIdStorageProvider);
  }

  /**
   * Fetches each dependency with get at call time and assigns it, from accountManager first to
   * appIdStorage last. Whether two activities share one object depends on what each provider
   * returns per call, which this class does not decide. If a get call throws, fields assigned
   * before it keep their new values and the later ones stay as they were. Calling this twice on
   * one activity calls every get again and overwrites all 22 fields.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectAccountManager(instance, accountManagerProvider.get());
    injectCurrenciesManager(instance, currenciesManagerProvider.get());
    injectMarketingPopupConfig(instance, marketingPopupConfigProvider.get());
    injectNotificationHandler(instance, notificationHandlerProvider.get());
    injectFeedRepository(instance, feedRepositoryProvider.get());
    injectGalleryRepository(instance, galleryRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectMyAccountRepository(instance, myAccountRepositoryProvider.get());
    injectEventRepository(instance, eventRepositoryProvider.get());
    injectFeedbackRepository(instance, feedbackRepositoryProvider.get());
    injectChatRepository(instance, chatRepositoryProvider.get());
    injectAddonRepository(instance, addonRepositoryProvider.get());
    injectLoginPopupConfig(instance, loginPopupConfigProvider.get());
    injectUnreadMessagesConfig(instance, unreadMessagesConfigProvider.get());
    injectImageDownloader(instance, imageDownloaderProvider.get());
    injectProductCartManager(instance, productCartManagerProvider.get());
    injectAppConfigStorage(instance, appConfigStorageProvider.get());
    injectMenuConfigStorage(instance, menuConfigStorageProvider.get());
    injectAppIdStorage(instance, appIdStorageProvider.get());
  }

  /**
   * First assignment made by injectMembers; it can also be used alone to replace only the account
   * manager, overwriting any value already there.
   */
  public static void injectAccountManager(BaseActivity instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * Second in the injectMembers order; the value is stored as passed, including null.
   */
  public static void injectCurrenciesManager(BaseActivity instance,
      CurrenciesManager currenciesManager) {
    instance.currenciesManager = currenciesManager;
  }

  /**
   * Writes only the marketing popup config; no other field is read or changed.
   */
  public static void injectMarketingPopupConfig(BaseActivity instance,
      MarketingPopupConfig marketingPopupConfig) {
    instance.marketingPopupConfig = marketingPopupConfig;
  }

  /**
   * Fourth step of injectMembers; the notification handler is set before any repository field.
   */
  public static void injectNotificationHandler(BaseActivity instance,
      NotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }

  /**
   * First of the repository fields set by injectMembers; like the other static setters, it returns
   * nothing and checks nothing.
   */
  public static void injectFeedRepository(BaseActivity instance,
      FeedRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }

  /**
   * Sets the gallery repository, right after the feed repository in the injectMembers sequence.
   */
  public static void injectGalleryRepository(BaseActivity instance,
      GalleryRepository galleryRepository) {
    instance.galleryRepository = galleryRepository;
  }

  /**
   * Calling this directly skips the provider, so the activity holds exactly the object given.
   */
  public static void injectShopRepository(BaseActivity instance,
      ShopRepository shopRepository) {
    instance.shopRepository = shopRepository;
  }

  /**
   * Assigns the file repository, eighth in the injection order.
   */
  public static void injectFileRepository(BaseActivity instance,
      FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }

  /**
   * Overwrites the booking repository without reading the previous value.
   */
  public static void injectBookingRepository(BaseActivity instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  /**
   * Same repository type that UserLocationService_MembersInjector injects into
   * UserLocationService; whether both receive one object depends on the providers passed in.
   */
  public static void injectAppConfigRepository(BaseActivity instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }

  /**
   * Sets the my-account repository, eleventh in injectMembers.
   */
  public static void injectMyAccountRepository(BaseActivity instance,
      MyAccountRepository myAccountRepository) {
    instance.myAccountRepository = myAccountRepository;
  }

  /**
   * Sets the event repository; the value passes through unchanged.
   */
  public static void injectEventRepository(BaseActivity instance,
      EventRepository eventRepository) {
    instance.eventRepository = eventRepository;
  }

  /**
   * Sets the feedback repository, thirteenth in the injection order.
   */
  public static void injectFeedbackRepository(BaseActivity instance,
      FeedbackRepository feedbackRepository) {
    instance.feedbackRepository = feedbackRepository;
  }

  /**
   * Like the other setters, this may be called before or after injectMembers, and the last write
   * wins.
   */
  public static void injectChatRepository(BaseActivity instance,
      ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }

  /**
   * Sets the addon repository, the last of the repository fields in injectMembers.
   */
  public static void injectAddonRepository(BaseActivity instance,
      AddonRepository addonRepository) {
    instance.addonRepository = addonRepository;
  }

  /**
   * Sets the login popup config, which injectMembers assigns after every repository field.
   */
  public static void injectLoginPopupConfig(BaseActivity instance,
      LoginPopupConfig loginPopupConfig) {
    instance.loginPopupConfig = loginPopupConfig;
  }

  /**
   * Sets the unread messages config, seventeenth in the sequence.
   */
  public static void injectUnreadMessagesConfig(BaseActivity instance,
      UnreadMessagesConfig unreadMessagesConfig) {
    instance.unreadMessagesConfig = unreadMessagesConfig;
  }

  /**
   * Stores the single image downloader object passed in.
   */
  public static void injectImageDownloader(BaseActivity instance,
      ImageDownloader imageDownloader) {
    instance.imageDownloader = imageDownloader;
  }

  /**
   * Sets the product cart manager, nineteenth in injectMembers.
   */
  public static void injectProductCartManager(BaseActivity instance,
      ProductCartManager productCartManager) {
    instance.productCartManager = productCartManager;
  }

  /**
   * Separate from the app config repository set earlier; each comes from its own provider.
   */
  public static void injectAppConfigStorage(BaseActivity instance,
      AppConfigStorage appConfigStorage) {
    instance.appConfigStorage = appConfigStorage;
  }

  /**
   * Sets the menu config storage, just before the final field.
   */
  public static void injectMenuConfigStorage(BaseActivity instance,
      MenuConfigStorage menuConfigStorage) {
    instance.menuConfigStorage = menuConfigStorage;
  }

  /**
   * Last of the 22 fields written by injectMembers, so once injectMembers has assigned it, every
   * earlier field has been assigned too.
   */
  public static void injectAppIdStorage(BaseActivity instance,
      AppIdStorage appIdStorage) {
    instance.appIdStorage = appIdStorage;
  }
}
