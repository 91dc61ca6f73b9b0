/*
 * Relays playback and interaction events from a Kuaishou full-screen video ad to the listener
 * returned by the adapter's static accessor. Every callback re-reads that listener and checks it
 * for null, so events arriving with no listener are silently dropped. A skip is instead handed to
 * an adapter method.
 */
package com.anythink.network.ks;

import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.kwad.sdk.api.KsFullScreenVideoAd;

import java.lang.ref.WeakReference;

final class KSATInterstitialAdapter$4 implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    /**
     * Adapter whose listener receives every event.
     */
    final KSATInterstitialAdapter adapter;

    KSATInterstitialAdapter$4(KSATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClicked() {
        if (KSATInterstitialAdapter.getImpressListener(adapter) != null) {
            KSATInterstitialAdapter.getImpressListener(adapter).onInterstitialAdClicked();
        }
    }

    @Override
    public final void onPageDismiss() {
        if (KSATInterstitialAdapter.getImpressListener(adapter) != null) {
            KSATInterstitialAdapter.getImpressListener(adapter).onInterstitialAdClose();
        }
    }

    @Override
    public final void onSkippedVideo() {
        // A skip reports nothing to the listener directly; the adapter method handles it.
        KSATInterstitialAdapter.countSkip(adapter);
    }

    @Override
    public final void onVideoPlayEnd() {
        if (KSATInterstitialAdapter.getImpressListener(adapter) != null) {
            KSATInterstitialAdapter.getImpressListener(adapter).onInterstitialAdVideoEnd();
        }
    }

    @Override
    public final void onVideoPlayError(int what, int extra) {
        if (KSATInterstitialAdapter.getImpressListener(adapter) != null) {
            // The numeric error code what is converted by a static call; the message comes from
            // another static call.
            KSATInterstitialAdapter.getImpressListener(adapter).onInterstitialAdVideoError(
                    MyOfferHelper.intToString(what),
                    DirectlyAdHelper.emptyString());
        }
    }

    @Override
    public final void onVideoPlayStart() {
        // Registering the shown ad with the init manager is best effort; failures are ignored.
        try {
            AdSdkBridge2.getInitManager().putAdReference(adapter.getTrackingInfo().p(),
                    new WeakReference<>(adapter.fullScreenVideoAd));
        } catch (Throwable e) {
        }
        // Show fires before video start, and both run only after the registration attempt.
        if (KSATInterstitialAdapter.getImpressListener(adapter) != null) {
            KSATInterstitialAdapter.getImpressListener(adapter).onInterstitialAdShow();
            KSATInterstitialAdapter.getImpressListener(adapter).onInterstitialAdVideoStart();
        }
    }
}
