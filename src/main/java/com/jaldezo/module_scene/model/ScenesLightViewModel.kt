/*
 * Holds editing state for a scene's light action and loads white-light entries for it.
 * getWhiteLight uses the current sceneAction and familyId to fill deviceWhiteLightDTOList, and
 * save posts an UPDATE_DEVICE_SCENES_ACTION event on the default EventBus so other screens receive
 * the edited action.
 */
package com.jaldezo.module_scene.model

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RGBCommonColorsBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.net.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus

class ScenesLightViewModel : BaseViewModel() {
    var sceneAction: SceneAction? = null

    var selectTab: MutableLiveData<Int> = MutableLiveData(0)

    var one = ObservableBoolean(true)
    var two = ObservableBoolean()
    var three = ObservableBoolean()
    var four = ObservableBoolean()
    var five = ObservableBoolean()
    /**
     * Holds the same five instances as the fields, so setting array[2] also sets three;
     * reassigning a field later would not update the array.
     */
    var array = arrayOf(one, two, three, four, five)

    var deviceWhiteLightDTOList: MutableLiveData<List<RGBCommonColorsBean>> = MutableLiveData()
    var clickIndex = MutableLiveData<Int>()
    /**
     * Starts at -1, which is outside any list index.
     */
    var selectColorIndex = MutableLiveData<Int>(-1)

    var familyId: String = ""
    var deviceId: String = ""

    /**
     * Nine labels in uneven steps from 1 second to 1 minute; initSeekMinDelay has 15 labels and
     * initSSRgbGradient has 25, each in 1-second steps.
     */
    val gradientTime = arrayOf("1秒", "2秒", "3秒", "5秒", "10秒", "15秒", "30秒", "45秒", "1分钟")
    var initSeekMinDelay = arrayOf("1秒", "2秒", "3秒", "4秒", "5秒", "6秒", "7秒", "8秒", "9秒", "10秒", "11秒", "12秒", "13秒", "14秒", "15秒")
    var initSSRgbGradient = arrayOf("1秒", "2秒", "3秒", "4秒", "5秒", "6秒", "7秒", "8秒", "9秒", "10秒", "11秒", "12秒", "13秒", "14秒", "15秒", "16秒", "17秒", "18秒", "19秒", "20秒", "21秒", "22秒", "23秒", "24秒", "25秒")

    /**
     * Posts the argument, not the sceneAction field; a null argument posts nothing.
     */
    fun save(sceneAction: SceneAction?) {
        sceneAction?.let {
            EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION, it))
        }
    }

    //获取白光
    fun getWhiteLight() {
        // Returns without a request until sceneAction is assigned.
        sceneAction ?: return
        // When groupDevice is 0, the request sends 0 as the fifth argument; any other value sends
        // 1. The rest of the call is the same in both branches.
        if (sceneAction!!.groupDevice == 0) {
            request({
                apiService.getWhiteLight(
                    "getWhiteLight",
                    familyId,
                    1,
                    sceneAction!!.deviceId,
                    0,
                    sceneAction!!.devType
                )
            },
                {
                    deviceWhiteLightDTOList.value = it;
                },
                {
                })
        } else {
            request({
                apiService.getWhiteLight(
                    "getWhiteLight",
                    familyId,
                    1,
                    sceneAction!!.deviceId,
                    1,
                    sceneAction!!.devType
                )
            },
                {
                    deviceWhiteLightDTOList.value = it;
                })
        }
    }
}
