/*
 * Loads a full-screen video ad for the interstitial adapter. The constructor captures the adapter,
 * a context, and the local and server extras maps, and run() uses them. Static accessors read
 * those captured fields, or the adapter's placement id, slot parameter and video listener. Each
 * accessor first checks a guard value supplied by a separate helper. run() walks a string-keyed
 * state machine. It fetches an ad manager and a native ad object for the context, and builds a
 * custom slot from the placement id and both extras maps with an ad count of 1 and an orientation
 * from the slot parameter. It then calls the full-screen load with the adapter's listener.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;

/**
 * All four fields are final and set only in the constructor, so run() works with the values
 * captured when the runnable was created.
 */
final class TTATInterstitialAdapter$3 implements Runnable {
    /**
     * The context that run() passes, with the ad manager, to create the native ad object.
     */
    final Context context;
    /**
     * Extras handed to the custom slot builder in run(), together with the server extras and the
     * placement id.
     */
    final Map localExtras;
    final Map serverExtras;

    /**
     * The adapter that run() reads the placement id, slot parameter and listener from. Those reads
     * go through getAdapter and then the adapter-typed accessors.
     */
    final TTATInterstitialAdapter adapter;

    TTATInterstitialAdapter$3(TTATInterstitialAdapter interstitialAdapter, Context ctx, Map localMap, Map serverMap) {
        adapter = interstitialAdapter;
        context = ctx;
        localExtras = localMap;
        serverExtras = serverMap;
    }

    // Returns the captured context when the guard check passes, otherwise null.
    public static Context getContext(Object object) {
        // The guard is read once per call. The walk starts at 1616 ^ 1633 = 49, where the guard
        // decides between reading the field and returning the default.
        int guard = com.anythink.network.tap.AdApiBridge.flagValue();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            check: {
                Context result;
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // With a positive guard, the next pass computes 1709 ^ 1633 = 204, which
                        // reads the field. Otherwise the labelled block is left, state becomes
                        // 1678, and 1678 ^ 1633 = 239 takes the null branch.
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // The cast requires the argument to be a TTATInterstitialAdapter$3; any
                        // other type throws ClassCastException.
                        result = ((TTATInterstitialAdapter$3) object).context;
                        break;
                    case 239:
                        {
                            result = null;
                            // Inner walk: 1740 ^ 1757 = 17 sets 1771, and 1771 ^ 1757 = 54 returns
                            // the null assigned just above.
                            int innerState = 1740;
                            while (true) {
                                innerState = innerState ^ 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                // Reached after the 204 branch breaks out of the switch, so this returns the field
                // value read there.
                return result;
            }
            state = 1678;
        }
    }

    // Returns the adapter's slot parameter when the guard check passes, otherwise 0.
    public static int getAdapterInt(Object object) {
        int guard = MyOfferHelper.gateValue();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            check: {
                int result;
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // Here the field is read only when the guard is negative. Zero or positive
                        // gives 0, the int default, by the same 49, 239 and inner-walk path.
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // Unlike the captured-field getters, the argument must be the adapter
                        // itself. That is why run() passes the adapter it got from getAdapter, not
                        // this.
                        result = ((TTATInterstitialAdapter) object).slotParam;
                        break;
                    case 239:
                        {
                            result = 0;
                            int innerState = 1740;
                            while (true) {
                                innerState = innerState ^ 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    // Returns the captured local extras when the guard check passes, otherwise null.
    public static Map getLocalExtras(Object object) {
        int guard = MyOfferHelper.gateValue();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            check: {
                Map result;
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // The condition here is guard <= 0: zero or negative reads the field, and
                        // a positive value returns null.
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        result = ((TTATInterstitialAdapter$3) object).localExtras;
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState = innerState ^ 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    // Returns the captured adapter when the guard check passes, otherwise null.
    public static TTATInterstitialAdapter getAdapter(Object object) {
        int guard = AdSdkBridge.sdkCode();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            check: {
                TTATInterstitialAdapter result;
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // Same guard sense as getLocalExtras, but the value comes from
                        // AdSdkBridge.sdkCode(). A positive value yields null, which run() then
                        // passes on to the adapter-typed getters.
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        result = ((TTATInterstitialAdapter$3) object).adapter;
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState = innerState ^ 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    // Returns the adapter's placement id when the guard check passes, otherwise null.
    public static String getPlacementId(Object object) {
        int guard = KuaishouAdBridge.getGuardValue();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            check: {
                String result;
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // A negative guard reads placementId; zero or positive returns null.
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // The placement id becomes the first constructor argument of the custom
                        // slot builder in run().
                        result = ((TTATInterstitialAdapter) object).placementId;
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState = innerState ^ 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    // Returns the captured server extras when the guard check passes, otherwise null.
    public static Map getServerExtras(Object object) {
        int guard = com.anythink.network.myoffer.AdSdkBridge.getGate();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            check: {
                Map result;
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // A positive guard reads the field; zero or negative returns null. This is
                        // the same sense as getContext, but the guard comes from a different
                        // helper.
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        result = ((TTATInterstitialAdapter$3) object).serverExtras;
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState = innerState ^ 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    // Returns the adapter's video ad listener when the guard check passes, otherwise null.
    public static TTAdNative.FullScreenVideoAdListener getVideoAdListener(Object object) {
        int guard = DirectlyStringDecoder.getKeyTwo();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            check: {
                TTAdNative.FullScreenVideoAdListener fullScreenVideoAdListener;
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // A zero or negative guard reads the adapter's listener; a positive value
                        // returns null.
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // This listener is passed as the last argument of the full-screen load
                        // call in run().
                        fullScreenVideoAdListener = ((TTATInterstitialAdapter) object).videoAdListener;
                        break;
                    case 239:
                        {
                            fullScreenVideoAdListener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState = innerState ^ 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return fullScreenVideoAdListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return fullScreenVideoAdListener;
            }
            state = 1678;
        }
    }

    @Override
    public final void run() {
        // Each step runs in its own loop pass, so these locals carry values between steps. They
        // start as null or 0, and a step that reads one depends on the step that sets it having
        // run earlier.
        AdSlot adSlot = null;
        Map serverExtrasMap = null;
        Map localExtrasMap = null;
        // The starting state. MyOfferHelper.hashCodeOf turns each state string into the int that
        // the switch matches.
        String state = "\u06df\u06e0\u06df";
        int slotParam = 0;
        TTATCustomAdSlotBuilder builder = null;
        String placementId = null;
        TTATInterstitialAdapter interstitialAdapter = null;
        TTAdNative adNative = null;
        Context adContext = null;
        TTAdManager adManager = null;
        TTAdNative.FullScreenVideoAdListener listener = null;

        // Each state string selects the next step of the load sequence.
        while (true) {
            switch (MyOfferHelper.hashCodeOf(state)) {
                case 1753669:
                    {
                        // Applies the slot parameter to the builder as the orientation, so both
                        // builder and slotParam must already be set.
                        AdApiBridge.setOrientation(builder, slotParam);
                        state = "\u06e8\u06e4\u06e7";
                        continue;
                    }
                case 1750533:
                    // The context comes from this runnable's captured field, not from the adapter.
                    adContext = getContext(this);
                    state = "\u06e7\u06e5\u06e6";
                    continue;
                case 1750756:
                    {
                        // Requests exactly one ad from the slot builder.
                        AdSdkBridge2.setAdCount(builder, 1);
                        state = "\u06e6\u06e8\u06e2";
                        continue;
                    }
                case 1747748:
                    {
                        // The builder takes the placement id and both extras maps, so those three
                        // reads must come first.
                        builder = new TTATCustomAdSlotBuilder(placementId, localExtrasMap, serverExtrasMap);
                        state = "\u06e3\u06e6\u06e7";
                        continue;
                    }
                case 56319:
                    {
                        localExtrasMap = getLocalExtras(this);
                        state = "\u06e4\u06e3\u06e2";
                        continue;
                    }
                case 1755499:
                    {
                        // Turns the configured builder into the AdSlot that the load call uses.
                        adSlot = KuaishouAdBridge.buildAdSlot(builder);
                        state = "\u06e1\u06e6\u06e1";
                        continue;
                    }
                case 1754568:
                    {
                        // Creates the native ad object from the ad manager and the captured
                        // context; both must already be set.
                        adNative = KuaishouAdBridge.createAdNative(adManager, adContext);
                        state = "\u06e7\u06e8\u06e6";
                        continue;
                    }
                case 56509:
                    {
                        // Reads through the adapter rather than this, so interstitialAdapter must
                        // have been set by one of the getAdapter steps.
                        placementId = getPlacementId(interstitialAdapter);
                        state = "\u06e0\u06df";
                        continue;
                    }
                case 1746788:
                    {
                        // The listener is read from the adapter, not from this runnable, and it is
                        // the last value the load call needs.
                        listener = getVideoAdListener(interstitialAdapter);
                        state = "\u06e1\u06e6\u06e7";
                        continue;
                    }
                case 1751619:
                    {
                        serverExtrasMap = getServerExtras(this);
                        state = "\u06e0\u06e2\u06e6";
                        continue;
                    }
                case 1753696:
                    {
                        // Three separate steps re-read the same captured adapter, and each moves
                        // to a different next state.
                        interstitialAdapter = getAdapter(this);
                        state = "\u06e8\u06e0\u06e7";
                        continue;
                    }
                case 1754661:
                    {
                        interstitialAdapter = getAdapter(this);
                        state = "\u06e6\u06e3";
                        continue;
                    }
                case 1748834:
                    {
                        // Starts the full-screen video load with the native object, the slot and
                        // the adapter's listener.
                        KuaishouAdBridge.loadFullScreenAd(adNative, adSlot, listener);
                        state = "\u06e8\u06df\u06e8";
                        continue;
                    }
                case 1748828:
                    {
                        interstitialAdapter = getAdapter(this);
                        state = "\u06df\u06e2\u06e7";
                        continue;
                    }
                case 1755375:
                    {
                        // The int read from the adapter is what the orientation step later applies
                        // to the builder.
                        slotParam = getAdapterInt(interstitialAdapter);
                        state = "\u06e6\u06e7\u06e6";
                        continue;
                    }
                case 1755345:
                    // The only exit from run(); it returns nothing, and nothing is retried here.
                    return;
                default:
                    {
                        // Any state that matches no case fetches the ad manager from
                        // DirectlyAdHelper, which the native-ad step needs.
                        adManager = DirectlyAdHelper.getTtAdManager();
                        state = "\u06e3\u06df\u06e1";
                        continue;
                    }
            }
        }
    }
}
