/*
 * Robolectric tests drive TapATAdapter through a load, a client-side bid and the rendering of the
 * TapATNativeAd it yields, and check the ordered callbacks a recording Host collects. Feed-ad
 * values and bid values are set as system properties under stub.tap. before each call. The After
 * hook removes every such property, so one test's values do not reach the next. The shared load
 * helper returns the cached ad, and the render test attaches that ad to a real view tree before it
 * fires clicks.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.network.Host;
import com.anythink.network.myoffer.MyOfferHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Job 3: TapATAdapter's load into TapATNativeAd, its bidding, render and events. */
@RunWith(RobolectricTestRunner.class)
public class TapATAdapterTest {

    /**
     * Runs after each test. Without it, a property set here, such as interactionType 1, would
     * change the ads that later tests load.
     */
    @After
    public void clearStandInValues() {
        TapKeys.clearStandIn();
    }

    /**
     * Loads space 8 and waits for the cache callback. Asserting that it is the only event catches
     * a load that also reported an error. The ad is the callback's first argument.
     */
    private static TapATNativeAd load(TapATAdapter adapter, Host host) {
        adapter.internalLoad(Host.activity(), TapKeys.server(8), Host.map(), host.<ATCustomLoadListener>listener());
        host.await("onAdCacheLoaded");
        assertEquals(Host.of("onAdCacheLoaded"), host.events);
        return (TapATNativeAd) host.arg("onAdCacheLoaded", 0);
    }

    @Test
    public void loadGivesTapNativeAdsWithTheFeedAdValues() {
        // Each pair is a feed-ad field and its expected value, stored below as the property
        // stub.tap.<field>.
        String[][] values = {{"title", "Dragon Quest"}, {"description", "Play now"}, {"iconUrl", "https://i/icon.png"},
                {"imageUrl", "https://i/main.png"}, {"score", "4.5"}, {"appName", "Dragon"}, {"appVersion", "2.1"}, {"developerName", "Studio"}};
        for (String[] value : values) {
            System.setProperty("stub.tap." + value[0], value[1]);
        }
        TapATAdapter adapter = new TapATAdapter();
        TapATNativeAd ad = load(adapter, new Host());
        // The placement id is the space id 8 from the server map, in text form.
        assertEquals("8", adapter.getNetworkPlacementId());
        assertEquals("Dragon Quest", ad.getTitle());
        assertEquals("Play now", ad.getDescriptionText());
        assertEquals("https://i/icon.png", ad.getIconImageUrl());
        assertEquals("https://i/main.png", ad.getMainImageUrl());
        // The score text 4.5 becomes the star rating. A delta of 0 works because 4.5 is exact in a
        // double.
        assertEquals(4.5, ad.getStarRating(), 0);
        ATAdAppInfo appInfo = ad.getAdAppInfo();
        assertEquals("Dragon", appInfo.getAppName());
        assertEquals("2.1", appInfo.getAppVersion());
        assertEquals("Studio", appInfo.getPublisher());
    }

    // Render: impression; a click on a click view and on a creative view each reach the host;
    // a download ad's events reach the download listener and the CTA view follows its state.
    @Test
    public void prepareReportsImpressionClicksAndDownloadState() {
        // Interaction type 1 is what makes the test expect download callbacks and a change of the
        // CTA label.
        System.setProperty("stub.tap.interactionType", "1");
        Host host = new Host();
        TapATNativeAd ad = load(new TapATAdapter(), host);
        Activity activity = Host.activity();
        FrameLayout container = new FrameLayout(activity);
        TextView cta = new TextView(activity);
        View creative = new View(activity);
        container.addView(cta);
        container.addView(creative);
        // Attaching the container to the activity puts the click and creative views in a shown
        // window before prepare is called.
        activity.setContentView(container);
        ad.setNativeEventListener(host.listener());
        ad.setDownloadListener(host.listener());
        ATNativePrepareExInfo info = new ATNativePrepareExInfo();
        info.setClickViewList(new ArrayList<>(Collections.singletonList(cta)));
        info.setCreativeClickViewList(new ArrayList<>(Collections.singletonList(creative)));
        info.setCtaView(cta);
        ad.prepare(container, info);
        // Idles before the click so that the impression, expected ahead of onAdClicked, has
        // already been recorded.
        Host.idle(100);
        cta.performClick();
        Host.settle();
        // The order is checked: the load, the impression, one click on the CTA, then the
        // download's start, update, finish and install, all from that single click.
        assertEquals(Host.of("onAdCacheLoaded", "onAdImpressed", "onAdClicked", "onDownloadStart", "onDownloadUpdate",
                "onDownloadFinish", "onInstalled"), host.events);
        // The install callback's second argument equals the ad's title.
        assertEquals(ad.getTitle(), host.arg("onInstalled", 1));
        // The installed state's label, reached as TapATNativeAd reaches it.
        assertEquals(MyOfferHelper.decodeShorts(TapATNativeAd.getEncodedBytes(), 8, 2, 1455), cta.getText().toString());
        // After the install, the CTA no longer shows the ad's own call-to-action text.
        assertNotEquals(ad.getCallToActionText(), cta.getText().toString());
        creative.performClick();
        // Index 7 is the event right after onInstalled, so the creative view's click also reaches
        // the host as a click.
        assertEquals("onAdClicked", host.events.get(7));
    }

    // A bid answers with the first ad and the price from its media extra.
    @Test
    public void bidAnswersWithTheAdAtItsPrice() {
        // Bid state 0 with price 300 in the ad's media extra is the success case.
        System.setProperty(TapKeys.BID_STATE, "0");
        System.setProperty(TapKeys.BID_PRICE, "300");
        Host host = new Host();
        new TapATAdapter().internalStartBiddingRequest(Host.activity(), TapKeys.server(8), Host.map(), host.<ATBiddingListener>listener());
        host.await("onC2SBiddingResultWithCache");
        assertEquals(Host.of("onC2SBiddingResultWithCache"), host.events);
        ATBiddingResult result = (ATBiddingResult) host.arg("onC2SBiddingResultWithCache", 0);
        assertTrue(result.isSuccess());
        assertEquals(300.0, result.getPrice(), 0);
        // The second argument is the loaded native ad, which is handed over with the bid result as
        // its cache.
        assertTrue(host.arg("onC2SBiddingResultWithCache", 1) instanceof TapATNativeAd);
    }
}
