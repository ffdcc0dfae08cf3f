/*
 * Checks whether the app may open screens from the background: on Xiaomi devices through an app-op
 * query, and elsewhere through the overlay permission.
 */
package com.jaldezo.model_base.util

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * 后台弹出界面权限
 */
object BgPermissionUtil {
    // MIUI 的“后台弹出界面”权限码
    private const val OP_BACKGROUND_START_ACTIVITY = 10021

    /**
     * 能否从后台打开界面：MIUI 查它自己的权限码，其他系统看悬浮窗权限
     */
    fun isBackgroundStartAllowed(context: Context): Boolean {
        // The manufacturer match ignores case.
        if (Build.MANUFACTURER.equals("Xiaomi", true)) {
            return try {
                val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                // checkOpNoThrow is reached through reflection here because it is called with the
                // raw int op code.
                val method = AppOpsManager::class.java.getMethod(
                    "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
                )
                method.invoke(ops, OP_BACKGROUND_START_ACTIVITY, android.os.Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
            } catch (e: Exception) {
                // Any failure to look up or call the method is treated as allowed.
                true
            }
        }
        // Every other manufacturer, and every Xiaomi path that returns above, bypasses nothing;
        // only this overlay check decides for non-Xiaomi devices.
        return Settings.canDrawOverlays(context)
    }
}
