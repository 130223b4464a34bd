package com.norbemex.rajourirechargescom.model.response;

/**
 * The answer of addFundRetailer.php.
 */
public class GetAddFundResponse extends StatusResponse {
}
