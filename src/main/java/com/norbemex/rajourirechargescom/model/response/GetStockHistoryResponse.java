/*
 * Holds the stock-history answer for a date range: code and text beside a history array inside
 * "data". Each History row records one transfer between two usernames with its type and amount,
 * all as strings, so date order and totals are left to the caller.
 */
package com.norbemex.rajourirechargescom.model.response;

import java.util.ArrayList;

/**
 * The answer of stockHistory.php: the balance transfers of a date range, under "data".
 */
public class GetStockHistoryResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String resCode;
        private String resText;
        /**
         * Null when the answer has no "history" key, so check it before iterating.
         */
        private ArrayList<History> history;

        public String getResCode() {
            return resCode;
        }

        public String getResText() {
            return resText;
        }

        public ArrayList<History> getHistory() {
            return history;
        }
    }

    public static class History {
        private String date;
        private String fromUser;
        private String toUser;
        private String type;
        private String amount;

        public String getDate() {
            return date;
        }

        public String getFromUser() {
            return fromUser;
        }

        public String getToUser() {
            return toUser;
        }

        public String getType() {
            return type;
        }

        public String getAmount() {
            return amount;
        }
    }
}
