/*
 * Extension overloads of request that accept other parameter names for the same call and are
 * chosen through named arguments. Each one funnels into BaseViewModel.request, which checks the
 * response, or into launchRequest, which passes the raw result through. Distinct JvmName values
 * keep overloads apart whose erased JVM signatures would otherwise match.
 */
package me.hgj.jetpackmvvm.ext

import android.widget.Toast
import kotlinx.coroutines.Job
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel.Companion.DEFAULT_LOADING_MESSAGE
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse

/*
 * request 的标准形式 (block, success, error, isShowDialog, loadingMessage) 是 BaseViewModel 的成员函数；
 * 成员优先，按位置的调用都落在那里。下面的扩展只在调用用了成员没有的参数名、或多传一个 Boolean 时才被选中，
 * 都转给成员 request（netBlock 形式与 requestNoCheck 不校验返回）。
 */

/**
 * 多一个 Boolean 及其他参数名的形式：isShowLoading、isShowDialog、showLoading、isRefresh 任一为 true 都显示
 * 加载框，提示文字取 reLoadMsg，没有则取 loadingMessage；showToast 为 true 时出错另弹 errorMsg。
 */
@JvmName("requestWithFlags")
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowLoading: Boolean = false,
    isShowDialog: Boolean = false,
    loadingMessage: String = DEFAULT_LOADING_MESSAGE,
    showToast: Boolean = false,
    showLoading: Boolean = false,
    isRefresh: Boolean = false,
    reLoadMsg: String? = null
): Job = request(block, success, {
    // The toast uses the application context, so it does not depend on a live activity.
    if (showToast) Toast.makeText(appContext, it.errorMsg, Toast.LENGTH_SHORT).show()
    // error still runs after the toast. For the flags passed on below: isRefresh true with
    // reLoadMsg null shows the dialog with loadingMessage, and a non-null reLoadMsg is used even
    // when loadingMessage is also given.
    error(it)
}, isShowLoading || isShowDialog || showLoading || isRefresh, reLoadMsg ?: loadingMessage)

/** listener 即 success */
@JvmName("requestWithListener")
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    listener: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = DEFAULT_LOADING_MESSAGE
): Job = request(block, listener, error, isShowDialog, loadingMessage)

/** onSuccess / onError 即 success / error */
@JvmName("requestWithOnSuccess")
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit = {},
    isShowDialog: Boolean = false
): Job = request(block, onSuccess, onError, isShowDialog)

/** netBlock 的形式不校验返回：onSuccess 拿到 netBlock 的原始结果，只有异常才走 onFailure */
@JvmName("requestNetBlock")
fun <R> BaseViewModel.request(
    netBlock: suspend () -> R,
    onSuccess: (R) -> Unit,
    onFailure: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = DEFAULT_LOADING_MESSAGE
): Job = launchRequest(netBlock, onSuccess, onFailure, isShowDialog, loadingMessage)

/** 不校验返回：success 拿到 block 的原始结果，只有异常才走 error */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = DEFAULT_LOADING_MESSAGE
): Job = launchRequest(block, success, error, isShowDialog, loadingMessage)
