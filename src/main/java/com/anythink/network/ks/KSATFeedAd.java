/*
 * Wraps a loaded ks feed ad for the host. The constructor sets its sound and forwards the SDK's
 * clicks and shows. getAdMediaView hands out the SDK-rendered view until destroy, which detaches
 * the listener and drops the ad.
 */
package com.anythink.network.ks;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.kwad.sdk.api.KsFeedAd;

/**
 * A ks template feed ad: the SDK renders it into its own view, which the host takes as the media
 * view. Impressions and clicks come from the SDK's listener.
 */
public class KSATFeedAd extends CustomNativeAd {
    final Context context;
    KsFeedAd feedAd;

    KSATFeedAd(Context context, KsFeedAd feedAd, boolean videoSoundEnable) {
        this.context = context;
        this.feedAd = feedAd;
        MyOfferHelper.setFeedSoundEnabled(feedAd, videoSoundEnable);
        AdSdkBridge2.setFeedInteractionListener(feedAd, new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                notifyAdClicked();
            }

            @Override
            public void onAdShow() {
                notifyAdImpression();
            }
        });
    }

    @Override
    public View getAdMediaView(Object... params) {
        // After destroy the ad is null, so a late call gets no view.
        if (feedAd == null) {
            return null;
        }
        return AdApiBridge.getFeedView(feedAd, context);
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (feedAd != null) {
            // Detaching first stops clicks or shows arriving for a destroyed ad.
            AdSdkBridge2.setFeedInteractionListener(feedAd, null);
            feedAd = null;
        }
    }
}
