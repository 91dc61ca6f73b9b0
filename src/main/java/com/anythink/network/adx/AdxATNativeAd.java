/*
 * Wraps an ad object of type h as a CustomNativeAd. The constructor copies the ad's text and image
 * assets, attaches a tracking helper that forwards click, show, deeplink and close callbacks as
 * notify events, and sets a source type decoded from keyTable. After that, prepare registers the
 * views to track, getAdMediaView builds the media view once and reuses it, and onPause, onResume,
 * clear and destroy pass lifecycle calls to the wrapped ad. Express ads skip asset copying, view
 * registration and the custom container.
 */
package com.anythink.network.adx;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.basead.b_2;
import com.anythink.basead.c.e;
import com.anythink.basead.d.h;
import com.anythink.basead.e.a;
import com.anythink.basead.e.i;
import com.anythink.basead.ui.BaseMediaATView;
import com.anythink.basead.ui.OwnNativeATView;
import com.anythink.core.common.d.b;
import com.anythink.core.common.d.c;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.tap.AdApiBridge;

import java.util.List;

public class AdxATNativeAd extends CustomNativeAd {

    Context context;
    h nativeAd;
    com.anythink.basead.e.e trackingHelper;
    boolean express;
    boolean autoPlay;
    View mediaView;

    public AdxATNativeAd(final Context context, h nativeAd, boolean express, boolean autoPlay) {
        // getAdMediaView and getCustomAdContainer both use the context returned by
        // AdSdkBridge2.getAppContext, not the one passed in.
        this.context = AdSdkBridge2.getAppContext(context);
        this.nativeAd = nativeAd;

        setNetworkInfoMap(b_2.a(nativeAd.a()));
        // The helper is an anonymous subclass so its callbacks can call this instance's notify
        // methods.
        this.trackingHelper = new com.anythink.basead.e.e(nativeAd.a(), null) {

            @Override
            public final void onAdClick(i view) {
                super.onAdClick(view);
                notifyAdClicked();

                // Only when q() returns 67, the ad is tested twice, with first flag true and then
                // false, and each true result makes one call: c for the first, b for the second,
                // each passing s() with 1, 0 on click.
                int guideType = nativeAd.a().q();
                if (guideType == 67) {
                    boolean opsResult = nativeAd.a(true, false);
                    if (opsResult) {
                        c.a(context).a(nativeAd.a().s(), 1, 0);
                    }

                    opsResult = nativeAd.a(false, false);
                    if (opsResult) {
                        b.a(context).a(nativeAd.a().s(), 1, 0);
                    }
                }
            }

            @Override
            public final void onAdShow(i view) {
                super.onAdShow(view);
                notifyAdImpression();

                // This is the same pattern as onAdClick, but with the second flag true and the
                // last two arguments swapped to 0, 1, so a show and a click differ by argument
                // position.
                int guideType = nativeAd.a().q();
                if (guideType == 67) {
                    boolean opsResult = nativeAd.a(true, true);
                    if (opsResult) {
                        c.a(context).a(nativeAd.a().s(), 0, 1);
                    }
                    opsResult = nativeAd.a(false, true);
                    if (opsResult) {
                        b.a(context).a(nativeAd.a().s(), 0, 1);
                    }
                }
            }

            @Override
            public final void onShowFailed(e adError) {
            }

            @Override
            public final void onDeeplinkCallback(boolean isSuccess) {
                notifyDeeplinkCallback(isSuccess);
            }

            @Override
            public final void onAdClosed() {
                notifyAdDislikeClick();
            }
        };
        nativeAd.a(this.trackingHelper);

        this.express = express;
        this.autoPlay = autoPlay;

        // Only types 1 and 2 set mAdSourceType, each decoding from keyTable through its own
        // bridge; any other type leaves the inherited value unchanged.
        int adType = nativeAd.t();
        if (adType == 1) {
            mAdSourceType = AdApiBridge.decodeShorts(keyTable, 0, 1, 1688);
        } else if (adType == 2) {
            mAdSourceType = AdSdkBridge.decodeShorts(keyTable, 1, 1, 2545);
        }

        if (!nativeAd.o()) {
            // Non-express ads carry their own assets
            setAdChoiceIconUrl(nativeAd.g());
            setTitle(nativeAd.b());
            setDescriptionText(nativeAd.c());
            setIconImageUrl(nativeAd.e());
            setMainImageUrl(nativeAd.f());
            setCallToActionText(nativeAd.d());

            boolean isApp = nativeAd.n();
            if (isApp) {
                setAdAppInfo(new AdxAppDownloadInfo(nativeAd));
            }
        }
    }

    @Override
    public View getAdMediaView(Object... object) {
        // The view is built on the first call and returned on every later call, whatever the
        // arguments. Its close button raises the same dislike event as onAdClosed.
        if (mediaView == null) {
            mediaView = nativeAd.a(context, autoPlay, new BaseMediaATView.a() {
                @Override
                public void onClickCloseView() {
                    notifyAdDislikeClick();
                }
            });
        }
        return mediaView;
    }

    @Override
    public boolean isNativeExpress() {
        return nativeAd.o();
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
        // The tracking info is refreshed from getDetail() before the express check, so express ads
        // get it too.
        if (trackingHelper != null) {
            trackingHelper.updateTrackingInfo(getDetail());
        }
        nativeAd.r();
        // Express ads stop here, after r(), with no views registered.
        if (express) {
            return;
        }
        if (nativeAd == null) {
            return;
        }

        // If the caller gives any click views, they are registered with the root view. A null or
        // empty list falls back to the single-view overload.
        List<View> clickViewList = nativePrepareInfo.getClickViewList();
        if (clickViewList != null && com.anythink.network.myoffer.AdSdkBridge.sizeOf(clickViewList) > 0) {
            nativeAd.a(view, clickViewList);
        } else {
            nativeAd.a(view);
        }
    }

    @Override
    public void clear(View view) {
        if (nativeAd != null) {
            nativeAd.p();
        }
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            // The cast makes the null pick the overload whose parameter type is a.
            nativeAd.a((a) null);
            nativeAd.q();
        }
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        if (nativeAd == null) {
            return null;
        }

        if (express) {
            return null;
        } else {
            // Each call builds a new container rather than reusing one.
            return new OwnNativeATView(context);
        }
    }

    @Override
    public void onPause() {
        if (nativeAd != null) {
            nativeAd.s();
        }
    }

    @Override
    public void onResume() {
        if (nativeAd != null) {
            // This is the same call prepare makes before registering views.
            nativeAd.r();
        }
    }
    private static final short[] keyTable = {1705, 2499};

    /**
     * The encoded source-type codes, for the bid-request info that names the types this ad renders.
     */
    static short[] getKeyTable() {
        // Returns the shared array itself, so a caller that writes to it changes what later
        // constructors decode.
        return keyTable;
    }
}
