package com.jaldezo.module_device.model.tuya.scenes_panel

import android.text.TextUtils
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.module_device.adapter.LinkDeviceAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 面板上按钮联动设备选择，数据
 */
class LinkDeviceViewModel: BaseViewModel() {

    var adapter: LinkDeviceAdapter? = null

    /**
     * Case-sensitive prefix match. Any other devType returns false.
     */
    fun isNeedChooseSwitch(item: DeviceRoughBean):Boolean{
        //具体的子设备的
        return item.devType.startsWith("TYSwitch_")
                || item.devType.startsWith("TYCurtainSwitch_")
                || item.devType.startsWith("TYDuoMeiSwitch_")
    }
    /**
     * Makes one bean per key, copying the parent's id, type, online, ieee and image. Returns an
     * empty list when device_multikey_list is null.
     */
    fun getSwitchDeviceToChoose(item: DeviceRoughBean): MutableList<DeviceRoughBean> {//具体的子设备的
        val device_multikey_list = item.device_multikey_list
        val temp_device_multikey_list: MutableList<DeviceRoughBean> = ArrayList<DeviceRoughBean>()

        if (device_multikey_list != null) {

            // One slot per key; the list position is sent as the key's index when linking.
            val temp = arrayOfNulls<DeviceRoughBean>(4)

            val i = device_multikey_list.size
            for (j in 0..<i) {
                val bean = DeviceRoughBean()
                bean.devType = item.devType
                bean.deviceId = item.deviceId
                bean.online = item.online
                bean.ieee = item.ieee
                bean.deviceImg = item.deviceImg
                if (!TextUtils.isEmpty(device_multikey_list.get(j).keyName)) {
                    val keyName = device_multikey_list.get(j).keyName

                    bean.deviceName = keyName ?: ""
                } else {
                    bean.deviceName = item.deviceName
                }
                // Each key goes to its own slot, in any order. Unlisted keys are dropped, and keys
                // after a missing one are left out, so no position stands for another key.
                when (device_multikey_list[j].key) {
                    "switch_1" -> temp[0] = bean
                    "switch_2" -> temp[1] = bean
                    "switch_3" -> temp[2] = bean
                    "switch_4" -> temp[3] = bean
                    "control" -> temp[0] = bean
                    "control_2" -> temp[1] = bean
                }
            }

            temp_device_multikey_list.addAll(temp.takeWhile { it != null }.filterNotNull())
            return temp_device_multikey_list
        }

        return temp_device_multikey_list
    }
}
