/*
 * Drives KSATInterstitialAdapter through load, bidding and show for both ad kinds that the local
 * extras select, and checks the callbacks each Host records. Each test loops over ad type 0 and 1
 * through KsKeys.local. Every pass builds a fresh adapter and Host, so events from one kind never
 * reach the other's list. The teardown clears the ks system properties after each test, so an eCPM
 * set in one test does not carry into the next.
 */
package com.anythink.network.ks;

import android.app.Activity;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.Host;
import com.kwad.sdk.api.KsAdSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 3 and 7 for KSATInterstitialAdapter: the interstitial and full-screen video loads, bidding, show. */
@RunWith(RobolectricTestRunner.class)
public class KSATInterstitialAdapterTest {

    /**
     * Runs after every test, including the bidding test that sets an eCPM property.
     */
    @After
    public void clearStandInValues() {
        KsKeys.clearStandIn();
    }

    // Ad type 0 loads an interstitial ad, 1 a full-screen video ad; either, shown, reports the same events.
    @Test
    public void eachKindLoadsThenShowsWithEachEvent() {
        // Two passes: type 0 must fill only ksAd and type 1 only fullScreenVideoAd, and the two
        // assertions below check that the two are exclusive.
        for (int adType = 0; adType < 2; adType++) {
            KSATInterstitialAdapter adapter = new KSATInterstitialAdapter();
            Host host = new Host();
            adapter.internalLoad(Host.activity(), KsKeys.server("5001", "9001"), KsKeys.local(adType), host.<ATCustomLoadListener>listener());
            host.await("onAdCacheLoaded");
            assertEquals(Host.of("onAdDataLoaded", "onAdCacheLoaded"), host.events);
            assertEquals(adType == 0, adapter.ksAd != null);
            assertEquals(adType == 1, adapter.fullScreenVideoAd != null);
            assertTrue(adapter.isAdReady());
            assertEquals(KsAdSDK.class.getSimpleName(), adapter.getNetworkName());
            assertEquals(KsAdSDK.getSDKVersion(), adapter.getNetworkSDKVersion());
            assertEquals("9001", adapter.getNetworkPlacementId());

            // A second Host records the show events on their own, so the two load events above
            // stay out of the asserted show sequence.
            Host events = new Host();
            Activity activity = Host.activity();
            adapter.setEventListener(events.<CustomInterstitialEventListener>listener());
            adapter.show(activity);
            // Clicking the first clickable view under the decor view puts the click between video
            // start and video end in the asserted order.
            Host.clickable(activity.getWindow().getDecorView()).performClick();
            Host.settle();
            assertEquals(Host.of("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdClicked",
                    "onInterstitialAdVideoEnd", "onInterstitialAdClose"), events.events);
        }
    }

    // A bid of either kind reports the ad's eCPM (no ad object: the adapter keeps it for the show),
    // and a win tells the SDK ad its price.
    @Test
    public void eachKindBidsWithItsPrice() {
        // Both kinds must report exactly this value, 300.0 in RMB cents, so the eCPM passes
        // through the adapter unchanged.
        System.setProperty("stub.ks.ecpm", "300");
        for (int adType = 0; adType < 2; adType++) {
            KSATInterstitialAdapter adapter = new KSATInterstitialAdapter();
            Host host = new Host();
            adapter.internalStartBiddingRequest(Host.activity(), KsKeys.server("5001", "9001"), KsKeys.local(adType),
                    host.<ATBiddingListener>listener());
            host.await("onC2SBiddingResultWithCache");
            Host.settle();
            assertEquals(Host.of("onC2SBiddingResultWithCache"), host.events);
            ATBiddingResult result = (ATBiddingResult) host.arg("onC2SBiddingResultWithCache", 0);
            assertTrue(result.isSuccess());
            assertEquals(300.0, result.getPrice(), 0);
            assertEquals(ATAdConst.CURRENCY.RMB_CENT, result.getCurrency());
            // The second callback argument is null because no ad object travels with the bid, yet
            // isAdReady holds because the adapter keeps the ad itself.
            assertNull(host.arg("onC2SBiddingResultWithCache", 1));
            assertTrue(adapter.isAdReady());
            // A win at 320 must reach the SDK ad of the current pass's kind: ksAd for type 0,
            // fullScreenVideoAd for type 1.
            result.getBiddingNotice().notifyBidWin(320);
            assertEquals(320, adType == 0 ? adapter.ksAd.getBidEcpm() : adapter.fullScreenVideoAd.getBidEcpm());
        }
    }
}
