// Stand-in for the ad SDK's TapFeedAd (not the real SDK): only the members this project calls,
// plus getMediaExtraInfo() for the native adapter's bidding.
//
// Its texts, urls, score, image mode, app details and whether it is a download ad come from the
// server (system properties, read in TapAdNative). registerViewForInteraction posts one
// impression (onAdShow); a click on a click view reports onAdClicked, on a creative view
// onAdCreativeClick. A download ad that is clicked then runs its download listener, posted:
// start, progress 100, complete, installed.
package com.tapsdk.tapad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tapsdk.tapad.model.entities.ImageInfo;

import java.util.List;
import java.util.Map;

public class TapFeedAd {
    private final Context context;
    final AdRequest adRequest;
    private final Map<String, Object> mediaExtraInfo;
    private final String title;
    private final String description;
    private final String iconUrl;
    private final List<ImageInfo> imageInfoList;
    private final double score;
    private final int imageMode;
    private final ComplianceInfo complianceInfo;
    private final boolean downloadAd;
    private TapAppDownloadListener downloadListener;
    private View adView;
    private boolean impressed;

    TapFeedAd(Context context, AdRequest adRequest, Map<String, Object> mediaExtraInfo, String title,
            String description, String iconUrl, List<ImageInfo> imageInfoList, double score, int imageMode,
            ComplianceInfo complianceInfo, boolean downloadAd) {
        this.context = context;
        this.adRequest = adRequest;
        this.mediaExtraInfo = mediaExtraInfo;
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.imageInfoList = imageInfoList;
        this.score = score;
        this.imageMode = imageMode;
        this.complianceInfo = complianceInfo;
        this.downloadAd = downloadAd;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TapFeedAd tapFeedAd);

        void onAdCreativeClick(View view, TapFeedAd tapFeedAd);

        void onAdShow(TapFeedAd tapFeedAd);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public double getScore() {
        return score;
    }

    public int getImageMode() {
        return imageMode;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    public ComplianceInfo getComplianceInfo() {
        return complianceInfo;
    }

    /** The ad's media view (built once on the loader's context). */
    public View getAdView() {
        if (adView == null) {
            adView = new FrameLayout(context);
        }
        return adView;
    }

    public void setDownloadListener(TapAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
            List<View> privacyViews, List<View> permissionViews, AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    listener.onAdClicked(v, this);
                    startDownload();
                });
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                view.setOnClickListener(v -> {
                    listener.onAdCreativeClick(v, this);
                    startDownload();
                });
            }
        }
        if (!impressed) {
            impressed = true;
            TapAdNative.post(() -> listener.onAdShow(this));
        }
    }

    private void startDownload() {
        TapAppDownloadListener listener = downloadListener;
        if (!downloadAd || listener == null) {
            return;
        }
        TapAdNative.post(() -> {
            listener.onDownloadStart();
            listener.onUpdateDownloadProgress(100);
        });
        TapAdNative.post(listener::onDownloadComplete);
        TapAdNative.post(listener::onInstalled);
    }
}
