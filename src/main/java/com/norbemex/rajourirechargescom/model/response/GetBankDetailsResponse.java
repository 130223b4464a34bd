/*
 * Holds the bank-account answer, laid out like the balance history: code and text beside an array
 * under "data". Because that value is an array, ResponseManager reads the code from the top level.
 */
package com.norbemex.rajourirechargescom.model.response;

import java.util.ArrayList;

/**
 * The answer of bankDetails.php: code and text at the top level, the rows under "data".
 */
public class GetBankDetailsResponse {

    private String resCode;
    private String resText;
    private ArrayList<Data> data;

    public String getResCode() {
        return resCode;
    }

    public String getResText() {
        return resText;
    }

    /**
     * Returns null, not an empty list, when the answer has no "data" key, so check before
     * iterating.
     */
    public ArrayList<Data> getDataList() {
        return data;
    }

    /**
     * One account to pay into, with every field kept as the server's string.
     */
    public static class Data {
        private String bankName;
        private String accountName;
        private String accountNumber;
        private String ifsc;
        private String branch;

        public String getBankName() {
            return bankName;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getIfsc() {
            return ifsc;
        }

        public String getBranch() {
            return branch;
        }
    }
}
