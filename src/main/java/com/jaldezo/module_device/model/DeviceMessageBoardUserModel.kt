/*
 * Asks the API for the users tied to a voice message on a device within a date and time window,
 * and publishes the returned user list to observers of deviceUserBeanListBean.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.VoiceMsgListBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class DeviceMessageBoardUserModel : BaseViewModel(){

   var deviceUserBeanListBean = MutableLiveData<List<VoiceMsgListBean.UserInfo>>()

    fun getDeviceUserList(deviceId:String,effectiveDate:String,timeStart:String,timeEnd:String,userIdList:List<VoiceMsgListBean.UserInfo>,messageId:Long){
        // The API takes user ids as strings, so each UserInfo is reduced to its userId rendered as
        // text.
        val userIds = userIdList.map { "${it.userId}"}

        request({
            getApiService().voiceUserList(deviceId,effectiveDate,timeStart,timeEnd,userIds,messageId)
        },{
            // postValue delivers the list even when this callback runs off the main thread.
            // Observers see only the latest posted list.
            deviceUserBeanListBean.postValue(it.userList)
        },{
            Utils.showLong(it.errorMsg)
        },true)

    }

}
