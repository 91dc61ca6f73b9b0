package com.anythink.network.adx;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.e.e;
import com.anythink.basead.e.i;
import com.anythink.core.common.f.h;
import com.anythink.core.common.f.l;
import com.anythink.network.csj.CsjFlowKey;
import com.anythink.network.directly.DirectlyFlowKey;
import com.anythink.network.ks.KsFlowKey;
import com.anythink.network.kuaishou.KuaishouFlowKey;
import com.anythink.network.myoffer.MyOfferAdapterFlowKey;
import com.anythink.network.myoffer.MyOfferCloseFlowKey;
import com.anythink.network.myoffer.MyOfferListenerFlowKey;
import com.anythink.network.tap.TapFlowKey;

/**
 * Forwards banner events of the base ad to the adapter's banner event listener.
 * Every lookup and notification below only happens when its flow key has the expected sign.
 */
final class AdxBannerEventForwarder extends e {
    final AdxBannerAdapterCallback owner;

    /**
     * Returns the adapter's listener only when the flow key has the sign this guard expects,
     * otherwise null.
     */
    public static CustomBannerEventListener closeGuard(Object obj) {
        return TapFlowKey.flowKey() > 0 ? AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter) obj) : null;
    }

    public static CustomBannerEventListener deeplinkGuard(Object obj) {
        return MyOfferListenerFlowKey.flowKey() >= 0 ? AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter) obj) : null;
    }

    public static CustomBannerEventListener showGuard(Object obj) {
        return MyOfferListenerFlowKey.flowKey() >= 0 ? AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter) obj) : null;
    }

    /**
     * Show failures are not forwarded to the banner listener.
     */
    @Override
    public final void onShowFailed(com.anythink.basead.c.e eVar) {
    }

    public static CustomBannerEventListener clickGuard(Object obj) {
        return KsFlowKey.flowKey() >= 0 ? AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter) obj) : null;
    }

    /**
     * The cast and call run only when the key passes, so a null listener throws
     * NullPointerException only then.
     */
    public static void notifyShow(Object obj) {
        if (DirectlyFlowKey.flowKey() < 0) {
            ((CustomBannerEventListener) obj).onBannerAdShow();
        }
    }

    public static CustomBannerEventListener closeListener(Object obj) {
        return KuaishouFlowKey.flowKey() <= 0 ? AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter) obj) : null;
    }

    public static void notifyDeeplink(Object obj, boolean z) {
        if (KsFlowKey.flowKey() > 0) {
            ((CustomBannerEventListener) obj).onDeeplinkCallback(z);
        }
    }

    /**
     * Returns null when the key is non-negative; a null result then reaches getAdapter.
     */
    public static AdxBannerAdapterCallback getOwner(Object obj) {
        return DirectlyFlowKey.flowKey() < 0 ? ((AdxBannerEventForwarder) obj).owner : null;
    }

    public static CustomBannerEventListener clickListener(Object obj) {
        return KuaishouFlowKey.flowKey() < 0 ? AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter) obj) : null;
    }

    public static CustomBannerEventListener showListener(Object obj) {
        return TapFlowKey.flowKey() >= 0 ? AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter) obj) : null;
    }

    /**
     * Dereferences its argument when the key is positive, so a null owner throws
     * NullPointerException here.
     */
    public static AdxATBannerAdapter getAdapter(Object obj) {
        return MyOfferAdapterFlowKey.flowKey() > 0 ? ((AdxBannerAdapterCallback) obj).adapter : null;
    }

    public static void notifyClose(Object obj) {
        if (MyOfferCloseFlowKey.flowKey() <= 0) {
            ((CustomBannerEventListener) obj).onBannerAdClose();
        }
    }

    public static void notifyClick(Object obj) {
        if (TapFlowKey.flowKey() > 0) {
            ((CustomBannerEventListener) obj).onBannerAdClicked();
        }
    }

    public static CustomBannerEventListener deeplinkListener(Object obj) {
        return CsjFlowKey.flowKey() <= 0 ? AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter) obj) : null;
    }

    AdxBannerEventForwarder(AdxBannerAdapterCallback r1, l lVar, h hVar) {
        super(lVar, hVar);
        this.owner = r1;
    }

    @Override
    public final void onDeeplinkCallback(boolean z) {
        // The guard and the listener fetch check different flow keys, so a non-null guard does not
        // ensure a non-null listener.
        if (!(deeplinkGuard(getAdapter(getOwner(this))) == null)) {
            notifyDeeplink(deeplinkListener(getAdapter(getOwner(this))), z);
        }
    }

    @Override
    public final void onAdClick(i iVar) {
        // The base handling runs before the listener is notified, and runs even when the guard
        // yields null.
        super.onAdClick(iVar);
        if (!(clickGuard(getAdapter(getOwner(this))) == null)) {
            notifyClick(clickListener(getAdapter(getOwner(this))));
        }
    }

    @Override
    public final void onAdShow(i iVar) {
        super.onAdShow(iVar);
        if (!(showGuard(getAdapter(getOwner(this))) == null)) {
            notifyShow(showListener(getAdapter(getOwner(this))));
        }
    }

    @Override
    public final void onAdClosed() {
        // Unlike click and show, closing does not call the base handler first.
        if (!(closeGuard(getAdapter(getOwner(this))) == null)) {
            notifyClose(closeListener(getAdapter(getOwner(this))));
        }
    }
}
