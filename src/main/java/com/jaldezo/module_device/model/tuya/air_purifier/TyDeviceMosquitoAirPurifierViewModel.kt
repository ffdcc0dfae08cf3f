/*
 * Holds the state of an air purifier control screen and sends its commands through
 * mAirPurifierControl, with LiveData fields for the UI to observe. Each command passes an
 * OnResultCallback: on success it shows the control's toast and, for some commands, updates the
 * matching LiveData; on error it shows a toast. So the LiveData follows confirmed changes, not
 * taps. Device status arrives three ways: getTyDeviceInfo fills tyDeviceInfoData and onLine,
 * initMQ copies raw family-channel messages into msgJson, and initOnlineObserve recomputes onLine
 * from the shared home data flow. mAirPurifierControl, lifecycle and deviceId must be set before
 * these calls.
 */
package com.jaldezo.module_device.model.tuya.air_purifier

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TySwitchBean
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.AirPurifierControl

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class TyDeviceMosquitoAirPurifierViewModel : BaseViewModel() {
    var tvChuwei: Boolean = false
    var tvDangwei: Boolean = false
    var tvLight: Boolean = false
    var tvAuto: Boolean = false
    var tvSleep: Boolean = false
    var tvArea: Boolean = false
    var tySwitchBean: TySwitchBean? = null
    var deviceRoughBean = MutableLiveData<DeviceRoughBean>()
    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()
    var onLine = MutableLiveData<Boolean>()
    var onSwitch = MutableLiveData(false)
    var airQuality = MutableLiveData("great")
    var airModelType = MutableLiveData("")
    var msgJson = MutableLiveData("")
    var pmValue = MutableLiveData(0)
    var dustValue = MutableLiveData("")
    var methanalValue = MutableLiveData("")
    var tvocValue = MutableLiveData("")
    var airSpeed = MutableLiveData(1)
    var airArea = MutableLiveData("")
    /**
     * Seven entries, each two numbers joined by an underscore, in ascending order, where each
     * entry's second number equals the next entry's first.
     */
    val airAreasRaw: Array<String> =
        arrayOf("15_28", "28_41", "41_54", "54_67", "67_80", "80_93", "93_120")

    //设备id
    var deviceId: String = ""
    var productId = ""
    var deviceType: String = ""

    //家庭id
    var familyId = ""
    var tvMiewen: MutableLiveData<Boolean> = MutableLiveData(false)

    //开关
    var isOpen = MutableLiveData(false)
    var curModel = MutableLiveData("")//当前模式

    /**
     * Every command uses a safe call on this field, so while it is null a command sends nothing
     * and no callback ever runs.
     */
    var mAirPurifierControl: AirPurifierControl? = null
    /**
     * Handed to PageCommonManager.bind in initMQ, so it must be assigned before initMQ is called.
     */
    var lifecycle: Lifecycle? = null

    fun removedMqListener() {

    }

    /**
     * Sends the opposite of the stored state and flips onSwitch only after the device confirms.
     * For example, false sends true, and onSwitch becomes true on success. A null value sends
     * nothing.
     */
    fun setSwitch() {
        val value = onSwitch.value
        value?.let {
            mAirPurifierControl?.setSwitch(!value, object : OnResultCallback<Any> {
                override fun onSuccess(data: Any) {
                    mAirPurifierControl?.toastShow(true)
                    onSwitch.value = !value
                }

                override fun onError(code: String, error: String) {
                    Utils.showLong("操作失败")
                }

            })
        }
    }

    /**
     * Same confirmed toggle as setSwitch, applied to tvMiewen; the if/else simply stores the
     * inverse of the value that was sent.
     */
    fun setMiewen() {
        val value = tvMiewen.value
        value?.let {
            mAirPurifierControl?.setMiewen(!value, object : OnResultCallback<Any> {
                override fun onSuccess(data: Any) {
                    mAirPurifierControl?.toastShow(true)
                    if (value) {
                        tvMiewen.value = false
                    } else {
                        tvMiewen.value = true
                    }
                }

                override fun onError(code: String, error: String) {
                    Utils.showLong("操作失败")
                }

            })
        }
    }


    /**
     * airModelType takes the new mode only on success, so a failed request leaves the previous
     * mode showing.
     */
    fun changeMode(mode: String) {
        KLog.d("mode", "changeMode: $mode")
        mAirPurifierControl?.setWorkMode(mode, object : OnResultCallback<Any> {
            override fun onSuccess(data: Any) {
                mAirPurifierControl?.toastShow(true)
                airModelType.value = mode
            }

            override fun onError(code: String, error: String) {
                Utils.showLong("操作失败")
            }

        })
    }

    /**
     * A null value is still sent to the control, but on success only non-null values update
     * airArea and force airModelType to "Area". Errors show the control's own error text, not the
     * fixed message.
     */
    fun changAirArea(value: String?) {
        KLog.d("changAirArea", "changAirArea: $value")
        mAirPurifierControl?.setAirArea(value, object : OnResultCallback<Any> {
            override fun onSuccess(data: Any) {
                value?.let {
                    airArea.value = value
                    airModelType.value = "Area"
                }
                mAirPurifierControl?.toastShow(true)
            }

            override fun onError(code: String, error: String) {
                Utils.showShort(error)
            }

        })
    }

    /**
     * On success the value is parsed with toInt, so it must be a decimal integer string. For
     * example, "2" sets airSpeed to 2, and the mode label becomes "Off".
     */
    fun changAirSpeed1(value: String?) {
        KLog.d("changAirSpeed1", "changAirSpeed1: $value")
        mAirPurifierControl?.setAirSpeed1(value, object : OnResultCallback<Any> {
            override fun onSuccess(data: Any) {
                value?.let {
                    airSpeed.value = value.toInt()
                    airModelType.value = "Off"
                }
                mAirPurifierControl?.toastShow(true)
            }

            override fun onError(code: String, error: String) {
                Utils.showShort(error)
            }

        })
    }

    /**
     * Unlike changAirSpeed1, this shows no toast and leaves airModelType unchanged. A null speed
     * stores null in airSpeed.
     */
    fun changAirSpeed(speed: String?) {
        mAirPurifierControl?.setAirSpeed(speed, object : OnResultCallback<Any> {
            override fun onSuccess(data: Any) {
                airSpeed.value = speed?.toInt()
            }

            override fun onError(code: String, error: String) {
                Utils.showShort(error)
            }

        })
    }

    /**
     * This and the following setters only forward the flag and report the result; they keep no
     * local state, so the UI must follow status from msgJson or device info.
     */
    fun setWet(wet: Boolean) {
        mAirPurifierControl?.setWet(wet, object : OnResultCallback<Any> {
            override fun onSuccess(data: Any) {
                mAirPurifierControl?.toastShow(true)
            }

            override fun onError(code: String, error: String) {
                Utils.showShort(error)
            }

        })
    }

    /**
     * The boolean, named wet here, is passed as the lock flag.
     */
    fun setLock(wet: Boolean) {
        mAirPurifierControl?.setLock(wet, object : OnResultCallback<Any> {
            override fun onSuccess(data: Any) {
                mAirPurifierControl?.toastShow(true)
            }

            override fun onError(code: String, error: String) {
                Utils.showShort(error)
            }

        })
    }

    fun setChildLock(childLock: Boolean) {
        mAirPurifierControl?.setChildLock(childLock, object : OnResultCallback<Any> {
            override fun onSuccess(data: Any) {
                mAirPurifierControl?.toastShow(true)
            }

            override fun onError(code: String, error: String) {
                Utils.showShort(error)
            }

        })

    }

    fun setLight(light: Boolean) {
        mAirPurifierControl?.setLight(light, object : OnResultCallback<Any> {
            override fun onSuccess(data: Any) {
                mAirPurifierControl?.toastShow(true)
            }

            override fun onError(code: String, error: String) {
                Utils.showShort(error)
            }

        })
    }

    fun setPlasma(plasma: Boolean) {
        mAirPurifierControl?.setPlasma(plasma, object : OnResultCallback<Any> {
            override fun onSuccess(data: Any) {
                mAirPurifierControl?.toastShow(true)
            }

            override fun onError(code: String, error: String) {
                Utils.showShort(error)
            }

        })
    }

    /**
     * On success, stores the bean and takes onLine from deviceVo.isOnline. Failures are only
     * logged, so onLine keeps its last value.
     */
    fun getTyDeviceInfo() {
        mAirPurifierControl?.getDeviceInfo(object :
            OnResultCallback<TyDeviceInfoBean> {
            override fun onSuccess(data: TyDeviceInfoBean) {
                KLog.d("airModelType3", data)
                tyDeviceInfoData.value = data
                onLine.value = data.deviceVo.isOnline
            }

            override fun onError(code: String, error: String) {
                KLog.d(
                    javaClass.canonicalName,
                    error,
                )
            }
        }, true)
    }

    /**
     * Subscribes under the key "familyId_" plus the family id stored in MMKV, tied to the given
     * lifecycle.
     */
    fun initMQ() {
        PageCommonManager.getInstance().bind(
                "familyId_" + MMKVUtils.getInstance().familyId,
                lifecycle,
                CommonCallbacks().apply {
                    onDispatch { msg ->
                        // messages from other routing keys only count when they mention this device
                        if (msg.routingKey != "familyId_" + MMKVUtils.getInstance().familyId) {
                            // A message on the family key passes unconditionally. Any other
                            // message passes only if its raw text contains deviceId as a
                            // substring.
                            if (!msg.originalMsg.contains(deviceId)) return@onDispatch
                        }
                        try {
                            // LiveData.setValue throws when called off the main thread; the catch
                            // logs that case instead of crashing the dispatcher.
                            msgJson.value = msg.originalMsg
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            )
    }

    fun initOnlineObserve() {
        //数据返回
        viewModelScope.launch {
            // Each home data snapshot is reduced to the first device whose deviceId matches this
            // ViewModel's, or to null if none matches.
            GlobalDataManager.homeDataFlow.filterNotNull().map {
                val deviceRough =
                    it.deviceList.filter { deviceRoughBean -> deviceRoughBean.deviceId == this@TyDeviceMosquitoAirPurifierViewModel.deviceId }
                if (deviceRough.isNotEmpty()) deviceRough[0] else null
            }.collect {
                KLog.d("device", it)
                // Both a missing device and any online value other than 1 give false. For example,
                // online 1 gives true and online 0 gives false. This writes the same onLine as
                // getTyDeviceInfo, so whichever arrives last wins.
                onLine.postValue(it?.online == 1)
            }
        }
    }

    //风速档位
    enum class SpeedData(var value: Int, var text: String, var code: String) {
        /**
         * Each speed carries a numeric value, a display label and a code. SPEED_AUTO has value 0
         * and code "Null", so ordinal order does not match value order.
         */
        SPEED_ONE(1, "一级风速", "Low"),
        SPEED_TWO(2, "二级风速", "Medium"),
        SPEED_THREE(3, "三级风速", "High"),
        SPEED_AUTO(0, "自动风速", "Null")//自动
    }
}
