/*
 * Holds an amount, a detail and a validity, all strings with getters only, so the amount is kept
 * as text rather than as a number.
 */
package com.norbemex.rajourirechargescom.model.request;

/**
 * A recharge offer of an operator and circle.
 */
public class OfferModel {

    private String amount;
    private String detail;
    private String validity;

    public String getAmount() {
        return amount;
    }

    public String getDetail() {
        return detail;
    }

    public String getValidity() {
        return validity;
    }
}
