/*
 * Bridges the ad SDK's init result to the adapter's load. On success, the callback gathers the
 * adapter, its context, the server extras captured at construction and an adapter value, then
 * starts the load. On failure, it reports a load failure using the message from
 * DirectlyAdHelper.getFailMessage. Each static helper takes its target as Object, casts it, and
 * runs its action only when its own flag value passes its own comparison. Both callbacks move from
 * step to step by passing a state key to MyOfferHelper.nextState and branching on the number it
 * returns, keeping each step's result in locals until startLoad or notifyFail uses them.
 */
package com.anythink.network.ks;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.tap.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;

import java.util.Map;

// Init callback that starts the load on success and reports a load failure otherwise.
// Each helper runs a flag-driven state machine: the guarded action runs when the flag check passes,
// otherwise the default value is returned.
final class KSATAdapter$1 implements MediationInitCallback {
    /**
     * The adapter that created this callback; getAdapter reads it back so both callbacks act on
     * that same adapter.
     */
    final KSATAdapter adapter;
    /**
     * Server extras passed in at construction; they are read only through getMap and handed
     * unchanged to startLoad.
     */
    final Map serverExtra;

    KSATAdapter$1(KSATAdapter adapter, Map map) {
        this.adapter = adapter;
        serverExtra = map;
    }

    /**
     * Runs KSATAdapter.readAdapterValue only when flagTap() is zero or more. Trace: 1616 ^ 1633 =
     * 49, where the flag check sets 1709 or 1678; 1709 ^ 1633 = 204 does the read, and 1678 ^ 1633
     * = 239 takes the fallback.
     */
    public static int getAdapterValue(Object adapterCompat) {
        int state = AdApiBridge.flagValue();
        int nextState = 1616;
        while (true) {
            nextState ^= 1633;
            switch (nextState) {
                case 14:
                    nextState = 1678;
                    break;
                case 49:
                    if ((state >= 0)) {
                        nextState = 1709;
                        break;
                    } else {
                        nextState = 1678;
                        break;
                    }
                case 204:
                    return KSATAdapter.readAdapterValue(((KSATAdapter) adapterCompat));
                case 239:
                    // The fallback loop goes 1740 ^ 1757 = 17, which sets 1771, then 1771 ^ 1757 =
                    // 54, which returns 0; every helper uses this same inner loop.
                    int fallback = 0;
                    nextState = 1740;
                    while (true) {
                        nextState ^= 1757;
                        switch (nextState) {
                            case 17:
                                nextState = 1771;
                                break;
                            case 54:
                                return fallback;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Returns the captured server extras only when flagKs() is zero or less; a positive flag
     * yields null, and startLoad then receives null as its map.
     */
    public static Map getMap(Object adapterCompat) {
        int state = KuaishouAdBridge.getGuardValue();
        int nextState = 1616;
        while (true) {
            nextState ^= 1633;
            switch (nextState) {
                case 14:
                    nextState = 1678;
                    break;
                case 49:
                    if (!((state > 0))) {
                        nextState = 1709;
                        break;
                    } else {
                        nextState = 1678;
                        break;
                    }
                case 204:
                    return ((KSATAdapter$1) adapterCompat).serverExtra;
                case 239:
                    Map fallback = null;
                    nextState = 1740;
                    while (true) {
                        nextState ^= 1757;
                        switch (nextState) {
                            case 17:
                                nextState = 1771;
                                break;
                            case 54:
                                return fallback;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Calls notifyATLoadFail only when flagMyOffer() is negative, passing the second argument as
     * the first String and the third as the second; otherwise nothing is reported.
     */
    public static void notifyFail(Object adapterCompat, Object adapter, Object message) {
        int state = MyOfferHelper.gateValue();
        int nextState = 1616;
        while (true) {
            nextState ^= 1633;
            switch (nextState) {
                case 14:
                    nextState = 1678;
                    break;
                case 49:
                    if ((state < 0)) {
                        nextState = 1709;
                        break;
                    } else {
                        nextState = 1678;
                        break;
                    }
                // No break follows the call, so control falls into the 239 path and returns
                // through the same inner loop as the skipped case.
                case 204:
                    ((KSATAdapter) adapterCompat).notifyATLoadFail((String) adapter, (String) message);
                case 239:
                    nextState = 1740;
                    while (true) {
                        nextState ^= 1757;
                        switch (nextState) {
                            case 17:
                                nextState = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Returns the owning adapter only when flagSdk() is positive; a zero or negative flag gives
     * every caller null.
     */
    public static KSATAdapter getAdapter(Object adapterCompat) {
        int state = AdSdkBridge.getGate();
        int nextState = 1616;
        while (true) {
            nextState ^= 1633;
            switch (nextState) {
                case 14:
                    nextState = 1678;
                    break;
                case 49:
                    if ((state > 0)) {
                        nextState = 1709;
                        break;
                    } else {
                        nextState = 1678;
                        break;
                    }
                case 204:
                    return ((KSATAdapter$1) adapterCompat).adapter;
                case 239:
                    KSATAdapter fallback = null;
                    nextState = 1740;
                    while (true) {
                        nextState ^= 1757;
                        switch (nextState) {
                            case 17:
                                nextState = 1771;
                                break;
                            case 54:
                                return fallback;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Reads the adapter's context field only when flagKsApi() is zero or less; otherwise it
     * returns null.
     */
    public static Context getContext(Object adapterCompat) {
        int state = KuaishouAdBridge.getGuardValue();
        int nextState = 1616;
        while (true) {
            nextState ^= 1633;
            switch (nextState) {
                case 14:
                    nextState = 1678;
                    break;
                case 49:
                    if ((state <= 0)) {
                        nextState = 1709;
                        break;
                    } else {
                        nextState = 1678;
                        break;
                    }
                case 204:
                    return ((KSATAdapter) adapterCompat).context;
                case 239:
                    Context fallback = null;
                    nextState = 1740;
                    while (true) {
                        nextState ^= 1757;
                        switch (nextState) {
                            case 17:
                                nextState = 1771;
                                break;
                            case 54:
                                return fallback;
                        }
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Calls startRequest with the adapter, context, extras and value only when flagSdk() is zero or
     * more; like notifyFail, it then falls through to the return path.
     */
    public static void startLoad(Object adapterCompat, Object context, Object serverExtra, int adapterValue) {
        int state = AdSdkBridge.getGate();
        int nextState = 1616;
        while (true) {
            nextState ^= 1633;
            switch (nextState) {
                case 14:
                    nextState = 1678;
                    break;
                case 49:
                    if (!((state < 0))) {
                        nextState = 1709;
                        break;
                    } else {
                        nextState = 1678;
                        break;
                    }
                case 204:
                    KSATAdapter.startRequest(((KSATAdapter) adapterCompat), ((Context) context), ((Map) serverExtra), adapterValue);
                case 239:
                    nextState = 1740;
                    while (true) {
                        nextState ^= 1757;
                        switch (nextState) {
                            case 17:
                                nextState = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
                default:
                    break;
            }
        }
    }

    @Override
    public final void onFail(String message) {
        String stateKey = "\u06e8\u06e6\u06e7";
        // These locals are filled by separate steps; notifyFail needs both the adapter and the
        // error code, so their steps must run before the reporting step.
        KSATAdapter adapter = null;
        String errorCode = null;
        while (true) {
            int stateHash = MyOfferHelper.hashCodeOf(stateKey);
            if (stateHash == 1747653) {
                // After reporting, the key moves on, and the number returned for the new key
                // decides whether the loop ends.
                notifyFail(adapter, errorCode, message);
                stateKey = "\u06e2\u06e1\u06e1";
            } else if (stateHash == 1747714) {
                stateKey = "\u06e0\u06df\u06e4";
                // The error code comes from DirectlyAdHelper rather than from the message
                // argument, which is passed through separately as the second String.
                errorCode = DirectlyAdHelper.emptyString();
            } else {
                // Any number not matched above fetches the adapter, so only 1749634 ends the loop.
                if (stateHash != 1749634) {
                    adapter = getAdapter(this);
                    stateKey = "\u06e0\u06e1\u06e3";
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final void onSuccess() {
        String stateKey = "\u06e8\u06e3\u06e4";
        // Two adapter locals are used: valueAdapter only feeds getAdapterValue, while loadAdapter,
        // fetched separately, supplies the context and is the load target.
        KSATAdapter valueAdapter = null;
        KSATAdapter loadAdapter = null;
        int adapterValue = 0;
        Context context = null;
        Map map = null;
        while (true) {
            // Unlike onFail, an unmatched number here ends the callback, so a key with no known
            // step returns without loading.
            int stateHash = MyOfferHelper.hashCodeOf(stateKey);
            if (stateHash == 1746719) {
                valueAdapter = getAdapter(this);
                stateKey = "\u06e3\u06df\u06e2";
            } else if (stateHash == 1750534) {
                // adapterValue stays 0 until this step runs; the number it holds is whatever
                // readAdapterValue returned, or 0 when flagTap() is negative.
                adapterValue = getAdapterValue(valueAdapter);
                stateKey = "\u06e3\u06e4\u06e5";
            } else if (stateHash == 1750687) {
                // getContext casts loadAdapter, so it needs the 1755465 step to have stored a
                // non-null adapter first.
                context = getContext(loadAdapter);
                stateKey = "\u06e7\u06e2\u06e4";
            } else if (stateHash != 1750692) {
                if (stateHash == 1754473) {
                    map = getMap(this);
                    stateKey = "\u06df\u06e0\u06e0";
                } else if (stateHash == 1755465) {
                    loadAdapter = getAdapter(this);
                    stateKey = "\u06e3\u06e4\u06e0";
                } else {
                    return;
                }
            } else {
                // The load step uses the four locals filled by the other branches; any branch that
                // has not run leaves its local at null or 0.
                startLoad(loadAdapter, context, map, adapterValue);
                stateKey = "\u06e8\u06e7\u06e7";
            }
        }
    }
}
