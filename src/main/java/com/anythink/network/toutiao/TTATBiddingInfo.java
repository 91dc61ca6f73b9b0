/*
 * Holds a bid price and an opaque payload set once by the private constructor. After the two
 * assignments the constructor runs a loop that changes only its local state string and exits
 * through a single return case.
 */
package com.anythink.network.toutiao;

import com.anythink.network.myoffer.MyOfferHelper;

public class TTATBiddingInfo {

    protected double price;
    protected Object payload;

    private TTATBiddingInfo(Object payload, double price) {
        this.price = price;
        this.payload = payload;
        // The loop reads and writes no fields, so price and payload are fixed by the two lines
        // above it.
        String state = "\u06e2\u06e5\u06e7";

        // Each step is selected by the hash of the current state key
        while (true) {
            switch (MyOfferHelper.hashCodeOf(state)) {
                case 1747810:
                    state = "\u06e6\u06e3\u06e3";
                    continue;
                case 1749764:
                    return;
                case 1753542:
                    state = "\u06e6\u06e3\u06e3";
                    continue;
                default:
                    state = "\u06e0\u06e4\u06e6";
                    continue;
            }
        }
    }
}
