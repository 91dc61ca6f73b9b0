// Stand-in for the mediation host's API (not the real host): only the members this project calls.
package com.anythink.core.api;

// A bid outcome: success with price, token, notice and currency, or failure with a message.
public class ATBiddingResult {
    private final boolean success;
    private final double price;
    private final String token;
    private final ATBiddingNotice biddingNotice;
    private final ATAdConst.CURRENCY currency;
    private final String errorMsg;

    private ATBiddingResult(boolean success, double price, String token, ATBiddingNotice biddingNotice,
                            ATAdConst.CURRENCY currency, String errorMsg) {
        this.success = success;
        this.price = price;
        this.token = token;
        this.biddingNotice = biddingNotice;
        this.currency = currency;
        this.errorMsg = errorMsg;
    }

    public static ATBiddingResult success(double price, String token, ATBiddingNotice biddingNotice, ATAdConst.CURRENCY currency) {
        return new ATBiddingResult(true, price, token, biddingNotice, currency, null);
    }

    public static ATBiddingResult fail(String errorMsg) {
        return new ATBiddingResult(false, 0, null, null, null, errorMsg);
    }

    public boolean isSuccess() {
        return success;
    }

    public double getPrice() {
        return price;
    }

    public String getToken() {
        return token;
    }

    public ATBiddingNotice getBiddingNotice() {
        return biddingNotice;
    }

    public ATAdConst.CURRENCY getCurrency() {
        return currency;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return success
                ? "ATBiddingResult{success, price=" + price + ", token=" + token + ", notice=" + biddingNotice + ", currency=" + currency + "}"
                : "ATBiddingResult{fail, errorMsg=" + errorMsg + "}";
    }
}
