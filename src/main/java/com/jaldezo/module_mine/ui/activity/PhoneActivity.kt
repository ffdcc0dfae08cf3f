/*
 * Shows the bound phone number masked behind an 86 prefix and offers a route to change it. phone
 * comes from an intent extra. ViewClick is given to the layout binding, and its handler opens
 * identity verification with pageType 2 and the change-phone title.
 */
package com.jaldezo.module_mine.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityPhoneBinding
import com.jaldezo.module_mine.model.PhoneViewModel

class PhoneActivity : BaseActivity<PhoneViewModel, ActivityPhoneBinding>() {


    override fun layoutId(): Int {
        return R.layout.activity_phone
    }

    @kotlin.jvm.JvmField
    var phone:String = ""

    inner class ViewClick(){

        fun toChangePhoneNum(){
            // The phone sent here comes from the stored user info, not from the injected phone
            // field, so the two can differ.
            ARouter.getInstance().build("/main/verify_identity")
                .withString("phone",MMKVUtils.getInstance().userInfo.phone)
                .withInt("pageType",2)
                .withString("title",resources.getString(R.string.change_bind_phone))
                .navigation()
        }
    }

    val REQ_CODE : Int = 1001

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.viewClick = ViewClick()

        // Only the masked form from hidePhone is shown, with "86-" in front of it.
        mDatabind.tvPhone.text = "86-${Utils.hidePhone(phone)}"
    }

    override fun createObserver() {
    }
}
