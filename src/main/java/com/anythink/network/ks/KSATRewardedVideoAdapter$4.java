/*
 * Receives the Kuaishou SDK's rewarded video load callbacks for one KSATRewardedVideoAdapter and
 * passes the outcome to that adapter's listeners. onRewardVideoAdLoad stores the first returned ad
 * on the adapter and then takes one of three paths: it reports a load failure when no ad is
 * stored, sends a client-side bid result when the adapter's isC2SBidding flag is set, or reports
 * the cache as loaded. onError turns the SDK's numeric code into a string and reports a failure.
 * The static helpers read a value from a bridge class and do their cast and call only when that
 * value passes their comparison; otherwise they return null or false, or do nothing.
 */
package com.anythink.network.ks;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

final class KSATRewardedVideoAdapter$4 implements KsLoadManager.RewardVideoAdListener {
    /**
     * Set once by the constructor and read through getAdapter; every callback reaches the
     * adapter's fields through it.
     */
    final KSATRewardedVideoAdapter adapter;

    /**
     * getEncodedShorts hands this table to decodeShorts to build the message for the no-ad
     * failure.
     */
    private static final short[] encodedShorts = {1236, 1258, 1278, 1270, 1228, 1271, 1264, 1258, 1189, 1215, 1235, 1270, 1260, 1259, 1187, 1236, 1260, 1229, 1274, 1256, 1278, 1261, 1275, 1225, 1270, 1275, 1274, 1264, 1246, 1275, 1185, 1215, 1270, 1260, 1215, 1274, 1266, 1263, 1259, 1254};

    // Each static helper below only does its work when its runtime state check passes.

    public static void notifyLoadFail(Object adapter, Object code, Object message) {
        int state = com.anythink.network.tap.AdApiBridge.flagValue();
        if (state > 0) {
            ((KSATRewardedVideoAdapter) adapter).notifyATLoadFail((String) code, (String) message);
        }
    }

    /**
     * Returns null when the gate fails, so callers must check the result before use.
     */
    public static ATBiddingListener getBiddingListener(Object adapter) {
        int state = com.anythink.network.tap.AdApiBridge.flagValue();
        if (state >= 0) {
            return ((KSATRewardedVideoAdapter) adapter).mBiddingListener;
        }
        return null;
    }

    /**
     * getLoadListener, getLoadListener2, getLoadListener3 and getLoadListener4 all return the same
     * adapter listener and differ only in which gate they read and how they compare it.
     */
    public static ATCustomLoadListener getLoadListener3(Object adapter) {
        int state = KuaishouAdBridge.getGuardValue();
        if (state <= 0) {
            return KSATRewardedVideoAdapter.getCustomLoadListener((KSATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Wraps ATBiddingResult.success; the token and notice are cast, so they must be a String and
     * an ATBiddingNotice.
     */
    public static ATBiddingResult createBiddingResult(double price, Object token, Object notice, Object currency) {
        int state = MyOfferHelper.gateValue();
        if (state <= 0) {
            return ATBiddingResult.success(price, (String) token, (ATBiddingNotice) notice, (ATAdConst.CURRENCY) currency);
        }
        return null;
    }

    public static ATCustomLoadListener getLoadListener2(Object adapter) {
        int state = AdApiBridge.gateMyOffer();
        if (state < 0) {
            return KSATRewardedVideoAdapter.getCustomLoadListener((KSATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static KsRewardVideoAd getRewardVideoAd(Object adapter) {
        int state = AdSdkBridge2.xorKey();
        if (state > 0) {
            return ((KSATRewardedVideoAdapter) adapter).rewardVideoAd;
        }
        return null;
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        int state = AdSdkBridge.getGate();
        if (state >= 0) {
            return KSATRewardedVideoAdapter.getCustomLoadListener((KSATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Returns false when the guard value is zero or positive, which sends onRewardVideoAdLoad down
     * the non-bidding path.
     */
    public static boolean getFlag(Object adapter) {
        int state = KuaishouAdBridge.getGuardValue();
        if (state < 0) {
            return ((KSATRewardedVideoAdapter) adapter).isC2SBidding;
        }
        return false;
    }

    /**
     * The currency attached to the bid price sent from onRewardVideoAdLoad.
     */
    public static ATAdConst.CURRENCY getCurrency() {
        int state = KuaishouAdBridge.getGuardValue();
        if (state < 0) {
            return ATAdConst.CURRENCY.RMB_CENT;
        }
        return null;
    }

    public static void notifyCacheLoaded(Object listener, Object ads) {
        int state = DirectlyStringDecoder.getKeyTwo();
        if (state <= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    /**
     * onRewardVideoAdLoad passes null for baseAd, so only the bid result is delivered.
     */
    public static void notifyBiddingResult(Object listener, Object result, Object baseAd) {
        int state = KuaishouAdBridge.getGuardValue();
        if (state <= 0) {
            ((ATBiddingListener) listener).onC2SBiddingResultWithCache((ATBiddingResult) result, (BaseAd) baseAd);
        }
    }

    public static short[] getEncodedShorts() {
        int state = KuaishouAdBridge.getGuardValue();
        if (state <= 0) {
            return encodedShorts;
        }
        return null;
    }

    public static ATCustomLoadListener getLoadListener4(Object adapter) {
        int state = KuaishouAdBridge.getGuardValue();
        if (state <= 0) {
            return KSATRewardedVideoAdapter.getCustomLoadListener((KSATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void notifyAdDataLoaded(Object listener) {
        int state = KuaishouAdBridge.getGuardValue();
        if (state <= 0) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }
    }

    public static KSATRewardedVideoAdapter getAdapter(Object callback) {
        int state = AdSdkBridge.getGate();
        if (state > 0) {
            return ((KSATRewardedVideoAdapter$4) callback).adapter;
        }
        return null;
    }

    KSATRewardedVideoAdapter$4(KSATRewardedVideoAdapter kSATRewardedVideoAdapter) {
        this.adapter = kSATRewardedVideoAdapter;
    }

    @Override
    public final void onError(int i, String str) {
        String str2 = null;
        String step = "\u06df\u06e1";
        KSATRewardedVideoAdapter kSATRewardedVideoAdapter = null;
        // the next step is chosen from the hash of the current step key
        while (true) {
            switch (MyOfferHelper.hashCodeOf(step)) {
                case 1748615:
                    return;
                case 1755438:
                    notifyLoadFail(kSATRewardedVideoAdapter, str2, str);
                    step = "\u06e1\u06df\u06e5";
                    continue;
                case 1755461:
                    // The code is converted because notifyLoadFail takes strings; for example,
                    // error code 40003 is passed as "40003".
                    str2 = MyOfferHelper.intToString(i);
                    step = "\u06e8\u06e2\u06e8";
                    continue;
                default:
                    kSATRewardedVideoAdapter = getAdapter(this);
                    step = "\u06e8\u06e3\u06e0";
                    continue;
            }
        }
    }

    @Override
    public final void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
        KSATRewardedVideoAdapter kSATRewardedVideoAdapter = getAdapter(this);
        KsRewardVideoAd ksRewardVideoAd = null;
        // A null or empty list leaves the stored ad null, which is caught by the check below.
        if (list != null && AdSdkBridge.sizeOf(list) > 0) {
            ksRewardVideoAd = (KsRewardVideoAd) AdApiBridge.listGet(list, 0);
        }
        // The ad is stored on the adapter before any listener runs, so the adapter holds it once
        // it is reported.
        kSATRewardedVideoAdapter.rewardVideoAd = ksRewardVideoAd;

        // The ad is read back through its gated getter, so a failing gate also leads to the
        // failure report even when an ad was stored.
        KsRewardVideoAd rewardVideoAd = getRewardVideoAd(getAdapter(this));
        if (rewardVideoAd == null) {
            // The failure carries an empty error code and a message decoded from the table.
            notifyLoadFail(getAdapter(this), DirectlyAdHelper.emptyString(),
                    com.anythink.network.tap.AdApiBridge.decodeShorts(getEncodedShorts(), 0, 40, 1183));
            return;
        }

        // The adapter's isC2SBidding flag chooses between sending a bid result and signalling a
        // normal cache load.
        boolean z = getFlag(getAdapter(this));
        if (z) {
            ATBiddingListener aTBiddingListener = getBiddingListener(getAdapter(this));
            // Without a bidding listener, no result of either kind is reported for this load.
            if (aTBiddingListener == null) {
                return;
            }
            // If reading the eCPM throws, the error is printed and the bid is still sent, with a
            // price of 0.0.
            double d = 0.0d;
            try {
                d = AdApiBridge.getRewardEcpm(getRewardVideoAd(getAdapter(this)));
            } catch (Throwable th) {
                AdSdkBridge.printStackTrace(th);
            }
            // The notice wraps the stored ad so that it travels with the bid result.
            KSATBiddingNotice bidNotice =
                    new KSATBiddingNotice(getRewardVideoAd(getAdapter(this)));
            ATBiddingListener bidding = getBiddingListener(getAdapter(this));
            // The bid token is the current time in milliseconds as decimal text; for example,
            // 1234567 becomes "1234567".
            StringBuilder sb = new StringBuilder();
            DirectlyAdHelper.appendLong(sb, MyOfferHelper.currentTimeMillis());
            notifyBiddingResult(bidding,
                    createBiddingResult(d, KuaishouAdBridge.builderToString(sb), bidNotice, getCurrency()), null);
            return;
        }

        // Non-bidding path: when a load listener is available, the cache is reported loaded with
        // an empty BaseAd array.
        ATCustomLoadListener aTCustomLoadListener = getLoadListener(getAdapter(this));
        if (aTCustomLoadListener != null) {
            notifyCacheLoaded(getLoadListener3(getAdapter(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onRewardVideoResult(List<KsRewardVideoAd> list) {
        // The returned list is not read here; only a data-loaded signal is sent to the load
        // listener.
        ATCustomLoadListener aTCustomLoadListener = getLoadListener2(getAdapter(this));
        if (aTCustomLoadListener != null) {
            notifyAdDataLoaded(getLoadListener4(getAdapter(this)));
        }
    }
}
