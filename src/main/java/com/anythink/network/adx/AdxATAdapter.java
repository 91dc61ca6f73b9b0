/*
 * Loads native ads from the host's own ad engine. loadCustomNetworkAd reads the placement id and
 * the unit from the server extras, works out an ad size from the local extras and the screen, and
 * starts the engine's native loader. Its listener sizes each returned ad, wraps it in an
 * AdxATNativeAd and reports the whole batch to mLoadListener. On failure it passes the engine's
 * error code and message on instead. The loader, placement id and unit stay on the adapter, and
 * destory drops only the loader.
 */
package com.anythink.network.adx;

import android.content.Context;

import com.anythink.basead.d.b_2;
import com.anythink.basead.d.e;
import com.anythink.basead.d.h;
import com.anythink.basead.e.d;
import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.onlineapi.OnlineApiATAdapter;

import java.util.Map;

/**
 * Native adapter over the host engine's native loader, like OnlineApiATAdapter: each loaded ad is
 * sized and handed to the host wrapped in an AdxATNativeAd.
 */
public class AdxATAdapter extends CustomNativeAdapter {
    /**
     * The engine's media view plays its video by itself; no extra in the code names a switch for it.
     */
    private static final boolean AUTO_PLAY = true;

    /**
     * Before any load this is null. When the server extras have no placement entry, it takes the
     * shared default string, so after a load it is not null.
     */
    String placementId;

    m unit;

    /**
     * Replaced by each load and set to null by destory.
     */
    e adLoader;

    /**
     * Reads the placement, unit and size the way OnlineApiATAdapter does (same keys and defaults:
     * an unset size becomes the screen's shorter side by three quarters of it, clamped to the
     * screen), then loads.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // One encoded key table serves both the server keys and the local keys; each key is read
        // at its own offset and length.
        short[] keys = OnlineApiATAdapter.getEncodedShorts();
        Object placement = AdSdkBridge.getFromMap(serverExtras, AdSdkBridge2.decodeShorts(keys, 20, 7, 2074));
        placementId = placement != null ? AdSdkBridge.stringOf(placement) : DirectlyAdHelper.emptyString();
        // A plain cast: a value of another type throws ClassCastException and ends the load before
        // any loader is built.
        unit = (m) AdSdkBridge.getFromMap(serverExtras, MyOfferHelper.decodeShorts(keys, 27, 13, 684));
        adLoader = new e(context, b_2.a.ONLINE_API_OFFER_REQUEST_TYPE, unit, false);
        // -1 marks a side that was not given; any value not above zero is replaced further down.
        int width = -1;
        int height = -1;
        if (localExtras != null) {
            // Each side is parsed in its own try, so a missing or non-numeric width does not lose
            // a valid height.
            try {
                width = AdApiBridge.parseInt(AdSdkBridge.stringOf(AdSdkBridge.getFromMap(localExtras, AdSdkBridge2.decodeShorts(keys, 40, 9, 1893))));
            } catch (Throwable th) {
                width = -1;
            }
            try {
                height = AdApiBridge.parseInt(AdSdkBridge.stringOf(AdSdkBridge.getFromMap(localExtras, AdSdkBridge.decodeString(keys, 49, 10, 2964))));
            } catch (Throwable th) {
                height = -1;
            }
        }
        int screenWidth = AdSdkBridge.getWidthPixels(AdApiBridge.getDisplayMetrics(AdApiBridge.getResources(context)));
        int screenHeight = AdSdkBridge2.getHeightPixels(AdApiBridge.getDisplayMetrics(AdApiBridge.getResources(context)));
        // With no size given on a 1080x2340 screen, width becomes 1080 and height becomes 1080*3/4
        // = 810, which the clamps leave as 1080x810.
        if (width <= 0) {
            width = AdSdkBridge2.minValue(screenWidth, screenHeight);
        }
        if (height <= 0) {
            // Integer division rounds down: a width of 1081 gives a height of 3243/4 = 810.
            height = (width * 3) / 4;
        }
        // Clamping happens after the height is derived, so the height follows the unclamped width.
        // A width of 2000 on a 1080x2340 screen gives 1080x1500.
        int adWidth = Math.min(width, screenWidth);
        int adHeight = Math.min(height, screenHeight);
        Context applicationContext = AdSdkBridge2.getAppContext(context);
        adLoader.a(new d() {
            @Override
            public final void onNativeAdLoaded(h... nativeAds) {
                // One wrapper is made per engine ad, in the same order; an empty batch still
                // reports an empty array.
                AdxATNativeAd[] ads = new AdxATNativeAd[nativeAds.length];
                for (int i = 0; i < nativeAds.length; i++) {
                    // The size is applied to the engine ad before it is wrapped.
                    nativeAds[i].a(adWidth, adHeight);
                    ads[i] = new AdxATNativeAd(applicationContext, nativeAds[i], nativeAds[i].o(), AUTO_PLAY);
                }
                // The listener is read once into a local variable; when it is null, the loaded ads
                // are not reported.
                ATCustomLoadListener listener = mLoadListener;
                if (listener != null) {
                    listener.onAdCacheLoaded(ads);
                }
            }

            @Override
            public final void onNativeAdLoadError(com.anythink.basead.c.e adError) {
                ATCustomLoadListener listener = mLoadListener;
                if (listener != null) {
                    // The engine error's code and message are passed through unchanged.
                    listener.onAdLoadError(adError.a(), adError.b());
                }
            }
        });
    }

    /**
     * The bid-request info of a native ad: the ad types it renders.
     */
    @Override
    public void getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBidRequestInfoListener listener) {
        // fillAdAcceptType is the filler, so the request info carries the placement plus the
        // native source types that are accepted.
        KuaishouAdBridge.getAdxInitManager().getBidRequestInfo(context, serverExtra, localExtra,
                AdApiBridge::fillAdAcceptType, listener);
    }

    @Override
    public void destory() {
        // Only the loader is dropped; placementId and unit remain, so getNetworkPlacementId still
        // answers after destroy.
        adLoader = null;
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkName() {
        return com.anythink.network.csj.AdSdkBridge.getAdxNetworkName(KuaishouAdBridge.getAdxInitManager());
    }

    @Override
    public String getNetworkSDKVersion() {
        return KuaishouAdBridge.getAdxInitManager().getNetworkVersion();
    }
}
