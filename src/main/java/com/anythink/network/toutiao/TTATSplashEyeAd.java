package com.anythink.network.toutiao;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.splashad.unitgroup.api.CustomSplashEyeAd;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * The zoom-out ("click eye") ad the splash leaves on screen, created by TTATSplashAdapter$3 once
 * the SDK reports it ready. The host shows it in a container; its click and close reach the splash
 * adapter's zoom-out listener, which reports the close to getSplashEyeAdListener().
 */
public class TTATSplashEyeAd extends CustomSplashEyeAd {
    final TTATSplashAdapter adapter;
    final CSJSplashAd splashAd;

    public TTATSplashEyeAd(TTATSplashAdapter adapter, CSJSplashAd splashAd) {
        this.adapter = adapter;
        this.splashAd = splashAd;
    }

    /**
     * Gives the splash view the zoom-out size the SDK asks for (in dp, when it gives one), lets
     * the SDK show it in the container, then starts the zoom-out.
     */
    @Override
    public void customShow(ViewGroup container) {
        int[] sizeDp = AdApiBridge.getSplashClickEyeSizeToDp(splashAd);
        View view = getSplashView();
        if (sizeDp != null && view != null) {
            float density = AdSdkBridge.getDensity(AdApiBridge.getDisplayMetrics(AdApiBridge.getResources(container.getContext())));
            view.setLayoutParams(new ViewGroup.LayoutParams((int) (sizeDp[0] * density + 0.5f), (int) (sizeDp[1] * density + 0.5f)));
        }
        com.anythink.network.myoffer.AdSdkBridge.showSplashClickEyeView(splashAd, container);
        AdApiBridge.startClickEye(splashAd);
    }
}
