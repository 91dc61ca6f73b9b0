// Stand-in for the ad SDK's TTAdDislike (not the real SDK): only the members this project calls.
// showDislikeDialog reports onShow at once, then posts onSelected(0, first choice) as if the
// person picked the first reason (the reasons come from the server: system property
// stub.csj.dislikeChoice, read in StubAd; null when unset).
package com.bytedance.sdk.openadsdk;

public final class TTAdDislike {

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value);

        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onRefuse();
    }

    private final String firstChoice;
    private DislikeInteractionCallback callback;
    private boolean showing;

    TTAdDislike(String firstChoice) {
        this.firstChoice = firstChoice;
    }

    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    public boolean isShow() {
        return showing;
    }

    public void showDislikeDialog() {
        showing = true;
        if (callback != null) {
            callback.onShow();
        }
        StubAd.post(() -> {
            showing = false;
            if (callback != null) {
                callback.onSelected(0, firstChoice);
            }
        });
    }
}
