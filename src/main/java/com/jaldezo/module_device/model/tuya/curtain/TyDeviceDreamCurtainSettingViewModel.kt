/*
 * Keeps the state of a curtain settings screen: the motor direction flag and the hand-pulled flag,
 * both read from the device's status list. Status arrives three ways: a full fetch in
 * getTyDeviceInfo, a successful command in controlTyDevice, and MQ messages bound in initMQ and
 * parsed in doTyMQ. The two flags can be updated from each path. mBaseControl, deviceId and
 * lifecycle must be set before these calls; while mBaseControl is null, fetch and control do
 * nothing.
 */
package com.jaldezo.module_device.model.tuya.curtain

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TuyaStatusBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.NetworkUtils
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.BaseControl

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class TyDeviceDreamCurtainSettingViewModel : BaseViewModel() {
    var lifecycle: Lifecycle? = null
    var mBaseControl: BaseControl? = null
    var deviceRoughBeanData = MutableLiveData<DeviceRoughBean?>()
    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean?>()
    var deviceId: String = ""//设备id
    var deviceType: String = ""//设备类型
    var detailType: String = ""//设备详细类型

    //返回
    var back = MutableLiveData<Boolean>()

    /**
     * isForward is true only when the motor_reversal status value equals "control_reverse".
     */
    var viewDeviceId = MutableLiveData<String?>()

    //动画-正转反转
    var isForward = MutableLiveData<Boolean>(false)

    //是否是手拉款  true：手拉款
    var isHandPulled = MutableLiveData<Boolean>(true)

    fun registerDataListener() {

    }

    //得到设备状态
    fun getTyDeviceInfo() {
        // onError is ignored, so a failed fetch leaves the flags at their previous or default
        // values.
        mBaseControl?.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
            override fun onSuccess(data: TyDeviceInfoBean) {
                setDeviceStatus(data)
            }

            override fun onError(code: String, error: String) {
            }

        }, false)
    }

    //设置设备状态
    fun setDeviceStatus(data: TyDeviceInfoBean?) {
        // Posts the whole bean so that updateDeviceStatus can later patch its status list in
        // place. Null data posts null and leaves both flags unchanged.
        tyDeviceInfoData.postValue(data)
        //显示在UI中
        data?.deviceVo?.let { deviceVO ->
            for (it in deviceVO.status) {
                val code = it.code
                when (code) {
                    "motor_reversal" -> {
                        isForward.postValue("control_reverse" == it.value)
                    }
                    "handpulled" -> {
                        isHandPulled.postValue("true" == it.value)
                    }
                }
            }
        }
    }

    //更新本地设备状态
    private fun updateDeviceStatus(code: String?, value: Any?) {
        // Reads value, which is set only after a posted bean has been delivered. Before that, the
        // list patch is skipped but the flags below still update.
        tyDeviceInfoData.value?.deviceVo?.let { deviceVo ->
            deviceVo.status.forEach { deviceStatusListDTO ->
                if (deviceStatusListDTO.code == code) {
                    // The cast means a matching code needs a String value. Any other type throws
                    // ClassCastException; doTyMQ catches this, but the control path does not.
                    deviceStatusListDTO.value = value as String
                }
            }
            // Reposts the same object so observers see the change made in place.
            tyDeviceInfoData.postValue(tyDeviceInfoData.value)
        }

        when (code) {
            "motor_reversal" -> {
                isForward.postValue("control_reverse" == value)
            }
            "handpulled" -> {
                isHandPulled.postValue("true" == value )
            }
        }
    }

    //控制设备
    fun controlTyDevice(code: String, value: Any) {

        // Checks run in order: network, then online state, then the code. A null rough bean skips
        // the offline check, and online 0 counts as offline.
        if (!NetworkUtils.isConnected()) {
            Utils.showLong("当前网络不可用,请重试")
            return
        }
        deviceRoughBeanData.value?.let {
            if (it.online == 0) {
                Utils.showLong("设备已离线")
                return
            }
        }

        if (TextUtils.isEmpty(code)) {
            return
        }

        mBaseControl?.controlDevice3(code, value, object : OnResultCallback<Any?> {
            override fun onSuccess(data: Any?) {
                Utils.showLong("设置成功")
                // Local state takes the value that was sent, and only after the device accepts it.
                updateDeviceStatus(code, value)
            }

            override fun onError(code: String, error: String) {
                Utils.showLong("设置失败")
            }

        }, true)

    }

    fun initMQ() {
        // Binds two channels, the device's own and a family-wide one. Both filter on deviceId, so
        // family messages for other devices are dropped.
        PageCommonManager.getInstance().bind(deviceId, lifecycle, CommonCallbacks().apply {
            onDispatch {
                if (deviceId == it.deviceId) {
                    Log.i("SDFSDFSDFSDFSD", it.routingKey + "-->" + it)
                    //涂鸦设备
                    doTyMQ(it.originalMsg)
                }
            }
        })
        PageCommonManager.getInstance().bind("familyId_" + MMKVUtils.getInstance().familyId, lifecycle, CommonCallbacks().apply {
            onDispatch {
                if (deviceId == it.deviceId) {
                    Log.i("SDFSDFSDFSDFSD", it.routingKey + "-->" + it)
                    //涂鸦设备
                    doTyMQ(it.originalMsg)
                }
            }
        })
    }

    fun doTyMQ(msg: String?) {
        try {
            // A malformed or null message is caught and logged. Percent and angle types are
            // accepted but change nothing here.
            val tuyaStatusBean = GsonUtils.GsonToBean(msg, TuyaStatusBean::class.java) as TuyaStatusBean
            when (tuyaStatusBean.alarmType) {
                "percent_control", "percent_state" -> {

                }
                "motor_reversal" -> {
                    updateDeviceStatus(tuyaStatusBean.alarmType, tuyaStatusBean.alarmValue)

                }
                "control_angle"->{

                }
                "handpulled"->{
                    updateDeviceStatus(tuyaStatusBean.alarmType, tuyaStatusBean.alarmValue)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
