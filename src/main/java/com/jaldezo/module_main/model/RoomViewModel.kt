/*
 * Applies device on/off changes to the cached home data and forwards scene and switch actions to
 * the server or the device layer. switchOperate hands a device to a control object chosen by its
 * id and type, whose callbacks either call updateDevice or save a whole home bean. updateDevice
 * finds the cached device by id, sets its onoff, posts it to the shared Constant.deviceRoughBean
 * LiveData and saves the home data in viewModelScope.
 */
package com.jaldezo.module_main.model

import android.os.Build
import androidx.lifecycle.viewModelScope
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import java.util.function.BinaryOperator
import java.util.function.Function
import java.util.stream.Collectors
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RoomViewModel : BaseViewModel() {


    /**
     * Does nothing when there is no home data, when its device list is null or empty, or when no
     * device has the given id.
     */
    fun updateDevice( deviceId: String, onoff: Int) {
        val homeManager = GlobalDataManager.homeData
        if (null != homeManager && homeManager.deviceList != null && homeManager.deviceList.isNotEmpty()){
            // Streams and Collectors.toConcurrentMap need API 24 (N), so older devices use a plain
            // loop that stops at the first matching id.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                for (deviceListBean in homeManager.deviceList) {
                    if (deviceListBean.deviceId == deviceId) {
                        deviceListBean.onoff = onoff
                        Constant.deviceRoughBean.postValue(deviceListBean)
                        GlobalDataManager.updateHomeData(viewModelScope,homeManager)
                        break // 找到目标对象，可以直接跳出循环
                    }
                }
            }else {
                // For duplicate ids the merge function keeps the value already stored, so if two
                // beans share id "a" only one of them is updated.
                val map =  homeManager.deviceList.parallelStream().collect(Collectors.toConcurrentMap(
                    Function { obj: DeviceRoughBean -> obj.deviceId },
                    Function.identity(),
                    BinaryOperator<DeviceRoughBean> { existing, _ -> existing }
                ))
                val deviceListBean: DeviceRoughBean? = map[deviceId]
                if (null != deviceListBean) {
                    synchronized(deviceListBean) {
                        deviceListBean.onoff = onoff
                        Constant.deviceRoughBean.postValue(deviceListBean)
                    }
                    GlobalDataManager.updateHomeData(viewModelScope,homeManager)
                }
            }
        }
    }


    fun triggerScene(sceneId: Long) {
        val map = HashMap<String, Long>()
        map["sceneId"] = sceneId
        request({ apiService.triggerScene(map) }, { }, { Utils.showLong(it.errorMsg) }, true)
    }




    fun switchOperate(deviceRoughBean: DeviceRoughBean) {
        KLog.d("switchOperate", "点击")
        val generalControl = TuyaDeviceManager.getInstance()
            .getGeneralControl(deviceRoughBean.deviceId, deviceRoughBean.devType)
        // The first callback reports a device id and its new state, which go through updateDevice;
        // the second gets a home bean, and the !! throws if that bean is null.
        generalControl.switchOperate(deviceRoughBean, { devId: String, onOff: Int ->
            updateDevice( devId, onOff)
        },{bean-> GlobalDataManager.updateHomeData(viewModelScope,bean!!)})
    }
}
