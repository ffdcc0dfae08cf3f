package com.jaldezo.module_device.util

/**
 * Firmware updates of the LS photo module. isUpdateAble compares a module's current version with the
 * latest one the cloud offers, part by part ("1.2.10" is newer than "1.2.9").
 */
class LsUpdateUtils {

    companion object {
        @JvmStatic
        fun isUpdateAble(currentVersion: String, latestVersion: String): Boolean {
            val current = currentVersion.trim().trimStart('v', 'V').split('.', '_', '-')
            val latest = latestVersion.trim().trimStart('v', 'V').split('.', '_', '-')
            for (i in 0 until maxOf(current.size, latest.size)) {
                val c = current.getOrNull(i)?.toIntOrNull() ?: 0
                val l = latest.getOrNull(i)?.toIntOrNull() ?: 0
                if (l != c) return l > c
            }
            return false
        }
    }
}
