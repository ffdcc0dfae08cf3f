// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): a plain stand-in with the members model_base and module_message call; no camera cloud behind it.
package com.basic;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Helpers for the SDK's C-style structures. */
public final class G {
    private G() { }

    /** Writes the text (UTF-8, zero-terminated and cut to fit) into a fixed-size field. */
    public static void SetValue(byte[] field, String value) {
        Arrays.fill(field, (byte) 0);
        if (value == null) return;
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, field, 0, Math.min(bytes.length, field.length - 1));
    }

    /** Reads a zero-terminated text field. */
    public static String ToString(byte[] field) {
        int end = 0;
        while (end < field.length && field[end] != 0) end++;
        return new String(field, 0, end, StandardCharsets.UTF_8);
    }

    /** The structure's fields in order: byte fields as they are, ints little-endian. */
    public static byte[] ObjToBytes(Object struct) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (Field f : struct.getClass().getFields()) {
                if (f.getType() == byte[].class) out.write((byte[]) f.get(struct));
                else if (f.getType() == int.class) {
                    out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(f.getInt(struct)).array());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        return out.toByteArray();
    }
}
