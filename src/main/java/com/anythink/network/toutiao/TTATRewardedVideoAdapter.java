/*
 * Adapts the network's rewarded video to the host's rewarded-video adapter contract.
 * loadCustomNetworkAd reads the app id and the slot id from the server map (the keys TTATAdapter
 * reads) and starts SDK init with an InitCallback, whose success runs TTATRewardedVideoAdapter$3 on
 * the network request thread. The slot carries the host's user data as media extra and the host's
 * user id. The load's callbacks arrive at TTATRewardedVideoAdapter$1, which keeps the ad and
 * reports it loaded, or offers it for a bid when startBiddingRequest set isBidding. show(Activity)
 * binds TTATRewardedVideoAdapter$2 (first play), $4 (play again) and RewardedVideoDownloadListener
 * to the ad and shows it.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATInitMediation;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Map;

public class TTATRewardedVideoAdapter extends CustomRewardedVideoAdapter {
    /**
     * The slot id the ad is loaded for (the slot builder's code id).
     */
    String placementId;
    TTAdNative.RewardVideoAdListener rewardListener;
    /**
     * The cached ad; null until it is cached and again after destory.
     */
    TTRewardVideoAd rewardVideoAd;
    /**
     * The ad's media extra info, merged in when the ad is cached; bidding reads its price.
     */
    Map localMap;
    /**
     * The ad's media extra info as it stood when the play-again round showed.
     */
    Map mediaExtraInfo;
    /**
     * Set by startBiddingRequest: the cached ad then goes to bidding rather than to the load
     * listener.
     */
    boolean isBidding;
    /**
     * Whether the first play, and the play-again round (againRewarded), already gave their reward.
     */
    boolean rewarded;
    boolean againRewarded;
    boolean downloadStarted;
    /**
     * How many times the first play, and the play-again round, were skipped.
     */
    int skipCount;
    int againSkipCount;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        String appId = ATInitMediation.getStringFromMap(serverExtra, AdApiBridge.decodeChars(TTATAdapter.getShortTable(), 46, 6, 3059));
        placementId = ATInitMediation.getStringFromMap(serverExtra, DirectlyAdHelper.shortsToString(TTATAdapter.getShortTable(), 52, 7, 2016));
        // Without both ids the load fails at once, before the SDK is initialised.
        if (MyOfferHelper.isEmptyText(appId) || MyOfferHelper.isEmptyText(placementId)) {
            notifyATLoadFail(DirectlyAdHelper.emptyString(), DirectlyStringDecoder.shortsToString(TTATAdapter.getShortTable(), 87, 27, 1113));
            return;
        }
        rewardListener = new TTATRewardedVideoAdapter$1(this);
        // InitCallback and TTATRewardedVideoAdapter$3 hand their first map to the slot builder as
        // its server map and read the slot settings from the second.
        AdApiBridge.getTTATInitManager().initSDK(context, serverExtra, new InitCallback(this, context, serverExtra, localExtra));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Set before the load starts, so that the cached ad is offered to mBiddingListener.
        isBidding = true;
        com.anythink.network.tap.AdApiBridge.loadRewardNetworkAd(this, context, serverExtra, localExtra);
        return true;
    }

    @Override
    public boolean isAdReady() {
        return rewardVideoAd != null;
    }

    @Override
    public void show(Activity activity) {
        TTRewardVideoAd ad = rewardVideoAd;
        if (ad != null) {
            com.anythink.network.tap.AdApiBridge.setRewardListener(ad, new TTATRewardedVideoAdapter$2(this));
            KuaishouAdBridge.setTTRewardListener(ad, new TTATRewardedVideoAdapter$4(this));
            ad.setDownloadListener(new RewardedVideoDownloadListener(this));
            ad.showRewardVideoAd(activity);
        }
    }

    @Override
    public void destory() {
        TTRewardVideoAd ad = rewardVideoAd;
        if (ad != null) {
            com.anythink.network.tap.AdApiBridge.setRewardListener(ad, null);
            KuaishouAdBridge.setTTRewardListener(ad, null);
            rewardVideoAd = null;
        }
        rewardListener = null;
    }

    @Override
    public String getNetworkName() {
        return DirectlyAdHelper.getTtNetworkName(AdApiBridge.getTTATInitManager());
    }

    @Override
    public String getNetworkSDKVersion() {
        return MyOfferHelper.getInitNetworkVersion(AdApiBridge.getTTATInitManager());
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    /**
     * Starts the load off the main thread.
     */
    static void startLoad(Object adapter, Context context, Map serverExtra, Map localExtra) {
        ((TTATRewardedVideoAdapter) adapter).runOnNetworkRequestThread(new TTATRewardedVideoAdapter$3((TTATRewardedVideoAdapter) adapter, context, serverExtra, localExtra));
    }

    /**
     * Counts a skip of the first play.
     */
    static int countSkip(Object adapter) {
        return ++((TTATRewardedVideoAdapter) adapter).skipCount;
    }

    /**
     * Counts a skip of the play-again round.
     */
    static int countAgainSkip(Object adapter) {
        return ++((TTATRewardedVideoAdapter) adapter).againSkipCount;
    }

    public static ATCustomLoadListener loadListenerOf(Object adapter) {
        return ((TTATRewardedVideoAdapter) adapter).mLoadListener;
    }

    public static Map localMapOf(Object adapter) {
        return ((TTATRewardedVideoAdapter) adapter).localMap;
    }

    public static TTRewardVideoAd rewardVideoAdOf(Object adapter) {
        return ((TTATRewardedVideoAdapter) adapter).rewardVideoAd;
    }

    /**
     * The host's rewarded-video event listener.
     */
    public static CustomRewardedVideoEventListener listenerOf(Object adapter) {
        return ((TTATRewardedVideoAdapter) adapter).mImpressionListener;
    }

    /**
     * The host's user data, which the slot carries as media extra.
     */
    public static String getUserData(Object adapter) {
        return ((TTATRewardedVideoAdapter) adapter).mUserData;
    }

    /**
     * The host's user id, which the slot carries as the user id.
     */
    public static String getUserId(Object adapter) {
        return ((TTATRewardedVideoAdapter) adapter).mUserId;
    }

    public static Map extrasOf(Object adapter) {
        return ((TTATRewardedVideoAdapter) adapter).mediaExtraInfo;
    }

    /**
     * The download listener the host handed in.
     */
    public static ATEventInterface getEventInterface(Object adapter) {
        return ((TTATRewardedVideoAdapter) adapter).mDownloadListener;
    }

    public static boolean enabledDownloadListener(Object adapter) {
        return ((TTATRewardedVideoAdapter) adapter).downloadStarted;
    }

    static boolean markDownloadStarted(Object adapter) {
        return ((TTATRewardedVideoAdapter) adapter).downloadStarted = true;
    }
}
