/*
 * Handles the result of a mediation SDK initialization for the interstitial adapter, using the
 * adapter, context and both extras maps captured at construction. On success it passes those four
 * values to the adapter's static startLoad through a guarded helper. Any Throwable thrown along
 * the way becomes a load failure on the adapter. On failure it reports a load failure with the
 * code from DirectlyAdHelper.emptyString() and the callback's message. Every static helper runs
 * the same guarded state walk, acting only when a helper-supplied guard value has the required
 * sign.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.myoffer.AdSdkBridge2;

import java.util.Map;

/**
 * The four fields are final and set only in the constructor, so both callbacks use the values
 * captured when the callback was created.
 */
final class TTATInterstitialAdapter$4 implements MediationInitCallback {
    /**
     * Only the success path uses the context, passing it through to startLoad.
     */
    final Context context;
    final Map localExtras;
    final Map serverExtras;

    final TTATInterstitialAdapter adapter;

    TTATInterstitialAdapter$4(TTATInterstitialAdapter interstitialAdapter, Context ctx, Map localMap, Map serverMap) {
        adapter = interstitialAdapter;
        context = ctx;
        localExtras = localMap;
        serverExtras = serverMap;
    }

    // Starts the adapter's load when the guard check passes.
    public static void invokeLoad(Object object, Object object2, Object object3, Object object4) {
        // State 1616 ^ 1633 = 49 tests the guard. Zero or negative goes to 1709 ^ 1633 = 204 and
        // starts the load. A positive value leaves through 1678 ^ 1633 = 239 and returns without
        // loading.
        int guard = AdSdkBridge.sdkCode();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            check: {
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // Each argument is cast to its real type, so the wrong objects throw
                        // ClassCastException, which onSuccess catches and reports.
                        TTATInterstitialAdapter.startLoad(((TTATInterstitialAdapter) object), ((Context) object2),
                                ((Map) object3), ((Map) object4));
                        break;
                    case 239:
                        {
                            // Inner walk: 1740 ^ 1757 = 17 sets 1771, then 1771 ^ 1757 = 54
                            // returns, so the skip path ends here with no call made.
                            int innerState = 1740;
                            while (true) {
                                innerState = innerState ^ 1757;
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

    // Returns the captured server extras when the guard check passes, otherwise null.
    public static Map getServerExtras(Object object) {
        int guard = AdWrapperUtils.checkLevel();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            check: {
                Map result;
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // A zero or positive guard reads serverExtras; a negative one returns
                        // null.
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        result = ((TTATInterstitialAdapter$4) object).serverExtras;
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
                        // A negative guard reads localExtras; zero or positive returns null.
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        result = ((TTATInterstitialAdapter$4) object).localExtras;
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

    // Reports a load failure on the adapter when the guard check passes.
    public static void notifyLoadFail(Object object, Object object2, Object object3) {
        int guard = DirectlyStringDecoder.getKeyTwo();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            check: {
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // A negative guard sends the failure to the adapter; zero or positive
                        // returns without reporting anything.
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        ((TTATInterstitialAdapter) object).notifyATLoadFail(((String) object2), ((String) object3));
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState = innerState ^ 1757;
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
                        // A zero or negative guard returns the adapter; a positive one returns
                        // null, which the other helpers then receive.
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        result = ((TTATInterstitialAdapter$4) object).adapter;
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

    // Returns the captured context when the guard check passes, otherwise null.
    public static Context getContext(Object object) {
        int guard = com.anythink.network.myoffer.AdSdkBridge.getGate();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            check: {
                Context result;
                switch (state) {
                    case 14:
                        break check;
                    case 49:
                        // A zero or positive guard reads the context; a negative one returns null.
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        result = ((TTATInterstitialAdapter$4) object).context;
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

    @Override
    public final void onFail(String message) {
        // These locals carry values between loop passes, so the notify step can use the adapter
        // and code set by earlier steps.
        TTATInterstitialAdapter interstitialAdapter = null;
        String errorCode = null;
        String state = "\u06e4\u06e8\u06e0";

        // Each state string selects the next step of the failure report.
        while (true) {
            switch (MyOfferHelper.hashCodeOf(state)) {
                case 1751616:
                    {
                        // Needs both interstitialAdapter and errorCode to be set. The message is
                        // the one the SDK passed to onFail.
                        notifyLoadFail(interstitialAdapter, errorCode, message);
                        state = "\u06e8\u06e6\u06e3";
                        continue;
                    }
                case 1752550:
                    {
                        // The code argument is whatever DirectlyAdHelper.emptyString() returns.
                        errorCode = DirectlyAdHelper.emptyString();
                        state = "\u06e4\u06e3\u06df";
                        continue;
                    }
                case 1755557:
                    {
                        // The only exit from onFail, after the states chosen by the switch have
                        // run.
                        return;
                    }
                default:
                    {
                        // Any unmatched state reads the captured adapter, which the notify step
                        // needs.
                        interstitialAdapter = getAdapter(this);
                        state = "\u06e5\u06e2\u06e3";
                        continue;
                    }
            }
        }
    }

    @Override
    public final void onSuccess() {
        try {
            // Java evaluates the four getters left to right before invokeLoad runs, so a throw
            // from any of them also lands in the catch.
            invokeLoad(getAdapter(this), getContext(this), getLocalExtras(this), getServerExtras(this));
        } catch (Throwable e) {
            // The adapter is read again here because the try block kept no local reference to it.
            // The error text comes from AdSdkBridge2.getErrorMessage.
            TTATInterstitialAdapter interstitialAdapter = getAdapter(this);
            String errorMessage = AdSdkBridge2.getErrorMessage(e);
            // Uses the same code argument as onFail, with the caught error's message in place of
            // the SDK message.
            notifyLoadFail(interstitialAdapter, DirectlyAdHelper.emptyString(), errorMessage);
        }
    }
}
