/*
 * Holds the offers answer, with code, text and the offer rows all inside "data". The rows reuse
 * the request model OfferModel, and a missing "offers" key leaves the list null.
 */
package com.norbemex.rajourirechargescom.model.response;

import com.norbemex.rajourirechargescom.model.request.OfferModel;

import java.util.ArrayList;

/**
 * The answer of offers.php: the offers of an operator and circle.
 */
public class GetOffersResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String resCode;
        private String resText;
        private ArrayList<OfferModel> offers;

        public String getResCode() {
            return resCode;
        }

        public String getResText() {
            return resText;
        }

        public ArrayList<OfferModel> getOffers() {
            return offers;
        }
    }
}
