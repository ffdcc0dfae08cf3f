// Stand-in for the "Sxys" cloud live / alarm-media SDK tasks (vendor classes not in the tree, not served): a plain stand-in; the Sxys cloud is not reachable here, so its requests fail with the SDK's own error codes.
package com.melrinex.dev.util;

import java.security.SecureRandom;

/** Random ids. */
public final class RandomStrUtil {
    private static final String DIGITS = "0123456789";
    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom random = new SecureRandom();

    private RandomStrUtil() {
    }

    /** A random string of length characters: digits only when numberFlag, otherwise letters and digits. */
    public static String createRandomString(boolean numberFlag, int length) {
        String from = numberFlag ? DIGITS : CHARS;
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(from.charAt(random.nextInt(from.length())));
        return sb.toString();
    }
}
