/*
 * Tests KSATAdapter with the KsKeys helper building the server and local extras, and stub.ks
 * system properties shaping the SDK ad that the load returns; KsKeys.clearStandIn resets them
 * after each test. One test loads and shows a self-render ad, checking the load result, the
 * adapter info and the whole event sequence that follows one click. The two bidding tests check
 * that the local ad type chooses the returned ad class, that the bid carries the configured eCPM
 * in RMB cents, and that the win and loss notices reach the SDK ad.
 */
package com.anythink.network.ks;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeEventListener;
import com.anythink.network.Host;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 2 and 7 for KSATAdapter: the native load of each kind, bidding, the show's events, adapter info. */
@RunWith(RobolectricTestRunner.class)
public class KSATAdapterTest {

    @After
    public void clearStandInValues() {
        KsKeys.clearStandIn();
    }

    // A self-render download ad with a video: the host's request count of ads comes back; shown,
    // it reports the click, its video, the impression and the download of its app.
    @Test
    public void loadThenShowReportsEachEvent() {
        System.setProperty("stub.ks.interactionType", "1");
        System.setProperty("stub.ks.appName", "Game");
        System.setProperty("stub.ks.appPackageSize", "2048");
        System.setProperty("stub.ks.videoUrl", "http://video/1.mp4");
        KSATAdapter adapter = new KSATAdapter();
        // Two ads are requested. KsKeys.server("5001", "9001") yields placement id "9001", as the
        // assertion below shows.
        adapter.setRequestNum(2);
        Host host = new Host();
        adapter.internalLoad(Host.activity(), KsKeys.server("5001", "9001"), KsKeys.local(0), host.<ATCustomLoadListener>listener());
        host.await("onAdCacheLoaded");
        assertEquals(Host.of("onAdCacheLoaded"), host.events);
        // The second argument of onAdCacheLoaded must not be null.
        assertNotNull(host.arg("onAdCacheLoaded", 1));
        KSATNativeAd ad = (KSATNativeAd) host.arg("onAdCacheLoaded", 0);
        assertEquals("Game", ad.getTitle());
        assertNotNull(ad.getAdAppInfo());
        assertEquals(KsAdSDK.class.getSimpleName(), adapter.getNetworkName());
        assertEquals(KsAdSDK.getSDKVersion(), adapter.getNetworkSDKVersion());
        assertEquals("9001", adapter.getNetworkPlacementId());

        // A second Host keeps the show's events apart from the load's, so its list starts with the
        // click.
        Host events = new Host();
        Activity activity = Host.activity();
        ad.setNativeEventListener(events.<CustomNativeEventListener>listener());
        ad.setDownloadListener(events.<ATEventInterface>listener());
        FrameLayout container = new FrameLayout(activity);
        TextView title = new TextView(activity);
        container.addView(title);
        container.addView(ad.getAdMediaView(container, 0));
        activity.setContentView(container);
        ATNativePrepareInfo info = new ATNativePrepareInfo();
        info.setClickViewList(new ArrayList<>(Arrays.asList(title)));
        ad.prepare(container, info);
        title.performClick();
        Host.settle();
        assertEquals(Host.of("onAdClicked", "onAdVideoStart", "onAdVideoEnd", "onAdImpressed", "onDownloadStart",
                "onDownloadUpdate", "onDownloadUpdate", "onDownloadFinish", "onInstalled"), events.events);
        // The recorded onDownloadUpdate arguments show the package size 2048 as both long values,
        // then an empty string and the app name.
        assertArrayEquals(new Object[]{2048L, 2048L, "", "Game"}, events.args.get("onDownloadUpdate"));
    }

    // The local ad type picks the kind; a bid reports the first ad's eCPM with the ad, and the
    // notice passes the host's win price and loss on to that SDK ad.
    @Test
    public void eachKindBidsWithItsPrice() {
        System.setProperty("stub.ks.ecpm", "250");
        // adType 0, 1 and 2 passed through KsKeys.local must yield KSATNativeAd, KSATFeedAd and
        // KSATDrawAd respectively.
        Class<?>[] kinds = {KSATNativeAd.class, KSATFeedAd.class, KSATDrawAd.class};
        for (int adType = 0; adType < kinds.length; adType++) {
            Host host = new Host();
            new KSATAdapter().internalStartBiddingRequest(Host.activity(), KsKeys.server("5001", "9001"), KsKeys.local(adType),
                    host.<ATBiddingListener>listener());
            host.await("onC2SBiddingResultWithCache");
            Host.settle();
            assertEquals(Host.of("onC2SBiddingResultWithCache"), host.events);
            ATBiddingResult result = (ATBiddingResult) host.arg("onC2SBiddingResultWithCache", 0);
            assertTrue(result.isSuccess());
            // The price equals the stub.ks.ecpm value of 250, and the currency is RMB cents.
            assertEquals(250.0, result.getPrice(), 0);
            assertEquals(ATAdConst.CURRENCY.RMB_CENT, result.getCurrency());
            Object ad = host.arg("onC2SBiddingResultWithCache", 1);
            assertEquals(kinds[adType], ad.getClass());

            // A win at 300 must set the SDK ad's bid eCPM to 300, read through the field of
            // whichever wrapper class came back.
            result.getBiddingNotice().notifyBidWin(300);
            int won = ad instanceof KSATNativeAd ? ((KSATNativeAd) ad).nativeAd.getBidEcpm()
                    : ad instanceof KSATFeedAd ? ((KSATFeedAd) ad).feedAd.getBidEcpm() : ((KSATDrawAd) ad).drawAd.getBidEcpm();
            assertEquals(300, won);
        }
    }

    // A loss is reported to the SDK ad as not shown, with the host's loss code and the winning price.
    @Test
    public void bidLossReachesTheAd() {
        Host host = new Host();
        new KSATAdapter().internalStartBiddingRequest(Host.activity(), KsKeys.server("5001", "9001"), KsKeys.local(1),
                host.<ATBiddingListener>listener());
        host.await("onC2SBiddingResultWithCache");
        ATBiddingResult result = (ATBiddingResult) host.arg("onC2SBiddingResultWithCache", 0);
        // The loss code passed as the string "2" must reach the feed ad as the int 2, and the
        // winning price 480 as winEcpm.
        result.getBiddingNotice().notifyBidLoss("2", 480, null);
        KsFeedAd ad = ((KSATFeedAd) host.arg("onC2SBiddingResultWithCache", 1)).feedAd;
        assertEquals(2, ad.getExposureFailedCode());
        assertEquals(480, ad.getExposureFailedReason().winEcpm);
    }
}
