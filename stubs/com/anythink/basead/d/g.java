// Stand-in for the host ad engine's splash loader (not the real engine): what the project's splash adapters use.
package com.anythink.basead.d;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.basead.e.i;
import com.anythink.core.common.f.m;

public class g extends b_2 {
    public g(Context context, a requestType, m unit) {
        super(context, requestType, unit);
    }

    /**
     * Shows the loaded splash in container: a clickable view filling it, onAdShow at once, then
     * (posted) the splash ends: the view is removed and onAdClosed called.
     */
    public void a(ViewGroup container) {
        if (offer == null) {
            if (eventListener != null) {
                eventListener.onShowFailed(new com.anythink.basead.c.e(ERROR_NOT_LOADED, "no ad loaded"));
            }
            return;
        }
        View view = new View(container.getContext());
        bindClick(view, () -> eventListener, () -> offer);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (eventListener != null) {
            eventListener.onAdShow(new i(0, 0));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            container.removeView(view);
            if (eventListener != null) {
                eventListener.onAdClosed();
            }
        });
    }
}
