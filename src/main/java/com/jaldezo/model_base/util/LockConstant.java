/*
 * Shared string keys and integer codes, grouped by topic into nested interfaces. Every field is
 * implicitly public static final, so callers read them as compile-time constants. Lookups match on
 * the exact string values, so changing a value breaks any data stored or passed under the old one.
 */
package com.jaldezo.model_base.util;

public interface LockConstant {
    /**
     * Unlike the snake_case keys around it, this value is mixed case; lookups must use it exactly.
     */
    String DEVICE_UID = "DeviceId";
    String DEVICE_TYPE = "device_type";
    String DEVICE_NAME = "device_name";
    String DEVICE_VENDOR = "device_vendor";
    String DATA = "data";
    String DEVICE_CAPABILITY = "device_capability";

    String CAMERA_SN = "camera_sn";


    String SELECTED_INDEX = "selected_index";
    String SELECTED_OTHER_INDEX = "selected_other_index";

    String SET_OPTION_PARAM = "set_option_param";
    String SET_OPTION_OTHER_PARAM = "set_option_other_param";
    String OPEN_DOOR_MODEL = "open_door_model";
    String SET_FLAG = "set_flag";
    String SET_OTHER_FLAG = "set_other_flag";
    String SET_HUMMAN_TYPE = "set_humman_type";  //human_detection

    String ALARM_PHONE = "alarm_phone";

    String PARAM = "param";

    /**
     * The request codes here (17, 19, 25, 273) are all different values, so a receiver comparing
     * them can tell them apart.
     */
    int LOCK_SET_REQUEST_CODE = 17;
    String SINGLE_MODEL = "single_model";
    int LOCK_OPEN_SET_CODE = 19;

    String LINK_XM_CAMERA_WIFI = "link_xm_camera_wifi";
    String LINK_LOCK_WIFI = "link_lock_wifi";

    // push
    String PUSH = "device_push";
    int LOCK_DOOR_SET_REQUEST_CODE = 25;

    String LS_PLAYING = "ls_playing";
    String XM_PLAYING = "xm_playing";

    int LOCK_SET_OTHER_REQUEST_CODE = 273;

    /**
     * Tags naming a settings category; HD_SET's value is camelCase while the rest are snake_case.
     */
    interface SetFlag {
        //设置信息
        String INFO = "info";
        //设置定位方式
        String LOCATION_SET = "location_set";
        //开门分类
        String OPEN_MODEL_SET = "open_model_set";
        //音量设置
        String VOLUME_SET = "volume_set";
        String DOOR_VOLUME_SET = "door_volume_set";
        //Wi-Fi 路由信息
        String WIFI_SET = "wifi_set";
        //报警推送号码
        String ALARM_PHONE_SET = "alarm_phone_set";
        //门锁启用模式（单人还是双人）
        String ACTIVE_MODEL_SET = "active_model_set";

        //门锁报警照片使能
        String ALARM_PHOTO_SET = "alarm_photo_set";
        //猫眼人形检测
        String HD_SET = "humanDetection_set";
        String OTHER = "other";
    }


    /**
     * MODE_DEFAULT (0) is separate from single (1) and double (2). The two strings are Chinese
     * labels for single-opening and double-opening.
     */
    interface DoorMode {
        String DOUBLR_DOOR_MODE_KEY = "doubleDoorMode";
        int MODE_SINGLE = 1;
        int MODE_DOUBLE = 2;
        int MODE_DEFAULT = 0;

        String SINGLE_DOOR_STR = "单开";
        String DOUBLE_DOOR_STR = "双开";
    }

    /**
     * Keys for a bind id, bind password, online flag and name.
     */
    interface SP {
        String BIND_ID = "bind_id";
        String BIND_PWD = "bind_pwd";
        String IS_ONLINE = "is_online";
        String NAME = "name";


    }

    interface OpenLockType {
        String FINGER = "finger";//指纹
        String BT = "bt";//遥控器
        String FACE = "face";  //人脸
        String CARD = "card";  //门卡
        String PASSWORD = "password";  //密码
    }

    /**
     * String codes for the three user roles; AFLockUser gives the same roles as ints 0 to 2.
     */
    interface LockUser {
        String ADMIN = "adm";
        String NORMAL = "usr";
        String TEMP = "tmp";
    }

    interface AFLockUser {
        //    管理员（0） 普通（1） 临时（2）
        int ADMIN = 0;
        int NORMAL = 1;
        int TEMP = 2;
    }
}
