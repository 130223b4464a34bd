package com.norbemex.rajourirechargescom.model.response;

/**
 * The answer of setPackage.php.
 */
public class GetSetPackageResponse extends StatusResponse {
}
