/*
 * Measures and clears Glide's image cache. Size is summed over the disk cache folder and formatted
 * with two decimals in KB, MB or GB. Clearing respects Glide's thread rules, then deletes what
 * remains in the folder directly.
 */
package com.jaldezo.model_base.util

import android.content.Context
import android.os.Looper
import com.bumptech.glide.Glide
import java.io.File
import java.math.BigDecimal

/**
 * Glide 图片缓存：大小和清除
 */
object GlideUtils {

    //缓存大小，如 "1.25MB"
    fun getCacheSize(context: Context): String {
        val dir = File(context.cacheDir, "image_manager_disk_cache")
        return formatSize(folderSize(dir).toDouble())
    }

    //清除内存和磁盘中的图片缓存
    fun clearImageAllCache(context: Context) {
        // Glide clears memory only on the main thread and clears disk only off it, so on the main
        // thread the disk clear goes to a new thread; off the main thread memory is not cleared.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory()
            Thread { Glide.get(context).clearDiskCache() }.start()
        } else {
            Glide.get(context).clearDiskCache()
        }
        File(context.cacheDir, "image_manager_disk_cache").listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun folderSize(file: File): Long {
        if (!file.exists()) return 0
        if (file.isFile) return file.length()
        // A folder that cannot be listed counts as 0 bytes.
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0
    }

    private fun formatSize(size: Double): String {
        val kb = size / 1024
        // For example, 1,310,720 bytes is 1280 KB, which is not below 1024, so it becomes
        // "1.25MB"; an empty cache gives "0.00KB".
        if (kb < 1024) return BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        val mb = kb / 1024
        if (mb < 1024) return BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        val gb = mb / 1024
        return BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
    }
}
