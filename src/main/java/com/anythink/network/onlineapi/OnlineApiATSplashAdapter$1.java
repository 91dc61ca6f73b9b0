/*
 * Relays three loader callbacks to the splash adapter's custom load listener: cache loaded, data
 * loaded and load failed. Each callback gets the adapter through getAdapter and checks for a
 * listener with one static helper. Only when that check returns non-null does it fetch the
 * listener again through a second helper and call it. Every static helper first reads an int from
 * another bridge class. It performs its single cast and call only when that int lies on the
 * required side of zero, and otherwise returns null or does nothing. The only state written is the
 * adapter's networkInfo field, which onAdCacheLoaded sets first.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.c.e;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.g;
import com.anythink.basead.e.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;

import java.util.Map;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.tap.AdApiBridge;

// Forwards the ad loader's events to the adapter's custom load listener.
final class OnlineApiATSplashAdapter$1 implements c {
    /**
     * Adapter whose listener and loader every callback reads. The constructor sets it once, since
     * it is final, and callbacks read it back through getAdapter rather than directly.
     */
    final OnlineApiATSplashAdapter adapter;

    /**
     * Binds this relay to a single adapter for its whole lifetime.
     */
    OnlineApiATSplashAdapter$1(OnlineApiATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Converts the loader object to a map through the static a of com.anythink.basead.b_2, gated
     * on getKeyTwo. The state starts at 1616, and 1616 ^ 0x661 = 49, so the guard check runs
     * first. A guard of 0 or less sets 1709, and 1709 ^ 0x661 = 204, which converts and returns. A
     * positive guard leaves the block and sets 1678, and 1678 ^ 0x661 = 239, which returns null.
     */
    public static Map toMap(Object obj) {
        int guard = DirectlyStringDecoder.getKeyTwo();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                Map<String, Object> map;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        // The same sequence, 49 and then either 204 or 239, drives every static
                        // helper below. Only the guard source and the comparison change from one
                        // helper to the next.
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        // The cast is checked only at run time. A null loader passes it unchanged,
                        // while a non-null object of another type raises ClassCastException.
                        map = com.anythink.basead.b_2.a((b_2) obj);
                        break;
                    case 239:
                        {
                            map = null;
                            // The inner loop runs exactly two steps: 1740 ^ 0x6dd = 17, which
                            // moves to 1771, and 1771 ^ 0x6dd = 54, which returns the null
                            // assigned just above.
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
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
                // Reached only from case 204, after map has been assigned by the conversion.
                return map;
            }
            state = 1678;
        }
    }

    /**
     * Returns b() of the load-failure object, which onAdLoadFailed passes as the message argument
     * of onAdLoadError. It proceeds only when AdApiBridge.flagValue() is zero or more. A negative
     * value yields null, and that null then reaches the listener as the message.
     */
    public static String errorMessage(Object obj) {
        int guard = AdApiBridge.flagValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                String s;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        // The argument must be an e. onAdLoadFailed passes the error object it
                        // received.
                        s = ((e) obj).b();
                        break;
                    case 239:
                        {
                            s = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return s;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return s;
            }
            state = 1678;
        }
    }

    /**
     * Fetches the adapter's load listener through OnlineApiATSplashAdapter.getLoadListener, but
     * only when KuaishouAdBridge.getGuardValue() is strictly negative. Zero or positive yields
     * null. onAdLoadFailed uses this result as the target of notifyLoadError, after
     * findFailListener, which has a different guard, has allowed the call.
     */
    public static ATCustomLoadListener getListener(Object obj) {
        int guard = KuaishouAdBridge.getGuardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        // This is the same lookup as the find and get variants below. They differ
                        // only in guard source and comparison.
                        listener = OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) obj);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Unwraps the adapter held by a relay instance, and every callback starts here. It returns the
     * field when getKeyTwo() is zero or less, and null when it is positive. toMap and getAdHolder
     * use the same test, so within one callback the three agree whenever getKeyTwo returns the
     * same value each time.
     */
    public static OnlineApiATSplashAdapter getAdapter(Object obj) {
        int guard = DirectlyStringDecoder.getKeyTwo();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                OnlineApiATSplashAdapter adapter;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        // The argument must be a relay instance, and the callbacks pass this.
                        adapter = ((OnlineApiATSplashAdapter$1) obj).adapter;
                        break;
                    case 239:
                        {
                            adapter = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return adapter;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return adapter;
            }
            state = 1678;
        }
    }

    /**
     * Returns a() of the load-failure object, which onAdLoadFailed passes as the code argument of
     * onAdLoadError. It is gated on the csj AdSdkBridge.sdkCode(): zero or less proceeds, while a
     * positive value returns null.
     */
    public static String errorCode(Object obj) {
        int guard = AdSdkBridge.sdkCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                String s;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        // The argument must be an e. onAdLoadFailed passes the error object
                        // unchanged.
                        s = ((e) obj).a();
                        break;
                    case 239:
                        {
                            s = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return s;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return s;
            }
            state = 1678;
        }
    }

    /**
     * Calls onAdDataLoaded on the given listener when the myoffer AdSdkBridge.getGate() value is
     * zero or more. A negative value makes the whole method a no-op, so the listener is not told.
     */
    public static void notifyDataLoaded(Object obj) {
        int guard = com.anythink.network.myoffer.AdSdkBridge.getGate();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        ((ATCustomLoadListener) obj).onAdDataLoaded();
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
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
     * Listener lookup used as the notification target in onAdCacheLoaded. It proceeds when
     * AdWrapperUtils.checkLevel() is zero or more and returns null when it is negative. That test
     * is independent of the findCacheListener check that precedes it.
     */
    public static ATCustomLoadListener getCacheLoadListener(Object obj) {
        int guard = AdWrapperUtils.checkLevel();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        listener = OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) obj);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Passes code and message to onAdLoadError, casting both to String; null values pass those
     * casts. The call runs only when KuaishouAdBridge.getGuardValue() is zero or less, and a
     * positive value returns without reporting anything.
     */
    public static void notifyLoadError(Object obj, Object code, Object message) {
        int guard = KuaishouAdBridge.getGuardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        ((ATCustomLoadListener) obj).onAdLoadError((String) code, (String) message);
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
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
     * Null check that onAdDataLoaded uses to decide whether to notify. It shares the myoffer
     * getGate() source and the zero-or-more test with notifyDataLoaded. So when this lookup
     * proceeds, the later notify call passes the same test, provided getGate returns the same
     * value.
     */
    public static ATCustomLoadListener findDataListener(Object obj) {
        int guard = com.anythink.network.myoffer.AdSdkBridge.getGate();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        listener = OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) obj);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Decides in onAdLoadFailed whether a failure is reported. It is gated on the csj sdkCode()
     * being zero or less, which is the same test errorCode uses. So when this lookup proceeds,
     * errorCode also goes on to call a(), as long as sdkCode is stable.
     */
    public static ATCustomLoadListener findFailListener(Object obj) {
        int guard = AdSdkBridge.sdkCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        listener = OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) obj);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Decides in onAdCacheLoaded whether anyone is notified. Unlike findFailListener, it needs
     * sdkCode() to be strictly negative. A value of exactly zero therefore suppresses the
     * cache-loaded notification while still letting failure reports through.
     */
    public static ATCustomLoadListener findCacheListener(Object obj) {
        int guard = AdSdkBridge.sdkCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        listener = OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) obj);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Target lookup for onAdDataLoaded. It proceeds only when KuaishouAdBridge.getGuardValue() is
     * strictly negative, the same test getListener uses.
     */
    public static ATCustomLoadListener getDataLoadListener(Object obj) {
        int guard = KuaishouAdBridge.getGuardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        listener = OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) obj);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Reads the adapter's loader field, which is the input to toMap in onAdCacheLoaded. The result
     * is null when the guard is positive.
     */
    public static g getAdHolder(Object obj) {
        // Uses the same getKeyTwo source and zero-or-less test as getAdapter and toMap.
        int guard = DirectlyStringDecoder.getKeyTwo();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                g adHolder;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        // Reads loader directly from the adapter object, so the argument must be
                        // an OnlineApiATSplashAdapter.
                        adHolder = ((OnlineApiATSplashAdapter) obj).loader;
                        break;
                    case 239:
                        {
                            adHolder = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return adHolder;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return adHolder;
            }
            state = 1678;
        }
    }

    /**
     * Casts the array to BaseAd[] and hands it to onAdCacheLoaded. Its only caller,
     * onAdCacheLoaded here, passes a new empty array, so the listener receives zero ads. The call
     * happens only when getGuardValue() is zero or less.
     */
    public static void notifyCacheLoaded(Object obj, Object ads) {
        int guard = KuaishouAdBridge.getGuardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        ((ATCustomLoadListener) obj).onAdCacheLoaded((BaseAd[]) ads);
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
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
     * The adapter's networkInfo field is assigned before any listener lookup. It is therefore set on
     * every call, even when nobody is notified, and it can become null if toMap takes its null path.
     */
    @Override
    public final void onAdCacheLoaded() {
        // The later lookups call getAdapter again instead of reusing this local. Each of those
        // calls repeats its own guard read.
        OnlineApiATSplashAdapter adapter = getAdapter(this);
        // Evaluation runs getAdHolder, then toMap, then the field store. A null from getAdHolder
        // is still handed to toMap, which either returns null itself or passes the null on to
        // b_2.a.
        adapter.networkInfo = toMap(getAdHolder(adapter));
        // Only this lookup decides whether to notify. The listener that is actually notified comes
        // from getCacheLoadListener, a separate call with its own guard.
        ATCustomLoadListener listener = findCacheListener(getAdapter(this));
        // Dispatch works as follows: 1616 ^ 0x661 = 49 tests the listener. A non-null listener
        // sets 1709, giving 204, which notifies and then returns. A null listener sets 1678,
        // giving 239, which returns without notifying.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Case 204 has no break, so after notifying it falls into 239 and returns.
                    // Without that fall-through, the loop would keep running.
                    notifyCacheLoaded(getCacheLoadListener(getAdapter(this)), new BaseAd[0]);
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Notifies data-loaded only when findDataListener returns non-null, using the same dispatch as
     * onAdCacheLoaded (49, then 204 or 239). Unlike the cache path, it writes no adapter field.
     */
    @Override
    public final void onAdDataLoaded() {
        ATCustomLoadListener listener = findDataListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Three separately gated calls nest here: getAdapter, getDataLoadListener, and
                    // notifyDataLoaded, which may itself skip the call.
                    notifyDataLoaded(getDataLoadListener(getAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Reports the failure carried by the error object when findFailListener returns non-null, and
     * returns silently otherwise. The dispatch is the same as in the other two callbacks.
     */
    @Override
    public final void onAdLoadFailed(e error) {
        ATCustomLoadListener listener = findFailListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Java evaluates the arguments left to right: first the target listener
                    // through getListener, then errorCode's a(), then errorMessage's b(). The two
                    // strings become onAdLoadError's code and message.
                    notifyLoadError(getListener(getAdapter(this)), errorCode(error), errorMessage(error));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }
}
