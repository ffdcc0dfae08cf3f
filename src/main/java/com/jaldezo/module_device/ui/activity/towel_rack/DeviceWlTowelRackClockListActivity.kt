/*
 * Shows one device's timers in a swipe-enabled list and opens the add/edit clock screen for new or
 * tapped entries. initView binds the view model and ClickProxy to the layout. createObserver then
 * runs onLazyInitView, which loads clocks and starts the MQ link, before initData builds the
 * adapter and wires taps and the swipe menu. Every trip to the editor uses
 * TIMER_EDIT_REQUEST_CODE, and an OK result triggers a fresh getClockList. Row status taps go to
 * closeClock, swipe deletes go to delClock, and onDestroy calls unbindMq to end the link that
 * initMQ started.
 */
package com.jaldezo.module_device.ui.activity.towel_rack

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.BedClockBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceWlTowelRackClockListActivityBinding
import com.jaldezo.module_device.model.towel_rack.DeviceWlTowelRackClockListViewModel
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import me.hgj.jetpackmvvm.ext.util.dp2px

class DeviceWlTowelRackClockListActivity : BaseActivity<DeviceWlTowelRackClockListViewModel, DeviceWlTowelRackClockListActivityBinding>() {
    /**
     * Filled from the "deviceId" extra by the injector class. While it is null, nothing is loaded,
     * toggled or reloaded.
     */
    @JvmField
    var deviceId: String? = null

    /**
     * Passed unchanged to the editor as "deviceRoughBean" on every navigation.
     */
    @JvmField
    var devBean: DeviceRoughBean? = null

    /**
     * Request code for every editor launch. onActivityResult reloads only for this code.
     */
    val TIMER_EDIT_REQUEST_CODE = 10001

    /**
     * 标记需要显示的页面
     */
    override fun layoutId(): Int =R.layout.device_wl_towel_rack_clock_list_activity

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel =mViewModel
        mDatabind.click= ClickProxy()
    }

    override fun createObserver() {
        onLazyInitView()
        initData()
    }

    /**
     * The lifecycle is assigned before getClockList and initMQ are called, and neither call runs
     * without a deviceId.
     */
    private fun onLazyInitView() {
        deviceId?.let {
            mViewModel.lifecycle = lifecycle
            mViewModel.getClockList(it)
            mViewModel.initMQ(it)
        }
    }

    fun initData(){
        // The adapter wraps the view model's own tyCRClockBeans list, so a row position indexes
        // that list directly, as the item click and delClock both rely on.
        mViewModel.adapter = WlTowelRackTimerAdapter(mViewModel.tyCRClockBeans)
        mDatabind.deviceToolbar.rightIv.setOnClickListener {
            //定时编辑
            ARouter.getInstance()
                .build("/device/wl_towel_rack_add_clock")
                .withSerializable("deviceRoughBean", devBean)
                .withSerializable("clockBean", null)
                .navigation(this, TIMER_EDIT_REQUEST_CODE)
        }
        mDatabind.recyclerview.setSwipeMenuCreator(mSwipeMenuCreator)
        mDatabind.recyclerview.setOnItemMenuClickListener(mMenuItemClickListener)
        mDatabind.recyclerview.layoutManager = LinearLayoutManager(this@DeviceWlTowelRackClockListActivity)
        mDatabind.recyclerview.adapter = mViewModel.adapter
        //禁用默认刷新
        if (null !=mDatabind.recyclerview.itemAnimator) {
            (mDatabind.recyclerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Taps reporting a negative position are ignored. Otherwise the tapped bean goes to the
        // editor as "clockBean", whereas the toolbar and ClickProxy send null to create a clock.
        mViewModel.adapter?.setOnItemClickListener { adapter, view, position ->
            if (position < 0) return@setOnItemClickListener
            val mBean = mViewModel.tyCRClockBeans.get(position)
            ARouter.getInstance()
                .build("/device/wl_towel_rack_add_clock")
                .withSerializable("deviceRoughBean", devBean)
                .withSerializable("clockBean", mBean)
                .navigation(this, TIMER_EDIT_REQUEST_CODE)
        }
    }

    /**
     * A cancelled editor leaves the list as it is. Only RESULT_OK paired with
     * TIMER_EDIT_REQUEST_CODE reloads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode== Activity.RESULT_OK){
            when(requestCode){
                TIMER_EDIT_REQUEST_CODE->{
                    deviceId?.let { mViewModel.getClockList(it) }
                }
            }
        }
    }

    /**
     * The view's tag holds the row position stored in convert, and it is passed with the device id
     * to closeClock.
     */
    var onClickListener: View.OnClickListener = View.OnClickListener { v ->
        //开闭定时任务
        deviceId?.let { mViewModel.closeClock(it, v.tag as Int) }
    }

    inner class WlTowelRackTimerAdapter(data: MutableList<BedClockBean>): BaseQuickAdapter<BedClockBean, BaseViewHolder>(R.layout.device_clock_item_wl_towel_rack,data) {
        override fun convert(holder: BaseViewHolder, item: BedClockBean) {
            val pos = holder.adapterPosition
            // The divider is hidden only on the last row. With three items, position 2 hides it,
            // and positions 0 and 1 show it.
            if (holder.adapterPosition == data.size - 1) {
                holder.setVisible(R.id.line, false)
            } else {
                holder.setVisible(R.id.line, true)
            }
            holder.setText(R.id.tv_time, item.time)
                .setText(R.id.tv_date, item.getClockWeek())
                .setImageResource(
                    R.id.iv_choose,
                    if (item.status == 1) R.drawable.cb_check else R.drawable.cb_uncheck
                )
            val mUpdateStatus = holder.getView<View>(R.id.iv_choose)
            // The position is captured when the row is bound and read back by onClickListener.
            mUpdateStatus.tag = pos
            mUpdateStatus.setOnClickListener(onClickListener)
            val timerActions = item.timerActions
            // The action label uses only "duration_hour" (suffix 小时) and "temperature" (suffix ℃).
            // A later action with the same code overwrites an earlier one, and other codes are
            // ignored. For example, 2 and 45 give "2小时/45℃", and 45 alone gives "45℃". A null or
            // empty list clears the label.
            if(timerActions != null && timerActions.isNotEmpty()){
                var temp = ""
                var temperatureStr=""
                var timeStr = ""
                timerActions.forEach { itValue->
                    if(itValue.code.equals("duration_hour")){
                        timeStr=itValue.value+"小时"
                    }else if(itValue.code.equals("temperature")){
                        temperatureStr = itValue.value+"℃"
                    }
                }
                if(timeStr.isNotEmpty()){
                    if(temperatureStr.isNotEmpty()){
                        temp = timeStr+"/"+temperatureStr
                    }else{
                        temp = timeStr
                    }
                }else{
                    if(temperatureStr.isNotEmpty()){
                        temp = temperatureStr
                    }
                }
                holder.setText(R.id.tv_action, temp)
            } else {
                holder.setText(R.id.tv_action, "")
            }
        }
    }

    /**
     * Bound to the layout as click. addClockCommand opens the editor with a null clockBean, the
     * same as the toolbar button.
     */
    inner class ClickProxy() {

        fun addClockCommand(){
            ARouter.getInstance()
                .build("/device/wl_towel_rack_add_clock")
                .withSerializable("deviceRoughBean", devBean)
                .withSerializable("clockBean", null)
                .navigation(this@DeviceWlTowelRackClockListActivity, TIMER_EDIT_REQUEST_CODE)
        }

    }

    /**
     * 删除使用
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
        val width = dp2px(this@DeviceWlTowelRackClockListActivity, 114)
        // Each row gets a single right-side delete item, 114dp converted to pixels wide and as
        // tall as the row.
        val deleteItem = SwipeMenuItem(this@DeviceWlTowelRackClockListActivity)
            .setBackground(R.drawable.selector_purple)
            .setText(R.string.delete)
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        rightMenu.addMenuItem(deleteItem)
    }

    /**
     * Menu点击监听。
     */
    private val mMenuItemClickListener =
        OnItemMenuClickListener { menuBridge, position -> // 先关闭菜单
            menuBridge.closeMenu()
            // The menu is closed first. Only the right menu (direction -1), which holds the delete
            // item, calls delClock with the row position.
            val direction = menuBridge.direction // 左侧还是右侧菜单。
            // -1：右侧菜单
            if (direction == -1) {
                mViewModel.delClock(position)
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the MQ link that onLazyInitView opened with initMQ.
        if(mViewModel!=null) mViewModel.unbindMq()
    }
}
