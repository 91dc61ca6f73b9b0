/*
 * Initializes the ad SDK from com.kwad.sdk.api and reports the outcome to the stored callback. It
 * builds an SdkConfig from the app id and, when the manager supplies a controller, from that
 * controller's privacy switches. It then starts the SDK and tells the manager. All of this runs
 * under the manager's lock, and a manager that already reports itself configured skips straight to
 * success. The static helpers cast plain Object arguments to the task, manager or callback, and
 * run() reaches its fields and manager methods only through them.
 */
package com.anythink.network.ks;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.tap.AdApiBridge;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

final class InitTask implements Runnable {
    // Encoded message handed to the failure callback.
    private static final short[] encodedValues = {1669, 1723, 1711, 1703, 1725, 1702, 1697, 1723, 1774, 1703, 1696,
            1703, 1722, 1774, 1704, 1711, 1703, 1698, 1707, 1706};
    final KSATInitManager manager;
    final MediationInitCallback callback;
    final String appId;
    /**
     * The context is used only for the SDK init call. The callback may be null, and then outcomes
     * are silently dropped.
     */
    final Context context;

    InitTask(KSATInitManager manager, MediationInitCallback callback, String appId, Context context) {
        this.manager = manager;
        this.callback = callback;
        this.appId = appId;
        this.context = context;
    }

    public static String getAppId(Object self) {
        return ((InitTask) self).appId;
    }

    public static KSATInitManager getManager(Object self) {
        return ((InitTask) self).manager;
    }

    public static void notifyFail(Object callback, Object error) {
        ((MediationInitCallback) callback).onFail((String) error);
    }

    public static void notifySuccess(Object callback) {
        ((MediationInitCallback) callback).onSuccess();
    }

    public static void initManager(Object manager) {
        ((KSATInitManager) manager).initSdk();
    }

    public static Context getContext(Object self) {
        return ((InitTask) self).context;
    }

    @Override
    public final void run() {
        // Holding the manager's lock keeps two tasks for the same manager from running the
        // configured check and the SDK init at the same time.
        synchronized (getLock(getManager(this))) {
            // A manager that is already configured answers with success at once, so the SDK is not
            // initialized a second time.
            if (isConfigured(getManager(this))) {
                if (getCallback(this) != null) {
                    notifySuccess(getCallback(this));
                }
                return;
            }

            SdkConfig.Builder configBuilder = new SdkConfig.Builder();

            AdSdkBridge2.setAppId(configBuilder, getAppId(this));
            // With no controller, the iccid, MAC address, wifi-list and custom-controller options
            // stay at the builder's defaults.
            KSATCustomController customController = getController(getManager(this));
            if (customController != null) {
                AdWrapperUtils.canReadIccid(configBuilder, DirectlyAdHelper.getCanReadIccid(getController(getManager(this))));
                DirectlyAdHelper.canReadMacAddress(configBuilder, AdSdkBridge.canReadMacAddress(getController(getManager(this))));
                AdApiBridge.canReadNearbyWifiList(configBuilder, com.anythink.network.myoffer.AdSdkBridge.getCanReadNearbyWifiList(getController(getManager(this))));
                KsCustomController ksController = DirectlyAdHelper.getKsCustomController(getController(getManager(this)));
                // The SDK custom controller is put on the builder only when the wrapper yields
                // one.
                if (ksController != null) {
                    com.anythink.network.myoffer.AdSdkBridge.customController(configBuilder, DirectlyAdHelper.getKsCustomController(getController(getManager(this))));
                }
            }

            // The success flag returned here alone decides whether the callback hears success or
            // failure.
            boolean initSuccess = AdSdkBridge2.initKsSdk(getContext(this), AdSdkBridge2.buildSdkConfig(configBuilder));

            // The manager's initSdk runs after every SDK init attempt, whether it succeeded or
            // failed, and before the callback is told.
            initManager(getManager(this));
            if (initSuccess) {
                // The result of checkReady is ignored here.
                isReady(getManager(this));
                if (getCallback(this) != null) {
                    notifySuccess(getCallback(this));
                }
            } else {
                if (getCallback(this) != null) {
                    // The failure text is decoded from all 20 table entries, starting at index 0,
                    // with key 1742.
                    notifyFail(getCallback(this), AdSdkBridge2.decodeShorts(getEncodedValues(), 0, 20, 1742));
                }
            }
        }
    }

    public static KSATCustomController getController(Object manager) {
        // Each call asks the manager's createController again, so run() calls it up to six times.
        return ((KSATInitManager) manager).createController();
    }

    public static boolean isReady(Object manager) {
        return ((KSATInitManager) manager).checkReady();
    }

    public static boolean isConfigured(Object manager) {
        return ((KSATInitManager) manager).isConfigured();
    }

    public static MediationInitCallback getCallback(Object self) {
        return ((InitTask) self).callback;
    }

    public static short[] getEncodedValues() {
        return encodedValues;
    }

    public static Object getLock(Object manager) {
        return ((KSATInitManager) manager).getLock();
    }
}
