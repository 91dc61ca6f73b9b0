// Stand-in for the host ad engine's own-offer interstitial loader (not the real engine): what the project's myoffer adapters use.
package com.anythink.basead.f;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.common.f.m;

import java.util.Map;

public class d extends c {
    public d(Context context, m unit) {
        super(context, unit);
    }

    /** Shows the loaded offer full screen (see basead.d.b_2.showFullScreen); the extras are not needed here. */
    public void a(Activity activity, Map<String, Object> extras) {
        showFullScreen(activity, false);
    }
}
