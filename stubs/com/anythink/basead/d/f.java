// Stand-in for the host ad engine's rewarded video loader (not the real engine): what the project's rewarded adapters use.
package com.anythink.basead.d;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.common.f.m;

import java.util.Map;

public class f extends b_2 {
    public f(Context context, a requestType, m unit) {
        super(context, requestType, unit);
    }

    /** Shows the loaded ad full screen, with a reward (see b_2.showFullScreen); the extras are not needed here. */
    public void a(Activity activity, Map<String, Object> extras) {
        showFullScreen(activity, true);
    }
}
