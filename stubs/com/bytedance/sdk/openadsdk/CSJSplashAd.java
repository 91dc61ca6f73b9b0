// Stand-in for the ad SDK's CSJSplashAd (not the real SDK): only the members this project calls
// (and the listener its splash adapter is to set). The stand-in's behaviour is in StubSplashAd.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public interface CSJSplashAd extends TTClientBidding {

    /** closeType of onSplashAdClose when the splash ran its time out. */
    int CLOSE_TYPE_TIME_OVER = 2;

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    /** The zoom-out ("click eye") view shown after the splash. */
    interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }

    View getSplashView();

    void setSplashAdListener(SplashAdListener listener);

    void setSplashClickEyeListener(SplashClickEyeListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    void showSplashClickEyeView(ViewGroup container);

    void startClickEye();

    int[] getSplashClickEyeSizeToDp();

    void hideSkipButton();

    Map<String, Object> getMediaExtraInfo();
}
