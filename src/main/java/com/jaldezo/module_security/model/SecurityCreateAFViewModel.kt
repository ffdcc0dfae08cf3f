/*
 * Holds a numeric type starting at 0 and, on create, checks the stored user's authorization to
 * open either the family competences screen or the notice screen.
 */
package com.jaldezo.module_security.model

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class SecurityCreateAFViewModel : BaseViewModel() {

    val type = MutableLiveData(0)

    fun create(){
        // The route's type extra is the constant 2, not the value held in type, and authorized is
        // always 3.
        request({apiService.isItAuthorized(MMKVUtils.getInstance().userId)},{
            ARouter.getInstance().build("/mine/FamilyCompetences")
                .withInt("type", 2)
                .withLong("familyId", it.familyId)
                .withLong("memberId", it.memberId).withInt("authorized", 3)
                .withSerializable("bean", it)
                .navigation()
        },{
            ARouter.getInstance().build("/mine/CompetencesFamilyNotice").navigation()
        },true)
    }
}
