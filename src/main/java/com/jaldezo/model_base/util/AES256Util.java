/*
 * Encrypts and decrypts with AES in ECB mode and PKCS7 padding through the BouncyCastle provider.
 * Ciphertext travels as a hex string. The string form of encrypt and decrypt first turns the
 * password into its 32-character MD5 hex string and uses those bytes as the key, so the pair
 * round-trips. encryptNoMd5 uses the raw key bytes instead. String methods return "" on any
 * failure rather than throwing. Each operation registers the provider again; Security.addProvider
 * returns -1 and adds nothing when a provider of that name is already installed.
 */
package com.jaldezo.model_base.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;

import java.security.Key;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * java AES加解密工具类
 */
public class AES256Util {

    /**
     * 秘钥算法
     */
    private static final String KEY_ALGORITHM = "AES";

    /**
     * 加密解密算法 / 工作模式 / 填充方式
     */
    private static final String CIPHER_ALGORITHM_PKCS7 = "AES/ECB/PKCS7Padding";

    /**
     * 生成秘钥
     *
     * @return
     * @throws Exception
     */
    public static byte[] initKey() throws Exception {

        //添加
        Security.addProvider(new BouncyCastleProvider());

        // The "BC" lookup works only because the provider is registered just above.
        KeyGenerator kg = KeyGenerator.getInstance(KEY_ALGORITHM, "BC");
        // A 128-bit key gives a 16-byte array from getEncoded.
        kg.init(128);//要生成多少位，只需要修改这里即可128, 192或256
        SecretKey sk = kg.generateKey();
        return sk.getEncoded();
    }

    /**
     * 转换秘钥
     *
     * @param key
     * @return
     * @throws Exception
     */
    public static Key toKey(byte[] key) throws Exception {
        // The array length picks the AES variant: 16, 24 or 32 bytes. Any other length makes
        // cipher.init throw.
        return new SecretKeySpec(key, KEY_ALGORITHM);
    }

    /**
     * 解密
     *
     * @param data
     * @param key
     * @return
     * @throws Exception
     */
    public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        // 还原密钥
        Key k = toKey(key);

        Security.addProvider(new BouncyCastleProvider());

        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM_PKCS7, "BC");
        cipher.init(Cipher.DECRYPT_MODE, k);
        return cipher.doFinal(data);
    }

    /**
     * 加密
     *
     * @param data key data:要加密的内容 key：秘钥
     * @return
     */

    public static String encrypt(String data, String key) {
        try {
            // The MD5 hex string is 32 ASCII characters, so getBytes gives a 32-byte, AES-256 key
            // for any password.
            Key k = toKey(EncryptUtils.encryptMD5ToString(key).getBytes());

            Security.addProvider(new BouncyCastleProvider());

            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM_PKCS7, "BC");
            cipher.init(Cipher.ENCRYPT_MODE, k);
            // The padding rounds up to whole 16-byte blocks. A 5-byte input gives 16 bytes of
            // ciphertext, or 32 hex characters, and a 16-byte input gives 32 bytes.
            return bytesToHexString(cipher.doFinal(data.getBytes()));

        } catch (Exception e) {
            return "";
        }

    }

    /**
     * 加密(不是用md5处理密码)
     *
     * @param data key data:要加密的内容 key：秘钥
     * @return
     */

    public static String encryptNoMd5(String data, String key) {
        try {
            // The key string's bytes are used as they are, so it must encode to 16, 24 or 32 bytes
            // or the method returns "".
            Key k = toKey(key.getBytes());

            Security.addProvider(new BouncyCastleProvider());

            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM_PKCS7, "BC");
            cipher.init(Cipher.ENCRYPT_MODE, k);
            return bytesToHexString(cipher.doFinal(data.getBytes()));

        } catch (Exception e) {
            return "";
        }

    }


    /**
     * 转bytes 16进制
     *
     * @param src
     * @return
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        // Null or empty input gives null, not "".
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // Masking turns a signed byte into 0..255, so -1 becomes 255 and then "ff".
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            // Pads single-digit values so each byte takes two characters; 10 becomes "a" and then
            // "0a".
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * 解密
     *
     * @param data
     * @param key
     * @return
     */
    public static String decrypt(String data, String key) {
        // The key is hashed the same way as in encrypt(String, String), so both sides get the same
        // 32-byte key.
        String key_md5 = EncryptUtils.encryptMD5ToString(key);
        try {
            // Invalid hex, a wrong key or bad padding throws; the error is printed and "" is
            // returned.
            return new String(decrypt(hexStringToBytes(data), key_md5.getBytes()));
        } catch (Exception e) {
            System.out.println("解密失败" + e.getMessage());
            return "";
        }
    }

    /**
     * Prints the result of decrypting a fixed hex sample with a fixed password; an empty line
     * means decryption failed.
     */
    public static void main(String[] args) {
        System.out.println(decrypt("5ee723b4afc066ae13272821aeb7f7b7", "1234567890"));
    }

    /**
     * 十六进制字符串转字节数组
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || TextUtils.isEmpty(hexString)) {
            return null;
        }
        // Upper-casing lets lowercase digits, as produced by bytesToHexString, match the table in
        // charToByte.
        hexString = hexString.toUpperCase();
        // An odd-length string drops its last character.
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // The first character gives the high nibble: "7F" gives 7 << 4 | 15 = 127.
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    public static byte charToByte(char c) {
        // A character outside the table gives -1.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }


}
