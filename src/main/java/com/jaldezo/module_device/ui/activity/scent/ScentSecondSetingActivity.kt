/*
 * Shows a second-level settings list for a scent device through SettingListHelper, which sets up,
 * updates and clears the RecyclerView. initView sets the list up, then loads device details by
 * setId and device; the observer hands each response's items to the helper, and onDestroy clears
 * the helper's hold on the list.
 */
package com.jaldezo.module_device.ui.activity.scent

import android.content.ClipboardManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.set.SettingItem
import com.jaldezo.model_base.util.set.SettingListHelper
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceSetSecondPageScentBinding
import com.jaldezo.module_device.model.set.DeviceSettingsViewModel
import java.lang.ref.WeakReference

class ScentSecondSetingActivity : BaseActivity<DeviceSettingsViewModel, ActivityDeviceSetSecondPageScentBinding>() {

    @JvmField
    var mDevId = ""

    @JvmField
    var setId = ""

    @JvmField
    var mDevType = ""

    @JvmField
    var device: DeviceRoughBean? = null


    override fun layoutId(): Int = R.layout.activity_device_set_second_page_scent

    override fun initView(savedInstanceState: Bundle?) {
        initCommonAdapter()
        initData()
    }

    override fun onDestroy() {
        // Runs before super.onDestroy so the helper releases this RecyclerView first.
        SettingListHelper.clear(mDatabind.rcView)
        super.onDestroy()
    }

    private fun initCommonAdapter() {
        // Starts from the view model's current settings, or an empty list when it has none yet;
        // rows arrive later through updateData in the observer.
        SettingListHelper.setup(
            recyclerView = mDatabind.rcView,
            items =  mViewModel.settings.value?: emptyList(),
            onItemClick = { item, position ->
                // 处理点击事件
                when (item) {
                    is SettingItem.commonSettingItemItem -> {
                        // Only the second common item (position 1) acts: it copies the device ID
                        // and shows a toast; device and other item kinds are ignored.
                        if (position == 1) {
                            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setText(device?.deviceId)
                            ToastUtils.showShort("设备ID已复制")
                        }
                    }
                    is SettingItem.deviceSettingItemItem -> {

                    }
                    is SettingItem.otherSettingItemItem -> {
                    }
                }
            }
        )
    }

    private fun initData() {
        mViewModel.loadDeviceDetails(setId,device)

    }

    override fun createObserver() {
        mViewModel.deviceDetails.observe(this) { response ->
            Log.e("set_page_data", response.toString() + "----->" + setId)
            // A null response, or one whose items are null, leaves the list as it was.
            when {
                response != null ->
                    response.items?.let { SettingListHelper.updateData(mDatabind.rcView, it) }
            }
        }

    }

    /**
     * Same weak-reference handler as the capsule screen: any message finishes the activity if it
     * still exists.
     */
    class MyHandler(activity: ScentSecondSetingActivity) : Handler() {
        private val mActivity: WeakReference<ScentSecondSetingActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            // 接收到消息后直接退出当前页面
            if (mActivity.get() == null) {
                return
            }
            mActivity.get()?.finish()
        }
    }

}
