// Stand-in for the host ad engine's interstitial loader (not the real engine): only the members this project calls.
package com.anythink.basead.d;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.common.f.m;

import java.util.Map;

public class d extends b_2 {
    public d(Context context, a requestType, m unit) {
        super(context, requestType, unit);
    }

    /** Shows the loaded ad full screen (see b_2.showFullScreen); the extras (scenario, orientation) are not needed here. */
    public void a(Activity activity, Map<String, Object> extras) {
        showFullScreen(activity, false);
    }
}
