/*
 * Loads a Tap SDK rewarded video once the init manager has initialized the SDK, and shows it with
 * an interaction listener attached at show time. Init success posts the load to the main thread.
 * The load listener stores the ad and lets the init manager report the result, with the bidding
 * flag from startBiddingRequest passed along. Both the loader and the ad are kept so destory can
 * dispose each. A few static helpers let TapATRewardVideoAdapter$3 reach the host's show listener.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapRewardVideoAd;

import java.util.Map;

/**
 * Rewarded-video adapter. Its show events come through TapATRewardVideoAdapter$3, so this class
 * declares no anonymous class (javac would number one $3): the init callback and the load
 * listener are the named inner classes at the end.
 */
public class TapATRewardVideoAdapter extends CustomRewardedVideoAdapter {

    private final TapATInitManager initManager;
    /**
     * The loader of the latest load, kept so destory can dispose it.
     */
    private TapAdNative adNative;
    private int spaceId;
    private boolean biddingStarted;
    /**
     * Set by LoadListener on a successful load and cleared only by destory; isAdReady depends on
     * it alone.
     */
    TapRewardVideoAd rewardAd;

    public TapATRewardVideoAdapter() {
        initManager = TapATInitManager.getInstance();
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        spaceId = initManager.getSpaceId(serverExtra);
        initManager.initSDK(context, serverExtra, new InitCallback(context, localExtra));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // As in TapATSplashAdapter: the flag makes handleAdLoadedCallback answer mBiddingListener.
        biddingStarted = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public void show(Activity activity) {
        // Without a loaded ad, show does nothing and no listener is told.
        if (rewardAd != null) {
            // The interaction listener is attached before show so this show's first events reach
            // it.
            rewardAd.setRewardAdInteractionListener(new TapATRewardVideoAdapter$3(this));
            rewardAd.show(activity);
        }
    }

    @Override
    public boolean isAdReady() {
        // The SDK ad is not checked further; a loaded ad stays ready until destory, even after it
        // has been shown.
        return rewardAd != null;
    }

    @Override
    public void destory() {
        // The ad is disposed before the loader, and both fields are nulled, so a second call does
        // nothing.
        if (rewardAd != null) {
            rewardAd.dispose();
            rewardAd = null;
        }
        if (adNative != null) {
            adNative.dispose();
            adNative = null;
        }
    }

    @Override
    public String getNetworkName() {
        return initManager.getNetworkName();
    }

    @Override
    public String getNetworkSDKVersion() {
        return initManager.getNetworkVersion();
    }

    @Override
    public String getNetworkPlacementId() {
        return String.valueOf(spaceId);
    }

    // The members below are called by TapATRewardVideoAdapter$3.
    static CustomRewardedVideoEventListener getEventListener(TapATRewardVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static void notifyPlayStart(TapATRewardVideoAdapter adapter) {
        // Both notify helpers skip quietly when the host has set no listener.
        if (adapter.mImpressionListener != null) {
            adapter.mImpressionListener.onRewardedVideoAdPlayStart();
        }
    }

    static void notifyClosed(TapATRewardVideoAdapter adapter) {
        if (adapter.mImpressionListener != null) {
            adapter.mImpressionListener.onRewardedVideoAdClosed();
        }
    }

    // The request carries the reward name, amount and user id that getAdRequest reads from the
    // extras.
    private void loadRewardVideoAd(Context context, Map<String, Object> extra) {
        TapAdNative loader = TapAdManager.get().createAdNative(context);
        adNative = loader;
        AdRequest adRequest = initManager.getAdRequest(spaceId, extra);
        loader.loadRewardVideoAd(adRequest, new LoadListener());
    }

    private final class InitCallback implements MediationInitCallback {
        private final Context context;
        private final Map<String, Object> localExtra;

        InitCallback(Context context, Map<String, Object> localExtra) {
            this.context = context;
            this.localExtra = localExtra;
        }

        @Override
        public void onSuccess() {
            // The load runs on the main thread with the context and extras captured when
            // loadCustomNetworkAd was called.
            postOnMainThread(() -> loadRewardVideoAd(context, localExtra));
        }

        @Override
        public void onFail(String msg) {
            // Init failures carry an empty code, as in TapATAdapter.
            notifyATLoadFail("", msg);
        }
    }

    private final class LoadListener implements TapAdNative.RewardVideoAdListener {
        @Override
        public void onRewardVideoAdLoad(TapRewardVideoAd ad) {
            // Stored before the host is told, so isAdReady is already true then.
            rewardAd = ad;
            // An empty BaseAd array is passed because the ad stays in rewardAd rather than being
            // handed to the host; the bid data come from its media extra info.
            initManager.handleAdLoadedCallback(biddingStarted, ad.getMediaExtraInfo(), mBiddingListener, mLoadListener, new BaseAd[0]);
        }

        @Override
        public void onError(int code, String msg) {
            // The SDK's int code is passed on as its decimal text.
            notifyATLoadFail(String.valueOf(code), msg);
        }
    }
}
