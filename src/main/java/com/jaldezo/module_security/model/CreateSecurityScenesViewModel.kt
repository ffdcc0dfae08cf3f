/*
 * Asks the server whether the stored user is authorized, then opens the family competences screen
 * on success or a notice screen on failure; the two flags start false for the view to observe.
 */
package com.jaldezo.module_security.model

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class CreateSecurityScenesViewModel : BaseViewModel() {
    //成功
    val success = MutableLiveData(false)
    //按钮状态
    val btnEnable = MutableLiveData(false)

    fun create(){
        // On success, the route carries the reply's familyId and memberId, fixed type 2 and
        // authorized 3, plus the whole reply as bean.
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
