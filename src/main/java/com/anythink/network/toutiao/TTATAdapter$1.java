/*
 * Callback for mediation SDK initialization. On success, it collects the adapter, the context and
 * the two parameter maps saved at construction, and passes them to the adapter's requestAd with a
 * load type. On failure, it reports a load failure carrying the SDK's message. Every field read
 * and every adapter call goes through a static helper that first checks a gate value from another
 * class. When that check fails, the helper returns null, false or 0, or skips the call.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;

import java.util.Map;

final class TTATAdapter$1 implements MediationInitCallback {
    /**
     * Adapter that receives the load request or the failure report.
     */
    final TTATAdapter adapter;
    final Context context;
    /**
     * Server-side parameters passed unchanged to requestAd.
     */
    final Map serverParams;
    final Map localParams;

    TTATAdapter$1(final TTATAdapter adapter, final Context context, final Map serverParams, final Map localParams) {
        this.adapter = adapter;
        this.context = context;
        this.serverParams = serverParams;
        this.localParams = localParams;
    }

    // Each accessor below only acts when its guard value passes; otherwise it does nothing or returns the default.
    public static void callLoadFail(Object adapter, Object code, Object message) {
        if (AdWrapperUtils.checkLevel() >= 0) {
            ((TTATAdapter) adapter).notifyATLoadFail((String) code, (String) message);
        }
    }

    /**
     * Returns the adapter's request count from TTATAdapter.getRequestNum when the gate value is
     * zero or below, and 0 otherwise.
     */
    public static int readLoadType(Object adapter) {
        if (MyOfferHelper.gateValue() <= 0) {
            return TTATAdapter.getRequestNum(adapter);
        }
        return 0;
    }

    public static Context readContext(Object callback) {
        if (AdWrapperUtils.checkLevel() >= 0) {
            return ((TTATAdapter$1) callback).context;
        }
        return null;
    }

    public static void callStartLoad(Object adapter, Object context, Object serverParams, Object localParams, int loadType) {
        if (AdSdkBridge2.xorKey() >= 0) {
            ((TTATAdapter) adapter).requestAd((Context) context, (Map) serverParams, (Map) localParams, loadType);
        }
    }

    public static Map readServerParams(Object callback) {
        if (AdSdkBridge.getGate() > 0) {
            return ((TTATAdapter$1) callback).serverParams;
        }
        return null;
    }

    public static TTATAdapter readAdapter(Object callback) {
        if (MyOfferHelper.gateValue() <= 0) {
            return ((TTATAdapter$1) callback).adapter;
        }
        return null;
    }

    public static boolean readExpressFlag(Object adapter) {
        if (AdSdkBridge.getGate() >= 0) {
            return ((TTATAdapter) adapter).mIsExpressAd;
        }
        return false;
    }

    public static Map readLocalParams(Object callback) {
        if (AdSdkBridge2.xorKey() >= 0) {
            return ((TTATAdapter$1) callback).localParams;
        }
        return null;
    }

    /**
     * Runs a state loop keyed on MyOfferHelper.hashCodeOf of a state string. The three handled
     * cases read the adapter, take the error code from DirectlyAdHelper.emptyString(), and report
     * the failure with s as the message. Each case sets the next state, and any unmatched hash
     * ends the call.
     */
    @Override
    public final void onFail(final String s) {
        String errorCode = null;
        String s2 = "\u06e7\u06e5\u06e5";
        TTATAdapter adapter = null;
        while (true) {
            switch (MyOfferHelper.hashCodeOf(s2)) {
                case 1751652:
                    errorCode = DirectlyAdHelper.emptyString();
                    s2 = "\u06e5\u06e0\u06e2";
                    continue;
                case 1752487:
                    callLoadFail(adapter, errorCode, s);
                    s2 = "\u06e3\u06e2\u06e2";
                    continue;
                case 1754567:
                    adapter = readAdapter(this);
                    s2 = "\u06e4\u06e4\u06e4";
                    continue;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onSuccess() {
        TTATAdapter adapter = readAdapter(this);
        Context context = readContext(this);
        Map serverParams = readServerParams(this);
        Map localParams = readLocalParams(this);
        // For an express ad the load type is fixed at 1. For example, mIsExpressAd true gives
        // requestAd type 1, whatever the request count.
        boolean f = readExpressFlag(adapter);
        int loadType;
        if (f) {
            loadType = 1;
        } else {
            // For other ads the type comes from the request count, or 0 when readLoadType's gate
            // fails.
            loadType = readLoadType(readAdapter(this));
        }
        callStartLoad(adapter, context, serverParams, localParams, loadType);
    }
}
