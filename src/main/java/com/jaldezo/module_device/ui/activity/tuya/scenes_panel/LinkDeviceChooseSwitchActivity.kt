/*
 * Presents the passed devices as a single-choice list and returns the one the user picks. initView
 * reads "panelPosition", "deviceList" and "deviceName" from the intent and wraps each device in a
 * SwitchChooseAdapterBean. The same wrapped list is stored in the view model and given to
 * SwitchChooseAdapter. Row taps and the initial selection both go through selectOneItem. The
 * toolbar's right button builds a ScenesPanelLinkDeviceBean from the selected entry and finishes
 * with RESULT_OK.
 */
package com.jaldezo.module_device.ui.activity.tuya.scenes_panel

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.ui.OffsetDefaultItemDecoration
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.SwitchChooseAdapter
import com.jaldezo.module_device.bean.DeviceIntentPack
import com.jaldezo.module_device.bean.ScenesPanelLinkDeviceBean
import com.jaldezo.module_device.bean.SwitchChooseAdapterBean
import com.jaldezo.module_device.databinding.ActivityLinkDeviceChooseSwitchBinding
import com.jaldezo.module_device.model.tuya.scenes_panel.LinkDeviceChooseSwitchViewModel
import java.io.Serializable

class LinkDeviceChooseSwitchActivity :
    BaseActivity<LinkDeviceChooseSwitchViewModel, ActivityLinkDeviceChooseSwitchBinding>() {
    override fun layoutId() = R.layout.activity_link_device_choose_switch

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.viewClick = ViewClick()
        mDatabind.switchRv.addItemDecoration(
            OffsetDefaultItemDecoration(
                ContextCompat.getColor(this, R.color.color_f2f3f5),
                ConvertUtils.dp2px(0f),
                ConvertUtils.dp2px(0.5f),
                ConvertUtils.dp2px(12f),
            )
        )
        mViewModel.panelPosition = intent.getIntExtra("panelPosition", 0)
        mDatabind.switchRv.layoutManager = LinearLayoutManager(this)
        val deviceList =
            (intent.getSerializableExtra("deviceList") as DeviceIntentPack).deviceList
        mDatabind.toolbar.setTitle(intent.getStringExtra("deviceName"))
        // The same list instance is shared by the adapter and the view model. This is why the
        // flags set in selectOneItem are seen by the adapter and by the toolbar handler. If
        // deviceList is null, this list is null too.
        val list = deviceList?.map { SwitchChooseAdapterBean(it, false) }?.toMutableList()
        mViewModel.deviceList = list
        mDatabind.switchRv.adapter =
            SwitchChooseAdapter(list,
                object : SwitchChooseAdapter.OnPanelClickListener {
                    override fun onSelected(item: SwitchChooseAdapterBean, position: Int) {
                        selectOneItem(list, position)
                    }
                })
        // With a non-empty list the first entry starts out selected. For example, with three
        // devices entry 0 is checked and entries 1 and 2 are not.
        if (deviceList.isNullOrEmpty().not())
            selectOneItem(list, 0)
        mDatabind.toolbar.setRightTvClick(object : MyToolbar.OnRightTvClick {
            override fun rightTvClick(view: View) {
                // Both the entry and its index come from the first selected entry in the list. The
                // bean then receives the index twice and the deviceId twice.
                val selItem = mViewModel.deviceList?.filter { it.isSelected }?.first()
                val index = mViewModel.deviceList?.indexOfFirst { it.isSelected }
                intent = intent
                intent.putExtra(
                    "ACTIVITY_RESULT_CONTENT",
                    ScenesPanelLinkDeviceBean(
                        selItem?.content?.deviceId,
                        index,
                        index,
                        selItem?.content?.deviceId,
                        selItem?.content,
                        mViewModel.panelPosition
                    ) as Serializable
                )
                // DeviceScenesPanelLinkActivity's launcher callback reads this RESULT_OK and
                // forwards the bean to its own caller with code 12.
                setResult(RESULT_OK, intent)
                finish()
            }
        })
    }

    // 单选
    private fun selectOneItem(
        adapterData: MutableList<SwitchChooseAdapterBean>?,
        position: Int
    ) {
        // Clearing every flag before setting one keeps exactly one entry selected. The whole list
        // is then redrawn, since both the old and the new row change.
        adapterData?.forEach {
            it.isSelected = false
        }
        adapterData?.get(position)?.isSelected = true
        mDatabind.switchRv.adapter?.notifyDataSetChanged()
    }

    override fun createObserver() {}

    inner class ViewClick {

    }
}
