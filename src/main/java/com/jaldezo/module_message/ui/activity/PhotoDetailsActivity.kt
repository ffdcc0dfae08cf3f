/*
 * Shows the pictures of one message in a swipeable pager, under a toolbar that shows the message
 * title and formatted time, and saves the current picture to the gallery folder on request. bean
 * and ipcSn come from the intent through the routing injector. initView closes the screen when
 * bean has no media list; otherwise it wires the toolbar and buttons, and initAdapter sets up the
 * pager. Each page is loaded by the adapter's bind callback along one of several routes: an alarm
 * search by ipcSn, a cached local file or the SxysApi SDK for device messages, or Glide for plain
 * and encrypted URLs. The isLoading flag on media items is set by loadPlImg and read by
 * checkCondition, and it blocks forward moves while an SDK fetch runs. currentPosition is updated
 * on each page change and picks the item that the download button saves.
 */
package com.jaldezo.module_message.ui.activity

import android.Manifest
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cc.shinichi.library.view.photoview.PhotoView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.melrinex.dev.ITaskCallBack
import com.melrinex.dev.SxysApi
import com.lib.MsgContent
import com.lib.sdk.bean.alarm.AlarmGroup
import com.lib.sdk.bean.alarm.AlarmInfo
import com.manager.device.alarm.DevAlarmInfoManager
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.adapter.ImagePagerAdapter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.EncryptedSrcDataBean
import com.jaldezo.model_base.bean.MessageDetailsBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.FileUtil
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.RotateTransformation
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.glide.GlideUtil
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_message.R
import com.jaldezo.module_message.databinding.ActivityPhotoDetailsBinding
import com.jaldezo.module_device.model.MessageDetailViewModel as PhotoDetailsViewModel
import java.io.File

/**
 * 消息内容详情
 */
class PhotoDetailsActivity : BaseActivity<PhotoDetailsViewModel, ActivityPhotoDetailsBinding>() {

    /**
     * A plain field so the generated injector can assign it directly. Its mediaInfos feed the
     * pager, and initView closes the screen when that list is null.
     */
    @JvmField
    var bean: MessageDetailsBean? = null

    /**
     * Filled from the "IPCSN" extra. When it is non-empty, each bound page gets its picture from
     * an alarm search for this serial instead of from the other routes.
     */
    @JvmField
    var ipcSn: String = ""

    /**
     * Index of the page last reported by onPageSelected. The prev/next buttons step from it, and
     * the download handler saves mediaInfos at this index.
     */
    var currentPosition = 0

    /**
     * Horizontal position recorded on each ACTION_DOWN over the pager's inner RecyclerView.
     */
    var downX = 0f

    /**
     * Replaced by a fresh instance on every loadPlImg call. Its showMedia callback yields a file
     * path that is loaded into the page.
     */
    private var mSdk: SxysApi? = null

    override fun layoutId(): Int = R.layout.activity_photo_details

    /**
     * Builds the toolbar, the download action and the prev/next buttons only when mediaInfos is
     * present. A null list shows a toast and finishes the activity with no further setup.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (bean?.mediaInfos == null) {//数据为空
            Utils.showShort("消息数据为空")
            finish()
        } else {
            initAdapter()
            val detail = bean
            mDatabind.myTool.title = ""
            // The time part of the title is formatted only when createTime is non-null; otherwise
            // null is passed as the time text.
            mDatabind.myTool.showLineTitle(true, this.bean?.title, this.bean?.createTime?.let {
                Utils.transToYYYYMMDDHHMMString(it)
            })

            // The download icon is made visible only when picUrl is non-empty, but the click
            // handler below is registered in every case.
            if (!TextUtils.isEmpty(detail?.picUrl)) {
                mDatabind.myTool.showRightIcon(true)
            }
            mDatabind.myTool.setRightIvClick(object : MyToolbar.OnRightIvClick {
                override fun rightIvClick(view: View) {
                    // Storage permissions are requested on every tap, and the save runs only in
                    // OnPermissionGranted.
                    SoulPermission.getInstance()
                        .requestPermission(Permissions.build(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), null, object : OnPermissionResult {
                            override fun OnPermissionGranted() {
                                // Null when currentPosition lies outside mediaInfos; every later
                                // use of mediaVo is null-safe.
                                val mediaVo = bean?.mediaInfos?.getOrNull(currentPosition)
                                // Nothing is saved if the gallery folder can neither be found nor
                                // created.
                                if (FileUtils.createOrExistsDir(Constant.IMG_SAVE_PATH)) {
                                    // Device messages save from their cached copy under
                                    // PL_IMG_SAVE_PATH; all other messages save the shown picture
                                    // or download it again.
                                    if (bean != null && bean?.deviceId?.startsWith("", true) == true) {
                                        val filesName = mediaVo?.picPath?.split(*charArrayOf())
                                        if (!filesName.isNullOrEmpty()) {
                                            // The last piece of the split path is the file name,
                                            // used both for the cached source and for the gallery
                                            // copy.
                                            val realPicName = filesName[filesName.size - 1]

                                            val srcFile = File(Constant.PL_IMG_SAVE_PATH + realPicName)
                                            val newFile = File(Constant.IMG_SAVE_PATH + "/" + realPicName)
                                            // A gallery file with the same name is left untouched,
                                            // so each cached picture is copied at most once.
                                            if (FileUtils.isFileExists(newFile)) {//已经存在
                                                Utils.showShort("")
                                            } else {
                                                //保存时根据图片赫方向进行翻转
                                                if (mediaVo?.imgOrientation.isNullOrBlank().not() && "0" != mediaVo?.imgOrientation) {
                                                    // The cache file is rotated in place before copying,
                                                    // so the gallery copy keeps the displayed
                                                    // orientation. Here imgOrientation must be an
                                                    // integer string, because toInt is used; blank or
                                                    // "0" skips the rotation.
                                                    FileUtil.rotateImage(
                                                        srcFile,
                                                        srcFile,
                                                        mediaVo?.imgOrientation!!.toInt()
                                                    )
                                                }

                                                // Copying happens only if the cache file still
                                                // exists at this point.
                                                if (FileUtils.isFileExists(srcFile)) {
                                                    val bCopy = FileUtils.copy(srcFile, newFile)
                                                    if (bCopy) {
                                                        Utils.showShort("")
                                                        // The album is told about the new path so the
                                                        // picture appears there.
                                                        Utils.refreshAlbumByReceiver(
                                                            this@PhotoDetailsActivity, newFile.absolutePath
                                                        ) //刷新相册
                                                        // With the cache file deleted, the next bind of this
                                                        // page finds no cached file and fetches the picture
                                                        // through loadPlImg.
                                                        srcFile.delete()
                                                    } else {
                                                        Utils.showShort("")
                                                    }
                                                } else {
                                                    Utils.showShort("")
                                                }
                                            }
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(mediaVo?.psecretKey)) {//加密图片直接保存已显示的图
                                            // saveView holds the copy that onBind decrypted (and
                                            // rotated when needed). If it has no drawable yet,
                                            // bitmap is null and the save counts as failed.
                                            val bitmap = mDatabind.saveView.drawable?.toBitmap()
                                            // The current milliseconds make each save a new file
                                            // instead of overwriting an earlier one.
                                            val savePath = Constant.IMG_SAVE_PATH + "/" + System.currentTimeMillis() + ".jpg"
                                            val result = bitmap != null && Utils.bitmap2file(bitmap, savePath)
                                            if (result) {
                                                Utils.showShort("")
                                            } else {
                                                Utils.showShort("")
                                            }
                                        } else {
                                            // Unencrypted non-device pictures are fetched again
                                            // from picPath into the gallery folder, with
                                            // imgOrientation handed to the helper.
                                            Utils.downLoadFile(
                                                this@PhotoDetailsActivity, mediaVo?.picPath, mediaVo?.psecretKey,
                                                Constant.IMG_SAVE_PATH,
                                                System.currentTimeMillis().toString() + ".jpg", //fileName
                                                mediaVo?.imgOrientation
                                            )
                                        }
                                    }
                                }
                            }

                            override fun OnPermissionDenied() {
                                Utils.showShort("")
                            }
                        })
                }
            }, getDrawable(R.mipmap.ic_download)) //下载

            // Going back is never gated by checkCondition; only the next button and drags are
            // blocked while loading.
            mDatabind.ivPre.setOnClickListener {
                mDatabind.viewpager.setCurrentItem(
                    currentPosition - 1, true
                )
            }
            mDatabind.ivNext.setOnClickListener {
                // Forward moves are refused while checkCondition returns false, which covers both
                // a loading first item and an empty list.
                if (checkCondition().not()) {
                    ToastUtils.showShort("文件加载中,请稍后")
                    return@setOnClickListener
                }
                mDatabind.viewpager.setCurrentItem(currentPosition + 1, true)
            }
        }
    }

    /**
     * Creates the pager adapter from bean and keeps button visibility and currentPosition in step
     * with the selected page. It also blocks drags during loading and installs the per-page loader
     * that picks each picture's source.
     */
    private fun initAdapter() {
        val mAdapter = ImagePagerAdapter(bean)
        mDatabind.viewpager.adapter = (mAdapter)
        mDatabind.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Example with 3 items: position 0 shows only next, position 2 shows only prev,
                // and position 1 shows both. With 0 or 1 items, both buttons are hidden.
                val size = bean?.mediaInfos?.size ?: 0
                mDatabind.apply {
                    when {
                        size == 0 || size == 1 -> {
                            ivPre.visibility = View.GONE
                            ivNext.visibility = View.GONE
                        }
                        position == 0 -> {
                            ivPre.visibility = View.GONE
                            ivNext.visibility = View.VISIBLE
                        }
                        position == size - 1 -> {
                            ivPre.visibility = View.VISIBLE
                            ivNext.visibility = View.GONE
                        }
                        else -> {
                            ivPre.visibility = View.VISIBLE
                            ivNext.visibility = View.VISIBLE
                        }
                    }
                }
                // Stored after the buttons are updated; the button and download handlers read it
                // later.
                currentPosition = position
            }
        })
        // The listener goes on ViewPager2's first child, its inner RecyclerView, so it sees the
        // drag events that drive paging.
        val recyclerView = mDatabind.viewpager.getChildAt(0) as RecyclerView
        recyclerView.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> downX = event.x
                MotionEvent.ACTION_MOVE -> {
                    val moveX = event.x
                    // Returning true consumes each ACTION_MOVE, so the list does not scroll, and
                    // the toast repeats on every move event while loading.
                    if (checkCondition().not()) {//加载中时拦截滑动
                        ToastUtils.showShort("文件加载中,请稍后")
                        return@setOnTouchListener true
                    }
                }
            }
            // All other events, and moves when nothing is loading, pass through for normal paging.
            false
        }

        // Runs for each bound page with its PhotoView, URL and media item. When picUrl is empty,
        // the page gets no image load and no click handler.
        mAdapter.bindListener = (object : ImagePagerAdapter.OnImageBindListener {
            override fun onBind(
                photoView: PhotoView,
                position: Int,
                picUrl: String?,
                mediaInfoVo: MessageDetailsBean.MediaInfoVo?
            ) {
                if (!TextUtils.isEmpty(picUrl)) {
                    if (TextUtils.isEmpty(ipcSn).not()) {//xm
                        // Searches alarms by serial and message time; the results arrive later
                        // through the listener.
                        mViewModel.searchXMAlarmMsg(ipcSn, bean?.createTime, object : DevAlarmInfoManager.OnAlarmInfoListener {
                            override fun onSearchResult(alarmGroupList: List<AlarmGroup>) {
                                if (isDestroyed) return//页面已关闭，不再加载
                                // Every group that has a first info overwrites bean.picUrl and
                                // loads into the same photoView, so with several groups the last
                                // request decides the picture shown.
                                alarmGroupList.forEach {
                                    it.infoList.firstOrNull()?.let { info ->
                                        bean?.picUrl = info.pic//重新设置url
                                        Glide.with(this@PhotoDetailsActivity).load(info.pic).error(
                                            R.mipmap.message_nothing
                                        ).into(photoView)
                                    }
                                }
                            }

                            // Delete results are not used on this screen.
                            override fun onDeleteResult(
                                isSuccess: Boolean,
                                message: Message,
                                msgContent: MsgContent,
                                list: List<AlarmInfo>
                            ) {

                            }

                        })
                    } else {
                        if (bean?.deviceId?.startsWith("", true) == true) {//是否是设备
                            // The cached file is read only after storage permission is granted; if
                            // it is denied, a toast shows and the page stays without an image.
                            SoulPermission.getInstance()
                                .requestPermission(Permissions.build(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ), null, object : OnPermissionResult {
                                    override fun OnPermissionGranted() {
                                        val filesName = picUrl?.split(*charArrayOf())
                                        if (!filesName.isNullOrEmpty()) {
                                            val realPicName = filesName[filesName.size - 1]
                                            val srcFile = File(Constant.PL_IMG_SAVE_PATH + realPicName)
                                            // A zero-length cached file is treated as missing and
                                            // fetched again through loadPlImg.
                                            if (FileUtils.isFileExists(srcFile) && srcFile.length() > 0) {
                                                Glide.with(this@PhotoDetailsActivity)
                                                    .load(srcFile)
                                                    .placeholder(R.mipmap.device_xm_record_cover_img) //加载成功前显示的图片
                                                    .transform(
                                                        RotateTransformation(
                                                            this@PhotoDetailsActivity,
                                                            if (mediaInfoVo?.imgOrientation.isNullOrBlank()) {
                                                                0f
                                                            } else {
                                                                mediaInfoVo?.imgOrientation!!.toFloat()
                                                            },
                                                        )
                                                    )
                                                    .into(photoView)
                                            } else {
                                                loadPlImg(mediaInfoVo, photoView)
                                            }
                                        }
                                    }

                                    override fun OnPermissionDenied() {
                                        Utils.showShort("")
                                    }
                                })
                        } else {
                            //有旋转角度时按角度旋转显示（加密图片先解密）
                            if (!TextUtils.isEmpty(mediaInfoVo?.imgOrientation) && mediaInfoVo?.imgOrientation != "0") {
                                // src is the plain URL when there is no key, otherwise an
                                // EncryptedSrcDataBean, so the key travels with the Glide request.
                                mediaInfoVo?.imgOrientation?.toFloat()?.let { orientation ->
                                    val src: Any? = if (TextUtils.isEmpty(mediaInfoVo?.psecretKey)) picUrl
                                    else EncryptedSrcDataBean().apply { url = picUrl; password = mediaInfoVo?.psecretKey }
                                    Glide.with(this@PhotoDetailsActivity)
                                        .load(src)
                                        .error(R.mipmap.message_nothing)
                                        .transform(RotateTransformation(this@PhotoDetailsActivity, orientation))
                                        .into(photoView)
                                    //加密图片保存时取 saveView 的图，这里放入解密并旋转后的图
                                    if (src is EncryptedSrcDataBean) {
                                        Glide.with(this@PhotoDetailsActivity).load(src)
                                            .apply(Utils.getGlideOptions(this@PhotoDetailsActivity, orientation)).into(mDatabind.saveView)
                                    }
                                }
                            } else {
                                // Unrotated encrypted pictures are loaded into both the PhotoView
                                // and saveView, and the download handler saves from saveView.
                                if (!TextUtils.isEmpty(mediaInfoVo?.psecretKey)) {//加密
                                    val encryptedSrcDataBean = EncryptedSrcDataBean()
                                    encryptedSrcDataBean.url = picUrl
                                    encryptedSrcDataBean.password = mediaInfoVo?.psecretKey
                                    GlideUtil.loadImage(this@PhotoDetailsActivity, encryptedSrcDataBean, photoView)
                                    GlideUtil.loadImage(this@PhotoDetailsActivity, encryptedSrcDataBean, mDatabind.saveView)
                                } else {
                                    // Plain pictures show message_nothing both while loading and
                                    // on failure.
                                    Glide.with(this@PhotoDetailsActivity).load(picUrl).placeholder(R.mipmap.message_nothing)
                                        .error(R.mipmap.message_nothing).into(photoView)
                                }
                            }
                        }
                    }
                    // Opens ImagePreviewActivity with an integer orientation (0 when blank).
                    // Device pages pass the cached file, and only once it exists and is non-empty.
                    // Other pages pass the URL and key.
                    photoView.setOnClickListener {
                        var bIPC = false//是否是设备
                        if (bean != null && bean?.deviceId?.startsWith("", true) == true) {//是否是设备
                            bIPC = true
                        }

                        if (bIPC) {
                            val filesName = picUrl?.split(*charArrayOf())
                            if (!filesName.isNullOrEmpty()) {
                                val realPicName = filesName[filesName.size - 1]
                                val srcFile = File(Constant.PL_IMG_SAVE_PATH + realPicName)
                                if (FileUtils.isFileExists(srcFile) && srcFile.length() > 0) {
                                    var orientation = 0
                                    if (!TextUtils.isEmpty(mediaInfoVo?.imgOrientation)) orientation =
                                        mediaInfoVo?.imgOrientation!!.toInt()
                                    ImagePreviewActivity.startView(this@PhotoDetailsActivity, srcFile, orientation)
                                }
                            }
                        } else {
                            if (picUrl != null) {
                                var orientation = 0
                                if (!TextUtils.isEmpty(mediaInfoVo?.imgOrientation)) orientation =
                                    mediaInfoVo?.imgOrientation!!.toInt()
                                ImagePreviewActivity.startView(this@PhotoDetailsActivity, picUrl,
                                    mediaInfoVo?.psecretKey, orientation)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * True only when mediaInfos is non-empty and its item at index 0 is not loading, whichever
     * page is shown. A null or empty list gives false.
     */
    private fun checkCondition(): Boolean {
        return if (bean?.mediaInfos.isNullOrEmpty().not()) {
            bean?.mediaInfos?.get(0)?.isLoading != true
        } else {
            false
        }
    }

    /**
     * 加载pl图片
     */
    private fun loadPlImg(mediaInfoVo: MessageDetailsBean.MediaInfoVo?, photoView: PhotoView) {
        // Set before the SDK starts and cleared when either callback fails. On success it is
        // cleared only if the activity is still alive.
        mediaInfoVo?.isLoading = true
        // A new instance is fetched and stored in mSdk, replacing any earlier one.
        mSdk = SxysApi.getInstance(BaseApplication.getContext(), "YOUR_APP_ID")
        mSdk?.startApi(object : ITaskCallBack<String> {
            override fun onSuccess(p0: String?) {
                // showMedia runs only after startApi succeeds. Its success value is a file path,
                // which is loaded as a File.
                mSdk?.showMedia(
                    mediaInfoVo?.picPath, mediaInfoVo?.psecretKey, 0, object : ITaskCallBack<String> {
                        override fun onSuccess(p0: String) {
                            // The UI work is posted to the main thread and skipped once the
                            // activity is destroyed; in that case isLoading stays true.
                            ThreadUtils.runOnUiThread {
                                if (isDestroyed) return@runOnUiThread
                                mediaInfoVo?.isLoading = false
                                Glide.with(this@PhotoDetailsActivity)
                                    .load(File(p0))
                                    .placeholder(R.mipmap.device_xm_record_cover_img) //加载成功前显示的图片
                                    .transform(
                                        RotateTransformation(
                                            this@PhotoDetailsActivity, if (mediaInfoVo?.imgOrientation.isNullOrBlank()) {
                                                0f
                                            } else {
                                                mediaInfoVo?.imgOrientation!!.toFloat()
                                            }
                                        )
                                    )
                                    .into(photoView)
                            }
                        }

                        override fun onFailed(p0: Int, p1: String?) {
                            Utils.showShort("")
                            mediaInfoVo?.isLoading = false
                        }
                    })
            }

            override fun onFailed(p0: Int, p1: String?) {
                mediaInfoVo?.isLoading = false
            }

        })

    }

    /**
     * Nothing is observed here; every load goes through direct callbacks.
     */
    override fun createObserver() {
    }


}
