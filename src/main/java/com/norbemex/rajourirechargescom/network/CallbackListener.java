/*
 * Called once per request. When the request failed, response is null and responseManager holds
 * empty code and text.
 */
package com.norbemex.rajourirechargescom.network;

/**
 * Receives a server answer on the main thread; exception is null when the request went through.
 */
public interface CallbackListener {
    void onResult(Exception exception, String response, ResponseManager responseManager);
}
