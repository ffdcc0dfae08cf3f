/*
 * Shows the temporary password history of one device and lets users whose role is not 1 clear all
 * of it. initView starts tempPasswordHistory for the device id and seeds the adapter, while
 * createObserver pushes each mHisList update into it. The toolbar's right icon asks for
 * confirmation in a delete dialog before delTempPassword runs.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.DialogDeletePop
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceTemporaryPasswordHistoryAdapter
import com.jaldezo.module_device.databinding.ActivityDeviceTemporaryPasswordHistoryBinding
import com.jaldezo.module_device.model.DeviceTemporaryPasswordViewModel

import kotlinx.android.synthetic.main.activity_device_temporary_password_history.*

@Route(path = "/device/temporaryHistory")
class DeviceTemporaryPasswordHistoryActivity : BaseActivity<DeviceTemporaryPasswordViewModel,ActivityDeviceTemporaryPasswordHistoryBinding>() {

    // Filled from the "device" extra by the route injector, and here typed as a DeviceRoughBean.
    @JvmField
    var deviceBean: DeviceRoughBean? = null
    lateinit var mAdapter: DeviceTemporaryPasswordHistoryAdapter

    override fun layoutId(): Int {
        return R.layout.activity_device_temporary_password_history
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mViewModel.tempPasswordHistory(deviceBean?.deviceId.toString())
        // Seeded with mHisList's current value, which may be null, until the observer delivers
        // data.
        mAdapter = DeviceTemporaryPasswordHistoryAdapter(this,mViewModel.mHisList.value?.toMutableList())
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(noDataEmpty())
        toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
              deleteAllPassword()
            }
        })
        // The click handler is always set, but the icon is shown only for roles other than 1.
        toolbar.showRightIcon(MMKVUtils.getInstance().loginInfo.role != 1)
    }

    override fun createObserver() {
        mViewModel.mHisList.observe(this) {
            mAdapter.setList(it)
        }
    }

    private fun noDataEmpty(): View {
        return View.inflate(this, R.layout.item_message_empty, null)
    }

    // On confirm, the adapter is emptied and the toast is shown in the same click, without reading
    // any result from delTempPassword; cancelling the dialog leaves the list as it is.
    fun deleteAllPassword() {
        XPopup.Builder(this)
            .asCustom(
                DialogDeletePop(this,object :DialogDeletePop.OnDeleteClickListener{
                    override fun onDeleteClick() {
                        mViewModel.delTempPassword(deviceBean?.deviceId.toString())
                        mAdapter.setList(emptyList())
                        Utils.showLong("清除成功")
                    }
                },true,"是否清空所有历史数据？", "")
            )
            .show()
    }
}
