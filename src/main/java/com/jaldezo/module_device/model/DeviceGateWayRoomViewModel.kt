/*
 * Switches gateway-room devices on or off and keeps the cached home data in step. tuyaControl gets
 * a control object for the device, and for a single device it loads device info first. ctrl then
 * sends one on/off command, with a key chosen from devType. When a command succeeds, the matching
 * DeviceRoughBean in GlobalDataManager's home data gets the new onoff value and the home data is
 * saved in viewModelScope. controlFeibeeDevice and triggerScene call apiService instead and only
 * report the outcome as a toast.
 */
package com.jaldezo.module_device.model

import android.os.Build
import androidx.lifecycle.viewModelScope
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.BaseControl
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import java.util.HashMap
import java.util.function.BinaryOperator
import java.util.function.Function
import java.util.stream.Collectors

class DeviceGateWayRoomViewModel : BaseViewModel() {

    /**
     * A groupDevice of 0 means a single device, and any other value sends the command directly. If
     * getDeviceInfo fails, no command is sent.
     */
    fun tuyaControl(devId: String, devType: String, value: Boolean, groupDevice:Int) {
        var control = TuyaDeviceManager.Companion.getInstance()
            .getGeneralControl(devId, devType)
        if (groupDevice == 0) {
            // single device: fetch device info before controlling
            control.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
                override fun onSuccess(data: TyDeviceInfoBean) {
                    ctrl(devType, control, value, devId)
                }

                override fun onError(code: String, error: String) {

                }
            }, false)
        } else {
            // group control
            ctrl(devType, control, value, devId)
        }
    }


    /**
     * onoff is stored as 1 for on and 0 for off. Nothing changes when the home data is null, has
     * no devices, or has no bean whose deviceId matches.
     */
    fun updateDevice(deviceId: String,onoff:Int) {
        val homeData = GlobalDataManager.getHomeData()
        if (homeData != null) {
            val dataBeanList = homeData.deviceList
            if (dataBeanList == null || dataBeanList.isEmpty()) {
                return
            }
            // Streams need API 24 (N), so older devices use a linear scan that stops at the first
            // matching id.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                for (bean in dataBeanList) {
                    if (bean.deviceId == deviceId) {
                        bean.onoff=onoff
                        Constant.deviceRoughBean.postValue(bean)
                        GlobalDataManager.updateHomeData(viewModelScope, homeData)
                        break
                    }
                }
            } else {
                // index devices by id, keeping the first entry on duplicate ids
                val maps = dataBeanList.parallelStream()
                    .collect(
                        Collectors.toConcurrentMap<DeviceRoughBean, String, DeviceRoughBean>(
                            Function<DeviceRoughBean, String> { obj: DeviceRoughBean -> obj.deviceId },
                            Function.identity(),
                            BinaryOperator { d1: DeviceRoughBean, d2: DeviceRoughBean -> d1 }
                        )
                    )
                // The map holds the same bean objects as the list, so setting onoff on the found
                // bean also changes the cached home data that is then saved.
                val bean = maps[deviceId]
                if (bean != null) {
                    // The write and the post run together while holding the bean's lock; saving
                    // the home data happens after the lock is released.
                    synchronized(bean) {
                        bean.onoff=onoff
                        Constant.deviceRoughBean.postValue(bean)
                    }
                    GlobalDataManager.updateHomeData(viewModelScope, homeData)
                }
            }
        }
    }


    private fun ctrl(
        devType: String,
        control: BaseControl,
        value: Boolean,
        devId: String
    ) {
        // devType picks the command key: lights use switch_led, the metering sockets use switch_1,
        // and TYMeterOutLet_wifi uses switch. Any other type is only logged and nothing is sent.
        when (devType) {
            // lights
            "TYDriveLight_zb",
            "TYLowPressureLight_zb",
            "TYMagneticSuctionLight_zb",
            "TYSiMaLight_zb",
            "TYHVLight_wifi",
            "TYDownLight_zb",
            "TYSiMaTvLight_zb",
            "TYCCTLight_wifi",
            "TYSunricherLight_zb",
            "TYColorLight_wifi",
            "TYLifudLight_zb",
            -> {
                control.controlDevice("switch_led",
                    value, object : OnResultCallback<Any?> {
                        // On success the new state is saved through updateDevice, so true becomes
                        // onoff 1. An error leaves the cache as it was.
                        override fun onSuccess(data: Any?) {
                            // save
                            updateDevice(devId,if (value) 1 else 0)

                        }

                        override fun onError(code: String, error: String) {
                        }
                    }, true)
            }
            "TYMeterOutLet01_wifi",
            "TYMeteringSocket_10A_zb",
            "TYMeteringSocket_zb",
            "TYSocket_zb",
            "TYMeteringSocket_10A_wifi",
            "TYMeteringSocket_wifi", // metering sockets
            -> control.controlDevice("switch_1",
                value, object : OnResultCallback<Any?> {
                    override fun onSuccess(data: Any?) {
                        updateDevice(devId,if (value) 1 else 0)
                    }

                    override fun onError(code: String, error: String) {
                    }
                }, true)
            "TYMeterOutLet_wifi" -> control.controlDevice(
                "switch",
                value, object : OnResultCallback<Any?> {
                    override fun onSuccess(data: Any?) {
                        val homeData = GlobalDataManager.getHomeData()
                        // This branch does its own lookup by deviceId and updates only the first
                        // match. It saves the home data even when nothing matched, and it posts
                        // nothing to Constant.deviceRoughBean.
                        val filter = homeData?.deviceList?.filter{ it.deviceId.equals(devId) }
                        if (filter != null && filter.isNotEmpty()){
                            filter.get(0).onoff = if (value) 1 else 0
                        }
                        homeData?.let { GlobalDataManager.updateHomeData(viewModelScope, it) }
                    }

                    override fun onError(code: String, error: String) {
                    }
                },
                true
            )

            else -> {
                KLog.e("SpeechHelper","----tuya default")
            }
        }
    }

    /**
     * Feibee switch control
     */
    fun controlFeibeeDevice(deviceId:String,sw:Int) {
        // The value field holds sw inside a JSON string, so sw 1 gives {"controlstate":"1"}.
        val map = HashMap<String, String>()
        map["deviceId"] = deviceId
        map["value"] = "{\"controlstate\":\"$sw\"}"
        // request calls the API from the view model. On success it shows a short toast, and on
        // failure it shows the returned errorMsg as a long toast.
        request({ apiService.controlFeibeeDevice(map) }, {
            Utils.showShort("\u64cd\u4f5c\u6210\u529f")
        }, { Utils.showLong(it.errorMsg) }, true)
    }

    /**
     * Gateway scene mode control
     */
    fun triggerScene(sceneId: Long) {
        // The scene id goes in the request map under the key sceneId, and the result is reported
        // only through a toast.
        val map = HashMap<String, Long>()
        map["sceneId"] = sceneId
        request({ apiService.triggerScene(map) }, {
            Utils.showShort("\u64cd\u4f5c\u6210\u529f")
        }, { Utils.showLong(it.errorMsg) }, true)
    }
}
