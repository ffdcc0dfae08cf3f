/*
 * Sends requests to add or edit a device's voice message as multipart forms, and reports success
 * through uploadStatus. Each method wraps its text fields as plain-text parts, leaves optional
 * parts null, and attaches any recording as an audio/x-pcm part named "file". The call then runs
 * through request. Success posts true. Failure logs errorMsg and errorLog, shows errorMsg and
 * leaves uploadStatus unchanged, so observers only ever receive true from this class.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class AddMessageBoardViewModel : BaseViewModel() {

    /**
     * Set to true after each successful save or update; nothing here posts false. postValue lets
     * the success callback deliver it from any thread.
     */
    var uploadStatus = MutableLiveData<Boolean>()

    //修改留言
    fun updateAudio(
        deviceId: String, effectiveDate: String, timeStart: String, timeEnd: String,
        messageType: Int, userIds: String, duration: Int?, id: Long, file: File?
    ) {
        val deviceIdBody = RequestBody.create("text/plain".toMediaType(), deviceId)
        val effectiveDateBody = RequestBody.create("text/plain".toMediaType(), effectiveDate)
        val timeStartBody = RequestBody.create("text/plain".toMediaType(), timeStart)
        val timeEndBody = RequestBody.create("text/plain".toMediaType(), timeEnd)
        val messageTypeBody = RequestBody.create("text/plain".toMediaType(), messageType.toString())
        // An empty userIds string sends no userIds part, passing null to the API instead of an
        // empty field.
        var userIdsBody: RequestBody? = null
        if (userIds.isNotEmpty()) {
            userIdsBody = RequestBody.create("text/plain".toMediaType(), userIds)
        }
        var idBody: RequestBody? = null
        // An id of -1 leaves idBody null, so no id part is sent.
        if (id.toInt() != -1) {
            idBody = RequestBody.create("text/plain".toMediaType(), id.toString())
        }

        // With a file, the nine-argument updateAudio carries duration and the file part; without
        // one, the seven-argument overload sends neither.
        if (file != null) {
            val durationBody = RequestBody.create("text/plain".toMediaType(), duration.toString())
            // The part's content is read from the given file, labelled with its name as the form
            // file name.
            val encodeBody = RequestBody.create("audio/x-pcm".toMediaType(), file)
            val encodeFile = MultipartBody.Part.createFormData("file", file.name, encodeBody)
            request({
                apiService.updateAudio(
                    deviceIdBody,
                    effectiveDateBody,
                    timeStartBody,
                    timeEndBody,
                    messageTypeBody,
                    durationBody,
                    userIdsBody,
                    idBody,
                    encodeFile
                )
            }, {
                uploadStatus.postValue(true)
            }, {
                // Both branches handle failure the same way: log both error texts under the same
                // tag, then show errorMsg to the user.
                KLog.e("留言", "${it.errorMsg}--->${it.errorLog}")
                Utils.showLong(it.errorMsg)
            }, true)
        } else {
            request({
                apiService.updateAudio(
                    deviceIdBody,
                    effectiveDateBody,
                    timeStartBody,
                    timeEndBody,
                    messageTypeBody,
                    userIdsBody,
                    idBody
                )
            }, {
                uploadStatus.postValue(true)
            }, {
                KLog.e("留言", "${it.errorMsg}--->${it.errorLog}")
                Utils.showLong(it.errorMsg)
            }, true)
        }
    }

    //添加留言
    fun saveAudio(
        deviceId: String, effectiveDate: String, timeStart: String, timeEnd: String,
        messageType: Int, userIds: String, duration: Int, file: File?
    ) {
        val deviceIdBody = RequestBody.create("text/plain".toMediaType(), deviceId)
        val effectiveDateBody = RequestBody.create("text/plain".toMediaType(), effectiveDate)
        val timeStartBody = RequestBody.create("text/plain".toMediaType(), timeStart)
        val timeEndBody = RequestBody.create("text/plain".toMediaType(), timeEnd)
        val messageTypeBody = RequestBody.create("text/plain".toMediaType(), messageType.toString())
        var userIdsBody: RequestBody? = null
        if (userIds.isNotEmpty()) {
            userIdsBody = RequestBody.create("text/plain".toMediaType(), userIds)
        }
        // Unlike updateAudio, duration is always sent here, even when no file is given.
        val durationBody = RequestBody.create("text/plain".toMediaType(), duration.toString())

        var encodeBody: RequestBody? = null
        if (file != null) {
            encodeBody = RequestBody.create("audio/x-pcm".toMediaType(), file)
        }

        // encodeFile stays null when file is null, so saveAudio sends the same request without a
        // file part.
        var encodeFile: MultipartBody.Part? = null
        if (encodeBody != null) {
            encodeFile = MultipartBody.Part.createFormData("file", file?.name, encodeBody)
        }

        request({
            apiService.saveAudio(
                deviceIdBody,
                effectiveDateBody,
                timeStartBody,
                timeEndBody,
                messageTypeBody,
                durationBody,
                userIdsBody,
                encodeFile
            )
        }, {
            uploadStatus.postValue(true)
        }, {
            KLog.e("留言", "${it.errorMsg}--->${it.errorLog}")
            Utils.showLong(it.errorMsg)
        }, true)
    }
}
