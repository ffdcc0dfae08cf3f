/*
 * Holds a nullable list of switch choices and a panel position; it has no logic.
 */
package com.jaldezo.module_device.model.tuya.scenes_panel

import com.jaldezo.module_device.bean.SwitchChooseAdapterBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LinkDeviceChooseSwitchViewModel: BaseViewModel() {
    var deviceList: MutableList<SwitchChooseAdapterBean>? = null
    var panelPosition: Int = 0
}
