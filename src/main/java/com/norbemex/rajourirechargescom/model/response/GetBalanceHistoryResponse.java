/*
 * Holds the parsed balance-history answer. Its fields have no setters, so only reflection, such as
 * a JSON binder, can fill them. Here "data" is an array, so ResponseManager finds no object under
 * it and reads resCode and resText from the top level, the same place these fields map to.
 */
package com.norbemex.rajourirechargescom.model.response;

import java.util.ArrayList;

/**
 * The answer of bal_his.php: code and text at the top level, the rows under "data".
 */
public class GetBalanceHistoryResponse {

    private String resCode;
    private String resText;
    private ArrayList<Data> data;

    public String getResCode() {
        return resCode;
    }

    public String getResText() {
        return resText;
    }

    public ArrayList<Data> getDataList() {
        return data;
    }

    public static class Data {
        private String date;
        private String type;
        private String description;
        private String amount;
        private String balance;

        public String getDate() {
            return date;
        }

        public String getType() {
            return type;
        }

        public String getDescription() {
            return description;
        }

        public String getAmount() {
            return amount;
        }

        public String getBalance() {
            return balance;
        }
    }
}
