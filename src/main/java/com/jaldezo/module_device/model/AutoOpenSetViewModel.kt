/*
 * Lets the user change a door lock's automatic-opening settings (wait-before-close time, opening
 * angle, open and close speed, direction, stop gear, anti-pinch) and shows their current values.
 * Each setter sends a parameter number and value over HTTP through sendLockSetOrder, whose success
 * callback is empty. The displayed values change only when the lock's reply arrives on one of the
 * two MQTT subscriptions made in initRabbitMq. Those handlers parse the reply, show a toast and,
 * when ack is 1, write the value into deviceInfo and into the matching observable label.
 * initRabbitMq must run before any setter, because the setters dereference deviceInfo with !!.
 */
package com.jaldezo.module_device.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle

import com.jaldezo.model_base.bean.NbDeviceBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.Utils.showLong
import com.jaldezo.module_device.bean.LockRespondOrderBaseBean
import com.jaldezo.module_device.bean.LockSettingRespondBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

class AutoOpenSetViewModel : BaseViewModel() {
    /**
     * Starts as true from the init block below. operatePermission replaces it from the stored
     * role, and isPermissionDenied reads it.
     */
    var hasOperatePermission = ObservableBoolean()

    init {
        hasOperatePermission.set(true)
    }

    /**
     * Default labels are shown until a successful reply overwrites them. Replies build each label
     * by adding a unit to the raw paValue string, so a reply of "120" becomes "120度".
     */
    var openAngle = ObservableField<String>("90度") //开门角度
    var closeSpeed = ObservableField<String>("低") //关门速度
    var openSpeed = ObservableField<String>("低") //开门速度
    var waitCloseTime = ObservableField<String>("5秒") //延时关门时间
    var openOrientation = ObservableField<String>("左开") //开门方向
    var openStop = ObservableField<String>("4挡") //开门止动


    /**
     * initRabbitMq reads this when it binds, so it must be assigned first: a later assignment does
     * not reach subscriptions already made.
     */
    var lifecycle: Lifecycle? = null
    var deviceInfo: NbDeviceBean? = null
    /**
     * Stores the device and binds two subscriptions with identical handlers, one keyed by the
     * device uuid and one by the user-and-device topic. The handlers capture the deviceInfo
     * parameter, not the field, so they keep updating that object even if the field is reassigned
     * later.
     */
    fun initRabbitMq(deviceInfo: NbDeviceBean) {
        this.deviceInfo = deviceInfo
        //用户与设备组合的订阅主题
        val topic = MMKVUtils.getInstance().userId.toString() + "_" + deviceInfo.uuid
        //按设备订阅
        PageLockManager.getInstance().bind(deviceInfo.uuid, lifecycle, LockCallbacks().apply {
            on(LockMqttApi.LOCK_SETTING) {
                try {
                    // Parses the payload first as the base bean only to check cmd, and then again
                    // as the full setting reply.
                    val lockRespondBaseBean = GsonUtils.GsonToBean(it.originalMsg, LockRespondOrderBaseBean::class.java)
                    if (lockRespondBaseBean.getCmd() == LockMqttApi.LOCK_SETTING) {
                        val lockSettingRespondBean = GsonUtils.GsonToBean(it.originalMsg, LockSettingRespondBean::class.java)
                        // Only ack 1 counts as success. Any other value shows the failure toast
                        // and leaves all state unchanged.
                        val respondType = lockSettingRespondBean.ack == 1
                        // The cases use the same paraNo values the setters send: 17 wait time, 18
                        // angle, 19 open speed, 20 close speed, 33 direction, 51 stop gear, 52
                        // anti-pinch. Any other paraNo is ignored without a toast.
                        when (lockSettingRespondBean.paraNo) {
                            17 -> {
                                showLong(if (!respondType) "设置失败" else "设置成功")
                                if (respondType) {
                                    // A non-numeric paValue makes toInt throw. The empty catch
                                    // swallows it after the success toast is already shown, and
                                    // the rest of the case is skipped.
                                    deviceInfo.waitCloseTime = lockSettingRespondBean.paValue.toInt()
                                    waitCloseTime.set(lockSettingRespondBean.paValue + "秒")
                                }
                            }
                            18 -> {
                                showLong(if (!respondType) "设置失败" else "设置成功")
                                if (respondType) {
                                    // In this case the label is set before toInt, so a non-numeric
                                    // paValue still updates the label, while deviceInfo keeps its
                                    // old angle.
                                    openAngle.set(lockSettingRespondBean.paValue + "度")
                                    deviceInfo.openAngle = lockSettingRespondBean.paValue.toInt()
                                }
                            }
                            19 -> {
                                showLong(if (!respondType) "设置失败" else "设置成功")
                                if (respondType) {
                                    deviceInfo.openSpeed = lockSettingRespondBean.paValue.toInt()
                                    // The numeric level is converted to a low, medium or high
                                    // label by setSpeed.
                                    setSpeed(deviceInfo.openSpeed, true)
                                }
                            }
                            20 -> {
                                showLong(if (!respondType) "设置失败" else "设置成功")
                                if (respondType) {
                                    deviceInfo.closeSpeed = lockSettingRespondBean.paValue.toInt()
                                    setSpeed(deviceInfo.closeSpeed, false)
                                }
                            }
                            51 -> {
                                showLong(if (!respondType) "设置失败" else "设置成功")
                                if (respondType) {
                                    deviceInfo.closedStationary = lockSettingRespondBean.paValue.toInt()
                                    // Written to closedStationary. The label shows the gear, so
                                    // "4" becomes "4挡".
                                    openStop.set(lockSettingRespondBean.paValue + "挡")
                                }
                            }
                            33 -> {
                                showLong(if (!respondType) "设置失败" else "设置成功")
                                if (respondType) {
                                    deviceInfo.openingDirection = lockSettingRespondBean.paValue.toInt()
                                    // Only "0" and "1" change the label. Any other number is
                                    // stored in deviceInfo while the label keeps its previous
                                    // text.
                                    when (lockSettingRespondBean.paValue) {
                                        "0" -> {
                                            //左开门
                                            openOrientation.set("左开")
                                        }
                                        "1" -> {
                                            //右开门
                                            openOrientation.set("右开")
                                        }
                                    }
                                }
                            }
                            52 -> {
                                showLong(if (!respondType) "设置失败" else "设置成功")
                                if (respondType) {
                                    // Anti-pinch has no observable label, so only deviceInfo
                                    // changes.
                                    deviceInfo.antiPinch = lockSettingRespondBean.paValue.toInt()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {

                }
            }
        })

        //按用户与设备组合的主题订阅
        PageLockManager.getInstance().bind(topic, lifecycle, LockCallbacks().apply {
            // Same handling as the uuid subscription above. A reply delivered on both topics is
            // processed and toasted by each.
            on(LockMqttApi.LOCK_SETTING) {
                try {
                    val lockRespondBaseBean = GsonUtils.GsonToBean(it.originalMsg, LockRespondOrderBaseBean::class.java)
                    if (lockRespondBaseBean.getCmd() == LockMqttApi.LOCK_SETTING) {
                        val lockSettingRespondBean = GsonUtils.GsonToBean(it.originalMsg, LockSettingRespondBean::class.java)
                        val respondType = lockSettingRespondBean.ack == 1
                        when (lockSettingRespondBean.paraNo) {
                            17 -> {
                                showLong(if (!respondType) "设置失败" else "设置成功")
                                if (respondType) {
                                    deviceInfo.waitCloseTime = lockSettingRespondBean.paValue.toInt()
                                    waitCloseTime.set(lockSettingRespondBean.paValue + "秒")
                                }
                            }
                            18 -> {
                                showLong(if (!respondType) "设置失败" else "设置成功")
                                if (respondType) {
                                    openAngle.set(lockSettingRespondBean.paValue + "度")
                                    deviceInfo.openAngle = lockSettingRespondBean.paValue.toInt()
                                }
                            }
                            19 -> {
                                showLong(if (!respondType) "设置失败" else "设置成功")
                                if (respondType) {
                                    deviceInfo.openSpeed = lockSettingRespondBean.paValue.toInt()
                                    setSpeed(deviceInfo.openSpeed, true)
                                }
                            }
                            20 -> {
                                showLong(if (!respondType) "设置失败" else "设置成功")
                                if (respondType) {
                                    deviceInfo.closeSpeed = lockSettingRespondBean.paValue.toInt()
                                    setSpeed(deviceInfo.closeSpeed, false)
                                }
                            }
                            51 -> {
                                showLong(if (!respondType) "设置失败" else "设置成功")
                                if (respondType) {
                                    deviceInfo.closedStationary = lockSettingRespondBean.paValue.toInt()
                                    openStop.set(lockSettingRespondBean.paValue + "挡")
                                }
                            }
                            33 -> {
                                showLong(if (!respondType) "设置失败" else "设置成功")
                                if (respondType) {
                                    deviceInfo.openingDirection = lockSettingRespondBean.paValue.toInt()
                                    when (lockSettingRespondBean.paValue) {
                                        "0" -> {
                                            //左开门
                                            openOrientation.set("左开")
                                        }
                                        "1" -> {
                                            //右开门
                                            openOrientation.set("右开")
                                        }
                                    }
                                }
                            }
                            52 -> {
                                showLong(if (!respondType) "设置失败" else "设置成功")
                                if (respondType) {
                                    deviceInfo.antiPinch = lockSettingRespondBean.paValue.toInt()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {

                }
            }
        })
    }

    /**
     * Buckets a numeric speed into three labels and writes to openSpeed when isOpen is true,
     * otherwise to closeSpeed. For example, 3 and anything below 5 give "低", 6 gives "中", and 9
     * gives "高", so every Int maps to some label.
     */
    fun setSpeed(speed: Int, isOpen: Boolean) {
        when {
            speed <= 4 -> {
                if (isOpen)
                    openSpeed.set("低")
                else
                    closeSpeed.set("低")
            }
            speed in 5..8 -> {
                if (isOpen)
                    openSpeed.set("中")
                else
                    closeSpeed.set("中")
            }
            speed > 8 -> {
                if (isOpen)
                    openSpeed.set("高")
                else
                    closeSpeed.set("高")
            }
        }
    }


    /**
     * Role 1 loses operate permission and every other role keeps it. It reads the stored role each
     * time it is called, so the result reflects the role at that moment.
     */
    fun operatePermission() {
        when (MMKVUtils.getInstance().role) {
            1 -> {
                hasOperatePermission.set(false)
            }
            else -> {
                hasOperatePermission.set(true)
            }
        }
    }

    /**
     * Returns true and shows a toast when permission is missing. None of the setters below calls
     * this themselves.
     */
    fun isPermissionDenied(): Boolean {
        return if (!hasOperatePermission.get()) {
            showLong("您没有权限进行此操作")
            true
        } else {
            false
        }
    }

    /**
     * Each setter throws a NullPointerException if initRabbitMq has not stored a device yet. The
     * numbers passed match the paraNo cases handled in the reply handlers.
     */
    fun setOpenAngle(value: Int) {
        sendLockSetOrder(18, value, deviceInfo!!)
    }


    fun setCloseSpeed(value: Int) {
        sendLockSetOrder(20, value, deviceInfo!!)
    }

    fun setOpenSpeed(value: Int) {
        sendLockSetOrder(19, value, deviceInfo!!)
    }

    fun setWaitCloseTime(value: Int) {
        sendLockSetOrder(17, value, deviceInfo!!)
    }

    fun setOpenOrientation(value: Int) {
        sendLockSetOrder(33, value, deviceInfo!!)
    }

    fun setOpenStop(value: Int) {
        sendLockSetOrder(51, value, deviceInfo!!)
    }

    fun setAntiPinch(value: Int) {
        sendLockSetOrder(52, value, deviceInfo!!)
    }


    /**
     * Sends one parameter change for the device. A successful HTTP call does nothing here, and
     * failure only shows the error message. The true flag and text ask the request helper to show
     * a loading dialog while the call runs. value2 is always sent and stays 0 because no caller
     * passes it.
     */
    private fun sendLockSetOrder(
        setNumber: Int, value: Int, deviceInfo: NbDeviceBean, value2: Int = 0
    ) {
        // The request body carries the device identity (uuid, type, vendor) plus the parameter
        // number and value(s) that the lock echoes back as paraNo and paValue in its reply.
        val map = HashMap<String, Any>()
        map["devId"] = deviceInfo.uuid
        map["devType"] = deviceInfo.type
        map["vendor"] = deviceInfo.vendor_name
        map["paraNo"] = setNumber
        map["paValue"] = value
        map["paValue2"] = value2
        request({ getApiService().setDeviceParams(Utils.getRequestBody(map)) }, {
        }, {
            showLong(it.errorMsg)
        }, true, "设置中...")
    }
}
