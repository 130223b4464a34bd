/*
 * Holds the login answer, with everything inside one "data" object: the status, the session token
 * and user type, both balances, and the lists the app keeps after sign-in. Data has only getters,
 * while Service, Retailer and Packages also have setters, so rows of those three can be built or
 * changed outside deserialization. Any list the answer leaves out stays null rather than empty, so
 * a reader must check it before iterating.
 */
package com.norbemex.rajourirechargescom.model.response;

import com.norbemex.rajourirechargescom.model.request.RechargeHistory;

import java.util.ArrayList;

/**
 * The answer of login.php (and forget.php): the session and the lists the local tables keep.
 */
public class GetLoginResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String resCode;
        private String resText;
        /**
         * AccountTest.post sends the stored token as the fourth body field, after the activation
         * key, IMEI and version code.
         */
        private String token;
        /**
         * Kept as a plain string. Utility.setUserType and getUserType persist a value of this kind
         * across launches.
         */
        private String userType;
        /**
         * Balances arrive as text and are not parsed here, so whatever number format the server
         * sends passes through unchanged.
         */
        private String bal;
        private String commissionBal;
        private ArrayList<Service> serviceList;
        /**
         * These rows reuse the request model RechargeHistory, so a change to that class's fields
         * changes how this answer is read.
         */
        private ArrayList<RechargeHistory> rechargeHistoryList;
        private ArrayList<Retailer> retailerList;
        private ArrayList<Packages> packagesList;
        /**
         * Plain circle names. Utility.setCircleList stores such a list as a JSON array, and
         * getCircleList reads it back as an empty list when nothing was stored.
         */
        private ArrayList<String> circleList;

        public String getResCode() {
            return resCode;
        }

        public String getResText() {
            return resText;
        }

        public String getToken() {
            return token;
        }

        public String getUserType() {
            return userType;
        }

        public String getBal() {
            return bal;
        }

        public String getCommissionBal() {
            return commissionBal;
        }

        public ArrayList<Service> getServiceList() {
            return serviceList;
        }

        public ArrayList<RechargeHistory> getRechargeHistoryList() {
            return rechargeHistoryList;
        }

        public ArrayList<Retailer> getRetailerList() {
            return retailerList;
        }

        public ArrayList<Packages> getPackagesList() {
            return packagesList;
        }

        public ArrayList<String> getCircleList() {
            return circleList;
        }
    }

    /**
     * An operator, bank or brand of one service type.
     */
    public static class Service {
        private String id;
        private String service;
        /**
         * The service kind as text, such as the "mobile" the margin list shows beside "Airtel".
         */
        private String type;
        private String smsCode;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSmsCode() {
            return smsCode;
        }

        public void setSmsCode(String smsCode) {
            this.smsCode = smsCode;
        }
    }

    /**
     * An account of the logged-in user's downline.
     */
    public static class Retailer {
        private String username;
        private String mobile;
        private String name;
        private String bal;
        private String commissionBal;
        /**
         * status and userType are free text, and nothing here restricts their values.
         */
        private String status;
        private String packageId;
        private String packageName;
        private String userType;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBal() {
            return bal;
        }

        public void setBal(String bal) {
            this.bal = bal;
        }

        public String getCommissionBal() {
            return commissionBal;
        }

        public void setCommissionBal(String commissionBal) {
            this.commissionBal = commissionBal;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPackageId() {
            return packageId;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }
    }

    /**
     * A margin package the user can give a downline account.
     */
    public static class Packages {
        private String username;
        private String packageName;
        private String packageId;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getPackageId() {
            return packageId;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }
    }
}
