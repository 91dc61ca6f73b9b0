// Stand-in for the host ad engine's native loader (not the real engine): only the members this project calls.
package com.anythink.basead.d;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.common.f.l;
import com.anythink.core.common.f.m;

/** a(listener) loads one native ad for the unit's placement (posted), or posts the error when the request names none. */
public class e {
    private final Context context;
    private final b_2.a requestType;
    private final m unit;
    /** The constructor's flag, kept as given. */
    private final boolean flag;

    public e(Context context, b_2.a requestType, m unit, boolean flag) {
        this.context = context;
        this.requestType = requestType;
        this.unit = unit;
        this.flag = flag;
    }

    public void a(com.anythink.basead.e.d listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String placementId = unit == null ? null : unit.placementId;
        if (TextUtils.isEmpty(placementId)) {
            main.post(() -> listener.onNativeAdLoadError(
                    new com.anythink.basead.c.e(b_2.ERROR_REQUEST, "no placement id in the request")));
            return;
        }
        main.post(() -> listener.onNativeAdLoaded(new h(new l(placementId, null, null, 0, 0))));
    }
}
