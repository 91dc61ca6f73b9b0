/*
 * Relays the engine's banner events to the host, looking the listener up on the adapter at each
 * event instead of keeping a copy, so whichever listener is set when the event arrives is the one
 * told. Only the click handler does extra work of its own.
 */
package com.anythink.network.onlineapi;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.c.e;
import com.anythink.basead.e.a;
import com.anythink.basead.e.i;
import com.anythink.core.common.f.h;

/**
 * The banner's event listener: click tracking first, then each event goes to the adapter's banner
 * listener when one is set. Show failures are not forwarded to the banner listener.
 */
final class OnlineApiATBannerAdapter$2 implements a {
    /**
     * The adapter whose listener and tracking info every handler reads.
     */
    final OnlineApiATBannerAdapter adapter;

    OnlineApiATBannerAdapter$2(OnlineApiATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdShow(i event) {
        CustomBannerEventListener listener = OnlineApiATBannerAdapter.getImpressionListener(adapter);
        if (listener != null) {
            listener.onBannerAdShow();
        }
    }

    @Override
    public final void onAdClick(i event) {
        // On a click, the event's two fields are written to the tracking info through B and C
        // before the listener hears of the click. Without tracking info that step is skipped, but
        // the click is still forwarded.
        h trackingInfo = adapter.getTrackingInfo();
        if (trackingInfo != null) {
            trackingInfo.B(event.a);
            trackingInfo.C(event.b);
        }
        CustomBannerEventListener listener = OnlineApiATBannerAdapter.getImpressionListener(adapter);
        if (listener != null) {
            listener.onBannerAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        CustomBannerEventListener listener = OnlineApiATBannerAdapter.getImpressionListener(adapter);
        if (listener != null) {
            listener.onBannerAdClose();
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean success) {
        CustomBannerEventListener listener = OnlineApiATBannerAdapter.getImpressionListener(adapter);
        if (listener != null) {
            listener.onDeeplinkCallback(success);
        }
    }

    @Override
    public final void onShowFailed(e error) {
    }
}
