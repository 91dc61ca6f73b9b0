// Stand-in for the mediation host's per-offer click/impression store (not the real host): only the members this project calls.
package com.anythink.core.common.d;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** One store for the app: per offer key, the clicks and impressions counted so far ({clicks, impressions}). */
public class c {
    private static c instance;
    private final Map<String, int[]> counts = new HashMap<>();

    public static synchronized c a(Context context) {
        if (instance == null) {
            instance = new c();
        }
        return instance;
    }

    public synchronized void a(String offerKey, int clicks, int impressions) {
        int[] count = counts.computeIfAbsent(offerKey, k -> new int[2]);
        count[0] += clicks;
        count[1] += impressions;
    }
}
