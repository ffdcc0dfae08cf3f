/*
 * Backs a device settings screen. `init` stores the device record, derives the online flag,
 * reboot/reset visibility and operate permission, and subscribes to lock MQTT messages under two
 * keys tied to the given lifecycle. User actions go out as HTTP requests: parameters through
 * `setDeviceParams`, reboot orders through `sendMessage` or `lockProtocol` depending on device
 * type, and factory reset through `deviceReset`. Parameter results come back later as
 * `LOCK_SETTING` callbacks, which update both the observable fields and `deviceInfo`. `deviceInfo`
 * must be set by `init` or `queryDeviceInfo` before any other method reads it.
 */
package com.jaldezo.module_device.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.ResUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.util.LockOrderUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

class DeviceOperationViewModel : BaseViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. The MQTT
     * callbacks and `queryDeviceInfo` also write to it, so it tracks the lock's latest confirmed
     * settings.
     */
    lateinit var deviceInfo: NbDeviceBeanV2

    /**
     * 是否在线
     */
    var isOnline = false

    /**
     * 虚拟密码开关
     */
    val virtualPasswordSwitch = ObservableBoolean(true)
    /**
     * Cleared by `init` for devices whose source is "af_apply" or whose devType is "WlAGDoor";
     * otherwise it stays true.
     */
    val hasReBoot = ObservableBoolean(true)//重启
    val hasReset = ObservableBoolean(true)//恢复出厂设置
    val hasDeviceFirmware = ObservableBoolean(true)

    /**
     * 恢复出厂设置完成后返回首页
     */
    var needRetrunHome = MutableLiveData<Boolean>()

    /**
     * 门未关开关
     */
    val checkDoorNotCloseSwitch = ObservableBoolean(true)

    /**
     * 门未落锁开关
     */
    val checkDoorUnlatchedSwitch = ObservableBoolean(true)

    /**
     * 当前激活模式
     */
    val activeModel = ObservableField("")

    /**
     * 报警截图
     */
    val alarmCapture = ObservableField("")

    /**
     *电话服务
     */
    val phoneService = ObservableField("去开通")

    /**
     *短信服务
     */
    val smsService = ObservableField("去开通")

    /**
     * 是否有操作权限
     */
    var hasOperatePermission = ObservableBoolean(true)

    /**
     * 虚拟密码开关是否显示
     */
    val virtualPasswordShow = ObservableBoolean(false)

    /**
     * 门没关是否显示
     */
    val checkDoorNotCloseShow = ObservableBoolean(false)

    /**
     * 激活模式是否显示
     */
    val activateModel = ObservableBoolean(false)



    /**
     * When `deviceInfo` is null, only the permission check runs, and the lateinit field stays
     * unset.
     */
    fun init(deviceInfo: NbDeviceBeanV2?,lifecycle: Lifecycle) {
        deviceInfo?.let { it ->
            this.deviceInfo = it
            // Any nonzero value counts as online, for example 2 gives true.
            isOnline = it.online != 0
            initRabbitMq(it.uuid, lifecycle)
            // A second subscription key is built from the user and device ids, e.g. user 7 and
            // device 42 give "7_42". Both keys get identical handlers, so an ack arriving on
            // either updates the same fields.
            initRabbitMq("${MMKVUtils.getInstance().userId}_${it.deviceId}", lifecycle)
            val isYingWei = deviceInfo.source == "af_apply" || deviceInfo.devType == "WlAGDoor"
            hasReBoot.set(!isYingWei)
            // Reset is offered only when the capability flag is false; the if/else below equals
            // `hasReset.set(!isSupportNotReset)`.
            val isSupportNotReset = it.capabilityBean.isSupportNotReset
            if (isSupportNotReset) {
                hasReset.set(false)
            } else {
                hasReset.set(true)
            }
        }
        operatePermission()
    }


    /**
     * 激活模式描述
     */
    private fun activeModelContent(observable: ObservableField<String>, activeMode: Int) {
        // Mode 0 maps to `activation_mode_1`; 1 and every other value map to `activation_mode_2`.
        when (activeMode) {
            //手机APP激活
            0 -> observable.set(
                ResUtils.getString(
                    BaseApplication.getInstance(),
                    R.string.activation_mode_1
                )
            )
            //手机APP激活(门把手开门后)
            1 -> observable.set(
                ResUtils.getString(
                    BaseApplication.getInstance(),
                    R.string.activation_mode_2
                )
            )
            else -> observable.set(
                ResUtils.getString(
                    BaseApplication.getInstance(),
                    R.string.activation_mode_2
                )
            )
        }
    }

    /**
     * 报警截图描述
     */
    private fun alarmCaptureContent(
        observable: ObservableField<String>,
        alarmSwitch: Int
    ) {
        // 1 maps to `video_capture`, 2 to `capture`, and 0 or any unknown value to `close`.
        when (alarmSwitch) {
            //关闭
            0 -> observable.set(
                ResUtils.getString(
                    BaseApplication.getInstance(),
                    R.string.close
                )
            )
            //录像
            1 -> observable.set(
                ResUtils.getString(
                    BaseApplication.getInstance(),
                    R.string.video_capture
                )
            )
            //照片
            2 -> observable.set(
                ResUtils.getString(
                    BaseApplication.getInstance(),
                    R.string.capture
                )
            )
            //默认关闭
            else -> observable.set(
                ResUtils.getString(
                    BaseApplication.getInstance(),
                    R.string.close
                )
            )
        }
    }





    /**
     * 恢复出厂设置
     */
    fun resect() {
        request({ apiService.deviceReset(deviceInfo.uuid) }, {
            // Observers of this LiveData react to true by returning to the home screen; it is only
            // set on success.
            needRetrunHome.value = true
            Utils.showShort("操作成功")
        }, {
            Utils.showShort(it.errorMsg)
        })
    }

    /**
     * 重启
     */
    fun sendRebootOrder() {
        // The order is keyed by `uuid` and `devType`. X50 Pro devices get it serialized to JSON
        // and sent through `lockProtocol` with cmd 114; others get the object itself through
        // `sendMessage`.
        val msg = LockOrderUtils.lockRebootOrder(
            deviceInfo.uuid,
            deviceInfo.devType,
            deviceInfo.vendorName
        )
        if (!Constant.IS_X50_PRO(deviceInfo.devType)) {
            sendMessage(deviceInfo.uuid, msg)
        } else {
            //x50pro
            sendLockProtocol(deviceInfo.uuid, GsonUtils.GsonString(msg), 114)
        }
    }

    private fun sendMessage(deviceUid: String, msg: Any) {
        val map = HashMap<String, Any>()
        map["deviceId"] = deviceUid
        map["message"] = msg
        // The success lambda is empty; failures surface only as a short toast of the server
        // message.
        request(
            { apiService.sendMessage(Utils.getRequestBody(map)) }, {},
            {
                Utils.showShort(it.errorMsg)
            },
            false,false, "视频加载中..."
        )
    }


    private fun operatePermission() {
        val role = MMKVUtils.getInstance().role
        // Only role value 1 loses permission; every other value, including 0, keeps it.
        hasOperatePermission.set(role != 1)
    }

    /**
     * 是否有操作权限
     */
    fun isPermissionDenied(): Boolean {
        // Returns true after showing a toast when permission is missing, so callers should stop
        // when it returns true.
        if (!hasOperatePermission.get()) {
            Utils.showLong("您没有权限进行此操作")
            return true
        }
        return false
    }

    /**
     * 暴露给mqtt消息回调
     */
    private fun initRabbitMq(deviceId: String,lifecycle: Lifecycle) {
        // The binding is tied to the lifecycle passed to `init`, so callbacks stop with that
        // lifecycle's owner.
        PageLockManager.getInstance().bind(
            deviceId, lifecycle,
            LockCallbacks().apply {
                on(LockMqttApi.LOCK_SETTING) { bean ->
                    val isSettingSucceed = bean.ack == 1
                    // Parameter numbers other than 8, 9, 10 and 12 are ignored, so acks for other
                    // settings change nothing here.
                    when (bean.paraNo) {
                        //锁激活方式
                        8 -> {
                            if (isSettingSucceed) {
                                // The stored device record is updated as well, so later reads of
                                // `deviceInfo` match the lock's confirmed value.
                                deviceInfo.activeMode = bean.paValue.toInt()
                                activeModelContent(activeModel, bean.paValue.toInt())
                            }
                        }
                        //门关未关
                        9 -> {
                            // Only cases 9 and 10 show a toast; cases 8 and 12 update silently and
                            // only on success.
                            Utils.showLong(if (isSettingSucceed) "设置成功" else "设置失败")
                            if (isSettingSucceed) {
                                // A value of 1 turns the switch on; any other value turns it off.
                                checkDoorNotCloseSwitch.set(bean.paValue.toInt() == 1 )
                                deviceInfo.noLockSwitch = bean.paValue.toInt()
                            }
                        }
                        //门未落锁
                        10 -> {
                            Utils.showLong(if (isSettingSucceed) "设置成功" else "设置失败")
                            if (isSettingSucceed){
                                checkDoorUnlatchedSwitch.set(bean.paValue.toInt() == 1 )
                                deviceInfo.fakeLockSwitch = bean.paValue.toInt()
                            }
                        }
                        //布撤防截图设定
                        12 -> {
                            if (isSettingSucceed) {
                                deviceInfo.alarmSwitch = bean.paValue.toInt()
                                alarmCaptureContent(alarmCapture, bean.paValue.toInt())
                            }
                        }
                    }
                }
                on(LockMqttApi.LOCK_ACTIVE_STATUS) {
                    // A time of 0 marks the device offline; any other value marks it online.
                    isOnline = it.time != 0L
                }
            }
        )
    }

    /**
     * 获取设备信息 带有图标等信息
     */
    fun queryDeviceInfo(devId: String) {
        request({ apiService.getDeviceInfoV2(devId) },
            {
                // This replaces the whole record but does not redo `init`'s derived flags or
                // subscriptions.
                deviceInfo = it
            },
            {
                Utils.showLong(it.errorMsg)
            }, false, "加载中..."
        )
    }

    /**
     * 按设备类型发送重启指令(使用deviceId)
     */
    fun sendLockSetOrder() {
        // This is the same reboot order as `sendRebootOrder`, but keyed by `deviceId` and
        // `detailType`. The X50 Pro check still uses `devType`.
        val msg = LockOrderUtils.lockRebootOrder(
            deviceInfo.deviceId,
            deviceInfo.detailType,
            deviceInfo.vendorName
        )
        val isX50Pro = Constant.IS_X50_PRO(deviceInfo.devType)
        if (!isX50Pro) {
            sendMessage(deviceInfo.deviceId, msg)
        } else {
            sendLockProtocol(deviceInfo.deviceId, GsonUtils.GsonString(msg), 114)
        }
    }

    /**
     * 设置锁开关
     * @param devId             设备Id
     * @param msg               内容
     * @param cmd               命令
     */
    fun sendLockProtocol(devId: String?, msg: String?, cmd: Int) {
        val map = HashMap<String, Any>()
        // `!!` throws NullPointerException on a null `devId` or `msg` before any request is made.
        map["devId"] = devId!!
        map["msg"] = msg!!
        map["cmd"] = cmd
        request({ apiService.lockProtocol(Utils.getRequestBody(map)) },
            {},
            {
                Utils.showShort(it.errorMsg)
            }, true
        )
    }

    /**
     * 设定编号
     */
    private fun sendLockSetOrder(setNumber: Int, value: Int, value2: Int = 0) {
        // This overload is private; the public zero-argument `sendLockSetOrder` sends a reboot
        // instead. It uses `uuid` and `type`, and confirmation arrives as a `LOCK_SETTING`
        // callback rather than in the empty success lambda.
        val map = HashMap<String, Any>()
        map["devId"] = deviceInfo.uuid
        map["devType"] = deviceInfo.type
        map["vendor"] = deviceInfo.vendorName
        map["paraNo"] = setNumber //设定编号
        map["paValue"] = value //设定值
        map["paValue2"] = value2 //设定值2
        request(
            { apiService.setDeviceParams(Utils.getRequestBody(map)) },
            {},
            {
                Utils.showLong(it.errorMsg)
            }, true, "设置中..."
        )
    }

    /**
     * 设置虚拟密码开关
     */
    fun setVirtualPswSwitch(isOn: Boolean) {
        // The switch value becomes 1 or 0. No callback case handles this parameter number, so
        // `virtualPasswordSwitch` is not updated by acks.
        sendLockSetOrder(0x9999, if (isOn) 1 else 0)
    }


    /**
     * 设置门关开关
     */
    fun setDoorNotCloseCheckSwitch(isOn: Boolean) {
        // `true` sends paraNo 9, paValue 1 and paValue2 0. The switch field changes only when the
        // matching ack arrives.
        sendLockSetOrder(9, if (isOn) 1 else 0)
    }

    /**
     * 设置门是否落锁
     */
    fun setDoorUnlatchedCheckSwitch(isOn: Boolean) {
        // The ack for parameter 10 sets `checkDoorUnlatchedSwitch` and
        // `deviceInfo.fakeLockSwitch`.
        sendLockSetOrder(10, if (isOn) 1 else 0)
    }

}
