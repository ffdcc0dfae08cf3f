/*
 * Holds the message screen's state in LiveData and fills it from two apiService requests.
 * familyList stores the returned families and shows the error text on failure. getunReadByMsgType
 * sends chooseFamilyId's current value, which is null until something sets it.
 */
package com.jaldezo.module_message.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.FamilyBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_message.bean.UnReadMessageBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 消息中心：当前家庭、家庭列表和各类消息的未读状态
 */
class MessageViewModel : BaseViewModel() {
    //当前选中的家庭
    val chooseFamilyId = MutableLiveData<Long>()

    //家庭列表
    val familyBean = MutableLiveData<MutableList<FamilyBean>>()

    //顶部显示的家庭名称
    val familyNameText = MutableLiveData<String>()

    //各类消息是否有未读
    val unReadMessageBean = MutableLiveData<UnReadMessageBean>()

    fun familyList() {
        request({ apiService.familyList("0") }, {
            // The result is copied into a mutable list because familyBean is typed to hold
            // MutableList.
            familyBean.value = it.toMutableList()
        }, {
            Utils.showShort(it.errorMsg)
        })
    }

    //当前家庭各类消息的未读状态
    fun getunReadByMsgType() {
        // Unlike familyList, this call passes no error handler.
        request({ apiService.getunReadByMsgType(chooseFamilyId.value) }, {
            unReadMessageBean.value = it
        })
    }
}
