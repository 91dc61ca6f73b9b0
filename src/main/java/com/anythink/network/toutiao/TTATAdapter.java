/*
 * Adapts a native ad network to the CustomNativeAdapter contract. loadCustomNetworkAd parses the
 * server map into this adapter's fields, then starts SDK init through the init manager with a
 * TTATAdapter$1 callback. startBiddingRequest marks the adapter as bidding before handing the
 * request to KuaishouAdBridge. Loaded ads return through notifyAdsLoaded, which reports either to
 * the bidding listener or to the load listener. Fields set by parseServerParams are shared state
 * that later steps read through the static accessors, so parsing has to happen before any request.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTATAdapter extends CustomNativeAdapter {
    /**
     * Every key and error message the adapter uses is decoded from this array by the helper
     * decoders, so editing it changes every decoded string at once.
     */
    private static final short[] shortTable = {1300, 1307, 1294, 1299, 1292, 1311, 1326, 1283, 1290, 1311, 1370, 1299, 1289, 1370, 1311, 1303, 1290, 1294, 1283, 3283, 3318, 3250, 3326, 3323, 3297, 3302, 3250, 3323, 3297, 3250, 3319, 3327, 3298, 3302, 3307, 3260, 582, 590, 591, 578, 586, 628, 600, 578, 593, 590, 2962, 2947, 2947, 2988, 2970, 2967, 1939, 1932, 1935, 1940, 1983, 1929, 1924, 2950, 1878, 1883, 1859, 1877, 1871, 1870, 1893, 1870, 1859, 1866, 1887, 2394, 1250, 1272, 1236, 1277, 1250, 1263, 1262, 1252, 3041, 3056, 3048, 3069, 3070, 3056, 3061, 1080, 1065, 1065, 1030, 1072, 1085, 1145, 1078, 1067, 1145, 1066, 1077, 1078, 1069, 1030, 1072, 1085, 1145, 1072, 1066, 1145, 1084, 1076, 1065, 1069, 1056, 1144};
    /**
     * Set once in the constructor from the adapter's runtime class.
     */
    private final String adapterKey;
    /**
     * Stays 0 unless the server map holds the price key and its value parses as an int.
     */
    int price;
    /**
     * False until startBiddingRequest; notifyAdsLoaded uses it to choose between the bidding and
     * load listeners.
     */
    boolean isBidding;
    /**
     * Required: parseServerParams returns false when it is empty, which makes the load fail before
     * SDK init.
     */
    String placementId;
    String sdkAppId;
    /**
     * Stays null unless the server map carries the slot key; requestAd fails when it is empty.
     */
    String sourceId;
    String bidPayload;
    /**
     * True when the layout type is the express one (the primary code TTATAdapter$2 routes to an
     * express load); set by parseServerParams.
     */
    boolean mIsExpressAd;

    public TTATAdapter() {
        Class<? extends Object> clsOfAdapter = MyOfferHelper.getClassOf(this);
        adapterKey = DirectlyAdHelper.getClassSimpleName(clsOfAdapter);
        price = 0;
        // Holds the value from getErrorCode until parseServerParams finds the SDK key in the
        // server map.
        sdkAppId = DirectlyAdHelper.emptyString();
        isBidding = false;
    }

    @Override
    public void destory() {
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverMap, Map<String, Object> localMap) {
        // Init runs only after the app id and placement id check passes; otherwise the load fails
        // at once without touching the SDK.
        if (parseServerParamsOf(this, serverMap)) {
            callInitSdk(AdApiBridge.getTTATInitManager(), context, serverMap, new TTATAdapter$1(this, context, serverMap, localMap));
        } else {
            notifyLoadFail(this, DirectlyAdHelper.emptyString(), DirectlyStringDecoder.shortsToString(getShortTable(), 87, 27, 1113));
        }
    }

    void loadExpressAds(Context context, List<TTNativeExpressAd> ttNativeExpressAds, boolean isBidding, boolean isBanner) {
        // The express ads are wrapped in a handler, and TTATAdapter$3 receives the bidding and
        // banner flags with the context.
        com.anythink.network.tap.AdApiBridge.startRender(new TTATNativeExpressHandler(ttNativeExpressAds), new TTATAdapter$3(this, context, isBidding, isBanner));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> localParams, Map<String, Object> extraParams, ATBiddingListener biddingListener) {
        // Must be set before the request starts, so that the result is reported to the bidding
        // listener. The method returns true in every case; the outcome arrives later through the
        // listener.
        isBidding = true;
        KuaishouAdBridge.loadTTCustomNetworkAd(this, context, localParams, extraParams);
        return true;
    }

    void requestAd(Context context, Map<String, Object> localMap, Map<String, Object> extraMap, int requestNum) {
        Context appContextOf = AdSdkBridge2.getAppContext(context);
        // The request runnable gets the application context rather than the caller's context, and
        // it runs on the network request thread.
        if (!MyOfferHelper.isEmptyText(getSourceId(this))) {
            runOnRequestThread(this, new TTATAdapter$2(this, appContextOf, extraMap, localMap, requestNum));
            return;
        }
        notifyLoadFail(this, DirectlyAdHelper.emptyString(), AdSdkBridge.decodeShorts(getShortTable(), 0, 19, 1402));
    }

    // Reports loaded ads either to the bidding listener or to the load listener, with the SDK's extra info.
    void notifyAdsLoaded(List<? extends TTClientBidding> ttAds, CustomNativeAd... nativeAds) {
        // Both lists must be non-empty; for example, two SDK ads with no native wrapper still end
        // in a load failure.
        if (com.anythink.network.myoffer.AdSdkBridge.sizeOf(ttAds) == 0 || nativeAds.length == 0) {
            notifyLoadFail(this, DirectlyAdHelper.emptyString(), DirectlyStringDecoder.shortsToString(getShortTable(), 19, 17, 3218));
            return;
        }
        // Extra info is read from the first ad only.
        Object firstAd = AdApiBridge.listGet(ttAds, 0);
        HashMap<String, Object> extraInfo = new HashMap<>(3);
        // Each lookup is guarded separately, so a throwing SDK call is logged and the ads are
        // still reported without that info.
        if (firstAd instanceof TTNativeAd) {
            try {
                Map mediaExtraInfo = AdSdkBridge.getNativeMediaExtra((TTNativeAd) firstAd);
                if (mediaExtraInfo != null) {
                    AdApiBridge.putAllMap(extraInfo, mediaExtraInfo);
                }
            } catch (Throwable e) {
                com.anythink.network.myoffer.AdSdkBridge.printStackTrace(e);
            }
        }
        if (firstAd instanceof TTNativeExpressAd) {
            try {
                Map mediaExtraInfo = AdSdkBridge2.getMediaExtraInfo((TTNativeExpressAd) firstAd);
                if (mediaExtraInfo != null) {
                    AdApiBridge.putAllMap(extraInfo, mediaExtraInfo);
                }
            } catch (Throwable e) {
                com.anythink.network.myoffer.AdSdkBridge.printStackTrace(e);
            }
        }
        // The bidding listener is cleared after its one call, so a second result cannot bid again.
        // If it is already null, nothing is reported and the load listener is not used.
        if (isBidding(this)) {
            ATBiddingListener biddingListener = getBiddingListener(this);
            if (biddingListener != null) {
                callStartBidding(AdApiBridge.getTTATInitManager(), extraInfo, nativeAds[0], (TTClientBidding) AdApiBridge.listGet(ttAds, 0), getBiddingListener(this));
                mBiddingListener = null;
            }
            return;
        }
        // Outside bidding, the whole nativeAds array goes to the cache callback.
        ATCustomLoadListener loadListener = getLoadListener(this);
        if (loadListener != null) {
            callOnAdCacheLoaded(getLoadListener(this), nativeAds);
        }
    }

    /**
     * Divides by screen density and rounds half up; a density of zero or below counts as 1. For
     * example, 301 px at density 2.0 gives 150.5 + 0.5 = 151.
     */
    static int pxToDp(Context context, float pxValue) {
        float density = AdSdkBridge.getDensity(AdApiBridge.getDisplayMetrics(AdApiBridge.getResources(context)));
        if (density <= 0.0f) {
            density = 1.0f;
        }
        return (int) ((pxValue / density) + 0.5f);
    }

    @Override
    public String getNetworkName() {
        return DirectlyAdHelper.getTtNetworkName(AdApiBridge.getTTATInitManager());
    }

    @Override
    public String getNetworkPlacementId() {
        return getPlacementId(this);
    }

    @Override
    public String getNetworkSDKVersion() {
        return MyOfferHelper.getInitNetworkVersion(AdApiBridge.getTTATInitManager());
    }

    private boolean parseServerParams(Map<String, Object> params) {
        String priceKey = DirectlyStringDecoder.shortsToString(getShortTable(), 36, 10, 555);
        // The app id is only checked for emptiness here; it is not stored in a field.
        String appId = (String) com.anythink.network.myoffer.AdSdkBridge.getFromMap(params, AdApiBridge.decodeChars(getShortTable(), 46, 6, 3059));
        placementId = (String) com.anythink.network.myoffer.AdSdkBridge.getFromMap(params, DirectlyAdHelper.shortsToString(getShortTable(), 52, 7, 2016));
        if (MyOfferHelper.isEmptyText(appId)) {
            return false;
        }
        if (MyOfferHelper.isEmptyText(getPlacementId(this))) {
            return false;
        }
        // The native type defaults to a decoded code; the server's value replaces it below.
        sourceId = KuaishouAdBridge.decodeChars(getShortTable(), 59, 1, 2999);
        String payloadKey = com.anythink.network.tap.AdApiBridge.decodeShorts(getShortTable(), 60, 11, 1850);
        if (AdSdkBridge.mapContainsKey(params, payloadKey)) {
            bidPayload = (String) com.anythink.network.myoffer.AdSdkBridge.getFromMap(params, payloadKey);
        } else {
            bidPayload = KuaishouAdBridge.decodeChars(getShortTable(), 71, 1, 2410);
        }
        // Express (and draw-express) layouts load one ad per request (TTATAdapter$1.onSuccess).
        mIsExpressAd = AdApiBridge.equalsText(DirectlyAdHelper.shortsToString(TTATAdapter$2.getEncodedStrings(), 102, 1, 2871), bidPayload);
        String slotKey = AdApiBridge.decodeChars(getShortTable(), 72, 8, 1163);
        if (AdSdkBridge.mapContainsKey(params, slotKey)) {
            sourceId = com.anythink.network.myoffer.AdSdkBridge.stringOf(com.anythink.network.myoffer.AdSdkBridge.getFromMap(params, slotKey));
        }
        try {
            // A non-numeric price throws inside this try, and price keeps its earlier value.
            if (AdSdkBridge.mapContainsKey(params, priceKey)) {
                price = AdApiBridge.parseInt(com.anythink.network.myoffer.AdSdkBridge.stringOf(com.anythink.network.myoffer.AdSdkBridge.getFromMap(params, priceKey)));
            }
        } catch (Exception e) {
            // a value that is not a number keeps the default
        }
        String sdkKey = AdApiBridge.decodeChars(getShortTable(), 80, 7, 2961);
        // The SDK key is optional; parsing succeeds either way once the app id and placement id
        // are present.
        if (!AdSdkBridge.mapContainsKey(params, sdkKey)) {
            return true;
        }
        sdkAppId = com.anythink.network.myoffer.AdSdkBridge.stringOf(com.anythink.network.myoffer.AdSdkBridge.getFromMap(params, sdkKey));
        return true;
    }

    /**
     * These static accessors take Object and cast it to TTATAdapter, so any other argument throws
     * ClassCastException.
     */
    public static String getSourceId(Object adapter) {
        return ((TTATAdapter) adapter).sourceId;
    }

    public static ATBiddingListener getBiddingListener(Object ttatAdapter) {
        // mBiddingListener and mLoadListener are fields inherited from the base adapter.
        return ((TTATAdapter) ttatAdapter).mBiddingListener;
    }

    public static boolean parseServerParamsOf(Object ttatAdapter, Object serverParams) {
        return ((TTATAdapter) ttatAdapter).parseServerParams((Map) serverParams);
    }

    public static void callOnAdCacheLoaded(Object aTCustomLoadListener, Object baseAdArray) {
        ((ATCustomLoadListener) aTCustomLoadListener).onAdCacheLoaded((BaseAd[]) baseAdArray);
    }

    public static int getRequestNum(Object ttatAdapter) {
        return ((TTATAdapter) ttatAdapter).mRequestNum;
    }

    public static String getPlacementId(Object ttatAdapter) {
        return ((TTATAdapter) ttatAdapter).placementId;
    }

    public static String getAdapterKey(Object ttatAdapter) {
        return ((TTATAdapter) ttatAdapter).adapterKey;
    }

    public static boolean isBidding(Object ttatAdapter) {
        return ((TTATAdapter) ttatAdapter).isBidding;
    }

    public static short[] getShortTable() {
        return TTATAdapter.shortTable;
    }

    public static void notifyLoadFail(Object ttatAdapter, Object errorCode, Object errorMsg) {
        ((TTATAdapter) ttatAdapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
    }

    public static ATCustomLoadListener getLoadListener(Object ttatAdapter) {
        return ((TTATAdapter) ttatAdapter).mLoadListener;
    }

    public static void runOnRequestThread(Object ttatAdapter, Object runnableObj) {
        ((TTATAdapter) ttatAdapter).runOnNetworkRequestThread((Runnable) runnableObj);
    }

    /**
     * Forwards to TTATInitManager.initSDK, which receives the server map passed in by
     * loadCustomNetworkAd.
     */
    public static void callInitSdk(Object initMgr, Object contextObj, Object localMapObj, Object initCallbackObj) {
        ((TTATInitManager) initMgr).initSDK((Context) contextObj, (Map) localMapObj, (MediationInitCallback) initCallbackObj);
    }

    /**
     * Hands the collected extra info, the first native ad and the first SDK ad to the init
     * manager, which reports the bid to the listener.
     */
    public static void callStartBidding(Object initMgr, Object extraMapObj, Object adObj, Object clientBiddingObj, Object listenerObj) {
        ((TTATInitManager) initMgr).startBidding((Map) extraMapObj, (BaseAd) adObj, (TTClientBidding) clientBiddingObj, (ATBiddingListener) listenerObj);
    }
}
