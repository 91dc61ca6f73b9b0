/*
 * Relays banner show, click, close and deeplink events from the base ad event handler to the
 * banner listener held by the adapter that owner points to. Each event walks owner, then adapter,
 * then listener through static helpers, and each helper returns null or skips its notification
 * unless an external gate value passes its own comparison. A handler first fetches the listener
 * through a guard helper and checks that it is non-null. It then fetches the listener again
 * through a second helper and hands it to a notify helper.
 */
package com.anythink.network.adx;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.e.e;
import com.anythink.basead.e.i;
import com.anythink.core.common.f.h;
import com.anythink.core.common.f.l;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.tap.AdApiBridge;

/**
 * Forwards banner events of the base ad to the adapter's banner event listener.
 * Every lookup and notification below only happens when its flow key has the expected sign.
 */
final class AdxBannerEventForwarder extends e {
    /**
     * Callback whose adapter field leads to the banner listener. It is assigned once, in the
     * constructor.
     */
    final AdxBannerAdapterCallback owner;

    /**
     * obj must be an AdxATBannerAdapter. The listener is returned only when flagValue is positive;
     * otherwise null makes onAdClosed send nothing.
     */
    public static CustomBannerEventListener closeGuard(Object obj) {
        return AdApiBridge.flagValue() > 0 ? AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter) obj) : null;
    }

    public static CustomBannerEventListener deeplinkGuard(Object obj) {
        return AdSdkBridge.getGate() >= 0 ? AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter) obj) : null;
    }

    public static CustomBannerEventListener showGuard(Object obj) {
        return AdSdkBridge.getGate() >= 0 ? AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter) obj) : null;
    }

    /**
     * Show failures are received here but never reach the banner listener.
     */
    @Override
    public final void onShowFailed(com.anythink.basead.c.e eVar) {
    }

    public static CustomBannerEventListener clickGuard(Object obj) {
        return AdWrapperUtils.checkLevel() >= 0 ? AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter) obj) : null;
    }

    /**
     * obj must be a non-null CustomBannerEventListener. The show notification fires only when
     * getKeyTwo is negative.
     */
    public static void notifyShow(Object obj) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            ((CustomBannerEventListener) obj).onBannerAdShow();
        }
    }

    public static CustomBannerEventListener closeListener(Object obj) {
        return KuaishouAdBridge.getGuardValue() <= 0 ? AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter) obj) : null;
    }

    public static void notifyDeeplink(Object obj, boolean z) {
        if (AdWrapperUtils.checkLevel() > 0) {
            ((CustomBannerEventListener) obj).onDeeplinkCallback(z);
        }
    }

    /**
     * obj must be this forwarder. A non-negative getKeyTwo yields null instead of owner.
     */
    public static AdxBannerAdapterCallback getOwner(Object obj) {
        return DirectlyStringDecoder.getKeyTwo() < 0 ? ((AdxBannerEventForwarder) obj).owner : null;
    }

    public static CustomBannerEventListener clickListener(Object obj) {
        return KuaishouAdBridge.getGuardValue() < 0 ? AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter) obj) : null;
    }

    public static CustomBannerEventListener showListener(Object obj) {
        return AdApiBridge.flagValue() >= 0 ? AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter) obj) : null;
    }

    /**
     * Reads the adapter field from the callback only when getGate is strictly positive.
     */
    public static AdxATBannerAdapter getAdapter(Object obj) {
        return AdSdkBridge.getGate() > 0 ? ((AdxBannerAdapterCallback) obj).adapter : null;
    }

    public static void notifyClose(Object obj) {
        if (MyOfferHelper.gateValue() <= 0) {
            ((CustomBannerEventListener) obj).onBannerAdClose();
        }
    }

    public static void notifyClick(Object obj) {
        if (AdApiBridge.flagValue() > 0) {
            ((CustomBannerEventListener) obj).onBannerAdClicked();
        }
    }

    public static CustomBannerEventListener deeplinkListener(Object obj) {
        return com.anythink.network.csj.AdSdkBridge.sdkCode() <= 0 ? AdxATBannerAdapter.getBannerEventListener((AdxATBannerAdapter) obj) : null;
    }

    /**
     * lVar and hVar go to the base handler unchanged.
     */
    AdxBannerEventForwarder(AdxBannerAdapterCallback r1, l lVar, h hVar) {
        super(lVar, hVar);
        this.owner = r1;
    }

    @Override
    public final void onDeeplinkCallback(boolean z) {
        // The guard and the listener fetch use different gates, so both must pass before the
        // deeplink result z reaches the listener.
        if (!(deeplinkGuard(getAdapter(getOwner(this))) == null)) {
            notifyDeeplink(deeplinkListener(getAdapter(getOwner(this))), z);
        }
    }

    @Override
    public final void onAdClick(i iVar) {
        // Base click handling runs before forwarding, whatever the gates decide.
        super.onAdClick(iVar);
        if (!(clickGuard(getAdapter(getOwner(this))) == null)) {
            notifyClick(clickListener(getAdapter(getOwner(this))));
        }
    }

    @Override
    public final void onAdShow(i iVar) {
        // Base show handling runs first. Forwarding happens only if showGuard, then showListener
        // and notifyShow, all pass their gates.
        super.onAdShow(iVar);
        if (!(showGuard(getAdapter(getOwner(this))) == null)) {
            notifyShow(showListener(getAdapter(getOwner(this))));
        }
    }

    @Override
    public final void onAdClosed() {
        // Unlike show and click, this handler makes no superclass call before forwarding.
        if (!(closeGuard(getAdapter(getOwner(this))) == null)) {
            notifyClose(closeListener(getAdapter(getOwner(this))));
        }
    }
}
