/*
 * Lists the timers of one bed device in a swipeable list and renders each one from its timer
 * actions. The device comes from the launching intent, and its deviceId is used to ask the view
 * model for the clock list. Tapping a row or the toolbar's right icon opens an edit screen chosen
 * by device type. A RESULT_OK return with TIMER_EDIT_REQUEST_CODE reloads the list. The right-side
 * swipe menu deletes a row through delClock, and the row's check image calls closeClock with that
 * row's position.
 */
package com.jaldezo.module_device.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.DeviceCodeUtils
import com.jaldezo.model_base.bean.BedClockBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TimerActionsBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceYBedTimerListActivityBinding
import com.jaldezo.module_device.model.DeviceYBedTimerListViewModel
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class DeviceYBedTimerListActivity : BaseActivity<DeviceYBedTimerListViewModel, DeviceYBedTimerListActivityBinding>() {

    /**
     * Copied from deviceRoughBean in initView; keeps 0 when the intent carries no bean.
     */
    var bedType: Int? = 0

    /**
     * Overwritten in initView with the family id stored in MMKV.
     */
    var familyId: String? = "0"

    /**
     * Passed to getClockList and closeClock; stays empty when no deviceRoughBean extra was
     * supplied.
     */
    private var deviceId: String? = ""

    var deviceRoughBean: DeviceRoughBean? = null

    /**
     * Chooses the edit route in toEditTimer and the rendering branch in the adapter; a null value
     * takes the non-heating route and branch in both.
     */
    private var deviceType: String? = null

    private var fragmentHot: DeviceYHotBedAddTimerActivity? = null

    /**
     * Sent with both edit navigations so that onActivityResult can tell an edit result apart from
     * other results.
     */
    val TIMER_EDIT_REQUEST_CODE = 10001

    override fun layoutId(): Int {
        return R.layout.device_y_bed_timer_list_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        val sp = MMKVUtils.getInstance()
        familyId = sp.familyId
        // The nullable cast gives null when the extra is missing, so the fields below then keep
        // their defaults.
        deviceRoughBean = intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
        if (deviceRoughBean != null) {
            deviceId = deviceRoughBean?.deviceId
            deviceType = deviceRoughBean?.devType
            bedType = deviceRoughBean?.bedType
        }
        // The adapter is created here, before the clock list is requested, so mViewModel.adapter
        // already exists when getClockList runs.
        initRecycleView()
        mViewModel.getClockList(deviceId)
    }

    private fun initRecycleView() {
        // The adapter wraps the view model's tyCRClockBeans list itself, so the positions used by
        // row taps, deletes and closeClock all index that same list.
        mViewModel.adapter = YBedTimerAdapter(mViewModel!!.tyCRClockBeans)

        val myToolbar = findViewById<MyToolbar>(R.id.toolbar)
        myToolbar.rightIv.setOnClickListener { ViewClick().addColckCommand() }//添加闹钟
        findViewById<SwipeRecyclerView>(R.id.recyclerview).setSwipeMenuCreator(mSwipeMenuCreator);
        findViewById<SwipeRecyclerView>(R.id.recyclerview).setOnItemMenuClickListener(
            mMenuItemClickListener
        )
        findViewById<SwipeRecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<SwipeRecyclerView>(R.id.recyclerview).adapter = mViewModel.adapter
        // Turning off change animations stops a row that is redrawn in place from cross-fading;
        // the cast relies on the animator being a SimpleItemAnimator.
        if (findViewById<SwipeRecyclerView>(R.id.recyclerview).itemAnimator != null) {
            (findViewById<SwipeRecyclerView>(R.id.recyclerview).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
        }
        // If tyCRClockBeans is null, get yields null and the edit screen receives a null
        // clockBean, the same as the add path.
        mViewModel.adapter?.setOnItemClickListener { baseQuickAdapter, view, position ->
            toEditTimer(mViewModel.tyCRClockBeans?.get(position))
        }
    }


    /**
     * Builds a single delete item, 114dp converted to pixels and as tall as the row, only in the
     * right menu of each row.
     */
    private val mSwipeMenuCreator: SwipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->

        val width = ConvertUtils.dp2px(114f)
        val item = SwipeMenuItem(this@DeviceYBedTimerListActivity)
            .setBackground(R.drawable.menu_delete_corners_12)
            .setTextSize(14)
            .setText(R.string.delete)
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        rightMenu.addMenuItem(item)

    }


    /**
     * The menu is closed before acting. Only RIGHT_DIRECTION is handled because the delete item
     * exists only in the right menu, and its adapterPosition goes straight to delClock.
     */
    private val mMenuItemClickListener: OnItemMenuClickListener =
        OnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()


            val direction = menuBridge.direction
            when (direction) {
                SwipeRecyclerView
                    .RIGHT_DIRECTION -> mViewModel.delClock(adapterPosition)
            }
        }




    /**
     * Routes the adapter's child clicks to closeClock with the clicked row's position, the same
     * call that onClickListener makes from the image tag.
     */
    override fun createObserver() {
        mViewModel.adapter?.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            mViewModel.closeClock(deviceId, position)
        }
    }


    /**
     * Sets the text on id1 and shows id2; every caller passes tv_side for both.
     */
    private fun setSide(holder: BaseViewHolder, id1: Int, sport1: String, id2: Int) {
        holder.setText(id1, sport1)
        holder.setVisible(id2, true)
    }

    /**
     * Reads the row position that convert stores in the check image's tag; the tag must hold an
     * Int or the cast throws.
     */
    var onClickListener = View.OnClickListener { v: View ->
        mViewModel.closeClock(deviceId, v.tag as Int)
    }


    /**
     * A cancelled edit or any other request code leaves the list as it is; only a confirmed edit
     * triggers a reload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TIMER_EDIT_REQUEST_CODE) {
                mViewModel.getClockList(deviceId)

            }
        }
    }

    /**
     * The four heating-capable bed types open the hot-timer editor, and every other type opens the
     * plain editor. Both routes receive the clock (null when adding) and the device bean, and
     * return through TIMER_EDIT_REQUEST_CODE.
     */
    fun toEditTimer(clockBean: BedClockBean?) {
        if ("TYSmartBedAgY_zb" == deviceType || "TYSmartBedLove_zb" == deviceType || "TYSmartBedRalvenia_zb" == deviceType || "TYSmartBedYRalvenia_zb" == deviceType) {
            ARouter.getInstance().build("/device/y_bed_hot_timer_edit")
                .withSerializable("clockBean", clockBean)
                .withSerializable("deviceRoughBean", deviceRoughBean)
                .navigation(this, TIMER_EDIT_REQUEST_CODE)

        } else {
            ARouter.getInstance().build("/device/bea_timer_edit")
                .withSerializable("deviceRoughBean", deviceRoughBean)
                .withSerializable("clockBean", clockBean)

                .navigation(this,TIMER_EDIT_REQUEST_CODE)
        }
    }

    //点击 添加闹钟
    inner class ViewClick {
        fun addColckCommand() {
            toEditTimer(null)
        }
    }

    inner class YBedTimerAdapter(clockBeans: MutableList<BedClockBean>?) :
        BaseQuickAdapter<BedClockBean, BaseViewHolder>(R.layout.device_timer_item_y_bed, clockBeans) {
        override fun convert(holder: BaseViewHolder, item: BedClockBean) {
            // The position is saved into the check image's tag for onClickListener. The divider is
            // hidden only on the last row: with 3 clocks, position 2 equals size - 1.
            val pos = holder.adapterPosition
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
            val imageView = holder.getView<View>(R.id.iv_choose)
            imageView.tag = pos
            imageView.setOnClickListener(onClickListener)
            val timerActions: List<TimerActionsBean>? = item.timerActions
            KLog.d("timerActions", timerActions?.firstOrNull() ?: 0)
            // Clocks with a null or empty action list fall to the last branch, which clears the
            // action text and hides part, side, strength and duration.
            if (timerActions != null&&timerActions.isNotEmpty()) {
                val json = GsonUtils.toJson(timerActions)
                // This is the same four-type set that toEditTimer sends to the hot-timer editor.
                if ("TYSmartBedAgY_zb".equals(deviceType) || "TYSmartBedLove_zb".equals(deviceType) || "TYSmartBedYRalvenia_zb".equals(
                        deviceType
                    ) || "TYSmartBedRalvenia_zb".equals(deviceType)
                ) {
                    // The layout is decided by the first action alone: a heat_area code shows
                    // part, strength and duration, and anything else shows the bed side.
                    if (timerActions[0].code?.contains("heat_area") == true) {//判断是否是理疗
                        holder.setVisible(R.id.tv_part, true)
                            .setGone(R.id.tv_side, true)

                        //取出code里最后一项为switch的进行赋值
                        var emptyString = false
                        // The loop variable shadows the adapter's item. Every _switch action
                        // writes the action text from the first action's mode, and the last
                        // _switch seen decides emptyString, which becomes true for a boolean false
                        // or the text "false".
                        for (item in timerActions) {
                            if (item.code?.endsWith("_switch") == true) {
                                holder.setText(R.id.tv_action ,  "动作：" + timerActions[0].mode?.let { setAction(it, deviceRoughBean?.devType) })
                                emptyString = item.value?.equals(false) == true || item.value == "false"

                                KLog.d("dddddddddddd", "1111111")

                            } else if (item.code?.endsWith("_temp") == true) {
                                holder.setText(R.id.tv_action_strength,"强度：${item.mode}")

                            }else {
                                if (item.code?.endsWith("_time") == true) {
                                    holder.setText(R.id.tv_duration,
                                        "时长：${item.mode}"
                                        )

                                }
                            }
                        }
                        // When the heat switch is off, strength and duration are hidden and only
                        // the action and part stay visible.
                        holder.setGone(R.id.tv_action_strength , emptyString)
                            .setGone(R.id.tv_duration , emptyString)

                        //解析部位
                        val switches = mutableListOf<String>()
                        // Collects, in action order, each code equal to one of the four
                        // HEAT_AREA_SWITCH entries; a code that appears twice is added twice.
                        for (i in timerActions.indices) {
                            val  code = timerActions[i].code
                            if (code == Constant.HEAT_AREA_SWITCH[0]) {
                                switches.add(Constant.HEAT_AREA_SWITCH[0])
                            } else if (code == Constant.HEAT_AREA_SWITCH[1]) {
                                switches.add(Constant.HEAT_AREA_SWITCH[1])
                            } else if (code == Constant.HEAT_AREA_SWITCH[2]) {
                                switches.add(Constant.HEAT_AREA_SWITCH[2])
                            } else if (code == Constant.HEAT_AREA_SWITCH[3]) {
                                switches.add(Constant.HEAT_AREA_SWITCH[3])
                            }
                        }
                        val part = DeviceCodeUtils.mapCommandsToSelections(switches)
                        // When the mapped parts name both the left and the right whole body, the
                        // label collapses to the whole bed; otherwise the mapped text is shown as
                        // returned.
                        val finalPart = if (part.contains("左-全身") && part.contains("右-全身")) {
                            "整床"
                        }else{
                            part
                        }
                        holder.setText(R.id.tv_part,"部位：$finalPart")
                    } else {
                        holder.setVisible(R.id.tv_side, true)
                            .setGone(R.id.tv_action_strength, true)
                            .setGone(R.id.tv_part, true)
                            .setGone(R.id.tv_duration, true)
                        holder.setText(R.id.tv_action,"动作: "+
                                timerActions[0].mode?.let {
                                    KLog.d("dddddddddddd", it)
                                    setAction(it, deviceRoughBean?.devType)
                                }
                        )
                        // getSide reads the side from the device type and the actions' JSON.
                        // ALL_SIDE, LEFT_SIDE and RIGHT_SIDE map to whole, left and right bed
                        // labels, and any other result hides tv_side and clears its text.
                        val side = DeviceCodeUtils.getSide(deviceType, json)
                        holder.setVisible(R.id.tv_action,true)
                        when (side) {
                            "ALL_SIDE" -> setSide(holder, R.id.tv_side,"位置：整床", R.id.tv_side)
                            "LEFT_SIDE" -> setSide(holder,  R.id.tv_side,"位置：左床", R.id.tv_side)
                            "RIGHT_SIDE" -> setSide(holder, R.id.tv_side,"位置：右床", R.id.tv_side)
                            else -> holder.setGone(R.id.tv_side, true).setText(R.id.tv_side,"")
                        }
                    }
                } else {
                    // Non-heating bed types always use the side layout, whatever their first
                    // action's code is.
                    holder.setVisible(R.id.tv_side, true)
                        .setGone(R.id.tv_action_strength, true)
                        .setGone(R.id.tv_part,true)
                        .setGone(R.id.tv_duration,true)
                    holder.setText(R.id.tv_action,"动作: ${timerActions[0].mode?.let {
                        KLog.d("dddddddddddd", it)
                        setAction(it, deviceRoughBean?.devType)
                    }}")
                    val side = DeviceCodeUtils.getSide(deviceType, json)
                    holder.setVisible(R.id.tv_action,true)
                    when (side) {
                        "ALL_SIDE" -> setSide(holder, R.id.tv_side,"位置：整床", R.id.tv_side)
                        "LEFT_SIDE" -> setSide(holder, R.id.tv_side,"位置：左床", R.id.tv_side)
                        "RIGHT_SIDE" -> setSide(holder, R.id.tv_side,"位置：右床", R.id.tv_side)
                        else -> {
                            holder.setGone(R.id.tv_side, true)
                                .setText(R.id.tv_side,"")
                        }
                    }
                }
            } else {
                holder.setText(R.id.tv_action, "")
                    .setGone(R.id.tv_part, true)
                    .setGone(R.id.tv_side, true)
                    .setGone(R.id.tv_action_strength, true)
                    .setGone(R.id.tv_duration, true)
            }
        }
    }

    //动作码值 转换
    fun setAction(mode: String, devType: String?): String {
        // Every scene, massage and heat code that appears as a substring of mode is collected. The
        // prefix then comes from the first group that matched, checked in the order scene,
        // massage, heat.
        val codeList: MutableList<String> = ArrayList()
        // "TYSmartBedYRalvenia_zb" shares the ralvenia scene list. In the massage list below it is not
        // named, so it falls through to yMassageMode.
        val sceneCodes  =   if(devType == "TYSmartBed_zb" ){
        Constant.listActionBedstead
        } else if (devType == "TYSmartBedYRalvenia_zb" || devType == "TYSmartBedRalvenia_zb") {
        Constant.ralveniaListActionBedstead
        }else Constant.yListActionBedstead
        for (value in sceneCodes) {
            if (mode.contains(value)) {
                codeList.add(value)
            }
        }

        // Except for the three named types, devType values, including null, use yMassageMode.
        val massageCodes  =  if(devType == "TYSmartBed_zb" ){
            Constant.listActionMattressd
        }else if(devType == "TYSmartBedLove_zb")  {
            Constant.loveMassageMode
        }else if(devType == "TYSmartBedRalvenia_zb")  {
            Constant.yitiMassageMode
        }else Constant.yMassageMode
        for (value in massageCodes) {
            if (mode.contains(value)) {
                codeList.add(value)
            }
        }

        // The heat list is the same for every device type.
        val heatCodes = Constant.listActionOpthot
        for (value in heatCodes) {
            if (mode.contains(value)) {
                codeList.add(value)
            }
        }

        // A code found in two lists counts for the earlier group. For example, a mode that matches
        // both a scene code and a massage code gets the scene prefix.
        val prefix = when {
            codeList.any { it in sceneCodes } -> "情景模式-" // 判断是否包含SCENE_CODES中的值
            codeList.any { it in massageCodes } -> "按摩模式-" // 判断是否包含MASSAGE_MODE中的值
            codeList.any { it in heatCodes } -> "温热理疗-" // 判断是否包含HEAT_CODES中的值
            else -> ""
        }

        return buildString {
            // A mode that already starts with one of the three group names gets no prefix; its
            // colons become dashes, so "按摩模式:X" becomes "按摩模式-X". A mode that matches no code is
            // returned unchanged.
            if (mode.startsWith("按摩模式") || mode.startsWith("情景模式") || mode.startsWith("温热理疗")) {
                append(mode.replace(":", "-"))
            } else {
                append(prefix) // 未带模式名时加上对应的前缀
                append(mode)

            }
        }
    }
}
