/*
 * Holds only commonUIType, an integer that starts at 1.
 */
package com.jaldezo.module_device.model

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class FourInchChooseShortcutDeviceRoomTabViewModel: BaseViewModel() {
    var commonUIType: Int = 1
}
