/*
 * Settings screen that shows the image cache size, clears that cache after a confirmation popup,
 * routes to the account-safety and about pages, and signs the user out. Click handlers reach the
 * layout through the ViewClick instance bound in initView. The displayed cache size is held in the
 * view model's cacheSize value, which is set when the screen opens and again after a clear.
 */
package com.jaldezo.module_mine.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.CheckAfLiveDate
import com.jaldezo.model_base.util.GlideUtils
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivitySettingBinding
import com.jaldezo.module_mine.model.SettingViewModel
import com.thingclips.smart.android.user.api.ILogoutCallback
import com.thingclips.smart.home.sdk.ThingHomeSdk
import sz.wl.module_mqtt.MqttSdk

class SettingActivity :
    BaseActivity<SettingViewModel, ActivitySettingBinding>() {

    override fun layoutId(): Int = R.layout.activity_setting

    override fun initView(savedInstanceState: Bundle?) {
        // Binds the view model and the click handler so the generated binding can reach both.
        mDatabind.vm = mViewModel
        mDatabind.setViewClick(ViewClick())
        // Measured once when the screen opens; after that only clearCache changes it, since
        // createObserver registers no observers.
        mViewModel.cacheSize.value = GlideUtils.getCacheSize(this)
    }

    override fun createObserver() {

    }

    inner class ViewClick {
        fun toAccountSafe() {
            ARouter.getInstance().build("/mine/MineSetting_account_safe").navigation()
        }

        fun clearCache() {
            // 二次弹窗询问
            AlertPopup.AlertBuilder(this@SettingActivity)
                .setMsg(resources.getString(R.string.setting_clear_cache_tips))
                .setImgShow(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    // The shown size is set to a fixed zero text instead of being measured again
                    // after the clear.
                    override fun onSubmit() {
                        GlideUtils.clearImageAllCache(this@SettingActivity)
                        mViewModel.cacheSize.value = "0.0KB"
                        Utils.showShort("缓存已清除")
                    }
                })
                .showPopup()
        }

        fun aboutUs() {
            ARouter.getInstance().build("/mine/AboutUs").navigation()
        }

        /**
         * Unlike clearCache, this popup cannot be dismissed by back press or an outside tap, so
         * the user has to choose cancel or confirm.
         */
        fun signOut() {
            // 二次弹窗询问
            AlertPopup.AlertBuilder(this@SettingActivity)
                .setMsg(resources.getString(R.string.sign_out_alert))
                .setImgShow(false)
                .setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    // Local storage and the stored user are wiped and the account is logged out
                    // before the activity stack is closed and the login page opened. The shared
                    // singletons are reset last so the next login starts from initial state. The
                    // logout callbacks do nothing, so these steps run without waiting for or
                    // checking its result.
                    override fun onSubmit() {
                        // 清空SP
                        SPUtils.getInstance().clear()
                        // 清除MMKV
                        MMKVUtils.getInstance().removeUser()
                        // Tuya退出登陆
                        tuyaLogout()
                        // finish 所有活动
                        ActivityUtils.finishAllActivities(false)

                        //mqtt stop
                        MqttSdk.getInstance().stop()
                        // 登录页面
                        ARouter.getInstance().build("/main/Login")
                            .navigation()
                        //回到初始化状态
                        CheckAfLiveDate.resetInstance()
                        GlobalDataManager.clearDeviceAndSceneList()
                    }
                })
                .showPopup()
        }
    }

    /**
     *
     * 退出涂鸦账户中心的登陆状态
     */
    fun tuyaLogout() {
        // Both callbacks are empty, so a failed logout is neither reported nor retried, and
        // signOut carries on as if it succeeded.
        ThingHomeSdk.getUserInstance().logout(object : ILogoutCallback {
            override fun onSuccess() {

            }

            override fun onError(errorCode: String?, errorMsg: String?) {

            }
        })
    }


}
