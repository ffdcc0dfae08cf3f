/*
 * Defines an empty BaseViewModel with no state or requests.
 */
package com.jaldezo.module_device.model.scent

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ScentSetPageViewModel : BaseViewModel() {


}
