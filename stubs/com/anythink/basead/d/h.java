// Stand-in for the host ad engine's native ad (not the real engine): only the members this project calls.
package com.anythink.basead.d;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.anythink.basead.e.i;
import com.anythink.basead.ui.BaseMediaATView;
import com.anythink.core.common.f.l;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One loaded native ad. Its material is the offer's (server values, see core.common.f.l).
 * Registering views makes them clickable (click → onAdClick) and posts onAdShow.
 */
public class h {
    private final l offer;
    private com.anythink.basead.e.a eventListener;
    private final List<View> clickViews = new ArrayList<>();
    private int width;
    private int height;

    h(l offer) {
        this.offer = offer;
    }

    public l a() {
        return offer;
    }

    /** Whether the offer's clicks/impressions go to the store named by the first flag, for a show (true) or a click (false). */
    public boolean a(boolean firstStore, boolean show) {
        return offer.capped;
    }

    /** Ad size set by the adapter. */
    public void a(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void a(com.anythink.basead.e.a listener) {
        this.eventListener = listener;
    }

    /** Title. */
    public String b() {
        return offer.title;
    }

    /** Description. */
    public String c() {
        return offer.description;
    }

    /** Call-to-action text. */
    public String d() {
        return offer.cta;
    }

    /** Icon url. */
    public String e() {
        return offer.iconUrl;
    }

    /** Main image url. */
    public String f() {
        return offer.imageUrl;
    }

    /** Ad-choice icon url. */
    public String g() {
        return offer.adChoiceIconUrl;
    }

    /** Has app (download) info. */
    public boolean n() {
        return offer.hasAppInfo;
    }

    /** App name (app info, see n()). */
    public String u() {
        return offer.appName;
    }

    /** App version. */
    public String v() {
        return offer.appVersion;
    }

    /** App publisher. */
    public String w() {
        return offer.publisher;
    }

    /** App permission list url. */
    public String x() {
        return offer.permissionUrl;
    }

    /** App privacy policy url. */
    public String y() {
        return offer.privacyUrl;
    }

    /** App feature description url. */
    public String z() {
        return offer.functionUrl;
    }

    /** Express ad. */
    public boolean o() {
        return offer.express;
    }

    /** Source type. */
    public int t() {
        return offer.sourceType;
    }

    /** The media view: clickable like the ad; its close control reports to closeListener. */
    public View a(Context context, boolean autoPlay, BaseMediaATView.a closeListener) {
        BaseMediaATView mediaView = new BaseMediaATView(context, closeListener);
        b_2.bindClick(mediaView, () -> eventListener, () -> offer);
        return mediaView;
    }

    /** Registers view as the ad's clickable view. */
    public void a(View view) {
        register(Collections.singletonList(view));
    }

    /** Registers the clickable views of the ad shown in view. */
    public void a(View view, List<View> clickViews) {
        register(clickViews);
    }

    private void register(List<View> views) {
        for (View view : views) {
            b_2.bindClick(view, () -> eventListener, () -> offer);
            clickViews.add(view);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (eventListener != null) {
                eventListener.onAdShow(new i(0, 0));
            }
        });
    }

    /** Clear: the registered views stop reporting clicks. */
    public void p() {
        for (View view : clickViews) {
            view.setOnClickListener(null);
            view.setOnTouchListener(null);
        }
        clickViews.clear();
    }

    /** Destroy. */
    public void q() {
        p();
        eventListener = null;
    }

    /** Resume (no video plays in this stand-in). */
    public void r() {
    }

    /** Pause (no video plays in this stand-in). */
    public void s() {
    }
}
