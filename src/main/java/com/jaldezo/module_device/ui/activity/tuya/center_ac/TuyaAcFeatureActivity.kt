/*
 * Lists the devices of one device through AcFeatureMainViewModel and opens a detail screen for the
 * tapped one. initView passes the injected device to the view model and requests the list;
 * createObserver then watches dataList, building DeviceAcFeatureAdapter on the first non-empty
 * result and replacing its data on later ones, while toggling the empty view. An EventBus
 * REFRESH_DEVICE event reloads the list on the main thread.
 */
package com.jaldezo.module_device.ui.activity.tuya.center_ac

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceAcFeatureAdapter
import com.jaldezo.module_device.databinding.DeviceFragmentAcFeatureTuyaBinding
import com.jaldezo.module_device.model.tuya.center_ac.AcFeatureMainViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 涂鸦中央空调控制列表
 */
class TuyaAcFeatureActivity : BaseActivity<AcFeatureMainViewModel, DeviceFragmentAcFeatureTuyaBinding>() {

    @JvmField
    @Autowired(name = "device")
    var device: DeviceRoughBean? = null

    lateinit var mAdapter: DeviceAcFeatureAdapter

    override fun layoutId() = R.layout.device_fragment_ac_feature_tuya

    override fun initView(savedInstanceState: Bundle?) {
        // A null device yields the text "null" as deviceId.
        mViewModel.deviceId = device?.deviceId.toString()
        mViewModel.deviceRoughBean.value = device
        mDatabind.deviceInfraredToolbar.getRightIv().setOnClickListener {
            ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA").withSerializable("deviceRoughBean", device)
                .navigation()
        }

        mViewModel.getDeviceList()
    }

    override fun createObserver() {
        mDatabind.vm = mViewModel

        mViewModel.dataList.observe(this, Observer {
            // A null or empty list hides the recycler view and shows the empty image and text.
            val hasData = !it.isNullOrEmpty()

            KLog.e("TAG", ",size--" + it?.size)
            if (hasData) {
                // The adapter is created only once; later non-empty emissions reuse it, and an
                // empty one leaves its old data but hides it.
                if (!this::mAdapter.isInitialized) {
                    initAdapter(it.toMutableList())
                    KLog.e("TAG", ",size--" + it.size)
                } else {
                    mAdapter.setNewInstance(it.toMutableList())
                    KLog.e("TAG", ",size--" + it.size)
                }

            }

            mDatabind.emptyIv.visibility = if (hasData) View.GONE else View.VISIBLE
            mDatabind.emptyTv.visibility = if (hasData) View.GONE else View.VISIBLE
            mDatabind.deviceInfraredRv.visibility = if (hasData) View.VISIBLE else View.GONE
        })

    }

    /**
     * 初始化 adapter
     */
    private fun initAdapter(data: MutableList<DeviceRoughBean>) {
        mAdapter = DeviceAcFeatureAdapter(data)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val dev = mAdapter.data[position].devType

            // Sends the row's id under "DeviceId" and the whole bean under "device".
            ARouter.getInstance().build("/device/tuya_center_ac_detail")
                .withString("DeviceId", mAdapter.data[position].deviceId)
                .withSerializable("device", mAdapter.data[position])
                .navigation()

        }
        mDatabind.deviceInfraredRv.adapter = mAdapter
    }

    /**
     * Runs the padding block and then returns true, so the toolbar clears the status bar it draws
     * under.
     */
    override fun transparentStatusBar() = true.also {

        mDatabind.deviceInfraredToolbar.setTopPadding(BarUtils.getStatusBarHeight())
    }

    override fun useEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        KLog.e("TAG", "code--" + event?.code)

        // Other event codes are ignored.
        when (event?.code) {
            EventBean.REFRESH_DEVICE -> mViewModel.getDeviceList()
        }

    }
}
