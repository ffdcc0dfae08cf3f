/*
 * An empty BaseViewModel subclass with no state or requests of its own.
 */
package com.jaldezo.module_device.model

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ConfigGuideHelpViewModel:BaseViewModel() {

}
