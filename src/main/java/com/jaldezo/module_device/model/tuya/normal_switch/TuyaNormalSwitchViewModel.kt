/*
 * Runs the screen for a multi-key Tuya wall switch: it loads the device's keys, shows each as an
 * adapter row, sends on/off and rename commands, and keeps the rows in step with pushed status
 * messages. requestContent builds the rows and gives each one a locIndex, and every command and
 * push later finds its row through "switch_N", where N is locIndex + 1. Each path that changes the
 * rows then recomputes ldAllOnType, except on the TYSwitch_1_zb type. Set deviceBean, adapter and
 * lifecycle first, because requestContent and initRabbitMq return early or bind with whatever
 * those fields hold.
 */
package com.jaldezo.module_device.model.tuya.normal_switch

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.base.BaseApiResponse
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TuyaNormalSwitchAdapterBean
import com.jaldezo.model_base.bean.TuyaStatus
import com.jaldezo.model_base.bean.TySwitchBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SingleLiveEvent
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.TuyaNormalSwitchAdapter
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class TuyaNormalSwitchViewModel : BaseViewModel() {
    /**
     * Passed to PageCommonManager.bind in initRabbitMq, so it must be set before that call.
     */
    var lifecycle: Lifecycle? = null
    /**
     * Holds the rows that every update path reads and writes; while it is null, loading, commands
     * and pushes change no rows.
     */
    var adapter: TuyaNormalSwitchAdapter? = null
    /**
     * requestContent and initRabbitMq return at once while this is null; operate and operateAll
     * use the instance passed to them instead.
     */
    var deviceBean: DeviceRoughBean? = null
    /**
     * Holds one of the ALL_ON_TYPE constants, set by updateAllOnUI or ahead of time by turnAllOn
     * and turnAllOff.
     */
    val ldAllOnType: MutableLiveData<Int> = MutableLiveData()

    /**
     * The last successful switch-info response, replaced on each requestContent.
     */
    var tySwitchBean: TySwitchBean? = null
    /**
     * The online value of this device as found in the latest home data from initOnlineObserve.
     */
    val ldOnline = MutableLiveData<Int>()

    companion object {
        const val ALL_ON_TYPE_DEFAULT = 0
        const val ALL_ON_TYPE_ON = 1
        const val ALL_ON_TYPE_OFF = 2
    }

    var editState: ObservableBoolean = ObservableBoolean(false)

    val toastLE = SingleLiveEvent<String>()

    /**
     * Posted by getDeviceInfo after each successful device-info request.
     */
    var tyDeviceInfoBeanValue = MutableLiveData<TyDeviceInfoBean>()


    /**
     * Chains two requests: switch info is fetched only from the success callback of getDeviceInfo,
     * so a failed device-info request leaves the rows unchanged. The deviceId argument is used for
     * device info, while switch info uses deviceBean.deviceId.
     */
    fun requestContent(deviceId: String, devType: String, onSuc: (() -> Unit)? = null) {
        val deviceBean = deviceBean ?: return
        getDeviceInfo(MMKVUtils.instance.loginInfo.familyId, deviceId, devType) {
            val param = HashMap<String, Any>()
            param["devId"] = deviceBean.deviceId
            request({ getApiService().tuyaDeviceSwitchInfo("info", param) }, {
                tySwitchBean = it
                adapter?.let { adapter ->
                    adapter.data.clear()

                    // Each key's state comes from the upgradeStatus entry whose code equals the
                    // key, as a string read with toBoolean. For example, "true" gives onoff 1,
                    // while a missing entry falls back to "false" and gives 0.
                    val list = sortByDevTypeAppendTitle(
                        devType,
                        it.device_multikey_list.map { item ->
                            val upgradeStatusOnKey =
                                it.upgradeStatus.firstOrNull { value -> value.code == item.key }
                            val onOff = upgradeStatusOnKey?.value ?: "false"

                            item.onoff = if (onOff.toBoolean()) {
                                1
                            } else {
                                0
                            }

                            TuyaNormalSwitchAdapterBean(
                                item,
                            )
                        })
                    adapter.data.addAll(list)
                    adapter.notifyDataSetChanged()

                    // A single-key switch has no all-on state, so ldAllOnType is left as it is.
                    if (this.deviceBean?.devType != "TYSwitch_1_zb") {
                        updateAllOnUI(list)
                    }
                }

                // Called only after the switch-info request succeeds, once the rows are in place.
                onSuc?.invoke()

            }, {}, true)

        }

    }


    /**
     * 更新场景面板的全开off互转
     */
    private fun updateAllOnUI(list: List<TuyaNormalSwitchAdapterBean>) {
        // Every key on gives ON, no key on gives OFF, and a mix gives DEFAULT. For example,
        // [1,0,1] gives DEFAULT, and an empty list has no key on, so it gives OFF.
        val findOn = list.firstOrNull { it.multikeyBean.onoff == 1 }

        if (findOn != null) {
            val findOff = list.firstOrNull { it.multikeyBean.onoff == 0 }
            if (findOff == null) {
                ldAllOnType.value = ALL_ON_TYPE_ON
            } else {
                ldAllOnType.value = ALL_ON_TYPE_DEFAULT
            }
        } else {
            ldAllOnType.value = ALL_ON_TYPE_OFF
        }
    }

    /**
     * Keeps the row's source index as locIndex while newList takes the display order. For example,
     * with the 0,2,1,3 order the second row shown has locIndex 2 and controls switch_3.
     */
    private fun useIndexToData(
        index: Int,
        list: List<TuyaNormalSwitchAdapterBean>,
        newList: MutableList<TuyaNormalSwitchAdapterBean>
    ) {
        list[index].locIndex = index
        newList.add(list[index])
    }

    private fun getPanelTitle(position: Int): String {
        // Builds the device name, or the default title if there is none, followed by position + 1,
        // so position 0 ends in 1.
        return "${deviceBean?.deviceName ?: BaseApplication.instance.getString(R.string.device_scenes_panel_default_title)}${position + 1}"
    }


    /**
     * 控制
     * @param item TuyaNormalSwitchAdapterBean
     * @param deviceBean DeviceRoughBean?
     * @param position Int
     */
    fun operate(
        item: TuyaNormalSwitchAdapterBean,
        deviceBean: DeviceRoughBean?,
        position: Int,
    ) {
        // Here position is a locIndex, so the command code is switch_{position+1}. The value sent
        // is the opposite of the row's current onoff, as a string: a row with locIndex 1 that is
        // on sends {"code":"switch_2","value":"false"}.
        val param = HashMap<String, Any>()
        // A null deviceBean throws at the non-null assertion before any request is sent.
        param["deviceId"] = deviceBean?.deviceId!!
        val array = JSONArray()
        val obj = JSONObject()
        obj["code"] = "switch_${position + 1}"
        val toFloat = if (item.multikeyBean.onoff == 1) {
            "false"
        } else {
            "true"
        }
        obj["value"] = toFloat
        array.add(obj)
        // The server receives the command array as a JSON string, not as a nested object.
        param["commandList"] = array.toJSONString()

        request({ sendControlRequest(param) }, {
            // On success the row is set to the state that was requested, with no re-fetch from the
            // server.
            val value = toFloat == "true"
            val toInt = if (value) {
                1
            } else {
                0
            }
            // first needs a row whose locIndex equals position, and throws if there is none.
            adapter?.data?.first { it.locIndex == position }?.multikeyBean?.onoff = toInt
            adapter?.notifyDataSetChanged()

            if (deviceBean?.devType != "TYSwitch_1_zb") {
                adapter?.data?.let { data ->
                    updateAllOnUI(data)
                }
            }


        }, {
            // On failure the rows are not touched, so they still show the earlier state.
            Utils.showShort(it.errorMsg)
        }, true)
    }

    /**
     * 接口请求改名称
     * @param newName String
     * @param deviceBean DeviceRoughBean?
     * @param position Int
     */
    fun requestChangeName(newName: String, deviceBean: DeviceRoughBean?, position: Int) {
        val param = HashMap<String, Any>()
        // deviceId and vendorName are both asserted non-null, and the key follows the same
        // switch_{position+1} rule as in operate.
        param["devId"] = deviceBean?.deviceId!!
        param["devNote"] = newName
        param["key"] = "switch_${position + 1}"
        param["vendorName"] = deviceBean.vendorName!!

        request({ getApiService().tuyaChangeSwitchName(param) }, {
            // Only the local row is renamed, and only after the server accepts the change.
            adapter?.data?.first { it.locIndex == position }?.multikeyBean?.keyName = newName
            adapter?.notifyDataSetChanged()
        }, {
            Utils.showShort(it.errorMsg)
        }, true)
    }


    /**
     * 全开全关
     * @param newOnOff Boolean
     * @param deviceBean DeviceRoughBean?
     */
    fun operateAll(
        newOnOff: Boolean,
        deviceBean: DeviceRoughBean?
    ) {
        val allData = adapter?.data
        // With no adapter or no rows, nothing is sent.
        if (allData.isNullOrEmpty()) return
        val param = HashMap<String, Any>()
        param["deviceId"] = deviceBean?.deviceId!!
        val array = JSONArray()
        // Sends one command per row, named from its locIndex, and every command carries the same
        // "true" or "false" value.
        allData.forEach { data ->
            val obj = JSONObject()

            obj["code"] = "switch_${data.locIndex + 1}"
            obj["value"] = newOnOff.toString()

            array.add(obj)

        }

        param["commandList"] = array.toJSONString()

        // On success every row takes the new state, and ldAllOnType keeps the value its caller
        // set, since updateAllOnUI runs only on failure.
        request({ sendControlRequest(param) }, {
            allData.forEach { data ->
                data.multikeyBean.onoff = if (newOnOff) {
                    1
                } else {
                    0
                }
            }

            adapter?.notifyDataSetChanged()
        }, {
            // The rows still hold their old states here, so this recomputes the all-on value from
            // what the keys actually show.
            updateAllOnUI(allData)
            Utils.showShort(it.errorMsg)
        }, true)

    }

    /**
     * Both single and all-key commands go through here, using the "control" action.
     */
    private suspend fun sendControlRequest(param: HashMap<String, Any>): BaseApiResponse<Any> {
        return getApiService().controlTyDevice("control", param)
    }


    /**
     * 规则:
     * TYSwitch_4_zb 四路开关按 0,2,1,3 重排, TYDuoMeiSwitch_4_zb 保持原顺序, 均要求正好四路;
     * 其他类型只按顺序设置 locIndex
     * @param devType String?
     * @param list List<TuyaNormalSwitchAdapterBean>
     * @return List<TuyaNormalSwitchAdapterBean>
     */
    private fun sortByDevTypeAppendTitle(
        devType: String?,
        list: List<TuyaNormalSwitchAdapterBean>
    ): List<TuyaNormalSwitchAdapterBean> {

        return if (devType == "TYSwitch_4_zb" || devType == "TYDuoMeiSwitch_4_zb") {
            // Any other key count is returned as it is, and this function sets no locIndex on it.
            if (list.size != 4) return list
            val newList = mutableListOf<TuyaNormalSwitchAdapterBean>()
            if (devType == "TYDuoMeiSwitch_4_zb") {
                useIndexToData(0, list, newList)
                useIndexToData(1, list, newList)
                useIndexToData(2, list, newList)
                useIndexToData(3, list, newList)
            } else {
                useIndexToData(0, list, newList)
                useIndexToData(2, list, newList)
                useIndexToData(1, list, newList)
                useIndexToData(3, list, newList)
            }
            newList
        } else {
            // onEach returns the same list, so each row's locIndex is simply its position.
            var index = 0
            list.onEach {
                it.locIndex = index
                index++
            }
        }
    }


    /**
     * 初始化dp监听
     */
    fun initRabbitMq() {
        val deviceBean = deviceBean ?: return
        // Binds two push channels, one named by deviceId and one by the family; both pass a
        // message on only if it contains this device's devId.
        PageCommonManager.getInstance().bind(deviceBean.deviceId, lifecycle,
            CommonCallbacks().apply {
                onDispatch { originalMsg ->
                    try {
                        val deviceBean = this@TuyaNormalSwitchViewModel.deviceBean ?: return@onDispatch
                        // Any exception while parsing or updating is caught, and that message is
                        // dropped.
                        val tuyaDeviceStatus =
                            JSONObject.parseObject(originalMsg.originalMsg, TuyaStatus::class.java)

                        if (originalMsg.originalMsg.isNullOrEmpty()) return@onDispatch
                        // The match is a raw substring check for "devId":"<id>" written with no
                        // spaces, so any other layout of the JSON is ignored.
                        if (originalMsg.originalMsg.contains("\"devId\":\"${deviceBean.deviceId}\"")) {
                            // 设备状态推送: 按 switch_N 更新对应开关
                            tuyaDeviceStatus.status?.forEach { devStatus ->
                                if (devStatus.code?.startsWith("switch_") == true) {
                                    // "switch_3" gives 3, which maps to locIndex 2. A code such as
                                    // "switch_x", or one with no matching key, is skipped.
                                    val index = devStatus.code!!.substring(7).toIntOrNull() ?: return@forEach
                                    // Only a value equal to Boolean true gives 1; any other value,
                                    // including null, gives 0.
                                    val toInt = if (devStatus.value == true) {
                                        1
                                    } else {
                                        0
                                    }
                                    // Unlike operate, firstOrNull is used here, so a code with no
                                    // matching row changes nothing.
                                    adapter?.data?.firstOrNull { it.locIndex == index - 1 }?.multikeyBean?.onoff =
                                        toInt


                                }
                            }

                            adapter?.notifyDataSetChanged()

                            if (this@TuyaNormalSwitchViewModel.deviceBean?.devType != "TYSwitch_1_zb") {
                                adapter?.data?.let { data ->
                                    updateAllOnUI(data)
                                }
                            }

                        }


                    } catch (e: Exception) {
                    }

                }
            })

        // Same handling as the device channel, applied to messages on the family channel.
        PageCommonManager.getInstance().bind(
            "familyId_${MMKVUtils.instance.familyId}",
            lifecycle,
            CommonCallbacks().apply {
                onDispatch {
                    try {
                        val deviceBean = this@TuyaNormalSwitchViewModel.deviceBean ?: return@onDispatch
                        val tuyaDeviceStatus =
                            JSONObject.parseObject(it.originalMsg, TuyaStatus::class.java)

                        if (it.originalMsg.isNullOrEmpty()) return@onDispatch
                        if (it.originalMsg.contains("\"devId\":\"${deviceBean.deviceId}\"")) {
                            // 家庭频道推送: 只处理本设备的 switch_N 状态
                            tuyaDeviceStatus.status?.forEach { devStatus ->
                                if (devStatus.code?.startsWith("switch_") == true) {
                                    val index = devStatus.code!!.substring(7).toIntOrNull() ?: return@forEach
                                    val toInt = if (devStatus.value == true) {
                                        1
                                    } else {
                                        0
                                    }
                                    adapter?.data?.firstOrNull { it.locIndex == index - 1 }?.multikeyBean?.onoff =
                                        toInt

                                }
                            }

                            adapter?.notifyDataSetChanged()

                            if (this@TuyaNormalSwitchViewModel.deviceBean?.devType != "TYSwitch_1_zb") {
                                adapter?.data?.let { data ->
                                    updateAllOnUI(data)
                                }

                            }


                        }


                    } catch (e: Exception) {
                    }

                }
            })
    }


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
        // The response is serialized and read back with Gson to get a TyDeviceInfoBean. A failure
        // runs the empty callback, so onSuc is never called and nothing is shown to the user.
        request({ getApiService().getTyCommonData("deviceInfo", param) }, {
            val tyDeviceInfoBean =
                GsonUtils.GsonToBean(GsonUtils.GsonString(it), TyDeviceInfoBean::class.java)
            tyDeviceInfoBeanValue.postValue(tyDeviceInfoBean)
            onSuc?.invoke()
        }, {

        }, true)


    }

    fun turnAllOn() {
        // The all-on state is set before the request returns. On failure, operateAll restores it
        // from the keys' actual states.
        ldAllOnType.value = ALL_ON_TYPE_ON
        operateAll(true, deviceBean)
    }

    /**
     * Sets OFF before the request returns; on failure operateAll recomputes it from the keys'
     * states.
     */
    fun turnAllOff() {
        ldAllOnType.value = ALL_ON_TYPE_OFF
        operateAll(false, deviceBean)
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun initOnlineObserve() {
        // The collector runs until viewModelScope is cancelled, and each call starts another one.
        // It skips null home data and homes that don't list the device, and reads deviceBean again
        // for each emission.
        viewModelScope.launch {
            GlobalDataManager.homeDataFlow.filterNotNull()
                .map { home -> home.deviceList.firstOrNull { it.deviceId == deviceBean?.deviceId } }
                .collect { device ->
                    if (device == null) return@collect
                    ldOnline.postValue(device.online)
                }
        }
    }
}
