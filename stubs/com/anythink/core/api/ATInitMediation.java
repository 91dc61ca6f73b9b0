// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

// Base of a network's init manager. The host calls initSDK before a network's first load.
public abstract class ATInitMediation {

    public abstract void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback);

    public abstract String getNetworkName();

    public abstract String getNetworkVersion();

    public String getNetworkSDKClass() {
        return null;
    }

    // Which optional classes of the network SDK are present; none by default.
    public Map<String, Boolean> getPluginClassStatus() {
        return new HashMap<String, Boolean>();
    }

    // Posts the task to the main looper (it runs after what is already queued there).
    public void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // The value under key as a String: "" when the map or the key is absent.
    public static String getStringFromMap(Map<String, Object> map, String key) {
        if (map == null) {
            return "";
        }
        Object value = map.get(key);
        return value == null ? "" : value.toString();
    }

    // The value under key as an int: 0 when absent or not a number.
    public static int getIntFromMap(Map<String, Object> map, String key) {
        return getIntFromMap(map, key, 0);
    }

    // The value under key as an int (a Number or a numeric String): defaultValue when absent or
    // not a number.
    public static int getIntFromMap(Map<String, Object> map, String key, int defaultValue) {
        if (map == null) {
            return defaultValue;
        }
        Object value = map.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                return Integer.parseInt(value.toString().trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }
}
