// Stand-in for the ks ad SDK's KsImage (not the real SDK): only the members this project calls.
// An image of a native ad; it keeps what the ad was given (see KsNativeAd.getImageList).
package com.kwad.sdk.api;

public class KsImage {

    private final String imageUrl;
    private final int width;
    private final int height;

    KsImage(String imageUrl, int width, int height) {
        this.imageUrl = imageUrl;
        this.width = width;
        this.height = height;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
