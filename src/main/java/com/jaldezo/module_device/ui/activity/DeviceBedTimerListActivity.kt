/*
 * Lists a bed device's timed clocks in a swipeable RecyclerView backed by the view model's
 * tyCRClockBeans list, showing each clock's time, weekdays, on/off state, action and bed side.
 * initView reads the main, left and right device beans from the intent and requests the main
 * device's clocks. It then builds the adapter and wires row clicks, the swipe-to-delete menu and
 * the toolbar add button. Row and add taps open the timer edit route for a result, and a RESULT_OK
 * return reloads the list. Check box taps and deletions reach the view model by row position.
 */
package com.jaldezo.module_device.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.BedClockBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceBedTimerListActivityBinding
import com.jaldezo.module_device.model.DeviceBedTimerListViewModel
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class DeviceBedTimerListActivity :
    BaseActivity<DeviceBedTimerListViewModel, DeviceBedTimerListActivityBinding>() {

    /**
     * Filled by ARouter injection and again in initView; its deviceId and direction feed the side
     * rules in convert.
     */
    @JvmField
    @Autowired
    var deviceRoughBean: DeviceRoughBean? = null

    /**
     * Consulted only when a clock's value has no side marker; a matching deviceId labels the clock
     * left bed.
     */
    @JvmField
    @Autowired
    var leftDeviceRoughBean: DeviceRoughBean? = null
    @JvmField
    @Autowired
    var rightDeviceRoughBean: DeviceRoughBean? = null

    /**
     * Copied from deviceRoughBean; only 0 and 1 get side labels, any other value shows whole bed
     * on every row.
     */
    var bedType = 0
    var familyId: Long = 0
    /**
     * Empty until initView; used for both loading clocks and closing one.
     */
    private var deviceId = ""
    /**
     * Shared by toEditTimer and onActivityResult, so both must use this same value for the list to
     * refresh.
     */
    val TIMER_EDIT_REQUEST_CODE = 10001

    override fun layoutId(): Int = R.layout.device_bed_timer_list_activity

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // Falls back to an empty DeviceRoughBean, so the let block below always runs, while the
        // left and right beans stay null when absent.
        deviceRoughBean = intent.getSerializableExtra("deviceRoughBean") as? DeviceRoughBean ?: DeviceRoughBean()
        leftDeviceRoughBean = intent.getSerializableExtra("leftDeviceRoughBean") as? DeviceRoughBean
        rightDeviceRoughBean = intent.getSerializableExtra("rightDeviceRoughBean") as? DeviceRoughBean
        deviceRoughBean?.let {
            deviceId = it.deviceId
            mPosition = deviceRoughBean!!.direction
            bedType = deviceRoughBean!!.bedType
            // Only the main device's clocks are requested; the left and right beans affect labels
            // only.
            mViewModel.getClockList(deviceId)
        }
        KLog.d(
            "ddddddddddddd11111",
            GsonUtils.toJson(deviceRoughBean)
        )
        KLog.d(
            "ddddddddddddd22222",
            GsonUtils.toJson(leftDeviceRoughBean)
        )
        KLog.d(
            "ddddddddddddd333",
            GsonUtils.toJson(rightDeviceRoughBean))
        // The adapter holds the view model's tyCRClockBeans list itself, so rows show whatever the
        // view model puts in that list once the adapter is notified.
        mViewModel.adapter = object :
            CommonAdapter<BedClockBean>(this, R.layout.device_item_timer_bed, mViewModel.tyCRClockBeans) {
            override fun convert(holder: ViewHolder, t: BedClockBean, position: Int) {
                // The last row hides its divider line.
                if (position == mViewModel.tyCRClockBeans.size - 1) {
                    holder.setVisible(R.id.line, false)
                } else {
                    holder.setVisible(R.id.line, true)
                }
                holder.setText(R.id.tv_time, t.time)
                holder.setText(R.id.tv_date, t.getClockWeek())
                // Status 1 shows checked; any other value shows unchecked.
                holder.setImageResource(
                    R.id.iv_choose,
                    if (t.status == 1) R.drawable.cb_check else R.drawable.cb_uncheck
                )
                val view = holder.getView<View>(R.id.iv_choose)
                // The row position rides on the view's tag so onClickListener can pass it to
                // closeClock; rebinding refreshes it.
                view.tag = position
                view.setOnClickListener(onClickListener)
                // When mode is null the let yields null, which the string template prints as
                // "null".
                holder.setText(R.id.tv_action, "动作：${t.mode?.let { setAction(it,deviceRoughBean?.devType) }}")
                // Side rules run in order: value markers, left bean id, main bean with direction
                // "L", right bean id, main bean with direction "R", then whole bed. Example: value
                // "rm1" on a clock whose deviceId equals the left bean still reads right bed,
                // because the value check wins.
                if (bedType==0||bedType==1)
                    // Substring checks are case-sensitive and left markers are tested first, so a
                    // value holding both "lm" and "rm" reads left.
                    if (t.value?.contains("left")==true||t.value?.contains("lm")==true||t.value?.contains("lhp0")==true){
                        setSide(holder, R.id.tv_side,"位置：左床",R.id.tv_side)
                    }else if (t.value?.contains("right")==true||t.value?.contains("rm")==true||t.value?.contains("rhp0")==true){
                        setSide(holder, R.id.tv_side,"位置：右床",R.id.tv_side)
                    }else if (leftDeviceRoughBean != null && !TextUtils.isEmpty(leftDeviceRoughBean?.deviceId) && leftDeviceRoughBean?.deviceId.equals(
                            t.deviceId,
                            false
                        )) {
                        setSide(holder, R.id.tv_side,"位置：左床",R.id.tv_side)
                    }else if (deviceRoughBean?.deviceId.equals(t.deviceId, false)&& deviceRoughBean?.direction.equals("L",false)
                    ) {
                        setSide(holder, R.id.tv_side,"位置：左床",R.id.tv_side)
                    } else if (rightDeviceRoughBean != null && !TextUtils.isEmpty(rightDeviceRoughBean?.deviceId) && rightDeviceRoughBean?.deviceId.equals(
                            t.deviceId,
                            false
                        )) {
                        setSide(holder, R.id.tv_side,"位置：右床",R.id.tv_side)
                    } else if (deviceRoughBean?.deviceId.equals(
                            t.deviceId,
                            false
                        ) && deviceRoughBean?.direction.equals("R",false)
                    ) {
                        setSide(holder, R.id.tv_side,"位置：右床",R.id.tv_side)
                    } else {
                        // No rule matched for bedType 0 or 1.
                        holder.setText(R.id.tv_side,"位置：整床")
                    }else {
                    // Reached for any bedType other than 0 or 1.
                    holder.setText(R.id.tv_side,"位置：整床")
                }

            }
        }
        findViewById<SwipeRecyclerView>(R.id.recyclerview).setSwipeMenuCreator(mSwipeMenuCreator)
        findViewById<SwipeRecyclerView>(R.id.recyclerview).setOnItemMenuClickListener(mMenuItemClickListener)
        findViewById<SwipeRecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<SwipeRecyclerView>(R.id.recyclerview).adapter = mViewModel.adapter
        mViewModel.adapter?.setOnItemClickListener(object :
            MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // The click position indexes tyCRClockBeans, and that clock is passed to the edit
                // screen.
                toEditTimer(mViewModel.tyCRClockBeans?.get(position))
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int) =
                false

        })
        // Opens the edit screen with no clock bean.
        findViewById<MyToolbar>(R.id.toolbar).getRightIv().setOnClickListener {
            ViewClick().addColckCommand()
        }
    }

    private var mPosition: String? = null

    /**
     * Builds the activity object directly with an intent carrying the three beans under the keys
     * initView reads; the system does not start this object.
     */
    fun newInstance(
        deviceRoughBean: DeviceRoughBean?,
        leftDeviceRoughBean: DeviceRoughBean?,
        rightDeviceRoughBean: DeviceRoughBean?,
    ): DeviceBedTimerListActivity {
        val activity = DeviceBedTimerListActivity()
        val intent = Intent()
        intent.putExtra("deviceRoughBean", deviceRoughBean)
        intent.putExtra("leftDeviceRoughBean", leftDeviceRoughBean)
        intent.putExtra("rightDeviceRoughBean", rightDeviceRoughBean)
        activity.intent = intent
        return activity
    }

    /**
     * Sets text on p and makes p2 visible; every caller passes the same id for both.
     */
    fun setSide(holder: ViewHolder, p: Int, content: String, p2: Int) {
        holder.setText(p, content)
        holder.setVisible(p2, true)
    }

    /**
     * Reads the row position stored by convert and asks the view model to close the clock at that
     * position for deviceId.
     */
    var onClickListener: View.OnClickListener = View.OnClickListener { v ->
        mViewModel.closeClock(deviceId, v.tag as Int)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or other results leave the list unchanged.
        if (resultCode == RESULT_OK && requestCode == TIMER_EDIT_REQUEST_CODE) {
            mViewModel.getClockList(deviceId)
        }
    }

    /**
     * Each row gets one right-side delete item, 114dp wide and full height.
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
        val width = ConvertUtils.dp2px(114f)
        val deleteItem = SwipeMenuItem(this)
            .setBackground(R.drawable.menu_delete_corners_12)
            .setText(R.string.delete)
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        rightMenu.addMenuItem(deleteItem)
    }

    private val mMenuItemClickListener =
        OnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu()
            val direction = menuBridge.direction
            // The menu is closed first; only a right-direction menu deletes the clock at that
            // position.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                mViewModel.delClock(position)
            }
        }

    /**
     * Builds the action label. The first non-empty match among scene, massage and heat lists picks
     * the prefix, unless mode already starts with one of the three labels, in which case colons
     * become dashes instead. Example: "按摩模式:x" gives "按摩模式-x"; a mode matching no list gives
     * itself unchanged.
     */
    fun setAction(mode: String,devType:String?):String {
        var sceneAction: String
        // The comparison is case-sensitive, and a null devType falls through to the y lists.
        if (devType.equals("TYSmartBed_zb",false))
        sceneAction  = Constant.listActionBedstead.filter { mode.contains(it) }.joinToString()
        else  sceneAction  = Constant.yListActionBedstead.filter { mode.contains(it) }.joinToString()
        var massageAction = ""
        if (devType.equals("TYSmartBed_zb",false))
        massageAction = Constant.listActionMattressd.filter { mode.contains(it) }.joinToString()
        else massageAction = Constant.yMassageMode.filter { mode.contains(it) }.joinToString()
        // The heat list is the same for every device type.
        var heatAction= Constant.listActionOpthot.filter { mode.contains(it) }.joinToString()
        val stringBuilder= StringBuilder()
        val desc=
        when {
            sceneAction.isNotEmpty() -> {
                "情景模式-"
            }
            massageAction.isNotEmpty() -> {
                "按摩模式-"
            }
            heatAction.isNotEmpty() -> {
                "温热理疗-"
            }
            else -> {
                ""
            }
        }
        if (mode.startsWith("按摩模式")||mode.startsWith("情景模式")||mode.startsWith("温热理疗")){
            stringBuilder.append(mode.replace(":","-"))
        }else{
            stringBuilder.append(desc)
            stringBuilder.append(mode)
        }
        return stringBuilder.toString()
    }

    /**
     * 去编辑定时
     */
    fun toEditTimer(clockBean: BedClockBean?) {
        // Extras use the same keys this screen reads, so the edit screen gets the same three beans
        // plus the chosen clock.
        ARouter.getInstance().build("/device/bea_timer_edit")
            .withSerializable("deviceRoughBean", deviceRoughBean)
            .withSerializable("clockBean", clockBean)
            .withSerializable("leftDeviceRoughBean", leftDeviceRoughBean)
            .withSerializable("rightDeviceRoughBean", rightDeviceRoughBean)
            .navigation(this, TIMER_EDIT_REQUEST_CODE)
    }

    /**
     * Bound to the layout as its click handler and also used by the toolbar icon.
     */
    inner class ViewClick {
        fun addColckCommand() {
            toEditTimer(null)

        }
    }

    /**
     * Observes nothing; the list refreshes only through the adapter and onActivityResult.
     */
    override fun createObserver() {
    }

}
