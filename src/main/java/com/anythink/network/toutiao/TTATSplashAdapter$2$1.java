/*
 * Turns splash ad callbacks from the ad SDK into events on a TTATSplashAdapter, reached through
 * the enclosing TTATSplashAdapter$2. Load and render failures turn the numeric error code into
 * text through a StringBuilder and pass it, with the error message, to notifyATLoadFail. A render
 * success stores the ad on the adapter and merges the ad's media extra info into the adapter's
 * extra map. It then either starts bidding through the TTATInitManager when isBiddingRequest is
 * set, or reports a cache load with an empty BaseAd array. The adapter fields and listener calls
 * are reached through static helpers. Each helper steps through a small XOR state machine and acts
 * only when a seed from a bridge class passes a sign test; otherwise it returns null, false or
 * nothing.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTClientBidding;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps only the enclosing TTATSplashAdapter$2, and each callback finds its adapter through it.
 * onSplashLoadSuccess is empty, so results are reported only from the load-failure and render
 * callbacks.
 */
final class TTATSplashAdapter$2$1 implements TTAdNative.CSJSplashAdListener {
    /**
     * Set once by the constructor and read only by getParent; getAdapter then reads the adapter
     * field of the object it returns.
     */
    final TTATSplashAdapter$2 parent;

    TTATSplashAdapter$2$1(TTATSplashAdapter$2 outer) {
        parent = outer;
    }

    /**
     * Casts target to ATCustomLoadListener and calls onAdCacheLoaded with value cast to BaseAd[],
     * but only when the seed is strictly positive; otherwise it returns without calling. With a
     * seed of 0, getAdapter and getLoadListener, which use the same seed source with a
     * zero-or-positive test, still act, yet this method skips the report.
     */
    public static void notifyCacheLoaded(Object target, Object value) {
        // The seed comes from tap AdApiBridge.flagValue() and is read once per call, before the
        // state loop starts.
        int seed = com.anythink.network.tap.AdApiBridge.flagValue();
        int state = 1616;
        while (true) {
            // Trace: 1616 ^ 0x661 = 49 runs the seed test. A pass sets 1709, and 1709 ^ 0x661 =
            // 204 reaches the call. A fail reaches 1678, and 1678 ^ 0x661 = 239 returns.
            state ^= 0x661;
            block: {
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (seed > 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        ((ATCustomLoadListener) target).onAdCacheLoaded((BaseAd[]) value);
                        break;
                    case 239:
                        {
                            // Exit path for a failed seed test: 1740 ^ 0x6dd = 17, then 1771 ^
                            // 0x6dd = 54 returns. Every helper below uses the same exit path.
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            // Reached only when the seed test fails; the next XOR turns it into 239, the no-op
            // exit.
            state = 1678;
        }
    }

    /**
     * Returns target's parent field as a TTATSplashAdapter$2 when the seed from
     * AdSdkBridge2.xorKey() is zero or positive, else null. It follows the same 49, then 204 or
     * 239, sequence as notifyCacheLoaded, and each callback calls it first with this.
     */
    public static TTATSplashAdapter$2 getParent(Object target) {
        int seed = AdSdkBridge2.xorKey();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                TTATSplashAdapter$2 result;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        result = ((TTATSplashAdapter$2$1) target).parent;
                        break;
                    case 239:
                        {
                            result = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    /**
     * Returns TTATSplashAdapter.loadListenerOf(target) when KuaishouAdBridge.getGuardValue() gives
     * zero or less, else null. onSplashRenderSuccess uses the result only as a non-null check
     * before it reports a cache load.
     */
    public static ATCustomLoadListener getAdListener(Object target) {
        int seed = KuaishouAdBridge.getGuardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (seed <= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        listener = TTATSplashAdapter.loadListenerOf((TTATSplashAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Reads the adapter's isBiddingRequest when AdApiBridge.gateMyOffer() gives zero or less;
     * otherwise it returns false. A false result sends onSplashRenderSuccess to the cache-loaded
     * branch instead of bidding.
     */
    public static boolean isFlagSet(Object target) {
        int seed = AdApiBridge.gateMyOffer();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                boolean flag;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (seed <= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        flag = ((TTATSplashAdapter) target).isBiddingRequest;
                        break;
                    case 239:
                        {
                            flag = false;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return flag;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return flag;
            }
            state = 1678;
        }
    }

    /**
     * Stores value as target's extraMap and returns it when the seed from AdSdkBridge2.xorKey() is
     * strictly positive. Otherwise it leaves the field untouched and returns null. getParent uses
     * the same seed source but also accepts zero.
     */
    public static Map setMap(Object target, Object value) {
        int seed = AdSdkBridge2.xorKey();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                Map map;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (seed > 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        // The assignment expression gives back the map it stored, so the caller
                        // receives the instance it passed in.
                        map = ((TTATSplashAdapter) target).extraMap = (Map) value;
                        break;
                    case 239:
                        {
                            map = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return map;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return map;
            }
            state = 1678;
        }
    }

    /**
     * Calls notifyATLoadFail on the adapter with code and message cast to String, but only when
     * DirectlyStringDecoder.getKeyTwo() gives zero or less. Otherwise the failure is not forwarded
     * at all.
     */
    public static void notifyLoadFail(Object target, Object code, Object message) {
        int seed = DirectlyStringDecoder.getKeyTwo();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (seed <= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        ((TTATSplashAdapter) target).notifyATLoadFail((String) code, (String) message);
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Makes the same loadListenerOf lookup as getAdListener, but the seed comes from tap
     * AdApiBridge.flagValue() and must be zero or positive. It supplies the listener that
     * notifyCacheLoaded calls.
     */
    public static ATCustomLoadListener getLoadListener(Object target) {
        int seed = com.anythink.network.tap.AdApiBridge.flagValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        listener = TTATSplashAdapter.loadListenerOf((TTATSplashAdapter) target);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Reads the adapter field of a TTATSplashAdapter$2 when tap AdApiBridge.flagValue() is zero or
     * positive, else null. The callbacks chain it after getParent(this) to reach the
     * TTATSplashAdapter.
     */
    public static TTATSplashAdapter getAdapter(Object target) {
        int seed = com.anythink.network.tap.AdApiBridge.flagValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                TTATSplashAdapter adapter;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        adapter = ((TTATSplashAdapter$2) target).adapter;
                        break;
                    case 239:
                        {
                            adapter = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return adapter;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return adapter;
            }
            state = 1678;
        }
    }

    /**
     * Returns TTATSplashAdapter.extraMapOf(target) when AdSdkBridge.sdkCode() gives zero or less,
     * else null. onSplashRenderSuccess treats a null result as a missing map and installs a new
     * HashMap.
     */
    public static Map getMap(Object target) {
        int seed = AdSdkBridge.sdkCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                Map map;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (seed <= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        map = TTATSplashAdapter.extraMapOf((TTATSplashAdapter) target);
                        break;
                    case 239:
                        {
                            map = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return map;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return map;
            }
            state = 1678;
        }
    }

    /**
     * Calls startBidding on a TTATInitManager with the extra map, null as the second argument, the
     * splash ad cast to TTClientBidding and the bidding listener. It does so only when
     * AdSdkBridge.sdkCode() gives zero or less. A failed cast throws, and the bidding branch of
     * onSplashRenderSuccess catches it.
     */
    public static void startBidding(Object target, Object map, Object clientBidding, Object listener) {
        int seed = AdSdkBridge.sdkCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (seed <= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        ((TTATInitManager) target).startBidding((Map) map, null, (TTClientBidding) clientBidding, (ATBiddingListener) listener);
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Reads the splashAd field that onSplashRenderSuccess stores. The seed from
     * AdApiBridge.gateMyOffer() must be strictly negative here, while isFlagSet accepts zero.
     * Otherwise it returns null, and that null is what the extra-info and bidding steps receive.
     */
    public static CSJSplashAd getSplashAd(Object target) {
        int seed = AdApiBridge.gateMyOffer();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                CSJSplashAd ad;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (seed < 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        ad = ((TTATSplashAdapter) target).splashAd;
                        break;
                    case 239:
                        {
                            ad = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return ad;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return ad;
            }
            state = 1678;
        }
    }

    /**
     * Reads mBiddingListener when AdSdkBridge.sdkCode() gives zero or less, else null; the value
     * goes straight into startBidding as its listener.
     */
    public static ATBiddingListener getBiddingListener(Object target) {
        int seed = AdSdkBridge.sdkCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                ATBiddingListener mBiddingListener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (seed <= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        mBiddingListener = ((TTATSplashAdapter) target).mBiddingListener;
                        break;
                    case 239:
                        {
                            mBiddingListener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return mBiddingListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return mBiddingListener;
            }
            state = 1678;
        }
    }

    // Reports the error code and message to the adapter as a load failure.
    @Override
    public final void onSplashLoadFail(CSJAdError e) {
        // Every local starts empty. Each case fills one of them and names the next step by
        // assigning stateKey.
        String errorMsg = null;
        // The case to run is chosen by MyOfferHelper.hashCodeOf(stateKey), so the step order
        // depends on both the key strings and that hash. Editing either one reorders or breaks the
        // sequence.
        String stateKey = "\u06e5\u06e8\u06e2";
        int code = 0;
        StringBuilder builder = null;
        TTATSplashAdapter adapter = null;
        TTATSplashAdapter$2 o = null;
        String builderText = null;
        while (true) {
            // Any hash that no case matches falls to default, which creates the builder. Only the
            // hash 56413 ends the method.
            switch (MyOfferHelper.hashCodeOf(stateKey)) {
                case 56413:
                    return;
                case 1746844:
                    // Reads from o, so this step gives a real adapter only after the getParent
                    // step has filled o.
                    adapter = getAdapter(o);
                    stateKey = "\u06e2\u06e6";
                    continue;
                case 1750723:
                    // The message from AdApiBridge.getMsg(e) becomes the second String argument of
                    // notifyATLoadFail.
                    errorMsg = AdApiBridge.getMsg(e);
                    stateKey = "\u06e5\u06e6\u06e7";
                    continue;
                case 1750819:
                    // The numeric error code stays an int until it is written into the builder.
                    code = AdSdkBridge2.getErrorCode(e);
                    stateKey = "\u06e7\u06e5\u06e2";
                    continue;
                case 1751711:
                    // The builder's text becomes the code argument, and notifyLoadFail casts it to
                    // String before calling notifyATLoadFail.
                    builderText = KuaishouAdBridge.builderToString(builder);
                    stateKey = "\u06e3\u06e5\u06e5";
                    continue;
                case 1752678:
                    // Uses adapter, builderText and errorMsg from the earlier steps. Any of them
                    // still null here is passed on as null.
                    notifyLoadFail(adapter, builderText, errorMsg);
                    stateKey = "\u06e3\u06e0";
                    continue;
                case 1752735:
                    // Starts the chain parent, then adapter, that getAdapter needs before
                    // notifyLoadFail can reach the adapter.
                    o = getParent(this);
                    stateKey = "\u06df\u06e4\u06e1";
                    continue;
                case 1754564:
                    {
                        // Writes the int code into the builder through appendInt, so that it can
                        // travel as the String code.
                        com.anythink.network.myoffer.AdSdkBridge.appendInt(builder, code);
                        stateKey = "\u06e4\u06e6\u06e1";
                        continue;
                    }
                default:
                    // Each failure builds a new StringBuilder, so text from an earlier callback is
                    // never carried into this one.
                    builder = new StringBuilder();
                    stateKey = "\u06e3\u06e8\u06e8";
                    continue;
            }
        }
    }

    /**
     * Empty; the adapter is told about a successful ad only from onSplashRenderSuccess, once the
     * ad has rendered.
     */
    @Override
    public final void onSplashLoadSuccess() {}

    // Reports the render error code and message to the adapter as a load failure.
    @Override
    public final void onSplashRenderFail(CSJSplashAd ad, CSJAdError e) {
        // Runs the same steps as onSplashLoadFail with other key strings and case hashes. Here
        // default makes the notifyLoadFail call, and the builder is created in its own case.
        String errorMsg = null;
        StringBuilder builder = null;
        TTATSplashAdapter adapter = null;
        TTATSplashAdapter$2 o = null;
        String stateKey = "\u06e2\u06e2\u06e3";
        int code = 0;
        String builderText = null;
        while (true) {
            // The hash of stateKey picks the step; the hash 1751654 ends the method.
            switch (MyOfferHelper.hashCodeOf(stateKey)) {
                case 56389:
                    {
                        // Turns the int code into builder text so that it can be passed as a
                        // String code.
                        com.anythink.network.myoffer.AdSdkBridge.appendInt(builder, code);
                        stateKey = "\u06e3\u06e5\u06e4";
                        continue;
                    }
                case 1746813:
                    // Reads the numeric code from the render error.
                    code = AdSdkBridge2.getErrorCode(e);
                    stateKey = "\u06e2\u06e7";
                    continue;
                case 1747931:
                    // The error message becomes the second argument of notifyATLoadFail.
                    errorMsg = AdApiBridge.getMsg(e);
                    stateKey = "\u06e3\u06e1\u06e8";
                    continue;
                case 1749604:
                    // Needs o from the getParent step to reach the adapter.
                    adapter = getAdapter(o);
                    stateKey = "\u06e3\u06e6\u06e4";
                    continue;
                case 1749667:
                    // getParent(this) yields the enclosing object that getAdapter reads.
                    o = getParent(this);
                    stateKey = "\u06e2\u06e0\u06e2";
                    continue;
                case 1750722:
                    // The builder text becomes the code argument of the failure report.
                    builderText = KuaishouAdBridge.builderToString(builder);
                    stateKey = "\u06e0\u06e8\u06e3";
                    continue;
                case 1750753:
                    // A new builder for each render failure keeps codes from different callbacks
                    // apart.
                    builder = new StringBuilder();
                    stateKey = "\u06df\u06e3\u06e1";
                    continue;
                case 1751654:
                    return;
                default:
                    // Any hash that no case matches reports the failure with whatever adapter,
                    // code text and message have been gathered so far.
                    notifyLoadFail(adapter, builderText, errorMsg);
                    stateKey = "\u06e4\u06e4\u06e6";
                    continue;
            }
        }
    }

    // Stores the ad, merges its media extra info into the adapter's extra map,
    // then either hands the ad to bidding or reports it as cache loaded.
    @Override
    public final void onSplashRenderSuccess(CSJSplashAd ad) {
        // The ad is stored first because every later step reads it back from the adapter,
        // including getSplashAd for the extra info and the bidding call.
        getAdapter(getParent(this)).splashAd = ad;
        // The extra-info merge is best effort: any Throwable is printed, and the method still goes
        // on to the bidding or cache-loaded step.
        tryBlock: {
            int tryState = 0;
            try {
                // Trace: 1616 ^ 0x661 = 49 checks the map. A non-null map leads to 1709 ^ 0x661 =
                // 204, the merge. A null one leads through 1678 ^ 0x661 = 239 straight out of the
                // try block, with no merge.
                Map map = com.anythink.network.myoffer.AdSdkBridge.getMediaExtraInfo(getSplashAd(getAdapter(getParent(this))));
                int state = 1616;
                block: while (true) {
                    state ^= 0x661;
                    switch (state) {
                        case 14:
                            break;
                        case 49:
                            if (map != null) {
                                state = 1709;
                                continue;
                            }
                            break;
                        case 204:
                            {
                                // Inner trace: 1740 ^ 0x6dd = 17 checks map1. A null map moves to
                                // 1833 ^ 0x6dd = 500 to create one. An existing map goes through
                                // 1802 ^ 0x6dd = 471 directly to the merge.
                                Map map1 = getMap(getAdapter(getParent(this)));
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            if (map1 == null) {
                                                innerState = 1833;
                                                continue;
                                            }
                                            break;
                                        case 54:
                                            break;
                                        case 500:
                                            {
                                                // Case 500 falls through into 471, so a newly
                                                // created map is filled in the same pass. The
                                                // capacity of 3 only sets the initial size; the
                                                // HashMap grows as entries are added.
                                                setMap(getAdapter(getParent(this)), new HashMap<>(3));
                                            }
                                        case 471:
                                            // Reads the map again through getMap instead of map1,
                                            // because map1 is null whenever case 500 has just
                                            // installed a new map.
                                            AdApiBridge.putAllMap(getMap(getAdapter(getParent(this))),
                                                    map);
                                            // After the block, 1864 ^ 0x759 = 17, and then 48674 ^
                                            // 0x759 = 47483, which ends the loop below.
                                            tryState = 1864;
                                            break block;
                                        default:
                                            continue;
                                    }
                                    innerState = 1802;
                                }
                            }
                        case 239:
                            break tryBlock;
                        default:
                            continue;
                    }
                    state = 1678;
                }
            } catch (Throwable e) {
                // The failure is only logged; the ad already stored on the adapter stays in place.
                com.anythink.network.myoffer.AdSdkBridge.printStackTrace(e);
                break tryBlock;
            }
            while (true) {
                tryState ^= 0x759;
                switch (tryState) {
                    case 17:
                        tryState = 48674;
                        continue;
                    case 47483:
                        break;
                    default:
                        continue;
                }
                break;
            }
        }
        // isBiddingRequest chooses the branch. 48767 ^ 0xbe90 = 239 tests flag. True moves to
        // 48860 ^ 0xbe90 = 76 for bidding. False moves through 48829 ^ 0xbe90 = 45 to the
        // cache-loaded report.
        boolean flag = isFlagSet(getAdapter(getParent(this)));
        int state = 48767;
        while (true) {
            state ^= 0xbe90;
            block9: {
                block10: switch (state) {
                    case 14:
                        break block9;
                    case 45:
                        {
                            // Inner trace: 48891 ^ 0xbf0c = 503 checks listener. Non-null leads to
                            // 49635 ^ 0xbf0c = 32495 and the report. Null leads to 48953 ^ 0xbf0c
                            // = 53, which returns without reporting.
                            ATCustomLoadListener listener = getAdListener(getAdapter(getParent(this)));
                            int innerState = 48891;
                            while (true) {
                                innerState ^= 0xbf0c;
                                switch (innerState) {
                                    case 22:
                                        break;
                                    case 53:
                                        break block10;
                                    case 503:
                                        if (listener != null) {
                                            innerState = 49635;
                                            continue;
                                        }
                                        break;
                                    case 32495:
                                        // Reports a cache load with an empty BaseAd array. The
                                        // listener comes from getLoadListener, a second
                                        // loadListenerOf lookup with its own seed test, separate
                                        // from the one that passed the null check.
                                        notifyCacheLoaded(getLoadListener(getAdapter(getParent(this))), new BaseAd[0]);
                                        break block10;
                                    default:
                                        continue;
                                }
                                innerState = 48953;
                            }
                        }
                    case 76:
                        {
                            // If startBidding throws, 49666 ^ 0xc213 = 17 and then 49697 ^ 0xc213
                            // = 50 leave the switch. The exception is dropped without logging, and
                            // the method returns.
                            int innerState = 49666;
                            try {
                                // Passes the init manager from AdApiBridge.getTTATInitManager(),
                                // the merged extra map, the stored ad as the TTClientBidding and
                                // the adapter's mBiddingListener. This branch makes no
                                // cache-loaded report.
                                startBidding(AdApiBridge.getTTATInitManager(), getMap(getAdapter(getParent(this))),
                                        getSplashAd(getAdapter(getParent(this))),
                                        getBiddingListener(getAdapter(getParent(this))));
                                break;
                            } catch (Throwable e) {
                                while (true) {
                                    innerState ^= 0xc213;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 49697;
                                            continue;
                                        case 50:
                                            break block10;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        }
                    case 239:
                        // A true flag leads to the bidding case; false leaves the block and
                        // reaches state 45.
                        if (flag) {
                            state = 48860;
                            continue;
                        }
                        break block9;
                    default:
                        continue;
                }
                return;
            }
            state = 48829;
        }
    }
}
