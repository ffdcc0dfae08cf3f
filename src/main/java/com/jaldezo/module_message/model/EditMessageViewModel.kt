/*
 * Loads a paged message list from the API, sorts it newest first and inserts a date header row
 * before each new date, then marks or deletes messages by primary id. The paging state in
 * lastPrimaryId, isRefresh and lastDate carries across calls. markRead and deleteMessage set
 * isRefresh, so the next messageList starts from the first page. They then post a code to result:
 * 1 when an adapter row was marked read, 2 when none matched, and 3 after a delete.
 */
package com.jaldezo.module_message.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.MessageDetail
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_message.adapter.MessageEditListAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class EditMessageViewModel : BaseViewModel() {
    var adapter: MessageEditListAdapter? = null

    // 列表
    val messageBean = MutableLiveData<List<MessageDetail>>()

    var lastPrimaryId = ""
    var isRefresh: Boolean = true
    var lastDate: String? = null

    //请求列表
    fun messageList(msgType: Int, familyId: Long) {
        // A familyId of -1 sends no request, and 0 requests with a null id.
        if (familyId != -1L) {
            val id: Long? = if (familyId == 0L) null else familyId
            // An empty lastId asks for the first page; otherwise the request continues after the
            // last primary id seen.
            val lastId = if (isRefresh) "" else lastPrimaryId
            request({
                apiService.messageCenterList(id, msgType, lastId)
            }, {
                val list = it.sortedByDescending { it.sortDate } ?: emptyList()
                // An empty page keeps the previous cursor.
                lastPrimaryId = list.lastOrNull()?.primaryId ?: lastId
                // Resetting lastDate on the first page gives the first group a header, while a
                // date that carries over from the previous page gets no repeated header.
                if (lastId.isEmpty()) lastDate = null
                messageBean.value = addMessageHead(list)
            }, {
                Utils.showLong(it.errorMsg)
            })
        }
    }

    /**
     * With dates A, A, B and lastDate null, the result is header A, item, item, header B, item. A
     * null showDate is grouped under an empty date.
     */
    fun addMessageHead(list: List<MessageDetail>): List<MessageDetail> {
        return if (list.isEmpty()) {
            emptyList()
        } else {
            val messageList: MutableList<MessageDetail> = ArrayList()
            for (item in list){
                val showDate = item.showDate ?: ""
                if (showDate != lastDate){
                    val messageDetail = MessageDetail(showDate)
                    messageDetail.isHeader = true
                    messageList.add(messageDetail)
                    lastDate = showDate
                }
                item.isHeader = false
                messageList.add(item)
            }
            messageList
        }
    }

    //是否要刷新数据
    var result = MutableLiveData<Int>(0)
    var isDelete = MutableLiveData(false)//是否编辑中
    var isRead = MutableLiveData(false)// 是否已读
    var isChooseDelete = MutableLiveData(false)//是否被选中
    var isSelectAll = MutableLiveData(false)//是否全选

    /**
     * 标记已读
     */
    fun markRead(msgList: List<String?>) {
        if (msgList.isEmpty()) return
        val map = HashMap<String, Any>()
        map["primaryIdList"] = msgList
        request({
            apiService.markRead(Utils.getRequestBody(map))
        }, {
            isRefresh = true
            // The list is a copy, but its elements are the adapter's own rows, so they are changed
            // in place.
            val temp = adapter?.data?.toMutableList() ?: ArrayList()
            var isRead = false
            for (item in temp){
                val primaryId = item.primaryId
                if (!primaryId.isNullOrEmpty() && msgList.contains(primaryId)) {
                    item.readState = 1
                    item.isCheck = false
                    isRead = true
                }
            }
            result.value = if (isRead) 1 else 2
        }, {
            Utils.showLong(it.errorMsg)
        })
    }

    /**
     * 删除消息
     */
    fun deleteMessage(msgList: List<String?>) {
        if (msgList.isEmpty()) return
        val map = HashMap<String, Any>()
        map["primaryIdList"] = msgList
        request({
            apiService.deleteMessage(Utils.getRequestBody(map))
        }, {
            isRefresh = true
            result.value = 3
        }, {
            Utils.showLong(it.errorMsg)
        })
    }
}
