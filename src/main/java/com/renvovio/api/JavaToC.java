/*
 * Holds integer and byte codes for commands, responses, push types and device settings, and
 * declares three native methods backed by the JavaToC library that the static block loads. Nothing
 * in this class interprets the codes; they are plain constants. Calling any native method
 * initializes the class and so loads the library first. Reading the constants alone does not,
 * because compile-time constants are inlined into the code that uses them, which also means
 * callers must be recompiled after a value changes.
 */
package com.renvovio.api;

public class JavaToC {

    /**
     * Push type codes run from -1 to 2 with no gaps.
     */
    public static final int AVAPIS_PUSH_TYPE_REC = -1;
    public static final int AVAPIS_PUSH_TYPE_REC_HEART = 0;
    public static final int AVAPIS_PUSH_TYPE_SEND_REGISTER = 1;
    public static final int AVAPIS_PUSH_TYPE_REC_REGISTER = 2;

    /**
     * Success is 0 and failure is -101, so a result can be told apart from the small positive
     * command codes below.
     */
    public static final int APP_CTRL_DATA_ANALYSIS_SUCCESSED = 0;
    public static final int APP_CTRL_DATA_ANALYSIS_FAILED = -101;

    public static final int APP_CTRL_GET_VIDEO_IFRAME_RESP = 2;
    public static final int APP_CTRL_GET_VIDEO_PFRAME_RESP = 3;
    public static final int APP_CTRL_GET_AUDIO_RESP = 4;
    public static final int APP_CTRL_SEND_TYPE_AUDIO = 5;
    public static final int APP_CTRL_SEND_TYPE_8K_AUDIO = 6;
    public static final int APP_CTRL_LAN_GET_AV_DATA_RESP = 8;
    public static final int APP_CTRL_P2P_RESP = 9;
    public static final int APP_CTRL_LAN_SET_AV_STOP_REQ = 10;
    public static final int APP_CTRL_LAN_SET_AV_START_REQ = 11;

    /**
     * Here the start and stop requests are 20 and 21, with responses at 22 and 23, not request
     * plus one as in the block starting at 100.
     */
    public static final int APP_CTRL_AV_START_REQ = 20;
    public static final int APP_CTRL_AV_STOP_REQ = 21;
    public static final int APP_CTRL_AV_START_RESP = 22;
    public static final int APP_CTRL_AV_STOP_RESP = 23;
    public static final int APP_CTRL_AV_DISPLACED = 25;
    public static final int APP_CTRL_DEVICE_OFFLINE = 27;

    /**
     * From 100 to 155, each request code is even and its response is the next odd value; 10002
     * sits outside that sequence. New pairs should keep to the rule so codes stay distinct.
     */
    public static final int APP_CTRL_UNLOCK_REQ = 100;
    public static final int APP_CTRL_UNLOCK_RESP = 101;
    public static final int APP_CTRL_USER_ONLINE_RESP = 10002;
    public static final int APP_CTRL_GET_ALARM_SETTING_REQ = 102;
    public static final int APP_CTRL_GET_ALARM_SETTING_RESP = 103;
    public static final int APP_CTRL_SET_ALARM_SETTING_REQ = 104;
    public static final int APP_CTRL_SET_ALARM_SETTING_RESP = 105;
    public static final int APP_CTRL_GET_RECORD_SETTING_REQ = 106;
    public static final int APP_CTRL_GET_RECORD_SETTING_RESP = 107;
    public static final int APP_CTRL_SET_RECORD_SETTING_REQ = 108;
    public static final int APP_CTRL_SET_RECORD_SETTING_RESP = 109;
    public static final int APP_CTRL_GET_FIRMWARE_VERSION_REQ = 110;
    public static final int APP_CTRL_GET_FIRMWARE_VERSION_RESP = 111;
    public static final int APP_CTRL_UPDATE_FIRMWARE_REQ = 112;
    public static final int APP_CTRL_UPDATE_FIRMWARE_RESP = 113;

    public static final int APP_CTRL_GET_BATTERY_LEVEL_REQ = 114;
    public static final int APP_CTRL_GET_BATTERY_LEVEL_RESP = 115;
    public static final int APP_CTRL_GET_VIDEO_RECORD_LIST_REQ = 116;
    public static final int APP_CTRL_GET_VIDEO_RECORD_LIST_RESP = 117;
    public static final int APP_CTRL_GET_VIDEO_RECORD_DATA_REQ = 118;
    public static final int APP_CTRL_GET_VIDEO_RECORD_DATA_RESP = 119;
    public static final int APP_CTRL_PAUSE_VIDEO_RECORD_DATA_REQ = 120;
    public static final int APP_CTRL_PAUSE_VIDEO_RECORD_DATA_RESP = 121;
    public static final int APP_CTRL_DELETE_VIDEO_RECORD_DATA_REQ = 122;
    public static final int APP_CTRL_DELETE_VIDEO_RECORD_DATA_RESP = 123;
    public static final int APP_CTRL_UART_REQ = 124;
    public static final int APP_CTRL_UART_RESP = 125;
    public static final int APP_CTRL_DOWNLOAD_VIDEO_FILE_REQ = 126;
    public static final int APP_CTRL_DOWNLOAD_VIDEO_FILE_RESP = 127;

    public static final int APP_CTRL_LEARN_IR_REQ = 128;
    public static final int APP_CTRL_LEARN_IR_RESP = 129;
    public static final int APP_CTRL_SEND_IR_REQ = 130;
    public static final int APP_CTRL_SEND_IR_RESP = 131;
    public static final int APP_CTRL_SET_TIMEZONE_REQ = 132;
    public static final int APP_CTRL_SET_TIMEZONE_RESP = 133;
    public static final int APP_CTRL_SET_RESOLUTION_REQ = 134;
    public static final int APP_CTRL_SET_RESOLUTION_RESP = 135;
    public static final int APP_CTRL_SET_RECODE_WITH_TIME_REQ = 136;
    public static final int APP_CTRL_SET_RECODE_WITH_TIME_RESP = 137;
    public static final int APP_CTRL_GET_RESOLUTION_REQ = 138;
    public static final int APP_CTRL_GET_RESOLUTION_RESP = 139;
    public static final int APP_CTRL_GET_SD_CARD_INFO_REQ = 140;
    public static final int APP_CTRL_GET_SD_CARD_INFO_RESP = 141;
    public static final int APP_CTRL_FORMAT_SD_CARD_REQ = 142;
    public static final int APP_CTRL_FORMAT_SD_CARD_RESP = 143;
    public static final int APP_CTRL_PLAY_AUDIO_REQ = 144;
    public static final int APP_CTRL_PLAY_AUDIO_RESP = 145;
    public static final int APP_CTRL_GET_FIREFLY_DEVICE_LIST_REQ = 146;
    public static final int APP_CTRL_GET_FIREFLY_DEVICE_LIST_RESP = 147;
    public static final int APP_CTRL_GET_FIREFLY_CHILD_VIDEO_REQ = 148;
    public static final int APP_CTRL_GET_FIREFLY_CHILD_VIDEO_RESP = 149;
    public static final int APP_CTRL_SET_FIREFLY_CHILD_NAME_REQ = 150;
    public static final int APP_CTRL_SET_FIREFLY_CHILD_NAME_RESP = 151;
    public static final int APP_CTRL_GET_DEVICE_STATUS_REQ = 152;
    public static final int APP_CTRL_GET_DEVICE_STATUS_RESP = 153;
    public static final int APP_CTRL_GET_DEVICE_RSSI_REQ = 154;
    public static final int APP_CTRL_GET_DEVICE_RSSI_RESP = 155;

    /**
     * Voice and motion levels share the values 25, 50 and 75, which fit in a byte without a cast.
     */
    public static final byte VOICE_SENSITIVITY_LOW = 25;
    public static final byte VOICE_SENSITIVITY_MEDIUM = 50;
    public static final byte VOICE_SENSITIVITY_HIGH = 75;

    public static final byte MOTION_SENSITIVITY_LOW = 25;
    public static final byte MOTION_SENSITIVITY_MEDIUM = 50;
    public static final byte MOTION_SENSITIVITY_HIGH = 75;

    /**
     * The explicit casts are not needed for these small values but keep the type visibly byte.
     */
    public static final byte LEARN_IR_START = (byte) 0x01;
    public static final byte LEARN_IR_STOP = (byte) 0x02;
    public static final byte LEARN_IR_QUERY = (byte) 0x03;

    /**
     * The combined command pair is 1000 and 1001, and the DEVICE_SET_CMD codes keep the even
     * request, odd response pattern from 204 to 211.
     */
    public static final int DEVICE_SETTING_COMB_CMD = 1000;
    public static final int DEVICE_SETTING_COMB_CMD_BACK = 1001;
    public static final int DEVICE_SET_CMD_GET_IR_LED_REQ = 204;
    public static final int DEVICE_SET_CMD_GET_IR_LED_RESP = 205;
    public static final int DEVICE_SET_CMD_SET_IR_LED_REQ = 206;
    public static final int DEVICE_SET_CMD_SET_IR_LED_RESP = 207;
    public static final int DEVICE_SET_CMD_TELL_DEVICE_TRANSFER_REQ = 210;
    public static final int DEVICE_SET_CMD_TELL_DEVICE_TRANSFER_RESP = 211;

    /**
     * Record modes are consecutive from 0 to 2.
     */
    public static final int RECORD_MODE_CLOSE = 0;
    public static final int RECORD_MODE_BUTTON = 1;
    public static final int RECORD_MODE_ALARM = 2;

    /**
     * cmdLen and transResult are arrays, so native code can change their contents and the caller
     * sees the change, unlike the int arguments. resultLen is passed separately from transResult's
     * own length.
     */
    public static native int ctrlJava2c(int cmdType, byte[] cmdBuf, long[] cmdLen,byte[] transResult, int resultLen);

    /**
     * Returns an int array; len is passed alongside UUID rather than taken from the array's
     * length.
     */
    public static native int[] pushJava2c(int pushType, byte[] UUID,int len, byte[] oper);

    /**
     * Converts bytes to a long in native code; nothing here fixes the byte order or the required
     * array length.
     */
    public static native long bytes2Long(byte []buffer);


    /**
     * Interface fields are implicitly public static final, so these status values are constants
     * like the ones above, running from 0 to 3.
     */
    public interface DeviceStatusType {
        int STATUS_STANDBY = 0;
        int STATUS_LIVING = 1;
        int STATUS_RECORDING = 2;
        int STATUS_ACTIVE_DISCONNECT = 3;
    }

    static {
        // Runs once, when the class is initialized; if the library cannot be found,
        // UnsatisfiedLinkError is thrown and the class fails to initialize.
        System.loadLibrary("JavaToC");
    }
}
