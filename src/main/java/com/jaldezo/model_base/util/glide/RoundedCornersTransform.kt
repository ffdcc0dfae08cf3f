/*
 * A Glide transformation that center-crops to the requested size and then draws the image through
 * a bitmap shader as a rounded rectangle. Corners not selected are painted back as square. The
 * radius and the four corner flags make up the cache key, equals and hashCode, so setNeedCorner
 * must be called before the transformation is used for a load.
 */
package com.jaldezo.model_base.util.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide 圆角变换：先居中裁剪到目标大小，再按 setNeedCorner 选定的角画圆角（半径单位 px）
 */
class RoundedCornersTransform(context: Context, private val radius: Float) : BitmapTransformation() {

    constructor(context: Context, radius: Int) : this(context, radius.toFloat())

    /**
     * All four corners are rounded until setNeedCorner changes them.
     */
    private var leftTop = true
    private var rightTop = true
    private var leftBottom = true
    private var rightBottom = true

    /** 选择需要圆角的角：左上、右上、左下、右下 */
    fun setNeedCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        this.leftTop = leftTop
        this.rightTop = rightTop
        this.leftBottom = leftBottom
        this.rightBottom = rightBottom
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Cropping first means the corners are drawn at the final size, so the radius is not
        // scaled afterwards.
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // get, unlike getDirty, returns a cleared bitmap, and ARGB_8888 lets the area outside the
        // rounded corners stay transparent.
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The shader paints the source pixels wherever a shape is drawn, so the later rectangles
        // refill corners with the image itself.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val w = source.width.toFloat()
        val h = source.height.toFloat()
        canvas.drawRoundRect(RectF(0f, 0f, w, h), radius, radius, paint)
        // 不需要圆角的角用直角补上
        if (!leftTop) canvas.drawRect(0f, 0f, radius, radius, paint)
        if (!rightTop) canvas.drawRect(w - radius, 0f, w, radius, paint)
        if (!leftBottom) canvas.drawRect(0f, h - radius, radius, h, paint)
        if (!rightBottom) canvas.drawRect(w - radius, h - radius, w, h, paint)
        return result
    }

    /**
     * Every setting is included, so different corner sets or radii never share a cached result.
     */
    private fun key() = "rounded$radius$leftTop$rightTop$leftBottom$rightBottom"

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key().toByteArray())
    }

    /**
     * Equality compares keys, which keeps it consistent with hashCode and the disk cache key.
     */
    override fun equals(other: Any?): Boolean = other is RoundedCornersTransform && other.key() == key()

    override fun hashCode(): Int = key().hashCode()
}
