/*
 * Callback that runs once mediation SDK initialization finishes, holding the splash adapter and
 * the two request maps captured at construction. On success it either ensures a key in the local
 * map and starts a third-party load, or calls the adapter's static startRequest, depending on the
 * mixed-format ad type; on failure it reports a load failure. Each static helper takes an Object,
 * casts it, and acts only when a value from a bridge class passes its check, otherwise returning
 * null or 0 or doing nothing.
 */
package com.anythink.network.ks;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.tap.AdApiBridge;

import java.util.Map;

final class KSATSplashAdapter$1 implements MediationInitCallback {
    /**
     * onSuccess reads all 11 entries, through getShortTable, to build the key it checks in the
     * local map.
     */
    private static final short[] shortTable = {(short) 1019, (short) 996, (short) 1001, (short) 1000, (short) 994, (short) 978, (short) 1022, (short) 994, (short) 1016, (short) 995, (short) 1001};
    /**
     * Set once by the constructor and read only through getAdapter, getLocalMap and getServerMap.
     */
    final KSATSplashAdapter adapter;
    final Map localMap;
    final Map serverMap;

    KSATSplashAdapter$1(final KSATSplashAdapter adapter, final Map localMap, final Map serverMap) {
        this.adapter = adapter;
        this.localMap = localMap;
        this.serverMap = serverMap;
    }

    /**
     * When the guard is negative, o must be a non-null KSATSplashAdapter or the cast or call
     * throws.
     */
    public static int getMixedFormatAdType(final Object o) {
        // Guarded by a value from the flow helper; falls back to 0
        if (KuaishouAdBridge.getGuardValue() < 0) {
            return ((KSATSplashAdapter) o).getMixedFormatAdType();
        }
        return 0;
    }

    /**
     * When checkLevel is zero or below, nothing is requested.
     */
    public static void callAdapterMethod(final Object o) {
        if (AdWrapperUtils.checkLevel() > 0) {
            KSATSplashAdapter.startRequest((KSATSplashAdapter) o);
        }
    }

    /**
     * Argument order is adapter, base adapter, context, server map, local map; the call is skipped
     * unless the flag is positive.
     */
    public static void startThirdPartyLoad(final Object o, final Object o2, final Object o3, final Object o4, final Object o5) {
        if (AdApiBridge.flagValue() > 0) {
            ((KSATSplashAdapter) o).thirdPartyLoad((ATBaseAdAdapter) o2, (Context) o3, (Map) o4, (Map) o5);
        }
    }

    /**
     * A gate of zero or above returns the map; a negative gate gives null.
     */
    public static Map getLocalMap(final Object o) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) {
            return ((KSATSplashAdapter$1) o).localMap;
        }
        return null;
    }

    public static short[] getShortTable() {
        if (AdApiBridge.flagValue() > 0) {
            return KSATSplashAdapter$1.shortTable;
        }
        return null;
    }

    public static Map getServerMap(final Object o) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) {
            return ((KSATSplashAdapter$1) o).serverMap;
        }
        return null;
    }

    /**
     * Unlike startThirdPartyLoad, a flag of exactly 0 still forwards the failure.
     */
    public static void notifyLoadFail(final Object p0, final Object p1, final Object p2) {
        if (AdApiBridge.flagValue() >= 0) {
            ((KSATSplashAdapter) p0).notifyATLoadFail((String) p1, (String) p2);
        }
    }

    /**
     * A positive sdkCode yields null, which callers pass on unchanged.
     */
    public static KSATSplashAdapter getAdapter(final Object o) {
        if (AdSdkBridge.sdkCode() <= 0) {
            return ((KSATSplashAdapter$1) o).adapter;
        }
        return null;
    }

    /**
     * The gate must be strictly positive here, so a gate of 0 gives a null context while the map
     * getters still return their maps.
     */
    public static Context getContext(final Object o) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() > 0) {
            return ((KSATSplashAdapter) o).mContext;
        }
        return null;
    }

    @Override
    public final void onFail(final String s) {
        String notifyATLoadFail = null;
        KSATSplashAdapter adapter = null;
        // Each case sets the next state string and continues; a state whose hash matches no label
        // ends the method, so the failure is forwarded only if that chain reaches the notifying
        // case.
        String s2 = "\u06e3\u06e3\u06e0";
        // Steps run in the order given by the key of each state string
        while (true) {
            switch (MyOfferHelper.hashCodeOf(s2)) {
                case 56542: {
                    // The first message comes from emptyString and the second is the SDK's failure
                    // text.
                    notifyLoadFail(adapter, notifyATLoadFail, s);
                    s2 = "\u06e4\u06e8";
                    continue;
                }
                case 1750656: {
                    adapter = getAdapter(this);
                    s2 = "\u06e7\u06e4\u06e3";
                    continue;
                }
                case 1754534: {
                    notifyATLoadFail = DirectlyAdHelper.emptyString();
                    s2 = "\u06e7\u06e5";
                    continue;
                }
                default: {
                    return;
                }
            }
        }
    }

    @Override
    public final void onSuccess() {
        int mixedFormatAdType = getMixedFormatAdType(getAdapter(this));
        // Type 0 starts the third-party load, and any other type goes through startRequest.
        // getMixedFormatAdType also yields 0 whenever flowValue() is not negative.
        if (mixedFormatAdType == 0) {
            final Map localMap = getLocalMap(this);
            // Decodes the whole table, offset 0 and length 11, with 909.
            final String key = com.anythink.network.myoffer.AdSdkBridge.decodeString(getShortTable(), 0, 11, 909);
            // Make sure the local extras carry the key before loading
            if (!AdSdkBridge.mapContainsKey(localMap, key)) {
                // An entry already present keeps its value; otherwise a boxed 0 is stored.
                com.anythink.network.myoffer.AdSdkBridge.putToMap(getLocalMap(this), key, AdApiBridge.boxInt(0));
            }
            // A new KSATAdapter is built for each load, and the local map is fetched again so the
            // updated map is the one passed.
            startThirdPartyLoad(getAdapter(this), new KSATAdapter(), getContext(getAdapter(this)), getServerMap(this), getLocalMap(this));
            return;
        }
        callAdapterMethod(getAdapter(this));
    }
}
