/*
 * Reverses the capability string, so its last character lands in slot 0, and stores each character
 * code minus 48; unfilled slots stay zero.
 */
package com.jaldezo.model_base.util.capability;

public class StringCapabilityParser implements CapabilityParser {

    @Override
    public byte[] parse(String str, long l) {
        int size = 76;
        byte[] out = new byte[size];
        // A string longer than 76 characters runs past the array and throws
        // ArrayIndexOutOfBoundsException.
        int length = str.length();
        StringBuilder stringBuilder = new StringBuilder(str);
        String cap = stringBuilder.reverse().toString();
        for (int i = 0; i < length; i++) {
            out[i] = (byte) (cap.charAt(i) - 48);
        }
        return out;
    }
}
