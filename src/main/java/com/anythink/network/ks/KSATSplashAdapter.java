package com.anythink.network.ks;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ErrorCode;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.tap.AdApiBridge;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.Map;

/**
 * The ks splash adapter. KSATSplashAdapter$1 continues once the SDK is initialized: a slot of the
 * mixed native format is loaded by a KSATAdapter, any other through the splash request, whose ad
 * $2 takes. show puts the SDK's splash view into the container, and $3 passes its events on.
 * KSATSplashAdapter$N pieces exist, so this class declares no anonymous class.
 */
public class KSATSplashAdapter extends CustomSplashAdapter {
    /**
     * The context of the current load; the mixed-format branch loads the native adapter with it.
     */
    Context mContext;
    /**
     * Set by startBiddingRequest: the load then reports to the bidding listener.
     */
    boolean isBidding;
    KsSplashScreenAd splashAd;
    /**
     * Set by the first end of the shown ad (show end, skip or show error), so it is dismissed once.
     */
    boolean shown;
    String placementId;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        mContext = context;
        KSATInitManager initManager = AdSdkBridge2.getInitManager();
        placementId = initManager.getPositionId(serverExtra);
        initManager.initSDK(context, serverExtra, new KSATSplashAdapter$1(this, localExtra, serverExtra));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        isBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public void getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBidRequestInfoListener listener) {
        AdSdkBridge2.getInitManager().getBidRequestInfo(context, serverExtra, localExtra, listener);
    }

    /**
     * The splash request after init: one ad of the position.
     */
    private void requestAd() {
        splashAd = null;
        KsScene scene = AdSdkBridge2.getInitManager().buildScene(this, placementId, 1, null);
        if (scene == null) {
            return;
        }
        KuaishouAdBridge.loadKsSplashAd(AdApiBridge.getLoadManager(), scene, new KSATSplashAdapter$2(this));
    }

    @Override
    public boolean isAdReady() {
        return splashAd != null && AdApiBridge.isAdEnable(splashAd);
    }

    /**
     * Puts the SDK's splash view into the container (into the activity's content without one);
     * the SDK reports the show once the view is on screen. Without a loaded ad the show fails.
     */
    @Override
    public void show(Activity activity, ViewGroup container) {
        if (splashAd == null) {
            notifyShowError(DirectlyAdHelper.adListEmptyMessage());
            return;
        }
        shown = false;
        View splashView = AdApiBridge.getSplashView(splashAd, activity, new KSATSplashAdapter$3(this));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (container != null) {
            AdApiBridge.addView(container, splashView, params);
        } else {
            activity.addContentView(splashView, params);
        }
    }

    /**
     * The show failed: dismiss type 99, then the listener hears the failure and the dismiss.
     */
    private void notifyShowError(String msg) {
        mDismissType = 99;
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode(DirectlyAdHelper.shortsToString(KSATSplashAdapter$3.getShortTable(), 17, 4, 1645), DirectlyAdHelper.emptyString(), msg));
            mImpressionListener.onSplashAdDismiss();
        }
    }

    @Override
    public void destory() {
        splashAd = null;
        mContext = null;
    }

    @Override
    public String getNetworkName() {
        return AdSdkBridge.getKsNetworkName(AdSdkBridge2.getInitManager());
    }

    @Override
    public String getNetworkSDKVersion() {
        return DirectlyAdHelper.getNetworkVersion(AdSdkBridge2.getInitManager());
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    // The members below are called by KSATSplashAdapter$1 to $3.

    static void startRequest(KSATSplashAdapter adapter) {
        adapter.requestAd();
    }

    static ATCustomLoadListener getLoadListener(KSATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomSplashEventListener getListener(KSATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    // Dismiss types: 2 for a skip, 3 for the end of the show, 99 for a show error.
    static int getSkipCount(KSATSplashAdapter adapter) {
        adapter.mDismissType = 2;
        return 2;
    }

    static int getShowCount(KSATSplashAdapter adapter) {
        adapter.mDismissType = 3;
        return 3;
    }

    static int getErrorCount(KSATSplashAdapter adapter) {
        adapter.mDismissType = 99;
        return 99;
    }

    /**
     * The position the shown ad was loaded for.
     */
    static String getAdSource(KSATSplashAdapter adapter) {
        return adapter.placementId;
    }
}
