/*
 * Loads native feed ads through the Tap SDK once the init manager has initialized it. Init success
 * posts the load onto the main thread. The load wraps each returned feed ad in a TapATNativeAd,
 * and all of these share one loader. The init manager then reports the batch to the host.
 * startBiddingRequest reuses the same path with a flag set first, and init or load failures go to
 * notifyATLoadFail.
 */
package com.anythink.network.tap;

import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.directly.DirectlyAdHelper;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapFeedAd;

import java.util.List;
import java.util.Map;

/**
 * Native adapter: loads the SDK's feed ads and hands each one to the host as a TapATNativeAd.
 */
public class TapATAdapter extends CustomNativeAdapter {

    /**
     * The shared instance from TapATInitManager.getInstance, fetched once for each adapter.
     */
    private final TapATInitManager initManager;
    /**
     * Read from the server extras on each load; getNetworkPlacementId reports it as text, so it
     * reads "0" before any load.
     */
    private int spaceId;
    private boolean biddingStarted;

    public TapATAdapter() {
        initManager = TapATInitManager.getInstance();
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, final Map<String, Object> localExtra) {
        spaceId = initManager.getSpaceId(serverExtra);
        initManager.initSDK(context, serverExtra, new MediationInitCallback() {
            @Override
            public final void onSuccess() {
                // Init success does not load directly: postOnMainThread runs the load on the main
                // thread instead of on the thread that delivered the callback.
                postOnMainThread(new Runnable() {
                    @Override
                    public final void run() {
                        loadFeedAd(context, localExtra);
                    }
                });
            }

            @Override
            public final void onFail(final String msg) {
                // Init failures carry an empty error code; only the message comes from the init
                // manager.
                notifyATLoadFail("", msg);
            }
        });
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // As in TapATSplashAdapter: the flag makes handleAdLoadedCallback answer mBiddingListener.
        biddingStarted = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public void destory() {
        // Nothing to release: each loaded ad keeps its own reference to the loader and pauses it
        // when destroyed.
    }

    @Override
    public String getNetworkName() {
        return initManager.getNetworkName();
    }

    @Override
    public String getNetworkSDKVersion() {
        return initManager.getNetworkVersion();
    }

    @Override
    public String getNetworkPlacementId() {
        return String.valueOf(spaceId);
    }

    private void loadFeedAd(final Context context, Map<String, Object> extra) {
        // One loader per load, and every wrapped ad of the batch holds this same instance.
        final TapAdNative loader = TapAdManager.get().createAdNative(context);
        AdRequest adRequest = initManager.getAdRequest(spaceId, extra);
        loader.loadFeedAd(adRequest, new TapAdNative.FeedAdListener() {
            @Override
            public final void onFeedAdLoad(List<TapFeedAd> feedAds) {
                // A null or empty list is reported as a load failure with the empty-list message,
                // so the host never gets a zero-length array. For example, 3 feed ads give an
                // array of 3 wrappers in list order.
                if (feedAds == null || feedAds.isEmpty()) {
                    notifyATLoadFail(DirectlyAdHelper.emptyString(), DirectlyAdHelper.adListEmptyMessage());
                    return;
                }
                CustomNativeAd[] nativeAds = new CustomNativeAd[feedAds.size()];
                for (int i = 0; i < nativeAds.length; i++) {
                    nativeAds[i] = new TapATNativeAd(context, feedAds.get(i), loader);
                }
                // The bid state and price are read from the first ad's media extra info.
                initManager.handleAdLoadedCallback(biddingStarted, feedAds.get(0).getMediaExtraInfo(), mBiddingListener, mLoadListener, nativeAds);
            }

            @Override
            public final void onError(final int code, final String msg) {
                // The SDK's int code is passed on as its decimal text.
                notifyATLoadFail(String.valueOf(code), msg);
            }
        });
    }
}
