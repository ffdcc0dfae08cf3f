/*
 * Shows a device's locally stored album as a three-column grid and opens the tapped item: videos
 * go by route to the video player screen, and photos open in a zoomable full-screen pager.
 * initView binds the view model, wraps its ipcAlbumBeanList in the adapter, then asks the view
 * model to query the local media folder for devId. Each menuUpdateEvent redraws the whole grid
 * from that shared list. The photo pager reads mViewModel.mPathList, and the grid supplies the
 * source thumbnail for the pager's open and close animation. A separate three-second timer clears
 * the view model's showTip flag and is disposed in onDestroy.
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.lxj.xpopup.photoview.PhotoView
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.IpcAlbumAdapter
import com.jaldezo.module_device.bean.IpcAlbumBean
import com.jaldezo.module_device.databinding.DeviceFragmentIpcAlbumBinding
import com.jaldezo.module_device.model.tuya.camera.IpcAlbumViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * @Description: 相册
 */
class IpcAlbumActivity : BaseActivity<IpcAlbumViewModel, DeviceFragmentIpcAlbumBinding>() {
    /**
     * Filled from the "deviceId" extra by the ARouter injector; while it is null no folder query
     * runs and the grid stays empty.
     */
    @JvmField
    var devId: String? = null

    /**
     * Filled from the "DeviceType" extra and stays an empty string when that extra is absent.
     */
    @JvmField
    var mDevType: String = ""

    /**
     * Kept so the pending three-second tip timer can be disposed before it fires.
     */
    private var mDelay3sDismissDisposable: Disposable? = null
    /**
     * Built once and reused; it wraps the view model's list itself, so filling that list and
     * notifying is enough to show new items.
     */
    var ipcMenuAdapter: IpcAlbumAdapter? = null

    override fun layoutId(): Int {
        return R.layout.device_fragment_ipc_album
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The binding receives the view model before the query starts, so bound fields such as
        // showTip reflect it from the beginning.
        mDatabind.viewModel = mViewModel
        //初始化adapter
        initAdapter()
        devId?.let {
            mViewModel.queryLocalMediaFolder(it, this)
        }

    }

    override fun createObserver() {
        // Every event rebinds the whole grid, because the adapter and the view model share one
        // list object.
        mViewModel.menuUpdateEvent.observe(this) {
            KLog.e("TAG数据变化" + mViewModel.ipcAlbumBeanList.size)
            ipcMenuAdapter?.notifyDataSetChanged()
        }
    }

    private fun initAdapter() {
        // Only the first call sets the layout manager and spacing decoration; later calls just
        // refresh, which keeps decorations from stacking.
        if (ipcMenuAdapter == null) {
            ipcMenuAdapter =
                IpcAlbumAdapter(mViewModel.ipcAlbumBeanList, object : IpcAlbumAdapter.OnIpcAlbumClickListener {
                    override fun onClick(item: IpcAlbumBean, pos: Int,imageView:ImageView) {
                        // Videos go to the player route with the path and name as the "videoPath"
                        // and "fileName" extras, the keys its injector reads.
                        if (item.isVideo) {
                            ARouter.getInstance().build("/device/ipc/photo/video")
                                .withSerializable("videoPath", item.filePath)
                                .withSerializable("fileName", item.fileName)
                                .navigation()
                        } else {
                            // The tapped thumbnail becomes the animation source, and the adapter
                            // position is used as the index into mPathList, so that list must
                            // follow the grid's order.
                            previewAlbumPhoto(imageView,pos)
                        }
                    }
                })
            // Three columns with 3dp spacing between cells.
            mDatabind.albumRv.layoutManager = GridLayoutManager(this, 3)
            mDatabind.albumRv.addItemDecoration(
                GridSpacingItemDecoration(3, ConvertUtils.dp2px(3f), false)
            )
            mDatabind.albumRv.adapter = ipcMenuAdapter
        } else {
            ipcMenuAdapter?.notifyDataSetChanged()
        }
        // Runs on every call, so the placeholder shows whenever the list is empty.
        ipcMenuAdapter?.setEmptyView(View.inflate(this, R.layout.item_message_empty, null))

    }

    /**
     * 预览照片
     */
    private fun previewAlbumPhoto(srcImageView: ImageView, position: Int) {
        // When the pager moves to page i, the grid cell at i becomes the new animation source; the
        // holder is null for a cell that is not laid out, and the source then stays as it was.
        XPopup.Builder(this)
            .asImageViewer(srcImageView, position, mViewModel.mPathList, { popupView, i ->
                //获取当前图片
                val holder = mDatabind.albumRv.findViewHolderForAdapterPosition(i)
                val view: ImageView? =holder?.itemView?.findViewById(R.id.alumb_iv)

                view?.let {
                    // 更新srcView为当前位置的View
                    popupView.updateSrcView(view)
                }
            }, ImageLoader())
            .show()
    }

    override fun transparentStatusBar(): Boolean {
       // Pushes the toolbar below the status bar by that bar's height, since the bar is drawn
       // transparent.
       mDatabind.toolBar.setTopPadding(BarUtils.getStatusBarHeight())
        return  true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any pending tip timer so it cannot fire after the activity is gone.
        cancelDelay3SDisposable()
    }

    /**
     * 3秒后自动隐藏提示
     */
    fun delay_3_dismissOption() {
        // Emits once after three seconds and clears showTip on the main thread, because that flag
        // drives the layout.
        mDelay3sDismissDisposable = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mViewModel.showTip.set(false)
            }
    }

    /**
     * 取消自动操作
     */
    fun cancelDelay3SDisposable() {
        // Clearing the field afterwards makes repeated calls no-ops.
        if (mDelay3sDismissDisposable != null) {
            mDelay3sDismissDisposable?.dispose()
            mDelay3sDismissDisposable = null
        }
    }

    /**
     * Loads the small centre-cropped snapshot shown during the animation, the full-size page, and
     * the file used for saving.
     */
    class ImageLoader : XPopupImageLoader {
        override fun loadSnapshot(uri: Any, snapshot: PhotoView, srcView: ImageView?) {
            val options1: RequestOptions = RequestOptions()
                .placeholder(R.mipmap.icon_launcher)
                .centerCrop()
            Glide.with(snapshot)
                .load(uri)
                .apply(options1)
                .into(snapshot)
        }

        override fun loadImage(position: Int, uri: Any, popupView: ImageViewerPopupView, snapshot: PhotoView, progressBar: ProgressBar): View {
            // 显示大图的View
            val view = PhotoView(popupView.context)
            // Both -1 values mean MATCH_PARENT, so the page fills the pager.
            view.layoutParams = ViewGroup.LayoutParams(-1, -1)
            // The progress bar stays visible until either the success callback or the failure
            // callback hides it.
            progressBar.visibility = View.VISIBLE
            val options1: RequestOptions = RequestOptions()
                .placeholder(R.mipmap.icon_launcher)
                .override(Target.SIZE_ORIGINAL)
                .dontTransform();
            Glide.with(view).asBitmap().load(uri).apply(options1).into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    //Empty
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    progressBar.visibility = View.GONE
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    progressBar.visibility = View.GONE
                    view.setImageBitmap(resource);
// 加载完成后更新srcView为当前指定的View
                    popupView.updateSrcView(view);
                }
            })

            return view
        }

        override fun getImageFile(context: Context, uri: Any): File? {
            var file: File? = null
            try {
                // The blocking get throws if it runs on the main thread or the download fails;
                // both cases are caught, and the method then returns null.
                file = Glide.with(context).downloadOnly().load(uri).submit().get()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return file
        }
    }

}
