package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.basead.d.d;
import com.anythink.basead.e.a;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.common.f.m;
import com.anythink.core.common.o.e;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MapAccessHelper;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.tap.NumberHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Interstitial adapter around the online API offer ad; every callback is forwarded to the
 * mediation listeners only when they are non-null.
 */
public class OnlineApiATInterstitialAdapter extends CustomInterstitialAdapter {
    d ad;

    String placementId;

    Map<String, Object> networkInfo;

    m unitConfig;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // Each load builds a new ad object in createAd, so this listener is bound to the new
        // instance, not to one made by initNetworkObjectByPlacementId.
        createAd(context, serverExtras);
        ad.a(new c() {
            @Override
            public void onRewarded() {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdVideoEnd(OnlineApiATInterstitialAdapter.this);
                }
            }

            @Override
            public void onAdFail(String str) {
                if (mLoadListener != null) {
                    // Errors carry an empty code, so only the message text identifies the failure.
                    mLoadListener.onAdLoadError("", str);
                }
            }

            @Override
            public void onAdLoaded() {
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }
            }

            @Override
            public void onShowLoading(long duration) {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdVideoStart(OnlineApiATInterstitialAdapter.this);
                }
            }

            @Override
            public void onAdClick(a adInfo) {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdClicked(OnlineApiATInterstitialAdapter.this);
                }
            }

            @Override
            public void onAdClose() {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdClose(OnlineApiATInterstitialAdapter.this);
                }
            }

            // A refresh is not reported to any listener.
            @Override
            public void onAdRefresh(a adInfo) {

            }

            @Override
            public void onAdShow(a adInfo) {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdShow(OnlineApiATInterstitialAdapter.this);
                }
            }
        });
    }

    private void createAd(Context context, Map<String, Object> serverExtras) {
        // The placement id falls back to the SDK name when serverExtras has no value under this
        // key.
        if (MapAccessHelper.getValue(serverExtras, MyOfferHelper.decodeShorts( keyTable, 0, 7, 2772)) != null) {
            placementId = MapAccessHelper.toStringValue(MapAccessHelper.getValue(serverExtras, MyOfferHelper.decodeShorts( keyTable, 0, 7, 2772)));
        } else {
            placementId = DirectlyAdHelper.getSdkName();
        }

        // Defaults are kept when a size key is missing or its value is null, e.g. no keys gives
        // width 0 and height -1.
        int width = 0;
        int height = -1;

        if (AdSdkBridge.hasKey(serverExtras, DirectlyAdHelper.shortsToString( keyTable, 7, 3, 2996))) {
            Object w = MapAccessHelper.getValue(serverExtras, DirectlyAdHelper.shortsToString( keyTable, 7, 3, 2996));
            if (w != null) {
                width = AdApiBridge.parseInt(MapAccessHelper.toStringValue(w));
            }
        }
        if (AdSdkBridge.hasKey(serverExtras, DirectlyAdHelper.shortsToString( keyTable, 10, 5, 1806))) {
            Object h = MapAccessHelper.getValue(serverExtras, DirectlyAdHelper.shortsToString( keyTable, 10, 5, 1806));
            if (h != null) {
                height = AdApiBridge.parseInt(MapAccessHelper.toStringValue(h));
            }
        }
        unitConfig = (m) MapAccessHelper.getValue(serverExtras, KuaishouAdBridge.decodeChars(keyTable, 15, 13, 574));
        ad = new d(context, b_2.a.ONLINE_API_OFFER_REQUEST_TYPE, unitConfig);
        ad.a(new c_2.a().a(width).b(height).a());
        String userId = ATInitMediation.getStringFromMap( serverExtras, MyOfferHelper.decodeShorts(keyTable, 28, 9, 3092));
        // The user id is passed on only when this check on it fails.
        if (!MyOfferHelper.isValid(userId)) {
            ad.a(userId);
        }
    }

    @Override
    public boolean initNetworkObjectByPlacementId(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // Only builds the ad with no load listener attached, and always reports success.
        createAd(context, serverExtras);
        return true;
    }


    @Override
    public boolean isAdReady() {
        boolean ready = ad != null && ad.c();
        // networkInfo is filled once, on the first ready check, and then kept; later calls and
        // destory() never refresh or clear it.
        if (ready && networkInfo == null) {
            networkInfo = com.anythink.basead.b_2.a((b_2) ad);
        }
        return ready;
    }

    @Override
    public void show(Activity activity) {
        int orientation = e.g(activity);
        Map<String, Object> showExtraMap = new HashMap<>(1);
        MapAccessHelper.putValue(showExtraMap, MyOfferHelper.decodeShorts(keyTable, 37, 14, 2601), mScenario);
        MapAccessHelper.putValue(showExtraMap, KuaishouAdBridge.decodeChars(keyTable, 51, 17, 1572), NumberHelper.toInteger(orientation));
        // The extras map is built before this check, but nothing is shown once destory() has
        // cleared the ad or none was created.
        if (ad == null) {
            return;
        }
        // Show callbacks are attached before the ad is displayed below.
        ad.a(new a() {
            @Override
            public void onAdImpressed(com.anythink.basead.e.a adInfo) {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdShow(OnlineApiATInterstitialAdapter.this);
                }
            }

            @Override
            public void onAdClicked(com.anythink.basead.e.a adInfo) {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdClicked(OnlineApiATInterstitialAdapter.this);
                }
            }

            @Override
            public void onAdVideoStart(com.anythink.basead.e.a adInfo) {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdVideoStart(OnlineApiATInterstitialAdapter.this);
                }
            }

            @Override
            public void onAdVideoEnd(com.anythink.basead.e.a adInfo) {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdVideoEnd(OnlineApiATInterstitialAdapter.this);
                }
            }

            @Override
            public void onAdClose(com.anythink.basead.e.a adInfo) {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdClose(OnlineApiATInterstitialAdapter.this);
                }
            }

            @Override
            public void onAdVideoProgress(com.anythink.basead.e.a adInfo, int progress) {

            }

            @Override
            public void onDeeplinkSuccess(com.anythink.basead.e.a adInfo) {

            }

            @Override
            public void onDeeplinkFallback(com.anythink.basead.e.a adInfo) {

            }
        });

        ad.a(activity, showExtraMap);
    }

    @Override
    public void destory() {
        if (ad != null) {
            // Clearing the reference makes isAdReady() return false and show() do nothing
            // afterwards.
            ad.b();
            ad = null;
        }
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkName() {
        return DirectlyAdHelper.getSdkName();
    }

    @Override
    public String getNetworkSDKVersion() {
        // The SDK version is reported with the same value as the network name.
        return DirectlyAdHelper.getSdkName();
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return networkInfo;
    }

    // Encoded map keys, decoded at runtime by the helper classes.
    private static final short[] keyTable = {2721,2746,2749,2720,2699,2749,2736,3010,3051,3033,1917,1873,1901,1873,
            1914,604,607,589,603,607,602,609,590,607,588,607,595,589,3169,3194,3197,3168,3147,3168,3181,3172,3185,
            2636,2641,2653,2651,2632,2678,2650,2634,2636,2631,2632,2651,2624,2630,1601,1628,1616,1622,1605,1659,
            1611,1622,1613,1601,1610,1616,1605,1616,1613,1611,1610
    };
}
