package com.norbemex.rajourirechargescom.model.response;

/**
 * The answer of changePin.php.
 */
public class GetChangePinResponse extends StatusResponse {
}
