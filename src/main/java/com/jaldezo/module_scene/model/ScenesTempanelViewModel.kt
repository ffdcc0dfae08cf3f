/*
 * Holds panel state for editing a scene action (a tab index, five bindable flags, ids and the
 * action) and sends a saved action over the default EventBus.
 */
package com.jaldezo.module_scene.model

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SceneAction
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus

class ScenesTempanelViewModel : BaseViewModel() {
    var selectTab = MutableLiveData<Int>(0)
    /**
     * Only the first of the five flags starts true, while selectTab starts at 0.
     */
    var one = ObservableBoolean(true)
    var two = ObservableBoolean()
    var three = ObservableBoolean()
    var four = ObservableBoolean()
    var five = ObservableBoolean()
    var familyId:String = ""
    var deviceId:String = ""
    var sceneAction:SceneAction? = null

    /**
     * Holds 41 strings, "0" to "40", because the range is inclusive.
     */
    val initSeekMinDelay = arrayListOf<String>().apply {
        for (i in 0..40) {
            this.add(i.toString())
        }
    }.toTypedArray()


    fun save(sceneAction: SceneAction?) {
        // A null argument posts nothing; the argument is sent, not the sceneAction property.
        sceneAction?.let {
            EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION, sceneAction))
        }
    }
}
