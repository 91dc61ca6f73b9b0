package com.anythink.network.ks;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.csj.AdSdkBridge;
import com.kwad.sdk.api.KsDrawAd;

/**
 * A ks draw (full-screen vertical video) ad: the SDK renders it into its own view, which the host
 * takes as the media view. Impressions, clicks and video start/end come from the SDK's listener.
 */
public class KSATDrawAd extends CustomNativeAd {
    final Context context;
    KsDrawAd drawAd;

    KSATDrawAd(Context context, KsDrawAd drawAd) {
        this.context = context;
        this.drawAd = drawAd;
        AdSdkBridge.setDrawAdListener(drawAd, new KsDrawAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                notifyAdClicked();
            }

            @Override
            public void onAdShow() {
                notifyAdImpression();
            }

            @Override
            public void onVideoPlayStart() {
                notifyAdVideoStart();
            }

            @Override
            public void onVideoPlayEnd() {
                notifyAdVideoEnd();
            }
        });
    }

    @Override
    public View getAdMediaView(Object... params) {
        if (drawAd == null) {
            return null;
        }
        return com.anythink.network.myoffer.AdSdkBridge.getDrawView(drawAd, context);
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (drawAd != null) {
            AdSdkBridge.setDrawAdListener(drawAd, null);
            drawAd = null;
        }
    }
}
