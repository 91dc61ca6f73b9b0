// Stand-in for the ad SDK's AdSlot (not the real SDK): only the members this project calls.
// A value type: it keeps what its builder was given; the stand-in ads are built from it
// (getters are read-backs for the stand-in ads and for tests).
package com.bytedance.sdk.openadsdk;

/**
 * Keeps unchanged what an AdSlot.Builder was given: build() passes the builder to the constructor,
 * which copies each builder field into a matching final field, and each getter returns its field
 * as it was set.
 */
public class AdSlot {

    private final String codeId;
    private final String primeRit;
    private final int adCount;
    private final int adloadSeq;
    private final TTAdLoadType adLoadType;
    private final float expressViewAcceptedWidth;
    private final float expressViewAcceptedHeight;
    private final int imgAcceptedWidth;
    private final int imgAcceptedHeight;
    private final boolean supportDeepLink;
    private final int nativeAdType;
    private final int orientation;
    private final String mediaExtra;
    private final String userId;
    private final int rewardAmount;

    AdSlot(Builder b) {
        codeId = b.codeId;
        primeRit = b.primeRit;
        adCount = b.adCount;
        adloadSeq = b.adloadSeq;
        adLoadType = b.adLoadType;
        expressViewAcceptedWidth = b.expressViewAcceptedWidth;
        expressViewAcceptedHeight = b.expressViewAcceptedHeight;
        imgAcceptedWidth = b.imgAcceptedWidth;
        imgAcceptedHeight = b.imgAcceptedHeight;
        supportDeepLink = b.supportDeepLink;
        nativeAdType = b.nativeAdType;
        orientation = b.orientation;
        mediaExtra = b.mediaExtra;
        userId = b.userId;
        rewardAmount = b.rewardAmount;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getPrimeRit() {
        return primeRit;
    }

    public int getAdCount() {
        return adCount;
    }

    public int getAdloadSeq() {
        return adloadSeq;
    }

    public TTAdLoadType getAdLoadType() {
        return adLoadType;
    }

    public float getExpressViewAcceptedWidth() {
        return expressViewAcceptedWidth;
    }

    public float getExpressViewAcceptedHeight() {
        return expressViewAcceptedHeight;
    }

    public int getImgAcceptedWidth() {
        return imgAcceptedWidth;
    }

    public int getImgAcceptedHeight() {
        return imgAcceptedHeight;
    }

    public boolean isSupportDeepLink() {
        return supportDeepLink;
    }

    public int getNativeAdType() {
        return nativeAdType;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getMediaExtra() {
        return mediaExtra;
    }

    public String getUserID() {
        return userId;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    /** Not final: the project's TTATCustomAdSlotBuilder extends it. An unset ad count is 1. */
    public static class Builder {
        private String codeId;
        private String primeRit;
        private int adCount = 1;
        private int adloadSeq;
        private TTAdLoadType adLoadType;
        private float expressViewAcceptedWidth;
        private float expressViewAcceptedHeight;
        private int imgAcceptedWidth;
        private int imgAcceptedHeight;
        private boolean supportDeepLink;
        private int nativeAdType;
        private int orientation;
        private String mediaExtra;
        private String userId;
        private int rewardAmount;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setPrimeRit(String primeRit) {
            this.primeRit = primeRit;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setAdloadSeq(int adloadSeq) {
            this.adloadSeq = adloadSeq;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            this.adLoadType = adLoadType;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressViewAcceptedWidth = width;
            this.expressViewAcceptedHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imgAcceptedWidth = width;
            this.imgAcceptedHeight = height;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            this.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setNativeAdType(int nativeAdType) {
            this.nativeAdType = nativeAdType;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            this.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
