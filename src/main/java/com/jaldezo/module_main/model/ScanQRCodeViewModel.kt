/*
 * Declares a view model with no members beyond those of BaseViewModel.
 */
package com.jaldezo.module_main.model

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ScanQRCodeViewModel : BaseViewModel() {

}
