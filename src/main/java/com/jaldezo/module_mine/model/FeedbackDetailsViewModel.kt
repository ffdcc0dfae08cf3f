/*
 * Loads one feedback record by id, publishes it and its status through LiveData, sets divider
 * flags on its detail items and passes them to the adapter. updateStatus sends a new status and,
 * only on success, updates issueState. Failures in either call show the error message as a toast.
 */
package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.FeedbackDetailsBean
import com.jaldezo.model_base.bean.FeedbackRecordBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_mine.adapter.FeedbackDetailsAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class FeedbackDetailsViewModel : BaseViewModel() {
    /**
     * Must be assigned before getDetail succeeds, or the success callback throws on the
     * uninitialized property.
     */
    lateinit var mAdapter: FeedbackDetailsAdapter
    var feedbackInfo = MutableLiveData<FeedbackRecordBean>()
    var issueState = MutableLiveData<String>()

    fun getDetail(id: Int) {
        request({
            apiService.getFeedbackDetail(id)
        }, {
            feedbackInfo.value = it
            issueState.value = it.status
            // Flags are set before setList, so the adapter sees them when it first binds the
            // items.
            updateDivideLines(feedbackInfo.value?.wlFeedbackDetailVOS)
            mAdapter.setList(feedbackInfo.value?.wlFeedbackDetailVOS)
        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }

    // The last item never shows a divider; any other item shows one only when the item after it is a question.
    private fun updateDivideLines(wlFeedbackDetailVOS: MutableList<FeedbackDetailsBean>?) {
        wlFeedbackDetailVOS?.let {
            var preType = false
            // Walking backward lets preType hold the following item's question flag. For types [问,
            // 答, 问, 答], only index 1 shows a divider.
            for (i in wlFeedbackDetailVOS.size-1 downTo 0) {
                if (i == (wlFeedbackDetailVOS.size-1)) wlFeedbackDetailVOS[i].loc_divide_line_hide = true
                else wlFeedbackDetailVOS[i].loc_divide_line_hide = !preType
                preType = wlFeedbackDetailVOS[i].type.contains("问")
            }
        }
    }

    fun updateStatus(id: Int, state: String) {
        request({
            apiService.updateStatus(id, state)
        }, {
            // Publishes the requested state, not a value read back from the response.
            issueState.value = state
        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }
}
