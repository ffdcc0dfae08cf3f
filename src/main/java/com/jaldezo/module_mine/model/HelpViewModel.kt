package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * description: HelpViewModel
 */
class HelpViewModel : BaseViewModel() {
    var unreadCount = MutableLiveData(0)

    //我的反馈
    val myFeedback = 1

    //反馈记录
    val feedbackRecord = 2

    //问题列表
    val problem = 3

    /**
     * 加载未读反馈数量
     */
    fun loadUnreadCount() {
        request({
            apiService.feedbackCount()
        }, {
            unreadCount.value = it
        }, {
            Utils.showShort(it.errorMsg)
        }, true)
    }
}
