/*
 * Holds the state for editing a scene action: three tab indices starting at 0, an on/off flag
 * starting true, empty family and device ids, and the action being edited.
 */
package com.jaldezo.module_scene.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SceneAction
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus

class Scenes3v1TemppanelViewModel : BaseViewModel() {

    var selectModeTab: MutableLiveData<Int> = MutableLiveData(0)
    var selectFreshAirModeTab: MutableLiveData<Int> = MutableLiveData(0)
    var selectActionTab: MutableLiveData<Int> = MutableLiveData(0)

    var sceneAction: SceneAction? = null

    //开关
    var open: MutableLiveData<Boolean> = MutableLiveData(true)

    var familyId: String = ""
    var deviceId: String = ""

    fun save(sceneAction: SceneAction?) {
        // The !! throws on a null argument before anything is posted to EventBus.
        EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION, sceneAction!!))
    }

    /**
     * Holds seventeen strings counting up by one from "16" to "32". Index 0 gives "16" and index
     * 16 gives "32".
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
        "31",
        "32"
    )
}
