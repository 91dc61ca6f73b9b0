/*
 * Relays the load events of a rewarded-video ad to the custom load listener of the enclosing
 * AdxATRewardedVideoAdapter. Each callback first checks that a listener can be fetched. It then
 * fetches the listener again through a second getter and calls it. Every lookup goes back through
 * getAdapter, so nothing is cached between events. On a cache load, the adapter's field
 * networkInfo is assigned from its field loader before the listener is told.
 */
package com.anythink.network.adx;

import com.anythink.basead.c.e;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.f;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.tap.AdApiBridge;

import java.util.Map;

/**
 * Instances hold only the adapter they report for, and all other work goes through the static
 * helpers below.
 */
final class AdxATRewardedVideoAdapter$2 implements c {
    final AdxATRewardedVideoAdapter adapter;

    AdxATRewardedVideoAdapter$2(AdxATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdDataLoaded() {
        // With no listener, the event is dropped without any other effect.
        if (getDataListener(getAdapter(this)) != null) {
            notifyAdDataLoaded(getListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdLoadFailed(e errorDetail) {
        // getErrorListener passes only on a strictly negative flag. With a flag of 0 it returns
        // null and the error goes unreported, even though getErrorTargetListener would accept 0.
        if (getErrorListener(getAdapter(this)) != null) {
            notifyAdLoadError(getErrorTargetListener(getAdapter(this)), getErrorCode(errorDetail), getErrorMessage(errorDetail));
        }
    }

    @Override
    public final void onAdCacheLoaded() {
        AdxATRewardedVideoAdapter adapter = getAdapter(this);
        // This runs before the listener is notified, so code called from onAdCacheLoaded already
        // sees the new value in networkInfo.
        adapter.networkInfo = getAdInfoMap(getLoader(adapter));
        if (getCacheListener(getAdapter(this)) != null) {
            // An empty BaseAd array is passed, so this event delivers no ad objects to the
            // listener.
            notifyAdCacheLoaded(getCacheTargetListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    // Each helper only does its work when the flag from the bridge class passes its check.

    public static String getErrorMessage(Object obj) {
        // The result of b() becomes the message argument of onAdLoadError. For a flag of 0 or
        // below, null is passed in its place.
        int flag = AdApiBridge.flagValue();
        if (flag > 0) {
            return ((e) obj).b();
        }
        return null;
    }

    public static ATCustomLoadListener getDataListener(Object obj) {
        int flag = com.anythink.network.kuaishou.AdApiBridge.gateMyOffer();
        if (flag <= 0) {
            return AdxATRewardedVideoAdapter.getLoadListener((AdxATRewardedVideoAdapter) obj);
        }
        return null;
    }

    /**
     * The result of a() becomes the code argument of onAdLoadError. A positive flag gives null
     * instead.
     */
    public static String getErrorCode(Object obj) {
        int flag = MyOfferHelper.gateValue();
        if (flag <= 0) {
            return ((e) obj).a();
        }
        return null;
    }

    public static ATCustomLoadListener getErrorListener(Object obj) {
        int flag = com.anythink.network.csj.AdSdkBridge.sdkCode();
        if (flag < 0) {
            return AdxATRewardedVideoAdapter.getLoadListener((AdxATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener getErrorTargetListener(Object obj) {
        int flag = KuaishouAdBridge.getGuardValue();
        if (flag <= 0) {
            return AdxATRewardedVideoAdapter.getLoadListener((AdxATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static void notifyAdDataLoaded(Object obj) {
        int flag = com.anythink.network.kuaishou.AdApiBridge.gateMyOffer();
        if (flag <= 0) {
            ((ATCustomLoadListener) obj).onAdDataLoaded();
        }
    }

    public static ATCustomLoadListener getCacheListener(Object obj) {
        int flag = AdApiBridge.flagValue();
        if (flag > 0) {
            return AdxATRewardedVideoAdapter.getLoadListener((AdxATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static Map getAdInfoMap(Object obj) {
        int flag = DirectlyStringDecoder.getKeyTwo();
        if (flag < 0) {
            // The map comes from the static a on b_2, applied to the adapter's field loader. A flag
            // of 0 or above returns null, which then overwrites networkInfo in onAdCacheLoaded.
            Map<String, Object> map = com.anythink.basead.b_2.a((b_2) obj);
            return map;
        }
        return null;
    }

    public static ATCustomLoadListener getCacheTargetListener(Object obj) {
        int flag = AdWrapperUtils.checkLevel();
        if (flag >= 0) {
            return AdxATRewardedVideoAdapter.getLoadListener((AdxATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static void notifyAdCacheLoaded(Object obj, Object obj2) {
        int flag = MyOfferHelper.gateValue();
        // Only a negative flag lets the cache event reach the listener.
        if (flag < 0) {
            ((ATCustomLoadListener) obj).onAdCacheLoaded((BaseAd[]) obj2);
        }
    }

    public static ATCustomLoadListener getListener(Object obj) {
        int flag = AdSdkBridge.getGate();
        if (flag >= 0) {
            return AdxATRewardedVideoAdapter.getLoadListener((AdxATRewardedVideoAdapter) obj);
        }
        return null;
    }

    public static void notifyAdLoadError(Object obj, Object obj2, Object obj3) {
        int flag = AdWrapperUtils.checkLevel();
        // Arguments follow the order of onAdLoadError, code first and message second, as
        // onAdLoadFailed builds them.
        if (flag >= 0) {
            ((ATCustomLoadListener) obj).onAdLoadError((String) obj2, (String) obj3);
        }
    }

    /**
     * This returns null unless the flag is positive. Every callback hands the result to getters
     * that cast it back to the adapter.
     */
    public static AdxATRewardedVideoAdapter getAdapter(Object obj) {
        int flag = AdSdkBridge2.xorKey();
        if (flag > 0) {
            return ((AdxATRewardedVideoAdapter$2) obj).adapter;
        }
        return null;
    }

    /**
     * This reads field loader straight from the adapter and is used only to build the map for
     * networkInfo.
     */
    public static f getLoader(Object obj) {
        int flag = AdApiBridge.flagValue();
        if (flag >= 0) {
            return ((AdxATRewardedVideoAdapter) obj).loader;
        }
        return null;
    }
}
