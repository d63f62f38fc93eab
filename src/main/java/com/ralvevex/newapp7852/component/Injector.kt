/*
 * Declares the Singleton-scoped component over AppModule and the four classes it can fill.
 * DaggerInjector implements these methods, and BaseActivity and UserLocationService call theirs
 * from onCreate through the application's injector.
 */
package com.ralvevex.newapp7852.component

import com.ralvevex.newapp7852.UserLocationService
import com.ralvevex.newapp7852.activity.base.BaseActivity
import com.ralvevex.newapp7852.component.module.AppModule
import com.ralvevex.newapp7852.push.gcm.GcmRegistrationIntentService
import com.ralvevex.newapp7852.push.gcm.NotificationListenerService
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
interface Injector {

    fun inject(activity: BaseActivity)

    fun inject(service: GcmRegistrationIntentService)

    fun inject(service: NotificationListenerService)

    fun inject(service: UserLocationService)
}
