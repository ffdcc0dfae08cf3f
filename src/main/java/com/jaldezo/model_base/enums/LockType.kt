/*
 * Enum of lock kinds, each pairing a Chinese display name with a device-type string.
 */
package com.jaldezo.model_base.enums

/**
 * 门锁类型：中文名与设备类型（devType）。平板锁没有防拆与激活模式设置。
 */
enum class LockType(val cnName: String, val enName: String) {
    FLAT_LOCK("平板锁", "WlFlatLock")
}
