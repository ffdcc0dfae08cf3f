/*
 * A light control screen: it shows the light's on/off state, colour temperature and brightness,
 * and a grid of saved white-light presets, and it sends the user's changes back through the view
 * model or the light control the view model holds. Route extras fill the view model before
 * anything else. A coroutine on the shared home data flow keeps this device's summary bean
 * current, and LiveData observers copy the view model's switch, temperature and brightness values
 * into the seek bars, the preview colour and the preset selection. Everything is wired in
 * initData, called from initView; onDestroy cancels the flow job and removes the MQ listener that
 * initMQ started.
 */
package com.jaldezo.module_device.ui.activity.light

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RGBCommonColorsBean
import com.jaldezo.model_base.ui.TipsLightPopupView
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.LightColorAdapter
import com.jaldezo.module_device.databinding.GroupDeviceNewLightActivityBinding
import com.jaldezo.module_device.model.light.GroupDeviceNewLightViewModel
import com.jaldezo.module_scene.utils.LinearGradientUtil
import com.jaldezo.module_device.util.TyCommonUtils
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import org.greenrobot.eventbus.EventBus

class GroupDeviceNewLightActivity: BaseActivity<GroupDeviceNewLightViewModel, GroupDeviceNewLightActivityBinding>() {
    val TAG = "GroupDeviceNewLightActivity"

    /**
     * Filled by ARouter injection from the "DeviceId" extra; it must be present, because initData
     * force-unwraps it when requesting the light control.
     */
    @JvmField
    @Autowired(name = "DeviceId")
    var deviceId: String? = null

    /**
     * Injected from the "DeviceType" extra; it selects the light control implementation and
     * whether the bottom function bar is hidden.
     */
    @JvmField
    @Autowired(name = "DeviceType")
    var devType: String? = null

    /**
     * With no name given, ARouter injects this from an extra keyed by the field name itself.
     */
    @JvmField
    @Autowired
    var deviceName: String? = null
    /**
     * Assigned in initData; the isOpen and temperature observers read it, so touching it before
     * initData runs throws UninitializedPropertyAccessException.
     */
    private lateinit var linearGradientUtil: LinearGradientUtil

    private var mColorAdapter: LightColorAdapter? = null

    /**
     * Handle to the home-data collector; it is launched outside any lifecycle scope, so onDestroy
     * has to cancel it explicitly.
     */
    private var homeDataJob: Job? = null


    override fun layoutId(): Int {
        return R.layout.group_device_new_light_activity
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.deviceLightVM = mViewModel

        initData()
    }

    override fun createObserver() {
        initViewObservable()
    }

    private fun initData() {
        // These two device types get no bottom function bar.
        if("TYSunricherLight_zb" == devType || "TYHVLight_wifi" == devType){
            mDatabind.bottomFunLayout.visibility = View.GONE
        }

        // Maps a 0..1 fraction of the temperature value onto a gradient between two fixed colours;
        // for example, temperature 50 becomes getColor(0.5f).
        linearGradientUtil = LinearGradientUtil(Color.parseColor("#FDE1A3"),
            Color.parseColor("#B6DAFA"))



        mColorAdapter = LightColorAdapter(ArrayList())
        mDatabind.colorsRv.adapter = mColorAdapter
        // Six columns, matching the six slots that getCommonColors pads the preset list to, so the
        // presets fill exactly one row.
        mDatabind.colorsRv.layoutManager = GridLayoutManager(this, 6)
        mDatabind.lightSc.color = Color.WHITE


        deviceId?.let { mViewModel.deviceId = it }
        devType?.let { mViewModel.devType = it }
        deviceName?.let { mViewModel.deviceName = it }
        // The extra name wins; the flow collector below writes the title only when the view
        // model's deviceName is still empty.
        deviceName?.let {  mDatabind.toolbarTitle.text = deviceName }
        mViewModel.familyId = MMKVUtils.getInstance().getFamilyId()
        // Throws NullPointerException if either route extra was missing.
        mViewModel.mLightControl =
            TuyaDeviceManager.getInstance().getLightControl(deviceId!!, devType!!)


        //数据流管理
        homeDataJob = CoroutineScope(Dispatchers.Main).launch {
            GlobalDataManager.homeDataFlow
                .filterNotNull()
                .map { homeData ->
                    homeData.deviceList.firstOrNull { roughBean ->
                        KLog.d("homeData", roughBean.deviceName)
                        roughBean.deviceId == deviceId
                    }
                }
                .collect { deviceRoughBean ->
                    if(deviceRoughBean == null){
                        return@collect
                    }
                    mViewModel.deviceRoughBean.value = deviceRoughBean
                    if (mViewModel.deviceName.isEmpty()) {
                        mDatabind.toolbarTitle.text = mViewModel.deviceRoughBean.value?.deviceName
                    }
                }
        }


        // Preset clicks: a filled slot applies its temperature and brightness and marks itself
        // selected. An empty slot that isFirstEmpty accepts saves the current slider positions as
        // a new preset.
        mColorAdapter?.let { adapter ->
            adapter.setColorType("white")
            adapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
                if (!(adapter.getItem(position)?.let { commonColor ->
                        mViewModel.setWhiteCommonColors(
                            commonColor.convertValue,
                            commonColor.convertBrightValue, mViewModel.isOpen.value ?: false
                        )
                        // The hue is zeroed so the selection key has the same [0, temperature,
                        // brightness] shape the observers pass to updateColorSelect.
                        val selectHsv = commonColor.HSV
                        selectHsv[0] = 0f
                        adapter.updateColorSelect(selectHsv, false)
                        true
                    } ?: false) && adapter.isFirstEmpty(position)
                ) {
                    mViewModel.saveWhiteLight(
                        mDatabind.tempSeekBar.progress,
                        mDatabind.brightSeekBar.progress
                    )
                }
            })

            // Long-pressing a filled slot asks before deleting it; empty slots return false, so
            // the event is not consumed.
            adapter.setOnItemLongClickListener { _, _, position ->
                adapter.getItem(position)?.let { bean ->
                    showDeleteConfirmation(bean, position)
                    true
                } ?: false
            }
        }

        initListener()
        mViewModel.initData()
        mViewModel.initMQ(lifecycle)

    }

    override fun onDestroy() {
        super.onDestroy()
        homeDataJob?.cancel()
        homeDataJob = null
        if(mViewModel != null) {
            // Force-unwraps deviceId, so this throws if the view model never received one.
            mViewModel.removedMqListener(mViewModel.deviceId!!)
        }
    }

    private fun initViewObservable() {
        // When off, the panel fades to 60% opacity and the preview turns plain white; when on, the
        // preview follows the current temperature, which must already be set.
        mViewModel.isOpen.observe(this) { isOpen ->
            mDatabind.lightBtn.setCheckedNoEvent(isOpen)
            mDatabind.lightMainCl.alpha = if (isOpen) 1f else 0.6f
            if (isOpen) {
                mDatabind.lightSc.color = linearGradientUtil.getColor(mViewModel.conWhiteS.value!!.toFloat() / 100f)
            } else {
                mDatabind.lightSc.color = Color.WHITE
            }
        }

        mViewModel.deviceWhiteLightList.observe(this) { list ->
            if (list == null) {
                return@observe
            } else {
                KLog.e(TAG, "打印数据有参数")

                // Always six items; missing slots become null placeholders.
                mColorAdapter!!.setNewInstance(getCommonColors(list, 6))
            }


        }

        // Temperature 0..100 drives the seek bar, the preview colour and the preset selection; for
        // example, temperature 40 with brightness 80 selects [0, 0.4, 0.8].
        mViewModel.conWhiteS.observe(this) { saturation ->
            if(saturation == null){
                return@observe
            }else{
                val temp = saturation
                mDatabind.tempSeekBar.progress = temp!!
                mDatabind.lightSc.color = linearGradientUtil.getColor(temp / 100f)
                mColorAdapter!!.updateColorSelect(floatArrayOf(0f, temp / 100f, mViewModel.conWhiteLightValue.value!!.toFloat() / 100f))
            }
        }

        // A second observer on the same LiveData; it also runs on every temperature change and
        // uses 0 brightness when none is known yet.
        mViewModel.conWhiteS.observe(this) { temp ->
            if(temp == null){
                return@observe
            }else{
                mDatabind.tempSeekBar.progress = temp!!
                mDatabind.lightSc.color = linearGradientUtil.getColor(temp / 100f)
                mColorAdapter?.updateColorSelect(
                    floatArrayOf(
                        0f,
                        temp / 100f,
                        mViewModel.conWhiteLightValue.value?.let { it / 100f } ?: 0f
                    )
                )
            }
        }

        // Brightness updates its seek bar and re-selects the matching preset using the current
        // temperature; that temperature must be non-null.
        mViewModel.conWhiteLightValue.observe(this) { brightness ->
            if (brightness == null) {
                return@observe
            } else {
                mDatabind.brightSeekBar.progress = brightness!!
                mColorAdapter!!.updateColorSelect(
                    floatArrayOf(
                        0f,
                        mViewModel.conWhiteS.value!!.toFloat() / 100f,
                        brightness / 100f
                    )
                )
            }
        }
    }

    /**
     * On confirmation, deletes the preset on the server by id; only a successful reply removes it
     * from the local list.
     */
    private fun showDeleteConfirmation(bean: RGBCommonColorsBean, position: Int) {
        XPopup.Builder(this)
            .asCustom(
                TipsLightPopupView(
                    this,
                    getString(R.string.device_confirm_delete_color)
                ) {
                    mViewModel.deleteIdWhiteLight(
                        bean.id.toString(),
                        object : GroupDeviceNewLightViewModel.OnCallBack {
                            override fun onSuccess() {
                                Utils.showShort("删除成功")
                                removeCommonView(position)
                            }

                            override fun onError() {
                                Utils.showShort("删除失败")
                            }
                        })
                })
            .show()
    }


    private fun initListener() {
        mDatabind.toolbarSet.setOnClickListener {
            // The warning does not stop navigation; the settings screen then receives a null
            // device info.
            if(mViewModel.tyDeviceInfoData.value ==null){
                Utils.showShort("未获得设备信息!")
            }
            KLog.d("mViewModel.deviceRoughBean.value", mViewModel.deviceRoughBean.value)
            val roomName = mViewModel.tyDeviceInfoData.value?.roomInfo?.roomName
            KLog.d("mViewModel.deviceRoughBean.value", roomName)
            // Request code 10 pairs with the result code 13 branch in onActivityResult, which
            // applies name and room changes made there.
            ARouter.getInstance().build("/device/LIGHT_GROUP_SETTING")
                .withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value)
                .withString("deviceId",deviceId)
                .withSerializable("tyDeviceInfoBean",mViewModel.tyDeviceInfoData.value)
                .navigation(this, 10)

        }

        mDatabind.toolbarBack.setOnClickListener { finish() }


        mDatabind.lightTabThree.setOnClickListener {
            // The tab is flagged as 1 only while navigation is started, and reset to 0 in the same
            // click.
            mViewModel.selectTab.setValue(1)
            ARouter.getInstance().build("/device/TUYA_NEW_MORE").
            withSerializable("DeviceId", deviceId)
                .withSerializable("DeviceType", devType)
                .withBoolean("isGroup", true).navigation()
            mViewModel.selectTab.setValue(0)
        }


        // The new state is derived from the view model rather than isChecked. Success commits it
        // to isOpen, whose observer redraws the button; an error puts the button back to the old
        // state without re-triggering this listener.
        mDatabind.lightBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            val newIsOpenState = !mViewModel.isOpen.value!!
            mViewModel.mLightControl?.setSwitch(newIsOpenState,
                object : OnResultCallback<Any> {
                    override fun onSuccess(result: Any) {
                        mViewModel.isOpen.value = newIsOpenState
                    }
                    override fun onError(code: String, error: String) {
                        KLog.v(TAG, "--code-" + code + "--error--" + error)
                        mDatabind.lightBtn.setCheckedNoEvent(!newIsOpenState)

                    }
                })
        }



        mDatabind.tempSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            // 进度更改的时候不停的调用，拖动取值
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                // Only the label changes while dragging; the temperature command is sent once, on
                // release.
                mDatabind.tvLnValue.text = String.format(Locale.getDefault(), "%d%%", i)
            }

            //点击的时候调用
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            //松手的时候会调用
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val tempController = seekBar.progress
                val isOpen: Boolean? = mViewModel.isOpen.value
                if (isOpen != null) {
                    mViewModel.setLightControlTemp(tempController, isOpen)
                }
            }
        })


        mDatabind.brightSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar, progressValue: Int, b: Boolean) {
                // Brightness is never shown below 1, so dragging to 0 displays "1%".
                val bright = progressValue.coerceAtLeast(1)
                mDatabind.tvLdValue.text =
                    String.format(Locale.getDefault(), "%d%%", bright)
            }


            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Releasing at 0 snaps the bar back to 1 and sends 1; if the switch state is still
                // unknown, nothing is sent.
                val brightness = seekBar.progress.coerceAtLeast(1)

                if (seekBar.progress < 1) {
                    mDatabind.brightSeekBar.progress = 1
                }
                val isOpen: Boolean? = mViewModel.isOpen.value
                if (isOpen != null) {
                    mViewModel.setLightControlBright(brightness, isOpen)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result 2001 for request 2000 broadcasts a device-list refresh and closes this screen.
        if (requestCode == 2000 && resultCode == 2001) {
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            finish()
        }else if(requestCode == 10 && resultCode == 13){
            TyCommonUtils.updateFromTuyaSettingChange(
                data = data,
                deviceBean = mViewModel.deviceRoughBean.value,
                onNameChanged = { newName ->
                    mDatabind.toolbarTitle.text = newName // 立即更新 ToolBar 标题
                    mViewModel.initData()
                } ,
                onUpdateFromCategory = {
                }
            )

            // A changed room name is written onto the cached bean before the view model reloads.
            val newRoomName = data?.getStringExtra("newRoomName")
            if(newRoomName!=null){
                mViewModel.deviceRoughBean?.value?.roomName = newRoomName
                mViewModel.initData()
            }


        }
    }

    // 取前 length 个常用色，不足部分以 null 补齐
    private fun getCommonColors(
        commonColors: List<RGBCommonColorsBean>,
        length: Int
    ): MutableList<RGBCommonColorsBean?> {
        // For example, four saved presets with length 6 give four beans plus two nulls; eight
        // presets give only the first six.
        return commonColors.take(length)
            .toMutableList<RGBCommonColorsBean?>()
            .apply {
                while (this.size < length) {
                    this.add(null)
                }
            }
    }

    /**
     * The adapter position equals the list index, because padding only appends nulls after the
     * real presets.
     */
    fun removeCommonView(position: Int) {
        val newList =
            mViewModel.deviceWhiteLightList.value!! as ArrayList<RGBCommonColorsBean>
        if (newList != null && newList.size > position) {
            newList.removeAt(position)
            mViewModel.deviceWhiteLightList.setValue(newList)
        }
    }

}
