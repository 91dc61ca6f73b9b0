/*
 * Receives rewarded-video load callbacks for one TTATRewardedVideoAdapter and passes them into
 * that adapter's listeners and fields. The load callback only reports that ad data arrived. The
 * cached callback stores the ad and merges the ad's extras into the adapter's local map. It then
 * either starts client bidding through TTATInitManager or reports a cache load with an empty ad
 * array. Errors become a string code handed to notifyATLoadFail. Every adapter access goes through
 * static helpers that cast Object arguments and act only when a getOpaqueSeed value from another
 * class passes a comparison, otherwise giving null, false or no action.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

final class TTATRewardedVideoAdapter$1 implements TTAdNative.RewardVideoAdListener {
    /**
     * The adapter whose listeners and fields every callback reads and writes; it is set once, by
     * the constructor.
     */
    final TTATRewardedVideoAdapter adapter;

    TTATRewardedVideoAdapter$1(TTATRewardedVideoAdapter tTATRewardedVideoAdapter) {
        this.adapter = tTATRewardedVideoAdapter;
    }

    /**
     * Returns the wrapped adapter of a listener passed as Object, and throws ClassCastException if
     * the argument is another type. The helpers below share this shape: a getOpaqueSeed guard,
     * then a cast and a field read, write or call.
     */
    public static TTATRewardedVideoAdapter getAdapter(Object listener) {
        if (AdApiBridge.gateMyOffer() < 0) {
            return ((TTATRewardedVideoAdapter$1) listener).adapter;
        }
        return null;
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        if (AdSdkBridge.sdkCode() <= 0) {
            return TTATRewardedVideoAdapter.loadListenerOf((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATBiddingListener getBiddingListener(Object adapter) {
        if (AdWrapperUtils.checkLevel() >= 0) {
            return ((TTATRewardedVideoAdapter) adapter).mBiddingListener;
        }
        return null;
    }

    /**
     * Assigns the map to the adapter's localMap and returns it, so a caller can cast, store and
     * reuse in one expression.
     */
    public static Map setLocalMap(Object adapter, Object map) {
        if (AdWrapperUtils.checkLevel() >= 0) {
            return ((TTATRewardedVideoAdapter) adapter).localMap = (Map) map;
        }
        return null;
    }

    public static ATCustomLoadListener getCacheListener(Object adapter) {
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            return TTATRewardedVideoAdapter.loadListenerOf((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void notifyAdDataLoaded(Object listener) {
        if (AdSdkBridge.sdkCode() <= 0) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }
    }

    public static boolean isBidding(Object adapter) {
        if (AdWrapperUtils.checkLevel() >= 0) {
            return ((TTATRewardedVideoAdapter) adapter).isBidding;
        }
        return false;
    }

    public static TTRewardVideoAd getRewardVideoAd(Object adapter) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() > 0) {
            return TTATRewardedVideoAdapter.rewardVideoAdOf((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static TTRewardVideoAd setRewardVideoAd(Object adapter, Object ad) {
        if (AdSdkBridge.sdkCode() <= 0) {
            return ((TTATRewardedVideoAdapter) adapter).rewardVideoAd = (TTRewardVideoAd) ad;
        }
        return null;
    }

    public static Map getLocalMap(Object adapter) {
        if (MyOfferHelper.gateValue() <= 0) {
            return TTATRewardedVideoAdapter.localMapOf((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getPendingListener(Object adapter) {
        if (AdWrapperUtils.checkLevel() >= 0) {
            return TTATRewardedVideoAdapter.loadListenerOf((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Forwards the array to onAdCacheLoaded; onRewardVideoCached always passes an empty array
     * here.
     */
    public static void notifyAdCacheLoaded(Object listener, Object ads) {
        if (AdSdkBridge.sdkCode() < 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    /**
     * Both error values are cast to String, so onError must convert the numeric SDK code before
     * calling this.
     */
    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMessage) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            ((TTATRewardedVideoAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMessage);
        }
    }

    /**
     * All four arguments are cast before delegating, so a wrong type fails here rather than inside
     * handleBidding.
     */
    public static void startBidding(Object initManager, Object map, Object ad, Object biddingListener) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            ((TTATInitManager) initManager).startBidding((Map) map, null, (TTClientBidding) ad, (ATBiddingListener) biddingListener);
        }
    }

    public static ATCustomLoadListener getListenerForLoad(Object adapter) {
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            return TTATRewardedVideoAdapter.loadListenerOf((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public final void onRewardVideoAdLoad(TTRewardVideoAd tTRewardVideoAd) {
        try {
            // A null check on one accessor gates the notification, which fetches the listener
            // again through a separately guarded accessor.
            ATCustomLoadListener loadListener = getLoadListener(getAdapter(this));
            if (loadListener != null) {
                notifyAdDataLoaded(getListenerForLoad(getAdapter(this)));
            }
        } catch (Throwable e) {
            // Any Throwable from the listener is logged rather than thrown back to the ad SDK
            // caller.
            com.anythink.network.myoffer.AdSdkBridge.printStackTrace(e);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public final void onError(int code, String message) {
        // errorCode and currentAdapter start as null and are filled by their own cases, so the
        // failure report sends whatever they hold when its case is reached.
        String errorCode = null;
        String stateKey = "\u06e1\u06e7\u06df";
        TTATRewardedVideoAdapter currentAdapter = null;
        // The code computed from each state key selects the next step
        while (true) {
            // Each pass looks up a code for the current key. The three known codes each do one
            // step and switch the key, and any other code ends the method.
            switch (MyOfferHelper.hashCodeOf(stateKey)) {
                case 1746812:
                    notifyLoadFail(currentAdapter, errorCode, message);
                    stateKey = "\u06e8\u06e8\u06e8";
                    continue;
                case 1748802:
                    // Converts the integer SDK error code to text because notifyATLoadFail takes
                    // strings.
                    errorCode = MyOfferHelper.intToString(code);
                    stateKey = "\u06df\u06e3\u06e0";
                    continue;
                case 1748857:
                    currentAdapter = getAdapter(this);
                    stateKey = "\u06e1\u06e5\u06e6";
                    continue;
                default:
                    return;
            }
        }
    }

    /**
     * The no-argument cache callback does nothing; all cache handling is in the overload that
     * receives the ad.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public final void onRewardVideoCached() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public final void onRewardVideoCached(TTRewardVideoAd tTRewardVideoAd) {
        // The ad is stored first because the extras lookup and bidding below read it back from the
        // adapter.
        setRewardVideoAd(getAdapter(this), tTRewardVideoAd);
        try {
            Map adExtras = com.anythink.network.tap.AdApiBridge.getMediaExtraInfo(getRewardVideoAd(getAdapter(this)));
            if (adExtras != null) {
                // The local map is created, with capacity 3, only when extras exist and no map is
                // stored yet; an existing map is kept and extended.
                if (getLocalMap(getAdapter(this)) == null) {
                    setLocalMap(getAdapter(this), new HashMap<>(3));
                }
                AdApiBridge.putAllMap(getLocalMap(getAdapter(this)), adExtras);
            }
        } catch (Throwable e) {
            com.anythink.network.myoffer.AdSdkBridge.printStackTrace(e);
        }
        // In bidding mode the ad is offered for a bid and the method returns, so the cache-loaded
        // notice below is skipped. Exceptions while starting the bid are dropped without logging.
        if (isBidding(getAdapter(this))) {
            try {
                startBidding(AdApiBridge.getTTATInitManager(), getLocalMap(getAdapter(this)),
                        getRewardVideoAd(getAdapter(this)), getBiddingListener(getAdapter(this)));
            } catch (Throwable ignored) {
                // Failures while starting bidding are ignored
            }
            return;
        }
        try {
            ATCustomLoadListener pendingListener = getPendingListener(getAdapter(this));
            if (pendingListener != null) {
                // Reports success with an empty BaseAd array, so no ad objects are handed over;
                // the adapter keeps the ad in rewardVideoAd.
                notifyAdCacheLoaded(getCacheListener(getAdapter(this)), new BaseAd[0]);
            }
        } catch (Throwable e) {
            com.anythink.network.myoffer.AdSdkBridge.printStackTrace(e);
        }
    }
}
