package com.anythink.network.adx;

import android.content.Context;

import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.directly.DirectlyAdHelper;

import java.util.Map;
import java.util.function.Consumer;

/**
 * Init manager of the adx adapters. Their ads come from the host's own ad engine, so there is no
 * SDK to start; it builds the bid-request info the adapters hand the host.
 */
public class AdxATInitManager extends ATInitMediation {
    private static volatile AdxATInitManager sInstance;

    private AdxATInitManager() {
    }

    public static AdxATInitManager getInstance() {
        if (sInstance == null) {
            synchronized (AdxATInitManager.class) {
                if (sInstance == null) {
                    sInstance = new AdxATInitManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * The engine is part of the host and needs no start: the callback (which may be null) hears
     * success on the main thread.
     */
    @Override
    public void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback) {
        runOnMainThread(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    /**
     * The S2S bid-request info: on the main thread, an AdxBidRequestInfo is built from the two maps,
     * filled by the adapter's format (filler) and handed to the listener.
     */
    public void getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra,
                                  Consumer<AdxBidRequestInfo> filler, ATBidRequestInfoListener listener) {
        runOnMainThread(() -> {
            AdxBidRequestInfo bidRequestInfo = new AdxBidRequestInfo(serverExtra, localExtra);
            filler.accept(bidRequestInfo);
            if (listener != null) {
                listener.onSuccess(bidRequestInfo);
            }
        });
    }

    /**
     * The code holds no name for the engine's network; the shared default string stands for it.
     */
    @Override
    public String getNetworkName() {
        return DirectlyAdHelper.emptyString();
    }

    /**
     * The engine ships with the host; the code holds no version of its own.
     */
    @Override
    public String getNetworkVersion() {
        return DirectlyAdHelper.emptyString();
    }
}
