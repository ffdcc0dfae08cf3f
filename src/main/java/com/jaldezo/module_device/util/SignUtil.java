/*
 * Builds a device request signature by sorting the product id and serial number into a key=value
 * string and hashing it twice with MD5, mixing in the version. That digest follows app key,
 * timestamp and version lines, and the whole text is signed with HMAC-SHA1 using the app secret.
 * getSign drives getParams, makeParamSign and encryptHMAC in that order and returns the app key, a
 * colon and the Base64 HMAC.
 */
package com.jaldezo.module_device.util;

import android.text.TextUtils;
import android.util.Base64;

import com.qihoo.livecloud.tools.Logger;
import com.qihoo.livecloud.tools.MD5;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * desc : 签名工具类
 */
public class SignUtil {

  /**
   * @param productId        产品id
   * @param appKey         app key
   * @param appSecret      app密钥
   * @param version          签名版本
   * @param timestamp        当前时间
   * @param sn               设备sn
   * @return 返回签名
   */
  public static String getSign(String productId,String appKey,String appSecret,int version,long timestamp,String sn) {
    Map<String, String> param = new HashMap<>();
    param.put("product_id", productId);
    param.put("sn", sn);

    String strParams = "";
    if (param != null && !param.isEmpty()) {
      // getParams drops an empty sn, so with product id p1 and an empty sn the string is just
      // product_id=p1.
      strParams = getParams(param);
    }
    String encryptString = null;
    try {
      String signature = null;
      StringBuilder keyText = new StringBuilder();
      keyText.append(appKey).append("\n");
      keyText.append(timestamp).append("\n");
      keyText.append(version).append("\n");

      StringBuilder sb = new StringBuilder("");
      sb.append(makeParamSign(strParams,version ));
      keyText.append(sb);
      signature = keyText.toString();

      // If HMAC throws, the stack trace is printed and the result becomes the app key followed by
      // ":null".
      encryptString = encryptHMAC(signature, appSecret);
    } catch (Exception e) {
      e.printStackTrace();
    }

    Logger.i("1", "apiAuth(), encryptString: " + encryptString + ",strParams:" + strParams);
    return appKey + ":" + encryptString;
  }


  public static String getParams(Map<String, String> params) {
    if (params == null || params.isEmpty()) {
      return "";
    }
    StringBuilder encodedParams = new StringBuilder();
    Object[] objectArray = params.keySet().toArray();
    Arrays.sort(objectArray);
    for (Object key : objectArray) {
      String value = params.get(key);
      if (TextUtils.isEmpty(value)) {
        continue;
      }
      // Pairs are joined with no separator, so product_id=p1 and sn=s9 give product_id=p1sn=s9.
      encodedParams.append(key).append("=").append(value);
    }
    return encodedParams.substring(0);
  }

  private static String makeParamSign(String paramString,int version) {
    String firstMd5 = MD5.encryptMD5(paramString);
    // For version 2, the first digest is hashed again with 2 appended to it.
    return MD5.encryptMD5(firstMd5 + version);
  }


  public static String encryptHMAC(String content, String secret)
          throws Exception {
    SecretKeySpec signingKey = new SecretKeySpec(secret.getBytes(), "HmacSHA1");

    Mac mac = Mac.getInstance("HmacSHA1");
    mac.init(signingKey);
    byte[] rawHmac = mac.doFinal(content.getBytes());
    // With Base64.DEFAULT the output is line-wrapped and ends with a newline, and getSign keeps
    // that newline in its result.
    return Base64.encodeToString(rawHmac, Base64.DEFAULT);
  }
}
