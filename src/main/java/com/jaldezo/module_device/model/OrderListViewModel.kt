/*
 * Fetches a device's order list page by page through request, posting non-empty pages to orderData
 * and an empty page as loadMoreEnd; devId must be set before refreshData or loadMoreData call
 * getOrderList.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.OrderBean
import com.jaldezo.model_base.bean.OrderListBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class OrderListViewModel : BaseViewModel() {

    var pageNum = 1

    val pageSize = 10

    var orderData = MutableLiveData<MutableList<OrderBean>>()

    var loadMoreEnd = MutableLiveData<Boolean>(false)

    var devId = ""

    fun getOrderList() {
        // The user id is read from MMKVUtils each time the request is made.
        request({apiService.orderList(devId, MMKVUtils.getInstance().userId.toString(), pageNum ,pageSize)},
            { response: OrderListBean ->
                if (response.list.isNotEmpty()) {
                    // Replaces the observed list with this page instead of appending to it.
                    orderData.value = response.list
                    KLog.e(GsonUtils.GsonString(response.list))
                } else {
                    //没有更多数据
                    loadMoreEnd.value = true
                }
            })
    }

    fun loadMoreData() {
        getOrderList()
    }

    fun refreshData() {
        // Resets paging to the first page before fetching again.
        pageNum = 1
        getOrderList()
    }

}
