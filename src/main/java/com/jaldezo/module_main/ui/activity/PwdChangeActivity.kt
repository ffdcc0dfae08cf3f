/*
 * Lets the user change a password. The view model holds the old, new and confirm fields, and
 * submitClick validates them before calling changePwd. The activity observes changeState, and on
 * true it removes the stored user, finishes every activity and opens the login route. The checkbox
 * handler switches each field between masked and plain text.
 */
package com.jaldezo.module_main.ui.activity

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import android.widget.EditText
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_main.R
import com.jaldezo.module_main.databinding.ActivityChangePwdBinding
import com.jaldezo.module_main.model.PwdChangeViewModel

@Route(path = "/main/change_pwd")
class PwdChangeActivity : BaseActivity<PwdChangeViewModel, ActivityChangePwdBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_change_pwd
    }

    /**
     * The binding's view model and click handler are set here, because initView is left empty.
     */
    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.viewClick = ViewClick()

        // Only true is handled; a false value shows nothing from this observer.
        mViewModel.changeState.observe(this, Observer {
            if (it){
                Utils.showLong("修改成功")
                // The stored user is removed first, then all activities are finished and the login
                // route is opened, so login ends up as the only screen started afterwards.
                MMKVUtils.getInstance().removeUser()
                //跳转登录
                ActivityUtils.finishAllActivities(false)
                ARouter.getInstance().build("/main/Login").navigation()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    inner class ViewClick{
        /**
         * Maps one of three checkbox ids to its password field; any other id leaves pwd null, and
         * the method then does nothing. Checked shows the text plainly, and unchecked masks it
         * again.
         */
        fun cbClick(buttonView: CompoundButton, isChecked: Boolean) {
            val id = buttonView.id
            var pwd: EditText? = null
            if (id == R.id.old_pwd_cb) pwd = findViewById<EditText>(R.id.old_pwd_et)
            else if (id == R.id.new_pwd_cb) pwd = findViewById<EditText>(R.id.new_pwd_et)
            else if (id == R.id.confirm_pwd_cb) pwd = findViewById<EditText>(R.id.confirm_pwd_et)
            if (isChecked) {
                if (pwd != null) {
                    pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
            } else {
                if (pwd != null) {
                    pwd.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            if (pwd != null) {
                // Moves the cursor to the end of the text after the transformation is swapped.
                pwd.setSelection(pwd.getText().length)
            }
        }
        fun backClick(){
            finish()
        }
        /**
         * Checks run in a fixed order and stop at the first failure: each field empty, then each
         * length under 6 (old password gets its own message), then new and confirm equality, and
         * only then changePwd. Example: old "123456", new "abc12", confirm "abc12" fails at the
         * new-length check with pwd_short_wrong before equality is checked.
         */
        fun submitClick(){
            val oldLength = mViewModel.oldPwd.get().length
            if (oldLength == 0){
                Utils.showLong("请输入原密码")
                return
            }
            val newPwdLength = mViewModel.newPwd.get().length
            if (newPwdLength == 0){
                Utils.showLong("请输入新密码")
                return
            }
            val submitPwdLength = mViewModel.subPwd.get().length
            if (submitPwdLength == 0){
                Utils.showLong("请再次输入新密码")
                return
            }
            if (mViewModel.oldPwd.get().length < 6) {
                Utils.showLong(resources.getText(R.string.old_pwd_error))
                return
            }
            if (mViewModel.newPwd.get().length < 6) {
                Utils.showLong(resources.getText(R.string.pwd_short_wrong))
                return
            }
            if (mViewModel.subPwd.get().length < 6) {
                Utils.showLong(resources.getText(R.string.pwd_short_wrong))
                return
            }
            if (mViewModel.newPwd.get() != mViewModel.subPwd.get()) {
                Utils.showLong(getString(R.string.different_pwd))
                return
            }
            mViewModel.changePwd()
        }
    }
}
