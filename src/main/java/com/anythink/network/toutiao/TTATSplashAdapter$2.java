/*
 * Requests a splash ad on whatever thread runs this task. It builds an ad slot from the captured
 * builder and hands it, the captured ad loader, a callback bound to this task and a format number
 * to a bridge. If any step throws, the exception's message is reported to the adapter as a load
 * failure. The static accessors read the captured fields or forward calls only when a gate value
 * fetched from another class is in range.
 */
package com.anythink.network.toutiao;

import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.tap.AdApiBridge;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

final class TTATSplashAdapter$2 implements Runnable {
    final TTATSplashAdapter adapter;
    final AdSlot.Builder slotBuilder;
    final TTAdNative ttAdNative;

    TTATSplashAdapter$2(TTATSplashAdapter adapter, AdSlot.Builder builder, TTAdNative ttAdNative) {
        this.adapter = adapter;
        this.slotBuilder = builder;
        this.ttAdNative = ttAdNative;
    }

    @Override
    public final void run() {
        try {
            // The builder comes from getSlotBuilder, which is null unless its gate is negative, so
            // the slot built here depends on that gate.
            AdSlot bufToSlot = KuaishouAdBridge.buildAdSlot(getSlotBuilder(this));
            // The callback is given this task so it can reach the same adapter. The last argument
            // is 0 whenever the formatOf gate is not positive.
            KuaishouAdBridge.loadSplashAd(getTtAdNative(this), bufToSlot, new TTATSplashAdapter$2$1(this),
                    formatOf(getAdapter(this)));
        } catch (Exception e) {
            // Covers failures from building the slot and from starting the load. The error code is
            // the value of emptyString.
            TTATSplashAdapter adapter = getAdapter(this);
            String errorMessage = MyOfferHelper.getExceptionMessage(e);
            notifyLoadFail(adapter, DirectlyAdHelper.emptyString(), errorMessage);
        }
    }

    // Each accessor below only acts when its runtime guard value allows it; otherwise it yields the default.
    public static AdSlot.Builder getSlotBuilder(Object task) {
        int guard = DirectlyStringDecoder.getKeyTwo();
        if (guard < 0) {
            return ((TTATSplashAdapter$2) task).slotBuilder;
        }
        return null;
    }

    public static TTATSplashAdapter getAdapter(Object task) {
        int guard = AdApiBridge.flagValue();
        if (guard > 0) {
            return ((TTATSplashAdapter$2) task).adapter;
        }
        return null;
    }

    public static TTAdNative getTtAdNative(Object task) {
        int guard = MyOfferHelper.gateValue();
        if (guard <= 0) {
            return ((TTATSplashAdapter$2) task).ttAdNative;
        }
        return null;
    }

    /**
     * Both values are cast to String before the report. Nothing is reported when the gate is
     * positive.
     */
    public static void notifyLoadFail(Object adapter, Object errorCode, Object message) {
        int guard = MyOfferHelper.gateValue();
        if (guard <= 0) {
            ((TTATSplashAdapter) adapter).notifyATLoadFail((String) errorCode, (String) message);
        }
    }

    public static int formatOf(Object adapter) {
        int guard = AdSdkBridge.getGate();
        if (guard > 0) {
            // With a positive gate the adapter's own resolveFormat picks the number. For example,
            // a gate of 1 resolves it, while 0 or -1 returns 0.
            return TTATSplashAdapter.resolveFormat((TTATSplashAdapter) adapter);
        }
        return 0;
    }
}
