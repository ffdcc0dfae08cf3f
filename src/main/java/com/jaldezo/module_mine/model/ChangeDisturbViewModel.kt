/*
 * Keeps the do-not-disturb times as observable values and sends the stored message settings to the
 * server, setting changeState to true once the request succeeds.
 */
package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.MessageBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 免打扰时间设置
 */
class ChangeDisturbViewModel : BaseViewModel() {
    var messageBean: MessageBean? = null
    val startType = 1
    val endType = 2
    val startValue = MutableLiveData("22:00")
    val endValue = MutableLiveData("次日7:00")
    val changeState = MutableLiveData<Boolean>(false)
    fun changeDisturb() {
        // messageBean must be assigned before calling; when it is null no request is made and only
        // a short toast is shown.
        messageBean?.apply {
            request({ apiService.setMessage(Utils.getRequestBody(this)) }, {
                changeState.value = true
            }, {
                Utils.showShort(it.errorMsg)
            }, true)
        } ?: Utils.showShort("消息数据为空")

    }

}
