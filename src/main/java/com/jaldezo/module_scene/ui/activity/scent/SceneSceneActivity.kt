/*
 * Edits one scent-device action inside a scene through a three-row settings list (action, scent
 * channel, play duration) and a minutes/seconds delay wheel, then saves it as a list of
 * ActionExplain entries. The incoming SceneAction sets the delay wheel and fills the remembered
 * channel and duration fields. The view model's settingDevices LiveData fills the list. Both the
 * observer and the action picker show rows 1 and 2 only while row 0 reads "开启香薰". Row clicks open
 * pickers that write the chosen text into the row and into the remembered fields. The toolbar's
 * right button turns the rows into ActionExplain beans, posts the updated SceneAction on EventBus
 * and finishes.
 */
package com.jaldezo.module_scene.ui.activity.scent

import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.set.SettingItem
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.set.SettingListHelper
import com.jaldezo.model_base.widget.PickerPopup
import com.jaldezo.model_base.widget.WheelPickerView
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesScentFragmentBinding
import com.jaldezo.module_scene.model.scent.SceneScentViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 情景-场景
 */
class SceneSceneActivity : BaseActivity<SceneScentViewModel, ScenesScentFragmentBinding>() {
    override fun layoutId(): Int {
        return R.layout.scenes_scent_fragment
    }

    /**
     * Set by SceneSceneActivity$$ARouter$$Autowired.inject from the "sceneAction" intent extra;
     * when it is null, saving posts nothing but the screen still finishes.
     */
    @JvmField
    var sceneAction: SceneAction? = null

    /**
     * Set from the "position" intent extra; copied into sceneAction.editPosition only when the
     * action already has explain entries.
     */
    @JvmField
    var editPosition: Int = 0

    /**
     * These labels are matched as exact strings in the save handler, createObserver,
     * handleDeviceActionSetting and createScentActionBean, so changing one label means changing it
     * in each of those places.
     */
    private val actionList = arrayOf("开启香薰", "关闭香薰", "开启呼吸灯", "关闭呼吸灯")
    /**
     * Index 1 ("10分钟") is the fallback duration; createScentTimesBean keeps only the digits of the
     * chosen label, so each entry must carry its minute count in digits.
     */
    private val playTimeList =
        arrayOf("5分钟", "10分钟", "15分钟", "20分钟", "25分钟", "30分钟")

    // 上一次的配置
    private var lastScentChannel: String = ""
    /**
     * Together with lastScentChannel, this keeps the row 1 and row 2 choices while the action is
     * switched away from "开启香薰", which blanks those rows, so switching back refills them; an empty
     * string means nothing is remembered.
     */
    private var lastScentDuration: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("sceneAction10", GsonUtils.GsonString(sceneAction))
        // An action with no explain entries is treated as new and gets editPosition -1; otherwise
        // it carries the position it was opened with.
        if (sceneAction?.actionExplain.isNullOrEmpty()) {
            sceneAction?.editPosition = -1
        } else {
            sceneAction?.editPosition = editPosition
        }
        mDatabind.scenesActionToolbar.setTitle(sceneAction?.switchName)
        mDatabind.scenesActionToolbar.rightTv.setOnClickListener {
            val items = SettingListHelper.getData(mDatabind.rcView)
            // Saving is silently ignored when row 0 is missing or is not a deviceSettingItemItem.
            val item1 = items?.get(0) as? SettingItem.deviceSettingItemItem ?: return@setOnClickListener

            val explainList = mutableListOf<ActionExplain>()

            // 根据执行动作构建explain列表
            if (item1.value in arrayOf("关闭香薰", "开启呼吸灯", "关闭呼吸灯")) {
                // For these three choices only the action entry is saved; the hidden rows 1 and 2
                // are ignored.
                explainList.add(createScentActionBean(item1))
            } else if (item1.value == "开启香薰") {
                // Rows map by index: 0 is the action, 1 the channel, 2 the duration; any further
                // rows are skipped.
                items?.forEachIndexed { index, item ->
                    val explain = when (index) {
                        0 -> createScentActionBean(item as SettingItem.deviceSettingItemItem)
                        1 -> createScentChannelBean(item as SettingItem.deviceSettingItemItem)
                        2 -> createScentTimesBean(item as SettingItem.deviceSettingItemItem)
                        else -> null
                    }
                    explain?.let {
                        // A null value in any built entry aborts the whole save: a toast shows,
                        // nothing is posted and the screen stays open.
                        if (it.value == null) {
                            ToastUtils.showLong(baseContext.getString(R.string.check_device_state))
                            return@setOnClickListener
                        }
                        explainList.add(it)
                    }
                }
            }

            sceneAction?.let {
                it.actionExplain = explainList
                // initDelayTimeValue later parses this text with toInt() and splits it as total
                // seconds.
                it.delayTime = findViewById<WheelPickerView>(R.id.time_pick_view).combinedValue.toString()
                EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_SCENES_ACTION, it))
            }
            finish()
        }
        initDeviceAdapter()
        initData()
    }

    private fun initData() {
        // Requests the settings rows; the list arrives through settingDevices and is handled in
        // createObserver.
        mViewModel.loadDeviceSettings(sceneAction)
        // 设置时间选择器
        mDatabind.timePickView.setCallBack(object : WheelPickerView.wheelViewOnCallBack {
            // The callback is empty because the chosen delay is read from combinedValue only when
            // saving.
            override fun value(wheelView1Value: Any, wheelView2Value: Any) {}
        })
        // Unit labels for the two wheels, minutes then seconds, matching the split in
        // initDelayTimeValue.
        mDatabind.timePickView.textView1.text = "分"
        mDatabind.timePickView.textView2.text = "秒"
        initDelayTimeValue()
    }

    // 初始化延时时间值
    private fun initDelayTimeValue() {
        // delayTime is total seconds, so "95" gives wheel positions 1 and 35; with no action or no
        // delay the positions fall back to 7 and 30, and non-numeric text makes toInt() throw.
        val totalSeconds = sceneAction?.delayTime?.toInt()
        val minutes = totalSeconds?.let { it / 60 } ?: 7
        val seconds = totalSeconds?.let { it % 60 } ?: 30
        mDatabind.timePickView.setWheelView1Position(minutes)
        mDatabind.timePickView.setWheelView2Position(seconds)
        restoreLastScentSettings()
    }

    // 恢复上一次的配置
    private fun restoreLastScentSettings() {
        // Fills the remembered row values from the saved entries; if an act repeats, the last
        // entry wins.
        sceneAction?.actionExplain?.forEach { explain ->
            when (explain.act) {
                "scentChannel" -> {
                    // An empty or "0" channel description counts as no choice, which lets row 1
                    // fall back to the first capsule name.
                    lastScentChannel = if (explain.actionDesc.isNullOrEmpty() || "0" == explain.actionDesc) {
                        ""
                    } else {
                        explain.actionDesc!!
                    }
                }

                "scentTimes" -> {
                    lastScentDuration = explain.actionDesc ?: ""
                }
            }
        }
    }

    override fun createObserver() {
        // Each emission rewrites rows 1 and 2 from row 0 before handing the list to the adapter:
        // they show only for "开启香薰", filled from the remembered value, else from the first capsule
        // name (channel) or "10分钟" (duration), and they are blanked otherwise.
        mViewModel.settingDevices.observe(this) { list ->
            list.forEachIndexed { index, item ->
                val item1 = item as SettingItem.deviceSettingItemItem
                // Only row 0 drives the update, and every row must be a deviceSettingItemItem or
                // the cast throws.
                if (index == 0) {
                    val isShow = (item1.value ?: "") == "开启香薰"

                    // 更新关联项的显示状态
                    list.forEachIndexed { index, any ->
                        val funItem = any as SettingItem.deviceSettingItemItem
                        when (index) {
                            1, 2 -> {
                                // showView toggles the row's visibility, and hidden rows are also
                                // blanked so no stale choice stays displayed.
                                funItem.showView = isShow
                                if (isShow) {
                                    // 如果是开启香薰，恢复上一次的设置
                                    when (index) {
                                        1 -> {
                                            // When the first capsule is used as the default, it is
                                            // also stored, so a later save or picker sees the same
                                            // channel.
                                            if (lastScentChannel.isNotEmpty()) {
                                                // 上一次的类型不为空，显示上一次的设置
                                                funItem.value = lastScentChannel
                                            } else if (!sceneAction?.capsuleInfoDetailList.isNullOrEmpty()) {
                                                // 上一次的类型为空，获取芯数据中的第一个值显示
                                                funItem.value =
                                                    sceneAction?.capsuleInfoDetailList?.get(0)?.name ?: ""
                                                // 并更新存储的值
                                                lastScentChannel = funItem.value
                                            } else {
                                                // 如果为空，则不显示
                                                funItem.value = ""
                                            }
                                        }

                                        2 -> {
                                            // The duration falls back to "10分钟" and is stored so
                                            // the picker preselects it.
                                            if (lastScentDuration.isNotEmpty()) {
                                                // 上一次的时间不为空，显示上一次的设置
                                                funItem.value = lastScentDuration
                                            } else {
                                                // 否则显示默认值10分钟
                                                funItem.value = playTimeList[1]
                                                lastScentDuration = funItem.value
                                            }
                                        }
                                    }
                                } else {
                                    // 如果不是开启香薰，将值设为空
                                    funItem.value = ""
                                }
                            }
                        }
                    }
                }
            }
            SettingListHelper.updateData(mDatabind.rcView, list)
        }
    }

    private fun initDeviceAdapter() {
        // Rows start from the current LiveData value or empty; createObserver replaces them later
        // through updateData.
        SettingListHelper.setup(
            recyclerView = mDatabind.rcView,
            items = mViewModel.settingDevices.value ?: emptyList(),
            onItemClick = { item, position ->
                when (item) {
                    is SettingItem.commonSettingItemItem -> {
                        handleDeviceItemClick(item as SettingItem.deviceSettingItemItem, position)
                    }

                    is SettingItem.deviceSettingItemItem -> {
                        handleDeviceItemClick(item, position)
                    }

                    is SettingItem.otherSettingItemItem -> {
                        // 其他类型不处理
                    }
                }
            }
        )
    }

    /**
     * The position, not the row type, picks the handler: 0 action, 1 channel, 2 duration; other
     * positions do nothing.
     */
    private fun handleDeviceItemClick(settingItem: SettingItem.deviceSettingItemItem, position: Int) {
        when (position) {
            0 -> handleDeviceActionSetting(settingItem)
            1 -> handleScentSetting(settingItem)
            2 -> handlePlayDurationSetting(settingItem)
        }
    }

    private fun handleDeviceActionSetting(settingItem: SettingItem.deviceSettingItemItem) {
        // On pick, rows 1 and 2 follow the same show, fill and blank rules as createObserver, and
        // then all rows are redrawn with notifyAllChanged instead of the list being replaced.
        val pickerPopup = PickerPopup(this@SceneSceneActivity) { firstText, secondText ->
            SettingListHelper.getData(mDatabind.rcView)?.forEachIndexed { index, item ->
                settingItem.value = firstText
                val item1 = item as SettingItem.deviceSettingItemItem
                if (index == 0) {
                    val b = firstText == "开启香薰"
                    SettingListHelper.getData(mDatabind.rcView)?.forEachIndexed { index, item ->
                        val funItem = item as? SettingItem.deviceSettingItemItem
                        when (index) {
                            1, 2 -> {
                                funItem?.showView = b
                                if (b) {
                                    // 如果是开启香薰，恢复上一次的设置
                                    when (index) {
                                        1 -> {
                                            if (lastScentChannel.isNotEmpty()) {
                                                // 上一次的类型不为空，显示上一次的设置
                                                funItem?.value = lastScentChannel
                                            } else if (!sceneAction?.capsuleInfoDetailList.isNullOrEmpty()) {
                                                // 上一次的类型为空，获取芯数据中的第一个值显示
                                                funItem?.value =
                                                    sceneAction?.capsuleInfoDetailList?.get(0)?.name ?: ""
                                                // 并更新存储的值
                                                lastScentChannel = funItem?.value ?: ""
                                            } else {
                                                // 如果为空，则不显示
                                                funItem?.value = ""
                                            }
                                        }

                                        2 -> {
                                            if (lastScentDuration.isNotEmpty()) {
                                                // 上一次的时间不为空，显示上一次的设置
                                                funItem?.value = lastScentDuration
                                            } else {
                                                // 否则显示默认值10分钟
                                                funItem?.value = playTimeList[1]
                                                lastScentDuration = funItem?.value ?: ""
                                            }
                                        }
                                    }
                                } else {
                                    // 如果不是开启香薰，将值设为空
                                    funItem?.value = ""
                                }
                            }
                        }
                    }
                }
            }
            SettingListHelper.notifyAllChanged(mDatabind.rcView)
        }

        // The picker opens preselected on row 0's current text.
        showPickerPopup(
            pickerPopup,
            "执行动作",
            actionList,
            (SettingListHelper.getData(mDatabind.rcView)?.getOrNull(0) as SettingItem.deviceSettingItemItem).value
        )
    }

    private fun handleScentSetting(settingItem: SettingItem.deviceSettingItemItem) {
        // Also records the choice in lastScentChannel so it survives switching the action away and
        // back; only row 1 is refreshed.
        val updateScentChannel = { value: String ->
            settingItem.value = value
            lastScentChannel = value
            SettingListHelper.updateItem(mDatabind.rcView, 1, settingItem)
        }

        // The picker entries are the capsule names, skipping null ones; with no capsules a toast
        // shows instead of a picker.
        val list = sceneAction?.capsuleInfoDetailList ?: emptyList()
        if (!list.isNullOrEmpty()) {
            showPickerPopup(
                PickerPopup(this@SceneSceneActivity) { firstText, _ ->
                    updateScentChannel(firstText)
                },
                "播放气味",
                list.mapNotNull { it.name }.toTypedArray(),
                SettingListHelper.getData(mDatabind.rcView)?.getOrNull(1).let {
                    (it as? SettingItem.deviceSettingItemItem)?.value ?: lastScentChannel
                }
            )
        } else {
            ToastUtils.showLong(baseContext.getString(R.string.check_device_state))
        }
    }

    private fun handlePlayDurationSetting(settingItem: SettingItem.deviceSettingItemItem) {
        // Same pattern as the channel row, applied to row 2 and lastScentDuration.
        val updatePlayDuration = { value: String ->
            settingItem.value = value
            lastScentDuration = value
            SettingListHelper.updateItem(mDatabind.rcView, 2, settingItem)
        }

        // Preselects row 2's text, or the remembered duration when row 2 is absent.
        showPickerPopup(
            PickerPopup(this@SceneSceneActivity) { firstText, _ ->
                updatePlayDuration(firstText)
            },
            "播放时长",
            playTimeList,
            SettingListHelper.getData(mDatabind.rcView)?.getOrNull(2).let {
                (it as? SettingItem.deviceSettingItemItem)?.value ?: lastScentDuration
            }
        )
    }

    /**
     * The title and the options with their preselection are set before the popup is shown through
     * XPopup's custom-view builder.
     */
    private fun showPickerPopup(
        pickerPopup: PickerPopup,
        title: String,
        data: Array<String>,
        selectedValue: String
    ) {
        pickerPopup.setTitle(title)
        pickerPopup.setData(data, selectedValue)
        XPopup.Builder(this@SceneSceneActivity).asCustom(pickerPopup).show()
    }

    /**
     * Maps the row 0 label to an entry whose act and code are both "scentAct" and whose value is
     * the command word; a label outside the four cases returns an unfilled ActionExplain.
     */
    private fun createScentActionBean(item: SettingItem.deviceSettingItemItem): ActionExplain {
        val explain = ActionExplain()
        when (item.value) {
            "关闭呼吸灯" -> {
                explain.act = "scentAct"
                explain.code = "scentAct"
                explain.value = "closeBreathingLight"
                explain.actionDesc = "关闭呼吸灯"
            }

            "关闭香薰" -> {
                explain.act = "scentAct"
                explain.code = "scentAct"
                explain.value = "close"
                explain.actionDesc = "关闭香薰"
            }

            "开启香薰" -> {
                explain.act = "scentAct"
                explain.code = "scentAct"
                explain.value = "open"
                explain.actionDesc = "开启香薰"
            }

            "开启呼吸灯" -> {
                explain.act = "scentAct"
                explain.code = "scentAct"
                explain.value = "openBreathingLight"
                explain.actionDesc = "开启呼吸灯"
            }
        }
        return explain
    }

    private fun createScentChannelBean(item: SettingItem.deviceSettingItemItem): ActionExplain {
        // With no capsule list, the saved scentChannel entry is reused as it is, or a blank bean
        // is returned when none exists.
        val explain = if (sceneAction?.capsuleInfoDetailList.isNullOrEmpty()) {
            // 查找已有的bean或创建新的
            sceneAction?.actionExplain?.find { it.act == "scentChannel" } ?: ActionExplain()
        } else {
            // The channel value is the 1-based index of the matching capsule name: capsules A, B,
            // C with row text "B" give 2. If names repeat, the last match wins; with no match,
            // value is not set here.
            ActionExplain().apply {
                act = "scentChannel"
                code = "scentChannel"
                // 查找匹配的通道
                sceneAction?.capsuleInfoDetailList?.forEachIndexed { index, bean ->
                    if (bean.name == item.value) {
                        value = index + 1
                    }
                }
                actionDesc = item.value
            }
        }
        return explain
    }

    private fun createScentTimesBean(item: SettingItem.deviceSettingItemItem): ActionExplain {
        val explain = ActionExplain().apply {
            act = "scentTimes"
            code = "scentTimes"
            // "15分钟" becomes "15"; value keeps the digit text rather than a number, while
            // actionDesc keeps the full label that restoreLastScentSettings reads back.
            value = item.value.replace(Regex("[^0-9]"), "")
            Log.i("sfdsfdsfsdf", "$value--->$act----->$code")
            actionDesc = item.value
        }
        return explain
    }

    override fun onDestroy() {
        // Releases the helper's state for this RecyclerView before the base class teardown.
        SettingListHelper.clear(mDatabind.rcView)
        super.onDestroy()
    }
}
