/*
 * Drives a control screen for a bed that can have one device or a left and a right device.
 * initView asks the view model for the device list, and the deviceList observer hands each
 * non-empty list to initBedData. initBedData links two radio groups so they stay in step, then
 * sets the starting side through updateBedIv. Each change of side runs checkSelect and then
 * checkInit, which fills the two mode lists and rebinds every control so that it sends commands
 * through mViewModel.controlDevice. The per-side motion, heat and mattress LiveData update the
 * shared buttons, and BED_TYPE together with the currently checked side decides which side's
 * values the buttons show. EventBus status messages write online and snore values into the device
 * list and post it again, which runs this cycle once more.
 */
package com.jaldezo.module_device.ui.activity

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.BedClickBean
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SmartBedBean
import com.jaldezo.model_base.bean.TuyaStatus
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFragmentTuyaSmartBedBinding
import com.jaldezo.module_device.model.TuYaSmartBedViewModel
import com.jaldezo.module_device.util.TyCommonUtils
import com.jaldezo.module_device.view.BedModeDialog

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BedItemAdapter

/**
 * 涂鸦智能床
 */
class TuYaSmartBedActivity : BaseActivity<TuYaSmartBedViewModel, DeviceFragmentTuyaSmartBedBinding>() {
    @JvmField
    var deviceId : String ? = null
    /**
     * Request code for the left bind screen, used by bindLeft; onActivityResult only handles
     * request code 10.
     */
    private val LEFT_NUMBER = 101
    /**
     * Request code for the right bind screen, used by bindRight.
     */
    private val RIGHT_NUMBER = 100

    /**
     * Copied from the first device's bedType in initBedData. With 0, the left-side LiveData drive
     * the four motion buttons and the right-side ones can only clear them. With 1, each side
     * drives the buttons only while that side is checked.
     */
    private var BED_TYPE = 0

    /**
     * Holds a Gson deep copy made in handleDeviceChange, so changes to it do not reach the bean
     * that was passed in. Its deviceId is what DEVICE_NAME_CHANGE events are matched against, and
     * it is handed to TyCommonUtils on an activity result.
     */
    var oldDeviceRoughBean : DeviceRoughBean ? = null
    /**
     * Each listener unhooks the other group's listener before calling check() on that group, so
     * mirroring a side change does not bounce back and forth between the groups.
     */
    var detectionGroupListener : RadioGroup.OnCheckedChangeListener? = null
    var bedGroupListener : RadioGroup.OnCheckedChangeListener? = null

    /**
     * Filled by checkInit through setList; its item click sends the bed frame "mmode" command.
     */
    var bedsteadItemAdapter : BedItemAdapter? = null
    /**
     * Holds the three mattress modes of the current side; its isChoice flags follow
     * mattressLeftSelect or mattressRightSelect.
     */
    var mattresstemAdapter : BedItemAdapter? = null

    companion object {

        /**
         * Builds fixed lists on every call. The six bed frame modes are the same for both sides,
         * while the mattress codes get an "r" prefix only when direction is exactly "R", so "L"
         * gives lm1, lm3 and lm4. The mattress click handler in checkInit relies on that "rm"
         * prefix to pick right_air_mode. Mattress items get a separate checked drawable, and bed
         * frame items use one drawable for both states.
         */
        private fun getSmartBedBean(direction : String  , deviceRoughBean: DeviceRoughBean) : SmartBedBean{
            val bean = SmartBedBean()
            bean.deviceId = deviceRoughBean.deviceId
            val bedstead : MutableList<BedClickBean> = mutableListOf()
            bedstead.add(BedClickBean("tv", "观影", R.drawable.tv,R.drawable.tv,false))
            bedstead.add(BedClickBean("read", "阅读", R.drawable.read,R.drawable.read,false))
            bedstead.add(BedClickBean("zg", "零重力", R.drawable.zg,R.drawable.zg,false))
            bedstead.add(BedClickBean("snore", "酒后呵护", R.drawable.bedstead4,R.drawable.bedstead4,false))
            bedstead.add(BedClickBean("yoga", "瑜伽", R.drawable.yoga,R.drawable.yoga,false))
            bedstead.add(BedClickBean("mem1", "哺乳", R.drawable.bedstead6,R.drawable.bedstead6,false))
            bean.bedstead = bedstead
            val mattressFirst : MutableList<BedClickBean> = mutableListOf()
            mattressFirst.add(BedClickBean(if ("R" == direction) "rm1" else "lm1", "舒眠", R.drawable.m1,R.drawable.m1_check,false))
            mattressFirst.add(BedClickBean(if ("R" == direction) "rm3" else "lm3", "放松", R.drawable.m3,R.drawable.m3_check,false))
            mattressFirst.add(BedClickBean(if ("R" == direction) "rm4" else "lm4", "美腿", R.drawable.m4,R.drawable.m4_check,false))

            bean.mattressFirst = mattressFirst
            return bean
        }
    }

    /**
     * Layout that mDatabind is inflated from; every findViewById below looks up an id in this
     * layout.
     */
    override fun layoutId(): Int = R.layout.device_fragment_tuya_smart_bed

    /**
     * The vm and click bindings are set before any data arrives. deviceId goes to the view model
     * before getBedDeviceList so the request uses it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mViewModel.deviceId = deviceId.toString()
        // Both side buttons start disabled; updateBedIv enables them to match the device list once
        // it arrives.
        findViewById<RadioButton>(R.id.radiobutton_right).isEnabled = false
        findViewById<RadioButton>(R.id.radiobutton_left).isEnabled = false

        // 获取数据
        deviceId?.let { getDatabaseBean(it) }
        // The result comes back through the deviceList observer in createObserver, not through a
        // return value.
        mViewModel.getBedDeviceList()

        // 初始化黏性头部监听
        setupStickyListener()

        // The adapters only exist after this call, so the mattress and motion observers and
        // checkInit use safe calls on them.
        initRecleView()
    }

    /**
     * The collection coroutine runs in its own CoroutineScope(Dispatchers.Main), which is not tied
     * to the activity lifecycle. Cancelling dataJob here is what stops it.
     */
    override fun onDestroy() {
        super.onDestroy()
        // dataJob is null if getDatabaseBean never ran, for example when deviceId was null.
        dataJob?.cancel()
    }

    /**
     * 初始化床架和床垫列表
     */
    private fun initRecleView() {
        // Both lists start empty and get their items from checkInit for the selected side. The
        // second constructor argument is the only thing that differs between the two adapters.
        bedsteadItemAdapter = BedItemAdapter(mutableListOf(), false)
        findViewById<RecyclerView>(R.id.bedstead_recyclerView).adapter = (bedsteadItemAdapter)
        // Each list is given GridSpacingItemDecoration(3, 30dp converted to pixels, false). It is
        // added only once here, because initRecleView runs only from initView.
        findViewById<RecyclerView>(R.id.bedstead_recyclerView).addItemDecoration(GridSpacingItemDecoration(3, ConvertUtils.dp2px(30f), false))
        mattresstemAdapter = BedItemAdapter(mutableListOf(), true)
        findViewById<RecyclerView>(R.id.mattress_recyclerView).adapter = (mattresstemAdapter)
        findViewById<RecyclerView>(R.id.mattress_recyclerView).addItemDecoration(GridSpacingItemDecoration(3, ConvertUtils.dp2px(30f), false))
    }

    /**
     * Every observer is bound to this activity's lifecycle. The Boolean motion observers repaint
     * the same four shared buttons, so what they show always depends on BED_TYPE and
     * currentDirection at the moment the value arrives.
     */
    override fun createObserver() {
        // Null or empty lists are ignored. Every other emission reruns initBedData, including the
        // same list posted again by onMessageEvent.
        mViewModel.deviceList.observe(this as LifecycleOwner) {
            if (it == null || it.isEmpty()) {
                return@observe
            }
            initBedData(it)
        }
        // Updates both copies of deviceId and copies the name and id into oldDeviceRoughBean.
        // Nothing more happens until oldDeviceRoughBean exists, because only handleDeviceChange
        // creates it.
        mViewModel.dataBaseReListener.observe(this as LifecycleOwner) {
            deviceId = it.deviceId
            mViewModel.deviceId = it.deviceId
            oldDeviceRoughBean?.deviceName = it.deviceName
            oldDeviceRoughBean?.deviceId = it.deviceId
            // handleDeviceChange then replaces oldDeviceRoughBean with a fresh copy of this same
            // object and reloads the device list.
            oldDeviceRoughBean?.apply {
                handleDeviceChange(this)
            }
        }

        // Both heat streams go through updateHotValue, which applies a value only when it matches
        // the value of the side being shown.
        mViewModel.leftOptHotValue.observe(this as LifecycleOwner) { next ->
            updateHotValue(next)
        }

        mViewModel.rightOptHotValue.observe(this as LifecycleOwner) { next ->
            updateHotValue(next)
        }

        // Left back-up motion. When true, the up button lights and down clears with BED_TYPE 0 or
        // with the left side checked; with BED_TYPE 1 and the right side checked, both buttons
        // clear. Example: BED_TYPE 1, right checked, value true, so iv_back_up and iv_back_down
        // are both unselected. When false, only iv_back_up clears, and only when the left values
        // drive the buttons.
        mViewModel.leftBedtBackUp.observe(this as LifecycleOwner) { next ->
            if (next) {
                if (BED_TYPE == 0) {
                    setViewSelectTrueAndFalse(findViewById(R.id.iv_back_up), findViewById(R.id.iv_back_down))
                } else {
                    if ("L" == currentDirection) {
                        setViewSelectTrueAndFalse(findViewById(R.id.iv_back_up), findViewById(R.id.iv_back_down))
                    } else {
                        setViewSelectFalse(findViewById(R.id.iv_back_up), findViewById(R.id.iv_back_down))
                    }
                }
            } else {
                if (BED_TYPE == 0 || "L" == currentDirection) {
                    setViewSelectFalse(findViewById(R.id.iv_back_up))
                }
            }
        }
        // Right back-up motion. With BED_TYPE 0, true clears both back buttons and false changes
        // nothing. With BED_TYPE 1, it lights up and clears down only while "R" is checked, and
        // while "L" is checked it clears both.
        mViewModel.rightBedtBackUp.observe(this as LifecycleOwner) { next ->
            if (next) {
                if (BED_TYPE == 0) {
                    setViewSelectFalse(findViewById(R.id.iv_back_up), findViewById(R.id.iv_back_down))
                } else {
                    if ("L" == currentDirection) {
                        setViewSelectFalse(findViewById(R.id.iv_back_up), findViewById(R.id.iv_back_down))
                    } else {
                        setViewSelectTrueAndFalse(findViewById(R.id.iv_back_up), findViewById(R.id.iv_back_down))
                    }
                }

            } else {
                // A false value clears iv_back_up only for a two-sided bed with the right side
                // checked.
                if (BED_TYPE == 1) {
                    if ("R" == currentDirection) {
                        setViewSelectFalse(findViewById(R.id.iv_back_up))
                    }
                }

            }
        }
        // Left back-down motion, following the leftBedtBackUp pattern with the buttons swapped:
        // true lights iv_back_down and clears iv_back_up.
        mViewModel.leftBedtBackDown.observe(this as LifecycleOwner) { next ->
            if (next) {

                if (BED_TYPE == 0) {
                    setViewSelectTrueAndFalse(findViewById(R.id.iv_back_down), findViewById(R.id.iv_back_up))
                } else {
                    if ("L" == currentDirection) {
                        setViewSelectTrueAndFalse(findViewById(R.id.iv_back_down), findViewById(R.id.iv_back_up))
                    } else {
                        setViewSelectFalse(findViewById(R.id.iv_back_up), findViewById(R.id.iv_back_down))
                    }
                }

            } else {
                if (BED_TYPE == 0 || "L" == currentDirection) {
                    findViewById<ImageView>(R.id.iv_back_down).isSelected = false
                }
            }
        }
        // Right back-down motion, following the rightBedtBackUp pattern; it lights down and clears
        // up only for BED_TYPE 1 with "R" checked.
        mViewModel.rightBedtBackDown.observe(this as LifecycleOwner) { next ->
            if (next) {

                if (BED_TYPE == 0) {
                    setViewSelectFalse(findViewById(R.id.iv_back_up), findViewById(R.id.iv_back_down))
                } else {
                    if ("L" == currentDirection) {
                        setViewSelectFalse(findViewById(R.id.iv_back_up), findViewById(R.id.iv_back_down))
                    } else {
                        setViewSelectTrueAndFalse(findViewById(R.id.iv_back_down), findViewById(R.id.iv_back_up))
                    }
                }
            } else {
                if (BED_TYPE == 1) {
                    if ("R" == currentDirection) {
                        findViewById<ImageView>(R.id.iv_back_down).isSelected = false
                    }
                }
            }
        }
        // Left leg-up motion, following the back-up pattern on iv_leg_up and iv_leg_down.
        mViewModel.leftBedtLegUp.observe(this as LifecycleOwner) { next ->
            if (next) {

                if (BED_TYPE == 0) {
                    setViewSelectTrueAndFalse(findViewById(R.id.iv_leg_up), findViewById(R.id.iv_leg_down))
                } else {
                    if ("L" == currentDirection) {
                        setViewSelectTrueAndFalse(findViewById(R.id.iv_leg_up), findViewById(R.id.iv_leg_down))
                    } else {
                        setViewSelectFalse(findViewById(R.id.iv_leg_up), findViewById(R.id.iv_leg_down))
                    }
                }
            } else {
                if (BED_TYPE == 0 || "L" == currentDirection) {
                    setViewSelectFalse(findViewById(R.id.iv_leg_up))
                }
            }
        }
        // Right leg-up motion. With BED_TYPE 0 a true value only clears the leg buttons.
        mViewModel.rightBedtLegUp.observe(this as LifecycleOwner) { next ->
            if (next) {

                if (BED_TYPE == 0) {
                    setViewSelectFalse(findViewById(R.id.iv_leg_up), findViewById(R.id.iv_leg_down))
                } else {
                    if ("L" == currentDirection) {
                        setViewSelectFalse(findViewById(R.id.iv_leg_up), findViewById(R.id.iv_leg_down))
                    } else {
                        setViewSelectTrueAndFalse(findViewById(R.id.iv_leg_up), findViewById(R.id.iv_leg_down))
                    }
                }

            } else {
                if (BED_TYPE == 1) {
                    if ("R" == currentDirection) {
                        setViewSelectFalse(findViewById(R.id.iv_leg_up))
                    }
                }

            }
        }
        // Left leg-down motion: true lights iv_leg_down and clears iv_leg_up when the left values
        // drive the buttons.
        mViewModel.leftBedtLegDown.observe(this as LifecycleOwner) { next ->

            if (next) {
                if (BED_TYPE == 0) {
                    setViewSelectTrueAndFalse(findViewById(R.id.iv_leg_down), findViewById(R.id.iv_leg_up))
                } else {
                    if ("L" == currentDirection) {
                        setViewSelectTrueAndFalse(findViewById(R.id.iv_leg_down), findViewById(R.id.iv_leg_up))
                    } else {
                        setViewSelectFalse(findViewById(R.id.iv_leg_up), findViewById(R.id.iv_leg_down))
                    }
                }
            } else {
                if (BED_TYPE == 0 || "L" == currentDirection) {
                    setViewSelectFalse(findViewById(R.id.iv_leg_down))
                }
            }
        }
        // Right leg-down motion. It mirrors the left handler only for BED_TYPE 1 with "R" checked.
        mViewModel.rightBedtLegDown.observe(this as LifecycleOwner) { next ->
            if (next) {
                if (BED_TYPE == 0) {
                    setViewSelectFalse(findViewById(R.id.iv_leg_up), findViewById(R.id.iv_leg_down))
                } else {
                    if ("L" == currentDirection) {
                        setViewSelectFalse(findViewById(R.id.iv_leg_up), findViewById(R.id.iv_leg_down))
                    } else {
                        setViewSelectTrueAndFalse(findViewById(R.id.iv_leg_down), findViewById(R.id.iv_leg_up))
                    }
                }
            } else {
                if (BED_TYPE == 1) {
                    if ("R" == currentDirection) {
                        findViewById<ImageView>(R.id.iv_leg_down).isSelected = false
                    }
                }
            }
        }
        // The value is an index into the mattress list. It is ignored while the right side is
        // shown. An index of 0 or more marks only that item, so 1 marks the second item; a
        // negative value unmarks all items.
        mViewModel.mattressLeftSelect.observe(this as LifecycleOwner) { next ->
            if ("L" == currentDirection) {
                if (next >= 0) {
                    mattresstemAdapter?.data?.forEachIndexed { index, bedClickBean ->
                        bedClickBean.isChoice = index == next
                    }
                    mattresstemAdapter?.notifyDataSetChanged()
                } else {
                    mattresstemAdapter?.data?.forEach {
                        it.isChoice = false
                        mattresstemAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        // Right-side twin of mattressLeftSelect, applied only while "R" is checked.
        mViewModel.mattressRightSelect.observe(this as LifecycleOwner) { next ->
            if ("R" == currentDirection) {
                if (next >= 0) {
                    mattresstemAdapter?.data?.forEachIndexed { index, bedClickBean ->
                        bedClickBean.isChoice = index == next
                    }
                    mattresstemAdapter?.notifyDataSetChanged()
                } else {
                    mattresstemAdapter?.data?.forEach {
                        it.isChoice = false
                        mattresstemAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * 当前选中的床边:"L" 或 "R"
     */
    private val currentDirection: String
        /**
         * Read fresh on every access. Only a checked radiobutton_left gives "L"; any other state,
         * including no checked button after clearCheck in setAble, reads as "R".
         */
        private get() = if (findViewById<RadioGroup>(R.id.radiogroup_bed).checkedRadioButtonId == R.id.radiobutton_left) "L" else "R"

    /**
     * 设置多个view固定isSelect
     */
    private fun setViewSelectFalse(vararg views: ImageView) {
        // Used where a motion value must leave both buttons of a pair unlit, or clear one button
        // when its motion stops.
        views.forEach {
            it.isSelected = false
        }
    }

    /**
     * 设置selectView为true , unSelectView为false
     */
    private fun setViewSelectTrueAndFalse(selectView: ImageView, unSelectView: ImageView) {
        // Lights one button of an up/down pair and clears its partner, so a pair never shows both
        // directions at once.
        selectView.isSelected = true
        unSelectView.isSelected = false
    }

    /**
     * Either heat LiveData calls this with its new value. The comparison lets the value through
     * only when the shown side's own value equals it. Example: left shown, left heat false, right
     * emits true, so nothing changes; if left heat were also true, the button would be set to
     * true, which is the left value anyway.
     */
    private fun updateHotValue(next: Boolean) {
        if ("L" == currentDirection && mViewModel.leftOptHotValue.value == next) {
            findViewById<ImageButton>(R.id.cb_opt_hot).isSelected = next
        } else if ("R" == currentDirection && mViewModel.rightOptHotValue.value == next) {
            findViewById<ImageButton>(R.id.cb_opt_hot).isSelected = next
        }
    }

    /**
     * 用收到的状态更新设备的snore_switch值
     */
    private fun setSnoreSwitch(tuyaStatus: TuyaStatus, deviceRoughBean: DeviceRoughBean) {
        // Only entries coded "snore_switch" are copied, and their value becomes a string in every
        // matching entry of the device. Other codes are ignored, and a null or empty incoming list
        // changes nothing. The device's status list must be non-null once the incoming list has
        // entries, because of the !! below.
        val status = tuyaStatus.status
        if (status != null && status.isNotEmpty() && status.isNotEmpty()) {
            for (tempBean in status) {
                for (statusBean in deviceRoughBean.status!!) {
                    if (!TextUtils.isEmpty(statusBean?.code) && !TextUtils.isEmpty(tempBean?.code)) {
                        if ("snore_switch" == statusBean?.code &&
                            "snore_switch" == tempBean?.code
                        ) {
                            statusBean?.value = tempBean?.value.toString()
                        }
                    }
                }
            }
        }
    }

    /**
     * Only ever cleared in getDatabaseBean, where its observers are removed before a new read
     * starts.
     */
    private var liveData: LiveData<DeviceRoughBean>? = null
    /**
     * Cancelled in onDestroy.
     */
    private var dataJob: Job? = null

    /**
     * 从数据库读取设备信息
     */
    private fun getDatabaseBean(deviceId: String) {
        // Removes the observers of any earlier LiveData before starting a new read, so a former
        // source stops delivering to this activity.
        if (liveData != null) {
            liveData?.removeObservers(this as LifecycleOwner)
            liveData = null
        }

        // The job runs on the main dispatcher, so collectTuYaSmartBedDevice is called on the UI
        // thread. Its handle is kept for onDestroy.
        dataJob = CoroutineScope(Dispatchers.Main).launch {
            collectTuYaSmartBedDevice(this@TuYaSmartBedActivity, deviceId)
        }
    }

    /**
     * 切换到新的设备数据
     */
    fun handleDeviceChange(deviceRoughBean: DeviceRoughBean?) {
        // Null input is ignored. The Gson round trip gives oldDeviceRoughBean an independent copy,
        // while firstDeviceRoughBean keeps the original object, which clocktime and setting later
        // change and pass on.
        if (deviceRoughBean == null) {
            return
        }
        val gson = Gson()
        val toJson = gson.toJson(deviceRoughBean)
        oldDeviceRoughBean = gson.fromJson(toJson, DeviceRoughBean::class.java)
        firstDeviceRoughBean = deviceRoughBean
        // Reloading the list reruns initBedData through the deviceList observer, which rebuilds
        // the side selection for this device.
        mViewModel.getBedDeviceList()
        setTileName(deviceRoughBean)
        mViewModel.apply {
            // The view model gets the lifecycle before initMQ starts listening for this device id.
            lifeCycle = this@TuYaSmartBedActivity.lifecycle
            //设置MQ监听
            initMQ(deviceRoughBean.deviceId)
        }

    }

    /**
     * Set only in handleDeviceChange. clocktime and setting write bedType, direction and status
     * onto it before navigating; the two-device branches return when it is null.
     */
    private var firstDeviceRoughBean: DeviceRoughBean? = null

    /**
     * 设置标题,超过10个字符截断
     */
    private fun setTileName(deviceRoughBean: DeviceRoughBean) {
        // Names longer than 10 characters keep their first 10 characters and gain "...". A
        // 12-character name shows as 13 characters. The name must be non-null because of the !!.
        var deviceName = deviceRoughBean.deviceName
        if (deviceName!!.length > 10) {
            deviceName = deviceName.substring(0, 10)
            deviceName = "${deviceName}..."
        }
        findViewById<MyToolbar>(R.id.toolbar).setTitle(deviceName)
    }

    /**
     * 初始化数据
     *
     * @param deviceRoughBean
     */
    private fun initBedData(deviceRoughBean: List<DeviceRoughBean>?) {
        // BED_TYPE comes from the first entry only. Both listeners capture this call's size and
        // list, so each new list emission replaces them. The listeners are attached before
        // updateBedIv, so the check calls it makes fire bedGroupListener and run checkSelect,
        // which fills the lists for the starting side.
        if (deviceRoughBean == null || deviceRoughBean.isEmpty()) {
            return
        }
        val size = deviceRoughBean.size
        val roughBean = deviceRoughBean[0]
        BED_TYPE = roughBean.bedType
        // 监听切换左右床
        bedGroupListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
            findViewById<RadioGroup>(R.id.detection_group).setOnCheckedChangeListener(null)
            if (checkedId == R.id.radiobutton_left) {
                findViewById<RadioGroup>(R.id.detection_group).check(R.id.rb_left)
            } else if (checkedId == R.id.radiobutton_right) {
                findViewById<RadioGroup>(R.id.detection_group).check(R.id.rb_right)
            }
            checkSelect(size, deviceRoughBean)
            findViewById<RadioGroup>(R.id.detection_group).setOnCheckedChangeListener(detectionGroupListener)
        }
        // 监听切换左右床
        detectionGroupListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
            findViewById<RadioGroup>(R.id.radiogroup_bed).setOnCheckedChangeListener(null)
            // Mirror of bedGroupListener for the second group: rb_left and rb_right map to
            // radiobutton_left and radiobutton_right.
            if (checkedId == R.id.rb_left) {
                findViewById<RadioGroup>(R.id.radiogroup_bed).check(R.id.radiobutton_left)
            } else if (checkedId == R.id.rb_right) {
                findViewById<RadioGroup>(R.id.radiogroup_bed).check(R.id.radiobutton_right)
            }
            checkSelect(size, deviceRoughBean)
            findViewById<RadioGroup>(R.id.radiogroup_bed).setOnCheckedChangeListener(bedGroupListener)
        }
        findViewById<RadioGroup>(R.id.radiogroup_bed).setOnCheckedChangeListener(bedGroupListener)
        findViewById<RadioGroup>(R.id.detection_group).setOnCheckedChangeListener(detectionGroupListener)
        // Sets the starting enablement and checked side from this list.
        updateBedIv(size, roughBean)
    }

    /**
     * 关键选处理
     * */
    private fun checkSelect(size: Int, deviceRoughBean: List<DeviceRoughBean>) {
        // The side switcher row is hidden for a single device of type 1, which serves only one
        // side. It is shown in every other case.
        if (size == 1 && BED_TYPE == 1) {
            findViewById<LinearLayout>(R.id.ll_radiogroup).visibility = (View.GONE)
        } else {
            findViewById<LinearLayout>(R.id.ll_radiogroup).visibility = (View.VISIBLE)
        }
        if ("L" == currentDirection) {
            // A single type-0 device serves both sides, so entry 0 is used whatever its direction.
            if (size == 1 && BED_TYPE == 0) {
                checkInit(deviceRoughBean[0], "L")
                findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.bed_choose_left)
            } else {
                // Otherwise the first device whose direction matches is used. One device shows the
                // image with the other side unchosen, and two devices show the chosen-side image.
                // If no entry matches, nothing is initialized.
                deviceRoughBean.forEach {
                    if ("L" == it.direction) {
                        if (size == 1) {
                            findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.bed_unchoose_right)
                        } else if (size == 2) {
                            findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.bed_choose_left)
                        }
                        checkInit(it, "L")
                        return
                    }
                }
            }
        } else if ("R" == currentDirection){
            if (size == 1 && BED_TYPE == 0) {
                findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.bed_choose_right)
                checkInit(deviceRoughBean[0], "R")
            } else {
                // Example: size 2, "R" checked, list [L, R]; the second entry matches, checkInit
                // runs with "R", and bed_choose_right is shown.
                deviceRoughBean.forEach {
                    if ("R" == currentDirection) {
                        if ("R" == it.direction) {
                            checkInit(it, "R")
                            if (size == 1) {
                                findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.bed_unchoose_left)
                            } else if (size == 2) {
                                findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.bed_choose_right)
                            }
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the starting state from device count and type. (1,0) hides both bind icons and enables
     * both sides. (1,1,"R") disables left and shows the left bind icon. (1,1,"L") disables right
     * and shows the right bind icon. (2,1) enables both sides. Any other combination, such as two
     * devices with BED_TYPE 0, changes nothing.
     */
    private fun updateBedIv(size: Int, roughBean: DeviceRoughBean) {
        if (size == 1 && BED_TYPE == 0) {
            setBindIvVisible(View.INVISIBLE, View.INVISIBLE)
            if ("L" == currentDirection) {
                findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.bed_choose_left)
                setAble(findViewById<RadioButton>(R.id.radiobutton_left), findViewById<RadioButton>(R.id.radiobutton_right), true)
                setAble(findViewById<RadioButton>(R.id.rb_left), findViewById<RadioButton>(R.id.rb_right), true)

            } else {
                findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.bed_choose_right)
                setAble(findViewById<RadioButton>(R.id.radiobutton_right), findViewById<RadioButton>(R.id.radiobutton_left), true)
                setAble(findViewById<RadioButton>(R.id.rb_right), findViewById<RadioButton>(R.id.rb_left), true)
            }
        } else if (size == 1 && BED_TYPE == 1 && "R" == roughBean.direction) {
            // Only the right device exists, so iv_bind_left, the second argument, becomes visible
            // and invites binding the left side.
            setBindIvVisible(View.INVISIBLE, View.VISIBLE)
            findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.bed_unchoose_left)
            findViewById<RadioButton>(R.id.radiobutton_left).isEnabled = false
            findViewById<RadioButton>(R.id.radiobutton_right).isEnabled = true
            // Setting isChecked on a child fires the group's change listener, which runs
            // checkSelect for the right side.
            findViewById<RadioButton>(R.id.radiobutton_right).isChecked = true

            findViewById<RadioButton>(R.id.rb_left).isEnabled = false
            findViewById<RadioButton>(R.id.rb_right).isEnabled = true
            findViewById<RadioButton>(R.id.rb_right).isChecked = true
        } else if (size == 1 && BED_TYPE == 1 && "L" == roughBean.direction) {
            setBindIvVisible(View.VISIBLE, View.INVISIBLE)
            findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.bed_unchoose_right)
            // setAble with false disables the right buttons and checks the left ones.
            setAble(findViewById<RadioButton>(R.id.radiobutton_left), findViewById<RadioButton>(R.id.radiobutton_right), false)
            setAble(findViewById<RadioButton>(R.id.rb_left), findViewById<RadioButton>(R.id.rb_right), false)
        } else if (size == 2 && BED_TYPE == 1) {
            setBindIvVisible(View.INVISIBLE, View.INVISIBLE)
            if ("L" == currentDirection) {
                findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.bed_choose_left)
                setAble(findViewById<RadioButton>(R.id.radiobutton_left), findViewById<RadioButton>(R.id.radiobutton_right), true)
                setAble(findViewById<RadioButton>(R.id.rb_left), findViewById<RadioButton>(R.id.rb_right), true)
            } else {
                findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.bed_choose_right)
                setAble(findViewById<RadioButton>(R.id.radiobutton_right), findViewById<RadioButton>(R.id.radiobutton_left), true)
                setAble(findViewById<RadioButton>(R.id.rb_right), findViewById<RadioButton>(R.id.rb_left), true)
            }
        }
    }

    /**
     * The dialog gets the side flag, BED_TYPE and a fixed tag string. Touching outside it
     * dismisses it.
     */
    private fun bedModeDlg(isLeft :Int){
        val dialog = BedModeDialog(this,isLeft, BED_TYPE,"TYSmartBed_zb")
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()
    }

    /**
     * p is always enabled, and only p2 takes b. Each group is cleared and then checked to p.id;
     * both steps fire the attached change listeners, and the cleared state reads as "R" for
     * currentDirection.
     */
    private fun setAble(p: RadioButton, p2: RadioButton, b: Boolean) {
        p2.isEnabled = b
        p.isEnabled = true

        findViewById<RadioGroup>(R.id.radiogroup_bed).clearCheck()
        findViewById<RadioGroup>(R.id.radiogroup_bed).check(p.id)

        findViewById<RadioGroup>(R.id.detection_group).clearCheck()
        findViewById<RadioGroup>(R.id.detection_group).check(p.id)
    }

    /**
     * The first argument sets iv_bind_right and the second sets iv_bind_left.
     */
    private fun setBindIvVisible(visiable: Int, visiable1: Int) {
        findViewById<ImageView>(R.id.iv_bind_right).visibility = visiable
        findViewById<ImageView>(R.id.iv_bind_left).visibility = visiable1
    }

    /**
     * 按方向初始化床架、床垫列表和控制按钮
     *
     * @param bean
     * @param direction
     */
    private fun checkInit(bean: DeviceRoughBean, direction: String) {
        // Works on a Gson copy so that forcing direction does not change the entry in deviceList.
        // Every listener set below replaces the one from the previous call and captures this
        // call's smartBedBean, familyId, isLeft and bedType. Any exception stops the remaining
        // setup with no message.
        val jsonStr = GsonUtils.toJson(bean)
        val deviceRoughBean = GsonUtils.fromJson(jsonStr, DeviceRoughBean::class.java)
        if (!TextUtils.isEmpty(direction)) {
            deviceRoughBean.direction = (direction)
        }
        try {
            val smartBedBean = getSmartBedBean(direction,deviceRoughBean)
            val familyId = MMKVUtils.instance.getFamilyId().toString()
            // getSmartBedBean never returns null, so the offline dialog state is always refreshed
            // here.
            if (smartBedBean != null) {
                setIsOnline(deviceRoughBean)
            }
            // Captured when the side is initialized. The bed frame and mattress clicks send this
            // value, while the heat and motion buttons read currentDirection again when tapped.
            val isLeft = "L" == currentDirection
            val bedType = deviceRoughBean.bedType  // 床的类型
            // 床垫第一Group
            val mattressFirst = smartBedBean.mattressFirst
            if (mattressFirst != null) {
                mattresstemAdapter?.setList(mattressFirst)
            }
            // The mattress label group shows only for a non-empty list; getSmartBedBean always
            // provides three items.
            findViewById<ConstraintLayout>(R.id.smart_bed_label_first_group).visibility = if ((mattressFirst != null && mattressFirst.isNotEmpty())) View.VISIBLE else View.GONE
            // 床架模式
            val bedstead = smartBedBean.bedstead
            if (bedstead != null) {
                bedsteadItemAdapter?.setList(bedstead)
            }
            bedsteadItemAdapter?.apply {
                setOnItemClickListener { adapter, view, position ->
                    smartBedBean.deviceId?.apply {
                        // The bed frame item's code, for example "zg", is sent as the "mmode"
                        // value for the captured side.
                        mViewModel.controlDevice(this,familyId,"mmode",data[position].value,isLeft,bedType)
                    }
                }
            }
            mattresstemAdapter?.apply {
                setOnItemClickListener { adapter, view, position ->
                    smartBedBean.deviceId?.apply {
                        // Tapping the item that is already chosen sends the side's off code, lm0
                        // or rm0. Any other tap sends the item's code, and an "rm" code selects
                        // right_air_mode. Example: right side, mattressRightSelect 2; tapping
                        // index 2 sends rm0, and tapping index 0 sends right_air_mode with rm1.
                        if ("L" == direction && mViewModel.mattressLeftSelect.value == position) {
                            mViewModel.controlDevice(this,familyId,"left_air_mode","lm0",isLeft,bedType)
                        } else if ("R" == direction && mViewModel.mattressRightSelect.value == position) {
                            mViewModel.controlDevice(this,familyId,"right_air_mode","rm0",isLeft,bedType)
                        } else {
                            val dpId = data[position].value
                            val cmdStr = if (!TextUtils.isEmpty(dpId) && dpId.contains("rm")) "right_air_mode" else "left_air_mode"
                            mViewModel.controlDevice( this,familyId,cmdStr,dpId,isLeft,bedType)
                        }
                    }
                }
            }
            // Restores the chosen mark from the view model after setList. A null or -1 value means
            // no item is marked. The stored index is used directly as a list position.
            if ("L" == direction && mViewModel.mattressLeftSelect.value != null && -1 != mViewModel.mattressLeftSelect.value) {
                mattresstemAdapter?.data?.get(mViewModel.mattressLeftSelect.value!!)?.isChoice = (true)
                mattresstemAdapter?.notifyDataSetChanged()
            } else if ("R" == direction && mViewModel.mattressRightSelect.value != null && -1 != mViewModel.mattressRightSelect.value) {
                mattresstemAdapter?.data?.get(mViewModel.mattressRightSelect.value!!)?.isChoice = (true)
                mattresstemAdapter?.notifyDataSetChanged()
            }

            // The command id depends on the side shown when tapped. If that side's heat is on, the
            // value is lhp0 or rhp0. Otherwise the command id itself is sent as the value, so left
            // with heat off sends left_air_heat_position with left_air_heat_position. The !!
            // requires the heat value to be set before a tap.
            findViewById<ImageButton>(R.id.cb_opt_hot).setOnClickListener {
                val dpId = if ("L" == currentDirection) "left_air_heat_position" else "right_air_heat_position"
                var cmdStr : String = dpId
                if ("L" == currentDirection) {
                    val switchOnOffBean = mViewModel.leftOptHotValue.value!!
                    cmdStr = if (switchOnOffBean) "lhp0" else dpId
                } else {
                    val switchOnOffBean = mViewModel.rightOptHotValue.value!!
                    cmdStr = if (switchOnOffBean) "rhp0" else dpId
                }
                smartBedBean.deviceId?.apply {
                    mViewModel.controlDevice(this,familyId,dpId,cmdStr,isLeft,bedType)
                }
            }
            // A null heat value counts as off.
            findViewById<ImageButton>(R.id.cb_opt_hot).isSelected = if ("R" == direction) mViewModel.rightOptHotValue.value == true else mViewModel.leftOptHotValue.value == true
            // Type 0 always shows the left values and type 1 shows the values of the side being
            // set up. Any other bedType leaves the buttons as they are.
            when(bedType){
                0->{
                    setupBedControlStates(
                        mViewModel.leftBedtBackUp.value == true,
                        mViewModel.leftBedtBackDown.value == true,
                        mViewModel.leftBedtLegUp.value == true,
                        mViewModel.leftBedtLegDown.value == true)
                }
                1->{
                    if ("L" == direction) {
                        setupBedControlStates(
                            mViewModel.leftBedtBackUp.value == true,
                            mViewModel.leftBedtBackDown.value == true,
                            mViewModel.leftBedtLegUp.value == true,
                            mViewModel.leftBedtLegDown.value == true)
                    } else {
                        setupBedControlStates(
                            mViewModel.rightBedtBackUp.value == true,
                            mViewModel.rightBedtBackDown.value == true,
                            mViewModel.rightBedtLegUp.value == true,
                            mViewModel.rightBedtLegDown.value == true)
                    }
                }
            }

            // Both sleep images send the same "mmode" sleep command.
            findViewById<ImageView>(R.id.iv_sleep).setOnClickListener {
                smartBedBean.deviceId?.apply {
                    mViewModel.controlDevice(this,familyId,"mmode","sleep",isLeft,bedType)
                }
            }

            findViewById<ImageView>(R.id.iv_sleep1).setOnClickListener {
                smartBedBean.deviceId?.apply {
                    mViewModel.controlDevice(this,familyId,"mmode","sleep",isLeft,bedType)
                }
            }

            // The four motion buttons share one handler and are told apart by the string keys
            // below.
            findViewById<ImageView>(R.id.iv_back_up).setOnClickListener {
                setupBedControlClickListener(bedType,smartBedBean,familyId,IV_BACK_UP)
            }
            findViewById<ImageView>(R.id.iv_back_down).setOnClickListener {
                setupBedControlClickListener(bedType,smartBedBean,familyId,IV_BACK_Down)
            }
            findViewById<ImageView>(R.id.iv_leg_up).setOnClickListener {
                setupBedControlClickListener(bedType,smartBedBean,familyId,IV_Leg_Up)
            }
            findViewById<ImageView>(R.id.iv_leg_down).setOnClickListener {
                setupBedControlClickListener(bedType,smartBedBean,familyId,IV_LEG_DOWN)
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Keys that setupBedControlClickListener maps to a command and a direction.
     */
    private val IV_BACK_UP = "ivBackUp"
    private val IV_BACK_Down = "ivBackDown"
    private val IV_Leg_Up = "ivLegUp"
    private val IV_LEG_DOWN = "ivLegDown"


    /**
     * The callers turn null LiveData values into false with == true, so an unknown state shows as
     * unlit.
     */
    private fun setupBedControlStates(bedtBackUp: Boolean,bedtBackDown: Boolean,bedtLegUp: Boolean,bedtLegDown: Boolean){
        // 腰部上升
        findViewById<ImageView>(R.id.iv_back_up).isSelected = bedtBackUp
        // 腰部下降
        findViewById<ImageView>(R.id.iv_back_down).isSelected = bedtBackDown
        // 腿部上升
        findViewById<ImageView>(R.id.iv_leg_up).isSelected = bedtLegUp
        // 腿部下降
        findViewById<ImageView>(R.id.iv_leg_down).isSelected = bedtLegDown
    }

    /**
     * 床架升降按钮:正在运动时发送stop,否则发送up/down
     */
    private fun setupBedControlClickListener(bedType: Int, smartBedBean: SmartBedBean, familyId: String, ctType: String) {
        // Each tap toggles. If the motion for that button is already true on the relevant side,
        // "stop" is sent; otherwise "up" or "down" is sent. Type 0 reads the left values whichever
        // side is shown, and type 1 reads the side checked at tap time. Example: type 1, right
        // checked, rightBedtLegDown true, tap leg down, and leg_up_down "stop" is sent. Any other
        // bedType never stops. An unknown key or a null deviceId sends nothing.
        val cmdStr : String
        val direction: String
        if (ctType == IV_BACK_UP || ctType == IV_BACK_Down) {
            cmdStr = "head_up_down"
            direction = if (IV_BACK_UP == ctType) "up" else "down"
        } else if (ctType == IV_Leg_Up || ctType == IV_LEG_DOWN) {
            cmdStr = "leg_up_down"
            direction = if (IV_Leg_Up == ctType) "up" else "down"
        } else {
            return
        }

        val deviceId = smartBedBean.deviceId
        val isLeft = "L" == currentDirection
        var isStop = false
        if (ctType == IV_BACK_UP) {
            isStop = (bedType == 0 && mViewModel.leftBedtBackUp.value == true) ||
                    (bedType == 1 && isLeft && mViewModel.leftBedtBackUp.value == true) ||
                    (bedType == 1 && !isLeft && mViewModel.rightBedtBackUp.value == true)
        } else if (ctType == IV_BACK_Down) {
            isStop = (bedType == 0 && mViewModel.leftBedtBackDown.value == true) ||
                    (bedType == 1 && isLeft && mViewModel.leftBedtBackDown.value == true) ||
                    (bedType == 1 && !isLeft && mViewModel.rightBedtBackDown.value == true)
        } else if (ctType == IV_Leg_Up) {
            isStop = (bedType == 0 && mViewModel.leftBedtLegUp.value == true) ||
                    (bedType == 1 && isLeft && mViewModel.leftBedtLegUp.value == true) ||
                    (bedType == 1 && !isLeft && mViewModel.rightBedtLegUp.value == true)
        } else if (ctType == IV_LEG_DOWN) {
            isStop = (bedType == 0 && mViewModel.leftBedtLegDown.value == true) ||
                    (bedType == 1 && isLeft && mViewModel.leftBedtLegDown.value == true) ||
                    (bedType == 1 && !isLeft && mViewModel.rightBedtLegDown.value == true)
        } else {
            return
        }

        if (deviceId != null) {
            if (isStop) {
                mViewModel.controlDevice(deviceId, familyId, cmdStr, "stop", isLeft, bedType)
            } else {
                mViewModel.controlDevice(deviceId, familyId, cmdStr, direction, isLeft, bedType)
            }
        }
    }


    /**
     * Checks each running task's top activity, or its base activity when the top one is null,
     * against the given class name. The break leaves only the inner loop, but a match already
     * fixes the result as true.
     */
    fun getPackSetName(context: Context, activityClassName: String): Boolean {
        var isBackClass = false
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val taksList = am.getRunningTasks(Integer.MAX_VALUE)
        val iterator: Iterator<*> = taksList.iterator()
        while (iterator.hasNext()) {
            val taskInfo: ActivityManager.RunningTaskInfo = iterator.next() as ActivityManager.RunningTaskInfo
            val names = taskInfo.topActivity?.let { listOf(it) } ?: taskInfo.baseActivity?.let { listOf(it) } ?: emptyList()
            for (componentName in names) {
                if (componentName.className == activityClassName) {
                    isBackClass = true
                    break
                }
            }
        }
        return isBackClass
    }

    /**
     * 初始化黏性头部监听
     */
    private fun setupStickyListener() {
        // The switcher row gets a colored background while it is the sticky header and a
        // transparent one when nothing is sticky. Other sticky views leave its color unchanged.
        val consecutiveScrollerLayout = findViewById<ConsecutiveScrollerLayout>(R.id.scrollerLayout)
        consecutiveScrollerLayout.setOnStickyChangeListener { lastStickyView, stickyView ->
            if (stickyView == null) {
                findViewById<LinearLayout>(R.id.ll_radiogroup).setBackgroundColor(getColor(R.color.transparent))
            } else if (stickyView == findViewById<LinearLayout>(R.id.ll_radiogroup)) {
                findViewById<LinearLayout>(R.id.ll_radiogroup).setBackgroundColor(getColor(R.color.color_e2eaf3))
            }
        }
    }

    /**
     * 根据在线状态显示或隐藏离线弹窗
     */
    private fun setIsOnline(deviceRoughBean: DeviceRoughBean?) {
        // Only online == 0 shows the offline dialog; null or any other value dismisses it.
        val online = deviceRoughBean?.online
        if (online == null || online != 0) {
            dismissOfflineDialog()
        } else {
            showOfflineDialog()
        }
    }

    /**
     * Bound to the layout as mDatabind.click. isMember is computed once, when the instance is
     * created: any role other than 0 or 2 blocks binding. clocktime and setting read the role
     * again and block only role 5.
     */
    inner class ViewClick {
        val isMember : Boolean = MMKVUtils.instance.getRole() != 0 && MMKVUtils.instance.getRole() != 2

        /**
         * Opens the bind screen for the right side with the first device's id, which is null when
         * the list is empty, and request code RIGHT_NUMBER.
         */
        fun bindRight() {
            if (isMember) {
                Utils.showShort(getString(R.string.no_permission))
                return
            }
            var list: List<DeviceRoughBean>? = mViewModel.deviceList.value

            if (list == null) {
                list = ArrayList()
            }
            ARouter.getInstance()
                .build("/device/SMART_BIND_BED")
                .withString("DeviceId", list.getOrNull(0)?.deviceId)
                .withString("position", "R")
                .navigation(this@TuYaSmartBedActivity, RIGHT_NUMBER)
        }

        /**
         * Left counterpart of bindRight, using position "L" and LEFT_NUMBER.
         */
        fun bindLeft() {
            if (isMember) {
                Utils.showShort(getString(R.string.no_permission))
                return
            }
            var list: List<DeviceRoughBean>? = mViewModel.deviceList.value

            if (list == null) {
                list = ArrayList()
            }
            ARouter.getInstance()
                .build("/device/SMART_BIND_BED")
                .withString("DeviceId", list.getOrNull(0)?.deviceId)
                .withString("position", "L")
                .navigation(this@TuYaSmartBedActivity, LEFT_NUMBER)
        }

        /**
         * With one device, bedType and status are copied onto firstDeviceRoughBean, and direction
         * is copied only for type 1, with "" otherwise. The timer list then opens without side
         * beans, even when firstDeviceRoughBean is null. With two devices, both an "L" and an "R"
         * entry are required, and the last one of each direction wins. Any other count does
         * nothing.
         */
        fun clocktime() {
            if(MMKVUtils.instance.getRole() ==5){
                Utils.showShort(getString(com.jaldezo.model_base.R.string.tv_no_permission))
                return
            }
            var list: List<DeviceRoughBean>? = mViewModel.deviceList.value
            if (list == null) {
                list = ArrayList()
            }
            val value = mViewModel.deviceList.value?.size
            if (value == 1) {
                val bedType = list[0].bedType
                val direction = if (bedType == 1) list[0].direction else ""
                firstDeviceRoughBean?.bedType = bedType
                firstDeviceRoughBean?.direction=(direction)
                firstDeviceRoughBean?.status=(list[0].status)
                ARouter.getInstance()
                    .build("/device/bea_timer_list")
                    .withSerializable("deviceRoughBean", firstDeviceRoughBean)
                    .withSerializable("leftDeviceRoughBean", null)
                    .withSerializable("rightDeviceRoughBean", null)
                    .navigation()
            } else if (value == 2) {
                if (firstDeviceRoughBean == null) {
                    return
                }
                val bedType = list[0].bedType
                val direction = if (bedType == 1) list[0].direction else ""
                firstDeviceRoughBean?.bedType = bedType
                firstDeviceRoughBean?.direction=(direction)

                var leftDeviceRoughBean: DeviceRoughBean?=null
                var rightDeviceRoughBean: DeviceRoughBean?=null
                list.forEach { temp->
                    val curr = temp.direction
                    if (!TextUtils.isEmpty(curr) && "L" == curr) {
                        leftDeviceRoughBean = temp
                    } else if (!TextUtils.isEmpty(curr) && "R" == curr) {
                        rightDeviceRoughBean = temp
                    }
                }
                if (leftDeviceRoughBean!= null && rightDeviceRoughBean!= null) {
                    ARouter.getInstance()
                        .build("/device/bea_timer_list")
                        .withSerializable("deviceRoughBean", firstDeviceRoughBean)
                        .withSerializable("leftDeviceRoughBean", leftDeviceRoughBean)
                        .withSerializable("rightDeviceRoughBean", rightDeviceRoughBean)
                        .navigation()
                } else {
                    Utils.showLong("数据有误")
                }
            }
        }

        /**
         * Lets the layout open the mode dialog, passing the side flag straight to bedModeDlg.
         */
        fun showBedModeDlg(isLeft: Int) {
            this@TuYaSmartBedActivity.bedModeDlg(isLeft)
        }

        /**
         * 点击进入设置界面
         */
        fun setting() {
            // Mirrors clocktime, but the one-device branch keeps the entry's direction for every
            // type and also passes tyDeviceInfoData. That entry's status must be an ArrayList for
            // the cast below. With two devices it opens the two-sided settings screen with both
            // side beans.
            if(MMKVUtils.instance.getRole() ==5){
                Utils.showShort(getString(com.jaldezo.model_base.R.string.tv_no_permission))
                return
            }
            var list: List<DeviceRoughBean>? = mViewModel.deviceList.value
            if (list == null) {
                list = ArrayList()
            }
            val value = mViewModel.deviceList.value?.size
            if (value == 1) {
                val bedType = list[0].bedType
                val direction = list[0].direction
                firstDeviceRoughBean?.bedType = bedType
                firstDeviceRoughBean?.direction=(direction)
                firstDeviceRoughBean?.status=(list[0].status)
                ARouter.getInstance()
                    .build("/device/DEVICE_SETTING_TUYA")
                    .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                    .withSerializable("deviceRoughBean", firstDeviceRoughBean)
                    .withParcelableArrayList("statusBeans", list[0].status as ArrayList<DeviceRoughBean.StatusBean>)
                    .navigation()

            } else if (value == 2) {
                if (firstDeviceRoughBean == null) {
                    return
                }
                var leftDeviceRoughBean: DeviceRoughBean? = null
                var rightDeviceRoughBean: DeviceRoughBean? = null
                list.forEach { temp->
                    val curr = temp.direction
                    if (!TextUtils.isEmpty(curr) && "L" == curr) {
                        leftDeviceRoughBean = temp
                    } else if (!TextUtils.isEmpty(curr) && "R" == curr) {
                        rightDeviceRoughBean = temp
                    }
                }

                if (leftDeviceRoughBean!= null && rightDeviceRoughBean!= null) {
                    ARouter.getInstance()
                        .build("/device/SMART_BED_SETTING")
                        .withSerializable("deviceRoughBean", firstDeviceRoughBean)
                        .withSerializable("leftDeviceRoughBean", leftDeviceRoughBean)
                        .withSerializable("rightDeviceRoughBean", rightDeviceRoughBean)
                        .navigation()
                } else {
                    Utils.showLong("数据有误")
                }

            }
        }
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * 涂鸦收到MQ信息
     *
     * @param tuyaStatus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(tuyaStatus: TuyaStatus) {
        // 遍历deviceList(有左的有右的)
        val deviceList = mViewModel.deviceList.value as List<DeviceRoughBean>?

        if (deviceList!=null && deviceList.size > 0) {
            // Devices are matched by the left id first, then the right id, then devId, and empty
            // ids are skipped. The left and right matches also copy their online flag, while a
            // devId match updates only snore_switch.
            deviceList.forEach({ deviceRoughBean ->
                if (!TextUtils.isEmpty(tuyaStatus.deviceIdLeft) && deviceRoughBean.deviceId.equals(tuyaStatus.deviceIdLeft)) {
                    deviceRoughBean.online = (tuyaStatus.deviceIdLeftOnline)
                    setSnoreSwitch(tuyaStatus, deviceRoughBean)
                } else if (!TextUtils.isEmpty(tuyaStatus.deviceIdRight) && deviceRoughBean.deviceId.equals(tuyaStatus.deviceIdRight)) {
                    deviceRoughBean.online = (tuyaStatus.deviceIdRightOnline)
                    setSnoreSwitch(tuyaStatus, deviceRoughBean)
                } else {
                    if (!TextUtils.isEmpty(tuyaStatus.devId) && tuyaStatus.devId
                            .equals(deviceRoughBean.deviceId)
                    ) {
                        setSnoreSwitch(tuyaStatus, deviceRoughBean)
                    }
                }
            })
            // Posting the same list object again still notifies the deviceList observer, which
            // reruns initBedData so the selected side is rebuilt with the new online and status
            // values.
            mViewModel.deviceList.value = (deviceList)
        }
    }

    /**
     * REFRESH_DEVICE_BED reloads the list. BED_POP navigates to the four-inch screen when its
     * class is found among the running tasks and to the main module otherwise, and any exception
     * also leads to the main module. DEVICE_NAME_CHANGE requires a DeviceBean payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        val code: Int? = event?.code
        if (code != null && code == EventBean.REFRESH_DEVICE_BED) {
            mViewModel.getBedDeviceList()
        } else if (code != null && code == EventBean.BED_POP) {
            // 四寸屏页面在任务栈中则跳转四寸屏,否则跳转主页
            try {
                if (getPackSetName(
                        this@TuYaSmartBedActivity,
                        "com.jaldezo.module_device.ui.activity.four_inch.FourInchActivity"
                    )
                ) {
                    ARouter.getInstance()
                        .build("/device/DEVICE_FOUR_INCH").navigation()
                } else {
                    ARouter.getInstance()
                        .build("/main/MainModule").navigation()
                }
            } catch (e: Exception) {
                ARouter.getInstance().build("/main/MainModule").navigation()
            }
        } else if (code != null && code == EventBean.DEVICE_NAME_CHANGE) {
            val deviceId = (event!!.eventObject as DeviceBean).deviceId
            val deviceName = (event!!.eventObject as DeviceBean).deviceName
            // The title changes only for the device held in oldDeviceRoughBean and only for a
            // non-empty name. It is set without the 10-character cut that setTileName applies.
            if (!TextUtils.isEmpty(deviceId) && deviceId == oldDeviceRoughBean?.deviceId) {
                if (!TextUtils.isEmpty(deviceName)) {
                    findViewById<MyToolbar>(R.id.toolbar).setTitle(deviceName)
                }
            }
        }
    }

    /**
     * Only request code 10 with result code 13 is handled. TyCommonUtils gets the result data and
     * oldDeviceRoughBean, and its title callback updates the toolbar; the second callback does
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10 &&
            resultCode == 13
        ) {
            TyCommonUtils.updateFromTuyaSettingChange(data,oldDeviceRoughBean,{title->
                mDatabind.toolbar.setTitle(title)
            },{ })
        }
    }



    /**
     * Goes through a new ViewClick, so the role check and device-count routing of setting() also
     * apply to the offline dialog's settings action.
     */
    override fun onOfflineSetClick() {
        super.onOfflineSetClick()
        ViewClick().setting()
    }
}
