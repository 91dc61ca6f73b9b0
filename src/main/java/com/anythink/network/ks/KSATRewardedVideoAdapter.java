package com.anythink.network.ks;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The ks rewarded-video adapter. KSATRewardedVideoAdapter$3 starts the request once the SDK is
 * initialized and $4 takes the loaded ad; when it is shown, $1 passes the play's events on and $2
 * those of the play-again round. The host's user id and user data go to the SDK as the reward
 * callback's extra data. KSATRewardedVideoAdapter$N pieces exist, so this class declares no
 * anonymous class.
 */
public class KSATRewardedVideoAdapter extends CustomRewardedVideoAdapter {
    KsRewardVideoAd rewardVideoAd;
    /**
     * Set by startBiddingRequest: the load then reports to the bidding listener.
     */
    boolean isC2SBidding;
    /**
     * Set by the first close of the shown ad, so the play and the play-again listener report the
     * close once between them.
     */
    boolean dismissed;
    /**
     * How often the shown ad's video was skipped to its end.
     */
    int skipValue;
    String placementId;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        KSATInitManager initManager = AdSdkBridge2.getInitManager();
        placementId = initManager.getPositionId(serverExtra);
        initManager.initSDK(context, serverExtra, new KSATRewardedVideoAdapter$3(this));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        isC2SBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public void getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBidRequestInfoListener listener) {
        AdSdkBridge2.getInitManager().getBidRequestInfo(context, serverExtra, localExtra, listener);
    }

    /**
     * The request after init: one ad of the position, with the host's user id and user data (when
     * set) as the reward callback's extra data.
     */
    private void requestAd() {
        rewardVideoAd = null;
        Map<String, String> extraData = new HashMap<>();
        if (!MyOfferHelper.isEmptyText(mUserId)) {
            extraData.put(com.anythink.network.myoffer.AdSdkBridge.getThirdUserIdKey(), mUserId);
        }
        if (!MyOfferHelper.isEmptyText(mUserData)) {
            extraData.put(AdSdkBridge2.getExtraDataKey(), mUserData);
        }
        KsScene scene = AdSdkBridge2.getInitManager().buildScene(this, placementId, 1, extraData);
        if (scene == null) {
            return;
        }
        MyOfferHelper.loadRewardVideo(com.anythink.network.tap.AdApiBridge.getLoadManager(), scene, new KSATRewardedVideoAdapter$4(this));
    }

    @Override
    public boolean isAdReady() {
        return rewardVideoAd != null && AdApiBridge.isAdEnable(rewardVideoAd);
    }

    @Override
    public void show(Activity activity) {
        if (rewardVideoAd == null) {
            return;
        }
        dismissed = false;
        MyOfferHelper.setRewardListener(rewardVideoAd, new KSATRewardedVideoAdapter$1(this));
        KuaishouAdBridge.setRewardListener(rewardVideoAd, new KSATRewardedVideoAdapter$2(this));
        rewardVideoAd.showRewardVideoAd(activity, KuaishouAdBridge.buildPlayConfig(new KsVideoPlayConfig.Builder()));
    }

    @Override
    public void destory() {
        if (rewardVideoAd != null) {
            MyOfferHelper.setRewardListener(rewardVideoAd, null);
            KuaishouAdBridge.setRewardListener(rewardVideoAd, null);
            rewardVideoAd = null;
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

    // The members below are called by KSATRewardedVideoAdapter$1 to $4.

    static void startRequest(KSATRewardedVideoAdapter adapter) {
        adapter.requestAd();
    }

    static ATCustomLoadListener getCustomLoadListener(KSATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomRewardedVideoEventListener getRewardedVideoEventListener(KSATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    /**
     * A skip of the shown ad's video to its end: counted, nothing is reported to the listener.
     */
    static int countSkip(KSATRewardedVideoAdapter adapter) {
        return ++adapter.skipValue;
    }
}
