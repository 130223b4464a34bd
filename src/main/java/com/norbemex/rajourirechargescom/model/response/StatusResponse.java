/*
 * Base for answers that carry only a status; its subclasses add nothing. GetBalanceResponse and
 * GetMarginResponse extend its Data to add fields beside resCode and resText.
 */
package com.norbemex.rajourirechargescom.model.response;

/**
 * An answer that carries only its code and text, under "data".
 */
public class StatusResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String resCode;
        private String resText;

        public String getResCode() {
            return resCode;
        }

        public String getResText() {
            return resText;
        }
    }
}
