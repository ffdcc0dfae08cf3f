/*
 * Binds a mixed list of cloud-recording rows and date-header rows to two layouts, picked per item
 * by itemType. Recording rows show a title, a time, a video marker and a cover picture. For device
 * ids starting with "T07" in any letter case, the cover comes from a local file named after the
 * last segment of picUrl, or else from mSdk.showMedia, which must be supplied through setPlApi
 * first. Other devices load picUrl directly, or through an EncryptedSrcDataBean handed to
 * Utils.loadImage when a key is present. Each cover ImageView is tagged with its item, so an
 * asynchronous showMedia result is applied only while the view still shows that item.
 */
package com.jaldezo.module_device.adapter

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrinex.dev.ITaskCallBack
import com.melrinex.dev.SxysApi
import com.jaldezo.model_base.bean.EncryptedSrcDataBean
import com.jaldezo.model_base.bean.MessageDetailsBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.RotateTransformation
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.tencent.bugly.crashreport.CrashReport
import java.io.File

class DeviceCloudStorageAdapter(bean: MutableList<MessageDetailsBean>, val devId: String) :
    BaseMultiItemQuickAdapter<MessageDetailsBean, BaseViewHolder>(bean), LoadMoreModule {

    /**
     * Item type 1001 uses the time-header layout and type 0 the recording layout; convert switches
     * on the same two values.
     */
    init {
        addItemType(1001, R.layout.item_cloud_time)
        addItemType(0, R.layout.item_cloud_storage)
    }

    /**
     * Builds options that rotate by the given degrees, skip the disk cache, and show the same
     * cover drawable while loading and on failure.
     */
    private fun getGlideOptions(rotation: Float): RequestOptions {
        val rotateTransformation = RotateTransformation(context, rotation)
        val multiTransformation = MultiTransformation(rotateTransformation)
        return RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .transform(multiTransformation)
            .placeholder(R.mipmap.device_xm_record_cover_img_adapter)
            .error(R.mipmap.device_xm_record_cover_img_adapter)
    }

    private fun loadImage(
        imageView: ImageView,
        item: MessageDetailsBean,
        imageUrl: String?,
        localFile: File? = null
    ) {
        // Both overloads skip loading when the context is a finishing or destroyed Activity,
        // because Glide refuses to start a load for a destroyed Activity.
        if (context == null) return
        // 页面已关闭时不再加载
        if (context is Activity) {
            val activity = context as Activity
            if (activity.isFinishing || activity.isDestroyed) return
        }
        try {
            // A null or empty imgOrientation means no rotation, and "90" rotates by 90 degrees; a
            // non-numeric value throws from toFloat and lands in the catch below, so nothing is
            // loaded.
            val rotation: Float = if (TextUtils.isEmpty(item.imgOrientation)) {
                0f
            } else {
                item.imgOrientation?.toFloat() ?: 0f
            }
            val options = getGlideOptions(rotation)
            // A non-null localFile takes precedence over imageUrl.
            Glide.with(context)
                .load(localFile ?: imageUrl)
                .apply(options)
                .into(imageView)
        } catch (e: Exception) {
            Log.e("DeviceCloudStorageAdapter", "loadImage: ", e)
        }
    }

    private fun loadImage(imageView: ImageView, bean: EncryptedSrcDataBean) {
        if (context == null) return
        // 页面已关闭时不再加载
        if (context is Activity) {
            val activity = context as Activity
            if (activity.isFinishing || activity.isDestroyed) return
        }
        try {
            val options = getGlideOptions(0f)
            // The bean itself is the Glide model, carrying url and password together, with no
            // rotation applied.
            Glide.with(context)
                .load(bean)
                .apply(options)
                .into(imageView)
        } catch (e: Exception) {
            Log.e("DeviceCloudStorageAdapter", "loadImage: ", e)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MessageDetailsBean) {
        // 根据 itemType 动态设置数据
        when (item.itemType) {
            0 -> {
                holder.setText(R.id.tv_video_name, item.title)
                // createTime is in milliseconds, and only the time of day is shown.
                holder.setText(R.id.cloud_time_tv, "${TimeUtils.millis2String(item.createTime, "HH:mm:ss")}")
                //有视频时显示视频标记
                holder.setVisible(R.id.video_iv, !TextUtils.isEmpty(item.videoPath))
                val ivView: ImageView = holder.getView(R.id.iv_video)
                ivView.setClipToOutline(true)
                // Stores the item as a tag under the iv_video id, so the showMedia callback can
                // tell whether this recycled view has since been bound to a different item.
                ivView.setTag(R.id.iv_video, item)
                if (devId.startsWith("T07", true)) {
                    // The local file name is the last '/'-separated segment of picUrl, e.g.
                    // "a/b/c.jpg" gives "c.jpg", looked up under Constant.PL_IMG_SAVE_PATH.
                    val split = item.picUrl.split('/')
                    if (split.isNotEmpty()) {
                        val name = split[split.size - 1]
                        val file = File(Constant.PL_IMG_SAVE_PATH + name)
                        if (FileUtils.isFileExists(file)) {
                            Utils.loadImage(context, ivView, item.imgOrientation, null, file)
                        } else {
                            // Without a local file, the cover drawable shows at once and stays
                            // there if mSdk is null or the request fails.
                            Glide.with(context)
                                .load(R.mipmap.device_xm_record_cover_img_adapter)
                                .into(ivView)

                            try {
                                // showMedia is given the picture URL and its psecretKey and
                                // returns a string image source, which is posted to the UI thread
                                // before the view is touched.
                                mSdk?.showMedia(
                                    item.picUrl,
                                    item.psecretKey,
                                    0,
                                    object : ITaskCallBack<String> {
                                        override fun onSuccess(img: String) {
                                            ThreadUtils.runOnUiThread {
                                                // Identity check: if the view was rebound to another
                                                // item while the request ran, the result is dropped
                                                // instead of showing the wrong cover.
                                                if (ivView.getTag(R.id.iv_video) !== item) return@runOnUiThread
                                                Utils.loadImage(context, ivView, item.imgOrientation, imageUrl = img)
                                            }
                                        }

                                        override fun onFailed(p0: Int, p1: String?) {

                                        }

                                    }
                                )
                            } catch (e: Exception) {
                                //上报异常路径以便排查
                                try {
                                    // A throw from showMedia is logged and sent to Bugly with the
                                    // device id, picUrl and formatted createTime, so the failing
                                    // path can be traced; the inner catch stops a failure while
                                    // reporting from breaking the bind.
                                    val s =
                                        "PL showMedia error  --> 线上报错，看一下这个路径是啥 item.createTime=${item.createTime} " +
                                                "${TimeUtils.millis2String(item.createTime, "yyyy年MM月dd日 HH:mm:ss")} item.deviceId=$devId item.picUrl=${item.picUrl} exception=$e"
                                    Log.e("XXXXXXXXXXXXXXXXXXXXXXXXX", s)
                                    CrashReport.postCatchedException(Throwable(s))
                                } catch (_: Exception) {
                                }
                            }
                        }
                    }
                } else {
                    // For other devices the psecretKey decides the path: with a key, the picture
                    // goes through an EncryptedSrcDataBean holding the URL as url and the key as
                    // password; without one, picUrl loads directly, with the same call whether or
                    // not there is a video.
                    if (!TextUtils.isEmpty(item.videoPath) && TextUtils.isEmpty(item.psecretKey)) {
                        Utils.loadImage(context, ivView, item.imgOrientation, item.picUrl)
                    } else if (!TextUtils.isEmpty(item.psecretKey)) {
                        val encryptedSrcDataBean = EncryptedSrcDataBean()
                        encryptedSrcDataBean.url = item.picUrl
                        encryptedSrcDataBean.password = item.psecretKey
                        Utils.loadImage(context, ivView, encryptedSrcDataBean)
                    } else {
                        Utils.loadImage(context, ivView, item.imgOrientation, item.picUrl)
                    }
                }
            }
            1001 -> {
                holder.setText(R.id.time_tv, item.showDate)
            }
        }
    }

    /**
     * Read at bind time, so T07 rows bound while this is null keep the placeholder until they are
     * bound again.
     */
    var mSdk: SxysApi? = null

    fun setPlApi(lpSdk: SxysApi?) {
        mSdk = lpSdk
    }

}
