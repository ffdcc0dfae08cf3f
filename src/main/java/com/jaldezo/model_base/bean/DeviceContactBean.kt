/*
 * Builds a DeviceContactBean from an existing DeviceRoughBean and an onOff value. fromParent
 * creates an empty child, copies the mutable properties of DeviceRoughBean onto it through Kotlin
 * reflection, then sets onOff.
 */
package com.jaldezo.model_base.bean

import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.memberProperties

class DeviceContactBean : DeviceRoughBean() {
    var onOff: Int = 0

    companion object {
        fun fromParent(parent: DeviceRoughBean, onOffPara: Int): DeviceContactBean {
            val child = DeviceContactBean()
            copyParentFields(child, parent) // 自动复制父类字段
            child.onOff = onOffPara
            return child
        }

        // 利用反射复制父类全部可写字段
        private fun copyParentFields(child: DeviceContactBean, parent: DeviceRoughBean) {
            val parentClass = DeviceRoughBean::class
            parentClass.memberProperties.forEach { property ->
                if (property is KMutableProperty<*>) {
                    val value = property.getter.call(parent)
                    property.setter.call(child, value)
                }
            }
        }
    }
}
