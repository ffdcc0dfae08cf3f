/*
 * Fills the shared MqttDispatchCenter with the cmd codes that CommonMqttApi should receive. It
 * makes one register call per code, and every call points at the same CommonMqttApi singleton.
 * CommonMqttApi.handle then ignores the cmd and forwards each message by its routing key, so this
 * table only decides which codes are routed to the common handler. The method keeps no state of
 * its own: its whole effect lives in the dispatch center. It shares several codes with
 * CmdLockRegister.
 */
package sz.wl.module_mqtt.msg.common;

import sz.wl.module_mqtt.msg.MqttDispatchCenter;

/**
 * Holds only a static method, so callers never need an instance.
 */
public class CmdCommonRegister {

    /**
     * 初始化命令注册
     */
    public static void initCmdCommonApi() {
        // Each call pairs an int cmd with a handler. The constants are plain ints from
        // CommonMqttApi, so two differently named constants with the same value register the same
        // cmd.
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_0XA1, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_10001, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_251, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_244, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_252, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_257, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_258, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_259, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_260, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_243, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_284, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_285, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_0xFF, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_262, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_264, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_267, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_268, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_269, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_270, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_286, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_296, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_297, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_0X191, CommonMqttApi.getInstance());
        // COMMON_OTA is 0xe2, the same value as LockMqttApi.LOCK_OTA. Likewise 0xA1, 0x191, 0x4
        // and 0xFF appear in both registers. MqttSdk.init runs this register first, and
        // MqttDispatchCenter keeps the first handler of a cmd, so CommonMqttApi handles those codes.
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_OTA, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_281, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_282, CommonMqttApi.getInstance());
        // Registers 0x191 a second time, passing the same cmd and handler pair as the COMMON_0X191
        // call above.
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_0X191, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_4, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_266, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_0x1006, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_Ox1005, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_0x27, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_256, CommonMqttApi.getInstance());
        // COMMON_70 is 0x46, the same value as LockMqttApi.LOCK_ACTIVE_STATUS, so CmdLockRegister
        // also registers this cmd.
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_70, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_283, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_271, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_287, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_288, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_56, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_253, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_272, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_293, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_4368, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_4098, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_0x7A78, CommonMqttApi.getInstance());
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_0x7A79, CommonMqttApi.getInstance());
        // To add a common code, define its constant in CommonMqttApi and add one register line
        // here. Nothing else in this file has to change for CommonMqttApi to be registered for it.
        MqttDispatchCenter.getInstance().register(CommonMqttApi.COMMON_263, CommonMqttApi.getInstance());
    }
}
