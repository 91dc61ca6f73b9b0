// Stand-in for the ks ad SDK's KsScene (not the real SDK): only the members this project calls.
// A scene is the ad request: it keeps what its builder was given.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {

    final long posId;
    final int adNum;
    final int width;
    final int height;
    final int screenOrientation;
    final String bidResponseV2;
    final Map<String, String> rewardCallbackExtraData;
    final int bidPrice;
    final int priceFloor;

    KsScene(Builder builder) {
        posId = builder.posId;
        adNum = builder.adNum;
        width = builder.width;
        height = builder.height;
        screenOrientation = builder.screenOrientation;
        bidResponseV2 = builder.bidResponseV2;
        rewardCallbackExtraData = builder.rewardCallbackExtraData;
        bidPrice = builder.bidPrice;
        priceFloor = builder.priceFloor;
    }

    public static class Builder {
        private final long posId;
        // A request that names no count asks for one ad.
        private int adNum = 1;
        private int width;
        private int height;
        private int screenOrientation;
        private String bidResponseV2;
        private Map<String, String> rewardCallbackExtraData;
        private int bidPrice;
        private int priceFloor;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder screenOrientation(int screenOrientation) {
            this.screenOrientation = screenOrientation;
            return this;
        }

        public Builder setBidResponseV2(String bidResponseV2) {
            this.bidResponseV2 = bidResponseV2;
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> rewardCallbackExtraData) {
            this.rewardCallbackExtraData = rewardCallbackExtraData;
            return this;
        }

        public Builder setBidPrice(int bidPrice) {
            this.bidPrice = bidPrice;
            return this;
        }

        public Builder setPriceFloor(int priceFloor) {
            this.priceFloor = priceFloor;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
