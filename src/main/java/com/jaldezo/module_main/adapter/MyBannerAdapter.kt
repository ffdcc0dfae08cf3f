/*
 * Supplies banner pages, each showing a rounded-corner image that Glide loads from a string
 * source, plus a delete button. Deletion is not done here: the button only reports the page
 * position through onItemDeleteListener, and removing the item and refreshing are left to the
 * owner.
 */
package com.jaldezo.module_main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jaldezo.model_base.util.glide.RoundedCornersTransform
import com.jaldezo.module_main.R
import com.youth.banner.adapter.BannerAdapter

class MyBannerAdapter(data: List<String>) : BannerAdapter<String, MyBannerAdapter.BannerViewHolder>(data) {

    // 点击删除回调
    var onItemDeleteListener: ((position: Int) -> Unit)? = null

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.banner_item, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, data: String, position: Int, size: Int) {
        // 加载图片
        val transforms = RoundedCornersTransform(holder.imageView.context, 14f * 2).apply {
            setNeedCorner(true, true, true, true)
        }
        // Skipping the memory cache makes each bind fetch the image again through Glide's disk
        // cache or the source.
        val requestOptions = RequestOptions()
            .transform(transforms)
            .skipMemoryCache(true) // 跳过内存缓存
            // 不设置DiskCacheStrategy，使用默认策略
        Glide.with(holder.imageView.context)
            .load(data)
            .apply(requestOptions)
            .into(holder.imageView)

        // 处理删除按钮点击
        holder.deleteButton.setOnClickListener {
            // The position is the one captured at bind time. With no listener set, the tap does
            // nothing.
            onItemDeleteListener?.invoke(position)
        }
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.image)
        val deleteButton: ImageView = view.findViewById(R.id.delete_button)
    }
}
