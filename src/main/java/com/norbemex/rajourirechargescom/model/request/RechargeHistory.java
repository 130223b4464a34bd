/*
 * A mutable bean for one order, with twelve string fields, each with a getter and setter, plus an
 * empty constructor and one that takes every field. Every value, including amounts and request
 * times, is text, so a caller that adds up or sorts orders must parse the values first.
 */
package com.norbemex.rajourirechargescom.model.request;

/**
 * One recharge or payment order, as the server reports it and the local history keeps it.
 */
public class RechargeHistory {

    /**
     * orderId is the identity of the order; OrderLocal pairs the same kind of id with a status
     * that may still change.
     */
    private String orderId;
    private String status;
    private String service;
    private String transId;
    private String mobile;
    private String amount;
    private String creditUsed;
    private String marginAmount;
    /**
     * Of the forms shown, only the money transfer form sends an account number and beneficiary
     * name, so other services may leave these two fields null.
     */
    private String beneficiaryAccountNumber;
    private String beneficiaryName;
    /**
     * reqTime is kept as an unparsed string; comparing two of them as strings orders them by
     * characters, not by time.
     */
    private String reqTime;
    private String operatorId;

    /**
     * Leaves every field null, for an instance built empty and filled through the setters.
     */
    public RechargeHistory() {
    }

    /**
     * Parameters follow field declaration order. Because all twelve are strings, swapping two of
     * them, for example amount and creditUsed, still compiles and quietly stores the values in the
     * wrong fields.
     */
    public RechargeHistory(String orderId, String status, String service, String transId, String mobile, String amount, String creditUsed, String marginAmount, String beneficiaryAccountNumber, String beneficiaryName, String reqTime, String operatorId) {
        this.orderId = orderId;
        this.status = status;
        this.service = service;
        this.transId = transId;
        this.mobile = mobile;
        this.amount = amount;
        this.creditUsed = creditUsed;
        this.marginAmount = marginAmount;
        this.beneficiaryAccountNumber = beneficiaryAccountNumber;
        this.beneficiaryName = beneficiaryName;
        this.reqTime = reqTime;
        this.operatorId = operatorId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreditUsed() {
        return creditUsed;
    }

    public void setCreditUsed(String creditUsed) {
        this.creditUsed = creditUsed;
    }

    public String getMarginAmount() {
        return marginAmount;
    }

    public void setMarginAmount(String marginAmount) {
        this.marginAmount = marginAmount;
    }

    public String getBeneficiaryAccountNumber() {
        return beneficiaryAccountNumber;
    }

    public void setBeneficiaryAccountNumber(String beneficiaryAccountNumber) {
        this.beneficiaryAccountNumber = beneficiaryAccountNumber;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getReqTime() {
        return reqTime;
    }

    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }
}
