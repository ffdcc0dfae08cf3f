/*
 * Data binding adapters that map layout attributes to view visibility and to Glide image loads,
 * some with circle cropping. Each adapter runs when its bound attribute values change; because
 * requireAll is false, a layout may set any subset of the listed attributes, and the missing ones
 * arrive as null or 0.
 */
package com.jaldezo.model_base.widget

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jaldezo.model_base.R

object ViewAdapter {
    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["isVisible"])
    fun isVisible(view: View, visibility: Boolean){
        // GONE also frees the view's layout space, so false collapses the view rather than hiding
        // it in place.
        if (visibility){
            view.visibility = View.VISIBLE
        }else{
            view.visibility = View.GONE
        }
    }
    @BindingAdapter(requireAll = false, value = ["url", "placeholderRes","errrodrawable"])
    fun setImageUri(imageView: ImageView, url: String?, placeholderRes: Int, errorDrawable:Drawable?) {
        // An empty or null url skips the network load; the error drawable is then shown directly,
        // and with no error drawable the view keeps whatever it already had.
        if (!TextUtils.isEmpty(url)){
            Glide.with(imageView.context)
                .load(url)
                .apply(
                    RequestOptions()
                        .placeholder(placeholderRes)
                        .error(errorDrawable)
                )
                .into(imageView)
        }else if (errorDrawable!=null){
            Glide.with(imageView.context)
                .load(errorDrawable)
                .into(imageView)
        }

    }
    @BindingAdapter(requireAll = false, value = ["imageUrl"])
    fun setImageUri(imageView: ImageView, url: String?) {
        // One drawable serves as both placeholder and error image.
        val options = RequestOptions()
            .placeholder(R.drawable.picture_icon_data_error)
            .error(R.drawable.picture_icon_data_error)
        // The url is not checked here, so a null or empty value goes straight to Glide.
        Glide.with(imageView.context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * 加载圆形头像图片
     *
     * @param imageView 显示图片的ImageView
     * @param url  图片连接
     * @param holderDrawable 占位图
     */
    @BindingAdapter(requireAll = false, value = ["imageUrlCircle","placeholder","error"])
    fun loadCircleImage(imageView: ImageView, url: String?,holderDrawable: Drawable?,errorDrawable: Drawable?) {
        // Only the loaded url image is circle-cropped; the else branch below loads errorDrawable
        // without any crop.
        if (!TextUtils.isEmpty(url)){
            Glide.with(imageView.context)
                .load(url)
                .apply(
                    RequestOptions.bitmapTransform(CircleCrop()).placeholder(
                        holderDrawable
                    ).fallback(holderDrawable).error(errorDrawable)
                )
                .into(imageView)
        }else if (errorDrawable!=null){
            Glide.with(imageView.context)
                .load(errorDrawable)
                .into(imageView)
        }

    }
    @BindingAdapter(requireAll = false, value = ["resid"])
    fun loadCircleImage(imageView: ImageView,resid:Int) {
        // Sets the resource synchronously, without Glide and with no crop applied.
        imageView.setImageResource(resid)
    }
}
