/*
 * Shows and edits the signed-in user's avatar and nickname. `initView` seeds `userInfo` from user
 * info stored in MMKV. The observer redraws the avatar as a circle and copies `nickName` into
 * `userName` whenever `userInfo` changes. EventBus events either re-read the stored info or ask
 * the view model to reload it, and both paths feed that same observer. `ViewClick` opens the
 * head-image page, uploads a picked image's cropped path, and sends names from an edit dialog to
 * the view model.
 */
package com.jaldezo.module_mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityPersonalDataBinding
import com.jaldezo.module_mine.model.PersonalDataViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 个人资料
 */
class PersonalDataActivity :BaseActivity<PersonalDataViewModel, ActivityPersonalDataBinding>(){
    /**
     * Holds the most recent name dialog; each `updateNickName` call replaces it with a new one.
     */
    var popup: BasePopupView? = null
    override fun createObserver() {
       mViewModel.userInfo.observe(this, Observer {
           // `mine_head` is shown while loading, when `headImg` is null (fallback), and when the
           // load fails.
           Glide.with(this)
               .load(it.headImg)
               .apply(RequestOptions.bitmapTransform(CircleCrop())
                   .placeholder(R.mipmap.mine_head)
                   .fallback(R.mipmap.mine_head)
                   .error(R.mipmap.mine_head))
               .into(mDatabind.ivContent)

           // The observer fires only after a value is set, so `userInfo.value` here is the same
           // object as `it`.
           mViewModel.userName.value = mViewModel.userInfo.value?.nickName
       })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mViewModel.userInfo.value = MMKVUtils.getInstance().getUserInfo()
        // `userName` is also set directly here, not only through the observer.
        mViewModel.userName.value = mViewModel.userInfo.value?.nickName
    }

    override fun layoutId() = R.layout.activity_personal_data

    /**
     * Returning true opts this activity into EventBus delivery, which `onMessageEvent` needs.
     */
    override fun useEventBus()=true
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        KLog.v("TAG", "PersonalDataActivity" + event?.code)
        // A null event gives a null code, which matches no branch, so nothing happens.
        when (event?.code) {
            EventBean.UPDATE_USERINFO -> {
                // Re-reads the locally stored user info; the other branch asks the view model to
                // load it instead.
                mViewModel.userInfo.value = MMKVUtils.getInstance().getUserInfo()
            }
            EventBean.REFRESH_MERBER_IMAGE -> {
               mViewModel.loadUserInfo()
            }

        }
    }
    inner class ViewClick {
        //修改头像
        fun changeHead(){
            // Opens the head-image page by route path with `pageType` 4.
            ARouter.getInstance().build("/mine/MinePersonal_head").withInt("pageType", 4).navigation()
        }
        val result = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: List<LocalMedia?>?) {
                // A null or empty result list is ignored; only the first item's `cutPath` is used.
                if (result != null && result.size > 0) {
                    mViewModel.userIma.value = result[0]?.cutPath
                    mViewModel.uploadHeadImg()
                }
            }

            // Cancelling the picker changes nothing.
            override fun onCancel() {}
        }

        //编辑名称
        fun updateNickName() {
            // The dialog is prefilled with the current `userName`, so an unchanged submit sends
            // the same name again.
            popup = XPopup.Builder(this@PersonalDataActivity).asCustom(EditNameDialog(this@PersonalDataActivity,
                "修改名称", "请输入名称", "请输入用户名称", mViewModel.userName.value,
                object : EditNameDialog.OnEditViewListener {
                    override fun onNameListener(name: String) {
                        // The template `"${name}"` yields the same text as `name`.
                        mViewModel.updateNickName("${name}")
                    }
                    override fun onCancelListener() {

                    }
                }))
            popup?.show()

        }
    }
}
