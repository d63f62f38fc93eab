/*
 * A service that, once created, receives the shared AppConfigRepository from the application's
 * injector, with injection running after super.onCreate.
 */
package com.ralvevex.newapp7852

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.ralvevex.newapp7852.component.network.repository.AppConfigRepository
import javax.inject.Inject

class UserLocationService : Service() {

    @Inject lateinit var appConfigRepository: AppConfigRepository

    override fun onCreate() {
        super.onCreate()
        (application as MainApplication).injector.inject(this)
    }

    /**
     * Returning null means clients cannot bind to it, only start it.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
