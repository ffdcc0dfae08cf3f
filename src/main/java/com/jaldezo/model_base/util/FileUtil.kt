/*
 * Rotates a decoded image by a given angle and writes it back out as JPEG. It returns false when
 * decoding fails and otherwise returns the result of compress.
 */
package com.jaldezo.model_base.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import java.io.File
import java.io.FileOutputStream

/**
 * 文件工具：保存图片时按图片方向旋转
 */
object FileUtil {

    /**
     * 把 src 的图片旋转 degree 度后写到 dest（JPEG）；读不出图片时不写，返回 false
     */
    @JvmStatic
    fun rotateImage(src: File, dest: File, degree: Int): Boolean {
        val bitmap = BitmapFactory.decodeFile(src.absolutePath) ?: return false
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        // The filter flag smooths pixels for angles that are not multiples of 90; a 90-degree turn
        // swaps width and height.
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // dest is overwritten at quality 100.
        FileOutputStream(dest).use { out ->
            return rotated.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
    }
}
