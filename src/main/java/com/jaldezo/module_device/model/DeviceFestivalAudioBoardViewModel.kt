/*
 * Fetches, deletes and toggles a device's voice messages through the API service and reports the
 * outcomes through LiveData fields that a view can observe. Every call goes through the base
 * request helper with a success callback and an error callback. Errors are logged and shown with
 * Utils.showLong. A toggle changes the item's isEnable in place only after the server accepts it,
 * then publishes the item's position.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.VoiceMsgListBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class DeviceFestivalAudioBoardViewModel : BaseViewModel() {

    /**
     * Filled only by a successful list fetch; the code here sets dataStatus only to false, on
     * error, and never to true.
     */
    var voiceMsgListBean =
        MutableLiveData<List<VoiceMsgListBean>>()
    var dataStatus = MutableLiveData(false) //数据状态  false:无数据或出错

    var deleteStatus = MutableLiveData<Boolean>() //删除状态 true:删除成功

    var switchStatusPosition = MutableLiveData<Int>() //开关状态 记录切换项的位置

    /**
     * A null deviceId sends no request and posts nothing.
     */
    fun getMessageBoardList(deviceId: String?) {
        deviceId?.let {
            request({ getApiService().getVoiceMsgList(it) }, {
                voiceMsgListBean.postValue(it.messageList)
            }, {
                KLog.e("留言", it.errorMsg + "--->" + it.errorLog)
                Utils.showLong(it.errorMsg)
                dataStatus.postValue(false) //出错
            }, true)
        }
    }

    /**
     * Only success posts to deleteStatus; a failure leaves it unchanged.
     */
    fun deleteMessageBoard(messageId: Long?) {
        messageId?.let {
            request({ getApiService().deleteAudioMsg(it) }, {
                deleteStatus.postValue(true)
            }, {
                KLog.e("留言", it.errorMsg + "--->" + it.errorLog)
                Utils.showLong(it.errorMsg)
            }, true)
        }
    }

    fun switchAudioStatus(item: VoiceMsgListBean, position: Int) {
        val map = HashMap<String, Any>()
        map["id"] = item.id
        // Sends the opposite state: 0 becomes 1, and any other value becomes 0.
        map["isEnable"] = if (item.isEnable  == 0) 1 else 0
        val body = GsonUtils.GsonString(map).toRequestBody("application/json".toMediaTypeOrNull())
        request({ getApiService().switchAudioStatus(body) }, {
            // Applies the same flip as the request, so the in-memory item matches what was sent;
            // for example, 1 was sent as 0 and now becomes 0.
            item.isEnable = if (item.isEnable  == 0)
                1 else 0
            // Unlike the other fields, this one is set with value rather than postValue.
            switchStatusPosition.value = position
        }, {
            KLog.e("留言", it.errorMsg + "--->" + it.errorLog)
            Utils.showLong(it.errorMsg)
        }, true)
    }

}
