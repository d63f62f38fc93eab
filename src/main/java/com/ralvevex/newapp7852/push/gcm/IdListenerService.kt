/*
 * When a token refresh is reported, starts GcmRegistrationIntentService again so a new token is
 * fetched and sent to the server.
 */
package com.ralvevex.newapp7852.push.gcm

import android.content.Intent
import com.google.android.gms.iid.InstanceIDListenerService
import timber.log.Timber

class IdListenerService : InstanceIDListenerService() {

    override fun onTokenRefresh() {
        Timber.d("onTokenRefresh")
        val intent = Intent(this, GcmRegistrationIntentService::class.java)
        startService(intent)
    }
}
