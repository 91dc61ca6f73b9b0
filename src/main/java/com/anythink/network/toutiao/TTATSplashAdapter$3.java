/*
 * Handles the three click-eye (small window) callbacks of a CSJ splash ad for one adapter, using
 * the adapter's fields as shared state. When the window is ready, the adapter is marked ready and
 * an eye ad is built from the adapter's stored splash ad and view. A click is passed on to the
 * custom splash listener, and a close sends a dismissal to the eye ad's listener. Because close
 * checks the ready flag, a dismissal is sent only after the ready callback has run.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.tap.AdApiBridge;
import com.anythink.splashad.api.ATSplashEyeAdListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

final class TTATSplashAdapter$3 implements CSJSplashAd.SplashClickEyeListener {

    /**
     * The adapter whose ready, eyeAd, splashView and splashAd fields these callbacks read and
     * write.
     */
    final TTATSplashAdapter adapter;

    TTATSplashAdapter$3(TTATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // com.bytedance.sdk.openadsdk.CSJSplashAd.SplashClickEyeListener
    public final void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
        TTATSplashAdapter adapter = getAdapter(this);
        // Close checks this flag, so without it no dismissal is ever sent.
        adapter.ready = true;
        // The adapter is fetched again through the gated accessor before each use instead of being
        // kept in a local.
        adapter = getAdapter(this);
        // the eye ad wraps the splash ad kept by the adapter, not the callback argument
        CSJSplashAd splashAd = getSplashAd(adapter);
        TTATSplashEyeAd eyeAd = new TTATSplashEyeAd(adapter, splashAd);
        // This must be stored before the read below, because getEyeAd returns the adapter's field
        // and would otherwise give the previous eye ad.
        adapter.eyeAd = eyeAd;
        adapter = getAdapter(this);
        TTATSplashEyeAd currentEyeAd = getEyeAd(adapter);
        adapter = getAdapter(this);
        View view = getSplashView(adapter);
        // The view is attached only when the MyOfferHelper gate is negative.
        attachView(currentEyeAd, view);
    }

    @Override // com.bytedance.sdk.openadsdk.CSJSplashAd.SplashClickEyeListener
    public final void onSplashClickEyeClick() {
        CustomSplashEventListener splashListener = listenerOf(getAdapter(this));
        // The null check uses listenerOf, which allows a gate of zero, but the click goes to the
        // listener from getClickListener, whose gate must be positive. The two lookups can
        // therefore differ.
        if (splashListener != null) {
            notifyClicked(getClickListener(getAdapter(this)));
        }
    }

    @Override // com.bytedance.sdk.openadsdk.CSJSplashAd.SplashClickEyeListener
    public final void onSplashClickEyeClose() {
        // For example, a close that arrives before ready-to-show finds ready false and sends
        // nothing. The same happens when the eye ad or its listener is null.
        boolean z = getReadyFlag(getAdapter(this));
        if (z) {
            TTATSplashEyeAd eyeAd = getEyeAd(getAdapter(this));
            if (eyeAd != null) {
                ATSplashEyeAdListener splashEyeAdListener = getEyeAdListener(getEyeAd(getAdapter(this)));
                if (splashEyeAdListener != null) {
                    // The dismissal always carries true and the emptyString value as its message.
                    dismissEye(splashEyeAdListener, true, DirectlyAdHelper.emptyString());
                }
            }
        }
    }

    // Each accessor below only acts when its runtime guard value allows it; otherwise it yields the default.
    public static CustomSplashEventListener listenerOf(Object adapter) {
        int guard = AdSdkBridge.getGate();
        // Zero passes this gate, unlike getClickListener, which needs a positive level.
        if (guard >= 0) {
            return TTATSplashAdapter.getCustomListener((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static CustomSplashEventListener getClickListener(Object adapter) {
        int guard = AdWrapperUtils.checkLevel();
        if (guard > 0) {
            return TTATSplashAdapter.getCustomListener((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static void notifyClicked(Object clickListener) {
        int guard = AdWrapperUtils.checkLevel();
        if (guard >= 0) {
            ((CustomSplashEventListener) clickListener).onSplashAdClicked();
        }
    }

    public static void dismissEye(Object eyeListener, boolean z, Object message) {
        int guard = AdApiBridge.flagValue();
        if (guard > 0) {
            ((ATSplashEyeAdListener) eyeListener).onAdDismiss(z, (String) message);
        }
    }

    public static TTATSplashAdapter getAdapter(Object owner) {
        int guard = com.anythink.network.csj.AdSdkBridge.sdkCode();
        // Only a negative code returns the stored adapter. Any other code gives null.
        if (guard < 0) {
            return ((TTATSplashAdapter$3) owner).adapter;
        }
        return null;
    }

    public static void attachView(Object eyeAd, Object view) {
        int guard = MyOfferHelper.gateValue();
        if (guard < 0) {
            ((TTATSplashEyeAd) eyeAd).setSplashView((View) view);
        }
    }

    public static View getSplashView(Object adapter) {
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard <= 0) {
            return ((TTATSplashAdapter) adapter).splashView;
        }
        return null;
    }

    public static boolean getReadyFlag(Object adapter) {
        int guard = KuaishouAdBridge.getGuardValue();
        // When the guard is zero or positive this gives false, which turns close into a no-op.
        if (guard < 0) {
            return ((TTATSplashAdapter) adapter).ready;
        }
        return false;
    }

    public static TTATSplashEyeAd getEyeAd(Object adapter) {
        int guard = AdSdkBridge.getGate();
        if (guard >= 0) {
            return ((TTATSplashAdapter) adapter).eyeAd;
        }
        return null;
    }

    public static ATSplashEyeAdListener getEyeAdListener(Object eyeAd) {
        int guard = AdWrapperUtils.checkLevel();
        if (guard >= 0) {
            return ((TTATSplashEyeAd) eyeAd).getSplashEyeAdListener();
        }
        return null;
    }

    public static CSJSplashAd getSplashAd(Object adapter) {
        int guard = AdWrapperUtils.checkLevel();
        if (guard >= 0) {
            // Gives the splash ad kept by the adapter, not the one passed to
            // onSplashClickEyeReadyToShow.
            return ((TTATSplashAdapter) adapter).splashAd;
        }
        return null;
    }
}
