/*
 * Carries a possibly null multi-switch list and a refresh flag that defaults to false.
 */
package com.jaldezo.module_device.bean

import com.jaldezo.model_base.bean.TyMultibBean

data class TuyaMultiSwitchLiveDataBean(val isRefresh: Boolean = false, val content: List<TyMultibBean>?)
