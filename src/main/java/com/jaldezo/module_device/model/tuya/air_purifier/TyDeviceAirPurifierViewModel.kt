/*
 * Holds the state of an air purifier screen in LiveData fields and passes user actions to an
 * AirPurifierControl, changing the related state only when a command's callback reports success.
 * mAirPurifierControl must be set before any command or getTyDeviceInfo call. Device updates come
 * in two more ways: initMQ pushes matching raw MQTT messages into msgJson, and initOnlineObserve
 * takes the online flag from the global home data flow. deviceId must be assigned before initMQ
 * and initOnlineObserve, because both filter on it.
 */
package com.jaldezo.module_device.model.tuya.air_purifier

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldezo.model_base.bean.DeviceRoughBean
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
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class TyDeviceAirPurifierViewModel : BaseViewModel() {
    /**
     * value is what airSpeed holds after a successful changAirSpeed1, and code is the string sent
     * to setAirSpeed1, so SPEED_TWO sends "Medium" and then sets airSpeed to 2.
     */
    enum class SpeedData(var value: Int, var text: String,var code: String) {
        SPEED_ONE(1, "一级风速", "Low"),
        SPEED_TWO(2, "二级风速", "Medium"),
        SPEED_THREE(3, "三级风速", "High"),
        SPEED_AUTO(0, "自动风速", "Null"),
    }

    var deviceId = ""
    var productId = ""
    var deviceType = ""
    var familyId = ""
    /**
     * Every command uses a safe call on this field, so while it is null nothing is sent, no
     * callback runs and no state changes.
     */
    var mAirPurifierControl: AirPurifierControl? = null
    //设备信息
    var deviceRoughBean = MutableLiveData<DeviceRoughBean>()
    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()
    var onLine = MutableLiveData<Boolean>()
    var onSwitch = MutableLiveData<Boolean>(false)
    var airQuality  = MutableLiveData<String>("Excellent")
    var airModelType = MutableLiveData<String>("Manual")
    var msgJson = MutableLiveData<String>("")
    var pmValue = MutableLiveData<Int>(0)
    var airSpeed = MutableLiveData<Int>(1)
    var tvDenglizi = false
    var tvJiashi = false
    var tvLight = false
    var tvLock = false

    /**
     * Sends the inverse of the current switch state and does nothing if onSwitch is null. The
     * captured it is the state when the call was made, so true before the call becomes false after
     * a success.
     */
    fun setSwitch() {
          onSwitch.value?.let {
              mAirPurifierControl?.setSwitch(!it, object : OnResultCallback<Any> {
                  override fun onSuccess(data: Any) {
                      mAirPurifierControl?.toastShow(true)
                      if (it) {
                          onSwitch.value = false
                      } else {
                          onSwitch.value = true
                          // Assigning pmValue to itself notifies its observers again, so the PM
                          // reading is redrawn when the device turns on.
                          pmValue.value = pmValue.value
                      }

                  }
                  override fun onError(code: String, error: String) {
                      Utils.showLong("操作失败")
                  }
              })
          }
    }

   /**
    * airModelType changes only on success, so after a failure observers still see the previous
    * mode.
    */
   fun changeMode(mode: String) {
        mAirPurifierControl?.setWorkMode(mode, object : OnResultCallback<Any> {
            override fun onSuccess(data: Any) {
                airModelType.value = mode
            }

            override fun onError(code: String, error: String) {
                Utils.showLong("操作失败")
            }
        })
   }
    fun changAirSpeed1(speed : SpeedData) {
        mAirPurifierControl?.setAirSpeed1(speed.code, object : OnResultCallback<Any> {
            override fun onSuccess(data: Any) {
                airSpeed.value = speed.value
            }

            override fun onError(code: String, error: String) {
                Utils.showShort(error)
            }
        })
    }
    /**
     * The string is sent as it is and turned into an Int only on success. A null speed sets
     * airSpeed to null, and a non-numeric string makes toInt throw inside onSuccess.
     */
    fun changAirSpeed(speed : String?) {
        mAirPurifierControl?.setAirSpeed(speed, object : OnResultCallback<Any> {
            override fun onSuccess(data: Any) {
                airSpeed.value =  speed?.toInt()
            }

            override fun onError(code: String, error: String) {
                Utils.showShort(error)
            }
        })
    }
    /**
     * Like the other toggle setters below, this changes no field on success and only shows the
     * control's success toast.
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
     * On success it stores the bean and copies deviceVo.isOnline into onLine. Errors are only
     * logged, so onLine keeps its last value.
     */
    fun getTyDeviceInfo() {
        mAirPurifierControl?.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
            override fun onSuccess(data: TyDeviceInfoBean) {
                    tyDeviceInfoData.value = data
                    onLine.value = data.deviceVo.isOnline
            }
            override fun onError(code: String, error: String) {
                KLog.d(javaClass.getCanonicalName(), error)
            }
        }, true)
    }
    
     /**
      * A message passes the filter if its routingKey equals deviceId or its raw text contains
      * deviceId anywhere. With an empty deviceId the contains check is true for every message, so
      * all messages pass.
      */
     fun initMQ(lifecycle: Lifecycle) {
         PageCommonManager.getInstance().bind(deviceId,lifecycle,CommonCallbacks().apply {
             onDispatch { message: WlMqttMessage ->
                 if(deviceId!=message.routingKey&&!message.originalMsg.contains(deviceId))return@onDispatch
                 try {
                             msgJson.setValue(message.originalMsg)
                         } catch (e: java.lang.Exception) {
                             e.printStackTrace()
                         }
             }
         })


        // The family topic uses the family id stored in MMKVUtils, not this class's familyId
        // field, so that field has no effect on this binding.
        PageCommonManager.getInstance().bind("familyId_${MMKVUtils.getInstance().familyId}",lifecycle,CommonCallbacks().apply {
            onDispatch { message: WlMqttMessage ->
                if(deviceId!=message.routingKey&&!message.originalMsg.contains(deviceId))return@onDispatch
                try {
                    msgJson.setValue(message.originalMsg)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Collects until viewModelScope is cancelled, and each call starts another collector. Null
     * snapshots and lists without this deviceId leave onLine unchanged. Only online == 1 counts as
     * online, and postValue hands the update to the main thread whatever thread the collector runs
     * on.
     */
    fun initOnlineObserve() {
        viewModelScope.launch {
            GlobalDataManager.homeDataFlow
                .filterNotNull()
                .map { it.deviceList.find { d -> d.deviceId == deviceId } }
                .collect { device ->
                    device ?: return@collect
                    onLine.postValue(device.online == 1)
                }
        }
    }

    fun removedMqListener() {
    }
}
