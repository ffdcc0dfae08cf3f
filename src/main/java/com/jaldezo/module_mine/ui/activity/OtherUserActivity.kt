/*
 * Screen for handing the current family over to another user, chosen by phone number. `sendCode`
 * checks the phone field, then shows a certification popup that starts the view model's countdown
 * once it reports success. `deliverFamily` checks the phone and code fields and asks for
 * confirmation. On confirm, it copies both fields into the view model and requests the transfer
 * for `familyId`. `familyId` stays 0 unless the `"familyId"` Intent extra is injected into it.
 */
package com.jaldezo.module_mine.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.RegexPhoneUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.CertificationPopup
import com.jaldezo.model_base.widget.DialogDeletePop
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityOtherUserBinding
import com.jaldezo.module_mine.model.OtherUserViewModel

class OtherUserActivity: BaseActivity<OtherUserViewModel, ActivityOtherUserBinding>() {
    @JvmField
    var familyId = 0L

    override fun layoutId() = R.layout.activity_other_user

    override fun initView(savedInstanceState: Bundle?) {
        // Both binding variables must be set before the layout's click bindings can reach
        // `ViewClick` or the view model.
        mDatabind.click = ViewClick()
        mDatabind.vm = mViewModel
    }



    override fun createObserver() {
    }

    inner class ViewClick{
        fun sendCode() {
            // Text is read from the views on each click, so it always reflects what is typed at
            // that moment.
            val phoneNum = findViewById<EditText>(R.id.edit_phone).text.toString()
            if (TextUtils.isEmpty(phoneNum)) {
                Utils.showShort(this@OtherUserActivity.resources.getString(R.string.input_phone_num))
                return
            }
            // The empty check runs first, so an empty field gets the "input" message rather than
            // the format error.
            if (!RegexPhoneUtils.isValidPhoneNumber(phoneNum)) {
                Utils.showShort(this@OtherUserActivity.resources.getString(R.string.phone_num_error))
                return
            }
            // The countdown starts only from the popup's `authSuccess` callback, not when the
            // popup opens. It cannot be dismissed by tapping outside.
            XPopup.Builder(this@OtherUserActivity).dismissOnTouchOutside(false)
                .asCustom(CertificationPopup(this@OtherUserActivity, object : CertificationPopup.OnAuthSuccess {
                    override fun authSuccess() {
                     mViewModel.startTick()
                    }
                }, phoneNum, mViewModel)).show()
        }

        fun deliverFamily() {
            val phoneNum = findViewById<EditText>(R.id.edit_phone).text.toString()
            val code =  findViewById<EditText>(R.id.edit_code).text.toString()
            if (TextUtils.isEmpty(phoneNum)) {
                Utils.showShort(this@OtherUserActivity.resources.getString(R.string.input_phone_num))
                return
            }
            // `toString()` never returns null, so this acts only as an emptiness check.
            if (code.isNullOrEmpty()) {
                Utils.showShort(this@OtherUserActivity.resources.getString(R.string.input_verification_code))
                return
            }
            // Only length is checked here: "12345" is rejected, while "1234567" or non-digit text
            // of 6 or more characters passes.
            if (code.length < 6) {
                Utils.showShort(this@OtherUserActivity.resources.getString(R.string.input_code_error))
                return
            }
            XPopup.Builder(this@OtherUserActivity)
                .asCustom(
                    DialogDeletePop(this@OtherUserActivity, object : DialogDeletePop.OnDeleteClickListener{
                        override fun onDeleteClick() {
                            // The fields are read again at confirmation time, so text edited while
                            // the dialog was open is what gets sent, not the values validated
                            // above.
                            mViewModel.phoneNum.set(findViewById<EditText>(R.id.edit_phone).text.toString())
                            mViewModel.code.set(findViewById<EditText>(R.id.edit_code).text.toString())

                            // `familyId` is sent as its decimal string, for example 42L becomes
                            // "42", or "0" when no extra arrived.
                            mViewModel.getDeliverFamy(familyId.toString())
                        }
                    },  true, "您是否将当前家庭移交至所选择用户，移交 成功后，所选择用户将成为当前家庭创建者，您将成为家庭成员。", "")).show()
        }
    }
}
