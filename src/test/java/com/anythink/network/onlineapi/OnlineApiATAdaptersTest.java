/*
 * Covers each online-API adapter: native, banner, interstitial, rewarded video and splash. It
 * checks their loads, their show and click events, and the failures when the placement or the unit
 * is missing. One Host records every callback of a test, so show sequences are checked with
 * subList(2, ...) to skip the two load events. Setup gives each test an activity and a deeplink
 * system property, and every click sequence asserted here includes onDeeplinkCallback. The native
 * test also sets a title property that comes back as the ad's title, and the teardown clears both
 * properties.
 */
package com.anythink.network.onlineapi;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.AdError;
import com.anythink.core.common.f.m;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.network.Host;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OnlineApiATAdaptersTest {
    private final Host host = new Host();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Host.activity();
        // Set before every test, not only those that click, and cleared again in clearProperties.
        System.setProperty("stub.engine.deeplink", "app://offer");
    }

    @After
    public void clearProperties() {
        System.clearProperty("stub.engine.title");
        System.clearProperty("stub.engine.deeplink");
    }

    /** Server extras as the host fills them: the placement and the engine's unit for it (either may be left out). */
    private static Map<String, Object> server(String placement, m unit) {
        short[] keys = OnlineApiATInterstitialAdapter.getKeyTable();
        Map<String, Object> server = new HashMap<>();
        if (placement != null) {
            server.put(MyOfferHelper.decodeShorts(keys, 0, 7, 2772), placement);
        }
        if (unit != null) {
            server.put(KuaishouAdBridge.decodeChars(keys, 15, 13, 574), unit);
        }
        return server;
    }

    private void load(ATBaseAdAdapter adapter, Map<String, Object> server) {
        adapter.internalLoad(activity, server, new HashMap<>(), host.listener());
        // Waits on whichever of success or failure arrives, so the same helper serves the success
        // and failure cases.
        host.await("onAdCacheLoaded", "onAdLoadError");
    }

    @Test
    public void nativeAdLoadsAndReportsItsEvents() {
        // The title asserted below comes back from this property.
        System.setProperty("stub.engine.title", "Title");
        OnlineApiATAdapter adapter = new OnlineApiATAdapter();
        load(adapter, server("p1", new m("p1")));
        OnlineApiATNativeAd ad = (OnlineApiATNativeAd) host.arg("onAdCacheLoaded", 0);
        assertEquals("Title", ad.getTitle());
        assertEquals("p1", adapter.getNetworkPlacementId());

        ad.setNativeEventListener(host.listener());
        FrameLayout container = new FrameLayout(activity);
        // The media view is added to the container before prepare, so its first child is inside
        // the prepared view tree when it is tapped.
        View media = ad.getAdMediaView(container, 0);
        container.addView(media);
        ad.prepare(container, new ATNativePrepareInfo());
        // Idling runs before any click; onAdImpressed is expected right after onAdCacheLoaded,
        // ahead of the click events.
        Host.idle(100);
        // The container click yields the click and deeplink events; the tap on the media view's
        // first child that follows yields the dislike event last.
        container.performClick();
        ((ViewGroup) media).getChildAt(0).performClick();
        assertEquals(Host.of("onAdCacheLoaded", "onAdImpressed", "onAdClicked", "onDeeplinkCallback", "onAdDislikeButtonClick"),
                host.events);
    }

    @Test
    public void bannerViewIsShownClickedAndClosed() {
        OnlineApiATBannerAdapter adapter = new OnlineApiATBannerAdapter();
        load(adapter, server("p1", new m("p1")));
        assertEquals(Host.of("onAdDataLoaded", "onAdCacheLoaded"), host.events);
        assertTrue(adapter.isAdReady());
        assertEquals("p1", adapter.getNetworkPlacementId());

        adapter.setEventListener(host.listener());
        // The banner is added to the activity's content before the clicks. Its own click gives the
        // click and deeplink events, and the click on its first child gives the close.
        ViewGroup banner = (ViewGroup) adapter.getBannerView();
        assertEquals("p1", adapter.getNetworkInfoMap().get("placement_id"));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(banner);
        banner.performClick();
        banner.getChildAt(0).performClick();
        // subList(2, ...) drops the data-loaded and cache-loaded events, leaving onBannerAdShow
        // first, ahead of the click events.
        assertEquals(Host.of("onBannerAdShow", "onBannerAdClicked", "onDeeplinkCallback", "onBannerAdClose"), host.events.subList(2, host.events.size()));

        adapter.destory();
        assertNull(adapter.getBannerView());
        assertFalse(adapter.isAdReady());
    }

    @Test
    public void interstitialLoadsAndReportsEachShowEvent() {
        OnlineApiATInterstitialAdapter adapter = new OnlineApiATInterstitialAdapter();
        load(adapter, server("p1", new m("p1")));
        assertEquals(Host.of("onAdDataLoaded", "onAdCacheLoaded"), host.events);
        assertTrue(adapter.isAdReady());
        assertEquals("p1", adapter.getNetworkInfoMap().get("placement_id"));
        assertEquals("p1", adapter.getNetworkPlacementId());

        adapter.setEventListener(host.<CustomInterstitialEventListener>listener());
        adapter.show(activity);
        // Clicking the first clickable view under the decor view places click and deeplink between
        // video start and video end.
        Host.clickable(activity.getWindow().getDecorView()).performClick();
        Host.settle();
        assertEquals(Host.of("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdClicked", "onDeeplinkCallback",
                "onInterstitialAdVideoEnd", "onInterstitialAdClose"), host.events.subList(2, host.events.size()));
    }

    @Test
    public void rewardedVideoLoadsAndReportsEachShowEventWithTheReward() {
        OnlineApiATRewardedVideoAdapter adapter = new OnlineApiATRewardedVideoAdapter();
        load(adapter, server("p1", new m("p1")));
        assertEquals(Host.of("onAdDataLoaded", "onAdCacheLoaded"), host.events);
        assertTrue(adapter.isAdReady());
        assertEquals("p1", adapter.getNetworkInfoMap().get("placement_id"));
        assertEquals("p1", adapter.getNetworkPlacementId());

        adapter.setEventListener(host.<CustomRewardedVideoEventListener>listener());
        adapter.show(activity);
        Host.clickable(activity.getWindow().getDecorView()).performClick();
        Host.settle();
        assertEquals(Host.of("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayClicked", "onDeeplinkCallback", "onRewardedVideoAdPlayEnd",
                "onReward", "onRewardedVideoAdClosed"), host.events.subList(2, host.events.size()));
    }

    @Test
    public void splashShowsInTheContainerAndIsDismissed() {
        OnlineApiATSplashAdapter adapter = new OnlineApiATSplashAdapter();
        load(adapter, server("p1", new m("p1")));
        assertEquals(Host.of("onAdDataLoaded", "onAdCacheLoaded"), host.events);
        assertTrue(adapter.isAdReady());
        assertEquals("p1", adapter.getNetworkInfoMap().get("placement_id"));
        assertEquals("p1", adapter.getNetworkPlacementId());

        FrameLayout container = new FrameLayout(activity);
        adapter.setEventListener(host.<CustomSplashEventListener>listener());
        adapter.show(activity, container);
        // The splash's view is the container's first child after show. Clicking it gives the click
        // and deeplink events, and settling then gives the dismiss.
        container.getChildAt(0).performClick();
        Host.settle();
        assertEquals(Host.of("onSplashAdShow", "onSplashAdClicked", "onDeeplinkCallback", "onSplashAdDismiss"), host.events.subList(2, host.events.size()));
    }

    @Test
    public void anEmptyPlacementOrNoUnitGivesTheLoadError() {
        // All five adapters go through the same three bad extras, and each must report only
        // onAdLoadError with code 1 and stay unready.
        ATBaseAdAdapter[] adapters = {new OnlineApiATAdapter(), new OnlineApiATBannerAdapter(), new OnlineApiATInterstitialAdapter(),
                new OnlineApiATRewardedVideoAdapter(), new OnlineApiATSplashAdapter()};
        for (ATBaseAdAdapter adapter : adapters) {
            // The raw Map array leaves the entries unchecked; the shared Host is cleared before
            // each pass, so the whole list can be compared.
            for (Map<String, Object> server : new Map[]{server("p1", null), server("", new m("")), server(null, null)}) {
                host.events.clear();
                load(adapter, server);
                assertEquals(adapter.getClass().getSimpleName(), Host.of("onAdLoadError"), host.events);
                assertEquals("1", host.arg("onAdLoadError", 0));
                assertFalse(adapter.isAdReady());
            }
            // After the failed loads, the placement id equals DirectlyAdHelper.emptyString() for
            // every adapter, even after the last pass, which had no placement key at all.
            assertEquals(DirectlyAdHelper.emptyString(), adapter.getNetworkPlacementId());
        }
    }

    @Test
    public void aShowWithNothingLoadedReportsTheShowError() {
        OnlineApiATInterstitialAdapter interstitial = new OnlineApiATInterstitialAdapter();
        // The load fails for lack of a unit, so onAdLoadError is the first event, hence subList(1,
        // ...) below.
        load(interstitial, server("p1", null));
        interstitial.setEventListener(host.<CustomInterstitialEventListener>listener());
        interstitial.show(activity);
        assertEquals(Collections.singletonList("onInterstitialAdVideoError"), host.events.subList(1, host.events.size()));
        assertEquals("2", host.arg("onInterstitialAdVideoError", 0));

        OnlineApiATSplashAdapter splash = new OnlineApiATSplashAdapter();
        host.events.clear();
        // The Host is cleared first, so the splash list holds only the load error followed by the
        // show failure, whose platform code is 2.
        load(splash, server("p1", null));
        splash.setEventListener(host.<CustomSplashEventListener>listener());
        splash.show(activity, new FrameLayout(activity));
        assertEquals(Host.of("onAdLoadError", "onSplashAdShowFail"), host.events);
        assertEquals("2", ((AdError) host.arg("onSplashAdShowFail", 0)).getPlatformCode());
    }
}
