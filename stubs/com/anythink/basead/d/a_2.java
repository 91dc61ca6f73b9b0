// Stand-in for the host ad engine's banner loader (not the real engine): only the members this project calls.
package com.anythink.basead.d;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.basead.e.i;
import com.anythink.core.common.f.m;

public class a_2 extends b_2 {
    private View bannerView;

    public a_2(Context context, a requestType, m unit) {
        super(context, requestType, unit);
    }

    /**
     * The loaded banner's view (null before a load): clickable (click → onAdClick); each time it is
     * attached to a window it is shown (onAdShow); its close control (first child) closes it (onAdClosed).
     */
    public View a() {
        if (bannerView == null && offer != null) {
            FrameLayout banner = new FrameLayout(context);
            View closeView = new View(context);
            closeView.setOnClickListener(v -> {
                if (eventListener != null) {
                    eventListener.onAdClosed();
                }
            });
            banner.addView(closeView);
            bannerView = banner;
            bindClick(bannerView, () -> eventListener, () -> offer);
            bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (eventListener != null) {
                        eventListener.onAdShow(new i(0, 0));
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return bannerView;
    }

    @Override
    public void b() {
        super.b();
        bannerView = null;
    }
}
