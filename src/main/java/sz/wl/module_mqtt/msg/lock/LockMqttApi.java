/*
 * Acts as the dispatch center's handler for lock cmd codes and defines those codes as ints. handle
 * resolves the message's routing key to a SubscriptionHolder in MqttSubscriptionPool and hands the
 * message to that holder's binder. Unlike CommonMqttApi it logs nothing, so a message with no
 * holder or binder is dropped silently.
 */
package sz.wl.module_mqtt.msg.lock;

import sz.wl.module_mqtt.msg.MqttCmdHandler;
import sz.wl.module_mqtt.msg.MqttSubscriptionPool;
import sz.wl.module_mqtt.msg.SubscriptionHolder;
import sz.wl.module_mqtt.msg.WlMqttMessage;

public class LockMqttApi implements MqttCmdHandler {

    /**
     * Several names alias one value: LOCK_ACTIVE_STATUS and LOCK_0X46 are 0x46, LOCK_PARAM_UPDATE
     * and LOCK_115 are 0x73, LOCK_APP_ADD_USER and LOCK_51 are 0x33, and LOCK_0X3b and LOCK_59 are
     * 0x3b.
     */
    public static final int LOCK_SWITCH_STATUS = 0x55;
    public static final int REMOTE_OPEN_LOCK = 0x52;
    public static final int LOCK_ACTIVE_STATUS = 0x46;
    public static final int PEOPLE_COUNTING_SET_CMD = 0x44;
    public static final int LOCK_SETTING = 0x72;
    public static final int LOCK_OTA = 0xe2;
    public static final int LOCK_OTA_STATUS = 0x70;
    public static final int LOCK_RESET_NETWORK = 0xA1;
    public static final int LOCK_PARAM_UPDATE = 0x73;
    public static final int LOCK_115 = 0x73;
    public static final int LOCK_APP_ADD_USER = 0x33;
    public static final int LOCK_401 = 0x191;
    public static final int LOCK_0x4 = 0x4;
    public static final int LOCK_50 = 0x32;
    public static final int LOCK_51 = 0x33;
    public static final int LOCK_XM_CLOSE = 0x1201;
    public static final int LOCK_295 = 0x127;
    public static final int LOCK_0X1009 = 0x1009;
    public static final int LOCK_0X46 = 0x46;
    public static final int LOCK_0X99 = 0x99;
    public static final int LOCK_0X40 = 0x40;
    public static final int LOCK_0X74 = 0x74;
    public static final int LOCK_0X3b = 0X3b;
    public static final int LOCK_RESTORE = 0xea;
    public static final int LOCK_59 = 0x3b;
    public static final int LOCK_255 = 0xff;

    private static final LockMqttApi INSTANCE = new LockMqttApi();

    private LockMqttApi() {

    }

    /**
     * 获取LockMqttApi单例
     */
    public static LockMqttApi getInstance() {
        return INSTANCE;
    }

    @Override
    public void handle(WlMqttMessage msg) {
        // msg must be non-null, since getRoutingKey is called before any check.
        SubscriptionHolder holder = MqttSubscriptionPool.getInstance().getSubscriptionHolder(msg.getRoutingKey());
        if (holder != null && holder.binder != null) {
            holder.binder.dispatch(msg);
        }
    }
}
