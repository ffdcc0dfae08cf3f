/*
 * Shows a list of image sources, loading each one into its row's image view with Glide.
 */
package com.jaldezo.module_mine.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.module_mine.R

class DetailsImageAdapter(imgString: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img, imgString) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Center crop runs before the 8-pixel rounded corners, so the corners are cut from the
        // already cropped image.
        Glide.with(context).load(item).apply(RequestOptions().transforms( CenterCrop(), RoundedCorners(8))).into(holder.getView<ImageView>(R.id.iv))
    }
}
