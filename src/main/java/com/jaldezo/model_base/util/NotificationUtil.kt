/*
 * Reads the app's notification switch through NotificationManagerCompat and opens the app's
 * notification settings. When that screen cannot be opened, it falls back to the app details page.
 */
package com.jaldezo.model_base.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * 通知权限：查询是否开启，跳转到本应用的通知设置页
 */
object NotificationUtil {

    @JvmStatic
    fun isNotifyEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    @JvmStatic
    fun setNotification(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        // Starting an activity from a non-Activity context needs NEW_TASK.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // Any exception triggers the fallback; the fallback itself is not guarded and always
            // adds NEW_TASK.
            context.startActivity(intent)
        } catch (e: Exception) {
            // 没有通知设置页时打开应用详情页
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
