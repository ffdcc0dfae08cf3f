/*
 * Lets the user choose door devices from a two-column grid, bind them to the device in deviceId,
 * and return the chosen names to the caller. initView sets up the toolbar and the adapter, then
 * asks the view model for the family's devices. The deviceList observer either fills the grid or
 * shows the tips image. Tapping a cell toggles its checked flag. The toolbar's right text collects
 * the checked entries and calls bindDoor. The deviceNameList observer then hands the names back as
 * the result and closes the screen. deviceId and devType must be set before initView runs, because
 * both are read with !!.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.SafeDoorBean
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.SafeDoorBindAdapter
import com.jaldezo.module_device.databinding.ActivityDeviceSafetyDoorBindBinding
import com.jaldezo.module_device.model.SafeDoorBindViewModel

class SafeDoorBindActivity : BaseActivity<SafeDoorBindViewModel, ActivityDeviceSafetyDoorBindBinding>() {
    /**
     * Exposed as a plain field so the injector can assign it from the intent extras; a null value
     * throws at the !! in initView or onToolbarMenuClicked.
     */
    @JvmField
    var deviceId: String? = null

    @JvmField
    var devType: String? = null

    /**
     * Stays null until initRecyleView runs; its data list also holds the checked state that
     * onToolbarMenuClicked reads.
     */
    private var deviceListAdapter: SafeDoorBindAdapter? = null
    override fun layoutId(): Int {
        return R.layout.activity_device_safety_door_bind
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.setLeftIvClick(object : MyToolbar.OnLeftIvClick {
            override fun leftClick(view: View) {
                finish()
            }
        })
        // The family id is read again on each click rather than cached at startup.
        mDatabind.toolbar.rightTv.setOnClickListener { view -> onToolbarMenuClicked(MMKVUtils.getInstance().getFamilyId()) }
        mDatabind.setViewModel(mViewModel)
        // The adapter must exist before the load starts, because handleNonEmptyDeviceList uses ?.
        // and would silently drop a result that arrives while the adapter is still null.
        initRecyleView()
        mViewModel.getDeviceList(MMKVUtils.getInstance().getFamilyId(), deviceId!!)

    }

    private fun initRecyleView() {
        deviceListAdapter = SafeDoorBindAdapter(ArrayList<SafeDoorBean>())
        mDatabind.doorListRv.setLayoutManager(GridLayoutManager(this, 2))
        mDatabind.doorListRv.setAdapter(deviceListAdapter)
        deviceListAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean = deviceListAdapter?.data?.get(position)
                // Flips 1 to 0 and any other value to 1, so 0 becomes 1, 1 becomes 0, and 2
                // becomes 1.
                bean?.checked = if (bean!!.checked == 1) 0 else 1
                deviceListAdapter?.notifyDataSetChanged()
            }
        })

    }

    private fun onToolbarMenuClicked(family_id: String) {
        val deviceList = deviceListAdapter?.data
        val deviceIds: ArrayList<String> = ArrayList()
        val deviceNames: ArrayList<String> = ArrayList()
        // An empty list skips the loop, but bindDoor is still called with empty id and name lists.
        if (!deviceList!!.isEmpty()) {
            for (`object` in deviceList) {
                if (`object`.checked == 1) {
                    // Ids and names are added in the same order, so index i in both lists
                    // describes the same device; a checked entry with a null id or name throws.
                    deviceIds.add(`object`.deviceId!!)
                    deviceNames.add(`object`.deviceName!!)
                }
            }
        }
        mViewModel.bindDoor(family_id, deviceId!!, deviceIds, deviceNames, devType!!)
    }

    override fun createObserver() {
        // A null or empty result hides the grid and shows the tips image instead.
        mViewModel.deviceList.observe(this) { devices ->
                if (devices == null || devices.isEmpty()) {
                    handleEmptyDeviceList()
                } else {
                    handleNonEmptyDeviceList(devices)
                }
            }

        mViewModel.deviceNameList.observe(this) {
                // Reuses the launching intent as the result, so its original extras go back to the
                // caller together with deviceNameList.
                val bundle = getIntent()
                bundle.putStringArrayListExtra("deviceNameList", it)
                setResult(RESULT_OK, bundle)
                finish()
            }
    }

    private fun handleEmptyDeviceList() {
        mDatabind.doorListRv.setVisibility(View.GONE)
        mDatabind.tipsImg.setVisibility(View.VISIBLE)
    }

    private fun handleNonEmptyDeviceList(safeDoorBeans: List<SafeDoorBean>) {
        mDatabind.doorListRv.setVisibility(View.VISIBLE)
        mDatabind.tipsImg.setVisibility(View.GONE)
        // setList replaces the whole data set, so any checked flags set before a reload are
        // dropped.
        deviceListAdapter?.setList(safeDoorBeans)
    }
}
