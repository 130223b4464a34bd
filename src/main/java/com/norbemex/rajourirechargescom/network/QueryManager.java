/*
 * Runs every server call on one background thread and returns the answer on the main thread.
 * postRequest builds the URL from the server_url resource plus the endpoint and queues the work.
 * post then does a blocking HTTP POST of the body, and the result or the exception goes to the
 * callback along with a ResponseManager parsed from it. Because the executor has a single thread,
 * requests run one at a time in the order they were posted.
 */
package com.norbemex.rajourirechargescom.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norbemex.rajourirechargescom.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts a request body to "server_url + endpoint" on a background thread and hands the answer to
 * the callback on the main thread.
 */
public class QueryManager {

    /**
     * Created on first use. getInstance is synchronized, so two threads can't each create an
     * instance.
     */
    private static QueryManager instance;
    /**
     * With a single thread, a slow request delays every request queued behind it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized QueryManager getInstance() {
        if (instance == null) {
            instance = new QueryManager();
        }
        return instance;
    }

    public void postRequest(Context context, final String endpoint, final String data, final CallbackListener callback) {
        // Read on the caller's thread before the work is queued, so the Context is not touched
        // from the background.
        final String url = context.getString(R.string.server_url) + endpoint;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String response = null;
                Exception error = null;
                try {
                    response = post(url, data);
                } catch (Exception e) {
                    error = e;
                }
                // Copied into final locals because the inner Runnable may only capture effectively
                // final values. Exactly one of result and exception is non-null.
                final String result = response;
                final Exception exception = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The ResponseManager is built even on failure; parsing a null result
                        // fails inside it and leaves code and text empty.
                        callback.onResult(exception, result, new ResponseManager(result));
                    }
                });
            }
        });
    }

    private static String post(String url, String data) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            // Allows 15 s to connect and 30 s to read. Past either limit, the timeout exception
            // reaches the callback as the exception.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(data.getBytes(StandardCharsets.UTF_8));
            }
            // Statuses of 400 and above are read from the error stream, so the server's error body
            // still arrives as a normal response with a null exception. If that stream is null,
            // the loop is skipped and the response is an empty string.
            InputStream in = connection.getResponseCode() < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while (in != null && (n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toString("UTF-8");
        } finally {
            // Runs on success and failure alike, so the connection is always released.
            connection.disconnect();
        }
    }
}
