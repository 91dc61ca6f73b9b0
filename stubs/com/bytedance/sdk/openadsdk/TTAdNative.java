// Stand-in for the ad SDK's TTAdNative (not the real SDK): only the members this project calls.
// Every load answers like a network that has the ad: it posts (main looper) the load callbacks
// with ads built from the AdSlot given; feed/native/express loads give one ad per slot ad count.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Every load here reports success after a post to the main looper, and no path ever calls an
 * onError callback, unlike the real SDK, which reports load failures through onError, so the
 * project's error handling is never reached with this stub.
 */
public final class TTAdNative {

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        StubAd.post(() -> listener.onFeedAdLoad(new ArrayList<>(feedAds(slot))));
    }

    /** The stream ("patch") load answers like loadFeedAd. */
    public void loadStream(AdSlot slot, FeedAdListener listener) {
        StubAd.post(() -> listener.onFeedAdLoad(new ArrayList<>(feedAds(slot))));
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        StubAd.post(() -> listener.onDrawFeedAdLoad(new ArrayList<>(feedAds(slot))));
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        StubAd.post(() -> listener.onNativeAdLoad(new ArrayList<>(feedAds(slot))));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        StubAd.post(() -> {
            TTFullScreenVideoAd ad = new StubFullScreenVideoAd(context, slot);
            listener.onFullScreenVideoAdLoad(ad);
            StubAd.post(() -> listener.onFullScreenVideoCached(ad));
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        StubAd.post(() -> {
            TTRewardVideoAd ad = new StubRewardVideoAd(context, slot);
            listener.onRewardVideoAdLoad(ad);
            StubAd.post(() -> listener.onRewardVideoCached(ad));
        });
    }

    /** The timeout is not waited for: the stand-in answers at once. */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        StubAd.post(() -> {
            listener.onSplashLoadSuccess();
            CSJSplashAd ad = new StubSplashAd(context, slot);
            StubAd.post(() -> listener.onSplashRenderSuccess(ad));
        });
    }

    private void loadExpress(AdSlot slot, NativeExpressAdListener listener) {
        StubAd.post(() -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.getAdCount(); i++) {
                ads.add(new StubExpressAd(context, slot));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    // Built on the main thread (inside the posted callback), as the ads may create views.
    private List<StubFeedAd> feedAds(AdSlot slot) {
        List<StubFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < slot.getAdCount(); i++) {
            ads.add(new StubFeedAd(context, slot));
        }
        return ads;
    }
}
