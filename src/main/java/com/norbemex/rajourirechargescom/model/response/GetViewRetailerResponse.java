/*
 * Maps only code and text from the top level. The rows under "data" have no field here, so this
 * class alone never yields them.
 */
package com.norbemex.rajourirechargescom.model.response;

/**
 * The answer of searchRetailer.php; its "data" rows are read as JSON by the retailers table.
 */
public class GetViewRetailerResponse {

    private String resCode;
    private String resText;

    public String getResCode() {
        return resCode;
    }

    public String getResText() {
        return resText;
    }
}
