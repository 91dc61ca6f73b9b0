// Stand-in for the host ad engine's own-offer loader base (not the real engine): what the project's myoffer adapters use.
package com.anythink.basead.f;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.basead.d.b_2;
import com.anythink.core.common.f.m;

/**
 * Loads one of the host's own offers, named in the request's unit by its offer id, for a placement; the
 * load (a(c)), ready check, event listener and destroy are b_2's. A request without an offer id
 * fails.
 */
public abstract class c extends b_2 {
    protected final String offerId;

    /** The unit names the placement and the offer (m.offerId). */
    protected c(Context context, m unit) {
        super(context, null, unit);
        this.offerId = unit == null ? null : unit.offerId;
    }

    @Override
    protected String requestOfferId() {
        return offerId;
    }

    @Override
    protected String missingInRequest() {
        return TextUtils.isEmpty(offerId) ? "no offer id in the request" : null;
    }
}
