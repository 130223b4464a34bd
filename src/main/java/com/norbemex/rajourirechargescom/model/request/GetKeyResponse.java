/*
 * Holds a reply whose fields sit under a nested data object: a result code and text, an imei and a
 * key. All of them are strings with getters only, since no constructor or setter in this class
 * assigns them.
 */
package com.norbemex.rajourirechargescom.model.request;

/**
 * The answer of getKey.php: the device's IMEI and its active key.
 */
public class GetKeyResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String resCode;
        private String resText;
        private String imei;
        private String key;

        public String getResCode() {
            return resCode;
        }

        public String getResText() {
            return resText;
        }

        public String getImei() {
            return imei;
        }

        public String getKey() {
            return key;
        }
    }
}
