/*
 * Lets the user choose which door-lock event triggers a scene and writes that choice back into the
 * SceneAction it was given. initView reads sceneAction, builds the option grid and restores any
 * earlier choice through setPostionSelect. When newAgreement is false, the options come from
 * detailType. Otherwise createObserver builds them from the view model's device-trigger data,
 * together with the outdoor-open user list and the alarm kinds. The grid's click handler, the user
 * list and the select-all control share doorAdapterCurrentSelect and the two bean lists. The
 * toolbar's right button encodes the selection into actionExplain[0] as act and value, posts it on
 * EventBus and closes the screen.
 */
package com.jaldezo.module_scene.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.ScenesActValue
import com.jaldezo.model_base.bean.ScenesUserListBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.PixelUtils
import com.jaldezo.model_base.widget.GridSpaceItemDecoration
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.adapter.ScenesFlatDoorGridAdapter
import com.jaldezo.module_scene.adapter.ScenesUserListAdapter
import com.jaldezo.module_scene.bean.ScenesFlatDoorBean
import com.jaldezo.module_scene.databinding.ActivityScenesTriggerDoorBinding
import com.jaldezo.module_scene.model.ScenesTriggerDoorViewModel
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

import java.io.Serializable
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class ScenesTriggerDoorActivity : BaseActivity<ScenesTriggerDoorViewModel, ActivityScenesTriggerDoorBinding>(),
    View.OnClickListener {
    /**
     * Act keys for the indoor-air sensors. saveIndoorAir joins them into the action value, and
     * they match ScenesActValue.act in actValues.
     */
    companion object {
        val TEMPERATURE = "temperatureLock" //温度
        val HUMIDITY = "humidityLock" //湿度
        val PM25 = "PM2.5Lock" //pm2.5
        val FORMALDEHYDE = "formaldehydeLock" //甲醛
        val AIR_REQUEST_CODE = 1001
    }

    /**
     * People-count threshold for the detection trigger. It is kept between 0 and 100 by the +/-
     * buttons and mirrored into scenesDoorBodyTv by updateUI.
     */
    var boby: Int = 0
    /**
     * Grid adapter whose oldPosition is the selected index into datas. The save handler reads that
     * index to decide what to encode.
     */
    var doorAdapter: ScenesFlatDoorGridAdapter? = null
    /**
     * Tells the shared user-list adapter and select-all which list is in use: 1 means outdoor-open
     * users, 6 means alarm items and 7 means indoor air. 0 covers the other options.
     */
    var doorAdapterCurrentSelect: Int = 0
    /**
     * Copied into sceneAction.editPosition when the incoming action already has an actionExplain.
     * Otherwise -1 is written.
     */
    @JvmField
    var editPosition: Int = 0

    /**
     * Taken from sceneAction. It decides whether options come from the server or from detailType,
     * and it changes how outdoor open and alarm are encoded.
     */
    var newAgreement: Boolean = false
    /**
     * The action being configured. It must be set before initView, is changed in place, and is the
     * object posted on save.
     */
    @JvmField
    var sceneAction: SceneAction? = null
    var scenesUserListAdapter: ScenesUserListAdapter? = null
    /**
     * Registered in initListener and launched from onClick to edit one air threshold.
     */
    private lateinit var startActivityLauncher: ActivityResultLauncher<Intent>
    val LOCK_AIR_MSG_ACT = "lockAirMsg"
    override fun layoutId(): Int {
        return R.layout.activity_scenes_trigger_door
    }

    /**
     * Scene id passed to getSceneDeviceTrigger when newAgreement is true.
     */
    @JvmField
    var scenesId: String = ""
    /**
     * Set-up order matters here. The grid, the user list and the listeners are created before
     * setPostionSelect, because that method drives doorAdapter, scenesUserListAdapter and the
     * radio buttons.
     */
    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("sceneAction10", GsonUtils.GsonString(sceneAction))
        // Calling toString on a null property gives the text "null", so a missing sceneAction
        // leaves detailType as "null", and the local options fall to the last branch.
        productType = sceneAction?.productType.toString()
        devType = sceneAction?.devType.toString()
        detailType = sceneAction?.detailType.toString()
        newAgreement = sceneAction?.newAgreement ?: false
        // In this mode datas stays empty here. The grid is filled later by the observer once the
        // trigger list arrives.
        if (newAgreement){
            mViewModel.getSceneDeviceTrigger(scenesId, sceneAction?.deviceId, detailType)
        } else {
            // Matches "X50 Pro" exactly, or any type that contains "X60" but no capital A or B.
            // For example, "X60 Pro" gets four options, while "X60 Pro-A" fails this test and
            // reaches the next branch.
            if ("X50 Pro" == detailType || (detailType.contains("X60") && (!detailType.contains("A") && !detailType.contains("B")))) {
                datas.add(ScenesFlatDoorBean(indoorOpen, R.mipmap.lock_open_ic_normal, R.mipmap.lock_open_ic_select))
                datas.add(
                    ScenesFlatDoorBean(
                        outdoorOpen,
                        R.mipmap.lock_out_open_ic_normal,
                        R.mipmap.lock_out_open_ic_select
                    )
                )
                datas.add(ScenesFlatDoorBean(doorClose, R.mipmap.lock_close_ic_normal, R.mipmap.lock_close_ic_select))
                datas.add(ScenesFlatDoorBean(doorAlarm, R.mipmap.lock_alarm_ic_normal, R.mipmap.lock_alarm_ic_select))
            } else if ("X60 Pro-A" == detailType || "B" == detailType) {
                datas.add(ScenesFlatDoorBean(indoorOpen, R.mipmap.lock_open_ic_normal, R.mipmap.lock_open_ic_select))
                datas.add(
                    ScenesFlatDoorBean(
                        outdoorOpen,
                        R.mipmap.lock_out_open_ic_normal,
                        R.mipmap.lock_out_open_ic_select
                    )
                )
                datas.add(ScenesFlatDoorBean(doorClose, R.mipmap.lock_close_ic_normal, R.mipmap.lock_close_ic_select))
                datas.add(
                    ScenesFlatDoorBean(
                        flowDetection,
                        R.mipmap.people_counting_normal,
                        R.mipmap.people_counting_select
                    )
                )
                datas.add(ScenesFlatDoorBean(doorAlarm, R.mipmap.lock_alarm_ic_normal, R.mipmap.lock_alarm_ic_select))
            } else {
                datas.add(ScenesFlatDoorBean(indoorOpen, R.mipmap.lock_open_ic_normal, R.mipmap.lock_open_ic_select))
                datas.add(
                    ScenesFlatDoorBean(
                        outdoorOpen,
                        R.mipmap.lock_out_open_ic_normal,
                        R.mipmap.lock_out_open_ic_select
                    )
                )
                datas.add(ScenesFlatDoorBean(doorClose, R.mipmap.lock_close_ic_normal, R.mipmap.lock_close_ic_select))
                datas.add(ScenesFlatDoorBean(doorAlarm, R.mipmap.lock_alarm_ic_normal, R.mipmap.lock_alarm_ic_select))
            }
        }
        // Seeds actValue from the existing action, or else from the first available explain. The
        // save handler reuses actValue as the starting value.
        if (sceneAction?.actionExplain?.isNotEmpty() == true) {
            sceneAction?.actionExplain?.firstOrNull()?.let { actValue = it.value.toString() }
            sceneAction?.editPosition = editPosition
        } else {
            sceneAction?.actionExplainList?.firstOrNull()?.let { actValue = it.value.toString() }
            sceneAction?.editPosition = -1
        }
        mDatabind.scenesViewModel = mViewModel
        mDatabind.scenesActionToolbar.setTitle(sceneAction?.switchName)
        // Save handler. It replaces actionExplain with a new one-element list, so every later
        // setter writes to that fresh element.
        mDatabind.scenesActionToolbar.getRightTv().setOnClickListener {
            val actionExplains: MutableList<ActionExplain> = ArrayList()
            val actionExplain = ActionExplain()
            actionExplain.value = actValue
            actionExplains.add(actionExplain)
            sceneAction?.actionExplain = actionExplains
            // With no selection recorded, index 0 is used. An index outside datas returns without
            // posting or finishing.
            val position = doorAdapter?.oldPosition ?: 0
            val data = datas.getOrNull(position) ?: return@setOnClickListener
            val title = data.title
            if (indoorOpen == title) {
                if (newAgreement){
                    setActOrValue("lockOpen", "0:")
                } else {
                    // In the local layout indoor open sits at index 0, so the value is "0:".
                    setActOrValue("lockOpen", position.toString() + ":")
                }
            } else if (outdoorOpen == title) {
                if (newAgreement){
                    // With newAgreement, at least one outdoor-open user must be selected. The
                    // chosen ids are stored in deviceUser.
                    val listBeansId = getUserListBeansId(scenesUserListBeans)
                    if (listBeansId.size == 0){
                        ToastUtils.showShort("请选择用户")
                        return@setOnClickListener
                    }
                    setActOrValue("lockOutOpen", "0:")
                    sceneAction?.deviceUser = listBeansId
                } else {
                    // The local encoding reuses the act lockOpen and puts the grid index in the
                    // value. Outdoor open is at index 1, giving "1:", which setPostionSelect reads
                    // back as outdoor.
                    setActOrValue("lockOpen", position.toString() + ":")
                }
            } else if (doorClose == title) {
                setActOrValue("lockClose", "0:")
            } else if (lockRemoteOpen == title) {
                setActOrValue("lockRemoteOpen", "0:")
            } else if (flowDetection == title) {
                // Value 0 (the rb_left option) encodes a people-count comparison through
                // setActAndValue. Any other state, including null, saves plain detection with
                // value 1.
                val checkWhick = mViewModel.checkWhick.value
                if (checkWhick != null && checkWhick == 0) {
                    setActAndValue()
                } else {
                    sceneAction?.actionExplain?.getOrNull(0)?.act = "detectPeople"
                    sceneAction?.actionExplain?.getOrNull(0)?.value = 1
                }
            } else if (doorAlarm == title) {
                if (newAgreement){
                    // The selected alarm kinds are joined by commas. A result shorter than two
                    // characters is treated as nothing selected.
                    val listBeansId = getListBeansId(doorAlarmListBeans)
                    if (listBeansId.length < 2){
                        ToastUtils.showShort("请选择报警项")
                        return@setOnClickListener
                    }
                    setActOrValue("lockAlarmMsg",listBeansId)
                } else {
                    setActOrValue("lockAlarm", "1:")
                }

            } else if (indoorAir == title) {
                // At least one of the four air checkboxes must be ticked. saveIndoorAir then fills
                // act, value and triggerValData.
                if (checkAirClick()) {
                    saveIndoorAir()
                } else {
                    ToastUtils.showShort("请选择室内空气")
                    return@setOnClickListener
                }
            }
            // Only the indoor-air action keeps threshold data. triggerValData is cleared for every
            // other choice.
            if (indoorAir != title) {
                sceneAction?.actionExplain?.filterNotNull()?.forEach {
                    it.triggerValData = null
                }
            }
            KLog.d("sceneAction", sceneAction)
            // Posts the changed sceneAction under UPDATE_DEVICE_SCENES_TRIGGER for whichever
            // screen listens, then closes.
            EventBus.getDefault().post(sceneAction?.let { EventBean(EventBean.UPDATE_DEVICE_SCENES_TRIGGER, it) })
            finish()
        }

        // These calls run in this order because setPostionSelect needs the adapters and listeners
        // that the first three create.
        initRecyclerViewGrid()
        userListAdapter()
        initListener()
        setPostionSelect()
    }

    /**
     * Sets up a three-column grid and the click handler. The handler maps an option title to two
     * codes: currentSelect (indoor 0, outdoor 1, remote 2, close or unknown 3, people 4, alarm 5,
     * air 6) and doorAdapterCurrentSelect.
     */
    private fun initRecyclerViewGrid() {
        //Grid布局
        mDatabind.rc.layoutManager = GridLayoutManager(this, 3)
        mDatabind.rc.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                PixelUtils.dip2px(
                    this,
                    24f
                ),
                PixelUtils.dip2px(this, 27f)
            )
        )
        val adapter = ScenesFlatDoorGridAdapter()

        // The handler gets an index into datas. Options are told apart by title, so the order of
        // datas does not matter here.
        adapter.itemClick = {
            val data = datas[it]
            val title = data.title
            if (flowDetection == title) {
                // Only the view-model code changes here. doorAdapterCurrentSelect keeps its
                // previous value.
                mViewModel.currentSelect.postValue(4)
                setlinRecycleVisible(false)
            } else if (indoorOpen == title) {
                doorAdapterCurrentSelect = 0
                mViewModel.currentSelect.postValue(0)
                mDatabind.scenesFlatDoorTv.text = resources.getString(R.string.scenes_door_open_type_tv)
                setlinRecycleVisible(false)
            } else if (outdoorOpen == title) {
                mViewModel.currentSelect.postValue(1)
                doorAdapterCurrentSelect = 1
                var str = resources.getString(R.string.scenes_door_open_type2_tv)
                // For the model types listed in Constant.PL_NO_FINGERPRINTS_TYPE, the fingerprint
                // wording is removed from the outdoor-open description.
                if (detailType in Constant.PL_NO_FINGERPRINTS_TYPE) {
                    //没有指纹,去除指纹及、
                    str = str.replace("指纹、", "")
                }
                mDatabind.scenesFlatDoorTv.text = str
                // Shows the user list and sets the select-all icon when every user is already
                // selected. For example, 3 selected out of 3 gives the checked icon.
                if (newAgreement){
                    setlinRecycleVisible(true)
                    scenesUserListAdapter?.updateList(scenesUserListBeans)
                    var listBeansIdsSize = getUserListBeansId(scenesUserListBeans).size
                    setSelectAll(listBeansIdsSize == scenesUserListBeans.size)
                    setChooseType(true)
                }
            } else if (lockRemoteOpen == title) {
                mViewModel.currentSelect.postValue(2)
                doorAdapterCurrentSelect = 0
                mDatabind.scenesFlatDoorTv.text = lockRemoteOpenDesc
                setlinRecycleVisible(false)
            } else if (doorAlarm == title) {
                doorAdapterCurrentSelect = 6
                mViewModel.currentSelect.postValue(5)
                if (newAgreement){
                    // Reuses the same list adapter for the alarm items. The mode value 6 set above
                    // routes clicks to doorAlarmListBeans.
                    scenesUserListAdapter?.updateList(doorAlarmListBeans)
                    setlinRecycleVisible(true)
                    var listBeansIdsSize = getListBeansIdsSize(doorAlarmListBeans).size
                    setSelectAll(listBeansIdsSize == doorAlarmListBeans.size)
                    setChooseType(false)
                }
            } else if (indoorAir == title) {
                doorAdapterCurrentSelect = 7
                setlinRecycleVisible(false)
                mViewModel.currentSelect.postValue(6)
            } else {
                mViewModel.currentSelect.postValue(3)
                doorAdapterCurrentSelect = 0
                setlinRecycleVisible(false)
            }
            doorAdapter?.oldPosition = it
            doorAdapter?.notifyDataSetChanged()
        }
        // oldPosition is updated before the refresh so that the save handler reads the option just
        // tapped.
        doorAdapter = adapter
        mDatabind.rc.adapter = doorAdapter
        //initData
        doorAdapter?.updateList(datas)
    }

    /**
     * Writes act and value into the first explain only. It does nothing when actionExplain is null
     * or empty.
     */
    private fun setActOrValue(actStr:String, valueStr:String) {
        sceneAction?.actionExplain?.getOrNull(0)?.act = actStr
        sceneAction?.actionExplain?.getOrNull(0)?.value = valueStr
    }

    /**
     * Does the reverse of the save handler: it turns the stored act and value back into a grid
     * selection and the matching panel state. An empty actionExplain selects indoor open. A blank
     * act returns without selecting anything.
     */
    fun setPostionSelect() {
        if (sceneAction?.actionExplain?.isNotEmpty() == true){
            val act = sceneAction?.actionExplain?.getOrNull(0)?.act
            val value = sceneAction?.actionExplain?.getOrNull(0)?.value
            if (act == null || act.isEmpty()) {
                return
            }
            if (act == "lockOpen") {
                // Local encoding: "0:" means indoor open. Any other value, for example "1:", means
                // outdoor open.
                if ("0:" == value) {
                    doorAdapter?.setPosition(indoorOpen)
                    doorAdapterCurrentSelect = 0
                    mViewModel.currentSelect.postValue(0)
                    mDatabind.scenesFlatDoorTv.text = resources.getString(R.string.scenes_door_open_type_tv)
                    setlinRecycleVisible(false)
                } else {
                    doorAdapter?.setPosition(outdoorOpen)
                    doorAdapterCurrentSelect = 1
                    mViewModel.currentSelect.postValue(1)
                    var str = resources.getString(R.string.scenes_door_open_type2_tv)
                    if (detailType in Constant.PL_NO_FINGERPRINTS_TYPE) {
                        //没有指纹,去除指纹及、
                        str = str.replace("指纹、", "")
                    }
                    mDatabind.scenesFlatDoorTv.text = str
                    if (newAgreement){
                        setlinRecycleVisible(true)
                        scenesUserListAdapter?.updateList(scenesUserListBeans)
                        setChooseType(true)
                    }                }
            } else if (act == "lockOutOpen") {
                doorAdapter?.setPosition(outdoorOpen)
                doorAdapterCurrentSelect = 1
                mViewModel.currentSelect.postValue(1)
                var str = resources.getString(R.string.scenes_door_open_type2_tv)
                if (detailType in Constant.PL_NO_FINGERPRINTS_TYPE) {
                    //没有指纹,去除指纹及、
                    str = str.replace("指纹、", "")
                }
                mDatabind.scenesFlatDoorTv.text = str
                if (newAgreement){
                    setlinRecycleVisible(true)
                    scenesUserListAdapter?.updateList(scenesUserListBeans)
                    setChooseType(true)
                }
            } else if (act == "lockAlarm" || act == "lockAlarmMsg") {
                doorAdapter?.setPosition(doorAlarm)
                doorAdapterCurrentSelect = 6
                mViewModel.currentSelect.postValue(5)
                if (newAgreement){
                    // Keeps the saved comma list of alarm kinds. setLockAlarmMsgBeansSelect later
                    // ticks the matching alarm beans from it.
                    lockAlarmMsgIntentvalue = value.toString()
                    scenesUserListAdapter?.updateList(doorAlarmListBeans)
                    setlinRecycleVisible(true)
                    setChooseType(false)
                }
            }else if (LOCK_AIR_MSG_ACT == act) {
                doorAdapter?.setPosition(indoorAir)
                mViewModel.currentSelect.postValue(6)
            }else if (act == "lockRemoteOpen") {
                doorAdapter?.setPosition(lockRemoteOpen)
                doorAdapterCurrentSelect = 0
                mViewModel.currentSelect.postValue(2)
                mDatabind.scenesFlatDoorTv.text = lockRemoteOpenDesc
                setlinRecycleVisible(false)
            } else if (act == "peopleDetection") {
                mViewModel.currentSelect.postValue(4)
                doorAdapter?.setPosition(flowDetection)
                //人数检测
                try {
                    // Parses the comparison format written by setActAndValue. ":5" splits to ["",
                    // "5"], giving less-than with 5. "3:" leaves ["3"] after trailing empties are
                    // dropped, giving greater-than with 3. "4:4" gives equal with 4.
                    val valueStr = value.toString()
                    if (!TextUtils.isEmpty(valueStr)) {
                        val split = valueStr.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        if (valueStr.startsWith(":")) {
                            mViewModel.bobyThan.value = 2
                            if (split.size > 1) {
                                boby = split[1].toInt()
                                mDatabind.lessRb.isChecked = true
                                updateUI()
                            }
                        } else if (valueStr.endsWith(":")) {
                            mViewModel.bobyThan.value = 0
                            if (split.isNotEmpty()) {
                                boby = split[0].toInt()
                                mDatabind.greaterRb.isChecked = true
                                updateUI()
                            }
                        } else {
                            mViewModel.bobyThan.value = 1
                            if (split.isNotEmpty()) {
                                boby = split[0].toInt()
                                mDatabind.equalRb.isChecked = true
                                updateUI()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A part that is not a number makes toInt throw. That lands here and shows a
                    // toast instead of restoring the count.
                    ToastUtils.showLong("数据转换出错")
                }
            } else if (act == "detectPeople") {
                doorAdapter?.setPosition(flowDetection)
                mViewModel.bobyThan.value = 1
                mViewModel.currentSelect.postValue(4)
                mDatabind.rbRight.isChecked = true
            } else if (act == "lockClose") {
                doorAdapter?.setPosition(doorClose)
                mViewModel.currentSelect.postValue(3)
                doorAdapterCurrentSelect = 0
                setlinRecycleVisible(false)
            }
        }else {
            doorAdapter?.setPosition(indoorOpen)
            doorAdapterCurrentSelect = 0
            mViewModel.currentSelect.postValue(0)
            mDatabind.scenesFlatDoorTv.text = resources.getString(R.string.scenes_door_open_type_tv)
            setlinRecycleVisible(false)
        }
    }

    /**
     * Builds the value for people counting from the displayed count. bobyThan 0 gives "N:", 1
     * gives "N:N", and any other value, including null, gives ":N". For example, equal with 3
     * gives "3:3".
     */
    private fun setActAndValue() {
        sceneAction?.actionExplain?.getOrNull(0)?.act = "peopleDetection"
        val checkWhick = mViewModel.bobyThan.value //0 1 2 依次 > = <
        val dataStr = mDatabind.scenesDoorBodyTv.text.toString()
        val str: String = if (checkWhick != 0) {
            if (checkWhick != 1) {
                ":$dataStr"
            } else {
                "$dataStr:$dataStr"
            }
        } else {
            "$dataStr:"
        }
        sceneAction?.actionExplain?.getOrNull(0)?.let {
            it.value = str
        }
    }

    /**
     * True when at least one air sensor is ticked.
     */
    private fun checkAirClick(): Boolean {
        return (mDatabind.temCb.isChecked || mDatabind.humidityCb.isChecked
                || mDatabind.pmCb.isChecked || mDatabind.formaldehydeCb.isChecked)
    }

    /**
     * Appends the userId of each selected bean. A comma follows a selected id unless that bean is
     * the last element of the list. A null or empty list returns an empty string.
     */
    private fun getListBeansId(listBeans: List<ScenesUserListBean>?): String {
        var userId = ""
        if (listBeans != null && listBeans.size > 0) {
            val sBuilder = StringBuilder()
            for (i in 0 until listBeans.size) {
                if (listBeans[i].isSelected) {
                    sBuilder.append(listBeans[i].userId)
                    if (i < listBeans.size - 1) {
                        sBuilder.append(",")
                    }
                }
            }
            userId = sBuilder.toString()
        }
        return userId
    }
    /**
     * Writes the act for indoor air and a comma-joined value of the ticked sensors in a fixed
     * order. For example, temperature and PM2.5 ticked gives "temperatureLock,PM2.5Lock".
     */
    private fun saveIndoorAir() {
        sceneAction?.actionExplain?.getOrNull(0)?.act = LOCK_AIR_MSG_ACT
        saveActValues.clear()
        val actValuesStringBuilder = StringBuilder()
        if (mDatabind.temCb.isChecked) {
            if (actValuesStringBuilder.isNotEmpty()) {
                actValuesStringBuilder.append(",")
            }
            actValuesStringBuilder.append(TEMPERATURE)
        }
        if (mDatabind.humidityCb.isChecked) {
            if (actValuesStringBuilder.isNotEmpty()) {
                actValuesStringBuilder.append(",")
            }
            actValuesStringBuilder.append(HUMIDITY)
        }
        if (mDatabind.pmCb.isChecked) {
            if (actValuesStringBuilder.isNotEmpty()) {
                actValuesStringBuilder.append(",")
            }
            actValuesStringBuilder.append(PM25)
        }
        if (mDatabind.formaldehydeCb.isChecked) {
            if (actValuesStringBuilder.isNotEmpty()) {
                actValuesStringBuilder.append(",")
            }
            actValuesStringBuilder.append(FORMALDEHYDE)
        }

        sceneAction?.actionExplain?.getOrNull(0)?.value = actValuesStringBuilder.toString()

        val string = actValuesStringBuilder.toString()
        // Keeps the working threshold of each sensor whose act occurs in the value string.
        // saveActValues is cleared first, so earlier saves do not pile up.
        actValues.forEach {
            if (string.contains(it.act.toString())) {
                saveActValues.add(it)
            }
        }
        // Falls back to default thresholds only when no working entry matched any ticked sensor.
        if (saveActValues.isEmpty()) {
            if (string.contains(TEMPERATURE)) {
                saveActValues.add(initActValue(TEMPERATURE))
            }
            if (string.contains(HUMIDITY)) {
                saveActValues.add(initActValue(HUMIDITY))
            }
            if (string.contains(PM25)) {
                saveActValues.add(initActValue(PM25))
            }
            if (string.contains(FORMALDEHYDE)) {
                saveActValues.add(initActValue(FORMALDEHYDE))
            }
        }
        sceneAction?.actionExplain?.getOrNull(0)?.triggerValData = saveActValues
    }

    /**
     * Called by the observer when the device offers the air trigger. It wires the four value
     * labels to onClick and rebuilds actValues from defaults. Saved thresholds are layered on top
     * only when the current action is an air action.
     */
    private fun initIndoorAir() {
        mDatabind.temValueTv.setOnClickListener(this)
        mDatabind.humidityValueTv.setOnClickListener(this)
        mDatabind.pmValueTv.setOnClickListener(this)
        mDatabind.formaldehydeValueTv.setOnClickListener(this)

        if (sceneAction?.actionExplain
                ?.isEmpty() == false && LOCK_AIR_MSG_ACT == sceneAction?.actionExplain?.getOrNull(0)?.act
        ) {
            val actionExplain = sceneAction?.actionExplain?.getOrNull(0)
            initDefaultAirValues()
            if (!actionExplain?.triggerValData
                    .isNullOrEmpty()
            ) {
                // Each saved threshold replaces the default that has the same act. Entries whose
                // act is not among the four defaults are dropped. The labels are rewritten only on
                // this path.
                actionExplain?.triggerValData?.forEach { value ->
                    val indexOfFirst = actValues.indexOfFirst { it.act == value.act }
                    if (indexOfFirst != -1) {
                        actValues[indexOfFirst] = value
                    }
                }
                actValues.forEach {
                    setAirText(it.act, it.describe)
                }
            }
            // The value is read as a String or null here. Each checkbox is then ticked when its
            // key occurs in that string.
            val value = actionExplain?.value as String?

            if (!TextUtils.isEmpty(value)) {
                // 开始解析
                val safeValue = value as CharSequence
                mDatabind.temCb.isChecked = safeValue.contains(TEMPERATURE)
                mDatabind.humidityCb.isChecked = safeValue.contains(HUMIDITY)
                mDatabind.pmCb.isChecked = safeValue.contains(PM25)
                mDatabind.formaldehydeCb.isChecked = safeValue.contains(FORMALDEHYDE)
            }
        } else {
            initDefaultAirValues()
        }
    }

    /**
     * Resets the working thresholds to one default each, in the order temperature, humidity,
     * PM2.5, formaldehyde.
     */
    private fun initDefaultAirValues() {
        actValues.clear()
        actValues.add(initActValue(TEMPERATURE))
        actValues.add(initActValue(HUMIDITY))
        actValues.add(initActValue(PM25))
        actValues.add(initActValue(FORMALDEHYDE))
    }


    /**
     * Puts a threshold description on the label for that sensor. The PM2.5 and formaldehyde text
     * is cut after its second slash. An unknown type changes nothing.
     */
    private fun setAirText(type: String?, describe: String?) {
        if (TEMPERATURE == type) {
            mDatabind.temValueTv.text = describe
        } else if (HUMIDITY == type) {
            mDatabind.humidityValueTv.text = describe
        } else if (PM25 == type) {
            mDatabind.pmValueTv.text = truncateAtNSlash(describe, 2)
        } else if (FORMALDEHYDE == type) {
            mDatabind.formaldehydeValueTv.text = truncateAtNSlash(describe, 2)
        }
    }

    /**
     * Cuts the text just after the n-th '/' and adds "...". For example, "a/b/c/d" with n = 2
     * finds slashes at indices 1 and 3 and returns "a/b/...". Text with fewer than n slashes, a
     * null input or n < 1 comes back unchanged.
     */
    fun truncateAtNSlash(input: String?, n: Int): String? {
        if (input == null || n < 1) {
            return input
        }

        var index = -1
        for (i in 0 until n) {
            index = input.indexOf('/', index + 1)
            if (index == -1) {
                // 字符串中没有足够多的斜杠（少于 n 个）
                return input
            }
        }

        // 截取到第 n 个斜杠（包含该斜杠）
        return input.substring(0, index + 1) + "..."
    }

    /**
     * A single list adapter serves both the outdoor-open users and the alarm kinds. A click
     * toggles the bean in the list named by doorAdapterCurrentSelect and refreshes the select-all
     * icon. In any other mode only the row is redrawn.
     */
    private fun userListAdapter() {
        mDatabind.rcOpenUserList.layoutManager = LinearLayoutManager(this)
        mDatabind.rcOpenUserList.addItemDecoration(
            DefaultItemDecoration(
                ContextCompat.getColor(this, R.color.color_f2f3f5),
                ConvertUtils.dp2px(0f), ConvertUtils.dp2px(0.5f)))
        scenesUserListAdapter  = ScenesUserListAdapter()
        scenesUserListAdapter?.itemClick = { position ->
            KLog.d("position $position")
            if (doorAdapterCurrentSelect == 1) {
                scenesUserListBeans[position].isSelected = !scenesUserListBeans[position].isSelected
                val listBeansIdsSize = getUserListBeansId(scenesUserListBeans).size
                setSelectAll(listBeansIdsSize == scenesUserListBeans.size)
            } else if (doorAdapterCurrentSelect == 6) {
                doorAlarmListBeans[position].isSelected = !doorAlarmListBeans[position].isSelected
                val listBeansIdsSize = getListBeansIdsSize(doorAlarmListBeans).size
                setSelectAll(listBeansIdsSize == doorAlarmListBeans.size)
            }
            scenesUserListAdapter?.notifyItemChanged(position)
        }
        mDatabind.rcOpenUserList.adapter = scenesUserListAdapter
    }

    /**
     * Draws the checked or unchecked icon to the right of the select-all text.
     */
    private fun setSelectAll(isSelectAll:Boolean) {
        mDatabind.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(null, null,
            resources.getDrawable(if (isSelectAll) R.drawable.icon_checked else R.drawable.icon_check_normal), null);
    }

    /**
     * Sets the list header to the outdoor-open users label or the alarm label.
     */
    private fun setChooseType(isUser:Boolean) {
        mDatabind.tvChooseType.setText(if (isUser) "室外开门用户" else "报警");
    }

    /**
     * GONE removes the list panel from the layout instead of just hiding it.
     */
    private fun setlinRecycleVisible(isVisible:Boolean) {
        mDatabind.linRecycle.visibility = if (isVisible) View.VISIBLE else View.GONE;
    }

    /**
     * Returns the ids of the selected beans. Callers compare its size with the list size to tell
     * whether everything is selected.
     */
    private fun getListBeansIdsSize(listBeans: List<ScenesUserListBean>?): ArrayList<String> {
        val sBuilder: ArrayList<String> = ArrayList()
        if (listBeans != null && listBeans.size > 0) {
            for (i in 0 until listBeans.size) {
                if (listBeans[i].isSelected) {
                    sBuilder.add(listBeans[i].userId)
                }
            }
        }
        return sBuilder
    }
    /**
     * Same selection as getListBeansIdsSize. It is used for the outdoor-open user list and for the
     * deviceUser stored on save.
     */
    private fun getUserListBeansId(listBeans: List<ScenesUserListBean>?): ArrayList<String> {
        val sBuilder: ArrayList<String> = ArrayList()
        if (listBeans != null && listBeans.size > 0) {
            for (i in 0 until listBeans.size) {
                if (listBeans[i].isSelected) {
                    sBuilder.add(listBeans[i].userId)
                }
            }
        }
        return sBuilder
    }

    /**
     * Shows the count and disables the less-than option when the count is 0.
     */
    private fun updateUI() {
        mDatabind.scenesDoorBodyTv.text = boby.toString()
        mDatabind.lessRb.isEnabled = boby > 0
    }

    /**
     * Besides the counter and radio listeners, this registers the launcher for the air-threshold
     * screen.
     */
    private fun initListener() {
        mDatabind.scenesTempBack.setOnClickListener {
            // Decrement stops at 0. In less-than mode (bobyThan 2) it stops at 1 instead.
            if (boby > 0) {
                val checkWhick = mViewModel.bobyThan.value //0 1 2 依次 > = <
                if (checkWhick != null && checkWhick == 2) {
                    if (boby == 1) return@setOnClickListener
                }
                boby--
                updateUI()
            }
        }
        mDatabind.scenesTempAdd.setOnClickListener {
            // Increment is capped at 100.
            if (boby < 100) {
                boby++
                updateUI()
            }
        }
        // rb_right sets checkWhick to 1, which saves plain detection and shows the indoor hint.
        // rb_left sets 0, which saves a count comparison and shows the counter.
        mDatabind.openRadiogroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_right) {
                mViewModel.checkWhick.value = 1
                mDatabind.inDoorTv.visibility = View.VISIBLE
                mDatabind.setCountCl.visibility = View.GONE
            } else if (checkedId == R.id.rb_left) {
                mViewModel.checkWhick.value = 0
                mDatabind.inDoorTv.visibility = View.GONE
                mDatabind.setCountCl.visibility = View.VISIBLE
            }
        })
        // Keeps bobyThan in step with the comparison buttons: less 2, equal 1, greater 0.
        // setActAndValue reads it.
        mDatabind.rgAir.setOnCheckedChangeListener({ group, checkedId ->
            when (checkedId) {
                R.id.less_rb ->
                    mViewModel.bobyThan.value = 2
                R.id.equal_rb ->
                    mViewModel.bobyThan.value = 1
                R.id.greater_rb ->
                    mViewModel.bobyThan.value = 0
                else ->
                    Unit
            }
        })
        // If every item in the active list is selected, all are cleared. Otherwise all are
        // selected. Mode 1 works on users and mode 6 on alarm kinds.
        mDatabind.tvSelectAll.setOnClickListener {
            if (doorAdapterCurrentSelect == 1) {
                val isSelectAll = getUserListBeansId(scenesUserListBeans).size == scenesUserListBeans.size
                setSelectAll(!isSelectAll);
                setListBeansSetSelected(scenesUserListBeans, !isSelectAll)
            } else if (doorAdapterCurrentSelect == 6) {
                val isSelectAll = getListBeansIdsSize(doorAlarmListBeans).size == doorAlarmListBeans.size
                setSelectAll(!isSelectAll);
                setListBeansSetSelected(doorAlarmListBeans, !isSelectAll)
            }
            scenesUserListAdapter?.notifyDataSetChanged();
        }


        // Handles the result from the threshold screen. The returned ScenesActValue replaces the
        // entry in actValues with the same act, or is appended if none matches, and its
        // description is shown on the label for the returned type.
        startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // 获取返回的数据
                val type = result.data?.getStringExtra("type").toString()
                val actValue = (result.data?.getSerializableExtra("value") as ScenesActValue?)
                if (!TextUtils.isEmpty(type) && actValue != null) {
                    val indexOfFirst =
                        actValues.indexOfFirst { it.act == actValue.act }
                    if (indexOfFirst != -1) {
                        actValues[indexOfFirst] = actValue
                    } else {
                        actValues.add(actValue)
                    }
                    // 按 type 显示返回的描述
                    setAirText(type, actValue.describe)
                }
            }
        }
    }

    /**
     * Changes the beans in place. Callers refresh the adapter afterwards.
     */
    fun setListBeansSetSelected(values:List<ScenesUserListBean>, isSelect:Boolean) {
        for (i in values.indices) {
            values[i].isSelected = isSelect
        }
    }
    var productType : String = ""
    var actionMode : String = ""
    /**
     * Value taken from the incoming action. It is the starting value of the ActionExplain built on
     * save.
     */
    var actValue : String = ""
    var devType : String = ""
    var detailType : String = ""

    /**
     * Raw comma list of the alarm kinds the device supports, from the trigger data.
     */
    var lockAlarmMsgvalue : String = ""
    /**
     * Alarm kinds saved in the action being edited, set by setPostionSelect.
     */
    var lockAlarmMsgIntentvalue : String = ""

    /**
     * Grid options. Their index equals the grid position, and the local encoding uses that index
     * as the value.
     */
    var datas : MutableList<ScenesFlatDoorBean> = ArrayList()
    /**
     * Handles the trigger data when newAgreement is true. A non-empty user list replaces
     * scenesUserListBeans and is re-ticked from deviceUser. datas is then rebuilt in the server's
     * order of acts, so for example lockOpen followed by lockAlarmMsg gives indoor open followed
     * by alarm.
     */
    override fun createObserver() {
        mViewModel.scenesDeviceTriggerMutableLiveData.observe(this) {
            it ?: return@observe
            if (it.lockOutOpenUserList != null && it.lockOutOpenUserList?.size!! > 0) {
                scenesUserListBeans.clear()
                it.lockOutOpenUserList?.let { it1 -> scenesUserListBeans.addAll(it1) }
                setScenesUserListBeansSelect()
                if (doorAdapterCurrentSelect == 1) {
                    scenesUserListAdapter?.updateList(scenesUserListBeans)
                }
            }

            // Cleared before the rebuild, so options from the local list or from an earlier
            // emission do not carry over.
            datas.clear()
            it.deviceTriggerList?.let { values ->
                if (values.isNotEmpty()) {
                    values.forEach { value ->
                        if (value.act == "lockOpen") {
                            datas.add(ScenesFlatDoorBean(indoorOpen, R.mipmap.lock_open_ic_normal, R.mipmap.lock_open_ic_select))
                        } else if (value.act == "lockOutOpen") {
                            datas.add(ScenesFlatDoorBean(outdoorOpen, R.mipmap.lock_out_open_ic_normal, R.mipmap.lock_out_open_ic_select))
                        } else if (value.act == "lockRemoteOpen") {
                            datas.add(ScenesFlatDoorBean(lockRemoteOpen, R.mipmap.lock_remote_open_ic_normal, R.mipmap.lock_remote_open_ic_select))
                        } else if (value.act ==  "lockClose") {
                            datas.add(ScenesFlatDoorBean(doorClose, R.mipmap.lock_close_ic_normal, R.mipmap.lock_close_ic_select))
                        } else if (value.act ==  "doorPeopleDetection") {
                            datas.add(ScenesFlatDoorBean(flowDetection, R.mipmap.people_counting_normal, R.mipmap.people_counting_select))
                        } else if (value.act ==  "lockAlarmMsg") {
                            datas.add(ScenesFlatDoorBean(doorAlarm, R.mipmap.lock_alarm_ic_normal, R.mipmap.lock_alarm_ic_select))
                        } else if (value.act ==  "lockAirMsg") {
                            datas.add(ScenesFlatDoorBean(indoorAir, R.mipmap.air_normal, R.mipmap.air_select))
                            // The air panel is prepared only when the device reports the air
                            // trigger.
                            initIndoorAir()
                        }
                        if (value.act ==  "lockAlarmMsg") {
                            lockAlarmMsgvalue = value.value.toString()
                            if (!StringUtils.isEmpty(lockAlarmMsgvalue)){
                                // Each known alarm kind becomes a selectable bean whose userId is
                                // the kind key. Unknown kinds are skipped.
                                val split = lockAlarmMsgvalue.split(",".toRegex()).dropLastWhile { v ->
                                    v.isEmpty()
                                }.toTypedArray()
                                for (split_lockStatus in split) {
                                    if (split_lockStatus == "antiPrying"){
                                        doorAlarmListBeans.add(ScenesUserListBean("antiPrying","强拆报警", false))
                                    } else if (split_lockStatus == "coerce"){
                                        doorAlarmListBeans.add(ScenesUserListBean("coerce","胁迫开锁报警", false))
                                    } else if (split_lockStatus == "freeze"){
                                        doorAlarmListBeans.add(ScenesUserListBean("freeze","连续5次开门验证失败报警", false))
                                    } else if (split_lockStatus == "noLock"){
                                        doorAlarmListBeans.add(ScenesUserListBean("noLock","关门失败报警", false))
                                    } else if (split_lockStatus == "infra"){
                                        doorAlarmListBeans.add(ScenesUserListBean("infra","门口徘徊报警", false))
                                    } else if (split_lockStatus == "lowVoltage"){
                                        doorAlarmListBeans.add(ScenesUserListBean("lowVoltage","低电量报警", false))
                                    } else if (split_lockStatus == "fakeLock"){
                                        doorAlarmListBeans.add(ScenesUserListBean("fakeLock","门虚掩报警", false))
                                    }
                                }
                            }
                            setLockAlarmMsgBeansSelect()
                            if (doorAdapterCurrentSelect == 6) {
                                scenesUserListAdapter?.updateList(doorAlarmListBeans)
                            }
                        }
                        // These two calls run inside the loop, after each trigger, so the
                        // selection is reapplied while the grid grows. The last pass covers the
                        // full list.
                        doorAdapter?.updateList(datas)
                        setPostionSelect()
                    }
                }
            }
        }
    }
    /**
     * Ticks the users whose ids appear in the saved deviceUser. When deviceUser is null or empty,
     * every user is unticked instead.
     */
    private fun setScenesUserListBeansSelect(){
        if (sceneAction?.deviceUser == null || (sceneAction?.deviceUser?.isEmpty() == true)) {
            for (i in 0 until scenesUserListBeans.size) {
                scenesUserListBeans[i].isSelected = false
            }
            return
        }
        val values = sceneAction?.deviceUser ?: return
        if (values.isNotEmpty()) {
            for (i in 0 until scenesUserListBeans.size) {
                scenesUserListBeans[i].isSelected = false
            }
            val deviceUserRequestValues = values.toSet()
            val selectedItems = scenesUserListBeans.filter { it.userId in deviceUserRequestValues }
            selectedItems.forEach { it.isSelected = true }
            // The select-all icon is checked when the number of saved ids equals the number of
            // users.
            setSelectAll(deviceUserRequestValues.size == scenesUserListBeans.size)
        }
    }

    /**
     * Ticks the alarm beans whose keys appear in the saved comma list. For example,
     * "antiPrying,coerce" ticks those two. It does nothing while that list is empty.
     */
    private fun setLockAlarmMsgBeansSelect(){
        if (!StringUtils.isEmpty(lockAlarmMsgIntentvalue)){
            for (i in 0 until doorAlarmListBeans.size) {
                doorAlarmListBeans[i].isSelected = false
            }
            val split = lockAlarmMsgIntentvalue.split(",".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()

            setSelectAll(split.size == doorAlarmListBeans.size)
            for (s in split) {
                for (i in 0 until doorAlarmListBeans.size) {
                    if (s == doorAlarmListBeans[i].userId) {
                        doorAlarmListBeans[i].isSelected = true
                    }
                }
            }
        }

    }

    /**
     * Builds the default threshold for one air sensor: temperature equal to 20 ℃, humidity equal
     * to 50 %, PM2.5 at level MILD and formaldehyde at level SLIGHT. An unknown type gets only its
     * act.
     */
    fun initActValue(type: String): ScenesActValue {
        val scenesActValue = ScenesActValue().apply {
            act = type
        }
        if (TEMPERATURE == type) {
            scenesActValue.unit = "℃"
            scenesActValue.describe = "等于20℃"
            scenesActValue.value = "20"
            scenesActValue.calculate = "EQ"
        } else if (HUMIDITY == type) {
            scenesActValue.unit = "%"
            scenesActValue.describe = "等于50%"
            scenesActValue.value = "50"
            scenesActValue.calculate = "EQ"
        } else if (PM25 == type) {
            scenesActValue.name = "PM2.5"
            scenesActValue.value = "MILD"
            scenesActValue.describe = "轻度污染"
        } else if (FORMALDEHYDE == type) {
            scenesActValue.name = "甲醛"
            scenesActValue.value = "SLIGHT"
            scenesActValue.describe = "轻微异味"
        }
        return scenesActValue
    }

    /**
     * Maps a value label to its sensor key. It sends the current threshold for that sensor, or the
     * default, to ScenesIndoorAirActivity. The result returns through startActivityLauncher.
     */
    override fun onClick(v: View) {
        val type: String = when (v.id) {
            R.id.tem_value_tv -> TEMPERATURE
            R.id.humidity_value_tv -> HUMIDITY
            R.id.pm_value_tv -> PM25
            R.id.formaldehyde_value_tv -> FORMALDEHYDE
            else -> ""
        }
        if (!TextUtils.isEmpty(type)) {
            // 查找对应的 ScenesActValue，若不存在则新建
            val actValue = actValues.findLast { type == it.act } ?: initActValue(type)

            val intent = Intent(this, ScenesIndoorAirActivity::class.java).apply {
                // 传入参数：type 和对应的 ScenesActValue
                putExtra("type", type)
                putExtra("value", actValue as Serializable)
            }
            startActivityLauncher.launch(intent)
        }
    }
    /**
     * Option titles. The grid, the save handler and setPostionSelect compare titles by equality,
     * so these strings must stay identical across those places.
     */
    val indoorOpen = "室内开门"
    val outdoorOpen = "室外开门"
    val lockRemoteOpen = "远程开门"
    val doorClose = "门关闭"
    val flowDetection = "室内人数检测"
    val doorAlarm = "报警"
    val indoorAir = "室内空气"
    val lockRemoteOpenDesc = "远程开门包括APP和小管家等方式开锁"
    /**
     * Working threshold per air sensor, kept up to date by the threshold screen and initIndoorAir.
     */
    val actValues = mutableListOf<ScenesActValue>()
    /**
     * The subset of actValues written into triggerValData by saveIndoorAir.
     */
    val saveActValues = mutableListOf<ScenesActValue>()

    /**
     * Outdoor-open users from the trigger data. Selection is kept in each bean's isSelected.
     */
    var scenesUserListBeans:MutableList<ScenesUserListBean> = ArrayList()
    /**
     * Alarm kinds shown as selectable beans. Each userId holds the alarm key.
     */
    var doorAlarmListBeans:MutableList<ScenesUserListBean> = ArrayList()
}
