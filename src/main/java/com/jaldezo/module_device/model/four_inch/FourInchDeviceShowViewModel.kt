/*
 * ViewModel for a screen listing the devices linked to one device held in deviceBean. It fetches
 * that list, deletes entries, sends a new order and switches single devices. deviceBean should be
 * set before any request; missing IDs are sent as empty strings. Each result reaches the UI
 * through a LiveData field: ldDeviceList, deleteSuccess or ldOperateUpdate. Server errors are
 * shown as a short toast.
 */
package com.jaldezo.module_device.model.four_inch

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceContactBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.DeviceScenesSort
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SingleLiveEvent
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.adapter.four_inch.FourInchDeviceShowAdapter
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class FourInchDeviceShowViewModel : BaseViewModel() {
    val ldAllOnType = MutableLiveData<Int>()

    companion object {
        /**
         * 默认状态
         */
        const val ALL_ON_TYPE_DEFAULT = 0

        const val ALL_ON_TYPE_ON = 1
        const val ALL_ON_TYPE_OFF = 2

        const val TAG = "FourInchDeviceShowTAG"
    }

    val ldDeviceList = MutableLiveData<List<DeviceContactBean>>()

    var editMode = false
    var adapter: FourInchDeviceShowAdapter? = null
    var deviceBean: DeviceRoughBean? = null

    /**
     * Posts the device, family and user IDs to correlationList. On success it publishes the
     * returned list to ldDeviceList and hands a separate copy, typed as DeviceRoughBean, to
     * GlobalDataManager. showLoading only controls the loading dialog.
     */
    fun requestContent(showLoading: Boolean) {
        val params = HashMap<String, Any>()
        params["deviceId"] = deviceBean?.deviceId ?: ""
        params["familyId"] = deviceBean?.familyId ?: ""
        params["memberId"] = MMKVUtils.getInstance().getUserId().toString()
        params["typeId"] = Constant.CORRELATIONLIST_REQUEST_TYPE_DEVICE
        request({ getApiService().fourInchDeviceShow("correlationList", params)
        },success =  {
            ldDeviceList.value = it.correlationDeviceVOList.toMutableList()
            GlobalDataManager.updateDeviceListFromJava(it.correlationDeviceVOList.toMutableList<DeviceRoughBean>())
        }, error = {
            //失败
            Utils.showShort(it.errorMsg)
        }, isShowDialog = showLoading)
    }

    var deleteSuccess: MutableLiveData<Int> = MutableLiveData()
    /**
     * Sends the single id as a string in idList. On success it posts the adapter position rather
     * than the id, so the observer can remove that row directly.
     */
    fun delete(id: Long, position: Int) {
        val params = HashMap<String, Any>()
        params["deviceId"] = deviceBean?.deviceId ?: ""
        //删除的设备ID或场景ID
        params["idList"] = id.toString()
        params["familyId"] = deviceBean?.familyId ?: ""
        params["memberId"] = MMKVUtils.getInstance()
            .getUserId().toString()
        params["typeId"] = Constant.CORRELATIONLIST_REQUEST_TYPE_DEVICE
        request({ getApiService().deleteFourInchDevice("delete", params) }, success = {
            deleteSuccess.setValue(position)
        }, error = {
            //失败
            Utils.showShort(it.errorMsg)
        }, isShowDialog = false)
    }

    val toastLE = SingleLiveEvent<String>()

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Does nothing for a null or empty list. Otherwise each item gets orderNum = size - i. For
     * three items that gives 3, 2, 1, so the top row carries the highest number.
     */
    fun sortDeviceOrScenes(data: List<DeviceContactBean>?) {
        var deviceSortList: MutableList<DeviceScenesSort> = java.util.ArrayList()
        if (data != null && data.size > 0) {
            for (i in data.indices) {
                val deviceModel = data[i]
                val deviceScenesSort = DeviceScenesSort()
                //按照从大到小排序，server端查询出来的从小到大排序 这里将顺序颠倒
                // 当前列表(从上到下的顺序) 5 4 3 2 1
                deviceScenesSort.orderNum = (data.size - i)
                deviceScenesSort.id = deviceModel.id.toString()
                deviceSortList.add(deviceScenesSort)
                }
            val json = JSONObject()
            try {
                json["typeId"] = Constant.CORRELATIONLIST_REQUEST_TYPE_DEVICE
                json["deviceId"] = deviceBean?.deviceId ?: ""
                json["familyId"] = deviceBean?.familyId ?:  ""
                // Only the id and orderNum of each entry are set, and the list goes into the JSON
                // body under devOrSceneSorts.
                json["devOrSceneSorts"] = deviceSortList

            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val body =
                json.toString().toRequestBody("application/json".toMediaTypeOrNull())

            // The success callback is empty because the list is already shown in its new order.
            request({ getApiService().sortFourInchDeviceShow("devOrSceneSort", body) }, success = {
            }, error = {
                //失败
                Utils.showShort(it.errorMsg)
            }, isShowDialog = false)
        }
    }
    var ldOperateUpdate: MutableLiveData<Pair<DeviceContactBean, Int>> = MutableLiveData()
    /**
     * Switches one device through the general control for its deviceId and devType. The item is
     * passed as a DeviceRoughBean, so the cast fails for any object that is not one.
     */
    fun requestOperate(item: DeviceContactBean, position: Int) {
        val devId = item.deviceId
        val productKey = item.devType
        //需要给每个对象赋值Onoff
        item.onoff = item.onOff
        TuyaDeviceManager.getInstance()
            .getGeneralControl(devId, productKey)
            .switchOperate(
                item as DeviceRoughBean,
                { deviceId, state ->
                    item.onoff = state
                    // Both fields take the state the switch reported. The item and position are
                    // then posted so the adapter refreshes only that row. The failure callback is
                    // empty, so a failed switch reports nothing.
                    item.onOff = state
                    //通知适配器刷新指定位置
                    ldOperateUpdate.value = Pair(item,position)
                },
                {
                }
            )
    }

    var tyDeviceInfoBeanValue: MutableLiveData<TyDeviceInfoBean> = MutableLiveData()

}
