/*
 * A callback with one method that receives an offer's amount as text.
 */
package com.norbemex.rajourirechargescom.listener;

/**
 * Told the amount of the offer a user tapped.
 */
public interface OfferListener {
    void onSelect(String amount);
}
