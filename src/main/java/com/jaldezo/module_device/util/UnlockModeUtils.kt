/*
 * Maps a lock record's authMode, unlockMode and stressStatus to a mipmap icon id. An authMode of
 * "dbl" overrides everything else. Otherwise unlockMode picks the icon, and stressStatus only
 * matters for the password and fingerprint kinds.
 */
package com.jaldezo.module_device.util

import com.jaldezo.module_device.R

/**
 * 开锁方式图标工具类
 */
object UnlockModeUtils {

    /**
     * 根据开锁方式返回对应的图标资源
     * @param authMode 认证方式
     * @param unlockMode 解锁方式
     * @param stressStatus 压力状态
     * @return 对应的图标资源ID
     */
    fun getOpenLockTypeImage(
        authMode: String,
        unlockMode: String,
        stressStatus: Boolean
    ): Int {
        // This is an exact, case-sensitive match; with "dbl", the unlockMode and stressStatus
        // arguments are ignored.
        if (authMode == "dbl") {
            return R.mipmap.device_user_double_mode_unlocking
        } else {
            // Several codes share icons: card, eye and vena share one, and ble_card, rf and rf_ble
            // share another. pwd and coerce_pwd behave identically, so only stressStatus selects
            // the coerce icon. Any unknown code falls back to the password icon.
            return when (unlockMode) {
                "pwd" -> if (stressStatus) R.mipmap.device_user_coerce_code_unlocking else R.mipmap.device_password_unlocking
                "fp" -> if (stressStatus) R.mipmap.device_user_stress_fingerprint_unlocking else R.mipmap.device_user_fingerprint_unlocking
                "card" -> R.mipmap.device_door_in_unlocking
                "face" -> R.mipmap.device_user_face_unlocking
                "eye" -> R.mipmap.device_door_in_unlocking
                "vena" -> R.mipmap.device_door_in_unlocking
                "indoor" -> R.mipmap.device_door_in_open_unlocking
                "remote" -> R.mipmap.device_user_remote_unlocking
                "coerce_pwd" -> if (stressStatus) R.mipmap.device_user_coerce_code_unlocking else R.mipmap.device_password_unlocking
                "coerce_fp" -> if (stressStatus) R.mipmap.device_user_stress_fingerprint_unlocking else R.mipmap.device_user_fingerprint_unlocking
                "ble_card" -> R.mipmap.device_user_remote_sensing_unlocking
                "palmar_vein" -> R.mipmap.device_door_in_open_palmar
                "rf" -> R.mipmap.device_user_remote_sensing_unlocking
                "rf_ble" -> R.mipmap.device_user_remote_sensing_unlocking
                else -> R.mipmap.device_password_unlocking
            }
        }
    }
}
