/*
 * Account security screen that shows whether a password is set and the masked phone number, then
 * routes to the set-password, change-phone, device-manager and delete-account pages. The phone
 * value is read from cached user info and is shared by the two flows that need it, which both stop
 * when it is missing. Clicks reach the ViewClick methods through the data-binding variable set in
 * initView.
 */
package com.jaldezo.module_mine.ui.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.ui.MyRelativeLayout
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityAccountSafeBinding
import com.jaldezo.module_mine.model.AccountSafeViewModel

/**
 * @Description :   账号安全
 */
@Route(path = "/mine/MineSetting_account_safe")
class AccountSafeActivity : BaseActivity<AccountSafeViewModel, ActivityAccountSafeBinding>() {

    @Autowired
    @JvmField
    var phone: String? = MMKVUtils.getInstance().getUserInfo().phone

    override fun layoutId(): Int  = R.layout.activity_account_safe

    /**
     * The password row's text comes from the cached isSetPwd flag, so it shows what was last
     * stored locally, not a fresh server state.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.viewClick = ViewClick()
        //设置密码状态
        findViewById<MyRelativeLayout>(R.id.set_pwd_rl).content.setText(
            getString(if(MMKVUtils.getInstance().getUserInfo().isSetPwd) R.string.has_set else R.string.no_set)
        )

        // A null phone becomes "" before masking, so hidePhone never receives null.
        mDatabind.phoneNumberRl.getRightText().setText(
            Utils.hidePhone(phone ?: "")
        )
    }

    override fun createObserver() {
    }


    inner class ViewClick {
        /**
         * Null and empty phone are treated alike: a toast is shown and no navigation happens.
         */
        fun toSetPwd() {//手机验证页面
            if (phone.isNullOrEmpty()){
                Utils.showShort("手机号码获取失败")
                return
            }
            // The receiving page gets the phone, pageType 1 and the set-password title as extras;
            // this screen does not interpret pageType.
            ARouter.getInstance()
                .build("/main/verify_identity")
                .withString("phone", phone)
                .withInt("pageType", 1)
                .withString("title", resources.getString(R.string.set_pwd))
                .navigation()
        }

        fun toChangePhoneNum() {
            if (phone.isNullOrEmpty()){
                Utils.showShort("手机号码获取失败")
                return
            }
            // PhoneActivity is registered on this route and reads the "phone" extra into its own
            // phone field; it shows the masked number before the change-phone steps.
            ARouter.getInstance()
                .build("/mine/Mine_account_safe_phone")
                .withString("phone", phone)
                .navigation()
        }

        /**
         * The device-manager and delete-account routes carry no extras, so they need no phone
         * check.
         */
        fun toDeviceManger() {
            ARouter.getInstance()
                .build("/mine/MineSetting_device_manager")
                .navigation()
        }

        fun toCloseAccount() {
            ARouter.getInstance()
                .build("/mine/MineDeleteAccount")
                .navigation()
        }

    }
}
