/*
 * Loads and updates the message board of one device. getMessageBoard stores the fetched board in
 * messageBoardBean. sendMessageBoard reads that stored messageId, so a send after a load refers to
 * the existing message. It then replaces the stored bean with the response. Errors show the server
 * message.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.MessageBoardBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * @desc 智能门锁留言板
 */
class DeviceMessageBoardSmartDoorViewModel : BaseViewModel() {
    var titleText = MutableLiveData("留言板")

    var messageBoardBean: MutableLiveData<MessageBoardBean?> = MutableLiveData()

    fun getMessageBoard(deviceId: String, deviceType: String?) {
        request({ apiService.messageBoard(deviceId, deviceType) },
            {
                // A null result leaves the previous board untouched.
                it?.let {
                    // Serializing and parsing again turns whatever type the response has into a
                    // MessageBoardBean.
                    messageBoardBean.value =
                        GsonUtils.GsonToBean(
                            GsonUtils.GsonString(it),
                            MessageBoardBean::class.java
                        )
                }
            },
            {
                Utils.showShort(it.errorMsg)
            }, true)
    }

    fun sendMessageBoard(deviceId: String, deviceType: String?, message: String) {
        val map = HashMap<String, Any?>()
        map["deviceId"] = deviceId
        map["deviceType"] = deviceType
        map["message"] = message
        // messageId is sent only when it is positive, so before any load, or with id 0, the
        // request leaves it out.
        if (messageBoardBean.value != null && messageBoardBean.value!!.messageId > 0) {
            map["messageId"] = messageBoardBean.value!!.messageId
        }
        request({ apiService.sendMessageBoard(Utils.getRequestBody(map)) },
            {
                // Storing the response means the next send carries its messageId.
                messageBoardBean.value = it
            },
            {
                Utils.showShort(it.errorMsg)
            }, false)
    }
}
