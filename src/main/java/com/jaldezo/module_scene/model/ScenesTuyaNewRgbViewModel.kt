/*
 * Holds the state for a scene-action screen that configures an RGB light: tab flags, selected
 * indices, and white-light and colour preset lists fetched from the server. getWhiteLight and
 * getCommonColors pick their request parameters by whether the action targets a group (groupDevice
 * non-zero). They publish the results into LiveData for the view to observe. familyId must be set
 * before either fetch, and deviceId before getCommonColors, because both read these fields at call
 * time. save passes the edited action on through EventBus.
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
import java.util.TreeMap

class ScenesTuyaNewRgbViewModel : BaseViewModel() {
    var selectTab = MutableLiveData(0)
    var one = ObservableBoolean(true)
    var two = ObservableBoolean()
    var three = ObservableBoolean()
    var four = ObservableBoolean()
    var five = ObservableBoolean()
    var familyId = ""
    var deviceId = ""
    /**
     * Holds the same ObservableBoolean instances as one to five, so setting a flag by index
     * updates the bound field; only the first starts true.
     */
    var array = arrayOf(one, two, three, four, five)

    var rgbCommonList = MutableLiveData<List<RGBCommonColorsBean>>()
    var deviceWhiteLightDTOList = MutableLiveData<List<RGBCommonColorsBean>>()
    var isShowWhite = MutableLiveData<Boolean>()
    var isShowColor = MutableLiveData<Boolean>()
    var clickIndex = MutableLiveData<Int>()
    /**
     * A value of -1 in these selection fields means nothing is selected yet.
     */
    var selectColorIndex = MutableLiveData(-1)
    var onMode = MutableLiveData(-1)
    var selectWhiteIndex = MutableLiveData(-1)
    var delayText = MutableLiveData<String>()
    /**
     * Ten fixed gradient-duration labels, in ascending order of duration.
     */
    var rgbGradientTime = arrayOf(
        "1\u79d2", "2\u79d2",
        "3\u79d2", "5\u79d2",
        "10\u79d2", "15\u79d2",
        "30\u79d2", "1\u5206\u949f",
        "3\u5206\u949f", "5\u5206\u949f"
    )


    fun initRgbMinDelay(): Array<String> {
        return arrayOf("0", "1", "2", "3", "4")
    }

    /**
     * A null action posts no event.
     */
    fun save(sceneAction: SceneAction?) {
        sceneAction?.let {
            EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION, it))
        }
    }


    fun getWhiteLight(sceneAction: SceneAction) {
        // A single device sends 0 as the fifth argument and a group sends 1. Only the
        // single-device branch raises isShowWhite when the list comes back empty.
        if (sceneAction.groupDevice == 0) {
            request({
                apiService.getWhiteLight(
                    "getWhiteLight", familyId,
                    1, sceneAction.deviceId, 0,
                    sceneAction.devType
                )
            },
                {
                    // isShowWhite is only ever set to true here, never reset to false.
                    if (it.isEmpty()) {
                        isShowWhite.value = true
                    }
                    deviceWhiteLightDTOList.value = it
                },
                {

                }
            )
        } else {
            request({
                apiService.getWhiteLight(
                    "getWhiteLight", familyId,
                    1, sceneAction.deviceId, 1,
                    sceneAction.devType
                )
            },
                {
                    deviceWhiteLightDTOList.value = it
                },
                {

                }
            )
        }
    }

    fun getCommonColors(sceneAction: SceneAction) {
        if (sceneAction.groupDevice == 0) {
            // Uses the deviceId field rather than sceneAction.deviceId, unlike getWhiteLight.
            val tree = TreeMap<String, String>()
            tree["familyId"] = familyId
            tree["deviceId"] = deviceId
            request({
                apiService.getLight(
                    "getLight",
                    tree
                )
            }, {
                if (it.isEmpty()) {
                    isShowColor.value = true
                }
                rgbCommonList.value = it
            })
        } else {
            val tree = TreeMap<String, String>()
            tree["familyId"] = familyId
            // Only group requests add groupColors=1; the TreeMap keeps its keys sorted by name.
            tree["groupColors"] = "1"
            tree["deviceId"] = deviceId
            request({
                apiService.getLight(
                    "getLight",
                    tree
                )
            }, {
                if (it.isEmpty()) {
                    isShowColor.value = true
                }
                rgbCommonList.value = it
            })
        }
    }
}
