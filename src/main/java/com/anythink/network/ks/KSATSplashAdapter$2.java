/*
 * Receives Kuaishou splash-screen load callbacks for a KSATSplashAdapter and passes them on to
 * that adapter's listeners. A load error becomes a failure notice on the adapter. A loaded ad is
 * stored on the adapter. If the adapter is bidding, the ad is reported as a client-side bidding
 * result priced from the ad; otherwise it is reported as a cache-loaded event with no ad objects.
 * All access to the adapter and its listeners goes through the static helpers, each acting only
 * when another class's check value passes its sign test.
 */
package com.anythink.network.ks;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

final class KSATSplashAdapter$2 implements KsLoadManager.SplashScreenAdListener {
    /**
     * The adapter that created this listener, read back through getAdapter by every callback.
     */
    final KSATSplashAdapter adapter;

    KSATSplashAdapter$2(KSATSplashAdapter kSATSplashAdapter) {
        this.adapter = kSATSplashAdapter;
    }

    // Each helper below only does its work when its check value has the expected sign.
    public static ATCustomLoadListener getCustomLoadListener(Object splashAdapter) {
        int value = KuaishouAdBridge.getGuardValue();
        if (value < 0) {
            return KSATSplashAdapter.getLoadListener((KSATSplashAdapter) splashAdapter);
        }
        return null;
    }

    /**
     * Wraps ATBiddingResult.success and casts the untyped token, notice and currency. Returns null
     * when the check value is positive.
     */
    public static ATBiddingResult buildBiddingResult(double price, Object token, Object notice, Object currency) {
        int value = KuaishouAdBridge.getGuardValue();
        if (value <= 0) {
            return ATBiddingResult.success(price, (String) token, (ATBiddingNotice) notice, (ATAdConst.CURRENCY) currency);
        }
        return null;
    }

    /**
     * Bid prices are always reported in RMB cents when the check passes; otherwise null is
     * returned.
     */
    public static ATAdConst.CURRENCY getCurrency() {
        int value = KuaishouAdBridge.getGuardValue();
        if (value <= 0) {
            return ATAdConst.CURRENCY.RMB_CENT;
        }
        return null;
    }

    /**
     * Forwards the result together with a cached ad. onSplashScreenAdLoad always passes null for
     * baseAd.
     */
    public static void notifyBiddingResult(Object listener, Object result, Object baseAd) {
        int value = AdWrapperUtils.checkLevel();
        if (value >= 0) {
            ((ATBiddingListener) listener).onC2SBiddingResultWithCache((ATBiddingResult) result, (BaseAd) baseAd);
        }
    }

    public static ATBiddingListener getBiddingListener(Object splashAdapter) {
        int value = DirectlyStringDecoder.getKeyTwo();
        if (value < 0) {
            return ((KSATSplashAdapter) splashAdapter).mBiddingListener;
        }
        return null;
    }

    public static void notifyAdCacheLoaded(Object listener, Object baseAds) {
        int value = AdSdkBridge.sdkCode();
        if (value <= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) baseAds);
        }
    }

    public static void notifyLoadFail(Object splashAdapter, Object errorCode, Object errorMsg) {
        int value = AdSdkBridge2.xorKey();
        if (value >= 0) {
            ((KSATSplashAdapter) splashAdapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
        }
    }

    /**
     * Only a strictly positive check value returns the adapter; zero or a negative value yields
     * null.
     */
    public static KSATSplashAdapter getAdapter(Object callback) {
        int value = AdSdkBridge2.xorKey();
        if (value > 0) {
            return ((KSATSplashAdapter$2) callback).adapter;
        }
        return null;
    }

    /**
     * Reads the adapter's isBidding flag, which decides which path onSplashScreenAdLoad takes.
     * Returns false when the check value is negative.
     */
    public static boolean isFlagSet(Object splashAdapter) {
        int value = AdSdkBridge2.xorKey();
        if (value >= 0) {
            return ((KSATSplashAdapter) splashAdapter).isBidding;
        }
        return false;
    }

    public static ATCustomLoadListener getCustomLoadListenerAlt(Object splashAdapter) {
        int value = com.anythink.network.myoffer.AdSdkBridge.getGate();
        if (value >= 0) {
            return KSATSplashAdapter.getLoadListener((KSATSplashAdapter) splashAdapter);
        }
        return null;
    }

    @Override
    public final void onError(int i, String str) {
        String errorCode = null;
        // The loop switches on MyOfferHelper.hashOf of a state string, and each branch sets the
        // next state. One branch fetches the adapter, one converts the error code, and one sends
        // the failure.
        String state = "\u06df\u06e2\u06e3";
        KSATSplashAdapter splashAdapter = null;
        while (true) {
            switch (MyOfferHelper.hashCodeOf(state)) {
                case 1747652:
                    notifyLoadFail(splashAdapter, errorCode, str);
                    state = "\u06e0\u06e3\u06e7";
                    continue;
                case 1747653:
                    // The integer error code is turned into text with MyOfferHelper.stringOf,
                    // because notifyATLoadFail takes a String code.
                    errorCode = MyOfferHelper.intToString(i);
                    state = "\u06e0\u06df\u06e3";
                    continue;
                case 1747780:
                    // This is the only exit from the state loop.
                    return;
                default:
                    splashAdapter = getAdapter(this);
                    state = "\u06e0\u06df\u06e4";
                    continue;
            }
        }
    }

    /**
     * The request-result callback is deliberately left empty, so its count is ignored.
     */
    @Override
    public final void onRequestResult(int i) {
    }

    @Override
    public final void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        // The ad is stored before either path runs, so the adapter holds it whether it bids or
        // only caches.
        getAdapter(this).splashAd = ksSplashScreenAd;
        if (isFlagSet(getAdapter(this))) {
            ATBiddingListener biddingListener = getBiddingListener(getAdapter(this));
            // If there is no bidding listener, nothing is reported at all.
            if (biddingListener == null) {
                return;
            }
            // The price stays 0.0 if the bid-price lookup throws. The throwable is logged and the
            // bid is still reported.
            double d = 0.0d;
            try {
                d = AdWrapperUtils.getEcpm(ksSplashScreenAd);
            } catch (Throwable th) {
                com.anythink.network.myoffer.AdSdkBridge.printStackTrace(th);
            }
            KSATBiddingNotice biddingNotice = new KSATBiddingNotice(ksSplashScreenAd);
            ATBiddingListener resultListener = getBiddingListener(getAdapter(this));
            StringBuilder sb = new StringBuilder();
            // The token passed to the bidding result is the text from MyOfferHelper.tokenText,
            // copied through the builder.
            DirectlyAdHelper.appendLong(sb, MyOfferHelper.currentTimeMillis());
            notifyBiddingResult(resultListener, buildBiddingResult(d, KuaishouAdBridge.builderToString(sb), biddingNotice, getCurrency()), null);
            return;
        }
        // The alternate listener only gates the call. The listener that is actually notified is
        // fetched again through getCustomLoadListener and receives an empty BaseAd array.
        ATCustomLoadListener customLoadListener = getCustomLoadListenerAlt(getAdapter(this));
        if (customLoadListener != null) {
            notifyAdCacheLoaded(getCustomLoadListener(getAdapter(this)), new BaseAd[0]);
        }
    }
}
