/*
 * Fetches and saves a device's message board through apiService and exposes the results as
 * LiveData. getMessageBoard loads the current board. saveAudio sends a text or audio message as
 * multipart fields, and on success the board the server returns replaces messageBoardBean too.
 * uploadStatus reports each save's outcome, and errors on every path are logged and passed to
 * Utils.showLong.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.MessageBoardBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class LockMessageBoardViewModel:BaseViewModel() {
    /**
     * Both the fetch and every successful save post into this, so observers see the latest board
     * from either path.
     */
    var messageBoardBean = MutableLiveData<MessageBoardBean>()
    var uploadStatus = MutableLiveData<Boolean>()
    fun getMessageBoard(deviceId:String?,deviceType:String?){
        // A null deviceId sends no request and posts nothing.
        deviceId?.let {
            request({apiService.getMessageBoard(it,deviceType)},{
                messageBoardBean.postValue(it)
            },{
                KLog.e("留言",it.errorMsg+"--->"+it.errorLog)
                Utils.showLong(it.errorMsg)
            },true)
        }
    }

    /**
     * 保存留言
     * messageType 1 文本, 其他 语音 (textOrFilePath 为音频文件路径)
     */
    fun saveAudio(deviceId:String?,textOrFilePath:String?,deviceType:String?,messageType: Int,messageTime: Long,duration: Number){
        // Each scalar is sent as its own text/plain part, and a null deviceId or deviceType leaves
        // that part null.
        val bodyDeviceId: RequestBody? = deviceId?.let {
            RequestBody.create("text/plain".toMediaTypeOrNull(),
                it
            )
        }
        val messageTypes: RequestBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(),
                messageType.toString()
            )
        val deviceTypes: RequestBody? = deviceType?.let {
            RequestBody.create("text/plain".toMediaTypeOrNull(),
                it
            )
        }

        val messageTimes: RequestBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(),
                messageTime.toString()
            )
        // Only messageType 1 is treated as text; any other value takes the audio branch and reads
        // textOrFilePath as a file path.
        if (messageType == 1){
            val message: RequestBody? = textOrFilePath?.let {
                RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    it
                )
            }
            request({apiService.saveMsgBoardText(bodyDeviceId,messageTypes,messageTimes,deviceTypes,message)},{
                // uploadStatus is posted before the returned board.
                uploadStatus.postValue(true)
                messageBoardBean.postValue(it)
            },{
                KLog.e("留言",it.errorMsg+"--->"+it.errorLog)
                uploadStatus.postValue(false)
                Utils.showLong(it.errorMsg)
            },true)
        }else{
            val file = File(textOrFilePath)
            // The audio goes in the form field "multipartFile" under the file's own name, typed
            // audio/x-pcm.
            val part =
                MultipartBody.Part.createFormData(
                    "multipartFile",
                    file.name,
                    RequestBody.create("audio/x-pcm".toMediaTypeOrNull(), file)
                )
            // The duration is sent as its toString form, so 3 becomes "3" and 3.5 becomes "3.5".
            val durations: RequestBody =
                RequestBody.create("text/plain".toMediaTypeOrNull(),
                    duration.toString()
                )
            request({apiService.saveMsgBoardAudio(bodyDeviceId,messageTypes,messageTimes,deviceTypes,durations,part)},{
                uploadStatus.postValue(true)
                messageBoardBean.postValue(it)
            },{
                KLog.e("留言",it.errorMsg+"--->"+it.errorLog)
                uploadStatus.postValue(false)
                Utils.showLong(it.errorMsg)
            },true)
        }
    }

}
