/*
 * Lets the user give a category type to each bound channel of one device, then saves the choices
 * and hands them back to the caller. Intent extras fill the view model with the bound channels,
 * the type list and the device. Two lists are built, and their adapters are kept on the view model
 * so each list's click handler can update the other. Picking a channel highlights its current type
 * in the grid, and picking a type writes typeName and typeId into the picked channel. The
 * toolbar's right action sends one CategoryBindBean per channel, and its callback returns the
 * edited channel list with RESULT_OK.
 */
package com.jaldezo.module_device.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.QueryBindBean
import com.jaldezo.model_base.bean.TypeListBean
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceCategorySwtichAdapter
import com.jaldezo.module_device.adapter.DeviceCategoryTypeAdapter
import com.jaldezo.module_device.bean.CategoryBindBean
import com.jaldezo.module_device.bean.DeviceCategorySwitchAdapterBean
import com.jaldezo.module_device.bean.DeviceCategoryTypeAdapterBean
import com.jaldezo.module_device.databinding.ActivityDeviceCategoryBinding
import com.jaldezo.module_device.model.DeviceCategoryViewModel
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import me.hgj.jetpackmvvm.ext.util.dp2px

class DeviceCategoryActivity : BaseActivity<DeviceCategoryViewModel, ActivityDeviceCategoryBinding>() {

    override fun layoutId() = R.layout.activity_device_category

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.viewClick = ViewClick()

        // A missing channel extra becomes an empty list, while a missing type list or device stays
        // null.
        mViewModel.categoryBindedList = intent.getParcelableArrayListExtra("categoryBindedList") ?: ArrayList()
        mViewModel.categoryTypeList = intent.getSerializableExtra("categoryTypeList") as MutableList<TypeListBean>?
        mViewModel.deviceRoughBean = intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?

        initSrvSwitch()
        // initSrvType must run before updateSrcType below, because updateSrcType reads
        // categoryAdapter. initSwitchShow runs after initSrvSwitch so that its socket rule
        // overrides the visibility set there.
        initSrvType()

        initSwitchShow()

        // This is the first channel, which initSrvSwitch pre-selects, and isReset false highlights
        // its type. With no channels this is null, and updateSrcType does nothing.
        var defaultSwitchSelectedBean = mViewModel.switchAdapter?.data?.firstOrNull()?.content
        updateSrcType(false, defaultSwitchSelectedBean)

        mDatabind.toolbar.setRightTvClick(object : MyToolbar.OnRightTvClick {
            override fun rightTvClick(view: View) {
                // Each channel becomes deviceId (empty without a device), mulikey and typeId
                // (empty when unset).
                mViewModel.requestBind(mViewModel.switchAdapter?.data?.map {
                    CategoryBindBean(mViewModel.deviceRoughBean?.deviceId ?: "", it.content.mulikey, it.content.typeId ?: "")
                }) {
                    val intentB = Intent().apply {
                        // The returned beans carry the typeName and typeId edits made on this
                        // screen.
                        putParcelableArrayListExtra("categoryBindedList", ArrayList(mViewModel.switchAdapter?.data?.map { it.content } ?: listOf()))
                    }
                    setResult(RESULT_OK, intentB)
                    finish()
                }
            }
        })

    }

    private fun initSwitchShow() {
        // Socket device types have no switch panel to choose from
        when(mViewModel.deviceRoughBean?.devType) {
            "TYMeterOutLet_wifi",
            "TYSocket_zb",
            "TYMeteringSocket_wifi" -> {
                mDatabind.cvSwitch.visibility = View.GONE
                mDatabind.tvTitleSwitch.visibility = View.GONE
            }
        }
    }

    private fun initSrvSwitch() {
        mDatabind.srvSwitch.addItemDecoration(DefaultItemDecoration(ContextCompat.getColor(this, R.color.color_f2f3f5), ConvertUtils.dp2px(0.toFloat()), ConvertUtils.dp2px(0.5f.toFloat())))
        // Every channel starts unselected, except the first, which is marked selected on the next
        // line.
        val tempList = mViewModel.categoryBindedList?.map { DeviceCategorySwitchAdapterBean(it, false) }?.toMutableList()
        tempList?.firstOrNull()?.apply { isSelected = true }
        mDatabind.srvSwitch.layoutManager = LinearLayoutManager(this)
        mViewModel.switchAdapter = DeviceCategorySwtichAdapter(tempList, mViewModel.deviceRoughBean?.deviceImg ?: "", object : DeviceCategorySwtichAdapter.OnPanelClickListener {
            override fun onSelected(item: DeviceCategorySwitchAdapterBean, position: Int) {
                // selected holds the state from before the tap. Tapping the already selected
                // channel deselects it and clears its type, so updateSrcType(true, …) leaves the
                // grid unselected. Tapping channel B while A is selected selects B alone and
                // highlights B's type.
                tempList?.get(position)?.isSelected?.let { selected ->
                    tempList.forEach { it.isSelected = false }
                    tempList[position].isSelected = !selected

                    if (selected) {
                        item.content.typeName = ""
                        item.content.typeId = ""
                    }
                    updateSrcType(selected, item.content)
                    mDatabind.srvSwitch.adapter?.notifyDataSetChanged()
                }
            }
        })
        mDatabind.srvSwitch.adapter = mViewModel.switchAdapter
        // The channel panel is shown only when there are at least two channels to choose from.
        if ((tempList?.size ?: 0) > 1) {
            mDatabind.cvSwitch.visibility = View.VISIBLE
            mDatabind.tvTitleSwitch.visibility = View.VISIBLE
        } else {
            mDatabind.cvSwitch.visibility = View.GONE
            mDatabind.tvTitleSwitch.visibility = View.GONE
        }
    }

    /**
     * Marks every grid type whose id string equals the channel's typeId, unless isReset is true,
     * in which case all are cleared. A null bean leaves the grid as it is.
     */
    fun updateSrcType(isReset: Boolean, selectedBean: QueryBindBean?) {
        if (selectedBean == null) return
        mViewModel.categoryAdapter?.data?.apply {
            forEach {
                // The id is compared as a string because typeId stores id.toString(), as done in
                // initSrvType.
                if (it.content.id.toString() == selectedBean.typeId) {
                    it.isSelected = !isReset
                } else {
                    it.isSelected = false
                }
            }
        }
        mDatabind.srvCategory.adapter?.notifyDataSetChanged()
    }

    private fun initSrvType() {
        // The grid has three columns with 16dp spacing.
        mDatabind.srvCategory.addItemDecoration(GridSpacingItemDecoration(3, dp2px(16), true))
        mDatabind.srvCategory.layoutManager = GridLayoutManager(this, 3)
        val deviceTypeList = mViewModel.categoryTypeList?.map { DeviceCategoryTypeAdapterBean(it, false) }?.toMutableList()

        val categoryAdapter = DeviceCategoryTypeAdapter(deviceTypeList, object : DeviceCategoryTypeAdapter.OnPanelClickListener {
            override fun onSelected(item: DeviceCategoryTypeAdapterBean, position: Int) {
                if (deviceTypeList.isNullOrEmpty()) return
                // Clears every other type and then toggles the tapped one, so at most one type
                // stays selected.
                for (i in 0 until deviceTypeList.size) {
                    if (i != position) {
                        deviceTypeList[i].isSelected = false
                    }
                }
                deviceTypeList[position].isSelected = !deviceTypeList[position].isSelected
                deviceTypeList[position].apply {
                    // Only selected channels are changed. If no channel is selected, picking a
                    // type leaves every channel as it was. Deselecting a type clears it from the
                    // selected channel.
                    mViewModel.switchAdapter?.data?.filter { it.isSelected }?.forEach {
                        if (deviceTypeList[position].isSelected) {
                            it.content.typeName = item.content.typeName
                            it.content.typeId = item.content.id.toString()
                        } else {
                            it.content.typeName = ""
                            it.content.typeId = ""
                        }
                    }
                }
                mViewModel.switchAdapter?.notifyDataSetChanged()
                mDatabind.srvCategory.adapter?.notifyDataSetChanged()
            }
        })
        mDatabind.srvCategory.adapter = categoryAdapter
        mViewModel.categoryAdapter = categoryAdapter
    }

    inner class ViewClick {

    }

    /**
     * No LiveData is observed on this screen.
     */
    override fun createObserver() {}

}
