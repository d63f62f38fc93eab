// Stand-in for the Crashlytics crash-reporting kit, which is not served here: a plain kit that
// Fabric.with keeps.
package com.crashlytics.android;

import io.fabric.sdk.android.Fabric;

public class Crashlytics extends Fabric.Kit {
}
