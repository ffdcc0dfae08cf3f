package com.jaldezo.model_base.bean

/**
 * 涂鸦普通开关适配器实体类
 **/
data class TuyaNormalSwitchAdapterBean(val multikeyBean : TySwitchBean.DeviceMultikeyListBean, var locIndex: Int = 0)
