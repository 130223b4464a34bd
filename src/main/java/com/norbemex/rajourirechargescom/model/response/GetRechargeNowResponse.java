/*
 * Holds the recharge answer. Besides code and text, "data" carries both balances after the
 * recharge and the details of the order it made, so one answer can both refresh the balances and
 * describe the transaction. Every field is a string, and any key the server leaves out stays null.
 */
package com.norbemex.rajourirechargescom.model.response;

/**
 * The answer of recharge.php: the new balances and the order it made.
 */
public class GetRechargeNowResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String resCode;
        private String resText;
        /**
         * These are the balances as they stand after this recharge. AccountTest shows a recharge
         * through recharge.php lowering ret1's server balance before the home screen is refreshed.
         */
        private String bal;
        private String commissionBal;
        private String orderId;
        private String status;
        private String service;
        private String transId;
        private String mobile;
        private String amount;
        private String creditUsed;
        private String marginAmount;
        private String beneficiaryAccountNumber;
        private String beneficiaryName;
        /**
         * Kept as the server's text and not parsed into a date.
         */
        private String reqTime;
        private String operatorId;

        public String getResCode() {
            return resCode;
        }

        public String getResText() {
            return resText;
        }

        public String getBal() {
            return bal;
        }

        public String getCommissionBal() {
            return commissionBal;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getStatus() {
            return status;
        }

        public String getService() {
            return service;
        }

        public String getTransId() {
            return transId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreditUsed() {
            return creditUsed;
        }

        public String getMarginAmount() {
            return marginAmount;
        }

        public String getBeneficiaryAccountNumber() {
            return beneficiaryAccountNumber;
        }

        public String getBeneficiaryName() {
            return beneficiaryName;
        }

        public String getReqTime() {
            return reqTime;
        }

        public String getOperatorId() {
            return operatorId;
        }
    }
}
