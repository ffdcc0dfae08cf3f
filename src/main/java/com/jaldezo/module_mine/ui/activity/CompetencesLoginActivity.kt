/*
 * Verifies a phone number by SMS code and then either transfers a family or performs an authorized
 * login, depending on type. Both buttons check the view model's phoneNum and code fields before
 * calling it. When registerSuccess turns true, the observer drops the currently stored family from
 * familyList and opens the family-change screen with that list.
 */
package com.jaldezo.module_mine.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.RegexPhoneUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityCompetencesLoginBinding
import com.jaldezo.module_mine.model.CompetencesLoginViewModel

class CompetencesLoginActivity :
    BaseActivity<CompetencesLoginViewModel, ActivityCompetencesLoginBinding>() {

    @JvmField
    var type = 0

    @JvmField
    var familyId: Long = 0

    override fun layoutId(): Int {
        return R.layout.activity_competences_login
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // Type 0 also shows the tvToast hint; every type shows the code input.
        if (type == 0) {
            mDatabind.tvToast.visibility = View.VISIBLE
            mDatabind.conCode.visibility = View.VISIBLE
        } else {
            mDatabind.conCode.visibility = View.VISIBLE
        }
        // Sending a code needs a non-empty number that passes RegexPhoneUtils; submit below checks
        // only that the number is not empty.
        mDatabind.tvCode.setOnClickListener {
            if (mViewModel.phoneNum.get().isEmpty()) {
                Utils.showShort(getString(R.string.input_phone_num))
            } else if (!RegexPhoneUtils.isValidPhoneNumber(mViewModel.phoneNum.get())) {
                Utils.showShort(resources.getString(R.string.phone_num_error))
            } else {
                mViewModel.senCode()
            }
        }

        mDatabind.tvSubmit.setOnClickListener {
            if (mViewModel.phoneNum.get().isEmpty()) {
                Utils.showShort(getString(R.string.input_phone_num))
            } else if (mViewModel.code.get().isEmpty()) {
                Utils.showShort(getString(R.string.input_verification_code))
            } else if (mViewModel.code.get().length < 6) {
                Utils.showShort(getString(R.string.input_code_error))
            } else {
                // Type 0 hands familyId over as a string; any other type, such as 1, logs in
                // instead.
                if (type == 0) {
                    mViewModel.getDeliverFamy(familyId.toString())
                } else {
                    mViewModel.authorizedLogin()
                }
            }
        }

    }

    override fun createObserver() {
        mViewModel.registerSuccess.observe(this, {
            if (it){
                // 倒序遍历，删除元素后下标不会越界
                for (i in mViewModel.familyList.size - 1 downTo 0) {
                    if (mViewModel.familyList[i].familyId == MMKVUtils.getInstance().familyId.toLong()){
                        mViewModel.familyList.remove(mViewModel.familyList[i])
                    }
                }
                ARouter.getInstance().build("/mine/FamilyChange")
                    .withSerializable("familyList", mViewModel.familyList)
                    .withInt("addType", 1)
                    .withInt("authorized", 1)
                    .navigation()
                // Resetting to false stops LiveData from delivering true again, and navigating a
                // second time, when the observer becomes active later.
                mViewModel.registerSuccess.value = false
            }
        })

    }

}
