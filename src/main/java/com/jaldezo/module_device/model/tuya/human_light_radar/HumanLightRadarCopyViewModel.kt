/*
 * Backs the screen that copies a human light radar's parameters to other devices of the same type.
 * The device list is loaded either from a fixed sample set or from the server, and each entry is
 * wrapped as a CopyDeviceWrapper. The entry whose id matches deviceBean is flagged as the copy
 * source, and the result is posted to ldDeviceList. parameterSync and controlDevice send requests
 * built from deviceBean's id, and initOnlineObserve mirrors that device's online status from the
 * global home data flow. deviceBean has to be assigned before any of these calls, because an unset
 * device makes every request carry an empty id.
 */
package com.jaldezo.module_device.model.tuya.human_light_radar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TuyaStatusBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SingleLiveEvent
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.adapter.CopyDeviceWrapper
import com.jaldezo.module_device.adapter.DeviceScenesPanelAdapter
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import java.util.TreeMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * @Describe:复制人体光照雷达指令Model
 */
class HumanLightRadarCopyViewModel : BaseViewModel() {

    private val TAG = "HLRHVMSLog"

    val toastLE = SingleLiveEvent<String>()
    var tyDeviceInfoBeanValue = MutableLiveData<TyDeviceInfoBean>()
    /**
     * Both loaders replace this list as a whole with postValue, so either can run off the main
     * thread.
     */
    val ldDeviceList = MutableLiveData<MutableList<CopyDeviceWrapper>>()
    /**
     * Carries the source device's online field as pushed by initOnlineObserve; the sample data
     * uses 1 for online and 0 for offline.
     */
    val ldOnline = MutableLiveData<Int>()

    /**
     * Set to true only after a successful sync; a failed sync shows a toast and leaves this value
     * unchanged.
     */
    val parameterSyncResult = MutableLiveData<Boolean>()

    /**
     * Source device for every request; a null device or id is sent as an empty string instead of
     * stopping the call.
     */
    var deviceBean: DeviceRoughBean? = null
    var adapter: DeviceScenesPanelAdapter? = null

    /**
     * Builds eight entries without a network call: the current source, two online devices with the
     * first preselected, one offline device, then four online ones named _03 to _06 by the loop
     * over 3..6.
     */
    fun loadMockData(currentDeviceId: String) {
        val originList = mutableListOf<CopyDeviceWrapper>()

        // 1. 当前设备
        val curBean = DeviceRoughBean().apply {
            deviceName = "人体光照雷达(当前)"
            roomName = "卧室"
            online = 1
            deviceImg = "https://images.tuyacn.com/smart/icon/ay1536647249679l20S5/1562657223395c879373.png"
        }
        originList.add(CopyDeviceWrapper(curBean, isCurrentSource = true))

        // 2. 同类型设备
        // 示例数据：在线
        val d1 = DeviceRoughBean().apply { deviceName = "人体光照雷达_01"; roomName = "客厅"; online = 1; deviceImg = "" }
        originList.add(CopyDeviceWrapper(d1, isSelected = true))

        val d2 = DeviceRoughBean().apply { deviceName = "人体光照雷达_02"; roomName = "书房"; online = 1; deviceImg = "" }
        originList.add(CopyDeviceWrapper(d2, isSelected = false))

        // 示例数据：离线
        val d3 = DeviceRoughBean().apply { deviceName = "人体光照雷达_离线"; roomName = "厨房"; online = 0; deviceImg = "" }
        originList.add(CopyDeviceWrapper(d3))

        // 生成更多 Mock
        for (i in 3..6) {
            val d = DeviceRoughBean().apply { deviceName = "人体光照雷达_0$i"; roomName = "次卧"; online = 1; deviceImg = "" }
            originList.add(CopyDeviceWrapper(d, isSelected = false))
        }

        ldDeviceList.postValue(originList)
    }
    // =========================
    // 获取人体光照分组指令设备列表
    // =========================
    fun getHumanLightRadarParameterList() {

        val loginInfo = MMKVUtils.getInstance().loginInfo

        // 请求参数
        val map = HashMap<String, Any>()
        // The family id comes from the stored login info, so a logged-in session is expected here.
        map["familyId"] = loginInfo.familyId
        map["deviceId"] = deviceBean?.deviceId ?: ""
        map["pid"] = deviceBean?.ensureType ?: ""

        request(
            {
                apiService.getHumanLightRadarParameterList(map)
            },
            { dataList ->
                KLog.e("getHumanLightRadarParameterList", dataList.toString())
                val finalList = ArrayList<CopyDeviceWrapper>()

                // Each returned item whose deviceId equals the source id becomes the copy source,
                // and all others get default flags, keeping server order; an empty response posts
                // an empty list and clears the screen.
                if (dataList.isNotEmpty()) {
                    dataList.forEach { item ->
                        if (item.deviceId == deviceBean?.deviceId) {
                            val bean = DeviceRoughBean().apply {
                                deviceName = item.deviceName
                                deviceName = item.deviceName
                                roomName = item.roomName
                                online = item.online
                                deviceImg = item.deviceImg
                            }
                            finalList.add(CopyDeviceWrapper(item, isCurrentSource = true))
                        } else {
                            val bean = DeviceRoughBean().apply {
                                deviceName = item.deviceName
                                deviceName = item.deviceName
                                roomName = item.roomName
                                online = item.online
                                deviceImg = item.deviceImg
                            }
                            finalList.add(CopyDeviceWrapper(item))
                        }

                    }
                }
                ldDeviceList.postValue(finalList)
            },
            {
                // On failure only a toast is shown, so the previously posted list stays on screen.
                Utils.showShort(it.errorMsg)
            },
            true
        )
    }


    // =========================
    // 参数同步
    // =========================
    fun parameterSync(controlDevIds: List<String>) {

        val map = HashMap<String, Any>()

        map["deviceId"] = deviceBean?.deviceId ?: ""
        // Sent as a list inside a JSON request body, whereas the list load passes its map
        // directly.
        map["controlDevIds"] = controlDevIds
        KLog.d("param", map)
        request(
            { apiService.humanLightRadarParameterSync(Utils.getRequestBody(map)) },
            { parameterSyncResult.value = true },
            { e -> Utils.showShort(e.errorMsg) },
            true
        )
    }

    // =========================
    // 控制设备
    // =========================
    fun controlDevice(
        code: String?,
        value: String?
    ) {

        // A null or empty code or value returns before anything is built, so no request goes out.
        if (code.isNullOrEmpty() || value.isNullOrEmpty()) return

        val loginInfo = MMKVUtils.getInstance().loginInfo

        // A TreeMap sends the keys in sorted order: commandList, deviceId, familyId.
        val map = TreeMap<String, String>()
        map["deviceId"] = deviceBean?.deviceId ?: ""
        map["familyId"] = loginInfo.familyId

        val array = JSONArray()
        val item = JSONObject()

        // The value stays a string, so value "1" is serialized as "1" and not as the number 1.
        item["code"] = code
        item["value"] = value
        array.add(item)

        // The form field holds a one-element JSON array as text, with one object carrying code and
        // value.
        map["commandList"] = array.toJSONString()

        KLog.d("mapmapmap", map)

        request(
            { apiService.controlTyDevice(map) },
            { },
            { Utils.showShort(it.errorMsg) },
            true
        )
    }

    // =========================
    // 初始化设备在线观察
    // =========================
    fun initOnlineObserve() {
        // Collection runs for the ViewModel's lifetime, and each new home snapshot is searched for
        // the source device by id.
        viewModelScope.launch {
            GlobalDataManager.homeDataFlow
                .filterNotNull()
                .map { home ->
                    home.deviceList.firstOrNull {
                        it.deviceId == deviceBean?.deviceId
                    }
                }
                .collect { device ->

                    if (device == null) return@collect

                    ldOnline.postValue(device.online)
                }
        }
    }

    // =========================
    // MQ相关
    // =========================
    fun initMQ() {
        // 空实现
    }

    fun removedMqListener() {
        // 空实现
    }

    /**
     * 解析 MQ 消息
     */
    fun doMQ(msg: String?) {
        try {
            // A message that fails to parse is caught below, where only its stack trace is
            // printed.
            val data = GsonUtils.GsonToBean(msg, TuyaStatusBean::class.java)
            val cmd = data.cmd
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
