/*
 * Receives the Pangle full-screen video ad callbacks for a TTATInterstitialAdapter and passes the
 * outcome on to AnyThink listeners. Each static helper does one read, write or call on the
 * adapter, but only when a guard value from a bridge class passes its check. onError reports a
 * load failure. onFullScreenVideoAdLoad reports that ad data has loaded. onFullScreenVideoCached
 * stores the ad and merges its media extra into the adapter's extra map. It then either starts
 * bidding or reports the cache as loaded, depending on the adapter's ready field.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.HashMap;
import java.util.Map;

/**
 * A listener object bound to one adapter; it keeps no state of its own beyond that reference.
 */
final class TTATInterstitialAdapter$1 implements TTAdNative.FullScreenVideoAdListener {
    /**
     * The adapter that owns this listener. The callbacks reach it only through adapterOf, so they
     * all depend on that helper's guard.
     */
    final TTATInterstitialAdapter adapter;

    /**
     * The adapter is given once at construction and kept for the listener's lifetime.
     */
    TTATInterstitialAdapter$1(TTATInterstitialAdapter outer) {
        this.adapter = outer;
    }

    // Each accessor below only performs its action when the guard value passes its check;
    // otherwise it returns null/false without doing anything.
    public static ATCustomLoadListener listenerFromAdapter(Object adapter) {
        // The guard is read once per call and decides whether the load listener is returned.
        int initialValue = AdWrapperUtils.checkLevel();
        // The loop always runs the same way. 1616 ^ 1633 = 49 selects the guard check. If the
        // guard passes, 1709 ^ 1633 = 204 selects the action. If it fails, the loop exits and null
        // is returned.
        int state = 1616;

        ATCustomLoadListener result = null;

        commonCoro:
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 14:
                {
                    break commonCoro;
                }
                case 49:
                {
                    // For this helper the guard passes when checkLevel returns zero or more.
                    if (initialValue >= 0) {
                        state = 1709;
                        break;
                    }




                    break commonCoro;
                }
                case 204:
                {
                    // Reads the listener through the adapter's static getter rather than through a
                    // field.
                    result = TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) adapter);
                    break commonCoro;
                }
            }
        }
        return result;
    }

    public static ATCustomLoadListener listenerFromAdapterChecked(Object adapter) {
        // Same shape as listenerFromAdapter, but with a different guard source.
        int initialValue = AdApiBridge.gateMyOffer();
        int state = 1616;

        ATCustomLoadListener result = null;

        commonCoro:
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 14:
                {
                    break commonCoro;
                }
                case 49:
                {
                    // The check is the reverse of listenerFromAdapter: this helper acts only when
                    // gateMyOffer returns a negative value.
                    if (initialValue < 0) {
                        state = 1709;
                        break;
                    }




                    break commonCoro;
                }
                case 204:
                {
                    result = TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) adapter);
                    break commonCoro;
                }
            }
        }
        return result;
    }

    public static Map mapFromAdapter(Object adapter) {
        // The guard is read from the tap package's AdApiBridge, not the kuaishou one imported
        // above.
        int initialValue = com.anythink.network.tap.AdApiBridge.flagValue();
        int state = 1616;

        Map result = null;

        commonCoro:
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 14:
                {
                    break commonCoro;
                }
                case 49:
                {
                    // The extra map is returned only when flagValue is zero or more; otherwise the
                    // caller sees null.
                    if (initialValue >= 0) {
                        state = 1709;
                        break;
                    }




                    break commonCoro;
                }
                case 204:
                {
                    result = TTATInterstitialAdapter.getExtraMap((TTATInterstitialAdapter) adapter);
                    break commonCoro;
                }
            }
        }
        return result;
    }

    /**
     * Starts bidding for a cached ad through the init manager. All four arguments arrive untyped
     * and are cast only inside the action case.
     */
    public static void callStartBidding(Object initMgr, Object extraMap, Object fullScreenAd, Object bidCallback) {
        int initialValue = KuaishouAdBridge.getGuardValue();
        int state = 1616;

        commonCoro:
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 14:
                {
                    break commonCoro;
                }
                case 49:
                {
                    // Bidding starts only when getGuardValue is negative. Otherwise nothing
                    // happens and no bidding callback is made.
                    if (initialValue < 0) {
                        state = 1709;
                        break;
                    }




                    break commonCoro;
                }
                // The second argument to startBidding is always null. The ad is passed as its
                // TTClientBidding view.
                case 204:
                {
                    ((TTATInitManager) initMgr).startBidding((Map) extraMap, null, (TTClientBidding) fullScreenAd, (ATBiddingListener) bidCallback);
                    break commonCoro;
                }
            }
        }
    }

    /**
     * Tells a load listener that ad data has arrived. The argument must be an
     * ATCustomLoadListener, or the cast fails.
     */
    public static void notifyDataLoaded(Object loadListener) {
        int initialValue = AdSdkBridge.sdkCode();
        int state = 1616;

        commonCoro:
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 14:
                {
                    break commonCoro;
                }
                case 49:
                {
                    // Acts only when sdkCode is negative.
                    if (initialValue < 0) {
                        state = 1709;
                        break;
                    }




                    break commonCoro;
                }
                case 204:
                {
                    ((ATCustomLoadListener) loadListener).onAdDataLoaded();
                    break commonCoro;
                }
            }
        }
    }

    /**
     * Unlike the other helpers, this one expects the listener itself, not the adapter, and returns
     * the listener's adapter field.
     */
    public static TTATInterstitialAdapter adapterOf(Object adapter) {
        int initialValue = KuaishouAdBridge.getGuardValue();
        int state = 1616;

        TTATInterstitialAdapter result = null;

        commonCoro:
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 14:
                {
                    break commonCoro;
                }
                case 49:
                {
                    // The adapter is returned only when getGuardValue is zero or less. Any other
                    // value yields null, and callers then pass null on to the other helpers.
                    if (initialValue <= 0) {
                        state = 1709;
                        break;
                    }




                    break commonCoro;
                }
                case 204:
                {
                    result = ((TTATInterstitialAdapter$1) adapter).adapter;
                    break commonCoro;
                }
            }
        }
        return result;
    }

    /**
     * Replaces the adapter's extra map. The chained assignment returns the same map that was
     * stored.
     */
    public static Map setExtraMap(Object adapter, Object value) {
        int initialValue = AdSdkBridge.sdkCode();
        int state = 1616;

        Map result = null;

        commonCoro:
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 14:
                {
                    break commonCoro;
                }
                case 49:
                {
                    // The map is stored only when sdkCode is negative. onFullScreenVideoCached
                    // calls this to create a missing map, so if the guard fails the map stays
                    // null.
                    if (initialValue < 0) {
                        state = 1709;
                        break;
                    }




                    break commonCoro;
                }
                case 204:
                {
                    result = ((TTATInterstitialAdapter) adapter).extraMap = (Map) value;
                    break commonCoro;
                }
            }
        }
        return result;
    }

    /**
     * A third variant of the load-listener getter, guarded by xorKey.
     */
    public static ATCustomLoadListener listenerFromAdapterAlt(Object adapter) {
        int initialValue = AdSdkBridge2.xorKey();
        int state = 1616;

        ATCustomLoadListener result = null;

        commonCoro:
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 14:
                {
                    break commonCoro;
                }
                case 49:
                {
                    // Acts only for a strictly positive guard, so zero also leaves the result
                    // null.
                    if (initialValue > 0) {
                        state = 1709;
                        break;
                    }




                    break commonCoro;
                }
                case 204:
                {
                    result = TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) adapter);
                    break commonCoro;
                }
            }
        }
        return result;
    }

    /**
     * Reads the adapter's ready flag. It yields false whenever the guard fails, which sends
     * onFullScreenVideoCached down its non-bidding branch.
     */
    public static boolean readyOf(Object adapter) {
        int initialValue = AdSdkBridge.sdkCode();
        int state = 1616;

        boolean result = false;

        commonCoro:
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 14:
                {
                    break commonCoro;
                }
                case 49:
                {
                    // The flag is read only when sdkCode is zero or less.
                    if (initialValue <= 0) {
                        state = 1709;
                        break;
                    }




                    break commonCoro;
                }
                case 204:
                {
                    result = ((TTATInterstitialAdapter) adapter).ready;
                    break commonCoro;
                }
            }
        }
        return result;
    }

    /**
     * Reports a load failure to the adapter with an error code string and the SDK's own message.
     */
    public static void notifyLoadFail(Object adapter, Object errMsg, Object rawMsg) {
        int initialValue = AdApiBridge.gateMyOffer();
        int state = 1616;

        commonCoro:
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 14:
                {
                    break commonCoro;
                }
                case 49:
                {
                    // Only a negative gateMyOffer lets the failure through.
                    if (initialValue < 0) {
                        state = 1709;
                        break;
                    }




                    break commonCoro;
                }
                case 204:
                {
                    ((TTATInterstitialAdapter) adapter).notifyATLoadFail((String) errMsg, (String) rawMsg);
                    break commonCoro;
                }
            }
        }
    }

    /**
     * Reads the adapter's mBiddingListener field directly; the other getters go through static
     * accessors.
     */
    public static ATBiddingListener biddingListenerOf(Object adapter) {
        int initialValue = AdWrapperUtils.checkLevel();
        int state = 1616;

        ATBiddingListener result = null;

        commonCoro:
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 14:
                {
                    break commonCoro;
                }
                case 49:
                {
                    // The listener is returned only when checkLevel is zero or more.
                    if (initialValue >= 0) {
                        state = 1709;
                        break;
                    }




                    break commonCoro;
                }
                case 204:
                {
                    result = ((TTATInterstitialAdapter) adapter).mBiddingListener;
                    break commonCoro;
                }
            }
        }
        return result;
    }

    /**
     * Returns the full-screen ad that setFullScreenAd stored, through the adapter's static getter.
     */
    public static TTFullScreenVideoAd fullScreenAdOf(Object adapter) {
        int initialValue = AdWrapperUtils.checkLevel();
        int state = 1616;

        TTFullScreenVideoAd result = null;

        commonCoro:
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 14:
                {
                    break commonCoro;
                }
                case 49:
                {
                    // Guarded like listenerFromAdapter: checkLevel must be zero or more.
                    if (initialValue >= 0) {
                        state = 1709;
                        break;
                    }




                    break commonCoro;
                }
                case 204:
                {
                    result = TTATInterstitialAdapter.getFullScreenAd((TTATInterstitialAdapter) adapter);
                    break commonCoro;
                }
            }
        }
        return result;
    }

    /**
     * Reports a cached ad, with the given BaseAd array, to a load listener.
     */
    public static void notifyCacheLoaded(Object loadListener, Object adsArr) {
        int initialValue = AdSdkBridge.sdkCode();
        int state = 1616;

        commonCoro:
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 14:
                {
                    break commonCoro;
                }
                case 49:
                {
                    // Acts only when sdkCode is negative.
                    if (initialValue < 0) {
                        state = 1709;
                        break;
                    }




                    break commonCoro;
                }
                case 204:
                {
                    ((ATCustomLoadListener) loadListener).onAdCacheLoaded((BaseAd[]) adsArr);
                    break commonCoro;
                }
            }
        }
    }

    /**
     * Despite its name, this getter returns the listener only when sdkCode is zero or less.
     */
    public static ATCustomLoadListener listenerOrNull(Object adapter) {
        int initialValue = AdSdkBridge.sdkCode();
        int state = 1616;

        ATCustomLoadListener result = null;

        commonCoro:
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 14:
                {
                    break commonCoro;
                }
                case 49:
                {
                    if (initialValue <= 0) {
                        state = 1709;
                        break;
                    }




                    break commonCoro;
                }
                case 204:
                {
                    result = TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) adapter);
                    break commonCoro;
                }
            }
        }
        return result;
    }

    /**
     * Stores the ad on the adapter and returns it, using the same chained assignment as
     * setExtraMap.
     */
    public static TTFullScreenVideoAd setFullScreenAd(Object adapter, Object value) {
        int initialValue = KuaishouAdBridge.getGuardValue();
        int state = 1616;

        TTFullScreenVideoAd result = null;

        commonCoro:
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 14:
                {
                    break commonCoro;
                }
                case 49:
                {
                    // The ad is stored only when getGuardValue is zero or less. If it is not
                    // stored, later fullScreenAdOf reads see whatever the adapter held before.
                    if (initialValue <= 0) {
                        state = 1709;
                        break;
                    }




                    break commonCoro;
                }
                case 204:
                {
                    result = ((TTATInterstitialAdapter) adapter).fullScreenAd = (TTFullScreenVideoAd) value;
                    break commonCoro;
                }
            }
        }
        return result;
    }

    /**
     * The numeric code i becomes the error-code text through MyOfferHelper.intToString, and s is
     * passed on unchanged as the raw message.
     */
    @Override
    public final void onError(int i, String s) {
        TTATInterstitialAdapter adapter = null;
        String errorMessage = null;
        // The loop switches on a hash of dispatchKey. Each branch does one step, either getting
        // the adapter, converting the code or reporting the failure, and then sets the key for the
        // next branch, until the branch that returns.
        String dispatchKey = "\u06e3\u06e3\u06e8";
        for(;;) {
            switch(MyOfferHelper.hashCodeOf(dispatchKey)) {
                default: {
                    adapter = adapterOf(TTATInterstitialAdapter$1.this);
                    dispatchKey = "\u06e2\u06e8\u06e5";
                    break;
                }
                case 1749855: {
                    errorMessage = MyOfferHelper.intToString(i);
                    dispatchKey = "\u06e6\u06e6\u06e8";
                    break;
                }
                case 1753640: {
                    notifyLoadFail(adapter, errorMessage, s);
                    dispatchKey = "\u06e1\u06e6\u06e6";
                    break;
                }
                case 1748833: {
                    return;
                }
            }
        }
    }

    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // 81 ^ 112 = 33 selects the null check first. A non-null listener sets 66, and 66 ^ 112 =
        // 50 selects the notify case.
        int pbCoro = 81;

        // Any exception from the lookups or the notification is caught and dropped, so the load
        // neither fails nor reports.
        try {
            // The listener is looked up here only to test for null. The notify step looks it up
            // again through listenerFromAdapterChecked, which uses a different guard.
            ATCustomLoadListener loadLsn = TTATInterstitialAdapter$1.listenerOrNull(TTATInterstitialAdapter$1.adapterOf(TTATInterstitialAdapter$1.this));
            commonCoro:
            while (true) {
                pbCoro = pbCoro ^ 112;
                switch (pbCoro) {
                    case 14:
                    {
                        break commonCoro;
                    }
                    case 33:
                    {
                        // With no load listener, the data-loaded notice is skipped.
                        if (loadLsn != null) {
                            pbCoro = 66;
                            continue;
                        }

                        break commonCoro;
                    }
                    case 50:
                    {
                        TTATInterstitialAdapter$1.notifyDataLoaded(TTATInterstitialAdapter$1.listenerFromAdapterChecked(
                                TTATInterstitialAdapter$1.adapterOf(TTATInterstitialAdapter$1.this)
                        ));
                        break commonCoro;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * The overload without arguments ignores the event.
     */
    @Override
    public final void onFullScreenVideoCached() {
    }

    @Override
    public final void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        // The ad is stored first, so the later fullScreenAdOf calls in this method read this ad.
        TTATInterstitialAdapter$1.setFullScreenAd(TTATInterstitialAdapter$1.adapterOf(TTATInterstitialAdapter$1.this), ad);

        // Merge the ad's extra info into the adapter's map, creating the map when it is missing
        try {
            // The media extra comes from the stored ad. A null result skips the merge and leaves
            // the adapter's map untouched.
            Map adxMap = AdSdkBridge.getFullScreenMediaExtra(TTATInterstitialAdapter$1.fullScreenAdOf(
                    TTATInterstitialAdapter$1.adapterOf(TTATInterstitialAdapter$1.this)
            ));
            if (adxMap != null) {
                Map adapterMap = TTATInterstitialAdapter$1.mapFromAdapter(TTATInterstitialAdapter$1.adapterOf(TTATInterstitialAdapter$1.this));
                // A missing map is replaced with an empty HashMap of capacity 3 before merging.
                // The map is then read again so that putAllMap receives the new instance.
                if (adapterMap == null) {
                    TTATInterstitialAdapter$1.setExtraMap(TTATInterstitialAdapter$1.adapterOf(TTATInterstitialAdapter$1.this), new HashMap(3));
                }
                AdApiBridge.putAllMap(TTATInterstitialAdapter$1.mapFromAdapter(TTATInterstitialAdapter$1.adapterOf(TTATInterstitialAdapter$1.this)), adxMap);
            }
        } catch (Throwable ignored) {
        }


        // The ready flag chooses between starting bidding and reporting the cached ad straight to
        // the load listener.
        boolean stillReady = TTATInterstitialAdapter$1.readyOf(TTATInterstitialAdapter$1.adapterOf(TTATInterstitialAdapter$1.this));

        if (stillReady) {
            try {
                // The bidding path collects the init manager, the merged extra map, the stored ad
                // and the bidding listener, then hands them to callStartBidding. Errors there are
                // dropped.
                TTATInitManager cmpMgr = AdApiBridge.getTTATInitManager();
                Map extraInfo = TTATInterstitialAdapter$1.mapFromAdapter(TTATInterstitialAdapter$1.adapterOf(TTATInterstitialAdapter$1.this));
                TTFullScreenVideoAd fs = TTATInterstitialAdapter$1.fullScreenAdOf(TTATInterstitialAdapter$1.adapterOf(TTATInterstitialAdapter$1.this));
                ATBiddingListener bidLsn = TTATInterstitialAdapter$1.biddingListenerOf(TTATInterstitialAdapter$1.adapterOf(TTATInterstitialAdapter$1.this));
                TTATInterstitialAdapter$1.callStartBidding(cmpMgr, extraInfo, fs, bidLsn);
            } catch (Throwable ignored) {
            }
        } else {
            try {
                ATCustomLoadListener loadLsn = TTATInterstitialAdapter$1.listenerFromAdapter(TTATInterstitialAdapter$1.adapterOf(TTATInterstitialAdapter$1.this));
                // The null check uses listenerFromAdapter, but the notice goes to the listener
                // from listenerFromAdapterAlt. It carries an empty BaseAd array rather than the
                // ad.
                if (loadLsn != null) {
                    TTATInterstitialAdapter$1.notifyCacheLoaded(
                            TTATInterstitialAdapter$1.listenerFromAdapterAlt(TTATInterstitialAdapter$1.adapterOf(TTATInterstitialAdapter$1.this)),
                            new BaseAd[0]
                    );
                }
            } catch (Throwable ignored) {
            }
        }

    }

}
