/*
 * Robolectric tests for push messaging against a fresh local AppServer, whose URL reaches the app
 * through a system property. Starting MenuActivity must start the GCM registration service, whose
 * worker stores the current token on the server under the device id "device-1". Deleting the
 * instance ID and running the ID listener must start a new registration that stores the new token.
 * An incoming message run through the notification listener must post a notification that opens
 * the menu. When Play Services are unavailable, the menu must show a dialog or finish, and start
 * no registration.
 */
package com.ralvevex.newapp7852.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import appserver.AppServer
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.gcm.GcmListenerService
import com.google.android.gms.gcm.GoogleCloudMessaging
import com.google.android.gms.iid.InstanceID
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuActivity
import com.ralvevex.newapp7852.component.network.ServerUrl
import com.ralvevex.newapp7852.component.notification.NotificationHandler
import com.ralvevex.newapp7852.push.gcm.GcmRegistrationIntentService
import com.ralvevex.newapp7852.push.gcm.IdListenerService
import com.ralvevex.newapp7852.push.gcm.NotificationListenerService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Created fresh in `setUp` for each test and stopped in `tearDown`.
     */
    private lateinit var server: AppServer

    @Before
    fun setUp() {
        // Fixes the Android ID so the tests can look up the stored token by "device-1".
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        server = AppServer()
        System.setProperty(ServerUrl.PROPERTY, server.url)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ServerUrl.PROPERTY)
        // Restores a working Play Services status, since one test sets failing ones.
        GoogleApiAvailability.setStatus(ConnectionResult.SUCCESS)
    }

    /**
     * Reads the current token for the configured sender so it can be compared with what the server
     * stored.
     */
    private fun token() = InstanceID.getInstance(app)
            .getToken(app.getString(R.string.gcm_defaultSenderId), GoogleCloudMessaging.INSTANCE_ID_SCOPE, null)

    /** Runs the started registration service as the host does, until its worker thread stops it. */
    private fun runStartedRegistration() {
        // Takes the next service start recorded by the shadow application, which fails if the app
        // started nothing or started another service.
        val intent = shadowOf(app).nextStartedService
        assertEquals(GcmRegistrationIntentService::class.java.name, intent.component!!.className)
        // Creates the service and delivers one start with flags 0 and start ID 1.
        val service = Robolectric.buildService(GcmRegistrationIntentService::class.java, intent).create().startCommand(0, 1)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds. Idling the main looper runs work posted back to it, and the
        // sleep gives the worker thread time.
        while (!shadowOf(service.get()).isStoppedBySelf && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy()
    }

    @Test
    fun startingTheAppRegistersTheTokenAndATokenRefreshRegistersTheNewOne() {
        Robolectric.buildActivity(MenuActivity::class.java).setup()
        runStartedRegistration()
        val first = token()
        assertEquals(first, server.deviceToken("device-1"))

        // Deleting the instance ID makes the next token request return a different token.
        InstanceID.getInstance(app).deleteInstanceID()
        // The ID listener's start must queue a new registration start, which
        // `runStartedRegistration` picks up and runs.
        Robolectric.buildService(IdListenerService::class.java).create().startCommand(0, 1)
        runStartedRegistration()
        assertNotEquals(first, token())
        assertEquals(token(), server.deviceToken("device-1"))
    }

    @Test
    fun aRefreshHandledByTheRunningServiceRegistersTheNewTokenBeforeItStops() {
        Robolectric.buildActivity(MenuActivity::class.java).setup()
        // One service instance receives both starts, as a service that is still running would.
        val service = Robolectric.buildService(GcmRegistrationIntentService::class.java, shadowOf(app).nextStartedService).create()
        for (startId in 1..2) {
            // The second start comes after the instance ID is deleted, so it must register a new
            // token.
            if (startId == 2) InstanceID.getInstance(app).deleteInstanceID()
            service.startCommand(0, startId)
            val deadline = System.currentTimeMillis() + 10_000
            // Waits until the service has stopped itself for this start ID. Start 2 is therefore
            // checked only after the service finished handling the refresh.
            while (shadowOf(service.get()).stopSelfId != startId && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(token(), server.deviceToken("device-1"))
        }
        service.destroy()
    }

    @Test
    fun deliveredMessageShowsANotificationThatOpensTheMenu() {
        // A received-message intent with a sender, title and text, as GCM would deliver it.
        val message = Intent(GcmListenerService.ACTION_RECEIVE)
                .putExtra("from", "785200000000").putExtra("title", "Sale").putExtra("message", "Half price today")
        Robolectric.buildService(NotificationListenerService::class.java, message).create().startCommand(0, 1)

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Exactly one notification must exist at this point.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Sale", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Half price today", notification.extras.getString(Notification.EXTRA_TEXT))
        // The notification's content intent must open MenuActivity.
        assertEquals(MenuActivity::class.java.name,
                shadowOf(notification.contentIntent).savedIntent.component!!.className)

        // Counts the notification already posted above.
        var posted = 1
        do { // until two messages arrive within one millisecond
            val start = System.currentTimeMillis()
            // Two posts in a row, and `posted` tracks how many notifications should exist.
            repeat(2) { NotificationHandler(app).post(message.extras) }
            posted += 2
        } while (System.currentTimeMillis() != start)
        assertEquals(posted, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun withoutPlayServicesTheMenuAsksForAFixOrFinishesAndRegistersNothing() {
        // With this status the menu must show a dialog and stay open.
        GoogleApiAvailability.setStatus(ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED)
        val resolvable = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(resolvable.isFinishing)

        // Clears the dialog record so the next check sees only dialogs from the second launch.
        ShadowDialog.reset()
        GoogleApiAvailability.setStatus(ConnectionResult.SERVICE_INVALID)
        val unresolvable = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(unresolvable.isFinishing)
        // The queue of started services is empty, so neither launch started the registration
        // service.
        assertNull(shadowOf(app).nextStartedService)
    }
}
