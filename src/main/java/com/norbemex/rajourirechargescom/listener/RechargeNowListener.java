/*
 * A single callback with no arguments; RechargeFragment implements it to reread the balance.
 */
package com.norbemex.rajourirechargescom.listener;

/**
 * Told by a payment form that its payment went through.
 */
public interface RechargeNowListener {
    void onDone();
}
