/*
 * Handles dislike events for a TTATBannerAdapter's banner. Both onSelected variants look up the
 * adapter's CustomBannerEventListener and, when one is returned, report the banner as closed
 * through onBannerAdClose. Cancel, refuse and show do nothing. The static helpers fetch the
 * adapter or its listener only when a bridge value passes the helper's own sign check, and return
 * null otherwise, so a null there skips the close.
 */
package com.anythink.network.toutiao;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.bytedance.sdk.openadsdk.TTAdDislike;

final class TTATBannerAdapter$4 implements TTAdDislike.DislikeInteractionCallback {
    /**
     * The owning adapter, whose banner event listener receives the close.
     */
    final TTATBannerAdapter adapter;

    TTATBannerAdapter$4(TTATBannerAdapter tTATBannerAdapter) {
        this.adapter = tTATBannerAdapter;
    }

    // Each accessor only does its work when the bridge value passes the check, else it yields a default.
    public static CustomBannerEventListener getListener(Object bannerAdapter) {
        int seed = AdApiBridge.gateMyOffer();
        if (seed < 0) {
            return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter) bannerAdapter);
        }
        return null;
    }

    /**
     * Reports the close only when the xorKey value is zero or more.
     */
    public static void closeBanner(Object listener) {
        int flags = AdSdkBridge2.xorKey();
        if (flags >= 0) {
            ((CustomBannerEventListener) listener).onBannerAdClose();
        }
    }

    public static CustomBannerEventListener getBannerListener(Object bannerAdapter) {
        int seed = DirectlyStringDecoder.getKeyTwo();
        if (seed < 0) {
            return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter) bannerAdapter);
        }
        return null;
    }

    public static CustomBannerEventListener getAdListener(Object bannerAdapter) {
        int seed = KuaishouAdBridge.getGuardValue();
        if (seed < 0) {
            return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter) bannerAdapter);
        }
        return null;
    }

    /**
     * Unlike the listener getters, which need a negative value, this one also passes on zero.
     */
    public static TTATBannerAdapter getAdapter(Object callback) {
        int seed = KuaishouAdBridge.getGuardValue();
        if (seed <= 0) {
            return ((TTATBannerAdapter$4) callback).adapter;
        }
        return null;
    }

    public static CustomBannerEventListener findListener(Object bannerAdapter) {
        int code = AdSdkBridge.sdkCode();
        if (code < 0) {
            return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter) bannerAdapter);
        }
        return null;
    }

    /**
     * Cancelling changes nothing; only a selection closes the banner.
     */
    @Override
    public final void onCancel() {
    }

    @Deprecated
    public final void onRefuse() {
    }

    @Deprecated
    public final void onSelected(int position, String value) {
        // The listener is fetched once to test for null and fetched again to receive the close.
        // The two getters check different bridge values, so one may return null while the other
        // does not.
        CustomBannerEventListener customBannerEventListener = TTATBannerAdapter$4.getAdListener(TTATBannerAdapter$4.getAdapter(this));
        if (customBannerEventListener != null) {
            TTATBannerAdapter$4.closeBanner(TTATBannerAdapter$4.getBannerListener(TTATBannerAdapter$4.getAdapter(this)));
        }
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        // Same pattern as the two-argument variant: findListener gates on the sdkCode value, while
        // getListener gates on gateMyOffer.
        CustomBannerEventListener customBannerEventListener = TTATBannerAdapter$4.findListener(TTATBannerAdapter$4.getAdapter(this));
        if (customBannerEventListener != null) {
            TTATBannerAdapter$4.closeBanner(TTATBannerAdapter$4.getListener(TTATBannerAdapter$4.getAdapter(this)));
        }
    }

    @Override
    public final void onShow() {
    }
}
