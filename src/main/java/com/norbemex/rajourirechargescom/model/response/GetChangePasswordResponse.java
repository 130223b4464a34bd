package com.norbemex.rajourirechargescom.model.response;

/**
 * The answer of changePass.php.
 */
public class GetChangePasswordResponse extends StatusResponse {
}
