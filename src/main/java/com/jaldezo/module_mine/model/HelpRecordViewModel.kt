package com.jaldezo.module_mine.model

import com.jaldezo.model_base.bean.FeedbackRecordBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_mine.adapter.HelpRecordAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * description: HelpRecordViewModel
 */
class HelpRecordViewModel : BaseViewModel() {
    lateinit var mAdapter: HelpRecordAdapter
    var data: MutableList<FeedbackRecordBean> = mutableListOf()

    fun getRecord() {
        request({
            apiService.getFeedbackRecord()
        }, {
            mAdapter.setList(it)
        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }
}
