/*
 * Base ViewModel with a coroutine request helper. launchRequest runs a suspending block in
 * viewModelScope, posts show and dismiss events around it, and sends any thrown exception,
 * converted by ExceptionHandle, to the error callback. request adds a check of the BaseResponse.
 * loadingChange holds the two event streams that the base activity and fragment observe.
 */
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.network.ExceptionHandle

/**
 * ViewModel 基类：loadingChange 通知界面显示/关闭加载框。
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        /** 显示加载框，值为提示文字 */
        val showDialog by lazy { EventLiveData<String>() }

        /** 关闭加载框 */
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }

    /**
     * 请求并校验返回：isSucces() 时把 getResponseData() 交给 success，否则把服务器的 code 与 msg
     * 包成 AppException 交给 error；异常（包括 success 里抛出的）经 ExceptionHandle 转成 AppException。
     * isShowDialog 为 true 时请求期间显示 loadingMessage。
     * 写成成员函数，使按位置调用的形式总是落在这里；ext 包里的 request 只接住其他参数名的写法。
     */
    fun <T> request(
        block: suspend () -> BaseResponse<T>,
        success: (T) -> Unit,
        error: (AppException) -> Unit = {},
        isShowDialog: Boolean = false,
        loadingMessage: String = DEFAULT_LOADING_MESSAGE
    ): Job = launchRequest(block, { response ->
        if (response.isSucces()) {
            // A throw inside success is caught by the second try in launchRequest and also reaches
            // error, after the dismiss has already been posted.
            success(response.getResponseData())
        } else {
            error(AppException(response.getResponseCode(), response.getResponseMsg(), response.getResponseMsg()))
        }
    }, error, isShowDialog, loadingMessage)

    /** 运行 block，前后处理加载框，结果交给 onResult，异常交给 error */
    internal fun <R> launchRequest(
        block: suspend () -> R,
        onResult: (R) -> Unit,
        error: (AppException) -> Unit,
        isShowDialog: Boolean,
        loadingMessage: String
    ): Job = viewModelScope.launch {
        // postValue hands the event to the main thread. A second post before delivery replaces the
        // first, so only the latest message is shown.
        if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
        val result = try {
            block()
        } catch (e: Throwable) {
            // CancellationException is rethrown so that clearing the ViewModel cancels the
            // coroutine instead of reporting through error. In that case no dismiss is posted.
            if (e is CancellationException) throw e
            if (isShowDialog) loadingChange.dismissDialog.postValue(false)
            e.printStackTrace()
            error(ExceptionHandle.handleException(e))
            return@launch
        }
        if (isShowDialog) loadingChange.dismissDialog.postValue(false)
        try {
            onResult(result)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            error(ExceptionHandle.handleException(e))
        }
    }

    companion object {
        const val DEFAULT_LOADING_MESSAGE = "请求网络中..."
    }
}
