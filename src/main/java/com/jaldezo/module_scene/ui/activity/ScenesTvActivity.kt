/*
 * Lets the user pick one infrared remote key and a minute/second delay for a scene action, then
 * saves it through the view model. initView reads the injected sceneAction, splits its deviceId
 * into infrared and remote ids, preselects a button from any saved action and fills the delay
 * pickers. Meanwhile a coroutine on the home data flow finds the device and calls
 * getInfrarProjectorKeyList. The remoteKeysBean observer fills allKeyBeans and customBeans, which
 * button clicks and the "more" popup read to set currentBean. The title's right button turns
 * currentBean, devs and the pickers into a single ActionExplain, saves and finishes.
 */
package com.jaldezo.module_scene.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.even.OnOKClickListener
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.Utils.toint
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.bean.TuyaRemoteKeysBean
import com.jaldezo.module_scene.databinding.ScenesTvActivityBinding
import com.jaldezo.module_scene.model.ScenesTvViewModel
import com.jaldezo.module_scene.widget.TuyaTvModeMorePop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ScenesTvActivity : BaseActivity<ScenesTvViewModel, ScenesTvActivityBinding>() {

    /**
     * Filled from the "sceneAction" intent extra by the Autowired class's inject; a missing extra
     * leaves it null.
     */
    @JvmField
    var sceneAction: SceneAction? = null

    /**
     * Set from the "position" extra, keeping -1 when it is absent.
     */
    @JvmField
    var position:Int = -1

    /**
     * Also read from the "position" extra; it is copied onto sceneAction only when sceneAction
     * already holds an actionExplain.
     */
    @JvmField
    var editPosition:Int = -1

    var delayTime = "0"
    /**
     * Rebuilt on each save click as the only entry of the saved actionExplain list.
     */
    var listBean: ActionExplain? = null

    /**
     * Holds every key from each remoteKeysBean emission and is searched by getObjectByKeyName, so
     * the fixed buttons other than power do nothing until a key list has arrived.
     */
    var allKeyBeans: MutableList<TuyaRemoteKeysBean.KeyListBean> = mutableListOf()
    /**
     * Keys whose keyName is not in keyNames; they feed the "more" popup and carry the isSelected
     * flags that initCustomBeans and refreshMoreButton set.
     */
    var customBeans: MutableList<TuyaRemoteKeysBean.KeyListBean> = mutableListOf()
    /**
     * The key the save handler writes; it is replaced either by a fresh bean from initCurKeyBean
     * or by a bean taken from allKeyBeans or customBeans.
     */
    var currentBean: TuyaRemoteKeysBean.KeyListBean? = TuyaRemoteKeysBean.KeyListBean()
    /**
     * Names that have their own buttons; "Down" is listed so a key named "Down" is not treated as
     * custom.
     */
    var keyNames: List<String> = listOf(
        "音量+", "音量-", "上", "下", "左", "右", "菜单", "Down"
    )

    /**
     * The coroutine runs in its own CoroutineScope on Dispatchers.Main, not tied to the activity,
     * so onDestroy must cancel it to stop collecting.
     */
    private var homeDataJob: Job? = null

    override fun layoutId(): Int {
        return R.layout.scenes_tv_activity
    }

    override fun onDestroy() {
        super.onDestroy()
        homeDataJob?.cancel()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // toString on a null deviceId yields the text "null", which no device id is expected to
        // match, so the device found is null.
        val currentDeviceId = sceneAction?.deviceId.toString()
        homeDataJob = CoroutineScope(Dispatchers.Main).launch {
            GlobalDataManager.homeDataFlow
                .filterNotNull()
                .map {
                    KLog.d("deviceId", currentDeviceId)
                    // Each home data emission re-resolves the device; when the id is not in
                    // deviceList the result is null and is still posted to deviceLiveData.
                    val device =
                        it.deviceList.firstOrNull { bean -> bean.deviceId == currentDeviceId }
                    device
                }
                .collect {
                    mViewModel.deviceLiveData.value = it
                    // Runs on every emission, so each home data update calls
                    // getInfrarProjectorKeyList again.
                    mViewModel.getInfrarProjectorKeyList()
                }

        }
        mDatabind.sceneLightVM = mViewModel
        KLog.v("TAG","json---${GsonUtils.GsonString(sceneAction)}")

        mDatabind.includeTitle.title = sceneAction?.switchName
        // toString turns a missing devType into the text "null", so devType is not null after this
        // line.
        devType = sceneAction?.devType.toString()
        // The split below uses devType as a regex and drops trailing empty parts; for example
        // "ab12TYInfraredPJcd34" with devType "TYInfraredPJ" gives ["ab12", "cd34"], read on save
        // as infrared_id and remote_id.
        val deviceId = sceneAction?.deviceId.toString()
        // deviceId 按 devType 拆分为红外 id 和遥控 id
        devs = devType?.toRegex()?.let { deviceId.split(it).dropLastWhile { part -> part.isEmpty() }.toTypedArray() }
        // A saved actionExplain means an existing action is being edited, and its first entry's
        // actionDesc picks the button to preselect.
        if (sceneAction?.actionExplain?.isNotEmpty() == true) {
            // A null actionDesc becomes the text "null"; unless a button reads "null", only the
            // "more" button is highlighted and currentBean is not restored.
            val actionDesc = sceneAction?.actionExplain?.firstOrNull()?.let { it.actionDesc.toString() } ?: ""
            initInFrared(actionDesc)
            sceneAction?.apply {
                // Inside apply the unqualified editPosition is sceneAction's own property, so the
                // activity's value is copied onto it.
                editPosition = this@ScenesTvActivity.editPosition
            }
        } else {
            val actionExplain = sceneAction?.actionExplainList?.firstOrNull()
            // An empty description makes initInFrared preselect the power-on button with a Power
            // key of id 1, and sceneAction's editPosition is reset to -1.
            initInFrared("")
            sceneAction?.apply {
                editPosition = -1
            }
        }
        mViewModel.sceneAction = sceneAction
        mViewModel.familyId = MMKVUtils.getInstance().getFamilyId()
        mViewModel.deviceId = sceneAction?.deviceId.toString()


        // Both pickers list Constant.minutes and choose by index from 0 to size - 1; this one
        // holds seconds, scenesRgbMinDelayPicker holds minutes.
        mDatabind.scenesRgbDelayPicker.displayedValues =
            Constant.minutes.toTypedArray()
        mDatabind.scenesRgbDelayPicker.maxValue =
            Constant.minutes.size - 1
        mDatabind.scenesRgbDelayPicker.minValue = 0
        mDatabind.scenesRgbDelayPicker.contentTextTypeface = Typeface.DEFAULT_BOLD
        mDatabind.scenesRgbMinDelayPicker.displayedValues =
            Constant.minutes.toTypedArray()
        mDatabind.scenesRgbMinDelayPicker.maxValue =
            Constant.minutes.size - 1
        mDatabind.scenesRgbMinDelayPicker.minValue = 0
        mDatabind.scenesRgbMinDelayPicker.contentTextTypeface = Typeface.DEFAULT_BOLD
        // delayTime holds total seconds: "125" gives index 2 on the minutes picker and 5 on the
        // seconds picker, and a part outside the list's range leaves that picker at its default.
        val delay = sceneAction?.delayTime?.let { toint(it) }
        val delayTimeValue = delay?.div(60)
        val secondValue = delay?.rem(60)
        if (delayTimeValue != null && delayTimeValue < Constant.minutes.size && delayTimeValue >= 0) {
            mDatabind.scenesRgbMinDelayPicker.value = delayTimeValue
        }
        if (secondValue != null && secondValue < Constant.minutes.size && secondValue >= 0) {
            mDatabind.scenesRgbDelayPicker.value = secondValue
        }

        initClick()

    }


    override fun createObserver() {
        mViewModel.remoteKeysBean.observe(this) {
            KLog.d("remoteKeysBean", it)
            // A response without keyList leaves both lists unchanged.
            if (it.keyList != null) {
                // customBeans is rebuilt from scratch on each response.
                customBeans.clear()
                // 取出按键列表
                it.keyList.forEach { bean ->
                    allKeyBeans.add(bean)
                    // firstOrNull is null when the name is none of keyNames, which marks the key
                    // as custom; a key named "Input" is custom, one named "菜单" is not.
                    val firstOrNull = keyNames.firstOrNull { name -> name == bean.keyName }
                    if (firstOrNull.isNullOrEmpty()) {
                        customBeans.add(bean)
                    }
                }
                // When editing, the saved custom key is flagged selected so the popup can show it;
                // a null actionDesc here throws.
                val actionExplain = sceneAction?.actionExplain?.firstOrNull()
                if (actionExplain != null) {
                    initCustomBeans(actionExplain.actionDesc!!)
                }
                KLog.d("customBeans", customBeans)

            }

        }
        // Fires when the "more" button posts a value; with no custom keys it only shows a toast.
        mViewModel.more.observe(this) {
            if (it == null) {
                return@observe
            }
             if (customBeans.size == 0) {
                 Utils.showShort("没有自定义键")
                 return@observe
            }
            KLog.d("more", customBeans[customBeans.size - 1].keyName)

             // The popup lists customBeans, and the index it reports to onOKClick indexes that
             // same list.
             XPopup.Builder(this)
                 .asCustom(TuyaTvModeMorePop(this, customBeans,object: OnOKClickListener {
                     override fun onOKClick(position: Int) {
                         KLog.d("position", "position---$position")
                         // The chosen custom key becomes the key to save, and its name appears on
                         // the "more" button label.
                         currentBean = customBeans[position]
                         currentBean?.keyName?.let { keyName ->
                             refreshMoreButton(keyName) // 更新按钮显示
                         }
                         KLog.d("position", currentBean)
                     }
                     override fun onLongClick(position: Int) {
                     }
                 })).show()
        }
    }


    private fun initClick() {
        KLog.d("currentBean", currentBean)
        // Save builds one ActionExplain from devs and currentBean, writes the delay, replaces
        // actionExplain on sceneAction, saves and closes the screen.
        mDatabind.includeTitle.rightTv.setOnClickListener {
            sceneAction?.actionExplainList?.clear()
            listBean = ActionExplain()
            val arrayListOf = ArrayList<ActionExplain>()
            listBean?.infrared_id = devs?.get(0)
            listBean?.remote_id = devs?.get(1)
            listBean?.act = "controlTuyaInfrared"
            listBean?.key = currentBean?.key
            // keyName is stored as actionDesc, which initInFrared matches against button texts
            // when the action is reopened.
            listBean?.value = currentBean?.keyId
            listBean?.actionDesc = currentBean?.keyName
            KLog.v("TAG","devType---$devType")
            listBean?.let { arrayListOf.add(it) }
            // The delay must be written onto sceneAction before save reads it.
            rgbDelayResult()

            sceneAction.apply {
                this?.actionExplain = arrayListOf
            }
            KLog.v("TAG---${GsonUtils.GsonString(sceneAction)}")
            mViewModel.save(sceneAction)
            finish()
        }

        // Power on and off need no loaded key list: initCurKeyBean builds a Power key with id 1
        // here and 0 in the next listener.
        findViewById<TextView>(R.id.tv_switch_open).setOnClickListener { view: View? ->
            // 设置当前按钮为选中状态
            initCurKeyBean(1,"Power","打开开关")
            // An empty name resets the "more" label and clears every custom key's selection.
            refreshMoreButton("")
            setButtonHighlight(view as TextView)
            KLog.d("currentBean",currentBean)

        }

        findViewById<TextView>(R.id.tv_switch_close).setOnClickListener { view: View? ->
            // 设置当前按钮为选中状态
            initCurKeyBean(0,"Power","关闭开关")
            refreshMoreButton("")
            setButtonHighlight(view as TextView)

        }

        // When the key list has not arrived or lacks this name, the click returns before touching
        // currentBean or the highlight.
        findViewById<TextView>(R.id.tv_sound_add).setOnClickListener { view: View? ->
            // 设置当前按钮为选中状态

            currentBean = getObjectByKeyName("音量+") ?: return@setOnClickListener
            refreshMoreButton("")
            setButtonHighlight(view as TextView)

        }

        findViewById<TextView>(R.id.tv_sound_reduce).setOnClickListener { view: View? ->
            // 设置当前按钮为选中状态

            currentBean = getObjectByKeyName("音量-") ?: return@setOnClickListener
            refreshMoreButton("")
            setButtonHighlight(view as TextView)

        }

        findViewById<TextView>(R.id.tv_button_up).setOnClickListener { view: View? ->
            // 设置当前按钮为选中状态

            currentBean = getObjectByKeyName("上") ?: return@setOnClickListener
            refreshMoreButton("")
            setButtonHighlight(view as TextView)

        }

        // Devices of type TYInfraredPJ look up only "下"; other types try "Down" first and fall
        // back to "下".
        findViewById<TextView>(R.id.tv_button_down).setOnClickListener { view: View? ->
            // 设置当前按钮为选中状态

            if (devType == "TYInfraredPJ") {
                currentBean = getObjectByKeyName("下") ?: return@setOnClickListener
            } else {
                currentBean = getObjectByKeyName("Down") ?: getObjectByKeyName("下") ?: return@setOnClickListener
            }
            refreshMoreButton("")
            setButtonHighlight(view as TextView)

        }
        findViewById<TextView>(R.id.tv_button_left).setOnClickListener { view: View? ->
            // 设置当前按钮为选中状态

            currentBean = getObjectByKeyName("左") ?: return@setOnClickListener
            refreshMoreButton("")
            setButtonHighlight(view as TextView)

        }
        findViewById<TextView>(R.id.tv_button_right).setOnClickListener { view: View? ->
            // 设置当前按钮为选中状态

            currentBean = getObjectByKeyName("右") ?: return@setOnClickListener
            refreshMoreButton("")
            setButtonHighlight(view as TextView)

        }
        findViewById<TextView>(R.id.tv_menu).setOnClickListener { view: View? ->
            // 设置当前按钮为选中状态

            currentBean = getObjectByKeyName("菜单") ?: return@setOnClickListener
            refreshMoreButton("")
            setButtonHighlight(view as TextView)

        }
        // Only highlights "more" and posts to the more LiveData; currentBean changes only once a
        // key is chosen in the popup.
        findViewById<TextView>(R.id.tv_more).setOnClickListener { view: View? ->
            setButtonHighlight(view as TextView)
            mViewModel.more.postValue("more")

        }
    }

    /**
     * Lazy, so the views are looked up on first use; each highlight resets all ten before marking
     * one.
     */
    private val mainButtons: List<TextView> by lazy {
        listOf(
            findViewById(R.id.tv_switch_open),
            findViewById(R.id.tv_switch_close),
            findViewById(R.id.tv_sound_add),
            findViewById(R.id.tv_sound_reduce),
            findViewById(R.id.tv_button_up),
            findViewById(R.id.tv_button_down),
            findViewById(R.id.tv_button_left),
            findViewById(R.id.tv_button_right),
            findViewById(R.id.tv_menu),
            findViewById(R.id.tv_more)
        )
    }

    /**
     * Restores the selection of a saved action by matching its description against the visible
     * text of mainButtons.
     */
    private fun initInFrared(actionDesc: String) {
        // A saved "Down" key is shown on the button labelled "下".
        var str = if (actionDesc == "Down") "下" else actionDesc
        // With no description, power on is preselected and currentBean becomes a Power key with id
        // 1.
        if (str.isEmpty()) {
            val firstOrNull =
                mainButtons.firstOrNull { it.text == "打开开关" }
            if (firstOrNull != null) {
                firstOrNull.setBackgroundResource(R.drawable.shape_16_corner_grey)
                firstOrNull.setTextColor(Color.parseColor("#ffffffff"))

                initCurKeyBean(1,"Power","打开开关")
            }

            return
        }
        val firstOrNull =
            mainButtons.firstOrNull { it.text == str }

        // Reached only with a non-empty description, which comes from the editing branch of
        // initView where actionExplain is non-empty, so get(0) has an element.
        val actionExplain = sceneAction?.actionExplain?.get(0)

        // 如果找到了主界面上的按钮
        if (firstOrNull != null) {
            firstOrNull.setBackgroundResource(R.drawable.shape_16_corner_grey)
            firstOrNull.setTextColor(Color.parseColor("#ffffffff"))
            // currentBean is rebuilt from the saved value, key and actionDesc, so saving without a
            // new click keeps the old key; a null key throws here.
            if (actionExplain != null) {
                if (actionExplain.act != null && actionExplain.actionDesc != null) {
                    // 调用 initCurKeyBean 方法更新 currentBean
                    initCurKeyBean(
                        actionExplain.value,
                        actionExplain.key!!.toString(),
                        actionExplain.actionDesc!!
                    )
                }
            }


        } else {
            // 自定义键：选中 "更多" 按钮
            val firstOrNull =
                mainButtons.firstOrNull { it.text == "更多" }

            // A description matching no button is a custom key: "more" is highlighted and labelled
            // with its name.
            if (firstOrNull != null) {
                firstOrNull.setBackgroundResource(R.drawable.shape_16_corner_grey)
                firstOrNull.setTextColor(Color.parseColor("#ffffffff"))
                if (actionExplain != null) {
                    if (actionExplain.act != null && actionExplain.actionDesc != null) {
                        // 调用 initCurKeyBean 方法更新 currentBean
                        initCurKeyBean(
                            actionExplain.value,
                            actionExplain.key!!.toString(),
                            actionExplain.actionDesc!!
                        )
                        refreshMoreButton(actionExplain.actionDesc!!)
                    }
                }

            }

        }

    }

    /**
     * keyId goes through toString and toIntOrNull, so 1 or "12" give 1 and 12, while null, 1.0 or
     * "abc" give 0; the bean is always new and not shared with allKeyBeans.
     */
    fun initCurKeyBean(keyId:Any?,key:String,keyName:String) {
        currentBean = TuyaRemoteKeysBean.KeyListBean()
        currentBean?.keyId = keyId?.toString()?.toIntOrNull() ?: 0
        currentBean?.key = key
        currentBean?.keyName = keyName
    }

    /**
     * Only sets the flag to true on each bean with this keyName; other beans keep their flags.
     */
    fun initCustomBeans(keyName: String) {
        KLog.d("keyName", keyName)
        customBeans.forEachIndexed { index, bean ->
            if (bean.keyName == keyName) {
                bean.isSelected = true
            }
        }
    }

    /**
     * A non-blank name shows as "更多 (name)"; a blank one restores "更多" and clears isSelected on
     * all customBeans.
     */
    fun refreshMoreButton(keyName: String) {
        KLog.d("keyName", keyName)
        val moreButton = findViewById<TextView>(R.id.tv_more)
        moreButton.text = if (!keyName.isBlank()) "更多 (${keyName})" else "更多"
        if (keyName.isBlank()) {
            customBeans.forEachIndexed { index, bean ->
                bean.isSelected = false
            }
        }
    }

    /**
     * Matches either keyName or key_name and returns the first hit, or null when nothing matches
     * or the list is still empty.
     */
    fun getObjectByKeyName(keyName: String): TuyaRemoteKeysBean.KeyListBean? {
        return allKeyBeans.firstOrNull { it.keyName == keyName || it.key_name == keyName }
    }

    /**
     * Resets every button in mainButtons to the white style, then gives the target the grey
     * background and white text.
     */
    private fun setButtonHighlight(targetButton: TextView) {
        KLog.d("currentBean",currentBean)
        // 遍历所有按钮并重置为默认状态
        mainButtons.forEach { otherButton ->
            resetButtonToDefault(otherButton)
        }

        // 设置当前点击的按钮为选中状态
        targetButton.setBackgroundResource(R.drawable.shape_16_corner_grey)
        targetButton.setTextColor(Color.parseColor("#ffffffff"))

        targetButton.postDelayed({
        }, 200)

    }

    private fun resetButtonToDefault(button: TextView) {
        button.setBackgroundResource(R.drawable.shape_16_corner_white)
        button.setTextColor(Color.parseColor("#FF1D2129"))
    }

    /**
     * Set in initView and compared in the tv_button_down listener.
     */
    var devType: String? = null

    /**
     * Reads the displayed labels, not the indexes, so it agrees with initView's index-based setup
     * only when each label of Constant.minutes equals its index; labels 2 and 5 store "125".
     */
    private fun rgbDelayResult() {
        val rgbMinValue =
            mDatabind.scenesRgbDelayPicker.contentByCurrValue.toInt()
        val rgbBgMinValue = mDatabind.scenesRgbMinDelayPicker.contentByCurrValue.toInt()
        sceneAction?.delayTime = (rgbBgMinValue * 60 + rgbMinValue).toString()
    }

    inner class ViewClick
    /**
     * Parts of deviceId split by devType; the save handler reads index 0 as infrared_id and index
     * 1 as remote_id.
     */
    private var devs: Array<String>? = null

}
