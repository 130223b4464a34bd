/*
 * Holds the margin answer. Data inherits code and text from StatusResponse.Data and adds one
 * Margin per service. Each Margin pairs a service, its type and a margin string, the three columns
 * the My Margin list shows.
 */
package com.norbemex.rajourirechargescom.model.response;

import java.util.ArrayList;

/**
 * The answer of margin.php: the margin earned on each service.
 */
public class GetMarginResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data extends StatusResponse.Data {
        private ArrayList<Margin> margins;

        public ArrayList<Margin> getMargins() {
            return margins;
        }
    }

    public static class Margin {
        private String service;
        private String type;
        private String margin;

        public String getService() {
            return service;
        }

        public String getType() {
            return type;
        }

        public String getMargin() {
            return margin;
        }
    }
}
