/*
 * Forwards to Utils.loadImage, reordering the arguments as context, imageView, bean; it adds no
 * behavior of its own.
 */
package com.jaldezo.model_base.util.glide

import android.content.Context
import android.widget.ImageView
import com.jaldezo.model_base.bean.EncryptedSrcDataBean
import com.jaldezo.model_base.util.Utils

/**
 * 加载云端加密图片（地址 + 解密密码）
 */
object GlideUtil {

    fun loadImage(context: Context, bean: EncryptedSrcDataBean, imageView: ImageView) {
        Utils.loadImage(context, imageView, bean)
    }
}
