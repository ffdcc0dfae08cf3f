/*
 * Presents the account-deletion notice and, after a confirmation popup, sends the user to identity
 * verification to carry out the deletion. initView renders the fixed HTML notice into
 * tvTipsContent. createObserver attaches the click handler and view model to the binding, so the
 * layout's delete action only works once that call has run.
 */
package com.jaldezo.module_mine.ui.activity

import android.os.Bundle
import android.text.Html
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityDeleteAccountBinding
import com.jaldezo.module_mine.model.DeleteAccountViewModel

class DeleteAccountActivity :
    BaseActivity<DeleteAccountViewModel, ActivityDeleteAccountBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_delete_account
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Parsed as HTML so <b> renders bold and <br> breaks lines. The &nbsp; runs indent the
        // continuation of item 2.
        Html.fromHtml("很遗憾，我们无法继续为您提供服务。<br> </br><br>感谢您一路随行。注销账号后您的账号将无法恢复，且 <b>平板小管家上的账号</b> 也一并注销。当前为注销申请页面，注销帐号前，我们需要对您的信息进行审核，以保证您的账号安全，且审核时间段内，请确保您的账号状态如下。</br><br> </br><br>1 账号是你本人且为正常状态；</br><br>2 账号无有效期内的权限或资产，或即使有</br><br>&nbsp;&nbsp;&nbsp;但您自愿放弃；</br><br>3 账号无未完成订单或服务；</br><br>4 账号无未处理完毕的纠纷；</br><br>5 请确保已解绑所有智能设备；</br><br> </br><br>点击“下一步”即表示您了解并接受注销可能带来的损失</br>").also {
            mDatabind.tvTipsContent.text = it
        }
    }

    override fun createObserver() {
        mDatabind.click = ViewClick()
        mDatabind.vm = mViewModel
    }

    inner class ViewClick {
        /**
         * The popup has an empty title and no image, and it cannot be dismissed by back press or
         * outside touch, so the user must choose cancel or confirm.
         */
        fun deleteClick() {
            AlertPopup.AlertBuilder(this@DeleteAccountActivity).setTitle("")
                .setMsg(this@DeleteAccountActivity.resources.getString(R.string.delete_account_alert))
                .setDismissOnBackPressed(false).setDismissOnTouchOutside(false)
                .setImgShow(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        // Confirming passes the stored user's phone, pageType 3, the delete button
                        // label and the page title to /main/verify_identity; this screen stays
                        // open behind it.
                        ARouter.getInstance().build("/main/verify_identity")
                            .withString("phone",MMKVUtils.getInstance().getUserInfo().phone).withInt("pageType", 3).withString("btnText", "注销")
                            .withString("title", this@DeleteAccountActivity.resources.getString(R.string.delect_account)).navigation()

                    }
                }).showPopup()
        }
    }
    /**
     * Returning true asks BaseActivity for a transparent status bar.
     */
    override fun transparentStatusBar(): Boolean {
        return true
    }
}
