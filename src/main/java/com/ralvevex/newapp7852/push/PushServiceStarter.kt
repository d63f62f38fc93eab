/*
 * Starts push handling for an activity, with subclasses supplying how.
 */
package com.ralvevex.newapp7852.push

import android.app.Activity

abstract class PushServiceStarter {

    abstract fun start(activity: Activity)
}
