/*
 * Handles Kuaishou draw-ad load callbacks for a KSATAdapter and ends each one as a cache-loaded
 * notice, a client-side bidding result or a load failure. onDrawAdLoad wraps each KsDrawAd in a
 * KSATDrawAd, then branches on the adapter's isC2SBidding value read through hasFlag. When that
 * value is false, the wrapped ads go to the adapter's load listener. When it is true, only the
 * first ad's eCPM is reported to the bidding listener, together with the first wrapped ad. A null
 * or empty list, and onError, both end in notifyLoadFail.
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
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.tap.AdApiBridge;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class KSATDrawAdListener implements KsLoadManager.DrawAdListener {
    /**
     * Sixteen entries, passed to decodeChars with offset 0, length 16 and 1260 to build the
     * failure message used when no ads arrive.
     */
    private static final short[] encodedKeys = {1159, 1177, 1165, 1157, 1183, 1156, 1155, 1177, 1228, 1154, 1155,
            1228, 1162, 1157, 1152, 1152};
    /**
     * Read back through getAdapter for listener lookups, the bidding flag and failure reporting;
     * context is only used to build each KSATDrawAd.
     */
    final KSATAdapter adapter;
    final Context context;

    KSATDrawAdListener(KSATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onDrawAdLoad(List<KsDrawAd> ksAdList) {
        // Null and zero-size lists both skip this block and reach the failure call at the end of
        // the method.
        if (ksAdList != null && com.anythink.network.myoffer.AdSdkBridge.sizeOf(ksAdList) != 0) {
            ArrayList<CustomNativeAd> nativeAdList = new ArrayList<>();
            Iterator iterator = com.anythink.network.myoffer.AdSdkBridge.iteratorOf(ksAdList);
            while (KuaishouAdBridge.hasNextElement(iterator)) {
                KsDrawAd drawAd = (KsDrawAd) KuaishouAdBridge.nextElement(iterator);
                DirectlyAdHelper.addToList(nativeAdList, new KSATDrawAd(getContext(this), drawAd));
            }
            // The array has one wrapper per draw ad, in the order the iterator returned them, so
            // index 0 matches the first SDK ad.
            CustomNativeAd[] customNativeAds = (CustomNativeAd[]) MyOfferHelper.toArray(nativeAdList,
                    new CustomNativeAd[com.anythink.network.myoffer.AdSdkBridge.sizeOf(nativeAdList)]);

            // Non-bidding path: the ads are handed over only if a load listener is found, and the
            // method returns either way without reporting failure.
            if (hasFlag(getAdapter(this)) == false) {
                ATCustomLoadListener loadListener = getLoadListenerAlt(getAdapter(this));
                if (loadListener != null) {
                    notifyAdCacheLoaded(getLoadListener(getAdapter(this)), customNativeAds);
                }
                return;
            }

            // Only the first ad is priced, and it pairs with customNativeAds[0] in the result
            // below.
            KsDrawAd ksDrawAd = (KsDrawAd) com.anythink.network.kuaishou.AdApiBridge.listGet(ksAdList, 0);
            ATBiddingListener biddingListener = getBiddingListener(getAdapter(this));
            if (biddingListener != null) {
                // If getEcpm throws, the trace is printed and ecpm stays 0.0, so a bidding result
                // is still sent, priced at zero.
                double ecpm = 0.0;
                try {
                    ecpm = KuaishouAdBridge.getEcpm(ksDrawAd);
                } catch (Throwable th) {
                    com.anythink.network.myoffer.AdSdkBridge.printStackTrace(th);
                }
                KSATBiddingNotice noticeImpl = new KSATBiddingNotice(ksDrawAd);
                ATBiddingListener biddingListener2 = getBiddingListener(getAdapter(this));
                // The token string is the current time in milliseconds written as decimal digits,
                // for example 123456 becomes "123456".
                StringBuilder append = new StringBuilder();
                DirectlyAdHelper.appendLong(append, MyOfferHelper.currentTimeMillis());
                // The currency comes from getCurrency, which is RMB_CENT when its gate passes.
                notifyBiddingResult(biddingListener2, buildBiddingResult(ecpm, KuaishouAdBridge.builderToString(append), noticeImpl, getCurrency()), customNativeAds[0]);
            }
            return;
        }
        // The error code is an empty string here; only the decoded message describes the missing
        // ads.
        notifyLoadFail(getAdapter(this), DirectlyAdHelper.emptyString(), KuaishouAdBridge.decodeChars(getEncodedKeys(), 0, 16, 1260));
    }

    @Override
    public final void onError(int code, String message) {
        KSATAdapter adapter = getAdapter(this);
        // The numeric code is turned into text before forwarding, for example 40003 becomes
        // "40003"; the SDK message passes through unchanged.
        String codeToString = MyOfferHelper.intToString(code);
        notifyLoadFail(adapter, codeToString, message);
    }

    // Each accessor below only acts when the helper's check value passes; otherwise it yields null, false or nothing.
    public static short[] getEncodedKeys() {
        if (AdApiBridge.flagValue() <= 0) {
            return null;
        }
        return encodedKeys;
    }

    public static Context getContext(Object listener) {
        if (AdSdkBridge.sdkCode() > 0) {
            return null;
        }
        return ((KSATDrawAdListener) listener).context;
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        if (AdSdkBridge.sdkCode() >= 0) {
            return null;
        }
        return KSATAdapter.getLoadListener((KSATAdapter) adapter);
    }

    public static ATCustomLoadListener getLoadListenerAlt(Object adapter) {
        if (AdApiBridge.flagValue() < 0) {
            return null;
        }
        return KSATAdapter.getLoadListener((KSATAdapter) adapter);
    }

    public static ATAdConst.CURRENCY getCurrency() {
        if (MyOfferHelper.gateValue() >= 0) {
            return null;
        }
        return ATAdConst.CURRENCY.RMB_CENT;
    }

    public static KSATAdapter getAdapter(Object listener) {
        if (AdWrapperUtils.checkLevel() < 0) {
            return null;
        }
        return ((KSATDrawAdListener) listener).adapter;
    }

    public static void notifyAdCacheLoaded(Object loadListener, Object ads) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() < 0) {
            return;
        }
        ((ATCustomLoadListener) loadListener).onAdCacheLoaded((BaseAd[]) ads);
    }

    public static ATBiddingListener getBiddingListener(Object adapter) {
        if (AdWrapperUtils.checkLevel() < 0) {
            return null;
        }
        return ((KSATAdapter) adapter).mBiddingListener;
    }

    public static void notifyBiddingResult(Object biddingListener, Object result, Object ad) {
        if (DirectlyStringDecoder.getKeyTwo() > 0) {
            return;
        }
        ((ATBiddingListener) biddingListener).onC2SBiddingResultWithCache((ATBiddingResult) result, (BaseAd) ad);
    }

    /**
     * Always builds a success result; a failed bid is not reported through this path.
     */
    public static ATBiddingResult buildBiddingResult(double price, Object token, Object notice, Object currency) {
        if (MyOfferHelper.gateValue() > 0) {
            return null;
        }
        return ATBiddingResult.success(price, (String) token, (ATBiddingNotice) notice, (ATAdConst.CURRENCY) currency);
    }

    /**
     * Returns the adapter's isC2SBidding field, which picks the bidding or cache branch in
     * onDrawAdLoad.
     */
    public static boolean hasFlag(Object adapter) {
        if (AdWrapperUtils.checkLevel() < 0) {
            return false;
        }
        return ((KSATAdapter) adapter).isC2SBidding;
    }

    /**
     * Both arguments are cast to String, so callers must pass strings or null.
     */
    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMessage) {
        if (KuaishouAdBridge.getGuardValue() >= 0) {
            return;
        }
        ((KSATAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMessage);
    }
}
