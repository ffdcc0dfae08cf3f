/*
 * Loads a device's stored messages one page at a time, optionally limited by a start and end time,
 * and publishes them through LiveData. Callers set devId and dataType, then call refreshData for
 * the first unbounded page or getDataByDate for a time range; this class resets pageNum but never
 * increments it. Each fetched page gets date header rows of type 1001 inserted wherever showDate
 * changes. An empty or null page sets loadMoreEnd.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.jaldezo.model_base.bean.MessageDetailsBean
import com.jaldezo.model_base.bean.MessageListBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class StorageDataViewModel : BaseViewModel() {

    // 数据类型
    var dataType = 0
    // 开始时间
    var startTime = 0L
    // 结束时间
    var endTime = 0L
    // 当前设备id
    var devId = ""
    // 第几页
    var pageNum = 1
    // 每页大小
    val pageSize = 15
    // 数据
    var storageData = MutableLiveData<MutableList<MessageDetailsBean>>()
    // 是否加载最后一页
    var loadMoreEnd = MutableLiveData(false)

    fun getStorageData() {
        request({ apiService.cloudData(
                devId, dataType, pageNum, pageSize,
                if (startTime == 0L) "" else TimeUtils.millis2String(startTime, "yyyy-MM-dd HH:mm:ss"),
                if (endTime == 0L) "" else TimeUtils.millis2String(endTime, "yyyy-MM-dd HH:mm:ss"),
                MMKVUtils.getInstance().getToken()
        )

        }, {
            if (it != null) {
                // The response is serialized and parsed again to map it onto MessageListBean. The
                // header rows are then inserted into its list in place.
                var list = GsonUtils.GsonToBean(GsonUtils.GsonString(it), MessageListBean::class.java).list
                if (list.size > 0) {
                    var map = LinkedHashMap<Int, MessageDetailsBean>()
                    // Walking from the last item down, a header is keyed at index i when item i's
                    // date differs from item i-1's, so it lands just before the first item of each
                    // new date. For example, on page one, dates A,A,B give keys 2 then 0.
                    for (i in list.size - 1 downTo  0) {
                        if (i > 0) {
                            if (list[i].showDate != list[i - 1].showDate) {
                                map[i] = MessageDetailsBean(
                                    list[i].showDate,
                                    1001
                                )
                            }
                        } else if (i == 0 && pageNum == 1) {  // 每次查询第一行时需要加一项时间
                            map[i] = MessageDetailsBean(
                                list[i].showDate,
                                1001
                            )
                        }  else if (i == 0 && storageData.value != null) {  // 加载第二次及以后时还需要比较下一页最后一项与已加载数据的最后一项时间是否一致，不一致需要插入时间栏
                            // On later pages, item 0 gets a header only if its date differs from
                            // the last row already held.
                            storageData.value?.let {
                                if (it.size > 0) {
                                    if (it.last().showDate != list[i].showDate) {
                                        map[i] = MessageDetailsBean(
                                            list[i].showDate,
                                            1001
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Keys are stored in descending order, so inserting at the highest index first
                    // leaves the lower indices unshifted. With keys 2 and 0, A,A,B becomes
                    // H,A,A,H,B.
                    map.entries.forEach { data ->
                        list.add(data.key, data.value)
                    }
                    list?.let {
                        // The published value holds only this page and its headers.
                        storageData.value = it
                    }
                } else {
                    loadMoreEnd.value = true
                }
            } else {
                loadMoreEnd.value = true
            }

        })
    }
    /**
     * Starts again from page one with no time bounds.
     */
    fun refreshData() {
        pageNum = 1
        startTime = 0L
        endTime = 0L
        getStorageData()
    }

    fun getDataByDate(startTime: Long, endTime: Long) {
        this.startTime = startTime
        this.endTime = endTime
        getStorageData()
    }

}
