/*
 * Runs a white-light control screen for one device. The device id and type come from the injector
 * and go to DeviceNewLightViewModel, along with a light control from TuyaDeviceManager. The view
 * model's LiveData is bound to a power switch, temperature and brightness seek bars, a preview
 * color and a six-slot grid of saved presets. User actions go to view model methods or straight to
 * the light control, and the results come back as LiveData changes that the observers push into
 * the views. A coroutine keeps the device bean in step with GlobalDataManager.homeDataFlow until
 * onDestroy cancels it.
 */
package com.jaldezo.module_device.ui.activity.light

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RGBCommonColorsBean
import com.jaldezo.model_base.ui.TipsLightPopupView
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.LightColorAdapter
import com.jaldezo.module_device.databinding.ActivityNewLightBinding
import com.jaldezo.module_device.model.DeviceNewLightViewModel
import com.jaldezo.module_scene.utils.LinearGradientUtil
import com.jaldezo.module_device.util.TyCommonUtils
import com.lxj.xpopup.XPopup
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class DeviceNewLightActivity : BaseActivity<DeviceNewLightViewModel, ActivityNewLightBinding>() {

    @JvmField
    var deviceId: String? = null

    /**
     * The injector sets this from the "DeviceType" extra, and it must be non-null when initData
     * builds the light control.
     */
    @JvmField
    var devType: String? = null

    val TAG = this.javaClass.simpleName

    /**
     * Maps a 0..1 fraction to a color between the two endpoints given in initData, and tints the
     * preview from the temperature value.
     */
    private lateinit var linearGradientUtil:LinearGradientUtil


    /**
     * Created in initData, before the observers that dereference it with !!.
     */
    private var mColorAdapter: LightColorAdapter? = null

    /**
     * Kept so onDestroy can cancel it, because the collector runs in a standalone scope that is
     * not tied to the activity lifecycle.
     */
    private var homeDataJob: Job? = null

    /**
     * Sets up the adapter, the view model fields and the light control, then registers listeners
     * and starts view model loading, so deviceId and devType must already be injected.
     */
    private fun initData() {
        linearGradientUtil = LinearGradientUtil(Color.parseColor("#FDE1A3"), Color.parseColor("#B6DAFA"))

        // 初始化Adapter，每行显示6个
        mColorAdapter = LightColorAdapter(mutableListOf())
        mDatabind.colorsRv.adapter = mColorAdapter
        // Six columns, which matches the six slots that getCommonColors produces.
        mDatabind.colorsRv.layoutManager = GridLayoutManager(this, 6)
        
        // 初始设置颜色
        mDatabind.lightSc.setColor(Color.WHITE)

        // Only non-null values are copied, so the view model keeps its own value when an extra is
        // missing.
        deviceId?.let { mViewModel.deviceId = it }
        devType?.let { mViewModel.devType = it }
        mViewModel.familyId = MMKVUtils.getInstance().familyId
        val deviceManager = TuyaDeviceManager.getInstance()
        // Both ids are asserted non-null here, so a missing extra throws before any listener is
        // registered.
        mViewModel.mLightControl = deviceManager.getLightControl(deviceId!!, devType!!)

        // Collects on the main dispatcher so deviceRoughBean.value can be assigned directly. Each
        // home-data emission is searched for this deviceId, and an emission with no match leaves
        // the current bean unchanged.
        homeDataJob = CoroutineScope(Dispatchers.Main).launch {
            GlobalDataManager.homeDataFlow
                .filterNotNull() // 只处理非空数据
                .map { homeData ->
                    // 从HomeBean的deviceList中查找匹配deviceId的设备
                    homeData.deviceList.find { it.deviceId == deviceId }
                }.collect { deviceBean ->
                    if (deviceBean != null) {
                        mViewModel.deviceRoughBean.value = deviceBean
                    }
                }
        }

        // A click on a filled slot applies its preset, a click on the first empty slot saves the
        // current seek bar values as a new preset, and a long press on a filled slot asks to
        // delete it.
        mColorAdapter?.apply {
            // 初始化数据类型
            setColorType("white")

            setOnItemClickListener { _, _, position ->
                getItem(position)?.let { commonColor ->
                    val value = commonColor.convertValue
                    val brightValue = commonColor.convertBrightValue
                    mViewModel.setWhiteCommonColors(
                        value, brightValue, mViewModel.isOpen.value == true
                    )
                    // Sets the preset's hue to 0 in place so the selection array has the same
                    // hue-0 form the conWhiteS and conWhiteLightValue observers build.
                    mColorAdapter?.updateColorSelect(commonColor.HSV.apply { this[0] = 0f }, false)
                } ?: kotlin.run {
                    // Only the empty slot the adapter reports as first triggers a save; clicks on
                    // other empty slots do nothing.
                    if (isFirstEmpty(position)){
                        //新增
                        mViewModel.saveWhiteLight(
                            mDatabind.tempSeekBar.progress,
                            mDatabind.brightSeekBar.progress
                        )
                    }
                }
            }
            // Returns true only for a filled slot, so a long press on an empty slot is left
            // unhandled.
            setOnItemLongClickListener { _, _, position ->
                getItem(position)?.let { bean ->
                    showDeleteConfirmation(bean, position)
                    true // 长按事件已处理
                } ?: false // 没有数据时不处理长按

            }
        }

        initListener()
        mViewModel.lifecycle = lifecycle
        mViewModel.initData()
        // onDestroy later calls removedMqListener with the same deviceId.
        mViewModel.initMQ()

    }

    override fun layoutId(): Int = R.layout.activity_new_light

    override fun initView(savedInstanceState: Bundle?) {
        // The layout gets the view model before initData runs, so binding expressions can reach
        // it.
        mDatabind.deviceLightVM = mViewModel
        initData()
    }

    override fun createObserver() {
        initViewObservable()
    }

    override fun onDestroy() {
        super.onDestroy()
        homeDataJob?.cancel()
        // Removes the view model's listener keyed by this device id.
        mViewModel?.removedMqListener(mViewModel.deviceId!!)
    }

    private fun initViewObservable() {
        // Updates the switch through setCheckedNoEvent so its change listener does not send
        // another command, and dims the panel to 0.6 alpha when off. When on, the preview follows
        // conWhiteS: for example, 50 gives getColor(0.5).
        mViewModel.isOpen.observe(this) { value ->
            mDatabind.lightBtn.setCheckedNoEvent(value)
            mDatabind.lightMainCl.alpha = if (value) 1f else 0.6f
            if (value) {
                // 开启时，根据conWhiteS设置颜色
                mDatabind.lightSc.setColor(linearGradientUtil.getColor(mViewModel.conWhiteS.value!!/100f))
            } else {
                // 关闭时，设置为默认颜色
                mDatabind.lightSc.setColor(Color.WHITE)

            }
        }
        // 观察常用白光列表
        mViewModel.deviceWhiteLightList.observe(this){
            // A null preset list is ignored.
            if (it==null) return@observe
            KLog.e(TAG,"打印数据有参数")
            // Fits the list to six slots: four saved presets give four beans plus two nulls, and
            // eight keep only the first six.
            mColorAdapter!!.setNewInstance(getCommonColors(it,6).toMutableList())
        }

        // 观察中性光滑动数据。
        mViewModel.conWhiteS.observe(this){
            if (it==null) return@observe
           // The selection array packs temperature as saturation and brightness as value, both
           // scaled from 0..100 to 0..1. For example, temp 30 and bright 80 give [0, 0.3, 0.8].
           // This needs conWhiteLightValue to be set already.
           mDatabind.tempSeekBar.progress=it
           mDatabind.lightSc.setColor(linearGradientUtil.getColor(it.toFloat()/100f))
            val hsv = floatArrayOf(
                0f,
                it.toFloat() / 100f,
                mViewModel.conWhiteLightValue.value!!.toFloat() / 100f
            ) // 饱和度和亮度（转换为0-1范围）
            mColorAdapter!!.updateColorSelect(hsv)
        }
        // 再次观察中性光数据，使用安全调用
        mViewModel.conWhiteS.observe(this) { scaleValue ->
            // 先检查scaleValue是否为null，再进行操作
            scaleValue?.let { value ->  // 非空时才执行后续操作
                mDatabind.tempSeekBar.progress = value
                mDatabind.lightSc.setColor(linearGradientUtil.getColor(value / 100f))
                // This second conWhiteS observer treats a missing brightness as 0, so temp 40 with
                // no brightness gives [0, 0.4, 0].
                mColorAdapter?.updateColorSelect( // 适配器用?.避免null（若适配器未初始化）
                    floatArrayOf(0f, value / 100f, (mViewModel.conWhiteLightValue.value ?: 0) / 100f)
                )
            }
        }
        //设备亮度
        mViewModel.conWhiteLightValue.observe(this){
            if (it==null) return@observe
            mDatabind.brightSeekBar.progress=it
            // Mirrors the temperature observer from the brightness side: bright 60 with temp 20
            // gives [0, 0.2, 0.6]. This needs conWhiteS to be set.
            val hsv = floatArrayOf(0f, mViewModel.conWhiteS.value!!.toFloat() / 100f, it.toFloat() / 100f) // 饱和度和亮度（转换为0-1范围）
            mColorAdapter!!.updateColorSelect(hsv)
        }

        // Shows or hides the offline dialog, and onOfflineSetClick handles taps on that dialog's
        // setting action.
        mViewModel.onLine.observe(this) {
            if (it) {
                dismissOfflineDialog()
            } else {
                showOfflineDialog()
            }
        }

        // 观察deviceRoughBean，设置标题
        mViewModel.deviceRoughBean.observe(this) { deviceBean ->
            KLog.d("initViewObservable", "initViewObservable")
            KLog.d("initViewObservable", deviceBean.roomName)
            KLog.d("initViewObservable", deviceBean.deviceName)

            if (deviceBean != null) {
                findViewById<MyToolbar>(R.id.device_rgb_toolbar).title = deviceBean.deviceName
            }
        }
    }

    /**
     * Opens the same settings route as the toolbar's right icon, with request code 0x0a, whose
     * result code 13 is handled in onActivityResult.
     */
    override fun onOfflineSetClick() {
        super.onOfflineSetClick()
        //离线点击跳转设置
        ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
            .withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value)
            .withString("deviceId", deviceId)
            .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
            .navigation(this, 0x0a)
    }

    //长按处理
    private fun showDeleteConfirmation(bean: RGBCommonColorsBean, position: Int) {
        //长按删除
        val popupView = TipsLightPopupView(
            this,
            getString(R.string.device_confirm_delete_color)
        ) {
            // Deletes by the preset's id as a string, and on success drops the same grid position
            // from the list.
            mViewModel.deleteIdWhiteLight(
                bean.id.toString(),
                object : DeviceNewLightViewModel.OnCallBack {
                    override fun onSuccess() {
                        Utils.showShort("删除成功")
                        removeCommonView(position)

                    }

                    override fun onError() {
                        Utils.showShort("删除失败")
                    }
                })
        }
        XPopup.Builder(this@DeviceNewLightActivity)
            .asCustom(popupView)
            .show()
    }


    private fun initListener() {
        // -------------------------- 标题栏事件（设备设置） --------------------------
        findViewById<MyToolbar>(R.id.device_rgb_toolbar).rightIv.setOnClickListener {
            ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
                .withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value)
                .withString("deviceId", deviceId)
                .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                .navigation(this, 0x0a)
        }

        findViewById<MyToolbar>(R.id.device_rgb_toolbar).leftIv.setOnClickListener {
            finish() // 点击返回按钮时关闭当前页面
        }

        // 跳转到更多页面
        mDatabind.lightTabThree.setOnClickListener {
            // 默认写0，点击更多就是1
            mViewModel.selectTab.value = 1
            // The extras use the "DeviceId" and "DeviceType" keys, the same ones this activity's
            // injector reads. navigation() returns once the launch is requested, so selectTab
            // reads 1 only while this handler runs.
            ARouter.getInstance().build("/device/TUYA_NEW_MORE")
                .withSerializable("DeviceId", deviceId)
                .withSerializable("DeviceType", devType)
                .navigation()
            mViewModel.selectTab.value = 0

        }

        // -------------------------- 电源开关事件 --------------------------
        mDatabind.lightBtn.setOnCheckedChangeListener { _, _ ->
            // 【关键1：计算"切换后"的新状态（当前状态取反）】
            val newState = !mViewModel.isOpen.value!!
            // 【关键2：调用API，明确传入"目标状态"】
            mViewModel.mLightControl?.setSwitch(newState, object : OnResultCallback<Any> {
                // The target state is the inverse of isOpen, not the checked flag passed in.
                // Setting isOpen on success lets its observer resync the switch.
                override fun onSuccess(data: Any?) {
                    // 【关键3：成功后直接用"新状态"更新UI】
                    mViewModel.isOpen.value = newState
                }
                override fun onError(code: String?, error: String?) {
                    KLog.v(TAG, "--code-$code--error--$error")
                    // Puts the switch back to its previous state without firing this listener
                    // again.
                    mDatabind.lightBtn.setCheckedNoEvent(!newState)
                }
            })
        }
        // -------------------------- 色温SeekBar事件 --------------------------
        mDatabind.tempSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                // The label shows raw progress, for example 45 becomes "45%".
                mDatabind.tvLnValue.text = String.format(Locale.getDefault(), "%d%%", i)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The command is sent only when the thumb is released, not while dragging. Nothing
                // is sent while isOpen is still null.
                val isSwitchOn = mViewModel.isOpen.value ?: return
                mViewModel.setLightControlTemp(seekBar.progress, isSwitchOn)

            }
        })

        // -------------------------- 亮度SeekBar事件 --------------------------
        mDatabind.brightSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar,progressValue: Int,b: Boolean) {
                // The label never reads below 1%, so progress 0 shows "1%".
                val displayValue = Math.max(progressValue, 1)
                mDatabind.tvLdValue.text = String.format(Locale.getDefault(), "%d%%", displayValue)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                var currentProgress = seekBar.progress
                // A release at 0 is clamped to 1 on the bar and in the command, so brightness 0 is
                // never sent.
                if (currentProgress < 1) {
                    mDatabind.brightSeekBar.progress = 1
                    currentProgress = 1
                }

                val isSwitchOn = mViewModel.isOpen.value ?: return
                mViewModel.setLightControlBright(currentProgress, isSwitchOn)

            }


        })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result 2001 for request 2000 posts REFRESH_DEVICE and closes the screen, and the return
        // skips the settings check below.
        if (requestCode == 2000 && resultCode == 2001) {
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            // 结束页面
            finish()
            return
        }
        // 从涂鸦设置页返回时更新设备信息
        if (requestCode == 0x0a && resultCode == 13) {
            // Both callbacks are empty, so handling the result rests on TyCommonUtils with the
            // returned intent and the current bean.
            TyCommonUtils.updateFromTuyaSettingChange(data, mViewModel.deviceRoughBean.value, { _ ->
            }, {
            })
        }
    }
    /**
     * Builds exactly `number` slots, copies the first min(size, number) entries and leaves the
     * rest null. An empty input gives all nulls.
     */
    private fun getCommonColors(commonColors: List<RGBCommonColorsBean>, number: Int): MutableList<RGBCommonColorsBean?> {
        val list = MutableList<RGBCommonColorsBean?>(number) { null }
        val actualDataCount = minOf(commonColors.size, number)
        for (i in 0 until actualDataCount) {
            list[i] = commonColors[i]
        }
        return list
    }

    fun removeCommonView(position: Int){
        // Casts the LiveData value to ArrayList, removes the entry in place and reassigns it so
        // the observers rebuild the grid. A position outside the list is ignored.
        val list=mViewModel.deviceWhiteLightList.value as ArrayList<RGBCommonColorsBean>
        if(list.size>position){
            list.removeAt(position)
            mViewModel.deviceWhiteLightList.value=list
        }
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

}
