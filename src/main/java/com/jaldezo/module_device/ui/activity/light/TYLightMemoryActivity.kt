/*
 * Lets the user choose a power-on mode for one light or a light group and send it to the device.
 * The first two option views write "1" or "0" into the view model's onMode, and the observer
 * mirrors onMode into the selected state of all three views. The third view opens a colour/white
 * popup whose callbacks set onMode to "2" and store either a colour string in dimmer or white
 * values in the view model. The toolbar's right button sends the choice through the light control
 * and, on success, returns RESULT_OK and finishes. initData must run before any click, and
 * onDestroy unregisters the control's data listener.
 */
package com.jaldezo.module_device.ui.activity.light

import android.os.Bundle
import android.view.View
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.ui.LightDiyColorPopupView
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFmtyLightMemoryBinding
import com.jaldezo.module_device.model.light.vm.TuyaLightMemoryViewModel
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.TuyaDeviceManager

class TYLightMemoryActivity : BaseActivity<TuyaLightMemoryViewModel, DeviceFmtyLightMemoryBinding>() {

    private val TAG = "TYLightMemoryActivity"

    @JvmField var deviceId:String? = null

    @JvmField var devType: String? = null

    /**
     * Nullable and filled by the injector; when null, initData skips the view model's initData,
     * and only true selects the group calls.
     */
    @JvmField
    var isGroup : Boolean? = false

    /**
     * Colour string built by the popup's onColourClick; while null, saving in colour mode does
     * nothing.
     */
    var dimmer: String? = null

    /**
     * Stays 2 unless initData sees one of four listed device types, which set it to 1; it is
     * passed to the popup and decides whether the third option resets isWhite and hsv.
     */
    private var selectType = 2

    override fun layoutId(): Int {
        return R.layout.device_fmty_light_memory
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        initData()
        onViewClick()
    }

    override fun createObserver() {
        // Selects at most one view per value; a value other than "0", "1" or "2" clears all three.
        mViewModel!!.onMode.observe(this) { s: String ->
            mDatabind!!.menOneCl.isSelected = "1" == s
            mDatabind!!.menTwoCl.isSelected = "0" == s
            mDatabind!!.menThreeCl.isSelected = "2" == s
        }
    }

    fun initData() {
        // Kotlin's toString on a null String gives the text "null", so a missing id reaches the
        // view model as that text.
        mViewModel.deviceId = deviceId.toString()
        mViewModel.devType = devType.toString()
        mViewModel.familyId = MMKVUtils.getInstance().familyId
        // 以下设备类型使用 selectType = 1
        if ("TYMagneticSuctionLight_zb" == devType
                ||"TYLifudLight_zb" == devType
                || "TYSunricherLight_zb" == devType
                || "TYDriveLight_zb" == devType) {
            selectType = 1
        }
        // Every later call on this control uses ?., so a null control turns saving and
        // unregistering into no-ops.
        mViewModel.mLightControl = TuyaDeviceManager.getInstance().getLightControl(deviceId.toString(), devType.toString())
        isGroup?.let {
            mViewModel.initData(it)
        }
    }

    fun onViewClick() {
        mDatabind.deviceSettingToolbar.leftIv.setOnClickListener { view: View? -> finish() }

        // Only changes onMode; nothing is sent until the toolbar's right button is pressed.
        mDatabind.menOneCl.setOnClickListener { v: View? -> mViewModel.onMode.setValue("1") }

        mDatabind.menTwoCl.setOnClickListener { v: View? -> mViewModel!!.onMode.setValue("0") }

        mDatabind.deviceSettingToolbar.rightTv.setOnClickListener { view: View? ->
            if ("2" == mViewModel!!.onMode.value) {
                /**  ===========  设置 白光｜diy 开机模式 ============== */
                if (!mViewModel.isWhite) { // 颜色模式
                    // Returns silently when no colour was picked in this screen, since dimmer is
                    // only set by the popup.
                    if (dimmer == null) return@setOnClickListener
                    if (isGroup == true) {
                        // Unlike the white group call in setWhite, the group colour call also
                        // takes deviceId.
                        mViewModel.mLightControl?.setLightGroupDiyColour("2", dimmer.toString(), deviceId ,object : OnResultCallback<Any> {
                            override fun onSuccess(data: Any) {
                                Utils.showShort("设置成功")
                                setResult(RESULT_OK, null)
                                finish()
                            }

                            override fun onError(code: String, error:String) {
                                Utils.showShort(error)
                            }
                        })
                    }else{
                        mViewModel.mLightControl?.setLightDiyColour("2", dimmer.toString(),deviceId, object:OnResultCallback<Any>{
                            override fun onSuccess(data: Any) {
                                Utils.showShort("设置成功")
                                setResult(RESULT_OK, null)
                                finish()
                            }

                            override fun onError(code: String, error:String) {
                                Utils.showShort(error)
                            }
                        })
                    }
                } else { //白光模式
                    // Nothing is sent unless both temperature and brightness are present in the
                    // view model.
                    mViewModel.tempValue.value?.let { temp ->
                        mViewModel.whiteLightValue.value?.let { bright ->
                            setWhite(temp, bright)
                        }
                    }
                }
            }  else { /**  ===========  设置 白光｜diy 开机模式 end ============== */
                // Any mode other than "2" is sent as the raw onMode value, with no extra settings.
                mViewModel.mLightControl?.setPowerMomoryMode(mViewModel!!.onMode.value, object : OnResultCallback<Any> {
                    override fun onSuccess(data: Any) {
                        Utils.showShort("设置成功")
                        setResult(RESULT_OK, null)
                        finish()
                    }

                    override fun onError(code: String, error:String) {
                        Utils.showShort(error)
                    }
                })
            }
        }

        //diy 工作模式回调
        mDatabind!!.menThreeCl.setOnClickListener(View.OnClickListener {
            // Coming from another mode, the popup is reseeded: brightness and temperature reset to
            // ldValue and lnValue, and unless selectType is 1, isWhite follows workMode and hsv
            // resets to defaultHsv. Already in mode "2", only the side not in use is reset, so the
            // pending colour or white values survive reopening.
            if ("2" != mViewModel.onMode.value) {
                if (selectType != 1) {
                    mViewModel!!.isWhite = "white" == mViewModel.workMode.value
                    mViewModel!!.hsv.setValue(mViewModel!!.defaultHsv.value)
                }
                mViewModel!!.whiteLightValue.setValue(mViewModel!!.ldValue)
                mViewModel.tempValue.setValue(mViewModel!!.lnValue)
            } else {
                if (mViewModel!!.isWhite) {
                    mViewModel!!.hsv.setValue(mViewModel!!.defaultHsv.value)
                } else {
                    mViewModel!!.whiteLightValue.setValue(mViewModel!!.ldValue)
                    mViewModel.tempValue.setValue(mViewModel!!.lnValue)
                }
            }

            KLog.e("viewModel.whiteLightValue.getValue(" + mViewModel!!.whiteLightValue.value.toString() +
                            ",viewModel.tempValue.getValue()--" + mViewModel!!.tempValue.value.toString() +
                            ",boolean " + mViewModel!!.isWhite +
                            ",seletype--" + selectType
                )
            // The popup opens only when both brightness and temperature have values.
            val bright = mViewModel!!.whiteLightValue.value ?: return@OnClickListener
            val temp = mViewModel.tempValue.value ?: return@OnClickListener
            XPopup.Builder(this@TYLightMemoryActivity)
                .asCustom(
                    LightDiyColorPopupView(
                        this@TYLightMemoryActivity,
                        mViewModel.hsv.value, bright,
                        temp,
                        mViewModel.isWhite,
                        selectType,
                        object : LightDiyColorPopupView.OnOKClickListener {

                            /**
                             * @param hsv --> [190.0,0.31,0.67]
                             */
                            override fun onColourClick(hsv: FloatArray) {
                                // Setting "2" selects the third view through the observer; the
                                // colour is only sent when the user saves.
                                mViewModel!!.onMode.value = "2"
                                mViewModel!!.isWhite = false

                                // Hue is truncated to an integer, while saturation and value are
                                // scaled by 1000 and truncated; for [190.0,0.31,0.67] this gives
                                // h=190, s=310, v=670 and dimmer {"h":190,"s":310,"v":670}.
                                var h = hsv[0].toInt()
                                var s = (hsv[1] * 1000).toInt()
                                var v = (hsv[2] * 1000).toInt()
                                dimmer = "{\"h\":$h,\"s\":$s,\"v\":$v}"
                            }

                            // Stores the values where the save button's white branch reads them
                            // before calling setWhite.
                            override fun onWhiteClick(temp1: Int, birght: Int) {
                                mViewModel!!.onMode.value = "2"
                                mViewModel!!.isWhite = true
                                mViewModel.tempValue.value = temp1
                                mViewModel!!.whiteLightValue.value = birght
                            }
                        }
                    )
                )
                .show()
        })
    }

    /**
     * Sends mode "2" with brightness and then temperature as strings; the group call passes no
     * deviceId, and both callbacks finish with RESULT_OK on success.
     */
    private fun setWhite(temp: Int, bright: Int) {
        if (isGroup == true) {
            mViewModel.mLightControl?.setLightGroupDiyWhite("2", bright.toString(), temp.toString(), object : OnResultCallback<Any> {
                override fun onSuccess(data: Any) {
                    Utils.showShort("设置成功")
                    setResult(RESULT_OK, null)
                    finish()
                }

                override fun onError(code: String, erro: String) {
                    Utils.showShort(erro)
                }
            })
        }else{
            mViewModel.mLightControl?.setLightDiyWhite("2", bright.toString(), temp.toString(), object : OnResultCallback<Any> {
                override fun onSuccess(data: Any) {
                    Utils.showShort("设置成功")
                    setResult(RESULT_OK, null)
                    finish()
                }

                override fun onError(code: String, erron: String) {
                    Utils.showShort(erron)
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the light control's data listener once the screen is gone.
        if (mViewModel?.mLightControl!=null){
            mViewModel.mLightControl?.unRegisterDataListener();
        }
    }
}
