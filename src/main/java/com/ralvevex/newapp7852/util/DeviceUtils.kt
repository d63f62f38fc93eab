/*
 * Reads the device's Android ID from secure settings through the content resolver.
 */
package com.ralvevex.newapp7852.util

import android.content.Context
import android.provider.Settings

fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
