// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.net;

import android.os.Handler;
import android.os.Looper;

import com.galsania.avlib.bean.NetEntity;
import com.galsania.avlib.utils.JsonUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Runs one NetEntity request off the main thread (form parameters; in the query for GET), parses
 * the JSON answer into its result map and reports back on the main thread. An entity without a
 * server URL fails at once with -1; a network or parse error fails with -2.
 */
public final class HttpUtils {
    public enum HttpRequestMethod {
        GET,
        POST
    }

    public interface OnResult {
        void onResult(NetEntity entity);
    }

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpUtils() {
    }

    public static void request(final NetEntity entity, final OnResult onResult) {
        String url = entity.getUrl();
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            entity.setError(-1, "no server");
            mainHandler.post(() -> onResult.onResult(entity));
            return;
        }
        new Thread(() -> {
            try {
                String query = encode(entity.getParams());
                boolean get = entity.getMethod() == HttpRequestMethod.GET;
                URL target = new URL(get && !query.isEmpty() ? url + (url.contains("?") ? "&" : "?") + query : url);
                HttpURLConnection connection = (HttpURLConnection) target.openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setRequestMethod(get ? "GET" : "POST");
                if (!get) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(query.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int status = connection.getResponseCode();
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                String body = in == null ? "" : read(in);
                if (status >= 400) {
                    entity.setError(status, body);
                } else {
                    entity.setResultMap(JsonUtils.jsonToMap(body));
                }
            } catch (Exception e) {
                entity.setError(-2, String.valueOf(e.getMessage()));
            }
            mainHandler.post(() -> onResult.onResult(entity));
        }, "avlib-http").start();
    }

    private static String encode(Map<String, Object> params) throws Exception {
        StringBuilder sb = new StringBuilder();
        if (params == null) return "";
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() == null) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        return sb.toString();
    }

    private static String read(InputStream in) throws Exception {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
