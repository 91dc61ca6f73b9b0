/*
 * Forwards ad-loading callbacks from the loader to the load listener of the owning interstitial
 * adapter. Each callback fetches the adapter through getAdapter, checks that a listener is
 * present, then fetches the listener again through a second helper and delivers the event. Every
 * static helper reads an integer from a bridge class and does its work only when that value is in
 * the sign range it tests; otherwise it returns null or does nothing. The cache callback also
 * stores a map built from the adapter's loader into the adapter's networkInfo before it notifies.
 */
package com.anythink.network.adx;

import com.anythink.basead.c.e;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.d;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.AdSdkBridge2;

import java.util.Map;

/**
 * Each static helper reads a seed first and only does its work when the seed
 * passes its sign check; otherwise it does nothing or returns null.
 */
final class AdxATInterstitialAdapter$2 implements c {
    /**
     * The adapter whose listener and loader the callbacks reach. It is set once, in the
     * constructor.
     */
    final AdxATInterstitialAdapter adapter;

    AdxATInterstitialAdapter$2(AdxATInterstitialAdapter adxATInterstitialAdapter) {
        this.adapter = adxATInterstitialAdapter;
    }

    @Override // com.anythink.basead.e.c
    public final void onAdDataLoaded() {
        // The presence check goes through getDataListener, but delivery fetches the same listener
        // again through getDataListenerAlt. Both pass when AdSdkBridge.getGate() is zero or above.
        if (getDataListener(getAdapter(this)) != null) {
            onDataLoaded(getDataListenerAlt(getAdapter(this)));
        }
    }

    @Override // com.anythink.basead.e.c
    public final void onAdCacheLoaded() {
        AdxATInterstitialAdapter owner = getAdapter(this);
        // The map is stored on the owner before the listener check, so networkInfo is set even when
        // no listener is attached.
        owner.networkInfo = toMap(getLoader(owner));
        if (getCacheCheckListener(getAdapter(this)) != null) {
            // An empty BaseAd array is passed, so the listener receives no ad objects with this
            // event.
            onCacheLoaded(getCacheListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    @Override // com.anythink.basead.e.c
    public final void onAdLoadFailed(e error) {
        if (getErrorListener(getAdapter(this)) != null) {
            // The presence check passes only for a negative AdApiBridge.gateMyOffer(), while
            // delivery fetches the listener through getDataCheckListener, which needs a strictly
            // positive tap flag. The code and message come from the error's a() and b().
            notifyLoadError(getDataCheckListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
        }
    }

    /**
     * The event is delivered only when MyOfferHelper.gateValue() is negative. For example, -1
     * calls onAdDataLoaded and 0 skips it. obj must be an ATCustomLoadListener.
     */
    public static void onDataLoaded(Object obj) {
        int nextSeed = MyOfferHelper.gateValue();
        if (nextSeed < 0) {
            ((ATCustomLoadListener) obj).onAdDataLoaded();
        }
    }

    /**
     * obj2 must be a BaseAd array; the cast happens only after the gate passes.
     */
    public static void onCacheLoaded(Object obj, Object obj2) {
        int seed = AdSdkBridge2.xorKey();
        if (seed >= 0) {
            ((ATCustomLoadListener) obj).onAdCacheLoaded((BaseAd[]) obj2);
        }
    }

    /**
     * The gate here includes zero: a value of 0 or -3 delivers the error, while 1 drops it.
     */
    public static void notifyLoadError(Object obj, Object obj2, Object obj3) {
        int readSeed = AdApiBridge.gateMyOffer();
        if (readSeed <= 0) {
            ((ATCustomLoadListener) obj).onAdLoadError((String) obj2, (String) obj3);
        }
    }

    public static ATCustomLoadListener getDataListenerAlt(Object obj) {
        int currentSeed = AdSdkBridge.getGate();
        if (currentSeed >= 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener getDataCheckListener(Object obj) {
        int readSeed = com.anythink.network.tap.AdApiBridge.flagValue();
        if (readSeed > 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) obj);
        }
        return null;
    }

    public static String getErrorCode(Object obj) {
        int currentSeed = AdSdkBridge.getGate();
        if (currentSeed >= 0) {
            return ((e) obj).a();
        }
        return null;
    }

    public static String getErrorMessage(Object obj) {
        int currentSeed = AdSdkBridge2.xorKey();
        if (currentSeed >= 0) {
            return ((e) obj).b();
        }
        return null;
    }

    public static ATCustomLoadListener getDataListener(Object obj) {
        int currentSeed = AdSdkBridge.getGate();
        if (currentSeed >= 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheCheckListener(Object obj) {
        int currentSeed = AdSdkBridge.getGate();
        if (currentSeed >= 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) obj);
        }
        return null;
    }

    /**
     * The adapter is returned only for a negative gate; for 0 or above this returns null, and each
     * callback's listener lookups then receive null.
     */
    public static AdxATInterstitialAdapter getAdapter(Object obj) {
        int nextSeed = MyOfferHelper.gateValue();
        if (nextSeed < 0) {
            return ((AdxATInterstitialAdapter$2) obj).adapter;
        }
        return null;
    }

    public static ATCustomLoadListener getErrorListener(Object obj) {
        int readSeed = AdApiBridge.gateMyOffer();
        if (readSeed < 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) obj);
        }
        return null;
    }

    /**
     * Builds the map with the static a method of com.anythink.basead.b_2. The gate passes at zero
     * or below, the opposite sign test from getLoader.
     */
    public static Map toMap(Object obj) {
        int decodeSeed = DirectlyStringDecoder.getKeyTwo();
        if (decodeSeed <= 0) {
            return com.anythink.basead.b_2.a((b_2) obj);
        }
        return null;
    }

    /**
     * Returns the adapter's loader field when AdWrapperUtils.checkLevel() is zero or above.
     */
    public static d getLoader(Object obj) {
        int readSeed = AdWrapperUtils.checkLevel();
        if (readSeed >= 0) {
            return ((AdxATInterstitialAdapter) obj).loader;
        }
        return null;
    }

    /**
     * This reads the same tap flag as getDataCheckListener, but it also accepts zero, so a value
     * of 0 yields the listener here and null there.
     */
    public static ATCustomLoadListener getCacheListener(Object obj) {
        int readSeed = com.anythink.network.tap.AdApiBridge.flagValue();
        if (readSeed >= 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) obj);
        }
        return null;
    }
}
