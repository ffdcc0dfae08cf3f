/*
 * Shows a device's alarm clock list and lets the user switch, delete, edit or add clocks.
 * createObserver first passes deviceId to the view model to load the list and start its message
 * connection. It then calls initData, which builds a list adapter over the view model's
 * tyCRClockBeans and wires the swipe delete menu, the per-row switch and row taps. Switching and
 * deleting go to the view model with the row position. Adding and editing open
 * /device/track_light_alarm with request code 10001, and a RESULT_OK return reloads the list.
 */
package com.jaldezo.module_device.ui.activity.light

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.TyCRClockBean
import com.jaldezo.module_device.databinding.DeviceLightAlarmListActivityBinding
import com.jaldezo.module_device.model.light.vm.DeviceLightAlarmListViewModel
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import me.hgj.jetpackmvvm.ext.util.dp2px

/**
 * 灯气氛闹钟列表
 */
class DeviceLightAlarmListActivity : BaseActivity<DeviceLightAlarmListViewModel, DeviceLightAlarmListActivityBinding>(){
    @JvmField
    var devBean: DeviceRoughBean? = null

    /**
     * The list, switch, delete and reload calls all force this non-null with !!; only the first
     * load checks it for null.
     */
    @JvmField
    var deviceId: String? = null

    /**
     * Defaults to false rather than null because the injector passes it through !! as the fallback
     * for the boolean extra.
     */
    @JvmField
    var groupDevice: Boolean? = false

    /**
     * Compared against three air cleaner type strings to choose each row's action label.
     */
    @JvmField
    var deviceType: String = ""


    /**
     * 禁用item.
     */
    var onClickListener =
        View.OnClickListener { v -> mViewModel.closeClock(deviceId!!, v.tag as Int) }

    /**
     * 侧滑菜单创建者
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { _, swipeRightMenu, _ ->
        val width = dp2px(114)
        // A single 114dp item on the right side only; no left menu is created.
        val deleteItem = SwipeMenuItem(this)
            .setBackground(R.drawable.selector_purple)
            .setText(R.string.delete)
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        // Taps on this item reach mMenuItemClickListener with the right direction.
        swipeRightMenu.addMenuItem(deleteItem)
    }

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private val mMenuItemClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        menuBridge.closeMenu()
        val direction = menuBridge.direction // 左侧还是右侧菜单。
        // Any other direction does nothing.
        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) { // 右侧菜单：删除
            // adapterPosition indexes the same tyCRClockBeans list the adapter binds from.
            mViewModel.delClock(deviceId!!, adapterPosition)
        }
    }

    //开始请求数据
    private fun onLazyInitView() {
        // Without a deviceId, no list is requested and no message connection is started.
        if (deviceId != null) {
            mViewModel.getClockList(deviceId!!)
            mViewModel.initMQ(deviceId!!, lifecycle)
        }
    }


    /**
     * Must run after the view model exists, because the adapter is created over its tyCRClockBeans
     * list and stored back into it.
     */
    fun initData() {
        val adapter = object : CommonAdapter<TyCRClockBean.GroupsBean?>(
            this,
            R.layout.device_item_light_list,
            mViewModel.tyCRClockBeans
        ) {
            // Each row reads only its group's first timer and that timer's first function, so a
            // group with no timers or functions throws here.
            override fun convert(holder: ViewHolder, tyRBData: TyCRClockBean.GroupsBean?, position: Int) {
                /**
                 * 灯气氛闹钟
                 */
                holder.setText(R.id.tv_time, tyRBData!!.timers[0].time)
                holder.setText(
                    R.id.tv_action,
                    tyRBData.timers[0].clockWeek
                )
                // The three air cleaner types get a purification label and every other type gets a
                // light mode label. Only the exact string "true" gives the on text; any other
                // value, null included, gives the off text.
                if (deviceType == "TYAirCleaner_KH_wifi" ||
                    deviceType == "TYAirCleaner_wifi"
                    || deviceType == "TYAirCleaner_YWT_wifi"
                ) {
                    holder.setText(
                        R.id.tv_date,
                        if (tyRBData.timers[0].functions[0].value
                                .equals("true")
                        ) "开启净化" else "关闭净化"
                    )
                } else {
                    holder.setText(
                        R.id.tv_date,
                        if (tyRBData.timers[0].functions[0].value
                                .equals("true")
                        ) "模式：开灯" else "模式：关灯"
                    )
                }
                // Status 1 shows switch_on; any other status shows switch_off.
                holder.setImageResource(
                    R.id.iv_choose,
                    if (tyRBData.timers[0].status == 1) R.drawable.switch_on else R.drawable.switch_off
                )
                val choose = holder.getView<View>(R.id.iv_choose)
                // The tag carries the bound position so the shared onClickListener knows which
                // clock to close. It is set again on every bind because rows are reused.
                choose.tag = position
                choose.setOnClickListener(onClickListener)
            }
        }
        mViewModel.adapter = adapter
        // The toolbar's right icon starts the same add flow as the add button.
        mDatabind.deviceToolbar.rightIv.setOnClickListener{ClickProxy().addClockCommand()}
        mDatabind.recyclerview.setSwipeMenuCreator(mSwipeMenuCreator)
        mDatabind.recyclerview.setOnItemMenuClickListener(mMenuItemClickListener)
        mDatabind.recyclerview.layoutManager = LinearLayoutManager(this) // 布局管理器。
        mDatabind.recyclerview.adapter = mViewModel.adapter // 设置Adapter。

        mViewModel.adapter!!.setOnItemClickListener(object  : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // Negative positions are ignored before the list is indexed.
                if (position < 0) return
                if (roleNoPermisiion()){
                    return
                }
                // Editing passes clockId and the whole group as a Serializable; for example,
                // tapping row 2 sends tyCRClockBeans[2].id and tyCRClockBeans[2]. Request code
                // 10001 links the result back to onActivityResult.
                ARouter.getInstance().build("/device/track_light_alarm")
                    .withString("deviceId", deviceId)
                    .withString("deviceType", deviceType)
                    .withString("clockId", mViewModel.tyCRClockBeans[position]!!.id)
                    .withSerializable("TyCRClockBean", mViewModel.tyCRClockBeans[position])
                    .withBoolean("groupDevice", groupDevice == true)
                    .navigation(this@DeviceLightAlarmListActivity, 10001)
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })
    }

    inner class ClickProxy {
        fun addClockCommand() {
            if (roleNoPermisiion()){
                return
            }
            // Uses the same route as editing but passes no clockId or TyCRClockBean extra.
            ARouter.getInstance().build("/device/track_light_alarm")
                .withString("deviceId", deviceId)
                .withString("deviceType", deviceType)
                .withBoolean("groupDevice", groupDevice == true)
                .navigation(this@DeviceLightAlarmListActivity, 10001)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the 10001 screens reloads the list; cancels and other codes leave
        // it as it is.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            mViewModel.getClockList(deviceId!!)
        }
    }

    override fun layoutId(): Int {
        return R.layout.device_light_alarm_list_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        //vm与v绑定
        mDatabind.viewModel = mViewModel
        // the layout's add button calls this once its bindings have run
        mDatabind.click = ClickProxy()
        // The add button is also wired directly here, so a tap runs addClockCommand from this
        // listener.
        mDatabind.addBtn.setOnClickListener {
            KLog.d("addBtn")
            ClickProxy().addClockCommand()
        }
    }

    override fun createObserver() {
        // The list request is made before initData attaches the adapter.
        onLazyInitView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        //回退关闭MQTT连接
        if (mViewModel != null) mViewModel.unbindMq()
    }



}
