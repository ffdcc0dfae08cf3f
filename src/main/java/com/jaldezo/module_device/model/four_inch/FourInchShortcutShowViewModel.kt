/*
 * Backs a four-inch screen's home shortcut list. It loads the shortcuts for `deviceBean` from
 * `apiService` and deletes, pins or reorders them on the server, reporting results through
 * LiveData fields the screen observes. Devices are switched through `TuyaDeviceManager`, and
 * scenes are triggered by id. Set `deviceBean` before calling any request, because every request
 * sends its `deviceId` and `familyId`, falling back to empty strings when it is null.
 */
package com.jaldezo.module_device.model.four_inch

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.DeviceScenesSort
import com.jaldezo.model_base.bean.ShortcutResponseBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.SingleLiveEvent
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.adapter.four_inch.FourInchShortcutShowAdapter
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 四寸屏 首页快捷
 */
class FourInchShortcutShowViewModel : BaseViewModel() {

    var adapter : FourInchShortcutShowAdapter ?= null
    /**
     * 基本信息
     */
    var deviceBean:DeviceRoughBean? = null

    var editMode = false

    //初始化页面时的全关全开设置: 0=默认， 1=全开， 2=全关
    val ldAllOnType = MutableLiveData<Int>()

    /**
     * 快捷列表@是否是删除刷新：
     */
    val ldShortcutList = MutableLiveData<Pair<List<ShortcutResponseBean>,Boolean>>()

    /**
     * 删除成功的回调
     */
    var deleteSuccess = MutableLiveData<Int>()

    /**
     * 置顶成功的回调
     */
    var topSuccess = MutableLiveData<Int>()

    /**
     * 弹出 Toast 消息
     */
    val toastLE = SingleLiveEvent<String>()


    var tyDeviceInfoBeanValue = MutableLiveData<TyDeviceInfoBean?>()

    /**
     * 操作后更新单个item数据
     */
    var ldOperateUpdate = MutableLiveData<Pair<ShortcutResponseBean, Int>>()


    /**
     * 请求列表
     */
    fun requestContent(showLoading:Boolean,isFromDelete:Boolean){
        val map = HashMap<String, Any>()
        map["deviceId"] = deviceBean?.deviceId ?: ""
        map["familyId"] = deviceBean?.familyId ?: ""

        request(
            {apiService.fourInchShortcutShow(map)},
            {
                // Copies into a mutable list so a null response becomes an empty list and the
                // extra entry can be inserted.
                val list = ArrayList<ShortcutResponseBean>()
                if (it!=null) list.addAll(it)
                // Only lists longer than two get a blank bean at index 2; five shortcuts become
                // six entries, while two or fewer stay unchanged.
                if (list.size > 2){
                    list.add(2,ShortcutResponseBean())
                }

                // The flag travels with the list so the observer can tell a refresh after deletion
                // from a normal load.
                ldShortcutList.value = Pair(list,isFromDelete)
            },
            {
                Utils.showShort(it.errorMsg)
            },showLoading

        )
    }

    /**
     * 删除
     */
    fun delete(id:String,position:Int){
        val map = HashMap<String, Any>()
        map["screenDeviceId"] = deviceBean?.deviceId ?: ""
        map["uuids"] = id
        map["familyId"] = deviceBean?.familyId ?: ""

        request(
            {apiService.deleteFourInchShortcut("delete",map)},
            {
                // Emits the caller's position rather than a server value, so the observer must
                // still hold that list to remove the right item.
                deleteSuccess.value = position
            },
            {
                Utils.showShort(it.errorMsg)
            },false

        )
    }

    /**
     * 快捷置顶
     */
    fun requestTop(id:String,position:Int){
        val map = HashMap<String, Any>()
        map["deviceId"] = deviceBean?.deviceId ?: ""
        map["uuid"] = id
        map["familyId"] = deviceBean?.familyId ?: ""

        request(
            {apiService.topFourInchShortcut(map)},
            {
                // Like deletion, success reports only the position passed in; the list itself is
                // not reordered here.
                topSuccess.value = position
            },
            {
                Utils.showShort(it.errorMsg)
            },false

        )
    }


    /**
     * 快捷内的顺序排列
     * sortModelList :
     * orderNum : 12
     * uuid: "123456"
     */
    fun sortDeviceOrScenes(data : List<ShortcutResponseBean> ?){
        val list = ArrayList<DeviceScenesSort>()
        // A null or empty list sends no sort request at all.
        if (data != null && data.size > 0){
            for (i in 0 until data.size){
                val it = data[i]
                // Entries without a uuid are skipped but still consume their index, so order
                // numbers can have gaps.
                if (TextUtils.isEmpty(it.uuid)) continue
                val temp = DeviceScenesSort()
                // 按照当前位置倒序, 也就是说位置越靠前, 序号就越大
                temp.orderNum = data.size - i
                temp.uuid = it.uuid
                list.add(temp)
            }
            val json = JSONObject()
            try {
                json["deviceId"] = deviceBean?.deviceId ?: ""
                json["familyId"] = deviceBean?.familyId ?: ""
                json["sortModelList"] = list
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The order list is sent as a JSON body rather than as map parameters like the other
            // requests.
            val requestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
            request(
                {apiService.sortFourInchShortcut("sort",requestBody)},
                {

                },
                {
                    // A successful sort does nothing, so the list shown on screen is not refreshed
                    // from the server.
                    Utils.showShort(it.errorMsg)
                },false

            )
        }

    }

    /**
     * 请求控制设备
     */
    fun requestOperateDevice(item: ShortcutResponseBean, position: Int) {
        // Builds a temporary bean from the shortcut, using its uuid as the device id, because the
        // control API takes a `DeviceRoughBean`.
        val deviceRoughBean = DeviceRoughBean().apply {
            devType = item.devType
            onoff = item.onOff
            deviceId = item.uuid
            groupDevice = 0             //普通设备
        }

        TuyaDeviceManager.getInstance().getGeneralControl(
            deviceRoughBean.deviceId,
            deviceRoughBean.devType
        ).apply {
            // On success the new state is written both to the temporary bean and to the shortcut
            // item, then published with its position for a single-item refresh; failure is
            // ignored.
            switchOperate(deviceRoughBean,
                { devId, isSuccessOrOnoff ->
                    deviceRoughBean.onoff = isSuccessOrOnoff
                    item.onOff = isSuccessOrOnoff
                    ldOperateUpdate.value = Pair(item, position)
                },
                {
                }
            )

        }
    }


    /**
     * 控制操作: 场景
     */
    fun requestOperateScene(item: ShortcutResponseBean, position: Int) {
        request(
            {
                val map = HashMap<String, Long>()
                // The scene request is keyed by the item's `id`, not its uuid as the device
                // requests are.
                map["sceneId"] = item.id.toLong()
                apiService.triggerScene(map)
            },
            {
            },
            {Utils.showLong(it.errorMsg)},false

        )
    }

    override fun onCleared() {
        super.onCleared()
    }
    companion object{
        const val TAG = "FourInchDeviceShowTAG"
        /**
         * These values match the 0, 1 and 2 states documented for `ldAllOnType`.
         */
        const val ALL_ON_TYPE_DEFAULT = 0
        const val ALL_ON_TYPE_ON = 1
        const val ALL_ON_TYPE_OFF = 2
    }
}
