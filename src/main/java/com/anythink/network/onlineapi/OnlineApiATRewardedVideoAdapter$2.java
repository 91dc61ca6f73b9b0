/*
 * Forwards the outcome of an ad load to the rewarded-video adapter's ATCustomLoadListener and, on
 * cache load, refreshes the adapter's paramMap from its loader. Each callback reaches the adapter
 * through getAdapter, then uses one static helper to null-check the listener and a different
 * helper to fetch the listener it actually notifies. Every static helper first reads an int from a
 * bridge class and performs its single step only if that int passes a sign test. The state
 * involved is the adapter held by this object and the adapter's paramMap, loader and load
 * listener.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.c.e;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.f;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.tap.AdApiBridge;

import java.util.Map;

/*
 * The static helpers run as flattened switch loops: the body runs only when the
 * seed check passes, otherwise nothing is done and null is returned.
 */
final class OnlineApiATRewardedVideoAdapter$2 implements c {
    /**
     * The adapter every callback reports to. Within this class it is read back only through
     * getAdapter, so each callback depends on that helper's gate.
     */
    final OnlineApiATRewardedVideoAdapter adapter;

    /**
     * Holds the adapter whose paramMap, loader and load listener the callbacks later use. Nothing
     * else is initialised.
     */
    OnlineApiATRewardedVideoAdapter$2(OnlineApiATRewardedVideoAdapter onlineApiATRewardedVideoAdapter) {
        this.adapter = onlineApiATRewardedVideoAdapter;
    }

    @Override
    public final void onAdCacheLoaded() {
        // The adapter is fetched here for the paramMap write, and each later step fetches it
        // again, so getGuardValue() is read once per getAdapter call.
        OnlineApiATRewardedVideoAdapter onlineApiATRewardedVideoAdapter = getAdapter(this);
        // getAdapterField reads the adapter's loader and toParamMap turns it into a Map through
        // basead.b_2.a. If either gate fails, the value passed on is null. The write comes before
        // the notification below, so the map is already in place when the listener hears about the
        // cache load.
        onlineApiATRewardedVideoAdapter.paramMap = toParamMap(getAdapterField(onlineApiATRewardedVideoAdapter));
        // The null check goes through getCacheListener, which is gated on
        // MyOfferHelper.gateValue() < 0. The listener actually notified comes from
        // getDataListener, which is gated on the csj sdkCode() < 0. When its gate passes, each one
        // resolves through getLoadListenerOf on the adapter.
        if (getCacheListener(getAdapter(this)) != null) {
            // An empty BaseAd array is passed, so the listener receives the cache-loaded event
            // with zero ad objects. invokeCacheLoaded casts it back to BaseAd[].
            invokeCacheLoaded(getDataListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onAdDataLoaded() {
        // getLoadListener passes on a guard value <= 0. On the notify path, getReadyListener needs
        // flagValue() >= 0 and invokeDataLoaded needs getGate() >= 0, so each of the three reads a
        // different gate.
        if (getLoadListener(getAdapter(this)) != null) {
            invokeDataLoaded(getReadyListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdLoadFailed(e error) {
        // The null check uses getErrorListener, gated on getKeyTwo() < 0. The notified listener
        // comes from getFailListener instead, gated on gateValue() <= 0.
        if (getErrorListener(getAdapter(this)) != null) {
            // Java evaluates all three arguments before invokeLoadError checks its own guard. The
            // listener, code and message lookups therefore run even when the final notification is
            // skipped. The code needs flagValue() > 0 and the message needs getKeyTwo() < 0.
            invokeLoadError(getFailListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
        }
    }

    public static ATCustomLoadListener getCacheListener(Object obj) {
        // The gate is read once per call, before the loop. Its sign alone picks between the
        // listener and null.
        int seed = MyOfferHelper.gateValue();
        int i = 1616;
        while (true) {
            // The walk starts from 1616, and 1616 ^ 1633 = 49, so case 49 always runs first.
            i ^= 1633;
            check: {
                ATCustomLoadListener aTCustomLoadListener;
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        if (seed < 0) {
                            // 1709 ^ 1633 = 204, so the next pass lands on the case that fetches
                            // the listener.
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // Casts obj to the adapter type, so a non-adapter argument throws
                        // ClassCastException once the gate passes.
                        aTCustomLoadListener = OnlineApiATRewardedVideoAdapter.getLoadListenerOf((OnlineApiATRewardedVideoAdapter) obj);
                        break;
                    case 239: {
                        // Reached only after a failed check. The inner loop goes 1740 ^ 1757 = 17,
                        // then sets 1771, and 1771 ^ 1757 = 54 returns the null.
                        aTCustomLoadListener = null;
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
                                    continue;
                                case 54:
                                    return aTCustomLoadListener;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return aTCustomLoadListener;
            }
            // A failed check stores 1678, and 1678 ^ 1633 = 239, which selects the null-returning
            // case.
            i = 1678;
        }
    }

    public static ATCustomLoadListener getReadyListener(Object obj) {
        // Uses the same walk as getCacheListener but with the test flipped. flagValue() >= 0
        // passes, so a zero gate returns the listener here.
        int seed = AdApiBridge.flagValue();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                ATCustomLoadListener aTCustomLoadListener;
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        // With the same flagValue() source, this passes on zero while getErrorCode
                        // fails on zero. A value of 0 gives a listener but a null error code.
                        if (seed >= 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        aTCustomLoadListener = OnlineApiATRewardedVideoAdapter.getLoadListenerOf((OnlineApiATRewardedVideoAdapter) obj);
                        break;
                    case 239: {
                        aTCustomLoadListener = null;
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
                                    continue;
                                case 54:
                                    return aTCustomLoadListener;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return aTCustomLoadListener;
            }
            i = 1678;
        }
    }

    public static ATCustomLoadListener getErrorListener(Object obj) {
        // getKeyTwo() is also the gate for getErrorMessage, with the same < 0 test.
        int seed = DirectlyStringDecoder.getKeyTwo();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                ATCustomLoadListener aTCustomLoadListener;
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        if (seed < 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // Same lookup as the other listener helpers: getLoadListenerOf on the
                        // adapter cast from obj.
                        aTCustomLoadListener = OnlineApiATRewardedVideoAdapter.getLoadListenerOf((OnlineApiATRewardedVideoAdapter) obj);
                        break;
                    case 239: {
                        aTCustomLoadListener = null;
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
                                    continue;
                                case 54:
                                    return aTCustomLoadListener;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return aTCustomLoadListener;
            }
            i = 1678;
        }
    }

    public static OnlineApiATRewardedVideoAdapter getAdapter(Object obj) {
        // Every callback begins here, so a guard value >= 0 makes each of them work from a null
        // adapter reference.
        int seed = KuaishouAdBridge.getGuardValue();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                OnlineApiATRewardedVideoAdapter onlineApiATRewardedVideoAdapter;
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        if (seed < 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // obj must be an instance of this class. The field is read straight from
                        // it, not through the adapter.
                        onlineApiATRewardedVideoAdapter = ((OnlineApiATRewardedVideoAdapter$2) obj).adapter;
                        break;
                    case 239: {
                        onlineApiATRewardedVideoAdapter = null;
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
                                    continue;
                                case 54:
                                    return onlineApiATRewardedVideoAdapter;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return onlineApiATRewardedVideoAdapter;
            }
            i = 1678;
        }
    }

    public static ATCustomLoadListener getLoadListener(Object obj) {
        // Shares getGuardValue() with getAdapter, but this helper uses <= 0. A guard of exactly 0
        // returns null from getAdapter yet passes here.
        int seed = KuaishouAdBridge.getGuardValue();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                ATCustomLoadListener aTCustomLoadListener;
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        // Zero counts as passing, unlike the strict < 0 checks used by most
                        // helpers in this class.
                        if (seed <= 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        aTCustomLoadListener = OnlineApiATRewardedVideoAdapter.getLoadListenerOf((OnlineApiATRewardedVideoAdapter) obj);
                        break;
                    case 239: {
                        aTCustomLoadListener = null;
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
                                    continue;
                                case 54:
                                    return aTCustomLoadListener;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return aTCustomLoadListener;
            }
            i = 1678;
        }
    }

    /**
     * Returns the error code only when the TapFlowKey seed is positive, otherwise null. obj
     * must be an e.
     */
    public static String getErrorCode(Object obj) {
        int seed = AdApiBridge.flagValue();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                String str;
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        // Strictly positive. A flagValue() of 0 fails here and the code comes back
                        // null.
                        if (seed > 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // The error code is a(). The message helper reads b() from the same
                        // object.
                        str = ((e) obj).a();
                        break;
                    case 239: {
                        str = null;
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
                                    continue;
                                case 54:
                                    return str;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return str;
            }
            i = 1678;
        }
    }

    public static ATCustomLoadListener getFailListener(Object obj) {
        // Shares gateValue() with getCacheListener but passes on <= 0. At 0 this helper returns a
        // listener while getCacheListener returns null.
        int seed = MyOfferHelper.gateValue();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                ATCustomLoadListener aTCustomLoadListener;
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        if (seed <= 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        aTCustomLoadListener = OnlineApiATRewardedVideoAdapter.getLoadListenerOf((OnlineApiATRewardedVideoAdapter) obj);
                        break;
                    case 239: {
                        aTCustomLoadListener = null;
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
                                    continue;
                                case 54:
                                    return aTCustomLoadListener;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return aTCustomLoadListener;
            }
            i = 1678;
        }
    }

    public static void invokeDataLoaded(Object obj) {
        // Notifies rather than returns. A failed check simply returns without calling the
        // listener, and the caller gets no signal.
        int seed = AdSdkBridge.getGate();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        // Passes on getGate() >= 0. toParamMap reads the same gate but needs > 0,
                        // so at 0 the data event fires but the map is null.
                        if (seed >= 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        ((ATCustomLoadListener) obj).onAdDataLoaded();
                        break;
                    case 239: {
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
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
            i = 1678;
        }
    }

    public static ATCustomLoadListener getDataListener(Object obj) {
        // The only helper gated on the csj bridge's sdkCode(). It passes when that value is
        // negative.
        int seed = com.anythink.network.csj.AdSdkBridge.sdkCode();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                ATCustomLoadListener aTCustomLoadListener;
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        if (seed < 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        aTCustomLoadListener = OnlineApiATRewardedVideoAdapter.getLoadListenerOf((OnlineApiATRewardedVideoAdapter) obj);
                        break;
                    case 239: {
                        aTCustomLoadListener = null;
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
                                    continue;
                                case 54:
                                    return aTCustomLoadListener;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return aTCustomLoadListener;
            }
            i = 1678;
        }
    }

    /**
     * Returns the error description only for a negative DirectlyFlowKey seed, otherwise null.
     * obj must be an e.
     */
    public static String getErrorMessage(Object obj) {
        // Reads the same getKeyTwo() source as getErrorListener with the same < 0 test.
        int seed = DirectlyStringDecoder.getKeyTwo();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                String str;
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        if (seed < 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // b() supplies the message string handed to onAdLoadError as its second
                        // argument.
                        str = ((e) obj).b();
                        break;
                    case 239: {
                        str = null;
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
                                    continue;
                                case 54:
                                    return str;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return str;
            }
            i = 1678;
        }
    }

    /**
     * Builds the parameter map from a b_2 loader through basead.b_2.a when the
     * MyOfferBranchKey seed is positive. Otherwise it returns null, and that null is what
     * onAdCacheLoaded stores in paramMap.
     */
    public static Map toParamMap(Object obj) {
        // Reads getGate(), the same source as invokeDataLoaded, but this helper passes only on
        // values above zero.
        int seed = AdSdkBridge.getGate();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                Map map;
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        if (seed > 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // The conversion is delegated to basead.b_2.a after casting obj to b_2.
                        // Whatever map that call returns is stored by the caller unchanged.
                        map = com.anythink.basead.b_2.a((b_2) obj);
                        break;
                    case 239: {
                        map = null;
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
                                    continue;
                                case 54:
                                    return map;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return map;
            }
            i = 1678;
        }
    }

    public static void invokeLoadError(Object obj, Object code, Object message) {
        // Gated on getGuardValue() < 0, the same test getAdapter uses.
        int seed = KuaishouAdBridge.getGuardValue();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        // code and message arrive as Object and are cast to String when the call
                        // runs. A null from either lookup is passed through as null.
                        if (seed < 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        ((ATCustomLoadListener) obj).onAdLoadError((String) code, (String) message);
                        break;
                    case 239: {
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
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
            i = 1678;
        }
    }

    public static void invokeCacheLoaded(Object obj, Object ads) {
        // Gated on getGuardValue() < 0, so at 0 the cache-loaded event is skipped even when
        // getLoadListener would pass.
        int seed = KuaishouAdBridge.getGuardValue();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        if (seed < 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    // The ads argument is cast to BaseAd[]. The only caller passes an empty array.
                    case 204:
                        ((ATCustomLoadListener) obj).onAdCacheLoaded((BaseAd[]) ads);
                        break;
                    case 239: {
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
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
            i = 1678;
        }
    }

    public static f getAdapterField(Object obj) {
        // Uses the same guard and test as getAdapter. When the two are read in sequence with an
        // unchanged negative value, both pass.
        int seed = KuaishouAdBridge.getGuardValue();
        int i = 1616;
        while (true) {
            i ^= 1633;
            check: {
                f adLoader;
                switch (i) {
                    case 14:
                        break check;
                    case 49:
                        if (seed < 0) {
                            i = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // Reads the adapter's loader field, typed f. The caller passes it on to
                        // toParamMap.
                        adLoader = ((OnlineApiATRewardedVideoAdapter) obj).loader;
                        break;
                    case 239: {
                        adLoader = null;
                        int j = 1740;
                        while (true) {
                            j ^= 1757;
                            switch (j) {
                                case 17:
                                    j = 1771;
                                    continue;
                                case 54:
                                    return adLoader;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return adLoader;
            }
            i = 1678;
        }
    }
}
