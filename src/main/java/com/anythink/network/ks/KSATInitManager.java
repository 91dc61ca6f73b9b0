package com.anythink.network.ks;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Singleton that initializes the ks SDK once (through InitTask), reads the network's keys from
 * the extras, registers shown ads and answers the host's request for S2S bid-request info.
 * KSATInitManager$2 exists, so this class declares no anonymous class.
 */
public class KSATInitManager extends ATInitMediation {
    private static volatile KSATInitManager sInstance;

    /**
     * InitTask runs its check-and-initialize under this lock.
     */
    private final Object lock = new Object();
    /**
     * Set by checkReady after a successful init; InitTask reports success at once while it is set.
     */
    private volatile boolean configured;
    private KSATCustomController customController;
    /**
     * Shown SDK ads, weakly held, under the tracking key of the request they came from.
     */
    private final Map<String, WeakReference> adReferences = new HashMap<>();

    public static KSATInitManager getInstance() {
        if (sInstance == null) {
            synchronized (KSATInitManager.class) {
                if (sInstance == null) {
                    sInstance = new KSATInitManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Reads the app id from the server extras and posts one InitTask to the main thread; the task
     * answers the callback (which may be null).
     */
    @Override
    public void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback) {
        String appId = getStringFromMap(serviceExtras, AdApiBridge.decodeChars(KSATRequestInfo.loadShortKeys(), 0, 6, 2245));
        post(this, new InitTask(this, callback, appId, AdSdkBridge2.getAppContext(context)));
    }

    /**
     * The S2S bid-request info: once the SDK is initialized, KSATInitManager$2 builds a
     * KSBidRequestInfo from the two maps and hands it to the listener.
     */
    public void getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBidRequestInfoListener listener) {
        initSDK(context, serverExtra, new KSATInitManager$2(this, localExtra, serverExtra, listener));
    }

    /**
     * The position id the ad slot is loaded with (server extras).
     */
    public String getPositionId(Map<String, Object> serverExtra) {
        return getStringFromMap(serverExtra, DirectlyStringDecoder.shortsToString(KSATRequestInfo.loadShortKeys(), 6, 11, 1956));
    }

    /**
     * Which kind of ad a format loads (local extras; 0 when absent). The splash's mixed-format
     * branch puts 0 under this key before the native adapter loads.
     */
    public int getAdType(Map<String, Object> localExtra) {
        return getIntFromMap(localExtra, com.anythink.network.myoffer.AdSdkBridge.decodeString(KSATSplashAdapter$1.getShortTable(), 0, 11, 909));
    }

    /**
     * The SDK request of an adapter for adNum ads of the position, with the reward callback's
     * extra data when there is any. A position id that is not a number fails the adapter's load
     * and gives null.
     */
    KsScene buildScene(ATBaseAdAdapter adapter, String positionId, int adNum, Map<String, String> rewardExtraData) {
        KsScene.Builder builder;
        try {
            builder = KuaishouAdBridge.setAdNum(new KsScene.Builder(DirectlyAdHelper.parseLong(positionId)), adNum);
        } catch (NumberFormatException e) {
            adapter.notifyATLoadFail(DirectlyAdHelper.emptyString(), AdSdkBridge2.getErrorMessage(e));
            return null;
        }
        if (rewardExtraData != null && !rewardExtraData.isEmpty()) {
            builder = com.anythink.network.myoffer.AdSdkBridge.rewardCallbackExtraData(builder, rewardExtraData);
        }
        return AdWrapperUtils.buildScene(builder);
    }

    @Override
    public String getNetworkName() {
        return DirectlyAdHelper.getClassSimpleName(KsAdSDK.class);
    }

    @Override
    public String getNetworkVersion() {
        return AdSdkBridge2.getNetworkVersion();
    }

    @Override
    public String getNetworkSDKClass() {
        return com.anythink.network.tap.AdApiBridge.getClassName(KsAdSDK.class);
    }

    /**
     * Takes effect for the next initialization; after a successful one it is no longer read.
     */
    public void setKSATCustomController(KSATCustomController customController) {
        this.customController = customController;
    }

    KSATCustomController createController() {
        return customController;
    }

    Object getLock() {
        return lock;
    }

    boolean isConfigured() {
        return configured;
    }

    /**
     * Runs after every init attempt, failed or not: the manager counts as configured only once
     * checkReady confirms the SDK after a successful init.
     */
    void initSdk() {
        configured = false;
    }

    /**
     * Runs after a successful init: the SDK is ready when it hands out its load manager.
     */
    boolean checkReady() {
        configured = com.anythink.network.tap.AdApiBridge.getLoadManager() != null;
        return configured;
    }

    /**
     * Keeps the shown SDK ad under the tracking key of its request.
     */
    public void putAdReference(String key, WeakReference adReference) {
        synchronized (adReferences) {
            adReferences.put(key, adReference);
        }
    }

    /**
     * The payload text of a bid: its token and price, joined by the bridges' separator.
     */
    public String getPayloadInfo(String token, double price) {
        return MyOfferHelper.concat(MyOfferHelper.concat(token, MyOfferHelper.separator()), String.valueOf(price));
    }

    static void post(KSATInitManager manager, Runnable runnable) {
        manager.runOnMainThread(runnable);
    }
}
