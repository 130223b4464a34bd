package com.norbemex.rajourirechargescom.model.response;

/**
 * The answer of dispute.php.
 */
public class GetRefundReprocessResponse extends StatusResponse {
}
