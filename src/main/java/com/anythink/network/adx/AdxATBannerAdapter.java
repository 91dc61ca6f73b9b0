/*
 * Loads banners from the host's own ad engine. loadCustomNetworkAd reads the placement id, a
 * numeric request value, a text parameter and the unit from the server extras. It then builds the
 * engine's banner loader, gives it the request settings and attaches AdxBannerAdapterCallback.
 * That callback writes bannerView and networkInfoMap back onto this adapter once the banner is
 * cached, which is why those fields are package-visible. destory clears the view, sets the
 * loader's listener to null and releases the loader.
 */
package com.anythink.network.adx;

import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.d.a_2;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.basead.e.a;
import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.common.f.m;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyStringDecoder;
import com.anythink.network.kuaishou.AdApiBridge;
import com.anythink.network.kuaishou.KuaishouAdBridge;
import com.anythink.network.myoffer.AdSdkBridge;
import com.anythink.network.onlineapi.OnlineApiATBannerAdapter;

import java.util.Map;

/**
 * Banner adapter over the host engine's banner loader: AdxBannerAdapterCallback hears the load,
 * keeps the banner view and hands the banner's events to AdxBannerEventForwarder.
 */
public class AdxATBannerAdapter extends CustomBannerAdapter {
    /**
     * Null before a load and after destory; isAdReady checks for this.
     */
    a_2 bannerAd;

    View bannerView;

    Map<String, Object> networkInfoMap;

    String placementId;

    m adConfig;

    /**
     * Gives other classes in this package the adapter's impression listener field.
     */
    public static CustomBannerEventListener getBannerEventListener(AdxATBannerAdapter adapter) {
        return adapter.mImpressionEventListener;
    }

    /**
     * Reads the placement, the request's number and text settings and the unit the way
     * OnlineApiATBannerAdapter does (same keys), builds the banner loader and starts the load.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        short[] keys = OnlineApiATBannerAdapter.getEncodedData();
        Object placement = AdSdkBridge.getFromMap(serverExtras, KuaishouAdBridge.decodeChars(keys, 42, 7, 3024));
        placementId = placement != null ? AdSdkBridge.stringOf(placement) : DirectlyAdHelper.emptyString();
        // This is 0 when the server extras have no entry. The parse has no try/catch around it,
        // unlike the size parsing in AdxATAdapter, so whatever parseInt throws leaves this method.
        int requestValue = 0;
        Object value = AdSdkBridge.getFromMap(serverExtras, KuaishouAdBridge.decodeChars(keys, 49, 12, 2959));
        if (value != null) {
            requestValue = AdApiBridge.parseInt(AdSdkBridge.stringOf(value));
        }
        String param = null;
        Object paramValue = AdSdkBridge.getFromMap(serverExtras, com.anythink.network.tap.AdApiBridge.decodeShorts(keys, 61, 4, 1109));
        if (paramValue != null) {
            param = AdSdkBridge.stringOf(paramValue);
        }
        // When the entry is missing, a default is read from the same key table, so the request
        // always carries a text setting.
        if (param == null) {
            param = DirectlyStringDecoder.shortsToString(keys, 65, 6, 3181);
        }
        // A plain cast: a value of another type throws ClassCastException before the loader is
        // built.
        adConfig = (m) AdSdkBridge.getFromMap(serverExtras, DirectlyStringDecoder.shortsToString(keys, 71, 13, 498));
        bannerAd = new a_2(context, b_2.a.ONLINE_API_OFFER_REQUEST_TYPE, adConfig);
        // The request settings are set on the loader before the callback is attached on the next
        // line.
        bannerAd.a(new c_2.a().c(requestValue).b(param).a());
        bannerAd.a(new AdxBannerAdapterCallback(this));
    }

    /**
     * The bid-request info of a banner: the banner size the host asks for.
     */
    @Override
    public void getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBidRequestInfoListener listener) {
        // The lambda captures localExtra, so the width and height entries come from the same map
        // the host passed in.
        KuaishouAdBridge.getAdxInitManager().getBidRequestInfo(context, serverExtra, localExtra,
                info -> AdApiBridge.fillBannerData(info, localExtra), listener);
    }

    @Override
    public boolean isAdReady() {
        // True only while a loader exists and it reports itself ready.
        return bannerAd != null && bannerAd.c();
    }

    /**
     * The view the load kept; before a load completes, and after destory, null.
     */
    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public void destory() {
        // The view is cleared first, so getBannerView returns null even when no loader was ever
        // built.
        bannerView = null;
        if (bannerAd != null) {
            // The cast picks the overload that takes the listener type a, since a bare null would
            // be ambiguous between the overloads of a.
            bannerAd.a((a) null);
            bannerAd.b();
            bannerAd = null;
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        // Null until AdxBannerAdapterCallback stores it on cache load.
        return networkInfoMap;
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkName() {
        return com.anythink.network.csj.AdSdkBridge.getAdxNetworkName(KuaishouAdBridge.getAdxInitManager());
    }

    @Override
    public String getNetworkSDKVersion() {
        return KuaishouAdBridge.getAdxInitManager().getNetworkVersion();
    }
}
