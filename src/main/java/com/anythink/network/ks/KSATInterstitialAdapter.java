package com.anythink.network.ks;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.Map;

/**
 * The ks interstitial adapter. The ad type from the local extras picks the ad: 1 loads a
 * full-screen video ad (KSATInterstitialAdapter$3), anything else an interstitial ad ($2).
 * KSATInterstitialAdapter$1 starts the request once the SDK is initialized; $5 and $4 pass the
 * shown ad's events on. KSATInterstitialAdapter$N pieces exist, so this class declares no
 * anonymous class.
 */
public class KSATInterstitialAdapter extends CustomInterstitialAdapter {
    /**
     * The loaded interstitial ad ($2), or null.
     */
    KsInterstitialAd ksAd;
    /**
     * The loaded full-screen video ad ($3), or null.
     */
    KsFullScreenVideoAd fullScreenVideoAd;
    /**
     * Set by startBiddingRequest: the load then reports to the bidding listener.
     */
    boolean loaded;
    /**
     * How often the shown ad's video was skipped.
     */
    int skipCount;
    String placementId;
    int adType;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        KSATInitManager initManager = AdSdkBridge2.getInitManager();
        placementId = initManager.getPositionId(serverExtra);
        adType = initManager.getAdType(localExtra);
        initManager.initSDK(context, serverExtra, new KSATInterstitialAdapter$1(this));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        loaded = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public void getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBidRequestInfoListener listener) {
        AdSdkBridge2.getInitManager().getBidRequestInfo(context, serverExtra, localExtra, listener);
    }

    /**
     * The request after init: one ad of the position, of the kind the ad type names. An ad left
     * from an earlier load is dropped first.
     */
    private void requestAd() {
        ksAd = null;
        fullScreenVideoAd = null;
        KsScene scene = AdSdkBridge2.getInitManager().buildScene(this, placementId, 1, null);
        if (scene == null) {
            return;
        }
        if (adType == 1) {
            AdApiBridge.loadFullScreenVideo(com.anythink.network.tap.AdApiBridge.getLoadManager(), scene, new KSATInterstitialAdapter$3(this));
        } else {
            com.anythink.network.tap.AdApiBridge.loadInterstitialAd(com.anythink.network.tap.AdApiBridge.getLoadManager(), scene, new KSATInterstitialAdapter$2(this));
        }
    }

    @Override
    public boolean isAdReady() {
        if (ksAd != null) {
            return true;
        }
        return fullScreenVideoAd != null && MyOfferHelper.isFullScreenAdEnable(fullScreenVideoAd);
    }

    @Override
    public void show(Activity activity) {
        KsVideoPlayConfig config = KuaishouAdBridge.buildPlayConfig(new KsVideoPlayConfig.Builder());
        if (ksAd != null) {
            KuaishouAdBridge.setAdInteractionListener(ksAd, new KSATInterstitialAdapter$5(this));
            MyOfferHelper.showInterstitial(ksAd, activity, config);
        } else if (fullScreenVideoAd != null) {
            KuaishouAdBridge.setFullScreenListener(fullScreenVideoAd, new KSATInterstitialAdapter$4(this));
            AdSdkBridge.showFullScreenVideo(fullScreenVideoAd, activity, config);
        }
    }

    @Override
    public void destory() {
        if (ksAd != null) {
            KuaishouAdBridge.setAdInteractionListener(ksAd, null);
            ksAd = null;
        }
        if (fullScreenVideoAd != null) {
            KuaishouAdBridge.setFullScreenListener(fullScreenVideoAd, null);
            fullScreenVideoAd = null;
        }
    }

    @Override
    public String getNetworkName() {
        return AdSdkBridge.getKsNetworkName(AdSdkBridge2.getInitManager());
    }

    @Override
    public String getNetworkSDKVersion() {
        return DirectlyAdHelper.getNetworkVersion(AdSdkBridge2.getInitManager());
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    // The members below are called by KSATInterstitialAdapter$1 to $5.

    static void notifyInitSuccess(KSATInterstitialAdapter adapter) {
        adapter.requestAd();
    }

    static ATCustomLoadListener getCustomLoadListener(KSATInterstitialAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomInterstitialEventListener getImpressListener(KSATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }

    /**
     * A skip of the shown ad's video: counted, nothing is reported to the listener.
     */
    static int countSkip(KSATInterstitialAdapter adapter) {
        return ++adapter.skipCount;
    }
}
