/*
 * Receives native-ad load callbacks from the Ks SDK and passes them to the owning KSATAdapter.
 * Errors and absent or empty results become load failures. Otherwise each loaded ad is wrapped as
 * a KSATNativeAd using the adapter's native options. Under client-side bidding, the first ad's
 * eCPM and a time-based string go to the bidding listener together with the first wrapped ad.
 * Otherwise all wrapped ads go to the load listener.
 */
package com.anythink.network.ks;

import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.myoffer.MyOfferHelper;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

final class KSATAdapter$4 implements KsLoadManager.NativeAdListener {
    private static final short[] ENCODED_MESSAGE = {575, 545, 565, 573, 551, 572, 571, 545, 628, 570, 571, 628, 562, 573, 568,
            568};
    final KSATAdapter adapter;
    final Context context;

    KSATAdapter$4(KSATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onError(int code, String message) {
        // The SDK's numeric error code is turned into a string to fit the adapter's failure call.
        adapter.notifyATLoadFail(String.valueOf(code), message);
    }

    @Override
    public final void onNativeAdLoad(List<KsNativeAd> list) {
        // An absent or empty result is reported as a load failure
        if (list == null || list.size() == 0) {
            adapter.notifyATLoadFail(DirectlyAdHelper.emptyString(),
                    DirectlyAdHelper.shortsToString(ENCODED_MESSAGE, 0, 16, 596));
            return;
        }

        List<CustomNativeAd> nativeAds = new ArrayList<>();
        for (KsNativeAd ad : list) {
            nativeAds.add(new KSATNativeAd(context, ad, adapter.nativeAdOption));
        }
        // The array keeps the SDK's order, so ads[0] wraps list.get(0) in the bidding branch.
        CustomNativeAd[] ads = nativeAds.toArray(new CustomNativeAd[nativeAds.size()]);

        if (adapter.isC2SBidding) {
            // Bidding requests report the first ad's eCPM together with the loaded ads
            KsNativeAd ad = list.get(0);
            if (adapter.mBiddingListener != null) {
                // Price stays 0.0 if getECPM throws, so a bid result is still reported.
                double price = 0.0;
                try {
                    price = ad.getECPM();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                KSATBiddingNotice notice = new KSATBiddingNotice(ad);
                StringBuilder builder = new StringBuilder();
                // The success result's string argument is the current time in milliseconds.
                builder.append(MyOfferHelper.currentTimeMillis());
                adapter.mBiddingListener.onC2SBiddingResultWithCache(
                        ATBiddingResult.success(price, builder.toString(), notice, ATAdConst.CURRENCY.RMB_CENT), ads[0]);
            }
            // The bidding path stops here, so the load listener does not receive these ads.
            return;
        }

        if (KSATAdapter.getLoadListener(adapter) != null) {
            KSATAdapter.getLoadListener(adapter).onAdCacheLoaded(ads);
        }
    }
}
