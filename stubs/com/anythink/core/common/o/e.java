// Stand-in for the mediation host's screen helper (not the real host): only the member this project calls.
package com.anythink.core.common.o;

import android.app.Activity;

public class e {
    /** The activity's current orientation (Configuration.ORIENTATION_*). */
    public static int g(Activity activity) {
        return activity.getResources().getConfiguration().orientation;
    }
}
