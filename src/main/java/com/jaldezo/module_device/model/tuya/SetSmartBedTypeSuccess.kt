/*
 * Builds the success callback for setting the smart bed type. It maps the type code and side
 * letter to display labels on the view model. It then writes the resulting side and type into both
 * the given device bean and the matching device in the global home data. The returned lambda
 * ignores its argument, so every value comes from the captured parameters. The global update runs
 * only on API 24 and above, and any exception there is only logged.
 */
package com.jaldezo.module_device.model.tuya

import android.os.Build
import android.text.TextUtils
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import java.util.function.Function
import java.util.stream.Collectors

fun setSmartBedTypeSuccess(s: String?,model: TuyaDeviceSettingViewModel,position:String?,deviceRoughBean:DeviceRoughBean):(Any)->Unit={
    Utils.showShort("设置成功")
    if (!TextUtils.isEmpty(s)&&"0"==s){
        model.smartBedType.value="一体式"
    }else if(!TextUtils.isEmpty(s)&&"1"==s){
        model.smartBedType.value="分体式"
        // A split bed with no position given and no side set defaults to the left side.
        if(TextUtils.isEmpty(position)&&TextUtils.isEmpty(model.smartBedSide.value)){
            model.smartBedSide.value="左床"
        }
    }
    if(!TextUtils.isEmpty(position) &&"R" ==position){
        model.smartBedSide.value="右床"
    }else if(!TextUtils.isEmpty(position) &&"L" ==position){
        model.smartBedSide.value="左床"
    }

    //同时修改全局的信息
    try {
        //全局更新
        val mHomeData = GlobalDataManager.getHomeData()
        if (mHomeData != null && mHomeData.deviceList != null && !mHomeData.deviceList.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Maps device ids to beans; when two beans share an id, the merge keeps the one
                // already in the map.
                val collect =
                    mHomeData.deviceList.parallelStream()
                        .collect(
                            Collectors.toConcurrentMap(
                                { obj: DeviceRoughBean -> obj.deviceId },
                                Function.identity(),
                                { p1: DeviceRoughBean?, p2: DeviceRoughBean? -> p1 })
                        )
                val deviceRoughBeanQuery = collect[deviceRoughBean.deviceId]
                if (deviceRoughBeanQuery != null) {
                    synchronized(deviceRoughBeanQuery) {
                        //左右床
                        deviceRoughBeanQuery.direction =
                            if ("左床" == model.smartBedSide.value) "L" else "R"
                        //床类型
                        if (!TextUtils.isEmpty(s)) {
                            // parseInt throws on a non-numeric s, and the outer catch only logs
                            // it.
                            deviceRoughBeanQuery.bedType = Integer.parseInt(s)
                        }
                        //当前设备的也更新
                        deviceRoughBean.direction = if ("左床" == model.smartBedSide.value) "L" else "R"
                        if (!TextUtils.isEmpty(s)) {
                            deviceRoughBean.bedType = Integer.parseInt(s)
                        }
                    }
                    // Saves the home data, which now holds the updated bean.
                    GlobalDataManager.updateHomeDataFromJava(mHomeData)
                }
            }
        }
    } catch (e: java.lang.Exception) {
        KLog.d("dddddddddddddd", e.message + "::::")
    }

}
