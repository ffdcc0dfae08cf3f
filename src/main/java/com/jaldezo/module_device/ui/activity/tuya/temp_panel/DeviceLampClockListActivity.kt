/*
 * Shows a device's clock list in a swipeable list and opens the clock edit screen to add or change
 * entries. initView starts loading with deviceId and wires the toolbar and add buttons.
 * createObserver then builds the adapter over the view model's tyCRClockBeans list and attaches
 * swipe-delete, row clicks and the opCommand observer. Every edit screen is opened with request
 * code 10001, and a RESULT_OK for that code reloads the list. Toggling and deleting hand the row
 * position to the view model.
 */
package com.jaldezo.module_device.ui.activity.tuya.temp_panel

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.TyPannelClockBean
import com.jaldezo.module_device.databinding.DeviceFragmentLampClocklistBinding
import com.jaldezo.module_device.model.tuya.temp_panel.DeviceLampClockListViewModel
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import me.hgj.jetpackmvvm.ext.util.dp2px

class DeviceLampClockListActivity : BaseActivity<DeviceLampClockListViewModel, DeviceFragmentLampClocklistBinding>() {
    @Autowired
    @JvmField
    var devType: String? = null

    @Autowired
    @JvmField
    var deviceId: String? = null
    /**
     * Sent unchanged to the edit screen as "temp". Nothing in this class assigns it.
     */
    var temp: String? = "26"

    override fun layoutId(): Int {
        return R.layout.device_fragment_lamp_clocklist
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // toString() turns a null deviceId into the text "null" instead of throwing, unlike the !!
        // uses further down.
        mViewModel.getClockList(deviceId.toString())
        mDatabind.deviceToolbar.rightIv.setOnClickListener {
            ARouter.getInstance().build("/device/DEVICE_LAMP_CLOCK_EDIT")
                .withString("deviceId", deviceId)
                .withString("temp", temp)
                .withString("devType", devType)
                .navigation(this, 10001)
        }
        mDatabind.addBtn.setOnClickListener {
            ARouter.getInstance().build("/device/DEVICE_LAMP_CLOCK_EDIT")
                .withString("deviceId", deviceId)
                .withString("temp", temp)
                .withString("devType", devType)
                .navigation(this, 10001)
        }
    }

    override fun createObserver() {
        initData()
    }

    /**
     * 初始化数据
     */
    fun initData() {
        // Each bean must be non-null and hold at least one timer. Only timers[0] is read for the
        // row.
        mViewModel.adapter = (object : CommonAdapter<TyPannelClockBean?>(this, R.layout.device_item_light_list, mViewModel.tyCRClockBeans as MutableList<TyPannelClockBean?>) {
            override fun convert(holder: ViewHolder?, item: TyPannelClockBean?, position: Int) {
                var isOpen = false
                var temp = 0
                // A later matching code overwrites an earlier one. For example, functions
                // switch="true" and temp_set="24" give "开关：打开/温度： 24℃". parseBoolean gives false
                // for any text other than "true" in any case. toInt throws if temp_set is not an
                // integer.
                for (functionsBean in item!!.timers[0].functions) {
                    if ("switch" == functionsBean.code) {
                        isOpen = java.lang.Boolean.parseBoolean(functionsBean.value)
                    }
                    if ("temp_set" == functionsBean.code) {
                        temp = functionsBean.value.toInt()
                    }
                }
                // A status of exactly 1 shows the checked alarm icon. Any other value shows the
                // closed icon.
                holder?.setText(R.id.tv_time, item.timers[0].time)
                    ?.setText(R.id.tv_date, if (isOpen) "开关：打开/温度： " + temp + "℃" else "开关：关闭")
                    ?.setText(R.id.tv_action, item.timers[0].clockWeek)
                    ?.setImageResource(
                        R.id.iv_choose,
                        if (item.timers[0].status == 1) R.drawable.ic_check_alarm_icon else R.drawable.ic_alarm_close_icon
                    )

                val imvOpenOrClose = holder!!.getView<View>(R.id.iv_choose)
                // The position goes in the view's tag so the single shared onClickListener knows
                // which row to toggle. It is set again on every bind because views are recycled.
                imvOpenOrClose.tag = position
                imvOpenOrClose.setOnClickListener(onClickListener)
            }
        })
        mDatabind.recyclerview.setSwipeMenuCreator(mSwipeMenuCreator)
        mDatabind.recyclerview.setOnItemMenuClickListener(mMenuItemClickListener)
        // 添加布局管理器。
        mDatabind.recyclerview.layoutManager = LinearLayoutManager(this)
        mDatabind.recyclerview.adapter = mViewModel.adapter as RecyclerView.Adapter<*>?
        mViewModel.adapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // A negative position means the holder is no longer bound to a row, so the click
                // is dropped.
                if (position < 0) return
                // Opens the editor for an existing clock, passing its id and its first timer as a
                // Serializable.
                ARouter.getInstance().build("/device/DEVICE_LAMP_CLOCK_EDIT")
                    .withString("deviceId", deviceId)
                    .withString("temp", temp)
                    .withString("devType", devType)
                    .withString("clockId", mViewModel.tyCRClockBeans[position].id)
                    .withSerializable("TyCRClockBean", mViewModel.tyCRClockBeans[position].timers[0])
                    .navigation(this@DeviceLampClockListActivity, 10001)
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })

        // Each opCommand emission opens the editor for a new clock, the same way the add buttons
        // do.
        mViewModel.opCommand.observe(this) {
            ARouter.getInstance().build("/device/DEVICE_LAMP_CLOCK_EDIT")
                .withString("deviceId", deviceId)
                .withString("temp", temp)
                .withString("devType", devType)
                .navigation(this@DeviceLampClockListActivity, 10001)
        }
    }

    /**
     * 设置开关闹钟的回调
     */
    var onClickListener = View.OnClickListener { view -> mViewModel.closeClock(deviceId!!, view.tag as Int) }

    /**
     * A result with another request code or a non-OK result leaves the list as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 10001) {
                mViewModel.getClockList(deviceId!!)
            }
        }
    }

    /**
     * 滑动删除
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType ->
        val btnWidth = dp2px(114)
        // Every row, whatever its view type, gets a single 114dp-wide, full-height delete item on
        // its right side.
        run {
            val deleteItem = SwipeMenuItem(this@DeviceLampClockListActivity)
                .setBackground(R.drawable.selector_purple)
                .setText(R.string.delete)
                .setTextColor(Color.WHITE)
                .setWidth(btnWidth)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            swipeRightMenu.addMenuItem(deleteItem)
        }
    }

    /**
     * The menu is closed first so the row does not stay swiped open while the view model deletes
     * it.
     */
    private val mMenuItemClickListener = OnItemMenuClickListener { menuBridge, position ->
        menuBridge.closeMenu()
        val direction = menuBridge.direction
        // Only clicks on right-side menu items delete. The position goes to delClock as an index
        // into the list.
        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
            mViewModel.delClock(deviceId!!, position)
        }
    }
}
