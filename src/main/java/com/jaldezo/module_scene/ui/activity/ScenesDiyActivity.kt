/*
 * Lets the user choose one learned infrared key and a minutes-and-seconds delay for a scene
 * action, then saves that action through the view model. initView first asks the view model for
 * the device's remote keys, then wires the list and the save button, prepares the delay pickers
 * and reads the existing action. When keys arrive, the observer keeps only learned ones in
 * customBeans, and initInFrared preselects the key whose learnId matches. Taps move the selection.
 * Saving builds a single ActionExplain from currentBean and the picker values.
 */
package com.jaldezo.module_scene.ui.activity

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.adapter.SceneInfraredDiyAdapter
import com.jaldezo.module_scene.bean.TuyaRemoteKeysBean
import com.jaldezo.module_scene.databinding.ScenesDiyActivityBinding
import com.jaldezo.module_scene.model.ScenesDiyViewModel

/**
 * description: 红外自定义
 */
class ScenesDiyActivity : BaseActivity<ScenesDiyViewModel, ScenesDiyActivityBinding>() {
    var addAdapter: SceneInfraredDiyAdapter? = null

    @JvmField
    @Autowired
    var sceneAction: SceneAction? = null
    /**
     * Set in initData from sceneAction.devType and used as a regex separator for deviceId; it
     * becomes the text "null" when sceneAction or its devType is null.
     */
    var devType: String? = null

    @JvmField
    @Autowired
    var position = -1

    @JvmField
    @Autowired
    var editPosition = -1

    var listBean: ActionExplain? = null
    var delayTime = "0"
    /**
     * Pieces of deviceId split by devType; only the first piece is used, as infrared_id.
     */
    private var devs: Array<String>? = null
    /**
     * Rebuilt on every remoteKeysBean emission and holds only keys with learnState 1; row
     * positions in the adapter index into this list.
     */
    var customBeans: MutableList<TuyaRemoteKeysBean.KeyListBean> = ArrayList()
    /**
     * Starts as a fresh bean rather than null, so saving before any key is chosen still builds an
     * ActionExplain from it.
     */
    var currentBean: TuyaRemoteKeysBean.KeyListBean? = TuyaRemoteKeysBean.KeyListBean()
    /**
     * Taken from the existing action in initData. If it is still null when keys arrive,
     * initInFrared fixes it to the first learned key.
     */
    var learnId: Long? = null
    /**
     * Row that was last highlighted, redrawn on the next tap so its highlight clears; -1 means
     * none yet.
     */
    private var lastSelectedPosition = -1
    private var currentPosition = -1

    //当前布局ID
    override fun layoutId(): Int {
        return R.layout.scenes_diy_activity
    }

    //初始化view
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    override fun initView(savedInstanceState: Bundle?) {
        // Starts the key request first; its result reaches createObserver asynchronously.
        initDevice()
        initAdapter()
        initClick()
        initDelayTime()
        initData()
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        //遥控按键列表，只保留已学习的按键
        mViewModel.remoteKeysBean.observe(this) {
            KLog.d("remoteKeysBean", it)
            // A null keyList leaves the previous keys and selection untouched.
            if (it.keyList == null) return@observe
            customBeans.clear()
            for (keyListBean in it.keyList) {
                if (keyListBean.learnState == 1) {
                    customBeans.add(keyListBean)
                }
            }
            KLog.d("customBeans", customBeans)
            // With no learned keys the adapter is not refreshed, and currentBean keeps its earlier
            // value.
            if (customBeans.isNotEmpty()) {
                initInFrared()
            }
        }
    }

    private fun initAdapter() {
        addAdapter = SceneInfraredDiyAdapter()
        mDatabind.sceneInfraredRv.adapter = addAdapter
        addAdapter?.setOnItemClickListener { adapter, _, position ->
            try {
                // Exactly one item ends up selected: the tapped one.
                KLog.d("position", position)
                (adapter.data as MutableList<TuyaRemoteKeysBean.KeyListBean>).forEachIndexed { index, item ->
                    item.isSelected = index == position
                }
                //刷新之前取消选中
                if (lastSelectedPosition != -1) {
                    adapter.notifyItemChanged(lastSelectedPosition)
                }
                // 刷新当前选中项
                adapter.notifyItemChanged(position)
                this.lastSelectedPosition = position
                currentPosition = position
                // This assumes the adapter's data is customBeans; an out-of-range index lands in
                // the catch and leaves currentBean unchanged.
                currentBean = customBeans[position]
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initClick() {
        //点击事件
        mDatabind.includeTitle.rightTv.setOnClickListener {
            KLog.d("currentBean", currentBean)
            // The old list is cleared and actionExplain is replaced by a one-element list, so the
            // saved action carries exactly one key.
            sceneAction?.actionExplainList?.clear()
            listBean = ActionExplain()
            val list = ArrayList<ActionExplain>()
            // This is null when devs is null.
            listBean!!.infrared_id = devs?.get(0)
            listBean!!.remote_id = currentBean?.remoteId
            listBean!!.act = "controlTuyaInfrared"
            listBean!!.learnId = currentBean?.learnId
            listBean!!.key = currentBean?.key
            listBean!!.value = currentBean?.id
            listBean!!.actionDesc = currentBean?.remoteName

            KLog.v("TAG", "devType---" + devType)
            list.add(listBean!!)
            // The delay is read from the pickers here, right before saving.
            rgbDelayResult()
            sceneAction?.actionExplain = list
            KLog.v("TAG---" + GsonUtils.GsonString(sceneAction))
            mViewModel.save(sceneAction)
            finish()
        }
    }

    //初始化红外数据
    @SuppressLint("NotifyDataSetChanged")
    private fun initInFrared() {
        // 确保 learnId 被初始化
        if (learnId == null) {
            // Falls back to the first learned key.
            learnId = customBeans.firstOrNull()?.learnId // 获取列表的第一个元素的 learnId
        }
        // 查找当前学习 ID 对应的索引
        val selectedPosition =
            learnId?.let { currentLearnId -> //在使用 learnId 时，使用 learnId?.let { ... } 确保只有在 learnId 不为 null 时才执行内部的代码块。
                customBeans.indexOfFirst { it.learnId == currentLearnId }.takeIf { it >= 0 }
            } ?: 0

        // 确保索引有效
        if (selectedPosition in customBeans.indices) {
            // selectedPosition is 0 when learnId matches no key; for example, a learnId absent
            // from the list selects the first row.
            customBeans[selectedPosition].isSelected = true
            addAdapter?.apply {
                // Hands customBeans to the adapter, which shows the preset isSelected flag.
                setNewInstance(customBeans)  // 设置新的数据实例
                lastSelectedPosition = selectedPosition  // 更新上一个选中位置
                currentPosition = selectedPosition
                currentBean = customBeans[selectedPosition]
            }
        }
    }


    /**
     * 初始化延时时间
     */
    private fun initDelayTime() {
        mViewModel.sceneAction = sceneAction
        mViewModel.familyId = MMKVUtils.getInstance().familyId
        // The text "null" results when sceneAction is null.
        mViewModel.deviceId = sceneAction?.deviceId.toString()
        //延时滚动选择器
        mDatabind.scenesRgbDelayPicker.displayedValues =
            Constant.minutes.toTypedArray<String>() //设置显示的数据
        // Picker values are indices 0 to size-1 into Constant.minutes.
        mDatabind.scenesRgbDelayPicker.maxValue = Constant.minutes.size - 1 //设置最大值
        mDatabind.scenesRgbDelayPicker.minValue = 0
        mDatabind.scenesRgbDelayPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD)
        mDatabind.scenesRgbMinDelayPicker.displayedValues =
            Constant.minutes.toTypedArray<String>() //设置显示的数据
        mDatabind.scenesRgbMinDelayPicker.maxValue = Constant.minutes.size - 1 //设置最大值
        mDatabind.scenesRgbMinDelayPicker.minValue = 0
        mDatabind.scenesRgbMinDelayPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD)
        //延时数据，拆分为分钟和秒
        val d0 = sceneAction?.delayTime?.let { Utils.toint(it) }
        // The stored delay is in seconds. For example, "125" gives h = 2 on the minute picker and
        // d = 5 on the second picker. A value outside the picker range leaves that picker as it
        // was.
        val h = d0?.div(60)
        val d = d0?.rem(60)
        if (h != null && h < Constant.minutes.size && h >= 0) mDatabind.scenesRgbMinDelayPicker.value = h
        if (d != null && d < Constant.minutes.size && d >= 0) mDatabind.scenesRgbDelayPicker.value = d
    }

    private fun initData() {
        val actionExplainList = sceneAction?.actionExplain
        if (actionExplainList != null && actionExplainList.isNotEmpty()) {
            // 如果列表不为空，获取第一个 ActionExplain 并赋值 learnId
            actionExplainList.firstOrNull()?.let { firstActionExplain ->
                learnId = firstActionExplain.learnId  // 赋值 learnId
            }
            // An existing action keeps its edit position. A new one gets -1 in the else branch.
            sceneAction?.editPosition = editPosition
        } else {
            // 如果列表为空，处理相关逻辑
            val firstActionExplain = sceneAction?.actionExplainList?.firstOrNull()
            sceneAction?.editPosition = -1
        }
        mDatabind.sceneLightVM = mViewModel
        KLog.v("TAG", "json---" + GsonUtils.GsonString(sceneAction))
        val mIncludeTitle: MyToolbar = mDatabind.includeTitle
        mIncludeTitle.setTitle(sceneAction?.switchName)
        devType = sceneAction?.devType.toString()
        val tag: String = sceneAction?.deviceId.toString()
        // With deviceId "a_b" and devType "_", devs becomes ["a", "b"]. Trailing empty pieces are
        // dropped.
        devs = devType?.let { tag.split(it.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray() }
    }

    private fun initDevice() {
        val deviceId = sceneAction?.deviceId.toString()
        // The keys come back through mViewModel.remoteKeysBean.
        mViewModel.getTuyaInfraredDiyInfo(deviceId)
    }

    private fun rgbDelayResult() {
        // Parses the shown text, which throws if it isn't numeric. This is the inverse of
        // initDelayTime: m = 2 and d = 5 store "125".
        val d = mDatabind.scenesRgbDelayPicker.contentByCurrValue.toInt()
        val m = mDatabind.scenesRgbMinDelayPicker.contentByCurrValue.toInt()
        sceneAction?.delayTime = (m * 60 + d).toString()
    }

    inner class ViewClick {
    }
}
