/*
 * Drives a Tuya central air-conditioner detail screen by sending switch, speed, mode and
 * temperature commands and by keeping the displayed state in LiveData and a bindable online flag.
 * getTyDeviceInfo must run first: it creates the CenterAcControl and loads the initial status into
 * tyAcStatusData. Until it runs, every click method does nothing. initMq binds MQTT pushes for the
 * same device and overwrites chooseSwitch, chooseTemperature, chooseMode, chooseSpeed and isOnline
 * as reports arrive. The click methods only read those LiveData values and report the callback
 * outcome as a toast; they never change the state themselves.
 */
package com.jaldezo.module_device.model.tuya.center_ac

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import org.json.JSONException
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.TuyaACStatusBean
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.CenterAcControl
import com.ralvenia.tuya.api.device.TuyaDeviceManager

import java.util.ArrayList

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import org.json.JSONObject

import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class AcFeatureDetailViewModel : BaseViewModel() {
    /**
     * Stays null until getTyDeviceInfo assigns it, and every command goes through ?., so commands
     * sent before that are dropped without any message.
     */
    var mCenterAcControl: CenterAcControl? = null

    // 服务器的mode,本程序Mode：模式0,1,2,3,4，程序的开关是power（0/1）
    val cold = "0" // 制冷
    val wind = "3" // 送风
    val dry = "4" // 除湿
    val auto = "2" // 自动
    val hot = "1" // 制热
    var modeIndex = -1
    val NO_TEMP = "--"
    var speedList: List<String> = ArrayList()
    /**
     * Starts true and is overwritten both by MQTT "newOnline" pushes and by the device info
     * response.
     */
    var isOnline = ObservableBoolean(true)

    var deviceBean = MutableLiveData<DeviceRoughBean>()

    /**
     * Receives one freshly built status bean for each successful getTyDeviceInfo call.
     */
    var tyAcStatusData = MutableLiveData<TuyaACStatusBean>()


    /**
     * The defaults are mode "0" (cold) and temperature "26". Each holds the same numeric codes
     * that initMq writes.
     */
    var chooseMode = MutableLiveData("0")
    var chooseTemperature = MutableLiveData("26")
    var chooseSwitch = MutableLiveData(false)
    /**
     * The speed codes are 0 auto, 1 low, 2 middle and 3 high, so the default of 1 means low.
     */
    var chooseSpeed = MutableLiveData(1)
    /**
     * Sends the current chooseSwitch value. The LiveData is left unchanged here, so the screen
     * follows the device only once a "switch" push arrives in initMq.
     */
    fun switchClick() {
        mCenterAcControl?.apply {
            setSwitch(chooseSwitch.value!!, object : OnResultCallback<Any> {
                override fun onSuccess(data: Any?) {
                    Utils.showShort("发送成功")
                }

                override fun onError(code: String, error: String) {
                    Utils.showShort(error)
                }

            })
        }

    }

    fun windClick() {
        // run skips the command when chooseSpeed is null. this@run names the speed Int, because
        // inside apply this refers to the control.
        chooseSpeed.value?.run {
            mCenterAcControl?.apply {
                setSpeed(this@run, object : OnResultCallback<Any> {
                    override fun onSuccess(data: Any?) {
                        Utils.showShort("发送成功")
                    }

                    override fun onError(code: String, error: String) {
                        Utils.showShort(error)
                    }

                })
            }
        }
    }

    fun modeClick() {
        chooseMode.value?.run {
            // chooseMode must hold a digit string, for example "4" gives 4 (dry). A non-numeric
            // value throws here, and nothing in this method catches it.
            val mode = this.toInt()
            mCenterAcControl?.apply {
                setMode(mode, object : OnResultCallback<Any> {
                    override fun onSuccess(data: Any?) {
                        Utils.showShort("发送成功")
                    }

                    override fun onError(code: String, error: String) {
                        Utils.showShort(error)
                    }

                })
            }
        }
    }

    /**
     * Sends tem as given, without reading or updating chooseTemperature.
     */
    fun tempClick(tem: Int) {
        mCenterAcControl?.apply {
            setTemp(tem, object : OnResultCallback<Any> {
                override fun onSuccess(data: Any?) {
                    Utils.showShort("发送成功")
                }

                override fun onError(code: String, error: String) {
                    Utils.showShort(error)
                }

            })
        }

    }

    /**
     * 监听该设备的MQTT推送并更新在线、开关、温度、模式和风速状态
     */
    fun initMq(devId: String?, lifecycle: Lifecycle) {
        // The binding follows the given lifecycle, and every message is then filtered again by
        // device id below.
        PageCommonManager.getInstance()
            .bind(
                devId,
                lifecycle,
                CommonCallbacks().apply {
                    onDispatch { message: WlMqttMessage ->
                        if (devId == message.deviceId) {
                            try {
                                val json = JSONObject(message.originalMsg)
                                val alarmType = json.optString("alarmType")
                                val alarmValue = json.optString("alarmValue")
                                // An online-status message is handled on its own. Every other
                                // message is read as an alarmType/alarmValue pair.
                                if ("newOnline" == json.optString("opType")) {
                                    val online = json.optBoolean("online")
                                    isOnline.set(online)
                                } else {
                                    if ("switch" == alarmType) {
                                        val open = "true" == alarmValue
                                        // Returns early when the state is unchanged, so observers
                                        // are not notified again with the same value.
                                        if (chooseSwitch.value == open) {
                                            return@onDispatch
                                        }
                                        chooseSwitch.value = open
                                        chooseSwitch.value = open
                                    } else if ("temp_set" == alarmType) {
                                        // A reported "26" stays "26". A value such as "26.5" fails
                                        // toInt, which the NumberFormatException handler below
                                        // catches, so the shown temperature stays as it was.
                                        chooseTemperature.value = alarmValue.toInt().toString()
                                    } else if ("mode" == alarmType) {
                                        val modeType: Int
                                        // Converts the reported name to the local mode code, for
                                        // example "wet" becomes 4, which matches dry. An unknown
                                        // name ends the dispatch and leaves chooseMode unchanged.
                                        modeType = when (alarmValue) {
                                            "cold" -> {
                                                0
                                            }
                                            "hot" -> {
                                                1
                                            }
                                            "auto" -> {
                                                2
                                            }
                                            "wet" -> {
                                                4
                                            }
                                            "wind" -> {
                                                3
                                            }
                                            else -> {
                                                return@onDispatch
                                            }
                                        }

                                        chooseMode.value = modeType.toString()
                                    } else if ("fan_speed_enum" == alarmType) {
                                        val speed: Int
                                        // For example "middle" becomes 2. Unknown names are
                                        // dropped here, while getTyDeviceInfo falls back to 1 for
                                        // them.
                                        speed = when (alarmValue) {
                                            "auto" -> {
                                                0
                                            }
                                            "low" -> {
                                                1
                                            }
                                            "middle" -> {
                                                2
                                            }
                                            "high" -> {
                                                3
                                            }
                                            else -> {
                                                return@onDispatch
                                            }
                                        }
                                        chooseSpeed.value = speed
                                    }
                                }
                            } catch (e: JSONException) {
                                // A malformed message is logged and dropped, and every LiveData
                                // keeps its previous value.
                                e.printStackTrace()
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            )
    }

    fun getTyDeviceInfo(deviceId: String?, devType: String?) {
        // A null id or type becomes the text "null" through toString before it reaches the
        // manager.
        mCenterAcControl =
            TuyaDeviceManager.getInstance().getCenterAcControl(deviceId.toString(), devType.toString())
        mCenterAcControl?.apply {
            getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {

                override fun onSuccess(data: TyDeviceInfoBean) {
                    // Only the switch, mode, fan_speed_enum and temp_set codes fill the bean, and
                    // other codes are skipped. If a code appears twice, the later entry wins.
                    val status = data.getDeviceVo().getStatus()
                    val mStatusBean = TuyaACStatusBean()
                    for (statusBean in status) {
                        val code = statusBean.code
                        val `val` = statusBean.value
                        if (code != null) {
                            // Power becomes "1" or "0". Mode and wind use the same codes as
                            // chooseMode and chooseSpeed; an unknown speed falls back to 1, low.
                            // Temperature is copied as reported.
                            when (code) {
                                "switch" -> mStatusBean.power = if (`val` == "true") "1" else "0"

                                "mode" -> mStatusBean.mode = when (`val`) {
                                    "cold" -> "0"
                                    "hot" -> "1"
                                    "auto" -> "2"
                                    "wind" -> "3"
                                    "wet" -> "4"
                                    else -> "0"
                                }

                                "fan_speed_enum" -> mStatusBean.wind = when (`val`) {
                                    "low" -> 1
                                    "middle" -> 2
                                    "high" -> 3
                                    "auto" -> 0
                                    else -> 1
                                }

                                "temp_set" -> mStatusBean.temp = `val`
                            }
                        }

                    }

                    // The bean is published once, after the whole list has been read, so observers
                    // see one complete status.
                    tyAcStatusData.value = mStatusBean
                    isOnline.set(data.deviceVo.isOnline)
                }

                // Errors are ignored, so tyAcStatusData and isOnline keep their earlier values.
                override fun onError(code: String, error: String) {

                }

            }, true)
        }
    }


    fun removedMqListener(devId: String?) {
    }


}
