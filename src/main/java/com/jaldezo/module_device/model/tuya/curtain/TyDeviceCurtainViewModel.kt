/*
 * Holds the state of one curtain device for a screen and keeps it current from three sources: a
 * device-info fetch, the result of control commands, and pushed MQTT messages. Each source writes
 * into the same LiveData fields, mainly deviceProgress and isForward, so whichever source posts
 * last sets what observers see. mBaseControl must be set before fetching or controlling, or those
 * calls do nothing. deviceId must be set before initMQ, because it is both a binding key and the
 * filter for incoming messages.
 */
package com.jaldezo.module_device.model.tuya.curtain

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TuyaStatusBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.BaseControl
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class TyDeviceCurtainViewModel : BaseViewModel() {

    var deviceRoughBean: MutableLiveData<DeviceRoughBean> = MutableLiveData()
    var progress:Float = 0F
    var mBaseControl : BaseControl? = null

    var tyDeviceInfoData : MutableLiveData<TyDeviceInfoBean> = MutableLiveData()

    //点击的哪个按钮
    var clickType:MutableLiveData<Int> = MutableLiveData(-1)

    /**
     * Percent position as an integer. It comes from the percent_state status, from a
     * percent_control value sent successfully, or from a percent_state push.
     */
    var deviceProgress:MutableLiveData<Int> = MutableLiveData()

    /**
     * True only when the value is exactly "forward"; any other value gives false.
     */
    var isForward:MutableLiveData<Boolean> = MutableLiveData()

    var deviceId = ""

    var deviceType = ""

    var familyId = ""

    var oldPosition = -1


    /**
     * Index 0 is "close", index 1 is "open" and index 2 is "stop".
     */
    val values = arrayOf(
        "close",    //关
        "open","stop")         //停


    fun getTyDeviceInfo(){
        mBaseControl?.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
            override fun onSuccess(data: TyDeviceInfoBean) {
                tyDeviceInfoData.postValue(data)
                data.deviceVo?.let {
                    for (status in it.status) {
                        if ("control" == status.code){
                            // "control" status is ignored here
                        }else if ("percent_state" == status.code){
                            // The status value is parsed as an integer, so "40" gives 40.
                            deviceProgress.postValue(status.value.toInt())

                        }else if ("control_back_mode" == status.code){
                            isForward.postValue( "forward" == status.value)
                        }
                    }
                }

            }

            // On failure nothing is posted, so observers keep their previous values.
            override fun onError(code: String, error: String) {

            }

        },false)
    }

    fun controlTyDevice(control: Int,code:String,value:String){
        mBaseControl?.controlDevice3(code,value,object : OnResultCallback<Any> {
            override fun onSuccess(data: Any?) {
                Utils.showLong("操作成功")
                // A negative control, such as -1, leaves clickType unchanged, so writes that are
                // not tied to a button do not move the selection.
                if (control >= 0) {
                    clickType.postValue(control)
                }
                // Progress is taken from the value that was sent, not from a device report.
                if (code == "percent_control") {
                    deviceProgress.postValue(value.toInt())
                } else if (code == "control_back_mode") {
                    // A successful control_back_mode write sets isForward from the value sent.
                    isForward.postValue("forward" == value)
                }
            }

            override fun onError(code: String, error: String) {
                Utils.showLong("操作失败")

            }

        },true)

    }


    fun initMQ(lifecycle: Lifecycle){
        // The binding is tied to the given lifecycle. Messages on this channel are still checked
        // against deviceId.
        PageCommonManager.getInstance().bind(deviceId, lifecycle, CommonCallbacks().apply {
            onDispatch {
                if (deviceId == it.deviceId){
                    Log.i("SDFSDFSDFSDFSD","${it.routingKey}-->${it}")
                    doTyMQ(it.originalMsg)
                }
            }
        })
        // The family channel carries messages for other devices too, so the deviceId check drops
        // those. The key uses the family id stored at call time.
        PageCommonManager.getInstance().bind("familyId_${MMKVUtils.getInstance().familyId}", lifecycle, CommonCallbacks().apply {
            onDispatch {
                try {
                    if (deviceId == it.deviceId){
                        Log.i("SDFSDFSDFSDFSD","${it.routingKey}-->${it}")
                        doTyMQ(it.originalMsg)
                    }
                }catch (e:Exception){

                }
            }
        })

    }

    fun removedMqListener(){
    }

    fun doTyMQ(msg:String?){
        try {
            // Any failure, whether a bad JSON message or a non-numeric percent, is caught below
            // and leaves the state unchanged.
            val wlMqttMessage = GsonUtils.GsonToBean(msg, TuyaStatusBean::class.java)
            if (wlMqttMessage.alarmType == "percent_control") {
                // percent_control echoes are ignored
            } else if (wlMqttMessage.alarmType == "percent_state") {
                deviceProgress.postValue(Integer.parseInt(wlMqttMessage.alarmValue.toString()))
            } else if (wlMqttMessage.alarmType == "control_back_mode") {
                isForward.postValue("forward" == wlMqttMessage.alarmValue)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

}
