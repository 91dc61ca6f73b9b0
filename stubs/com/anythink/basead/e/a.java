// Stand-in for the host ad engine's ad event listener (not the real engine): the callbacks this project implements.
package com.anythink.basead.e;

public interface a {
    void onAdShow(i info);

    void onAdClick(i info);

    void onAdClosed();

    void onDeeplinkCallback(boolean success);

    void onShowFailed(com.anythink.basead.c.e error);
}
