/*
 * Forwards a splash ad's click, show, close, deeplink and show-failure callbacks to the impression
 * listener that AdxATSplashAdapter.getImpressionListener returns. Each callback does nothing for
 * the listener when that returns null. On a show failure, the adapter is marked through
 * setShowErrorDismiss, and the listener gets an error code followed by a dismiss.
 */
package com.anythink.network.adx;

import com.anythink.basead.e.e;
import com.anythink.basead.e.i;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.common.f.h;
import com.anythink.core.common.f.l;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.network.csj.AdSdkBridge;

final class AdxATSplashAdapter$2 extends e {
    /**
     * AdSdkBridge.decodeShorts turns these four values into the code string that onShowFailed
     * reports.
     */
    private static final short[] ENCODED_STRINGS = {1151, 1147, 1147, 1149};

    final AdxATSplashAdapter adapter;

    /**
     * Keeps the adapter so each callback can fetch its current listener.
     */
    AdxATSplashAdapter$2(AdxATSplashAdapter adapter, l params, h info) {
        super(params, info);
        this.adapter = adapter;
    }

    @Override
    public final void onAdClick(i info) {
        super.onAdClick(info);
        if (AdxATSplashAdapter.getImpressionListener(this.adapter) != null) {
            AdxATSplashAdapter.getImpressionListener(this.adapter).onSplashAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        // Unlike onAdClick and onAdShow, no superclass handling runs here before the dismiss is
        // reported.
        if (AdxATSplashAdapter.getImpressionListener(this.adapter) != null) {
            AdxATSplashAdapter.getImpressionListener(this.adapter).onSplashAdDismiss();
        }
    }

    @Override
    public final void onAdShow(i info) {
        super.onAdShow(info);
        if (AdxATSplashAdapter.getImpressionListener(this.adapter) != null) {
            AdxATSplashAdapter.getImpressionListener(this.adapter).onSplashAdShow();
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean z) {
        if (AdxATSplashAdapter.getImpressionListener(this.adapter) != null) {
            AdxATSplashAdapter.getImpressionListener(this.adapter).onDeeplinkCallback(z);
        }
    }

    @Override
    public final void onShowFailed(com.anythink.basead.c.e error) {
        // This runs even when no listener is set.
        AdxATSplashAdapter.setShowErrorDismiss(this.adapter);
        if (AdxATSplashAdapter.getImpressionListener(this.adapter) != null) {
            CustomSplashEventListener listener = AdxATSplashAdapter.getImpressionListener(this.adapter);
            // The two strings from the failure become the second and third arguments of
            // ErrorCode.getErrorCode.
            String first = error.a();
            String second = error.b();
            // Report the show failure, then close the splash.
            listener.onSplashAdShowFail(ErrorCode.getErrorCode(
                    AdSdkBridge.decodeShorts(ENCODED_STRINGS, 0, 4, 1099), first, second));
            AdxATSplashAdapter.getImpressionListener(this.adapter).onSplashAdDismiss();
        }
    }
}
