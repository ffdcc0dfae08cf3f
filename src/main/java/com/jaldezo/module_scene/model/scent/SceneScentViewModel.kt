/*
 * Turns a saved scene action into three display rows (action, scent, duration) for a settings
 * list. loadDeviceSettings uses the first actionExplain entry to pick the action. For "open" it
 * scans the entries for scentChannel and scentTimes. Other actions fill fixed text, and a missing
 * or unknown action gets defaults. The same three rows in _deviceSettings are rewritten on every
 * call and then published through settingDevices.
 */
package com.jaldezo.module_scene.model.scent

import androidx.lifecycle.MutableLiveData

import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.set.SettingItem.deviceSettingItemItem

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 香薰场景动作设置 ViewModel
 */
class SceneScentViewModel : BaseViewModel() {

    // 设备设置列表
    var settingDevices: MutableLiveData<List<deviceSettingItemItem>> =  MutableLiveData(arrayListOf())

    /**
     * Rows are read by index 0, 1 and 2 below, so their order must not change; each call
     * overwrites their value fields instead of building new rows.
     */
    private val _deviceSettings = mutableListOf(
        deviceSettingItemItem("device_setting_1", "执行动作", "", 0, 0, true, false, true, "", null).apply { value = "" },
        deviceSettingItemItem("device_setting_1", "播放气味", "", 0, 0, true, false, true, "", null).apply { value = "" },
        deviceSettingItemItem("device_setting_1", "播放时长", "", 0, 0, true, true, true, "", null).apply { value = "" }
    )

    /**
     * 根据 SceneAction 填充 settingDevices
     */
    fun loadDeviceSettings(section: SceneAction?) {
        val oldList = section?.actionExplain
        if (oldList != null && oldList.isNotEmpty()) {

            // Only the first entry picks the branch; for example, a first value of "close" clears
            // rows 1 and 2 even if later entries carry a channel.
            val actionValue1 = oldList.getOrNull(0)?.value

            if(actionValue1 == "open"){
                _deviceSettings.getOrNull(0)?.value = "开启香薰"
                // If no scentChannel or scentTimes entry exists, rows 1 and 2 keep whatever value
                // an earlier call left.
                oldList.forEach {
                    if(it.act == "scentChannel"){
                        // Channels are 1-based: "3" selects capsuleInfoDetailList[2], while a
                        // missing, non-numeric, 0 or negative value ends up as channel 1.
                        val intValue = it.value?.toString()?.toIntOrNull() ?: 1
                        val channel = intValue.coerceAtLeast(1)
                        // A channel beyond the list size, or a null list, yields an empty name
                        // rather than an exception.
                        val channelName = section
                            ?.capsuleInfoDetailList
                            ?.getOrNull(channel - 1)
                            ?.name
                            .orEmpty()
                        _deviceSettings.getOrNull(1)?.value = channelName
                    }else if(it.act == "scentTimes"){
                        // 时长为空时默认 10 分钟
                        _deviceSettings.getOrNull(2)?.value = "${it.value?.toString()?.takeIf { s -> s.isNotBlank() } ?: "10"}分钟"
                    }
                }
            }else if(actionValue1 == "close"){
                _deviceSettings.getOrNull(0)?.value = "关闭香薰"
                _deviceSettings.getOrNull(1)?.value = ""
                _deviceSettings.getOrNull(2)?.value = ""
            }else if(actionValue1 == "openBreathingLight"){
                _deviceSettings.getOrNull(0)?.value = "开启呼吸灯"
                _deviceSettings.getOrNull(1)?.value = ""
                _deviceSettings.getOrNull(2)?.value = ""
            }else if(actionValue1 == "closeBreathingLight"){
                _deviceSettings.getOrNull(0)?.value = "关闭呼吸灯"
                _deviceSettings.getOrNull(1)?.value = ""
                _deviceSettings.getOrNull(2)?.value = ""
            }else{
                // An unrecognised action falls back to the same defaults as a missing
                // actionExplain: the first capsule's name and 10 minutes.
                _deviceSettings.getOrNull(0)?.value = "开启香薰"
                _deviceSettings.getOrNull(1)?.value = section?.capsuleInfoDetailList?.getOrNull(0)?.name ?: ""
                _deviceSettings.getOrNull(2)?.value = "10分钟"
            }
        } else {
            // 无 actionExplain，默认设置
            _deviceSettings.getOrNull(0)?.value = "开启香薰"
            _deviceSettings.getOrNull(1)?.value = section?.capsuleInfoDetailList?.getOrNull(0)?.name ?: ""
            _deviceSettings.getOrNull(2)?.value =  "10分钟"
        }
        // The same mutable list instance is assigned each time; LiveData still notifies observers
        // on every setValue.
        settingDevices.value = _deviceSettings
    }
}
