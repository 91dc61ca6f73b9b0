/*
 * Exercises KSATSplashAdapter in four cases: a plain load and show, a show with nothing loaded,
 * the mixed-format path where a native slot is filled with native ad objects, and a bidding
 * request. The show helper gives each show a fresh Host, activity and FrameLayout container, so
 * the asserted list holds only show events. The dismiss type tells the outcomes apart: 3 after a
 * normal show, 99 when there was nothing to show. The teardown clears the ks system properties
 * after each test.
 */
package com.anythink.network.ks;

import android.app.Activity;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.AdError;
import com.anythink.network.Host;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.kwad.sdk.api.KsAdSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 5 and 7 for KSATSplashAdapter: load, the mixed-format branch, bidding, show and its events. */
@RunWith(RobolectricTestRunner.class)
public class KSATSplashAdapterTest {

    @After
    public void clearStandInValues() {
        KsKeys.clearStandIn();
    }

    /**
     * The container becomes the activity's content before the show. When nothing clickable ends up
     * inside it, as after a failed show, no click is made and only the callbacks from show itself
     * are recorded.
     */
    private static Host show(KSATSplashAdapter adapter) {
        Host events = new Host();
        Activity activity = Host.activity();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        adapter.setEventListener(events.<CustomSplashEventListener>listener());
        adapter.show(activity, container);
        if (Host.clickable(container) != null) {
            Host.clickable(container).performClick();
        }
        Host.settle();
        return events;
    }

    // Shown in its container, the splash reports its show and the click, then its dismiss when its time is over.
    @Test
    public void loadThenShowReportsEachEvent() {
        KSATSplashAdapter adapter = new KSATSplashAdapter();
        Host host = new Host();
        adapter.internalLoad(Host.activity(), KsKeys.server("5001", "9001"), Host.map(), host.<ATCustomLoadListener>listener());
        host.await("onAdCacheLoaded");
        // A splash load reports only cache-loaded, with no data-loaded event, unlike the
        // interstitial and rewarded adapters.
        assertEquals(Host.of("onAdCacheLoaded"), host.events);
        assertTrue(adapter.isAdReady());
        assertEquals(KsAdSDK.class.getSimpleName(), adapter.getNetworkName());
        assertEquals(KsAdSDK.getSDKVersion(), adapter.getNetworkSDKVersion());
        assertEquals("9001", adapter.getNetworkPlacementId());

        Host events = show(adapter);
        assertEquals(Host.of("onSplashAdShow", "onSplashAdClicked", "onSplashAdDismiss"), events.events);
        assertEquals(3, adapter.getDismissType());
    }

    // A show without a loaded ad fails (dismiss type 99) with the empty-list message.
    @Test
    public void showWithoutAnAdFails() {
        KSATSplashAdapter adapter = new KSATSplashAdapter();
        // This adapter never had internalLoad called, so show meets an empty ad state. The
        // expected platform message comes from DirectlyAdHelper.adListEmptyMessage rather than
        // from a literal.
        Host events = show(adapter);
        assertEquals(Host.of("onSplashAdShowFail", "onSplashAdDismiss"), events.events);
        assertEquals(DirectlyAdHelper.adListEmptyMessage(), ((AdError) events.arg("onSplashAdShowFail", 0)).getPlatformMessage());
        assertEquals(99, adapter.getDismissType());
    }

    // A slot of the mixed native format is loaded by the native adapter: self-render by default
    // (the branch fills ad type 0), or the kind the local extras name.
    @Test
    public void mixedFormatSlotLoadsNativeAds() {
        // Pass 0 uses empty local extras and expects a KSATNativeAd; pass 1 names ad type 1 and
        // expects a KSATFeedAd.
        Class<?>[] kinds = {KSATNativeAd.class, KSATFeedAd.class};
        for (int i = 0; i < kinds.length; i++) {
            Map<String, Object> local = i == 0 ? Host.map() : KsKeys.local(1);
            KSATSplashAdapter adapter = new KSATSplashAdapter();
            // The native format must be set before internalLoad, so that the load takes the native
            // branch instead of a splash load.
            adapter.setMixedFormatAdType(CustomSplashAdapter.FORMAT_NATIVE);
            Host host = new Host();
            adapter.internalLoad(Host.activity(), KsKeys.server("5001", "9001"), local, host.<ATCustomLoadListener>listener());
            host.await("onAdCacheLoaded");
            assertEquals(Host.of("onAdCacheLoaded"), host.events);
            assertEquals(kinds[i], host.arg("onAdCacheLoaded", 0).getClass());
            // The load writes the ad type back into the same local map: pass 0 finds the 0 that
            // the branch put there, and pass 1 keeps its 1.
            assertEquals(i, local.get(KsKeys.AD_TYPE));
        }
    }

    @Test
    public void biddingReportsThePrice() {
        // 99 becomes the bid price asserted below in RMB cents; unlike the other adapters' tests,
        // no win notice is checked here.
        System.setProperty("stub.ks.ecpm", "99");
        KSATSplashAdapter adapter = new KSATSplashAdapter();
        Host host = new Host();
        adapter.internalStartBiddingRequest(Host.activity(), KsKeys.server("5001", "9001"), Host.map(), host.<ATBiddingListener>listener());
        host.await("onC2SBiddingResultWithCache");
        Host.settle();
        assertEquals(Host.of("onC2SBiddingResultWithCache"), host.events);
        ATBiddingResult result = (ATBiddingResult) host.arg("onC2SBiddingResultWithCache", 0);
        assertTrue(result.isSuccess());
        assertEquals(99.0, result.getPrice(), 0);
        assertEquals(ATAdConst.CURRENCY.RMB_CENT, result.getCurrency());
        assertNull(host.arg("onC2SBiddingResultWithCache", 1));
        assertTrue(adapter.isAdReady());
    }
}
