/*
 * Holds one mutable UI type value for a pager item, defaulting to 1.
 */
package com.jaldezo.module_device.model

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class FourInchChooseDeviceViewPagerItemViewModel : BaseViewModel() {

    var commonUIType: Int = 1

}
