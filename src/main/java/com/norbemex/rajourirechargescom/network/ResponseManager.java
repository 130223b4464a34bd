/*
 * Pulls resCode and resText out of any answer. If "data" is a JSON object they are read there;
 * otherwise they are read from the top level. For example, {"data":[],"resCode":"x"} has an array
 * under "data", so the code "x" comes from the top. Both fields start as "", so the getters never
 * return null.
 */
package com.norbemex.rajourirechargescom.network;

import org.json.JSONObject;

/**
 * Reads the common fields of a server answer, whether they stand at the top level or under "data".
 */
public class ResponseManager {

    private String resCode = "";
    private String resText = "";

    public ResponseManager(String response) {
        try {
            JSONObject json = new JSONObject(response);
            JSONObject data = json.optJSONObject("data");
            JSONObject source = data != null ? data : json;
            resCode = source.optString("resCode", "");
            resText = source.optString("resText", "");
        } catch (Exception e) {
            // not JSON: both stay empty
        }
    }

    public String getResCode() {
        return resCode;
    }

    public String getResText() {
        return resText;
    }
}
