package com.norbemex.rajourirechargescom.model.response;

/**
 * The answer of changePassword.php.
 */
public class GetRetailerChangePasswordResponse extends StatusResponse {
}
