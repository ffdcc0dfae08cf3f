/*
 * Lets the user mark members in a device's permission list and then submit. initView wires the
 * list adapter, loads the permit list for deviceId and sets the toolbar click. Each tap toggles
 * one item and rebuilds memberIds from every checked item. The toolbar runs a batch permission
 * save when members are picked, and shareUser otherwise. A true savaeDevicePermit then triggers
 * shareUser, and any backBean emission closes the screen.
 */
package com.jaldezo.module_device.ui.activity.tuya

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceGatewayBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.IpcShareBean
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.IpcShareChoosAdapter
import com.jaldezo.module_device.databinding.ActivityIpcShareManagerBinding
import com.jaldezo.module_device.model.tuya.TuyaIpcShareViewModel
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

class TuyaIpcShareActivity : BaseActivity<TuyaIpcShareViewModel, ActivityIpcShareManagerBinding>() {

    @Autowired
    @JvmField
    var tyDeviceInfoBean: TyDeviceInfoBean? = null

    @Autowired
    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null

    @Autowired
    @JvmField
    var gatewayLiveData: DeviceGatewayBean? = null

    @Autowired
    @JvmField
    var deviceId: String = ""

    private var selectedPos: Int = -1
    private lateinit var mAdapter: IpcShareChoosAdapter
    override fun layoutId(): Int = R.layout.activity_ipc_share_manager

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel

        mDatabind.switchRv.layoutManager = LinearLayoutManager(this)
        mDatabind.switchRv.setHasFixedSize(true)
        // With no item animator, the notifyItemChanged calls after each tap redraw without the
        // default change animation.
        mDatabind.switchRv.itemAnimator = null

        mAdapter = IpcShareChoosAdapter(arrayListOf(), object : IpcShareChoosAdapter.OnPanelClickListener {
            override fun onSelected(item: IpcShareBean, position: Int) {
                selectOneItem(mAdapter.data, position)
                // memberIds is cleared and rebuilt from the whole list, so it always matches the
                // checked flags; items checked 1, 0, 1 give the first and third member ids.
                mViewModel.memberIds.clear()
                mViewModel.memberIds.addAll(mAdapter.data.filter { it.checked == 1 }.map {
                    it.memberId.toString()
                })
            }

        })


        mAdapter.setHasStableIds(true)
        mDatabind.switchRv.adapter = mAdapter

        if (deviceId.isNotEmpty())
            mViewModel.getPermitList(deviceId)

        mDatabind.toolbar.setOnClickListener {
            // Without any selection the toolbar skips the permission save and shares directly.
            if (mViewModel.memberIds.isNotEmpty()) {
                mViewModel.batchSetTuyaIpcPermission(mViewModel.memberIds, deviceId)
            } else {
                mViewModel.shareUser(deviceId)
            }
        }
    }

    private fun selectOneItem(list: MutableList<IpcShareBean>, position: Int) {
        // Out-of-range positions or an empty list are ignored so no item is toggled.
        if (list.isEmpty() || position < 0 || position >= list.size) return
        val item = list[position]
        item.checked = if (item.checked == 1) 0 else 1
        mAdapter.notifyItemChanged(position, "payload_check")
    }

    override fun createObserver() {
        mViewModel.dataList.observe(this) {
            if (it != null)
                // toMutableList gives the adapter its own list, but it holds the same IpcShareBean
                // objects, so toggling checked also changes them for dataList's list.
                mAdapter.setNewInstance(it.toMutableList())
        }
        mViewModel.backBean.observe(this) {
            finish()
        }

        mViewModel.savaeDevicePermit.observe(this) {
            if (it) {
                mViewModel.shareUser(deviceId)
            }
        }
    }


}
