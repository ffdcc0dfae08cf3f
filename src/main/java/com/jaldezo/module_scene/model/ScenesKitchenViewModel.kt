/*
 * Holds the UI state of a kitchen-appliance scene action and posts a finished SceneAction on the
 * default EventBus. The state is tab flags, an on/off flag, speed and light labels starting at "无"
 * (none), and a clicked-row index.
 */
package com.jaldezo.module_scene.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SceneAction

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import org.greenrobot.eventbus.EventBus

class ScenesKitchenViewModel : BaseViewModel() {
    var sceneAction: SceneAction? = null

    var selectTab: MutableLiveData<Int> = MutableLiveData(0)

    var one = ObservableBoolean(true)
    var two = ObservableBoolean(false)
    var three = ObservableBoolean(false)
    var four = ObservableBoolean(false)
    var five = ObservableBoolean(false)

    var array = arrayOf(one, two, three, four, five)

    var isOpen = ObservableBoolean(true)
    var speedTv = ObservableField("无")
    var lightTv = ObservableField("无")
    /**
     * Starts with no value, so observers receive nothing until an index is set.
     */
    var clickIndex :MutableLiveData<Int> = MutableLiveData()

    var familyId: String = ""
    var deviceId: String = ""

    /**
     * The labels are none, on and off, in that order.
     */
    var warmMode = arrayOf("无","开启","关闭")

    fun save(sceneAction: SceneAction?) {
        if(sceneAction!=null)
         EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION, sceneAction))
    }
}
