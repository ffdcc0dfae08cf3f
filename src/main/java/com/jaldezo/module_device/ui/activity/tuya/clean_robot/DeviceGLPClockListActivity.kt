/*
 * Shows the timer list of one robot cleaner and sends changes to it through
 * DeviceGLPClockListViewModel. createObserver loads the list and calls initMQ with the activity
 * lifecycle for deviceId. initView builds an adapter over the view model's tyCRClockBeans, hands
 * it back to the view model and wires the swipe delete menu and item clicks. Tapping a row, the
 * toolbar icon or the add command opens the clock detail route with request code 10001, and an OK
 * result for that code reloads the list. The row switch icon and the delete menu act on a timer by
 * its list position.
 */
package com.jaldezo.module_device.ui.activity.tuya.clean_robot

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.TyCRClockBean
import com.jaldezo.module_device.databinding.DeviceFragmentGlpClockListBinding
import com.jaldezo.module_device.model.tuya.clean_robot.DeviceGLPClockListViewModel
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import me.hgj.jetpackmvvm.ext.util.dp2px

class DeviceGLPClockListActivity :
    BaseActivity<DeviceGLPClockListViewModel, DeviceFragmentGlpClockListBinding>() {

    // Filled in by DeviceGLPClockListActivity$$ARouter$$Autowired from the "deviceRoughBean" extra
    @JvmField
    var devBean: DeviceRoughBean? = null

    // Filled in by DeviceGLPClockListActivity$$ARouter$$Autowired from the "deviceId" extra
    @JvmField
    var deviceId: String? = null

    /**
     * Does nothing when deviceId is null, so a launch without the extra loads no list and never
     * calls initMQ.
     */
    private fun onLazyInitView() {
        deviceId?.let {
            mViewModel.getClockList(it)
            mViewModel.initMQ(it, lifecycle)
        }
    }


    /**
     * Shared by every row's switch icon; the view tag holds the row position set in convert, and
     * deviceId!! throws if the activity was opened without an id.
     */
    var onClickListener = View.OnClickListener { view ->
        mViewModel.closeClock(deviceId!!, view.tag as Int)
    }

    fun initData() {
        val mClockAdapter = object : CommonAdapter<TyCRClockBean.GroupsBean>(
            this,
            R.layout.device_item_glp_clocklist,
            mViewModel.tyCRClockBeans
        ) {
            override fun convert(holder: ViewHolder, item: TyCRClockBean.GroupsBean?, position: Int) {
                // Each row shows only the first timer of its group and that timer's first
                // function, so a group with no timers or no functions throws
                // IndexOutOfBoundsException.
                holder.setText(R.id.tv_time, item!!.getTimers()[0].time)
                holder.setText(R.id.tv_week, item.getTimers()[0].clockWeek)
                val value = item.getTimers()[0].getFunctions()[0].getValue()
                // Any function value other than "standby" counts as cleaning on; for example
                // "smart" shows the on label.
                holder.setText(
                    R.id.tv_state,
                    if ("standby" == value) "清扫开关：关闭" else "清扫开关：开启"
                )
                // Timer status 1 shows the open icon, and every other status shows the closed
                // icon.
                holder.setImageResource(
                    R.id.tv_isopen,
                    if (item.getTimers()[0].getStatus() == 1) R.drawable.ic_check_open_icon else R.drawable.ic_check_close_icon
                )
                // The switch icon carries its item position for closeClock
                val view = holder.getView<View>(R.id.tv_isopen)
                view.setTag(position)
                view.setOnClickListener(onClickListener)
            }
        }
        mViewModel.adapter = mClockAdapter

        // The toolbar icon opens the detail screen with value "smart" and no clock bean, the same
        // route and extras as ClickProxy.addClockCommand.
        mDatabind.deviceToolbar.getRightIv().setOnClickListener {
            ARouter.getInstance()
                .build("/device/DEVICE_GLP_TYROBOTCLEANER_CLOCK_DETAIL")
                .withString("deviceId", deviceId)
                .withString("value", "smart")
                .navigation(this, 10001)
        }

        mDatabind.recyclerview.setSwipeMenuCreator(mSwipeMenuCreator)
        mDatabind.recyclerview.setOnItemMenuClickListener(mMenuItemClickListener)
        mDatabind.recyclerview.setLayoutManager(LinearLayoutManager(this))
        mDatabind.recyclerview.setAdapter(mViewModel.adapter)
        mViewModel.adapter!!.setOnItemClickListener(
            object : MultiItemTypeAdapter.OnItemClickListener {
                override fun onItemClick(
                    view: View,
                    holder: RecyclerView.ViewHolder,
                    position: Int
                ) {
                    // Negative positions are ignored because both lookups below index the lists by
                    // position.
                    if (position < 0) return

                    // Category comes from the single tyCRClockBean, while the clock bean and value
                    // are read by the same position from tyCRClockBeans and from tyCRClockBean's
                    // groups, so those two lists must stay in the same order.
                    ARouter.getInstance()
                        .build("/device/DEVICE_GLP_TYROBOTCLEANER_CLOCK_DETAIL")
                        .withString("deviceId", deviceId)
                        .withString(
                            "category",
                            mViewModel.tyCRClockBean.getCategory().getCategory()
                        )
                        .withSerializable("TyCRClockBean", mViewModel.tyCRClockBeans[position])
                        .withString(
                            "value",
                            mViewModel.tyCRClockBean.getGroups()[position].getTimers()[0].getFunctions()[0].getValue()
                        )
                        .navigation(this@DeviceGLPClockListActivity, 10001)
                }

                override fun onItemLongClick(
                    view: View,
                    holder: RecyclerView.ViewHolder,
                    position: Int
                ): Boolean {
                    // Returning false leaves long presses unhandled.
                    return false
                }
            })
    }

    /**
     * 侧滑删除菜单创建器
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, position ->
        val width = dp2px(114)
        // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
        // 2. 指定具体的高，比如80;
        // 3. WRAP_CONTENT，自身高度，不推荐;
        val deleteItem: SwipeMenuItem = SwipeMenuItem(this@DeviceGLPClockListActivity)
            .setBackground(R.drawable.selector_purple)
            .setText(R.string.delete)
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(MATCH_PARENT)
        // Every row gets one delete item on its right side, 114 dp wide and as tall as the row.
        swipeRightMenu.addMenuItem(deleteItem) // 添加菜单到右侧。
    }

    /**
     * 菜单点击监听。
     */
    private val mMenuItemClickListener =
        OnItemMenuClickListener { menuBridge, adapterPosition ->
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu()

            // 左侧还是右侧菜单：
            var direction = menuBridge.getDirection()
            // 菜单在Item中的Position：
            var menuPosition = menuBridge.getPosition()
            // Only right-side menu taps act, passing the row position to delClock; deviceId!!
            // throws if no id was given.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) { //删除
                mViewModel.delClock(deviceId!!, adapterPosition)
            }
        }

    /**
     * 处理回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the detail screen (request 10001) reloads the list, so a
        // cancelled detail screen leaves it as it was.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                10001 -> {
                    mViewModel.getClockList(deviceId!!)
                }

            }
        }
    }


    /**
     * Set as the binding's click variable in initView, so the layout can call addClockCommand
     * through it.
     */
    inner class ClickProxy {

        //添加定时
        fun addClockCommand() {
            ARouter.getInstance()
                .build("/device/DEVICE_GLP_TYROBOTCLEANER_CLOCK_DETAIL")
                .withString("deviceId", deviceId)
                .withString("value", "smart")
                .navigation(this@DeviceGLPClockListActivity, 10001)
        }
    }

    override fun layoutId() = R.layout.device_fragment_glp_clock_list


    /**
     * Binds the view model and click proxy first, then builds the adapter and listeners in
     * initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ClickProxy()
        initData()
    }

    override fun createObserver() {
        onLazyInitView()
    }

}
