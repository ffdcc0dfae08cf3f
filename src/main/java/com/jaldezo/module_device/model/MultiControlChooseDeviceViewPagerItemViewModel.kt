/*
 * Holds one commonUIType value for a pager item, defaulting to 1.
 */
package com.jaldezo.module_device.model

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MultiControlChooseDeviceViewPagerItemViewModel : BaseViewModel() {

    var commonUIType: Int = 1
}
