/*
 * Tests the five adx adapters (native, interstitial, rewarded video, splash and banner) through
 * the shared Host helper, whose listener records event names in host.events and arguments per
 * event name. System properties named stub.engine.* shape the offer material before each load.
 * setUp sets a deeplink for every test, and clearProperties removes the listed properties after
 * each test. Most tests load through server(placement), which fills the server extras the way the
 * host does, then assert readiness, the network info, the placement id and the exact event order
 * of a show. The remaining tests cover a load without a placement, a show after that failed load,
 * and the bid-request info each format builds.
 */
package com.anythink.network.adx;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.f.m;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.network.Host;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.onlineapi.OnlineApiATInterstitialAdapter;
import com.anythink.network.tap.AdApiBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdxATAdaptersTest {
    /**
     * Every stub.engine property a test may set. clearProperties removes exactly these, so a newly
     * used property must be added here or it carries over into later tests.
     */
    private static final String[] PROPERTIES = {"title", "description", "iconUrl", "imageUrl", "cta", "hasAppInfo",
            "appName", "appVersion", "deeplink", "express", "price"};

    private final Host host = new Host();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Host.activity();
        // Set before every test. Each show test below expects an onDeeplinkCallback event right
        // after the click.
        System.setProperty("stub.engine.deeplink", "app://offer");
    }

    @After
    public void clearProperties() {
        for (String name : PROPERTIES) {
            System.clearProperty("stub.engine." + name);
        }
    }

    /** Server extras as the host fills them: the placement and the engine's unit for it (null: none). */
    private static Map<String, Object> server(String placement) {
        // These are the same two keys that HostExample writes for -Dunit. With a null placement no
        // keys are added, and the error tests rely on that to make every load fail.
        short[] keys = OnlineApiATInterstitialAdapter.getKeyTable();
        Map<String, Object> server = new HashMap<>();
        // An empty map is returned for null, never a null map.
        if (placement != null) {
            server.put(MyOfferHelper.decodeShorts(keys, 0, 7, 2772), placement);
            server.put(KuaishouAdBridge.decodeChars(keys, 15, 13, 574), new m(placement));
        }
        return server;
    }

    /**
     * Each load gets fresh, empty local extras. await returns once either the success or the
     * failure callback has been recorded.
     */
    private void load(ATBaseAdAdapter adapter, Map<String, Object> server) {
        adapter.internalLoad(activity, server, new HashMap<>(), host.listener());
        host.await("onAdCacheLoaded", "onAdLoadError");
    }

    @Test
    public void nativeAdCarriesTheOfferMaterialAndReportsEachEvent() {
        System.setProperty("stub.engine.title", "Title");
        System.setProperty("stub.engine.description", "Text");
        System.setProperty("stub.engine.iconUrl", "icon.png");
        System.setProperty("stub.engine.imageUrl", "image.png");
        System.setProperty("stub.engine.cta", "Open");
        System.setProperty("stub.engine.hasAppInfo", "true");
        System.setProperty("stub.engine.appName", "App");
        System.setProperty("stub.engine.appVersion", "2.1");
        AdxATAdapter adapter = new AdxATAdapter();
        load(adapter, server("p1"));

        // The native ad is the first argument of onAdCacheLoaded.
        AdxATNativeAd ad = (AdxATNativeAd) host.arg("onAdCacheLoaded", 0);
        assertEquals(Arrays.asList("Title", "Text", "icon.png", "image.png", "Open"), Arrays.asList(ad.getTitle(),
                ad.getDescriptionText(), ad.getIconImageUrl(), ad.getMainImageUrl(), ad.getCallToActionText()));
        assertEquals("App", ad.getAdAppInfo().getAppName());
        assertEquals("2.1", ad.getAdAppInfo().getAppVersion());
        // No stub.engine.express is set here, so the ad is self-rendered.
        assertFalse(ad.isNativeExpress());
        assertEquals("p1", adapter.getNetworkPlacementId());

        ad.setNativeEventListener(host.listener());
        FrameLayout container = new FrameLayout(activity);
        TextView title = new TextView(activity);
        container.addView(title);
        View media = ad.getAdMediaView(container, 0);
        container.addView(media);
        ATNativePrepareInfo info = new ATNativePrepareInfo();
        info.setClickViewList(Collections.singletonList(title));
        ad.prepare(container, info);
        // Gives the looper 100 ms before the first click; onAdImpressed is expected ahead of the
        // click.
        Host.idle(100);
        title.performClick();
        ((ViewGroup) media).getChildAt(0).performClick();
        assertEquals(Host.of("onAdImpressed", "onAdClicked", "onDeeplinkCallback", "onAdDislikeButtonClick"),
                host.events.subList(1, host.events.size()));
        assertEquals(true, host.arg("onDeeplinkCallback", 0));

        // After clear, a further click on the title must not be reported again, so onAdClicked is
        // still counted once.
        ad.clear(container);
        title.performClick();
        assertEquals(1, Collections.frequency(host.events, "onAdClicked"));
    }

    @Test
    public void expressNativeAdTakesNoMaterialAndNoContainer() {
        System.setProperty("stub.engine.express", "true");
        System.setProperty("stub.engine.title", "Title");
        load(new AdxATAdapter(), server("p1"));

        AdxATNativeAd ad = (AdxATNativeAd) host.arg("onAdCacheLoaded", 0);
        assertTrue(ad.isNativeExpress());
        // With express set, the title is null even though stub.engine.title was set, and no custom
        // container is offered.
        assertNull(ad.getTitle());
        assertNull(ad.getCustomAdContainer());
    }

    @Test
    public void interstitialLoadsAndReportsEachShowEvent() {
        // The price set here surfaces unchanged as the string "1.5" under "price" in the network
        // info map.
        System.setProperty("stub.engine.price", "1.5");
        AdxATInterstitialAdapter adapter = new AdxATInterstitialAdapter();
        load(adapter, server("p1"));
        // A successful load reports exactly onAdDataLoaded and then onAdCacheLoaded, so the show
        // assertions below use subList(2).
        assertEquals(Host.of("onAdDataLoaded", "onAdCacheLoaded"), host.events);
        assertTrue(adapter.isAdReady());
        assertEquals("1.5", adapter.getNetworkInfoMap().get("price"));

        adapter.setEventListener(host.<CustomInterstitialEventListener>listener());
        adapter.show(activity);
        // Host.clickable finds the shown ad's view in the window, and Host.settle lets the
        // remaining timed events fire before the order is checked.
        Host.clickable(activity.getWindow().getDecorView()).performClick();
        Host.settle();
        assertEquals(Host.of("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdClicked",
                "onDeeplinkCallback", "onInterstitialAdVideoEnd", "onInterstitialAdClose"), host.events.subList(2, host.events.size()));
        assertEquals("p1", adapter.getNetworkPlacementId());
    }

    @Test
    public void rewardedVideoLoadsAndReportsEachShowEventWithTheReward() {
        AdxATRewardedVideoAdapter adapter = new AdxATRewardedVideoAdapter();
        load(adapter, server("p1"));
        assertEquals(Host.of("onAdDataLoaded", "onAdCacheLoaded"), host.events);
        assertTrue(adapter.isAdReady());
        assertEquals("p1", adapter.getNetworkInfoMap().get("placement_id"));

        adapter.setEventListener(host.<CustomRewardedVideoEventListener>listener());
        adapter.show(activity);
        Host.clickable(activity.getWindow().getDecorView()).performClick();
        Host.settle();
        // onReward is expected after the play end and before the close.
        assertEquals(Host.of("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayClicked", "onDeeplinkCallback", "onRewardedVideoAdPlayEnd",
                "onReward", "onRewardedVideoAdClosed"), host.events.subList(2, host.events.size()));
        assertEquals("p1", adapter.getNetworkPlacementId());
    }

    @Test
    public void splashShowsInTheContainerAndIsDismissed() {
        AdxATSplashAdapter adapter = new AdxATSplashAdapter();
        load(adapter, server("p1"));
        assertEquals(Host.of("onAdDataLoaded", "onAdCacheLoaded"), host.events);
        assertTrue(adapter.isAdReady());
        assertEquals("p1", adapter.getNetworkInfoMap().get("placement_id"));

        FrameLayout container = new FrameLayout(activity);
        adapter.setEventListener(host.<CustomSplashEventListener>listener());
        adapter.show(activity, container);
        // The splash view is the container's first child. After the dismiss, the container must be
        // empty again.
        container.getChildAt(0).performClick();
        Host.settle();
        assertEquals(Host.of("onSplashAdShow", "onSplashAdClicked", "onDeeplinkCallback", "onSplashAdDismiss"), host.events.subList(2, host.events.size()));
        assertEquals(0, container.getChildCount());
        assertEquals("p1", adapter.getNetworkPlacementId());
    }

    @Test
    public void bannerViewIsShownClickedAndClosed() {
        AdxATBannerAdapter adapter = new AdxATBannerAdapter();
        load(adapter, server("p1"));
        assertEquals(Host.of("onAdDataLoaded", "onAdCacheLoaded"), host.events);
        assertTrue(adapter.isAdReady());
        assertEquals("p1", adapter.getNetworkInfoMap().get("placement_id"));

        adapter.setEventListener(host.listener());
        ViewGroup banner = (ViewGroup) adapter.getBannerView();
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(banner);
        banner.performClick();
        // The banner's first child acts as its close view and reports onBannerAdClose.
        banner.getChildAt(0).performClick();
        assertEquals(Host.of("onBannerAdShow", "onBannerAdClicked", "onDeeplinkCallback", "onBannerAdClose"), host.events.subList(2, host.events.size()));
        assertEquals("p1", adapter.getNetworkPlacementId());

        // After destory, the adapter returns no banner view and is no longer ready.
        adapter.destory();
        assertNull(adapter.getBannerView());
        assertFalse(adapter.isAdReady());
    }

    @Test
    public void aLoadErrorOfTheEngineReachesTheHostWithItsCodeAndMessage() {
        for (ATBaseAdAdapter adapter : new ATBaseAdAdapter[]{new AdxATAdapter(), new AdxATInterstitialAdapter(),
                new AdxATRewardedVideoAdapter(), new AdxATSplashAdapter(), new AdxATBannerAdapter()}) {
            // Events are cleared for each adapter, so every assertion sees only that adapter's
            // load.
            host.events.clear();
            load(adapter, server(null));
            // The assertion message is the adapter's class name, so a failure names the adapter
            // concerned.
            assertEquals(adapter.getClass().getSimpleName(), Host.of("onAdLoadError"), host.events);
            // Every format reports the engine's error code "1" and its message unchanged.
            assertEquals("1", host.arg("onAdLoadError", 0));
            assertEquals("no placement id in the request", host.arg("onAdLoadError", 1));
            assertFalse(adapter.isAdReady());
        }
    }

    @Test
    public void aShowWithNothingLoadedReportsTheShowError() {
        // Each adapter is first loaded without a placement, so its show has nothing to play. Every
        // format then reports show error code "2" through its own callback.
        AdxATInterstitialAdapter interstitial = new AdxATInterstitialAdapter();
        load(interstitial, server(null));
        interstitial.setEventListener(host.<CustomInterstitialEventListener>listener());
        interstitial.show(activity);
        assertEquals("2", host.arg("onInterstitialAdVideoError", 0));

        AdxATRewardedVideoAdapter rewarded = new AdxATRewardedVideoAdapter();
        load(rewarded, server(null));
        rewarded.setEventListener(host.<CustomRewardedVideoEventListener>listener());
        rewarded.show(activity);
        assertEquals("2", host.arg("onRewardedVideoAdPlayFailed", 0));

        AdxATSplashAdapter splash = new AdxATSplashAdapter();
        load(splash, server(null));
        splash.setEventListener(host.<CustomSplashEventListener>listener());
        splash.show(activity, new FrameLayout(activity));
        assertEquals("2", ((AdError) host.arg("onSplashAdShowFail", 0)).getPlatformCode());
        // A splash that fails to show also ends with a dismiss, and its mDismissType is 99.
        assertEquals("onSplashAdDismiss", host.events.get(host.events.size() - 1));
        assertEquals(99, splash.mDismissType);
    }

    @Test
    public void bidRequestInfoCarriesThePlacementAndWhatEachFormatAsks() throws Exception {
        // Width 640, height 360 and orientation 2 are put under the keys that the helper classes
        // provide.
        Map<String, Object> local = new HashMap<>();
        local.put(AdApiBridge.getWidthKey(), 640);
        local.put(MyOfferHelper.heightKey(), 360);
        local.put(AdApiBridge.getOrientationKey(), 2);
        String placementKey = MyOfferHelper.decodeShorts(OnlineApiATInterstitialAdapter.getKeyTable(), 0, 7, 2772);

        JSONObject banner = bidInfo(new AdxATBannerAdapter(), local);
        assertEquals("p1", banner.get(placementKey));
        assertEquals(640, banner.get(AdApiBridge.getWidthKey()));
        assertEquals(360, banner.get(MyOfferHelper.heightKey()));
        // The banner's info carries the placement, width and height, but no orientation.
        assertFalse(banner.has(AdApiBridge.getOrientationKey()));
        for (ATBaseAdAdapter fullScreen : new ATBaseAdAdapter[]{new AdxATInterstitialAdapter(), new AdxATRewardedVideoAdapter(),
                new AdxATSplashAdapter()}) {
            JSONObject json = bidInfo(fullScreen, local);
            // Each full-screen format carries all four values: placement, width, height and
            // orientation.
            assertEquals(Arrays.asList("p1", 640, 360, 2), Arrays.asList(json.get(placementKey), json.get(AdApiBridge.getWidthKey()),
                    json.get(MyOfferHelper.heightKey()), json.get(AdApiBridge.getOrientationKey())));
        }
        JSONObject nativeInfo = bidInfo(new AdxATAdapter(), local);
        // The native info has exactly three entries, one of which is true under a key taken from
        // the native ad's own table.
        assertEquals(3, nativeInfo.length());
        assertEquals(true, nativeInfo.get(AdApiBridge.decodeShorts(AdxATNativeAd.getKeyTable(), 0, 1, 1688)));
    }

    private JSONObject bidInfo(ATBaseAdAdapter adapter, Map<String, Object> local) {
        // Events are cleared before each request so that the recorded events belong to this
        // request alone.
        host.events.clear();
        adapter.getBidRequestInfo(activity, server("p1"), local, host.listener());
        host.await("onSuccess");
        return ((ATBidRequestInfo) host.arg("onSuccess", 0)).toRequestJSONObject();
    }
}
