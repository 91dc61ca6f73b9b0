package com.anythink.network.adx;

import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.ks.AdWrapperUtils;
import com.anythink.network.myoffer.MyOfferHelper;
import com.anythink.network.onlineapi.OnlineApiATInterstitialAdapter;
import com.anythink.network.tap.AdApiBridge;

import java.util.Map;

import org.json.JSONObject;

/**
 * What the host's server-side bid request carries for one engine ad: the placement (server
 * extras) and, filled in by the adapter of each format, what the host asks of the ad (size and
 * orientation from the local extras, the native ad types it renders). Each entry keeps the key it
 * was read under.
 */
public class AdxBidRequestInfo extends ATBidRequestInfo {
    JSONObject requestParams = new JSONObject();
    Map<String, Object> localExtra;

    AdxBidRequestInfo(Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        this.localExtra = localExtra;
        putFrom(serverExtra, MyOfferHelper.decodeShorts(OnlineApiATInterstitialAdapter.getKeyTable(), 0, 7, 2772));
    }

    /**
     * The banner size the host asks for.
     */
    public void fillBannerData(Map<String, Object> localExtra) {
        putFrom(localExtra, AdApiBridge.getWidthKey());
        putFrom(localExtra, MyOfferHelper.heightKey());
    }

    /**
     * The size and orientation the host asks of a full-screen ad.
     */
    public void fillInterstitial(Map<String, Object> localExtra) {
        fillBannerData(localExtra);
        putFrom(localExtra, AdApiBridge.getOrientationKey());
    }

    /**
     * The native ads accepted are the two source types AdxATNativeAd renders; each type code is
     * put as a key set to true.
     */
    public void fillAdAcceptType() {
        put(AdApiBridge.decodeShorts(AdxATNativeAd.getKeyTable(), 0, 1, 1688), Boolean.TRUE);
        put(AdSdkBridge.decodeShorts(AdxATNativeAd.getKeyTable(), 1, 1, 2545), Boolean.TRUE);
    }

    /**
     * A splash is a full-screen ad: the size and orientation from the local extras given at
     * construction.
     */
    public void fillSplashData() {
        fillInterstitial(localExtra);
    }

    @Override
    public JSONObject toRequestJSONObject() {
        return requestParams;
    }

    /**
     * Copies the entry under key when the map has one; an absent map or entry adds nothing.
     */
    private void putFrom(Map<String, Object> map, String key) {
        if (map == null) {
            return;
        }
        Object value = com.anythink.network.myoffer.AdSdkBridge.getFromMap(map, key);
        if (value != null) {
            put(key, value);
        }
    }

    private void put(String key, Object value) {
        try {
            AdWrapperUtils.putJson(requestParams, key, value);
        } catch (Throwable e) {
            com.anythink.network.myoffer.AdSdkBridge.printStackTrace(e);
        }
    }
}
