/*
 * Supplies every object the injector hands out. Each method builds a new instance on every call;
 * single shared instances come from DaggerInjector, which wraps each method in a DoubleCheck
 * provider to match the @Singleton scope on Injector. Only NotificationHandler, ImageDownloader
 * and AppConfigStorage receive the application; the rest are built with no arguments.
 * DaggerInjector reaches each method through a fixed case number in SwitchingProvider.get, from
 * provideAccountManager at 0 to provideAppIdStorage at 21, and that number must match the id given
 * to its provider in initialize.
 */
package com.ralvevex.newapp7852.component.module

import com.ralvevex.newapp7852.AppIdStorage
import com.ralvevex.newapp7852.MainApplication
import com.ralvevex.newapp7852.component.AccountManager
import com.ralvevex.newapp7852.component.AppConfigStorage
import com.ralvevex.newapp7852.component.MenuConfigStorage
import com.ralvevex.newapp7852.component.network.ImageDownloader
import com.ralvevex.newapp7852.component.network.repository.AddonRepository
import com.ralvevex.newapp7852.component.network.repository.AppConfigRepository
import com.ralvevex.newapp7852.component.network.repository.BookingRepository
import com.ralvevex.newapp7852.component.network.repository.ChatRepository
import com.ralvevex.newapp7852.component.network.repository.EventRepository
import com.ralvevex.newapp7852.component.network.repository.FeedRepository
import com.ralvevex.newapp7852.component.network.repository.FeedbackRepository
import com.ralvevex.newapp7852.component.network.repository.FileRepository
import com.ralvevex.newapp7852.component.network.repository.GalleryRepository
import com.ralvevex.newapp7852.component.network.repository.MyAccountRepository
import com.ralvevex.newapp7852.component.network.repository.ShopRepository
import com.ralvevex.newapp7852.component.notification.NotificationHandler
import com.ralvevex.newapp7852.component.stat.LoginPopupConfig
import com.ralvevex.newapp7852.component.stat.MarketingPopupConfig
import com.ralvevex.newapp7852.component.stat.UnreadMessagesConfig
import com.ralvevex.newapp7852.model.tool.CurrenciesManager
import com.ralvevex.newapp7852.model.tool.ProductCartManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val application: MainApplication) {

    /**
     * In practice this runs once per injector: the first read of its DoubleCheck provider calls
     * it, and later reads reuse the result.
     */
    @Provides @Singleton fun provideAccountManager(): AccountManager = AccountManager()

    @Provides @Singleton fun provideCurrenciesManager(): CurrenciesManager = CurrenciesManager()

    @Provides @Singleton fun provideMarketingPopupConfig(): MarketingPopupConfig = MarketingPopupConfig()

    /**
     * Given the application rather than an activity, because the one instance is shared by all
     * screens and by NotificationListenerService.
     */
    @Provides @Singleton fun provideNotificationHandler(): NotificationHandler = NotificationHandler(application)

    @Provides @Singleton fun provideFeedRepository(): FeedRepository = FeedRepository()

    @Provides @Singleton fun provideGalleryRepository(): GalleryRepository = GalleryRepository()

    @Provides @Singleton fun provideShopRepository(): ShopRepository = ShopRepository()

    @Provides @Singleton fun provideFileRepository(): FileRepository = FileRepository()

    @Provides @Singleton fun provideBookingRepository(): BookingRepository = BookingRepository()

    /**
     * The same instance reaches BaseActivity, GcmRegistrationIntentService and
     * UserLocationService.
     */
    @Provides @Singleton fun provideAppConfigRepository(): AppConfigRepository = AppConfigRepository()

    @Provides @Singleton fun provideMyAccountRepository(): MyAccountRepository = MyAccountRepository()

    @Provides @Singleton fun provideEventRepository(): EventRepository = EventRepository()

    @Provides @Singleton fun provideFeedbackRepository(): FeedbackRepository = FeedbackRepository()

    @Provides @Singleton fun provideChatRepository(): ChatRepository = ChatRepository()

    @Provides @Singleton fun provideAddonRepository(): AddonRepository = AddonRepository()

    @Provides @Singleton fun provideLoginPopupConfig(): LoginPopupConfig = LoginPopupConfig()

    @Provides @Singleton fun provideUnreadMessagesConfig(): UnreadMessagesConfig = UnreadMessagesConfig()

    /**
     * Shared by every BaseActivity; the gallery activities and MenuActivity's getImageDownloader
     * all use this one object.
     */
    @Provides @Singleton fun provideImageDownloader(): ImageDownloader = ImageDownloader(application)

    @Provides @Singleton fun provideProductCartManager(): ProductCartManager = ProductCartManager()

    /**
     * There is one AppConfigStorage for the app, so its default colours are resolved from
     * resources only once.
     */
    @Provides @Singleton fun provideAppConfigStorage(): AppConfigStorage = AppConfigStorage(application)

    @Provides @Singleton fun provideMenuConfigStorage(): MenuConfigStorage = MenuConfigStorage()

    @Provides @Singleton fun provideAppIdStorage(): AppIdStorage = AppIdStorage()
}
