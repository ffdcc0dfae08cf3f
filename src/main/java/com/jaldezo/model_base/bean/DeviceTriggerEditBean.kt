/*
 * The constructor accepts null for value and act but stores non-null strings: null becomes "", so
 * DeviceTriggerEditBean(2, null) has value "" and act "".
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * 设备条件页编辑已有条件后回传给条件列表：第 position 项改为 act / value，deviceId 不为空时换成该设备
 */
class DeviceTriggerEditBean(
    var position: Int,
    value: String?,
    act: String? = "",
    var deviceId: String? = null
) : Serializable {
    var value: String = value ?: ""
    var act: String = act ?: ""
}
