/*
 * Hashes a string with SHA-256 and returns the digest as lowercase hex; no AES is involved.
 */
package com.jaldezo.model_base.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Aes256EncodeUtilJava {

    /**
     * 字节流转成十六进制表示
     */
    public static String parseByte2HexStr(byte buf[]) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < buf.length; i++) {
            String hex = Integer.toHexString(buf[i] & 0xFF);
            // Pads single-digit values so each byte takes exactly two characters.
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex.toLowerCase());
        }
        return sb.toString();
    }




    /**
     * SHA 加密
     *
     * @param strSrc 含加密字符串
     * @return 返回已加密字符串
     */
    public static String SHAEncrypt(String strSrc) {
        MessageDigest md = null;
        String strDes = null;
        // Uses the platform default charset; the 32-byte digest always becomes 64 hex characters.
        byte[] bt = strSrc.getBytes();
        try {
            md = MessageDigest.getInstance("SHA-256");
            md.update(bt);
            strDes = parseByte2HexStr(md.digest()); // to HexString
        } catch (NoSuchAlgorithmException e) {
            // Returns null only when SHA-256 is unavailable.
            return null;
        }
        return strDes;
    }
}
