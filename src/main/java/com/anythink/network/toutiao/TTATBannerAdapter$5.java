/*
 * Serves as the mediation SDK's init callback for a banner adapter, holding the adapter and two
 * maps captured when it is built. On success it starts the banner load with the adapter, its
 * context and both maps, and turns any Throwable from that into a load failure. On failure it
 * reports a load failure carrying the SDK's message. Every field read and adapter call goes
 * through a static accessor that checks an external gate value and yields null or does nothing
 * when the check fails.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge2;

import java.util.Map;

final class TTATBannerAdapter$5 implements MediationInitCallback {

    /**
     * The two maps are forwarded unchanged as the third and fourth arguments of
     * TTATBannerAdapter.startLoad in onSuccess.
     */
    final TTATBannerAdapter adapter;
    final Map firstMap;
    final Map secondMap;

    TTATBannerAdapter$5(final TTATBannerAdapter adapter, final Map firstMap, final Map secondMap) {

        this.adapter = adapter;
        this.firstMap = firstMap;
        this.secondMap = secondMap;

    }

    @Override
    public final void onSuccess() {
        try {
            // All four arguments come from gated accessors, so any of them may be null here; the
            // catch below reports anything thrown as a load failure.
            startLoad(getAdapter(this), getContext(getAdapter(this)), getFirstMap(this), getSecondMap(this));
        } catch (Throwable e) {
            TTATBannerAdapter target = getAdapter(this);
            String message = AdSdkBridge2.getErrorMessage(e);
            // The failure uses an empty error code from DirectlyAdHelper and the message extracted
            // from the Throwable.
            notifyLoadFail(target, DirectlyAdHelper.emptyString(), message);
        }
    }

    @Override
    public final void onFail(String message) {

        // errorCode and target start null and are set by case steps; the default step passes
        // whatever they hold at that moment.
        String errorCode = null;
        String state = "\u06e8\u06e6\u06e5";
        TTATBannerAdapter target = null;

        // Each step is selected by the hash of the current state key
        while (true) {
            // Every case except the returning one assigns a new state string and continues, so the
            // loop exits only through that return.
            switch (MyOfferHelper.hashCodeOf(state)) {
                case 1750756:
                    errorCode = DirectlyAdHelper.emptyString();
                    state = "\u06e2\u06e8\u06e8";
                    continue;
                case 1754562:
                    return;
                case 1755559:
                    target = getAdapter(this);
                    state = "\u06e3\u06e6\u06e7";
                    continue;
                default:
                    notifyLoadFail(target, errorCode, message);
                    state = "\u06e7\u06e5\u06e0";
                    continue;
            }
        }

    }

    // Each accessor below only acts when its state check passes; otherwise it returns null or does nothing.
    public static Map getFirstMap(Object callback) {

        // First map needs a gate of zero or less, second map strictly below zero: with a gate of 0
        // the first map is returned but the second is null.
        int state = AdApiBridge.gateMyOffer();
        if (state <= 0) {
            return ((TTATBannerAdapter$5) callback).firstMap;
        }
        return null;
    }

    public static Map getSecondMap(Object callback) {

        int state = AdApiBridge.gateMyOffer();
        if (state < 0) {
            return ((TTATBannerAdapter$5) callback).secondMap;
        }
        return null;
    }

    public static TTATBannerAdapter getAdapter(Object callback) {

        // The adapter check runs the other way, so a gate of 0 still returns the adapter.
        int state = com.anythink.network.myoffer.AdSdkBridge.getGate();
        if (state >= 0) {
            return ((TTATBannerAdapter$5) callback).adapter;
        }
        return null;
    }

    public static Context getContext(Object bannerAdapter) {

        // The argument is the banner adapter, not this callback, and its context field is read
        // only when the key is negative.
        int state = DirectlyStringDecoder.getKeyTwo();
        if (state < 0) {
            return ((TTATBannerAdapter) bannerAdapter).context;
        }
        return null;
    }

    public static void notifyLoadFail(Object bannerAdapter, Object errorCode, Object errorMessage) {

        // Nothing is reported when the code is zero or positive; both error values are cast to
        // String.
        int state = AdSdkBridge.sdkCode();
        if (state < 0) {
            ((TTATBannerAdapter) bannerAdapter).notifyATLoadFail((String) errorCode, (String) errorMessage);
        }
    }

    public static void startLoad(Object bannerAdapter, Object context, Object firstMap, Object secondMap) {

        // A code of exactly 0 starts the load, whereas notifyLoadFail skips its call at 0.
        int state = AdSdkBridge.sdkCode();
        if (state <= 0) {
            TTATBannerAdapter.startLoad((TTATBannerAdapter) bannerAdapter, (Context) context, (Map) firstMap, (Map) secondMap);
        }
    }
}
