/*
 * Runnable that, when run, reads back a captured manager, context, map and callback through static
 * getters and passes them to initSdk, which calls TapATInitManager.startInit. Each getter, and
 * initSdk, uses the same state loop: a seed from a helper picks between the normal action and an
 * early exit. For a getter that exit returns null; for initSdk it skips the call. run() orders the
 * four reads and the init call with string step tokens matched by hash code. Because a failed
 * getter gate returns null instead of throwing, startInit can receive null arguments.
 */
package com.anythink.network.tap;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.myoffer.MyOfferHelper;

import java.util.Map;

/**
 * Captures the four init arguments at construction and forwards them to
 * TapATInitManager.startInit when run.
 */
final class TapATInitManager$1 implements Runnable {
    /**
     * These four fields are set once in the constructor, and the other members read them only
     * through the static getters below.
     */
    final TapATInitManager manager;
    final Context context;
    final Map map;
    final MediationInitCallback callback;

    TapATInitManager$1(TapATInitManager manager, Context context, Map map, MediationInitCallback callback) {
        this.manager = manager;
        this.context = context;
        this.map = map;
        this.callback = callback;
    }

    /**
     * Trace: 1616^1633 = 49. If the seed is zero or less, 1709^1633 = 204 returns the context
     * field. Otherwise 1678^1633 = 239 runs the inner loop, 17 then 54, and returns null. The cast
     * throws ClassCastException for a non-null object of another type.
     */
    public static Context getContext(Object instance) {
        int seed = AdSdkBridge.sdkCode();
        int state = 1616;
        while (true) {
            state ^= 1633;
            dispatch: {
                Context result;
                switch (state) {
                    case 14:
                        break dispatch;
                    case 49:
                        if (seed <= 0) {
                            state = 1709;
                            continue;
                        }
                        break dispatch;
                    case 204:
                        result = ((TapATInitManager$1) instance).context;
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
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

    /**
     * Passes on a seed of zero or more, so the manager is returned for seed 0 and null only for a
     * negative seed. This differs from getContext, which fails for positive seeds.
     */
    public static TapATInitManager getManager(Object instance) {
        int seed = AdWrapperUtils.checkLevel();
        int state = 1616;
        while (true) {
            state ^= 1633;
            dispatch: {
                TapATInitManager result;
                switch (state) {
                    case 14:
                        break dispatch;
                    case 49:
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break dispatch;
                    case 204:
                        result = ((TapATInitManager$1) instance).manager;
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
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

    /**
     * Calls startInit only when the seed is positive. Otherwise the 239 path returns without
     * initializing, and nothing here invokes the callback.
     */
    public static void initSdk(Object manager, Object context, Object map, Object callback) {
        int seed = AdApiBridge.flagValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            dispatch: {
                switch (state) {
                    case 14:
                        break dispatch;
                    case 49:
                        if (seed > 0) {
                            state = 1709;
                            continue;
                        }
                        break dispatch;
                    case 204:
                        // Each Object argument is cast back to its parameter type. A null passes
                        // through the cast unchanged, while a non-null value of the wrong type
                        // throws ClassCastException before startInit runs.
                        TapATInitManager.startInit((TapATInitManager) manager, (Context) context, (Map) map,
                                (MediationInitCallback) callback);
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Uses the same helper as initSdk and also requires a positive seed. A seed that skips initSdk
     * therefore also makes this getter return null.
     */
    public static Map getMap(Object instance) {
        int seed = AdApiBridge.flagValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            dispatch: {
                Map result;
                switch (state) {
                    case 14:
                        break dispatch;
                    case 49:
                        if (seed > 0) {
                            state = 1709;
                            continue;
                        }
                        break dispatch;
                    case 204:
                        result = ((TapATInitManager$1) instance).map;
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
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

    /**
     * Same seed source as getMap, but the test here is seed >= 0. At seed 0 the callback is
     * returned while getMap returns null.
     */
    public static MediationInitCallback getCallback(Object instance) {
        int seed = AdApiBridge.flagValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            dispatch: {
                MediationInitCallback result;
                switch (state) {
                    case 14:
                        break dispatch;
                    case 49:
                        if (seed >= 0) {
                            state = 1709;
                            continue;
                        }
                        break dispatch;
                    case 204:
                        result = ((TapATInitManager$1) instance).callback;
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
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

    @Override
    public final void run() {
        // The locals start null and are filled only by the getter cases below. An argument whose
        // getter has not yet run, or whose gate failed, reaches initSdk as null.
        MediationInitCallback callback = null;
        String step = "\u06e5\u06e7\u06e7";
        Map map = null;
        Context context = null;
        TapATInitManager manager = null;
        // Each step token selects the next action until an unknown token ends the run.
        while (true) {
            // MyOfferHelper.hashCodeOf maps the current token to an int matched against the five
            // case constants. Each case sets the token for the next pass, so these assignments
            // alone fix the order of the reads and the init call.
            switch (MyOfferHelper.hashCodeOf(step)) {
                case 1747929:
                    // A getter whose seed check failed leaves its local null, and that null
                    // reaches startInit unchanged.
                    initSdk(manager, context, map, callback);
                    // The token set after the init call selects the next pass. Any token whose
                    // hash matches none of the five cases ends the run at default.
                    step = "\u06e6\u06df\u06e3";
                    continue;
                case 1748804:
                    callback = getCallback(this);
                    step = "\u06e0\u06e8\u06e1";
                    continue;
                case 1752709:
                    manager = getManager(this);
                    step = "\u06e8\u06e5\u06df";
                    continue;
                case 1753671:
                    map = getMap(this);
                    step = "\u06e1\u06e5\u06e8";
                    continue;
                case 1755522:
                    context = getContext(this);
                    step = "\u06e6\u06e7\u06e8";
                    continue;
                // This return is the only exit from the loop, so run() finishes as soon as a
                // token's hash has no matching case.
                default:
                    return;
            }
        }
    }
}
