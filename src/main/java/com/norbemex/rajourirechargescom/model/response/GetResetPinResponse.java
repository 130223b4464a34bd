package com.norbemex.rajourirechargescom.model.response;

/**
 * The answer of resetPin.php.
 */
public class GetResetPinResponse extends StatusResponse {
}
