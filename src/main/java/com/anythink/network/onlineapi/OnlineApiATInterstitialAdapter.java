/*
 * Wraps an engine interstitial object (type d) in the host's CustomInterstitialAdapter contract,
 * building it from server extras and turning its show callbacks into the host's
 * impression-listener events. createAd must run before loading or showing, because it assigns the
 * ad field that isAdReady, show and destory all work on. Every map key is decoded at runtime from
 * slices of the shared keyTable. The public static helpers repeat the same server-extra reads and
 * show-extra building, so other adapters can request and show ads with the same keys and defaults.
 */
package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.basead.d.d;
import com.anythink.basead.e.a;
import com.anythink.basead.e.c;
import com.anythink.basead.e.i;
import com.anythink.basead.e.j;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.common.f.m;
import com.anythink.core.common.o.e;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;

import java.util.HashMap;
import java.util.Map;

public class OnlineApiATInterstitialAdapter extends CustomInterstitialAdapter {
    /**
     * Assigned again on each createAd call and set to null by destory; every method that uses it
     * checks for null first, except loadCustomNetworkAd, which calls createAd right before.
     */
    d ad;

    String placementId;

    /**
     * Stays null until isAdReady first reports ready, so getNetworkInfoMap returns null before
     * that.
     */
    Map<String, Object> networkInfo;

    m unitConfig;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        createAd(context, serverExtras);
        // Runs after createAd, which has just assigned ad, and starts the load with a listener
        // built on this adapter.
        ad.a(new OnlineApiATInterstitialAdapterListener(this));
    }

    private void createAd(Context context, Map<String, Object> serverExtras) {
        // The same key slice is decoded twice, once to test for a value and once to read it; a
        // missing value falls back to the shared default string.
        if (com.anythink.network.myoffer.AdSdkBridge.getFromMap(serverExtras, MyOfferHelper.decodeShorts( keyTable, 0, 7, 2772)) != null) {
            placementId = com.anythink.network.myoffer.AdSdkBridge.stringOf(com.anythink.network.myoffer.AdSdkBridge.getFromMap(serverExtras, MyOfferHelper.decodeShorts( keyTable, 0, 7, 2772)));
        } else {
            placementId = DirectlyAdHelper.emptyString();
        }

        // Defaults used when the size keys are absent or hold null: width 0 and height -1.
        int width = 0;
        int height = -1;

        if (AdSdkBridge.mapContainsKey(serverExtras, DirectlyAdHelper.shortsToString( keyTable, 7, 3, 2996))) {
            Object w = com.anythink.network.myoffer.AdSdkBridge.getFromMap(serverExtras, DirectlyAdHelper.shortsToString( keyTable, 7, 3, 2996));
            if (w != null) {
                // For example, a width extra of "320" is turned into a string and parsed to 320
                // before it reaches the size builder below.
                width = AdApiBridge.parseInt(com.anythink.network.myoffer.AdSdkBridge.stringOf(w));
            }
        }
        if (AdSdkBridge.mapContainsKey(serverExtras, DirectlyAdHelper.shortsToString( keyTable, 10, 5, 1806))) {
            Object h = com.anythink.network.myoffer.AdSdkBridge.getFromMap(serverExtras, DirectlyAdHelper.shortsToString( keyTable, 10, 5, 1806));
            if (h != null) {
                height = AdApiBridge.parseInt(com.anythink.network.myoffer.AdSdkBridge.stringOf(h));
            }
        }
        unitConfig = (m) com.anythink.network.myoffer.AdSdkBridge.getFromMap(serverExtras, KuaishouAdBridge.decodeChars(keyTable, 15, 13, 574));
        // The ONLINE_API_OFFER_REQUEST_TYPE constant and the unit setting read just above go into
        // the constructor, so unitConfig must be read first.
        ad = new d(context, b_2.a.ONLINE_API_OFFER_REQUEST_TYPE, unitConfig);
        // The size builder takes width through a(...) and height through b(...), then a() builds
        // the value handed to the ad.
        ad.a(new c_2.a().a(width).b(height).a());
        String userId = ATInitMediation.getStringFromMap( serverExtras, MyOfferHelper.decodeShorts(keyTable, 28, 9, 3092));
        // An empty or missing user id is never passed to the ad.
        if (!MyOfferHelper.isEmptyText(userId)) {
            ad.a(userId);
        }
    }

    @Override
    public boolean initNetworkObjectByPlacementId(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // Builds the ad without starting a load and always reports success.
        createAd(context, serverExtras);
        return true;
    }


    @Override
    public boolean isAdReady() {
        boolean ready = ad != null && ad.c();
        // The network info is taken only once, on the first ready check, and reused after that.
        if (ready && networkInfo == null) {
            networkInfo = com.anythink.basead.b_2.a((b_2) ad);
        }
        return ready;
    }

    @Override
    public void show(Activity activity) {
        // The orientation and show extras are computed before the null check, so they are built
        // even when no ad exists to show.
        int orientation = e.g(activity);
        Map<String, Object> showExtraMap = new HashMap<>(1);
        com.anythink.network.myoffer.AdSdkBridge.putToMap(showExtraMap, MyOfferHelper.decodeShorts(keyTable, 37, 14, 2601), mScenario);
        com.anythink.network.myoffer.AdSdkBridge.putToMap(showExtraMap, KuaishouAdBridge.decodeChars(keyTable, 51, 17, 1572), com.anythink.network.tap.AdApiBridge.boxInt(orientation));
        if (ad == null) {
            return;
        }
        // The callback must be registered before ad.a(activity, showExtraMap) below, so that
        // events raised during the show reach the host listener.
        ad.a(new j() {
            @Override
            public void onAdShow(i adInfo) {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdShow();
                }
            }

            @Override
            public void onAdClick(i adInfo) {
                // Copies the click info's a and b values into the tracking info, but only when
                // tracking info is present.
                if (getTrackingInfo() != null) {
                    getTrackingInfo().B(adInfo.a);
                    getTrackingInfo().C(adInfo.b);
                }
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdClicked();
                }
            }

            @Override
            public void onVideoAdPlayStart() {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdVideoStart();
                }
            }

            @Override
            public void onVideoAdPlayEnd() {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdVideoEnd();
                }
            }

            @Override
            public void onAdClosed() {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdClose();
                }
            }

            @Override
            public void onRewarded() {
                // An interstitial grants no reward.

            }

            @Override
            public void onDeeplinkCallback(boolean success) {

                if (mImpressListener != null) {
                    mImpressListener.onDeeplinkCallback(success);
                }
            }

            @Override
            public void onShowFailed(com.anythink.basead.c.e error) {

                if (mImpressListener != null) {
                    // Passes the failure's a() and b() values on to the host as a video error.
                    mImpressListener.onInterstitialAdVideoError(error.a(), error.b());
                }
            }
        });

        ad.a(activity, showExtraMap);
    }

    @Override
    public void destory() {
        if (ad != null) {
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
        // The name and the SDK version below both come back as the shared default string.
        return DirectlyAdHelper.emptyString();
    }

    @Override
    public String getNetworkSDKVersion() {
        return DirectlyAdHelper.emptyString();
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return networkInfo;
    }

    // The load listener piece reads the host's load listener through this accessor.
    static ATCustomLoadListener getLoadListener(OnlineApiATInterstitialAdapter adapter) {
        return adapter.mLoadListener;
    }

    /**
     * The encoded map keys, for the engine adapters that read the same server and show extras.
     */
    public static short[] getKeyTable() {
        // Returns the shared array itself, not a copy; the decoders read slices of it by offset
        // and length.
        return keyTable;
    }

    // The engine adapters read their server extras and build their show extras as createAd and
    // show do, through these.

    /**
     * The placement id in the server extras, or the shared default string when there is none.
     */
    public static String placementIdOf(Map<String, Object> serverExtras) {
        // Uses the same key and the same fallback to the default string as createAd, so both give
        // the same placement id for the same extras.
        Object placement = com.anythink.network.myoffer.AdSdkBridge.getFromMap(serverExtras, MyOfferHelper.decodeShorts(keyTable, 0, 7, 2772));
        return placement != null ? com.anythink.network.myoffer.AdSdkBridge.stringOf(placement) : DirectlyAdHelper.emptyString();
    }

    /**
     * The unit setting the server extras hand to the engine's loader.
     */
    public static m unitOf(Map<String, Object> serverExtras) {
        // The value is cast to m, with no check, just as in createAd.
        return (m) com.anythink.network.myoffer.AdSdkBridge.getFromMap(serverExtras, KuaishouAdBridge.decodeChars(keyTable, 15, 13, 574));
    }

    /**
     * Gives the loader the ad size (width 0 and height -1 when absent) and the user id (when not
     * empty) of the server extras.
     */
    public static void applyRequest(b_2 loader, Map<String, Object> serverExtras) {
        int width = 0;
        int height = -1;
        // Unlike createAd, no key-presence test is made first, but a missing key and a null value
        // both leave the default in place.
        Object w = com.anythink.network.myoffer.AdSdkBridge.getFromMap(serverExtras, DirectlyAdHelper.shortsToString(keyTable, 7, 3, 2996));
        if (w != null) {
            width = AdApiBridge.parseInt(com.anythink.network.myoffer.AdSdkBridge.stringOf(w));
        }
        Object h = com.anythink.network.myoffer.AdSdkBridge.getFromMap(serverExtras, DirectlyAdHelper.shortsToString(keyTable, 10, 5, 1806));
        if (h != null) {
            height = AdApiBridge.parseInt(com.anythink.network.myoffer.AdSdkBridge.stringOf(h));
        }
        loader.a(new c_2.a().a(width).b(height).a());
        String userId = ATInitMediation.getStringFromMap(serverExtras, MyOfferHelper.decodeShorts(keyTable, 28, 9, 3092));
        if (!MyOfferHelper.isEmptyText(userId)) {
            loader.a(userId);
        }
    }

    /**
     * The show extras: the host's scenario and the activity's orientation.
     */
    public static Map<String, Object> showExtras(Activity activity, String scenario) {
        // Uses the same two key slices as show, so a reader of the show extras sees the same
        // entries from either path.
        Map<String, Object> showExtraMap = new HashMap<>(2);
        com.anythink.network.myoffer.AdSdkBridge.putToMap(showExtraMap, MyOfferHelper.decodeShorts(keyTable, 37, 14, 2601), scenario);
        com.anythink.network.myoffer.AdSdkBridge.putToMap(showExtraMap, KuaishouAdBridge.decodeChars(keyTable, 51, 17, 1572), com.anythink.network.tap.AdApiBridge.boxInt(e.g(activity)));
        return showExtraMap;
    }

    // Encoded map keys, decoded at runtime by the helper classes.
    private static final short[] keyTable = {2721,2746,2749,2720,2699,2749,2736,3010,3051,3033,1917,1873,1901,1873,
            1914,604,607,589,603,607,602,609,590,607,588,607,595,589,3169,3194,3197,3168,3147,3168,3181,3172,3185,
            2636,2641,2653,2651,2632,2678,2650,2634,2636,2631,2632,2651,2624,2630,1601,1628,1616,1622,1605,1659,
            1611,1622,1613,1601,1610,1616,1605,1616,1613,1611,1610
    };
}
