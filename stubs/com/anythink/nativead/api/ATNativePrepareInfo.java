// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.nativead.api;

import android.view.View;

import java.util.List;

// What the host tells a native ad in prepare(): the views that click through and the CTA view.
public class ATNativePrepareInfo {
    private List<View> clickViewList;
    private View ctaView;

    public List<View> getClickViewList() {
        return clickViewList;
    }

    public void setClickViewList(List<View> clickViewList) {
        this.clickViewList = clickViewList;
    }

    public View getCtaView() {
        return ctaView;
    }

    public void setCtaView(View ctaView) {
        this.ctaView = ctaView;
    }

    // The view that closes (dislikes) the ad, or null.
    private View closeView;

    public View getCloseView() {
        return closeView;
    }

    public void setCloseView(View closeView) {
        this.closeView = closeView;
    }
}
