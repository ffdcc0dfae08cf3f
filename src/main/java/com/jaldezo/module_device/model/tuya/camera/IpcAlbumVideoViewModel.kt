/*
 * Empty view model for the camera album video screen; it adds nothing to BaseViewModel.
 */
package com.jaldezo.module_device.model.tuya.camera

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class IpcAlbumVideoViewModel : BaseViewModel() {

}
