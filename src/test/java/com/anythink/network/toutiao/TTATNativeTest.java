/*
 * Drives TTATAdapter's native loads through the host's listener, with one Host recorder per load
 * or show, and checks which ad class and how many ads each server native type and layout produce,
 * the failure message for an empty or unknown type, the bid with its win notice, and the events a
 * shown self-rendered or express ad reports. Each test builds its server map with server(), loads
 * through load(), which waits for onAdCacheLoaded, unwraps the ads with loaded(), and shows
 * through show(), which puts the media view in an activity container before prepare and the
 * clicks. System properties a test sets are cleared after it, so they cannot reach a later test's
 * load or bid.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeEventListener;
import com.anythink.network.Host;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.myoffer.AdSdkBridge2;
import com.bytedance.sdk.openadsdk.StubAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Job 2 (TTATAdapter's native kinds, bidding, show) and job 7 (its adapter info). */
@RunWith(RobolectricTestRunner.class)
public class TTATNativeTest {
    // The kind codes, reached as TTATAdapter$2 reaches them (never printed).
    private static final String EXPRESS = DirectlyAdHelper.shortsToString(TTATAdapter$2.getEncodedStrings(), 102, 1, 2871);
    /**
     * The five constants go through different decoder helpers but all read TTATAdapter$2's table,
     * so each must yield the same code the adapter itself compares against; otherwise the rows of
     * the kinds table below would pick other loads.
     */
    private static final String DRAW = DirectlyStringDecoder.shortsToString(TTATAdapter$2.getEncodedStrings(), 125, 1, 2723);
    private static final String NATIVE1 = com.anythink.network.csj.AdSdkBridge.decodeShorts(TTATAdapter$2.getEncodedStrings(), 153, 1, 2905);
    private static final String NATIVE2 = AdSdkBridge2.decodeShorts(TTATAdapter$2.getEncodedStrings(), 152, 1, 2820);
    private static final String STREAM = com.anythink.network.myoffer.AdSdkBridge.decodeString(TTATAdapter$2.getEncodedStrings(), 151, 1, 2883);

    /**
     * Runs after every test and clears each property any test here sets, including the eCPM of the
     * bidding test, so no value outlives the test that set it.
     */
    @After
    public void clearStandInValues() {
        for (String name : new String[]{"ecpm", "interactionType", "appSize", "appName"}) {
            System.clearProperty("stub.csj." + name);
        }
    }

    /** The server map of a slot: ids from the app-facing request info, the native type and layout as TTATAdapter reads them. */
    private static Map<String, Object> server(String nativeType, String layout) {
        // Starts from the request info's own map (app id 5001, slot 9001), so the ids reach the
        // adapter under the keys the app side uses; the type and layout entries are added only
        // when given, so null leaves the adapter on its no-kind path, which the last kinds row
        // expects to give one express ad.
        Map<String, Object> server = new TTATRequestInfo("5001", "9001", true).getRequestParamMap();
        if (nativeType != null) {
            // The key is decoded from TTATAdapter's short table, so the entry is written under
            // exactly the key the adapter reads.
            server.put(AdApiBridge.decodeChars(TTATAdapter.getShortTable(), 72, 8, 1163), nativeType);
        }
        if (layout != null) {
            server.put(com.anythink.network.tap.AdApiBridge.decodeShorts(TTATAdapter.getShortTable(), 60, 11, 1850), layout);
        }
        return server;
    }

    /**
     * Waits only for onAdCacheLoaded, so a load expected to fail cannot use this helper; the error
     * test below calls internalLoad itself and awaits onAdLoadError.
     */
    private static Host load(TTATAdapter adapter, Map<String, Object> server) {
        Host host = new Host();
        adapter.internalLoad(Host.activity(), server, Host.map(), host.<ATCustomLoadListener>listener());
        host.await("onAdCacheLoaded");
        return host;
    }

    /**
     * The host may pass the ads as one Object[] argument or as separate arguments; a lone Object[]
     * is unwrapped, otherwise the argument array is the ad list. Example: onAdCacheLoaded(new
     * Object[]{a, b}) gives {a, b}, and onAdCacheLoaded(a) gives {a}.
     */
    private static Object[] loaded(Host host) {
        Object[] args = host.args.get("onAdCacheLoaded");
        return args.length == 1 && args[0] instanceof Object[] ? (Object[]) args[0] : args;
    }

    // The server's native type and layout choose the load; express layouts ask for one ad, the others for the request number.
    @Test
    public void serverKindChoosesTheLoadAndTheAdClass() {
        // Columns: native type, layout, expected ad class, expected ad count, expected slot native
        // ad type. With the request number at 2, express layouts give 1 ad and the others 2; for
        // example {NATIVE1, DRAW, TTATNativeAd.class, 2, 1} expects two self-rendered ads whose
        // slot carries native ad type 1.
        Object[][] kinds = {
                {EXPRESS, EXPRESS, TTATNativeExpressAd.class, 1, 0},
                {DRAW, EXPRESS, TTATNativeExpressAd.class, 1, 0},
                {EXPRESS, DRAW, TTATNativeAd.class, 2, 0},
                {DRAW, DRAW, TTATNativeAd.class, 2, 0},
                {NATIVE1, DRAW, TTATNativeAd.class, 2, 1},
                {NATIVE2, DRAW, TTATNativeAd.class, 2, 2},
                {STREAM, DRAW, TTATNativePatchAd.class, 2, 0},
                {null, null, TTATNativeExpressAd.class, 1, 0}, // no kind given (e.g. a mixed-format splash slot)
        };
        for (Object[] kind : kinds) {
            TTATAdapter adapter = new TTATAdapter();
            // A request number of 2 is what separates the express rows (one ad) from the others;
            // with 1 the count column could not tell them apart.
            adapter.setRequestNum(2);
            Host host = load(adapter, server((String) kind[0], (String) kind[1]));
            assertEquals(Host.of("onAdCacheLoaded"), host.events);
            Object[] ads = loaded(host);
            assertEquals(kind[3], ads.length);
            assertSame(kind[2], ads[0].getClass());
            // The STREAM row takes the TTATNativeAd branch too, so this cast needs
            // TTATNativePatchAd to be assignable to TTATNativeAd.
            StubAd sdkAd = (StubAd) (ads[0] instanceof TTATNativeExpressAd ? ((TTATNativeExpressAd) ads[0]).nativeExpressAd : ((TTATNativeAd) ads[0]).nativeAd);
            assertEquals("9001", sdkAd.getAdSlot().getCodeId());
            // The slot's code id must be the server's slot id 9001 in every row, whatever the
            // kind.
            assertEquals(kind[4], sdkAd.getAdSlot().getNativeAdType());
        }
    }

    // An empty or unknown native type fails the load, each with its own message.
    @Test
    public void emptyOrUnknownNativeTypeFailsTheLoad() {
        // Each case pairs a native type with the exact message its failure path must report; the
        // empty type's message comes from TTATAdapter's short table and the "9" case's from
        // TTATAdapter$2's table, with "9" matching none of the kinds above.
        String[][] cases = {{"", com.anythink.network.csj.AdSdkBridge.decodeShorts(TTATAdapter.getShortTable(), 0, 19, 1402)},
                {"9", DirectlyAdHelper.shortsToString(TTATAdapter$2.getEncodedStrings(), 154, 28, 1995)}};
        for (String[] c : cases) {
            Host host = new Host();
            // DRAW is passed as the layout so only the type is at fault.
            new TTATAdapter().internalLoad(Host.activity(), server(c[0], DRAW), Host.map(), host.<ATCustomLoadListener>listener());
            host.await("onAdLoadError");
            assertEquals(Host.of("onAdLoadError"), host.events);
            // Argument 1 of onAdLoadError is the message; the code at argument 0 is not checked
            // here.
            assertEquals(c[1], host.arg("onAdLoadError", 1));
        }
    }

    @Test
    public void biddingReportsThePriceWithTheAdAndPassesTheWinOn() {
        // A fractional eCPM shows the price passes through as a double without rounding: 321.5 set
        // here must come back as 321.5 RMB cents.
        System.setProperty("stub.csj.ecpm", "321.5");
        Host host = new Host();
        // server(null, null) takes the no-kind path, so the result's second argument is a
        // TTATNativeExpressAd.
        new TTATAdapter().internalStartBiddingRequest(Host.activity(), server(null, null), Host.map(), host.<ATBiddingListener>listener());
        host.await("onC2SBiddingResultWithCache");
        assertEquals(Host.of("onC2SBiddingResultWithCache"), host.events);
        ATBiddingResult result = (ATBiddingResult) host.arg("onC2SBiddingResultWithCache", 0);
        TTATNativeExpressAd ad = (TTATNativeExpressAd) host.arg("onC2SBiddingResultWithCache", 1);
        assertTrue(result.isSuccess());
        assertEquals(321.5, result.getPrice(), 0);
        assertEquals(ATAdConst.CURRENCY.RMB_CENT, result.getCurrency());
        // Winning at 400 must reach that same SDK ad's win price, so the bidding notice stays tied
        // to the ad returned with the result.
        result.getBiddingNotice().notifyBidWin(400);
        assertEquals(400.0, ((StubAd) ad.nativeExpressAd).getWinPrice(), 0);
    }

    /** Shows the ad as the host does; clickView null = the ad's media view is the click target. */
    private static Host show(CustomNativeAd ad, View clickView, View closeView) {
        Host host = new Host();
        ad.setNativeEventListener(host.<CustomNativeEventListener>listener());
        ad.setDownloadListener(host.<ATEventInterface>listener());
        Activity activity = Host.activity();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // The media view is in the container, and the container in the activity's content, before
        // prepare runs.
        View media = ad.getAdMediaView(container, 0);
        container.addView(media);
        ATNativePrepareInfo info = new ATNativePrepareInfo();
        // Only the self-rendered test passes a click and a close view; the express test leaves the
        // prepare info empty and clicks the media view.
        if (clickView != null) {
            container.addView(clickView);
            container.addView(closeView);
            info.setClickViewList(new ArrayList<>(Arrays.asList(clickView)));
            info.setCloseView(closeView);
        }
        ad.prepare(container, info);
        // The idle step sits between prepare and the clicks; both expected event lists begin with
        // onAdImpressed, ahead of onAdClicked.
        Host.idle(20);
        (clickView != null ? clickView : media).performClick();
        // The close click follows the content click, which matches onAdDislikeButtonClick ending
        // the self-rendered list.
        if (closeView != null) {
            closeView.performClick();
        }
        // Settling lets posted callbacks finish before the caller reads the recorder.
        Host.settle();
        return host;
    }

    // A self-rendered (feed) download ad: impression, click on the registered view, video, download and dislike events.
    @Test
    public void selfRenderedAdReportsItsEvents() {
        // These values come back in the events: 2048 appears twice and Game last among the
        // onDownloadUpdate arguments checked below.
        System.setProperty("stub.csj.interactionType", "4");
        System.setProperty("stub.csj.appSize", "2048");
        System.setProperty("stub.csj.appName", "Game");
        // An EXPRESS type with a DRAW layout gives a TTATNativeAd, as in the kinds table.
        Host loadHost = load(new TTATAdapter(), server(EXPRESS, DRAW));
        TTATNativeAd ad = (TTATNativeAd) loaded(loadHost)[0];
        Activity activity = Host.activity();
        Host host = show(ad, new TextView(activity), new View(activity));
        assertEquals(Host.of("onAdImpressed", "onAdVideoStart", "onAdVideoEnd", "onAdClicked", "onDownloadStart", "onDownloadUpdate",
                "onDownloadFinish", "onInstalled", "onAdDislikeButtonClick"), host.events);
        // The first two arguments both carry the app size 2048, the third is null and the fourth
        // is the app name.
        assertEquals(Arrays.asList(2048L, 2048L, null, "Game"), Arrays.asList(host.args.get("onDownloadUpdate")));
    }

    // An express download ad: impression once its view is on screen, click on its view, video and download events.
    @Test
    public void expressAdReportsItsEvents() {
        System.setProperty("stub.csj.interactionType", "4");
        // Express type and layout give a TTATNativeExpressAd; with no close view passed, no
        // dislike event is expected.
        Host loadHost = load(new TTATAdapter(), server(EXPRESS, EXPRESS));
        Host host = show((CustomNativeAd) loaded(loadHost)[0], null, null);
        assertEquals(Host.of("onAdImpressed", "onAdVideoStart", "onAdVideoEnd", "onAdClicked", "onDownloadStart", "onDownloadUpdate",
                "onDownloadFinish", "onInstalled"), host.events);
    }

    // Job 7: network name (the SDK's entry class), SDK version and the server's placement id.
    @Test
    public void adapterInfo() {
        TTATAdapter adapter = new TTATAdapter();
        // The load must run first: the placement id 9001 checked below comes from the server map
        // it passes.
        load(adapter, server(null, null));
        assertEquals(TTAdSdk.class.getSimpleName(), adapter.getNetworkName());
        assertEquals(TTAdSdk.getAdManager().getSDKVersion(), adapter.getNetworkSDKVersion());
        assertEquals("9001", adapter.getNetworkPlacementId());
    }
}
