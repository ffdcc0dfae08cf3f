// Stands in for the captcha step before an SMS code is sent: the backend's getCaptchaUrl and the captcha service's web
// page, which can't be had here. The page is plain: one button that has a ticket issued and hands it to the app.
package standin.cloud;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * getCaptchaUrl answers the page's address and the captcha app id, encrypted as the app decrypts it
 * (AES256Util.decrypt: AES/ECB/PKCS7 under the upper-case MD5 hex of the key string, as hex). The page
 * (GET /captcha/?appId=...) issues a ticket and randstr for that app id when its button is pressed
 * (GET /captcha/ticket?appId=...) and hands {"ret":0,"ticket":...,"randstr":...} to the app's jsBridge.getData.
 * sendSmsCode with a ticket sends the SMS only for a ticket issued here, with its randstr, once.
 */
public final class CaptchaCalls {
    /** The key string the verify-identity page decrypts the app id with, as the code has it. */
    private static final String APP_ID_KEY = "CAPTCHA_APP_ID_KEY_PLACEHOLDER";

    private static final Map<CloudServer, CaptchaCalls> BY_SERVER = new WeakHashMap<>();

    private final CloudServer s;
    private final SecureRandom random = new SecureRandom();
    private final String appId;
    /** Tickets issued and not yet used: ticket -> randstr (guarded by the server). */
    private final Map<String, String> tickets = new HashMap<>();

    private CaptchaCalls(CloudServer s) {
        this.s = s;
        this.appId = String.valueOf(190_000_000 + random.nextInt(10_000_000));
    }

    static void add(CloudServer s) {
        CaptchaCalls calls = new CaptchaCalls(s);
        synchronized (BY_SERVER) {
            BY_SERVER.put(s, calls);
        }
        calls.routes();
    }

    static CaptchaCalls of(CloudServer s) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(s);
        }
    }

    private void routes() {
        s.on("GET", "/api/member/getCaptchaUrl", false, c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("url", s.getBaseUrl() + "captcha/");
            m.put("secondEncryptAppId", encrypt(appId, APP_ID_KEY));
            return m;
        });
        s.serveRaw("/captcha/", this::page);
    }

    /** A ticket that sendSmsCode was handed: it must be one issued here, with its randstr; it is used up. */
    void redeem(String ticket, String randstr) throws CloudServer.Fault {
        String issued = tickets.get(ticket);
        if (issued == null || !issued.equals(randstr)) throw new CloudServer.Fault("A0131", "安全验证未通过，请重试");
        tickets.remove(ticket);
    }

    /** The captcha service: its page, and the ticket its button has issued. */
    private void page(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), query = ex.getRequestURI().getRawQuery();
        byte[] out;
        String type;
        if (path.equals("/captcha/ticket")) {
            Map<String, Object> answer = new LinkedHashMap<>();
            String asked = "";
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("appId=")) asked = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
            }
            synchronized (s) {
                if (!appId.equals(asked)) {
                    answer.put("ret", 1);
                    answer.put("errorCode", 100);
                    answer.put("errorMessage", "appId 无效");
                } else {
                    String ticket = HexFormat.of().formatHex(bytes(16)), randstr = HexFormat.of().formatHex(bytes(4));
                    tickets.put(ticket, randstr);
                    answer.put("ret", 0);
                    answer.put("ticket", ticket);
                    answer.put("randstr", randstr);
                    answer.put("appid", appId);
                }
            }
            out = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=UTF-8";
        } else {
            out = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>安全验证</title></head>"
                + "<body style=\"font-family:sans-serif;text-align:center;padding-top:40px\">"
                + "<p>请点击下方按钮完成安全验证</p>"
                + "<button id=\"verify\" style=\"font-size:18px;padding:10px 40px\">验证</button>"
                + "<script>document.getElementById('verify').onclick = function () {"
                + " fetch('ticket' + location.search).then(function (r) { return r.text(); })"
                + " .then(function (answer) { jsBridge.getData(answer); }); };</script>"
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html;charset=UTF-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private byte[] bytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    /** AES256Util.decrypt's counterpart: the key is the upper-case MD5 hex of the key string; the result is hex. */
    private static String encrypt(String data, String key) {
        try {
            String keyHex = HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyHex.getBytes(StandardCharsets.UTF_8), "AES"));
            return HexFormat.of().formatHex(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
