/*
 * Holds the card-balance answer. Data declares its own resCode and resText instead of extending
 * StatusResponse.Data, so code, text and balance all sit inside "data". getData is null when the
 * answer has no "data" object.
 */
package com.norbemex.rajourirechargescom.model.response;

/**
 * The answer of cardBalance.php: the card's remaining value.
 */
public class GetCardBalanceResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String resCode;
        private String resText;
        private String balance;

        public String getResCode() {
            return resCode;
        }

        public String getResText() {
            return resText;
        }

        public String getBalance() {
            return balance;
        }
    }
}
