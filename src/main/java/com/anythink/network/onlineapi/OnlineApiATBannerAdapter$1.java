/*
 * Relays banner load events from the a_2 banner loader to the adapter's ATCustomLoadListener. None
 * of the three c callbacks uses the adapter directly. Each step goes through a static
 * helper that casts its Object arguments and acts only when some bridge class's getFlag() value
 * passes that helper's own comparison. On cache load, the loaded ad's view is written into the
 * adapter before the listener is told. Data-loaded and failure events are forwarded unchanged
 * whenever a listener is found.
 */
package com.anythink.network.onlineapi;

import android.view.View;

import com.anythink.basead.c.e;
import com.anythink.basead.d.a_2;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;

/**
 * Keeps the owning adapter so each callback can reach its listener, banner ad and view through the
 * static helpers.
 */
final class OnlineApiATBannerAdapter$1 implements c {
    /**
     * Read only through getEncodedChars(). onAdCacheLoaded passes these 24 entries with key 1109
     * to AdSdkBridge.decodeChars to build the error message used when the adapter has no view.
     */
    private static final short[] encodedChars = {1050, 1083, 1081, 1084, 1083, 1072, 1141, 1079, 1076, 1083, 1083, 1072, 1063, 1027, 1084, 1072, 1058, 1141, 1128, 1141, 1083, 1056, 1081, 1081};
    final OnlineApiATBannerAdapter adapter;

    OnlineApiATBannerAdapter$1(OnlineApiATBannerAdapter onlineApiATBannerAdapter) {
        this.adapter = onlineApiATBannerAdapter;
    }

    // Each static helper below does its work only when its guard value passes the check; otherwise it yields null.

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() >= 0) {
            return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Stores the view in the adapter's bannerView field and returns it through the chained
     * assignment. A null view is stored as is.
     */
    public static View setBannerView(Object adapter, Object view) {
        if (AdApiBridge.gateMyOffer() < 0) {
            return ((OnlineApiATBannerAdapter) adapter).bannerView = (View) view;
        }
        return null;
    }

    public static ATCustomLoadListener getKuaishouListener(Object adapter) {
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getDataLoadListener(Object adapter) {
        if (AdSdkBridge.sdkCode() <= 0) {
            return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static OnlineApiATBannerAdapter getAdapter(Object callback) {
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            return ((OnlineApiATBannerAdapter$1) callback).adapter;
        }
        return null;
    }

    /**
     * Returns nothing, so a failing guard drops the error silently. When the guard passes, the
     * listener must be non-null and both arguments must be Strings or null, otherwise the cast or
     * the call throws.
     */
    public static void notifyLoadError(Object listener, Object code, Object message) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    public static View getViewFromAd(Object bannerAd) {
        if (AdWrapperUtils.checkLevel() >= 0) {
            return ((a_2) bannerAd).a();
        }
        return null;
    }

    public static ATCustomLoadListener getCacheLoadListener(Object adapter) {
        if (MyOfferHelper.gateValue() < 0) {
            return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static View getAdapterView(Object adapter) {
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            return OnlineApiATBannerAdapter.getStoredBannerView((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static String getErrorMessage(Object error) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() > 0) {
            return ((e) error).b();
        }
        return null;
    }

    /**
     * The array goes straight to onAdCacheLoaded. The callback below always supplies an empty
     * BaseAd array.
     */
    public static void notifyCacheLoaded(Object listener, Object baseAds) {
        if (AdSdkBridge.sdkCode() < 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) baseAds);
        }
    }

    public static ATCustomLoadListener getSdkListener(Object adapter) {
        if (AdSdkBridge.sdkCode() <= 0) {
            return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getTapListener(Object adapter) {
        // Requires flag > 0, whereas getLoadListener accepts >= 0. A flag of exactly 0 therefore
        // yields null here but a listener there.
        if (com.anythink.network.tap.AdApiBridge.flagValue() > 0) {
            return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getErrorListener(Object adapter) {
        if (AdApiBridge.gateMyOffer() < 0) {
            return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static String getErrorCode(Object error) {
        if (AdWrapperUtils.checkLevel() > 0) {
            return ((e) error).a();
        }
        return null;
    }

    public static a_2 getAdFromAdapter(Object adapter) {
        if (MyOfferHelper.gateValue() <= 0) {
            return OnlineApiATBannerAdapter.getBannerAd((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Returns the shared array itself, so a caller that writes into it changes every message
     * decoded from it later.
     */
    public static short[] getEncodedChars() {
        if (MyOfferHelper.gateValue() <= 0) {
            return encodedChars;
        }
        return null;
    }

    public static void notifyDataLoaded(Object listener) {
        if (AdApiBridge.gateMyOffer() < 0) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }
    }

    @Override
    public final void onAdCacheLoaded() {
        // The loaded ad's view is copied into the adapter first, so the view lookup below runs
        // after the store.
        OnlineApiATBannerAdapter adapter = getAdapter(this);
        setBannerView(adapter, getViewFromAd(getAdFromAdapter(adapter)));
        ATCustomLoadListener listener = getTapListener(getAdapter(this));
        // If the guarded lookup yields null, the event ends here and no listener hears of it.
        if (listener != null) {
            View view = getAdapterView(getAdapter(this));
            if (view != null) {
                // Success is reported with an empty array, so no BaseAd objects accompany the
                // banner.
                notifyCacheLoaded(getCacheLoadListener(getAdapter(this)), new BaseAd[0]);
                return;
            }
            // A listener with no view becomes a load error, using the code from
            // DirectlyAdHelper.getUnknownErrorCode() and the decoded table as the message.
            notifyLoadError(getSdkListener(getAdapter(this)), DirectlyAdHelper.emptyString(),
                    AdSdkBridge.decodeShorts(getEncodedChars(), 0, 24, 1109));
        }
    }

    @Override
    public final void onAdDataLoaded() {
        // This lookup serves only as a presence check. The listener actually notified is fetched
        // again through getDataLoadListener, which uses a different guard.
        ATCustomLoadListener listener = getLoadListener(getAdapter(this));
        if (listener != null) {
            notifyDataLoaded(getDataLoadListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdLoadFailed(e error) {
        ATCustomLoadListener listener = getErrorListener(getAdapter(this));
        if (listener != null) {
            // The code and the message are each read from the error under their own guards,
            // so either one may be null when forwarded.
            notifyLoadError(getKuaishouListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
        }
    }
}
