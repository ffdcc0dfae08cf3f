/*
 * Backs a scene create and edit screen by holding LiveData state and making its network calls.
 * checkScene loads one scene, splits its actions into triggers (orderNum 0) and executed actions,
 * and publishes timer tasks and an expiry-tip flag. It then sets triggerType from those timers and
 * triggers. createScene and editScene turn a CreateScene into a request body, using
 * executeActionToJson to flatten each CreateExecuteAction, and sceneActionToExecuteAction builds
 * that input type from SceneAction items. A successful create, edit or delete sets success to true
 * and posts a REFRESH_SCENE event on EventBus.
 */
package com.jaldezo.module_scene.model

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.CreateExecuteAction
import com.jaldezo.model_base.bean.CreateScene
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.SceneDevice
import com.jaldezo.model_base.bean.ScenesCheck
import com.jaldezo.model_base.bean.ScenesTimerBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_scene.utils.ScenesUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import org.greenrobot.eventbus.EventBus

class SceneCreateViewModel : BaseViewModel() {

    //接口返回的所有数据
    var singleScenes = MutableLiveData<ScenesCheck>()

    //执行任务数据
    var checkSceneAction = MutableLiveData<List<SceneAction>>()

    //触发器数据
    var checkSceneTrigger = MutableLiveData<List<SceneAction>>()


    //执行任务数据
    var sceneAction = MutableLiveData<List<SceneAction>>()
    var triggerList = MutableLiveData<List<SceneDevice>>()
    var actionExplainLiveData = MutableLiveData<SceneAction>()

    //是否选择的是自定义的背景图
    var selectImage = MutableLiveData<Boolean>()

    //定时任务数据
    var timerBean = MutableLiveData<List<ScenesTimerBean>>()

    //是否显示定时任务过期提示
    var showTimerTip = MutableLiveData(false)
    var timerTip = MutableLiveData<String>()     //定时过期提示文本

    /**
     * Created lazily and starts false; only the success callbacks of rmScene, editScene and
     * createScene write it, always with true, and nothing here resets it.
     */
    val success by lazy { MutableLiveData(false) }
    val btnEnable by lazy { MutableLiveData(false) }

    // 页面按 get 方法调用，与上面的属性同值
    @JvmName("singleScenesFun") fun getSingleScenes() = singleScenes
    /**
     * JvmName gives these functions their own JVM names, since each property already generates a
     * getter with the same signature; without the annotation the declarations would clash, and
     * Java callers of getSingleScenes() reach the property getter.
     */
    @JvmName("checkSceneActionFun") fun getCheckSceneAction() = checkSceneAction
    @JvmName("successFun") fun getSuccess() = success
    @JvmName("btnEnableFun") fun getBtnEnable() = btnEnable


    fun checkScene(scenesId: String) {
        // The whole response is stored first; if sceneAction is null the callback returns at once,
        // so the trigger, action, timer, tip and triggerType state keep whatever an earlier call
        // left.
        request({ apiService.checkScene(scenesId) }, {
            singleScenes.value = it
            if (it.sceneAction == null) return@request
            val sceneActions = it.sceneAction ?: emptyList()
            // The full action list is published here and overwritten further down with only the
            // non-trigger actions, so an active observer can receive two values in a row.
            checkSceneAction.value = sceneActions
            val exeActionList = mutableListOf<SceneAction>()
            val actionList = mutableListOf<SceneAction>()
            run {
                // timerBean is written only for a non-empty list, so an empty timeTasks keeps any
                // earlier value. showTimerTip becomes true when no timer has isEffective == 1 (for
                // example, two timers with isEffective 0 and 2 show the tip) and false for an
                // empty list. A null timeTasks leaves both untouched.
                if (it.timeTasks != null) {
                    val timers = it.timeTasks
                    if (!timers.isNullOrEmpty()) {
                        timerBean.value = it.timeTasks
                    }
                    if (it.timeTasks?.size != 0) {
                        //没有一个定时任务有效时显示提示
                        val noneEffective = it.timeTasks?.none { timer ->
                            timer?.isEffective == 1
                        }
                        showTimerTip.value = noneEffective != false
                    } else {
                        showTimerTip.value = false
                    }
                }
            }

            // orderNum 0 marks a trigger and any other value an executed action; orderNums [0, 1,
            // 2] give one trigger and two actions. The index reads the same list being iterated.
            it.sceneAction?.forEachIndexed { index, sceneAction ->
                if (sceneAction.orderNum == 0) {
                    exeActionList.add(sceneActions[index])
                } else {
                    actionList.add(sceneActions[index])
                }
            }
            checkSceneTrigger.value = exeActionList
            checkSceneAction.value = actionList

            //根据定时任务和触发器确定触发类型
            if (timerBean.value?.size == 1 && timerBean.value?.get(0)?.type == 1) {
                triggerType = PERIOD_TRIGGER
            } else if (!timerBean.value.isNullOrEmpty() && timerBean.value?.get(0)?.type == Constant.TIME_POINT_TYPE) {
                triggerType = POINT_TRIGGER
            } else if (it.triggerMode != 2 && exeActionList.isNotEmpty()) {
                triggerType = DEVICE_TRIGGER
            }
        }, {
            // On failure the error is logged and its message shown; none of the LiveData fields
            // change.
            KLog.d("it", it)
            Utils.showLong(it.errorMsg)
        }, true)
    }

    fun rmScene(scenesId: String) {
        val map = HashMap<String, String>()
        // The id travels as the only entry of a string map, under the key sceneId.
        map["sceneId"] = "$scenesId"
        request({
            apiService.rmScene(map)
        }, {
            success.value = true
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_SCENE))
        }, { Utils.showLong(it.errorMsg) }, true)
    }

    fun editScene(createScene: CreateScene) {
        // Every value is a string. Nullable text fields are added only when non-null, but
        // triggerMode and sceneId are always added through string concatenation, so a null one is
        // sent as the text "null".
        val map = HashMap<String, String>()
        createScene.sceneName?.apply { map["sceneName"] = this }
        createScene.sceneImg?.apply { map["sceneImg"] = this }
        createScene.familyId?.apply { map["familyId"] = this }
        createScene.uuid?.apply { map["uuid"] = this }
        map["triggerMode"] = "" + createScene.triggerMode
        map["sceneId"] = "" + createScene.sceneId
        createScene.roomId?.apply { map["roomId"] = this }
        // Always present: a null or empty shortcutRoomId is sent as an empty string.
        map["shortcutRoomId"] = createScene.shortcutRoomId?.ifEmpty { null } ?: ""
        // executeAction and timeTasks are added only when non-empty, each as JSON text embedded in
        // a string value rather than as a nested array.
        createScene.executeAction?.ifEmpty { null }?.apply {
            map["executeAction"] = executeActionToJson(this).toJSONString()
        }
        createScene.timeTasks?.ifEmpty { null }?.apply { map["timeTasks"] = GsonUtils.GsonString(this) }

        KLog.d("params",map)
        request({
            apiService.scenesDeviceUpdate(Utils.getRequestBody(map))
        }, {
            success.value = true
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_SCENE))
        }, { Utils.showLong(it.errorMsg) }, true)
    }

    /**
     * 创建场景
     */
    fun createScene(createScene: CreateScene) {
        // Unlike editScene, the values keep their own types, and these four keys are put whatever
        // their value, including null.
        val map = JSONObject().apply {
            put("sceneName", createScene.sceneName)
            put("sceneImg", createScene.sceneImg)
            put("familyId", createScene.familyId)
            put("triggerMode", createScene.triggerMode)

        }

        // As in editScene, the action list goes in as JSON text, not as a nested JSON array.
        if (!createScene.executeAction.isNullOrEmpty()) {
            map["executeAction"] = executeActionToJson(createScene.executeAction!!).toJSONString()
        }
        if (!createScene.timeTasks.isNullOrEmpty()) {
            map["timeTasks"] = GsonUtils.GsonString(createScene.timeTasks)
        }
        // roomId is added only when it is non-empty, whereas shortcutRoomId below is put
        // unconditionally.
        if (!TextUtils.isEmpty(createScene.roomId)){
            map["roomId"] = createScene.roomId
        }
        map["shortcutRoomId"] = createScene.shortcutRoomId

        KLog.d("场景map",map)

        request({
            apiService.create(Utils.getRequestBody(map))
        }, {
            success.value = true
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_SCENE))
        }, { Utils.showLong(it.errorMsg) }, true)
    }

    /**
     * 执行动作列表转为 JSON
     */
    private fun executeActionToJson(sceneActionList: List<CreateExecuteAction>): JSONArray {
        // Produces one JSON object per action, in input order; an empty list gives an empty array.
        val exeAction = JSONArray()
        sceneActionList.forEach {
            val action = JSONObject().apply {
                // A null or empty delayTime, or the literal "立即", is sent as "0"; any other text
                // is passed through unchanged.
                if (it.delayTime.isNullOrEmpty() || it.delayTime == "立即") {
                    this["delayTime"] = "0"
                } else {
                    this["delayTime"] = it.delayTime
                }
                this["deviceId"] = it.deviceId
                this["switchName"] = it.switchName
                if (it.playSong.isNullOrEmpty().not()) {
                    this["playSong"] = it.playSong
                }
                if (it.playSongName.isNullOrEmpty().not())
                    this["playSongName"] = it.playSongName
                this["groupDevice"] = it.groupDevice

                this["imgUrl"] = it.imgUrl
                this["workMode"] = it.workMode
                this["verModel"] = it.verModel
                //从场景1触发了场景2 action更改为state=5（执行其他场景）以及添加afSceneUuid
                if (it.afSceneUuid.isNullOrEmpty().not() && it.actionState != "0") {
                    this["afSceneUuid"] = it.afSceneUuid
                    this["actionState"] = "5"
                } else {
                    this["actionState"] = it.actionState
                }
                val actionExplainArray = JSONArray()
                if (!it.actionExplain.isNullOrEmpty()) {
                    it.actionExplain!!.forEach { ter ->
                        val termExp = JSONObject().apply {
                            this["act"] = ter.act
                            this["msgStr"] = ter.msgStr
                            this["actionDesc"] = ter.actionDesc
                            this["code"] = ter.code
                            this["value"] = ter.value
                            this["learnId"] = ter.learnId
                            // This only adds logging, since actionDesc was already written above
                            // with the same value.
                            if (ter.actionDesc != null && !TextUtils.isEmpty(ter.actionDesc)){
                                KLog.e("设备--" + ter.actionDesc)
                                KLog.d("keykey",ter.key)
                                this["actionDesc"] = ter.actionDesc
                            }
                            // direction is written only for a bound bed or for the two smart-bed
                            // devTypes; both branches write the same ter.direction.
                            if (ScenesUtils.isBindBed(
                                    it.devType,
                                    it.bedType,
                                    it.direction.orEmpty())
                            ) {//绑定床的时候
                                this["direction"] = ter.direction
                            } else
                                if (it.devType == "TYSmartBed_zb" || it.devType == "TYSmartBedY_zb") {//床配置时候
                                this["direction"] = ter.direction
                            }

                            // Optional fields follow one pattern: strings are sent only when
                            // non-empty and other values only when non-null, so absent data leaves
                            // the key out instead of sending null.
                            if (!ter.valueOther.isNullOrEmpty()) this["valueOther"] = ter.valueOther
                            ter.convertValue?.let { i -> this["convertValue"] = i }
                            if (!ter.zkDeviceName.isNullOrEmpty()) this["zkDeviceName"] = ter.zkDeviceName
                            ter.playMode?.let { i -> this["playMode"] = i }
                            ter.effectTime?.let { i -> this["effectTime"] = i }
                            ter.playTime?.let { i -> this["playTime"] = i }
                            ter.playEffect?.let { i -> this["playEffect"] = i }
                            ter.order?.let { i -> this["order"] = i }
                            ter.duration?.let { i -> this["duration"] = i }
                            if (!ter.functionKey.isNullOrEmpty()) this["functionKey"] = ter.functionKey
                            if (!ter.infraredDeviceType.isNullOrEmpty()) this["infraredDeviceType"] = ter.infraredDeviceType
                            if (!ter.uuid.isNullOrEmpty()) this["uuid"] = ter.uuid
                            if (!ter.mac.isNullOrEmpty()) this["mac"] = ter.mac
                            ter.tid?.let { i -> this["tid"] = i }
                            if (!ter.rid.isNullOrEmpty()) this["rid"] = ter.rid
                            ter.speed?.let { i -> this["speed"] = i }
                            ter.rcCmdType?.let { i -> this["rcCmdType"] = i }
                            if (!ter.cmdName.isNullOrEmpty()) this["cmdName"] = ter.cmdName
                            if (!ter.cmdValue.isNullOrEmpty()) this["cmdValue"] = ter.cmdValue
                            ter.reqType?.let { i -> this["reqType"] = i }
                            if (!ter.infrared_id.isNullOrEmpty()) this["infrared_id"] = ter.infrared_id
                            if (!ter.remote_id.isNullOrEmpty()) this["remote_id"] = ter.remote_id
                            // key is kept only when its string form is non-empty, so an empty
                            // value is left out.
                            ter.key?.let { k -> if (k.toString().isNotEmpty()) this["key"] = ter.key }
                            ter.temp?.let { i -> this["temp"] = i }
                            ter.wind?.let { i -> this["wind"] = i }
                            ter.mode?.let { i -> this["mode"] = i }
                            ter.power?.let { i -> this["power"] = i }
                            ter.brightValue?.let { i -> this["brightValue"] = i }
                            if (!ter.triggerValData.isNullOrEmpty()) this["triggerValData"] = ter.triggerValData
                        }
                        actionExplainArray.add(termExp)
                    }
                    this["actionExplain"] = actionExplainArray
                }
                // This writes the same array a second time; either way, the actionExplain key
                // appears only when at least one explain entry exists.
                if (actionExplainArray.size > 0) {
                    this["actionExplain"] = actionExplainArray
                }
                if (!it.deviceUser.isNullOrEmpty()) this["deviceUser"] = it.deviceUser
                //scenActionExplain 字段
                val scenActionArray = JSONArray()
                // Each nested list (scene explains, time ranges) is added only when it yields at
                // least one entry, so an empty or null list omits the key.
                it.scenActionExplain?.takeIf { list -> list.isNotEmpty() }?.forEach { term ->
                    val termExp = JSONObject().apply {
                        this["deviceId"] = term.deviceId
                        this["actionType"] = term.actionType
                        this["actionValue"] = term.actionValue
                    }
                    scenActionArray.add(termExp)
                }
                if (scenActionArray.size > 0) {
                    this["scenActionExplain"] = scenActionArray
                }
                //天气
                if (!it.sceneActionWeather.isNullOrEmpty()) {
                    this["sceneActionWeather"] = it.sceneActionWeather
                }
                //时间段
                val timesArray = JSONArray()
                it.sceneActionTimes?.takeIf { list -> list.isNotEmpty() }?.forEach { term ->
                    val termExp = JSONObject().apply {
                        this["startTime"] = term.startTime//开始时间
                        this["endTime"] = term.endTime//结束时间
                    }
                    timesArray.add(termExp)
                }
                if (timesArray.size > 0) {
                    this["sceneActionTimes"] = timesArray
                }
                // triggerMode is sent per action, and only when non-empty.
                if (!it.triggerMode.isNullOrEmpty()) {
                    this["triggerMode"] = it.triggerMode
                }

            }
            exeAction.add(action)
        }
        return exeAction
    }

    //场景动作转为执行动作
    fun sceneActionToExecuteAction(
        actionState: String,
        sceneActionList: List<SceneAction>
    ): MutableList<CreateExecuteAction> {
        // Fields are copied across one to one, except actionState, which every result takes from
        // the parameter. An empty input gives an empty mutable list.
        val createExecuteAction = mutableListOf<CreateExecuteAction>()
        sceneActionList.forEach {
            val action = CreateExecuteAction().apply {
                deviceId = it.deviceId
                actionExplain = it.actionExplain
                KLog.d("actionExplain",actionExplain)
                // For the two smart-bed devTypes, bedType is copied only when the action has no
                // direction; the block below then copies direction for all bed actions, whether or
                // not it is empty.
                if (it.devType == "TYSmartBed_zb" || it.devType == "TYSmartBedY_zb") {
                    if (it.direction.isNullOrEmpty()) {
                        bedType = it.bedType
                        direction = it.direction
                        actionExplain?.firstOrNull()?.direction = it.actionExplain?.firstOrNull()?.direction
                    }
                }
                if (it.devType == "TYSmartBed_zb" || it.devType == "TYSmartBedY_zb") {
                    direction = it.direction
                }
                devType = it.devType
                delayTime = it.delayTime
                this.actionState = actionState
                switchName = it.switchName
                imgUrl = it.imgUrl
                afSceneUuid = it.afSceneUuid
                id = it.id
                scenActionExplain = it.scenActionExplain
                sceneActionWeather = it.sceneActionWeather
                sceneActionTimes = it.sceneActionTimes
                triggerMode = it.triggerMode
                groupDevice = it.groupDevice
                workMode = it.workMode
                deviceUser = it.deviceUser
                playSong = it.playSong
                playSongName = it.playSongName
                verModel = it.verModel
            }
            createExecuteAction.add(action)
        }
        return createExecuteAction
    }

    /**
     * Starts at DEFAULT_TRIGGER and only checkScene changes it. It is a plain field assigned after
     * the LiveData updates in the same callback, so an observer that setValue notifies at once
     * still reads the earlier value.
     */
    var triggerType = DEFAULT_TRIGGER

    /**
     * Values for triggerType: device trigger, time point, period, or DEFAULT_TRIGGER while no rule
     * in checkScene has matched.
     */
    companion object {
        const val DEFAULT_TRIGGER = -1
        const val DEVICE_TRIGGER = 0
        const val POINT_TRIGGER = 1
        const val PERIOD_TRIGGER = 2
    }
}
