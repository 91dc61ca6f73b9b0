// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.core.api;

import java.util.Map;

// Handed back with a bid; the host tells the network through it whether its bid won or lost.
public interface ATBiddingNotice {
    void notifyBidWin(double price);

    void notifyBidLoss(String lossCode, double winPrice, Map<String, Object> extra);
}
