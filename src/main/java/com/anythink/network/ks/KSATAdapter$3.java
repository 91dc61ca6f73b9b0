/*
 * Receives Kuaishou feed-ad load callbacks for a KSATAdapter and forwards the outcome to that
 * adapter's listeners. Static accessors read the adapter, context and listeners, and each one is
 * gated on a value from a helper class. A load error or an empty list becomes a load failure.
 * Loaded ads are wrapped as KSATFeedAd objects and then reported either as a client-side bidding
 * result or as cached ads.
 */
package com.anythink.network.ks;

import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class KSATAdapter$3 implements KsLoadManager.FeedAdListener {
    /**
     * Sixteen values read only through getKeyCodes, which onFeedAdLoad passes to decodeShorts with
     * offset 0, length 16 and 1143.
     */
    private static final short[] keyCodes = {1052, 1026, 1046, 1054, 1028, 1055, 1048, 1026, 1111, 1049, 1048, 1111, 1041,
            1054, 1051, 1051};
    /**
     * Owning adapter, read through getAdapter, whose flags and listeners decide how a load is
     * reported.
     */
    final KSATAdapter adapter;
    /**
     * Context given to every KSATFeedAd built in onFeedAdLoad.
     */
    final Context context;

    KSATAdapter$3(KSATAdapter kSATAdapter, Context context) {
        this.adapter = kSATAdapter;
        this.context = context;
    }

    // Each accessor below only acts when its guard value passes; otherwise it does nothing or returns the default.

    public static void notifyCacheLoaded(Object listener, Object ads) {
        if (AdSdkBridge2.xorKey() >= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static KSATAdapter getAdapter(Object callback) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            return ((KSATAdapter$3) callback).adapter;
        }
        return null;
    }

    public static boolean isEnabled(Object kSATAdapter) {
        if (MyOfferHelper.gateValue() < 0) {
            return ((KSATAdapter) kSATAdapter).isC2SBidding;
        }
        return false;
    }

    public static ATAdConst.CURRENCY getCurrency() {
        if (MyOfferHelper.gateValue() < 0) {
            return ATAdConst.CURRENCY.RMB_CENT;
        }
        return null;
    }

    public static ATBiddingResult createBiddingResult(double price, Object token, Object notice, Object currency) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            return ATBiddingResult.success(price, (String) token, (ATBiddingNotice) notice, (ATAdConst.CURRENCY) currency);
        }
        return null;
    }

    public static ATCustomLoadListener getCustomListener(Object kSATAdapter) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() >= 0) {
            return KSATAdapter.getLoadListener((KSATAdapter) kSATAdapter);
        }
        return null;
    }

    public static boolean isCached(Object kSATAdapter) {
        if (AdWrapperUtils.checkLevel() >= 0) {
            return ((KSATAdapter) kSATAdapter).cached;
        }
        return false;
    }

    public static Context getContext(Object callback) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            return ((KSATAdapter$3) callback).context;
        }
        return null;
    }

    public static ATBiddingListener getBiddingListener(Object kSATAdapter) {
        // Unlike the other gates, this one uses <= 0, so a gate value of exactly 0 still returns
        // the listener.
        if (MyOfferHelper.gateValue() <= 0) {
            return ((KSATAdapter) kSATAdapter).mBiddingListener;
        }
        return null;
    }

    public static void notifyLoadFail(Object kSATAdapter, Object errorCode, Object errorMsg) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            ((KSATAdapter) kSATAdapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
        }
    }

    public static ATCustomLoadListener getCustomLoadListener(Object kSATAdapter) {
        // Same target as getCustomListener, but gated by MyOfferHelper with <= 0, so the two can
        // disagree for one gate state.
        if (MyOfferHelper.gateValue() <= 0) {
            return KSATAdapter.getLoadListener((KSATAdapter) kSATAdapter);
        }
        return null;
    }

    public static short[] getKeyCodes() {
        if (AdSdkBridge.getGate() >= 0) {
            return KSATAdapter$3.keyCodes;
        }
        return null;
    }

    public static void notifyBiddingResult(Object listener, Object result, Object ad) {
        if (AdWrapperUtils.checkLevel() > 0) {
            ((ATBiddingListener) listener).onC2SBiddingResultWithCache((ATBiddingResult) result, (BaseAd) ad);
        }
    }

    @Override
    public final void onError(int i, String str) {
        String tmp = null;
        String stage = "\u06e2\u06e2\u06df";
        KSATAdapter adapter = null;
        while (true) {
            switch (MyOfferHelper.hashCodeOf(stage)) {
                case 1749823:
                    tmp = MyOfferHelper.intToString(i);
                    stage = "\u06e3\u06e0\u06df";
                    break;
                case 1750562:
                    notifyLoadFail(adapter, tmp, str);
                    stage = "\u06e4\u06e5\u06e4";
                    break;
                case 1751683:
                    return;
                default:
                    adapter = getAdapter(this);
                    stage = "\u06e2\u06e7\u06e4";
                    break;
            }
        }
    }

    @Override
    public final void onFeedAdLoad(List<KsFeedAd> list) {
        // A null or empty list is reported as a failure with an empty error code, so no wrapper or
        // bidding result is built.
        if (list == null || AdSdkBridge.sizeOf(list) == 0) {
            notifyLoadFail(getAdapter(this), DirectlyAdHelper.emptyString(),
                    com.anythink.network.tap.AdApiBridge.decodeShorts(getKeyCodes(), 0, 16, 1143));
            return;
        }

        ArrayList arrayList = new ArrayList<>();
        Iterator it = AdSdkBridge.iteratorOf(list);
        while (KuaishouAdBridge.hasNextElement(it)) {
            KsFeedAd ksFeedAd = (KsFeedAd) KuaishouAdBridge.nextElement(it);
            // Each wrapper takes the adapter's cached flag when it is built, so all wrappers from
            // one callback share the same value.
            DirectlyAdHelper.addToList(arrayList, new KSATFeedAd(getContext(this), ksFeedAd, isCached(getAdapter(this))));
        }
        // The array is sized to the wrapper list, so nativeAds[0] below is the wrapper built from
        // list.get(0).
        CustomNativeAd[] nativeAds = (CustomNativeAd[]) MyOfferHelper.toArray(arrayList,
                new CustomNativeAd[AdSdkBridge.sizeOf(arrayList)]);

        // In client-side bidding mode only the bidding listener hears about this load, and the
        // cache callback below is skipped by the return.
        if (isEnabled(getAdapter(this))) {
            KsFeedAd ksFeedAd = (KsFeedAd) AdApiBridge.listGet(list, 0);
            ATBiddingListener biddingListener = getBiddingListener(getAdapter(this));
            if (biddingListener != null) {
                double d = 0.0d;
                try {
                    // If getEcpm throws, the price stays 0.0 and bidding still goes ahead. For
                    // example, an ecpm of 350 becomes success(350.0, token, notice, RMB_CENT).
                    d = AdSdkBridge2.getEcpm(ksFeedAd);
                } catch (Throwable th) {
                    AdSdkBridge.printStackTrace(th);
                }
                KSATBiddingNotice notice = new KSATBiddingNotice(ksFeedAd);
                ATBiddingListener biddingListener2 = getBiddingListener(getAdapter(this));
                StringBuilder sb = new StringBuilder();
                // The bidding token is the current time in milliseconds, written as a decimal
                // string.
                DirectlyAdHelper.appendLong(sb, MyOfferHelper.currentTimeMillis());
                notifyBiddingResult(biddingListener2,
                        createBiddingResult(d, KuaishouAdBridge.builderToString(sb), notice, getCurrency()), nativeAds[0]);
            }
            return;
        }

        // Outside bidding mode the whole nativeAds array is delivered, but only when the gated
        // listener lookup returns non-null.
        ATCustomLoadListener customLoadListener = getCustomLoadListener(getAdapter(this));
        if (customLoadListener != null) {
            notifyCacheLoaded(getCustomListener(getAdapter(this)), nativeAds);
        }
    }
}
