/*
 * Loads a banner ad for this ad network's custom adapter framework and exposes it as a view.
 * Either load path reads a placement id, an integer and a string parameter from the server map,
 * plus a config object of type m. It chains builder calls into a request, starts the load on an
 * a_2 ad and attaches listeners. The adapter keeps placementId, adConfig, bannerAd, bannerView and
 * networkInfoMap as shared state, which getBannerView, isAdReady and destory later read or clear.
 * Most static accessors act only when a helper's guard value passes, and otherwise return null,
 * false or do nothing.
 */
package com.anythink.network.onlineapi;

import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.d.a_2;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.basead.e.a;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.m;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.tap.AdApiBridge;

import java.util.Map;

public class OnlineApiATBannerAdapter extends CustomBannerAdapter {
    // Map keys and default values, stored encoded and decoded by offset, length and key.
    private static final short[] encodedData = {1773, 1782, 1777, 1772, 1735, 1777, 1788, 3109, 3114, 3113, 3125, 3107, 3097, 3108, 3123, 3122, 3122, 3113, 3112, 1421, 1431, 1412, 1435, 2681, 2680, 2682, 2610, 2687, 2682, 2164, 2167, 2149, 2163, 2167, 2162, 2121, 2150, 2167, 2148, 2167, 2171, 2149, 2981, 3006, 3001, 2980, 2959, 3001, 2996, 3052, 3043, 3040, 3068, 3050, 3024, 3053, 3066, 3067, 3067, 3040, 3041, 1062, 1084, 1071, 1072, 3166, 3167, 3165, 3093, 3160, 3165, 400, 403, 385, 407, 403, 406, 429, 386, 403, 384, 403, 415, 385};
    /**
     * Config object taken from the server map during load and handed to the a_2 constructor.
     */
    m adConfig;
    /**
     * Set on every load, to the empty-string helper's value when the map has no entry.
     */
    String placementId;
    /**
     * Filled lazily by getBannerView from the loaded ad, and only while it is still null.
     */
    Map<String, Object> networkInfoMap;
    /**
     * Created by a load and released in destory, where it is set back to null.
     */
    private a_2 bannerAd;
    /**
     * Cached ad view that getBannerView fills on first call once the ad reports ready.
     */
    View bannerView;

    /**
     * Runs the same steps as loadCustomNetworkAd but registers only the load callback, not the $1
     * event listener. Each key comes from its own slice of encodedData: entries 0–6, 7–18, 19–22
     * and 23–28, then 29–41 for the config key.
     */
    private void loadAd(Context context, Map<String, Object> map) {
        String placementIdKey = KuaishouAdBridge.decodeChars(getEncodedData(), 0, 7, 1688);
        Object placementIdValue = com.anythink.network.myoffer.AdSdkBridge.getFromMap(map, placementIdKey);
        if (placementIdValue != null) {
            placementId = com.anythink.network.myoffer.AdSdkBridge.stringOf(com.anythink.network.myoffer.AdSdkBridge.getFromMap(map, placementIdKey));
        } else {
            placementId = DirectlyAdHelper.emptyString();
        }

        String intValueKey = DirectlyStringDecoder.shortsToString(getEncodedData(), 7, 12, 3142);
        // Stays 0 when the key is absent or its value is null, and otherwise comes from parsing
        // the value's string form.
        int requestValue = 0;
        if (AdSdkBridge.mapContainsKey(map, intValueKey)) {
            Object value = com.anythink.network.myoffer.AdSdkBridge.getFromMap(map, intValueKey);
            if (value != null) {
                requestValue = com.anythink.network.kuaishou.AdApiBridge.parseInt(com.anythink.network.myoffer.AdSdkBridge.stringOf(value));
            }
        }

        String paramKey = AdSdkBridge2.decodeShorts(getEncodedData(), 19, 4, 1534);
        String param = null;
        if (AdSdkBridge.mapContainsKey(map, paramKey)) {
            Object value = com.anythink.network.myoffer.AdSdkBridge.getFromMap(map, paramKey);
            if (value != null) {
                param = com.anythink.network.myoffer.AdSdkBridge.stringOf(value);
            }
        }
        // A missing or null entry falls back to the decoded default from entries 23–28.
        if (param == null) {
            param = KuaishouAdBridge.decodeChars(getEncodedData(), 23, 6, 2634);
        }

        adConfig = (m) com.anythink.network.myoffer.AdSdkBridge.getFromMap(map,
                com.anythink.network.myoffer.AdSdkBridge.decodeString(getEncodedData(), 29, 13, 2070));
        // The chain runs inside out: createRequestBuilder sets the integer, putRequestParam adds
        // the string, buildAdRequest builds the c_2 and startBannerLoad hands it to the ad.
        bannerAd = new a_2(context, getRequestType(), getAdConfig(this));
        startBannerLoad(bannerAd,
                buildAdRequest(putRequestParam(createRequestBuilder(new c_2.a(), requestValue), param)));
        setLoadCallback(getBannerAd(this), new OnlineApiATBannerAdapter$2(this));
    }

    // The static accessors below only act when the helper's guard value passes.
    public static ATCustomLoadListener getLoadListener(Object adapter) {
        return AdApiBridge.flagValue() >= 0 ? ((OnlineApiATBannerAdapter) adapter).mLoadListener : null;
    }

    public static View getStoredBannerView(Object adapter) {
        return MyOfferHelper.gateValue() < 0 ? ((OnlineApiATBannerAdapter) adapter).bannerView : null;
    }

    /**
     * Registers the c-typed event listener, used by loadCustomNetworkAd for the $1 callbacks.
     */
    public static void setAdListener(Object ad, Object listener) {
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            ((a_2) ad).a((c) listener);
        }
    }

    /**
     * Also called with null from destory to detach the load callback before the ad is destroyed.
     */
    public static void setLoadCallback(Object ad, Object listener) {
        if (AdWrapperUtils.checkLevel() > 0) {
            ((a_2) ad).a((a) listener);
        }
    }

    public static c_2 buildAdRequest(Object builder) {
        return MyOfferHelper.gateValue() <= 0 ? ((c_2.a) builder).a() : null;
    }

    public static void startBannerLoad(Object ad, Object request) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() > 0) {
            ((a_2) ad).a((c_2) request);
        }
    }

    public static c_2.a putRequestParam(Object builder, Object param) {
        return AdSdkBridge.sdkCode() < 0 ? ((c_2.a) builder).b((String) param) : null;
    }

    public static c_2.a createRequestBuilder(Object builder, int value) {
        return AdApiBridge.flagValue() >= 0 ? ((c_2.a) builder).c(value) : null;
    }

    public static void destroyBannerAd(Object ad) {
        if (AdApiBridge.flagValue() >= 0) {
            ((a_2) ad).b();
        }
    }

    /**
     * Returns false when the guard fails, even if the ad itself is ready.
     */
    public static boolean isBannerReady(Object ad) {
        return AdSdkBridge.sdkCode() < 0 && ((a_2) ad).c();
    }

    public static String getPlacementId(Object adapter) {
        return AdSdkBridge.sdkCode() < 0 ? ((OnlineApiATBannerAdapter) adapter).placementId : null;
    }

    public static m getAdConfig(Object adapter) {
        return AdWrapperUtils.checkLevel() > 0 ? ((OnlineApiATBannerAdapter) adapter).adConfig : null;
    }

    public static a_2 getBannerAd(Object adapter) {
        return AdSdkBridge2.xorKey() > 0 ? ((OnlineApiATBannerAdapter) adapter).bannerAd : null;
    }

    public static View getAdView(Object ad) {
        return AdSdkBridge.sdkCode() < 0 ? ((a_2) ad).a() : null;
    }

    public static CustomBannerEventListener getImpressionListener(Object adapter) {
        return KuaishouAdBridge.getGuardValue() < 0
                ? ((OnlineApiATBannerAdapter) adapter).mImpressionEventListener : null;
    }

    /**
     * Reads the info map out of the ad through the static a method on com.anythink.basead.b_2.
     */
    public static Map extractInfoMap(Object ad) {
        return AdWrapperUtils.checkLevel() > 0 ? com.anythink.basead.b_2.a((b_2) ad) : null;
    }

    /**
     * The load paths slice this array from offset 0 to 84, which covers its 84 entries exactly.
     */
    public static short[] getEncodedData() {
        return AdSdkBridge.sdkCode() < 0 ? OnlineApiATBannerAdapter.encodedData : null;
    }

    public static b_2.a getRequestType() {
        return AdSdkBridge.sdkCode() < 0 ? b_2.a.ONLINE_API_OFFER_REQUEST_TYPE : null;
    }

    public static Map getNetworkInfo(Object adapter) {
        return MyOfferHelper.gateValue() <= 0 ? ((OnlineApiATBannerAdapter) adapter).networkInfoMap : null;
    }

    /**
     * Clears the cached view first, then detaches the load callback, destroys the ad and drops the
     * reference. With no ad present, only the view is cleared.
     */
    @Override
    public void destory() {
        bannerView = null;
        a_2 ad = getBannerAd(this);
        if (ad != null) {
            setLoadCallback(ad, null);
            destroyBannerAd(getBannerAd(this));
            bannerAd = null;
        }
    }

    /**
     * The view is fetched only when none is cached and the ad reports ready, so an early call
     * before the load completes returns null and a later call can still fill it. The result goes
     * back through the guarded accessor rather than the local variable.
     */
    @Override
    public View getBannerView() {
        View view = getStoredBannerView(this);
        if (view == null) {
            a_2 ad = getBannerAd(this);
            if (ad != null && isBannerReady(ad)) {
                bannerView = getAdView(getBannerAd(this));
            }
        }
        Map map = getNetworkInfo(this);
        // Fetched once. Later calls keep the first non-null map.
        if (map == null) {
            networkInfoMap = extractInfoMap(getBannerAd(this));
        }
        return getStoredBannerView(this);
    }

    /**
     * False when no ad has been created or after destory has cleared it.
     */
    @Override
    public boolean isAdReady() {
        a_2 ad = getBannerAd(this);
        return ad != null && isBannerReady(ad);
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return getNetworkInfo(this);
    }

    /**
     * Both network name and SDK version come from the same empty-string helper.
     */
    @Override
    public String getNetworkName() {
        return DirectlyAdHelper.emptyString();
    }

    @Override
    public String getNetworkPlacementId() {
        return getPlacementId(this);
    }

    @Override
    public String getNetworkSDKVersion() {
        return DirectlyAdHelper.emptyString();
    }

    /**
     * Reads its keys from the second group of slices: entries 42–48, 49–60, 61–64 and 65–70, then
     * 71–83 for the config key. Only the first map is read; map1 is not used.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map1) {
        String placementIdKey = KuaishouAdBridge.decodeChars(getEncodedData(), 42, 7, 3024);
        Object placementIdValue = com.anythink.network.myoffer.AdSdkBridge.getFromMap(map, placementIdKey);
        if (placementIdValue != null) {
            placementId = com.anythink.network.myoffer.AdSdkBridge.stringOf(com.anythink.network.myoffer.AdSdkBridge.getFromMap(map, placementIdKey));
        } else {
            placementId = DirectlyAdHelper.emptyString();
        }

        String intValueKey = KuaishouAdBridge.decodeChars(getEncodedData(), 49, 12, 2959);
        int requestValue = 0;
        if (AdSdkBridge.mapContainsKey(map, intValueKey)) {
            Object value = com.anythink.network.myoffer.AdSdkBridge.getFromMap(map, intValueKey);
            if (value != null) {
                requestValue = com.anythink.network.kuaishou.AdApiBridge.parseInt(com.anythink.network.myoffer.AdSdkBridge.stringOf(value));
            }
        }

        String paramKey = AdApiBridge.decodeShorts(getEncodedData(), 61, 4, 1109);
        String param = null;
        if (AdSdkBridge.mapContainsKey(map, paramKey)) {
            Object value = com.anythink.network.myoffer.AdSdkBridge.getFromMap(map, paramKey);
            if (value != null) {
                param = com.anythink.network.myoffer.AdSdkBridge.stringOf(value);
            }
        }
        // Without a usable entry, the default comes from entries 65–70.
        if (param == null) {
            param = DirectlyStringDecoder.shortsToString(getEncodedData(), 65, 6, 3181);
        }

        adConfig = (m) com.anythink.network.myoffer.AdSdkBridge.getFromMap(map,
                DirectlyStringDecoder.shortsToString(getEncodedData(), 71, 13, 498));
        // The config is read back through getAdConfig, so a failed guard passes null to the a_2
        // constructor.
        bannerAd = new a_2(context, getRequestType(), getAdConfig(this));
        startBannerLoad(bannerAd,
                buildAdRequest(putRequestParam(createRequestBuilder(new c_2.a(), requestValue), param)));
        setLoadCallback(getBannerAd(this), new OnlineApiATBannerAdapter$2(this));
        // Differs from loadAd by also attaching the $1 event listener, after the load callback.
        setAdListener(getBannerAd(this), new OnlineApiATBannerAdapter$1(this));
    }
}
