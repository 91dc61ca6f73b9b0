// Stand-in for the ks ad SDK's KsVideoPlayConfig (not the real SDK): only the members this project calls.
// The play config of a full-screen show; it keeps what its builder was given.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {

    final boolean showLandscape;
    final boolean skipThirtySecond;
    final boolean videoSoundEnable;

    KsVideoPlayConfig(Builder builder) {
        showLandscape = builder.showLandscape;
        skipThirtySecond = builder.skipThirtySecond;
        videoSoundEnable = builder.videoSoundEnable;
    }

    public static class Builder {
        private boolean showLandscape;
        private boolean skipThirtySecond;
        private boolean videoSoundEnable;

        public Builder showLandscape(boolean showLandscape) {
            this.showLandscape = showLandscape;
            return this;
        }

        public Builder skipThirtySecond(boolean skipThirtySecond) {
            this.skipThirtySecond = skipThirtySecond;
            return this;
        }

        public Builder videoSoundEnable(boolean videoSoundEnable) {
            this.videoSoundEnable = videoSoundEnable;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(this);
        }
    }
}
