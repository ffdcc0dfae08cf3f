/*
 * Backs a lock-record screen. It pages through one of two server lists for the device in devId,
 * chosen by recordType, and it also fetches the device's open state and details and asks for
 * storage permission. initData and searchData reset pageNum to 1 and store the filters, and
 * loadData asks for the next page. All three hand off to getRecord or getOperateLog, which send
 * the filters and add each page to mAdapter or mOperateAdapter. Callers set devId and the adapters
 * before loading, and results for state and devInfo arrive through LiveData.
 */
package com.jaldezo.module_device.model

import android.Manifest
import android.content.Context

import androidx.lifecycle.MutableLiveData

import cc.shinichi.library.tool.ui.ToastUtil

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseCommonAdapter
import com.jaldezo.model_base.bean.CloudStateBean
import com.jaldezo.model_base.bean.MessageDetailsBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.bean.RecordBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.model_base.widget.NotificationMsgPopup

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class LockRecordViewModel : BaseViewModel() {
    var mAdapter: BaseCommonAdapter<RecordBean>? = null
    var mOperateAdapter: BaseCommonAdapter<MessageDetailsBean>? = null
    /**
     * Next page to request. It stays 0 until initData or searchData sets it to 1, then grows by
     * one for each page received.
     */
    private var pageNum = 0
    /**
     * 0 selects unlock records through getRecord; any other value selects the operation log.
     */
    var recordType = 0
    val list = mutableListOf<RecordBean>()
    val operateList = mutableListOf<MessageDetailsBean>()
    var devId: String = ""
    private val pageSize = 10
    /**
     * A value of 0 in startTime or endTime means no bound, so that key is left out of the request.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Sent as userNote for unlock records and as userName for the operation log. Empty means no
     * filter.
     */
    private var userNote: String = ""
    var state = MutableLiveData<CloudStateBean>()

    var devInfo = MutableLiveData<NbDeviceBeanV2>()

    /**
     * 重置筛选条件，从第一页加载列表数据
     */
    fun initData() {
        pageNum = 1
        startTime = 0
        endTime = 0
        userNote = ""

        if (recordType == 0) {
            getRecord()
        } else {
            getOperateLog()
        }
    }

    /**
     * 加载下一页数据
     */
    fun loadData() {
        // pageNum is not reset here, so loading continues from the page after the last successful
        // one.
        if (recordType == 0) {
            getRecord()
        } else {
            getOperateLog()
        }
    }

    fun searchData(
        sTime: Long,
        eTime: Long,
        note: String
    ) {
        startTime = sTime
        endTime = eTime
        userNote = note
        // A new filter restarts paging, so the first response replaces the old rows instead of
        // adding to them.
        pageNum = 1
        if (recordType == 0) {
            getRecord()
        } else {
            getOperateLog()
        }
    }

    private fun getRecord() {
        val params = hashMapOf<String, Any>()
        params["devId"] = devId
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize

        if (startTime != 0L) {
            params["startTime"] = startTime
        }
        if (endTime != 0L) {
            params["endTime"] = endTime
        }
        if (userNote.isNotEmpty()) {
            params["userNote"] = userNote
        }
        request({ getApiService().unlockMsg(Utils.getRequestBody(params)).apply { } }, {
            // On page 1 the held rows are cleared first, so a refresh or new search does not add
            // onto stale data.
            if (pageNum == 1) {
                list.clear()
                mAdapter?.notifyDataSetChanged()
            }
            mAdapter?.addData(it.list ?: mutableListOf())
            pageNum++
            mAdapter?.loadMoreModule?.loadMoreComplete()
            // A short page marks the end. With pageSize 10, a page of 7 rows stops further
            // loading, while 10 rows lets the adapter ask for another page.
            if ((it.list?.size ?: 0) < pageSize) {
                mAdapter?.loadMoreModule?.loadMoreEnd()
            }

        }, {
            Utils.showShort(it.errorMsg)
        })
    }

    private fun getOperateLog() {
        val params = hashMapOf<String, Any>()
        params["devId"] = devId
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        // 操作日志接口的时间以毫秒计
        if (startTime != 0L) {
            // For example, a startTime of 1,700,000,000 is sent as 1,700,000,000,000.
            params["startTime"] = startTime * 1000
        }
        if (endTime != 0L) {
            params["endTime"] = endTime * 1000
        }
        if (userNote.isNotEmpty()) {
            params["userName"] = userNote
        }
        params["msgCategory"] = "5"

        request({ getApiService().operateLog(Utils.getRequestBody(params)).apply { } }, {
            if (pageNum == 1) {
                operateList.clear()
                mOperateAdapter?.notifyDataSetChanged()
            }
            // A null body ends loading without advancing pageNum.
            if (it == null) {
                mOperateAdapter?.addData(mutableListOf())
                mOperateAdapter?.loadMoreModule?.loadMoreEnd()
                return@request
            }
            mOperateAdapter?.addData(it)
            pageNum++
            mOperateAdapter?.loadMoreModule?.loadMoreComplete()
            if (it.size < pageSize) {
                mOperateAdapter?.loadMoreModule?.loadMoreEnd()
            }

        }, {
            Utils.showShort(it.errorMsg)
        })
    }

    private var notificationPop: NotificationMsgPopup? = null

    /**
     * 请求文件存储权限
     * @param context Context
     */
    fun requestPermission(context: Context) {
        //先检查权限
        val info = SoulPermission.getInstance()
            .checkSinglePermission(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Only the read permission is checked. If it is missing or its state is unknown, an
        // explanatory popup slides in from the top while the system request runs.
        if (info == null || !info.isGranted) {
            notificationPop = XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .asCustom(
                    NotificationMsgPopup(
                        context,
                        "\u4f7f\u7528\u8bbe\u5907\u7684\u5b58\u50a8\u6570\u636e\uff0c\u4ee5\u8fdb\u884c\u4fdd\u5b58\u3001\u8bfb\u53d6\u6587\u4ef6\uff0c\u64cd\u4f5c\u6570\u636e\u7b49\u573a\u666f\u3002"
                    )
                ) as NotificationMsgPopup
            notificationPop?.show()
        }
        // The request is made whether or not the popup was shown. The popup, which may be null, is
        // passed to the request and is dismissed on either outcome.
        SoulPermission.getInstance()
            .requestPermission(
                Permissions.build(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), notificationPop, object : OnPermissionResult {
                    override fun OnPermissionGranted() {
                        notificationPop?.dismiss()
                    }

                    override fun OnPermissionDenied() {
                        ToastUtil.getInstance()
                            ._short(
                                context,
                                "\u65e0\u6cd5\u83b7\u53d6\u56fe\u7247\uff0c\u8bf7\u5141\u8bb8\u5b58\u50a8\u6743\u9650!"
                            )
                        notificationPop?.dismiss()
                    }
                }
            )
    }

    fun getDevState(deviceId: String) {
        request({ getApiService().openState(deviceId).apply { } }, {
            // A non-null response is turned into JSON and parsed back into a CloudStateBean. A
            // null response yields a bean whose expire is 1.
            state.value = if (it != null) {
                val strResult = GsonUtils.GsonString(it)
                GsonUtils.GsonToBean(strResult, CloudStateBean::class.java)
            } else {
                val bean = CloudStateBean()
                bean.expire = 1
                bean
            }
        })
    }

    fun toDeviceInfo(deviceId: String?){
        // A null id skips the request and leaves devInfo unchanged. Errors show a long toast.
        if(deviceId != null) {
            request({
                getApiService().getDeviceInfoV2(deviceId).apply { }
            }, {
                devInfo.value = it
            }, {
                Utils.showLong(it.errorMsg)
            }, false)
        }
    }

}
