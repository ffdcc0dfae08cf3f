/*
 * Shows the timer list of one device for several device families, and sends add, edit, toggle and
 * delete actions to the view model. The route extras deviceId, deviceType and tySwitchBean arrive
 * as fields. createObserver first starts list loading and the MQ link, then initData builds a
 * CommonAdapter over mViewModel.tyCRClockBeans, whose row text depends on deviceType. Add and edit
 * both go through addOrEditClock, which picks an editor route by deviceType and starts it for a
 * result. An OK result reloads the list, and onDestroy calls unbindMq.
 */
package com.jaldezo.module_device.ui.activity.tuya.time_list

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.BedClockBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TyDeviceType
import com.jaldezo.model_base.bean.TySwitchBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceTimeListActivityBinding
import com.jaldezo.module_device.model.tuya.time_list.DeviceTimeListViewModel
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import me.hgj.jetpackmvvm.ext.util.dp2px

@Route(path = Constant.DEVICETIMELISTACTIVITY_AROUTER)
class DeviceTimeListActivity :
    BaseActivity<DeviceTimeListViewModel, DeviceTimeListActivityBinding>() {

    @Autowired
    @JvmField
    var deviceId: String? = null

    /**
     * The extra key is "deviceRoughBean", not the field name.
     */
    @Autowired(name = "deviceRoughBean")
    @JvmField
    var devBean: DeviceRoughBean? = null

    /**
     * Stays an empty string when the extra is absent, and an empty type matches none of the
     * equality checks in initData or addOrEditClock.
     */
    @Autowired
    @JvmField
    var deviceType: String = ""

    /**
     * Supplies key names for switch timer rows and is passed on to the editor screen.
     */
    @Autowired
    @JvmField
    var tySwitchBean: TySwitchBean? = null

    /**
     * Passed to navigation in addOrEditClock and checked in onActivityResult, so only results from
     * the editor reload the list.
     */
    val TIMER_EDIT_REQUEST_CODE = 10001

    override fun layoutId(): Int = R.layout.device_time_list_activity

    override fun initView(savedInstanceState: Bundle?) {
        //关联ViewModel
        mDatabind.deviceTimeListViewModel = mViewModel
        mViewModel.devType = deviceType
        mDatabind.addBtn.setOnClickListener {
            KLog.d("addBtn")
            ClickProxy().addClockCommand()
        }
    }

    override fun createObserver() {
        // List fetching starts before initData creates the adapter that reads
        // mViewModel.tyCRClockBeans.
        onLazyInitView()//数据初始化
        initData()
    }

    inner class ClickProxy {

        fun addClockCommand() {
            addOrEditClock(null, null)
        }
    }

    private fun onLazyInitView() {
        //闹钟list
        if (deviceId != null) {
            // The view model gets the activity lifecycle before the list fetch and the MQ setup.
            mViewModel.lifecycle = lifecycle
            mViewModel.getClockList(deviceId!!)
            mViewModel.initMQ(deviceId!!)
        } else {
            // Without a device id nothing is fetched and no MQ link is opened; an error is logged
            // instead.
            KLog.e("设备ID不能为空")
        }
    }

    fun initData() {
        mViewModel.adapter =
            object : CommonAdapter<BedClockBean?>(
                this,
                R.layout.device_item_light_list,
                mViewModel.tyCRClockBeans
            ) {
                // Binds one timer row: the time, the week text for this deviceType, a divider, a
                // summary of the actions and the on/off icon.
                override fun convert(holder: ViewHolder, item: BedClockBean?, position: Int) {
                    holder.setText(R.id.tv_time, item?.time)
                    holder.setText(R.id.tv_action, item?.getClockWeekByDevType(deviceType))

                    // Only the last row hides its divider; with 3 items, position 2 hides it and
                    // positions 0 and 1 show it.
                    if (holder.adapterPosition == datas.size - 1) {
                        holder.setVisible(R.id.line, false)
                    } else {
                        holder.setVisible(R.id.line, true)
                    }
                    // When timerActions is null or empty, no summary text is set for the row.
                    val list = item?.timerActions
                    if (list != null && list.isNotEmpty()) {
                        // Switch timers take the on/off state from the first action and join the
                        // key names of all actions with commas.
                        if (TyDeviceType.TYSwitch_S.contains(deviceType)) {
                            val action = list.first()

                            val builder = StringBuilder()
                            list.forEachIndexed { index, timerAction ->
                                if (index > 0) {
                                    builder.append(",")
                                }
                                // An action code is matched against each multikey entry's key. An
                                // action with no match adds no name, but its comma stays: codes
                                // [a, b] where only b maps to "B" give ",B".
                                tySwitchBean?.device_multikey_list?.firstOrNull { it.key == timerAction.code }
                                    ?.let {
                                        builder.append(it.keyName)
                                    }
                            }
                            // Only the string "true" counts as on, and the first action's value
                            // sets the label for every listed key.
                            val keyLabel = if (action.value.equals("true")) "打开:" else "关闭:"
                            holder.setText(R.id.tv_date, keyLabel + builder)
                        } else {
                            if (deviceType == "TYLeWuDreamCurtain_zb"
                                || deviceType == "TYDreamCurtain_zb"
                                || deviceType == "TYFlatCurtain_zb"
                            ) {
                                // 窗帘：显示遮光角度或打开百分比
                                var action = list.first()
                                // The value is parsed as a double and truncated, so "45.7" shows
                                // as 45. A non-numeric value throws NumberFormatException.
                                val percent =
                                    action.value.toString().toDouble().toInt()
                                // A control_angle action shows degrees, and any other code shows
                                // an open percentage.
                                if ("control_angle" == action.code) {
                                    holder.setText(R.id.tv_date, "窗帘遮光：" + percent + "°")
                                } else {
                                    holder.setText(R.id.tv_date, "窗帘打开：" + percent + "%")
                                }
                            } else if (deviceType == "TYAirCleaner_YWT_wifi") {
                                val action = list.first()
                                holder.setText(
                                    R.id.tv_date,
                                    if (action.value.equals("true")) "开启净化" else "关闭净化"
                                )
                            } else if ("TYInfraredPJ" == deviceType ||
                                "TYInfraredIPTV" == deviceType ||
                                "TYInfraredTV" == deviceType ||
                                "TYInfraredSTB" == deviceType
                            ) {
                                val action = list.first()
                                action.value.toString().toDouble()
                                holder.setText(
                                    R.id.tv_date,
                                    "一键反转"
                                )
                            } else if (deviceType == "TYInfraredAC" || deviceType == "TYInfraredACPDM") {
                                // AC timers read mode, wind, temp and power from all the actions,
                                // and a later action with the same code overwrites an earlier one.
                                var mode = "";
                                var temp = "";
                                var windy = "";
                                var power = false
                                for (action in list) {
                                    // A mode or wind value missing from its Constant map gives
                                    // null, and toString turns it into the text "null".
                                    when (action.code) {
                                        "mode" -> mode = Constant.modeMap[action.value.toString()].toString()
                                        "wind" -> windy = Constant.fanSpeedMap[action.value.toString()].toString()
                                        "temp" -> temp = action.value.toString()
                                        "power" -> power = action.value.toString() == "1"
                                    }
                                }
                                val tvDate = holder.getView<TextView>(R.id.tv_date)
                                // The "on" summary puts wind speed on a second line, so maxLines
                                // becomes 2. It is set back to 1 for "off" because holders are
                                // reused.
                                if(power){
                                    tvDate.maxLines = 2
                                    holder.setText(
                                        R.id.tv_date,
                                        "开关：打开/模式: " + mode + "/温度: " + temp + "℃/" + "\n风速: " + windy
                                    )
                                }else{
                                    tvDate.maxLines = 1
                                    holder.setText(
                                        R.id.tv_date,
                                        "开关：" + "关闭"
                                    )
                                }
                            } else {
                                // Every other device type is treated as a light, with the first
                                // action's "true" meaning on.
                                val action = list.first()
                                holder.setText(
                                    R.id.tv_date,
                                    if (action.value.equals("true")) "模式：开灯" else "模式：关灯"
                                )
                            }
                        }
                    }
                    holder.setImageResource(
                        R.id.iv_choose,
                        if (item?.status == 1) R.drawable.switch_on else R.drawable.switch_off
                    )
                    val holderView = holder.getView<View>(R.id.iv_choose)
                    // The row position goes into the tag, so the shared onClickListener knows
                    // which timer's switch was tapped.
                    holderView.tag = position
                    holderView.setOnClickListener(onClickListener)
                }
            }

        //右上角“+”
        mDatabind.deviceToolbar.rightIv.setOnClickListener {
            ClickProxy().addClockCommand()
        }

        //设置列表的参数
        mDatabind.recyclerview.setSwipeMenuCreator(mSwipeMenuCreator)
        mDatabind.recyclerview.setOnItemMenuClickListener(mMenuItemClickListener)
        mDatabind.recyclerview.setLayoutManager(LinearLayoutManager(this))
        mDatabind.recyclerview.setAdapter(
            mViewModel.adapter
        )
        // The adapter was assigned just above, so the non-null assertion holds here.
        mViewModel.adapter!!.setOnItemClickListener(object :
            MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(
                view: View,
                holder: RecyclerView.ViewHolder,
                position: Int
            ) {
                // Negative positions, such as RecyclerView.NO_POSITION (-1), are ignored.
                if (position < 0) {
                    return
                }
                val mBean = mViewModel.tyCRClockBeans?.get(position)
                if (mBean != null) {
                    // Tapping a row opens the editor with the bean and its jobId as clockId.
                    addOrEditClock(
                        mBean,
                        mBean.jobId
                    )
                } else {
                    KLog.e("定时数据异常")
                }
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

    //定时开关按钮事件
    var onClickListener = View.OnClickListener { v ->
        if (deviceId != null) {
            // The tag is the row position set in convert, and closeClock receives it as the index
            // of the timer.
            mViewModel.closeClock(deviceId!!, v.tag as Int)
        } else {
            KLog.e("设备ID不能为空")
        }
    }

    /**
     * 列表侧滑菜单
     * */
    private val mSwipeMenuCreator =
        SwipeMenuCreator { swipeLeftMenu: SwipeMenu, swipeRightMenu: SwipeMenu, position: Int ->
            val width = dp2px(114)

            // MATCH_PARENT 自适应高度，保持和内容一样高；也可以指定菜单具体高度，也可以用WRAP_CONTENT。
            val height = ViewGroup.LayoutParams.MATCH_PARENT

            // 添加右侧的，如果不添加，则右侧不会出现菜单。
            val deleteItem = SwipeMenuItem(this)
                .setBackground(R.drawable.selector_purple)
                .setText(R.string.delete)
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)
            // Each row gets exactly one right-side delete item that is 114 dp wide and as tall as
            // the row; no left menu is added.
            swipeRightMenu.addMenuItem(deleteItem) // 添加菜单到右侧。
        }

    /**
     * 菜单item侧滑监听
     * */
    private val mMenuItemClickListener =
        OnItemMenuClickListener { menuBridge: SwipeMenuBridge, position: Int ->
            // 先关闭侧滑菜单
            menuBridge.closeMenu()
            // Only the right side has an item, so a right-direction click means delete at that
            // position.
            if (menuBridge.direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                if (deviceId != null) {
                    mViewModel.delClock(deviceId!!, position)
                } else {
                    KLog.e("设备ID不能为空")
                }
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed: a cancelled editor or another request code leaves the list as it
        // is.
        if (resultCode == Activity.RESULT_OK && requestCode == TIMER_EDIT_REQUEST_CODE) {
            // 如果从编辑或者填加进来，，返回结果为ok，那么重新拉取定时列表
            if (deviceId != null) {
                mViewModel.getClockList(deviceId!!)
            } else {
                KLog.e("设备ID不能为空")
            }
        }
    }

    /**
     * A null bean and clockId mean a new timer. Each matching check overwrites route, and types
     * matched by none leave it empty so the method returns without navigating. For example,
     * "TYInfraredTV" maps to "/device/device_time_add_edit_switch".
     */
    fun addOrEditClock(bedClockBean: BedClockBean?, clockId: String?) {
        KLog.e("deviceType", "deviceType  " + deviceType)
        var route = ""
        if (TyDeviceType.TYSwitch_S.contains(deviceType)) {
            route = "/device/device_time_add_edit_switch"
        }
        if (deviceType == "TYAirCleaner_YWT_wifi") {
            route = "/device/device_time_add_edit_switch"
        }
        if (deviceType == "TYDreamCurtain_zb"
            || deviceType == "TYLeWuDreamCurtain_zb"
            || deviceType == "TYFlatCurtain_zb"
        ) {
            route = "/device/DEVICE_TUYA_DREAM_CURTAIN_ADD_CLOCK"
        }
        if (deviceType == "TYInfraredAC" || deviceType == "TYInfraredACPDM") {
            route = "/device/DEVICE_TY_INFRARED_AC_ALARM"
        }
        if (deviceType == "TYInfraredPJ"
            || deviceType == "TYInfraredIPTV"
            || deviceType == "TYInfraredTV"
            || deviceType == "TYInfraredSTB"
        ) {
            route = "/device/device_time_add_edit_switch"
        }
        if (route.isEmpty()) {
            return
        }
        // Navigating with a request code starts the editor for a result, which onActivityResult
        // receives as TIMER_EDIT_REQUEST_CODE.
        ARouter.getInstance()
            .build(route)
            .withString("deviceId", deviceId)
            .withString("deviceType", deviceType)
            .withSerializable("tySwitchBean", tySwitchBean)
            .withString("clockId", clockId)
            .withSerializable("bedClockBean", bedClockBean)
            .navigation(this, TIMER_EDIT_REQUEST_CODE)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mViewModel != null) {
            // Releases the MQ binding that initMQ set up in onLazyInitView.
            mViewModel.unbindMq()
        }
    }
}
