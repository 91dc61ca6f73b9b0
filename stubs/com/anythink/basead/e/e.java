// Stand-in for the host ad engine's tracking event listener (not the real engine): only the members this project calls or overrides.
package com.anythink.basead.e;

import com.anythink.core.common.f.h;
import com.anythink.core.common.f.l;

/**
 * Base of the adapters' event listeners for one offer: a click writes its event codes into the
 * tracking info (B = i.a, C = i.b), the way the adapters' own click handlers do.
 */
public class e implements a {
    protected final l offer;
    protected h trackingInfo;

    public e(l offer, h trackingInfo) {
        this.offer = offer;
        this.trackingInfo = trackingInfo;
    }

    public void updateTrackingInfo(h trackingInfo) {
        this.trackingInfo = trackingInfo;
    }

    @Override
    public void onAdShow(i info) {
    }

    @Override
    public void onAdClick(i info) {
        if (trackingInfo != null) {
            trackingInfo.B(info.a);
            trackingInfo.C(info.b);
        }
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onDeeplinkCallback(boolean success) {
    }

    @Override
    public void onShowFailed(com.anythink.basead.c.e error) {
    }
}
