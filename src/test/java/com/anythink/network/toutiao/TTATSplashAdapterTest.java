/*
 * Loads TTATSplashAdapter through TTATHost, shows it in a FrameLayout set as the activity's
 * content, and checks the show, click and dismiss events, then the zoom-out shown in a second
 * container inside the first. Another test sets the native mixed format and expects the load to
 * come through the native adapter into this adapter's listener; the bidding and empty-slot tests
 * reuse TTATHost's checks shared with the other full-screen adapters.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.network.Host;
import com.anythink.splashad.api.ATSplashEyeAdListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEyeAd;
import com.bytedance.sdk.openadsdk.StubAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Jobs 6 and 7 for TTATSplashAdapter: load, mixed format, bidding, show with its zoom-out, adapter info. */
@RunWith(RobolectricTestRunner.class)
public class TTATSplashAdapterTest {

    // Show, a click, the time-over dismiss (type 3); then the zoom-out: shown in the host's container, a click, its dismiss.
    @Test
    public void loadThenShowReportsEachEventAndTheZoomOut() {
        TTATSplashAdapter adapter = new TTATSplashAdapter();
        Host host = TTATHost.load(adapter, "9001");
        host.await("onAdCacheLoaded");
        // Unlike the interstitial and rewarded loads, the splash load reports only
        // onAdCacheLoaded, with no onAdDataLoaded before it.
        assertEquals(Host.of("onAdCacheLoaded"), host.events);
        assertEquals("9001", ((StubAd) adapter.splashAd).getAdSlot().getCodeId());
        assertEquals(TTAdSdk.class.getSimpleName(), adapter.getNetworkName());
        assertEquals(TTAdSdk.getAdManager().getSDKVersion(), adapter.getNetworkSDKVersion());
        assertEquals("9001", adapter.getNetworkPlacementId());

        Host events = new Host();
        Activity activity = Host.activity();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        adapter.setEventListener(events.<CustomSplashEventListener>listener());
        adapter.show(activity, container);
        // One click and a settle; the dismiss follows without any close click, and the dismiss
        // type read after it must be 3.
        Host.clickable(container).performClick();
        Host.settle();
        assertEquals(Host.of("onSplashAdShow", "onSplashAdClicked", "onSplashAdDismiss"), events.events);
        assertEquals(3, adapter.getDismissType());

        // The zoom-out ad is taken after the dismiss, and its container is nested in the container
        // the splash was shown in.
        CustomSplashEyeAd eyeAd = adapter.getSplashEyeAd();
        FrameLayout eyeContainer = new FrameLayout(activity);
        container.addView(eyeContainer);
        eyeAd.show(eyeContainer, events.<ATSplashEyeAdListener>listener());
        View eyeView = Host.clickable(eyeContainer);
        // The zoom-out reuses the adapter's own splashView, now the clickable view under
        // eyeContainer.
        assertSame(adapter.splashView, eyeView);
        eyeView.performClick();
        Host.settle();
        // After the click and settle the eye container is empty, so the zoom-out's dismiss removed
        // its view.
        assertEquals(0, eyeContainer.getChildCount());
        assertEquals(Host.of("onSplashAdShow", "onSplashAdClicked", "onSplashAdDismiss", "onSplashAdClicked", "onAdDismiss"), events.events);
        // onAdDismiss must carry true and an empty string as its two arguments.
        assertEquals(Arrays.asList(true, ""), Arrays.asList(events.args.get("onAdDismiss")));
    }

    // A mixed-format slot (native format) is loaded by the native adapter into this adapter's load listener.
    @Test
    public void mixedFormatLoadsThroughTheNativeAdapter() {
        TTATSplashAdapter adapter = new TTATSplashAdapter();
        // The format is set before the load, which is what sends it through the native adapter.
        adapter.setMixedFormatAdType(CustomSplashAdapter.FORMAT_NATIVE);
        Host host = TTATHost.load(adapter, "9001");
        host.await("onAdCacheLoaded");
        assertEquals(Host.of("onAdCacheLoaded"), host.events);
        assertTrue(host.arg("onAdCacheLoaded", 0) instanceof TTATNativeExpressAd);
        // The native ad reaches the listener as the first argument, while the splash adapter
        // itself holds no ad, so it is not ready.
        assertFalse(adapter.isAdReady());
    }

    @Test
    public void biddingReportsThePrice() {
        TTATHost.assertBidsThePrice(new TTATSplashAdapter());
    }

    @Test
    public void emptySlotIdFailsTheLoad() {
        TTATHost.assertEmptySlotIdFailsTheLoad(new TTATSplashAdapter());
    }
}
