/*
 * Frames a command as a 4-byte command code, a 4-byte length and an optional payload. getSendData
 * builds that frame with intToByteArray, and the byte-array constructor parses one back with
 * byteArrayToInt. Both helpers use little-endian order, so the two directions agree.
 */
package com.renvovio.api.vo;

import java.util.Arrays;

public class Command {

    public int cmd;
    /**
     * Kept exactly as passed in; getSendData writes it unchanged and sizes the payload from data
     * itself.
     */
    public int len;
    public byte[] data;

    public Command(int cmd, int len, byte[] data) {
        this.cmd = cmd;
        this.len = len;
        this.data = data;
    }

    public Command(int cmd) {
        this.cmd = cmd;
        this.len = 0;
        this.data = null;
    }

    /**
     * Input that is null or shorter than 8 bytes leaves cmd and len at 0 and data null; exactly 8
     * bytes gives a header with data null.
     */
    public Command(byte[] bytes) {
        if (bytes != null && 8 <= bytes.length) {
            byte[] cmdBytes = Arrays.copyOfRange(bytes, 0, 4);
            this.cmd = byteArrayToInt(cmdBytes);
            byte[] lenBytes = Arrays.copyOfRange(bytes, 4, 8);
            this.len = byteArrayToInt(lenBytes);
            if (8 < bytes.length)
                this.data = Arrays.copyOfRange(bytes, 8, bytes.length);
        }
    }

    /**
     * Little-endian: b[0] is the lowest byte, so {0x01,0x02,0,0} gives 0x0201 = 513. Masking with
     * 0xFF stops negative bytes from sign-extending; b needs at least 4 elements.
     */
    public static int byteArrayToInt(byte[] b) {

        int value = 0;
        int shift;
        int i;

        for (shift = 0; shift < 4; shift++) {
            i = (b[shift] & 0x000000FF) << (shift * 8);
            value |= i;
        }
        return value;
    }

    public byte[] getSendData() {

        byte[] cmdData = Command.intToByteArray(this.cmd);
        byte[] lenData = Command.intToByteArray(this.len);
        byte[] sendData;
        // A null payload yields an 8-byte header-only frame.
        if (this.data == null) {
            sendData = new byte[cmdData.length + lenData.length];
            System.arraycopy(cmdData, 0, sendData, 0, cmdData.length);
            System.arraycopy(lenData, 0, sendData, cmdData.length, lenData.length);
        } else {
            sendData = new byte[cmdData.length + lenData.length + this.data.length];

            System.arraycopy(cmdData, 0, sendData, 0, cmdData.length);
            System.arraycopy(lenData, 0, sendData, cmdData.length, lenData.length);
            System.arraycopy(this.data, 0, sendData, cmdData.length + lenData.length, this.data.length);

        }
        return sendData;
    }

    /**
     * Inverse of byteArrayToInt: 513 becomes {0x01,0x02,0x00,0x00}.
     */
    public static byte[] intToByteArray(int value) {
        byte[] b = new byte[4];
        for (int i = 0; i < b.length; i++) {
            int offset = i * 8;
            b[i] = (byte) ((value >> offset) & 0xFF);
        }
        return b;
    }
}
