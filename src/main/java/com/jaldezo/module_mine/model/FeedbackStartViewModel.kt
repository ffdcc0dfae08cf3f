package com.jaldezo.module_mine.model

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.entity.LocalMedia
import com.jaldezo.model_base.base.BaseCommonAdapter
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request

/**
 * description: FeedbackStartViewModel
 */
class FeedbackStartViewModel : BaseViewModel() {
    //反馈主题
    var feedbackTitle = StringObservableField()

    //反馈内容
    var content = StringObservableField()

    //联系方式
    var contact = StringObservableField()

    //图片适配器
    var imgAdapter: BaseCommonAdapter<String>? = null
    val imgList: MutableList<String> = mutableListOf()
    var result: MutableList<LocalMedia?>? = ArrayList()
    var uploadPath: MutableList<String>? = ArrayList()

    var feedbackId = 0
    var submitState = MutableLiveData(false)
    var newVisible = object : ObservableInt() {
        override fun get(): Int {
            return if (feedbackId == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * 提交反馈
     */
    fun submitClick() {
        if (imgList.size != 0 && uploadPath != null && uploadPath!!.size == 0) {
            uploadImg()
        } else {
            submitFeedback()
        }
    }

    private fun uploadImg() {
        val files: MutableList<File> = ArrayList()
        for (index in imgList) {
            files.add(File(index))
        }
        request({
            apiService.uploadImg(Utils.files(files))
        }, {
            uploadPath = it
            submitFeedback()
        }, {
            Utils.showShort(it.errorMsg)
        }, true)
    }

    private fun submitFeedback() {
        val parameters = HashMap<String, Any>()
        if (feedbackId == 0) {
            parameters["title"] = feedbackTitle.get()
            if (contact.get().isNotEmpty()) {
                parameters["phone"] = contact.get()
            }
        } else {
            parameters["wlFeedbackId"] = feedbackId
        }
        parameters["description"] = content.get()
        val builder = StringBuilder()
        uploadPath?.let {
            for (str in it) {
                builder.append(str).append(",")
            }
            if (builder.isNotEmpty()) {
                builder.deleteCharAt(builder.length - 1)
            }
        }
        if (builder.isNotEmpty()) {
            parameters["descriptionPic"] = builder.toString()
        }
        request({
            apiService.addFeedback(Utils.getRequestBody(parameters))
        }, {
            submitState.value = true
        }, {
            Utils.showShort(it.errorMsg)
        }, true)
    }
}
