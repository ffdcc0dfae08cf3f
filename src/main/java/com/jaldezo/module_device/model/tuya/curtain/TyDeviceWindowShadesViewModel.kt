/*
 * Keeps a Tuya window shade screen's state in LiveData, filled from two sources: a one-off device
 * info query through mBaseControl and pushed messages delivered by PageCommonManager. Both paths
 * read the same status codes: "control" becomes clickType, the percent codes become deviceProgress
 * as 100 minus the reported percent, and "control_back_mode" becomes isForward. mBaseControl,
 * lifecycle and deviceId have to be set before getTyDeviceInfo and initMQ run. If mBaseControl is
 * null the query does nothing, and the bindings would otherwise use an empty id and a null
 * lifecycle.
 */
package com.jaldezo.module_device.model.tuya.curtain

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

class TyDeviceWindowShadesViewModel: BaseViewModel() {
    var deviceRoughBean = MutableLiveData<DeviceRoughBean>()
    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()
    var mBaseControl: BaseControl?=null
    var lifecycle: Lifecycle?=null

    /**
     * -1 means no state has been seen yet; 0 is close, 1 is open, 2 is stop, and 3 is posted only
     * by a percent_control push.
     */
    var clickType = MutableLiveData(-1)
    var progress:Float = 0.0f
    var  deviceProgress=MutableLiveData<Int>()
    var isForward=MutableLiveData<Boolean>()
    var deviceId = ""
    var deviceType = ""
    var familyId = ""
    var oldPosition = -1
    /**
     * The order matches the clickType numbers: close is 0, open is 1, stop is 2.
     */
    val values = arrayOf("close", "open", "stop")


    fun getTyDeviceInfo(){
        mBaseControl?.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
            override fun onSuccess(result: TyDeviceInfoBean) {
                tyDeviceInfoData.postValue(result)
                // When deviceVo is null, only tyDeviceInfoData is posted and the other LiveData
                // keep their values.
                if (result.deviceVo != null) {
                    val status = result.deviceVo.status
                    status.forEach {
                        if ("control" == it.code){
                            if (it.value  == "open"){
                                clickType.postValue(1)
                            }else if(it.value  == "close"){
                                clickType.postValue(0)
                            }else if(it.value  == "stop"){
                                clickType.postValue(2)
                            }
                        }else if ("percent_state" == it.code){

                            // Device types containing "zb" take their position from percent_state,
                            // and all others take it from percent_control. So only one code drives
                            // deviceProgress here; for example, a reported 30 posts 70.
                            if (deviceType.contains("zb")){
                                // A non-numeric value throws here, and no try block surrounds this
                                // callback.
                                val i = 100 - (it.value.toInt())

                                deviceProgress.postValue(i)

                            }
                        }else if ("percent_control" == it.code){
                            if (!deviceType.contains("zb")){
                                val i = 100 - (it.value.toInt())

                                deviceProgress.postValue(i)

                            }

                        }else if ("control_back_mode" == it.code){

                            // Any value other than "forward", including null, posts false.
                            if("forward"==it.value){
                                isForward.postValue(true)
                            }else {
                                isForward.postValue(false)
                            }

                        }
                    }
                }
            }

            // Errors post nothing, so observers keep their previous values.
            override fun onError(code: String, error: String) {

            }
        },false)
    }
    /**
     * Only the code and value are sent. The result is just shown through Utils.showLong, and the
     * new device state arrives later through a push or another getTyDeviceInfo call.
     */
    fun controlTyDevice(control:Int, code: String,value:String){
        mBaseControl?.controlDevice3(code, value, object : OnResultCallback<Any?> {

            override fun onSuccess(result: Any?) {
                Utils.showLong("操作成功")
            }

            override fun onError(code: String, error: String) {
                Utils.showLong("操作失败")
            }

        }, true)
    }
    /**
     * Binds both a device channel and a family channel, and each filters on deviceId. A message
     * delivered on both is handled twice, posting the same values again.
     */
    fun initMQ() {
        PageCommonManager.getInstance().bind(
            deviceId,
            this.lifecycle,
            CommonCallbacks().apply {
                onDispatch {
                    if(this@TyDeviceWindowShadesViewModel.deviceId==it.deviceId) doTyMQ(it.originalMsg)
                }
            }
        )

        PageCommonManager.getInstance().bind(
            "familyId_" + MMKVUtils.getInstance().familyId,
            this.lifecycle,
            CommonCallbacks().apply {
                onDispatch {
                    if(this@TyDeviceWindowShadesViewModel.deviceId == it.deviceId) doTyMQ(it.originalMsg)
                }
            }
        )

    }
    /**
     * Unlike getTyDeviceInfo, both percent codes update progress here whatever the deviceType.
     * Parse and number conversion failures are caught and printed, so the state stays unchanged.
     */
    fun doTyMQ(msg: String?) {
        try {
            val gsonToBean = GsonUtils.GsonToBean(msg, TuyaStatusBean::class.java)
            if ("control" == gsonToBean.alarmType) {
                if (gsonToBean.alarmValue  == "open"){
                    clickType.postValue(1)
                }else if(gsonToBean.alarmValue  == "close"){
                    clickType.postValue(0)
                }else if(gsonToBean.alarmValue  == "stop"){
                    clickType.postValue(2)
                }            } else if ("percent_state" == gsonToBean.alarmType) {
                val i = 100 - (gsonToBean.alarmValue.toString().toInt())

                deviceProgress.postValue(i)
            }else if ("percent_control" == gsonToBean.alarmType) {
                // 3 marks that the position was set as a percentage rather than by open, close or
                // stop.
                clickType.postValue(3)
                val i = 100 - (gsonToBean.alarmValue.toString().toInt())

                deviceProgress.postValue(i)
            }else if ("control_back_mode" == gsonToBean.alarmType) {

                if("forward"==gsonToBean.alarmValue){
                    isForward.postValue(true)
                }else {
                    isForward.postValue(false)
                }            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    fun removedMqListener() {

    }
}
