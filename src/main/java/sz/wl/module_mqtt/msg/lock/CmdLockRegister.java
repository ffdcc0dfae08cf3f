/*
 * Registers the lock cmd codes from LockMqttApi with the shared MqttDispatchCenter, mapping each
 * code to the LockMqttApi singleton. That singleton forwards a message by routing key rather than
 * by cmd. Several constants share a value and some calls repeat, so there are fewer distinct codes
 * than calls.
 */
package sz.wl.module_mqtt.msg.lock;

import sz.wl.module_mqtt.msg.MqttDispatchCenter;

public class CmdLockRegister {

    /**
     * 初始化锁门命令注册
     */
    public static void initCmdLockApi() {
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_SWITCH_STATUS, LockMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(LockMqttApi.REMOTE_OPEN_LOCK, LockMqttApi.getInstance());
        // 0x46 is also COMMON_70 in CmdCommonRegister.
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_ACTIVE_STATUS, LockMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(LockMqttApi.PEOPLE_COUNTING_SET_CMD, LockMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_SETTING, LockMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_OTA, LockMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_OTA_STATUS, LockMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_RESET_NETWORK, LockMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_PARAM_UPDATE, LockMqttApi.getInstance());
        // LOCK_APP_ADD_USER and LOCK_51 are both 0x33, so the LOCK_51 call below registers this
        // same cmd again.
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_APP_ADD_USER, LockMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_401, LockMqttApi.getInstance());
        // 0x4, 0xA1, 0xe2, 0x191 and 0xff are also registered by CmdCommonRegister, which runs
        // first, so those codes stay with CommonMqttApi.
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_0x4, LockMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_50, LockMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_51, LockMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_XM_CLOSE, LockMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_295, LockMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_0X1009, LockMqttApi.getInstance());
        // This call and the next repeat the LOCK_PARAM_UPDATE (0x73) and LOCK_ACTIVE_STATUS (0x46)
        // registrations made above.
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_PARAM_UPDATE, LockMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_ACTIVE_STATUS, LockMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_0X99, LockMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_0X40, LockMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_0X74, LockMqttApi.getInstance());
        // LOCK_0X3b and LOCK_59 are both 0x3b, so the LOCK_59 line is a second call for the same
        // code.
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_0X3b, LockMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_RESTORE, LockMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_59, LockMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(LockMqttApi.LOCK_255, LockMqttApi.getInstance());
    }
}
