/*
 * Forwards the video playback callbacks of a TTFeedAd to the TTATNativeAd that owns this listener.
 * Start, completion, error and progress become notifyAdVideo* calls, while pause, resume and load
 * do nothing. Each forward goes through a static helper that takes an Object, casts it and acts
 * only if a value read from another class passes that helper's check. Progress arrives in
 * milliseconds and is turned into seconds before it is stored in the ad's progress field and
 * reported.
 */
package com.anythink.network.toutiao;

import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.tap.AdApiBridge;
import com.bytedance.sdk.openadsdk.TTFeedAd;

final class TTATNativeAd$1 implements TTFeedAd.VideoAdListener {
    final TTATNativeAd ad;

    TTATNativeAd$1(TTATNativeAd outer) {
        this.ad = outer;
    }

    @Override
    public final void onProgressUpdate(long current, long total) {
        // Set the duration once, from the first update, if none is known yet.
        if (getDuration(getAd(this)) == 0.0) {
            // Milliseconds become seconds here, so a total of 15500 yields a duration of 15.5.
            // getDuration also returns 0.0 when its own check fails, and in that case this branch
            // runs again on every update.
            setDuration(getAd(this), total / 1000.0);
        }
        // The current position is kept on the ad in seconds, so 2900 ms is stored as 2.9.
        getAd(this).progress = current / 1000.0;
        TTATNativeAd target = getAd(this);
        // The value is read back through getProgress, which gives 0.0 when its check fails. The
        // int cast then truncates toward zero, so 2.9 seconds is reported as 2.
        notifyPlayProgress(target, (int) getProgress(target));
    }

    // Each accessor below acts only when its probe value allows it, else it does nothing or returns a default.
    public static double getProgress(Object object) {
        if (MyOfferHelper.gateValue() < 0) {
            return ((TTATNativeAd) object).progress;
        }
        return 0.0;
    }

    @Override
    public final void onVideoAdStartPlay(TTFeedAd tTFeedAd) {
        notifyVideoStart(getAd(this));
    }

    public static void notifyVideoStart(Object object) {
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            ((TTATNativeAd) object).notifyAdVideoStart();
        }
    }

    @Override
    public final void onVideoAdPaused(TTFeedAd tTFeedAd) {
    }

    @Override
    public final void onVideoAdContinuePlay(TTFeedAd tTFeedAd) {
    }

    @Override
    public final void onVideoError(int errorCode, int extraCode) {
        // The loop below converts both codes to strings and fetches the ad before notifyVideoError
        // runs. It leaves only through the case that returns.
        String extraText = null;
        String state = "\u06e2\u06e2\u06df";
        String errorText = null;
        TTATNativeAd target = null;
        // Each step chooses the next one through the state code of its string.
        while (true) {
            switch (MyOfferHelper.hashCodeOf(state)) {
                case 1747742:
                    errorText = MyOfferHelper.intToString(errorCode);
                    state = "\u06e5\u06e3\u06e3";
                    continue;
                case 1749663:
                    target = getAd(this);
                    state = "\u06e0\u06e2\u06e0";
                    continue;
                case 1752581:
                    extraText = MyOfferHelper.intToString(extraCode);
                    state = "\u06df\u06df";
                    continue;
                case 1752608:
                    return;
                default:
                    // The ad and both converted codes reach the failure notification together in
                    // this branch.
                    notifyVideoError(target, errorText, extraText);
                    state = "\u06e5\u06e4\u06df";
                    continue;
            }
        }
    }

    /**
     * The two strings are passed on unchanged as the arguments of the play-failure notification.
     */
    public static void notifyVideoError(Object object, Object object2, Object object3) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            ((TTATNativeAd) object).notifyAdVideoVideoPlayFail((String) object2, (String) object3);
        }
    }

    @Override
    public final void onVideoLoad(TTFeedAd tTFeedAd) {
    }

    @Override
    public final void onVideoAdComplete(TTFeedAd tTFeedAd) {
        notifyVideoEnd(getAd(this));
    }

    public static void notifyVideoEnd(Object object) {
        if (MyOfferHelper.gateValue() < 0) {
            ((TTATNativeAd) object).notifyAdVideoEnd();
        }
    }

    /**
     * Every callback here reaches the ad through this helper. When its check fails it returns
     * null.
     */
    public static TTATNativeAd getAd(Object object) {
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            return ((TTATNativeAd$1) object).ad;
        }
        return null;
    }

    public static double getDuration(Object object) {
        if (AdApiBridge.flagValue() > 0) {
            return ((TTATNativeAd) object).getVideoDuration();
        }
        return 0.0;
    }

    public static void setDuration(Object object, double d) {
        if (AdApiBridge.flagValue() >= 0) {
            ((TTATNativeAd) object).setVideoDuration(d);
        }
    }

    public static void notifyPlayProgress(Object object, int i) {
        if (AdSdkBridge.getGate() >= 0) {
            ((TTATNativeAd) object).notifyAdVideoPlayProgress(i);
        }
    }
}
