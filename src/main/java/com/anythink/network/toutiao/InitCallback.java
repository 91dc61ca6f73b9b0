/*
 * Bridges an initialization result to a rewarded-video adapter. The callback captures the adapter,
 * context and both extras maps at construction. On success it hands them to the adapter's static
 * load routine, and on failure it reports a load failure through the adapter. The static helpers
 * take Object parameters and cast them, so a wrong type raises ClassCastException.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge2;

import java.util.Map;

final class InitCallback
implements MediationInitCallback {
    final TTATRewardedVideoAdapter adapter;
    final Context context;
    /**
     * Raw maps stored as given and forwarded unchanged to the load call in onSuccess.
     */
    final Map localExtras;
    final Map serverExtras;

    InitCallback(TTATRewardedVideoAdapter adapter, Context context, Map localExtras, Map serverExtras) {
        this.adapter = adapter;
        this.context = context;
        this.localExtras = localExtras;
        this.serverExtras = serverExtras;
    }

    /**
     * Static accessors cast their argument to InitCallback, so they accept only an instance of
     * this class.
     */
    public static Map getServerExtras(Object callback) {
        return ((InitCallback)callback).serverExtras;
    }

    public static Map getLocalExtras(Object callback) {
        return ((InitCallback)callback).localExtras;
    }

    /**
     * Both message arguments are cast to String; null passes the cast, but any other type throws
     * ClassCastException.
     */
    public static void notifyLoadFailed(Object adapter, Object errorCode, Object errorMessage) {
        ((TTATRewardedVideoAdapter)adapter).notifyATLoadFail((String)errorCode, (String)errorMessage);
    }

    public static void startLoad(Object adapter, Object context, Object localExtras, Object serverExtras) {
        TTATRewardedVideoAdapter.startLoad((TTATRewardedVideoAdapter)adapter, (Context)context, (Map)localExtras, (Map)serverExtras);
    }

    public static Context getContext(Object callback) {
        return ((InitCallback)callback).context;
    }

    public static TTATRewardedVideoAdapter getAdapter(Object callback) {
        return ((InitCallback)callback).adapter;
    }

    @Override
    public final void onFail(String error) {
        // Stays null until its step runs, so the failure report sees whatever the earlier steps
        // assigned.
        String failMessage = null;
        String state = "\u06e3\u06e4\u06e3";
        TTATRewardedVideoAdapter adapter = null;
        // Each state token selects the next step; an unknown token ends the loop.
        while (true) {
            // The next step is chosen by the hash of the current token, and each case sets a new
            // token before continuing.
            switch (MyOfferHelper.hashCodeOf(state)) {
                case 1750690:
                    adapter = getAdapter(this);
                    state = "\u06e4\u06e2\u06e0";
                    continue;
                case 1751586:
                    failMessage = DirectlyAdHelper.emptyString();
                    state = "\u06e6\u06e2\u06e8";
                    continue;
                case 1753516:
                    // The incoming init error becomes the failure message, while the helper value
                    // serves as the code.
                    notifyLoadFailed(adapter, failMessage, error);
                    state = "\u06df\u06e5\u06e4";
                    continue;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onSuccess() {
        // Any Throwable from starting the load, including Errors, is caught here and reported to
        // the adapter as a load failure, with the throwable's message as the message.
        try {
            startLoad(getAdapter(this), getContext(this), getLocalExtras(this), getServerExtras(this));
            return;
        }
        catch (Throwable throwable) {
            TTATRewardedVideoAdapter adapter = getAdapter(this);
            // The helper turns the throwable into the text passed as the failure message.
            String string = AdSdkBridge2.getErrorMessage(throwable);
            notifyLoadFailed(adapter, DirectlyAdHelper.emptyString(), string);
            return;
        }
    }
}
