// Stand-in helper for the ks ad SDK (not the real SDK): shared plumbing of the stand-in classes in this package.
// Every value only a server could give is read from a system property "stub.ks.<name>"; a missing
// property means the server gave no such value (null / 0). The names are listed in the files that read them.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

final class KsStubSupport {

    private KsStubSupport() {
    }

    /** Delivers a callback later, on the main looper. */
    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    static String str(String name) {
        return System.getProperty("stub.ks." + name);
    }

    static int intValue(String name) {
        String value = str(name);
        return value == null ? 0 : Integer.parseInt(value.trim());
    }

    static long longValue(String name) {
        String value = str(name);
        return value == null ? 0L : Long.parseLong(value.trim());
    }

    static float floatValue(String name) {
        String value = str(name);
        return value == null ? 0f : Float.parseFloat(value.trim());
    }

    /** A view whose click runs the given action. */
    static View clickableView(Context context, Runnable onClick) {
        View view = new View(context);
        view.setClickable(true);
        view.setOnClickListener(v -> onClick.run());
        return view;
    }

    /** Adds a full-screen clickable view on top of the activity's content. */
    static View addFullScreenView(Activity activity, Runnable onClick) {
        View view = clickableView(activity, onClick);
        activity.addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    static void removeView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
