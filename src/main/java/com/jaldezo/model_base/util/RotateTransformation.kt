/*
 * A Glide transformation that rotates a bitmap by a fixed angle. The angle also sets the disk
 * cache key, equals and hashCode, so loads with different angles are cached apart while equal
 * angles reuse the same entries.
 */
package com.jaldezo.model_base.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide 旋转图片（摄像头抓拍图按设备方向旋转）
 */
class RotateTransformation(context: Context, private val rotateRotationAngle: Float) : BitmapTransformation() {

    constructor(context: Context, rotateRotationAngle: Int) : this(context, rotateRotationAngle.toFloat())

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Multiples of 360, including 0, -360 and 720, return the input bitmap untouched.
        if (rotateRotationAngle % 360f == 0f) return toTransform
        val matrix = Matrix()
        matrix.postRotate(rotateRotationAngle)
        // For 90 or 270 degrees, the output has width and height swapped.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height, matrix, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The same "rotate<angle>" text feeds the cache key and hashCode, so equal objects hash
        // alike.
        messageDigest.update(("rotate$rotateRotationAngle").toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is RotateTransformation && other.rotateRotationAngle == rotateRotationAngle

    override fun hashCode(): Int = ("rotate$rotateRotationAngle").hashCode()
}
