/*
 * Lists a device's orders page by page, with pull-to-refresh and automatic load-more, and copies
 * an order number to the clipboard on long press. The activity only forwards refresh and load-more
 * events to the ViewModel; the ViewModel's orderData and loadMoreEnd values drive what the adapter
 * shows. createObserver wires these observers, sets the ViewModel's devId and then requests the
 * first page.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.OrderBean
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.CloudOrderAdapter
import com.jaldezo.module_device.databinding.ActivityOrderListBinding
import com.jaldezo.module_device.model.OrderListViewModel

class OrderListActivity : BaseActivity<OrderListViewModel, ActivityOrderListBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreListener, OnItemChildLongClickListener {

    @JvmField
    var mDevId = ""

    /**
     * Starts empty; rows arrive only through the orderData observer.
     */
    val mAdapter: CloudOrderAdapter by lazy {
        CloudOrderAdapter(arrayListOf())
    }

    override fun layoutId(): Int {
        return R.layout.activity_order_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel

        mDatabind.orderRv.layoutManager = LinearLayoutManager(this)
        mDatabind.orderRv.adapter = mAdapter

        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.addChildLongClickViewIds(R.id.order_num)
        mAdapter.setOnItemChildLongClickListener(this)
    }

    override fun createObserver() {
        mDatabind.refreshView.setOnRefreshListener(this)
        mViewModel.orderData.observe(this, Observer {
            // Page 1 replaces the rows and later pages append. pageNum then moves on, so after the
            // first page it reads 2.
            if (mViewModel.pageNum == 1) {
                mAdapter.setNewInstance(it)
            } else {
                mAdapter.addData(it)
            }
            mDatabind.refreshView.setRefreshing(false)
            mAdapter.loadMoreModule.loadMoreComplete()
            mViewModel.pageNum = mViewModel.pageNum + 1
        })
        mViewModel.loadMoreEnd.observe(this, Observer {
            if (it) {
                // Ends paging: load-more is turned off, any refresh spinner is stopped, and the
                // empty layout is set as the adapter's empty view.
                mAdapter.setEmptyView(noDataEmpty())
                mDatabind.refreshView.setRefreshing(false)
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        })
        // Must come before getOrderList so the request carries this device's id.
        mViewModel.devId = mDevId
        mViewModel.getOrderList()
    }

    override fun onRefresh() {
        mViewModel.refreshData()
    }

    override fun onLoadMore() {
        mViewModel.loadMoreData()
    }

    override fun onItemChildLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        if (view.id == R.id.order_num) {
            ClipboardUtils.copyText((adapter.data[position] as OrderBean).tsNo)
            Utils.showShort("已复制订单编号到粘贴板")
        }
        // Returning true consumes the long press for every child view, not only order_num.
        return true
    }

    private fun noDataEmpty(): View {
        return View.inflate(this,R.layout.item_message_empty,null)
    }
}
