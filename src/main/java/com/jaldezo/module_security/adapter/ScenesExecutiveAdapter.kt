/*
 * Renders the actions of a scene editor, one row per SceneAction, in one shared row layout for two
 * view types: security-mode actions and device actions. getItemViewType picks the type from
 * afSceneUuid, and convert fills the row. Device rows go through a chain keyed on devType that
 * hands off to private helpers, each turning the action's actionExplain entries into a title, an
 * action text and up to four extra detail lines. Rows are recycled, so convert first resets the
 * shared views and each helper then reveals only what it fills. An optional customConvert callback
 * runs after all built-in binding on every row.
 */
package com.jaldezo.module_security.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.ActionExplain
import com.jaldezo.model_base.bean.DeviceType
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.TyDeviceType
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.DateUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.adapter.ActionMatchUtil
import com.jaldezo.module_scene.utils.LinearGradientUtil
import com.jaldezo.module_scene.utils.ScenesUtils
import java.util.Locale

/**
 * 描述： 情景模式编辑adapter
 */
class ScenesExecutiveAdapter(val bean: MutableList<SceneAction>,
                             private val customConvert: ((BaseViewHolder, SceneAction) -> Unit)? = null) : BaseMultiItemQuickAdapter<SceneAction,BaseViewHolder>(bean), LoadMoreModule {

    var linearGradientUtil = LinearGradientUtil(Color.parseColor("#FFE7B5"), Color.parseColor("#DFF3FF"))
    /**
     * Both view types inflate the same layout; they differ only in which views convert shows,
     * hides and fills.
     */
    init {
        addItemType(BaseMultiQuickItem.SECURITY_TYPE, R.layout.scenes_or_af_item)
        addItemType(BaseMultiQuickItem.DEVICE_TYPE, R.layout.scenes_or_af_item)
    }

    /**
     * Appends to bean and reports an insertion at its last index. getItemViewType reads rows by
     * position from bean, so bean must stay the list the adapter shows for positions to line up.
     */
    fun addItem(item: SceneAction) {
        bean.add(item)
        notifyItemInserted(bean.size - 1)
    }


    /**
     * The type comes from the action itself, not from BaseMultiQuickItem.itemType: a null or empty
     * afSceneUuid makes a device row, any other value a security row. Each type registered in init
     * must therefore be one of these two constants.
     */
    override fun getItemViewType(position: Int): Int {
        val item = bean[position]
        // 根据业务逻辑返回不同的类型
        return if (item.afSceneUuid.isNullOrEmpty()) {
            BaseMultiQuickItem.DEVICE_TYPE
        } else {
            BaseMultiQuickItem.SECURITY_TYPE
        }
    }

    override fun convert(holder: BaseViewHolder, item: SceneAction) {
        // For role 0 or 2 the arrow stays shown unless deviceId is exactly "musicAction". Any
        // other role hides it on every row.
        holder.setGone(R.id.iv_arrow, (
                if (MMKVUtils.getInstance()
                        .role == 0 || MMKVUtils.getInstance().role == 2) (!item.deviceId.isNullOrEmpty() && item.deviceId.equals("musicAction")) else true))

        // Both types share one layout, so each branch must set or hide every view the other branch
        // may have changed on a recycled holder.
        when (holder.itemViewType) {
            BaseMultiQuickItem.DEVICE_TYPE -> {
                // Loads the action's own image first; the local-music branch below may replace it
                // with a bundled drawable.
                Glide.with(context).load(item.imgUrl)
                    .into(holder.getView<ImageView>(R.id.scenes_add_action_img))
                if (item.deviceId == "musicAction") {
                    // trimIndent drops the raw string's leading blank line and indent, so the
                    // searched text is "source":"LOCAL" with its quotes. A playSong carrying that
                    // pair is shown as local music ("本地音乐"); any other, null or empty playSong is
                    // shown as the music box ("音乐盒子").
                    var isLocal = false
                    item.playSong?.let { playSong ->
                        if (playSong.isNotEmpty() && playSong.contains("""
                        "source":"LOCAL"""".trimIndent())) {
                            isLocal = true
                        }
                    }
                    if (isLocal) {
                        holder.setText(R.id.scenes_add_action_name, "本地音乐")
                        Glide.with(context).load(R.drawable.yinyuehezibendi).into(holder.getView<ImageView>(R.id.scenes_add_action_img))
                    } else {
                        holder.setText(R.id.scenes_add_action_name, "音乐盒子")
                    }
                } else {
                    holder.setText(R.id.scenes_add_action_name, item.switchName)
                }
                // Room name follows a " | " separator; string concatenation turns a null roomName
                // into the text null.
                holder.setText(R.id.tv_room_name, " | " + item.roomName)
                // Default action text for every device; the devType helpers below overwrite it, or
                // hide it, when they build a more specific form.
                holder.setText(R.id.tv_action_text, ActionMatchUtil.selectAppendValue(item, false))
                holder.setGone(R.id.tv_room_name, false)
                holder.setGone(R.id.tv_action_title, false)
                holder.setGone(R.id.tv_action_text, false)
                holder.setText(R.id.tv_action_title, "动作: ")
                holder.setText(R.id.scenes_add_action_delay_tv, "动作延时：")
                // Delay label and value are hidden together when delayTime is null, empty or "0".
                // Any other value is formatted by ScenesUtils.getDelayString, including when the
                // views are hidden.
                holder.setGone(R.id.scenes_add_action_delay_tv, item.delayTime.isNullOrEmpty() || item.delayTime == "0")
                holder.setGone(R.id.scenes_add_action_delay, item.delayTime.isNullOrEmpty() || item.delayTime == "0")
                // Resets normal1 to normal4 to hidden because the holder may come from another
                // row; each device helper then reveals only the detail lines it fills.
                holder.setGone(R.id.scenes_add_action_normal1, true)
                setNormalGone(holder, true, true, true)
                holder.setText(R.id.scenes_add_action_delay, item.delayTime?.let { ScenesUtils.getDelayString(it) })
                // when takes the first matching branch, so a devType named in an earlier branch
                // never reaches the in-set checks further down. Types that match no branch keep
                // only the default binding above.
                when (item.devType) {
                    "TYSmartBed_zb" -> {
                        setBedSide(holder, item)
                    }
                    "TYSmartBedY_zb","TYSmartBedAgY_zb","TYSmartBedYRalvenia_zb" -> {
                        // AgY and YRalvenia beds use the combined action text, while the plain Y bed
                        // decodes heat, scene and massage codes separately.
                        if (item.devType == "TYSmartBedAgY_zb" || item.devType == "TYSmartBedYRalvenia_zb"){
                            setNewYBedSide(holder, item)
                        }else{
                            setYBedSide(holder, item)
                        }
                    }
                    "TYSmartBedLove_zb" -> {
                        setLoveBedSide(holder, item)
                    }
                    "TYSmartBedRalvenia_zb" -> {//新一体床
                        setYiTiBedSide(holder,item)
                    }
                    in TyDeviceType.GROUP_DEVICES -> {  //灯光类设备
                        setLightNewSide(holder, item)
                    }
                    "integratedStove" -> {//集成灶
                        setKitchenNewSide(holder, item)
                    }
                    "TYAirCondition" ->{//空调
                        setAcFeatureModeSide(holder,item)
                    }
                    "TYRalveniaTemCon_zb" -> { // 3V1地暖空调
                        setTemppanelNewSide(holder, item)
                    }
                    "TYInfraredAC", "TYInfraredACPDM" -> {   // 红外空调
                        setAcModeSide(holder, item)
                    }
                    in listOf("TYInfraredTV", "TYInfraredTVDIY", "TYInfraredSTBDIY", "TYInfraredIPTVDIY",
                        "TYInfraredIPTV", "TYInfraredSTB", "TYInfraredPJ", "TYInfraredDIY") -> {    // 电视机类
                        setTvModeSide(holder, item)
                    }
                    in TyDeviceType.TYSwitch_S -> {
                        // Multi-key switches replace the title/text pair with a single line in
                        // normal2.
                        holder.setGone(R.id.tv_action_title, true)
                            .setGone(R.id.tv_action_text, true)
                            .setGone(R.id.scenes_add_action_normal2, false)
                        // Keeps only the multi-key entries whose key equals the code of some
                        // actionExplain entry, and joins their convertResult texts with "、". For
                        // keys a, b, c and codes a, c the suffix is the results of a and c joined
                        // by "、". A null key list gives an empty suffix.
                        val multiKeyStr =
                            item.deviceMultiKeyList?.filter { switchBean ->
                                item.actionExplain?.any { it.code == switchBean.key } == true
                            }?.joinToString("、") { it.convertResult() } ?: ""
                        holder.setText(R.id.scenes_add_action_normal2, ActionMatchUtil.selectAppendValue(item, false) + multiKeyStr)
                        KLog.d("dddddddddddddd",ActionMatchUtil.selectAppendValue(item, false) +multiKeyStr)
                    }
                    else -> {}
                }
                // Runs after the when and independently of it, so a type named both there and here
                // is bound by both helpers, this one last.
                if (item.devType == DeviceType.TYCurtainM_zb || item.devType == "TYDreamCurtain_zb" ||
                    item.devType == DeviceType.TYWindowShades_wifi ||
                    item.devType == DeviceType.TYWindowShades_zb ||
                    item.devType == DeviceType.TYCurtainSwitch_2_zb ||
                    item.devType == "TYLeWuDreamCurtain_zb" ||
                    item.devType == "TYFlatCurtain_zb" ){
                    setCurtainSide(holder, item)
                }

                // The towel rack, smart scent and 3V1 panel helpers also run after the when and
                // the curtain check, each guarded by its own exact devType.
                if (item.devType == "WlTowelRack_wifi"){
                    setTowelRackSide(holder, item)
                }
                if (item.devType == "smartScent"){   // 智能香薰
                    setSmartScentData(item, holder)
                }
                if (item.devType == "TYTemConPanel_zb"){ // 3V1温控执行
                    set3v1TempPanelData(item, holder)
                }

                // <editor-fold defaultstate="collapsed" desc="执行条件">
                if (item.devType == "TYInfraredACP" || item.devType == "TYInfraredACDIY"){
                    holder.getView<ImageView>(R.id.iv_relevance).visibility = View.VISIBLE
                    holder.getView<LinearLayout>(R.id.relevance_layout).visibility = View.VISIBLE
                }else{
                    if (TyDeviceType.EXECUTION_CONDITION_DEVICES.contains(item.devType)) {
                        holder.getView<ImageView>(R.id.iv_relevance).visibility = View.VISIBLE
                        holder.getView<LinearLayout>(R.id.relevance_layout).visibility = View.VISIBLE
                        // Condition count is the number of scenActionExplain entries, plus one if
                        // sceneActionTimes is non-empty, plus one if sceneActionWeather is
                        // non-empty. For example, 2 entries plus a time rule give 3. The takeIf
                        // makes a null or empty list count as 0.
                        val executionConditionCount = item.scenActionExplain?.takeIf { it.isNotEmpty() }?.size ?: 0
                        var conditionCount = executionConditionCount
                        if (item.sceneActionTimes?.isNotEmpty() == true) {
                            conditionCount += 1
                        }
                        if (!TextUtils.isEmpty(item.sceneActionWeather)) {
                            conditionCount += 1
                        }
                        // The any/all note only means something with two or more conditions, so
                        // tv_conditions shows only when the count exceeds 1.
                        holder.getView<TextView>(R.id.tv_conditions).visibility = if (conditionCount > 1) View.VISIBLE else View.GONE
                        KLog.d("conditionCount",conditionCount)
                        if (conditionCount > 0) {
                            // Formats with the default locale, e.g. 3 gives "状态条件:3个状态".
                            // triggerMode "0" adds the any-condition note and "1" the
                            // all-conditions note; any other mode leaves the tv_conditions text
                            // unchanged.
                            val conditionText = String.format(Locale.getDefault(),"状态条件:%d个状态",conditionCount)
                            holder.getView<TextView>(R.id.tv_relevance).text = conditionText
                            if (item.triggerMode == "0"){
                                holder.getView<TextView>(R.id.tv_conditions).text = " (满足任一条件)"
                            }else if (item.triggerMode == "1"){
                                holder.getView<TextView>(R.id.tv_conditions).text = " (满足所有条件)"
                            }
                        } else {
                            // With no conditions the layout stays visible only for role 0 or 2,
                            // showing the "添加状态条件" (add condition) prompt; every other role hides
                            // it.
                            holder.setGone(R.id.relevance_layout, if (MMKVUtils.getInstance().role == 0 || MMKVUtils.getInstance().role == 2){
                                false
                            }else{
                                true
                            })
                            holder.getView<TextView>(R.id.tv_relevance).text = "添加状态条件"
                        }
                    } else {
                        // Device types outside EXECUTION_CONDITION_DEVICES never show the
                        // condition area.
                        holder.getView<ImageView>(R.id.iv_relevance).visibility = View.GONE
                        holder.getView<LinearLayout>(R.id.relevance_layout).visibility = View.GONE
                    }
                }
                // </editor-fold>

            }

            BaseMultiQuickItem.SECURITY_TYPE -> {
                // The image is chosen by substring of switchName, checked in order 在家, 外出, 撤防. A
                // name containing none of them triggers no image load.
                if (item.switchName?.contains("在家") == true) {
                    Glide.with(context).load(R.drawable.af8).into(holder.getView<ImageView>(R.id.scenes_add_action_img))
                } else if (item.switchName?.contains("外出") == true) {
                    Glide.with(context).load(R.drawable.af9).into(holder.getView<ImageView>(R.id.scenes_add_action_img))
                } else if (item.switchName?.contains("撤防") == true) {
                    Glide.with(context).load(R.drawable.af10).into(holder.getView<ImageView>(R.id.scenes_add_action_img))
                }

                // Security rows hide the room, action, detail and condition views, keeping only
                // the mode name and the delay.
                holder.setText(R.id.scenes_add_action_name, "安防模式: ${item.switchName}")
                holder.setGone(R.id.tv_room_name, true)
                holder.setGone(R.id.tv_action_title, true)
                holder.setGone(R.id.tv_action_text, true)
                holder.setGone(R.id.scenes_add_action_delay_tv, item.delayTime.isNullOrEmpty() || item.delayTime == "0")
                holder.setGone(R.id.scenes_add_action_delay, item.delayTime.isNullOrEmpty() || item.delayTime == "0")
                holder.setText(R.id.scenes_add_action_delay, item.delayTime?.let { ScenesUtils.getDelayString(it) })

                holder.setGone(R.id.scenes_add_action_normal1, true)
                holder.setGone(R.id.scenes_add_action_normal2, true)
                holder.setGone(R.id.relevance_layout, true)
                holder.setGone(R.id.iv_relevance, true)

            }
        }

        // Invoked last so the caller can override anything bound above, for both row types.
        customConvert?.invoke(holder, item)
    }

    /**
     * Reads actionExplain by position, not by code: entry 0 is the main action, entry 1 the scent
     * number and entry 2 the play duration. Later entries are ignored. A null list returns before
     * touching any view, leaving the defaults set by convert.
     */
    private fun setSmartScentData(sceneAction: SceneAction, holder: BaseViewHolder) {
        val jsonArray = sceneAction.actionExplain ?: return

        holder.setGone(R.id.scenes_add_action_normal1, true)
        holder.setGone(R.id.scenes_add_action_normal2, true)
        // Cleared up front so that an entry-0 value matching none of the four actions leaves the
        // text empty.
        holder.setText(R.id.tv_action_text, "")
        jsonArray.forEachIndexed { index, item ->
            println("Index: $index, Item: $item")
            when (index) {
                0 -> {
                    holder.setText(R.id.tv_action_title, "动作：")
                    val action = item.value
                    // Only "open" reveals the two detail lines; the other three actions hide them.
                    // Entries 1 and 2 re-check entry 0 themselves.
                    if ("open" == action) {
                        holder.setText(R.id.tv_action_text, "开启香薰")
                        holder.setGone(R.id.scenes_add_action_normal1, false)
                        holder.setGone(R.id.scenes_add_action_normal2, false)
                    } else if ("close" == action) {
                        holder.setText(R.id.tv_action_text, "关闭香薰")
                        holder.setGone(R.id.scenes_add_action_normal1, true)
                        holder.setGone(R.id.scenes_add_action_normal2, true)
                    } else if ("openBreathingLight" == action) {
                        holder.setText(R.id.tv_action_text, "开启呼吸灯")
                        holder.setGone(R.id.scenes_add_action_normal1, true)
                        holder.setGone(R.id.scenes_add_action_normal2, true)
                    } else if ("closeBreathingLight" == action) {
                        holder.setText(R.id.tv_action_text, "关闭呼吸灯")
                        holder.setGone(R.id.scenes_add_action_normal1, true)
                        holder.setGone(R.id.scenes_add_action_normal2, true)
                    }
                }

                1 -> {
                    //播放气味
                    val odour: Int = try {
                        (item.value.toString()).toInt()
                    } catch (e: NumberFormatException) {
                        1
                    }
                    // The scent line is visible only when entry 0 is "open".
                    holder.setGone(R.id.scenes_add_action_normal1, jsonArray.getOrNull(0)?.value != "open")
                    // Scent numbers are 1-based indexes into capsuleInfoDetailList. Odour 2 with
                    // three capsules picks the name at index 1, while odour 0 or 4 fails the range
                    // test. Outside the range, actionDesc is shown, or the no_choose string when
                    // actionDesc is null, empty or "0".
                    val aromaName = if (sceneAction.capsuleInfoDetailList != null && (sceneAction.capsuleInfoDetailList?.isNotEmpty() == true)
                        && ((odour - 1) >=0) && ((odour - 1) < (sceneAction.capsuleInfoDetailList?.size ?: 0))
                    ) {
                        sceneAction.capsuleInfoDetailList?.get(odour - 1)?.name
                    } else {
                        if (item.actionDesc.isNullOrEmpty() || item.actionDesc == "0") {
                            context.getString(R.string.no_choose)
                        } else {
                            item.actionDesc
                        }
                    }
                    holder.setText(R.id.scenes_add_action_normal1, "播放气味：$aromaName")
                }

                2 -> {
                    // Duration shows only when entry 0 is "open" and this entry is marked
                    // scentTimes in either act or code; e.g. value 30 gives "播放时长：30分钟".
                    val openText = jsonArray.getOrNull(0)?.value == "open"
                    val scentTimesStr = item.act == "scentTimes" || item.code == "scentTimes"

                    // 播放时长
                    if (openText && scentTimesStr) {
                        holder.setGone(R.id.scenes_add_action_normal2, false)
                        holder.setText(R.id.scenes_add_action_normal2, "播放时长：" + item.value + "分钟")
                    } else {
                        holder.setGone(R.id.scenes_add_action_normal2, true)
                    }
                }
            }
        }

        // An empty list skipped the loop, so all action lines are hidden here.
        if (jsonArray.isEmpty()) {
            holder.setGone(R.id.tv_action_title, true)
            holder.setGone(R.id.tv_action_text, true)
            holder.setGone(R.id.scenes_add_action_normal1, true)
            holder.setGone(R.id.scenes_add_action_normal2, true)
        }
        // Same delay rule as in convert; the label text is set again so this helper leaves it in a
        // known state.
        holder.setGone(R.id.scenes_add_action_delay, sceneAction.delayTime.isNullOrEmpty() || sceneAction.delayTime == "0")
        holder.setGone(R.id.scenes_add_action_delay_tv, sceneAction.delayTime.isNullOrEmpty() || sceneAction.delayTime == "0")
        holder.setText(R.id.scenes_add_action_delay_tv, "动作延时：")
        holder.setText(R.id.scenes_add_action_delay, sceneAction.delayTime?.let { ScenesUtils.getDelayString(it) })

        // 执行条件
        val executionConditionCount = sceneAction.scenActionExplain?.takeIf { it.isNotEmpty() }?.size ?: 0
        var conditionCount = executionConditionCount
        if (sceneAction.sceneActionTimes?.isNotEmpty() == true) {
            conditionCount += 1
        }
        if (!TextUtils.isEmpty(sceneAction.sceneActionWeather)) {
            conditionCount += 1
        }
        holder.getView<TextView>(R.id.tv_conditions).visibility = if (conditionCount > 1) View.VISIBLE else View.GONE
    }

    /**
     * Decides which subsystem the action targets (地暖 floor heating, 空调 air conditioning, 新风 fresh
     * air) and whether it is on. It then fills normal1 with the switch state and normal2 to
     * normal4 with that subsystem's settings. The defaults are floor heating and on, so a list
     * with none of the three codes shows floor heating switched on.
     */
    private fun set3v1TempPanelData(sceneAction: SceneAction, holder: BaseViewHolder) {
        val jsonArray = sceneAction.actionExplain ?: return
        holder.setText(R.id.tv_action_title, "执行设备：")

        var operationArr = "地暖"
        var operationSwitch= true
        // Each of the three codes overwrites both variables, so the last matching entry in list
        // order decides subsystem and switch.
        jsonArray.forEach { item ->
            when(item.code){
                "floor_heating" -> {
                    // Only false or "false" counts as off; any other value, including null or "0",
                    // counts as on.
                    operationSwitch = item.value == "true" || item.value == true || (item.value != "false" && item.value != false)
                    operationArr = "地暖"
                }
                "switch" -> {
                    operationSwitch = item.value == "true" || item.value == true || (item.value != "false" && item.value != false)
                    operationArr = "空调"
                }
                "fresh_air" -> {
                    operationSwitch = item.value == "true" || item.value == true || (item.value != "false" && item.value != false)
                    operationArr = "新风"
                }
            }
        }
        holder.setText(R.id.tv_action_text, operationArr)
        // 开关
        holder.setGone(R.id.scenes_add_action_normal1, false)
        holder.setText(R.id.scenes_add_action_normal1, if (operationSwitch) "开关：打开" else "开关：关闭")

        if (operationSwitch) {
            // 地暖
            holder.setGone(R.id.scenes_add_action_normal2, false)
            // Floor heating uses normal2 for the temp entry only, e.g. 25 gives "温度：25℃"; normal3
            // and normal4 stay hidden.
            if ("地暖" == operationArr) {
                holder.setGone(R.id.scenes_add_action_normal3, true)
                holder.setGone(R.id.scenes_add_action_normal4, true)
                // 温度
                jsonArray.forEach { item ->
                    when(item.code){
                        "temp" -> {
                            holder.setText(R.id.scenes_add_action_normal2, "温度：${item.value}℃")
                        }
                    }
                }
            } else if ("空调" == operationArr) { // 空调
                // 制冷 除湿 送风 制热
                holder.setGone(R.id.scenes_add_action_normal3, false)
                holder.setGone(R.id.scenes_add_action_normal4, false)
                jsonArray.forEach { item ->
                    when(item.code){
                        "mode" -> {    // 模式
                            when(item.value){
                                "cold" ->{
                                    holder.setText(R.id.scenes_add_action_normal2, "模式：制冷")
                                }
                                "hot" ->{
                                    holder.setText(R.id.scenes_add_action_normal2, "模式：制热")
                                }
                                "dry" ->{
                                    holder.setText(R.id.scenes_add_action_normal2, "模式：除湿")
                                }
                                "wind" ->{
                                    holder.setText(R.id.scenes_add_action_normal2, "模式：送风")
                                }
                            }
                        }
                        "temp_set" -> {    // 温度设置
                            holder.setText(R.id.scenes_add_action_normal3, "温度：${item.value}℃")
                        }
                        // 风速 低风 中风 高风 自动
                        "level" -> {
                            when(item.value){
                                "low" ->{
                                    holder.setText(R.id.scenes_add_action_normal4, "风速：低风")
                                }
                                "middle" ->{
                                    holder.setText(R.id.scenes_add_action_normal4, "风速：中风")
                                }
                                "high" ->{
                                    holder.setText(R.id.scenes_add_action_normal4, "风速：高风")
                                }
                                "auto" ->{
                                    holder.setText(R.id.scenes_add_action_normal4, "风速：自动")
                                }
                            }
                        }
                    }
                }
            } else if ("新风" == operationArr) {// 新风
                // 新风model 排风 送风
                holder.setGone(R.id.scenes_add_action_normal3, false)
                holder.setGone(R.id.scenes_add_action_normal4, true)
                jsonArray.forEach { item ->
                    when(item.code){
                        "Fresh_mode" -> {    // 模式
                            when(item.value){
                                "en" ->{
                                    holder.setText(R.id.scenes_add_action_normal2, "模式：送风")
                                }
                                "cn" ->{
                                    holder.setText(R.id.scenes_add_action_normal2, "模式：排风")
                                }
                            }
                        }
                        "wind_speed" -> { // 风速
                            when(item.value){
                                "low" ->{
                                    holder.setText(R.id.scenes_add_action_normal3, "风速：低风")
                                }
                                "middle" ->{
                                    holder.setText(R.id.scenes_add_action_normal3, "风速：中风")
                                }
                                "high" ->{
                                    holder.setText(R.id.scenes_add_action_normal3, "风速：高风")
                                }
                                "auto" ->{
                                    holder.setText(R.id.scenes_add_action_normal3, "风速：自动")
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // When switched off, only the switch line remains.
            holder.setGone(R.id.scenes_add_action_normal2, true)
            holder.setGone(R.id.scenes_add_action_normal3, true)
            holder.setGone(R.id.scenes_add_action_normal4, true)
        }
        holder.setGone(R.id.scenes_add_action_delay, sceneAction.delayTime.isNullOrEmpty() || sceneAction.delayTime == "0")
        holder.setGone(R.id.scenes_add_action_delay_tv, sceneAction.delayTime.isNullOrEmpty() || sceneAction.delayTime == "0")
        holder.setText(R.id.scenes_add_action_delay_tv, "动作延时：")
        holder.setText(R.id.scenes_add_action_delay, sceneAction.delayTime?.let { ScenesUtils.getDelayString(it) })
    }

    /**
     * Splits actionExplain by code into heat positions, mmode and the air modes, and hands each
     * group to its own renderer. Each renderer shows or hides its own row: heat uses the
     * title/text pair, scene mode uses normal1 and massage uses normal2.
     */
    private fun setBedSide(holder: BaseViewHolder, item: SceneAction) {
        val actionExplain = item.actionExplain ?: return

        val listJsonArray =
            actionExplain.filter { it.code?.toString() == "left_air_heat_position" || it.code?.toString() == "right_air_heat_position" }
        val listJsonArray1 = actionExplain.filter { it.code?.toString() == "mmode" }
        val listJsonArray2 =
            actionExplain.filter { it.code?.toString() == "right_air_mode" || it.code?.toString() == "left_air_mode" }

        //设置温热理疗数据
        setHeatTreatment(holder, listJsonArray)
        //设置场景模式数据
        setSceneMode(holder, listJsonArray1, item)
        //设置按摩模式数据
        setMassageMode(holder, listJsonArray2)
    }

    /**
     * Reads act rather than code. toBoolean is true only for "true", ignoring case, so "1" or a
     * null value reads as off, while a list without a switch entry keeps the default of on. With
     * no temp_set entry the line reads "温度: ℃".
     */
    private fun setTemppanelNewSide(holder: BaseViewHolder, item: SceneAction) {
        val actionExplain = item.actionExplain ?: return
        holder.setText(R.id.tv_action_title, "开关: ")

        var temperature = ""
        var isTempPanelOn = true
        actionExplain.forEach { explain ->
            when (explain.act) {
                "switch" -> isTempPanelOn = "${explain.value}".toBoolean()
                "temp_set" -> temperature = "${explain.value}"
            }
        }

        if (isTempPanelOn) {
            holder.setText(R.id.tv_action_text, "打开")
            holder.setGone(R.id.scenes_add_action_normal1, false).setText(R.id.scenes_add_action_normal1, "温度: $temperature℃")
        } else {
            holder.setText(R.id.tv_action_text, "关闭")
            holder.setGone(R.id.scenes_add_action_normal1, true)
        }
    }

    /**
     * With neither act present the text is "无". With only one present, the other part is empty;
     * e.g. light "0" alone gives "  开启照明" with leading spaces.
     */
    private fun setKitchenNewSide(holder: BaseViewHolder, item: SceneAction) {
        val actionExplain = item.actionExplain ?: return
        holder.setText(R.id.tv_action_title, "动作: ")

        var smoke = ""
        var light = ""

        actionExplain.forEach { explain ->
            val itemAct = explain.act ?: ""
            val itemValue = "${explain.value}"
            KLog.e("value---"+itemValue)
            when (itemAct) {
                "integratedStoveControl" -> smoke = if (itemValue == "3") "开启排风" else "关闭排风"
                "integratedStoveLightState" -> light = if (itemValue == "0") "开启照明" else "关闭照明"
            }
        }
        if (TextUtils.isEmpty(smoke) && TextUtils.isEmpty(light)) {
            holder.setText(R.id.tv_action_text, "无")
        } else {
            holder.setText(R.id.tv_action_text, "$smoke  $light")
        }

    }

    /**
     * Uses only the first entry, so the list must hold at least one. A non-empty actionDesc is
     * shown as is, with "Down" shown as "下". An empty or null one falls back to the value, where
     * "0" gives 关闭 and anything else 打开.
     */
    private fun setTvModeSide(holder: BaseViewHolder, item: SceneAction) {
        val actionExplain = item.actionExplain ?: return
        KLog.d("actionExplain", actionExplain)
        val jsonObject = actionExplain[0]
        val actionDesc = jsonObject.actionDesc
        val powerToggle = if (actionDesc == "Down") "下" else actionDesc
        val powerStatus = jsonObject.value
        holder.setText(R.id.tv_action_title, "动作: ")
        val action = if (TextUtils.isEmpty(powerToggle)) {
            if ("0" == powerStatus?.toString()) "关闭" else "打开"
        } else {
            powerToggle
        }
        holder.setText(R.id.tv_action_text, action)
    }

    /**
     * Reads entries by code; a later entry with the same code overwrites an earlier one.
     */
    private fun setAcFeatureModeSide(holder: BaseViewHolder, item: SceneAction) {
        val actionExplain = item.actionExplain ?: return
        holder.setText(R.id.tv_action_title, "开关: ")
        var mode = ""
        var power = false
        var temp = 0
        var fan_speed_enum = ""


        actionExplain.forEach { explain ->
            val itemKey = explain.code ?: ""
            val itemValue = explain.value

            when (itemKey) {
                "mode" -> {
                    // The casts require mode and fan_speed_enum to arrive as String; switch is read
                    // from its text, so Boolean true and the string "true" both mean on.
                    mode = itemValue as String
                }

                "switch" -> {
                    power = "$itemValue".toBoolean()
                }
                "temp_set" -> {
                    // temp_set may arrive as a number or a numeric string; e.g. 24.6 truncates to
                    // 24, and text that is not an integer becomes 0.
                    temp = when (itemValue) {
                        is Number -> itemValue.toInt()
                        is String -> itemValue.toIntOrNull() ?: 0
                        else -> 0
                    }
                }
                "fan_speed_enum" -> {
                    fan_speed_enum = itemValue as String
                }
            }
        }

        // Switch off hides the three detail lines. Switch on shows mode, temperature and fan
        // speed; mode or fan values not listed leave that line's previous text.
        if (!power) {
            holder.setText(R.id.tv_action_text, "关闭")
            holder.setGone(R.id.scenes_add_action_normal1, true)
            holder.setGone(R.id.scenes_add_action_normal2, true)
            holder.setGone(R.id.scenes_add_action_normal3, true)
        } else {
            holder.setGone(R.id.scenes_add_action_normal1, false)
            holder.setGone(R.id.scenes_add_action_normal2, false)
            holder.setGone(R.id.scenes_add_action_normal3, false)

            holder.setText(R.id.tv_action_text, "打开")
            when (mode) {
                "hot" -> holder.setText(R.id.scenes_add_action_normal1, "模式: 制热")
                "wet" -> holder.setText(R.id.scenes_add_action_normal1, "模式: 除湿")
                "cold" -> holder.setText(R.id.scenes_add_action_normal1, "模式: 制冷")
                "wind" -> holder.setText(R.id.scenes_add_action_normal1, "模式: 送风")
            }

            holder.setText(R.id.scenes_add_action_normal2, "温度: $temp" + "°C")

            when (fan_speed_enum) {
                "middle" -> holder.setText(R.id.scenes_add_action_normal3, "风速: 中风")
                "low" -> holder.setText(R.id.scenes_add_action_normal3, "风速: 低风")
                "auto" -> holder.setText(R.id.scenes_add_action_normal3, "风速: 自动")
                "high" -> holder.setText(R.id.scenes_add_action_normal3, "风速: 高风")
            }
        }
    }

    /**
     * Uses only the numeric fields of the first entry, so the list must be non-empty. power 0
     * means off; any other power value shows the details.
     */
    private fun setAcModeSide(holder: BaseViewHolder, item: SceneAction) {
        val actionExplain = item.actionExplain ?: return
        holder.setText(R.id.tv_action_title, "开关: ")
        val jsonObject = actionExplain[0]
        val power = jsonObject.power

        if (power == 0) {
            holder.setText(R.id.tv_action_text, "关闭")
            holder.setGone(R.id.scenes_add_action_normal1, true)
            holder.setGone(R.id.scenes_add_action_normal2, true)
            holder.setGone(R.id.scenes_add_action_normal3, true)
        } else {
            holder.setGone(R.id.scenes_add_action_normal1, false)
            holder.setGone(R.id.scenes_add_action_normal2, false)
            holder.setGone(R.id.scenes_add_action_normal3, false)

            holder.setText(R.id.tv_action_text, "打开")
            val temp = jsonObject.temp
            val mode = jsonObject.mode
            val wind = jsonObject.wind

            // Mode codes map 0 制冷, 1 制热, 3 送风, 4 除湿; wind codes map 0 自动 through 3 高风. Codes not
            // listed leave the line's text unchanged.
            when (mode) {
                0 -> holder.setText(R.id.scenes_add_action_normal1, "模式: 制冷")
                1 -> holder.setText(R.id.scenes_add_action_normal1, "模式: 制热")
                4 -> holder.setText(R.id.scenes_add_action_normal1, "模式: 除湿")
                3 -> holder.setText(R.id.scenes_add_action_normal1, "模式: 送风")
            }

            holder.setText(R.id.scenes_add_action_normal2, "温度: $temp" + "°C")

            when (wind) {
                0 -> holder.setText(R.id.scenes_add_action_normal3, "风速: 自动")
                1 -> holder.setText(R.id.scenes_add_action_normal3, "风速: 低风")
                2 -> holder.setText(R.id.scenes_add_action_normal3, "风速: 中风")
                3 -> holder.setText(R.id.scenes_add_action_normal3, "风速: 高风")
            }
        }
    }

    /**
     * Picks one of five light actions from the first entry's valueStr, but only when the list has
     * a single entry. Two or more entries always give position 5, "开灯并调光". For example, one entry
     * "3" gives position 3, 渐亮.
     */
    private fun setLightNewSide(holder: BaseViewHolder, item: SceneAction) {
        val actionExplain = item.actionExplain ?: return
        holder.setText(R.id.tv_action_title, "动作:")
        val jsonObject = actionExplain[0]

        // Determine the position
        var position = 5
        if (actionExplain.size < 2) {
            position = when (jsonObject.valueStr) {
                "true" -> 1
                "false" -> 2
                "3" -> 3
                "4" -> 4
                else -> 5
            }
        }

        val imColour = holder.getView<ImageView>(R.id.colour_view)
        val highLightDuration = jsonObject.duration
        // Determine states based on the position
        val (normal1, normal2, value) = when (position) {
            1 -> Triple(true, true, "开灯")
            2 -> Triple(true, true, "关灯")
            3 -> Triple(true, false, "渐亮")
            4 -> Triple(true, false, "渐暗")
            5 -> Triple(true, true, "开灯并调光")
            else -> Triple(false, false, "")
        }
        holder.setGone(R.id.scenes_add_action_normal1, normal1)
        // Set visibility
        holder.setGone(R.id.scenes_add_action_normal2, normal2)
        // Set the text value
        holder.setText(R.id.tv_action_text, value)
        // Set the duration text only if normal2 is shown
        if (!normal2) {
            // The fade positions need a non-null duration on the first entry;
            // DateUtils.setScenesTimeText turns it into the shown time.
            when (position) {
                4 -> holder.setText(R.id.scenes_add_action_normal2, "渐暗时长:" + DateUtils.setScenesTimeText(highLightDuration!!))
                3 -> holder.setText(R.id.scenes_add_action_normal2, "渐亮时长: " + DateUtils.setScenesTimeText(highLightDuration!!))
                else -> {}
            }
        }
    }

    /**
     * For the plain Y bed, opt_hot entries go to heat, OP_MODE_LEFT and OP_MODE_RIGHT to scene
     * mode, and op_massage1 and op_massage2 to massage. The three renderers use the title/text
     * pair, normal1 and normal2 respectively.
     */
    private fun setYBedSide(holder: BaseViewHolder, item: SceneAction) {
        val actionExplain = item.actionExplain ?: return
        val listJsonArray = actionExplain.filter { it.code?.toString() == "opt_hot" }
        val listJsonArray1 = actionExplain.filter { it.code?.toString() == Constant.OP_MODE_RIGHT || it.code?.toString() == Constant.OP_MODE_LEFT }
        val listJsonArray2 = actionExplain.filter { it.code?.toString() == "op_massage1" || it.code?.toString() == "op_massage2" }

        //温热理疗
        setHeatYTreatment(holder, listJsonArray)
        //场景模式
        setSceneYMode(holder, listJsonArray1)
        //按摩模式
        setMassageYMode(holder, listJsonArray2)
    }

    /**
     * An empty group hides the heat pair. If any entry is false or "false" the heat shows 关闭;
     * otherwise it shows 开启.
     */
    private fun setHeatYTreatment(holder: BaseViewHolder, listJsonArray: List<ActionExplain>) {
        if (listJsonArray.isEmpty()) {
            holder.setGone(R.id.tv_action_title, true)
            holder.setGone(R.id.tv_action_text, true)
            return
        }

        val powerStatus = listJsonArray.any { it.value == false || it.value == "false" }   // 存在值为 false 时，powerStatus 为 true
        val power = if (powerStatus) "关闭" else "开启"

        holder.setText(R.id.tv_action_title, "温热理疗：")
        holder.setText(R.id.tv_action_text, power)

        holder.setGone(R.id.tv_action_title, false)
        holder.setGone(R.id.tv_action_text, false)
    }

    /**
     * The side comes from which heat codes are present: both give 整床, otherwise right or left. The
     * state is off when any value is "lhp0" or "rhp0"; e.g. a single left entry with any other
     * value gives "左床-开启".
     */
    private fun setHeatTreatment(holder: BaseViewHolder, listJsonArray: List<ActionExplain>) {
        if (listJsonArray.isEmpty()) {
            holder.setGone(R.id.tv_action_title, true)
            holder.setGone(R.id.tv_action_text, true)
            return
        }

        val leftBed = listJsonArray.any { it.code?.toString() == "left_air_heat_position" }
        val rightBed = listJsonArray.any { it.code?.toString() == "right_air_heat_position" }
        val powerStatus = listJsonArray.any { it.value == "lhp0" || it.value == "rhp0" }
        val power = if (powerStatus) "-关闭" else "-开启"

        val action = when {
            leftBed  && rightBed  -> "整床"
            rightBed -> "右床"
            leftBed  -> "左床"
            else -> return
        }

        holder.setText(R.id.tv_action_title, "温热理疗：")
        holder.setText(R.id.tv_action_text, action + power)

        holder.setGone(R.id.tv_action_title, false)
        holder.setGone(R.id.tv_action_text, false)
    }

    /**
     * Side prefers right over left when both codes appear. The first entry's value picks a
     * bedsteadYName through setYIndexBedstead, giving text of the form "情景模式： 右床-" plus the name.
     */
    private fun setSceneYMode(holder: BaseViewHolder, listJsonArray: List<ActionExplain>) {
        if (listJsonArray.isEmpty()) {
            holder.setGone(R.id.scenes_add_action_normal1, true)
            return
        }

        val leftBed = listJsonArray.any { it.code?.toString() == Constant.OP_MODE_LEFT }
        val rightBed = listJsonArray.any { it.code?.toString() == Constant.OP_MODE_RIGHT }
        val firstItem = listJsonArray.firstOrNull()
        val value = firstItem?.value ?: return
        val valueStr = value.toString()

        // setYIndexBedstead returns 0 when nothing matches, so an unknown value shows the first
        // name.
        val setIndex = setYIndexBedstead(valueStr)
        if (setIndex != -1) {
            val bedSide = when {
                rightBed -> "右床"
                leftBed -> "左床"
                else -> ""
            }
            holder.setText(R.id.scenes_add_action_normal1, "情景模式：" + " $bedSide-" + Constant.bedsteadYName[setIndex])
                .setGone(R.id.scenes_add_action_normal1, false)
        }
    }


    /**
     * The side label is used only when bedType is 1, taken from the first entry's direction "R" or
     * "L". Otherwise the text has no side. The name comes from timerModelName through setIndex,
     * which returns 0 for an unknown value.
     */
    private fun setSceneMode(holder: BaseViewHolder, listJsonArray: List<ActionExplain>, item: SceneAction) {
        if (listJsonArray.isEmpty()) {
            holder.setGone(R.id.scenes_add_action_normal1, true)
            return
        }
        val firstItem = listJsonArray.firstOrNull()
        val value = firstItem?.value ?: return
        val valueStr = value.toString()
        val setIndex = setIndex(valueStr)

        if (setIndex != -1) {
            val bedSide = if (item.bedType == 1) {
                when (listJsonArray[0].direction) {
                    "R" -> "右床"
                    "L" -> "左床"
                    else -> ""
                }
            }else{
                ""
            }
            val modeName = Constant.timerModelName[setIndex]
            val text = if (bedSide.isEmpty()) {
                "情景模式：$modeName"
            } else {
                "情景模式：$bedSide-$modeName"
            }
            holder.setText(R.id.scenes_add_action_normal1, text)
                .setGone(R.id.scenes_add_action_normal1, false)
        }
    }

    /**
     * Side prefers op_massage2 (右床) over op_massage1 (左床). The first entry's value picks a
     * mattressYName through setYIndexMattress. An empty group hides normal2.
     */
    private fun setMassageYMode(holder: BaseViewHolder, listJsonArray: List<ActionExplain>) {
        if (listJsonArray.isEmpty()) {
            holder.setGone(R.id.scenes_add_action_normal2, true)
            return
        }

        val rightMassage = listJsonArray.any { it.code?.toString() == "op_massage2" }
        val leftMassage = listJsonArray.any { it.code?.toString() == "op_massage1" }
        val firstItem = listJsonArray.firstOrNull()
        // 如果没有找到任何有效的按摩项，返回
        if (!rightMassage && !leftMassage) return
        val value = firstItem?.value ?: return
        val valueStr = value.toString()
        val index = setYIndexMattress(valueStr)

        if (index != -1) {
            val bedSide = when {
                rightMassage -> "右床"
                leftMassage -> "左床"
                else -> return // 如果两个按摩项都不存在，已在之前返回
            }
            val modeName = Constant.mattressYName[index]
            val text = if (bedSide.isEmpty()) {
                "按摩模式：$modeName"
            } else {
                "按摩模式：$bedSide-$modeName"
            }
            holder.setText(R.id.scenes_add_action_normal2, text)
                .setGone(R.id.scenes_add_action_normal2, false)
        }
    }


    /**
     * Each flag set to true hides its line; convert passes all true to reset normal2 to normal4.
     */
    private fun setNormalGone(holder: BaseViewHolder, normal2IsGone: Boolean, normal3IsGone: Boolean, normal4IsGone: Boolean) {
        holder.setGone(R.id.scenes_add_action_normal2, normal2IsGone)
        holder.setGone(R.id.scenes_add_action_normal3, normal3IsGone)
        holder.setGone(R.id.scenes_add_action_normal4, normal4IsGone)
    }

    /**
     * Works like the scene-mode lookup, but the side is 整床 when both air-mode codes appear, and a
     * group with neither code returns without changing normal2.
     */
    private fun setMassageMode(holder: BaseViewHolder, listJsonArray: List<ActionExplain>) {
        if (listJsonArray.isEmpty()) {
            holder.setGone(R.id.scenes_add_action_normal2, true)
            return
        }

        val leftBed = listJsonArray.any { it.code?.toString() == "left_air_mode" }
        val rightBed = listJsonArray.any { it.code?.toString() == "right_air_mode" }
        val firstItem = listJsonArray.firstOrNull()
        val value = firstItem?.value ?: return
        val valueStr = value.toString()

        val setIndex = setIndex(valueStr)
        if (setIndex != -1) {
            val bedSide = when {
                leftBed && rightBed -> "整床"
                rightBed -> "右床"
                leftBed -> "左床"
                else -> return
            }
            val modeName = Constant.timerModelName[setIndex]
            holder.setText(R.id.scenes_add_action_normal2, "按摩模式：$bedSide-$modeName")
                .setGone(R.id.scenes_add_action_normal2, false)
        }
    }


    /**
     * The title defaults to "窗帘打开：". The three dream and flat curtain types switch to "窗帘遮光：" when
     * the first entry's code is control_angle. The list must be non-empty because the first entry
     * is read.
     */
    private fun setCurtainSide(holder: BaseViewHolder, item: SceneAction) {
        val actionExplain = item.actionExplain ?: return
        holder.setText(R.id.tv_action_title, "窗帘打开：")
        val parameter = "${actionExplain[0].code}"
        if ((item.devType == "TYDreamCurtain_zb" || item.devType == "TYLeWuDreamCurtain_zb" || item.devType == "TYFlatCurtain_zb")
            && parameter == "control_angle"){
            holder.setText(R.id.tv_action_title, "窗帘遮光：")
        } else if (item.devType == DeviceType.TYCurtainSwitch_2_zb){
            holder.setGone(R.id.tv_action_title, true)
                .setGone(R.id.tv_action_text, true)
                .setGone(R.id.scenes_add_action_normal2, false)

            val powerStatus = item.actionExplain?.get(0)?.value
            val powerToggle = if ("open" == powerStatus) "开启：" else "关闭："
            holder.setText(R.id.scenes_add_action_normal2, powerToggle + ActionMatchUtil.selectAppendValue(item, false))
        }
    }


    /**
     * 根据动作值， 设置毛巾架的动作
     */
    private fun setTowelRackSide(holder: BaseViewHolder, item: SceneAction) {
        // A first value of "open" shows the details, and entries 1 and 2 supply duration_hour and
        // temperature in either order. For example, [open, temperature 50, duration_hour 2] gives
        // "开启时长：2小时" and "加热温度：50℃". The devType check comes after the title, so for other types
        // only the title changes.
        val actionExplain = item.actionExplain ?: return
        holder.setText(R.id.tv_action_title, "动作：")
        val action = "${actionExplain[0].value}"

        if (item.devType != "WlTowelRack_wifi"){
            return
        }
        if (action == "open") {
            var heatTime: String? = ""
            var heatTemp: String? = ""
            val actionExplain1 = actionExplain.getOrNull(1)
            if (actionExplain1?.code == "duration_hour") {
                heatTime = "${actionExplain[1].value}"
            } else if (actionExplain1?.code == "temperature"){
                heatTemp = "${actionExplain[1].value}"
            }

            val actionExplain2 = actionExplain.getOrNull(2)
            if (actionExplain2?.code == "duration_hour") {
                heatTime = "${actionExplain[2].value}"
            }else if (actionExplain2?.code == "temperature") {
                heatTemp = "${actionExplain[2].value}"
            }
            // The duration line is revealed only when an hour value was found; otherwise it stays
            // hidden from the reset in convert. The temperature line is always shown when the
            // action is open and reads "加热温度：℃" if no temperature was found.
            if (heatTime!!.isNotEmpty()) {
                holder.setGone(R.id.scenes_add_action_normal1, false)
                    .setText(R.id.scenes_add_action_normal1, "开启时长：${heatTime}小时")
            }

            holder.setGone(R.id.scenes_add_action_normal2, false)
                .setText(R.id.scenes_add_action_normal2, "加热温度：$heatTemp℃")

        } else {
            holder.setGone(R.id.scenes_add_action_normal1, true).setGone(R.id.scenes_add_action_normal2, true)
        }
    }

    /**
     * Returns the index of the first timerModel entry whose contains check accepts code, scanning
     * in order, or 0 when none does. The first match wins even if a later entry also contains
     * code.
     */
    fun setIndex(code: String): Int {
        val sleepQuality = Constant.timerModel
        for (i in sleepQuality.indices) {
            if (sleepQuality[i].contains(code)) {
                return i
            }
        }
        return 0
    }

    /**
     * Same lookup as setIndex over bedsteadYModel, used for Y-bed scene modes.
     */
    fun setYIndexBedstead(code: String): Int {
        val sleepQuality = Constant.bedsteadYModel
        for (i in sleepQuality.indices) {
            if (sleepQuality[i].contains(code)) {
                return i
            }
        }
        return 0
    }

    /**
     * Same lookup as setIndex over mattressYModel, used for Y-bed massage modes.
     */
    fun setYIndexMattress(code: String): Int {
        val sleepQuality = Constant.mattressYModel
        for (i in sleepQuality.indices) {
            if (sleepQuality[i].contains(code)) {
                return i
            }
        }
        return 0
    }

    /**
     * Puts the combined text from ActionMatchUtil in the title and hides the text line. The delay
     * value uses getBedDelayString while its label stays hidden. With no entries, both delay views
     * are cleared and hidden. normal1 and normal2 always end hidden.
     */
    private fun setNewYBedSide(holder: BaseViewHolder, item: SceneAction) {
        if (!item.actionExplain.isNullOrEmpty()) {
            val selectAppendValue = ActionMatchUtil.selectAppendValue(item, false)
            holder.setText(R.id.tv_action_title, selectAppendValue)
            holder.setGone(R.id.tv_action_text, true)
            holder.setText(R.id.tv_action_text, "")
            holder.setGone(R.id.tv_action_title, false)
            holder.setGone(R.id.scenes_add_action_delay, item.delayTime.isNullOrEmpty() || item.delayTime == "0")
            holder.setGone(R.id.scenes_add_action_delay_tv, true)
            holder.setText(R.id.scenes_add_action_delay_tv, "")
            holder.setText(R.id.scenes_add_action_delay, ScenesUtils.getBedDelayString(item.delayTime))
        } else {
            holder.setText(R.id.scenes_add_action_delay, "")
            holder.setGone(R.id.scenes_add_action_delay_tv, true)
            holder.setText(R.id.scenes_add_action_delay_tv, "")
            holder.setText(R.id.scenes_add_action_delay, "")
            holder.setGone(R.id.scenes_add_action_delay, true)
        }
        holder.setGone(R.id.scenes_add_action_normal1, true)
        holder.setGone(R.id.scenes_add_action_normal2, true)
    }

    /**
     * Same binding as for the AgY and YRalvenia beds, used for the love bed.
     */
    private fun setLoveBedSide(holder: BaseViewHolder, item: SceneAction) {
        if (!item.actionExplain.isNullOrEmpty()) {
            val selectAppendValue = ActionMatchUtil.selectAppendValue(item, false)
            holder.setText(R.id.tv_action_title, selectAppendValue)
            holder.setGone(R.id.tv_action_text, true)
            holder.setText(R.id.tv_action_text, "")
            holder.setGone(R.id.tv_action_title, false)
            holder.setGone(R.id.scenes_add_action_delay, item.delayTime.isNullOrEmpty() || item.delayTime == "0")
            holder.setGone(R.id.scenes_add_action_delay_tv, true)
            holder.setText(R.id.scenes_add_action_delay_tv, "")
            holder.setText(R.id.scenes_add_action_delay, ScenesUtils.getBedDelayString(item.delayTime))
        } else {
            holder.setText(R.id.scenes_add_action_delay, "")
            holder.setGone(R.id.scenes_add_action_delay_tv, true)
            holder.setText(R.id.scenes_add_action_delay_tv, "")
            holder.setText(R.id.scenes_add_action_delay, "")
            holder.setGone(R.id.scenes_add_action_delay, true)
        }
        holder.setGone(R.id.scenes_add_action_normal1, true)
        holder.setGone(R.id.scenes_add_action_normal2, true)
    }

    /**
     * Same binding as for the AgY and YRalvenia beds, except the title is made visible through
     * setVisible.
     */
    private fun setYiTiBedSide(holder: BaseViewHolder, item: SceneAction) {
        val actionExplainListBean = item.actionExplain
        KLog.e("actionExplainListBean",actionExplainListBean)
        if (!actionExplainListBean.isNullOrEmpty()) {
            val selectAppendValue = ActionMatchUtil.selectAppendValue(item, false)
            holder.setText(R.id.tv_action_title, selectAppendValue)
            holder.setGone(R.id.tv_action_text, true)
            holder.setText(R.id.tv_action_text, "")
            holder.setVisible(R.id.tv_action_title, true)
            holder.setGone(R.id.scenes_add_action_delay, item.delayTime.isNullOrEmpty() || item.delayTime == "0")
            holder.setGone(R.id.scenes_add_action_delay_tv, true)
            holder.setText(R.id.scenes_add_action_delay_tv, "")
            holder.setText(R.id.scenes_add_action_delay, ScenesUtils.getBedDelayString(item.delayTime))
        } else {
            holder.setText(R.id.scenes_add_action_delay, "")
            holder.setGone(R.id.scenes_add_action_delay_tv, true)
            holder.setText(R.id.scenes_add_action_delay_tv, "")
            holder.setText(R.id.scenes_add_action_delay, "")
            holder.setGone(R.id.scenes_add_action_delay, true)
        }
        holder.setGone(R.id.scenes_add_action_normal1, true)
        holder.setGone(R.id.scenes_add_action_normal2, true)
    }


    /**
     * Pairs an item type with a SceneAction for the library's multi-type interface. Its constants
     * are the values that init registers and getItemViewType returns.
     */
    class BaseMultiQuickItem(override val itemType: Int,
                             val data: SceneAction
    ) : MultiItemEntity {
        companion object {
            const val SECURITY_TYPE = 1 // 安防类型
            const val DEVICE_TYPE = 0 // 设备类型
        }

    }


}
