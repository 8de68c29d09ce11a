/*
 * POSTs a request's JSON to server_address + path on a worker thread, and hands the answer to the
 * listener on the main thread: onResponse(body) if OK, onErrorResponse(message) otherwise.
 */
package com.zennomex.reading.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zennomex.reading.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtils {

    public interface ResponseListener {
        void onResponse(String response);

        void onErrorResponse(String error);
    }

    private static HttpUtils instance;
    /**
     * Bound to the main looper, so every listener call reaches the UI thread no matter which
     * worker thread made the request.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Creates the shared instance lazily. It is synchronized so that two threads calling it first
     * at the same time still get the same object.
     */
    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    /**
     * url is a path appended to the server_address string resource, for example "/book/info", and
     * params is the JSON body. The method returns at once. Each call starts its own thread, so
     * answers can arrive in any order.
     */
    public void sendRequestRequestParams(Context context, String url, String params, ResponseListener responseListener) {
        String address = context.getString(R.string.server_address) + url;
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // try-with-resources closes the request body stream before the response code is
                // read.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(params.getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                // HttpURLConnection gives the body of a non-200 answer through getErrorStream,
                // which can be null, hence the empty-string fallback.
                InputStream in = code == HttpURLConnection.HTTP_OK ? connection.getInputStream() : connection.getErrorStream();
                String body = in == null ? "" : read(in);
                connection.disconnect();
                if (code == HttpURLConnection.HTTP_OK) {
                    handler.post(() -> responseListener.onResponse(body));
                } else {
                    // An error with an empty body is reported by its status. For example, a 404
                    // with no body becomes "HTTP 404".
                    handler.post(() -> responseListener.onErrorResponse(body.isEmpty() ? "HTTP " + code : body));
                }
            } catch (IOException e) {
                // String.valueOf turns a null exception message into the text "null" rather than
                // passing null on.
                handler.post(() -> responseListener.onErrorResponse(String.valueOf(e.getMessage())));
            }
        }).start();
    }

    /**
     * Reads the stream to its end in 4 KB chunks and decodes it as UTF-8. The stream is closed on
     * return or on failure.
     */
    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
