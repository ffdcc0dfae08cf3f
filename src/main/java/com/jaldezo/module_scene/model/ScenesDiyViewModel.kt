/*
 * Holds the state of a custom-remote scene editor and loads the remote's key layout.
 * getTuyaInfraredDiyInfo sends a request, parses the reply and publishes the TuyaRemoteKeysBean
 * through remoteKeysBean for observers. Tab flags, speed and mode labels and save behave as in the
 * other scene-action editors, and a finished SceneAction is posted on the default EventBus.
 */
package com.jaldezo.module_scene.model

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_scene.bean.TuyaRemoteKeysBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import org.greenrobot.eventbus.EventBus

class ScenesDiyViewModel : BaseViewModel() {
    var sceneAction: SceneAction? = null

    var selectTab: MutableLiveData<Int> = MutableLiveData(0)

    var one = ObservableBoolean(true)
    var two = ObservableBoolean(false)
    var three = ObservableBoolean(false)
    var four = ObservableBoolean(false)
    var five = ObservableBoolean(false)

    /**
     * Holds the field instances from construction, so later reassigning a field leaves the array
     * unchanged.
     */
    var array = arrayOf(one, two, three, four, five)

    var familyId: String = ""
    var deviceId: String = ""

    var speedType = arrayOf("", "low", "middle", "high", "auto")

    var modeType = arrayOf("cold", "hot", "auto", "wind", "wet")

    var deviceLiveData: MutableLiveData<DeviceRoughBean> = MutableLiveData()
    var remoteKeysBean: MutableLiveData<TuyaRemoteKeysBean> = MutableLiveData()
    var more: MutableLiveData<String> = MutableLiveData()

    /**
     * The token and familyId come from MMKVUtils storage rather than from the familyId field, and
     * only deviceId comes from the caller.
     */
    fun getTuyaInfraredDiyInfo(deviceId: String) {
        val map = HashMap<String, Any>()
        map["token"] = MMKVUtils.getInstance().token
        map["deviceId"] = deviceId
        map["familyId"] = MMKVUtils.getInstance().familyId
        KLog.d("mapmap", GsonUtils.GsonString(map))
        request({ apiService.getTuyaInfraredDiyInfo(map) }, { success ->
            run {
                try {
                    // The reply may be a raw String or an already-mapped object. The object is
                    // re-serialized to JSON so that both forms go through the same Gson parse.
                    val responseBody = if (success is String) {
                        success
                    } else {
                        GsonUtils.GsonString(success)
                    }
                    val bean = Gson().fromJson(responseBody, TuyaRemoteKeysBean::class.java)
                    KLog.d("remoteKeysBean", GsonUtils.GsonString(bean))
                    // A null bean, which Gson returns for empty input, leaves the previous value
                    // in place.
                    if(bean!=null)
                        remoteKeysBean.value = bean
                } catch (e: Exception) {
                    KLog.e("JSON解析失败", e.message)
                }
            }
        })
    }

    var initSeekMinDelay: Array<String?> = arrayOf(
        "16",
        "17",
        "18",
        "19",
        "20",
        "21",
        "22",
        "23",
        "24",
        "25",
        "26",
        "27",
        "28",
        "29",
        "30",
        "31"
    )


    fun save(sceneAction: SceneAction?) {
        if (sceneAction != null)
            EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION, sceneAction))
    }
}
