/*
 * Adapts a Tap feed ad to the CustomNativeAd contract. The constructor copies icon, title,
 * description, score, label, first image and compliance info from the TapFeedAd into base-class
 * fields. prepare then registers the caller's views for clicks, attaches a download listener and
 * moves the feed ad's own view into the media container that getAdMediaView creates. The lifecycle
 * overrides forward pause and resume to the TapAdNative, and destroy drops the held views and
 * context. Nearly every field read and SDK call goes through a static accessor that casts an
 * Object argument and acts only when a bridge value passes its comparison; otherwise it returns
 * null or 0, or does nothing.
 */
package com.anythink.network.tap;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.anythink.network.myoffer.MyOfferHelper;
import com.tapsdk.tapad.ComplianceInfo;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.model.entities.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class TapATNativeAd extends CustomNativeAd {

    public static boolean isAutoControlVideo = true;
    // Encoded string data, decoded by the bridge classes.
    private static final short[] encodedBytes = {3214, 1199, 1033, 2352, 29469, 23205, 18397, -31061, 26620, 23215,
            24425, -29659, 20380, -28950, 20410, -26261, 27926, 18093, -30757};
    private static final int MAX_COUNT = 100;

    /**
     * The loaded feed ad: the source of every displayed field and the target of view registration.
     * destroy sets it to null, after which prepare and getAdMediaView return without acting.
     */
    private TapFeedAd feedAd;
    /**
     * Receives pause and resume from the lifecycle overrides. destroy pauses it but keeps the
     * reference.
     */
    private TapAdNative nativeAd;
    /**
     * The feed ad's own view, captured in prepare so it can be detached from any old parent and
     * added to mediaContainer.
     */
    private View adView;
    /**
     * Created lazily by getAdMediaView, and only for image mode 2. prepare fills it only if it
     * already exists, so getAdMediaView must run before prepare for the ad view to be shown.
     */
    private FrameLayout mediaContainer;
    /**
     * Context returned by AdSdkBridge2.getAppContext in the constructor. It is used only to build
     * the media container and is cleared by destroy.
     */
    private Context context;
    /**
     * Click-to-action view taken from the prepare info on each prepare call.
     */
    private View ctaView;
    int displayType;

    /**
     * Selects the label in buildSourceLabel. It starts at 0, which maps to the fallback label.
     */
    int downloadState;

    /**
     * Fields are filled once here. A null feedAd leaves every one unset.
     */
    public TapATNativeAd(Context context, TapFeedAd feedAd, TapAdNative nativeAd) {
        this.context = AdSdkBridge2.getAppContext(context);
        // Must be assigned before the block below, because every getter there reads the ad back
        // through getFeedAd(this) rather than the parameter.
        this.feedAd = feedAd;
        this.nativeAd = nativeAd;
        if (feedAd != null) {
            setIconImageUrl(this, getIconUrl(feedAd));
            setTitle(this, getTitle(getFeedAd(this)));
            setDescriptionText(this, getDescription(getFeedAd(this)));
            // The score is boxed to Double because the setStarRating accessor casts its argument
            // to Double.
            setStarRating(this, KuaishouAdBridge.toDouble(getScore(getFeedAd(this))));
            // At construction downloadState is still 0, so the call-to-action text is the fallback
            // label from buildSourceLabel.
            setCallToActionText(this, getSourceLabel(this));
            int currentImageMode = getImageMode(getFeedAd(this));
            // mAdSourceType is set only for image modes 1 and 2; any other mode, including the 0 a
            // failed getImageMode check returns, leaves it unchanged.
            if (currentImageMode == 1) {
                // Mode 1 decodes the one entry at index 0 of the shared array.
                mAdSourceType = DirectlyStringDecoder.shortsToString(getEncodedBytes(), 0, 1, 3260);
            } else if (currentImageMode == 2) {
                // Mode 2 decodes the one entry at index 1.
                mAdSourceType = com.anythink.network.tap.AdApiBridge.decodeShorts(getEncodedBytes(), 1, 1, 1182);
            }
            List imageInfoList = getImageInfoList(getFeedAd(this));
            // Only the first image is used. A null or empty list leaves the main image unset.
            if (imageInfoList != null && com.anythink.network.myoffer.AdSdkBridge.sizeOf(imageInfoList) > 0) {
                setMainImageUrl(this, getImageUrl((ImageInfo) AdApiBridge.listGet(imageInfoList, 0)));
            }
            ComplianceInfo complianceInfo = getComplianceInfo(getFeedAd(this));
            // App info is wrapped in TapATAdAppInfo only when the ad supplies compliance data.
            if (complianceInfo != null) {
                setAdAppInfo(this, new TapATAdAppInfo(complianceInfo));
            }
        }
    }

    private void populateFields() {
        TapFeedAd ad = getFeedAd(this);
        if (ad == null) {
            return;
        }
        setIconImageUrl(this, getIconUrl(ad));
        setTitle(this, getTitle(getFeedAd(this)));
        setDescriptionText(this, getDescription(getFeedAd(this)));
        setStarRating(this, KuaishouAdBridge.toDouble(getScore(getFeedAd(this))));
        setCallToActionText(this, getSourceLabel(this));
        int currentImageMode = getImageMode(getFeedAd(this));
        if (currentImageMode == 1) {
            mAdSourceType = KuaishouAdBridge.decodeChars(getEncodedBytes(), 2, 1, 1083);
        } else if (currentImageMode == 2) {
            mAdSourceType = AdSdkBridge2.decodeShorts(getEncodedBytes(), 3, 1, 2305);
        }
        List imageInfoList = getImageInfoList(getFeedAd(this));
        if (imageInfoList != null && com.anythink.network.myoffer.AdSdkBridge.sizeOf(imageInfoList) > 0) {
            setMainImageUrl(this, getImageUrl((ImageInfo) AdApiBridge.listGet(imageInfoList, 0)));
        }
        ComplianceInfo complianceInfo = getComplianceInfo(getFeedAd(this));
        if (complianceInfo != null) {
            setAdAppInfo(this, new TapATAdAppInfo(complianceInfo));
        }
    }

    private void applyTextToView(View view) {
        if (view instanceof TextView) {
            com.anythink.network.tap.AdApiBridge.setText((TextView) view, getSourceLabel(this));
        }
    }

    /**
     * Writes the label for ad's current download state onto view. Views that are not TextViews are
     * left untouched.
     */
    static void showSourceLabel(TapATNativeAd ad, View view) {
        if (view instanceof TextView) {
            com.anythink.network.tap.AdApiBridge.setText((TextView) view, getSourceLabel(ad));
        }
    }

    /**
     * Chooses one of five labels by downloadState. The values -1, 1, 2 and 3 each have their own
     * entry, and every other value falls through to the last one.
     */
    private String buildSourceLabel() {
        // getDownloadState returns 0 when its check fails, which also lands on the fallback label.
        // The five branches use disjoint slices of encodedBytes: -1 takes 4 entries from index 15,
        // 1 takes 3 from 12, 2 takes 2 from 10, 3 takes 2 from 8, and the fallback takes 4 from 4.
        // For example, state 2 decodes indices 10 and 11.
        int mode = getDownloadState(this);
        if (mode == -1) {
            return com.anythink.network.tap.AdApiBridge.decodeShorts(getEncodedBytes(), 15, 4, 2214);
        }
        if (mode == 1) {
            return AdApiBridge.decodeChars(getEncodedBytes(), 12, 3, 407);
        } else if (mode == 2) {
            return com.anythink.network.tap.AdApiBridge.decodeShorts(getEncodedBytes(), 10, 2, 1248);
        } else if (mode == 3) {
            return MyOfferHelper.decodeShorts(getEncodedBytes(), 8, 2, 1455);
        }
        return AdSdkBridge.decodeShorts(getEncodedBytes(), 4, 4, 2518);
    }

    // Each accessor below only acts when its bridge's guard value allows it.
    public static String getSourceLabel(Object hostInstance) {
        // hostInstance must be a TapATNativeAd or the cast throws. The result is null when the
        // bridge value is positive.
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            return ((TapATNativeAd) hostInstance).buildSourceLabel();
        }
        return null;
    }

    public static int getImageMode(Object ad) {
        // When the check fails the result is 0, which the constructor and getAdMediaView treat as
        // neither mode 1 nor mode 2.
        if (DirectlyStringDecoder.getKeyTwo() < 0) {
            return ((TapFeedAd) ad).getImageMode();
        }
        return 0;
    }

    public static void setMainImageUrl(Object hostInstance, Object params) {
        // When the check fails nothing is set, and the base-class field keeps its previous value.
        if (AdWrapperUtils.checkLevel() >= 0) {
            ((TapATNativeAd) hostInstance).setMainImageUrl((String) params);
        }
    }

    public static List getImageInfoList(Object feedAd) {
        if (AdApiBridge.gateMyOffer() < 0) {
            return ((TapFeedAd) feedAd).getImageInfoList();
        }
        return null;
    }

    public static void resumeNative(Object hostInstance) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) {
            ((TapAdNative) hostInstance).resume();
        }
    }

    /**
     * Callers null-check the result before passing it to pauseNative or resumeNative, since those
     * cast and call without a null check.
     */
    public static TapAdNative getNativeAd(Object hostInstance) {
        if (AdSdkBridge2.xorKey() >= 0) {
            return ((TapATNativeAd) hostInstance).nativeAd;
        }
        return null;
    }

    public static void setDescriptionText(Object hostInstance, Object params) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) {
            ((TapATNativeAd) hostInstance).setDescriptionText((String) params);
        }
    }

    public static List getPermissionClickViewList(Object extInfo) {
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            return ((ATNativePrepareExInfo) extInfo).getPermissionClickViewList();
        }
        return null;
    }

    public static Context getContext(Object nativeAd) {
        if (DirectlyStringDecoder.getKeyTwo() <= 0) {
            return ((TapATNativeAd) nativeAd).context;
        }
        return null;
    }

    public static View getCtaView(Object nativeAd) {
        if (MyOfferHelper.gateValue() <= 0) {
            return ((TapATNativeAd) nativeAd).ctaView;
        }
        return null;
    }

    public static View getPrepareCtaView(Object hostInstance) {
        if (AdSdkBridge2.xorKey() >= 0) {
            return ((ATNativePrepareInfo) hostInstance).getCtaView();
        }
        return null;
    }

    public static FrameLayout getMediaContainer(Object nativeAd) {
        if (AdWrapperUtils.checkLevel() >= 0) {
            return ((TapATNativeAd) nativeAd).mediaContainer;
        }
        return null;
    }

    public static String getDescription(Object hostInstance) {
        if (AdWrapperUtils.checkLevel() > 0) {
            return ((TapFeedAd) hostInstance).getDescription();
        }
        return null;
    }

    public static List getCreativeClickViewList(Object extInfo) {
        if (KuaishouAdBridge.getGuardValue() < 0) {
            return ((ATNativePrepareExInfo) extInfo).getCreativeClickViewList();
        }
        return null;
    }

    public static void setStarRating(Object hostInstance, Object params) {
        if (AdSdkBridge2.xorKey() > 0) {
            ((TapATNativeAd) hostInstance).setStarRating((Double) params);
        }
    }

    public static void setIconImageUrl(Object hostInstance, Object params) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() >= 0) {
            ((TapATNativeAd) hostInstance).setIconImageUrl((String) params);
        }
    }

    public static int getDisplayType(Object nativeAd) {
        if (AdWrapperUtils.checkLevel() > 0) {
            return ((TapATNativeAd) nativeAd).displayType;
        }
        return 0;
    }

    public static void registerViewForInteraction(Object feedAd, Object container, Object clickViews, Object creativeViews, Object privacyViews, Object permissionViews, Object eventListener) {
        // The container may be null when prepare's view has no parent. The three extra lists are
        // never null when called from prepare.
        if (MyOfferHelper.gateValue() <= 0) {
            ((TapFeedAd) feedAd).registerViewForInteraction((ViewGroup) container, (List) clickViews, (List) creativeViews, (List) privacyViews, (List) permissionViews, (TapFeedAd.AdInteractionListener) eventListener);
        }
    }

    public static View getFeedAdView(Object hostInstance) {
        if (AdSdkBridge2.xorKey() > 0) {
            return ((TapFeedAd) hostInstance).getAdView();
        }
        return null;
    }

    public static List getPrepareClickViewList(Object hostInstance) {
        if (AdSdkBridge2.xorKey() >= 0) {
            return ((ATNativePrepareInfo) hostInstance).getClickViewList();
        }
        return null;
    }

    public static short[] getEncodedBytes() {
        // Returns the shared static array itself, so callers must not modify it. The result is
        // null when the check fails, and it is passed straight to the decoders.
        if (KuaishouAdBridge.getGuardValue() < 0) {
            return encodedBytes;
        }
        return null;
    }

    public static void setAdAppInfo(Object hostInstance, Object params) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() > 0) {
            ((TapATNativeAd) hostInstance).setAdAppInfo((ATAdAppInfo) params);
        }
    }

    public static List getPrivacyClickViewList(Object extInfo) {
        if (AdApiBridge.gateMyOffer() < 0) {
            return ((ATNativePrepareExInfo) extInfo).getPrivacyClickViewList();
        }
        return null;
    }

    /**
     * Returns 0 when the check fails, so buildSourceLabel then falls back to its last label.
     */
    public static int getDownloadState(Object hostInstance) {
        if (AdSdkBridge2.xorKey() > 0) {
            return ((TapATNativeAd) hostInstance).downloadState;
        }
        return 0;
    }

    public static View getAdView(Object nativeAd) {
        if (AdSdkBridge.sdkCode() <= 0) {
            return ((TapATNativeAd) nativeAd).adView;
        }
        return null;
    }

    public static double getScore(Object hostInstance) {
        if (AdSdkBridge2.xorKey() >= 0) {
            return ((TapFeedAd) hostInstance).getScore();
        }
        return 0.0D;
    }

    public static void setCallToActionText(Object hostInstance, Object params) {
        if (AdSdkBridge2.xorKey() > 0) {
            ((TapATNativeAd) hostInstance).setCallToActionText((String) params);
        }
    }

    /**
     * Exposes the base class's mDownloadListener, not a field of this class.
     */
    public static ATEventInterface getEventInterface(Object nativeAd) {
        if (AdWrapperUtils.checkLevel() > 0) {
            return ((TapATNativeAd) nativeAd).mDownloadListener;
        }
        return null;
    }

    public static String getImageUrl(Object imageInfo) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() > 0) {
            // Reads the public imageUrl field of ImageInfo directly rather than calling a getter.
            return ((ImageInfo) imageInfo).imageUrl;
        }
        return null;
    }

    public static String getIconUrl(Object hostInstance) {
        if (com.anythink.network.myoffer.AdSdkBridge.getGate() >= 0) {
            return ((TapFeedAd) hostInstance).getIconUrl();
        }
        return null;
    }

    public static void setTitle(Object hostInstance, Object params) {
        if (AdSdkBridge.sdkCode() <= 0) {
            ((TapATNativeAd) hostInstance).setTitle((String) params);
        }
    }

    public static void setDownloadListener(Object tapFeedAd, Object downloadListener) {
        if (AdSdkBridge.sdkCode() <= 0) {
            ((TapFeedAd) tapFeedAd).setDownloadListener((TapAppDownloadListener) downloadListener);
        }
    }

    /**
     * Almost every other method reads the ad through this accessor, so when its check fails the
     * instance behaves as if destroyed.
     */
    public static TapFeedAd getFeedAd(Object nativeAd) {
        if (com.anythink.network.tap.AdApiBridge.flagValue() > 0) {
            return ((TapATNativeAd) nativeAd).feedAd;
        }
        return null;
    }

    public static void pauseNative(Object hostInstance) {
        if (AdSdkBridge2.xorKey() >= 0) {
            ((TapAdNative) hostInstance).pause();
        }
    }

    public static String getTitle(Object feedAd) {
        if (AdApiBridge.gateMyOffer() <= 0) {
            return ((TapFeedAd) feedAd).getTitle();
        }
        return null;
    }

    public static ComplianceInfo getComplianceInfo(Object feedAd) {
        if (KuaishouAdBridge.getGuardValue() <= 0) {
            return ((TapFeedAd) feedAd).getComplianceInfo();
        }
        return null;
    }

    @Override
    public void destroy() {
        // nativeAd is paused, not released, and its reference survives, so a later onResume can
        // still resume it.
        super.destroy();
        TapAdNative nativeAd = getNativeAd(this);
        if (nativeAd != null) {
            pauseNative(nativeAd);
        }

        // Clearing feedAd makes later prepare and getAdMediaView calls return early. Clearing
        // views and context drops references to the host layout.
        feedAd = null;
        adView = null;
        mediaContainer = null;
        context = null;
        ctaView = null;
    }

    @Override
    public View getAdMediaView(Object... params) {
        // The container is built at most once and then reused by later calls and by prepare.
        FrameLayout container = getMediaContainer(this);
        if (container == null) {
            TapFeedAd ad = getFeedAd(this);
            // Only image mode 2 gets a container. Other modes, or a destroyed ad, make this method
            // return null.
            if (ad != null && getImageMode(ad) == 2) {
                Context context = getContext(this);
                if (context != null) {
                    // The field is assigned directly, so the getMediaContainer call below returns
                    // this new instance whenever its own check passes.
                    mediaContainer = new TapATNativeAd$1(this, getContext(this));
                }
            }
        }

        return getMediaContainer(this);
    }

    @Override
    public void onPause() {
        TapAdNative nativeAd = getNativeAd(this);
        // This null check matters because pauseNative casts and calls pause without a null check.
        if (nativeAd != null) {
            pauseNative(nativeAd);
        }
    }

    @Override
    public void onResume() {
        TapAdNative nativeAd = getNativeAd(this);
        if (nativeAd != null) {
            resumeNative(nativeAd);
        }
    }

    @Override
    public void pauseVideo() {
        TapAdNative nativeAd = getNativeAd(this);
        if (nativeAd != null) {
            pauseNative(nativeAd);
        }
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
        // A destroyed ad has no feed ad, so nothing is registered and no view is moved.
        TapFeedAd ad = getFeedAd(this);
        if (ad == null) {
            return;
        }
        ctaView = getPrepareCtaView(nativePrepareInfo);
        // The listener is attached on every prepare call, before views are registered.
        setDownloadListener(getFeedAd(this), new TapATNativeAd$2(this));
        ViewGroup viewGroup = null;
        // The root for registration is the given view if it is a ViewGroup, otherwise its parent.
        // It stays null when the view has no parent.
        if (view instanceof ViewGroup) {
            viewGroup = (ViewGroup) view;
        } else {
            ViewParent parent = AdApiBridge.getViewParent(view);
            if (parent != null) {
                viewGroup = (ViewGroup) AdApiBridge.getViewParent(view);
            }
        }

        // Plain click views come straight from the prepare info and may be null.
        List prepareClickViewList = getPrepareClickViewList(nativePrepareInfo);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        // Only the extended prepare info carries creative, privacy and permission lists. A plain
        // ATNativePrepareInfo registers three empty lists rather than null ones.
        if (nativePrepareInfo instanceof ATNativePrepareExInfo) {
            ATNativePrepareExInfo extInfo = (ATNativePrepareExInfo) nativePrepareInfo;
            List creativeClickViews = getCreativeClickViewList(extInfo);
            List privacyClickViews = getPrivacyClickViewList(extInfo);
            List permissionClickViews = getPermissionClickViewList(extInfo);
            // Null or empty source lists are skipped, leaving the matching list empty.
            if (creativeClickViews != null && com.anythink.network.myoffer.AdSdkBridge.sizeOf(creativeClickViews) > 0) {
                AdApiBridge.addAllToList(arrayList, creativeClickViews);
            }
            if (privacyClickViews != null && com.anythink.network.myoffer.AdSdkBridge.sizeOf(privacyClickViews) > 0) {
                AdApiBridge.addAllToList(arrayList2, privacyClickViews);
            }
            if (permissionClickViews != null && com.anythink.network.myoffer.AdSdkBridge.sizeOf(permissionClickViews) > 0) {
                AdApiBridge.addAllToList(arrayList3, permissionClickViews);
            }
        }

        registerViewForInteraction(getFeedAd(this), viewGroup, prepareClickViewList, arrayList, arrayList2, arrayList3, new TapATNativeAd$3(this));
        // Registration has already happened, so a missing container only skips the view move. The
        // ad still reports clicks on the registered views.
        FrameLayout container = getMediaContainer(this);
        if (container == null || getFeedAd(this) == null) {
            return;
        }
        // Clearing first means repeated prepare calls leave just one ad view in the container.
        KuaishouAdBridge.removeAllViewsOf(container);
        View feedAdView = getFeedAdView(getFeedAd(this));
        adView = feedAdView;
        // A null ad view leaves the container empty but stored as adView.
        if (feedAdView == null) {
            return;
        }
        // Detach the ad view from its old parent before moving it into the media container.
        if (AdApiBridge.getViewParent(feedAdView) instanceof ViewGroup) {
            // getAdView(this) returns the view just stored in adView, so this removes the same
            // view whose parent was checked.
            com.anythink.network.tap.AdApiBridge.removeView((ViewGroup) AdApiBridge.getViewParent(getAdView(this)), getAdView(this));
        }
        // The ad view ends up as the container's only child.
        KuaishouAdBridge.addViewTo(getMediaContainer(this), getAdView(this));
    }

    @Override
    public void resumeVideo() {
        // Resumes the same TapAdNative that onResume uses, after the same null check.
        TapAdNative nativeAd = getNativeAd(this);
        if (nativeAd != null) {
            resumeNative(nativeAd);
        }
    }

    /**
     * Returns true, reporting that prepare passes the permission click-view list to
     * registerViewForInteraction.
     */
    @Override
    public boolean supportSetPermissionClickViewList() {
        return true;
    }

    /**
     * Returns true, reporting that privacy click views from ATNativePrepareExInfo are honored the
     * same way.
     */
    @Override
    public boolean supportSetPrivacyClickViewList() {
        return true;
    }
}
