// Stand-in for Fabric's kit registry (io.fabric.sdk.android), which is not served here: it only
// keeps the application context and the kits it is set up with.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Fabric {

    public abstract static class Kit {
    }

    private static volatile Fabric singleton;

    private final Context context;
    private final List<Kit> kits;

    private Fabric(Context context, List<Kit> kits) {
        this.context = context;
        this.kits = kits;
    }

    public static Fabric with(Context context, Kit... kits) {
        singleton = new Fabric(context.getApplicationContext(),
                Collections.unmodifiableList(Arrays.asList(kits)));
        return singleton;
    }
}
