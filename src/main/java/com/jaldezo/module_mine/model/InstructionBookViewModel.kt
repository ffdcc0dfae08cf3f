/*
 * Loads the instruction list on each getInstruction call and publishes it through datas. On
 * failure the response's errorMsg goes to Utils.showShort instead.
 */
package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.InstructionBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 说明书
 */
class InstructionBookViewModel : BaseViewModel() {
    //说明书列表
    val datas = MutableLiveData<InstructionBean>()

    //获取全部设备的说明书
    fun getInstruction() {
        val map = HashMap<String, Any>()
        map["pageNum"] = 1
        // One page of 1000 means entries past the 1000th are not fetched.
        map["pageSize"] = 1000
        request({ apiService.instructionsList(Utils.getRequestBody(map)) }, {
            datas.value = it
        }, {
            Utils.showShort(it.errorMsg)
        }, true)
    }
}
