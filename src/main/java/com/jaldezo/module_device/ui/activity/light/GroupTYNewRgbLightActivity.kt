/*
 * Drives the control screen for one Tuya RGB light, opened with a device id and type. initView
 * checks those two values, hands them to the view model along with a light-control object, and
 * registers two status listeners: one keyed by the device id and one keyed by the family id. Both
 * turn reported status codes into view-model LiveData. The observers in createObserver render that
 * LiveData into the colour ring, picker, sliders and a six-slot common-colour grid. User gestures
 * send commands through mLightControl, and most of them update LiveData only after the device
 * reports success.
 */
package com.jaldezo.module_device.ui.activity.light

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.RGBCommonColorsBean
import com.jaldezo.model_base.ui.LightRgbPopupView
import com.jaldezo.model_base.ui.TipsLightPopupView
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.rgb_light.ColorPickerView
import com.jaldezo.model_base.widget.rgb_light.RingColorUnit
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.LightColorAdapter
import com.jaldezo.module_device.databinding.GroupRgbLightActivityBinding
import com.jaldezo.module_device.model.light.GroupTYNewRgbLightViewModel
import com.jaldezo.module_scene.utils.LinearGradientUtil
import com.ralvenia.tuya.api.bean.TuyaBizCode
import com.ralvenia.tuya.api.bean.TuyaStatus
import com.ralvenia.tuya.api.bean.code.TuyaColourData
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import com.ralvenia.tuya.api.listener.OnDataListener
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Description:     涂鸦rgb灯 设置页面
 */
class GroupTYNewRgbLightActivity :
    BaseActivity<GroupTYNewRgbLightViewModel, GroupRgbLightActivityBinding>() {
    private val TAG = GroupTYNewRgbLightActivity::class.java.simpleName

    /**
     * 设备id
     */
    @JvmField
    var deviceId: String? = null

    /**
     * 设备类型
     */
    @JvmField
    var devType: String? = null
    /**
     * Tracks whether the HSV detail panel (hsvGroup) is showing; the ring click toggles it, and
     * entering white mode resets it to false along with hiding the panel.
     */
    private var isShow = false
    /**
     * lastH and lastS hold the hue and saturation from the previous hsv emission. They start at
     * -1f, so the first emission counts as a change unless its values are exactly -1.
     */
    private var lastH = -1f
    private var lastS = -1f
    private var homeDataJob: Job? = null
    private lateinit var linearGradientUtil: LinearGradientUtil
    private var mColorAdapter: LightColorAdapter? = null
    /**
     * True only between onResume and onPause; the onRemoved callbacks finish the screen only while
     * it is in the foreground.
     */
    var isVisible11: Boolean = false

    override fun layoutId(): Int {
        return R.layout.group_rgb_light_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.apply {
            rgbLightSettingsvm = mViewModel
        }
        // TextUtils.isEmpty is true for null as well as "", so past this check both values are
        // non-null, and the later deviceId!! and devType!! cannot throw. Returning here skips
        // listener registration, and mLightControl stays unset.
        if (TextUtils.isEmpty(devType) || TextUtils.isEmpty(deviceId)) {
            ToastUtils.showLong("设备信息获取失败")
            return
        }

        // This device type hides the bottom function layout.
        if ("TYHVLight_wifi" == devType) {
            mDatabind.bottomFunLayout.visibility = View.GONE
        }
        //渐变色转圈辅助  FDE1A3, B6DAFA
        linearGradientUtil = LinearGradientUtil(
            Color.parseColor("#FDE1A3"), Color.parseColor("#B6DAFA")
        )

        // Six columns match the length of 6 passed to getCommonColors, so the padded list fills
        // exactly one row.
        mDatabind.colorsRv.layoutManager = GridLayoutManager(this, 6)
        mColorAdapter = LightColorAdapter(ArrayList())
        mDatabind.colorsRv.adapter = mColorAdapter
        mViewModel.deviceId = deviceId.toString()
        mViewModel.devType = devType.toString()
        mViewModel.familyId = MMKVUtils.getInstance().familyId
        // These view-model fields must be set before the listeners below and before initData,
        // because those paths read deviceId, devType and mLightControl.
        mViewModel.mLightControl =
            TuyaDeviceManager.getInstance().getLightControl(deviceId!!, devType!!)

        initImgListener()

        // Runs on the main thread for as long as the screen lives and is cancelled in onDestroy.
        // For each non-null home snapshot it publishes the matching device entry, or null when the
        // device is not in deviceList.
        homeDataJob = CoroutineScope(Dispatchers.Main).launch {
            GlobalDataManager.homeDataFlow.filterNotNull()
                .map { homeData -> homeData.deviceList?.firstOrNull { it.deviceId == deviceId } }
                .collect { mViewModel.deviceLiveData.value = it }
        }
        //默认进来度颜色
        mDatabind.apply {
            // The ring shows white until the first colour status or onOff value arrives.
            lightSc.setColor(Color.WHITE)
            // This listener is scoped to this activity's lifecycle and keyed by the device id. Its
            // onData handling is repeated in the family-keyed listener below.
            mViewModel.mLightControl!!.registerDataListener(
                lifecycle, deviceId!!,
                object : com.ralvenia.tuya.api.listener.OnDataListener {
                    override fun onData(bean: TuyaStatus?) {
                        // A null bean yields a null devId. That never equals the non-null
                        // deviceId, so null beans and other devices' statuses both return here.
                        if (deviceId != bean?.devId) {
                            return
                        }
                        bean.let {
                            it?.status?.forEach { status ->
                                when (status.code ?: return@forEach) {
                                    "switch_led" -> mViewModel.onOff.value =
                                        status.value?.toString()?.toBoolean() ?: false
                                    "temp_value_v2", "temp_value" -> mViewModel.conWhiteSValue.value =
                                        status.convertValue.toInt()
                                    "work_mode" -> mViewModel.onMode.value =
                                        status.value.toString()

                                    "bright_value_v2", "bright_value" -> {
                                        // Brightness comes from convertValue when it is present;
                                        // otherwise the raw value divided by 10 is used. Example:
                                        // a raw "500" with an empty convertValue gives 50. A raw
                                        // value that is neither a String nor an Int counts as 0.
                                        val convertValue = status.convertValue
                                        val parsedValue = when (val value = status.value) {
                                            is String -> value.toInt()
                                            is Int -> value
                                            else -> 0
                                        }
                                        // 没有转换值时用原始值/10
                                        val convert: String =
                                            if (convertValue.isNullOrEmpty()) (parsedValue / 10).toString() else convertValue
                                        mViewModel.conWhiteLightValue.value = convert.toInt()
                                    }

                                    "colour_data", "colour_data_v2" -> {
                                        // convertValue is parsed as colour data already on a
                                        // percent scale, while the raw value is parsed as colour
                                        // data on a 0–1000 scale.
                                        val aValue: TuyaColourData? =
                                            JSONObject.parseObject<TuyaColourData>(
                                                status.convertValue, TuyaColourData::class.java
                                            )

                                        val rawBean: TuyaColourData =
                                            JSONObject.parseObject<TuyaColourData>(
                                                status.getValue().toString(),
                                                TuyaColourData::class.java
                                            )

                                        // When there is no converted bean, the raw saturation and
                                        // value are divided by 10. Example: raw s=800, v=1000
                                        // gives conS 80 and conLightValue 100.
                                        if (aValue != null) {
                                            mViewModel.conS.value = aValue.s
                                            mViewModel.conLightValue.value = aValue.v
                                        } else {
                                            mViewModel.conS.value = rawBean.s / 10
                                            mViewModel.conLightValue.value = rawBean.v / 10
                                        }

                                        // h and s keep the raw numbers, so s stays on the 0–1000
                                        // scale while conS holds the percent.
                                        mViewModel.h.value = rawBean.h
                                        mViewModel.s.value = rawBean.s

                                        // hsv is normalised for the picker. Example: raw h=120,
                                        // s=800, v=1000 becomes [120f, 0.8f, 1.0f]. The hsv
                                        // observer then moves the picker only if hue or saturation
                                        // changed.
                                        mViewModel.hsv.value = floatArrayOf(
                                            rawBean.h.toFloat(),
                                            rawBean.s.toFloat() / 1000f,
                                            rawBean.v.toFloat() / 1000f
                                        )
                                    }
                                }

                            }
                        }
                    }

                    // In this device-keyed listener the online flag is applied without comparing
                    // devId.
                    override fun onStatusChanged(devId: String?, online: Boolean) {
                        mViewModel.onLine.value = online
                    }

                    // The screen closes only when isVisible11 is true, meaning the activity is
                    // resumed.
                    override fun onRemoved(devId: String?) {
                        if (isVisible11) {
                            finish()
                        }
                    }

                    override fun onUpgradeStatus(bizData: TuyaBizCode.BizData?) {
                        KLog.d("跟新")
                    }

                }
            )
            // 按家庭号注册监听
            mViewModel.mLightControl!!.registerDataListener(
                lifecycle,
                "familyId_${MMKVUtils.getInstance().familyId}",
                object : OnDataListener {
                    // The family-keyed listener can deliver statuses for other devices in the
                    // family, so the same devId filter decides which ones update this screen.
                    override fun onData(bean: TuyaStatus?) {
                        //涂鸦 对应设备id
                        if (deviceId != bean?.devId) {
                            return
                        }
                        bean.let {
                            it?.status?.forEach { status ->
                                when (status.code ?: return@forEach) {
                                    "switch_led" -> mViewModel.onOff.value =
                                        status.value?.toString()?.toBoolean() ?: false
                                    "temp_value_v2", "temp_value" -> mViewModel.conWhiteSValue.value =
                                        status.convertValue.toInt()
                                    "work_mode" -> mViewModel.onMode.value =
                                        status.value.toString()

                                    "bright_value_v2", "bright_value" -> {
                                        val convertValue = status.convertValue
                                        val parsedValue = when (val value = status.value) {
                                            is String -> value.toInt()
                                            is Int -> value
                                            else -> 0
                                        }
                                        // 没有转换值时用原始值/10
                                        val convert: String =
                                            if (convertValue.isNullOrEmpty()) (parsedValue / 10).toString() else convertValue
                                        mViewModel.conWhiteLightValue.value = convert.toInt()
                                    }

                                    "colour_data", "colour_data_v2" -> {
                                        val aValue: TuyaColourData? =
                                            JSONObject.parseObject<TuyaColourData>(
                                                status.convertValue, TuyaColourData::class.java
                                            )
                                        val rawBean: TuyaColourData =
                                            JSONObject.parseObject<TuyaColourData>(
                                                status.getValue().toString(),
                                                TuyaColourData::class.java
                                            )
                                        if (aValue != null) {
                                            mViewModel.conS.value = aValue.s
                                            mViewModel.conLightValue.value = aValue.v
                                        } else {
                                            mViewModel.conS.value = rawBean.s / 10
                                            mViewModel.conLightValue.value = rawBean.v / 10
                                        }
                                        mViewModel.h.value = rawBean.h
                                        mViewModel.s.value = rawBean.s
                                        mViewModel.hsv.value = floatArrayOf(
                                            rawBean.h.toFloat(),
                                            rawBean.s.toFloat() / 1000f,
                                            rawBean.v.toFloat() / 1000f
                                        )
                                    }
                                }
                            }

                        }

                    }

                    // Online changes for other family devices are ignored; only this device's flag
                    // reaches onLine.
                    override fun onStatusChanged(devId: String?, online: Boolean) {
                        if (deviceId != devId) {
                            return
                        }
                        mViewModel.onLine.value = online
                    }

                    // Removal of a different device in the family must not close this screen.
                    override fun onRemoved(devId: String?) {
                        if (deviceId != devId) {
                            return
                        }
                        if (isVisible11) {
                            finish()
                        }
                    }

                    override fun onUpgradeStatus(bizData: TuyaBizCode.BizData?) {
                        KLog.d("跟新")
                    }
                }
            )
        }
        mDatabind.apply {
            // onOff changes only after the switch command succeeds. The onOff observer writes the
            // switch back with setCheckedNoEvent, so that programmatic update does not call this
            // listener again.
            lightBtn.setOnCheckedChangeListener { _, isChecked ->
                mViewModel.mLightControl!!.setSwitch(
                    isChecked,
                    object : OnResultCallback<Any> {
                        override fun onSuccess(data: Any) {
                            mViewModel.onOff.value = isChecked
                        }

                        override fun onError(code: String, error: String) {
                            ToastUtils.showShort(error)
                        }
                    }
                )
            }
        }
        // Called after mLightControl and the ids are in place.
        mViewModel.initData()
        //长按监听
        mColorAdapter!!.setOnItemLongClickListener { adapter, view, position ->
            val item = mColorAdapter!!.data[position] ?: return@setOnItemLongClickListener false
            XPopup.Builder(this).asCustom(
                TipsLightPopupView(
                    this,
                    getString(R.string.device_confirm_delete_color)
                ) {
                    // The delete endpoint follows the current work mode. The white list's id is
                    // converted to Long for its call. The local list shrinks only in the success
                    // callback.
                    if (("colour" == mViewModel.onMode.value)) {
                        mViewModel.deleteCommonColor(
                            item.id,
                            object : GroupTYNewRgbLightViewModel.OnCallBack {
                                override fun onSuccess() {
                                    removeCommonView("colour", position)
                                }
                            })
                    } else {
                        mViewModel.deleteCommonColorWhite(
                            item.id.toLong(),
                            object : GroupTYNewRgbLightViewModel.OnCallBack {
                                override fun onSuccess() {
                                    removeCommonView("white", position)
                                }
                            }
                        )
                    }

                }
            ).show()
            // Returning true consumes the long click.
            true
        }
        mColorAdapter?.setColorType(mViewModel.onMode.value)
        // Handles taps on the grid. Padding slots either add a colour or do nothing, and a real
        // entry is applied to the light and highlighted.
        mColorAdapter?.setOnItemClickListener { adapter, view, position ->
            val list = mColorAdapter?.data
            //没有数据进行添加
            if (list!![position] == null) {
                // Only the slot that isFirstEmpty accepts counts as the add button. Taps on other
                // null slots fall through to the null check below and do nothing.
                if (mColorAdapter!!.isFirstEmpty(position)) {
                    if (("colour" == mViewModel.onMode.value)) {
                        val hsv = mDatabind.rcpPanel.getSelectedHSV()
                        // Saturation is sent as a percent. Example: a picker HSV of [120f, 0.45f,
                        // 1f] calls addCommonColor(120, 45).
                        mViewModel.addCommonColor(hsv[0].toInt(), (hsv[1] * 100).toInt())
                    } else {
                        // A white entry is stored from the current colour-temperature and
                        // brightness slider positions.
                        mViewModel.addCommonColorWhitePercent(
                            mDatabind.deviceColorTemperaturePb.progress,
                            mDatabind.lightnessslider.progress
                        )
                    }
                    return@setOnItemClickListener
                }
            }
            if (mColorAdapter!!.data[position] != null) {
                // 设置颜色
                val hsb = mColorAdapter!!.data[position]!!
                // In colour mode the entry is sent as-is. In white mode its hue is set to 0 before
                // highlighting, so it compares against the white highlight arrays built with hue 0
                // in the observers.
                val hsv = hsb.HSV
                if (("colour" == mViewModel.onMode.value)) {
                    // onOff must already hold a value here, because of the !!.
                    onChangeColor(hsb, mViewModel.onOff.value!!)
                } else {
                    hsv[0] = 0.0f
                    val on = mViewModel.onOff.value
                    if (on != null) {
                        // The white command is sent only when onOff is known.
                        mViewModel.setWhiteCommonColors(
                            hsb.convertValue,
                            hsb.convertBrightValue, on
                        )
                    }
                }
                mColorAdapter!!.updateColorSelect(hsv, false)
            }
        }

    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

    override fun createObserver() {
        // Both common-colour lists are cached in the view model. A list refreshes the grid only
        // while its own mode is active; the other list is loaded by the onMode observer at switch
        // time.
        mViewModel.rgbCommonList.observe(this) {
            it?.let {
                KLog.e("数据比纳湖")
                val newData = getCommonColors(it, 6)
                mColorAdapter?.let { adapter ->
                    if (("colour" == mViewModel.onMode.value)) {
                        adapter.setNewInstance(newData)
                    }
                }
            }
        }
        mViewModel.rgbWhiteCommonList.observe(this) {
            it?.let {
                val newData = getCommonColors(it, 6)
                mColorAdapter?.let { adapter ->
                    if (("white" == mViewModel.onMode.value)) {
                        KLog.e("数据比纳湖")
                        adapter.setNewInstance(newData)
                    }
                }
            }
        }
        // A value of 1 (set by ViewClick.clickTyep) opens the more-settings screen for this group.
        // It is reset to 0 so a later re-delivery of the value does not navigate again.
        mViewModel.selectTab.observe(this) {
            it?.let {
                if (it == 1) {
                    ARouter.getInstance().build("/device/TUYA_NEW_MORE")
                        .withSerializable("DeviceId", deviceId)
                        .withSerializable("DeviceType", devType)
                        .withBoolean("isGroup", true)
                        .navigation()
                    mViewModel.selectTab.value = 0
                }
            }
        }
        // In white mode this value is ignored, because brightness there comes from
        // conWhiteLightValue.
        mViewModel.conLightValue.observe(this) {
            it?.let {
                if ("white" == mViewModel.onMode.value) {
                    return@observe
                }
                mDatabind.apply {
                    val evaluateV = mViewModel.conLightValue.value!!.toInt()
                    // The label never reads below 1%. Example: a value of 0 shows "1%", while the
                    // slider itself still receives 0 on the next line.
                    mViewModel.showLightText.value =
                        String.format(java.util.Locale.getDefault(), "%d%%", max(1, evaluateV))
                    lightnessslider.progress = it
                }
            }
        }
        // changeBrightness runs on every update and refreshes the label and slider. In white mode
        // the highlight uses [0, temperature/100, brightness/100]. Example: temperature 30 and
        // brightness 80 give [0f, 0.3f, 0.8f]. conWhiteSValue must already be set here.
        mViewModel.conWhiteLightValue.observe(this) {
            changeBrightness()
            if (("white" == mViewModel.onMode.value)) {
                floatArrayOf(
                    0.0f,
                    mViewModel.conWhiteSValue.value!!.toFloat() / 100,
                    it.toFloat() / 100
                ).let { mColorAdapter!!.updateColorSelect(it) }
            }
        }

        // Setting the temperature slider's progress fires its onProgressChanged with fromUser
        // false, which shows conWhiteSValue as the percent label.
        mViewModel.conWhiteSValue.observe(this) {
            it?.let {
                mDatabind.apply {
                    // 设置当前值
                    deviceColorTemperaturePb.progress = it
                }
                if (("white" == mViewModel.onMode.value)) {
                    showWhiteMode()
                    floatArrayOf(
                        0.0f,
                        it.toFloat() / 100,
                        mViewModel.conWhiteLightValue.value!!.toFloat() / 100
                    ).let {
                        mColorAdapter!!.updateColorSelect(it)
                    }
                }
            }
        }
        // The picker, ring and highlight move only when hue or saturation changes; a
        // brightness-only change just refreshes textHsv. The ring and picker get v forced to 1 so
        // they show the full-brightness colour.
        mViewModel.hsv.observe(this) { hsv ->
            if (lastH != hsv[0] || lastS != hsv[1]) {
                val hsvNew = floatArrayOf(hsv[0], hsv[1], 1f)
                mDatabind.rcpPanel.setSelectedColor(hsvNew)
                mDatabind.lightSc.setColor(RingColorUnit.HSVToColor(hsvNew))
                mColorAdapter!!.updateColorSelect(hsv)
            }
            mViewModel.textHsv.set(mViewModel.getLightRgbText(hsv))
            lastH = hsv[0]
            lastS = hsv[1]
        }
        // Switches the page between white and colour layouts. It then re-highlights and reloads
        // the grid from the cached list for the new mode, and finally refreshes the brightness
        // display.
        mViewModel.onMode.observe(this) {
            if (it.equals("white")) {
                // On these device types, entering white mode hides the mode switcher and also
                // sends a "colour" work-mode command. That command uses onOff, which must be set.
                if (devType!!.contains("TYCCTLight_wifi") || "TYHVLight_wifi" == devType) {
                    mDatabind.clRgbAndWhiteMode.visibility = View.GONE
                    mViewModel.mLightControl?.setWorkMode(
                        "colour",
                        mViewModel.onOff.value!!,
                        object : OnResultCallback<Any> {
                            override fun onSuccess(data: Any) {
                                ToastUtils.showShort("进入彩光模式")
                            }

                            override fun onError(code: String, error: String) {
                                ToastUtils.showShort(error)
                            }
                        })
                }
                showWhiteMode()
                mDatabind.hsvGroup.visibility = View.INVISIBLE
                // Resets along with the hidden panel so the next ring tap shows it again.
                isShow = false
                mDatabind.text4.background = null
                mDatabind.text5.setBackgroundResource(R.drawable.shape_cir_e5e6eb_80)
            } else if (it.equals("colour")) {
                if (devType!!.contains("TYCCTLight_wifi") || "TYHVLight_wifi" == devType) {
                    mDatabind.clRgbAndWhiteMode.visibility = View.GONE
                }
                KLog.e("onLazyInitView: 进入彩光模式...")
                showRGBMode()
                mDatabind.text5.background = null
                mDatabind.text4.setBackgroundResource(R.drawable.shape_cir_e5e6eb_80)
            }
            if (mColorAdapter != null) {
                if (("colour" == mViewModel.onMode.value)) {
                    // The colour highlight uses the last reported hsv. The white highlight is
                    // rebuilt from temperature and brightness on the 0–1 scale, and needs both
                    // values present.
                    mColorAdapter!!.setColorSelect(mViewModel.hsv.value)
                } else {
                    mColorAdapter!!.setColorSelect(
                        floatArrayOf(
                            0.0f,
                            mViewModel.conWhiteSValue.value!!.toFloat() / 100,
                            mViewModel.conWhiteLightValue.value!!.toFloat() / 100
                        )
                    )
                }
                mColorAdapter!!.setColorType(mViewModel.onMode.value)
                var colorAdapter: LightColorAdapter = mColorAdapter!!
                // The list for the active mode is re-padded to six slots. If that list has not
                // loaded yet, null is passed to setList.
                colorAdapter.setList(
                    (if (("colour" == mViewModel.onMode.value)) mViewModel.rgbCommonList else mViewModel.rgbWhiteCommonList).value
                        ?.let { list -> getCommonColors(list, 6) }
                )
            }
            changeBrightness()
        }
        //开关状态变化
        mViewModel.onOff.observe(this) {
            KLog.e("开关状态变化了")
            mDatabind.rcpPanel.setLightOpen(it)
            mDatabind.lightBtn.setCheckedNoEvent(it)
            mDatabind.lightMainCl.alpha = if (it) 1f else 0.6f
            if (!it) {
                mDatabind.lightSc.setColor(Color.WHITE)
            } else {
                if (("colour" == mViewModel.onMode.value)) {
                    mDatabind.lightSc.setColor(mDatabind.rcpPanel.getSelectedColor())
                } else {
                    mDatabind.lightSc.setColor(
                        linearGradientUtil.getColor(
                            mViewModel.conWhiteSValue.value!!
                                .toFloat() / 100
                        )
                    )
                }
            }
        }
    }

    /**
     *  更新亮色度
     */
    private fun changeBrightness() {
        // Returns without drawing when the active mode's brightness is unknown. It also returns
        // whenever conLightValue is null, even in white mode.
        if ("white" == mViewModel.onMode.value && mViewModel.conWhiteLightValue.value == null) {
            return
        }
        if (mViewModel.conLightValue.value == null) {
            return
        }
        var value =
            if (("white" == mViewModel.onMode.value)) mViewModel.conWhiteLightValue else mViewModel.conLightValue
        // Both the label and the slider clamp to at least 1. Example: a stored 0 shows "1%" and
        // sets progress 1, while 65 shows "65%".
        mViewModel.showLightText.value = String.format(
            java.util.Locale.getDefault(), "%d%%", if (value.value!! <= 0) 1 else value.value
        )
        mDatabind.lightnessslider.progress = if (value.value!! > 0) value.value!! else 1
    }

    private fun initImgListener() {
        mDatabind.apply {
            toolbarBack.setOnClickListener { finish() }
            toolbarSet.setOnClickListener {
                // The toast does not stop navigation; the settings screen still opens, possibly
                // with a null device info bean.
                if (mViewModel.tyDeviceInfoData.value == null) {
                    Utils.showShort("未获得设备信息!")
                }
                ARouter.getInstance()
                    .build("/device/LIGHT_GROUP_SETTING")
                    .withSerializable("deviceRoughBean", mViewModel.deviceLiveData.value)
                    .withString("deviceId", deviceId)
                    .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                    .navigation()
            }

            //色温滑块
            deviceColorTemperaturePb.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                /**
                 *拖拽监听
                 * @param seekBar seekBar
                 * @param i 拖拽的值
                 * @param b 是否用户拖拽
                 */
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    i: Int,
                    b: Boolean
                ) {
                    // While the user drags, the label follows the thumb. For programmatic changes
                    // it shows the stored temperature instead.
                    mDatabind.tvPercentColorTemperature.text =
                        String.format(
                            java.util.Locale.getDefault(),
                            "%d%%", if (b) i else mViewModel.conWhiteSValue.value
                        )
                }

                /**
                 *开始拖拽
                 * @param seekBar seekBar
                 */
                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                /**
                 *拖拽结束
                 */
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // The temperature command is sent once, on release, rather than on every
                    // progress step.
                    val seekBarProgress = seekBar.progress
                    mViewModel.controlWhiteModeTemp(seekBarProgress)
                }
            })
            //切换白光模式 点击
            text4.setOnClickListener {
                // "white" and onMode are set only after the device accepts the mode. The onMode
                // observer then rebuilds the page. onOff must be non-null.
                mViewModel.mLightControl?.setWorkMode(
                    "white", mViewModel.onOff.value!!,
                    object : OnResultCallback<Any> {
                        override fun onSuccess(data: Any) {
                            mViewModel.onMode.value = "white"
                        }

                        override fun onError(code: String, error: String) {
                            ToastUtils.showShort(error)
                        }
                    }
                )
            }
            //切换彩光模式 点击
            text5.setOnClickListener {
                // Same flow as the white tab, but switches to "colour".
                mViewModel.mLightControl?.setWorkMode(
                    "colour", mViewModel.onOff.value!!,
                    object : OnResultCallback<Any> {
                        override fun onSuccess(data: Any) {
                            mViewModel.onMode.value = "colour"
                        }

                        override fun onError(code: String, error: String) {
                            ToastUtils.showShort(error)
                        }
                    }
                )
            }

            //点击 hsv显示
            showHsvTv.setOnClickListener {
                // The popup starts from the current hsv. Its result is sent only while the light
                // is on; otherwise a toast is shown.
                XPopup.Builder(this@GroupTYNewRgbLightActivity).asCustom(
                    LightRgbPopupView(
                        this@GroupTYNewRgbLightActivity,
                        "",
                        mViewModel.hsv.value
                    ) { h, s, v ->
                        //设置颜色
                        KLog.e("hhh==" + h + ",sss==" + s + ",v===" + v)
                        if (mViewModel.onOff.value!!) {
                            onChangeColor(h, s, v)
                        } else {
                            ToastUtils.showShort("设备关状态 不能设置")
                        }
                    }
                ).show()
            }
            //色盘点击事件
            lightSc.setOnClickListener {
                // The HSV panel toggles only in colour mode and only while the light is on.
                if (("white" == mViewModel.onMode.value)) {
                    return@setOnClickListener
                }
                if (!mViewModel.onOff.value!!) {
                    return@setOnClickListener
                }
                if (!isShow) {
                    //展示
                    hsvGroup.visibility = View.VISIBLE
                    isShow = true
                } else {
                    hsvGroup.visibility = View.INVISIBLE
                    isShow = false
                }

            }
            /**
             * 亮度百分比改变
             */
            lightnessslider.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                /**
                 *拖拽监听
                 * @param seekBar seekBar
                 * @param progress 拖拽的值
                 * @param fromUser 是否用户拖拽
                 */
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // A user drag shows the thumb value, clamped to 1. Programmatic moves show the
                    // stored brightness of the active mode, which is unclamped.
                    if (fromUser) {
                        mViewModel.showLightText.value = String.format(
                            java.util.Locale.getDefault(),
                            "%d%%", if (progress <= 0) 1 else progress
                        )
                    } else {
                        mViewModel.showLightText.value = String.format(
                            java.util.Locale.getDefault(),
                            "%d%%",
                            if (("white" == mViewModel.onMode.value)) mViewModel.conWhiteLightValue.value else mViewModel.conLightValue.value
                        )
                    }
                }

                /**
                 *开始拖拽
                 * @param seekBar seekBar
                 */
                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                /**
                 *拖拽结束
                 */
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // A release at 0 snaps the slider to 1 before sending, so the device never
                    // receives 0. Example: a release at 0 sends 1.
                    val progress = seekBar.progress
                    if (progress < 1) {
                        seekBar.progress = 1
                    }
                    // Colour mode resends the stored hue (h) and percent saturation (conS) with
                    // the new brightness. White mode sends only the brightness. Both ignore the
                    // result.
                    if (("colour" == mViewModel.onMode.value)) {
                        //设置亮度值
                        mViewModel.mLightControl?.setPercentValue(
                            mViewModel.h.value!!.toInt(),
                            mViewModel.conS.value!!.toInt(),
                            seekBar.progress,
                            mViewModel.onOff.value!!,
                            object : OnResultCallback<Any> {
                                override fun onSuccess(data: Any) {
                                }

                                override fun onError(code: String, error: String) {
                                }
                            }
                        )
                    } else {
                        mViewModel.mLightControl?.setBrightPercent(
                            seekBar.progress, mViewModel.onOff.value!!,
                            object : OnResultCallback<Any> {
                                override fun onSuccess(data: Any) {
                                }

                                override fun onError(code: String, error: String) {
                                }
                            },
                        )
                    }
                }
            })
            // While the user drags, the ring previews the colour (only when the light is on). The
            // device command is sent once, when dragging stops.
            rcpPanel.setOnColorChangedListener(object : ColorPickerView.OnColorChangedListener {
                /**
                 * 变换颜色
                 * @param hsv hsv
                 */
                override fun onColorChanged(hsv: FloatArray?) {
                    if (mViewModel.onOff.value!!) {
                        lightSc.setColor(RingColorUnit.HSVToColor(hsv))
                    }
                }

                /**
                 * 停止颜色变换
                 * @param hsv hsv
                 */
                override fun onStopColorChange(hsv: FloatArray?) {
                    hsv?.let { changeHSV ->
                        onChangeColor(changeHSV)
                    }
                }
            })
            lightTabThree.setOnClickListener {
                ARouter.getInstance().build("/device/TUYA_NEW_MORE")
                    .withSerializable("DeviceId", deviceId)
                    .withSerializable("DeviceType", devType)
                    .withBoolean("isGroup", true)
                    .navigation()
            }

        }
    }

    /**
     * 改变颜色
     * @param hsv hsv
     */
    private fun onChangeColor(hsv: FloatArray) {
        // Saturation is scaled to a percent and brightness is taken from conLightValue. Example:
        // hsv [200f, 0.6f, x] with brightness 70 sends (200, 60, 70). The hsv value x is not used.
        // On success only h is updated; the status listeners carry the rest.
        mViewModel.mLightControl?.setPercentValue(
            hsv[0].toInt(),
            (hsv[1] * 100).toInt(),
            mViewModel.conLightValue.value!!.toInt(),
            mViewModel.onOff.value!!,
            object : OnResultCallback<Any> {
                override fun onSuccess(data: Any) {
                    mViewModel.h.value = hsv[0].toInt()
                }

                override fun onError(code: String, error: String) {
                }
            }
        )
    }

    /**
     * 改变颜色
     * @param color color
     * @param onOff 是否打开
     */
    private fun onChangeColor(color: RGBCommonColorsBean?, onOff: Boolean) {
        // A null entry sends nothing.
        if (color == null) {
            return
        }

        // The saved entry's color, convertValue and convertBrightValue are passed as the hue,
        // saturation and brightness arguments, in that order.
        mViewModel.mLightControl?.setPercentValue(
            color.color, color.convertValue,
            color.convertBrightValue,
            onOff,
            object : OnResultCallback<Any> {
                override fun onSuccess(data: Any) {
                }

                override fun onError(code: String, error: String) {
                }
            }
        )
    }


    /**
     * 移除常用颜色
     * @param countLight 模式
     * @param position position
     */
    fun removeCommonView(countLight: String, position: Int) {
        // The grid position matches the list index, because getCommonColors keeps the first six
        // entries in order and pads only at the end.
        val colors =
            (if (("colour" == countLight)) mViewModel.rgbCommonList else mViewModel.rgbWhiteCommonList).value
        // This cast requires the cached list to be an ArrayList. The entry is removed in place,
        // and the list is then reassigned so the observers redraw the grid.
        val params = colors as ArrayList<RGBCommonColorsBean>
        // A position at or beyond the list size, such as a padding slot, changes nothing.
        if (params.size > position) {
            params.removeAt(position)
            if (("colour" == countLight)) {
                mViewModel.rgbCommonList.value = params
            } else {
                mViewModel.rgbWhiteCommonList.value = params
            }

        }
    }

    /**
     * Pads or truncates to exactly length slots, with null marking an empty slot. Example with
     * length 6: four colours become [c1, c2, c3, c4, null, null], eight colours keep only the
     * first six, and an empty list gives six nulls.
     */
    private fun getCommonColors(
        commonColors: List<RGBCommonColorsBean>,
        length: Int
    ): MutableList<RGBCommonColorsBean?> {
        val result = ArrayList<RGBCommonColorsBean?>(length)
        // 先取实际存在的数据，再填充空数据
        val actualItems = commonColors.take(length).map { it }
        result.addAll(actualItems)
        // 如果实际数据不足，用null填充剩余位置
        while (result.size < length) {
            result.add(null)
        }
        return result
    }

    override fun onResume() {
        // The flag is set before the base call, so it is true for the whole resumed period.
        isVisible11 = true
        super.onResume()
    }

    override fun onPause() {
        isVisible11 = false
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the home-data collector, which was started on its own scope and not tied to the
        // activity lifecycle.
        homeDataJob?.cancel()
    }

    /**
     * The ring shows the gradient colour at fraction temperature/100. Example: temperature 50
     * requests the colour at 0.5. conWhiteSValue must be non-null.
     */
    private fun showWhiteMode() {
        mDatabind.lightSc.setColor(
            linearGradientUtil.getColor(
                mViewModel.conWhiteSValue.value!!
                    .toFloat() / 100
            )
        )
    }

    private fun showRGBMode() {
        // A light that is off shows a white ring; a light that is on shows the picker's selected
        // colour. onOff must be set.
        if (!mViewModel.onOff.value!!) {
            mDatabind.lightSc.setColor(Color.WHITE)
            return
        }
        mDatabind.lightSc.setColor(mDatabind.rcpPanel.getSelectedColor())
    }

    /**
     * 改变颜色
     * @param h h
     * @param s s
     * @param v 值
     */
    fun onChangeColor(h: Int, s: Int, v: Int) {
        // Used by the HSV popup, which passes hue, saturation and brightness as integers. On
        // success it records the hue and shows a toast.
        mViewModel.mLightControl?.setPercentValue(
            h,
            s, v,
            mViewModel.onOff.value!!,
            object : OnResultCallback<Any> {
                override fun onSuccess(data: Any) {
                    mViewModel.h.value = h
                    ToastUtils.showShort("设置成功")
                }

                override fun onError(code: String, error: String) {
                }
            }
        )
    }


    /**
     * Setting selectTab to 1 makes the selectTab observer open the more-settings screen.
     */
    inner class ViewClick {
        fun clickTyep() {
            mViewModel.selectTab.value = 1
        }

    }

}
