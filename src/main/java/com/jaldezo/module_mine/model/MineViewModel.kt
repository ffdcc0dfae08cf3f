/*
 * Backs the mine page: it exposes user info and the click-type strings, and fires three requests
 * whose results go to LiveData, local storage or navigation. getUserInfo and getUnReadCount act
 * only on success, while isItAuthorized routes on both success and error.
 */
package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.UserInfo
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 我的
 */
class MineViewModel : BaseViewModel() {
    //用户信息
    val userInfo1 = MutableLiveData<UserInfo>()

    //点击类型，绑定类把它们交给 MineFragment.ViewClick.onViewClick
    val settingClick = "setting"
    val personalClick = "personal"
    val familyClick = "family"
    val virtualClick = "virtual"
    val controlClick = "control"
    val msgClick = "msg"
    val addValueClick = "addValue"
    val helpClick = "help"
    val instructionBookClick = "instructionBook"
    val myCloudClick = "myCloud"

    /**
     * 远程授权：已授权时进入授权家庭页，否则进入授权说明页
     */
    fun isItAuthorized() {
        request({ apiService.isItAuthorized(MMKVUtils.getInstance().userId) }, {
            // The response supplies familyId and memberId and is also passed whole as bean; type 2
            // and authorized 3 are fixed values.
            ARouter.getInstance().build("/mine/FamilyCompetences")
                .withInt("type", 2)
                .withLong("familyId", it.familyId)
                .withLong("memberId", it.memberId).withInt("authorized", 3)
                .withSerializable("bean", it)
                .navigation()
        }, {
            // Any request failure leads here, not just a not-authorized answer.
            ARouter.getInstance().build("/mine/CompetencesFamilyNotice").navigation()
        }, true)
    }

    //获取用户信息，保存后刷新页面
    fun getUserInfo() {
        request({ apiService.getUserById() }, {
            // The info is stored before it is posted, so observers that read the cache see the new
            // values.
            MMKVUtils.getInstance().saveUserInfo(it)
            userInfo1.value = it
        })
    }

    //未读消息数量，大于 0 时显示消息红点
    fun getUnReadCount() {
        request({ apiService.getUnReadCount() }, {
            // Only text that parses to a number above zero lights the dot: "3" gives 3.0 and true,
            // while "0" or text that does not parse gives 0.0 and false.
            Constant.unread.value = (it.toString().toDoubleOrNull() ?: 0.0) > 0
        })
    }
}
