// Stand-in for the ad SDK's TapAdNative (not the real SDK): only the members this project calls,
// plus the feed and rewarded-video loads the native and rewarded-video adapters use.
//
// Loads always find an ad: the listener's load callback is posted to the main looper with ads
// built from the AdRequest. What only the ad server could give comes from system properties
// (unset = the server gave no such value: null / 0):
//   stub.tap.mediaExtra.<key>  one entry <key> of getMediaExtraInfo() on every loaded ad (the
//                              values the adapters read for bidding, e.g. state and price); an
//                              int value is put as an Integer, any other as the String
//   stub.tap.title             TapFeedAd.getTitle()
//   stub.tap.description       TapFeedAd.getDescription()
//   stub.tap.iconUrl           TapFeedAd.getIconUrl()
//   stub.tap.imageUrl          the one ImageInfo of TapFeedAd.getImageInfoList() (empty list if unset)
//   stub.tap.score             TapFeedAd.getScore() (a double)
//   stub.tap.imageMode         TapFeedAd.getImageMode() (an int)
//   stub.tap.appName, stub.tap.appVersion, stub.tap.developerName
//                              TapFeedAd.getComplianceInfo() (null when all three are unset)
//   stub.tap.interactionType   an int; 1 = a download ad (a click runs its TapAppDownloadListener)
package com.tapsdk.tapad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tapsdk.tapad.model.entities.ImageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TapAdNative {
    static final String PROPERTY_PREFIX = "stub.tap.";
    static final String MEDIA_EXTRA_PREFIX = PROPERTY_PREFIX + "mediaExtra.";
    static final int INTERACTION_TYPE_DOWNLOAD = 1;

    private final Context context;
    boolean paused;
    boolean disposed;

    TapAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TapSplashAd tapSplashAd);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TapFeedAd> feedAds);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TapRewardVideoAd rewardVideoAd);
    }

    public void loadSplashAd(AdRequest adRequest, SplashAdListener listener) {
        TapSplashAd ad = new TapSplashAd(adRequest, mediaExtraInfo());
        post(() -> listener.onSplashAdLoad(ad));
    }

    public void loadFeedAd(AdRequest adRequest, FeedAdListener listener) {
        List<ImageInfo> images = new ArrayList<>();
        String imageUrl = property("imageUrl");
        if (imageUrl != null) {
            images.add(new ImageInfo(imageUrl));
        }
        String appName = property("appName");
        String appVersion = property("appVersion");
        String developerName = property("developerName");
        ComplianceInfo complianceInfo = null;
        if (appName != null || appVersion != null || developerName != null) {
            complianceInfo = new ComplianceInfo(appName, appVersion, developerName);
        }
        TapFeedAd ad = new TapFeedAd(context, adRequest, mediaExtraInfo(), property("title"),
                property("description"), property("iconUrl"), images,
                Double.parseDouble(propertyOr("score", "0")), Integer.parseInt(propertyOr("imageMode", "0")),
                complianceInfo, Integer.parseInt(propertyOr("interactionType", "0")) == INTERACTION_TYPE_DOWNLOAD);
        List<TapFeedAd> ads = new ArrayList<>();
        ads.add(ad);
        post(() -> listener.onFeedAdLoad(ads));
    }

    public void loadRewardVideoAd(AdRequest adRequest, RewardVideoAdListener listener) {
        TapRewardVideoAd ad = new TapRewardVideoAd(adRequest, mediaExtraInfo());
        post(() -> listener.onRewardVideoAdLoad(ad));
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void dispose() {
        disposed = true;
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static String property(String name) {
        return System.getProperty(PROPERTY_PREFIX + name);
    }

    private static String propertyOr(String name, String unset) {
        return System.getProperty(PROPERTY_PREFIX + name, unset);
    }

    private static Map<String, Object> mediaExtraInfo() {
        Map<String, Object> extra = new HashMap<>();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(MEDIA_EXTRA_PREFIX)) {
                String value = System.getProperty(name);
                Object entry;
                try {
                    entry = Integer.valueOf(value);
                } catch (NumberFormatException e) {
                    entry = value;
                }
                extra.put(name.substring(MEDIA_EXTRA_PREFIX.length()), entry);
            }
        }
        return extra;
    }
}
