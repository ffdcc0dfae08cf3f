/*
 * Lets the user pick one switch of a single multi-key device and returns it to the caller as an
 * activity result. initView reads the device and room from the launching intent, wraps each
 * multikey entry in an unselected adapter bean, and gives that one list to both the adapter and
 * the ViewModel. A row tap runs selectOneItem, which leaves only that row selected and enables the
 * toolbar save text. Save then finds the selection in the ViewModel's list.
 */
package com.jaldezo.module_device.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.TyMultiRoomBean
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.MultiControlChooseDeviceChooseSwitchAdapter
import com.jaldezo.module_device.bean.MultiControlChooseDeviceChooseSwitchAdapterBean
import com.jaldezo.module_device.databinding.ActivityMultiControlChooseDeviceChooseSwitchBinding
import com.jaldezo.module_device.model.MultiControlChooseDeviceChooseSwitchViewModel
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import java.io.Serializable

class MultiControlChooseDeviceChooseSwitchActivity : BaseActivity<MultiControlChooseDeviceChooseSwitchViewModel, ActivityMultiControlChooseDeviceChooseSwitchBinding>() {

    private var deviceListBean: TyMultiRoomBean.DeviceListBean? = null
    private var roomBean: RoomBean? = null

    override fun layoutId(): Int {
        return R.layout.activity_multi_control_choose_device_choose_switch
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.viewClick = ViewClick()
        mDatabind.switchRv.addItemDecoration(
                DefaultItemDecoration(ContextCompat.getColor(this, R.color.color_f2f3f5), ConvertUtils.dp2px(0f), ConvertUtils.dp2px(0.5f))
        )
        // Both extras must be present, because these casts to non-null types fail otherwise.
        deviceListBean = intent.getSerializableExtra("DeviceListBean") as TyMultiRoomBean.DeviceListBean
        roomBean = intent.getSerializableExtra("room") as RoomBean
        mDatabind.switchRv.layoutManager = LinearLayoutManager(this)
        mDatabind.toolbar.setTitle(deviceListBean?.deviceName)

        // Null when the device or its multikey list is null.
        val adapterData = deviceListBean?.devMultikeyList?.map { MultiControlChooseDeviceChooseSwitchAdapterBean(it, false) }?.toMutableList()
        // This is the same list instance the adapter gets, so the save handler sees the selections
        // made by selectOneItem.
        mViewModel.deviceList = adapterData
        mDatabind.switchRv.adapter = MultiControlChooseDeviceChooseSwitchAdapter(adapterData, object : MultiControlChooseDeviceChooseSwitchAdapter.OnPanelClickListener {
            override fun onSelected(item: MultiControlChooseDeviceChooseSwitchAdapterBean, position: Int) {
                selectOneItem(adapterData, position)
            }
        })
        // Save stays grey and disabled until a row is chosen.
        mDatabind.toolbar.rightTv.setTextColor(getColor(R.color.color_c9cdd4))
        mDatabind.toolbar.rightTv.isEnabled = false
        mDatabind.toolbar.setRightTvClick(object : MyToolbar.OnRightTvClick {
            override fun rightTvClick(view: View) {
                //保存
                mViewModel.deviceList?.filter { it.isSelected }?.firstOrNull()?.run {

                    if (roomBean == null) {
                        return
                    }
                    val returnIntent = Intent()
                    returnIntent.putExtra("selectSwitch", this.content as Serializable)
                    returnIntent.putExtra("deviceListBean", mutableListOf(deviceListBean) as Serializable)
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                } ?: run {
                    Utils.showShort(getString(R.string.need_choose_before_save))
                    return
                }

            }

        })
    }

    private fun firstUnCheckedPosition(adapterData: MutableList<MultiControlChooseDeviceChooseSwitchAdapterBean>): Int {
        return adapterData.indexOfFirst { it.content.checked != 1 }
    }

    private fun selectOneItem(adapterData: MutableList<MultiControlChooseDeviceChooseSwitchAdapterBean>?, position: Int) {
        // Tapping row 2 after row 0 leaves only row 2 selected, because every row is cleared
        // first.
        adapterData?.forEach { it.isSelected = false }
        adapterData?.get(position)?.isSelected = true
        // Refreshes the whole list, since the previously selected row may be anywhere.
        mDatabind.switchRv.adapter?.notifyDataSetChanged()
        mDatabind.toolbar.rightTv.setTextColor(getColor(R.color.color_23b7d2))
        mDatabind.toolbar.rightTv.isEnabled = true
    }

    override fun createObserver() {
    }


    inner class ViewClick {
    }
}
