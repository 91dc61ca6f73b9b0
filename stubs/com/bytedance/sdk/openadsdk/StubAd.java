// Stand-in for the ad SDK's ad objects (not the real SDK): the state every stand-in ad shares.
// Not a type of the real SDK; the project sees only the interfaces (TTNativeAd, ...).
//
// What only a server could give is read from these system properties when an ad is built
// (a missing or unparsable property means the server gave none: null / 0):
//   stub.csj.ecpm             getMediaExtraInfo() holds it under "price" (a Double); else no "price"
//   stub.csj.interactionType  getInteractionType(); 4 = download ad (see startDownload)
//   stub.csj.imageMode        getImageMode()
//   stub.csj.title / .description / .buttonText / .source   the native ad's texts
//   stub.csj.imageUrl         getImageList(): one TTImage of the slot's image accepted size; else empty
//   stub.csj.iconUrl          getIcon() (size 0x0); else null
//   stub.csj.videoDuration    TTFeedAd.getVideoDuration() (seconds, double)
//   stub.csj.videoUrl         TTFeedAd.CustomizeVideo.getVideoUrl()
//   stub.csj.appName / .appVersion / .developerName / .permissionUrl / .privacyUrl / .functionDescUrl
//                             ComplianceInfo; appName is also the download callbacks' appName
//   stub.csj.appSize          getAppSize() and the download callbacks' total bytes (int)
//   stub.csj.appScore / .appCommentNum   getAppScore() / getAppCommentNum() (int)
//   stub.csj.dislikeChoice    the first dislike reason (TTAdDislike's onSelected value)
//   stub.csj.clickEyeWidth / .clickEyeHeight   CSJSplashAd.getSplashClickEyeSizeToDp(); null unless both set
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public abstract class StubAd implements TTClientBidding {

    /** The interaction type of an ad whose click downloads an app. */
    static final int INTERACTION_TYPE_DOWNLOAD = 4;

    final Context context;
    final AdSlot slot;

    final Double ecpm = doubleProp("ecpm");
    final int interactionType = intProp("interactionType");
    final int imageMode = intProp("imageMode");
    final String title = prop("title");
    final String description = prop("description");
    final String buttonText = prop("buttonText");
    final String source = prop("source");
    final String imageUrl = prop("imageUrl");
    final String iconUrl = prop("iconUrl");
    final Double videoDuration = doubleProp("videoDuration");
    final String videoUrl = prop("videoUrl");
    final String appName = prop("appName");
    final ComplianceInfo complianceInfo = new ComplianceInfo(appName, prop("appVersion"),
            prop("developerName"), prop("permissionUrl"), prop("privacyUrl"), prop("functionDescUrl"));
    final int appSize = intProp("appSize");
    final int appScore = intProp("appScore");
    final int appCommentNum = intProp("appCommentNum");
    final String dislikeChoice = prop("dislikeChoice");
    final int clickEyeWidth = intProp("clickEyeWidth");
    final int clickEyeHeight = intProp("clickEyeHeight");

    TTAppDownloadListener downloadListener;

    private Double winPrice;
    private Double lossPrice;
    private String lossReason;
    private String lossWinner;
    private Double price;

    StubAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    /** The slot this ad was loaded for (read-back for tests). */
    public AdSlot getAdSlot() {
        return slot;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> extra = new HashMap<>();
        if (ecpm != null) {
            extra.put("price", ecpm);
        }
        return extra;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    @Override
    public void win(Double price) {
        this.winPrice = price;
    }

    @Override
    public void loss(Double price, String reason, String winner) {
        this.lossPrice = price;
        this.lossReason = reason;
        this.lossWinner = winner;
    }

    @Override
    public void setPrice(Double price) {
        this.price = price;
    }

    // Read-backs of what win / loss / setPrice recorded (for tests).
    public Double getWinPrice() {
        return winPrice;
    }

    public Double getLossPrice() {
        return lossPrice;
    }

    public String getLossReason() {
        return lossReason;
    }

    public String getLossWinner() {
        return lossWinner;
    }

    public Double getPrice() {
        return price;
    }

    /**
     * Called on every click of the ad: a download ad with a download listener posts the app's
     * download (progress from 0 to all bytes), its end and its install.
     */
    void startDownload() {
        final TTAppDownloadListener listener = downloadListener;
        if (interactionType != INTERACTION_TYPE_DOWNLOAD || listener == null) {
            return;
        }
        post(() -> listener.onDownloadActive(appSize, 0, null, appName));
        post(() -> listener.onDownloadActive(appSize, appSize, null, appName));
        post(() -> listener.onDownloadFinished(appSize, null, appName));
        post(() -> listener.onInstalled(null, appName));
    }

    /** Adds a full-screen clickable view over the activity's content; it stands for the ad's page. */
    static View addFullScreenView(Activity activity, View.OnClickListener onClick) {
        FrameLayout view = new FrameLayout(activity);
        view.setClickable(true);
        view.setOnClickListener(onClick);
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** What a network delivers later is posted to the main looper. */
    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    static String prop(String name) {
        return System.getProperty("stub.csj." + name);
    }

    static int intProp(String name) {
        try {
            return Integer.parseInt(prop(name).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static Double doubleProp(String name) {
        try {
            return Double.valueOf(prop(name).trim());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
