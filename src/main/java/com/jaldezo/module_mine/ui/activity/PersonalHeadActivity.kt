/*
 * Shows a personal or family-member avatar and lets the user replace it with a photo from the
 * camera or the gallery, cropped to a square. pageType, familyId and headImg come from intent
 * extras through the ARouter injector. pageType picks the toolbar title and the image that the
 * userInfo observer loads. A picked file's cropped path goes into the view model and triggers an
 * OSS token request, and each token then starts uploadHeadImg, whose result is passed to uppic.
 * When imageUriLiveData later delivers a non-empty URL, the screen shows it, broadcasts a refresh
 * event and returns it to the caller with result code 100.
 */
package com.jaldezo.module_mine.ui.activity

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.model_base.widget.GlideEngine
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.model_base.widget.NotificationMsgPopup
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityPersonalHeadBinding
import com.jaldezo.module_mine.model.PersonalDataViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalHeadActivity : BaseActivity<PersonalDataViewModel, ActivityPersonalHeadBinding>() {

    /**
     * With 4 the screen edits the user's own avatar and with 5 a family member's. Any other value
     * leaves the toolbar title unchanged and makes the userInfo observer do nothing.
     */
    @kotlin.jvm.JvmField
    var pageType: Int = 0

    /**
     * Passed to uppic as text, so the default 0 is sent as "0".
     */
    @kotlin.jvm.JvmField
    var familyId:Long = 0

    /**
     * For pageType 5 this is the image shown, since userInfo then has no avatar for that member.
     */
    @kotlin.jvm.JvmField
    var headImg:String = ""


    override fun layoutId(): Int {
        return R.layout.activity_personal_head
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clearing every flag turns off light-status-bar mode, so the status-bar icons show light
        // on the black bar. onDestroy reverts this.
        window.decorView.systemUiVisibility = 0x00000000
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)

        when(pageType){
            4 -> {
                    findViewById<MyToolbar>(R.id.toolbar).setTitle(resources.getString(R.string.personal))
            }
            5 -> {
                    findViewById<MyToolbar>(R.id.toolbar).setTitle(resources.getString(R.string.family_head))
            }
            else -> { }
        }
    }

    override fun useEventBus(): Boolean = true

    override fun createObserver() {
        // Both branches turn off the disk and memory caches, so each load fetches the image again
        // rather than showing a stale copy.
        mViewModel.userInfo.observe(this){
            when(pageType){
                4 -> {
                    Glide.with(this).load(it.headImg).apply(
                        RequestOptions().placeholder(R.mipmap.mine_head).centerCrop().diskCacheStrategy(
                            DiskCacheStrategy.NONE).skipMemoryCache(true)).into(mDatabind.imgHead)
                    // Keeps the name shown in the binding in step with each new userInfo, for
                    // example after an UPDATE_USERINFO event.
                    mViewModel.userName.value = mViewModel.userInfo.value?.nickName
                }
                5 -> {
                    Glide.with(this).load(headImg).apply(
                        RequestOptions().placeholder(R.drawable.default_head_big).centerCrop().diskCacheStrategy(
                            DiskCacheStrategy.NONE).skipMemoryCache(true)).into(mDatabind.imgHead)
                }
            }
        }

        mViewModel.imageUriLiveData.observe(this){
            // Empty strings are ignored, so the screen, the event and the activity result change
            // only after a real upload URL arrives.
            if (it.isNotEmpty()){
                Glide.with(this).load(it).apply(
                    RequestOptions().placeholder(R.drawable.default_head_big).centerCrop().diskCacheStrategy(
                        DiskCacheStrategy.NONE).skipMemoryCache(true)).into(mDatabind.imgHead)

                EventBus.getDefault().post(EventBean(EventBean.REFRESH_MERBER_IMAGE))

                // Writing into the activity's own intent means the returned result still holds the
                // original extras, such as pageType and familyId, next to the new headImg.
                intent.putExtra("headImg",it)
                setResult(100,intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel

        // The stored user is loaded here as well as in the observer, so userName is filled even
        // when pageType is not 4.
        mViewModel.userInfo.value = MMKVUtils.getInstance().userInfo
        mViewModel.userName.value = mViewModel.userInfo.value?.nickName

        mDatabind.toolbar.rightTv.setOnClickListener {
            changeHead()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 选择头像
     */
    fun changeHead() {
        // Closes any permission popup still left open by an earlier pick before the bottom list
        // with "take photo" (0) and "album" (1) appears.
        notificationPop?.dismiss()
        XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .asBottomList(
                "",
                arrayOf("拍照", "相册")
            ) { position, text ->
                when (position) {
                    0 -> {
                        val permissions = SoulPermission.getInstance().checkPermissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        // A null result counts as not granted. Indexes 0 and 1 follow the order of
                        // the two permissions passed to the check.
                        if (permissions == null || !permissions[0].isGranted || !permissions[1].isGranted) {
                            notificationPop = XPopup.Builder(this).isDestroyOnDismiss(true)
                                .popupAnimation(PopupAnimation.TranslateFromTop)
                                .asCustom(
                                    NotificationMsgPopup(
                                        this,
                                        "使用设备的摄像头，以进行扫描二维码、拍照等场景。\n" +
                                                "使用设备的存储数据，以进行保存、读取文件，操作数据等场景。"
                                    )
                                ) as NotificationMsgPopup
                            notificationPop?.show()
                        }
                        // This request also asks for WRITE_EXTERNAL_STORAGE, which the check above
                        // does not test. notificationPop is passed whether or not it was just
                        // shown.
                        SoulPermission.getInstance().requestPermission(
                            Permissions.build(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE

                            ), notificationPop,
                            object : OnPermissionResult {
                                override fun OnPermissionGranted() {
                                    notificationPop?.dismiss()
                                    // Opens the camera, crops the photo 1:1 and sends the result
                                    // to the result listener below.
                                    PictureSelector.create(this@PersonalHeadActivity)
                                        .openCamera(PictureMimeType.ofImage())
                                        .isEnableCrop(true)
                                        .withAspectRatio(1, 1)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .forResult(result)
                                }

                                override fun OnPermissionDenied() {
                                    notificationPop?.dismiss()
                                }
                            }
                        )
                    }
                    1 -> {
                        val permission2 =
                            SoulPermission.getInstance().checkSinglePermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        // The gallery path needs only read access to storage, so it checks and
                        // requests just that one permission.
                        if (permission2 == null || !permission2.isGranted) {
                            notificationPop = XPopup.Builder(this).isDestroyOnDismiss(true)
                                .popupAnimation(PopupAnimation.TranslateFromTop)
                                .asCustom(
                                    NotificationMsgPopup(
                                        this,
                                        "使用设备的存储数据，以进行保存、读取文件，操作数据等场景。"
                                    )
                                ) as NotificationMsgPopup
                            notificationPop?.show()
                        }
                        SoulPermission.getInstance().requestPermission(
                            Permissions.build(
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ), notificationPop,
                            object : OnPermissionResult {
                                override fun OnPermissionGranted() {
                                    // Opens the gallery for a single image, with no camera tile
                                    // and no GIFs. It returns as soon as an image is picked and
                                    // crops it 1:1 before sending it to result.
                                    PictureSelector.create(this@PersonalHeadActivity)
                                        .openGallery(PictureMimeType.ofImage())
                                        .isCamera(false)
                                        .isSingleDirectReturn(true)
                                        .isGif(false)
                                        .isEnableCrop(true)
                                        .selectionMode(PictureConfig.SINGLE)
                                        .withAspectRatio(1, 1)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .forResult(result)
                                }

                                override fun OnPermissionDenied() {
                                    notificationPop?.dismiss()
                                    // Tells the user to allow the storage permission first.
                                    Utils.showShort("请先允许存储权限")
                                }

                            }
                        )
                    }
                }
            }
            .show()
    }

    /**
     * 选择头像
     */
    val result: (OnResultCallbackListener<LocalMedia?>) = object : OnResultCallbackListener<LocalMedia?> {
        // A null or empty list is ignored. Otherwise the first item's cropped file path is the
        // only one used.
        override fun onResult(result: List<LocalMedia?>?) {
            result?.run {
                if (this.isNotEmpty()) {
                    mViewModel.userIma.value = result[0]?.cutPath

                    // A new token is requested on every pick. The hasObservers check attaches the
                    // token observer only once, so repeat picks reuse one chain instead of
                    // stacking observers.
                    mViewModel.getOssToken()
                    if (!mViewModel.OSSToken.hasObservers()) {
                        mViewModel.OSSToken.observe(this@PersonalHeadActivity) {
                            // uploadHeadImg may return null, and then nothing uploads for that
                            // token.
                            mViewModel.uploadHeadImg()?.observe(this@PersonalHeadActivity) {
                                // Sends the upload result together with pageType and familyId, so
                                // the server side can tell an own avatar from a family member's.
                                mViewModel.uppic(it,pageType,familyId.toString())
                            }
                        }
                    }
                }
            }
        }

        // Cancelling leaves the current avatar and the activity result unchanged.
        override fun onCancel() {}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        KLog.v("TAG", "PersonalHeadActivity" + event?.code)
        when(event?.code){
            EventBean.UPDATE_USERINFO-> {
                mViewModel.userInfo.value = MMKVUtils.getInstance().userInfo
            }
            else ->{}
        }
    }
}
