package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTClientBidding;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Singleton that sets up the ad SDK for mediation with the app id from the server map, reports C2S
 * bids of loaded ads to the host, and keeps a weak reference to each shown ad under its key.
 */
public class TTATInitManager extends ATInitMediation {
    public static final String TAG = TTATInitManager.class.getSimpleName();

    /**
     * Key of the ad's media-extra map under which the SDK gives the ad's eCPM (in RMB cents).
     */
    private static final String PRICE_KEY = "price";

    private static volatile TTATInitManager sInstance = null;

    private final Map<String, WeakReference> adReferences = new HashMap<String, WeakReference>();

    public static TTATInitManager getInstance() {
        if (sInstance == null) {
            synchronized (TTATInitManager.class) {
                if (sInstance == null) {
                    sInstance = new TTATInitManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Once the SDK reports a successful init, later calls report success at once. Otherwise the SDK
     * is set up with the app id read from the server map under the same key TTATAdapter checks.
     */
    @Override
    public void initSDK(Context context, Map<String, Object> serviceExtras, final MediationInitCallback callback) {
        if (AdApiBridge.isSdkInitSuccess()) {
            callback.onSuccess();
            return;
        }
        String appId = getStringFromMap(serviceExtras, AdApiBridge.decodeChars(TTATAdapter.getShortTable(), 46, 6, 3059));
        TTAdConfig config = AdSdkBridge2.buildAdConfig(AdSdkBridge.setAppId(new TTAdConfig.Builder(), appId));
        AdSdkBridge2.initTtSdk(AdSdkBridge2.getAppContext(context), config, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                callback.onSuccess();
            }

            @Override
            public void fail(int code, String message) {
                StringBuilder failMessage = new StringBuilder(AdSdkBridge.initFailedMessage());
                com.anythink.network.myoffer.AdSdkBridge.appendInt(failMessage, code);
                AdSdkBridge.appendString(failMessage, message);
                callback.onFail(KuaishouAdBridge.builderToString(failMessage));
            }
        });
    }

    @Override
    public String getNetworkName() {
        return DirectlyAdHelper.getClassSimpleName(TTAdSdk.class);
    }

    @Override
    public String getNetworkVersion() {
        return com.anythink.network.tap.AdApiBridge.getNetworkVersion();
    }

    /**
     * Reports the ad's C2S bid: the price is the eCPM in the ad's media-extra map (0 when the map
     * has none), in RMB cents. The notice passes the host's win or loss on to the SDK ad. ad is the
     * loaded ad the bid stands for, or null for the full-screen formats.
     */
    public void startBidding(Map<String, Object> mediaExtra, BaseAd ad, final TTClientBidding clientBidding, ATBiddingListener biddingListener) {
        Object priceValue = com.anythink.network.myoffer.AdSdkBridge.getFromMap(mediaExtra, PRICE_KEY);
        double price = priceValue != null ? DirectlyAdHelper.parseDouble(com.anythink.network.myoffer.AdSdkBridge.stringOf(priceValue)) : 0.0d;
        StringBuilder token = new StringBuilder();
        DirectlyAdHelper.appendLong(token, MyOfferHelper.currentTimeMillis());
        ATBiddingNotice notice = new ATBiddingNotice() {
            @Override
            public void notifyBidWin(double winPrice) {
                com.anythink.network.tap.AdApiBridge.winBidding(clientBidding, KuaishouAdBridge.toDouble(winPrice));
            }

            @Override
            public void notifyBidLoss(String lossCode, double winPrice, Map<String, Object> extra) {
                AdWrapperUtils.reportLoss(clientBidding, KuaishouAdBridge.toDouble(winPrice), lossCode, null);
            }
        };
        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, KuaishouAdBridge.builderToString(token), notice, ATAdConst.CURRENCY.RMB_CENT), ad);
    }

    /**
     * Keeps a weak reference to a shown ad under key (a show id or request id).
     */
    public void putAdReference(String key, WeakReference adReference) {
        synchronized (adReferences) {
            adReferences.put(key, adReference);
        }
    }
}
