/*
 * Shows one message's title, formatted creation time, text and optional picture, and asks the view
 * model to mark the message read. The bean comes from the ARouter injector, which reads the
 * "msgBean" extra. The deviceId prefix test chooses between two picture paths. One path shows a
 * cached file under PL_IMG_SAVE_PATH after storage permission is granted, and falls back to the
 * SxysApi SDK through loadImg and loadPlImg. The other path loads picUrl with Glide, decrypting it
 * when psecretKey is set and turning it by imgOrientation. Tapping the picture opens
 * ImagePreviewActivity, and the toolbar download icon saves the picture into IMG_SAVE_PATH after
 * storage permission is granted.
 */
package com.jaldezo.module_message.ui.activity

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.melrinex.dev.ITaskCallBack
import com.melrinex.dev.SxysApi
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.EncryptedSrcDataBean
import com.jaldezo.model_base.bean.MessageDetailsBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.RotateTransformation
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.glide.GlideUtil
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.model_base.widget.NotificationMsgPopup
import com.jaldezo.module_message.R
import com.jaldezo.module_message.databinding.ActivityMessageDetailsBinding
import com.jaldezo.module_message.model.MessageDetailsViewModel
import java.io.File

/**
 * 消息详情页
 */
class MessageDetailsActivity : BaseActivity<MessageDetailsViewModel, ActivityMessageDetailsBinding>() {
    /**
     * 由路由参数 msgBean 注入
     */
    @JvmField
    var bean: MessageDetailsBean? = null
    /**
     * SDK handle created in loadPlImg and kept in a field so the nested success callback can call
     * showMedia on the same instance.
     */
    private var mSdk: SxysApi? = null

    override fun layoutId() = R.layout.activity_message_details

    override fun initView(savedInstanceState: Bundle?) {
        // Local copy that the click and permission callbacks below capture, so they all see the
        // value read at this point.
        val bean = bean
        findViewById<TextView>(R.id.tv_name).text = bean?.title
        // With a null bean the call is skipped and the time text becomes null.
        findViewById<TextView>(R.id.tv_time).text = bean?.let { Utils.transToYYYYString(it.createTime) }
        findViewById<TextView>(R.id.tv_toast).text = bean?.content
        // Picture handling runs only for a non-empty picUrl; with no picture, iv_bg gets no click
        // listener and the save icon is never shown (see the same check further down).
        if (!TextUtils.isEmpty(bean?.picUrl)) {
            // A null bean or deviceId counts as false, which sends the picture down the Glide
            // path.
            val startsWith = bean?.deviceId?.startsWith("", true) ?: false
            if (startsWith) {
                // When read permission is missing, a popup explaining storage use stays up while
                // the request runs and is dismissed on either outcome; the picture loads only on
                // grant.
                if (!SoulPermission.getInstance().checkSinglePermission(Manifest.permission.READ_EXTERNAL_STORAGE).isGranted) {
                    notificationPop = XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .popupAnimation(PopupAnimation.TranslateFromTop)
                        .asCustom(NotificationMsgPopup(this, "使用设备的存储数据，以进行保存、读取文件，操作数据等场景。")) as NotificationMsgPopup
                    notificationPop?.show()
                    SoulPermission.getInstance().checkAndRequestPermissions(
                        Permissions.build(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                        object : CheckRequestPermissionsListener {
                            override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                                notificationPop?.dismiss()
                                loadImg(bean)

                            }

                            // On denial nothing is loaded, so iv_bg keeps whatever the layout
                            // gives it.
                            override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                                notificationPop?.dismiss()
                            }
                        }
                    )
                } else {
                    loadImg(bean)
                }
            } else {
                // An empty orientation or "0" means no rotation.
                if (TextUtils.isEmpty(this.bean?.imgOrientation) || this.bean?.imgOrientation == "0") {
                    // With a key, GlideUtil gets the url and password and fills both iv_bg and
                    // save_view; the save icon later turns save_view's drawable into a file.
                    if (!TextUtils.isEmpty(this.bean?.psecretKey)) {
                        val vBSdataBean = EncryptedSrcDataBean()
                        vBSdataBean.url = this.bean?.picUrl
                        vBSdataBean.password = this.bean?.psecretKey
                        GlideUtil.loadImage(this, vBSdataBean, findViewById<ImageView>(R.id.iv_bg))
                        GlideUtil.loadImage(this, vBSdataBean, findViewById<ImageView>(R.id.save_view))
                    } else {
                        // Plain URL without rotation: only iv_bg is loaded, because the save icon
                        // downloads such pictures by URL instead.
                        Glide.with(this)
                            .load(bean?.picUrl)
                            .placeholder(R.mipmap.message_nothing)
                            .error(R.mipmap.message_nothing)
                            .into(findViewById(R.id.iv_bg))
                    }
                } else {
                    // The orientation string is parsed as degrees, so "90" gives 90f for
                    // RotateTransformation; a non-numeric value makes toFloat throw
                    // NumberFormatException.
                    val imgRotate = this.bean?.imgOrientation!!.toFloat()
                    // A picture with a key is decrypted, as above, before it is turned
                    val src: Any? = if (TextUtils.isEmpty(this.bean?.psecretKey)) bean?.picUrl
                    else EncryptedSrcDataBean().apply { url = bean?.picUrl; password = bean?.psecretKey }
                    // Unlike the unrotated path, this load sets only an error image and no
                    // placeholder.
                    Glide.with(this)
                        .load(src)
                        .error(R.mipmap.message_nothing)
                        .transform(RotateTransformation(this, imgRotate))
                        .into(findViewById(R.id.iv_bg))
                    // save_view keeps the decrypted, turned picture for the save icon (GlideUtil's options, turned)
                    if (src is EncryptedSrcDataBean) {
                        // Plain URLs are not put into save_view, since they are saved by download,
                        // which passes the orientation along.
                        Glide.with(this).load(src).apply(Utils.getGlideOptions(this, imgRotate)).into(findViewById<ImageView>(R.id.save_view))
                    }
                }
            }
            // The orientation goes to the preview as an Int: empty becomes 0 and "90" becomes 90.
            findViewById<ImageView>(R.id.iv_bg).setOnClickListener {
                val startsWith = bean?.deviceId?.startsWith("", true) ?: false
                if (startsWith) {
                    // The last piece of picUrl after the split is used as the file name under
                    // PL_IMG_SAVE_PATH, the same name that loadImg looks up.
                    val images = bean?.picUrl?.split(*charArrayOf())
                    if (images.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                    val lastName = images.last()
                    val localFile = File(Constant.PL_IMG_SAVE_PATH + lastName)
                    // The preview opens only if the cached file exists and is non-empty; otherwise
                    // the tap does nothing.
                    if (FileUtils.isFileExists(localFile) && localFile.length() > 0) {
                        ImagePreviewActivity.startView(
                            this@MessageDetailsActivity,
                            localFile,
                            if (TextUtils.isEmpty(bean!!.imgOrientation)) 0 else bean!!.imgOrientation!!.toInt()
                        )
                    }
                } else {
                    // On this path the preview gets the URL and key and loads the picture itself.
                    ImagePreviewActivity.startView(
                        this@MessageDetailsActivity,
                        bean!!.picUrl,
                        bean!!.psecretKey,
                        if (TextUtils.isEmpty(bean!!.imgOrientation)) 0 else bean!!.imgOrientation!!.toInt()
                    )
                }
            }
        }
        // The message is marked read whether or not it has a picture, but only when its id is
        // non-empty.
        bean?.id?.let {
            if (!TextUtils.isEmpty(it)) {
                //将消息置为已读
                mViewModel.readMessage(it)
            }
        }
        // This second picture check sets up the save icon; when read permission is missing it
        // shows the storage popup again, assigning a new value to notificationPop.
        if (!TextUtils.isEmpty(bean?.picUrl)) {
            if (!SoulPermission.getInstance().checkSinglePermission(Manifest.permission.READ_EXTERNAL_STORAGE).isGranted) {
                notificationPop = XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .popupAnimation(PopupAnimation.TranslateFromTop)
                    .asCustom(NotificationMsgPopup(this, "使用设备的存储数据，以进行保存、读取文件，操作数据等场景。")) as NotificationMsgPopup
                notificationPop?.show()
            }
            mDatabind.myTool.showRightIcon(true)
            mDatabind.myTool.setRightIvClick(object : MyToolbar.OnRightIvClick {
                override fun rightIvClick(view: View) {
                    // Each tap checks both storage permissions again, and saving goes on only if
                    // IMG_SAVE_PATH exists or can be created.
                    SoulPermission.getInstance().checkAndRequestPermissions(
                        Permissions.build(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                        object : CheckRequestPermissionsListener {
                            override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                                if (FileUtils.createOrExistsDir(Constant.IMG_SAVE_PATH)) {
                                    val startsWith = bean?.deviceId?.startsWith("", true) ?: false
                                    if (startsWith) {
                                        val images = bean?.picUrl?.split(*charArrayOf())
                                        if (images.isNullOrEmpty()) {
                                            return
                                        }
                                        val lastName = images.last()
                                        val src = File(Constant.PL_IMG_SAVE_PATH + lastName)
                                        // The cached file is copied into IMG_SAVE_PATH under the
                                        // same name; if that file already exists, the save stops
                                        // after a toast, so repeated taps add no duplicates.
                                        val destination = File(Constant.IMG_SAVE_PATH + "/" + lastName)
                                        if (FileUtils.isFileExists(destination)) {
                                            ToastUtils.showLong("")
                                            return
                                        }
                                        // Only a successful copy triggers the album refresh, so
                                        // the gallery picks up the new file.
                                        if (FileUtils.isFileExists(src) && FileUtils.copy(src, destination)) {
                                            ToastUtils.showLong("")
                                            Utils.refreshAlbumByReceiver(this@MessageDetailsActivity, destination.absolutePath)
                                        } else {
                                            ToastUtils.showLong("")
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(bean?.psecretKey)) {
                                            // Encrypted pictures are saved from save_view's
                                            // already decoded drawable and named by the current
                                            // millisecond time; a null drawable, such as when the
                                            // load has not finished, counts as a failure.
                                            val bitmap = mDatabind.saveView.drawable?.toBitmap()
                                            val b = bitmap != null && Utils.bitmap2file(bitmap, Constant.IMG_SAVE_PATH + "/" + System.currentTimeMillis() + ".jpg")
                                            if (b) {
                                                ToastUtils.showLong("")
                                            } else {
                                                ToastUtils.showLong("")
                                            }
                                        } else {
                                            // The key is empty in this branch, and the orientation
                                            // is handed to the download so the saved file can be
                                            // turned the same way as the picture on screen.
                                            Utils.downLoadFile(
                                                this@MessageDetailsActivity,
                                                bean?.picUrl,
                                                bean?.psecretKey,
                                                Constant.IMG_SAVE_PATH,
                                                "${System.currentTimeMillis()}.jpg",
                                                bean?.imgOrientation
                                            )
                                        }
                                    }
                                }
                            }

                            // Denial only shows a toast; nothing is written.
                            override fun onPermissionDenied(refusedPermissions: Array<Permission?>) {
                                ToastUtils.showLong("")
                            }
                        })
                }
            }, getDrawable(R.mipmap.ic_download));
        }
    }

    /**
     * 通过 SDK 获取并显示图片
     */
    private fun loadPlImg() {
        // Starts the SDK, then on success asks it to show picUrl with psecretKey, and loads the
        // returned file path into iv_bg on the UI thread.
        mSdk = SxysApi.getInstance(BaseApplication.context, "YOUR_APP_ID")
        mSdk?.startApi(object : ITaskCallBack<String> {
            override fun onSuccess(path: String?) {
                mSdk?.showMedia((bean?.picUrl), bean?.psecretKey, 0, object : ITaskCallBack<String> {
                    override fun onSuccess(path: String) {
                        ThreadUtils.runOnUiThread {
                            // The callback can arrive after the activity is destroyed, and Glide
                            // throws when it is given a destroyed activity, so the load is
                            // skipped.
                            if (isDestroyed) return@runOnUiThread
                            // imgRotate is a nullable Float: 0f for an empty orientation, the
                            // parsed value otherwise, for example "180" gives 180f.
                            val imgRotate = if (TextUtils.isEmpty(bean?.imgOrientation)) 0f else bean?.imgOrientation?.toFloat()
                            Glide.with(this@MessageDetailsActivity)
                                .load(File(path))
                                .placeholder(R.mipmap.device_xm_record_cover_img)
                                .transform(imgRotate?.let { RotateTransformation(this@MessageDetailsActivity, it) })
                                .into(findViewById(R.id.iv_bg))
                        }
                    }

                    override fun onFailed(errCode: Int, errMsg: String?) {
                    }
                })

            }

            // Failures at either SDK step are ignored, and iv_bg keeps its current content.
            override fun onFailed(errCode: Int, errMsg: String?) {
            }
        })
    }


    /**
     * Uses the cached file under PL_IMG_SAVE_PATH when it exists and is non-empty; otherwise it
     * fetches the picture through the SDK in loadPlImg.
     */
    private fun loadImg(bean: MessageDetailsBean?) {
        val images = bean?.picUrl?.split(*charArrayOf())
        if (images.isNullOrEmpty()) {
            return
        }
        val lastName = images.last()
        val localFile = File(Constant.PL_IMG_SAVE_PATH + lastName)
        if (FileUtils.isFileExists(localFile) && localFile.length() > 0) {
            // An empty orientation gives 0f, so RotateTransformation always gets a value.
            val imgRotate = if (TextUtils.isEmpty(bean?.imgOrientation)) 0f else bean?.imgOrientation!!.toFloat()
            Glide.with(this@MessageDetailsActivity)
                .load(localFile)
                .placeholder(R.mipmap.device_xm_record_cover_img)
                .transform(RotateTransformation(this, imgRotate))
                .into(findViewById(R.id.iv_bg))
        } else {
            loadPlImg()
        }
    }

    /**
     * No LiveData is observed here, so the result of readMessage is not watched.
     */
    override fun createObserver() {
    }
}
