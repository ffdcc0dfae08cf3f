/*
 * Keeps a nullable device list and a panel index, starting at 0, between the screen and its
 * adapter.
 */
package com.jaldezo.module_device.model

import com.jaldezo.module_device.bean.MultiControlChooseDeviceChooseSwitchAdapterBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MultiControlChooseDeviceChooseSwitchViewModel : BaseViewModel() {

    var deviceList: List<MultiControlChooseDeviceChooseSwitchAdapterBean>? = null
    var panelPosition = 0

}
