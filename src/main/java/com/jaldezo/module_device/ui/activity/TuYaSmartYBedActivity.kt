/*
 * Runs the control screen for one smart bed, picked by the routed deviceId and devType. It turns
 * LiveData from TuYaSmartYBedViewModel into view state, and it turns taps into controlDevice or
 * controlYDevice commands. Setup in initView starts a coroutine on GlobalDataManager.homeDataFlow
 * that passes the matching device to handleDeviceChange; the first non-null device runs initMQ and
 * initBedData once, guarded by initBed. initBedData links the two left/right RadioGroups and
 * checks the right side, and checkInit then fills the three BedItemAdapter lists and attaches item
 * listeners. Observers in createObserver keep the back, leg, heating-zone countdown, mattress,
 * scene and relax widgets matched to the side read by getCurrentDirection.
 */
package com.jaldezo.module_device.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.DeviceCodeUtils
import com.jaldezo.model_base.bean.BedClickBean
import com.jaldezo.model_base.bean.BedExecBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.SmartBedBean
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.CircularSwitchButton
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFragmentTuyaSmartYBedBinding
import com.jaldezo.module_device.model.TuYaSmartYBedViewModel
import com.jaldezo.module_device.util.SmartBedDataManager
import com.jaldezo.module_device.view.BedModeDialog
import com.jaldezo.module_device.view.BedOneRelaxDialog

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import unnamed.BedItemAdapter

class TuYaSmartYBedActivity : BaseActivity<TuYaSmartYBedViewModel, DeviceFragmentTuyaSmartYBedBinding>() {
    fun getOldDeviceRoughBean(): DeviceRoughBean? {
        return oldDeviceRoughBean
    }

    fun setOldDeviceRoughBean(oldDeviceRoughBean: DeviceRoughBean?) {
        this.oldDeviceRoughBean = oldDeviceRoughBean
    }

    @JvmField
    @Autowired
    var deviceId: String? = null

    /**
     * Compared against literal type strings throughout the screen. Each branch below picks layout,
     * drawables and command codes by exact string equality, so a type string that matches none of
     * them falls into the generic else paths.
     */
    @JvmField
    @Autowired
    var devType: String? = null

    /**
     * Bed-frame scene list. It is created empty in initRecleView and filled by initAdapters. Its
     * choice flags are driven by sceneLeftSelect or sceneRightSelect, depending on the checked
     * side.
     */
    private var bedsteadItemAdapter: BedItemAdapter?= null
    /**
     * Massage-mattress list. Its choice flags follow mattressLeftSelect or mattressRightSelect for
     * the checked side, and a tap on the already chosen item sends a stop command instead of a
     * mode.
     */
    var mattresstemAdapter: BedItemAdapter ?= null
    /**
     * One-click relax list. Its selection comes from the single oneClickRelaxSelect value, so
     * unlike the other two lists it does not change when the side changes.
     */
    var oneClickRelaxItemAdapter: BedItemAdapter?= null
    private var deviceRoughBean: DeviceRoughBean? = null
    /**
     * After handleDeviceChange runs, both fields refer to the same Gson deep copy of the device.
     * Both are reassigned together on every emission from the home data flow.
     */
    private var oldDeviceRoughBean: DeviceRoughBean? = null

    /**
     * Set on the first non-null device so that view-model setup, MQ init and listener wiring in
     * handleDeviceChange run only once per activity instance, even though the flow keeps emitting.
     */
    private var initBed: Boolean = false
    /**
     * Indexed by the numeric value of relaxMode in oneRelaxRstDlg, so the order must match indices
     * 0, 1 and 2 as relaxShow also reads them.
     */
    private val relaxModeTypes = listOf("零压摇篮", "海韵波浪", "腰部舒缓")
    /**
     * Holds the current relax mode as a string. The oneClickRelaxSelect observer sets it to the
     * selected index, an item tap sets it from DeviceCodeUtils.getRelaxMode, and a stop tap resets
     * it to empty. relaxShow, oneRelaxRstDlg and restartBedMode all read it.
     */
    private var relaxMode = ""
    private var liveData: LiveData<DeviceRoughBean>? = null
    private var timerJob: Job? = null
    /**
     * Holds the home-data collector. getDatabaseBean replaces it, and onDestroy cancels it,
     * because its scope is not tied to the activity lifecycle.
     */
    private var dataJob: Job? = null
    /**
     * Built in initBedData. Each listener detaches the other group's listener while it mirrors the
     * check, so that the two groups never re-trigger each other.
     */
    var bedGroupListener: RadioGroup.OnCheckedChangeListener? = null
    var detectionGroupListener: RadioGroup.OnCheckedChangeListener? = null
    /**
     * Last target time seen for each heating zone (one to four), with 0 meaning none seen yet. The
     * matching TarTime observer compares a new value against it to decide whether a running
     * countdown must be restarted.
     */
    private var oneTargetTime = 0
    private var twoTargetTime = 0
    private var threeTargetTime = 0
    private var fourTargetTime = 0

    override fun layoutId(): Int {
        return R.layout.device_fragment_tuya_smart_y_bed
    }

    fun getBedsteadItemAdapter(): BedItemAdapter? {
        return bedsteadItemAdapter
    }

    fun setBedsteadItemAdapter(bedsteadItemAdapter: BedItemAdapter?) {
        this.bedsteadItemAdapter = bedsteadItemAdapter
    }

    /**
     * BET_WHOLE is sent as the "type" extra of the whole-bed heating setting page; the IV_ keys
     * select the action in setupBedControlClickListener.
     */
    companion object {
        // 标识常量

        const val BET_WHOLE = 0  // 整床
        const val BTN_LEFT = 1   // 左半部
        const val BTN_RIGHT = 2  // 右半部

        // UI 元素标识
        private const val IV_BACK_UP = "ivBackUp"
        private const val IV_BACK_DOWN = "ivBackDown"
        private const val IV_LEG_UP = "ivLegUp"
        private const val IV_LEG_DOWN = "ivLegDown"
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm=mViewModel
        mDatabind.click=ViewClick()
        // toString() on a null Autowired value gives the text "null", not null, so the view model
        // always receives a non-null string.
        mViewModel.deviceId=deviceId.toString()
        mViewModel.devType=devType.toString()
        // Starts the home-data collector before the views are configured. Any device it delivers
        // goes through handleDeviceChange, which then needs the toolbar and the other views from
        // the layout.
        getDatabaseBean()
        initView()
        initRecleView()
        setupStickyListener()
        mViewModel.getBedDeviceList()
        // isZhuliBed and isYiTiBed both set iv_bed_all, so the image left after these calls is the
        // one isYiTiBed chooses. It is set again when a side is checked in updateLeftDirectionUI
        // or updateRightDirectionUI.
        isZhuliBed()
        isYiTiBed()
        isYiTiAndYBed()
    }

    /**
     * 取消定时任务
     */
    override fun onDestroy() {
        super.onDestroy()
        timerJob?.cancel()
        // The collector runs in a bare CoroutineScope on the main dispatcher, so without this
        // cancel it would keep calling findViewById on a destroyed activity for every home-data
        // emission.
        dataJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
    }
    /**
     * 主力省美那个床
     */
    private fun isZhuliBed()
    {
        // Only this type shows the assisted-mode group, whose gear buttons are enabled or disabled
        // by the bedIsZhuliModeConnect observer.
        if ("TYSmartBedLove_zb".equals(devType)){
            findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.bed_choose_right)
            findViewById<ConstraintLayout>(R.id.smart_bed_assisted_mode_group).visibility = View.VISIBLE
        }else{
            findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.y_bed_choose_right)
            findViewById<ConstraintLayout>(R.id.smart_bed_assisted_mode_group).visibility = View.GONE
        }
    }

    /**
     * 一键放松区域的显示
     */
    private fun isYiTiAndYBed()
    {
        // The one-click relax area is shown only for the two Ralvenia types; every other type
        // hides it.
        if ("TYSmartBedRalvenia_zb".equals(devType) || "TYSmartBedYRalvenia_zb".equals(devType)){
            findViewById<ConstraintLayout>(R.id.one_relax).visibility = View.VISIBLE
        }else{
            findViewById<ConstraintLayout>(R.id.one_relax).visibility = View.GONE
        }
    }
    /**
     * 一体省美那个床
     */
    private fun isYiTiBed()
    {
        // Only the Ralvenia type gets the non-Y bed drawable; every other type, including the two
        // that isZhuliBed may have just set, gets the Y drawable.
        if ("TYSmartBedRalvenia_zb".equals(devType)){
            findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.bed_choose_right)
        }else{
            findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.y_bed_choose_right)
        }
    }



    private fun setupStickyListener() {
        // currentView is null when nothing is stuck to the top. The identity check with === means
        // the highlight colour is applied only when the side selector itself is the stuck view.
        findViewById<ConsecutiveScrollerLayout>(R.id.scrollerLayout).setOnStickyChangeListener { lastView, currentView ->
            if (currentView == null) {
                //不是吸顶的情况下
                findViewById<LinearLayout>(R.id.ll_radiogroup).setBackgroundColor(getColor(R.color.transparent))
            } else {
                //吸顶的情况下
                if (currentView === findViewById<LinearLayout>(R.id.ll_radiogroup)) {
                    findViewById<LinearLayout>(R.id.ll_radiogroup).setBackgroundColor(getColor(R.color.color_e2eaf3))
                }
            }
        }
    }

    /**
     * Creates all three adapters with empty lists; initAdapters fills them later through setList.
     * The item decorations are added once here, so a second call would stack extra spacing on each
     * list.
     */
    private fun initRecleView() {
        //床架list的初始化 mattresstem_item_layout
        bedsteadItemAdapter = BedItemAdapter(ArrayList(),false)
        findViewById<RecyclerView>(R.id.bedstead_recyclerView).adapter = bedsteadItemAdapter
        // 30 dp converted to pixels for the current screen density; this is the gap for the
        // three-column spacing decoration shared by all three lists.
        val textViewSpaneWidth = ConvertUtils.dp2px(30f)
        findViewById<RecyclerView>(R.id.bedstead_recyclerView).addItemDecoration(GridSpacingItemDecoration(3, textViewSpaneWidth, false))

        //床垫list的初始化 mattresstem_item_layout
        mattresstemAdapter = BedItemAdapter(ArrayList(),true)
        findViewById<RecyclerView>(R.id.mattress_recyclerView).adapter = mattresstemAdapter


        //一键放松的list的初始化 mattresstem_item_layout
        oneClickRelaxItemAdapter = BedItemAdapter(ArrayList(),true)
        findViewById<RecyclerView>(R.id.one_click_recyclerView).adapter = oneClickRelaxItemAdapter
        findViewById<RecyclerView>(R.id.one_click_recyclerView).addItemDecoration(GridSpacingItemDecoration(3, textViewSpaneWidth, false))
        findViewById<RecyclerView>(R.id.mattress_recyclerView).addItemDecoration(GridSpacingItemDecoration(3, textViewSpaneWidth, false))
    }


    /**
     * The devType check runs when observers are registered, so the gear-control observer exists
     * only for the TYSmartBedLove_zb type.
     */
    override fun createObserver() {
        //主力省美那个床注册
        if ("TYSmartBedLove_zb".equals(devType)){
            // true enables the gear area: it hides the not-connected text, shows the power button,
            // swaps in the active drawables and makes plus and minus clickable. false reverses
            // every one of these.
            mViewModel.bedIsZhuliModeConnect.observe(this,{
                if (it){
                    findViewById<TextView>(R.id.tv_no_connect_text).visibility = View.GONE
                    findViewById<TextView>(R.id.gear_text).setTextColor(getColor(R.color.device_color_1D2129))
                    findViewById<ImageView>(R.id.iv_open_state).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_subtract_gear).setBackgroundResource(R.drawable.zhuli_bed_subtract_bg)
                    findViewById<ImageView>(R.id.iv_add_gear).setBackgroundResource(R.drawable.zhuli_bed_add_bg)
                    findViewById<ImageView>(R.id.iv_subtract_gear).isClickable=true
                    findViewById<ImageView>(R.id.iv_add_gear).isClickable=true
                }else{
                    findViewById<TextView>(R.id.tv_no_connect_text).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.gear_text).setTextColor(getColor(R.color.color_c9cdd4))
                    findViewById<ImageView>(R.id.iv_open_state).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_subtract_gear).setBackgroundResource(R.drawable.jian3)
                    findViewById<ImageView>(R.id.iv_add_gear).setBackgroundResource(R.drawable.jia3)
                    findViewById<ImageView>(R.id.iv_subtract_gear).isClickable=false
                    findViewById<ImageView>(R.id.iv_add_gear).isClickable=false
                }
            })
        }
        // Only TYSmartBedY_zb takes its status here: the status of the first device in the list is
        // handed to setStatus, and an empty or null list is ignored.
        mViewModel.deviceList.observe(this, Observer {
            //一体床y床注册
            if("TYSmartBedY_zb".equals(devType)){
                if (it ==null|| it.isEmpty()) return@Observer
                if (it!=null&&it[0].status!=null){
                    setStatus(it[0].status)
                }
            } else if ("TYSmartBedLove_zb".equals(devType)){
            }
        })
        //数据页面监听接口
        mViewModel.dataBaseReListener.observe(this, Observer {
            // Restarts the home-data collector. getDatabaseBean cancels the old job first, so only
            // one collector stays active.
            getDatabaseBean()
        })

        // The heating button follows the value. The whole or split controls appear only for the
        // four multi-zone types with more than one heating MCU; for example, with mcuHotNum 1 the
        // else branch hides all of them.
        mViewModel.optHotValue.observe(this, Observer {
            findViewById<ImageButton>(R.id.cb_opt_hot).setSelected(mViewModel.optHotValue.value==true)
            //整床一键舒睡半床加热且属于同一配网单位
            if (it&&("TYSmartBedAgY_zb".equals(devType)||"TYSmartBedLove_zb".equals(devType)||"TYSmartBedRalvenia_zb".equals(devType)||"TYSmartBedYRalvenia_zb".equals(devType))&&(mViewModel.mcuHotNum>1)){
                // showHotControl returns true only for roles 0, 1 and 2, so the radio buttons and
                // setting links are synced to bedSpilt only for those users. The bed part layout
                // is still shown to other users.
                if (showHotControl(true)) {
                    // bedSpilt 1 means whole-bed heating with a single setting link; any other
                    // value shows the separate left and right links.
                    if (mViewModel.bedSpilt.value==1) {
                        findViewById<RadioButton>(R.id.bed_whole_hot_rb).isChecked = true
                        findViewById<RadioButton>(R.id.bed_separate_hot_rb).isChecked = false

                        findViewById<TextView>(R.id.bed_right_set).visibility =
                            View.GONE
                        findViewById<TextView>(R.id.bed_left_set).visibility =
                            View.GONE
                        findViewById<TextView>(R.id.bed_whole_set).visibility =
                            View.VISIBLE
                    } else {
                        findViewById<RadioButton>(R.id.bed_whole_hot_rb).isChecked = false
                        findViewById<RadioButton>(R.id.bed_separate_hot_rb).isChecked = true
                        findViewById<TextView>(R.id.bed_right_set).visibility =
                            View.VISIBLE
                        findViewById<TextView>(R.id.bed_left_set).visibility =
                            View.VISIBLE
                        findViewById<TextView>(R.id.bed_whole_set).visibility =
                            View.GONE
                    }
                }
            }else {
                // This runs when heating is off, when the type is not one of the four, or when
                // there is at most one heating MCU, and it hides the whole heating-part block.
                showHotControl(false)
            }
        })
        //整床半床状态监听
        mViewModel.bedSpilt.observe(this, Observer {
            // Applies the same whole or split mapping as the optHotValue observer, but only while
            // heating is on, and without the role check.
            if (mViewModel.optHotValue.value==true){
                if (it==1) {
                    findViewById<RadioButton>(R.id.bed_whole_hot_rb).isChecked = true
                    findViewById<RadioButton>(R.id.bed_separate_hot_rb).isChecked = false
                    findViewById<TextView>(R.id.bed_right_set).visibility = View.GONE
                    findViewById<TextView>(R.id.bed_left_set).visibility = View.GONE
                    findViewById<TextView>(R.id.bed_whole_set).visibility = View.VISIBLE
                }else {
                    findViewById<RadioButton>(R.id.bed_whole_hot_rb).isChecked = false
                    findViewById<RadioButton>(R.id.bed_separate_hot_rb).isChecked = true
                    findViewById<TextView>(R.id.bed_right_set).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.bed_left_set).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.bed_whole_set).visibility = View.GONE
                }
            }
        })
        // Zone 1 controls the right_top views. The countdown starts only when the zone is on, some
        // time remains, and the switch is not already running, so repeated true emissions do not
        // restart it.
        mViewModel.optHotOne.observe(this, Observer {
            findViewById<View>(R.id.right_top_view).setSelected( it)
            val oneRemainingTime = mViewModel.oneRemainingTime.value
            if (oneRemainingTime != 0 && it) {
                val optHotOne = it
                if (optHotOne&&!findViewById<CircularSwitchButton>(R.id.right_top_switch_view).isOpen){
                    // The view model holds times in seconds, and the switch takes milliseconds.
                    // For example, a target of 1200 s with 300 s remaining gives a total of
                    // 1,200,000 ms and a remaining time of 300,000 ms.
                    findViewById<CircularSwitchButton>(R.id.right_top_switch_view).setTotalTime(
                        (mViewModel.oneTarTime.value ?: 0) * 1000L
                    )
                    findViewById<CircularSwitchButton>(R.id.right_top_switch_view).setRemainingTime((mViewModel.oneRemainingTime.value ?: 0) * 1000L)
                    findViewById<CircularSwitchButton>(R.id.right_top_switch_view).start()
                }
            } else {
                findViewById<CircularSwitchButton>(R.id.right_top_switch_view).stop()
            }
        })
        //累计时间会影响流程
        mViewModel.oneTarTime.observe(this, Observer {
            // Seeds the stored target from the first value, so the first emission never counts as
            // a change and never restarts the countdown.
            if (oneTargetTime == 0) {
                oneTargetTime= it!!
            }
            // For example, a stored target of 600 and a new value of 1200 while the switch is open
            // gives a stop, then a total of 1,200,000 ms, the current remaining time, and a start.
            if (oneTargetTime != it && findViewById<CircularSwitchButton>(R.id.right_top_switch_view).isOpen) {
                findViewById<CircularSwitchButton>(R.id.right_top_switch_view).stop()
                findViewById<CircularSwitchButton>(R.id.right_top_switch_view).setTotalTime(
                    (mViewModel.oneTarTime.value ?: 0) * 1000L
                )
                findViewById<CircularSwitchButton>(R.id.right_top_switch_view).setRemainingTime((mViewModel.oneRemainingTime.value ?: 0) * 1000L)
                findViewById<CircularSwitchButton>(R.id.right_top_switch_view).start()
            }
            oneTargetTime = it!!
        })
        // Zone 2 controls the right_bottom views, with the same start and stop rules as zone 1.
        mViewModel.optHotTwo.observe(this, Observer {
            findViewById<View>(R.id.right_bottom_view).setSelected( it)
            val value = mViewModel.twoRemainingTime.value!!
            if (value != 0 && it) {
                val optHotTwo = it
                if (optHotTwo&&!findViewById<CircularSwitchButton>(R.id.right_bottom_switch_view).isOpen){
                    findViewById<CircularSwitchButton>(R.id.right_bottom_switch_view).setTotalTime(
                        (mViewModel.twoTarTime.value ?: 0) * 1000L
                    )
                    findViewById<CircularSwitchButton>(R.id.right_bottom_switch_view).setRemainingTime((mViewModel.twoRemainingTime.value ?: 0) * 1000L)
                    findViewById<CircularSwitchButton>(R.id.right_bottom_switch_view).start()
                }
            } else {
                findViewById<CircularSwitchButton>(R.id.right_bottom_switch_view).stop()
            }
        })
        mViewModel.twoTarTime.observe(this, Observer {
            if (twoTargetTime == 0) {
                twoTargetTime= it!!
            }
            if (twoTargetTime != it && findViewById<CircularSwitchButton>(R.id.right_bottom_switch_view).isOpen) {
                findViewById<CircularSwitchButton>(R.id.right_bottom_switch_view).stop()
                findViewById<CircularSwitchButton>(R.id.right_bottom_switch_view).setTotalTime(
                    (mViewModel.twoTarTime.value ?: 0) * 1000L
                )
                findViewById<CircularSwitchButton>(R.id.right_bottom_switch_view).setRemainingTime((mViewModel.twoRemainingTime.value ?: 0) * 1000L)
                findViewById<CircularSwitchButton>(R.id.right_bottom_switch_view).start()
            }
            twoTargetTime = it!!
        })
        // Zone 3 controls the left_top views.
        mViewModel.optHotThree.observe(this, Observer {
            findViewById<View>(R.id.left_top_view).setSelected( it)
            val value = mViewModel.threeRemainingTime.value
            if (value != 0 && it) {
                val optHotThree = it
                if (optHotThree&&!findViewById<CircularSwitchButton>(R.id.left_top_switch_view).isOpen){
                    findViewById<CircularSwitchButton>(R.id.left_top_switch_view).setTotalTime(
                        (mViewModel.threeTarTime.value ?: 0) * 1000L
                    )
                    findViewById<CircularSwitchButton>(
                        R.id.left_top_switch_view
                    ).setRemainingTime((mViewModel.threeRemainingTime.value ?: 0) * 1000L)
                    findViewById<CircularSwitchButton>(R.id.left_top_switch_view).start()
                }
            } else {
                findViewById<CircularSwitchButton>(R.id.left_top_switch_view).stop()
            }
        })
        mViewModel.threeTarTime.observe(this, Observer {
            if (threeTargetTime == 0) {
                threeTargetTime= it!!
            }
            if (threeTargetTime != it && findViewById<CircularSwitchButton>(R.id.left_top_switch_view).isOpen) {
                findViewById<CircularSwitchButton>(R.id.left_top_switch_view).stop()
                findViewById<CircularSwitchButton>(R.id.left_top_switch_view).setTotalTime(
                    (mViewModel.threeTarTime.value ?: 0) * 1000L
                )
                findViewById<CircularSwitchButton>(
                    R.id.left_top_switch_view
                ).setRemainingTime((mViewModel.threeRemainingTime.value ?: 0) * 1000L)
                findViewById<CircularSwitchButton>(R.id.left_top_switch_view).start()
            }
            threeTargetTime = it!!
        })
        // Zone 4 controls the left_bottom views.
        mViewModel.optHotFour.observe(this, Observer {
            findViewById<View>(R.id.left_bottom_view).setSelected( it)
            val value = mViewModel.fourRemainingTime.value
            if (value != 0 && it) {
                val optHotFour = it
                if (optHotFour&&!findViewById<CircularSwitchButton>(R.id.left_bottom_switch_view).isOpen){
                    findViewById<CircularSwitchButton>(R.id.left_bottom_switch_view).setTotalTime(
                        (mViewModel.fourTarTime.value ?: 0) * 1000L
                    )
                    findViewById<CircularSwitchButton>(
                        R.id.left_bottom_switch_view
                    ).setRemainingTime((mViewModel.fourRemainingTime.value ?: 0) * 1000L)
                    findViewById<CircularSwitchButton>(R.id.left_bottom_switch_view).start()
                }
            } else {
                findViewById<CircularSwitchButton>(R.id.left_bottom_switch_view).stop()
            }
        })
        mViewModel.fourTarTime.observe(this, Observer {
            if (fourTargetTime == 0) {
                fourTargetTime= it!!
            }
            if (fourTargetTime != it && findViewById<CircularSwitchButton>(R.id.left_bottom_switch_view).isOpen) {
                findViewById<CircularSwitchButton>(R.id.left_bottom_switch_view).stop()
                findViewById<CircularSwitchButton>(R.id.left_bottom_switch_view).setTotalTime(
                    (mViewModel.fourTarTime.value ?: 0) * 1000L
                )
                findViewById<CircularSwitchButton>(
                    R.id.left_bottom_switch_view
                ).setRemainingTime((mViewModel.fourRemainingTime.value ?: 0) * 1000L)
                findViewById<CircularSwitchButton>(R.id.left_bottom_switch_view).start()
            }
            fourTargetTime = it!!
        })

        //进入应用程序默认的展现
        mViewModel.leftBedBackUp.observe(this, Observer {
            //主力省美床
            if ("TYSmartBedLove_zb".equals(devType)) {
                // The Love type uses only the left back values: this observer updates the buttons
                // whichever side is checked, and the right back observers ignore that type.
                if (it) {
                    setViewSelectTrueAndFalse(
                        findViewById<ImageView>(R.id.iv_back_up),
                        findViewById<ImageView>(R.id.iv_back_down)
                    )
                } else {
                    setViewSelectFalse(findViewById<ImageView>(R.id.iv_back_up))
                }
            } else {
                // For other types, a left value changes the shared back buttons only while the
                // left side is shown; updateLeftDirectionUI applies it later when the user
                // switches sides.
                if ("L".equals(getCurrentDirection())) {
                    if (it) {
                        setViewSelectTrueAndFalse(
                            findViewById<ImageView>(R.id.iv_back_up),
                            findViewById<ImageView>(R.id.iv_back_down)
                        )
                    } else {
                        setViewSelectFalse(findViewById<ImageView>(R.id.iv_back_up))
                    }
                }
            }
        })
        // Mirrors the left observer for the right side; the Love type returns early, because its
        // back state comes only from the left values.
        mViewModel.rightBedBackUp.observe(this,  Observer {
            //主力省美床
            if ("TYSmartBedLove_zb".equals(devType)) {
                return@Observer
            } else {
                if ("R".equals(getCurrentDirection())) {
                    if (it) {
                        setViewSelectTrueAndFalse(
                            findViewById<ImageView>(R.id.iv_back_up),
                            findViewById<ImageView>(R.id.iv_back_down)
                        )
                    } else {
                        setViewSelectFalse(findViewById<ImageView>(R.id.iv_back_up))
                    }
                }
            }
        })
        mViewModel.leftBedBackDown.observe(this, Observer {
            //主力省美床
            if ("TYSmartBedLove_zb".equals(devType)) {
                if (it) {
                    setViewSelectTrueAndFalse(
                        findViewById<ImageView>(R.id.iv_back_down),
                        findViewById<ImageView>(R.id.iv_back_up)
                    )
                } else {
                    setViewSelectFalse(findViewById<ImageView>(R.id.iv_back_down))
                }
            } else {
                if ("L".equals(getCurrentDirection())) {
                    if (it) {
                        setViewSelectTrueAndFalse(
                            findViewById<ImageView>(R.id.iv_back_down),
                            findViewById<ImageView>(R.id.iv_back_up)
                        )
                    } else {
                        setViewSelectFalse(findViewById<ImageView>(R.id.iv_back_down))
                    }
                }
            }
        })
        mViewModel.rightBedBackDown.observe(this, Observer {
            //主力省美床
            if ("TYSmartBedLove_zb".equals(devType)) {
                return@Observer
            } else {
                if ("R".equals(getCurrentDirection())) {
                    if (it) {
                        setViewSelectTrueAndFalse(
                            findViewById<ImageView>(R.id.iv_back_down),
                            findViewById<ImageView>(R.id.iv_back_up)
                        )
                    } else {
                        setViewSelectFalse(findViewById<ImageView>(R.id.iv_back_down))
                    }
                }
            }
        })
        // The leg buttons are not gated by side: the left leg values drive them on both sides, and
        // updateCommonControls also reads them.
        mViewModel.leftBedLegUp.observe(this, Observer {
            if (it) {
                setViewSelectTrueAndFalse(
                    findViewById<ImageView>(R.id.iv_leg_up),
                    findViewById<ImageView>(R.id.iv_leg_down)
                )
            } else {
                setViewSelectFalse(findViewById<ImageView>(R.id.iv_leg_up))
            }
        })

        // Highlights leg-down and clears leg-up, so at most one leg direction button is selected.
        mViewModel.leftBedLegDown.observe(this, Observer {
            if (it) {
                setViewSelectTrueAndFalse(
                    findViewById<ImageView>(R.id.iv_leg_down),
                    findViewById<ImageView>(R.id.iv_leg_up)
                )
            } else {
                setViewSelectFalse(findViewById<ImageView>(R.id.iv_leg_down))
            }
        })


        // The value is an index into the mattress list for the left side. A negative value, such
        // as the -1 from indexOf in setStatus, clears every choice.
        mViewModel.mattressLeftSelect.observe(this, Observer {
            KLog.d("integerinteger",it)
            try {
                // While the right side is shown, a left value is only kept in the view model;
                // updateLeftDirectionUI reapplies it when the user switches sides.
                if ("L".equals(getCurrentDirection())) {
                    if (it>=0){
                        mattresstemAdapter?.data?.forEach { bean ->
                            bean.choice = false
                        }
                        // An index beyond the list throws here. The catch below logs the
                        // exception, so the adapter is left with all choices cleared and is not
                        // refreshed.
                        val bean: BedClickBean? = mattresstemAdapter?.data?.get(it)
                        bean?.choice = true
                        mattresstemAdapter?.notifyDataSetChanged()
                    }else{
                        mattresstemAdapter?.data?.forEach { bean ->
                            bean.choice = false
                        }
                        mattresstemAdapter?.notifyDataSetChanged()
                    }
                }
            } catch (e: java.lang.Exception) {
                KLog.d("ddddddddddd", e.message)
            }

        })
        // Same rules as the mattress observer, applied to the bed-frame scene list for the left
        // side.
        mViewModel.sceneLeftSelect.observe(this, Observer {
            try {
                if ("L".equals(getCurrentDirection())) {
                    if (it>=0){
                        bedsteadItemAdapter?.data?.forEach { bean ->
                            bean.choice = false
                        }
                        val bean: BedClickBean? = bedsteadItemAdapter?.data?.get(it)
                        bean?.choice = true
                        bedsteadItemAdapter?.notifyDataSetChanged()
                    }else{
                        bedsteadItemAdapter?.data?.forEach { bean ->
                            bean.choice = false
                        }
                        bedsteadItemAdapter?.notifyDataSetChanged()
                    }
                }
            } catch (e: java.lang.Exception) {
                KLog.d("ddddddddddd", e.message)
            }
        })

        // Right-side mirror of mattressLeftSelect: it changes the list only while the right side
        // is checked.
        mViewModel.mattressRightSelect.observe(this,  Observer {
            try {
                if ("R".equals(getCurrentDirection())) {
                    if (it>=0){
                        mattresstemAdapter?.data?.forEach { bean ->
                            bean.choice = false
                        }
                        val bean: BedClickBean? = mattresstemAdapter?.data?.get(it)
                        bean?.choice = true
                        mattresstemAdapter?.notifyDataSetChanged()
                    }else{
                        mattresstemAdapter?.data?.forEach { bean ->
                            bean.choice = false
                        }
                        mattresstemAdapter?.notifyDataSetChanged()
                    }
                }
            } catch (e: java.lang.Exception) {
                KLog.d("ddddddddddd", e.message)
            }
        })

        // Right-side mirror of sceneLeftSelect for the bed-frame scene list.
        mViewModel.sceneRightSelect.observe(this, Observer {
            try {
                if ("R".equals(getCurrentDirection())) {
                    if (it>=0){
                        bedsteadItemAdapter?.data?.forEach { bean ->
                            bean.choice = false
                        }
                        val bean: BedClickBean? = bedsteadItemAdapter?.data?.get(it)
                        bean?.choice = true
                        bedsteadItemAdapter?.notifyDataSetChanged()
                    }else{
                        bedsteadItemAdapter?.data?.forEach { bean ->
                            bean.choice = false
                        }
                        bedsteadItemAdapter?.notifyDataSetChanged()
                    }
                }
            } catch (e: java.lang.Exception) {
                KLog.d("ddddddddddd", e.message)
            }
        })
        mViewModel.relaxStatus.observe(this, Observer {

        })
        //一键放松
        mViewModel.oneClickRelaxSelect.observe(this,  Observer {
            // The relax selection is shared by both sides, so this observer has no side check.
            KLog.d("oneClickRelaxSelect",it)
            // Removes the seek bar thumb, leaving a plain progress track driven by relaxTime and
            // relaxRunTime.
            findViewById<AppCompatSeekBar>(R.id.seek_bar).setThumb(null)
            findViewById<AppCompatSeekBar>(R.id.seek_bar).setThumbOffset(0)
            try {
                if (it >= 0) {
                    oneClickRelaxItemAdapter?.data?.forEach { bean ->
                        bean.choice = false
                    }
                    val bean: BedClickBean? = oneClickRelaxItemAdapter?.data?.get(it)
                    bean?.choice = true
                } else {
                    oneClickRelaxItemAdapter?.data?.forEach { bean ->
                        bean.choice = false
                    }
                }
                // Must be set before relaxShow, which picks its step labels from relaxMode. A
                // negative index stores "-1", which relaxShow treats like any other unmatched
                // mode.
                relaxMode = it.toString()
                oneClickRelaxItemAdapter?.notifyDataSetChanged()
                relaxShow(it)
            } catch (e: java.lang.Exception) {
                KLog.d("ddddddddddd", e.message)
            }
        })
        // The seek bar maximum is the total relax time, and relaxRunTime moves the progress along
        // that range.
        mViewModel.relaxTime.observe(this, Observer {
            try {
                findViewById<AppCompatSeekBar>(R.id.seek_bar).max=it
            } catch (e: java.lang.Exception) {
                KLog.d("ddddddddddd", e.message)
            }
        })
        mViewModel.relaxRunTime.observe(this,  Observer {
            KLog.d("relaxRunTime",it)
            try {
                findViewById<AppCompatSeekBar>(R.id.seek_bar).progress=it
            } catch (e: java.lang.Exception) {
                KLog.d("ddddddddddd", e.message)
            }
        })

    }

    /**
     * The steps panel is shown for any non-negative selection. The label pair comes from
     * relaxMode: "0" and "1" have their own pairs, and every other value, including "2", "-1" and
     * empty, takes the last pair.
     */
    private fun relaxShow(relaxStatus:Int)
    {
        if (relaxStatus >= 0) {
            findViewById<ConstraintLayout>(R.id.one_relax_steps).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.one_relax_steps).visibility = View.GONE
        }
        if (relaxMode.equals("0")){
            findViewById<TextView>(R.id.step1_text).text = "零压"
            findViewById<TextView>(R.id.step2_text).text="摇篮"
        }else if(relaxMode.equals("1"))
        {
            findViewById<TextView>(R.id.step1_text).text = "零压"
            findViewById<TextView>(R.id.step2_text).text="波浪"
        }else
        {
            findViewById<TextView>(R.id.step1_text).text = "减压"
            findViewById<TextView>(R.id.step2_text).text="舒缓"
        }

    }

    //一体bedy床的状态。
    private fun setStatus(statusCommonBeans: List<DeviceRoughBean.StatusBean?>?) {
        // Walks the status list of the first device for TYSmartBedY_zb and skips entries with a
        // blank code. Only three codes are handled: opt_hot, op_massage1 and op_massage2.
        if (statusCommonBeans != null && statusCommonBeans.size > 0) {
            for (bean in statusCommonBeans) {
                val code = bean!!.code
                if (TextUtils.isEmpty(code)) continue
                if ("opt_hot" == bean.code) {
                    try {
                        // Boolean.parseBoolean returns false for any text other than "true"
                        // (ignoring case), including null, so this line does not throw on odd
                        // values.
                        mViewModel.optHotValue.value =java.lang.Boolean.parseBoolean(bean!!.value)
                    } catch (e: java.lang.Exception) {
                        KLog.d("dddddddddddddd", "类型异常")
                    }
                } else if ("op_massage1" == code) {
                    val value = bean!!.value
                    // The raw status value is mapped to a model by
                    // DeviceCodeUtils.getMattressModel, and its position in mattressSort becomes
                    // the list index; a model not in mattressSort yields -1, which clears the
                    // selection.
                    val bedY1Code = DeviceCodeUtils.getMattressModel(value)
                    // op_massage1 feeds the left mattress selection and op_massage2 feeds the
                    // right one.
                    val index = mViewModel.mattressSort.indexOf(bedY1Code)
                    mViewModel.mattressLeftSelect.value = index
                } else if ("op_massage2" == code) {
                    val value = bean!!.value
                    val bedY2Code = DeviceCodeUtils.getMattressModel(value)
                    val index = mViewModel.mattressSort.indexOf(bedY2Code)
                    mViewModel.mattressRightSelect.value = index
                }
            }
        }
    }

    // Helper functions
    private fun getCurrentDirection(): String {
        // Any id other than radiobutton_left, including -1 when nothing is checked, counts as "R".
        return if (findViewById<RadioGroup>(R.id.radiogroup_bed).checkedRadioButtonId == R.id.radiobutton_left) "L" else "R"
    }



    private fun setViewSelectFalse(vararg views: ImageView) {
        views.forEach { it.setSelected(false) }
    }


    /**
     * Used in pairs such as back-up and back-down, so selecting one direction also clears its
     * opposite.
     */
    private fun setViewSelectTrueAndFalse(selectView: ImageView, unSelectView: ImageView) {
        selectView.setSelected( true)
        unSelectView.setSelected( false)
    }

    /**
     * Restarts the home-data collector; calling it again replaces the job, so only one collector
     * updates the screen.
     */
    private fun getDatabaseBean() {
        // 移除之前的观察者，避免重复观察
        liveData?.let {
            it.removeObservers(this)
            liveData = null  // 清空 liveData 引用
        }
        // 从 DataManager 获取数据
        dataJob?.cancel()
        // Runs on the main dispatcher because handleDeviceChange touches views directly.
        dataJob = CoroutineScope(Dispatchers.Main).launch {
            // Null home data is skipped. Otherwise the first device whose deviceId equals the
            // routed id is forwarded, and null is forwarded when no device matches, which
            // handleDeviceChange ignores.
            GlobalDataManager.homeDataFlow
                .filterNotNull()
                .map { homeData -> homeData.deviceList.firstOrNull { it.deviceId == deviceId } }
                .collect { roughBean ->
                    handleDeviceChange(roughBean)
                }
        }
    }



    // 提取设备变化处理逻辑
    internal fun handleDeviceChange(roughBean: DeviceRoughBean?) {
        // Called for every home-data emission with this device's entry, or with null when the
        // device is absent.
        KLog.d("handleDeviceChange", roughBean)
        roughBean?.let {
            // The Gson round trip builds a separate DeviceRoughBean, so later changes to the
            // shared home-data object do not alter this screen's copy.
            val gson = Gson()
            val jsonString = gson.toJson(it)
            deviceRoughBean = gson.fromJson(jsonString, DeviceRoughBean::class.java)

            oldDeviceRoughBean = deviceRoughBean
            mViewModel.ensureType = deviceRoughBean?.enSureType
            var name= deviceRoughBean?.deviceName
            // The toolbar title is capped at ten characters plus an ellipsis; for example, a
            // 14-character name shows its first 10 characters followed by "...".
            if (name!!.length>10){
                name=name.substring(0,10)+"..."
            }
            findViewById<MyToolbar>(R.id.toolbar).setTitle(name)
            // mcuHotNum is read on every emission, but it reaches the view model only inside the
            // one-time block below, so later changes are only logged.
            val mcuHotNum = deviceRoughBean?.mcuHotNum!!
            KLog.d("mcuHotNum",mcuHotNum)
            // One-time setup. The lifecycle and mcuHotNum are set on the view model before initMQ,
            // and initBedData runs last, because its listeners and getBedExecInfo rely on that
            // state.
            if (initBed==false){
                initBed=true
                //设置生命周期
                mViewModel.lifecycle = lifecycle
                mViewModel.mcuHotNum=deviceRoughBean?.mcuHotNum!!
                mViewModel.initMQ(deviceRoughBean?.deviceId)
                initBedData()
            }
        }
    }

    /**
     * Returns early without a device. Otherwise it builds the two mirrored side listeners, selects
     * the right side, attaches every click listener and, for the four multi-zone types, requests
     * exec info.
     */
    private fun initBedData() {
        KLog.d("1111",1111)
        KLog.d("1111",deviceRoughBean)
        // 处理数据更新后的逻辑
        if (deviceRoughBean==null)
        {
            return
        }
        // Tapping the top side selector also checks the matching button in detection_group. That
        // group's listener is detached during the check so that checkInit runs only once per tap.
        bedGroupListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
            findViewById<RadioGroup>(R.id.detection_group).setOnCheckedChangeListener(null)
            // Each side selection calls checkInit, which reloads the lists and restores that
            // side's saved state.
            if (checkedId == R.id.radiobutton_left) {
                findViewById<RadioGroup>(R.id.detection_group).check(R.id.rb_left)
                checkInit("L")
            } else if (checkedId == R.id.radiobutton_right) {
                findViewById<RadioGroup>(R.id.detection_group).check(R.id.rb_right)
                checkInit("R")
            }
            findViewById<RadioGroup>(R.id.detection_group).setOnCheckedChangeListener(detectionGroupListener)
        }

        // 检测组监听器
        detectionGroupListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
            findViewById<RadioGroup>(R.id.radiogroup_bed).setOnCheckedChangeListener(null)
            // Mirror of bedGroupListener for the detection group: it checks the matching top
            // button while the top group's listener is detached.
            if (checkedId == R.id.rb_left) {
                findViewById<RadioGroup>(R.id.radiogroup_bed).check(R.id.radiobutton_left)
                checkInit("L")
            } else if (checkedId == R.id.rb_right) {
                findViewById<RadioGroup>(R.id.radiogroup_bed).check(R.id.radiobutton_right)
                checkInit("R")
            }
            findViewById<RadioGroup>(R.id.radiogroup_bed).setOnCheckedChangeListener(bedGroupListener)
        }

        // 注册监听器
        findViewById<RadioGroup>(R.id.radiogroup_bed).setOnCheckedChangeListener(bedGroupListener)
        // Both listeners are attached before the check below, so the check runs bedGroupListener
        // and the first checkInit("R"). RadioGroup.check does nothing when the id is already
        // checked.
        findViewById<RadioGroup>(R.id.detection_group).setOnCheckedChangeListener(detectionGroupListener)
        findViewById<RadioGroup>(R.id.radiogroup_bed).check(R.id.radiobutton_right)
        // Click listeners are attached here, after the first device arrives, so that
        // deviceRoughBean and mcuHotNum are available to them.
        setListener()
        KLog.d("1111",devType)
        //是主力省美床或者一体省美床
        if ("TYSmartBedAgY_zb".equals(devType)||"TYSmartBedLove_zb".equals(devType)||"TYSmartBedYRalvenia_zb".equals(devType)||"TYSmartBedRalvenia_zb".equals(devType)){
            KLog.d("1111",1111)
            // Exec info is requested only for the four multi-zone types; the heating setting pages
            // receive its result as bedExecBean.
            mViewModel.getBedExecInfo()
        }
    }


    /**
     * 控制界面展示
     */
    private fun initView() {
        // The Ralvenia types replace the second sleep button with separate raise and flat buttons.
        if ("TYSmartBedRalvenia_zb" == devType || "TYSmartBedYRalvenia_zb" == devType) {
            findViewById<ImageView>(R.id.iv_sleep1).visibility =View.GONE
            findViewById<ConstraintLayout>(R.id.ic_bed_up).visibility =View.VISIBLE
            findViewById<ConstraintLayout>(R.id.ic_bed_down).visibility =View.VISIBLE
        }

        // Only TYSmartBedAgY_zb gets countdown listeners on the four heating zones; other types
        // return here.
        if ("TYSmartBedAgY_zb" != devType) return

        // Each circular switch is paired with the zone view it sits on, so that the finish
        // callback can clear that view.
        val mTimerViews = listOf(
            findViewById<CircularSwitchButton>(R.id.left_top_switch_view) to findViewById<View>(R.id.left_top_view),
            findViewById<CircularSwitchButton>(R.id.right_top_switch_view) to  findViewById<View>(R.id.right_top_view),
            findViewById<CircularSwitchButton>(R.id.left_bottom_switch_view) to findViewById<View>(R.id.left_bottom_view),
            findViewById<CircularSwitchButton>(R.id.right_bottom_switch_view) to  findViewById<View>(R.id.right_bottom_view)
        )

        mTimerViews.forEach { (button, view) ->
            button.setCountDownListener(object : CircularSwitchButton.CountDownListener {
                // When a zone countdown ends, its zone view is deselected locally; no command is
                // sent from here.
                override fun onCountDownFinished() {
                    // 倒计时结束，取消对应区域的选中状态
                    view.isSelected = false
                }

                override fun onCountDownStart() {
                }
            })
        }
    }

    /**
     * 设置点击监听器
     */
    private fun setListener() {
        // Each title opens BedModeDialog with its own type number and bedCtrlType 3. The dialog
        // interprets these numbers.
        findViewById<TextView>(R.id.tv_action_assisted_mode).setOnClickListener { v ->
            bedModeDlg(7, 3)
        }

        findViewById<TextView>(R.id.tv_action_bedstead).setOnClickListener { v ->
            bedModeDlg(4, 3)
        }

        // 按摩垫模式
        findViewById<TextView>(R.id.tv_action_mattress).setOnClickListener { v ->
            bedModeDlg(5, 3)
        }

        // 放松模式
        findViewById<TextView>(R.id.tv_action_relax).setOnClickListener { v ->
            bedModeDlg(8, 3)
        }

        findViewById<TextView>(R.id.tv_opt_hot_title).setOnClickListener {
            var currentMode = 3
            // Type 6 is used only once the device is loaded and the type is one of the four
            // multi-zone types; otherwise the heating title opens type 3.
            if (deviceRoughBean!= null && ("TYSmartBedAgY_zb".equals(devType) || "TYSmartBedLove_zb".equals(devType) || "TYSmartBedYRalvenia_zb".equals(devType) || "TYSmartBedRalvenia_zb".equals(devType)) ) {
                currentMode = 6
            }

            bedModeDlg(currentMode, 3)
        }

        // Opens the restart dialog for the running relax mode. It relies on relaxMode holding 0, 1
        // or 2, because oneRelaxRstDlg converts it to an index.
        findViewById<LinearLayout>(R.id.one_relax_steps_container).setOnClickListener {
            KLog.d("relaxMode",relaxMode)

            oneRelaxRstDlg(5, 3)
        }

        // 床上移
        findViewById<ConstraintLayout>(R.id.ic_bed_up).setOnClickListener { v ->
            KLog.d("currentDirection",getCurrentDirection())
            // TYSmartBedYRalvenia_zb addresses each half with its own code, left_mmode or
            // right_mmode. The other types send the shared "mmode" code plus the left flag.
            if ("TYSmartBedYRalvenia_zb" == devType)
            {
                var mode2 = "right_mmode"
                if(getCurrentDirection()=="L")
                {
                    mode2="left_mmode"
                }
                // The last argument is the action key that controlDevice receives with the code
                // and value; raising uses MODE_ZHUQI with BED_PUT_UP_CODE.
                mViewModel.controlDevice(mode2, "MODE_ZHUQI",getCurrentDirection()=="L","BED_PUT_UP_CODE")
            }else{
                mViewModel.controlDevice("mmode", "MODE_ZHUQI",getCurrentDirection()=="L","BED_PUT_UP_CODE")
            }
        }

        // Flattening mirrors the raise button: the same code choice per type, with MODE_RESET and
        // BED_PUT_FLAT_CODE.
        findViewById<ConstraintLayout>(R.id.ic_bed_down).setOnClickListener { v ->
            KLog.d("currentDirection",getCurrentDirection())

            if ("TYSmartBedYRalvenia_zb" == devType)
            {
                var mode2 = "right_mmode"
                if(getCurrentDirection()=="L")
                {
                    mode2="left_mmode"
                }
                mViewModel.controlDevice(mode2, "MODE_RESET",getCurrentDirection()=="L","BED_PUT_FLAT_CODE")
            }else{

                mViewModel.controlDevice("mmode", "MODE_RESET",getCurrentDirection()=="L","BED_PUT_FLAT_CODE")
            }
        }

        // 整床加热控制
        findViewById<ImageButton>(R.id.cb_opt_hot).setOnClickListener { v ->
            val optHotValue = mViewModel.optHotValue.value!!
            // The command asks for the opposite of the current heating state, so a tap toggles it.
            val bedHotCode= DeviceCodeUtils.getBedHotCode(devType,!optHotValue,mViewModel.mcuHotNum)
            KLog.d("devType",devType)
            KLog.d("devType",mViewModel.mcuHotNum)
            // For the four multi-zone types with more than one heating MCU, the whole map goes
            // through controlYDevice. Otherwise only its "code" and "value" entries are sent,
            // together with the current side.
            if (("TYSmartBedAgY_zb".equals(devType)||"TYSmartBedLove_zb".equals(devType)||"TYSmartBedRalvenia_zb".equals(devType) || "TYSmartBedYRalvenia_zb".equals(devType)) && mViewModel.mcuHotNum>1) {
                mViewModel.controlYDevice(bedHotCode)
            } else {
                mViewModel.controlDevice(bedHotCode.get("code"), bedHotCode.get("value"),getCurrentDirection() == "L", "BED_HOT_CODE")
            }
        }

        // 睡眠模式
        findViewById<ImageView>(R.id.iv_sleep).setOnClickListener { sleep() }
        // Both sleep buttons run the same flat command; initView hides iv_sleep1 for the Ralvenia
        // types.
        findViewById<ImageView>(R.id.iv_sleep1).setOnClickListener { sleep() }


        // Each button passes its key, and setupBedControlClickListener decides between moving and
        // stopping from the current state.
        findViewById<ImageView>(R.id.iv_back_up).setOnClickListener{ v -> setupBedControlClickListener(IV_BACK_UP) }
        findViewById<ImageView>(R.id.iv_back_down).setOnClickListener{ v -> setupBedControlClickListener(IV_BACK_DOWN) }
        findViewById<ImageView>(R.id.iv_leg_up).setOnClickListener{ v -> setupBedControlClickListener(IV_LEG_UP) }
        findViewById<ImageView>(R.id.iv_leg_down).setOnClickListener{ v -> setupBedControlClickListener(IV_LEG_DOWN) }

        // Y床加热设置
        findViewById<TextView>(R.id.bed_left_set).setOnClickListener {
            // The heating setting page uses request code 1, which onActivityResult handles. The
            // type extra is 1 for the left half, 2 for the right half and BET_WHOLE for the whole
            // bed.
            ARouter.getInstance()
                .build("/device/DEVICE_OPTHOT_Y_SETTING")
                .withInt("type", 1)
                .withSerializable("deviceRoughBean", deviceRoughBean)
                .withSerializable("tyDeviceInfoBean", mViewModel.bedExecBean)
                .navigation(this, 1)
        }

        findViewById<TextView>(R.id.bed_right_set).setOnClickListener{
            ARouter.getInstance()
                .build("/device/DEVICE_OPTHOT_Y_SETTING")
                .withSerializable("type", 2)
                .withSerializable("deviceRoughBean", deviceRoughBean)
                .withSerializable("tyDeviceInfoBean", mViewModel.bedExecBean)
                .navigation(this, 1)
        }

        findViewById<TextView>(R.id.bed_whole_set).setOnClickListener{
            ARouter.getInstance()
                .build("/device/DEVICE_OPTHOT_Y_SETTING")
                .withInt("type", BET_WHOLE)
                .withSerializable("deviceRoughBean", deviceRoughBean)
                .withSerializable("tyDeviceInfoBean", mViewModel.bedExecBean)
                .navigation(this, 1)
        }

        // 半床四个方位加热设置
        findViewById<View>(R.id.right_top_view).setOnClickListener { v ->
            val oneControl = DeviceCodeUtils.getBedYAreaHotCode(1,!mViewModel.optHotOne.value!!)
            // The zone view and its circular switch send the same command. Zone numbers 1 to 4
            // match the right_top, right_bottom, left_top and left_bottom controls, and each tap
            // requests the opposite of the current state.
            mViewModel.controlDevice(oneControl.get("code"), oneControl.get("value"),getCurrentDirection()=="L", "heat_area1_switch")
        }

        // A tap on the running countdown switch also toggles zone 1, so it can turn the zone off
        // mid-countdown.
        findViewById<CircularSwitchButton>(R.id.right_top_switch_view).setOnClickListener {
            val oneControl = DeviceCodeUtils.getBedYAreaHotCode(1,!mViewModel.optHotOne.value!!)
            mViewModel.controlDevice(oneControl.get("code"), oneControl.get("value"),getCurrentDirection()=="L", "heat_area1_switch")
        }

        // Zone 2 toggle, sent under the heat_area2_switch key.
        findViewById<View>(R.id.right_bottom_view).setOnClickListener {
            val twoControl = DeviceCodeUtils.getBedYAreaHotCode(2,!mViewModel.optHotTwo.value!!)
            mViewModel.controlDevice(twoControl.get("code"), twoControl.get("value"),getCurrentDirection()=="L", "heat_area2_switch")
        }

        findViewById<CircularSwitchButton>(R.id.right_bottom_switch_view).setOnClickListener {
            val twoControl = DeviceCodeUtils.getBedYAreaHotCode(2,!mViewModel.optHotTwo.value!!)
            mViewModel.controlDevice(twoControl.get("code"), twoControl.get("value"),getCurrentDirection()=="L", "heat_area2_switch")
        }


        // Zone 3 toggle, sent under the heat_area3_switch key.
        findViewById<View>(R.id.left_top_view).setOnClickListener { v ->
            val threeControl = DeviceCodeUtils.getBedYAreaHotCode(3,!mViewModel.optHotThree.value!!)
            mViewModel.controlDevice(threeControl.get("code"), threeControl.get("value"),getCurrentDirection()=="L", "heat_area3_switch")
        }

        findViewById<CircularSwitchButton>(R.id.left_top_switch_view).setOnClickListener { v ->
            val threeControl = DeviceCodeUtils.getBedYAreaHotCode(3,!mViewModel.optHotThree.value!!)
            mViewModel.controlDevice(threeControl.get("code"), threeControl.get("value"),getCurrentDirection()=="L", "heat_area3_switch")
        }

        findViewById<View>(R.id.left_bottom_view).setOnClickListener { v ->
            val fourControl = DeviceCodeUtils.getBedYAreaHotCode(4,!mViewModel.optHotFour.value!!)
            mViewModel.controlDevice(fourControl.get("code"), fourControl.get("value"),getCurrentDirection()=="L", "heat_area4_switch")
        }

        findViewById<CircularSwitchButton>(R.id.left_bottom_switch_view).setOnClickListener { v ->
            val fourControl = DeviceCodeUtils.getBedYAreaHotCode(4,!mViewModel.optHotFour.value!!)
            mViewModel.controlDevice(fourControl.get("code"), fourControl.get("value"),getCurrentDirection()=="L", "heat_area4_switch")
        }

        // The links are switched at once, before the bedSpilt observer runs. save(1) matches the
        // observers' rule that 1 means whole-bed heating.
        findViewById<RadioButton>(R.id.bed_whole_hot_rb).setOnClickListener {
            findViewById<TextView>(R.id.bed_right_set).visibility = View.GONE
            findViewById<TextView>(R.id.bed_left_set).visibility = View.GONE
            findViewById<TextView>(R.id.bed_whole_set).visibility = View.VISIBLE
            mViewModel.save(1)
        }

        // save(2) selects split heating and shows the separate left and right setting links.
        findViewById<RadioButton>(R.id.bed_separate_hot_rb).setOnClickListener {
            findViewById<TextView>(R.id.bed_right_set).visibility = View.VISIBLE
            findViewById<TextView>(R.id.bed_left_set).visibility = View.VISIBLE
            findViewById<TextView>(R.id.bed_whole_set).visibility = View.GONE
            mViewModel.save(2)
        }

        //主力省美床控制
        if ("TYSmartBedLove_zb" == devType) {

            // These listeners are attached only for the Love type; the bedIsZhuliModeConnect
            // observer switches their clickability.
            findViewById<ImageView>(R.id.iv_subtract_gear).setOnClickListener{ v ->
                mViewModel.controlDevice("zl_speed_reduce", "true",getCurrentDirection()=="L","ZHULI_MODE")
            }
            findViewById<ImageView>(R.id.iv_add_gear).setOnClickListener{ v ->
                mViewModel.controlDevice("zl_speed_add", "true",getCurrentDirection()=="L","ZHULI_MODE")
            }
            findViewById<ImageView>(R.id.iv_open_state).setOnClickListener{ v ->
                mViewModel.controlDevice("zl_power", "true",getCurrentDirection()=="L","ZHULI_MODE")
            }

        }
    }

    /**
     * Looks up the flat code for the checked side through getBedCodeValue, unlike the flat button,
     * which sends fixed mode codes.
     */
    private fun sleep() {
        val equals = "L" == getCurrentDirection()
        val side = if (equals) "LEFT_SIDE" else "RIGHT_SIDE"
        val resultMap = DeviceCodeUtils.getBedCodeValue(devType,"BED_PUT_FLAT_CODE",side)
        mViewModel.controlDevice(resultMap["code"],resultMap["value"],equals, "BED_PUT_FLAT_CODE")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        // Only results from the heating setting pages (request code 1) with RESULT_OK are used; a
        // null intent returns earlier.
        if (requestCode == 1 ) {
            if (resultCode == RESULT_OK ) {
                // The bean's bedAgTypeVo is saved through the view model; a missing bean or a
                // missing bedAgTypeVo leaves the state unchanged.
                val bedExecBean = data.getSerializableExtra("USER_HOT_SET") as BedExecBean?
                if (bedExecBean != null) {
                    val bedAgTypeVo = bedExecBean.bedAgTypeVo
                    if (bedAgTypeVo != null) {
                        mViewModel.save(bedAgTypeVo)
                    }
                }
            }
        }
    }

    /**
     * Runs on every side change. The lists are reloaded first so that item listeners and selection
     * flags apply to the fresh data.
     */
    private fun checkInit(direction: String) {
        // Any exception is logged and stops the remaining steps, so the screen can be left partly
        // updated.
        try {
            // 初始化适配器数据
            initAdapters()

            // 设置点击监听器
            setupBedsteadItemClickListener()
            setupMattressItemClickListener()
            setupOneRelaxItemClickListener()

            // 更新UI状态
            updateUIForDirection(direction)

            // 更新通用控制按钮
            updateCommonControls()

        } catch (e: Exception) {
            KLog.d("BedControl", "Initialization error: ${e.message}")
        }
    }

    /**
     * Each getSmartBedBean call builds a new SmartBedDataManager; setList replaces each list, and
     * the choice flags are restored afterwards by updateUIForDirection.
     */
    private fun initAdapters() {
        // 床垫数据
        getSmartBedBean().mattressFirst?.let {
            mattresstemAdapter?.setList(it)
        }

        // 床架数据
        getSmartBedBean().bedstead?.let {
            bedsteadItemAdapter?.setList(it)
        }

        // 一键放松数据
        getSmartBedBean().oneClickRelax?.let {
            oneClickRelaxItemAdapter?.setList(it)
        }
    }

    private fun setupBedsteadItemClickListener() {
        // The listener is set again on every checkInit, replacing the previous one. The side is
        // read at tap time, so it always matches the checked button.
        bedsteadItemAdapter?.setOnItemClickListener { adapter, view, position ->
            val checkedId = findViewById<RadioGroup>(R.id.radiogroup_bed).checkedRadioButtonId
            val item=bedsteadItemAdapter?.data?.get(position)

            val value = item!!.value
            // Any check other than radiobutton_right counts as the left side here, which gives the
            // same result as getCurrentDirection.
            val side= if (checkedId == R.id.radiobutton_right) "RIGHT_SIDE" else "LEFT_SIDE"
            val bedCodeValue= DeviceCodeUtils.getBedCodeValue(devType,value,side)
            // The item's value is both the key for getBedCodeValue and the action argument of
            // controlDevice.
            mViewModel.controlDevice(bedCodeValue.get("code"),bedCodeValue.get("value"), getCurrentDirection() == "L",value)
        }
    }

    private fun setupMattressItemClickListener() {
        // Tapping the item that is already active for the checked side stops that side. For
        // example, with the left side shown and mattressLeftSelect equal to 2, tapping position 2
        // sends BED_STOP_CODE for LEFT_SIDE.
        mattresstemAdapter?.setOnItemClickListener { adapter, view, position ->
            val direction = getCurrentDirection()
            val isLeftDirection = "L" == direction

            val isRightDirection = "R" == direction
            KLog.d("direction",position)
            KLog.d("direction",direction)
            KLog.d("direction",mViewModel.mattressRightSelect.value)
            // 检查是否已经选中该项
            if ((isLeftDirection && mViewModel.mattressLeftSelect.value != null && mViewModel.mattressLeftSelect.value == position) ){
                // 当前方向模式已经开启，发送停止命令
                controlBedStop("LEFT_SIDE", true)
                return@setOnItemClickListener
            }
            // Same stop rule for the right side; controlBedStop passes false as its left flag.
            if ((isRightDirection && mViewModel.mattressRightSelect.value != null && mViewModel.mattressRightSelect.value == position)) {
                // 当前方向模式已经开启，发送停止命令
                controlBedStop("RIGHT_SIDE", false)
                return@setOnItemClickListener
            }
            KLog.d("direction","isLeftDirection")
            // Any other tap starts the tapped item's mode on the checked side through
            // controlBedMode.
            val item =  mattresstemAdapter?.data?.get(position)
            KLog.d("direction",item!!.value)
            val value = item.value
            val turn = if (direction.contains("R")) "RIGHT_SIDE" else "LEFT_SIDE"
            devType?.let {
                controlBedMode(devType!!, value, turn, isLeftDirection)
            }

        }
    }

    private fun setupOneRelaxItemClickListener() {
        oneClickRelaxItemAdapter?.setOnItemClickListener { adapter, view, position ->
            // 检查是否已经选中该项
            val selected = mViewModel.oneClickRelaxSelect.value
            // The relax selection is shared by both sides, so a tap on the active item stops the
            // mode whichever side is checked.
            if (selected !=null && selected == position) {
                // 当前模式已经开启，发送停止命令
                val stopCode =
                    DeviceCodeUtils.getOneRelaxCode(devType, "0", relaxMode, "6", "20")
                // The stop command uses "0" as its first value along with the current relaxMode
                // and the fixed values "6" and "20"; relaxMode is then reset to empty.
                mViewModel.controlYDevice(stopCode)
                relaxMode = ""
            }else{
                val item = oneClickRelaxItemAdapter?.data?.get(position)
                val value = item!!.value
                // relaxMode is set from the item before the start command, so the command carries
                // the new mode and later restarts reuse it.
                relaxMode = DeviceCodeUtils.getRelaxMode(value)
                KLog.d("relaxMode", relaxMode)
                // The start command uses "1" with the new mode and the same fixed "6" and "20"
                // values as the stop command.
                val oneRelaxCode = DeviceCodeUtils.getOneRelaxCode(devType, "1", relaxMode, "6", "20")
                mViewModel.controlYDevice(oneRelaxCode)
            }
        }
    }

    // 单独的停止方法
    private fun controlBedStop(side:String,optMassage:Boolean) {
        // The boolean argument goes to controlDevice as its left flag; the mattress listener
        // passes true for the left side and false for the right side.
        val bedCodeValue = DeviceCodeUtils.getBedCodeValue(devType, "BED_STOP_CODE", side)
        mViewModel.controlDevice(bedCodeValue["code"], bedCodeValue["value"], optMassage, "BED_STOP_CODE")
    }
    //床模式控制
    private fun controlBedMode(devType:String,modeValue:String,side:String,isLeft:Boolean) {
        val bedCodeValue = DeviceCodeUtils.getBedCodeValue(devType, modeValue, side)
        KLog.d("map",bedCodeValue)
        // The mode value doubles as the action key of controlDevice.
        mViewModel.controlDevice(bedCodeValue["code"], bedCodeValue["value"], isLeft, modeValue)
    }

    /**
     * Anything other than "L" or "R" leaves the screen unchanged.
     */
    private fun updateUIForDirection(direction: String) {
        val isLeftDirection = "L" == direction
        val isRightDirection = "R" == direction

        if (isLeftDirection) {
            updateLeftDirectionUI()
        } else if (isRightDirection) {
            updateRightDirectionUI()
        }
    }

    private fun updateLeftDirectionUI() {
        // These two types use the non-Y drawable for the left highlight; all other types use the Y
        // drawable.
        if("TYSmartBedLove_zb".equals(devType) || "TYSmartBedRalvenia_zb".equals(devType))
        {
            findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.bed_choose_left)
        }else
        {
            findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.y_bed_choose_left)

        }
        // 更新左边选择状态
        updateMattressSelection(mViewModel.mattressLeftSelect.value)
        updateSceneSelection(mViewModel.sceneLeftSelect.value)
        updateRelaxSelection(mViewModel.oneClickRelaxSelect.value)
        // 更新位置控制按钮状态
        findViewById<ImageView>(R.id.iv_back_up).setSelected(mViewModel.leftBedBackUp.value==true)
        findViewById<ImageView>(R.id.iv_back_down).setSelected(mViewModel.leftBedBackDown.value==true)
    }

    private fun updateRightDirectionUI() {
        if("TYSmartBedLove_zb".equals(devType) || "TYSmartBedRalvenia_zb".equals(devType))
        {
            findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.bed_choose_right)
        }else
        {
            findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.y_bed_choose_right)

        }
        // 更新右边选择状态
        updateMattressSelection(mViewModel.mattressRightSelect.value)
        updateSceneSelection(mViewModel.sceneRightSelect.value)
        updateRelaxSelection(mViewModel.oneClickRelaxSelect.value)
        // 更新位置控制按钮状态
        findViewById<ImageView>(R.id.iv_back_up).setSelected( mViewModel.rightBedBackUp.value==true)
        findViewById<ImageView>(R.id.iv_back_down).setSelected( mViewModel.rightBedBackDown.value==true)
    }

    /**
     * Both null and 4096 clear every choice. For any other value, only a matching index is chosen;
     * for example, 7 on a six-item list leaves every choice cleared without throwing.
     */
    private fun updateMattressSelection(selectedPosition: Int?) {
        if (mattresstemAdapter == null) return

        if (selectedPosition != null) {
            if (selectedPosition == 4096)
            {
                for (bean in mattresstemAdapter!!.data) {
                    bean.choice = false
                }
            }else{
                // Each flag is set from the index comparison, so at most one item stays chosen.
                for ((index, bean) in mattresstemAdapter!!.data.withIndex()) {
                    bean.choice = (index == selectedPosition)
                }
            }
        } else {
            for (bean in mattresstemAdapter!!.data) {
                bean.choice = false
            }
        }
        // A full refresh is needed because every choice flag may have changed.
        mattresstemAdapter!!.notifyDataSetChanged()
    }
    /**
     * Same rules as updateMattressSelection, applied to the relax list.
     */
    private fun updateRelaxSelection(selectedPosition: Int?) {
        if (oneClickRelaxItemAdapter == null) return

        if (selectedPosition != null) {
            if (selectedPosition == 4096)
            {
                for (bean in oneClickRelaxItemAdapter!!.data) {
                    bean.choice = false
                }
            }else{
                for ((index, bean) in oneClickRelaxItemAdapter!!.data.withIndex()) {
                    bean.choice = (index == selectedPosition)
                }
            }
        } else {
            for (bean in oneClickRelaxItemAdapter!!.data) {
                bean.choice = false
            }
        }
        oneClickRelaxItemAdapter!!.notifyDataSetChanged()
    }

    /**
     * Same rules as updateMattressSelection, applied to the bed-frame scene list.
     */
    private fun updateSceneSelection(selectedPosition: Int?) {
        if (bedsteadItemAdapter == null) return

        if (selectedPosition != null) {
            if (selectedPosition == 4096)
            {
                for (bean in bedsteadItemAdapter!!.data) {
                    bean.choice = false
                }
            }else{
                for ((index, bean) in bedsteadItemAdapter!!.data.withIndex()) {
                    bean.choice = (index == selectedPosition)
                }
            }
        } else {
            for (bean in bedsteadItemAdapter!!.data) {
                bean.choice = false
            }
        }
        bedsteadItemAdapter!!.notifyDataSetChanged()
    }

    private fun updateCommonControls() {
        // 更新整床加热状态
        findViewById<ImageButton>(R.id.cb_opt_hot).setSelected( mViewModel.optHotValue.value==true)
        // 更新腿部控制状态
        findViewById<ImageView>(R.id.iv_leg_up).setSelected( mViewModel.leftBedLegUp.value==true)
        // The leg buttons read the left leg values whichever side is shown, as the leg observers
        // do.
        findViewById<ImageView>(R.id.iv_leg_down).setSelected( mViewModel.leftBedLegDown.value==true)
    }
    private fun getSmartBedBean(): SmartBedBean {
        // A new manager is built on every call, keyed by the view model's deviceId and devType.
        return SmartBedDataManager(mViewModel.deviceId,devType).smartBedBean
    }
    /**
     *床头床尾控制
     */
    private fun setupBedControlClickListener(controlType: String) {
        // Each button toggles: if its motion is already active for the current side, "stop" is
        // sent; otherwise the direction is sent.
        val isLeftDirection = "L" == getCurrentDirection()
        val isBackUp = IV_BACK_UP == controlType
        // For example, with the right side shown and rightBedBackUp true, back-up resolves to
        // HEAD_UP_DOWN_CODE with "stop"; with it false, the result is "up".
        val (param, action) = when {
            isBackUp -> "HEAD_UP_DOWN_CODE" to (if ((isLeftDirection && mViewModel.leftBedBackUp.value==true)
                || (!isLeftDirection && mViewModel.rightBedBackUp.value==true)) "stop" else "up")

            // The leg toggles check only the left leg values, whichever side is shown.
            controlType == IV_LEG_UP -> "LEG_UP_DOWN_CODE" to (if (mViewModel.leftBedLegUp.value==true) "stop" else "up")
            controlType == IV_BACK_DOWN -> "HEAD_UP_DOWN_CODE" to (if ((isLeftDirection && mViewModel.leftBedBackDown.value==true)
                || (!isLeftDirection && mViewModel.rightBedBackDown.value==true)) "stop" else "down")

            controlType == IV_LEG_DOWN -> "LEG_UP_DOWN_CODE" to (if (mViewModel.leftBedLegDown.value!=true) "down" else "stop")
            else -> return // early return for unknown controlType
        }

        val side = if (isLeftDirection) "LEFT_SIDE" else "RIGHT_SIDE"
        // getBedUpDownCode turns the type, part, action and side into the code and value that
        // controlDevice sends, with the part key as its action argument.
        val bedUpDownCode=DeviceCodeUtils.getBedUpDownCode(devType,param,action,side)

        mViewModel.controlDevice(bedUpDownCode["code"],bedUpDownCode["value"], isLeftDirection, param)
    }


    /**
     * 床模式弹窗
     *
     * @param type 弹窗类型
     * @param bedCtrlType 床控制类型
     */
    private fun bedModeDlg(type: Int, bedCtrlType: Int) {
            // 创建弹窗并显示
        val blackBottomPop = BedModeDialog(
            this@TuYaSmartYBedActivity,
            type,
            bedCtrlType,
            devType)

        // Shown through XPopup as a custom popup that closes on an outside touch.
        XPopup.Builder(this@TuYaSmartYBedActivity)
            .dismissOnTouchOutside(true)  // 点击外部消失
            .asCustom(blackBottomPop)
            .show()
    }


    /**
     * 一键放松重新开始弹窗
     *
     * @param type 弹窗类型
     * @param bedCtrlType 床控制类型
     */
    private fun oneRelaxRstDlg(type: Int, bedCtrlType: Int) {
        // Converts relaxMode to an index into relaxModeTypes, so relaxMode must hold "0", "1" or
        // "2" here.
        val relaxTypeId: Int = relaxMode.toInt()  // 0, 1, 2
        val relaxModeStr = relaxModeTypes[relaxTypeId]
        // 创建弹窗并显示
        val rstDialog = BedOneRelaxDialog(
            this@TuYaSmartYBedActivity,
            type,
            bedCtrlType,
            devType,
            relaxModeStr)

        // When the user confirms a restart, the dialog passes the chosen intensity and duration
        // labels to restartBedMode.
        rstDialog.setOnRestartClickListener(object : BedOneRelaxDialog.OnRestartClickListener {
            override fun onRestart(selectedIntensity: String, selectedDuration: String) {
                KLog.e("外部接收","强度：$selectedIntensity，时长：$selectedDuration")
                restartBedMode(selectedIntensity, selectedDuration)
            }
        })

        XPopup.Builder(this@TuYaSmartYBedActivity)
            .dismissOnTouchOutside(true)  // 点击外部消失
            .asCustom(rstDialog)
            .show()
    }

    // 处理重新开始按钮的点击事件
    // 接收传递过来的参数
    private fun restartBedMode(selectedIntensity: String, selectedDuration: String) {
        // 处理重新开始逻辑
        val currentRelaxMode = relaxMode
        // The three intensity labels map to "11", "6" and "1"; any other label sends an empty
        // string.
        val intensity = when (selectedIntensity) {
            "强" -> "11"
            "中" -> "6"
            "弱" -> "1"
            else -> ""
        }
        // Durations "10", "20" and "30" are taken from their minute labels, and any other label
        // sends an empty string.
        val duration = when (selectedDuration) {
            "10分钟" -> "10"
            "20分钟" -> "20"
            "30分钟" -> "30"
            else -> ""
        }
        // The restart sends "1" like a new start, with the current relaxMode and the chosen
        // values.
        val oneRelaxCode = DeviceCodeUtils.getOneRelaxCode(
            this@TuYaSmartYBedActivity.devType,
            "1",
            currentRelaxMode,
            intensity,
            duration
        )
        this@TuYaSmartYBedActivity.mViewModel.controlYDevice(oneRelaxCode)
    }


    private fun setIsOnline(deviceRoughBean: DeviceRoughBean?) {
        if (deviceRoughBean?.online==0) {
            showOfflineDialog()
        } else {
            dismissOfflineDialog()
        }
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

    /**
     * 离线确定型事件
     */
    override fun onOfflineSetClick() {
        super.onOfflineSetClick()
        // A fresh ViewClick has no state of its own, so this follows the same role check and route
        // as the toolbar settings action.
        ViewClick().setting()
    }


    /**
     *整床与半床切换监听
     * @param show
     * @return true的话表示是管理员
     */
    private fun showHotControl(show: Boolean): Boolean {
        // Returns true only when show is true and the stored role is 0, 1 or 2; createObserver
        // syncs the radio buttons only on true.
        KLog.d("show", "showHotControl: $show")
        var isManager = false
        if (show) {
            val bedRoles = setOf(0, 1, 2)
            // The role is read from MMKV on each call, so a role change applies the next time
            // heating state is observed.
            isManager = bedRoles.contains(MMKVUtils.getInstance().role)
            val visibility = if (isManager) View.VISIBLE else View.GONE
            setViewsVisibility(
                visibility,
                findViewById<RadioGroup>(R.id.hot_part_rg),
                findViewById<TextView>(R.id.bed_whole_set),
                findViewById<TextView>(R.id.bed_right_set),
                findViewById<TextView>(R.id.bed_left_set)
            )
            // The part layout is shown even for other roles; only the radio group and setting
            // links inside it depend on the role.
            findViewById<ConstraintLayout>(R.id.bed_part_layout).visibility = View.VISIBLE
        } else {
            setViewsVisibility(
                View.GONE,
                findViewById<RadioGroup>(R.id.hot_part_rg),
                findViewById<TextView>(R.id.bed_whole_set),
                findViewById<TextView>(R.id.bed_right_set),
                findViewById<TextView>(R.id.bed_left_set),
                findViewById<ConstraintLayout>(R.id.bed_part_layout)
            )
        }
        return isManager
    }

    /**
     * 批量修改View的可见性。
     *
     * @param visibility 可见性
     * @param views 需要修改的View
     */
    private fun setViewsVisibility(visibility: Int, vararg views: View) {
        // Applies one visibility value to every view passed, in order.
        for (view1:View in views) {
            view1.visibility = visibility
        }
    }


    /**
     * 点击事件
     */
    inner class ViewClick {
        /**
         * Role 5 gets a no-permission toast. Otherwise the timer list opens with the current
         * device bean, which is null until the first device arrives.
         */
        fun clocktime() {
            // This check runs before any navigation, so users with role 5 never reach the timer
            // page.
            if (MMKVUtils.getInstance().role == 5) {
                Utils.showShort(getString(com.jaldezo.model_base.R.string.tv_no_permission))
                return
            }
            KLog.d("ddddddd", GsonUtils.GsonString(deviceRoughBean))
            ARouter.getInstance()
                .build("/device/y_bed_timer_list")
                .withSerializable("deviceRoughBean", deviceRoughBean)
                .navigation()
        }


        /**
         * Opens the device settings page with the exec data, the device bean and the first
         * device's status list.
         */
        fun setting() {
            try {
                if (MMKVUtils.getInstance().role == 5) {
                    Utils.showShort(getString(com.jaldezo.model_base.R.string.tv_no_permission))
                    return
                }
                // If the device list is empty, or its first status is not an ArrayList, this
                // throws and the catch below shows the load-failure toast instead of navigating.
                ARouter.getInstance()
                    .build("/device/DEVICE_SETTING_TUYA")
                    .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                    .withSerializable("deviceRoughBean", deviceRoughBean)
                    .withParcelableArrayList(
                        "statusBeans",
                        mViewModel.deviceList.value?.get(0)?.status as java.util.ArrayList<DeviceRoughBean.StatusBean>
                    )
                    .navigation()
            } catch (e: Exception) {
                Utils.showShort("数据获取失败")
            }
        }
    }

}
