/*
 * Bitmap helpers: a RenderScript Gaussian blur that writes into a new bitmap, a snapshot of a view
 * clipped to an oval, and a check that every pixel is fully transparent.
 */
package com.jaldezo.model_base.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.view.View
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

/**
 * 图片处理
 */
object BitmapUtils {

    /**
     * 高斯模糊，radius 取 0~25
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun blurBitmap(bitmap: Bitmap, renderScript: RenderScript, radius: Float): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        // Copied to ARGB_8888 so the pixels match the four-byte U8_4 element that the blur script
        // uses.
        val input = bitmap.copy(Bitmap.Config.ARGB_8888, false)
        val inAlloc = Allocation.createFromBitmap(renderScript, input)
        val outAlloc = Allocation.createFromBitmap(renderScript, output)
        val blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        // The blur accepts radii above 0 up to 25, so 0 becomes 0.1 and 30 becomes 25.
        blur.setRadius(radius.coerceIn(0.1f, 25f))
        blur.setInput(inAlloc)
        blur.forEach(outAlloc)
        outAlloc.copyTo(output)
        // The allocations and the script hold native resources, so they are released once the
        // result has been copied out.
        inAlloc.destroy()
        outAlloc.destroy()
        blur.destroy()
        return output
    }

    /**
     * 把 view 当前的画面画成一张圆形（按 view 的宽高取椭圆）裁剪的图，view 还没有量好尺寸时返回 null
     */
    @JvmStatic
    fun viewToCircularBitmap(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val path = Path()
        // The oval fills the view's bounds, so it is a circle only when width equals height.
        path.addOval(0f, 0f, view.width.toFloat(), view.height.toFloat(), Path.Direction.CW)
        canvas.clipPath(path)
        view.draw(canvas)
        return bitmap
    }

    /** 整张图都全透明（每个像素 alpha 为 0）时为 true，例如还没画出画面的 TextureView 截图 */
    @JvmStatic
    fun isBitmapTransparent(bitmap: Bitmap): Boolean {
        // Without an alpha channel every pixel is opaque, so the answer is false without reading
        // any pixels.
        if (!bitmap.hasAlpha()) return false
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // ushr 24 keeps the top alpha byte, so 0x00FFFFFF gives 0. A 1080 by 1920 bitmap needs
        // about 2 million ints, roughly 8 MB, for this scan.
        return pixels.all { it ushr 24 == 0 }
    }
}
