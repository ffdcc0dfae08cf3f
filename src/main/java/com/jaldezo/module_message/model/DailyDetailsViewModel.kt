package com.jaldezo.module_message.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.MessageDetail
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_message.adapter.DailyListAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class DailyDetailsViewModel : BaseViewModel() {
    var lastDate: String? = null
    lateinit var mAdapter: DailyListAdapter
    val messageBean = MutableLiveData<List<MessageDetail>>()
    var lastPrimaryId = ""
    var isRefresh = true
    // familyId -1 skips the request, 0 requests without a family filter
    fun messageList(
        msgType: Int,
        familyId: Long,
    ) {
        if (familyId == -1L) return
        // On refresh start from the beginning, otherwise continue after the last loaded item
        val primaryId = if (isRefresh) "" else lastPrimaryId
        request(
            { apiService.messageCenterList(
                if(familyId == 0L) null else familyId
                ,msgType, primaryId) },
            { response: List<MessageDetail> ->
                val responseList = response.sortedByDescending { it.sortDate }
                // a first page starts a new list, which heads its first date again
                if (primaryId.isEmpty()) lastDate = null
                val data = responseList.lastOrNull()
                // Cursor is the oldest item after the descending sort; an empty page keeps the
                // cursor that was just sent.
                lastPrimaryId = data?.primaryId ?: primaryId
                messageBean.value = addMessageHead(responseList)

            },
            error = {
                Utils.showLong(it.errorMsg)
            }
        )
    }

    // Inserts a header item before each new showDate
    fun addMessageHead(list: List<MessageDetail>): List<MessageDetail> {
        if (list.isEmpty()) return emptyList()
        val dataList = mutableListOf<MessageDetail>()
        list.forEach {
            val date = it.showDate
            // Items without a showDate are dropped, not shown under the previous header.
            if (date.isNullOrBlank()) return@forEach
            // lastDate outlives each call, so a page continuing the previous page's date gets no
            // second header.
            if (date != lastDate) {
                dataList.add(MessageDetail(date).apply { isHeader = true })
                lastDate = date
            }
            // Sets the flag on the response object itself rather than a copy.
            dataList.add(it.apply { isHeader = false })
        }
        return dataList
    }
}
