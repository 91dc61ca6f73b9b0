package com.anythink.network.toutiao;

import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.myoffer.AdSdkBridge;
import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.Map;

/**
 * The ad-slot builder every toutiao load starts from: it carries the slot's code id and, as the
 * prime slot, the placement id the server map gives (read under the key TTATAdapter reads it).
 * The callers then add count, sizes and the rest through the bridges.
 */
public class TTATCustomAdSlotBuilder extends AdSlot.Builder {

    /**
     * Argument order: the code id, then the server map, then the local map.
     */
    public TTATCustomAdSlotBuilder(String codeId, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        com.anythink.network.tap.AdApiBridge.setCodeId(this, codeId);
        if (serverExtras != null) {
            Object primeRit = AdSdkBridge.getFromMap(serverExtras, DirectlyAdHelper.shortsToString(TTATAdapter.getShortTable(), 52, 7, 2016));
            if (primeRit != null) {
                AdSdkBridge.setPrimeRit(this, AdSdkBridge.stringOf(primeRit));
            }
        }
    }
}
