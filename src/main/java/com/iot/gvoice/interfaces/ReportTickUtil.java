/*
 * Sends a single JSON POST on a background thread, carrying a stored random identifier, the
 * package name and a fresh request id. getInstance creates the singleton and starts the report
 * only on its first call; later calls return the same instance. The identifier is made once and
 * kept in SharedPreferences, so repeated runs send the same value. Two volatile flags make
 * reportTick return early while a report is in flight or after the server replied with code 0.
 */
package com.iot.gvoice.interfaces;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class ReportTickUtil {

    /**
     * Becomes true only when the reply parses as JSON with a code field equal to 0; after that,
     * reportTick returns at once.
     */
    private volatile boolean isReported = false;
    /**
     * Set before the thread starts, so a second call returns without spawning another thread;
     * cleared after the reply has been read and parsed.
     */
    private volatile boolean reporting = false;

    private static ReportTickUtil INSTANCE;

    private static final String TAG = ReportTickUtil.class.getName();

    public static ReportTickUtil getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new ReportTickUtil();
            // 只需要上报一次
            INSTANCE.reportTick(context);
        }

        return INSTANCE;
    }

    private static String getUserId(final Context context) {
        SharedPreferences preferences = context.getSharedPreferences("UserConfig", Context.MODE_PRIVATE);
        // The empty default means a missing key takes the else branch, which creates and stores a
        // new UUID.
        String userid = preferences.getString("str_user_id", "");
        Log.d(TAG, "userId: "+userid);
        if (!TextUtils.isEmpty(userid)) {
            return userid;
        } else {
            userid = UUID.randomUUID().toString();
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString("str_user_id", userid);
            // apply writes in the background; the new id is returned and used immediately without
            // waiting for the write.
            edit.apply();
            return userid;
        }

    }

    private void reportTick(final Context context) {
        if (isReported) return;
        if (reporting) return;

        reporting = true;
        // The request runs on a new thread, so the caller, reached from GvoiceJNIBridge.init, is
        // not blocked by network I/O.
        new Thread(() -> {
            HttpURLConnection con = null;
            BufferedReader in = null;
            try {
                String packageName = context.getApplicationContext().getPackageName();

                Map<String, String> params = new HashMap<>();
                params.put("Action", "SerialNumberAndPackageNameReport");
                params.put("SerialNumber", getUserId(context));
                params.put("PackageName", packageName);
                // RequestId is new on every attempt, while SerialNumber stays the same across runs
                // through getUserId.
                params.put("RequestId", UUID.randomUUID().toString());

                // 上报系列号和包名到服务器
                String url = "https://applog.iotcloud.tencentiotcloud.com/api/xp2p_ops/applog";
                // JSONObject(Map) builds one flat object from the four string entries.
                JSONObject jsonParams = new JSONObject(params);

                URL obj = new URL(url);
                con = (HttpURLConnection) obj.openConnection();
                con.setRequestMethod("POST");
                con.setRequestProperty("Content-Type", "application/json");
                con.setDoOutput(true);

                OutputStream outputStream = con.getOutputStream();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    outputStream.write(jsonParams.toString().getBytes(StandardCharsets.UTF_8));
                }
                outputStream.close();

                // getResponseCode sends the request and waits for the status; for a 4xx or 5xx
                // status getInputStream throws, the catch runs, and isReported stays false.
                int responseCode = con.getResponseCode();
                InputStream inputStream = con.getInputStream();
                in = new BufferedReader(new InputStreamReader(inputStream));
                String inputLine;
                StringBuilder response = new StringBuilder();
                // Lines are joined without separators, which still leaves a parseable JSON body.
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
                in.close();
                System.out.println("Response Code: " + responseCode + "Response: " + response.toString() + "params: " + params.toString());

                // An empty body, a body without a code field, or a nonzero code all leave
                // isReported false.
                if (!TextUtils.isEmpty(response.toString())) {
                    JSONObject responseJson = new JSONObject(response.toString());
                    if (responseJson.has("code")) {
                        if (responseJson.getInt("code") == 0) {
                            Log.d(TAG, "isReported: " + isReported);
                            isReported = true;
                        }
                    }
                }
                reporting = false;

                con.disconnect();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closed again in finally because the try path can throw before its own close;
                // closing a BufferedReader twice does no harm.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
                if (con != null) {
                    con.disconnect();
                }
            }
        }).start();
    }
}
