/*
 * Lists the user's cloud devices and opens a payment route for the tapped one. initView creates an
 * empty adapter and makes the activity its click listener. createObserver then subscribes to
 * devList before calling getCloudDevice, and each emitted list replaces the adapter's data and
 * sets the empty-state view.
 */
package com.jaldezo.module_mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.adapter.MyCloudAdapter
import com.jaldezo.module_mine.databinding.ActivityMyCloudBinding
import com.jaldezo.module_mine.model.MyCloudViewModel

class MyCloudActivity : BaseActivity<MyCloudViewModel, ActivityMyCloudBinding>(),
    OnItemClickListener {

    lateinit var mAdapter: MyCloudAdapter

    override fun layoutId(): Int {
        return R.layout.activity_my_cloud
    }

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = MyCloudAdapter(arrayListOf())
        mDatabind.rvData.layoutManager = LinearLayoutManager(this)
        mDatabind.rvData.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
    }

    override fun createObserver() {
        mViewModel.devList.observe(this){
            // setNewInstance swaps in the emitted list, and the empty view shows when that list is
            // empty.
            mAdapter.setNewInstance(it)
            mAdapter.setEmptyView(noDataEmpty())
        }
        mViewModel.getCloudDevice()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped row's deviceId is passed as "devId", and rows must be DeviceBean or the cast
        // throws.
        ARouter.getInstance().build("/device/cloudServerPay").withString("devId",(adapter.data[position] as DeviceBean).deviceId).navigation()
    }

    private fun noDataEmpty(): View {
        return View.inflate(this,R.layout.device_list_empty,null)
    }
}
