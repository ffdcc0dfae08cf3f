/*
 * Backs a scene panel device screen. It loads the device info and then the panel's button slots
 * into an adapter, orders and titles those slots by device type, and triggers a button press. It
 * also binds a scene or another device to a slot, removes a binding, and mirrors the device's
 * online flag from a shared home-data flow. requestContent must chain the info request before the
 * slot request. The adapter's data list is the shared state: bind and unbind callbacks edit its
 * rows in place and refresh them by position. deviceBean supplies the familyId for bindScene and
 * deleteLink and the device id that initOnlineObserve matches against, so it should be set before
 * those calls.
 */
package com.jaldezo.module_device.model.tuya.scenes_panel

import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.SceneBean
import com.jaldezo.model_base.bean.ScenePanelBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SingleLiveEvent
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceScenesPanelAdapter
import com.jaldezo.module_device.bean.ScenesPanelLinkDeviceBean
import com.jaldezo.module_device.bean.ScenesPanelLinkSceneBean
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class DeviceScenesPanelViewModel : BaseViewModel() {

    /**
     * The view model writes into this adapter's data and sends it change notifications; while it
     * is null, every list update is skipped.
     */
    var adapter: DeviceScenesPanelAdapter? = null

    // 是否为编辑模式
    var editState: ObservableBoolean = ObservableBoolean(false)

    val toastLE = SingleLiveEvent<String>()

    /**
     * Filled by getDeviceInfo with the parsed info response.
     */
    var tyDeviceInfoBeanValue: MutableLiveData<TyDeviceInfoBean> = MutableLiveData()

    /**
     * Source of familyId for the bind and unbind requests and of the id looked up in
     * initOnlineObserve; when it is null, bindScene and deleteLink send an empty familyId.
     */
    var deviceBean: DeviceRoughBean? = null

    // 设备在线状态
    val ldOnline = MutableLiveData<Int>()

    //    编辑按钮
    fun pressEdit() {
        // Flips the mode first, then copies the new value onto every row so each item can render
        // itself. A full refresh is used because every row may change.
        editState.set(!editState.get())

        adapter?.data?.forEach {
            it.locIsEditMode = editState.get()
        }

        adapter?.notifyDataSetChanged()
    }

    // 请求数据
    fun requestContent(deviceId: String, devType: String, onSuc: (() -> Unit)? = null) {

        val mmkvUtils = MMKVUtils.getInstance()
        // The logged-in user's familyId is used for both the info request and the slot request.
        val loginInfo = mmkvUtils.loginInfo

        // The panel list is requested only after the device-info call succeeds. A failed info
        // request leaves the list unloaded and shows the error message.
        getDeviceInfo(loginInfo.familyId, deviceId, devType){

            val param = HashMap<String, String>()
            param["familyId"] = loginInfo.familyId
            param["deviceId"] = deviceId

            request({ apiService.selectQjPannelScenes(param) }, {
                // The response list and its entries may be null, so both are handled null-safely.
                it?.forEach { item ->
                    if (devType == "TYSceneSwitch_6_zb") {
//                    为6路场景面板设置是否竖排显示,
                        item?.locIsVerticalEdit = true
                    }
                }

                adapter?.let { adapter ->
                    val positionStart = adapter.data.size
                    adapter.data.clear()
                    // A null response becomes an empty list, and null entries are dropped before
                    // sorting.
                    val list = (it ?: ArrayList()).filterNotNull()
                    val sortList = sortByDevTypeAppendTitle(devType, list)
                    adapter.data.addAll(sortList)

                    adapter.notifyItemRangeRemoved(0, positionStart)
                    adapter.notifyItemRangeInserted(0, sortList.size)
                }

                // Runs only on success, after the adapter already holds the new rows, even when
                // the adapter is null.
                onSuc?.invoke()

            }, { error ->
                Utils.showShort(error.errorMsg)
            }, true)

        }
    }

    /**
     * 依据设备类型对数据进行排序或插入Title
     */
    private fun sortByDevTypeAppendTitle(
        devType: String,
        list: List<ScenePanelBean>
    ): List<ScenePanelBean> {
        // Each of the three named types is re-laid out only when it returns its expected slot
        // count. With any other count, the list is returned unchanged and no titles or locIndex
        // are set. Other types fall through to the default numbering below.
        when (devType) {
            "TYSceneSwitch_6_zb" -> {
                if (list.size != 6) {
                    return list
                } else {
                    // For six slots the output order is 0,2,4,1,3,5. Each item keeps the title and
                    // locIndex of its original index, so the item from index 2 sits second and is
                    // titled with the numeral 三.
                    val newList = ArrayList<ScenePanelBean>()
                    // 按面板按键布局重新排列顺序
                    useIndexToData(0, list, newList)
                    useIndexToData(2, list, newList)
                    useIndexToData(4, list, newList)

                    useIndexToData(1, list, newList)
                    useIndexToData(3, list, newList)
                    useIndexToData(5, list, newList)
                    return newList
                }
            }
            "TYSceneSwitch_4_zb" -> {
                if (list.size != 4) {
                    return list
                } else {
                    // For four slots the output order is 0,2,1,3, and titles follow the original
                    // indices in the same way.
                    val newList = ArrayList<ScenePanelBean>()
                    // 按面板按键布局重新排列顺序
                    useIndexToData(0, list, newList)
                    useIndexToData(2, list, newList)

                    useIndexToData(1, list, newList)
                    useIndexToData(3, list, newList)
                    return newList
                }
            }
            "TYWirelessSwitch_4_zb" -> {
                if (list.size != 4) {
                    return list
                } else {
                    // Order stays 0,1,2,3, but the titles of the two middle items are swapped:
                    // item 1 gets the numeral 三 and item 2 gets 二. locIndex stays the original
                    // index.
                    val newList = ArrayList<ScenePanelBean>()
                    // 保持原有顺序，只调整Title
                    useTwoIndexToData(0, 0, list, newList)
                    useTwoIndexToData(2, 1, list, newList)

                    useTwoIndexToData(1, 2, list, newList)
                    useTwoIndexToData(3, 3, list, newList)
                    return newList
                }
            }
        }

        // Default case: titles and locIndex follow list position, and the same list is returned
        // after being changed in place.
        list.forEachIndexed { index, scenePanelBean ->
            scenePanelBean.locAddLinkDefaultTitle = getPanelTitle(index)
            scenePanelBean.locIndex = index
        }

        return list
    }

    private fun useIndexToData(
        index: Int,
        oldList: List<ScenePanelBean>,
        newList: MutableList<ScenePanelBean>
    ) {
        // Index must be below oldList's size; the size checks in the caller guarantee this.
        oldList[index].locAddLinkDefaultTitle = getPanelTitle(index)
        oldList[index].locIndex = index
        newList.add(oldList[index])
    }

    private fun useTwoIndexToData(
        newTitleIndex: Int,
        oldIndex: Int,
        oldList: List<ScenePanelBean>,
        newList: MutableList<ScenePanelBean>
    ) {
        // Title comes from newTitleIndex, while locIndex and the item picked come from oldIndex.
        oldList[oldIndex].locAddLinkDefaultTitle = getPanelTitle(newTitleIndex)
        oldList[oldIndex].locIndex = oldIndex
        newList.add(oldList[oldIndex])
    }

    /**
     * 通过下标返回Title Text
     */
    private fun getPanelTitle(position: Int): String {
        // Position is 0-based, so position 0 gets the numeral 一. Positions from 10 up get an empty
        // numeral suffix.
        return BaseApplication.getInstance()
            .getString(R.string.device_scenes_panel_default_switch_word) + makeNumToStr(position + 1)
    }

    /**
     * Nothing is sent when deviceBean is null. The 0-based position becomes a 1-based code:
     * position 2 gives switch3_value for the wireless switch or scene_3 otherwise.
     */
    fun operate(deviceBean: DeviceRoughBean?, item: ScenePanelBean, position: Int) {
        if (deviceBean != null) {
            val param = JSONObject()
            param["deviceId"] = deviceBean.deviceId
            // uuid and bindType are added only when present.
            item.uuid?.let { param["uuid"] = it }

            if (deviceBean.devType == "TYWirelessSwitch_4_zb") {
                param["code"] = "switch${position + 1}_value"
                param["value"] = "single_click"
            } else {
                param["code"] = "scene_${position + 1}"
                param["value"] = "scene"
            }
            item.bindType?.let { param["bindType"] = it }

            val body = RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                GsonUtils.GsonString(param)
            )

            request({ apiService.controlTyDeviceNew(body) }, {
                // Success only logs; no local state changes.
                Log.d("TAG", "operate suc")
            }, { error ->
                Utils.showShort(error.errorMsg)
            }, true)
        }
    }

    /**
     * 绑定情景
     */
    fun bindScene(mscenes: SceneBean, key: Int) {
        val params = JSONObject()
        params["familyId"] = deviceBean?.familyId ?: ""
        params["sceneId"] = mscenes.sceneId.toString()
        params["uuid"] = mscenes.uuid

        // Without an adapter no request is sent. key must be a valid index into the adapter data.
        adapter?.data?.let { adapterData ->
            val jsonString =
                "[{\"actionState\":\"3\",\"deviceId\":\"${adapterData[key].pannelDeviceId}\",\"actionExplain\":[{\"act\":\"alarmParams\",\"value\":\"sceneSwitch\"}]}]"
            // Parsed into a JSON array so executeAction is nested as an array rather than as a
            // quoted string.
            val array = JSONArray.parseArray(jsonString)
            params["executeAction"] = array

            request({
                // The body is serialized inside the request block, so it reflects params when the
                // request runs.
                val body = RequestBody.create(
                    "application/json".toMediaTypeOrNull(),
                    params.toString()
                )
                apiService.scenesPanelBindLink(body)
            }, {
                adapterData[key].pannelDeviceId = adapterData[key].pannelDeviceId
                // On success the slot row takes the scene's id, image, name and uuid, and bindType
                // 1 marks a scene link. Only that row is redrawn.
                adapterData[key].sceneId = mscenes.sceneId.toString()
                adapterData[key].sceneImg = mscenes.sceneImg
                adapterData[key].sceneName = mscenes.sceneName
                adapterData[key].uuid = mscenes.uuid
                adapterData[key].bindType = "1"
                adapter?.notifyItemChanged(key)
            }, { error ->
                Utils.showShort(error.errorMsg)
            }, true)
        }
    }

    /**
     * 绑定关联设备
     */
    fun bindDeviceKey(
        key: Int,
        uuid: String?,
        clickPos: Int?,
        code: Int?,
        zDeviceId: String?,
        dev: DeviceRoughBean?
    ) {
        val params = HashMap<String, String>()
        adapter?.data?.let { oldData ->
            params["devId"] = oldData[key].pannelDeviceId ?: ""
            params["familyId"] = deviceBean?.familyId.toString()
            // Both null and empty zDeviceId fall back to the selected device's own id.
            if (TextUtils.isEmpty(zDeviceId)) {
                // 没有zDeviceId时使用设备自身的id
                params["bindId"] = dev?.deviceId ?: ""
            } else {
                params["bindId"] = zDeviceId ?: ""
            }
            // 多路场景情况下的一些处理
            // 给code赋值
            when {
                dev?.devType?.startsWith("TYSwitch_") == true || dev?.devType?.startsWith("TYDuoMeiSwitch_") == true -> {
                    // code is a 0-based channel index, and null counts as 0; code 2 gives
                    // switch_3.
                    params["code"] = "switch_" + (1 + (code ?: 0))
                }
                dev?.devType == "TYCurtainSwitch_1_zb" -> {
                    params["code"] = "control"
                }
                dev?.devType == "TYCurtainSwitch_2_zb" -> {
                    // Only channels 0 and 1 map to a code; any other value leaves code out of
                    // params.
                    when (code) {
                        0 -> params["code"] = "control"
                        1 -> params["code"] = "control_2"
                        else -> {}
                    }
                }
                else -> {
                    // Any other device type sends an empty code.
                    params["code"] = ""
                }
            }
            // bindType 2 marks a device link, as opposed to 1 for a scene link.
            params["bindType"] = "2"


            request({ apiService.bindSceneKey("switchBindDevice", params) }, {
                // Device links reuse the scene fields of the row: the device id goes into both
                // sceneId and uuid.
                oldData[key].sceneId = dev?.deviceId
                oldData[key].sceneName = dev?.deviceName
                oldData[key].sceneImg = dev?.deviceBigImg
                oldData[key].uuid = dev?.deviceId
                oldData[key].bindType = "2"
                adapter?.notifyItemChanged(key)
            }, { error ->
                Utils.showShort(error.errorMsg)
            }, true)
        }
    }

    /**
     * 解绑情景
     */
    fun deleteLink(
        item: ScenePanelBean, position: Int, notifyAdapter: Boolean = true,
        onSuc: (() -> Unit)? = null,
        onError: (() -> Unit)? = null
    ) {
        val params = JSONObject()
        params["familyId"] = deviceBean?.familyId ?: ""
        // The slot is identified only by its pannelDeviceId within the family.
        params["deviceId"] = item.pannelDeviceId

        request({
            val body = RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                params.toString()
            )
            apiService.scenesPanelDeleteLink(body)
        }, {
            // Only uuid is cleared locally; the other scene fields remain on the item.
            item.uuid = null
            // Callers passing false must refresh the row themselves.
            if (notifyAdapter) {
                adapter?.notifyItemChanged(position)
            }

            onSuc?.invoke()
        }, { error ->
            Utils.showShort(error.errorMsg)
            // Runs after the error message is shown.
            onError?.invoke()
        }, true)
    }

    fun replaceDeviceLink(content: ScenesPanelLinkDeviceBean) {
        // panelPosition is the adapter index of the slot being rebound.
        bindDeviceKey(
            content.panelPosition,
            content.uuid,
            content.pos,
            content.code,
            content.zDeviceId,
            content.dev
        )
    }

    fun replaceSceneLink(content: ScenesPanelLinkSceneBean) {
        bindScene(content.scene, content.panelPosition)
    }

    /**
     * 初始化在线状态监听
     */
    fun initOnlineObserve() {
        // Runs in viewModelScope, so collection stops when the view model is cleared. Each call
        // starts another collector.
        viewModelScope.launch {
            GlobalDataManager.homeDataFlow
                .filterNotNull()
                .map { homeData ->
                    // 取出 deviceList 中符合条件的第一个设备
                    homeData.deviceList.firstOrNull { roughBean ->
                        roughBean.deviceId == deviceBean?.deviceId
                    }
                }
                .collect { roughBean ->
                    if (roughBean != null) {
                        // Emissions where the device is not found leave the last posted status
                        // unchanged.
                        ldOnline.postValue(roughBean.online)
                    }
                }
        }
    }

    /**
     * 获取设备信息
     */
    fun getDeviceInfo(
        familyId: String,
        deviceId: String,
        deviceType: String,
        onSuc: (() -> Unit)? = null
    ) {
        val param = HashMap<String, Any>()
        param["deviceId"] = deviceId
        param["familyId"] = familyId
        param["deviceType"] = deviceType

        request({ apiService.getTyCommonData("deviceInfo", param) }, {
            // Re-serializing and parsing converts the untyped response into TyDeviceInfoBean.
            val deviceInfoBean = GsonUtils.GsonToBean(
                GsonUtils.GsonString(it),
                TyDeviceInfoBean::class.java
            )
            // postValue delivers to observers later on the main thread, so onSuc may run before
            // observers see the new info.
            tyDeviceInfoBeanValue.postValue(deviceInfoBean)
            onSuc?.invoke()
        }, { error ->
            Utils.showShort(error.errorMsg)
        }, true)
    }

    /**
     * Maps 1 to 10 to Chinese numerals; any other number gives an empty string.
     */
    private fun makeNumToStr(num: Int): String {
        return when (num) {
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            7 -> "七"
            8 -> "八"
            9 -> "九"
            10 -> "十"
            else -> ""
        }
    }
}
