/*
 * Unpacks the number's 64 bits into slots 0 to 63, lowest bit first, and leaves slots 64 to 75
 * zero; the string is ignored.
 */
package com.jaldezo.model_base.util.capability;

public class LongCapabilityParser implements CapabilityParser {

    @Override
    public byte[] parse(String str, long l) {
        int size = 76;
        byte[] out = new byte[size];
        int index = 0;
        while (index < 64) {
            // For example, 5 sets slots 0 and 2 to 1.
            out[index] = (byte) (l & 1L);
            l >>>= 1;
            index++;
        }
        return out;
    }
}
