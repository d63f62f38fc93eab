/*
 * Checks that Google Play services can be used before starting GcmRegistrationIntentService from
 * an activity. A problem the user can fix gets the library's error dialog, and one the user can't
 * fix finishes the activity; in either case the service is not started.
 */
package com.ralvevex.newapp7852.push.gcm

import android.app.Activity
import android.content.Intent
import com.ralvevex.newapp7852.push.PushServiceStarter
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class GcmPushServiceStarter : PushServiceStarter() {

    companion object {

        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

        /**
         * Returns true only for SUCCESS. False means the dialog has already been shown or the
         * activity asked to finish, so the caller must stop.
         */
        private fun checkPlayServices(activity: Activity): Boolean {
            val apiAvailability = GoogleApiAvailability.getInstance()
            val resultCode = apiAvailability.isGooglePlayServicesAvailable(activity)
            if (resultCode != ConnectionResult.SUCCESS) {
                if (apiAvailability.isUserResolvableError(resultCode)) {
                    apiAvailability.getErrorDialog(activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)
                            .show()
                } else {
                    activity.finish()
                }
                return false
            }
            return true
        }
    }

    /**
     * Runs on the caller's thread; the service's own work happens later on its worker thread.
     */
    override fun start(activity: Activity) {
        if (checkPlayServices(activity)) {
            val intent = Intent(activity, GcmRegistrationIntentService::class.java)
            activity.startService(intent)
        }
    }
}
