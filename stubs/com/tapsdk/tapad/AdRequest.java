// Stand-in for the ad SDK's AdRequest (not the real SDK): only the members this project calls.
package com.tapsdk.tapad;

/** What a load asks for; the ads a load returns are built from it. */
public class AdRequest {
    final int spaceId;
    final String extra1;
    final String userId;
    final String rewardName;
    final int rewardAmount;
    final int expressWidth;
    final int expressHeight;

    AdRequest(Builder builder) {
        spaceId = builder.spaceId;
        extra1 = builder.extra1;
        userId = builder.userId;
        rewardName = builder.rewardName;
        rewardAmount = builder.rewardAmount;
        expressWidth = builder.expressWidth;
        expressHeight = builder.expressHeight;
    }

    public static class Builder {
        int spaceId;
        String extra1;
        String userId;
        String rewardName;
        int rewardAmount;
        int expressWidth;
        int expressHeight;

        public Builder withSpaceId(int spaceId) {
            this.spaceId = spaceId;
            return this;
        }

        public Builder withExtra1(String extra1) {
            this.extra1 = extra1;
            return this;
        }

        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder withRewordName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder withRewordAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder withExpressViewAcceptedSize(int width, int height) {
            this.expressWidth = width;
            this.expressHeight = height;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
