/*
 * Shows and saves massage settings, strength and duration for each massage mode on each side, for
 * a smart bed, and chooses which rows and value formats to use from devType. initView reads
 * devType from deviceRoughBean, picks the duration list and a bed layout code (whatBed), starts
 * the message subscription and asks the view model for the bed device list. The stored device list
 * and each pushed "code:value" message both end in setCodeAndValue, which turns device codes into
 * row text. Each picker is tagged "parentEntry#childEntry" in itemClick, and that tag drives both
 * the popups in onClick and the code lookup in getKey. On save, getMapValue turns the row texts
 * back into code/value pairs for the view model, and a true saveResult closes the screen.
 */
package com.jaldezo.module_device.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TyDeviceType
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.model_base.widget.PickerPopup
import com.jaldezo.model_base.widget.TuyaSettingView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.model.TuyaBedMassageViewModel
import com.jaldezo.module_device.databinding.DeviceTuyaBedMassageSettingBinding
import java.util.Locale

/**
 * @desc 涂鸦按摩床
 */
class TuyaBedMassageSettingActivity : BaseActivity<TuyaBedMassageViewModel,DeviceTuyaBedMassageSettingBinding>(), View.OnClickListener {

    /**
     * Id handed to the view model's message subscription and to save. It is copied from
     * deviceRoughBean in initView and stays null when that bean is absent.
     */
    var deviceId: String? = null

    /**
     * Bed bean supplied from outside this class; initView reads devType and deviceId from it. When
     * it is null, devType stays null and initView stops after the failure toast without loading
     * the device list.
     */
    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null

    /**
     * Only read in save for whatBed 3, where its deviceId is the target of the left-side save.
     * When it is null, an empty id is sent instead.
     */
    @JvmField
    var leftDeviceRoughBean: DeviceRoughBean? = null

    /**
     * Only read in save for whatBed 3, where its deviceId is the target of the right-side save.
     * When it is null, an empty id is sent instead.
     */
    @JvmField
    var rightDeviceRoughBean: DeviceRoughBean? = null

    /**
     * Drives every per-model choice in this class: layout, row titles, picker lists, status-code
     * names and value formats. It is set once in initView from deviceRoughBean.
     */
    var devType: String? = null

    var snore = false

    var listPositon = arrayOf("全身" , "腰部", "腿部")

    /**
     * Strength picker options. getStrengthValue, setStrength and setYStrength compare against
     * these exact strings, so renaming an entry here breaks the code conversion in both
     * directions.
     */
    var listStrength = arrayOf("弱" , "中", "强")

    /**
     * Default duration options. initView replaces the array with six entries, 10 to 60 minutes,
     * for the Y, TYSmartBedLove_zb and TYSmartBedRalvenia_zb beds before any picker can open. For
     * TYSmartBed_zb, getTimeValue recognises only 15, 20 and 30.
     */
    var listTime = arrayOf("15分钟" , "20分钟", "30分钟")

     /**
     * 哪张床
     * 0 双床 ， 1 左床 ， 2 右床 ，3云+智控 , 4 自适应床  5 自适应邻居床 6 自适应单人床
     */
    var whatBed = -1



    // tag（父布局名#控件名）到控件的映射
    var mapTuyaSettingView: MutableMap<String, TuyaSettingView> = HashMap()
    
    override fun layoutId(): Int =R.layout.device_tuya_bed_massage_setting


    /**
     * Wires the three view-model streams: the bed list fills the rows, pushed messages update
     * single rows, and a successful save closes the screen.
     */
    override fun createObserver() {

        mViewModel.deviceList.observe(this) {
            // A null or empty list is ignored here, so initBedData's read of index 0 always has an
            // element.
            if (it.isNullOrEmpty()) return@observe
            KLog.e("deviceRoughBean",it.toString())
            initBedData(it)
        }

        // Each message is a "code:value" string and only the first two pieces after splitting are
        // used. A value that contains another colon is therefore cut at that colon.
        mViewModel.mqData.observe(this) { mqData ->
            val array = mqData.split(":")
            setCodeAndValue(array[0], array[1])
        }
        mViewModel.saveResult.observe(this) {
            // Only a true result closes the screen; false keeps it open so the user can save
            // again.
            if (it) finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binds the view model to the layout's data-binding variable.
        mDatabind.vm = mViewModel
        deviceRoughBean?.let {
            devType = it.devType
            mViewModel.deviceId = it.deviceId
            deviceId = it.deviceId
        }


        // Subscribes for pushed updates tied to this activity's lifecycle. deviceId is still null
        // here when deviceRoughBean was not provided.
        lifecycle.let {
            mViewModel.initMQ(deviceId, it)
        }

        //如果有Y型床
        if (!devType.isNullOrEmpty() && TyDeviceType.BED_DEV_TYPE_Y.contains(devType)) {

            // Y beds get six durations and are treated as whatBed 4 right away, so their layout is
            // built before the device list returns.
            listTime = arrayOf("10分钟" , "20分钟", "30分钟","40分钟","50分钟","60分钟")
            whatBed=4

            initBedLayout()

        } else if (devType=="TYSmartBed_zb") {
            // TYSmartBed_zb keeps three durations and leaves whatBed at -1. Its variant (both
            // sides, one side, or paired) is only known from the device list, so initBedLayout
            // waits for initBedData, and showFail blocks the pickers and save until then.
            listTime = arrayOf("15分钟" , "20分钟", "30分钟")

            // Adds extra bottom padding to both side columns, for this model only.
            var mLeft = findViewById<LinearLayout>(R.id.left_ll)
            setPadingBottom(mLeft)
            var mRight = findViewById<LinearLayout>(R.id.right_ll)
            setPadingBottom(mRight)


        } else if (!devType.isNullOrEmpty() &&devType=="TYSmartBedLove_zb"){

            listTime = arrayOf("10分钟" , "20分钟", "30分钟","40分钟","50分钟","60分钟")
            whatBed=5
            initBedLayout()
        }else if (devType=="TYSmartBedRalvenia_zb") {
            listTime = arrayOf("10分钟" , "20分钟", "30分钟","40分钟","50分钟","60分钟")
            whatBed=6
            initBedLayout()
        }else {
            // Any other devType, including null, stops here. No device list is requested and no
            // listeners are set, so the rows never respond to taps.
            Utils.showShort("数据获取失败")
            return
        }
        // The result arrives through deviceList in createObserver and ends in initBedData.
        mViewModel.getBedDeviceList()

        // Runs after the layout choice above, and tags and registers every row whether it is
        // visible or not.
        setListener()
    }


    /**
     * Decides whatBed again from the first bed in the list, then builds the layout and fills the
     * rows from the list's status. For TYSmartBed_zb, the list size and the first bed's bedType
     * and direction choose the variant. For example, one bed with bedType 1 and direction "L"
     * gives 1, and two beds with bedType 1 give 3. Any other combination shows the failure toast
     * and leaves whatBed unchanged.
     */
    fun initBedData(deviceRoughBean: List<DeviceRoughBean>?) {

        if (deviceRoughBean != null) {
            val size = deviceRoughBean.size
            val deviceBean = deviceRoughBean[0]
            if (!deviceBean.devType.isNullOrEmpty()  && TyDeviceType.BED_DEV_TYPE_Y.contains(deviceBean.devType)) {
                whatBed = 4
            } else if (deviceBean.devType=="TYSmartBed_zb") {
                whatBed = if (size == 1 && deviceBean.bedType == 0) {
                    //双床
                    0
                } else if (size == 1 && deviceBean.bedType == 1 && deviceBean.direction == "R") {
                    //右床
                    2
                } else if (size == 1 && deviceBean.bedType == 1 && deviceBean.direction == "L") {
                    //左床
                    1
                } else if (size == 2 && deviceBean.bedType == 1) {
                    //云+智控
                    3
                } else {
                    //数据错误
                    Utils.showShort("数据获取失败")
                    // Returns without touching the layout or the rows. For TYSmartBed_zb, whatBed
                    // is then still -1, so save and the pickers stay blocked.
                    return
                }
            } else if (!deviceBean.devType.isNullOrEmpty() &&deviceBean.devType=="TYSmartBedLove_zb") {
                whatBed = 5
            } else if (deviceBean.devType=="TYSmartBedRalvenia_zb") {
                whatBed = 6
            } else {
                Utils.showShort("数据获取失败")
                return
            }

            // Layout comes first so that row visibility and titles are in place before values are
            // written into them.
            initBedLayout()
            setLayoutData(deviceRoughBean)
        } else {
            Utils.showShort("数据获取失败")
        }


    }


    /**
     * Pushes stored status codes into the rows. The variants that cover both sides (0, 4, 5, 6)
     * take every code of the first bed. The per-side variants go through forSetData, which keeps
     * only the codes for that bed's side, and whatBed 3 does this for both list entries.
     */
    fun setLayoutData(deviceRoughBean: List<DeviceRoughBean>?) {
        // A first bed whose status list exists but is empty counts as a failure. A null status
        // passes this check and simply writes nothing below.
        if (deviceRoughBean.isNullOrEmpty() || deviceRoughBean[0].status?.isEmpty() == true) {
            Utils.showShort("数据获取失败")
            return
        }
        // In these variants one device holds both sides, so the codes are not filtered by side.
        if (whatBed == 0 || whatBed == 4 || whatBed == 5 || whatBed == 6) {
            val status = deviceRoughBean[0].status
            KLog.e("status",status.toString())
            status?.iterator()?.forEach {
                KLog.e("statusBean",it.toString())
                val code = it.code
                val value = it.value
                if (!code.isNullOrEmpty()) {
                    setCodeAndValue(code, value)
                }
            }

            return
        }
        // For whatBed 1 and 2 only the first entry is read. whatBed 3 also reads the second entry,
        // and initBedData only chooses 3 when the list has exactly two entries.
        forSetData(deviceRoughBean,0)

        if (whatBed == 3) {
            forSetData(deviceRoughBean,1)
        }
    }

    /**
     * Filters one bed's codes by its direction prefix. Direction "R" becomes "r", so "r_sm_qd" is
     * kept and "l_sm_qd" is dropped, which stops one side's bed from filling the other side's
     * rows.
     */
    fun forSetData(deviceRoughBean: List<DeviceRoughBean>, positon : Int) {
        val bean = deviceRoughBean[positon]
        val direction = bean.direction.lowercase(Locale.getDefault())
        val list = bean.status
        if (!list.isNullOrEmpty()) {
            list.let {
                it.iterator()?.forEach { s ->
                    val code = s.code
                    val value = s.value
                    if (!code.isNullOrEmpty() && code.startsWith(direction)) {
                        setCodeAndValue(code, value)
                    }
                }

            }
        }
    }

    /**
     * Sets which side scroll view and whether the side radio group show for the current whatBed,
     * then applies titles and per-model row visibility. Codes 0, 3, 4, 5 and 6 all show the switch
     * with the right side visible. Code 1 hides the switch and shows only the left side, and code
     * 2 shows only the right.
     */
    fun initBedLayout() {
        if (whatBed == 0) { // 双床

            setRadioGroupVisible(View.VISIBLE,View.INVISIBLE,View.VISIBLE)

        } else if (whatBed == 1) { // 左床

            setRadioGroupVisible(View.GONE,View.VISIBLE,View.INVISIBLE)

        } else if (whatBed == 2) { // 右床

            setRadioGroupVisible(View.GONE,View.INVISIBLE,View.VISIBLE)

        } else if (whatBed == 3) { // 云+智控

            setRadioGroupVisible(View.VISIBLE,View.INVISIBLE,View.VISIBLE)


        }else if (whatBed == 4) { //自适应床

            setRadioGroupVisible(View.VISIBLE,View.INVISIBLE,View.VISIBLE)
        }else if (whatBed == 5) { //自适应邻居床

            setRadioGroupVisible(View.VISIBLE,View.INVISIBLE,View.VISIBLE)
        }else if (whatBed == 6) { //自适应单人床

            setRadioGroupVisible(View.VISIBLE,View.INVISIBLE,View.VISIBLE)
        }


        setItemTitle()
        accordingBedSetLayout()
    }

    /**
     * The arguments are View visibility constants for the radio-group row, the left scroll view
     * and the right scroll view, in that order.
     */
    fun setRadioGroupVisible(llRadioGroup: Int,llLeft : Int,llRight: Int) {
        findViewById<LinearLayout>(R.id.ll_radio_group).visibility =llRadioGroup
        findViewById<ScrollView>(R.id.left_sc).visibility =llLeft
        findViewById<ScrollView>(R.id.right_sc).visibility =llRight
    }

    /**
     * Titles every row on both sides. Each row's title view uses the same id, tv_title, so the
     * lookup runs inside the given row.
     */
    fun setItemTitle() {
        setItemTitleText(findViewById(R.id.left_sooth_sleep),"舒睡")
        setItemTitleText(findViewById(R.id.left_relax),"放松")
        setItemTitleText(findViewById(R.id.left_protect_spine),"护脊")
        setItemTitleText(findViewById(R.id.left_push_spine),"推脊")
        setItemTitleText(findViewById(R.id.left_help_sleep),"助眠")
        // TYSmartBedLove_zb relabels the help-sleep rows, and TYSmartBedRalvenia_zb shortens the leg
        // rows' title. The default titles are set first and then overwritten.
        if (devType=="TYSmartBedLove_zb") setItemTitleText(findViewById(R.id.left_help_sleep),"减压")
        setItemTitleText(findViewById(R.id.left_beautiful_leg),"美腿模式")
        if (devType=="TYSmartBedRalvenia_zb") setItemTitleText(findViewById(R.id.left_beautiful_leg),"美腿")


        setItemTitleText(findViewById(R.id.right_sooth_sleep),"舒睡")
        setItemTitleText(findViewById(R.id.right_relax),"放松")
        setItemTitleText(findViewById(R.id.right_protect_spine),"护脊")
        setItemTitleText(findViewById(R.id.right_push_spine),"推脊")
        setItemTitleText(findViewById(R.id.right_help_sleep),"助眠")
        if (devType=="TYSmartBedLove_zb") setItemTitleText(findViewById(R.id.right_help_sleep),"减压")
        setItemTitleText(findViewById(R.id.right_beautiful_leg),"美腿模式")
        if (devType=="TYSmartBedRalvenia_zb") setItemTitleText(findViewById(R.id.right_beautiful_leg),"美腿")
    }

    /**
     * 根据不同床设置布局
     */
    fun accordingBedSetLayout() {


        // Sets row visibility per model. Y beds show the five spine and sleep modes and the
        // two-line tips. TYSmartBed_zb shows the relax and leg rows with the single tip.
        // TYSmartBedLove_zb shows sooth, relax and help-sleep, and TYSmartBedRalvenia_zb shows
        // sooth, relax and leg. Rows not named in a branch keep the visibility they already have.
        if ( !devType.isNullOrEmpty() && TyDeviceType.BED_DEV_TYPE_Y.contains(devType) ) {

            val showView = arrayOf(
                findViewById<View>(R.id.left_sooth_sleep),
                findViewById<View>(R.id.left_relax),
                findViewById<View>(R.id.left_protect_spine),
                findViewById<View>(R.id.left_push_spine),
                findViewById<View>(R.id.left_help_sleep),
                findViewById<View>(R.id.right_sooth_sleep),
                findViewById<View>(R.id.right_relax),
                findViewById<View>(R.id.right_protect_spine),
                findViewById<View>(R.id.right_push_spine),
                findViewById<View>(R.id.right_help_sleep),
                findViewById<TextView>(R.id.tv_tips_first),
                findViewById<TextView>(R.id.tv_tips_second),
            )

            setViewItemVisible(*showView)

            val goneView = arrayOf(
                findViewById<View>(R.id.left_beautiful_leg),
                findViewById<View>(R.id.right_beautiful_leg),
                findViewById<TextView>(R.id.tv_tips)

            )
            setViewItemGone(*goneView)

        } else if (devType=="TYSmartBed_zb") {
            val showView = arrayOf(
                findViewById<View>(R.id.left_relax),
                findViewById<View>(R.id.right_relax),
                findViewById<View>(R.id.left_beautiful_leg),
                findViewById<View>(R.id.right_beautiful_leg),
                findViewById<TextView>(R.id.tv_tips)
            )
            setViewItemVisible(*showView)

            // Inside the relax and leg rows only the time picker is hidden, which leaves strength.
            // The child id left_massage_time is reused under both left and right parents, so each
            // lookup runs inside its parent row.
            val goneView = arrayOf(
                findViewById<View>(R.id.left_relax).findViewById<TuyaSettingView>(R.id.left_massage_time),
                findViewById<View>(R.id.left_beautiful_leg).findViewById<TuyaSettingView>(R.id.left_massage_time),
                findViewById<View>(R.id.left_protect_spine),
                findViewById<View>(R.id.left_push_spine),
                findViewById<View>(R.id.left_help_sleep),
                findViewById<View>(R.id.right_relax).findViewById<TuyaSettingView>(R.id.left_massage_time),
                findViewById<View>(R.id.right_beautiful_leg).findViewById<TuyaSettingView>(R.id.left_massage_time),
                findViewById<View>(R.id.right_protect_spine),
                findViewById<View>(R.id.right_push_spine),
                findViewById<View>(R.id.right_help_sleep),
                findViewById<TextView>(R.id.tv_tips_first),
                findViewById<TextView>(R.id.tv_tips_second)
            )
            setViewItemGone(*goneView)


            // These rows now hold a single picker, so its divider line is removed as well.
            val goneViewLine = arrayOf(
                findViewById<View>(R.id.left_relax),
                findViewById<View>(R.id.left_beautiful_leg),
                findViewById<View>(R.id.right_relax),
                findViewById<View>(R.id.right_beautiful_leg)
            )
            setItemViewlineGone(*goneViewLine)
        } else if (!devType.isNullOrEmpty() && devType=="TYSmartBedLove_zb") {
            var showView = arrayOf(
                findViewById<View>(R.id.left_sooth_sleep),
                findViewById<View>(R.id.left_relax),
                findViewById<View>(R.id.left_help_sleep),
                findViewById<View>(R.id.right_sooth_sleep),
                findViewById<View>(R.id.right_relax),
                findViewById<View>(R.id.right_help_sleep),
                findViewById<TextView>(R.id.tv_tips_first),
                findViewById<TextView>(R.id.tv_tips_second)
            )
            setViewItemVisible(*showView)
            var goneView = arrayOf(
                findViewById<View>(R.id.left_beautiful_leg),
                findViewById<View>(R.id.right_beautiful_leg),
                findViewById<TextView>(R.id.tv_tips)
            )
            setViewItemGone(*goneView)


        } else if (devType=="TYSmartBedRalvenia_zb") {
            // This branch only shows views; nothing is hidden here for TYSmartBedRalvenia_zb.
            var showView = arrayOf(
                findViewById<View>(R.id.left_sooth_sleep),
                findViewById<View>(R.id.left_relax),
                findViewById<View>(R.id.left_beautiful_leg),
                findViewById<View>(R.id.right_sooth_sleep),
                findViewById<View>(R.id.right_relax),
                findViewById<View>(R.id.right_beautiful_leg),
                findViewById<TextView>(R.id.tv_tips_first),
                findViewById<TextView>(R.id.tv_tips_second)
            )
            setViewItemVisible(*showView)
        }

    }

    /**
     * Sets the bottom padding to 26 dp converted to pixels and keeps the other sides. At density
     * 3.0 this is 78 px.
     */
    fun setPadingBottom(linearLayout: LinearLayout) {
        val density: Float = resources.displayMetrics.density
        val padding = (26.0f * density).toInt()
        linearLayout.setPadding(linearLayout.paddingLeft,linearLayout.paddingTop,linearLayout.paddingRight,padding)
    }

    /**
     * Hides the divider of the strength picker inside each given row. The picker is found by the
     * shared child id left_massage_strength.
     */
    fun setItemViewlineGone(vararg parentViews: View) {
        parentViews.forEach {

            it.findViewById<TuyaSettingView>(R.id.left_massage_strength).viewline.visibility = View.GONE
        }
    }

    /**
     * 显示布局
     */
    fun setViewItemVisible(vararg linearLayouts: View){

        linearLayouts.forEach {
            it.visibility = View.VISIBLE
        }
    }

    /**
     * 隐藏布局
     */
    fun setViewItemGone(vararg linearLayouts: View) {
        linearLayouts.forEach {
            it.visibility = View.GONE
        }
    }

    /**
     * 设置item文本
     */
    fun setItemTitleText (parentView: View, title :String) {
        // Every row layout has the same inner ids, so tv_title is looked up only within
        // parentView.
        parentView.findViewById<TextView>(R.id.tv_title).text = title
    }

    
    /**
     * Connects the left/right switch and the picker rows. The listener is registered before check,
     * so checking the right button runs it and leaves the right side shown and in bold.
     */
    fun setListener() {

        // Switching sides makes the hidden scroll view INVISIBLE rather than GONE, and only the
        // checked button is bold.
        findViewById<RadioGroup>(R.id.radiogroup_bed).setOnCheckedChangeListener { radioGroup, id ->
            if (id == R.id.radiobutton_left) {
                findViewById<ScrollView>(R.id.left_sc).visibility = View.VISIBLE
                findViewById<ScrollView>(R.id.right_sc).visibility = View.INVISIBLE
                findViewById<RadioButton>(R.id.radiobutton_right).setTypeface(Typeface.DEFAULT)
                findViewById<RadioButton>(R.id.radiobutton_left).setTypeface(Typeface.DEFAULT_BOLD)
            } else if (id == R.id.radiobutton_right) {
                findViewById<ScrollView>(R.id.right_sc).visibility = View.VISIBLE
                findViewById<ScrollView>(R.id.left_sc).visibility = View.INVISIBLE
                findViewById<RadioButton>(R.id.radiobutton_left).setTypeface(Typeface.DEFAULT)
                findViewById<RadioButton>(R.id.radiobutton_right).setTypeface(Typeface.DEFAULT_BOLD)
            }
        }
        findViewById<RadioButton>(R.id.radiobutton_right).setTypeface(Typeface.DEFAULT_BOLD)
        // RadioGroup.check fires the listener set above.
        findViewById<RadioGroup>(R.id.radiogroup_bed).check(R.id.radiobutton_right)

        // All twelve rows get tags and listeners, including rows hidden for the current model.
        // save and getKey decide later which rows count.
        val views = arrayOf(
            findViewById<View>(R.id.left_sooth_sleep),
            findViewById<View>(R.id.left_relax),
            findViewById<View>(R.id.left_protect_spine),
            findViewById<View>(R.id.left_push_spine),
            findViewById<View>(R.id.left_help_sleep),
            findViewById<View>(R.id.left_beautiful_leg),
            findViewById<View>(R.id.right_sooth_sleep),
            findViewById<View>(R.id.right_relax),
            findViewById<View>(R.id.right_protect_spine),
            findViewById<View>(R.id.right_push_spine),
            findViewById<View>(R.id.right_help_sleep),
            findViewById<View>(R.id.right_beautiful_leg)
        )


        setOnClick(*views)
    }

    /**
     * Registers both pickers of each row, then makes the toolbar's right-hand text the save
     * button.
     */
    fun setOnClick (vararg parentViews: View){
        parentViews.forEach {
                itemClick(it, R.id.left_massage_time)
                itemClick(it, R.id.left_massage_strength)
            }
        
        findViewById<MyToolbar>(R.id.toolbar).rightTv.setOnClickListener { save() }
    }

    /**
     * Gives a picker its click listener, an 18sp bold title and a tag built from resource entry
     * names. For example, parent "right_relax" with child "left_massage_strength" yields
     * "right_relax#left_massage_strength". Right rows reuse the left_ child ids, so only the
     * parent name tells the sides apart. The tag is stored in mapTuyaSettingView for onClick and
     * is read by getKey and getStrengthValue.
     */
    fun itemClick(parentView: View, id: Int) {
        val tsvPostion = parentView.findViewById<TuyaSettingView>(id)
        tsvPostion.setOnClickListener(this)
        tsvPostion.title.textSize = 18f
        tsvPostion.title.typeface = Typeface.DEFAULT_BOLD
        // getResourceEntryName throws when the view has no id resource, so every row parent needs
        // an id in the layout.
        val parentResEntryName = resources.getResourceEntryName(parentView.id)
        val girdId = resources.getResourceEntryName(tsvPostion.id)
        val tag = "$parentResEntryName#$girdId"
        tsvPostion.tag = tag
        mapTuyaSettingView[tag] = tsvPostion
    }

    
    /**
     * Collects the rows that count for the current whatBed into a code/value map and sends it
     * through the view model. Per-side variants send one side only, and whatBed 3 sends left and
     * right as two calls, each with its own side's device id. Any exception while collecting or
     * sending becomes a toast instead of a crash.
     */
    fun save() {
        KLog.d("whatBed",whatBed)
        try {
            // Blocks saving until whatBed is known.
            if (showFail()) {
                return
            }
            // The family id comes from persisted key-value storage and is sent with every save.
            val familyId = MMKVUtils.getInstance().familyId
            val map = HashMap<Any, Any>()
            when (whatBed) {
                0 -> {
                    // Both sides' sooth, relax and leg rows. Rows that have no code for this
                    // devType drop out in getMapValue.
                    val views = arrayOf(
                        findViewById<View>(R.id.left_sooth_sleep),
                        findViewById<View>(R.id.left_relax),
                        findViewById<View>(R.id.left_beautiful_leg),
                        findViewById<View>(R.id.right_sooth_sleep),
                        findViewById<View>(R.id.right_relax),
                        findViewById<View>(R.id.right_beautiful_leg)
                    )

                    mViewModel.save(getMapValue(*views), familyId, deviceId, true)
                }
                1 -> {
                    val views = arrayOf(
                        findViewById<View>(R.id.left_sooth_sleep),
                        findViewById<View>(R.id.left_relax),
                        findViewById<View>(R.id.left_beautiful_leg)
                    )
                    mViewModel.save(getMapValue(*views), familyId, deviceId, true)
                }
                2 -> {
                    val views = arrayOf(
                        findViewById<View>(R.id.right_sooth_sleep),
                        findViewById<View>(R.id.right_relax),
                        findViewById<View>(R.id.right_beautiful_leg)
                    )
                    mViewModel.save(getMapValue(*views), familyId, deviceId, true)
                }
                3 -> {
                    val views = arrayOf(
                       findViewById<View>(R.id.left_sooth_sleep),
                        findViewById<View>(R.id.left_relax),
                        findViewById<View>(R.id.left_beautiful_leg)
                    )
                    // The left side goes to the left bed's id, or to an empty id when that bean is
                    // null. Its last argument is false, unlike every other save call here.
                    mViewModel.save(getMapValue(*views), familyId, if (leftDeviceRoughBean != null) leftDeviceRoughBean?.deviceId else "", false)

                    val views1 = arrayOf(
                        findViewById<View>(R.id.right_sooth_sleep),
                        findViewById<View>(R.id.right_relax),
                        findViewById<View>(R.id.right_beautiful_leg)
                    )

                    mViewModel.save(getMapValue(*views1), familyId, if (rightDeviceRoughBean != null) rightDeviceRoughBean?.deviceId else "", true)
                }
                4 -> {

                    // All ten spine and sleep rows; the leg rows are left out for Y beds.
                    val views = arrayOf(
                        findViewById<View>(R.id.left_sooth_sleep),
                        findViewById<View>(R.id.left_relax),
                        findViewById<View>(R.id.left_protect_spine),
                        findViewById<View>(R.id.left_push_spine),
                        findViewById<View>(R.id.left_help_sleep),
                        findViewById<View>(R.id.right_sooth_sleep),
                        findViewById<View>(R.id.right_relax),
                        findViewById<View>(R.id.right_protect_spine),
                        findViewById<View>(R.id.right_push_spine),
                        findViewById<View>(R.id.right_help_sleep)
                    )
                    val map = getMapValue(*views)
                    KLog.d("map",map)
                    mViewModel.save(map, familyId, deviceId, true)
                }

                5 -> {
                    // Sends the six sooth, relax and help-sleep rows, the same ones
                    // accordingBedSetLayout shows for TYSmartBedLove_zb.
                    val views = arrayOf(
                        findViewById<View>(R.id.left_sooth_sleep),
                        findViewById<View>(R.id.left_relax),
                        findViewById<View>(R.id.left_help_sleep),
                        findViewById<View>(R.id.right_sooth_sleep),
                        findViewById<View>(R.id.right_relax),
                        findViewById<View>(R.id.right_help_sleep)
                    )

                    mViewModel.save(getMapValue(*views), familyId, deviceId, true)
                }

                6-> {
                    KLog.d("map","map")
                    // Sends the six sooth, relax and leg rows, the same ones accordingBedSetLayout
                    // shows for TYSmartBedRalvenia_zb.
                    val views = arrayOf(
                        findViewById<View>(R.id.left_sooth_sleep),
                        findViewById<View>(R.id.left_relax),
                        findViewById<View>(R.id.left_beautiful_leg),
                        findViewById<View>(R.id.right_sooth_sleep),
                        findViewById<View>(R.id.right_relax),
                        findViewById<View>(R.id.right_beautiful_leg)
                    )
                    val map = getMapValue(*views)
                    KLog.d("map",map)
                    mViewModel.save(map, familyId, deviceId, true)
                }

            }
        } catch (e: Exception) {
            Utils.showShort("数据出错")
        }

    }
    
    /**
     * Reads both pickers of each row into one map keyed by device code. Pickers whose getKey
     * result is empty are skipped, so rows a model does not use add nothing. For
     * TYSmartBedLove_zb, left_relax showing "20分钟" and "强" adds y_l_fs_sc = 20min and y_l_fs_qd =
     * high.
     */
    fun getMapValue(vararg parentViews: View): Map<*, *> {
        val map = HashMap<String, String>()
        
        parentViews.forEach {
            getItemValue(map, it, R.id.left_massage_time)
            getItemValue(map, it, R.id.left_massage_strength)
        }
        return map
    }

    /**
     * Chooses the value converter from the child id, not from the tag.
     */
    private fun getItemValue(map: MutableMap<String, String>, parentView: View, id: Int) {
        val value = parentView.findViewById<TuyaSettingView>(id)
        val key = getKey(value)
        // An empty key means the row has no code for this model, and its value is not read. A
        // non-empty key with unrecognised text is still stored, in some cases as an empty string.
        if (key.isNotEmpty()) {
            if (id == R.id.left_massage_strength) {
                map[key] = getStrengthValue(value)
            } else if (id == R.id.left_massage_time) {
                map[key] = getTimeValue(value)
            }
        }
    }


    /**
     * Returns an empty key when the picker was never tagged, which happens when itemClick did not
     * run for it.
     */
    fun getKey(v: View): String{

            if (v.tag==null) return ""
            KLog.d("getKeytag",v.tag.toString())
            // Y 型床、TYSmartBedLove_zb、TYSmartBedRalvenia_zb 使用 y_ 前缀的键
            val isYType = !devType.isNullOrEmpty() && (TyDeviceType.BED_DEV_TYPE_Y.contains(devType) || devType=="TYSmartBedLove_zb" || devType =="TYSmartBedRalvenia_zb" )
            // Maps a row tag to the status code used on save. The code depends on devType, and an
            // empty result means the row is not saved for this bed type. For example,
            // "left_relax#left_massage_time" gives "y_l_fs_sc" for Y, TYSmartBedLove_zb and
            // TYSmartBedRalvenia_zb, and "" for TYSmartBed_zb, whose relax row has no time picker.
            return when (v.tag.toString()) {
                "right_help_sleep#left_massage_strength" -> "y_r_zm_qd"
                "right_protect_spine#left_massage_strength" -> "y_r_hj_qd"
                "right_push_spine#left_massage_strength" -> "y_r_tj_qd"
                "left_sooth_sleep#left_massage_time" -> if (devType=="TYSmartBed_zb") "l_sm_sc" else if (isYType) "y_l_sm_sc" else ""
                "left_protect_spine#left_massage_strength" -> "y_l_hj_qd"
                "right_help_sleep#left_massage_time" -> "y_r_zm_sc"
                "left_beautiful_leg#left_massage_time" -> if (devType=="TYSmartBedRalvenia_zb") "y_l_mt_sc" else ""
                "left_protect_spine#left_massage_time" -> "y_l_hj_sc"
                "left_help_sleep#left_massage_time" -> "y_l_zm_sc"
                "left_relax#left_massage_strength" -> if (devType=="TYSmartBed_zb") "l_fs_qd" else if (isYType) "y_l_fs_qd" else ""
                "left_help_sleep#left_massage_strength" -> "y_l_zm_qd"
                "right_beautiful_leg#left_massage_strength" -> if (devType=="TYSmartBed_zb") "r_mt_qd" else if (devType=="TYSmartBedRalvenia_zb") "y_r_mt_qd" else ""
                "right_sooth_sleep#left_massage_time" -> if (devType=="TYSmartBed_zb") "r_sm_sc" else if (isYType) "y_r_sm_sc" else ""
                "left_push_spine#left_massage_strength" -> "y_l_tj_qd"
                "left_beautiful_leg#left_massage_strength" -> if (devType=="TYSmartBed_zb") "l_mt_qd" else if (devType=="TYSmartBedRalvenia_zb") "y_l_mt_qd" else ""
                "right_sooth_sleep#left_massage_strength" -> if (devType=="TYSmartBed_zb") "r_sm_qd" else if (isYType) "y_r_sm_qd" else ""
                "left_relax#left_massage_time" -> if (isYType) "y_l_fs_sc" else ""
                "right_relax#left_massage_time" -> if (isYType) "y_r_fs_sc" else ""
                "right_push_spine#left_massage_time" -> "y_r_tj_sc"
                "right_relax#left_massage_strength" -> if (devType=="TYSmartBed_zb") "r_fs_qd" else if (isYType) "y_r_fs_qd" else ""
                "left_push_spine#left_massage_time" -> "y_l_tj_sc"
                "right_beautiful_leg#left_massage_time" -> if (devType=="TYSmartBedRalvenia_zb") "y_r_mt_sc" else ""
                "right_protect_spine#left_massage_time" -> "y_r_hj_sc"
                "left_sooth_sleep#left_massage_strength" -> if (devType=="TYSmartBed_zb") "l_sm_qd" else if (isYType) "y_l_sm_qd" else ""
                else -> ""
            }


    }

    /**
     * Turns the picker text back into the device's strength value for each model. The first group
     * uses high/low with mid as fallback, and TYSmartBedY_zb uses 15/5 with 10 as fallback.
     * TYSmartBed_zb adds a side prefix from the tag: "中" on a left tag gives lg2, and "强" on a
     * right tag gives rg3. Models not listed give "".
     */
    fun getStrengthValue (strengthValue: TuyaSettingView) : String {
            val value = strengthValue.getValue().text.toString().trim()
        // Without a tag the side cannot be known, so an untagged picker gives "" for every model.
        if (strengthValue.tag==null) return ""
        val tag = strengthValue.tag.toString()
            return when (devType) {
                "TYSmartBedAgY_zb", "TYSmartBedYRalvenia_zb" , "TYSmartBedRalvenia_zb", "TYSmartBedLove_zb"-> when (value) {
                    "强" -> "high"
                    "弱" -> "low"
                    else -> "mid"
                }
                "TYSmartBedY_zb" -> when (value) {
                    "强" -> "15"
                    "弱" -> "5"
                    else -> "10"
                }
                "TYSmartBed_zb" -> when {
                    value == "弱" && tag.startsWith("left") -> {
                        "lg1"
                    }
                    value == "中" && tag.startsWith("left") -> {
                        "lg2"
                    }
                    value == "强" && tag.startsWith("left") -> {
                        "lg3"
                    }
                    value == "弱" && tag.startsWith("right") -> {
                        "rg1"
                    }
                    value == "中" && tag.startsWith("right") -> {
                        "rg2"
                    }
                    value == "强" && tag.startsWith("right") -> {
                        "rg3"
                    }
                    // Text that matches none of the three levels falls back to the middle level of
                    // that side.
                    tag.startsWith("left") -> {
                        "lg2"
                    }
                    else -> {
                        "rg2"
                    }
                }
                else -> ""
            }
    }

    /**
     * Turns "N分钟" back into the model's time format: "20分钟" becomes "20min" for the first group,
     * "20" for TYSmartBedY_zb and "20M" for TYSmartBed_zb. Empty text, or text without 分钟, gives
     * "".
     */
    fun getTimeValue(timeValue: TuyaSettingView): String {
        val value = timeValue.getValue().text.toString().trim()
            return when (devType) {
                "TYSmartBedAgY_zb", "TYSmartBedYRalvenia_zb", "TYSmartBedRalvenia_zb", "TYSmartBedLove_zb"-> when {
                    value.isEmpty() -> ""
                    value.contains("分钟") -> value.replace("分钟", "min")
                    else -> ""
                }
                "TYSmartBedY_zb" -> when {
                    value.isEmpty() -> ""
                    value.contains("分钟") -> value.replace("分钟", "")
                    else -> ""
                }
                "TYSmartBed_zb" -> when {
                    value.isEmpty() -> ""
                    // Uses contains rather than equals, so any text that holds 15分钟 maps to 15M.
                    // Only 15, 20 and 30 are recognised, which matches the three-entry listTime
                    // for this model.
                    value.contains("15分钟") -> "15M"
                    value.contains("20分钟") -> "20M"
                    value.contains("30分钟") -> "30M"
                    else -> ""
                }
                else -> ""
            }

    }

    /**
     * whatBed stays -1 until a bed variant is chosen. save and onClick both call this first and
     * stop with a toast while it is negative.
     */
    fun showFail() : Boolean{
        if (whatBed < 0) {
            Utils.showShort("数据获取失败")
            return true
        }
        return false
    }

    /**
     * Writes one device status into the matching row. devType chooses the code table, and
     * membership in BED_DEV_TYPE_Y is tested first, so a model in that set never reaches the named
     * branches below. Codes missing from a table are ignored, and any exception from a lookup is
     * swallowed, which leaves the row unchanged. setLayoutData calls this for stored status and
     * the mqData observer calls it for pushed messages.
     */
    fun setCodeAndValue(code: String, value: String) {

        KLog.d("code",code)
        KLog.d("code",value)
        try {
            // In the Y table, strength codes go to setYStrength and time codes to setYTime, for
            // the five spine and sleep modes on both sides.
            if (!devType.isNullOrEmpty() && TyDeviceType.BED_DEV_TYPE_Y.contains(devType) ){

                    when (code) {
                        "y_l_fs_qd" -> setYStrength(value, findViewById<View>(R.id.left_relax))
                        "y_l_fs_sc" -> setYTime(value, findViewById<View>(R.id.left_relax))
                        "y_l_hj_qd" -> setYStrength(value, findViewById<View>(R.id.left_protect_spine))
                        "y_l_hj_sc" -> setYTime(value, findViewById<View>(R.id.left_protect_spine))
                        "y_l_sm_qd" -> setYStrength(value, findViewById<View>(R.id.left_sooth_sleep))
                        "y_l_sm_sc" -> setYTime(value, findViewById<View>(R.id.left_sooth_sleep))
                        "y_l_tj_qd" -> setYStrength(value, findViewById<View>(R.id.left_push_spine))
                        "y_l_tj_sc" -> setYTime(value, findViewById<View>(R.id.left_push_spine))
                        "y_l_zm_qd" -> setYStrength(value, findViewById<View>(R.id.left_help_sleep))
                        "y_l_zm_sc" -> setYTime(value, findViewById<View>(R.id.left_help_sleep))
                        "y_r_fs_qd" -> setYStrength(value, findViewById<View>(R.id.right_relax))
                        "y_r_fs_sc" -> setYTime(value, findViewById<View>(R.id.right_relax))
                        "y_r_hj_qd" -> setYStrength(value, findViewById<View>(R.id.right_protect_spine))
                        "y_r_hj_sc" -> setYTime(value, findViewById<View>(R.id.right_protect_spine))
                        "y_r_sm_qd" -> setYStrength(value, findViewById<View>(R.id.right_sooth_sleep))
                        "y_r_sm_sc" -> setYTime(value, findViewById<View>(R.id.right_sooth_sleep))
                        "y_r_tj_qd" -> setYStrength(value, findViewById<View>(R.id.right_push_spine))
                        "y_r_tj_sc" -> setYTime(value, findViewById<View>(R.id.right_push_spine))
                        "y_r_zm_qd" -> setYStrength(value, findViewById<View>(R.id.right_help_sleep))
                        "y_r_zm_sc" -> setYTime(value, findViewById<View>(R.id.right_help_sleep))
                        else -> {

                        }
                    }

            } else if ( devType=="TYSmartBedRalvenia_zb" ){
                // The TYSmartBedRalvenia_zb table adds the leg codes (y_l_mt_*, y_r_mt_*) and has
                // no protect-spine or push-spine codes.
                when (code) {
                    "y_l_fs_qd" -> setYStrength(value, findViewById<View>(R.id.left_relax))
                    "y_l_fs_sc" -> setYTime(value, findViewById<View>(R.id.left_relax))
                    "y_l_mt_qd" -> setYStrength(value, findViewById<View>(R.id.left_beautiful_leg))
                    "y_l_mt_sc" -> setYTime(value, findViewById<View>(R.id.left_beautiful_leg))
                    "y_l_sm_qd" -> setYStrength(value, findViewById<View>(R.id.left_sooth_sleep))
                    "y_l_sm_sc" -> setYTime(value, findViewById<View>(R.id.left_sooth_sleep))
                    "y_l_zm_qd" -> setYStrength(value, findViewById<View>(R.id.left_help_sleep))
                    "y_l_zm_sc" -> setYTime(value, findViewById<View>(R.id.left_help_sleep))
                    "y_r_fs_qd" -> setYStrength(value, findViewById<View>(R.id.right_relax))
                    "y_r_fs_sc" -> setYTime(value, findViewById<View>(R.id.right_relax))
                    "y_r_mt_qd" -> setYStrength(value, findViewById<View>(R.id.right_beautiful_leg))
                    "y_r_mt_sc" -> setYTime(value, findViewById<View>(R.id.right_beautiful_leg))
                    "y_r_sm_qd" -> setYStrength(value, findViewById<View>(R.id.right_sooth_sleep))
                    "y_r_sm_sc" -> setYTime(value, findViewById<View>(R.id.right_sooth_sleep))
                    "y_r_zm_qd" -> setYStrength(value, findViewById<View>(R.id.right_help_sleep))
                    "y_r_zm_sc" -> setYTime(value, findViewById<View>(R.id.right_help_sleep))
                    else -> {

                    }
                }
            } else if(devType=="TYSmartBed_zb"){
                    // TYSmartBed_zb codes carry no y_ prefix, and only sooth-sleep has a time. It
                    // arrives as, for example, "20M", so the M is removed before setTime writes
                    // "20分钟".
                    when (code) {
                        "l_fs_qd" -> setStrength(value, findViewById<View>(R.id.left_relax))
                        "l_mt_qd" -> setStrength(value, findViewById<View>(R.id.left_beautiful_leg))
                        "l_sm_qd" -> setStrength(value, findViewById<View>(R.id.left_sooth_sleep))
                        "l_sm_sc" -> setTime(value.replace("M",""), findViewById<View>(R.id.left_sooth_sleep))
                        "r_fs_qd" -> setStrength(value, findViewById<View>(R.id.right_relax))
                        "r_mt_qd" -> setStrength(value, findViewById<View>(R.id.right_beautiful_leg))
                        "r_sm_qd" -> setStrength(value, findViewById<View>(R.id.right_sooth_sleep))
                        "r_sm_sc" -> setTime(value.replace("M",""), findViewById<View>(R.id.right_sooth_sleep))
                        else -> {

                        }
                    }



            } else if (!devType.isNullOrEmpty() && devType=="TYSmartBedLove_zb") {
                // The TYSmartBedLove_zb table has relax, sooth and help-sleep codes only.
                when (code) {
                    "y_l_fs_qd" -> setYStrength(value, findViewById<View>(R.id.left_relax))
                    "y_l_fs_sc" -> setYTime(value, findViewById<View>(R.id.left_relax))

                    "y_l_sm_qd" -> setYStrength(value, findViewById<View>(R.id.left_sooth_sleep))
                    "y_l_sm_sc" -> setYTime(value, findViewById<View>(R.id.left_sooth_sleep))
                    "y_l_zm_qd" -> setYStrength(value, findViewById<View>(R.id.left_help_sleep))
                    "y_l_zm_sc" -> setYTime(value, findViewById<View>(R.id.left_help_sleep))
                    "y_r_fs_qd" -> setYStrength(value, findViewById<View>(R.id.right_relax))
                    "y_r_fs_sc" -> setYTime(value, findViewById<View>(R.id.right_relax))

                    "y_r_sm_qd" -> setYStrength(value, findViewById<View>(R.id.right_sooth_sleep))
                    "y_r_sm_sc" -> setYTime(value, findViewById<View>(R.id.right_sooth_sleep))

                    "y_r_zm_qd" -> setYStrength(value, findViewById<View>(R.id.right_help_sleep))
                    "y_r_zm_sc" -> setYTime(value, findViewById<View>(R.id.right_help_sleep))
                    else -> {

                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Shows the TYSmartBed_zb strength on the row: lg1 or rg1 become 弱, lg3 or rg3 become 强, and
     * anything else, including lg2 and unknown values, becomes 中. The side prefix is not checked
     * because the row was already chosen from the code.
     */
    fun setStrength(value: String, parentView: View) {
        val massageStrength = parentView.findViewById<TuyaSettingView>(R.id.left_massage_strength)
        when (value) {
            "lg1","rg1" -> {
                setText(massageStrength.getValue(),"弱",R.drawable.shape_cir_f2f3f5_3)
            }
            "lg3","rg3" -> {
                setText(massageStrength.getValue(),"强",R.drawable.shape_cir_f2f3f5_3)
            }

            else -> {
                setText(massageStrength.getValue(),"中",R.drawable.shape_cir_f2f3f5_3)
            }
        }
    }


    /**
     * Shows strength for the y_ code tables. It accepts both the numeric form (5/10/15) and the
     * word form (low/mid/high) that getStrengthValue produces, and shows 中 for anything else, such
     * as 10 or mid.
     */
    fun setYStrength(value : String,parentView: View) {
        val massageStrength = parentView.findViewById<TuyaSettingView>(R.id.left_massage_strength)
        when (value) {

            "5","low" -> {
                // setText also gives the value view its rounded background and centred text.
                setText(massageStrength.getValue(),"弱",R.drawable.shape_cir_f2f3f5_3)
            }
            "15","high" -> {
                setText(massageStrength.getValue(),"强",R.drawable.shape_cir_f2f3f5_3)
            }
            else -> {
                setText(massageStrength.getValue(),"中",R.drawable.shape_cir_f2f3f5_3)
            }
        }
    }

    /**
     * An empty value leaves the row unchanged. For the first model group the value arrives as
     * "30min" and the suffix is removed, so the row shows "30分钟". For TYSmartBedY_zb the value
     * arrives as a plain number and is used as is.
     */
    fun setYTime(value : String,parentView: View) {
        if (value.isEmpty()) return
        var mValue = value
        when (devType) {
            "TYSmartBedAgY_zb", "TYSmartBedRalvenia_zb","TYSmartBedYRalvenia_zb", "TYSmartBedLove_zb"    -> mValue = mValue.replace("min","")
        }

        val massageTime = parentView.findViewById<TuyaSettingView>(R.id.left_massage_time)
        massageTime.getValue().text = "${mValue}分钟"
    }

    /**
     * The caller strips the M suffix first. There is no empty check here, so an empty value writes
     * "分钟" on its own.
     */
    fun setTime(value : String,parentView: View) {
        val massageTime = parentView.findViewById<TuyaSettingView>(R.id.left_massage_time)
        massageTime.getValue().text = "${value}分钟"
    }


    /**
     * Opens the picker for a tagged row. Tags end in #left_massage_strength or #left_massage_time
     * on both sides, and the matching view comes from mapTuyaSettingView, which itemClick fills.
     * Clicks made before whatBed is known only show the toast, and an untagged view's tag becomes
     * "null", which matches nothing.
     */
    override fun onClick(v: View) {
        if (showFail()) return
        when (v.tag.toString()) {
            "left_sooth_sleep#left_massage_strength","right_help_sleep#left_massage_strength","left_beautiful_leg#left_massage_strength"
                ,"left_protect_spine#left_massage_strength","left_help_sleep#left_massage_strength","left_relax#left_massage_strength"
                ,"right_beautiful_leg#left_massage_strength","left_push_spine#left_massage_strength","right_sooth_sleep#left_massage_strength"
                ,"right_relax#left_massage_strength","right_push_spine#left_massage_strength","right_protect_spine#left_massage_strength" ->{

                // Looks up by tag, which gives back the same picker that itemClick registered for
                // this row.
                val strength = mapTuyaSettingView[v.tag.toString()]
                setMassageStrength(strength)
            }
            "left_sooth_sleep#left_massage_time"
            ,"right_help_sleep#left_massage_time","left_beautiful_leg#left_massage_time"
            ,"left_protect_spine#left_massage_time","left_help_sleep#left_massage_time"
            ,"left_relax#left_massage_time","right_relax#left_massage_time"
            ,"right_push_spine#left_massage_time","right_beautiful_leg#left_massage_time"
            ,"right_protect_spine#left_massage_time","right_sooth_sleep#left_massage_time"
            ,"left_push_spine#left_massage_time"-> {
                val time = mapTuyaSettingView[v.tag.toString()]
                setMassageTime(time)
            }

        }
    }

    /**
     * 设置按摩强度
     */
    fun setMassageStrength(settingView: TuyaSettingView?) {
        // The current text preselects the picker and lets the callback skip a write when the same
        // item is chosen again. A null settingView gives the text "null".
        val s = settingView?.value?.text.toString()
        val popup: PickerPopup = PickerPopup(this) { pos, obj ->
            if (s !=pos) {
                // The chosen item is written only into the row's value text; nothing goes to the
                // device until save.
                settingView?.value?.text = pos
            }
        }
        popup.setTitle("按摩强度")
        // Strength choices always come from the fixed listStrength array.
        popup.setData(listStrength,s)
        // Shows the picker as a custom XPopup dialog.
        XPopup.Builder(this).asCustom(popup).show()
    }

    /**
     * 设置按摩时间
     */
    fun setMassageTime(settingView: TuyaSettingView?) {
        val s = settingView?.value?.text.toString()
        val popup: PickerPopup = PickerPopup(this) { pos, obj ->
            if (s !=pos) {
                settingView?.value?.text = pos
            }
        }
        popup.setTitle("按摩时间")
        // Uses listTime as set in initView, so Y-type, TYSmartBedLove_zb and TYSmartBedRalvenia_zb
        // beds offer six durations and TYSmartBed_zb offers three.
        popup.setData(listTime,s)
        XPopup.Builder(this).asCustom(popup).show()
    }

    /**
     * Writes the text and also sets a rounded background and centred gravity on the value view;
     * only the strength setters call this.
     */
    fun setText(tv: TextView,pos:String,i : Int){
        tv.text = pos
        tv.setBackgroundResource(i)
        tv.gravity = Gravity.CENTER
    }



}
