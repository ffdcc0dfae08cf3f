/*
 * Checks authorization for the user id held in MMKVUtils through isItAuthorized, and the outcome
 * of that request decides which screen opens.
 */
package com.jaldezo.module_security.model

import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class SecurityChoseIconViewModel : BaseViewModel() {

    fun getRoom() {
        // Only the error callback opens the notice screen; a successful reply always opens the
        // competences screen and passes that reply along.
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
