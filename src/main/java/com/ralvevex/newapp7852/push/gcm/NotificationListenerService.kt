/*
 * Receives GCM messages and passes each one's bundle to the NotificationHandler injected in
 * onCreate.
 */
package com.ralvevex.newapp7852.push.gcm

import android.os.Bundle
import com.ralvevex.newapp7852.MainApplication
import com.ralvevex.newapp7852.component.notification.NotificationHandler
import com.google.android.gms.gcm.GcmListenerService
import timber.log.Timber
import javax.inject.Inject

class NotificationListenerService : GcmListenerService() {

    @Inject lateinit var notificationHandler: NotificationHandler

    override fun onCreate() {
        super.onCreate()
        (application as MainApplication).injector.inject(this)
    }

    /**
     * The sender is only logged. The bundle is passed on unchanged, null included, so any checks
     * belong to NotificationHandler.
     */
    override fun onMessageReceived(from: String?, bundle: Bundle?) {
        Timber.d("onMessageReceived: From $from Bundle = $bundle")
        notificationHandler.post(bundle)
    }
}
