/*
 * Loads family data for the family-switching screen through two independent requests that publish
 * their results as LiveData; isItAuthorized uses the stored user id, and familyList copies the
 * response into a mutable list.
 */
package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.FamilyBean
import com.jaldezo.model_base.bean.FamilyMemBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 切换家庭
 */
class ChangeFamilyViewModel : BaseViewModel() {
    val success = MutableLiveData<Boolean>(false)
    val mList = MutableLiveData<MutableList<FamilyBean>>()
    val mAuBean = MutableLiveData<FamilyMemBean>()
    fun isItAuthorized() {
        request(
            { apiService.isItAuthorized(MMKVUtils.instance.userId) },
            {
                // success is set before mAuBean, so an observer that reacts to success
                // synchronously still reads the previous mAuBean value.
                success.value = true
                mAuBean.value = it
            },
        )
    }

    fun familyList(memberId: Long) {
        request({ apiService.familyAdminList(memberId) }, {
            mList.value = it.toMutableList()
        }, {
            Utils.showLong(it.errorMsg)
        })
    }

}
