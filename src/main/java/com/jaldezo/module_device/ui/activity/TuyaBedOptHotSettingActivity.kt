/*
 * Drives a screen for viewing and changing the heat settings (body zone, strength, duration) of
 * smart bed devices, for the left side, the right side or both. Router-injected beans supply the
 * device id and type. initView then picks the duration choices, starts the message feed and asks
 * the view model for the bed's device list. When the list arrives it sets the layout code whatBed,
 * shows the matching panels and fills them from the reported status codes, and feed messages keep
 * updating them. Picker popups change only the labels; save turns the labels back into device
 * codes and sends them, and a successful save closes the screen.
 */
package com.jaldezo.module_device.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TyDeviceType
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.PickerPopup
import com.jaldezo.model_base.widget.TuyaSettingView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceTuyaBedOptOhtSettingBinding
import com.jaldezo.module_device.model.TuyaOptHotSettingViewModel
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import java.util.Locale
import java.util.TreeMap

class TuyaBedOptHotSettingActivity : BaseActivity<TuyaOptHotSettingViewModel, DeviceTuyaBedOptOhtSettingBinding>(), View.OnClickListener {

    /**
     * Taken from deviceRoughBean in initView; it is the id saved to in every layout except the
     * dual-device one, which uses the left and right beans' ids instead.
     */
    private var deviceId: String? = null

    /**
     * Selects the code scheme: types in TyDeviceType.BED_DEV_TYPE_Y use the y_ codes,
     * "TYSmartBed_zb" uses the l_/r_ codes, and any other value stops initView early.
     */
    private var devType: String? = null

    @Autowired
    @JvmField
    var tyDeviceInfoBean: TyDeviceInfoBean? = null

    @Autowired
    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null

    /**
     * Only read when saving the dual-device layout (whatBed 3), where its deviceId receives the
     * left-side settings; if it is null an empty id is sent.
     */
    @Autowired
    @JvmField
    var leftDeviceRoughBean: DeviceRoughBean? = null

    /**
     * Only read when saving the dual-device layout, where its deviceId receives the right-side
     * settings in the last save call; if it is null an empty id is sent.
     */
    @Autowired
    @JvmField
    var rightDeviceRoughBean: DeviceRoughBean? = null

    /**
     * Zone picker labels; getPositionValue and setMassagePosition match these exact strings, so
     * renaming one breaks the conversion in both directions.
     */
    var listPositon = arrayOf("全身", "腰部", "腿部")

    /**
     * Strength labels in low, middle, high order, matching the codes h1/h2/h3, 40/50/60 and
     * low/mid/high used in getStrengthValue.
     */
    var listStrength = arrayOf("低档", "中档", "高档")

    /**
     * Duration labels; initView replaces this with a six-entry list starting at 30 minutes for
     * BED_DEV_TYPE_Y beds, whose codes also cover the shorter times.
     */
    var listTime = arrayOf("2小时", "4小时", "6小时", "8小时")

    /**
     * Layout code: -1 unknown, 0 single device, 1 left-only aerobic bed, 2 right-only aerobic bed,
     * 3 two devices, 4 a BED_DEV_TYPE_Y bed, 5 the "TYSmartBedAgY_zb" bed. While it is below 0,
     * showFail blocks clicks and saving.
     */
    private var whatBed = -1

    override fun layoutId() = R.layout.device_tuya_bed_opt_oht_setting

    override fun createObserver() {
        // A null or empty list is ignored, so whatBed keeps its earlier value and the panels stay
        // as they were.
        mViewModel.deviceList.observe(this) {
            if (it != null && it.size != 0) {
                initBedData(it)
            }
        }
        mViewModel.mqData.observe(this) {
            // Feed messages are expected as "code:value", e.g. "l_heat_qd:lh2" shows the middle
            // strength on the left panel; only the first two parts of the split are used.
            val split = it.split(":")
            setCodeAndValue(split[0], split[1])
        }

        // Only a true result closes the screen; false leaves it open with the user's choices still
        // shown.
        mViewModel.saveResult.observe(this) {
            if (it) {
                //保存成功
                finish()
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        if (deviceRoughBean != null) {
            devType = deviceRoughBean?.devType
            // The view model gets an empty id when the bean has none, while the local deviceId
            // stays null.
            mViewModel.deviceId = deviceRoughBean?.deviceId ?: ""
            deviceId = deviceRoughBean?.deviceId
        }
        // The lifecycle is handed over before initMQ, which receives the id set above, or null
        // when no bean was passed.
        mViewModel.lifecycle = lifecycle
        mViewModel.initMQ(deviceId)
        // Y beds get their layout now, before the list arrives; "TYSmartBed_zb" leaves whatBed at
        // -1 until initBedData derives it from the list.
        if (!devType.isNullOrEmpty() && TyDeviceType.BED_DEV_TYPE_Y.contains(devType)) {
            listTime = arrayOf("30分钟", "1小时", "2小时", "4小时", "6小时", "8小时")
            whatBed = if ("TYSmartBedAgY_zb" == devType) 5 else 4
            initBedLayout()
        } else if ("TYSmartBed_zb" == devType) {
            listTime = arrayOf("2小时", "4小时", "6小时", "8小时")
        } else {
            // Any other type returns here, so the device list is never fetched and no listeners
            // are set; whatBed stays -1 and every click is rejected.
            Utils.showShort("数据获取失败")
            return
        }
        // The result comes back through the deviceList observer in createObserver, which calls
        // initBedData.
        mViewModel.getBedDeviceList()
        setListener()
    }

    /**
     * 初始化设备
     */
    private fun initBedData(it: List<DeviceRoughBean>?) {
        if (it == null) {
            Utils.showShort("数据获取失败")
            return
        }
        // The list size decides between one device and two: e.g. one device with bedType 1 and
        // direction "L" gives 1, and two devices whose first has bedType 1 give 3.
        val index = it.size
        // Only the first device's bedType and direction are inspected; the list is non-empty here
        // because the observer skips empty lists.
        val deviceBean = it[0]
        //判断设备类型
        whatBed = if (!devType.isNullOrEmpty() && TyDeviceType.BED_DEV_TYPE_Y.contains(devType)) {
            if ("TYSmartBedAgY_zb" == devType) 5 else 4
        } else if (index == 1 && deviceBean.bedType == 0) {
            //单设备
            0
        } else if (index == 1 && deviceBean.bedType == 1 && "R" == deviceBean.direction) {
            //智能床有氧右
            2
        } else if (index == 1 && deviceBean.bedType == 1 && "L" == deviceBean.direction) {
            //智能床有氧左
            1
        } else if (index == 2 && deviceBean.bedType == 1) {
            //双设备
            3
        } else {
            // The return happens before the assignment, so whatBed keeps its previous value and
            // the panels are not refreshed.
            Utils.showShort("数据获取失败")
            return
        }
        initBedLayout()
        // The layout must be set first because setLayoutData branches on the whatBed just chosen.
        setLayoutData(it)
    }

    /**
     * 设置数据
     */
    private fun setLayoutData(deviceRoughBean: List<DeviceRoughBean>?) {
        // A null status passes this check; only an explicitly empty status list of the first
        // device is rejected.
        if (deviceRoughBean.isNullOrEmpty() || deviceRoughBean[0].status?.isEmpty() == true) {
            Utils.showShort("数据获取失败")
            return
        }
        when (whatBed) {
            // Single-device and Y layouts apply every status code of the first device;
            // setCodeAndValue drops codes it does not know.
            0, 4, 5 -> {
                deviceRoughBean[0].status?.let {
                    for (status in it) {
                        val code = status.code
                        val value = status.value
                        if (!TextUtils.isEmpty(code)) {
                            setCodeAndValue(code, value)
                        }
                    }
                }
            }
            else -> {
                // Aerobic and dual layouts filter by each device's direction, so a device only
                // fills its own side; with two devices the second one fills the other side.
                forSetData(deviceRoughBean, 0)
                if (whatBed == 3) {
                    //双设备
                    forSetData(deviceRoughBean, 1)
                }
            }
        }
    }

    /**
     * 批量设置值
     */
    private fun forSetData(deviceRoughBean: List<DeviceRoughBean>, index: Int) {
        deviceRoughBean[index].apply {
            // A direction "R" gives the prefix "r", so codes such as "r_heat_sc" pass and
            // "l_heat_sc" is skipped.
            val lowerCase = direction.lowercase(Locale.getDefault())
            status?.let { status ->
                for (s in status) {
                    val code = s.code
                    val value = s.value
                    if (!TextUtils.isEmpty(code) && code.startsWith(lowerCase)) {
                        setCodeAndValue(code, value)
                    }
                }
            }
        }
    }

    /**
     * 根据设备类型展示布局
     */
    private fun initBedLayout() {
        // Visibility is set as (side switch, left panel, right panel); codes not listed, such as
        // -1, change nothing.
        when (whatBed) {
            // With both sides the switch is shown and the right panel starts visible, matching the
            // right button checked in setListener.
            0 -> {
                //单设备
                setLayoutVisible(View.VISIBLE, View.GONE, View.VISIBLE)
            }

            1 -> {
                //有氧左
                setLayoutVisible(View.GONE, View.VISIBLE, View.GONE)
            }

            2 -> {
                //有氧右
                setLayoutVisible(View.GONE, View.GONE, View.VISIBLE)
            }

            3 -> {
                //双设备
                setLayoutVisible(View.VISIBLE, View.GONE, View.VISIBLE)
            }

            4, 5 -> {
                //尤恩床
                setLayoutVisible(View.GONE, View.VISIBLE, View.GONE)
                // Y beds have no zone setting, so the zone row is hidden and getPositionValue
                // writes nothing for them.
                mDatabind.leftMassagePosition.visibility = View.GONE
            }
        }
    }

    /**
     * 设置显示内容
     */
    private fun setLayoutVisible(vis1: Int, vis2: Int, vis3: Int) {
        mDatabind.llRadioGroup.visibility = vis1
        mDatabind.leftSetting.visibility = vis2
        mDatabind.rightSetting.visibility = vis3
    }

    private fun setListener() {
        // Switching sides shows one panel, hides the other and bolds the selected button's label.
        mDatabind.radiogroupBed.setOnCheckedChangeListener { _, checkId ->
            if (checkId == R.id.radiobutton_left) {
                mDatabind.leftSetting.visibility = View.VISIBLE
                mDatabind.rightSetting.visibility = View.GONE
                mDatabind.radiobuttonRight.typeface = Typeface.DEFAULT
                mDatabind.radiobuttonLeft.typeface = Typeface.DEFAULT_BOLD
            } else if (checkId == R.id.radiobutton_right) {
                mDatabind.rightSetting.visibility = View.VISIBLE
                mDatabind.leftSetting.visibility = View.GONE
                mDatabind.radiobuttonLeft.typeface = Typeface.DEFAULT
                mDatabind.radiobuttonRight.typeface = Typeface.DEFAULT_BOLD
            }
        }
        // Checking the right button may fire the listener above; later initBedLayout calls from
        // the device-list observer reset the panels to the layout's own visibility.
        mDatabind.radiobuttonRight.typeface = Typeface.DEFAULT_BOLD
        mDatabind.radiogroupBed.check(R.id.radiobutton_right)
        setOnClick(
            mDatabind.leftMassagePosition, mDatabind.leftMassageStrength, mDatabind.leftMassageTime,
            mDatabind.rightMassagePosition, mDatabind.rightMassageStrength, mDatabind.rightMassageTime
        )
    }

    /**
     * All six rows route to this activity's onClick, which dispatches by view id; the save button
     * is wired here too, so this runs once during setup.
     */
    fun setOnClick(vararg tvs: TuyaSettingView?) {
        for (tv in tvs) {
            tv?.setOnClickListener(this)
            tv?.title?.textSize = 18f
            tv?.title?.typeface = Typeface.DEFAULT_BOLD
        }
        mDatabind.toolbar.rightTv.setOnClickListener { save() }
    }


    /**
     * 保存数据
     */
    private fun save() {
        //判断不同的设备，获取数据，上传数据
        if (showFail()) return
        // Any exception while reading the views or saving shows a generic error toast instead of
        // crashing; the TreeMap keeps its keys sorted.
        try {
            if (showFail()) {
                return
            }
            // The family id from local storage goes with every save call.
            var familyId = MMKVUtils.getInstance().getFamilyId()
            val map: TreeMap<String, String> = TreeMap()
            when (whatBed) {
                // Both sides go into one map: e.g. left waist/low/2h and right legs/high/8h give
                // l_heat=lhp1, l_heat_qd=lh1, l_heat_sc=lht2, r_heat=rhp2, r_heat_qd=rh3,
                // r_heat_sc=rht8.
                0 -> {
                    val leftPosition = mDatabind.leftMassagePosition
                    val leftStrength = mDatabind.leftMassageStrength
                    val leftTime = mDatabind.leftMassageTime
                    mapData(map, leftPosition, "l", leftStrength, leftTime)
                    val rightPosition = mDatabind.rightMassagePosition
                    val rightStrength = mDatabind.rightMassageStrength
                    val rightTime = mDatabind.rightMassageTime
                    mapData(map, rightPosition, "r", rightStrength, rightTime)
                    mViewModel.save(map, familyId, deviceId, true)
                }

                1 -> {
                    val leftPosition = mDatabind.leftMassagePosition
                    val leftStrength = mDatabind.leftMassageStrength
                    val leftTime = mDatabind.leftMassageTime
                    mapData(map, leftPosition, "l", leftStrength, leftTime)
                    mViewModel.save(map, familyId, deviceId, true)
                }

                2 -> {
                    val rightPosition = mDatabind.rightMassagePosition
                    val rightStrength = mDatabind.rightMassageStrength
                    val rightTime = mDatabind.rightMassageTime
                    mapData(map, rightPosition, "r", rightStrength, rightTime)
                    mViewModel.save(map, familyId, deviceId, true)
                }

                3 -> {
                    val leftPosition = mDatabind.leftMassagePosition
                    val leftStrength = mDatabind.leftMassageStrength
                    val leftTime = mDatabind.leftMassageTime
                    mapData(map, leftPosition, "l", leftStrength, leftTime)
                    // The two devices are saved as separate requests, the left one with false and
                    // the right one with true.
                    mViewModel.save(
                        map,
                        familyId,
                        if (leftDeviceRoughBean != null) leftDeviceRoughBean?.deviceId else "",
                        false
                    )
                    // Clearing keeps the left keys out of the right device's request.
                    map.clear()
                    val rightPosition = mDatabind.rightMassagePosition
                    val rightStrength = mDatabind.rightMassageStrength
                    val rightTime = mDatabind.rightMassageTime
                    mapData(map, rightPosition, "r", rightStrength, rightTime)
                    mViewModel.save(
                        map,
                        familyId,
                        if (rightDeviceRoughBean != null) rightDeviceRoughBean?.deviceId else "",
                        true
                    )
                }

                // The y_ keys ignore the side, so the right rows are mapped after the left and,
                // when they hold a recognised label, their values replace the left ones in the
                // map.
                4, 5 -> {
                    //单个设备
                    val leftPosition = mDatabind.leftMassagePosition
                    val leftStrength = mDatabind.leftMassageStrength
                    val leftTime = mDatabind.leftMassageTime
                    mapData(map, leftPosition, "l", leftStrength, leftTime)
                    val rightPosition = mDatabind.rightMassagePosition
                    val rightStrength = mDatabind.rightMassageStrength
                    val rightTime = mDatabind.rightMassageTime
                    mapData(map, rightPosition, "r", rightStrength, rightTime)
                    mViewModel.save(map, familyId, deviceId, true)
                }
            }


        } catch (e: java.lang.Exception) {
            Utils.showShort("数据出错")
        }
    }

    /**
     * Adds one side's zone, strength and duration codes; a label that matches no choice adds no
     * key for that setting.
     */
    private fun mapData(
        map: TreeMap<String, String>,
        positionView: TuyaSettingView,
        side: String,
        strengthView: TuyaSettingView,
        timeView: TuyaSettingView
    ) {
        getPositionValue(map, positionView, side)
        getStrengthValue(map, strengthView, side)
        getTimeValue(map, timeView, side)
    }

    private fun getPositionValue(
        map: MutableMap<String, String>,
        positionView: TuyaSettingView,
        side: String
    ) {
        // Matching is on the trimmed label; for layout 1 the key is always l_heat and for layout 2
        // always r_heat, whatever side is passed.
        val positionText = positionView.value.text.toString().trim()
        // Zone codes are whole body hp3, waist hp1 and legs hp2, prefixed by the side; layouts 4
        // and 5 add nothing.
        if ("全身" == positionText) when (whatBed) {
            0 -> map[side + "_heat"] = side + "hp3"
            1 -> map["l_heat"] = "lhp3"
            2 -> map["r_heat"] = "rhp3"
            3 -> map[side + "_heat"] = side + "hp3"
            else -> {}
        } else if ("腰部" == positionText) when (whatBed) {
            0 -> map[side + "_heat"] = side + "hp1"
            1 -> map["l_heat"] = "lhp1"
            2 -> map["r_heat"] = "rhp1"
            3 -> map[side + "_heat"] = side + "hp1"
            else -> {}
        } else if ("腿部" == positionText) when (whatBed) {
            0 -> map[side + "_heat"] = side + "hp2"
            1 -> map["l_heat"] = "lhp2"
            2 -> map["r_heat"] = "rhp2"
            3 -> map[side + "_heat"] = side + "hp2"
            else -> {}
        }
    }

    private fun getStrengthValue(
        map: MutableMap<String, String>,
        strengthView: TuyaSettingView,
        side: String
    ) {
        val strengthText = strengthView.value.text.toString().trim()
        // Strength codes: for 0 to 3 h1/h2/h3 with the side prefix, for 4 the numbers 40/50/60 and
        // for 5 low/mid/high, the last two always under y_heat_qd.
        if ("低档" == strengthText) when (whatBed) {
            0 -> map[side + "_heat_qd"] = side + "h1"
            1 -> map["l_heat_qd"] = "lh1"
            2 -> map["r_heat_qd"] = "rh1"
            3 -> map[side + "_heat_qd"] = side + "h1"
            4 -> map["y_heat_qd"] = "40"
            5 -> map["y_heat_qd"] = "low"
            else -> {}
        } else if ("中档" == strengthText) when (whatBed) {
            0 -> map[side + "_heat_qd"] = side + "h2"
            1 -> map["l_heat_qd"] = "lh2"
            2 -> map["r_heat_qd"] = "rh2"
            3 -> map[side + "_heat_qd"] = side + "h2"
            4 -> map["y_heat_qd"] = "50"
            5 -> map["y_heat_qd"] = "mid"
            else -> {}
        } else if ("高档" == strengthText) when (whatBed) {
            0 -> map[side + "_heat_qd"] = side + "h3"
            1 -> map["l_heat_qd"] = "lh3"
            2 -> map["r_heat_qd"] = "rh3"
            3 -> map[side + "_heat_qd"] = side + "h3"
            4 -> map["y_heat_qd"] = "60"
            5 -> map["y_heat_qd"] = "high"
            else -> {}
        }
    }

    private fun getTimeValue(map: TreeMap<String, String>, timeView: TuyaSettingView, side: String) {
        val timeText = timeView.value.text.toString().trim()
        when (whatBed) {
            // Layouts 0 to 3 only know 2, 4, 6 and 8 hours, e.g. side "l" with "6小时" gives
            // l_heat_sc=lht6; the 30-minute and 1-hour labels add no key.
            0, 1, 2, 3 -> if ("2小时" == timeText) {
                map[side + "_heat_sc"] = side + "ht2"
            } else if ("4小时" == timeText) {
                map[side + "_heat_sc"] = side + "ht4"
            } else if ("6小时" == timeText) {
                map[side + "_heat_sc"] = side + "ht6"
            } else if ("8小时" == timeText) {
                map[side + "_heat_sc"] = side + "ht8"
            }

            // Layout 4 sends the number of half hours: 30 minutes gives 1, 2 hours gives 4, 8
            // hours gives 16.
            4 -> if ("30分钟" == timeText) {
                map["y_heat_sc"] = "1"
            } else if ("1小时" == timeText) {
                map["y_heat_sc"] = "2"
            } else if ("2小时" == timeText) {
                map["y_heat_sc"] = "4"
            } else if ("4小时" == timeText) {
                map["y_heat_sc"] = "8"
            } else if ("6小时" == timeText) {
                map["y_heat_sc"] = "12"
            } else if ("8小时" == timeText) {
                map["y_heat_sc"] = "16"
            }

            // Layout 5 sends unit-suffixed strings instead, e.g. "30min" or "4h".
            5 -> when (timeText) {
                "30分钟" -> map["y_heat_sc"] = "30min"
                "1小时" -> map["y_heat_sc"] = "1h"
                "2小时" -> map["y_heat_sc"] = "2h"
                "4小时" -> map["y_heat_sc"] = "4h"
                "6小时" -> map["y_heat_sc"] = "6h"
                "8小时" -> map["y_heat_sc"] = "8h"
            }
        }
    }

    /**
     * Returns true and shows the load-failure toast while the layout code is still unknown.
     */
    private fun showFail(): Boolean {
        if (whatBed < 0) {
            Utils.showShort("数据获取失败")
            return true
        }
        return false
    }

    /**
     * 判断上报的指令
     */
    private fun setCodeAndValue(code: String, value: String) {
        // Values from the initial status and from the feed both pass through here; an exception is
        // only logged, leaving the views as they were.
        try {
            // Y beds only report strength and duration, and both are shown on the left panel, the
            // one visible for layouts 4 and 5.
            if (!devType.isNullOrEmpty() && TyDeviceType.BED_DEV_TYPE_Y.contains(devType)) {
                //尤恩床
                if ("y_heat_qd" == code) {
                    setStrength(value, mDatabind.leftMassageStrength)
                } else if ("y_heat_sc" == code) {
                    setTimeData(value, mDatabind.leftMassageTime)
                }
            } else if ("TYSmartBed_zb" == devType) {
                // Codes not listed, including the y_ ones, are ignored for this type.
                when (code) {
                    //左边模式
                    "l_heat" -> setMassagePosition(value, mDatabind.leftMassagePosition)
                    "l_heat_qd" -> setStrength(value, mDatabind.leftMassageStrength)
                    "l_heat_sc" -> setTimeData(value, mDatabind.leftMassageTime)
                    //右边模式
                    "r_heat" -> setMassagePosition(value, mDatabind.rightMassagePosition)
                    "r_heat_qd" -> setStrength(value, mDatabind.rightMassageStrength)
                    "r_heat_sc" -> setTimeData(value, mDatabind.rightMassageTime)
                }
            }
        } catch (e: Exception) {
            KLog.d("ddddddddddd", e.message)
        }
    }

    /**
     * The parameter holds the zone code, e.g. "rhp2" shows legs; any unknown code falls back to
     * whole body.
     */
    private fun setMassagePosition(code: String, massagePosition: TuyaSettingView) {
        when (code) {
            "lhp1" -> setTimeText(massagePosition.value, "腰部")
            "lhp2" -> setTimeText(massagePosition.value, "腿部")
            "lhp3" -> setTimeText(massagePosition.value, "全身")
            "rhp1" -> setTimeText(massagePosition.value, "腰部")
            "rhp2" -> setTimeText(massagePosition.value, "腿部")
            "rhp3" -> setTimeText(massagePosition.value, "全身")
            else -> setTimeText(massagePosition.value, "全身")
        }
    }

    /**
     * Inverts all three duration schemes: "8" shows 4 hours, as do "4h" and "lht4"; "1" or "30min"
     * shows 30 minutes; "lht6" and any unknown code land on the 6-hour default.
     */
    private fun setTimeData(code: String, massageTime: TuyaSettingView) {
        when (code) {
            "2" -> setTimeText(massageTime.value, "1小时")
            "4" -> setTimeText(massageTime.value, "2小时")
            "8" -> setTimeText(massageTime.value, "4小时")
            "12" -> setTimeText(massageTime.value, "6小时")
            "16" -> setTimeText(massageTime.value, "8小时")
            "1h" -> setTimeText(massageTime.value, "1小时")
            "2h" -> setTimeText(massageTime.value, "2小时")
            "4h" -> setTimeText(massageTime.value, "4小时")
            "6h" -> setTimeText(massageTime.value, "6小时")
            "8h" -> setTimeText(massageTime.value, "8小时")
            "lht2" -> setTimeText(massageTime.value, "2小时")
            "lht4" -> setTimeText(massageTime.value, "4小时")
            "lht8" -> setTimeText(massageTime.value, "8小时")
            "rht2" -> setTimeText(massageTime.value, "2小时")
            "rht4" -> setTimeText(massageTime.value, "4小时")
            "rht8" -> setTimeText(massageTime.value, "8小时")
            "1", "30min" -> setTimeText(massageTime.value, "30分钟")
            else -> setTimeText(massageTime.value, "6小时")
        }
    }


    /**
     * Only devType "TYSmartBedY_zb" reads 40/50/60 and only "TYSmartBedAgY_zb" reads low/mid/high;
     * every other type reads lh/rh codes. An empty or unrecognised value shows the middle
     * strength.
     */
    private fun setStrength(value: String, tuyaSettingView: TuyaSettingView) {
        if (value.isNotEmpty()) {
            if ("TYSmartBedY_zb" == devType) {
                //默认中档
                if ("40" == value) {
                    setText(tuyaSettingView.value, "低档", R.drawable.shape_cir_f2f3f5_3)
                } else if ("50" == value) {
                    setText(tuyaSettingView.value, "中档", R.drawable.shape_cir_f2f3f5_3)
                } else if ("60" == value) {
                    setText(tuyaSettingView.value, "高档", R.drawable.shape_cir_f2f3f5_3)
                } else {
                    setText(tuyaSettingView.value, "中档", R.drawable.shape_cir_f2f3f5_3)
                }
            } else if ("TYSmartBedAgY_zb" == devType) {
                if ("low" == value) {
                    setText(tuyaSettingView.value, "低档", R.drawable.shape_cir_f2f3f5_3)
                } else if ("mid" == value) {
                    setText(tuyaSettingView.value, "中档", R.drawable.shape_cir_f2f3f5_3)
                } else if ("high" == value) {
                    setText(tuyaSettingView.value, "高档", R.drawable.shape_cir_f2f3f5_3)
                } else {
                    setText(tuyaSettingView.value, "中档", R.drawable.shape_cir_f2f3f5_3)
                }
            } else {
                when (value) {
                    "lh1", "rh1" -> setText(tuyaSettingView.value, "低档", R.drawable.shape_cir_f2f3f5_3)
                    "lh2", "rh2" -> setText(tuyaSettingView.value, "中档", R.drawable.shape_cir_f2f3f5_3)
                    "lh3", "rh3" -> setText(tuyaSettingView.value, "高档", R.drawable.shape_cir_f2f3f5_3)
                    else -> setText(tuyaSettingView.value, "中档", R.drawable.shape_cir_f2f3f5_3)
                }
            }
        } else {
            setText(tuyaSettingView.value, "中档", R.drawable.shape_cir_f2f3f5_3)
        }
    }

    private fun setTextStrength(value: String, tuyaSettingView: TuyaSettingView) {
        setText(tuyaSettingView.value, value, R.drawable.shape_cir_f2f3f5_3)
    }


    /**
     * Every picker is blocked until the layout code is known.
     */
    override fun onClick(v: View) {
        if (showFail()) {
            return
        }
        when (v.id) {
            R.id.left_massage_position -> {
                leftMassagePosition()
            }

            R.id.left_massage_strength -> {
                leftMassageStrength()
            }

            R.id.left_massage_time -> {
                leftMassageTime()
            }

            R.id.right_massage_position -> {
                rightMassagePosition()
            }

            R.id.right_massage_strength -> {
                rightMassageStrength()
            }
            R.id.right_massage_time -> {
                rightMassageTime()
            }
        }
    }

    private fun leftMassagePosition() {
        var s = mDatabind.leftMassagePosition.value.text.toString()
        // The picker reports the chosen label, and the row changes only if it differs from the
        // label shown when the popup opened; nothing is sent until save.
        val popup = PickerPopup(this) { t, position ->
            //和原来的比较
            if (s != t) {
                mDatabind.leftMassagePosition.value.text = t
            }
        }
        popup.setTitle("温热部位")
        popup.setData(listPositon, s)
        XPopup.Builder(this).asCustom(popup).show()
    }

    private fun rightMassagePosition() {
        var right = mDatabind.rightMassagePosition.value.text.toString()
        val popup = PickerPopup(this) { t, position ->
            if (right != t) {
                mDatabind.rightMassagePosition.value.text = t
            }
        }
        popup.setTitle("温热部位")
        popup.setData(listPositon, right)
        XPopup.Builder(this).asCustom(popup).show()
    }

    private fun rightMassageStrength() {
        var right = mDatabind.rightMassageStrength.value.text.toString()
        val popup = PickerPopup(this) { t, position ->
            if (right != t) {
                mDatabind.rightMassageStrength.value.text = t
            }
        }
        popup.setTitle("温热强度")
        popup.setData(listStrength, right)
        XPopup.Builder(this).asCustom(popup).show()
    }

    private fun leftMassageStrength() {
        val v = mDatabind.leftMassageStrength.value.text.toString()
        val popup = PickerPopup(this) { t, position ->
            if (v != t) {
                mDatabind.leftMassageStrength.value.text = t
            }
        }
        popup.setTitle("温热强度")
        popup.setData(listStrength, v)
        XPopup.Builder(this).asCustom(popup).show()
    }

    private fun leftMassageTime() {
        val value = mDatabind.leftMassageTime.value.text.toString()
        // Uses listTime, so the duration choices depend on the bed type set in initView.
        val popup = PickerPopup(this) { t, position ->
            if (value != t) {
                mDatabind.leftMassageTime.value.text = t
            }
        }
        popup.setTitle("温热时长")
        popup.setData(listTime, value)
        XPopup.Builder(this).asCustom(popup).show()
    }

    private fun rightMassageTime() {
        val value = mDatabind.rightMassageTime.value.text.toString()
        val popup = PickerPopup(this) { t, position ->
            if (value != t) {
                mDatabind.rightMassageTime.value.text = t
            }
        }
        popup.setTitle("温热时长")
        popup.setData(listTime, value)
        XPopup.Builder(this).asCustom(popup).show()
    }


    /**
     * Used for strength labels, which also get the rounded background; setTimeText changes only
     * the text and alignment.
     */
    private fun setText(tv: TextView, pos: String, i: Int) {
        tv.text = pos
        tv.setBackgroundResource(i)
        tv.gravity = Gravity.CENTER
    }

    private fun setTimeText(tv: TextView, pos: String) {
        tv.text = pos
        tv.gravity = Gravity.CENTER
    }

}
