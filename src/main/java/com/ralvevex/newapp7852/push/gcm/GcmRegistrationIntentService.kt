/*
 * Fetches a push token for the sender id stored in resources and sends it with the device id to
 * the server through AppConfigRepository. IntentService handles intents one at a time on a single
 * worker thread. Here onHandleIntent blocks on a latch until the repository's success or error
 * callback counts it down. The repository is injected in onCreate, before any intent is handled,
 * and onDestroy cancels the server job if it is still pending.
 */
package com.ralvevex.newapp7852.push.gcm

import android.app.IntentService
import android.content.Intent
import com.ralvevex.newapp7852.MainApplication
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.component.network.repository.AppConfigRepository
import com.ralvevex.newapp7852.model.push.RegisterGcmDeviceModel
import com.ralvevex.newapp7852.util.getDeviceId
import com.google.android.gms.gcm.GoogleCloudMessaging
import com.google.android.gms.iid.InstanceID
import kotlinx.coroutines.Job
import timber.log.Timber
import java.util.concurrent.CountDownLatch
import javax.inject.Inject

class GcmRegistrationIntentService() : IntentService(TAG) {

    companion object {
        private const val TAG = "GcmRegistrationIntentService"
    }

    /**
     * Each intent gets a single count, released by either onSuccess or onError. The await below has
     * no timeout, so every path of the server call must count down.
     */
    private var latch = CountDownLatch(1)

    @Inject lateinit var appConfigRepository: AppConfigRepository

    private var job: Job? = null

    override fun onCreate() {
        super.onCreate()
        Timber.d("onCreate")
        (application as MainApplication).injector.inject(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        Timber.d("onHandleIntent")
        // A fresh latch for each intent, because a latch that was already counted down would let a
        // later await return at once.
        latch = CountDownLatch(1)
        try {
            val instanceID = InstanceID.getInstance(this)
            val senderId = getString(R.string.gcm_defaultSenderId)
            // getToken blocks the worker thread. If it throws, the server call and the await are
            // both skipped, and the catch below only logs the exception.
            val token = instanceID.getToken(senderId, GoogleCloudMessaging.INSTANCE_ID_SCOPE, null)
            Timber.d("GCM SenderId: $senderId")
            Timber.d("GCM Registration Token: $token")
            sendRegistrationToServer(token)
            // Keep the worker thread alive until the server call reports back
            latch.await()
        } catch (e: Exception) {
            Timber.e("Failed to complete token refresh $e")
        }
    }

    private fun sendRegistrationToServer(token: String) {
        val deviceId = getDeviceId(this)
        val registerGcmDeviceModel = RegisterGcmDeviceModel(token, deviceId)
        Timber.d("sendRegistrationToServer, token $registerGcmDeviceModel")
        // The returned job is kept so onDestroy can cancel it. Both callbacks only release the
        // latch, so a failed registration is not retried here.
        job = appConfigRepository.registerGcmDevice(registerGcmDeviceModel, Job(),
                onSuccess = {
                    latch.countDown()
                },
                onError = { _, _ ->
                    latch.countDown()
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
        if (job?.isCancelled != true) {
            job?.cancel()
        }
    }
}
