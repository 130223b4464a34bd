package com.norbemex.rajourirechargescom.model.response;

/**
 * The answer of deReg.php.
 */
public class GetDeactivateDeviceResponse extends StatusResponse {
}
