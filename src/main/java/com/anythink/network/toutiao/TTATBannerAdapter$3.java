/*
 * Works out a banner size from the server extras, stores it on the adapter, then builds an ad slot
 * request and starts an express ad load. The load's callbacks go to the adapter's listener. The
 * static accessors read this runnable's captured adapter, extras, local extras and context, or the
 * adapter's unit id and listener. Each returns its value only when a seed from a helper class
 * falls in a set range, and otherwise returns null or zero. Map keys and the separator are decoded
 * from slices of one shared short table instead of being held as literals.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATInitMediation;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;

final class TTATBannerAdapter$3 implements Runnable {
    /**
     * The decode calls below select index ranges 0-3, 4-14, 15-24, 25, 26-34 and 35-44 through
     * their second and third arguments. Together these cover all 45 entries, so any edit here must
     * keep those ranges aligned.
     */
    private static final short[] encodedTable = {2254, 2260, 2247, 2264, 1973, 1976, 1952, 1974, 1964, 1965, 1926, 1965,
            1952, 1961, 1980, 2851, 2859, 2858, 2855, 2863, 2833, 2877, 2855, 2868, 2859, 3077, 3048, 3046, 3066, 3036,
            3060, 3050, 3047, 3063, 3051, 1453, 1443, 1471, 1433, 1454, 1443, 1455, 1441, 1454, 1458};
    final TTATBannerAdapter adapter;
    final Map extras;
    final Map localExtras;
    final Context context;

    /**
     * Captures everything run needs, because run may execute later and on another thread than the
     * one that created it.
     */
    TTATBannerAdapter$3(TTATBannerAdapter adapter, Map extras, Map localExtras, Context context) {
        this.adapter = adapter;
        this.extras = extras;
        this.localExtras = localExtras;
        this.context = context;
    }

    /**
     * The accessors share one pattern: a helper's next seed decides between the real value and
     * null or 0. The sign test differs per accessor, so each must keep its own comparison.
     */
    public static Context getContext(Object o) {
        int seed = MyOfferHelper.gateValue();
        if (seed <= 0) {
            return ((TTATBannerAdapter$3) o).context;
        }
        return null;
    }

    public static short[] getEncodedTable() {
        int seed = AdApiBridge.gateMyOffer();
        if (seed < 0) {
            return TTATBannerAdapter$3.encodedTable;
        }
        return null;
    }

    public static TTATBannerAdapter getAdapter(Object o) {
        int seed = AdApiBridge.gateMyOffer();
        if (seed <= 0) {
            return ((TTATBannerAdapter$3) o).adapter;
        }
        return null;
    }

    public static String getString(Object o, Object o2) {
        int seed = com.anythink.network.tap.AdApiBridge.flagValue();
        if (seed > 0) {
            return ATInitMediation.getStringFromMap((Map) o, (String) o2);
        }
        return null;
    }

    public static Map getLocalExtras(Object o) {
        int seed = MyOfferHelper.gateValue();
        if (seed < 0) {
            return ((TTATBannerAdapter$3) o).localExtras;
        }
        return null;
    }

    /**
     * The default d is applied by the map lookup itself. The fixed 0 here only comes from the seed
     * branch.
     */
    public static int getInt(Object o, Object s, int d) {
        int seed = AdWrapperUtils.checkLevel();
        if (seed >= 0) {
            return ATInitMediation.getIntFromMap((Map) o, (String) s, d);
        }
        return 0;
    }

    public static TTAdNative.NativeExpressAdListener getAdListener(Object o) {
        int seed = MyOfferHelper.gateValue();
        if (seed < 0) {
            return ((TTATBannerAdapter) o).expressAdListener;
        }
        return null;
    }

    public static String getAdUnitId(Object o) {
        int seed = KuaishouAdBridge.getGuardValue();
        if (seed <= 0) {
            return ((TTATBannerAdapter) o).unitId;
        }
        return null;
    }

    public static Map getExtras(Object o) {
        int seed = com.anythink.network.tap.AdApiBridge.flagValue();
        if (seed > 0) {
            return ((TTATBannerAdapter$3) o).extras;
        }
        return null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TTAdManager manager = DirectlyAdHelper.getTtAdManager();
        // sizeMode defaults to 1 (preset sizes) and sizeType to 0 when their keys are absent. The
        // size text is read only for the non-preset branch.
        String sizeText = getString(getExtras(this), AdSdkBridge.decodeShorts(getEncodedTable(), 0, 4, 2237));
        int sizeMode = getInt(getExtras(this), DirectlyAdHelper.shortsToString(getEncodedTable(), 4, 11, 2009), 1);
        int sizeType = getInt(getExtras(this), MyOfferHelper.decodeShorts(getEncodedTable(), 15, 10, 2894), 0);
        int width = 600;
        int height;
        // In preset mode, sizeType 3 gives 600x250, for example. Any type outside 0-8 zeroes both
        // sides, so the fallback below applies.
        if (sizeMode == 1) {
            // preset banner heights, width stays 600
            switch (sizeType) {
                case 0:
                    height = 90;
                    break;
                case 1:
                    height = 100;
                    break;
                case 2:
                    height = 150;
                    break;
                case 3:
                    height = 250;
                    break;
                case 4:
                    height = 286;
                    break;
                case 5:
                    height = 200;
                    break;
                case 6:
                    height = 388;
                    break;
                case 7:
                    height = 400;
                    break;
                case 8:
                    height = 500;
                    break;
                default:
                    width = 0;
                    height = 0;
                    break;
            }
        } else {
            // size given as text with two numbers
            width = 0;
            height = 0;
            try {
                // The text is split on a decoded separator and both parts are parsed. A text
                // holding one number makes split[1] throw after width is set, which leaves height
                // at 0 so the fallback applies.
                if (!MyOfferHelper.isEmptyText(sizeText)) {
                    String[] split = MyOfferHelper.split(sizeText, MyOfferHelper.decodeShorts(getEncodedTable(), 25, 1, 3197));
                    width = AdApiBridge.parseInt(split[0]);
                    height = AdApiBridge.parseInt(split[1]);
                }
            } catch (Exception e) {
                com.anythink.network.tap.AdApiBridge.printStackTrace(e);
            }
        }

        // fall back to the default banner size when a side is missing
        if (width == 0 || height == 0) {
            width = 640;
            height = 100;
        }
        // The chosen size is stored on the adapter before the load is started.
        getAdapter(this).width = width;
        getAdapter(this).height = height;

        int expressWidth = 0;
        int expressHeight = 0;
        Map localExtras = getLocalExtras(this);
        // Local extras are optional. Without them, both express sides stay 0 and the defaults
        // below decide the slot size.
        if (localExtras != null) {
            String widthKey = MyOfferHelper.decodeShorts(getEncodedTable(), 26, 9, 2947);
            if (AdSdkBridge.mapContainsKey(localExtras, widthKey)) {
                Object value = com.anythink.network.myoffer.AdSdkBridge.getFromMap(getLocalExtras(this), widthKey);
                try {
                    // The raw value is divided by the display density read from the context. For
                    // example, 1080 at density 3.0 gives 360. Any failure is logged and resets the
                    // width to 0.
                    expressWidth = (int) (DirectlyAdHelper.parseDouble(com.anythink.network.myoffer.AdSdkBridge.stringOf(value))
                            / AdSdkBridge.getDensity(AdApiBridge.getDisplayMetrics(AdApiBridge.getResources(getContext(this)))));
                } catch (Throwable th) {
                    com.anythink.network.myoffer.AdSdkBridge.printStackTrace(th);
                    expressWidth = 0;
                }
            }
            Map localExtras2 = getLocalExtras(this);
            String heightKey = com.anythink.network.myoffer.AdSdkBridge.decodeString(getEncodedTable(), 35, 10, 1478);
            if (AdSdkBridge.mapContainsKey(localExtras2, heightKey)) {
                Object value = com.anythink.network.myoffer.AdSdkBridge.getFromMap(getLocalExtras(this), heightKey);
                try {
                    // If this throws, expressHeight keeps its initial 0.
                    expressHeight = (int) (DirectlyAdHelper.parseDouble(com.anythink.network.myoffer.AdSdkBridge.stringOf(value))
                            / AdSdkBridge.getDensity(AdApiBridge.getDisplayMetrics(AdApiBridge.getResources(getContext(this)))));
                } catch (Throwable th) {
                    com.anythink.network.myoffer.AdSdkBridge.printStackTrace(th);
                }
            }
        }

        // A new native loader is made from the shared ad manager for every run.
        TTAdNative adNative = KuaishouAdBridge.createAdNative(manager, getContext(this));
        TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(getAdUnitId(getAdapter(this)), getExtras(this),
                getLocalExtras(this));
        // Requests exactly one ad for this slot.
        AdSdkBridge2.setAdCount(builder, 1);
        float acceptedWidth;
        // Without a usable express width, half the banner width is used, computed in integer
        // arithmetic first: 640 gives 320.0 and 601 gives 300.0.
        if (expressWidth <= 0) {
            acceptedWidth = width / 2;
        } else {
            acceptedWidth = expressWidth;
        }
        float acceptedHeight = expressHeight;
        // Negative heights are clamped to 0, and 0 is also what gets passed when no express height
        // was supplied.
        if (acceptedHeight <= 0.0F) {
            acceptedHeight = 0.0F;
        }
        AdSdkBridge2.setExpressSize(builder, acceptedWidth, acceptedHeight);
        // Starts the load. Success and failure both arrive at the adapter's express listener, not
        // here.
        com.anythink.network.myoffer.AdSdkBridge.loadBannerExpressAd(adNative, KuaishouAdBridge.buildAdSlot(builder),
                getAdListener(getAdapter(this)));
    }
}
