/*
 * Screen for choosing other devices to receive the current device's parameters. initView hands
 * deviceBean to the view model, builds a two-column list and starts the requests; ldDeviceList
 * then replaces the adapter contents. Item taps and the toolbar's select-all toggle change
 * isSelected only on entries that are neither the source device nor offline. Two cached flags then
 * drive the select-all label and the copy button color. The copy button asks for confirmation and
 * passes the selected device ids to parameterSync, and a true result shows a message and closes
 * the screen.
 */
package com.jaldezo.module_device.ui.activity.tuya.human_light_radar

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.CopyDeviceAdapter
import com.jaldezo.module_device.databinding.ActivityHumanLightRadarCopyBinding
import com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarCopyViewModel

/**
 * 人体感应灯（雷达）- 复制到
 */
class HumanLightRadarCopyActivity :
    BaseActivity<HumanLightRadarCopyViewModel, ActivityHumanLightRadarCopyBinding>() {

    /**
     * Set by the autowired injector from the "device" extra; when null, initView stops before the
     * list, the copy button and the requests are set up.
     */
    @JvmField
    var deviceBean: DeviceRoughBean? = null

    /**
     * Initialized only in initRecyclerView, which is why toggleSelectAll checks isInitialized: the
     * toolbar click is wired before the null-device return.
     */
    lateinit var mAdapter: CopyDeviceAdapter
    /**
     * Cached select-all state; true means every selectable entry is selected and the label offers
     * cancel.
     */
    private var isAllSelected = false
    /**
     * Cached has-selection state; it gates the copy click and avoids recoloring the button when
     * nothing changed.
     */
    private var isHasSelected = false

    override fun layoutId(): Int = R.layout.activity_human_light_radar_copy

    inner class ViewClick

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()

        mDatabind.toolbar.setTitle(getString(R.string.device_human_light_radar_copy_title))

        // Given to the view model before any of the requests below are made.
        mViewModel.deviceBean = deviceBean

        // 设置标题栏的padding
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())

        // 全选按钮点击
        mDatabind.toolbar.setRightTvClick(object : MyToolbar.OnRightTvClick {
            override fun rightTvClick(v: View) {
                toggleSelectAll()
            }
        })

        if (deviceBean == null) return

        initRecyclerView()

        // 复制按钮点击事件
        mDatabind.btnCopy.setOnClickListener {
            // isHasSelected changes only in updateBtnCopyStatus, so it reflects the last tap,
            // toggle or list update.
            if (!isHasSelected) {
                ToastUtils.showShort(getString(R.string.choose_device_first))
                return@setOnClickListener
            }

            val selectedList = mAdapter.data.filter { it.isSelected }

            val selectedDeviceNames = selectedList.joinToString(",") {
                it.device.deviceName
            }

            // joinToString over an empty selection yields an empty string, so this also blocks the
            // popup when nothing is selected.
            if (selectedDeviceNames.isEmpty()) {
                ToastUtils.showShort(getString(R.string.choose_device_first))
                return@setOnClickListener
            }

            AlertPopup.AlertBuilder(this@HumanLightRadarCopyActivity)
                .setTitle("是否复制参数至所选设备？")
                .setMsg("将当前设备参数复制到所选设备")
                .setImgShow(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmText(resources.getString(R.string.define))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        // Selection is read again at confirm time, so the ids match the adapter
                        // state when the user confirms, not when the popup opened.
                        val tempDeviceIdList = mAdapter.data
                            .filter { it.isSelected }
                            .map { it.device.deviceId }

                        mViewModel.parameterSync(tempDeviceIdList)
                    }
                })
                .showPopup()
        }

        //请求参数接口
        if (this.deviceBean != null) {
            mViewModel.getHumanLightRadarParameterList()
        }

        mViewModel.initOnlineObserve()
    }

    private fun initRecyclerView() {
        mAdapter = CopyDeviceAdapter(ArrayList())

        // 设置双列 GridLayoutManager
        mDatabind.rvList.layoutManager = GridLayoutManager(this, 2)
        // 添加间距装饰
        mDatabind.rvList.addItemDecoration(
            GridSpacingItemDecoration(2, ConvertUtils.dp2px(12f), false)
        )
        mDatabind.rvList.adapter = mAdapter

        // 设置item点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            // 如果是当前来源设备，不允许选择
            if (item.isCurrentSource) {
                return@setOnItemClickListener
            }

            // online == 0 marks an offline device; it cannot be toggled, matching the filter used
            // by select-all and both status updates.
            if (item.device.online == 0) {
                return@setOnItemClickListener
            }

            // Flip one item, redraw only its row, then re-derive the label and button state from
            // the whole list.
            item.isSelected = !item.isSelected
            mAdapter.notifyItemChanged(position)
            updateSelectAllTextStatus()
            updateBtnCopyStatus()
        }
    }

    private fun toggleSelectAll() {
        if (!::mAdapter.isInitialized) return
        val allList = mAdapter.data
        // Selectable entries are those that are not the source and whose online is not 0; with
        // none, a toast is shown and nothing changes.
        val validList = allList.filter { !it.isCurrentSource && it.device.online != 0}
        if (validList.isEmpty()) {
            ToastUtils.showShort("暂无可选择设备")
            return
        }

        // The toggle flips the cached flag instead of inspecting the list; e.g. with 1 of 3 items
        // selected and isAllSelected false, one tap selects all 3.
        isAllSelected = !isAllSelected
        allList.forEach {
            if (!it.isCurrentSource && it.device.online != 0) {
                it.isSelected = isAllSelected
            }
        }
        mAdapter.notifyDataSetChanged()

        mDatabind.toolbar.rightTv.text = if (
            isAllSelected
        ) getString(R.string.choose_all_cancel) else getString(R.string.chose_all)
        // The label is set directly above, so only the copy button needs re-deriving.
        updateBtnCopyStatus()
    }

    private fun updateSelectAllTextStatus() {
        val listAll = mAdapter.data
        val list = listAll.filter { !it.isCurrentSource && it.device.online != 0 }
        // With no selectable entries both flags keep their previous values.
        if (list.isEmpty()) {
            return
        }
        val allSelected = list.all { it.isSelected }
        // Skip the label update when the cached state already matches the list.
        if (isAllSelected == allSelected) {
            return
        }
        isAllSelected = allSelected
        mDatabind.toolbar.rightTv.text = if (
            isAllSelected
        ) getString(R.string.choose_all_cancel) else getString(R.string.chose_all)
    }

    private fun updateBtnCopyStatus() {
        val list = mAdapter.data.filter { !it.isCurrentSource && it.device.online != 0 }
        if (list.isEmpty()) {
            return
        }
        val hasSelected = list.any { it.isSelected }
        // Recolor only when the state flips: color_23b7d2 when at least one item is selected,
        // color_b4e1eb when none.
        if (isHasSelected == hasSelected) {
            return
        }
        isHasSelected = hasSelected

        if (isHasSelected) {
            mDatabind.btnCopy.setCardBackgroundColor(
                resources.getColor(R.color.color_23b7d2)
            )
        } else {
            mDatabind.btnCopy.setCardBackgroundColor(
                resources.getColor(R.color.color_b4e1eb)
            )
        }
    }

    override fun createObserver() {

        mViewModel.ldOnline.observe(this) {
            // Keeps the held device's online value in step with the view model.
            deviceBean?.online = it
        }

        mViewModel.toastLE.observe(this) {
            Utils.showShort(it)
        }

        mViewModel.ldDeviceList.observe(this) { list ->
            mAdapter.setNewInstance(list)
            updateSelectAllTextStatus()
            updateBtnCopyStatus()
        }

        mViewModel.parameterSyncResult.observe(this) {
            // Only success is acted on; a false result leaves the screen open.
            if (it) {
                Utils.showShort(getString(R.string.edit_success))
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * 使用透明状态栏
     */
    override fun transparentStatusBar(): Boolean {
        // The top padding set on the toolbar in initView keeps its content below the transparent
        // bar.
        return true
    }
}
