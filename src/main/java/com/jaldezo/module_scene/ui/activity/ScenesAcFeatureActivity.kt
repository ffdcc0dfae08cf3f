/*
 * Edits one scene action's switch, temperature, fan speed, mode and delay, then hands it to the
 * view model to save. The injector must fill sceneAction and position before initView runs.
 * initView turns the stored actionExplain entries into picker values and the two state fields
 * currentPostion (mode tab 0–3) and currentWind (fan 0–3). The tab and fan listeners update those
 * fields and call setInexImage, which colours the chosen fan button by mode. The title's right
 * text rebuilds the entries from this state, writes the delay, saves and finishes.
 */
package com.jaldezo.module_scene.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesAcFeatureActivityBinding
import com.jaldezo.module_scene.model.ScenesAcViewModel

class ScenesAcFeatureActivity :
    BaseActivity<ScenesAcViewModel,ScenesAcFeatureActivityBinding>() {

    @JvmField
    var sceneAction : SceneAction? = null
    /**
     * Copied into editPosition on save; stays -1 when no "position" extra was passed.
     */
    @JvmField
    var position = -1
    var devType : String? = null
    private var devs : Array<String>? = null
    /**
     * UI mode tab 0–3. On save, tab 2 maps to modeType index 4 and the other tabs map to their own
     * index.
     */
    private var currentPostion = 0
    /**
     * UI fan index 0–3, which is one less than the matching speedType index.
     */
    private var currentWind = 1
    private var close = false
    //无延时时间设置默认为0
    var delayTime = "0"
    /**
     * Overwritten by a "temp_set" entry; the picker index is temp - 16.
     */
    private var temp = 20
    val timeInOrder = listOf("低风", "中风", "高风", "自动")


    override fun layoutId(): Int = R.layout.scenes_ac_feature_activity

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.sceneLightVM = mViewModel
        KLog.v("TAG","json---${GsonUtils.GsonString(sceneAction)}")
        mDatabind.includeTitle.setTitle(sceneAction?.switchName)
        // The temperature picker shows initSeekMinDelay. Its value is an index, while saving reads
        // back the displayed text.
        mDatabind.scenesRgbTimer.displayedValues = mViewModel!!.initSeekMinDelay
        mDatabind.scenesRgbTimer.maxValue = mViewModel!!.initSeekMinDelay.size -1
        mDatabind.scenesRgbTimer.minValue = 0
        mDatabind.scenesRgbTimer.contentTextTypeface = Typeface.DEFAULT_BOLD
        //按设备类型切分设备ID，并去掉末尾的空串
        devType = sceneAction?.devType.toString()
        val devId = sceneAction?.deviceId.toString()
        devs = devType?.toRegex()?.let { devId.split(it).dropLastWhile { it.isEmpty() }.toTypedArray() }
        if (sceneAction?.actionExplain!=null){
            sceneAction?.actionExplain?.apply {
                forEach {
                    val value = it.value
                    when(it.code){
                        "switch" -> {
                            // The value is cast to Boolean, so a non-Boolean "switch" value throws
                            // here.
                            if (value as Boolean) updateRadioBtn(true) else updateRadioBtn(false)
                        }
                        "temp_set" -> {
                            // A Number or numeric String is used as-is; anything else falls back
                            // to 26, which sets picker index 10.
                            temp = when(value){
                                is Number -> value.toInt()
                                is String -> value.toIntOrNull()
                                else -> null
                            } ?: 26
                            mDatabind.scenesRgbTimer.setValue(temp-16)
                        }
                        "fan_speed_enum" -> {
                            // Inverse of the +1 on save. For example, the value at speedType index
                            // 2 gives fan 1; a value not in speedType gives -2, which no branch of
                            // setInexImage handles.
                            currentWind = mViewModel!!.speedType.indexOf(value)-1
                            setInexImage(currentWind)
                        }
                        "mode" -> {
                            // modeType index 4 is shown as tab 2; a value not in modeType gives
                            // -1.
                            currentPostion = mViewModel!!.modeType.indexOf(value)
                            if (currentPostion==4) {
                                currentPostion = 2
                            }
                            mViewModel!!.selectTab.value = currentPostion
                            // Redraws the fan buttons because their colour depends on the mode. If
                            // "mode" comes before "fan_speed_enum", this first uses the default
                            // fan 1 and the later entry redraws it.
                            setInexImage(currentWind)
                        }
                    }
                }
            }
        }
        mViewModel!!.sceneAction = sceneAction
        mViewModel!!.familyId = MMKVUtils.getInstance().familyId
        mViewModel!!.deviceId = sceneAction?.deviceId.toString()
        mDatabind.scenesRgbDelayPicker.displayedValues = Constant.minutes.toTypedArray<String>()
        mDatabind.scenesRgbDelayPicker.maxValue = Constant.minutes.size - 1
        mDatabind.scenesRgbDelayPicker.minValue = 0
        mDatabind.scenesRgbDelayPicker.contentTextTypeface = Typeface.DEFAULT_BOLD
        mDatabind.scenesRgbMinDelayPicker.displayedValues = Constant.minutes.toTypedArray<String>()
        mDatabind.scenesRgbMinDelayPicker.maxValue = Constant.minutes.size - 1
        mDatabind.scenesRgbMinDelayPicker.minValue = 0
        mDatabind.scenesRgbMinDelayPicker.contentTextTypeface = Typeface.DEFAULT_BOLD
        // Splits the stored delay in seconds into minute and second picker indices, e.g. 125
        // becomes minute 2 and second 5. Each index is applied only when it falls inside
        // Constant.minutes.
        val delay = sceneAction?.delayTime?.let { Utils.toint(it) }
        val minuteIndex : Int? = if (delay!=null) {
            delay / 60
        }else {
            null
        }
        val secondIndex : Int? = if (delay!=null) {
            delay % 60
        }else {
            null
        }
        if (minuteIndex != null && minuteIndex < Constant.minutes.size && minuteIndex >= 0) {
            mDatabind.scenesRgbMinDelayPicker.value = minuteIndex
        }
        if (secondIndex != null && secondIndex < Constant.minutes.size && secondIndex >= 0) {
            mDatabind.scenesRgbDelayPicker.value = secondIndex
        }
        // Wired last, so listeners see the state already loaded above.
        initClick()
    }

    private fun initClick() {
        // Save: builds exactly four entries in a fixed order from the current UI state.
        mDatabind.includeTitle.rightTv.setOnClickListener {
            //重置actionExplainList的数据
            sceneAction?.actionExplainList?.clear()
            val actionExplain = ArrayList<ActionExplain>()
            for (i in 0..3){
                val explain = ActionExplain()
                when(i){
                    0->{
                        explain.code = "switch"
                        explain.value = mDatabind.clRadioBtn.isSelected
                    }
                    1->{
                        explain.code = "temp_set"
                        // Reads the displayed text, not the picker index, so the saved value is
                        // the shown temperature.
                        explain.value = mDatabind.scenesRgbTimer.contentByCurrValue.toInt()
                    }
                    2->{
                        explain.code = "fan_speed_enum"
                        // Adds 1 back to undo the -1 offset applied when loading.
                        explain.value = mViewModel!!.speedType[currentWind+1]
                    }
                    3->{
                        explain.code = "mode"
                        //界面第2项对应modeType中的第4项
                        val modeIndex = if (currentPostion==2) 4 else currentPostion
                        explain.value = mViewModel!!.modeType[modeIndex]
                    }
                }
                actionExplain.add(explain)
            }
            // Must run before save so the saved action carries the picker delay.
            rgbDelayResult()//设置时间
            sceneAction?.actionExplain = actionExplain
            // Tells the view model which existing entry this action edits; -1 when none was
            // passed.
            sceneAction?.editPosition = position
            KLog.v("TAG---"+GsonUtils.GsonString(sceneAction))
            mViewModel!!.save(sceneAction)
            finish()
        }

        // Toggles the switch state and the views that depend on it.
        mDatabind.clRadioBtn.setOnClickListener {
            updateRadioBtn(!mDatabind.clRadioBtn.isSelected)
        }

        mDatabind.tvOpen.setOnClickListener {
            // Each mode tab ignores taps on the current tab. Otherwise it publishes the tab
            // through selectTab and redraws the fan highlight for the new mode.
            if (currentPostion==0) return@setOnClickListener
            (mViewModel as ScenesAcViewModel).selectTab.value = 0
            currentPostion = 0
            setInexImage(currentWind)
        }

        mDatabind.closeTv.setOnClickListener {
            if (currentPostion==1) return@setOnClickListener
            (mViewModel as ScenesAcViewModel).selectTab.value = 1
            currentPostion = 1
            setInexImage(currentWind)
        }

        mDatabind.dimmerTv.setOnClickListener {
            if (currentPostion==2) return@setOnClickListener
            currentPostion = 2
            (mViewModel as ScenesAcViewModel).selectTab.value = 2
            setInexImage(currentWind)
        }

        mDatabind.lightText.setOnClickListener {
            if (currentPostion==3) return@setOnClickListener
            currentPostion = 3
            (mViewModel as ScenesAcViewModel).selectTab.value = 3
            setInexImage(currentWind)
        }

        // Each fan button ignores the current speed. setInexImage reads only its argument and
        // currentPostion, so updating currentWind after it is harmless.
        mDatabind.tvWindLow.setOnClickListener {
            if (currentWind==0) return@setOnClickListener
            setInexImage(0)
            currentWind = 0
        }

        mDatabind.tvWindMid.setOnClickListener {
            if (currentWind==1) return@setOnClickListener
            setInexImage(1)
            currentWind = 1
        }

        mDatabind.tvWindHight.setOnClickListener {
            if (currentWind==2) return@setOnClickListener
            setInexImage(2)
            currentWind = 2
        }

        mDatabind.tvWindAuto.setOnClickListener {
            if (currentWind==3) return@setOnClickListener
            setInexImage(3)
            currentWind = 3
        }

    }

    /**
     * The visible open/close labels, groupClose and the close flag all follow isSelected;
     * groupClose is shown only while the switch is on.
     */
    private fun updateRadioBtn(isSelected : Boolean) {
        KLog.d("sceneAction66",isSelected)
        mDatabind.clRadioBtn.isSelected = isSelected
        if (isSelected){
            mDatabind.tvRadioBtnOpen.visibility = View.VISIBLE
            mDatabind.tvRadioBtnClose.visibility = View.GONE
            mDatabind.groupClose.visibility = View.VISIBLE
            close = true
        }else{
            mDatabind.tvRadioBtnOpen.visibility = View.GONE
            mDatabind.tvRadioBtnClose.visibility = View.VISIBLE
            mDatabind.groupClose.visibility = View.GONE
            close = false
        }
    }

    /**
     * Resets the three unchosen fan buttons to their "_a" drawable and gives the chosen one
     * variant b–e for mode 0–3. For example, index 1 with mode 2 gives scene_wind_mid_d. An index
     * outside 0–3 changes nothing, and a mode outside 0–3 leaves the chosen button unchanged.
     */
    private fun setInexImage(index : Int){
        when(index){
            0->{
                mDatabind.tvWindMid.setBackgroundResource(R.drawable.scene_wind_mid_a)
                mDatabind.tvWindHight.setBackgroundResource(R.drawable.scene_wind_hight_a)
                mDatabind.tvWindAuto.setBackgroundResource(R.drawable.scene_wind_auto_a)
                if (currentPostion==0)
                    mDatabind.tvWindLow.setBackgroundResource(R.drawable.scene_wind_low_b)
                else if(currentPostion==1)
                    mDatabind.tvWindLow.setBackgroundResource(R.drawable.scene_wind_low_c)
                else if (currentPostion==2)
                    mDatabind.tvWindLow.setBackgroundResource(R.drawable.scene_wind_low_d)
                else if (currentPostion==3)
                    mDatabind.tvWindLow.setBackgroundResource(R.drawable.scene_wind_low_e)
            }
            1->{
                mDatabind.tvWindLow.setBackgroundResource(R.drawable.scene_wind_low_a)
                mDatabind.tvWindHight.setBackgroundResource(R.drawable.scene_wind_hight_a)
                mDatabind.tvWindAuto.setBackgroundResource(R.drawable.scene_wind_auto_a)
                if (currentPostion==0)
                    mDatabind.tvWindMid.setBackgroundResource(R.drawable.scene_wind_mid_b)
                else if(currentPostion==1)
                    mDatabind.tvWindMid.setBackgroundResource(R.drawable.scene_wind_mid_c)
                else if (currentPostion==2)
                    mDatabind.tvWindMid.setBackgroundResource(R.drawable.scene_wind_mid_d)
                else if (currentPostion==3)
                    mDatabind.tvWindMid.setBackgroundResource(R.drawable.scene_wind_mid_e)
            }
            2->{
                mDatabind.tvWindLow.setBackgroundResource(R.drawable.scene_wind_low_a)
                mDatabind.tvWindAuto.setBackgroundResource(R.drawable.scene_wind_auto_a)
                mDatabind.tvWindMid.setBackgroundResource(R.drawable.scene_wind_mid_a)
                if (currentPostion==0)
                    mDatabind.tvWindHight.setBackgroundResource(R.drawable.scene_wind_hight_b)
                else if(currentPostion==1)
                    mDatabind.tvWindHight.setBackgroundResource(R.drawable.scene_wind_hight_c)
                else if (currentPostion==2)
                    mDatabind.tvWindHight.setBackgroundResource(R.drawable.scene_wind_hight_d)
                else if (currentPostion==3)
                    mDatabind.tvWindHight.setBackgroundResource(R.drawable.scene_wind_hight_e)
            }
            3->{
                mDatabind.tvWindLow.setBackgroundResource(R.drawable.scene_wind_low_a)
                mDatabind.tvWindMid.setBackgroundResource(R.drawable.scene_wind_mid_a)
                mDatabind.tvWindHight.setBackgroundResource(R.drawable.scene_wind_hight_a)
                if (currentPostion==0)
                    mDatabind.tvWindAuto.setBackgroundResource(R.drawable.scene_wind_auto_b)
                else if(currentPostion==1)
                    mDatabind.tvWindAuto.setBackgroundResource(R.drawable.scene_wind_auto_c)
                else if (currentPostion==2)
                    mDatabind.tvWindAuto.setBackgroundResource(R.drawable.scene_wind_auto_d)
                else if (currentPostion==3)
                    mDatabind.tvWindAuto.setBackgroundResource(R.drawable.scene_wind_auto_e)
            }
        }
    }


    inner class ViewClick {

    }

    /**
     * Same minute/second split as initView, but uses 0 for a missing delay and checks only the
     * lower bound.
     */
    private fun initDataAndState() {
        val total = sceneAction?.delayTime?.let { Utils.toint(it) } ?: 0
        val minutes = total / 60  //选择分
        val seconds = total % 60  //选择秒
        if (minutes >= 0) {
            mDatabind.scenesRgbMinDelayPicker.value = minutes
        }
        if (seconds >= 0) {
            mDatabind.scenesRgbDelayPicker.value = seconds
        }
    }

    /**
     * No LiveData is observed on this screen.
     */
    override fun createObserver() {

    }

    /**
     * Reads the displayed picker text, e.g. minutes "2" and seconds "5" give "125". Non-numeric
     * text makes toInt throw.
     */
    private fun rgbDelayResult() {
        val seconds: Int = mDatabind.scenesRgbDelayPicker.contentByCurrValue.toInt()  //获取秒
        val minutes: Int = mDatabind.scenesRgbMinDelayPicker.contentByCurrValue.toInt()  //获取分
        sceneAction?.delayTime = (minutes * 60 + seconds).toString()  //换算出总秒数
    }
}
