/*
 * Shows one curtain device's timer list and lets the user add, edit, toggle and delete timers.
 * createObserver first calls getClockList and initMQ on the view model, then initData wires the
 * adapter, swipe menu and navigation. The rows come from the view model's tyCRClockBeans, and
 * toggling and deleting go through view model calls. Adding and editing open the add-clock route
 * for a result with TIMER_EDIT_REQUEST_CODE, and a RESULT_OK return reloads the list. onDestroy
 * calls unbindMq.
 */
package com.jaldezo.module_device.ui.activity.tuya.curtain

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.BedClockBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaDreamCurtainClockListBinding
import com.jaldezo.module_device.model.tuya.curtain.TyDeviceDreamCurtainClockListViewModel
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import me.hgj.jetpackmvvm.ext.util.dp2px

//涂鸦梦想窗帘闹钟页面
class TuyaDeviceDreamCurtainClockListActivity : BaseActivity<TyDeviceDreamCurtainClockListViewModel, ActivityDeviceTuyaDreamCurtainClockListBinding>() {

    // Filled in by the ARouter syringe
    @JvmField
    var deviceId: String? = null

    @JvmField
    var devBean: DeviceRoughBean? = null

    /**
     * All three navigations to the add-clock route use this code, and onActivityResult reloads
     * only for it.
     */
    val TIMER_EDIT_REQUEST_CODE: Int = 10001

    /**
     * 懒加载
     */
    private fun onLazyInitView() {
        // With a null deviceId nothing is loaded. The view model gets the activity lifecycle
        // before its first call.
        if (deviceId != null) {
            mViewModel.lifecycle = lifecycle
            mViewModel.getClockList(deviceId!!)
            mViewModel.initMQ(deviceId!!)
        }
    }

    var onClickListener: View.OnClickListener = View.OnClickListener {
        // The row position comes from the view tag set in convert, so this one listener serves
        // every row.
        mViewModel.closeClock(deviceId!!, it.tag as Int)
    }

    fun initData() {
        // The adapter is given the view model's own tyCRClockBeans list.
        mViewModel.adapter = TuyaDreamCurtainTimerAdapter(mViewModel.tyCRClockBeans)

        mDatabind.deviceToolbar.rightIv.setOnClickListener {

            // The toolbar button opens the editor with a null clockBean and no existing timer.
            ARouter.getInstance()
                .build("/device/DEVICE_TUYA_DREAM_CURTAIN_ADD_CLOCK")
                .withSerializable("deviceRoughBean", devBean)
                .withString("deviceId", deviceId)
                .withString("deviceType", devBean?.devType)
                .withSerializable("clockBean", null)
                .navigation(
                    this,
                    TIMER_EDIT_REQUEST_CODE
                )
        }

        mDatabind.recyclerview.setSwipeMenuCreator(mSwipeMenuCreator)
        mDatabind.recyclerview.setOnItemMenuClickListener(mMenuItemClickListener)
        mDatabind.recyclerview.layoutManager = LinearLayoutManager(this)
        mDatabind.recyclerview.adapter = mViewModel.adapter

        // Turning off change animations keeps updated rows from cross-fading.
        if (mDatabind.recyclerview.itemAnimator != null) {
            (mDatabind.recyclerview.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations =
                false
        }

        mViewModel.adapter?.setOnItemClickListener { adapter, view, position ->
            if (position < 0) return@setOnItemClickListener
            // This may pass null when tyCRClockBeans is null.
            val item = mViewModel.tyCRClockBeans?.get(position)
            ARouter.getInstance()
                .build("/device/DEVICE_TUYA_DREAM_CURTAIN_ADD_CLOCK")
                .withSerializable("deviceRoughBean", devBean)
                .withString("deviceId", deviceId)
                .withString("deviceType", devBean?.devType)
                .withSerializable("bedClockBean", item)
                .navigation(
                    this,
                    TIMER_EDIT_REQUEST_CODE
                )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled edit or a foreign request code leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == TIMER_EDIT_REQUEST_CODE) {
            mViewModel.getClockList(deviceId!!)
        }
    }

    private val mSwipeMenuCreator: SwipeMenuCreator =
        SwipeMenuCreator { _, swipeRightMenu, _ ->
            val width = dp2px(114)
            val deleteItem = SwipeMenuItem(this)
                .setBackground(R.drawable.selector_purple)
                .setText(R.string.delete)
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(-1)
            swipeRightMenu.addMenuItem(deleteItem)
        }

    private val mMenuItemClickListener: OnItemMenuClickListener =
        OnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()

            // Only the right-side menu gets an item, and -1 is the library's right direction. A
            // delete tap therefore passes the row position to delClock.
            val direction: Int = menuBridge.direction
            if (direction == -1) {
                mViewModel.delClock(adapterPosition)
            }
        }

    //layout布局文件
    override fun layoutId(): Int = R.layout.activity_device_tuya_dream_curtain_clock_list

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickProxy()
    }

    /**
     * The list is requested before initData creates the adapter.
     */
    override fun createObserver() {
        //懒加载
        onLazyInitView()
        //初始化数据
        initData()
    }

    /**
     * 按钮点击事件
     */
    inner class ClickProxy {

        fun addClockCommand() {
            ARouter.getInstance()
                .build("/device/DEVICE_TUYA_DREAM_CURTAIN_ADD_CLOCK")
                .withSerializable("deviceRoughBean", devBean)
                .withString("deviceId", deviceId)
                .withString("deviceType", devBean?.devType)
                .withSerializable("clockBean", null)
                .navigation(
                    this@TuyaDeviceDreamCurtainClockListActivity,
                    TIMER_EDIT_REQUEST_CODE
                )
        }
    }

    inner class TuyaDreamCurtainTimerAdapter(list: MutableList<BedClockBean>?) : BaseQuickAdapter<BedClockBean, BaseViewHolder>(R.layout.device_clock_item_tuya_dream_curtain, list) {

        override fun convert(holder: BaseViewHolder, item: BedClockBean) {
            val adapterPosition = holder.adapterPosition

            // This hides the divider on the last row only. For example, with 3 items only position
            // 2 hides R.id.line.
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

            holder.getView<View>(R.id.iv_choose).apply {
                // The tag lets onClickListener tell closeClock which row was tapped.
                tag = adapterPosition
                setOnClickListener(onClickListener)
            }

            // Only the first timer action is shown, and an empty or null list leaves tv_action as
            // it is.
            item.timerActions?.let {
                if (it.isNotEmpty()) {
                    val bean = it.first()
                    // The value goes through its string form to a double and then an int. For
                    // example, 45.0 gives 45 and 37.8 is cut to 37. Non-numeric text throws
                    // NumberFormatException.
                    var modeValue = bean.value.toString().toDouble().toInt()
                    // The code "control_angle" is shown in degrees, and any other code is shown as
                    // an opening percentage.
                    var modeText: String =
                        if ("control_angle" != bean.code) {
                            "窗帘打开：${modeValue}%"
                        } else {
                            // The angle is stored in degrees, as the editor shows and saves it.
                            "窗帘遮光：${modeValue}°"
                        }

                    holder.setText(R.id.tv_action, modeText)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // unbindMq runs after super.onDestroy.
        if (mViewModel != null) {
            mViewModel.unbindMq()
        }
    }
}
