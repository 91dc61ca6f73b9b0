package com.anythink.network;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's side in the tests: one listener for every host interface that records each callback
 * (its name and arguments), and the waits that let the request thread and the main looper run.
 */
public final class Host {
    public static final String[] LISTENERS = {"core.api.ATCustomLoadListener", "core.api.ATBiddingListener",
            "core.api.ATBidRequestInfoListener", "core.api.MediationInitCallback",
            "interstitial.unitgroup.api.CustomInterstitialEventListener", "rewardvideo.unitgroup.api.CustomRewardedVideoEventListener",
            "splashad.unitgroup.api.CustomSplashEventListener", "banner.unitgroup.api.CustomBannerEventListener",
            "nativead.unitgroup.api.CustomNativeEventListener", "china.api.CustomAdapterDownloadListener",
            "splashad.api.ATSplashEyeAdListener"};

    /** Callback names in the order they came. */
    public final List<String> events = new ArrayList<>();
    /** The arguments of each callback, by name (the last call wins). */
    public final Map<String, Object[]> args = new HashMap<>();

    /** The recording listener, to be cast to whichever host interface a call needs. */
    @SuppressWarnings("unchecked")
    public <T> T listener() {
        List<Class<?>> types = new ArrayList<>();
        for (String name : LISTENERS) {
            try {
                types.add(Class.forName("com.anythink." + name));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return (T) Proxy.newProxyInstance(Host.class.getClassLoader(), types.toArray(new Class<?>[0]), (proxy, method, a) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == a[0] : method.getName().equals("hashCode") ? 0 : "Host";
            }
            events.add(method.getName());
            args.put(method.getName(), a == null ? new Object[0] : a);
            return method.getReturnType() == boolean.class ? false : null;
        });
    }

    /** The first argument of the named callback (varargs flattened), or null if it never came. */
    public Object arg(String event, int index) {
        Object[] a = args.get(event);
        if (a == null) {
            return null;
        }
        if (a.length == 1 && a[0] instanceof Object[]) {
            a = (Object[]) a[0];
        }
        return index < a.length ? a[index] : null;
    }

    /** Runs the request thread and the main looper until one of the named callbacks came (or 5 s passed). */
    public void await(String... anyOf) {
        for (int i = 0; i < 250 && Collections.disjoint(events, Arrays.asList(anyOf)); i++) {
            idle(20);
        }
    }

    public static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Lets worker threads run a little, then runs what the main looper has due in the next millis. */
    public static void idle(long millis) {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Plays the clock forward long enough for every posted and delayed callback. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            idle(500);
        }
    }

    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The first view under root that a person could click (one with a click listener). */
    public static View clickable(View root) {
        if (root.hasOnClickListeners()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = clickable(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static List<String> of(String... names) {
        return Arrays.asList(names);
    }
}
