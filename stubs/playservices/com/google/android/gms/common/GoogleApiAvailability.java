// Stand-in for Google Play services' com.google.android.gms.common.GoogleApiAvailability: the device's
// Play services are available unless setStatus gives them another state.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class GoogleApiAvailability {
    public static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();
    private static volatile int status = ConnectionResult.SUCCESS;

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /** The state of the device's Play services, as isGooglePlayServicesAvailable reports it. */
    public static void setStatus(int connectionResult) {
        status = connectionResult;
    }

    /**
     * The context is ignored: unlike Play services, which checks the installed package, this
     * returns what setStatus last set, SUCCESS by default.
     */
    public int isGooglePlayServicesAvailable(Context context) {
        return status;
    }

    /**
     * Unlike Play services, which also counts SERVICE_INVALID as resolvable, only these three
     * codes give true here.
     */
    public boolean isUserResolvableError(int errorCode) {
        return errorCode == ConnectionResult.SERVICE_MISSING
                || errorCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
                || errorCode == ConnectionResult.SERVICE_DISABLED;
    }

    /** A dialog whose button opens the screen that installs, updates or enables Play services. */
    public Dialog getErrorDialog(final Activity activity, int errorCode, final int requestCode) {
        if (!isUserResolvableError(errorCode)) return null;
        final Intent intent;
        String message;
        String button;
        if (errorCode == ConnectionResult.SERVICE_DISABLED) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + GOOGLE_PLAY_SERVICES_PACKAGE));
            message = "Play services are turned off on this device. Turn them on in the settings to use the app.";
            button = "Open settings";
        } else {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + GOOGLE_PLAY_SERVICES_PACKAGE));
            boolean missing = errorCode == ConnectionResult.SERVICE_MISSING;
            message = missing ? "The app needs Play services, and this device has none. Get them from the store."
                    : "The app needs a newer Play services than this device has. Get it from the store.";
            button = "Open store";
        }
        return new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(button, (dialog, which) -> activity.startActivityForResult(intent, requestCode))
                .create();
    }
}
