package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Renders a list of loaded express ads and reports once every ad has answered: the ads that
 * rendered, in load order, or, when none did, the last render failure.
 */
public class TTATNativeExpressHandler {

    public interface RenderCallback {
        void onRenderSuccess(List<TTNativeExpressAd> list);

        void onRenderFail(String msg, int code);
    }

    private final List<TTNativeExpressAd> expressAds;
    private final Set<TTNativeExpressAd> renderedAds = new HashSet<TTNativeExpressAd>();
    private int pendingCount;
    private String failMessage;
    private int failCode;

    public TTATNativeExpressHandler(List<TTNativeExpressAd> expressAds) {
        this.expressAds = expressAds;
    }

    /**
     * Sets a render listener on each ad and renders it. TTATNativeExpressAd sets the ad's own
     * interaction listener afterwards, so show and click reach it, not this handler.
     */
    public void startRender(final RenderCallback callback) {
        pendingCount = expressAds.size();
        if (pendingCount == 0) {
            KuaishouAdBridge.notifyRenderSuccess(callback, new ArrayList<TTNativeExpressAd>());
            return;
        }
        for (final TTNativeExpressAd expressAd : expressAds) {
            com.anythink.network.tap.AdApiBridge.setExpressListener(expressAd, new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    // Replaced by TTATNativeExpressAd's listener before the ad can be shown.
                }

                @Override
                public void onAdShow(View view, int type) {
                    // Replaced by TTATNativeExpressAd's listener before the ad can be shown.
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    failMessage = msg;
                    failCode = code;
                    onRendered(callback);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    renderedAds.add(expressAd);
                    onRendered(callback);
                }
            });
            AdSdkBridge.renderExpressAd(expressAd);
        }
    }

    private void onRendered(RenderCallback callback) {
        pendingCount--;
        if (pendingCount > 0) {
            return;
        }
        if (renderedAds.isEmpty()) {
            KuaishouAdBridge.notifyRenderFail(callback, failMessage, failCode);
            return;
        }
        List<TTNativeExpressAd> rendered = new ArrayList<TTNativeExpressAd>();
        for (TTNativeExpressAd expressAd : expressAds) {
            if (renderedAds.contains(expressAd)) {
                rendered.add(expressAd);
            }
        }
        KuaishouAdBridge.notifyRenderSuccess(callback, rendered);
    }
}
