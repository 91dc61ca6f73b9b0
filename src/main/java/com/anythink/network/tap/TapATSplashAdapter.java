/*
 * Adapts a network splash ad to the mediation framework's splash adapter. A load checks for an
 * Activity and a nonzero space id, then initialises the network SDK through the shared init
 * manager. On success it builds an ad loader and request on the main thread, and the listener
 * classes report back through the static helpers. show either places the ad's view in a container
 * sized to 9:16 or lets the ad show itself. destory disposes the ad and the loader.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapSplashAd;

import java.util.Map;

public class TapATSplashAdapter extends CustomSplashAdapter {

    // Encoded messages, read through decode()
    private static final short[] STRING_TABLE = {2117, 2136, 2115, 2127, 2116, 2142, 2123, 2142, 2115, 2117, 2116, 1107, 1126,
            1143, 1063, 1108, 1143, 1131, 1126, 1140, 1135, 1094, 1123, 1063, 1124, 1128, 1129, 1139, 1122, 1151, 1139,
            1063, 1130, 1138, 1140, 1139, 1063, 1125, 1122, 1063, 1126, 1124, 1139, 1134, 1137, 1134, 1139, 1150, 1065,
            596, 609, 624, 544, 595, 624, 620, 609, 627, 616, 577, 612, 544, 627, 624, 609, 611, 613, 585, 612, 544,
            617, 627, 544, 622, 629, 620, 620, 544, 623, 626, 544, 634, 613, 626, 623, 558, 544, 627, 624, 609, 611,
            613, 585, 612, 570, 2910, 2923, 2938, 2858, 2905, 2938, 2918, 2923, 2937, 2914, 2891, 2926, 2858, 2937,
            2914, 2917, 2941, 2858, 2924, 2923, 2915, 2918, 2927, 2926, 2854, 2858, 2923, 2921, 2942, 2915, 2940, 2915,
            2942, 2931, 2858, 2871, 2871, 2858, 2916, 2943, 2918, 2918, 2852, 649, 700, 685, 765, 654, 685, 689, 700,
            686, 693, 668, 697, 765, 686, 693, 690, 682, 765, 699, 700, 692, 689, 696, 697, 753, 765, 688, 654, 685,
            689, 700, 686, 693, 668, 697, 765, 736, 765, 691, 680, 689, 689, 755};

    /**
     * Shared singleton that supplies the space id, the ad request, SDK init, and the network name
     * and version.
     */
    private final TapATInitManager initManager;
    private TapAdNative adNative;
    /**
     * Holds the space id read from serverExtra, where 0 means none was found; it is also reported
     * as the placement id.
     */
    private int mLoadResult;
    /**
     * Read from localExtra with a default of 1, and used only as the layoutMode for
     * createLayoutParams.
     */
    private int mTimeout;
    private boolean biddingStarted;
    /**
     * Stays null until a load succeeds; isAdReady and show both rely on it being non-null.
     */
    TapSplashAd splashAd;


    public TapATSplashAdapter() {
        initManager = TapATInitManager.getInstance();
        mLoadResult = 0;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, final Map<String, Object> localExtra) {
        // An Activity is required; any other Context fails the load at once without touching the
        // SDK.
        if (!(context instanceof Activity)) {
            notifyATLoadFail("", decode(STRING_TABLE, 11, 38, 1031));
            return;
        }

        mLoadResult = initManager.getSpaceId(serverExtra);
        // A zero id fails the load, and the message then ends with the digit 0 taken from
        // mLoadResult.
        if (mLoadResult == 0) {
            StringBuilder builder = new StringBuilder(decode(STRING_TABLE, 49, 46, 512));
            builder.append(mLoadResult);
            notifyATLoadFail("", builder.toString());
            return;
        }

        initManager.initSDK(context, serverExtra, new MediationInitCallback() {
            @Override
            public final void onSuccess() {

                // The loader is created and used on the main thread whatever thread the init
                // callback arrives on.
                postOnMainThread(new Runnable() {
                    @Override
                    public final void run() {

                        loadSplashAd(context, localExtra);
                    }
                });
            }

            @Override
            public final void onFail(final String msg) {

                // The init failure message is passed to the load listener unchanged.
                notifyATLoadFail("", msg);
            }
        });
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        TapSplashAd tapSplashAd = splashAd;
        if (tapSplashAd == null) {
            notifyShowError(decode(STRING_TABLE, 138, 43, 733));
            return;
        }
        if (activity == null) {
            notifyShowError(decode(STRING_TABLE, 95, 43, 2826));
            return;
        }

        // The interaction listener is attached before the view is shown, so no click, skip or
        // time-over event is lost.
        tapSplashAd.setSplashInteractionListener(new TapATSplashAdapter$3(this));

        if (container != null) {
            View splashView = splashAd.getSplashView(activity);
            ViewParent parent = splashView.getParent();
            // Android's addView throws IllegalStateException for a child that already has a
            // parent, so a view kept from an earlier show is detached first.
            if (parent != null) {
                ((ViewGroup) splashView.getParent()).removeView(splashView);
            }

            container.addView(splashView, createLayoutParams(activity, container, mTimeout));
            notifyShow();
        } else {
            // Without a container, the ad shows itself in the activity; the show event is reported
            // either way.
            splashAd.show(activity);
            notifyShow();
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {

        // The flag is set before loading so that the load listener, reading it through
        // isSplashReady, reports the result as a bid.
        biddingStarted = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public void destory() {
        TapSplashAd tapSplashAd = splashAd;
        // Each object is disposed and nulled, so isAdReady returns false afterwards and a second
        // call does nothing.
        if (tapSplashAd != null) {
            tapSplashAd.dispose();
            splashAd = null;
        }
        TapAdNative tapAdNative = adNative;
        if (tapAdNative != null) {
            tapAdNative.dispose();
            adNative = null;
        }
    }

    @Override
    public String getNetworkName() {
        return initManager.getNetworkName();
    }

    @Override
    public String getNetworkSDKVersion() {
        return initManager.getNetworkVersion();
    }

    @Override
    public String getNetworkPlacementId() {
        // Gives "0" before any load, or after a load that found no space id.
        return String.valueOf(mLoadResult);
    }

    @Override
    public boolean isAdReady() {
        return splashAd != null;
    }

    private void loadSplashAd(Context context, Map<String, Object> extra) {
        // The key string is decoded at each call, and the value defaults to 1 when it is absent
        // from the map.
        mTimeout = ATInitMediation.getIntFromMap(extra, decode(STRING_TABLE, 0, 11, 2090), 1);
        TapAdNative loader = TapAdManager.get().createAdNative(context);
        adNative = loader;
        AdRequest adRequest = initManager.getAdRequest(mLoadResult, extra);
        loader.loadSplashAd(adRequest, new TapATSplashAdapter$2(this));
    }

    // The members below are called by TapATSplashAdapter$2 (load listener) and $3 (interaction
    // listener).
    static ATCustomLoadListener getCustomLoadListener(TapATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    // The bidding flag: handleAdLoadedCallback reports to the bidding listener when it is set.
    static boolean isSplashReady(TapATSplashAdapter adapter) {
        return adapter.biddingStarted;
    }

    static TapATInitManager getInitManager(TapATSplashAdapter adapter) {
        return adapter.initManager;
    }

    static int setSkipDismiss(TapATSplashAdapter adapter) {
        adapter.mDismissType = 2;
        return 2;
    }

    static void notifyDismiss(TapATSplashAdapter adapter) {
        adapter.notifySplashAdDismiss();
    }

    static int setTimeOverDismiss(TapATSplashAdapter adapter) {
        adapter.mDismissType = 3;
        return 3;
    }

    private void notifyShow() {
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdShow();
        }
    }

    private void notifySplashAdDismiss() {
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdDismiss();
        }
    }

    private void notifyShowError(String msg) {
        // Type 99 marks a failed show; the show failure and the dismiss that follows are sent only
        // when an impression listener exists.
        mDismissType = 99;
        if (mImpressionListener != null) {
            CustomSplashEventListener listener = mImpressionListener;
            listener.onSplashAdShowFail(ErrorCode.getErrorCode("", "", msg));
            mImpressionListener.onSplashAdDismiss();
        }
    }

    // Keeps a 9:16 area: based on the width when layoutMode is 1, on the height otherwise.
    // Uses the container's size when it has one, else the screen size.
    private static ViewGroup.LayoutParams createLayoutParams(Context context, ViewGroup container, int layoutMode) {
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        int width;
        int height;
        // The container's own size is used only when both of its dimensions are explicit and
        // positive. For example, 720x1000 with mode 1 gives a height of 720*16/9 = 1280, which can
        // exceed the container. Integer division truncates, so a width of 1000 gives a height of
        // 1777.
        if (layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) {
            width = layoutParams.width;
            height = layoutParams.height;
            if (layoutMode == 1) {
                height = width * 16 / 9;
            } else {
                width = height * 9 / 16;
            }
        } else if (layoutMode == 1) {
            width = getScreenWidth(context);
            height = width * 16 / 9;
        } else {
            height = getScreenHeight(context);
            width = height * 9 / 16;
        }
        return new ViewGroup.LayoutParams(width, height);
    }

    private static int getScreenWidth(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    private static int getScreenHeight(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    // XORs a slice of the table with the key
    private static String decode(short[] table, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each character is the table entry XOR the key; start+length must stay within the
            // table, or an ArrayIndexOutOfBoundsException is thrown.
            chars[i] = (char) (table[start + i] ^ key);
        }
        return new String(chars);
    }
}
