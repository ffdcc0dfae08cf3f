/*
 * Opens the app's permission page, using MIUI's permission editor on Xiaomi devices and the
 * standard app details page elsewhere. The details page also serves as the fallback when the MIUI
 * screen is missing.
 */
package com.jaldezo.model_base.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * 打开本应用的权限设置页
 */
object PermissionPageManagement {

    fun goToSetting(context: Context) {
        // The manufacturer match ignores case, so "xiaomi" and "XIAOMI" both select the MIUI
        // intent.
        val intent = if (Build.MANUFACTURER.equals("Xiaomi", true)) {
            // MIUI 的权限编辑页
            Intent("miui.intent.action.APP_PERM_EDITOR")
                .putExtra("extra_pkgname", context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        }
        // NEW_TASK is added for every context, so this also works from non-Activity contexts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
