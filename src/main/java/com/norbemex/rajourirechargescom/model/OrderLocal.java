/*
 * An immutable pair of an order id and a status string, both fixed at construction with no
 * setters, so a changed status needs a new instance.
 */
package com.norbemex.rajourirechargescom.model;

/**
 * An order of the local history whose status may still change.
 */
public class OrderLocal {

    private final String orderId;
    private final String status;

    public OrderLocal(String orderId, String status) {
        this.orderId = orderId;
        this.status = status;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }
}
