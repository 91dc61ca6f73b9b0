/*
 * Bridges the end of a mediation SDK initialization to a splash ad load. The constructor captures
 * the requesting adapter, context and both parameter maps, which onSuccess and onFail read back
 * through static helpers. On success the adapter's mixed format type chooses between a third-party
 * load through a base adapter and a direct splash load. On init failure, or if loading throws, the
 * adapter is told the load failed.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.myoffer.AdSdkBridge2;

import java.util.Map;

final class TTATSplashAdapter$1 implements MediationInitCallback {
    /**
     * Held so the later, asynchronous init callback can load with the original request's adapter,
     * context and maps.
     */
    final TTATSplashAdapter adapter;
    final Context context;
    final Map serviceExtras;
    final Map localParams;

    TTATSplashAdapter$1(TTATSplashAdapter adapter, Context context, Map serviceExtras, Map localParams) {
        this.adapter = adapter;
        this.context = context;
        this.serviceExtras = serviceExtras;
        this.localParams = localParams;
    }

    /**
     * The static helpers cast their Object arguments, so an argument of the wrong type fails with
     * ClassCastException.
     */
    public static Map getLocalParams(Object callback) {
        return ((TTATSplashAdapter$1) callback).localParams;
    }

    public static Context getContext(Object callback) {
        return ((TTATSplashAdapter$1) callback).context;
    }

    /**
     * The mixed format type 0 path passes a separate base adapter into thirdPartyLoad.
     */
    public static void callThirdPartyLoad(Object adapter, Object baseAdapter, Object context, Object serviceExtras, Object localParams) {
        ((TTATSplashAdapter) adapter).thirdPartyLoad((ATBaseAdAdapter) baseAdapter, (Context) context, (Map) serviceExtras, (Map) localParams);
    }

    public static TTATSplashAdapter getAdapter(Object callback) {
        return ((TTATSplashAdapter$1) callback).adapter;
    }

    public static Map getServiceParams(Object callback) {
        return ((TTATSplashAdapter$1) callback).serviceExtras;
    }

    /**
     * The direct splash path, used for every nonzero mixed format type.
     */
    public static void loadAd(Object adapter, Object context, Object serviceExtras, Object localParams) {
        TTATSplashAdapter.startLoad((TTATSplashAdapter) adapter, (Context) context, (Map) serviceExtras, (Map) localParams);
    }

    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMessage) {
        ((TTATSplashAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMessage);
    }

    public static int getMixedFormatAdType(Object adapter) {
        return ((TTATSplashAdapter) adapter).getMixedFormatAdType();
    }

    /**
     * No load is attempted; the init error message becomes the load failure message.
     */
    @Override
    public final void onFail(String errorMessage) {
        TTATSplashAdapter adapter = getAdapter(this);
        String errorCode = DirectlyAdHelper.emptyString();
        notifyLoadFail(adapter, errorCode, errorMessage);
    }

    @Override
    public final void onSuccess() {
        try {
            // Mixed format type 0 loads through a fresh TTATAdapter; any other type loads the splash directly
            if (getMixedFormatAdType(getAdapter(this)) == 0) {
                callThirdPartyLoad(getAdapter(this), new TTATAdapter(), getContext(this), getServiceParams(this),
                        getLocalParams(this));
                return;
            }

            loadAd(getAdapter(this), getContext(this), getServiceParams(this), getLocalParams(this));
        } catch (Throwable e) {
            TTATSplashAdapter adapter = getAdapter(this);
            String message = AdSdkBridge2.getErrorMessage(e);
            notifyLoadFail(adapter, DirectlyAdHelper.emptyString(), message);
        }
    }
}
