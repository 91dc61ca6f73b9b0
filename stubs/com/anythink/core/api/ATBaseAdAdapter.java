// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.common.f.h;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Base of every network adapter. The host hands in its listeners through the plain members at
// the end (internalLoad, internalStartBiddingRequest, the setters) and reads results from them.
// Fields are public: the adapters' pieces read them from outside the adapter class.
public abstract class ATBaseAdAdapter {
    private static final ExecutorService NETWORK_REQUEST_EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "network-request");
        thread.setDaemon(true);
        return thread;
    });

    public ATCustomLoadListener mLoadListener;
    public ATBiddingListener mBiddingListener;
    // Download events of the shown ad go here when the host set a CustomAdapterDownloadListener.
    public ATEventInterface mDownloadListener;
    // How many ads one load asks for.
    public int mRequestNum = 1;
    // The placement scenario the host shows the ad for.
    public String mScenario;
    private h trackingInfo;

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    public abstract void destory();

    public abstract String getNetworkName();

    public abstract String getNetworkSDKVersion();

    public abstract String getNetworkPlacementId();

    public boolean isAdReady() {
        return false;
    }

    // A network that bids overrides this, starts its load and reports to mBiddingListener;
    // returning false means it does not bid.
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        return false;
    }

    // A network that offers a bid token for the host's server-side request overrides this and
    // answers the listener.
    public void getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBidRequestInfoListener listener) {
    }

    public boolean initNetworkObjectByPlacementId(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        return false;
    }

    public boolean setUserDataConsent(Context context, boolean isConsent, boolean isEUTraffic) {
        return false;
    }

    public Map<String, Object> getNetworkInfoMap() {
        return null;
    }

    public h getTrackingInfo() {
        return trackingInfo;
    }

    // A failed load: the load listener hears onAdLoadError(code, msg); a bid in progress hears a
    // failed bidding result (and is then done).
    public void notifyATLoadFail(String errorCode, String errorMsg) {
        ATBiddingListener biddingListener = mBiddingListener;
        if (biddingListener != null) {
            mBiddingListener = null;
            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(errorMsg), null);
        }
        if (mLoadListener != null) {
            mLoadListener.onAdLoadError(errorCode, errorMsg);
        }
    }

    // Runs the task off the main thread, on the host's network-request worker thread.
    public void runOnNetworkRequestThread(Runnable runnable) {
        NETWORK_REQUEST_EXECUTOR.execute(runnable);
    }

    // Posts the task to the main looper.
    public void postOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // ---- host side ----

    // Sets the load listener, then starts the adapter's load.
    public void internalLoad(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATCustomLoadListener loadListener) {
        mLoadListener = loadListener;
        loadCustomNetworkAd(context, serverExtra, localExtra);
    }

    // Sets the bidding listener, then starts the adapter's bidding request.
    public boolean internalStartBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        mBiddingListener = biddingListener;
        return startBiddingRequest(context, serverExtra, localExtra, biddingListener);
    }

    public void setTrackingInfo(h trackingInfo) {
        this.trackingInfo = trackingInfo;
    }

    public void setRequestNum(int requestNum) {
        mRequestNum = requestNum;
    }

    public void setScenario(String scenario) {
        mScenario = scenario;
    }

    public void setDownloadListener(ATEventInterface downloadListener) {
        mDownloadListener = downloadListener;
    }
}
