/*
 * Edits one kitchen-appliance scene action: the injected SceneAction seeds the view model, the
 * delay pickers and the exhaust and light labels, then the title bar's right button turns the
 * chosen labels into ActionExplain entries plus a delay in minutes, saves through the view model
 * and closes the screen. The pickers for exhaust and light only change the view model's text
 * fields, so nothing is sent until that button is pressed.
 */
package com.jaldezo.module_scene.ui.activity

import android.graphics.Color
import android.os.Bundle

import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.PickerPopup
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesKitchenActivityBinding
import com.jaldezo.module_scene.model.ScenesKitchenViewModel

import java.text.DecimalFormat

/**
 *   厨房界面
 */
//编辑场景设备
class ScenesKitchenActivity : BaseActivity<ScenesKitchenViewModel,ScenesKitchenActivityBinding>() {

    /**
     * Set from the "sceneAction" intent extra and may be null; every use goes through safe calls,
     * so a null action just skips title, delay restore and saving.
     */
    @JvmField
    var sceneAction: SceneAction? = null

    //位置
    @JvmField
    var position = -1

    /**
     * Scratch holder overwritten for each action built on save; each new instance is added to the
     * list before the next replaces it.
     */
    var controlStateAction: ActionExplain? = null

    var delayTime = "0" //延时

    /**
     * The exhaust and the light use opposite codes: exhaust on is "3", off "0"; light on is "0",
     * off "1".
     */
    private val VALUENUMBER = "3" //排风开启值
    private val VALUENUMBERNO = "0" //排风关闭值 / 照明开启值
    private val LIGHTCLOSE = "1"  //照明关闭值
    override fun layoutId(): Int {
        KLog.d("1111", "1111")
        return R.layout.scenes_kitchen_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.scenesSimaLightVM = mViewModel
        // The view model must hold the action and ids before the restore calls below run.
        mViewModel.sceneAction = sceneAction
        mViewModel.familyId = MMKVUtils.getInstance().familyId
        // With no action or no deviceId, Kotlin's nullable toString gives the text "null".
        mViewModel.deviceId = sceneAction?.deviceId.toString()
        setInitData()
        setInitScreen_rhythm_map()
        initListener()
    }

    private fun initListener() {
        mDatabind.includeTitle.setTitle(sceneAction?.switchName)
        mDatabind.includeTitle.rightTv.setOnClickListener {

            val actionExplainList: MutableList<ActionExplain?> = ArrayList<ActionExplain?>()
            // Empties actionExplainList; the rebuilt actions are written to actionExplain instead.
            this.sceneAction?.actionExplainList?.clear()

            val controlStateActionList: MutableList<ActionExplain> = ArrayList<ActionExplain>()
            // A label equal to warmMode[0] adds no exhaust action; warmMode[1] maps to open,
            // warmMode[2] to close, and any other label adds an action with only act set.
            if (mViewModel.warmMode[0] != mViewModel.speedTv.get()) {
                controlStateAction = ActionExplain()
                controlStateAction?.act = "integratedStoveControl"
                if (mViewModel.warmMode[1] == mViewModel.speedTv.get()) {
                    controlStateAction?.value = VALUENUMBER
                    controlStateAction?.actionDesc="开启排风"
                } else if (mViewModel.warmMode[2] == mViewModel.speedTv.get()) {
                    controlStateAction?.value = VALUENUMBERNO
                    controlStateAction?.actionDesc="关闭排风"
                }
                controlStateActionList.add(controlStateAction!!)
            }
            if (mViewModel.warmMode[0] != mViewModel.lightTv.get()){
                controlStateAction = ActionExplain()
                controlStateAction?.act = "integratedStoveLightState"
                if (mViewModel.warmMode[1] == mViewModel.lightTv.get()) {
                    controlStateAction?.value = VALUENUMBERNO
                    controlStateAction?.actionDesc="开启照明"
                } else if (mViewModel.warmMode[2] == mViewModel.lightTv.get()) {
                    controlStateAction?.value = LIGHTCLOSE
                    controlStateAction?.actionDesc="关闭照明"
                }
                controlStateActionList.add(controlStateAction!!)
            }
            // Must run before save so the delay from the pickers is stored with the action.
            rgbDelayResult()
            sceneAction?.actionExplain = controlStateActionList


            sceneAction?.editPosition = position
            KLog.v("---" + GsonUtils.GsonString(sceneAction))
            mViewModel.save(sceneAction)
            finish()
        }
        mDatabind.linPf.setOnClickListener {
            showSpeedShowListPop()
        }
        mDatabind.linYinshe.setOnClickListener {
            showChooseLvDongListPop()
        }
    }

    /**
     * Both pickers show Constant.minutes labels by index; the saved delay, in total minutes, is
     * split into hours and minutes, e.g. "125" gives 2 on scenesRgbMinDelayPicker and 5 on
     * scenesRgbDelayPicker.
     */
    fun setInitData() {
        //延时
        mDatabind.scenesRgbDelayPicker.displayedValues = Constant.minutes.toTypedArray()
        mDatabind.scenesRgbDelayPicker.maxValue = Constant.minutes.size - 1
        mDatabind.scenesRgbDelayPicker.minValue = 0
        //延时
        mDatabind.scenesRgbMinDelayPicker.displayedValues = Constant.minutes.toTypedArray()
        mDatabind.scenesRgbMinDelayPicker.maxValue = Constant.minutes.size - 1
        mDatabind.scenesRgbMinDelayPicker.minValue = 0

        val delayTime = sceneAction?.delayTime
        var integer: Int? = null
        delayTime?.let {
            integer = if (sceneAction != null && it != null) {
                Utils.toint(it)
            } else {
                null
            }

        }
        val h = integer?.div(60)
        val min = integer?.rem(60)
        // An hour or minute count outside the label range leaves that picker at its current index.
        if (h != null && h < Constant.minutes.size && h >= 0) {
            mDatabind.scenesRgbMinDelayPicker.value = h
        }
        if (min != null && min < Constant.minutes.size && min >= 0) {
            mDatabind.scenesRgbDelayPicker.value = min
        }
    }

    /**
     * Restores the two labels from saved actions whose value may be an Int, a Double or another
     * type, so all are turned into text before comparing.
     */
    private fun setInitScreen_rhythm_map() {
        val sceneAction1 = sceneAction?.actionExplain
        if (sceneAction1 != null && sceneAction1.isNotEmpty()){
            for (actionExplain in sceneAction1){
                val act = actionExplain.act
                val value: Any? = actionExplain.value
                val actionDesc = actionExplain.actionDesc

                var str_value = value
                if (value is Int) {
                    str_value = value.toString()
                } else if (value is Double) {
                    //只保留一位小数
                    val decimalFormat = DecimalFormat("0.#")
                    // A Double such as 3.0 becomes "3", so it still matches the code strings.
                    str_value = decimalFormat.format(value)
                }

                if (act == "integratedStoveControl") {
                    KLog.e("value---$actionDesc,---value--$str_value")
                    // Only the code "3" shows open; any other value, including missing ones, shows
                    // closed.
                    mViewModel.speedTv.set( if (VALUENUMBER == str_value.toString()) "开启" else "关闭")
                } else if (act == "integratedStoveLightState") {
                    // Only the code "0" shows the light as open.
                    mViewModel.lightTv.set( if (VALUENUMBERNO == str_value.toString()) "开启" else "关闭")
                }
            }
        }
    }





    private fun showChooseLvDongListPop() {
        val cityPicker = PickerPopup(this) { content, _ ->
            mViewModel.lightTv.set(content)
        }
        cityPicker.setTitle("照明")
        // Preselects the current label; the callback writes the confirmed text back to lightTv.
        cityPicker.setData(mViewModel.warmMode, mViewModel.lightTv.get())
        cityPicker.setConfirmTextColor(Color.parseColor("#FF23B7D2"))

        XPopup.Builder(this).asCustom(cityPicker).show()
    }

    private fun showSpeedShowListPop(){

        val cityPicker = PickerPopup(this) { content, _ ->
            mViewModel.speedTv.set(content)
        }
        cityPicker.setTitle("排风")
        // Same warmMode options as the light picker, but the result goes to speedTv.
        cityPicker.setData(mViewModel.warmMode, mViewModel.speedTv.get())
        cityPicker.setConfirmTextColor(Color.parseColor("#FF23B7D2"))

        XPopup.Builder(this).asCustom(cityPicker).show()
    }

    private fun rgbDelayResult(){
        // Reads the shown labels, not indexes; a label that isn't numeric makes toInt throw.
        var hourseLocalValue = mDatabind.scenesRgbDelayPicker.contentByCurrValue.toInt() //  min
        var minLocalValue = mDatabind.scenesRgbMinDelayPicker.contentByCurrValue.toInt()
        // Minutes plus hours times 60, e.g. labels "5" and "2" give 125.
        val time = hourseLocalValue + minLocalValue * 60
        sceneAction?.delayTime = time.toString()
    }

    inner class ViewClick {
    }

    override fun createObserver() {

    }

}
