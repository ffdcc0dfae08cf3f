/*
 * Two helpers for alarm images: the download directory, created first if it is absent, and the
 * alarm time taken from an image id.
 */
package com.jaldezo.module_device.util

import com.blankj.utilcode.util.FileUtils
import com.jaldezo.model_base.constant.Constant

/**
 * 雄迈（XM）报警图片用的小工具：下载目录，以及从报警图片 id 取出报警时间（秒）。
 */
object XmUtils {

    /** 报警缩略图的下载目录（与猫眼图片缓存同一处），不存在时先建好 */
    @JvmStatic
    fun getPathForPhoto(): String {
        FileUtils.createOrExistsDir(Constant.PL_IMG_SAVE_PATH)
        return Constant.PL_IMG_SAVE_PATH
    }

    /** 报警图片 id 以报警时间（秒）开头，例如 "1700000000_1" -> "1700000000"；没有时间时为 "0" */
    @JvmStatic
    fun getRealTime(imageId: String): String {
        // takeWhile stops at the first non-digit, so an empty id, or one that starts with a
        // letter, yields "0".
        return imageId.takeWhile { it.isDigit() }.ifEmpty { "0" }
    }
}
