// Stand-in for the host ad engine's base ad loader (not the real engine): only what the project's adapters call, plus the load and show
// work its loaders share. No network: a load "serves" an offer built from the request (see core.common.f.l for the server's values).
package com.anythink.basead.d;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.basead.e.i;
import com.anythink.basead.e.j;
import com.anythink.core.common.f.l;
import com.anythink.core.common.f.m;

import java.util.function.Supplier;

/**
 * A loader keeps its request (type, unit, settings c_2, user id); a(c) loads: it posts
 * onAdDataLoaded then onAdCacheLoaded, or onAdLoadFailed when the request names no placement.
 */
public abstract class b_2 {
    /** Load error code: the request lacks a placement or offer id. */
    static final String ERROR_REQUEST = "1";
    /** Show error code: nothing loaded to show. */
    static final String ERROR_NOT_LOADED = "2";

    public enum a {
        ONLINE_API_OFFER_REQUEST_TYPE
    }

    protected final Context context;
    protected final a requestType;
    protected final m unit;
    protected c_2 settings;
    protected String userId;
    protected com.anythink.basead.e.a eventListener;
    /** The loaded offer, null until a load completes and after b(). */
    protected l offer;

    protected b_2(Context context, a requestType, m unit) {
        this.context = context;
        this.requestType = requestType;
        this.unit = unit;
    }

    /** Request settings (size, ...). */
    public void a(c_2 settings) {
        this.settings = settings;
    }

    /** User id sent with the request. */
    public void a(String userId) {
        this.userId = userId;
    }

    /** Event listener of the shown ad; null clears it. */
    public void a(com.anythink.basead.e.a listener) {
        this.eventListener = listener;
    }

    /** Loads, reporting to the listener on the main looper. */
    public void a(com.anythink.basead.e.c listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String placementId = unit == null ? null : unit.placementId;
        String missing = TextUtils.isEmpty(placementId) ? "no placement id in the request" : missingInRequest();
        if (missing != null) {
            main.post(() -> listener.onAdLoadFailed(new com.anythink.basead.c.e(ERROR_REQUEST, missing)));
            return;
        }
        main.post(listener::onAdDataLoaded);
        main.post(() -> {
            offer = new l(placementId, requestOfferId(), userId,
                    settings == null ? 0 : settings.width, settings == null ? 0 : settings.height);
            listener.onAdCacheLoaded();
        });
    }

    /** Destroys the loaded ad. */
    public void b() {
        offer = null;
        eventListener = null;
    }

    /** Ready: an ad is loaded. */
    public boolean c() {
        return offer != null;
    }

    /** The loaded offer (for the host's event listeners e/f and the network-info map). */
    public l getOffer() {
        return offer;
    }

    /** The offer id the request names; null lets the server choose (stub.engine.offerId). */
    protected String requestOfferId() {
        return null;
    }

    /** What else the request lacks for a load, or null. */
    protected String missingInRequest() {
        return null;
    }

    /**
     * Full-screen show: a clickable full-screen view on the activity; onAdShow (and video start on a
     * j listener) at once, then posted: video end, reward (rewarded), closed (the view is removed).
     */
    protected void showFullScreen(Activity activity, boolean rewarded) {
        if (offer == null) {
            if (eventListener != null) {
                eventListener.onShowFailed(new com.anythink.basead.c.e(ERROR_NOT_LOADED, "no ad loaded"));
            }
            return;
        }
        View view = new View(activity);
        bindClick(view, () -> eventListener, () -> offer);
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        com.anythink.basead.e.a listener = eventListener;
        if (listener != null) {
            listener.onAdShow(new i(0, 0));
            if (listener instanceof j) {
                ((j) listener).onVideoAdPlayStart();
            }
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (eventListener instanceof j) {
                ((j) eventListener).onVideoAdPlayEnd();
            }
        });
        if (rewarded) {
            main.post(() -> {
                if (eventListener instanceof j) {
                    ((j) eventListener).onRewarded();
                }
            });
        }
        main.post(() -> {
            ((ViewGroup) view.getParent()).removeView(view);
            if (eventListener != null) {
                eventListener.onAdClosed();
            }
        });
    }

    /**
     * A click on view (after a touch, its point) → onAdClick(i) on the listener current at that time;
     * when the offer has a deeplink (stub.engine.deeplink) the click opens it and reports whether it
     * opened (onDeeplinkCallback).
     */
    static void bindClick(View view, Supplier<com.anythink.basead.e.a> source, Supplier<l> offerOf) {
        int[] touch = new int[2];
        view.setOnTouchListener((v, event) -> {
            touch[0] = (int) event.getX();
            touch[1] = (int) event.getY();
            return false;
        });
        view.setOnClickListener(v -> {
            com.anythink.basead.e.a listener = source.get();
            if (listener != null) {
                listener.onAdClick(new i(touch[0], touch[1]));
            }
            l clicked = offerOf.get();
            if (listener != null && clicked != null && !TextUtils.isEmpty(clicked.deeplink)) {
                listener.onDeeplinkCallback(openDeeplink(v.getContext(), clicked.deeplink));
            }
        });
    }

    private static boolean openDeeplink(Context context, String deeplink) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
