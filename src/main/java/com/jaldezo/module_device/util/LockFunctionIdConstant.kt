package com.jaldezo.module_device.util

import androidx.lifecycle.MutableLiveData

/**
 * 门锁功能状态：人数统计页与门锁应答共用（当前停留人数、人数统计开关）。
 */
object LockFunctionIdConstant {

    /** 当前停留人数 */
    @JvmField
    val currentPeopleCount = MutableLiveData<Int>()

    /** 人数统计开关 */
    @JvmField
    val currentPeopleSwitch = MutableLiveData<Boolean>()
}
