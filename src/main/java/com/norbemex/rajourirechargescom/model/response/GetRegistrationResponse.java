package com.norbemex.rajourirechargescom.model.response;

/**
 * The answer of reg.php.
 */
public class GetRegistrationResponse extends StatusResponse {
}
