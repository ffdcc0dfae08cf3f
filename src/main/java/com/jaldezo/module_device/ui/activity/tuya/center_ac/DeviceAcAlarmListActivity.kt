/*
 * Shows the timers of one device as a swipeable list and routes every create, edit, toggle and
 * delete action to the view model. createObserver first asks the view model to load timers and
 * start its MQ link for deviceId, then builds a CommonAdapter over mViewModel.tyCRClockBeans and
 * stores it on the view model as adapter. Tapping a row's icon calls closeClock, and swiping right
 * then tapping delete calls delClock, both by adapter position. The toolbar icon, ClickProxy and
 * row taps open the editor route with request code 10001, and a RESULT_OK reply reloads the list.
 * onDestroy unbinds the MQ link.
 */
package com.jaldezo.module_device.ui.activity.tuya.center_ac

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.TyCRClockBean
import com.jaldezo.module_device.databinding.DeviceAcAlarmListActivityBinding
import com.jaldezo.module_device.model.tuya.center_ac.DeviceAcAlarmListViewModel
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import me.hgj.jetpackmvvm.ext.util.dp2px

/**
 * 涂鸦中央空调定时列表
 */
class DeviceAcAlarmListActivity : BaseActivity<DeviceAcAlarmListViewModel, DeviceAcAlarmListActivityBinding>() {

    /**
     * Filled from the "deviceRoughBean" intent extra by the injector.
     */
    @JvmField
    @Autowired(name = "deviceRoughBean")
    var devBean: DeviceRoughBean? = null

    /**
     * Device key for every view-model call and editor route; when null, onLazyInitView loads
     * nothing, while other calls use deviceId.toString(), which gives the text "null".
     */
    @JvmField
    @Autowired(name = "deviceId")
    var deviceId: String? = null

    /**
     * Defaults to false and is forwarded as groupDevice == true, so null also counts as false.
     */
    @JvmField
    @Autowired(name = "groupDevice")
    var groupDevice: Boolean? = false

    /**
     * One listener is shared by every row's icon; it reads the adapter position from the tag set
     * in convert, so the Int cast relies on that tag.
     */
    var onClickListener: View.OnClickListener =
        View.OnClickListener {
            mViewModel.closeClock(deviceId.toString(), it.tag as Int)
        }

    override fun layoutId(): Int = R.layout.device_ac_alarm_list_activity

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        //绑定点击事件
        mDatabind.click = ClickProxy()

    }

    /**
     * Loading is requested before the adapter and listeners are built in initData.
     */
    override fun createObserver() {
        onLazyInitView()
        initData()
    }

    /**
     * 懒加载UI
     */
    private fun onLazyInitView() {
        if (deviceId != null) {
            mViewModel.getClockList(deviceId!!)
            // Gets the activity lifecycle; the matching unbindMq runs in onDestroy.
            mViewModel.initMQ(deviceId!!,lifecycle)

        }
    }
    fun initData() {
        val adapter = object :
            CommonAdapter<TyCRClockBean.GroupsBean>(this, R.layout.device_item_alarm_ac_list, mViewModel.tyCRClockBeans) {
            override fun convert(holder: ViewHolder, t: TyCRClockBean.GroupsBean, position: Int) {
                // Each row shows only the first timer of its group, so timers and its functions
                // must be non-empty or indexing throws.
                holder.setText(R.id.tv_time, t.timers[0].time)
                holder.setText(R.id.tv_action, t.timers[0].clockWeek)
                holder.setText(
                    R.id.tv_date,
                    if (t.timers[0].functions[0].value  == "true") showOpenText(t) else "开关：关闭"
                )
                // Status 1 shows the checked icon; every other status shows the closed icon.
                holder.setImageResource(
                    R.id.iv_choose, if (t.timers[0].status != 1) R.drawable.ic_alarm_close_icon else R.drawable.ic_check_alarm_icon
                )

                val img = holder.getView<ImageView>(R.id.iv_choose)
                // Re-tagged on every bind because recycled holders move to new positions.
                img.tag =  position
                img.setOnClickListener(onClickListener)

            }
        }

        mViewModel.adapter = adapter
        // Opens the editor with no clockId or bean, unlike a row tap.
        mDatabind.deviceToolbar.getRightIv().setOnClickListener {
            ARouter.getInstance()
                .build("/device/tuya_center_ac_alarm")
                .withString("deviceId", deviceId)
                .withBoolean("groupDevice",groupDevice == true)
                .navigation(this,10001)
        }

        mDatabind.recyclerview.setSwipeMenuCreator(mSwipeMenuCreator)
        mDatabind.recyclerview.setOnItemMenuClickListener(mMenuItemClickListener)

        mDatabind.recyclerview.layoutManager = LinearLayoutManager(this)
        mDatabind.recyclerview.adapter = mViewModel.adapter

        mViewModel.adapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(
                view: View,
                holder: RecyclerView.ViewHolder,
                position: Int
            ) {

                // Negative positions, such as a holder no longer bound, are ignored.
                if (position < 0) {
                    return
                }

                // Passes the tapped timer's id and the whole bean so the editor opens on that
                // entry.
                ARouter.getInstance()
                    .build("/device/tuya_center_ac_alarm")
                    .withString("deviceId", deviceId)
                    .withString("clockId", mViewModel.tyCRClockBeans[position]!!.id)
                    .withSerializable("TyCRClockBean", mViewModel.tyCRClockBeans[position])
                    .withBoolean("groupDevice",groupDevice == true)
                    .navigation(this@DeviceAcAlarmListActivity,10001)
            }

            override fun onItemLongClick(
                view: View,
                holder: RecyclerView.ViewHolder,
                position: Int
            ): Boolean {
                // Returning false leaves long presses unconsumed.
                return false
            }
        })

    }


    /**
     * Every row gets one right-side delete item, 114 dp wide and full row height.
     */
    private val mSwipeMenuCreator =
        SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, position ->
            val width = dp2px(114)
            val deleteItem =
                SwipeMenuItem(this@DeviceAcAlarmListActivity).setBackground(R.drawable.selector_purple)
                    .setText(R.string.delete)
                    .setTextColor(Color.WHITE).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)

            swipeRightMenu.addMenuItem(deleteItem)
        }

    /**
     * RecyclerView Item的Menu点击监听。
     */
    private val mMenuItemClickListener =
        OnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu()

            // 此处: 只处理删除事件。
            if (menuBridge.direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                // Deletes by adapter position, so the view model's list must still match the
                // displayed order.
                mViewModel.delClock(deviceId.toString(), position)
            }
        }

    /**
     * Scans all functions of the first timer; later entries with the same code overwrite earlier
     * ones, unknown codes are skipped, and codes never seen leave an empty string. Unmapped fan or
     * mode values appear as received, e.g. temp_set "26" and fan_speed_enum "turbo" yield "温度:
     * 26℃" and "风速: turbo".
     */
    fun showOpenText(t: TyCRClockBean.GroupsBean): String {
        var mode = ""
        var temp = ""
        var wind = ""
        t.timers[0].functions.forEach {
            when(it.code){
                "temp_set"->{temp = it.value}
                "fan_speed_enum"->{
                    wind = when(it.value){
                        "high"->"高风"
                        "middle"->"中风"
                        "low"->"低风"
                        "auto"->"自动"
                        else -> it.value
                    }

                }
                "mode"->{
                    mode = when(it.value){
                        "hot"->"制热"
                        "cold"->"制冷"
                        "wet"->"除湿"
                        "wind"->"送风"
                        else -> it.value
                    }
                }
            }
        }
        // The line break places the fan speed on a second line in the row.
        return "开关：打开/模式: $mode/温度: $temp℃/\n风速: $wind"

    }

    /**
     * 点击事件类
     */
    inner class ClickProxy {

        /**
         * Same route and request code as the toolbar icon.
         */
        fun addClockCommand() {
            ARouter.getInstance()
                .build("/device/tuya_center_ac_alarm")
                .withString("deviceId", deviceId)
                .withBoolean("groupDevice",groupDevice == true)
                .navigation(this@DeviceAcAlarmListActivity,10001)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK reply to 10001 reloads; a cancelled editor leaves the list as it is.
        if (resultCode==RESULT_OK && requestCode==10001){
            mViewModel.getClockList(deviceId.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mViewModel!=null){
            // Releases the MQ link started by initMQ.
            mViewModel.unbindMq()
        }
    }
}
