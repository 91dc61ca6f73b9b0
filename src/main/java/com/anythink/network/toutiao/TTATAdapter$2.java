/*
 * Builds and submits one ad request through the TTAdNative API when run is called, choosing a slot
 * size, a listener and a load method from the owning TTATAdapter's fields. The constructor
 * captures the adapter, context, extras maps and an index, and run reads them back only through
 * the static guarded accessors, which also expose fields of the adapter itself. Size starts at the
 * screen's pixel size, then is replaced by explicit local extras or by a fixed preset. The
 * adapter's type strings then select an express, draw, native or feed load, and a type that
 * matches none reports a load failure to the adapter.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;

final class TTATAdapter$2 implements Runnable {
    /**
     * Table that run reads every map key, type string and failure message from; each decode call
     * takes a start offset, a length and a key, so the offsets used in run must stay in step with
     * this table's contents.
     */
    private static final short[] ENCODED_STRINGS = {3191, 3193, 3173, 3139, 3179, 3189, 3192, 3176, 3188, 3177, 3177, 3138, 3188,
            3184, 3196, 3194, 3192, 3138, 3189, 3192, 3188, 3194, 3189, 3177, 2785, 2799, 2803, 2773, 2786, 2799, 2787,
            2797, 2786, 2814, 1493, 1493, 1534, 1474, 1472, 1487, 1534, 1480, 1487, 1493, 1476, 1491, 1491, 1492, 1489,
            1493, 1534, 1495, 1480, 1477, 1476, 1486, 581, 581, 622, 583, 600, 597, 596, 606, 622, 577, 605, 592, 584,
            622, 595, 581, 607, 622, 595, 600, 581, 604, 592, 577, 3158, 3158, 3197, 3156, 3147, 3142, 3143, 3149, 3197,
            3154, 3150, 3139, 3163, 3197, 3136, 3158, 3148, 3197, 3185, 3179, 3192, 3175, 2823, 917, 918, 920, 925, 985,
            951, 920, 909, 912, 911, 924, 985, 956, 897, 905, 907, 924, 906, 906, 985, 952, 925, 2706, 1132, 1135, 1121,
            1124, 1056, 1102, 1121, 1140, 1129, 1142, 1125, 1056, 1093, 1144, 1136, 1138, 1125, 1139, 1139, 1056, 1110,
            1129, 1124, 1125, 1135, 2935, 2871, 2923, 1951, 1955, 1966, 2027, 1925, 1962, 1983, 1954, 1981, 1966, 2027,
            1983, 1970, 1979, 1966, 2027, 1954, 1976, 2027, 1957, 1956, 1983, 2027, 1966, 1971, 1954, 1983, 2021};
    /**
     * Owning adapter; run reads its placementId, sourceId, bidPayload and price through the static
     * accessors below.
     */
    final TTATAdapter adapter;
    final Context context;
    /**
     * Passed to minValue together with 3, and the result becomes the ad count on the slot builder.
     */
    final int index;
    /**
     * May be null; in that case run keeps the screen-pixel size, sets renderFlag to true, uses no
     * bitmap and sets extraValue to 0.
     */
    final Map localExtras;
    /**
     * Handed unchanged to TTATCustomAdSlotBuilder together with localExtras.
     */
    final Map serverExtras;

    /**
     * Only stores its arguments; localExtras comes before serverExtras in the parameter list, so
     * callers must pass the two maps in that order.
     */
    TTATAdapter$2(TTATAdapter tTATAdapter, Context context, Map map, Map map2, int i) {
        this.adapter = tTATAdapter;
        this.context = context;
        this.localExtras = map;
        this.serverExtras = map2;
        this.index = i;
    }

    // Each accessor below only yields its value while its guard check holds; otherwise it yields the default.

    public static int convertSize(Object context, float value) {
        // Converts a pixel size with TTATAdapter.pxToDp only while the guard is negative;
        // otherwise it returns 0, and that 0 becomes the express size passed to setExpressSize.
        int guard = KuaishouAdBridge.getGuardValue();
        if (guard < 0) {
            return TTATAdapter.pxToDp((Context) context, value);
        }
        return 0;
    }

    public static String getAdapterLayoutType(Object target) {
        int guard = com.anythink.network.tap.AdApiBridge.flagValue();
        if (guard >= 0) {
            return ((TTATAdapter) target).bidPayload;
        }
        return null;
    }

    /**
     * Supplies the placementId that becomes the first argument of the slot builder.
     */
    public static String getAdapterSlotId(Object target) {
        int guard = AdSdkBridge.sdkCode();
        if (guard <= 0) {
            return ((TTATAdapter) target).placementId;
        }
        return null;
    }

    public static String getAdapterNativeType(Object target) {
        // The sourceId returned here is the type string that run compares against the table's type
        // values.
        int guard = AdSdkBridge2.xorKey();
        if (guard >= 0) {
            return ((TTATAdapter) target).sourceId;
        }
        return null;
    }

    public static void notifyLoadFail(Object adapter, Object code, Object message) {
        int guard = MyOfferHelper.gateValue();
        if (guard <= 0) {
            ((TTATAdapter) adapter).notifyATLoadFail((String) code, (String) message);
        }
    }

    public static short[] getEncodedStrings() {
        int guard = MyOfferHelper.gateValue();
        if (guard <= 0) {
            return TTATAdapter$2.ENCODED_STRINGS;
        }
        return null;
    }

    /**
     * Delegates to TTATAdapter.getAdapterKey for the adapter passed in.
     */
    public static String getAdapterDebugInfo(Object target) {
        int guard = AdApiBridge.gateMyOffer();
        if (guard <= 0) {
            return TTATAdapter.getAdapterKey(target);
        }
        return null;
    }

    /**
     * Reads the adapter's price field; run compares the result with 1 to 5 to pick a preset size.
     */
    public static int getAdapterSizeType(Object target) {
        int guard = com.anythink.network.myoffer.AdSdkBridge.getGate();
        if (guard >= 0) {
            return ((TTATAdapter) target).price;
        }
        return 0;
    }

    /**
     * These accessors read this runnable's own captured fields, so the cast assumes the argument
     * is a TTATAdapter$2.
     */
    public static int getIndex(Object target) {
        int guard = AdSdkBridge2.xorKey();
        if (guard > 0) {
            return ((TTATAdapter$2) target).index;
        }
        return 0;
    }

    public static TTATAdapter getAdapter(Object target) {
        int guard = AdSdkBridge2.xorKey();
        if (guard > 0) {
            return ((TTATAdapter$2) target).adapter;
        }
        return null;
    }

    public static Context getContext(Object target) {
        int guard = AdSdkBridge.sdkCode();
        if (guard <= 0) {
            return ((TTATAdapter$2) target).context;
        }
        return null;
    }

    public static Map getServerExtras(Object target) {
        int guard = com.anythink.network.myoffer.AdSdkBridge.getGate();
        if (guard >= 0) {
            return ((TTATAdapter$2) target).serverExtras;
        }
        return null;
    }

    public static Map getLocalExtras(Object target) {
        int guard = AdSdkBridge2.xorKey();
        if (guard > 0) {
            return ((TTATAdapter$2) target).localExtras;
        }
        return null;
    }

    @Override
    public final void run() {
        TTAdManager adManager = DirectlyAdHelper.getTtAdManager();
        // Width and height both come from the display metrics of the captured context's resources,
        // so by default the request uses the full screen in pixels.
        int width = com.anythink.network.myoffer.AdSdkBridge.getWidthPixels(AdApiBridge.getDisplayMetrics(AdApiBridge.getResources(getContext(this))));
        int height = AdSdkBridge2.getHeightPixels(AdApiBridge.getDisplayMetrics(AdApiBridge.getResources(getContext(this))));
        Map localExtras = getLocalExtras(this);
        boolean renderFlag;
        Bitmap bitmap;
        int extraValue;
        if (localExtras != null) {
            // The width entry is read only when its key is present, so an absent key leaves
            // widthValue null and rules out the explicit-size branch.
            String widthKey = KuaishouAdBridge.decodeChars(getEncodedStrings(), 0, 9, 3100);
            boolean hasWidth = AdSdkBridge.mapContainsKey(localExtras, widthKey);
            Object widthValue;
            if (hasWidth) {
                widthValue = com.anythink.network.myoffer.AdSdkBridge.getFromMap(getLocalExtras(this), widthKey);
            } else {
                widthValue = null;
            }
            Map heightExtras = getLocalExtras(this);
            String heightKey = AdApiBridge.decodeChars(getEncodedStrings(), 9, 15, 3101);
            boolean hasHeight = AdSdkBridge.mapContainsKey(heightExtras, heightKey);
            Object heightValue;
            if (hasHeight) {
                heightValue = com.anythink.network.myoffer.AdSdkBridge.getFromMap(getLocalExtras(this), heightKey);
            } else {
                // Falls back to a second key for the height.
                Map fallbackExtras = getLocalExtras(this);
                String fallbackKey = AdApiBridge.decodeChars(getEncodedStrings(), 24, 10, 2698);
                boolean hasFallback = AdSdkBridge.mapContainsKey(fallbackExtras, fallbackKey);
                if (hasFallback) {
                    heightValue = com.anythink.network.myoffer.AdSdkBridge.getFromMap(getLocalExtras(this), fallbackKey);
                } else {
                    heightValue = null;
                }
            }
            // These three entries are read without a presence check; their types are checked
            // further down, so a value of any other type falls back to a default.
            Object renderValue = com.anythink.network.myoffer.AdSdkBridge.getFromMap(getLocalExtras(this),
                    MyOfferHelper.decodeShorts(getEncodedStrings(), 34, 22, 1441));
            Object bitmapValue = com.anythink.network.myoffer.AdSdkBridge.getFromMap(getLocalExtras(this),
                    KuaishouAdBridge.decodeChars(getEncodedStrings(), 56, 24, 561));
            Object numberValue = com.anythink.network.myoffer.AdSdkBridge.getFromMap(getLocalExtras(this),
                    com.anythink.network.myoffer.AdSdkBridge.decodeString(getEncodedStrings(), 80, 22, 3106));
            // Explicit size is used only when both values exist; the cast to int drops any
            // fraction, so 360.9 becomes 360, and a parse failure is printed and leaves that
            // dimension at its screen-pixel value.
            if (widthValue != null && heightValue != null) {
                try {
                    width = (int) DirectlyAdHelper.parseDouble(com.anythink.network.myoffer.AdSdkBridge.stringOf(widthValue));
                } catch (Throwable t) {
                    com.anythink.network.myoffer.AdSdkBridge.printStackTrace(t);
                }
                try {
                    height = (int) DirectlyAdHelper.parseDouble(com.anythink.network.myoffer.AdSdkBridge.stringOf(heightValue));
                } catch (Throwable t) {
                    com.anythink.network.myoffer.AdSdkBridge.printStackTrace(t);
                }
            } else if (getAdapterSizeType(getAdapter(this)) == 1) {
                width = 690;
                height = 388;
            } else if (getAdapterSizeType(getAdapter(this)) == 2) {
                width = 228;
                height = 150;
            } else if (getAdapterSizeType(getAdapter(this)) == 3) {
                width = 1280;
                height = 720;
            } else if (getAdapterSizeType(getAdapter(this)) == 4) {
                width = 1200;
                height = 628;
            } else if (getAdapterSizeType(getAdapter(this)) == 5) {
                width = 640;
                height = 640;
            }
            // renderFlag stays true unless the entry is a Boolean, so a String entry such as
            // "false" is ignored.
            if (renderValue instanceof Boolean) {
                renderFlag = AdSdkBridge2.parseBool(com.anythink.network.myoffer.AdSdkBridge.stringOf(renderValue));
            } else {
                renderFlag = true;
            }
            if (bitmapValue instanceof Bitmap) {
                bitmap = (Bitmap) bitmapValue;
            } else {
                bitmap = null;
            }
            // Only an Integer entry is used; it is turned into text and parsed back into
            // extraValue.
            if (numberValue instanceof Integer) {
                extraValue = AdApiBridge.parseInt(com.anythink.network.myoffer.AdSdkBridge.stringOf(numberValue));
            } else {
                extraValue = 0;
            }
        } else {
            extraValue = 0;
            bitmap = null;
            renderFlag = true;
        }
        TTAdNative adNative = KuaishouAdBridge.createAdNative(adManager, getContext(this));
        // The slot builder starts from the placement id and both extras maps, and the steps below
        // add the ad count, deep-link support and a size before each load.
        TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(getAdapterSlotId(getAdapter(this)),
                getServerExtras(this), getLocalExtras(this));
        AdSdkBridge2.setAdCount(builder, AdSdkBridge2.minValue(getIndex(this), 3));
        AdWrapperUtils.setSupportDeepLink(builder, true);
        String nativeType = getAdapterNativeType(getAdapter(this));
        String primaryType = DirectlyAdHelper.shortsToString(getEncodedStrings(), 102, 1, 2871);
        // First express path: sourceId and bidPayload must both equal the first type string. Width
        // and height go through convertSize before setExpressSize, and the early return skips the
        // image-size step below.
        if (AdApiBridge.equalsText(primaryType, nativeType)
                && AdApiBridge.equalsText(primaryType, getAdapterLayoutType(getAdapter(this)))) {
            getAdapterDebugInfo(getAdapter(this));
            DirectlyAdHelper.shortsToString(getEncodedStrings(), 103, 22, 1017);
            AdSdkBridge2.setExpressSize(builder, convertSize(getContext(this), width),
                    convertSize(getContext(this), height));
            AdSdkBridge.loadNativeExpressAd(adNative, KuaishouAdBridge.buildAdSlot(builder),
                    new TTATAdapter$2$1(this, renderFlag));
            return;
        }
        String currentType = getAdapterNativeType(getAdapter(this));
        String secondaryType = DirectlyStringDecoder.shortsToString(getEncodedStrings(), 125, 1, 2723);
        // Second express path: sourceId must equal the second type string while bidPayload still
        // equals the first. It loads express draw-feed ads with ExpressAdListener.
        if (AdApiBridge.equalsText(secondaryType, currentType)
                && AdApiBridge.equalsText(primaryType, getAdapterLayoutType(getAdapter(this)))) {
            getAdapterDebugInfo(getAdapter(this));
            AdSdkBridge2.decodeShorts(getEncodedStrings(), 126, 25, 1024);
            AdSdkBridge2.setExpressSize(builder, convertSize(getContext(this), width),
                    convertSize(getContext(this), height));
            com.anythink.network.myoffer.AdSdkBridge.loadExpressDrawFeedAd(adNative, KuaishouAdBridge.buildAdSlot(builder),
                    new ExpressAdListener(this, renderFlag));
            return;
        }
        // The non-express paths set an accepted image size. If either dimension is zero or
        // negative, for example a width of 0 parsed from extras, 640x320 is used instead.
        if (width > 0 && height > 0) {
            MyOfferHelper.setImageAcceptedSize(builder, width, height);
        } else {
            MyOfferHelper.setImageAcceptedSize(builder, 640, 320);
        }
        String typeName = getAdapterNativeType(getAdapter(this));
        int typeIndex = -1;
        // typeIndex becomes 0 to 4 only when both the hash case and the exact string comparison
        // match; a hash that matches with a different string still leaves -1. Cases 48 and 49
        // reuse primaryType and secondaryType.
        switch (DirectlyAdHelper.stringHash(typeName)) {
            case 48:
                if (KuaishouAdBridge.stringEquals(typeName, primaryType)) {
                    typeIndex = 0;
                }
                break;
            case 49:
                if (KuaishouAdBridge.stringEquals(typeName, secondaryType)) {
                    typeIndex = 1;
                }
                break;
            case 50:
                if (KuaishouAdBridge.stringEquals(typeName, AdSdkBridge.decodeShorts(getEncodedStrings(), 153, 1, 2905))) {
                    typeIndex = 2;
                }
                break;
            case 51:
                if (KuaishouAdBridge.stringEquals(typeName, AdSdkBridge2.decodeShorts(getEncodedStrings(), 152, 1, 2820))) {
                    typeIndex = 3;
                }
                break;
            case 52:
                if (KuaishouAdBridge.stringEquals(typeName, com.anythink.network.myoffer.AdSdkBridge.decodeString(getEncodedStrings(), 151, 1, 2883))) {
                    typeIndex = 4;
                }
                break;
            default:
                break;
        }
        // Indexes 2 and 3 both call loadNativeAd but first set native ad type 1 or 2 and pass
        // different listeners. Indexes 0 and 4 both load feed ads, through different helpers and
        // listeners.
        if (typeIndex == 0) {
            DirectlyAdHelper.loadFeedAd(adNative, KuaishouAdBridge.buildAdSlot(builder),
                    new FeedAdListener(this, renderFlag, bitmap, extraValue));
        } else if (typeIndex == 1) {
            MyOfferHelper.loadDrawFeedAd(adNative, KuaishouAdBridge.buildAdSlot(builder),
                    new TTATAdapter$2$4(this, renderFlag, bitmap, extraValue));
        } else if (typeIndex == 2) {
            KuaishouAdBridge.setNativeAdType(builder, 1);
            AdSdkBridge2.loadNativeAd(adNative, KuaishouAdBridge.buildAdSlot(builder),
                    new NativeAdLoadListener(this, renderFlag, bitmap, extraValue));
        } else if (typeIndex == 3) {
            KuaishouAdBridge.setNativeAdType(builder, 2);
            AdSdkBridge2.loadNativeAd(adNative, KuaishouAdBridge.buildAdSlot(builder),
                    new TTATNativeAdListener(this, renderFlag, bitmap, extraValue));
        } else if (typeIndex == 4) {
            AdSdkBridge.loadFeedAd(adNative, KuaishouAdBridge.buildAdSlot(builder),
                    new TTATAdapter$2$7(this, renderFlag, bitmap, extraValue));
        } else {
            // Any unmatched type ends here with an empty code and a message read from the table.
            // notifyLoadFail forwards it to the adapter only while its own guard holds.
            notifyLoadFail(getAdapter(this), DirectlyAdHelper.emptyString(),
                    DirectlyAdHelper.shortsToString(getEncodedStrings(), 154, 28, 1995));
        }
    }
}
