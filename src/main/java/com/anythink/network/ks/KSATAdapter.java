package com.anythink.network.ks;

import android.content.Context;

import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.tap.AdApiBridge;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsScene;

import java.util.Map;

/**
 * The ks native adapter. The ad type from the local extras picks the request: 1 loads template
 * feed ads (KSATAdapter$3), 2 draw ads (KSATDrawAdListener), anything else self-render native ads
 * (KSATAdapter$4). KSATAdapter$1 starts the request once the SDK is initialized. KSATAdapter$N
 * pieces exist, so this class declares no anonymous class.
 */
public class KSATAdapter extends CustomNativeAdapter {
    /**
     * The context of the current load; the request and the wrapped ads use it.
     */
    Context context;
    /**
     * Set by startBiddingRequest: the load then reports to the bidding listener instead of the
     * load listener.
     */
    boolean isC2SBidding;
    /**
     * Whether feed ads play their video with sound; KSATFeedAd applies it to each ad.
     */
    boolean cached;
    /**
     * The video play config of the self-render ads' media views, built from the same sound
     * setting.
     */
    KsAdVideoPlayConfig nativeAdOption;
    String placementId;
    int adType;

    public KSATAdapter() {
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        this.context = context;
        KSATInitManager initManager = AdSdkBridge2.getInitManager();
        placementId = initManager.getPositionId(serverExtra);
        adType = initManager.getAdType(localExtra);
        nativeAdOption = AdWrapperUtils.buildVideoPlayConfig(MyOfferHelper.videoSoundEnableBuilder(new KsAdVideoPlayConfig.Builder(), cached));
        initManager.initSDK(context, serverExtra, new KSATAdapter$1(this, serverExtra));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Set before the load starts, so the result goes to the bidding listener.
        isC2SBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public void getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBidRequestInfoListener listener) {
        AdSdkBridge2.getInitManager().getBidRequestInfo(context, serverExtra, localExtra, listener);
    }

    /**
     * The request after init: requestNum ads of the position, of the kind the ad type names.
     */
    private void requestAd(Context context, int requestNum) {
        KsScene scene = AdSdkBridge2.getInitManager().buildScene(this, placementId, requestNum, null);
        if (scene == null) {
            return;
        }
        if (adType == 1) {
            com.anythink.network.myoffer.AdSdkBridge.loadConfigFeedAd(AdApiBridge.getLoadManager(), scene, new KSATAdapter$3(this, context));
        } else if (adType == 2) {
            MyOfferHelper.loadDrawAd(AdApiBridge.getLoadManager(), scene, new KSATDrawAdListener(this, context));
        } else {
            DirectlyAdHelper.loadNativeAd(AdApiBridge.getLoadManager(), scene, new KSATAdapter$4(this, context));
        }
    }

    @Override
    public void destory() {
        context = null;
        nativeAdOption = null;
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

    // The members below are called by KSATAdapter$1, $3, $4 and KSATDrawAdListener.

    static int readAdapterValue(KSATAdapter adapter) {
        return adapter.mRequestNum;
    }

    static void startRequest(KSATAdapter adapter, Context context, Map serverExtra, int requestNum) {
        adapter.requestAd(context, requestNum);
    }

    static ATCustomLoadListener getLoadListener(KSATAdapter adapter) {
        return adapter.mLoadListener;
    }
}
