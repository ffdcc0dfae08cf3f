/*
 * Serves as the single handler the dispatch center calls for common cmd codes, and holds those
 * codes as int constants. handle does not look at the cmd. It finds the SubscriptionHolder for the
 * message's routing key in MqttSubscriptionPool and passes the message to that holder's binder. It
 * logs the routing key on every call, and logs again when no holder or binder is found.
 */
package sz.wl.module_mqtt.msg.common;

import android.util.Log;

import sz.wl.module_mqtt.msg.MqttCmdHandler;
import sz.wl.module_mqtt.msg.MqttSubscriptionPool;
import sz.wl.module_mqtt.msg.SubscriptionHolder;
import sz.wl.module_mqtt.msg.WlMqttMessage;

public class CommonMqttApi implements MqttCmdHandler {

    /**
     * Most names give the decimal form of the hex value, e.g. COMMON_257 = 0x101 = 256 + 1.
     * COMMON_401 and COMMON_0X191 both hold 0x191, and only COMMON_0X191 is used by
     * CmdCommonRegister.
     */
    public static final int COMMON_0XA1 = 0xA1;
    public static final int COMMON_10001 = 0x2711;
    public static final int COMMON_0xFF = 0xFF;
    public static final int COMMON_244 = 0xF4;
    public static final int COMMON_251 = 0xFB;
    public static final int COMMON_252 = 0xFC;
    public static final int COMMON_257 = 0x101;
    public static final int COMMON_258 = 0x102;
    public static final int COMMON_259 = 0x103;
    public static final int COMMON_260 = 0x104;
    public static final int COMMON_243 = 0xF3;
    public static final int COMMON_284 = 0x11C;
    public static final int COMMON_285 = 0x11D;
    public static final int COMMON_262 = 0x106;
    public static final int COMMON_264 = 0x108;
    public static final int COMMON_267 = 0x10B;
    public static final int COMMON_268 = 0x10C;
    public static final int COMMON_269 = 0x10D;
    public static final int COMMON_270 = 0x10E;
    public static final int COMMON_286 = 0x11E;
    public static final int COMMON_296 = 0x128;
    public static final int COMMON_297 = 0x129;
    public static final int COMMON_401 = 0x191;
    public static final int COMMON_OTA = 0xe2;
    public static final int COMMON_281 = 0x119;
    public static final int COMMON_282 = 0x11a;
    public static final int COMMON_0X191 = 0x191;
    public static final int COMMON_4 = 0x4;
    public static final int COMMON_266 = 0x10a;
    public static final int COMMON_0x1006 = 0x1006;
    public static final int COMMON_Ox1005 = 0x1005;
    public static final int COMMON_0x27 = 0x27;
    public static final int COMMON_256 = 0x100;
    public static final int COMMON_70 = 0x46;
    public static final int COMMON_283 = 0x11b;
    public static final int COMMON_271 = 0x10f;
    public static final int COMMON_287 = 0x11f;
    public static final int COMMON_288 = 0x120;
    public static final int COMMON_56 = 0x38;
    public static final int COMMON_253 = 0xfd;
    public static final int COMMON_272 = 0x110;
    public static final int COMMON_293 = 0x125;
    public static final int COMMON_4368 = 0x1110;
    public static final int COMMON_4098 = 0x1002;
    public static final int COMMON_0x7A78 = 0x7A78;
    public static final int COMMON_0x7A79 = 0x7A79;
    public static final int COMMON_263 = 0x107;
    /**
     * Built eagerly when the class loads, so getInstance never returns null and every register
     * call shares this one object.
     */
    private static final CommonMqttApi INSTANCE = new CommonMqttApi();

    private CommonMqttApi() {

    }

    /**
     * 获取CommonMqttApi单例
     */
    public static CommonMqttApi getInstance() {
        return INSTANCE;
    }

    @Override
    public void handle(WlMqttMessage msg) {
        // msg must be non-null, since getRoutingKey is called before any check.
        SubscriptionHolder holder = MqttSubscriptionPool.getInstance().getSubscriptionHolder(msg.getRoutingKey());
        // The string concatenation hands Log.i a String even when the routing key is null or not a
        // String.
        Log.i("module_mqtt", msg.getRoutingKey() + "");
        if (holder != null && holder.binder != null) {
            holder.binder.dispatch(msg);
        } else {
            Log.i("module_mqtt", "holder == null || holder.binder == null");
        }
    }
}
