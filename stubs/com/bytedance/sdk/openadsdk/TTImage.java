// Stand-in for the ad SDK's TTImage (not the real SDK): only the members this project calls.
// A value type: it keeps the url and size it is given.
package com.bytedance.sdk.openadsdk;

public final class TTImage {

    private final String imageUrl;
    private final int width;
    private final int height;

    TTImage(String imageUrl, int width, int height) {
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
