/*
 * Edits one infrared scene action and saves it. initView reads the injected sceneAction and
 * restores the power toggle, temperature, mode tab, wind button and two delay pickers from its
 * first ActionExplain. The mode and wind choices live in currentPostion and currentWind, and
 * setInexImage reads both to pick backgrounds, so every tab or wind click updates the field and
 * then redraws. The title's right button builds a single ActionExplain from that state, with an
 * act chosen by devType, writes delayTime from the pickers, passes the action to the view model's
 * save and finishes.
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
import com.jaldezo.module_scene.databinding.ScenesAcActivityBinding
import com.jaldezo.module_scene.model.ScenesAcViewModel

class ScenesAcActivity :
    BaseActivity<ScenesAcViewModel, ScenesAcActivityBinding>() {

    /**
     * Exposed as a plain field so the generated injector can assign it from the intent extra
     * "sceneAction"; initView reads it, so it has to be set before then.
     */
    @JvmField
    var sceneAction: SceneAction? = null

    /**
     * Rebuilt from scratch on each save click, so nothing from an earlier click carries over.
     */
    var listBean: ActionExplain? = null


    /**
     * Filled from the "position" int extra; it stays -1 when that extra is absent, and it is
     * copied into editPosition on save.
     */
    @JvmField
    var position: Int = -1

    var delayTime = "0"



    /**
     * The picker index is temp - 16, so the default 18 maps to index 2; it is overwritten by the
     * stored temp when the action is switched on.
     */
    private var temp = 18

    /**
     * Holds the text of sceneAction.devType, or "null" when that is null; it both picks the act on
     * save and serves as the regex that splits deviceId.
     */
    var devType: String? = null
    /**
     * Index 0 becomes infrared_id and index 1 becomes remote_id on save.
     */
    private var devs: Array<String>? = null
    /**
     * Mirrors the toggle: updateRadioBtn sets it to true when switched on and false when off.
     */
    private var close: Boolean = false
    override fun layoutId(): Int {
        return com.jaldezo.module_scene.R.layout.scenes_ac_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setSceneLightVM(mViewModel)
        KLog.v("TAG", "json---" + GsonUtils.GsonString(sceneAction))
        mDatabind.includeTitle.setTitle(sceneAction?.switchName)

        // The temperature picker shows the view model's labels; the save path parses the current
        // label back to an Int, so each label must be a number.
        mDatabind.scenesRgbTimer.setDisplayedValues(mViewModel.initSeekMinDelay)
        mDatabind.scenesRgbTimer.maxValue = mViewModel.initSeekMinDelay.size - 1
        mDatabind.scenesRgbTimer.minValue = 0
        mDatabind.scenesRgbTimer.contentTextTypeface = Typeface.DEFAULT_BOLD
        devType = (sceneAction?.devType).toString()
        // deviceId holds two ids joined by the devType text: devType "TYInfraredAC" and deviceId
        // "A1TYInfraredACB2" give ["A1", "B2"]; trailing empty pieces are dropped.
        devs = devType?.toRegex()?.split((sceneAction?.deviceId).toString())
            ?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray()

        if (sceneAction?.actionExplain?.get(0)?.act != null) {
            if ("TYInfraredAC" == sceneAction?.devType || "TYInfraredACPDM" == sceneAction?.devType) {
                // Only the text "0" counts as off; any other power value, including null (which
                // becomes "null"), counts as on.
                if ("0" == sceneAction?.actionExplain?.get(0)?.power.toString()) {
                    updateRadioBtn(false)
                } else {
                    updateRadioBtn(true)
                    sceneAction?.actionExplain?.getOrNull(0)?.temp?.let {
                        temp = it
                        // Stored temp 26 selects index 10, the inverse of the 16 offset.
                        mDatabind.scenesRgbTimer.value=temp-16
                    }

                    sceneAction?.actionExplain?.getOrNull(0)?.mode?.let {
                        // Stored mode 4 is shown as tab 2, which undoes the save-time mapping; any
                        // other mode is used directly as the tab index.
                        currentPostion = it
                        if (currentPostion == 4) {
                            currentPostion = 2
                        }
                        mViewModel.selectTab.setValue(currentPostion)
                    }
                    sceneAction?.actionExplain?.getOrNull(0)?.wind?.let {
                        // Maps stored wind codes to button indexes: 0→3 (auto), 1→0, 2→1, 3→2. Any
                        // other code leaves currentWind unchanged.
                        when (it) {
                            0 -> currentWind = 3
                            1 -> currentWind = 0
                            2 -> currentWind = 1
                            3 -> currentWind = 2
                        }
                        // Runs after the mode is restored, so the highlighted wind button takes
                        // the restored mode's drawable variant.
                        setInexImage(currentWind)
                    }
                }
            } else {
                // Non-AC devices keep on/off in value rather than power.
                if ("0" == sceneAction?.actionExplain?.get(0)?.value.toString()) {
                    updateRadioBtn(false)
                } else {
                    updateRadioBtn(true)
                }
            }

        }

        // The view model receives the action, the stored family id and the raw, unsplit deviceId
        // text.
        mViewModel.sceneAction = sceneAction
        mViewModel.familyId = MMKVUtils.getInstance().getFamilyId()
        mViewModel.deviceId = (sceneAction?.deviceId).toString()
        // Both delay pickers share the same labels; this one holds seconds, and the next one holds
        // minutes.
        mDatabind.scenesRgbDelayPicker.setDisplayedValues(Constant.minutes.toTypedArray())
        mDatabind.scenesRgbDelayPicker.maxValue = Constant.minutes.size - 1
        mDatabind.scenesRgbDelayPicker.minValue = 0
        mDatabind.scenesRgbDelayPicker.contentTextTypeface = Typeface.DEFAULT_BOLD


        mDatabind.scenesRgbMinDelayPicker.setDisplayedValues(Constant.minutes.toTypedArray())
        mDatabind.scenesRgbMinDelayPicker.maxValue = Constant.minutes.size - 1
        mDatabind.scenesRgbMinDelayPicker.minValue = 0
        mDatabind.scenesRgbMinDelayPicker.contentTextTypeface = Typeface.DEFAULT_BOLD



        val min: Int?
        val sec: Int?
        val time: Int? = sceneAction?.delayTime?.let { Utils.toint(it) }
        min = time?.div(60)
        sec = time?.rem(60)
        if (min != null && min < Constant.minutes.size && min >= 0) {
            mDatabind.scenesRgbMinDelayPicker.setValue(min)
        }
        if (sec != null && sec < Constant.minutes.size && sec >= 0) {
            mDatabind.scenesRgbDelayPicker.setValue(sec)
        }
        initClick()
    }

    /**
     * Wind button index: 0 low, 1 mid, 2 high, 3 auto. This differs from the stored wind code, so
     * it is remapped on load and on save.
     */
    private var currentWind: Int = 0
    /**
     * Mode tab index 0–3. It is shared with mViewModel.selectTab and picks the drawable variant in
     * setInexImage.
     */
    private var currentPostion = 0
    private fun initClick() {
        mDatabind.includeTitle.getRightTv().setOnClickListener {
            // The old actionExplainList is cleared, and actionExplain is replaced below with a
            // one-item list.
            sceneAction?.actionExplainList?.clear()
            listBean = ActionExplain()
            val list: MutableList<ActionExplain> = ArrayList<ActionExplain>()
            // Relies on initView having split deviceId into at least two pieces.
            listBean?.infrared_id = devs?.get(0)
            listBean?.remote_id = devs?.get(1)
            KLog.v("TAG", "devType---" + devType)
            if (devType == "TYInfraredAC") {
                if (mDatabind.clRadioBtn.isSelected) {
                    listBean?.act = "controlTuyaAC"
                    listBean?.power = 1

                    // Tab 2 is saved as mode 4, and the other tabs are saved as their index.
                    // initView reverses this.
                    if (currentPostion == 2) {
                        listBean?.mode = 4
                    } else {
                        listBean?.mode = currentPostion
                    }


                    // This is the inverse of the load mapping: low→1, mid→2, high→3, auto→0.
                    when (currentWind) {
                        0 -> listBean?.wind = 1
                        1 -> listBean?.wind = 2
                        2 -> listBean?.wind = 3
                        3 -> listBean?.wind = 0
                    }

                    listBean?.value = "1"

                    // The temperature comes from the picker's label text, not its index, so a
                    // label "26" saves 26.
                    listBean?.temp = mDatabind.scenesRgbTimer.getContentByCurrValue().toInt()
                } else {
                    listBean?.act = "controlTuyaAC"
                    listBean?.power = 0
                    listBean?.value = "0"
                }
            } else if (devType == "TYInfraredACPDM") {
                if (mDatabind.clRadioBtn.isSelected) {
                    listBean?.act = "controlTuyaACP"
                    listBean?.power = 1
                    if (currentPostion == 2) {
                        listBean?.mode = 4
                    } else {
                        listBean?.mode = currentPostion
                    }
                    when (currentWind) {
                        0 -> listBean?.wind = 1
                        1 -> listBean?.wind = 2
                        2 -> listBean?.wind = 3
                        3 -> listBean?.wind = 0
                    }
                    listBean?.value = "1"

                    listBean?.temp = mDatabind.scenesRgbTimer.getContentByCurrValue().toInt()
                } else {
                    listBean?.act = "controlTuyaACP"
                    listBean?.power = 0
                    listBean?.value = "0"
                }
            } else {
                // Non-AC devices only send a Power key, with value "1" or "0".
                if (mDatabind.clRadioBtn.isSelected) {
                    listBean?.act = "controlTuyaInfrared"
                    listBean?.key = "Power"
                    listBean?.value = "1"
                } else {
                    listBean?.act = "controlTuyaInfrared"
                    listBean?.key = "Power"
                    listBean?.value = "0"
                }
            }
            KLog.v("TAG", "devType---" + devType)
            listBean?.let { it1 -> list.add(it1) }

            // delayTime has to be written into sceneAction before it is handed to save.
            rgbDelayResult()

            sceneAction?.actionExplain = list
            // Passes the injected position through so the receiver knows which entry was edited;
            // it is -1 when no position was given.
            sceneAction?.editPosition = position

            KLog.v("TAG---" + GsonUtils.GsonString(sceneAction))
            mViewModel.save(sceneAction);
            finish()
        }
        mDatabind.clRadioBtn.setOnClickListener {
            // Flips the toggle and shows or hides the AC settings group to match.
            updateRadioBtn(!mDatabind.clRadioBtn.isSelected)
        }
        mDatabind.tvOpen.setOnClickListener {
            // A click on the tab that is already active does nothing. Otherwise the tab index is
            // stored and the wind button is redrawn in the new mode's colours.
            if (currentPostion == 0) {
                return@setOnClickListener
            }
            mViewModel.selectTab.setValue(0)
            currentPostion = 0
            setInexImage(currentWind)
        }
        mDatabind.closeTv.setOnClickListener {
            if (currentPostion == 1) {
                return@setOnClickListener
            }
            mViewModel.selectTab.setValue(1)
            currentPostion = 1
            setInexImage(currentWind)
        }
        mDatabind.dimmerTv.setOnClickListener {
            if (currentPostion == 2) {
                return@setOnClickListener
            }
            // currentPostion has to change before setInexImage runs, because setInexImage reads it
            // to pick the drawable.
            currentPostion = 2
            mViewModel.selectTab.setValue(2)
            setInexImage(currentWind)
        }
        mDatabind.lightText.setOnClickListener {
            if (currentPostion == 3) {
                return@setOnClickListener
            }
            currentPostion = 3
            mViewModel.selectTab.setValue(3)
            setInexImage(currentWind)
        }
        mDatabind.tvWindLow.setOnClickListener {
            // setInexImage takes the new index as a parameter, so currentWind can be updated after
            // it.
            if (currentWind == 0) {
                return@setOnClickListener
            }
            setInexImage(0);
            currentWind = 0
        }

        mDatabind.tvWindMid.setOnClickListener {
            if (currentWind == 1) {
                return@setOnClickListener
            }
            setInexImage(1);
            currentWind = 1
        }

        mDatabind.tvWindHight.setOnClickListener {
            if (currentWind == 2) {
                return@setOnClickListener
            }
            setInexImage(2);
            currentWind = 2
        }

        mDatabind.tvWindAuto.setOnClickListener {
            if (currentWind == 3) {
                return@setOnClickListener
            }
            setInexImage(3);
            currentWind = 3
        }
    }

    /**
     * The AC settings group shows only when the toggle is on and devType is one of the two AC
     * types; turning off always hides it.
     */
    private fun updateRadioBtn(isSelected: Boolean) {
        KLog.d("sceneAction66", isSelected)
        mDatabind.clRadioBtn.isSelected = isSelected
        if (isSelected) {
            mDatabind.tvRadioBtnOpen.visibility = View.VISIBLE
            mDatabind.tvRadioBtnClose.visibility = View.GONE
            //开启空调相关
            if ("TYInfraredAC" == sceneAction?.devType || "TYInfraredACPDM" == sceneAction?.devType) {
                mDatabind.groupClose.visibility = View.VISIBLE
            } else {
                mDatabind.groupClose.visibility = View.GONE
            }
            close = true
        } else {
            mDatabind.tvRadioBtnOpen.visibility = View.GONE
            mDatabind.tvRadioBtnClose.visibility = View.VISIBLE
            mDatabind.groupClose.visibility = View.GONE
            close = false
        }
    }

    // Highlights the chosen wind button with the drawable of the current mode tab and resets the others
    private fun setInexImage(position: Int) {
        // Example: position 1 with mode tab 2 resets low, high and auto to their "_a" drawables
        // and gives mid "scene_wind_mid_d". A tab outside 0–3 leaves the chosen button's
        // background unchanged.
        when (position) {
            0 -> {
                mDatabind.tvWindMid.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_mid_a)
                mDatabind.tvWindHight.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_hight_a)
                mDatabind.tvWindAuto.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_auto_a)

                when (currentPostion) {
                    0 -> mDatabind.tvWindLow.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_low_b)
                    1 -> mDatabind.tvWindLow.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_low_c)
                    2 -> mDatabind.tvWindLow.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_low_d)
                    3 -> mDatabind.tvWindLow.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_low_e)
                }
            }
            1 -> {
                mDatabind.tvWindLow.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_low_a)
                mDatabind.tvWindHight.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_hight_a)
                mDatabind.tvWindAuto.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_auto_a)
                when (currentPostion) {
                    0 -> mDatabind.tvWindMid.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_mid_b)
                    1 -> mDatabind.tvWindMid.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_mid_c)
                    2 -> mDatabind.tvWindMid.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_mid_d)
                    3 -> mDatabind.tvWindMid.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_mid_e)
                }
            }
            2 -> {
                mDatabind.tvWindLow.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_low_a)
                mDatabind.tvWindMid.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_mid_a)
                mDatabind.tvWindAuto.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_auto_a)
                when (currentPostion) {
                    0 -> mDatabind.tvWindHight.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_hight_b)
                    1 -> mDatabind.tvWindHight.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_hight_c)
                    2 -> mDatabind.tvWindHight.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_hight_d)
                    3 -> mDatabind.tvWindHight.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_hight_e)
                }
            }
            3 -> {
                mDatabind.tvWindLow.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_low_a)
                mDatabind.tvWindMid.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_mid_a)
                mDatabind.tvWindHight.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_hight_a)
                when (currentPostion) {
                    0 -> mDatabind.tvWindAuto.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_auto_b)
                    1 -> mDatabind.tvWindAuto.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_auto_c)
                    2 -> mDatabind.tvWindAuto.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_auto_d)
                    3 -> mDatabind.tvWindAuto.setBackgroundResource(com.jaldezo.module_scene.R.drawable.scene_wind_auto_e)
                }
            }
        }
    }

    private fun initDataAndState() {
        // A null delayTime counts as 0; "130" gives min 2 and sec 10. Unlike initView, there is no
        // upper bound check against the label count.
        val time: Int = sceneAction?.delayTime?.let { Utils.toint(it) } ?: 0
        val min = time / 60
        val sec = time % 60
        if (min >= 0) {
            mDatabind.scenesRgbMinDelayPicker.setValue(min)
        }
        if (sec >= 0) {
            mDatabind.scenesRgbDelayPicker.setValue(sec)
        }
    }

    private fun rgbDelayResult() {
        // Both values are parsed from label text; 3 minutes and 15 seconds store "195".
        val seconds: Int = mDatabind.scenesRgbDelayPicker.getContentByCurrValue().toInt()
        val min: Int = mDatabind.scenesRgbMinDelayPicker.getContentByCurrValue().toInt()
        sceneAction?.delayTime = (min * 60 + seconds).toString()
    }

    override fun createObserver() {

    }

    inner class ViewClick {


    }
}
