/*
 * Carries a bed's execution state as serializable nullable strings and numbers, and turns three
 * mode fields into action code names. Each mapping getter compares its field with the private
 * POSITION constants "0" to "6". It returns the empty string for null or any other value, so
 * callers must treat an empty result as no action. The massage and relax getters log the raw mode
 * through KLog every time they are read.
 */
package com.jaldezo.model_base.bean

import com.jaldezo.model_base.util.KLog
import java.io.Serializable

// 执行语句数据
class BedExecBean : Serializable {
    // 本地睡姿
    var sceneIndependentHead: String? = null
    var sceneIndependentLeg: String? = null
    var sceneIndependentHeadDir: String? = null
    var sceneIndependentLegDir: String? = null

    // 位置		position
    var position: String? = null

    // 情景状态	sceneStatus
    // 情景模式	sceneModel
    var sceneStatus: String? = null
    var sceneModel: String? = null

    // 按摩按钮	massageStatus
    // 按摩模式	massageModel
    var massageStatus: String? = null
    var massageModel: String? = null

    //0：舒适按摩；1：助眠按摩；2：护脊按摩；3：推脊按摩；4：放松按摩；5：停止按摩；6：美腿按摩
    val massageActionCode: String
        get() {
            KLog.d("massageModel", massageModel)
            // For example massageModel "3" yields "BED_PUSH_SPINE_CODE", while "7" or null yields
            // the empty string.
            return when (massageModel) {
                POSITION_0 -> "BED_COMFORTABLE_CODE"
                POSITION_1 -> "BED_SLEEP_AID_CODE"
                POSITION_2 -> "BED_PROTECT_SPINE_CODE"
                POSITION_3 -> "BED_PUSH_SPINE_CODE"
                POSITION_4 -> "BED_RELAX_CODE"
                POSITION_5 -> "BED_STOP_CODE"
                POSITION_6 -> "BED_MEI_TUI_CODE"
                else -> ""
            }
        }

    // 单键放松状态	relaxStatus
    // 放松模式		relaxMode
    // 放松时间		relaxTime
    var relaxStatus: String? = null
    var relaxMode: String? = null
    var relaxTime: Int? = null
    var relaxRunTime: Int? = null // 剩余时间

    //0 摇篮模式，1 波浪模式，2 腰部模式
    val oneRelaxCode: String
        get() {
            KLog.d("relaxMode", relaxMode)
            // Only "0", "1" and "2" map here, so relaxMode "3" gives an empty code.
            return when (relaxMode) {
                POSITION_0 -> "ONE_RELAX_CRADLE_CODE"
                POSITION_1 -> "ONE_RELAX_WAVE_CODE"
                POSITION_2 -> "ONE_RELAX_WAIST_CODE"
                else -> ""
            }
        }

    //0:放平;1:观影;2:阅读;3:零重力;4:醉酒护理;5:瑜伽;6:哺乳
    val sceneCode: String get() {
        // Unlike the other two getters this one does not log; sceneModel "6" yields
        // "BED_LACTATION_CODE".
        return when (sceneModel) {
            POSITION_0 -> "BED_PUT_FLAT_CODE"
            POSITION_1 -> "BED_MOVIES_CODE"
            POSITION_2 -> "BED_READ_CODE"
            POSITION_3 -> "BED_ZERO_GRAVITY_CODE"
            POSITION_4 -> "BED_DRUNK_CARE_CODE"
            POSITION_5 -> "BED_YOGA_CODE"
            POSITION_6 -> "BED_LACTATION_CODE"
            else -> ""
        }
    }

    // 鼾声干预
    var snoringIntervention: Int? = null

    // 童锁
    var childLock: Int? = null

    // 开启静音
    var mute: Int? = null
    /**
     * The two temperatures are private and have no accessor in this class, so outside code sees
     * them only through toString.
     */
    private var hotLeftCurrentTemperature: String? = null
    private var hotRightCurrentTemperature: String? = null
    var hotLeftStatus: String? = null
    var hotRightStatus: String? = null
    /**
     * The heating times default to 0 rather than null, so an absent value reads as zero.
     */
    var hotLeftTargetTime = 0
    var hotLeftRemainingTime = 0
    var hotRightTargetTime = 0
    var hotRightRemainingTime = 0
    var bedAgTypeVo: List<BedAgTypeVoBean>? = null
    var mcuHotNum = 0
    /**
     * boost and devicePid have private setters, so outside code can read them but not assign them.
     */
    var boost: String? = null
        private set

    /**
     * These are per-instance vals, so they are part of the serialized state and printed by
     * toString. The getters above can use them because a getter runs only after construction has
     * set them.
     */
    private val POSITION_0 = "0"
    private val POSITION_1 = "1"
    private val POSITION_2 = "2"
    private val POSITION_3 = "3"
    private val POSITION_4 = "4"
    private val POSITION_5 = "5"
    private val POSITION_6 = "6"


    /**
     * Element type of bedAgTypeVo; every field is a nullable string.
     */
    class BedAgTypeVoBean : Serializable {
        var deviceId: String? = null
        var value: String? = null
        var wlCode: String? = null
        var ensureType: String? = null
        var memberId: String? = null
    }

    override fun toString(): String {
        return "BedExecBean(position=$position, sceneIndependentHead=$sceneIndependentHead, sceneIndependentLeg=$sceneIndependentLeg, sceneIndependentHeadDir=$sceneIndependentHeadDir, sceneIndependentLegDir=$sceneIndependentLegDir, sceneStatus=$sceneStatus, sceneModel=$sceneModel, massageStatus=$massageStatus, massageModel=$massageModel, relaxStatus=$relaxStatus, relaxMode=$relaxMode, relaxTime=$relaxTime, relaxRunTime=$relaxRunTime, hotLeftStatus=$hotLeftStatus, hotRightStatus=$hotRightStatus, hotLeftTargetTime=$hotLeftTargetTime, hotLeftRemainingTime=$hotLeftRemainingTime, hotRightTargetTime=$hotRightTargetTime, hotRightRemainingTime=$hotRightRemainingTime, hotLeftCurrentTemperature=$hotLeftCurrentTemperature, hotRightCurrentTemperature=$hotRightCurrentTemperature, bedAgTypeVo=$bedAgTypeVo, mcuHotNum=$mcuHotNum, boost=$boost, devicePid=$devicePid, POSITION_0='$POSITION_0', POSITION_1='$POSITION_1', POSITION_2='$POSITION_2', POSITION_3='$POSITION_3', POSITION_4='$POSITION_4', POSITION_5='$POSITION_5', POSITION_6='$POSITION_6')"
    }

    var devicePid: String? = null
        private set

}
