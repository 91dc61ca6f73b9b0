/*
 * Loads native ads through an internal loader: it reads a placement id and a configuration object
 * from the server extras and builds the loader from them. It then works out an ad size from the
 * local extras or the screen and registers a callback. That callback sizes and wraps each loaded
 * ad and reports the results or an error to the adapter's load listener. Static accessors that
 * cast an Object back to the adapter let the anonymous callback reach the instance state.
 */
package com.anythink.network.onlineapi;

import android.content.Context;

import com.anythink.basead.d.b_2;
import com.anythink.basead.d.e;
import com.anythink.basead.d.h;
import com.anythink.basead.e.d;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;

import java.util.Map;

public class OnlineApiATAdapter extends CustomNativeAdapter {
    /**
     * Lookup keys are not stored as literals; each is produced by passing an offset, a length and
     * a numeric key into this table to one of the helper decoders.
     */
    private static final short[] encodedShorts = {893, 870, 865, 892, 855, 865, 876, 2842, 2841, 2827, 2845, 2841,
            2844, 2855, 2824, 2841, 2826, 2841, 2837, 2827, 2159, 2164, 2163, 2158, 2117, 2163, 2174, 718, 717, 735,
            713, 717, 712, 755, 732, 717, 734, 717, 705, 735, 1806, 1792, 1820, 1850, 1810, 1804, 1793, 1809, 1805,
            3071, 3057, 3053, 3019, 3068, 3057, 3069, 3059, 3068, 3040};
    String placementId;

    m unit;

    e adLoader;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        String placementKey = AdSdkBridge2.decodeShorts(getEncodedShorts(), 20, 7, 2074);
        Object obj = AdSdkBridge.getFromMap(serverExtras, placementKey);
        // A missing key leaves the placement id set to the helper's empty-string value rather than
        // null.
        placementId = (obj != null) ? AdSdkBridge.stringOf(AdSdkBridge.getFromMap(serverExtras, placementKey)) : DirectlyAdHelper.emptyString();
        // The value is cast directly, so a value of another type throws ClassCastException, while
        // a missing key passes null into the loader.
        unit = (m) AdSdkBridge.getFromMap(serverExtras, MyOfferHelper.decodeShorts(getEncodedShorts(), 27, 13, 684));
        adLoader = new e(context, b_2.a.ONLINE_API_OFFER_REQUEST_TYPE, unit, false);
        int width = -1;
        // Both sizes start at -1 so that a missing or unparsable value falls through to the
        // screen-based defaults below.
        int height = width;
        if (localExtras != null) {
            try {
                width = AdApiBridge.parseInt(AdSdkBridge.stringOf(AdSdkBridge.getFromMap(localExtras,
                        AdSdkBridge2.decodeShorts(getEncodedShorts(), 40, 9, 1893))));
            } catch (Throwable th) {
                // A failed width parse resets to -1. A failed height parse is ignored, which keeps
                // the -1 start value.
                width = -1;
            }
            try {
                height = AdApiBridge.parseInt(AdSdkBridge.stringOf(AdSdkBridge.getFromMap(localExtras,
                        AdSdkBridge.decodeString(getEncodedShorts(), 49, 10, 2964))));
            } catch (Throwable th2) {
            }
        }
        int screenWidth = AdSdkBridge.getWidthPixels(AdApiBridge.getDisplayMetrics(AdApiBridge.getResources(context)));
        int screenHeight = AdSdkBridge2.getHeightPixels(AdApiBridge.getDisplayMetrics(AdApiBridge.getResources(context)));
        // Fall back to a screen-derived size when none was given, then clamp to the screen.
        if (width <= 0) {
            width = AdSdkBridge2.minValue(screenWidth, screenHeight);
        }
        if (height <= 0) {
            // The height is derived before the width is clamped. For example, a requested width of
            // 2000 on a 1080x1920 screen gives height 1500, then width 1080; the height stays 1500
            // because it is below 1920.
            height = (width * 3) / 4;
        }
        if (width > screenWidth) {
            width = screenWidth;
        }
        if (height > screenHeight) {
            height = screenHeight;
        }
        Context applicationContext = AdSdkBridge2.getAppContext(context);
        // These copies exist because the anonymous callback can only capture effectively final
        // locals.
        int adWidth = width;
        int adHeight = height;
        setListener(getAdLoader(this), new d() {
            @Override
            public final void onNativeAdLoaded(h... anyThinkNativeAdArr) {
                OnlineApiATNativeAd[] onlineApiATNativeAdArr = new OnlineApiATNativeAd[anyThinkNativeAdArr.length];
                for (int i = 0; i < anyThinkNativeAdArr.length; i++) {
                    // Each ad receives the computed size before it is wrapped, so the wrappers see
                    // the sized ad.
                    anyThinkNativeAdArr[i].a(adWidth, adHeight);
                    onlineApiATNativeAdArr[i] = new OnlineApiATNativeAd(applicationContext, anyThinkNativeAdArr[i]);
                }
                // The listener is read when the callback fires, not when it is registered, and may
                // be null then.
                ATCustomLoadListener listener = getLoadListener(OnlineApiATAdapter.this);
                if (listener != null) {
                    listener.onAdCacheLoaded(onlineApiATNativeAdArr);
                }
            }

            @Override
            public final void onNativeAdLoadError(com.anythink.basead.c.e adError) {
                ATCustomLoadListener listener = getLoadListener(OnlineApiATAdapter.this);
                if (listener != null) {
                    listener.onAdLoadError(adError.a(), adError.b());
                }
            }
        });
    }

    private void init(Context context, Map<String, Object> map) {
        String placementKey = DirectlyAdHelper.shortsToString(getEncodedShorts(), 0, 7, 776);
        Object obj = AdSdkBridge.getFromMap(map, placementKey);
        placementId = (obj != null) ? AdSdkBridge.stringOf(AdSdkBridge.getFromMap(map, placementKey)) : DirectlyAdHelper.emptyString();
        unit = (m) AdSdkBridge.getFromMap(map, AdSdkBridge2.decodeShorts(getEncodedShorts(), 7, 13, 2936));
        adLoader = new e(context, getRequestType(), getUnit(this), false);
    }

    public static short[] getEncodedShorts() {
        return encodedShorts;
    }

    /**
     * Each static accessor casts its argument, so passing anything other than an adapter throws
     * ClassCastException.
     */
    public static ATCustomLoadListener getLoadListener(Object onlineApiATAdapter) {
        return ((OnlineApiATAdapter) onlineApiATAdapter).mLoadListener;
    }

    public static String getPlacementId(Object onlineApiATAdapter) {
        return ((OnlineApiATAdapter) onlineApiATAdapter).placementId;
    }

    public static m getUnit(Object onlineApiATAdapter) {
        return ((OnlineApiATAdapter) onlineApiATAdapter).unit;
    }

    public static b_2.a getRequestType() {
        return b_2.a.ONLINE_API_OFFER_REQUEST_TYPE;
    }

    public static e getAdLoader(Object onlineApiATAdapter) {
        return ((OnlineApiATAdapter) onlineApiATAdapter).adLoader;
    }

    public static void setListener(Object eVar, Object dVar) {
        ((e) eVar).a((d) dVar);
    }

    @Override
    public void destory() {
        // This only drops the reference; no method is called on the loader, so no loader teardown
        // happens here.
        if (getAdLoader(this) != null) {
            adLoader = null;
        }
    }

    @Override
    public String getNetworkName() {
        // Returns the same helper empty value that is used as the placement id fallback.
        return DirectlyAdHelper.emptyString();
    }

    @Override
    public String getNetworkPlacementId() {
        // Returns whatever the last load stored, which is the fallback value when the key was
        // absent.
        return getPlacementId(this);
    }

    @Override
    public String getNetworkSDKVersion() {
        return DirectlyAdHelper.emptyString();
    }
}
