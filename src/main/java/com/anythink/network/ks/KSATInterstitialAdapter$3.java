/*
 * Receives full-screen video load callbacks from KsLoadManager for the enclosing
 * KSATInterstitialAdapter and passes them on to that adapter's load or bidding listeners. onError
 * turns the numeric code into text and reports a load failure. onFullScreenVideoAdLoad stores the
 * first ad of the list on the adapter, then reports a failure, sends a bidding result priced from
 * the ad's eCPM, or signals a cache load. Each read of adapter state or listeners goes through a
 * static helper that acts only when a bridge guard value passes its check, and otherwise returns
 * null or false or does nothing.
 */
package com.anythink.network.ks;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.tap.AdApiBridge;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/**
 * Keeps its adapter in a final field so the static helpers, which take the listener as Object, can
 * reach the adapter through getAdapter.
 */
final class KSATInterstitialAdapter$3 implements KsLoadManager.FullScreenVideoAdListener {
    // Encoded text for the load failure messages, decoded by range.
    private static final short[] encodedTable = {1595, 1541, 1553, 1561, 1571, 1560, 1567, 1541, 1610, 1616, 1596, 1561, 1539,
            1540, 1612, 1595, 1539, 1590, 1541, 1564, 1564, 1571, 1555, 1538, 1557, 1557, 1566, 1574, 1561, 1556, 1557,
            1567, 1585, 1556, 1614, 1616, 1561, 1539, 1616, 1557, 1565, 1536, 1540, 1545, 1630, 1912, 1862, 1874, 1882,
            1888, 1883, 1884, 1862, 1801, 1811, 1912, 1856, 1909, 1862, 1887, 1887, 1888, 1872, 1857, 1878, 1878, 1885,
            1893, 1882, 1879, 1878, 1884, 1906, 1879, 1811, 1883, 1874, 1879, 1811, 1873, 1878, 1878, 1885, 1811, 1879,
            1878, 1856, 1863, 1857, 1884, 1866, 1878, 1879, 1821};
    /**
     * Set once by the constructor and read only through getAdapter, so every callback acts on the
     * same adapter.
     */
    final KSATInterstitialAdapter adapter;

    KSATInterstitialAdapter$3(KSATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    // Each accessor below only acts when the helper's guard value passes; otherwise it returns its default.
    public static void notifyCacheLoaded(Object listener, Object ads) {
        // The guard checks are not uniform: some need a negative value, some a non-negative one,
        // some a positive one and some zero or below, so the same guard value can open one helper
        // and close another.
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard < 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static void notifyBiddingResult(Object listener, Object result, Object ad) {
        int guard = AdApiBridge.flagValue();
        if (guard >= 0) {
            ((ATBiddingListener) listener).onC2SBiddingResultWithCache((ATBiddingResult) result, (BaseAd) ad);
        }
    }

    /**
     * This currency is passed to createBiddingResult, so the bid price is stated in RMB cents;
     * when the gate fails, null is passed on instead.
     */
    public static ATAdConst.CURRENCY getCurrency() {
        int guard = AdSdkBridge.getGate();
        if (guard > 0) {
            return ATAdConst.CURRENCY.RMB_CENT;
        }
        return null;
    }

    public static void notifyDataLoaded(Object listener) {
        int guard = AdSdkBridge.getGate();
        if (guard > 0) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }
    }

    public static ATBiddingResult createBiddingResult(double price, Object token, Object notice, Object currency) {
        int guard = AdSdkBridge.getGate();
        if (guard > 0) {
            return ATBiddingResult.success(price, (String) token, (ATBiddingNotice) notice, (ATAdConst.CURRENCY) currency);
        }
        return null;
    }

    public static KSATInterstitialAdapter getAdapter(Object listener) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard < 0) {
            return ((KSATInterstitialAdapter$3) listener).adapter;
        }
        return null;
    }

    public static void notifyLoadFail(Object adapter, Object code, Object message) {
        int guard = AdSdkBridge.getGate();
        if (guard > 0) {
            ((KSATInterstitialAdapter) adapter).notifyATLoadFail((String) code, (String) message);
        }
    }

    /**
     * Unlike getCacheListener, this also passes at a guard of exactly zero; at zero the null check
     * below succeeds, but getCacheListener returns null.
     */
    public static ATCustomLoadListener getCustomListener(Object adapter) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard <= 0) {
            return KSATInterstitialAdapter.getCustomLoadListener((KSATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheListener(Object adapter) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard < 0) {
            return KSATInterstitialAdapter.getCustomLoadListener((KSATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getResultListener(Object adapter) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard < 0) {
            return KSATInterstitialAdapter.getCustomLoadListener((KSATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getAdLoadListener(Object adapter) {
        int guard = AdSdkBridge.getGate();
        if (guard >= 0) {
            return KSATInterstitialAdapter.getCustomLoadListener((KSATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATBiddingListener getBiddingListener(Object adapter) {
        int guard = AdSdkBridge.getGate();
        if (guard >= 0) {
            return ((KSATInterstitialAdapter) adapter).mBiddingListener;
        }
        return null;
    }

    public static KsFullScreenVideoAd getFullScreenAd(Object adapter) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard <= 0) {
            return ((KSATInterstitialAdapter) adapter).fullScreenVideoAd;
        }
        return null;
    }

    public static boolean isReady(Object adapter) {
        int guard = AdSdkBridge.getGate();
        if (guard > 0) {
            return ((KSATInterstitialAdapter) adapter).loaded;
        }
        return false;
    }

    @Override
    public final void onError(int code, String message) {
        KSATInterstitialAdapter outer = getAdapter(this);
        // The SDK gives an int code, but notifyATLoadFail takes the code as a String.
        String codeText = MyOfferHelper.intToString(code);
        notifyLoadFail(outer, codeText, message);
    }

    @Override
    public final void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
        KSATInterstitialAdapter outer = getAdapter(this);
        // Only the first element is used; a null or empty list leaves ad null, and that null still
        // replaces any ad stored earlier on the adapter.
        KsFullScreenVideoAd ad = null;
        if (list != null && AdSdkBridge.sizeOf(list) > 0) {
            ad = (KsFullScreenVideoAd) com.anythink.network.kuaishou.AdApiBridge.listGet(list, 0);
        }
        outer.fullScreenVideoAd = ad;
        // Reads the ad back through the guarded getter; when that getter returns null, the failure
        // branch below runs even though an ad was stored.
        KsFullScreenVideoAd loadedAd = getFullScreenAd(getAdapter(this));
        // The same error code is used by both failure reports in this method.
        String errorCode = DirectlyAdHelper.emptyString();
        if (loadedAd == null) {
            notifyLoadFail(getAdapter(this), errorCode,
                    MyOfferHelper.decodeShorts(getEncodedTable(), 0, 45, 1648));
            return;
        }
        // When the adapter's loaded flag is set, the load is handled as a bid and the cache
        // callback is skipped.
        if (isReady(getAdapter(this))) {
            // Bidding request: report the price instead of the cache result.
            ATBiddingListener biddingListener = getBiddingListener(getAdapter(this));
            if (biddingListener == null) {
                // A bid with no bidding listener has nowhere to send its price, so it fails with
                // the message built from the table entries starting at index 45.
                notifyLoadFail(getAdapter(this), errorCode,
                        KuaishouAdBridge.decodeChars(getEncodedTable(), 45, 49, 1843));
                return;
            }
            // If the eCPM lookup throws, the price stays 0.0, the stack trace is printed, and the
            // bid is still reported.
            double price = 0.0;
            try {
                price = com.anythink.network.kuaishou.AdApiBridge.getFullScreenEcpm(getFullScreenAd(getAdapter(this)));
            } catch (Throwable e) {
                AdSdkBridge.printStackTrace(e);
            }
            // The notice wraps the same ad that was priced, so later bid notices refer to it.
            KSATBiddingNotice notice = new KSATBiddingNotice(getFullScreenAd(getAdapter(this)));
            ATBiddingListener resultListener = getBiddingListener(getAdapter(this));
            StringBuilder builder = new StringBuilder();
            // The bid token is the current time in milliseconds as decimal text, for example
            // 1700000000000 gives "1700000000000".
            DirectlyAdHelper.appendLong(builder, MyOfferHelper.currentTimeMillis());
            notifyBiddingResult(resultListener,
                    createBiddingResult(price, KuaishouAdBridge.builderToString(builder), notice, getCurrency()), null);
            return;
        }
        // Loads that are not bids report onAdCacheLoaded with an empty ad array, and only when a
        // load listener is available.
        ATCustomLoadListener loadListener = getCustomListener(getAdapter(this));
        if (loadListener != null) {
            notifyCacheLoaded(getCacheListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) {
        // The list argument is not used; this callback only forwards onAdDataLoaded when a
        // listener exists.
        ATCustomLoadListener listener = getResultListener(getAdapter(this));
        if (listener != null) {
            notifyDataLoaded(getAdLoadListener(getAdapter(this)));
        }
    }

    /**
     * Returns the shared table itself, not a copy; when flagValue is negative, the decoders above
     * receive null.
     */
    public static short[] getEncodedTable() {
        int guard = AdApiBridge.flagValue();
        if (guard >= 0) {
            return encodedTable;
        }
        return null;
    }
}
