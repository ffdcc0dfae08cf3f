/*
 * Backs the message details screen. It fetches a page of messages for the stored member, submits
 * audit decisions and marks single messages read. List results go to messageBean. The success
 * value starts at 0, becomes 2 on an empty list response and 1 after an audit succeeds. Reading
 * posts an EventBus event instead.
 */
package com.jaldezo.module_message.model

import androidx.lifecycle.MutableLiveData

import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.MessageListBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_message.adapter.MessageListAdapter

import org.greenrobot.eventbus.EventBus

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck

class MessageDetailsViewModel : BaseViewModel() {

    /**
     * Sent as-is with each list request; nothing in this class changes it.
     */
    var pageNum = 1

    val messageBean = MutableLiveData<MessageListBean>()
    val success = MutableLiveData<Int>(0)

    /**
     * Must be assigned before first access, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter : MessageListAdapter

    fun messageList(msgType : Int) {
        val status = ArrayList<Int>()
        // Type 1 asks for categories [1, 2], type 3 for [3, 4], any other type for [0], as in
        // AlarmDetailsViewModel; the page size is fixed at 10.
        when (msgType) {
            1 -> {
                status.add(1)
                status.add(2)
            }
            3 -> {
                status.add(3)
                status.add(4)
            }
            else -> status.add(0)
        }

        val map = HashMap<String,Any>()
        map["memberId"] = MMKVUtils.getInstance().getUserId()
        map["msgCategory"] = status
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        requestNoCheck({
            apiService.messageList(Utils.getRequestBody(map))
        },{
            // A null data field sets success to 2 instead of publishing, which lets observers
            // treat an empty page differently from an audit result.
            if (it.data != null){
                messageBean.value = it.responseData
            }else{
                success.value = 2
            }
        },{
            Utils.showLong(it.errorMsg)
        })
    }

    fun getAudit(msgId : String,state : Int,position : Int) {
        val map = HashMap<String,Any>()
        map["msgId"] = msgId
        map["state"] = state
        // Only msgId and state go into the request body.
        request({
            apiService.audit(Utils.getRequestBody(map))
        },{
            success.value = 1
        },{
            Utils.showLong(it.errorMsg)
        })
    }

    fun readMessage(msgId: String) {
        val map = HashMap<String, Any>()
        val list = ArrayList<String>()
        list.add(msgId)
        // The endpoint takes a list of ids, so the single id is wrapped in a one-element list.
        map["ids"] = list

        request({apiService.readMessage(Utils.getRequestBody(map))}, {
            // On success, posts EventBean(104) for other subscribers; no error callback is passed
            // here.
            EventBus.getDefault().post(EventBean(104))

        })
    }
}
