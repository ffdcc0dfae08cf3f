/*
 * Keeps a curtain device's state in LiveData by reading it through mBaseControl, sending control
 * commands and applying pushed status messages. getTyDeviceInfo and doTyMQ share one mapping from
 * status codes to position, angle, motor direction and hand-pull flag. Only doTyMQ also patches
 * the cached tyDeviceInfoData, and only for two codes. getTyDeviceInfo and controlTyDevice reach
 * the device through a null-safe call, so mBaseControl must be set before them. deviceId and
 * lifecycle are read when initMQ binds its listeners.
 */
package com.jaldezo.module_device.model.tuya.curtain

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.DeviceSmartWindowInfoBean
import com.jaldezo.model_base.bean.TuyaStatusBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.NetworkUtils
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.BaseControl
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class TyDeviceDreamCurtainViewModel : BaseViewModel() {
    var mBaseControl: BaseControl? = null
    var progress: Float = 0f

    var progressDebug: Int = 0
    var deviceRoughBean = MutableLiveData<DeviceRoughBean>()
    var deviceInfoBean = MutableLiveData<DeviceSmartWindowInfoBean>()
    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()
    var clickType = MutableLiveData<Int>()
    var clickTypeDebug = MutableLiveData<Int>()
    var visible = MutableLiveData<Boolean>()
    var deviceProgress = MutableLiveData<Int>()
    var lightProgress = MutableLiveData<Int>()
    var isForward = MutableLiveData<Boolean>()
    var isHandPulled = MutableLiveData<Boolean>()
    var deviceId = ""
    var deviceType = ""
    var familyId = ""
    var oldPosition = -1
    var oldPositionDebug = -1
    var lifecycle: Lifecycle? = null

    val values = arrayOf(
        "close_control", "open_control", "stop_control"
    )
    val dimmingValues = arrayOf(
        "right_dimming", "stop_dimming", "left_dimming"
    )

    /**
     * The flag passed is false, where controlTyDevice passes true. Status entries are read in list
     * order, and a later entry with the same code overrides an earlier one.
     */
    fun getTyDeviceInfo() {
        mBaseControl?.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
            override fun onSuccess(data: TyDeviceInfoBean) {
                tyDeviceInfoData.postValue(data)
                if (data.deviceVo != null) {
                    for (deviceStatusDTO in data.deviceVo.status) {
                        if ("control" == deviceStatusDTO.code) {

                        } else if ("percent_control" == deviceStatusDTO.code && deviceType != "TYFlatCurtain_zb") {
                            // The value must be an integer string, for example "45" gives 45.
                            val value = deviceStatusDTO.value.toInt()
                            deviceProgress.postValue(value)
                        } else if ("percent_state" == deviceStatusDTO.code && deviceType == "TYFlatCurtain_zb") {
                            val value = deviceStatusDTO.value.toInt()
                            deviceProgress.postValue(value)
                        } else if ("motor_reversal" == deviceStatusDTO.code) {
                            // True only for the exact value control_reverse. Any other value gives
                            // false.
                            isForward.postValue("control_reverse" == deviceStatusDTO.value)
                        } else if ("dimming" == deviceStatusDTO.code) {

                        } else if ("control_angle" == deviceStatusDTO.code) {
                            val value = deviceStatusDTO.value.toInt()
                            lightProgress.postValue(value)
                        } else if ("handpulled" == deviceStatusDTO.code) {
                            // The string "true" gives true, and anything else gives false.
                            isHandPulled.postValue("true" == deviceStatusDTO.value)
                        }
                    }
                }
            }

            // Errors are ignored, so every LiveData keeps its previous value.
            override fun onError(code: String, error: String) {
            }


        }, false)
    }

    /**
     * The bean is changed in place, and the same instance is then posted again so observers run
     * once more. Nothing happens before getTyDeviceInfo has stored a bean. A value that is not a
     * String throws at the cast. From doTyMQ, that exception lands in its catch after the flag has
     * already been posted.
     */
    private fun updateDeviceStatus(code: String?, value: Any?) {
        val deviceVo = tyDeviceInfoData.value?.deviceVo ?: return
        deviceVo.status.forEach {
            if (it.code == code) {
                it.value = value as String
            }
        }

        tyDeviceInfoData.postValue(tyDeviceInfoData.value)
    }

    /**
     * Three checks come before any command is sent: network, offline state and an empty code. Each
     * failed check returns early, and only the first two show a message.
     */
    fun controlTyDevice(control: Int, code: String, value: String, isDebug: Boolean) {
        if (!NetworkUtils.isConnected()) {
            Utils.showLong("当前网络不可用,请重试")
            return
        }
        // Only an explicit 0 blocks the command. With no rough bean or a null online field, the
        // command still goes out.
        if (deviceRoughBean.value?.online == 0) {
            Utils.showLong("设备已离线")
            return
        }
        if (TextUtils.isEmpty(code)) {
            return
        }
        mBaseControl?.controlDevice3(code, value, object : OnResultCallback<Any?> {
            override fun onSuccess(data: Any?) {
                Utils.showLong("操作成功")
                if (isDebug) {
                    // Outside TYLeWuDreamCurtain_zb, control 0 sets the angle to 180 and control 2
                    // sets it to 0. Other non-negative controls leave the angle as it is.
                    if (control >= 0 && deviceType != "TYLeWuDreamCurtain_zb") {
                        when (control) {
                            0 -> {
                                lightProgress.postValue(180)
                            }

                            2 -> {
                                lightProgress.postValue(0)
                            }
                        }
                    }
                    // This runs after the control mapping. Control 0 with code control_angle and
                    // value "90" posts 180 and then 90, so 90 is the value that stays.
                    if ("control_angle" == code) {
                        lightProgress.postValue(value.toInt())
                    }
                } else {
                    // Every control value is posted to clickType. Negative values also set visible
                    // to true.
                    if (control >= 0) {
                        clickType.postValue(control)
                        KLog.e("clickType.value:$control")
                    } else {
                        clickType.postValue(control)
                        KLog.e("clickType.value:$control")
                        visible.postValue(true)
                    }
                    if ("percent_control" == code) {
                    }
                }
            }

            override fun onError(code: String, error: String) {
                Utils.showLong("操作失败")
            }

        }, true)
    }

    /**
     * Two listeners are bound, one on the device id and one on a family channel. The family
     * channel's id comes from MMKVUtils, not from the familyId field. Both listeners pass only
     * messages whose deviceId equals this device's id. A message for this device that arrives on
     * both channels is therefore applied twice.
     */
    fun initMQ() {
        PageCommonManager.getInstance().bind(deviceId, lifecycle, CommonCallbacks().apply {
            onDispatch {
                Log.i("SDFSDFSDFSDFSD", it.routingKey + "-->" + it.deviceId + "--->" + it.devId)
                if (this@TyDeviceDreamCurtainViewModel.deviceId == it.deviceId) {
                    Log.i("SDFSDFSDFSDFSD", it.routingKey + "-->" + it)
                    doTyMQ(it.originalMsg)
                }
            }
        })
        PageCommonManager.getInstance().bind("familyId_" + MMKVUtils.getInstance().familyId, lifecycle, CommonCallbacks().apply {
            onDispatch {
                Log.i("SDFSDFSDFSDFSD", it.routingKey + "-->" + it.deviceId + "--->" + it.devId)
                if (this@TyDeviceDreamCurtainViewModel.deviceId == it.deviceId) {
                    Log.i("SDFSDFSDFSDFSD", it.routingKey + "-->" + it)
                    doTyMQ(it.originalMsg)
                }
            }
        })
    }

    fun removedMqListener() {
    }

    /**
     * The message is parsed as JSON into TuyaStatusBean, and alarmValue is turned into an Int
     * through its string form. Any exception, from a parse error to a number that is not an
     * integer, is printed and dropped.
     */
    fun doTyMQ(msg: String?) {
        try {
            val deviceInfo: TuyaStatusBean = GsonUtils.GsonToBean(msg, TuyaStatusBean::class.java)
            if ("percent_control" == deviceInfo.alarmType && deviceType != "TYFlatCurtain_zb") {
                val value = deviceInfo.alarmValue.toString().toInt()
                deviceProgress.postValue(value)
            } else if ("percent_state" == deviceInfo.alarmType && deviceType == "TYFlatCurtain_zb") {
                val value = deviceInfo.alarmValue.toString().toInt()
                deviceProgress.postValue(value)
            } else if ("motor_reversal" == deviceInfo.alarmType) {
                // alarmValue is compared with a String, so it counts as reversed only if it
                // arrived as that exact string.
                isForward.postValue("control_reverse" == deviceInfo.alarmValue)
                updateDeviceStatus(deviceInfo.alarmType, deviceInfo.alarmValue)
            } else if ("control_angle" == deviceInfo.alarmType) {
                // Unlike motor_reversal and handpulled, position and angle updates leave the
                // cached status in tyDeviceInfoData unchanged.
                lightProgress.postValue(deviceInfo.alarmValue.toString().toInt())
            } else if ("handpulled" == deviceInfo.alarmType) {
                // The flag is posted and the cached status is patched, as for motor_reversal.
                isHandPulled.postValue("true" == deviceInfo.alarmValue.toString())
                updateDeviceStatus(deviceInfo.alarmType, deviceInfo.alarmValue)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
