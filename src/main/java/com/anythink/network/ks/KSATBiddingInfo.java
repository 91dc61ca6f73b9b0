/*
 * Holds a bid price with payload and source objects; the private constructor limits creation to
 * this class.
 */
package com.anythink.network.ks;

public class KSATBiddingInfo {
    protected double price;
    protected Object payload;
    protected Object source;

    private KSATBiddingInfo(Object payload, double price, Object source) {
        this.price = price;
        this.source = source;
        this.payload = payload;
    }
}
