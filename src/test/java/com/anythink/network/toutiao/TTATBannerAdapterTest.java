/*
 * Robolectric tests cover TTATBannerAdapter: a load through the openadsdk test classes, the banner
 * view's events from impression to dislike close, the size the adapter takes from the server map
 * and local extras, and an empty slot id. Server maps come from TTATRequestInfo with app id 5001.
 * Ad kind and app size are set as stub.csj. system properties and cleared after each test. Some
 * checks use reflection to reach into the adapter's nativeExpressAd and its private dislike
 * callback.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.Host;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.myoffer.MyOfferHelper;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.StubAd;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Jobs 3 and 7 for TTATBannerAdapter: load, the banner view and its events, the size from the server map, adapter info. */
@RunWith(RobolectricTestRunner.class)
public class TTATBannerAdapterTest {

    /**
     * Clears exactly the two properties the event test sets, so their values cannot change the ads
     * later tests load.
     */
    @After
    public void clearStandInValues() {
        for (String name : new String[]{"interactionType", "appSize"}) {
            System.clearProperty("stub.csj." + name);
        }
    }

    /**
     * Returns without waiting, so each caller chooses to await the cache callback or to settle for
     * an error.
     */
    private static Host load(TTATBannerAdapter adapter, Activity activity, Map<String, Object> server, Map<String, Object> local) {
        Host host = new Host();
        adapter.internalLoad(activity, server, local, host.<ATCustomLoadListener>listener());
        return host;
    }

    /**
     * Builds the request map for the given slot id under app id 5001.
     */
    private static Map<String, Object> server(String slotId) {
        return new TTATRequestInfo("5001", slotId, false).getRequestParamMap();
    }

    // A download ad: loaded once rendered, impression once its view is on screen, click, download events, dislike close.
    @Test
    public void loadThenBannerViewReportsEachEvent() throws Exception {
        // Interaction type 4 with app size 2048 makes the test expect download events that carry
        // that size.
        System.setProperty("stub.csj.interactionType", "4");
        System.setProperty("stub.csj.appSize", "2048");
        Activity activity = Host.activity();
        TTATBannerAdapter adapter = new TTATBannerAdapter();
        Host host = load(adapter, activity, server("9001"), Host.map());
        host.await("onAdCacheLoaded");
        assertEquals(Host.of("onAdCacheLoaded"), host.events);
        // The network name is the SDK class's simple name, and the version is read from the ad
        // manager.
        assertEquals(TTAdSdk.class.getSimpleName(), adapter.getNetworkName());
        assertEquals(TTAdSdk.getAdManager().getSDKVersion(), adapter.getNetworkSDKVersion());
        assertEquals("9001", adapter.getNetworkPlacementId());

        Host events = new Host();
        adapter.setEventListener(events.<CustomBannerEventListener>listener());
        adapter.setDownloadListener(events.<ATEventInterface>listener());
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        View banner = adapter.getBannerView();
        root.addView(banner);
        // Idles so the attached banner has been reported as shown before the click.
        Host.idle(20);
        banner.performClick();
        Host.settle();
        // The person picks a reason in the dislike dialog of the ad's view (the stand-in's view has no dislike button).
        Field dislike = adapter.nativeExpressAd.getClass().getDeclaredField("dislikeCallback");
        dislike.setAccessible(true);
        ((TTAdDislike.DislikeInteractionCallback) dislike.get(adapter.nativeExpressAd)).onSelected(0, "reason", false);
        assertEquals(Host.of("onBannerAdShow", "onBannerAdClicked", "onDownloadStart", "onDownloadUpdate", "onDownloadFinish",
                "onInstalled", "onBannerAdClose"), events.events);
        // The first two arguments of onDownloadUpdate are the app size 2048 as longs, and the last
        // two are null.
        assertEquals(Arrays.asList(2048L, 2048L, null, null), Arrays.asList(events.args.get("onDownloadUpdate")));
    }

    // The banner size: a preset type (mode 1, the default), a "w<sep>h" text (any other mode), the 640x100 fallback; the
    // slot asks for half the width unless the local extras give the view's width in pixels.
    @Test
    @SuppressWarnings("unchecked")
    public void sizeComesFromTheServerMap() {
        // All five keys are decoded from the table of TTATBannerAdapter$3, so no key appears as
        // text here.
        short[] keys = TTATBannerAdapter$3.getEncodedTable();
        String text = com.anythink.network.csj.AdSdkBridge.decodeShorts(keys, 0, 4, 2237);
        String mode = DirectlyAdHelper.shortsToString(keys, 4, 11, 2009);
        String type = MyOfferHelper.decodeShorts(keys, 15, 10, 2894);
        String separator = MyOfferHelper.decodeShorts(keys, 25, 1, 3197);
        String localWidth = MyOfferHelper.decodeShorts(keys, 26, 9, 2947);
        float density = Host.activity().getResources().getDisplayMetrics().density;
        // Each case holds the server extras, the local extras, the expected width and height, and
        // the expected accepted width. With empty maps the size is 600x90 and the slot asks for
        // 300. Type 3 gives 600x250. Mode 2 with text 320<sep>50 gives 320x50 and 160. A text
        // without the separator falls back to 640x100 and 320. A local width of 720 px asks for
        // 720 divided by density, cut to a whole number.
        Object[][] cases = {
                {Host.map(), Host.map(), 600, 90, 300f},
                {Host.map(type, "3"), Host.map(), 600, 250, 300f},
                {Host.map(mode, "2", text, "320" + separator + "50"), Host.map(), 320, 50, 160f},
                {Host.map(mode, "2", text, "320"), Host.map(), 640, 100, 320f},
                {Host.map(type, "9"), Host.map(localWidth, "720"), 640, 100, (float) (int) (720 / density)},
        };
        for (Object[] c : cases) {
            Map<String, Object> server = server("9001");
            server.putAll((Map<String, Object>) c[0]);
            TTATBannerAdapter adapter = new TTATBannerAdapter();
            load(adapter, Host.activity(), server, (Map<String, Object>) c[1]).await("onAdCacheLoaded");
            // The width and height checked here are the adapter's own fields after the load.
            assertEquals(Arrays.asList(c[2], c[3]), Arrays.asList(adapter.width, adapter.height));
            AdSlot slot = ((StubAd) adapter.nativeExpressAd).getAdSlot();
            // The accepted width is compared with a delta of 0, which is why the last case
            // truncates to a whole number before converting to float.
            assertEquals((float) c[4], slot.getExpressViewAcceptedWidth(), 0);
        }
    }

    @Test
    public void emptySlotIdFailsTheLoad() {
        // An empty slot id fails the load.
        Host host = load(new TTATBannerAdapter(), Host.activity(), server(""), Host.map());
        // No cache callback will come, so the test settles instead of awaiting one.
        Host.settle();
        assertEquals(Host.of("onAdLoadError"), host.events);
        // The message is compared by decoding the slice of TTATAdapter's table that the adapter
        // uses.
        assertEquals(DirectlyStringDecoder.shortsToString(TTATAdapter.getShortTable(), 87, 27, 1113), host.arg("onAdLoadError", 1));
    }
}
