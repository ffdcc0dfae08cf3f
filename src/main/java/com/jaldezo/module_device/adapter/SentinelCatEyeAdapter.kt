/*
 * Binds a two-type list of time-labelled rows, where each row may show a snapshot image and a
 * cloud-storage preview with either one image or a count of several. Header rows are inflated from
 * their own layout, but convert leaves them untouched; only rows whose item type is 0 are filled
 * in. Row views are recycled, so every branch of convert sets each container's visibility and
 * clears the images it does not use, keeping an earlier row's content from showing through. Taps
 * on a cloud-storage preview are forwarded, as the row's bean, to the listener registered through
 * setOnSwitchClickListener.
 */
package com.jaldezo.module_device.adapter

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrinex.dev.SxysApi
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.SentinelCatEyeItemBean

class SentinelCatEyeAdapter(
    val activity: AppCompatActivity,
    dataList: MutableList<SentinelCatEyeItemBean>,
    val devId: String,
) :
    BaseMultiItemQuickAdapter<SentinelCatEyeItemBean, BaseViewHolder>(dataList) {
    var mSdk: SxysApi? = null

    /**
     * Receives taps on cloud-storage previews; while it is null, those taps do nothing.
     */
    private var onClickListener: OnAdapterClickListener? = null

    /**
     * Maps each item type to its layout, so each bean's itemType must equal headerType or
     * itemType.
     */
    init {
        addItemType(headerType, R.layout.sentinel_cat_eye_headerview)
        addItemType(itemType, R.layout.item_sentinel_cat_eye)
    }

    fun setOnSwitchClickListener(listener: OnAdapterClickListener) {
        this.onClickListener = listener
    }

    fun setPlApi(lpSdk: SxysApi?) {
        this.mSdk = lpSdk
    }

    override fun convert(holder: BaseViewHolder, item: SentinelCatEyeItemBean) {
        // Skips binding while the host activity is finishing or destroyed, so no image load starts
        // then, and skips header rows.
        if (activity.isFinishing || (activity.isDestroyed) || item.itemType != 0) {
            return
        }
        holder.setText(R.id.tv_time, item.title)
        // A tail row keeps only its time text and the white block; both images are cleared and
        // every image container is hidden.
        if (item.isTail) {
            holder.setImageDrawable(R.id.iv_sentinel_cat_eye, null)
            holder.setImageDrawable(R.id.iv_cloud_storage, null)
            holder.setVisible(R.id.cv_sentinel_cat_eye, false)
            holder.getView<CardView>(R.id.cv_cloud_storage_playing).visibility = View.GONE
            holder.getView<RelativeLayout>(R.id.rv_cloud_storage_multi).visibility = View.GONE
            holder.setVisible(R.id.iv_block_white, true)
            holder.setVisible(R.id.iv_block_black, false)
            return
        } else {
            holder.setVisible(R.id.iv_block_white, true)

            if (item.isShowSentinelCatEyeImg) {
                val ivSentinelCatEye = holder.getView<ImageView>(R.id.iv_sentinel_cat_eye)
                ivSentinelCatEye.clipToOutline = true
                if (item.sentinelCatEyeImg != null) {
                    holder.setVisible(R.id.cv_sentinel_cat_eye, true)
                    // An exception thrown while starting the load is only logged, and binding goes
                    // on to the cloud-storage part.
                    try {
                        Glide.with(context)
                            .load(item.sentinelCatEyeImg)
                            .into(ivSentinelCatEye)
                    } catch (e: Exception) {
                        Log.d(
                            "SentinelCatAdapterLog",
                            "isShowSentinelCatEyeImg glide load exception = $e"
                        )
                    }
                } else {
                    holder.setVisible(R.id.cv_sentinel_cat_eye, false)
                    holder.setImageDrawable(R.id.iv_sentinel_cat_eye, null)
                }
                // The black block follows the flag alone, so it shows even when the image is null
                // and its card is hidden.
                holder.setVisible(R.id.iv_block_black, true)
            } else {
                holder.setVisible(R.id.cv_sentinel_cat_eye, false)
                holder.setImageDrawable(R.id.iv_sentinel_cat_eye, null)
                holder.setVisible(R.id.iv_block_black, false)
            }

            if (item.hasCloudStorageImg) {
                var ivCloudStorage: ImageView? = null
                item.cloudStoragePreviewBean?.let {
                    // Example: a count of 1 shows the single card and targets iv_cloud_storage; a
                    // count of 3 shows the multi layout titled "3" followed by the count string; a
                    // count of 0 or below matches neither branch.
                    when {
                        it.count == 1 -> {
                            //显示云存储预览图
                            holder.getView<CardView>(R.id.cv_cloud_storage_playing).visibility =
                                View.VISIBLE
                            holder.getView<RelativeLayout>(R.id.rv_cloud_storage_multi).visibility =
                                View.GONE
                            ivCloudStorage = holder.getView(R.id.iv_cloud_storage)
                        }

                        it.count > 1 -> {
                            //显示多个云存储预览图
                            holder.getView<CardView>(R.id.cv_cloud_storage_playing).visibility =
                                View.GONE
                            holder.getView<RelativeLayout>(R.id.rv_cloud_storage_multi).visibility =
                                View.VISIBLE
                            ivCloudStorage =
                                holder.getView(R.id.iv_cloud_storage_multi)
                            holder.setText(
                                R.id.tv_title_cloud_storage_multi,
                                it.count.toString() + context.getString(R.string.cloud_storage_preview_count)
                            )
                        }
                    }
                }
                // No target view means the preview bean is null or its count is below 1; both
                // preview containers are hidden and convert ends here.
                val ivCloudStorageView = ivCloudStorage ?: run {
                    holder.getView<CardView>(R.id.cv_cloud_storage_playing).visibility = View.GONE
                    holder.getView<RelativeLayout>(R.id.rv_cloud_storage_multi).visibility =
                        View.GONE
                    return
                }

                ivCloudStorageView.clipToOutline = true
                // Without a picture path, the view's Glide request, image and click handler are
                // all cleared, so a recycled view neither shows nor opens another row's preview.
                val picPath = item.cloudStoragePreviewBean?.picPath ?: run {
                    Glide.with(context).clear(ivCloudStorageView)
                    ivCloudStorageView.setImageDrawable(null)
                    ivCloudStorageView.setOnClickListener(null)
                    return
                }
                Utils.loadImage(context, ivCloudStorageView, null, picPath)

                // The listener is looked up at tap time, so one set after binding still receives
                // the tap.
                ivCloudStorageView.setOnClickListener {
                    onClickListener?.onItemClick(item)
                }
            } else {
                // Both the single and the multi image views are cleared, since either may have
                // been used by the row last bound to this holder.
                holder.setImageDrawable(R.id.iv_cloud_storage, null)
                holder.setImageDrawable(R.id.iv_cloud_storage_multi, null)
                holder.getView<CardView>(R.id.cv_cloud_storage_playing).visibility = View.GONE
                holder.getView<RelativeLayout>(R.id.rv_cloud_storage_multi).visibility =
                    View.GONE
            }
        }

    }

    companion object {
        const val headerType = 1001
        const val itemType = 0
    }

    interface OnAdapterClickListener {
        fun onItemClick(data: SentinelCatEyeItemBean)
    }
}
