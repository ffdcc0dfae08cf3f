/*
 * Shows the outcome of a payment from its route extras: result code 200 counts as success for the
 * title, result text and icon, and every other code shows failure. Only codes 200 and 201 change
 * which of the close, order and home controls are visible; other codes keep the layout's own
 * visibility. The amount text is replaced only when a non-empty amount extra is present. The inner
 * click class is assigned to the binding, so the layout's click bindings call into it.
 */
package com.jaldezo.module_main.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.module_main.R
import com.jaldezo.module_main.databinding.ActivityPayResultBinding
import com.jaldezo.module_main.model.PayResultViewModel

@Route(path = "/main/pay_result")
class PayResultActivity : BaseActivity<PayResultViewModel, ActivityPayResultBinding>() {
    /**
     * Stays 0 when no result_code extra is set, which shows the failure title, text and icon.
     */
    @JvmField
    @Autowired(name = "result_code")
    var resultCode = 0

    @JvmField
    @Autowired(name = "devId")
    var mDevId:String = ""

    @JvmField
    @Autowired(name = "amount_value")
    var amountString: String? = ""
    override fun layoutId(): Int {
        return R.layout.activity_pay_result
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setVm(mViewModel)
        mDatabind.viewClick = ViewClick()
        mDatabind.topBar.setTitle(if (resultCode == 200) resources.getString(R.string.pay_success) else resources.getString(R.string.pay_fail))
        mDatabind.resultTv.text = if (resultCode == 200) resources.getString(R.string.pay_success) else resources.getString(R.string.pay_fail)
        if (!TextUtils.isEmpty(amountString)){
            mDatabind.payAmount.text = amountString
        }
        mDatabind.resultIv.setImageResource( if (resultCode == 200) R.mipmap.ic_pay_success else R.mipmap.ic_pay_fail)
        // Code 201 shows only the close control; 200 shows the order and home controls and hides
        // close.
        when (resultCode){
            200 -> {
                mDatabind.closeTv.visibility = View.GONE
                mDatabind.orderTv.visibility = View.VISIBLE
                mDatabind.toMain.visibility = View.VISIBLE
            }
            201 -> {
                mDatabind.closeTv.visibility = View.VISIBLE
                mDatabind.orderTv.visibility = View.GONE
                mDatabind.toMain.visibility = View.GONE

            }
        }
    }

    override fun createObserver() {
    }

    inner class ViewClick{
        fun closeClick(){
            finish()
        }
        /**
         * Passes mDevId, which stays empty when no devId extra was given, then finishes this
         * screen after starting the order list route.
         */
        fun toOrder(){
            ARouter.getInstance().build("/device/cloudOrderList")
                .withString("devId", mDevId)
                .navigation()
            finish()
        }
        fun toMain(){
            // With false, MainModuleActivity itself is kept and the activities above it are
            // finished, so this screen closes too.
            ActivityUtils.finishToActivity(MainModuleActivity::class.java,false)
        }
    }
}
