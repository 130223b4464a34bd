/*
 * Holds the status answer for one or more orders. Data carries code and text beside the orders
 * array, and each Order reports its current state. Every field is a string exactly as sent, so a
 * caller must parse creditUsed itself before doing arithmetic with it.
 */
package com.norbemex.rajourirechargescom.model.response;

import java.util.ArrayList;

/**
 * The answer of status.php: the current state of the asked orders, under "data".
 */
public class GetOrderStatusResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String resCode;
        private String resText;
        /**
         * Null when the answer has no "orders" key.
         */
        private ArrayList<Order> orders;

        public String getResCode() {
            return resCode;
        }

        public String getResText() {
            return resText;
        }

        public ArrayList<Order> getOrders() {
            return orders;
        }
    }

    public static class Order {
        private String orderId;
        private String status;
        private String transId;
        private String creditUsed;

        public String getOrderId() {
            return orderId;
        }

        public String getStatus() {
            return status;
        }

        public String getTransId() {
            return transId;
        }

        public String getCreditUsed() {
            return creditUsed;
        }
    }
}
