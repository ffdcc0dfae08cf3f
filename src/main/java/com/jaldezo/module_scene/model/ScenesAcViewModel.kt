/*
 * Holds the UI state of a scene-action editor and hands a finished action to other components
 * through the default EventBus. The state is a selected-tab index, five tab flags, ids and fixed
 * label arrays for the option pickers. Nothing here updates the flags when selectTab changes, so
 * callers keep the two in step.
 */
package com.jaldezo.module_scene.model

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SceneAction

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import org.greenrobot.eventbus.EventBus

class ScenesAcViewModel : BaseViewModel() {
    var sceneAction: SceneAction? = null

    var selectTab: MutableLiveData<Int> = MutableLiveData(0)

    var one = ObservableBoolean(true)
    var two = ObservableBoolean(false)
    var three = ObservableBoolean(false)
    var four = ObservableBoolean(false)
    var five = ObservableBoolean(false)

    /**
     * The array holds the same five instances the fields held at construction. Flipping array[i]
     * updates the matching field, but reassigning a field later does not change the array.
     */
    var array = arrayOf(one, two, three, four, five)

    var familyId: String = ""
    var deviceId: String = ""

    /**
     * Index 0 is an empty string, so picker position 0 yields no speed value.
     */
    var speedType = arrayOf("","low","middle","high","auto")

    var modeType = arrayOf("cold","hot","auto","wind","wet")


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

    /**
     * There are twenty-five labels, "1秒" through "25秒", so index i maps to i + 1 seconds.
     */
    var initSSRgbGradient = arrayOf(
        "1秒", "2秒", "3秒", "4秒", "5秒",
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
        "19秒", "20秒",
        "21秒", "22秒",
        "23秒", "24秒",
        "25秒"
    )

    /**
     * Only the non-null argument is posted, not the sceneAction field, and a null argument is
     * dropped without notice.
     */
    fun save(sceneAction: SceneAction?) {
        if(sceneAction!=null)
            EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION, sceneAction))
    }
}
