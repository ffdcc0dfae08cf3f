/*
 * Builds MQTT identity strings: user 42 gets user name member_42, and version v1 gives client id
 * v1_42_ followed by current Unix seconds.
 */
package sz.wl.module_mqtt.util;

/**
 * @描述: MQTT数据工具类
 */

public class MqttDataUtil {

    public static String getUserName(String userId) {
        return "member_" + userId;
    }


    public static String getClientId(String version, String userId) {
        return version + "_" + userId + "_" + System.currentTimeMillis() / 1000;
    }

}
