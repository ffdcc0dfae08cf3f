/*
 * Holds the state of a scene action screen for one device. This includes the selected tab, five
 * power toggles, option tables, and LiveData for the device, its remote key list and a "more"
 * value. getInfrarProjectorKeyList reads the token from MMKVUtils and the ieee and serialNo from
 * deviceLiveData, so the device must be set before it is called. It then publishes the parsed
 * reply to remoteKeysBean. save hands a finished SceneAction to the default EventBus so that
 * subscribers can pick it up.
 */
package com.jaldezo.module_scene.model

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_scene.bean.TuyaRemoteKeysBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import org.greenrobot.eventbus.EventBus

class ScenesTvViewModel : BaseViewModel() {
    var sceneAction: SceneAction? = null
    var selectTab = MutableLiveData<Int>(0)//0=tab0/1=tab1
    // 第一个电源的选中状态默认为true
    var one = ObservableBoolean(true)
    // 剩余四个电源的选中状态默认为false
    var two = ObservableBoolean()
    var three = ObservableBoolean()
    var four = ObservableBoolean()
    var five = ObservableBoolean()
    /**
     * The array holds the same ObservableBoolean objects as one to five, so a change made through
     * an index shows in the named field. Assigning a new object to one of those vars does not
     * update the array.
     */
    var array = arrayOf(one, two, three, four, five)
    var familyId: String = ""
    var deviceId: String = ""
    /**
     * Index 0 is empty, so only indices 1 to 4 name a speed. For example, speedType[3] is "high".
     */
    var speedType = arrayOf("", "low", "middle", "high", "auto")//风速类型
    /**
     * Indices 0 to 4 map to mode names. For example, modeType[1] is "hot".
     */
    var modeType = arrayOf("cold", "hot", "auto", "wind", "wet")//模式类型


    var deviceLiveData =
        MutableLiveData<DeviceRoughBean>()

    //遥控器key列表
    var remoteKeysBean =
        MutableLiveData<TuyaRemoteKeysBean>()

    //更多
    var more =
        MutableLiveData<String>()

    fun getInfrarProjectorKeyList() {
        val map = HashMap<String, Any?>()
        map["token"] = MMKVUtils.getInstance().getToken()
        // If deviceLiveData has no value yet, deviceId and remoteId are sent as null.
        map["deviceId"] = deviceLiveData.value?.ieee
        map["remoteId"] = deviceLiveData.value?.serialNo
        KLog.d("mapmap", GsonUtils.GsonString(map))
        request({ getApiService().getInfraredKeyList(map) }, {
            // The reply is turned into JSON and parsed back, which converts whatever the API
            // returned into TuyaRemoteKeysBean.
            val data: TuyaRemoteKeysBean =
                Gson().fromJson(
                    GsonUtils.GsonString(it),
                    object : TypeToken<TuyaRemoteKeysBean>() {}.type
                )
            remoteKeysBean.value = data
            KLog.d("remoteKeysBean", remoteKeysBean.value)
        })
    }

    /**
     * A null action posts nothing.
     */
    fun save(sceneAction: SceneAction?) {
        sceneAction?.let {
            EventBus.getDefault()
                .post(EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION, sceneAction))
        }
    }

    /**
     * Sixteen values where index i holds 16 + i. For example, index 4 is "20".
     */
    var initSeekMinDelay = arrayOf(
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
    );
    /**
     * Twenty-five labels where index i is i + 1 seconds. For example, index 9 is the 10-second
     * label.
     */
    var initSSRgbGradient = arrayOf(
        "1秒",
        "2秒",
        "3秒",
        "4秒",
        "5秒",
        "6秒",
        "7秒",
        "8秒",
        "9秒",
        "10秒",
        "11秒",
        "12秒",
        "13秒",
        "14秒",
        "15秒",
        "16秒",
        "17秒",
        "18秒",
        "19秒",
        "20秒",
        "21秒",
        "22秒",
        "23秒",
        "24秒",
        "25秒",
    );

}
