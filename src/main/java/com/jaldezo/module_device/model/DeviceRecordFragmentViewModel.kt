/*
 * Loads paged device records (unlock, call, alarm or operation, chosen by dataType) from the
 * backend and publishes them through LiveData as date-grouped OperateMsgBean lists. refreshData
 * resets paging and the time filter, and onLoadMoreData reloads with the current pageNum. Both go
 * through getData to one request method. Every success path ends in resuleData. On page 1 it
 * replaces the published list, and on later pages it merges the new page into tempOperateMsgBean
 * by showDate. This class never advances pageNum itself, so the caller must set devId and dataType
 * and increment pageNum before loading more.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.FbVideoImageBean
import com.jaldezo.model_base.bean.OperateMsgBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class DeviceRecordFragmentViewModel : BaseViewModel() {

    var devId = ""
    var pageNum = 1
    val pageSize: Int = 10
    /**
     * Seconds. Zero means no bound, and a non-zero value is sent multiplied by 1000, so 90 goes
     * out as 90000.
     */
    var startTime: Long = 0 //秒单位
    var endTime: Long = 0 //秒单位

    /**
     * Selects both the endpoint and which sublist mergeLists extends. Any value outside 0–3 makes
     * getData send nothing.
     */
    var dataType = 0 //0：开锁记录，1呼叫记录，2警告记录，3操作记录

    /**
     * Set to true whenever a non-null list arrives, even an empty one, and to false only when the
     * list is null.
     */
    var loadMoreEnd = MutableLiveData<Boolean>(false)
    var operateMsgBean = MutableLiveData<MutableList<OperateMsgBean>>()
    /**
     * After page 1 this is the same list object that operateMsgBean holds, so later merges mutate
     * the published list in place.
     */
    var tempOperateMsgBean: MutableList<OperateMsgBean> = mutableListOf()
    /**
     * Sent by getUnlockMsgV2 only when non-empty.
     */
    private var userNote: String = ""

    /**
     * Page and time filter are reset before the request so the result lands in the page-1 branch
     * of resuleData and replaces the list.
     */
    fun refreshData() {
        pageNum = 1
        startTime = 0
        endTime = 0
        getData()
    }

    fun onLoadMoreData() {
        getData()
    }

    private fun getData() {
        when (dataType) {
            0 -> {
                //开锁记录
                getUnlockMsgV2()
            }

            1 -> {
                //呼叫记录
                deviceBellMsgList()
            }

            2 -> {
                //警报记录
                deviceAlarmMsgList()
            }

            3 -> {
                getOperateLog()
            }
        }
    }

    /**
     * The request body comes from Utils.getRequestBody with a fixed msgCategory, and results merge
     * into operateMsgList (type 3).
     */
    fun getOperateLog() {
        val requestMap = hashMapOf<String, Any>().apply {
            put("devId", devId)
            put("pageNum", pageNum)
            put("pageSize", pageSize)
            if (startTime != 0L)
                put("startTime", startTime * 1000)
            if (endTime != 0L)
                put("endTime", endTime * 1000)
            put("msgCategory", "5")
        }
        request(
            { apiService.operateLogV2(Utils.getRequestBody(requestMap)) },
            {
                resuleData(it.toMutableList(), 3)
            },
            {
                Utils.showShort(it.errorMsg)
            })
    }

    //开锁记录
    fun getUnlockMsgV2() {
        // Unlike the operation and alarm calls, this passes the map itself rather than a request
        // body.
        val requestMap = hashMapOf<String, Any>().apply {
            put("devId", devId)
            put("pageNum", pageNum)
            put("pageSize", pageSize)
            if (startTime != 0L)
                put("startTime", startTime * 1000)
            if (endTime != 0L)
                put("endTime", endTime * 1000)
            if (userNote.isNotEmpty())
                put("userNote", userNote)
        }
        request(
            { apiService.getUnlockMsgV2(requestMap) },
            {
                resuleData(it.toMutableList(), 0)
            },
            {
                Utils.showShort(it.errorMsg)
            })
    }

    //设备呼叫记录（dataType=1）
    fun deviceBellMsgList() {
        // Without a device id no request is sent. This endpoint takes only id and paging, so
        // startTime and endTime have no effect on call records.
        if (devId.isEmpty()) {
            Utils.showShort("设备id 错误")
            return
        }
        request(
            {
                apiService.deviceBellMsgList(
                    devId,
                    pageNum,
                    pageSize
                )
            },
            {
                KLog.e(" deviceBellMsgList it=== " + it)
                resuleData(it.toMutableList(), 1)
            },
            {
                Utils.showShort(it.errorMsg)
            })
    }

    //警告记录
    fun deviceAlarmMsgList() {
        // This endpoint takes the id under "deviceId", not "devId".
        val requestMap = hashMapOf<String, Any>().apply {
            put("deviceId", devId)
            put("pageNum", pageNum)
            put("pageSize", pageSize)
            if (startTime != 0L)
                put("startTime", startTime * 1000)
            if (endTime != 0L)
                put("endTime", endTime * 1000)
            put("msgCategory", "5")
        }
        request(
            { apiService.deviceAlarmMsgList(Utils.getRequestBody(requestMap)) },
            {
                KLog.e(" deviceAlarmMsgList it=== " + it)
                resuleData(it.toMutableList(), 2)
            },
            {
                Utils.showShort(it.errorMsg)
            })
    }

    /**
     * A null list only clears loadMoreEnd. On a later page, data is merged only when both the new
     * page and the accumulator are non-empty. For example, an empty page 3 leaves operateMsgBean
     * unchanged. A pageNum of 0 or below publishes nothing.
     */
    private fun resuleData(list: MutableList<OperateMsgBean>?, type: Int = 0) {
        list?.let {
            loadMoreEnd.value = true
            if (pageNum == 1) {
                tempOperateMsgBean = it
                operateMsgBean.value = it
            } else if (pageNum > 1) {
                if (it.size > 0 && tempOperateMsgBean.size > 0) {
                    tempOperateMsgBean = mergeLists(tempOperateMsgBean, it, type)
                    operateMsgBean.value = tempOperateMsgBean
                }
            }
        } ?: run {
            loadMoreEnd.value = false
        }
    }

    /**
     * Scans all of listA for each entry of listB, so the cost is size A times size B. Entries
     * sharing a date with several A items extend every one of them, and unmatched ones are
     * appended. Each A element is printed during the scan.
     */
    fun mergeListsOld(
        listA: MutableList<OperateMsgBean>,
        listB: MutableList<OperateMsgBean>,
        type: Int
    ): MutableList<OperateMsgBean> {

        // 合并B到A或新建条目
        listB.forEach { bean ->
            var hashKey = false
            listA.forEachIndexed { index, bean1 ->
                println("索引：${index} → 元素：${bean1}")
                bean?.let {
                    if (bean1.showDate == it.showDate) {
                        hashKey = true
                        when (type) {
                            0 -> listA[index].unlockMsgList = listA[index].unlockMsgList + it.unlockMsgList
                            1 -> listA[index].bellMessageList = listA[index].bellMessageList + it.bellMessageList
                            2 -> listA[index].alarmMsgList = listA[index].alarmMsgList + it.alarmMsgList
                            3 -> listA[index].operateMsgList = listA[index].operateMsgList + it.operateMsgList
                        }
                    }
                }
            }
            if (!hashKey) {
                bean?.let {
                    listA.add(it)
                }
            }

        }

        return listA
    }

    /**
     * The date-to-index map is built before the loop, so entries appended from listB are not
     * looked up. Two B entries with the same new date are therefore both appended. For example, A
     * dates [d1, d2] and B [d2, d3] extend d2's sublist and append d3, giving 3 entries. If A
     * repeats a date, only its last index receives merges. Beans or dates that are null are
     * skipped.
     */
    fun mergeLists(
        listA: MutableList<OperateMsgBean>,
        listB: MutableList<OperateMsgBean>,
        type: Int
    ): MutableList<OperateMsgBean> {
        // 1. 预计算listA的索引映射 (date → index)
        val indexMap = listA.mapIndexed { index, bean ->
            (bean.showDate to index)
        }.toMap()

        // 2. 单次遍历listB进行合并
        listB.forEach { bean ->
            bean?.showDate?.let { date ->
                // 3. O(1)查找listA中的匹配项
                val existingIndex = indexMap[date]

                if (existingIndex != null) {
                    // 4. 有匹配则合并,没有则添加
                    when (type) {
                        0 -> listA[existingIndex].unlockMsgList = listA[existingIndex].unlockMsgList + bean.unlockMsgList
                        1 -> listA[existingIndex].bellMessageList = listA[existingIndex].bellMessageList + bean.bellMessageList
                        2 -> listA[existingIndex].alarmMsgList = listA[existingIndex].alarmMsgList + bean.alarmMsgList
                        3 -> listA[existingIndex].operateMsgList = listA[existingIndex].operateMsgList + bean.operateMsgList
                    }
                } else {
                    listA.add(bean)
                }
            }
        }

        return listA
    }

    //获取真实视频和图片
    fun getFbVideo(isImage: Boolean, videoId: String, onSuccess: (FbVideoImageBean) -> Unit) {
        val requestMap = hashMapOf<String, Any>().apply {
            put("devId", devId)
        }
        // isImage picks both the endpoint name and the key, imgUrl or videoId, under which videoId
        // is sent. onSuccess runs only on success, and failures just show a toast.
        var getUrlType = ""
        if (isImage) {
            getUrlType = "getTopBandImg"
            requestMap.put("imgUrl", videoId)
        } else {
            getUrlType = "getTopBandVideo"
            requestMap.put("videoId", videoId)
        }
        request(
            { apiService.getFbVideo(getUrlType, Utils.getRequestBody(requestMap)) },
            {
                onSuccess(it)
            },
            {
                Utils.showShort(it.errorMsg)
            })
    }

}
