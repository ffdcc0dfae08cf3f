/*
 * Drives a screen for a full-colour smart light, turning device status pushes into view-model
 * LiveData and user gestures into light-control commands. initView binds the view model and
 * creates the light control, then registers two data listeners, one keyed by device id and one by
 * family id. Both decode status codes into LiveData, and createObserver turns those values back
 * into picker, slider, ring-colour and common-colour grid state. Gestures (mode buttons, sliders,
 * the colour wheel, grid taps and the HSV popup) call mLightControl directly. Mode-dependent
 * branches read onMode, which holds "colour" or "white".
 */
package com.jaldezo.module_device.ui.activity.light

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.jaldezo.model_base.widget.rgb_light.ColorPickerView
import com.jaldezo.model_base.widget.rgb_light.RingColorUnit
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.LightColorAdapter
import com.jaldezo.module_device.databinding.ActivityFmtyNewRgbLightBinding
import com.jaldezo.module_device.model.light.TYNewRgbLightViewModel
import com.jaldezo.module_scene.utils.LinearGradientUtil
import com.ralvenia.tuya.api.bean.TuyaBizCode
import com.ralvenia.tuya.api.bean.TuyaStatus
import com.ralvenia.tuya.api.bean.code.TuyaColourData
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import com.ralvenia.tuya.api.listener.OnDataListener
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * 涂鸦 全彩灯
 */
class TYNewRgbLightActivity : BaseActivity<TYNewRgbLightViewModel, ActivityFmtyNewRgbLightBinding>() {

    private val TAG = TYNewRgbLightActivity::class.java.simpleName

    /**
     * Last hue and saturation drawn by the hsv observer; starting at -1 makes the first hsv value
     * with a non-negative hue count as a change and redraw the picker.
     */
    private var lastH = -1f
    private var lastS = -1f

    /**
     * Collector of the shared home data flow; kept so onDestroy can cancel it.
     */
    private var homeDataJob: Job? = null

    @JvmField
    @Autowired
    var devType: String? = null

    /**
     * Device id from the route; used as a listener key and to filter status pushes and home-data
     * lookups.
     */
    @JvmField
    @Autowired
    var deviceId: String? = null
    /**
     * Whether the HSV text group is showing; the ring click toggles it, and entering white mode
     * resets it.
     */
    private var isShow = false


    /**
     * True only between onResume and onPause, so a device-removed event closes the screen only
     * while it is in the foreground.
     */
    var isVisible11 = false

    //白光色温对应的渐变色
    private lateinit var linearGradientUtil: LinearGradientUtil

    /**
     * Layout whose binding becomes mDatabind in BaseActivity.
     */
    override fun layoutId(): Int {
        return R.layout.activity_fmty_new_rgb_light
    }

    /**
     * Setup order matters: the view-model ids and mLightControl must be set before the listeners
     * below are registered and before any click can call mLightControl with !!.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rgbLightSettingsvm = mViewModel
        mDatabind.click = ViewClick()

        // Maps a white colour-temperature fraction in 0..1 to a ring colour between these two
        // endpoints.
        linearGradientUtil = LinearGradientUtil(
            Color.parseColor("#FDE1A3"),
            Color.parseColor("#B6DAFA")
        )

        // Six columns, matching the six slots produced by getCommonColors.
        mDatabind.colorsRv.layoutManager = GridLayoutManager(this, 6)
        mColorAdapter = LightColorAdapter(ArrayList())
        mDatabind.colorsRv.adapter = mColorAdapter

        // toString on a null property yields the text "null". The getLightControl call below uses
        // !! and therefore throws when either route argument is missing.
        mViewModel.deviceId = deviceId.toString()
        mViewModel.devType = devType.toString()
        mViewModel.familyId = MMKVUtils.getInstance().familyId
        mViewModel.mLightControl =
            TuyaDeviceManager.getInstance().getLightControl(deviceId!!, devType!!)

        initImgListener()

        // Runs on the main thread and pushes this device's entry from every home-data emission
        // into deviceLiveData. The value is null when the device is absent, and later online
        // checks treat that as offline.
        homeDataJob = CoroutineScope(Dispatchers.Main).launch {
            GlobalDataManager.homeDataFlow
                .filterNotNull()
                .map { homeData ->
                    homeData.deviceList?.find { it.deviceId == deviceId }
                }
                .collect {
                    mViewModel.deviceLiveData.value = it
                }
        }

        // Starts the ring neutral until a mode or colour arrives.
        mDatabind.lightSc.setColor(Color.WHITE)
        //监听设备的数据通知
        mViewModel.mLightControl!!.registerDataListener(lifecycle,deviceId!! ,object : OnDataListener {
            // Decodes one status push for this device, mapping each status code into the matching
            // LiveData so that the observers in createObserver redraw the UI.
            override fun onData(bean: TuyaStatus?) {
                if (deviceId != bean?.devId) {
                    return
                }
                // A null or empty status list changes nothing.
                if (bean?.status != null && bean.status!!.isNotEmpty()){
                    val statuses = bean.status
                    for (status in statuses) {
                        // Entries without a code are skipped; unknown codes fall through the when.
                        val code = status.code ?: continue
                        when (code) {
                            "switch_led" -> {
                                // Any value whose text is not "true" (ignoring case) is read as
                                // off.
                                mViewModel.onOff.value = status.value.toString().toBoolean()
                            }
                            "work_mode" -> {
                                mViewModel.onMode.value = status.value.toString()
                            }
                            "temp_value_v2", "temp_value" -> {
                                val conS = status.convertValue
                                mViewModel.conWhiteSValue.value = conS.toInt()
                            }
                            "colour_data", "colour_data_v2" -> {
                                // Percent values come from convertValue, while hue and the raw HSV
                                // come from the raw value. Example: raw s=800, v=1000 with no
                                // converted object gives conS 80 and conLightValue 100, and hsv
                                // becomes [h, 0.8, 1.0].
                                val convertData = status.convertValue
                                val data: TuyaColourData? =
                                    JSONObject.parseObject(convertData, TuyaColourData::class.java)
                                val sourceData = status.value.toString()
                                val originalData: TuyaColourData =
                                    JSONObject.parseObject(sourceData, TuyaColourData::class.java)
                                if (data != null) {
                                    mViewModel.conS.value = data.s
                                    mViewModel.conLightValue.value = data.v
                                } else {
                                    mViewModel.conS.value = originalData.s / 10
                                    mViewModel.conLightValue.value = originalData.v / 10
                                }
                                mViewModel.h.value = originalData.h
                                mViewModel.s.value = originalData.s
                                mViewModel.hsv.value = floatArrayOf(
                                    originalData.h.toFloat(),
                                    originalData.s.toFloat() / 1000f,
                                    originalData.v.toFloat() / 1000f
                                )
                            }
                            "bright_value_v2", "bright_value" -> {
                                // The raw brightness may arrive as a String or an Int; any other
                                // type counts as 0.
                                val oldValue = status.value
                                var oldV: Int = when (oldValue) {
                                    is String -> oldValue.toInt()
                                    is Int -> oldValue
                                    else -> 0
                                }
                                val conV = status.convertValue
                                var newV = conV
                                // Without a converted value the raw value is scaled by ten: a raw
                                // 500 becomes "50".
                                if (newV.isNullOrEmpty()) {
                                    val newConV = oldV / 10
                                    newV = newConV.toString()
                                }
                                mViewModel.conWhiteLightValue.value = newV.toInt()
                            }
                        }

                    }
                }
            }

            // Applies the online flag without comparing devId, because this listener is registered
            // for this device's id.
            override fun onStatusChanged(devId: String?, online: Boolean) {
                mViewModel.onLine.value = online
            }

            // Leaves the screen when the device is deleted, but only while visible.
            override fun onRemoved(devId: String?) {
                if (isVisible11) {
                    finish()
                }
            }

            // Upgrade progress is only logged here.
            override fun onUpgradeStatus(bizData: TuyaBizCode.BizData?) {
                KLog.d("跟新")
            }

        })

        //按家庭监听设备的数据通知
        mViewModel.mLightControl!!.registerDataListener(lifecycle,"familyId_${MMKVUtils.getInstance().familyId}",object :
            OnDataListener {
            // The family-keyed listener can receive pushes for every device in the family. It
            // decodes them exactly like the device listener, so each callback first compares the
            // id with deviceId.
            override fun onData(bean: TuyaStatus?) {

                if (deviceId != bean?.devId) {
                    return
                }
                if (bean?.status != null && bean.status!!.isNotEmpty()){
                    val statuses = bean.status

                    for (status in statuses) {
                        val code = status.code ?: continue
                        when (code) {
                            "switch_led" -> {
                                mViewModel.onOff.value = status.value.toString().toBoolean()
                            }
                            "work_mode" -> {
                                mViewModel.onMode.value = status.value.toString()
                            }
                            "temp_value_v2", "temp_value" -> {
                                val conS = status.convertValue
                                mViewModel.conWhiteSValue.value = conS.toInt()
                            }
                            "colour_data", "colour_data_v2" -> {
                                val convertData = status.convertValue
                                val data: TuyaColourData? =
                                    JSONObject.parseObject(convertData, TuyaColourData::class.java)
                                val sourceData = status.value.toString()
                                val originalData: TuyaColourData =
                                    JSONObject.parseObject(sourceData, TuyaColourData::class.java)
                                if (data != null) {
                                    mViewModel.conS.value = data.s
                                    mViewModel.conLightValue.value = data.v
                                } else {
                                    mViewModel.conS.value = originalData.s / 10
                                    mViewModel.conLightValue.value = originalData.v / 10
                                }
                                mViewModel.h.value = originalData.h
                                mViewModel.s.value = originalData.s
                                mViewModel.hsv.value = floatArrayOf(
                                    originalData.h.toFloat(),
                                    originalData.s.toFloat() / 1000f,
                                    originalData.v.toFloat() / 1000f
                                )
                            }
                            "bright_value_v2", "bright_value" -> {
                                val oldValue = status.value
                                var oldV: Int = when (oldValue) {
                                    is String -> oldValue.toInt()
                                    is Int -> oldValue
                                    else -> 0
                                }
                                val conV = status.convertValue
                                var newV = conV
                                if (newV.isNullOrEmpty()) {
                                    val newConV = oldV / 10
                                    newV = newConV.toString()
                                }
                                mViewModel.conWhiteLightValue.value = newV.toInt()
                            }
                        }

                    }
                }
            }

            override fun onStatusChanged(devId: String?, online: Boolean) {
                // Ignores online changes of other family devices.
                if (deviceId != devId) {
                    return
                }
                mViewModel.onLine.value = online
            }

            override fun onRemoved(devId: String?) {
                // Only the removal of this device closes the screen.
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

        })


        // Sends the switch command and sets onOff only on success. The onOff observer updates the
        // button with setCheckedNoEvent, so that update does not re-enter this listener.
        mDatabind.lightBtn.setOnCheckedChangeListener { compoundButton, b ->
            mViewModel.mLightControl!!.setSwitch(b, object : OnResultCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    mViewModel.onOff.value = b
                }

                override fun onError(code: String, error: String) {
                    ToastUtils.showShort(error)
                }
            })
        }


        mViewModel.initData()
        // Long press on a filled slot asks for confirmation, then deletes through the view model
        // using the list that matches the current mode. An empty slot returns false, so the long
        // press is not consumed.
        mColorAdapter!!.setOnItemLongClickListener { adapter, view, position ->
            val data = mColorAdapter!!.data[position] ?: return@setOnItemLongClickListener false
            XPopup.Builder(this).asCustom(
                TipsLightPopupView(
                    this,
                    getString(R.string.device_confirm_delete_color)
                ) {
                    if ("colour" == mViewModel.onMode.value) {
                        mViewModel.deleteCommonColor(data.id, object : TYNewRgbLightViewModel.OnCallBack {
                            override fun onSuccess() {
                                // After a successful delete the local list drops the same index,
                                // which matches the adapter position because getCommonColors keeps
                                // list order.
                                removeCommonView("colour", position)
                            }
                        })
                    } else {
                        // White common colours are deleted by a Long id, while colour ones are
                        // deleted by the raw id.
                        mViewModel.deleteCommonColorWhite(data.id.toLong(), object : TYNewRgbLightViewModel.OnCallBack {
                            override fun onSuccess() {
                                removeCommonView("white", position)
                            }
                        })
                    }
                }).show()
            // Consumes the long press so no click follows it.
            true
        }


        mColorAdapter?.setColorType(mViewModel.onMode.value)
        // Tapping the first empty slot saves the current setting as a common colour. Tapping a
        // filled slot sends that saved colour to the light and moves the selection highlight to
        // it.
        mColorAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mColorAdapter!!.data[position] == null) {
                // 点击第一个空位时添加常用色
                if (mColorAdapter!!.isFirstEmpty(position)) {
                    if ("colour" == mViewModel.onMode.value){
                        // The wheel gives saturation as 0..1, and it is stored as a percent: 0.456
                        // becomes 45. Hue is truncated, so 210.7 becomes 210.
                        val selectedHSV: FloatArray = mDatabind.rcpPanel.getSelectedHSV()
                        mViewModel.addCommonColor((selectedHSV[0]).toInt(),(selectedHSV[1] * 100).toInt())
                    }else{
                        // White entries save the colour-temperature and brightness slider
                        // positions.
                        val h: Int = mDatabind.deviceColorTemperaturePb.getProgress()
                        var v: Int = mDatabind.lightnessslider.getProgress()
                        mViewModel.addCommonColorWhitePercent(h,v)
                    }
                    return@setOnItemClickListener
                }
            }
            if (mColorAdapter!!.data.get(position)!= null) {
                val hsv:FloatArray
                val data = mColorAdapter!!.data[position]!!
                hsv = data.HSV
                // Colour entries are sent with the current switch state, so the light is not
                // turned on or off by the tap.
                if ("colour" == mViewModel.onMode.value) { // 彩光
                    onChangeColor(data,mViewModel.onOff.value == true)
                } else { // 白光
                    // Hue is forced to 0 so that the white-mode highlight matches the 0-hue arrays
                    // built in the white observers.
                    hsv[0] = 0f
                    val on = mViewModel.onOff.value
                    // The white command is skipped until the switch state is known.
                    if (on != null){
                        mViewModel.setWhiteCommonColors(
                            data.convertValue,
                            data.convertBrightValue,
                            on
                        )
                    }

                }
                // 更新颜色选择器选中位置并更新图像
                mColorAdapter!!.updateColorSelect(hsv,false)
            }
        }
    }

    /**
     * Connects every view-model LiveData to the views; each observer also fires with the current
     * value when it is registered.
     */
    override fun createObserver() {
        // Shows the BaseActivity offline dialog while the device reports offline.
        mViewModel.onLine.observe(this) {
            if (it) {
                dismissOfflineDialog()
            } else {
                showOfflineDialog()
            }
        }
        //彩光点击加号 数据更新
        mViewModel.rgbCommonList.observe(this) {
            // Pads the list to six slots and shows it only in colour mode, so a colour-list update
            // never replaces the white grid.
            if (it == null) return@observe
            KLog.e("数据比纳湖")
            val list: MutableList<RGBCommonColorsBean?> = getCommonColors(it, 6)
            if (mColorAdapter != null && "colour" == mViewModel.onMode.value) {
                mColorAdapter!!.setNewInstance(list)
            }
        }

        //白光点击加号 数据更新
        mViewModel.rgbWhiteCommonList.observe(this) {
            // Same padding for white common colours, shown only in white mode.
            if (it == null) return@observe
            val newDataList = getCommonColors(it, 6)
            if (mColorAdapter != null && "white" == mViewModel.onMode.value) {
                KLog.e("数据比纳湖")
                mColorAdapter!!.setNewInstance(newDataList)
            }
        }


        mViewModel.selectTab.observe(this) {
            // Value 1 opens the more-settings page, and resetting to 0 stops the sticky LiveData
            // from reopening it when the observer receives the value again.
            if (it != null && it == 1) {
                ARouter.getInstance().build("/device/TUYA_NEW_MORE")
                    .withSerializable("DeviceId", deviceId)
                    .withSerializable("DeviceType", devType)
                    .navigation()
                mViewModel.selectTab.value = 0
            }
        }

        // 监听亮光设置
        mViewModel.conLightValue.observe(this) {
            // Colour brightness is ignored in white mode, where conWhiteLightValue drives the
            // slider instead.
            if (it == null ) return@observe
            if ("white" == mViewModel.onMode.value) {
                return@observe
            }
            val value: Int = mViewModel.conLightValue.value!!
            // The label never shows below 1%: a value of 0 displays "1%", although the slider
            // itself is set to the raw value.
            mViewModel.showLightText.value = String.format(Locale.getDefault(), "%d%%", max(1,value))
            mDatabind.lightnessslider.setProgress(it)
        }

        // 监听白光亮度
        mViewModel.conWhiteLightValue.observe(this) {
            // Refreshes the label and slider, then in white mode moves the highlight. For example,
            // temperature 30 and brightness 60 become [0, 0.3, 0.6]; conWhiteSValue must already
            // be set.
            changeBrightness()
            if ("white" == mViewModel.onMode.value) {
                val floatHlv = floatArrayOf(0f, mViewModel.conWhiteSValue.value!!.toFloat() / 100f, it.toFloat() / 100f)
                mColorAdapter!!.updateColorSelect(floatHlv)
            }
        }


        // 监听白光色温
        mViewModel.conWhiteSValue.observe(this) {
            // Moves the temperature bar, and in white mode recolours the ring and updates the
            // highlight with the current brightness.
            if (it == null) return@observe
            mDatabind.deviceColorTemperaturePb.setProgress(it)
            if ("white" == mViewModel.onMode.value){
                showWhiteMode()
                val floatHlv = floatArrayOf(0f,it.toFloat() / 100f, mViewModel.conWhiteLightValue.value!!.toFloat() / 100f)
                mColorAdapter!!.updateColorSelect(floatHlv)
            }
        }

        //彩光设置h
        mViewModel.hsv.observe(this) {
            // The picker, ring and highlight redraw only when hue or saturation changed, so
            // brightness-only pushes leave the wheel alone. Value is fixed at 1.0 so the ring
            // shows the pure hue.
            if (lastH != it[0] || lastS != it[1]) {
                val floatHlv = floatArrayOf(it[0].toFloat(), it[1].toFloat(), 1.0f)
                mDatabind.rcpPanel.setSelectedColor(floatHlv)
                mDatabind.lightSc.setColor(RingColorUnit.HSVToColor(floatHlv))
                mColorAdapter!!.updateColorSelect(it)
            }
            // The HSV text is refreshed on every push, including brightness-only ones.
            mViewModel.textHsv.set(mViewModel.getLightRgbText(it))
            lastH = it[0];
            lastS = it[1];
        }

        //普通模式监听
        mViewModel.onMode.observe(this) {
            if (it.equals("white")) {
                // These device types hide the mode row. While the device is online the light is
                // also sent a colour work-mode command; otherwise a toast is shown and the return
                // skips the UI update below.
                if (devType!!.contains("TYCCTLight_wifi") || "TYHVLight_wifi".equals(devType)) {
                    mDatabind.clRgbAndWhiteMode.visibility = View.GONE

                    if (mViewModel.deviceLiveData.value != null) {
                        if (mViewModel.deviceLiveData.value!!.online != 0) {
                            mViewModel.mLightControl?.setWorkMode("colour", mViewModel.onOff.value == true,
                                object : OnResultCallback<Any?> {
                                    override fun onSuccess(data: Any?) {
                                        ToastUtils.showShort("进入彩光模式")
                                    }

                                    override fun onError(code: String, error: String) {
                                        ToastUtils.showShort(error)
                                    }
                                })
                        } else {
                            ToastUtils.showShort("设备已经离线")
                            return@observe
                        }
                    } else {
                        ToastUtils.showShort("设备已经离线")
                        return@observe
                    }
                }


                // White-mode UI: gradient ring, HSV group hidden and its toggle reset, and the
                // mode-button backgrounds swapped.
                showWhiteMode()
                mDatabind.hsvGroup.visibility = View.INVISIBLE
                isShow = false
                mDatabind.text4.background = null
                mDatabind.text5.setBackgroundResource(R.drawable.shape_cir_e5e6eb_80)
            } else if (it.equals("colour")) {
                if (devType!!.contains("TYCCTLight_wifi") || "TYHVLight_wifi".equals(devType)) {
                    mDatabind.clRgbAndWhiteMode.visibility = View.GONE
                }


                KLog.e("onLazyInitView: 进入彩光模式...")
                showRGBMode()
                mDatabind.text5.background = null
                mDatabind.text4.setBackgroundResource(R.drawable.shape_cir_e5e6eb_80)
            }

            // Re-targets the grid to the new mode, with the selection taken from hsv or from white
            // temperature and brightness, plus the type and the padded list. A missing list clears
            // the grid.
            if (mColorAdapter != null) {
                if ("colour" == mViewModel.onMode.value) {
                    mColorAdapter!!.setColorSelect(mViewModel.hsv.value)
                } else {
                    mColorAdapter!!.setColorSelect(
                        floatArrayOf(
                            0.0f,
                            mViewModel.conWhiteSValue.value!! / 100f,
                            mViewModel.conWhiteLightValue.value!! / 100f
                        )
                    )
                }
                mColorAdapter!!.setColorType(mViewModel.onMode.value)
                val dataList: List<RGBCommonColorsBean>? =
                    if ("colour" == mViewModel.onMode.value) {
                        mViewModel.rgbCommonList.value
                    } else {
                        mViewModel.rgbWhiteCommonList.value
                    }
                mColorAdapter!!.setList(
                    if (dataList != null) {
                        getCommonColors(dataList, 6)
                    } else {
                        null
                    }
                )
            }
            // Brightness display follows the mode, because the slider shows a different value in
            // each.
            changeBrightness()

        }

        //开关状态监听
        mViewModel.onOff.observe(this) {
            // The switch state drives the picker, the button without firing its listener, and the
            // overall opacity (0.6 when off).
            mDatabind.rcpPanel.setLightOpen(it)
            mDatabind.lightBtn.setCheckedNoEvent(it)
            //根据开关状态改变整体透明度
            mDatabind.lightMainCl.alpha = if (it) 1.0f else 0.6f
            // Off shows a white ring and skips the mode-based colouring below.
            if (!it) {
                mDatabind.lightSc.setColor(Color.WHITE)
                return@observe
            }
            //更新底部取色器颜色
            if ("colour" == mViewModel.onMode.value) {
                // On shows the wheel's selected colour in colour mode, or the temperature gradient
                // colour in white mode.
                mDatabind.lightSc.setColor(mDatabind.rcpPanel.getSelectedColor())
            } else {
                mDatabind.lightSc.setColor(
                    linearGradientUtil.getColor(
                        (mViewModel.conWhiteSValue.value!!
                            .toFloat() / 100f)
                    )
                )
            }
        }
    }

    /**
     * 改变亮度
     */
    private fun changeBrightness() {
        // Returns when the value for the current mode is missing. The second check also requires
        // conLightValue, so white mode needs both values.
        if ("white" == mViewModel.onMode.value && mViewModel.conWhiteLightValue.value == null) return
        if (mViewModel.conLightValue.value == null) return
        val value: Int? = if ("white" == mViewModel.onMode.value) {
            mViewModel.conWhiteLightValue.value
        } else {
            mViewModel.conLightValue.value
        }
        // Clamps to 1 for both label and slider: a value of 0 shows "1%" and sets progress 1.
        mViewModel.showLightText.value =
            String.format(Locale.getDefault(), "%d%%", value!!.coerceAtLeast(1))
        mDatabind.lightnessslider.setProgress(if (value > 0) value else 1)
    }

    /**
     * Bound into the layout via data binding; setting selectTab to 1 triggers the navigation
     * observer in createObserver.
     */
    inner class ViewClick {
        fun clickTyep() {
            mViewModel.selectTab.value = 1
        }
    }

    /**
     * The offline dialog's settings action opens the same settings route as the toolbar gear.
     */
    override fun onOfflineSetClick() {
        super.onOfflineSetClick()
        ARouter.getInstance()
            .build("/device/DEVICE_SETTING_TUYA")
            .withSerializable("deviceRoughBean", mViewModel.deviceLiveData.value)
            .withString("deviceId", deviceId)
            .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
            .navigation()
    }

    /**
     * Wires toolbar, sliders, mode buttons, ring, popup and wheel; device commands are sent only
     * when deviceLiveData exists and its online field is not 0.
     */
    private fun initImgListener() {
        mDatabind.toolbarBack.setOnClickListener {
            finish()
        }
        mDatabind.toolbarSet.setOnClickListener {
            ARouter.getInstance()
                .build("/device/DEVICE_SETTING_TUYA")
                .withSerializable("deviceRoughBean", mViewModel.deviceLiveData.value)
                .withString("deviceId", deviceId)
                .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                .navigation()
        }

        //白光色温监听
        mDatabind.deviceColorTemperaturePb.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // While dragging, the label shows the thumb position; programmatic changes show the
            // LiveData value.
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                mDatabind.tvPercentColorTemperature.setText(
                    String.format(
                        Locale.getDefault(),
                        "%d%%",
                        if (b) i else mViewModel.conWhiteSValue.value
                    )
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Sends the temperature only when the drag ends, so one command is sent per gesture.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (mViewModel.deviceLiveData.value != null) {
                    if (mViewModel.deviceLiveData.value!!.online != 0) {
                        val i = seekBar.progress
                        mViewModel.setTempPercentValue(i)
                    } else {
                        ToastUtils.showShort("设备已经离线")
                        return
                    }
                } else {
                    ToastUtils.showShort("设备已经离线")
                    return
                }
            }
        })

        // 白光模式点击
        mDatabind.text4.setOnClickListener {
            if (mViewModel.deviceLiveData.value != null) {
                if (mViewModel.deviceLiveData.value!!.online != 0) {
                    mViewModel.mLightControl?.setWorkMode("white", mViewModel.onOff.value == true,
                        object : OnResultCallback<Any?> {
                            override fun onSuccess(data: Any?) {
                                mViewModel.onMode.value = "white"
                            }

                            override fun onError(code: String, error: String) {
                                ToastUtils.showShort(error)
                            }
                        })
                } else {
                    ToastUtils.showShort("设备已经离线")
                    return@setOnClickListener
                }
            } else {
                ToastUtils.showShort("设备已经离线")
                return@setOnClickListener
            }

        }

        //彩光模式点击
        mDatabind.text5.setOnClickListener {
            if (mViewModel.deviceLiveData.value != null) {
                if (mViewModel.deviceLiveData.value!!.online != 0) {
                    mViewModel.mLightControl?.setWorkMode("colour", mViewModel.onOff.value == true,
                        object : OnResultCallback<Any?> {
                            override fun onSuccess(data: Any?) {
                                mViewModel.onMode.value = "colour"
                            }

                            override fun onError(code: String, error: String) {
                                ToastUtils.showShort(error)
                            }
                        })
                } else {
                    ToastUtils.showShort("设备已经离线")
                    return@setOnClickListener
                }
            } else {
                ToastUtils.showShort("设备已经离线")
                return@setOnClickListener
            }

        }

        //HSV 文本显示框
        mDatabind.showHsvTv.setOnClickListener {
            // Opens a popup seeded with the current hsv. Its result is sent only when the device
            // is online and switched on.
            XPopup.Builder(this).asCustom(
                LightRgbPopupView(
                    this,
                    "",
                    mViewModel.hsv.value
                ) { h, s, v ->
                    KLog.e("hhh==$h,sss==$s,v===$v")
                    if (mViewModel.onLine.value != null && mViewModel.onLine.value!!) {
                        if (!mViewModel.onOff.value!!) {
                            ToastUtils.showShort("设备关状态 不能设置")
                            return@LightRgbPopupView;
                        }
                        onChangeColor(h, s, v)
                    } else {
                        ToastUtils.showShort("设备离线无法控制")
                    }
                }).show()

        }

        // Toggles the HSV text group, but only in colour mode with the light on.
        mDatabind.lightSc.setOnClickListener {
            if ("white" == mViewModel.onMode.value) {
                return@setOnClickListener
            }
            if (!mViewModel.onOff.value!!) return@setOnClickListener
            if (!isShow) {
                mDatabind.hsvGroup.visibility = View.VISIBLE
                isShow = true
            } else {
                mDatabind.hsvGroup.visibility = View.INVISIBLE
                isShow = false
            }
        }

        //亮度选择监听 onOff开关
        mDatabind.lightnessslider.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // A user drag shows the thumb position clamped to at least 1; a programmatic change
            // shows the mode's LiveData value.
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                if (b) {
                    mViewModel.showLightText.value = String.format(
                        Locale.getDefault(), "%d%%", if (i > 0) i else 1)
                } else {
                    mViewModel.showLightText.value = String.format(
                        Locale.getDefault(), "%d%%", (if ("white" == mViewModel.onMode.value) mViewModel.conWhiteLightValue
                        else mViewModel.conLightValue).value)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // On release, progress below 1 is raised to 1, so 0 is sent as 1. Colour mode resends
            // hue and saturation with the new brightness; white mode sends brightness only.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (mViewModel.deviceLiveData.value != null) {
                    if (mViewModel.deviceLiveData.value!!.online != 0) {
                        var progress = seekBar.progress
                        if (progress < 1) {
                            seekBar.progress = 1
                            progress = seekBar.progress
                        }
                        if ("colour" == mViewModel.onMode.value) {
                            mViewModel.mLightControl?.setPercentValue(
                                mViewModel.h.value!!,
                                mViewModel.conS.value!!,
                                progress,
                                mViewModel.onOff.value!!,
                                object : OnResultCallback<Any?> {
                                    override fun onSuccess(data: Any?) {}

                                    override fun onError(code: String, error: String) {}
                                }
                               )
                        } else {
                            mViewModel.mLightControl?.setBrightPercent(
                                progress,
                                mViewModel.onOff.value!!,
                                object : OnResultCallback<Any?> {
                                    override fun onSuccess(data: Any?) {}

                                    override fun onError(code: String, error: String) {}
                                }
                            )
                        }
                    } else {
                        ToastUtils.showShort("设备已经离线")
                        return
                    }
                } else {
                    ToastUtils.showShort("设备已经离线")
                    return
                }
            }
        })

        //彩光模式 色彩盘
        mDatabind.rcpPanel.setOnColorChangedListener(object : ColorPickerView.OnColorChangedListener {
            // While dragging the wheel, only the ring preview changes, and only when the light is
            // on.
            override fun onColorChanged(hsv: FloatArray?) {
                if (mViewModel.onOff.value == true) {
                    mDatabind.lightSc.setColor(RingColorUnit.HSVToColor(hsv))
                }
            }

            // Only the final colour at the end of the drag is sent to the light.
            override fun onStopColorChange(hsv: FloatArray?) {
                if (hsv != null) {
                    onChangeColor(hsv)
                }
            }
        })
    }

    /**
     * Marked before the base class resumes, so device-removed events arriving during onResume are
     * honoured.
     */
    override fun onResume() {
        isVisible11 = true
        super.onResume()
    }

    override fun onPause() {
        isVisible11 = false
        super.onPause()
    }

    /**
     * Stops the home-data collection and unregisters the light-control data listeners.
     */
    override fun onDestroy() {
        super.onDestroy()
        homeDataJob?.cancel()
        mViewModel.mLightControl!!.unRegisterDataListener()
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

    /**
     * Grid adapter, created in initView; null before that.
     */
    private var mColorAdapter: LightColorAdapter? = null

    /**
     * 彩光模式下 更改色彩
     * @param hsb
     */
    private fun onChangeColor(hsb: FloatArray) {
        mViewModel.mLightControl?.setPercentValue(
            hsb[0].toInt(),
            (hsb[1] * 100).toInt(),
            mViewModel.conLightValue.value!!,
            mViewModel.onOff.value!!,
            object : OnResultCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    mViewModel.h.value = hsb[0].toInt()
                }

                override fun onError(code: String, error: String) {}
            })
    }

    /**
     * Replays a saved colour-mode common colour; a null entry sends nothing.
     */
    private fun onChangeColor(color: RGBCommonColorsBean?, isChecked: Boolean) {
        if (color == null) return
        val s = color.convertValue
        val v = color.convertBrightValue
        val h = color.color
        mViewModel.mLightControl?.setPercentValue(
            h,
            s,
            v,
            isChecked,
            object : OnResultCallback<Any?> {
                override fun onSuccess(data: Any?) {}

                override fun onError(code: String, error: String) {}
            })
    }

    /**
     * 移除常用色数据
     *
     * @param position
     */
    fun removeCommonView(mode: String?, position: Int) {
        val dataList: List<RGBCommonColorsBean>? =
            if ("colour" == mode) mViewModel.rgbCommonList.value else mViewModel.rgbWhiteCommonList
                .value
        val common = dataList as ArrayList<RGBCommonColorsBean>
        if (common.size > position) {
            common.removeAt(position)
            if ("colour" == mode) {
                mViewModel.rgbCommonList.value = common
            } else {
                mViewModel.rgbWhiteCommonList.value = common
            }
        }
    }

    /**
     * Returns exactly size slots, taken in order from the list and padded with null. For example,
     * 4 colours with size 6 give the 4 colours followed by 2 nulls, and null slots render as empty
     * add-slots.
     */
    private fun getCommonColors(
        commonColors: List<RGBCommonColorsBean>,
        size: Int
    ): MutableList<RGBCommonColorsBean?> {
        val dataList = ArrayList<RGBCommonColorsBean?>(size)  // 固定容量

        // 直接取前size个（自动处理不足的情况）
        commonColors.take(size).forEach { dataList.add(it) }

        // 用null填充剩余位置
        while (dataList.size < size) dataList.add(null)

        return dataList
    }

    /**
     * 白光模式
     */
    private fun showWhiteMode() {
        mDatabind.lightSc.setColor(linearGradientUtil.getColor(
           ( mViewModel.conWhiteSValue.value!!
           .toFloat() / 100f)
        ))
    }

    /**
     * 彩光模式
     */
    private fun showRGBMode() {
        if (mViewModel.deviceLiveData.value != null) {
            if (mViewModel.deviceLiveData.value!!.online != 0) {
                mDatabind.lightSc.setColor(mDatabind.rcpPanel.getSelectedColor())
            } else {
                mDatabind.lightSc.setColor(Color.WHITE)
            }
        } else {
            mDatabind.lightSc.setColor(Color.WHITE)
        }
    }

    /**
     * 彩光模式下 更改亮度 或者 色彩
     *
     * @param h 色相值
     * @param s 饱和度
     * @param v 亮度
     */
    fun onChangeColor(h: Int, s: Int, v: Int) {
        mViewModel.mLightControl?.setPercentValue(
            h,
            s,
            v,
            mViewModel.onOff.value == true,
            object : OnResultCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    mViewModel.h.value = h
                    ToastUtils.showShort("设置成功")
                }

                override fun onError(code: String, error: String) {}
            })
    }
}
