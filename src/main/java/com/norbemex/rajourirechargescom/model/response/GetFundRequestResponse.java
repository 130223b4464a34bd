package com.norbemex.rajourirechargescom.model.response;

/**
 * The answer of fundRequest.php.
 */
public class GetFundRequestResponse extends StatusResponse {
}
