/*
 * An alarm image view model with nothing beyond BaseViewModel.
 */
package com.jaldezo.module_device.model

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DeviceAlarmImageViewModel : BaseViewModel()
{
}
