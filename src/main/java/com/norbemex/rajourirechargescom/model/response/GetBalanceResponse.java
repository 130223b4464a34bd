/*
 * Holds the balance answer. Data inherits resCode and resText from StatusResponse.Data, so code
 * and text sit beside bal and commissionBal inside "data", all kept as strings.
 */
package com.norbemex.rajourirechargescom.model.response;

/**
 * The answer of balance.php: the account's current balances.
 */
public class GetBalanceResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data extends StatusResponse.Data {
        private String bal;
        private String commissionBal;

        public String getBal() {
            return bal;
        }

        public String getCommissionBal() {
            return commissionBal;
        }
    }
}
