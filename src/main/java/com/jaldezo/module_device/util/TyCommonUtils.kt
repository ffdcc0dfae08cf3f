/*
 * Applies the extras returned from a settings screen to a DeviceRoughBean. A non-empty newName
 * goes to the callback and the bean. A non-empty newRoomName, and a newRoomId other than -1,
 * update the bean. A non-empty updateFromCategory fires the optional callback.
 */
package com.jaldezo.module_device.util

import android.content.Intent
import com.jaldezo.model_base.bean.DeviceRoughBean

/**
 * 涂鸦设置数据更新工具类
 * 用于处理涂鸦设置页面返回时的数据更新逻辑
 */
object TyCommonUtils {

    /**
     * 从涂鸦设置页面返回时，更新设备信息
     * 
     * @param data 涂鸦设置页面返回的Intent数据
     * @param deviceBean 设备信息对象
     * @param onNameChanged 设备名称更新回调
     * @param onUpdateFromCategory 分类更新回调（可选）
     */
    fun updateFromTuyaSettingChange(
        data: Intent?,
        deviceBean: DeviceRoughBean?,
        onNameChanged: (String) -> Unit,
        onUpdateFromCategory: (() -> Unit)? = null
    ) {
        // 1. 更新设备名称
        val newName = data?.getStringExtra("newName")
        if (newName?.isNotEmpty() == true) {
            onNameChanged.invoke(newName)
            deviceBean?.deviceName = newName
        }

        // 2. 更新房间信息
        val roomName = data?.getStringExtra("newRoomName")
        if (roomName?.isNotEmpty() == true) {
            deviceBean?.roomName = roomName
        }

        // 3. 更新房间ID
        val roomId = data?.getLongExtra("newRoomId", -1)
        // -1 is the default when the extra is absent, so a missing id leaves roomId unchanged. A
        // null Intent makes every value null and skips every step.
        if (roomId != null && roomId != -1L) {
            deviceBean?.roomId = roomId
        }

        // 4. 存在分类更新标志时回调
        val updateFromCategory = data?.getStringExtra("updateFromCategory")
        if (updateFromCategory?.isNotEmpty() == true) {
            onUpdateFromCategory?.invoke()
        }
    }
}
