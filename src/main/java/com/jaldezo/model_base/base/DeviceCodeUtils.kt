/*
 * Translates app-side bed mode, heating and motor requests into device command maps for five bed
 * device types, and reads command strings back into sides, heating flags and display labels. The
 * encoders (getBedCodeValue, getBedHotCode, getBedUpDownCode and the heat-area helpers) each
 * return a fresh HashMap, mostly shaped as CODE to command name plus VALUE to payload, with
 * per-side command names chosen by the private external and developed code helpers. The decoders
 * (getSide, isHeating, getMattressModel, getSceneModel, getMessageMode) match substrings or exact
 * values of those same names and payloads, so a name changed in an encoder must be changed in the
 * matching decoder too. The object keeps no mutable state, and MATTRESS_VALUE_LIST is shared by
 * encoding and decoding by index.
 */
package com.jaldezo.model_base.base

import android.text.TextUtils
import com.jaldezo.model_base.bean.BedExecBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.KLog

object DeviceCodeUtils {
    const val ZHULI_MODE = "ZHULI_MODE"
    /**
     * Keys of the single-command maps built below: CODE holds the device command name and VALUE
     * its payload. getBedHotCode with hotNum > 1 and getOneRelaxCode use other keys instead.
     */
    const val CODE = "code"
    const val VALUE = "value"

    const val ZL_SPEED_ADD = "zl_speed_add"
    const val ZL_SPEED_REDUCE = "zl_speed_reduce"
    const val ZL_POWER = "zl_power"
    /**
     * Mode tags accepted as modeTag by getBedCodeValue and returned by getMattressModel and
     * getSceneModel. A tag that a device branch does not list, such as BED_PUT_UP_CODE on
     * TYSmartBedY_zb, produces an empty map rather than an error.
     */
    const val BED_ZERO_GRAVITY_CODE = "BED_ZERO_GRAVITY_CODE"
    const val BED_MOVIES_CODE = "BED_MOVIES_CODE"
    const val BED_PUSH_SPINE_CODE = "BED_PUSH_SPINE_CODE"
    const val BED_DRUNK_CARE_CODE = "BED_DRUNK_CARE_CODE"
    const val BED_STOP_CODE = "BED_STOP_CODE"
    const val BED_RELAX_CODE = "BED_RELAX_CODE"
    const val BED_COMFORTABLE_CODE = "BED_COMFORTABLE_CODE"
    const val BED_PROTECT_SPINE_CODE = "BED_PROTECT_SPINE_CODE"
    const val BED_MEI_TUI_CODE = "BED_MEI_TUI_CODE"
    const val BED_READ_CODE = "BED_READ_CODE"
    const val BED_PUT_UP_CODE = "BED_PUT_UP_CODE"
    const val BED_HOT_CODE = "BED_HOT_CODE"
    const val HEAD_UP_DOWN_CODE = "HEAD_UP_DOWN_CODE"
    const val LEG_UP_DOWN_CODE = "LEG_UP_DOWN_CODE"
    const val BED_SLEEP_AID_CODE = "BED_SLEEP_AID_CODE"
    const val BED_PUT_FLAT_CODE = "BED_PUT_FLAT_CODE"
    const val BED_LACTATION_CODE = "BED_LACTATION_CODE"
    const val BED_YOGA_CODE = "BED_YOGA_CODE"
    /**
     * Side selectors. The code-name helpers test only RIGHT_SIDE and LEFT_SIDE, so ALL_SIDE, like
     * any other string, falls to each helper's default command name.
     */
    const val LEFT_SIDE = "LEFT_SIDE"
    const val RIGHT_SIDE = "RIGHT_SIDE"
    const val ALL_SIDE = "ALL_SIDE"
    /**
     * Motor directions for getBedUpDownCode: TYSmartBedY_zb turns them into "1", "2" and, for
     * anything else including STOP_CODE, "0"; the other devices receive the string unchanged.
     */
    const val UP_CODE = "up"
    const val DOWN_CODE = "down"
    const val STOP_CODE = "stop"
    /**
     * Relax pattern tags that getRelaxMode turns into pattern numbers; ONE_RELAX_CRADLE_CODE is
     * also accepted by getBedCodeValue on TYSmartBedRalvenia_zb.
     */
    const val ONE_RELAX_WAIST_CODE = "ONE_RELAX_WAIST_CODE"
    const val ONE_RELAX_WAVE_CODE = "ONE_RELAX_WAVE_CODE"
    const val ONE_RELAX_CRADLE_CODE = "ONE_RELAX_CRADLE_CODE"

    // 0..7: external bed values, 8..14: developed bed values
    val MATTRESS_VALUE_LIST = arrayOf(
        "0", "1", "2", "3", "4", "5", "6", "7", "SHUMIAN", "ZHUMIAN",
        "FANGSONG", "HUJI", "TUIJI", "STOP", "MEITUI"
    )

    /**
     * Looks up the command for one mode tag on one device type: the outer when picks the device,
     * the inner when picks the mode, and each branch writes CODE from a side helper and VALUE from
     * a literal or a MATTRESS_VALUE_LIST index. A null or unknown deviceType, or a modeTag the
     * device branch does not list, leaves the map empty, so callers must check for missing keys.
     * Example: TYSmartBedY_zb, BED_SLEEP_AID_CODE, RIGHT_SIDE gives code "op_massage2" and value
     * "2".
     */
    fun getBedCodeValue(deviceType: String?, modeTag: String?, side: String): Map<String, String> {
        KLog.d("modeTag", modeTag)
        val map = HashMap<String, String>()
        when (deviceType) {
            "TYSmartBedY_zb" -> {
                // External-protocol bed: massage modes go to op_massage1 or op_massage2 with the
                // numeric values at indexes 1 to 5 and 7, and scenes go to a Constant.OP_MODE
                // command with the numbers 0 to 6 that getSceneModel reads back.
                when (modeTag) {
                    BED_SLEEP_AID_CODE -> {
                        map[CODE] = getExternalMassageCode(side)
                        map[VALUE] = MATTRESS_VALUE_LIST[2]
                    }
                    BED_ZERO_GRAVITY_CODE -> {
                        map[CODE] = getExternalSceneCode(side)
                        map[VALUE] = "1"
                    }

                    BED_MOVIES_CODE -> {
                        map[CODE] = getExternalSceneCode(side)
                        map[VALUE] = "2"
                    }

                    BED_PUSH_SPINE_CODE -> {
                        map[CODE] = getExternalMassageCode(side)
                        map[VALUE] = MATTRESS_VALUE_LIST[5]
                    }

                    BED_DRUNK_CARE_CODE -> {
                        map[CODE] = getExternalSceneCode(side)
                        map[VALUE] = "3"
                    }

                    BED_STOP_CODE -> {
                        map[CODE] = getExternalMassageCode(side)
                        map[VALUE] = MATTRESS_VALUE_LIST[7]
                    }

                    BED_RELAX_CODE -> {
                        map[CODE] = getExternalMassageCode(side)
                        map[VALUE] = MATTRESS_VALUE_LIST[4]
                    }

                    BED_COMFORTABLE_CODE -> {
                        map[CODE] = getExternalMassageCode(side)
                        map[VALUE] = MATTRESS_VALUE_LIST[1]
                    }

                    BED_PROTECT_SPINE_CODE -> {
                        map[CODE] = getExternalMassageCode(side)
                        map[VALUE] = MATTRESS_VALUE_LIST[3]
                    }

                    BED_READ_CODE -> {
                        map[CODE] = getExternalSceneCode(side)
                        map[VALUE] = "5"
                    }

                    BED_LACTATION_CODE -> {
                        map[CODE] = getExternalSceneCode(side)
                        map[VALUE] = "4"
                    }

                    BED_YOGA_CODE -> {
                        map[CODE] = getExternalSceneCode(side)
                        map[VALUE] = "6"
                    }

                    BED_PUT_FLAT_CODE -> {
                        map[CODE] = getExternalSceneCode(side)
                        map[VALUE] = "0"
                    }
                }
            }

            "TYSmartBedRalvenia_zb" -> {
                // Scenes here are sent as the side-less "mmode" command by passing an empty side,
                // except BED_PUT_UP_CODE, which follows the side; massage modes follow the side
                // through the air_mode helper.
                when (modeTag) {
                    BED_ZERO_GRAVITY_CODE -> {
                        map[CODE] = getDevelopedSceneCode("")
                        map[VALUE] = "MODE_ZERO_GRAVITY"
                    }

                    BED_MOVIES_CODE -> {
                        map[CODE] = getDevelopedSceneCode("")
                        map[VALUE] = "MODE_TV"
                    }

                    BED_PUSH_SPINE_CODE -> {
                        map[CODE] = getDevelopedMassageCode(side)
                        map[VALUE] = MATTRESS_VALUE_LIST[12]
                    }

                    BED_DRUNK_CARE_CODE -> {
                        map[CODE] = getDevelopedSceneCode("")
                        map[VALUE] = "MODE_DRINK_PAMPERING"
                    }

                    BED_STOP_CODE -> {
                        map[CODE] = getDevelopedMassageCode(side)
                        map[VALUE] = MATTRESS_VALUE_LIST[13]
                    }

                    BED_RELAX_CODE -> {
                        map[CODE] = getDevelopedMassageCode(side)
                        map[VALUE] = MATTRESS_VALUE_LIST[10]
                    }

                    // Shares value index 14 with BED_MEI_TUI_CODE below, so both tags send the
                    // same payload, and getMattressModel maps that payload to no tag.
                    ONE_RELAX_CRADLE_CODE -> {
                        map[CODE] = getDevelopedMassageCode(side)
                        map[VALUE] = MATTRESS_VALUE_LIST[14]
                    }

                    BED_COMFORTABLE_CODE -> {
                        map[CODE] = getDevelopedMassageCode(side)
                        map[VALUE] = MATTRESS_VALUE_LIST[8]
                    }
                    BED_PROTECT_SPINE_CODE -> {
                        map[CODE] = getDevelopedMassageCode(side)
                        map[VALUE] = MATTRESS_VALUE_LIST[11]
                    }

                    BED_MEI_TUI_CODE -> {
                        map[CODE] = getDevelopedMassageCode(side)
                        map[VALUE] = MATTRESS_VALUE_LIST[14]
                    }
                    BED_READ_CODE -> {
                        map[CODE] = getDevelopedSceneCode("")
                        map[VALUE] = "MODE_READING"
                    }
                    BED_LACTATION_CODE -> {
                        map[CODE] = getDevelopedSceneCode("")
                        map[VALUE] = "MODE_LACTATION"
                    }
                    BED_YOGA_CODE -> {
                        map[CODE] = getDevelopedSceneCode("")
                        map[VALUE] = "MODE_YOGA"
                    }

                    BED_PUT_FLAT_CODE -> {
                        map[CODE] = getDevelopedSceneCode("")
                        map[VALUE] = "MODE_RESET"
                    }

                    BED_PUT_UP_CODE -> {
                        // Unlike the other scenes in this branch, the side is passed here, so
                        // LEFT_SIDE and RIGHT_SIDE reach left_mmode or right_mmode.
                        map[CODE] = getDevelopedSceneCode(side)
                        map[VALUE] = "MODE_ZHUQI"
                    }
                    BED_SLEEP_AID_CODE -> {
                        map[CODE] = getDevelopedMassageCode(side)
                        map[VALUE] = MATTRESS_VALUE_LIST[9]
                    }
                }
            }

            "TYSmartBedLove_zb" -> {
                // Same command names as the Ralvenia branch, but payloads are written as literals
                // equal to MATTRESS_VALUE_LIST entries 8 to 13, and there is no case for
                // BED_PUT_UP_CODE, BED_MEI_TUI_CODE or ONE_RELAX_CRADLE_CODE.
                when (modeTag) {
                    BED_ZERO_GRAVITY_CODE -> {
                        map[CODE] = getDevelopedSceneCode("")
                        map[VALUE] = "MODE_ZERO_GRAVITY"
                    }

                    BED_MOVIES_CODE -> {
                        map[CODE] = getDevelopedSceneCode("")
                        map[VALUE] = "MODE_TV"
                    }

                    BED_PUSH_SPINE_CODE -> {
                        map[CODE] = getDevelopedMassageCode(side)
                        map[VALUE] = "TUIJI"
                    }

                    BED_DRUNK_CARE_CODE -> {
                        map[CODE] = getDevelopedSceneCode("")
                        map[VALUE] = "MODE_DRINK_PAMPERING"
                    }

                    BED_STOP_CODE -> {
                        map[CODE] = getDevelopedMassageCode(side)
                        map[VALUE] = "STOP"
                    }

                    BED_RELAX_CODE -> {
                        map[CODE] = getDevelopedMassageCode(side)
                        map[VALUE] = "FANGSONG"
                    }

                    BED_COMFORTABLE_CODE -> {
                        map[CODE] = getDevelopedMassageCode(side)
                        map[VALUE] = "SHUMIAN"
                    }

                    BED_PROTECT_SPINE_CODE -> {
                        map[CODE] = getDevelopedMassageCode(side)
                        map[VALUE] = "HUJI"
                    }

                    BED_READ_CODE -> {
                        map[CODE] = getDevelopedSceneCode("")
                        map[VALUE] = "MODE_READING"
                    }

                    BED_LACTATION_CODE -> {
                        map[CODE] = getDevelopedSceneCode("")
                        map[VALUE] = "MODE_LACTATION"
                    }

                    BED_YOGA_CODE -> {
                        map[CODE] = getDevelopedSceneCode("")
                        map[VALUE] = "MODE_YOGA"
                    }

                    BED_PUT_FLAT_CODE -> {
                        map[CODE] = getDevelopedSceneCode("")
                        map[VALUE] = "MODE_RESET"
                    }
                    BED_SLEEP_AID_CODE -> {
                        map[CODE] = getDevelopedMassageCode(side)
                        map[VALUE] = "ZHUMIAN"
                    }
                }
            }

            "TYSmartBedAgY_zb", "TYSmartBedYRalvenia_zb" -> {
                // No BED_MEI_TUI_CODE or ONE_RELAX_CRADLE_CODE case here, so those tags give an
                // empty map for these two device types; the massage payloads match the Ralvenia
                // branch index for index.
                when (modeTag) {
                    BED_ZERO_GRAVITY_CODE -> {
                        // These two types send scenes per side, unlike the Ralvenia and Love
                        // branches.
                        map[CODE] = getDevelopedSceneCode(side)
                        map[VALUE] = "MODE_ZERO_GRAVITY"
                    }

                    BED_MOVIES_CODE -> {
                        map[CODE] = getDevelopedSceneCode(side)
                        map[VALUE] = "MODE_TV"
                    }

                    BED_PUSH_SPINE_CODE -> {
                        map[CODE] = getDevelopedMassageCode(side)
                        map[VALUE] = MATTRESS_VALUE_LIST[12]
                    }

                    BED_DRUNK_CARE_CODE -> {
                        map[CODE] = getDevelopedSceneCode(side)
                        map[VALUE] = "MODE_DRINK_PAMPERING"
                    }

                    BED_STOP_CODE -> {
                        map[CODE] = getDevelopedMassageCode(side)
                        map[VALUE] = MATTRESS_VALUE_LIST[13]
                    }

                    BED_RELAX_CODE -> {
                        map[CODE] = getDevelopedMassageCode(side)
                        map[VALUE] = MATTRESS_VALUE_LIST[10]
                    }

                    BED_COMFORTABLE_CODE -> {
                        map[CODE] = getDevelopedMassageCode(side)
                        map[VALUE] = MATTRESS_VALUE_LIST[8]
                    }

                    BED_PROTECT_SPINE_CODE -> {
                        map[CODE] = getDevelopedMassageCode(side)
                        map[VALUE] = MATTRESS_VALUE_LIST[11]
                    }

                    BED_READ_CODE -> {
                        map[CODE] = getDevelopedSceneCode(side)
                        map[VALUE] = "MODE_READING"
                    }

                    BED_PUT_UP_CODE -> {
                        map[CODE] = getDevelopedSceneCode(side)
                        map[VALUE] = "MODE_ZHUQI"
                    }

                    BED_LACTATION_CODE -> {
                        map[CODE] = getDevelopedSceneCode(side)
                        map[VALUE] = "MODE_LACTATION"
                    }

                    BED_YOGA_CODE -> {
                        map[CODE] = getDevelopedSceneCode(side)
                        map[VALUE] = "MODE_YOGA"
                    }

                    BED_PUT_FLAT_CODE -> {
                        map[CODE] = getDevelopedSceneCode(side)
                        map[VALUE] = "MODE_RESET"
                    }

                    BED_SLEEP_AID_CODE -> {
                        map[CODE] = getDevelopedMassageCode(side)
                        map[VALUE] = MATTRESS_VALUE_LIST[9]
                    }
                }
            }
        }
        return map
    }

    /**
     * Chooses the scene command for the external-protocol bed: RIGHT_SIDE and LEFT_SIDE select the
     * sided Constant.OP_MODE variants, while ALL_SIDE, an empty string or anything else keeps
     * plain OP_MODE.
     */
    private fun getExternalSceneCode(selName: String): String {
        var mode = Constant.OP_MODE
        if (RIGHT_SIDE == selName) {
            mode = Constant.OP_MODE_RIGHT
        } else if (LEFT_SIDE == selName) {
            mode = Constant.OP_MODE_LEFT
        }
        return mode
    }

    /**
     * Maps a relax pattern tag to its numeric pattern string: cradle gives "0", wave gives "1",
     * and every other input gives "2", whether it is ONE_RELAX_WAIST_CODE or an unknown tag.
     */
    fun getRelaxMode(value: String): String {
        return when {
            ONE_RELAX_CRADLE_CODE == value -> {
                "0"
            }
            ONE_RELAX_WAVE_CODE == value -> {
                "1"
            }
            else -> {
                "2"
            }
        }
    }

    /**
     * Only RIGHT_SIDE switches to the second massage channel; LEFT_SIDE, ALL_SIDE and any other
     * value use op_massage1, so this helper has no both-sides result. handleYBed reads these two
     * names back.
     */
    private fun getExternalMassageCode(selName: String): String {
        var massageCode = "op_massage1"
        if (RIGHT_SIDE == selName) {
            massageCode = "op_massage2"
        }
        return massageCode
    }

    /**
     * An empty or ALL_SIDE input yields the side-less "mmode" name. getBedCodeValue passes "" for
     * the scenes of the Love bed and most Ralvenia scenes, so those always use it.
     */
    private fun getDevelopedSceneCode(selName: String): String {
        var mode = "mmode"
        if (RIGHT_SIDE == selName) {
            mode = "right_mmode"
        } else if (LEFT_SIDE == selName) {
            mode = "left_mmode"
        }
        return mode
    }

    /**
     * Same side rule as the scene helper, applied to the air_mode family. Because "air_mode" is a
     * substring of both sided names, the decoders below treat a plain air_mode match as side-less
     * only when neither sided name is present.
     */
    private fun getDevelopedMassageCode(selName: String): String {
        var massageCode = "air_mode"
        if (RIGHT_SIDE == selName) {
            massageCode = "right_air_mode"
        } else if (LEFT_SIDE == selName) {
            massageCode = "left_air_mode"
        }
        return massageCode
    }

    /**
     * Builds the relax command map keyed by the first four entries of Constant.ONE_RELAX_SWITCH,
     * in the order status, mode, intensity, time, and throws if that constant has fewer entries.
     * The result is the same for every devType, and values are stored as given.
     */
    fun getOneRelaxCode(
        devType: String?,
        relaxStatus: String,
        relaxMode: String,
        relaxIntensity: String,
        relaxTime: String
    ): Map<String, String> {
        val map = HashMap<String, String>()
        map[Constant.ONE_RELAX_SWITCH[0]] = relaxStatus
        map[Constant.ONE_RELAX_SWITCH[1]] = relaxMode
        map[Constant.ONE_RELAX_SWITCH[2]] = relaxIntensity
        map[Constant.ONE_RELAX_SWITCH[3]] = relaxTime
        return map
    }


    /**
     * Builds the heating command. For TYSmartBedY_zb hotNum is ignored and opt_hot is always sent.
     * For the other four listed types, hotNum > 1 switches all four heat areas with one key each
     * and no CODE or VALUE keys, while hotNum of 1 or less sends a single CODE/VALUE pair. The
     * value is onOff as "true" or "false". Example: TYSmartBedLove_zb, true, 2 gives four area
     * keys set to "true"; with hotNum 1 it gives heat_area1_switch = "true".
     */
    fun getBedHotCode(devType: String?, onOff: Boolean, hotNum: Int): Map<String, String> {
        val map = HashMap<String, String>()
        when (devType) {
            "TYSmartBedY_zb" -> {
                map[CODE] = "opt_hot"
                map[VALUE] = onOff.toString()
            }

            "TYSmartBedAgY_zb" -> {
                if (hotNum > 1) {
                    map[Constant.HEAT_AREA_SWITCH[0]] = onOff.toString()
                    map[Constant.HEAT_AREA_SWITCH[1]] = onOff.toString()
                    map[Constant.HEAT_AREA_SWITCH[2]] = onOff.toString()
                    map[Constant.HEAT_AREA_SWITCH[3]] = onOff.toString()
                } else {
                    map[CODE] = "heat_area1_switch"
                    map[VALUE] = onOff.toString()
                }
            }

            "TYSmartBedYRalvenia_zb" -> {
                if (hotNum > 1) {
                    map[Constant.HEAT_AREA_SWITCH[0]] = onOff.toString()
                    map[Constant.HEAT_AREA_SWITCH[1]] = onOff.toString()
                    map[Constant.HEAT_AREA_SWITCH[2]] = onOff.toString()
                    map[Constant.HEAT_AREA_SWITCH[3]] = onOff.toString()
                } else {
                    // The single-area form differs from AgY here: this type sends opt_hot rather
                    // than heat_area1_switch.
                    map[CODE] = "opt_hot"
                    map[VALUE] = onOff.toString()
                }
            }

            "TYSmartBedLove_zb" -> {
                if (hotNum > 1) {
                    map[Constant.HEAT_AREA_SWITCH[0]] = onOff.toString()
                    map[Constant.HEAT_AREA_SWITCH[1]] = onOff.toString()
                    map[Constant.HEAT_AREA_SWITCH[2]] = onOff.toString()
                    map[Constant.HEAT_AREA_SWITCH[3]] = onOff.toString()
                } else {
                    map[CODE] = "heat_area1_switch"
                    map[VALUE] = onOff.toString()
                }
            }

            "TYSmartBedRalvenia_zb" -> {
                if (hotNum > 1) {
                    map[Constant.HEAT_AREA_SWITCH[0]] = onOff.toString()
                    map[Constant.HEAT_AREA_SWITCH[1]] = onOff.toString()
                    map[Constant.HEAT_AREA_SWITCH[2]] = onOff.toString()
                    map[Constant.HEAT_AREA_SWITCH[3]] = onOff.toString()
                } else {
                    map[CODE] = "heat_area1_switch"
                    map[VALUE] = onOff.toString()
                }
            }

            else -> {
                // Any other or null device type gets the opt_hot form regardless of hotNum.
                map[CODE] = "opt_hot"
                map[VALUE] = onOff.toString()
            }
        }
        return map
    }

    /**
     * type is one-based, so type 1 selects HEAT_AREA_SWITCH[0]; a type of 0 or past the end throws
     * an index-out-of-bounds exception. A null onOff becomes the string "null" through Kotlin's
     * nullable toString.
     */
    fun getBedYAreaHotCode(type: Int, onOff: Boolean?): Map<String, String> {
        val map = HashMap<String, String>()
        map[CODE] = Constant.HEAT_AREA_SWITCH[type - 1]
        map[VALUE] = onOff.toString()
        return map
    }

    /**
     * The indexes in numbers are zero-based into Constant.HEAT_AREA_SWITCH, unlike
     * getBedYAreaHotCode, and an index out of range throws.
     */
    fun getBedYHotCodeSwitch(onOff: Boolean, vararg numbers: Int): Map<String, String> {
        val map = HashMap<String, String>()
        for (index in numbers) {
            map[CODE] = Constant.HEAT_AREA_SWITCH[index]
        }
        map[VALUE] = onOff.toString() + ""
        return map
    }

    /**
     * Same shape as the switch helper, applied to Constant.HEAT_AREA_TIME; value is stored as
     * given.
     */
    fun getBedYHotCodeTime(value: String, vararg numbers: Int): Map<String, String> {
        val map = HashMap<String, String>()
        for (index in numbers) {
            map[CODE] = Constant.HEAT_AREA_TIME[index]
        }
        map[VALUE] = value
        return map
    }

    /**
     * Temperature counterpart over Constant.HEAT_AREA_TEMP, with the same zero-based indexes;
     * getSendNumber yields area numbers 0 to 3 of this kind.
     */
    fun getBedYHotCodeTemp(value: String, vararg numbers: Int): Map<String, String> {
        val map = HashMap<String, String>()
        for (index in numbers) {
            map[CODE] = Constant.HEAT_AREA_TEMP[index]
        }
        map[VALUE] = value
        return map
    }

    /**
     * Builds a head or leg motor command. A code equal to HEAD_UP_DOWN_CODE takes the head path;
     * any other code, not only LEG_UP_DOWN_CODE, takes the leg path.
     */
    fun getBedUpDownCode(
        devType: String?,
        code: String,
        upDown: String,
        side: String
    ): Map<String, String> {
        val map = HashMap<String, String>()
        if (HEAD_UP_DOWN_CODE == code) {
            when (devType) {
                "TYSmartBedY_zb" -> {
                    // Only this bed has numbered head motors: RIGHT_SIDE picks motor 2, and
                    // LEFT_SIDE or ALL_SIDE picks motor 1.
                    var motorCode = "op_motor_head_1"
                    if (RIGHT_SIDE == side) {
                        motorCode = "op_motor_head_2"
                    }
                    map[CODE] = motorCode
                    when (upDown) {
                        UP_CODE -> map[VALUE] = "1"
                        DOWN_CODE -> map[VALUE] = "2"
                        else -> {
                            map[VALUE] = "0"
                        }
                    }
                }

                "TYSmartBedLove_zb" -> {
                    map[CODE] = "head_motor_up_down"
                    map[VALUE] = upDown
                }

                "TYSmartBedRalvenia_zb" -> {
                    map[CODE] = "head_motor_up_down"
                    map[VALUE] = upDown
                }

                else -> {
                    // The remaining types, including AgY, YRalvenia and a null devType, get a
                    // per-side head command, and ALL_SIDE falls to the left one.
                    if (RIGHT_SIDE == side) {
                        map[CODE] = "right_head_up_down"
                    } else {
                        map[CODE] = "left_head_up_down"
                    }
                    map[VALUE] = upDown
                }
            }
        } else {
            when (devType) {
                "TYSmartBedY_zb" -> {
                    // The foot motor has a single command here, and no device reads side on the
                    // leg path.
                    map[CODE] = "op_motor_foot_1"
                    when (upDown) {
                        UP_CODE -> map[VALUE] = "1"
                        DOWN_CODE -> map[VALUE] = "2"
                        else -> {
                            map[VALUE] = "0"
                        }
                    }
                }
                "TYSmartBedLove_zb" -> {
                    map[CODE] = "leg_motor_up_down"
                    map[VALUE] = upDown
                }

                "TYSmartBedRalvenia_zb" -> {
                    map[CODE] = "leg_motor_up_down"
                    map[VALUE] = upDown
                }

                else -> {
                    map[CODE] = "all_leg_up_down"
                    map[VALUE] = upDown
                }
            }
        }

        return map
    }

    /**
     * Works out which side a stored command string acts on, by device type. An empty or null code
     * or devType, or an unknown type, gives LEFT_SIDE. The handlers only search code for command
     * names as substrings, so any text that contains those names, such as a serialized command
     * map, can be passed.
     */
    fun getSide(devType: String?, code: String): String {
        return if (TextUtils.isEmpty(code) || TextUtils.isEmpty(devType)) {
            LEFT_SIDE
        } else {
            when (devType) {
                "TYSmartBedY_zb" -> {
                    handleYBed(code)
                }
                "TYSmartBedAgY_zb", "TYSmartBedYRalvenia_zb" -> {
                    handleAgYBed(code)
                }
                "TYSmartBedLove_zb", "TYSmartBedRalvenia_zb" -> {
                    handleLoveBed(code)
                }
                else -> {
                    LEFT_SIDE
                }
            }
        }
    }

    /**
     * Reads the side of a TYSmartBedY_zb command string. mIsAll is true for a single-side command
     * and yields ALL_SIDE when false. Both massage channels, both sided modes, or a plain mode
     * without sided modes give ALL_SIDE. Otherwise the result is RIGHT_SIDE when op_massage2 or
     * the right mode appears, and LEFT_SIDE in every other case, including a string with no known
     * name.
     */
    private fun handleYBed(mapJson: String): String {
        var side = LEFT_SIDE

        val mAirMode1 = mapJson.contains("op_massage1")
        val mAirMode2 = mapJson.contains("op_massage2")
        val mhasLeftMode = mapJson.contains(Constant.OP_MODE_LEFT)
        val mhasRightMode = mapJson.contains(Constant.OP_MODE_RIGHT)
        val mhasMMode = mapJson.contains(Constant.OP_MODE)
        val mhasHot = mapJson.contains("opt_hot")
        // false: 作用于两侧
        var mIsAll = if ((mAirMode1 && mAirMode2) || (mhasLeftMode && mhasRightMode)) {
            false // 同时包含左右两侧指令
        } else if (mhasLeftMode || mhasRightMode || !mhasMMode) {
            true // 只作用于单侧
        } else {
            false // 只包含 mode，作用于两侧
        }
        // Any opt_hot hit overrides the analysis above and yields ALL_SIDE.
        if (mhasHot) {
            mIsAll = false
        }

        if (!mIsAll) {
            side = ALL_SIDE
        } else {
            if (mAirMode2 || mhasRightMode) {
                side = RIGHT_SIDE
            }
        }
        return side
    }

    /**
     * Reads the side of an AgY or YRalvenia command string. Because "air_mode" and "mmode" are
     * substrings of their sided names, hasLeft and isLex are true only for the plain names; these,
     * together with both-sided pairs, return ALL_SIDE early. Example: "left_air_mode" with
     * "right_mmode" passes none of those tests, has no heat_area1_switch, and returns RIGHT_SIDE
     * through the right_mmode check.
     */
    private fun handleAgYBed(mapJson: String): String {
        var side = ALL_SIDE
        val mAirLeftMode1 = mapJson.contains("left_air_mode")
        val mAirRightMode1 = mapJson.contains("right_air_mode")
        val mLeftMode = mapJson.contains("left_mmode")
        val mRightMode = mapJson.contains("right_mmode")
        val hasLeftAir = mAirLeftMode1 && mAirRightMode1
        val hasLeftMode = mLeftMode && mRightMode
        var hasLeft = false
        var isLex = false
        val mAirMode = mapJson.contains("air_mode")
        val mMode = mapJson.contains("mmode")
        if (!mAirLeftMode1 && !mAirRightMode1 && mAirMode) {
            hasLeft = true
        }
        if (!mLeftMode && !mRightMode && mMode) {
            isLex = true
        }
        if (hasLeftAir || hasLeftMode || hasLeft || isLex) {
            side = ALL_SIDE
            return side
        }
        // heat_area1_switch counts as both sides, right names take precedence over left, and a
        // string with none of these names falls to LEFT_SIDE.
        val hotLeftMode = mapJson.contains("heat_area1_switch")
        if (hotLeftMode) {
            side = ALL_SIDE
        } else if (mapJson.contains("right_air_mode")) {
            side = RIGHT_SIDE
        } else if (mapJson.contains("right_mmode")) {
            side = RIGHT_SIDE
        } else {
            side = LEFT_SIDE
        }
        return side
    }

    /**
     * Reads the side for Love and Ralvenia beds. Any mmode hit, a plain air_mode alone, both sided
     * air modes, or heat_area1_switch give ALL_SIDE. Otherwise right_air_mode gives RIGHT_SIDE,
     * and everything else, including an unmatched string, gives LEFT_SIDE.
     */
    private fun handleLoveBed(mapJson: String): String {
        val mAirLeftMode1 = mapJson.contains("left_air_mode")
        val mAirRightMode1 = mapJson.contains("right_air_mode")
        val hasLeftAir = mAirLeftMode1 && mAirRightMode1
        var hasLeft = false
        if (!mAirLeftMode1 && !mAirRightMode1 && mapJson.contains("air_mode")) {
            hasLeft = true
        }
        // 场景模式总是作用于两侧
        val mMode = mapJson.contains("mmode")
        if (hasLeftAir || hasLeft || mMode || mapJson.contains("heat_area1_switch")) {
            return ALL_SIDE
        }
        return if (mapJson.contains("right_air_mode")) {
            RIGHT_SIDE
        } else {
            LEFT_SIDE
        }
    }

    /**
     * Treats a command string as heating when it contains none of the device's massage or scene
     * names, judged by substring. Empty input and device types other than AgY, Love and Y,
     * including both Ralvenia types, give false. Example: on TYSmartBedAgY_zb, "heat_area2_switch"
     * gives true, while any string holding "left_mmode" gives false.
     */
    fun isHeating(devType: String?, code: String): Boolean {
        return if (TextUtils.isEmpty(devType) || TextUtils.isEmpty(code)) {
            false
        } else {
            when (devType) {
                "TYSmartBedAgY_zb" -> {
                    return !code.contains("mmode") && !code.contains("air_mode")
                }
                "TYSmartBedLove_zb" -> {
                    return !code.contains("mmode") && !code.contains("air_mode")
                }
                "TYSmartBedY_zb" -> {
                    return !code.contains("op_massage") && !code.contains(Constant.OP_MODE)
                }
                else -> {
                    false
                }
            }
        }

    }

    /**
     * Decodes a massage payload back to its mode tag, accepting both the external numbers and the
     * developed names at paired indexes: 1 with 8, 2 with 9, 3 with 11, 4 with 10, 5 with 12, and
     * 7 with 13. Indexes 0, 6 and 14 match nothing and give "". Example: "FANGSONG" and "4" both
     * give BED_RELAX_CODE.
     */
    fun getMattressModel(value: String): String {
        return when {
            MATTRESS_VALUE_LIST[1] == value || MATTRESS_VALUE_LIST[8] == value -> {
                BED_COMFORTABLE_CODE
            }
            MATTRESS_VALUE_LIST[2] == value ||  MATTRESS_VALUE_LIST[9] == value-> {
                BED_SLEEP_AID_CODE
            }
            MATTRESS_VALUE_LIST[3] == value || MATTRESS_VALUE_LIST[11] == value -> {
                BED_PROTECT_SPINE_CODE
            }
            MATTRESS_VALUE_LIST[4] == value || MATTRESS_VALUE_LIST[10] == value-> {
                BED_RELAX_CODE
            }
            MATTRESS_VALUE_LIST[5] == value || MATTRESS_VALUE_LIST[12] == value -> {
                BED_PUSH_SPINE_CODE
            }
            MATTRESS_VALUE_LIST[7] == value || MATTRESS_VALUE_LIST[13] == value -> {
                BED_STOP_CODE
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Decodes a scene payload to its tag, pairing each external number with a developed MODE_
     * name; MODE_ZHUQI and any other value give "". Because "1" to "5" also decode in
     * getMattressModel to different tags, the caller must know whether the value came from a scene
     * or a massage command.
     */
    fun getSceneModel(value: String): String {
        return when {
            "0" == value || "MODE_RESET" == value -> {
                BED_PUT_FLAT_CODE
            }
            "1" == value || "MODE_ZERO_GRAVITY" == value -> {
                BED_ZERO_GRAVITY_CODE
            }
            "2" == value || "MODE_TV" == value -> {
                BED_MOVIES_CODE
            }
            "3" == value ||  "MODE_DRINK_PAMPERING" == value -> {
                BED_DRUNK_CARE_CODE
            }
            "4" == value || "MODE_LACTATION" == value -> {
                BED_LACTATION_CODE
            }
            "5" == value || "MODE_READING" == value -> {
                BED_READ_CODE
            }
            "6" == value || "MODE_YOGA" == value -> {
                BED_YOGA_CODE
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Builds heat-area label text from a list of command names, matched as whole list elements
     * rather than as substrings. Areas 1 and 2 form the left side and areas 3 and 4 the right, and
     * a side with both of its areas gets the single "全身" label instead of two. Example:
     * heat_area1_switch, heat_area3_switch and heat_area4_switch give "左-背、右-全身", and an empty
     * list gives "".
     */
    fun mapCommandsToSelections(commands: List<String>): String {
        val hasHeatArea1 = commands.contains("heat_area1_switch")
        val hasHeatArea2 = commands.contains("heat_area2_switch")
        val hasHeatArea3 = commands.contains("heat_area3_switch")
        val hasHeatArea4 = commands.contains("heat_area4_switch")

        val selections = mutableListOf<String>()

        if (hasHeatArea1 && hasHeatArea2) {
            selections.add("左-全身")
        } else {
            if (hasHeatArea1) selections.add("左-背")
            if (hasHeatArea2) selections.add("左-臀腿")
        }

        if (hasHeatArea3 && hasHeatArea4) {
            selections.add("右-全身")
        } else {
            if (hasHeatArea3) selections.add("右-背")
            if (hasHeatArea4) selections.add("右-臀腿")
        }
        return selections.joinToString("、")
    }

    /**
     * Turns label text back into zero-based heat-area numbers by position in
     * Constant.HEAT_PART_TEXT: positions 0 to 3 give one area each, 4 gives areas 0 and 1, and 5
     * gives areas 2 and 3. Text containing "、" is split and only its first two parts are looked
     * up. Unmatched text adds nothing, so the result can be empty.
     */
    fun getSendNumber(text: String):List<Int>{
        val keys = Constant.HEAT_PART_TEXT.asList()
        val mList = ArrayList<Int>()
        if (text.contains("、")){
            val list = text.split("、")
            setShow(keys,list[0] ,mList)
            setShow(keys,list[1] ,mList)
        }else{
            setShow(keys,text,mList)
        }
        return mList
    }

    /**
     * Appends the area numbers for every position in keys equal to key, so a label listed twice in
     * HEAT_PART_TEXT adds its areas twice; positions beyond 5 add nothing.
     */
    private fun setShow(keys:List<String>,key:String,mList: MutableList<Int>){
        for (i in keys.indices){
            if (key == keys[i]){
                when(i){
                    0 ->{
                        mList.add(0)
                    }
                    1 ->{
                        mList.add(1)
                    }
                    2 ->{
                        mList.add(2)
                    }
                    3 ->{
                        mList.add(3)
                    }
                    4 ->{
                        mList.add(0)
                        mList.add(1)
                    }
                    5 ->{
                        mList.add(2)
                        mList.add(3)
                    }
                }
            }
        }
    }

    /**
     * Maps a raw mode payload to its Chinese display label. It covers every developed massage name
     * and every MODE_ scene name but not the numeric external payloads, so those values, null and
     * unknown values all give "".
     */
    fun getMessageMode(value: String?):String{
        KLog.d("value","value:$value")
        return when(value){
            "MEITUI" ->{
                "美腿"
            }
            "SHUMIAN" ->{
                "舒眠"
            }
            "MODE_RESET"  ->{
                "一键放平"
            }
            "MODE_ZHUQI"  ->{
                "助起"

            }
            "MODE_ZERO_GRAVITY"  ->{
                "零重力"
            }
            "MODE_DRINK_PAMPERING"  ->{
                "酒后呵护"
            }
            "HUJI" ->{
                "护脊"
            }
            "STOP" ->{
                "停止按摩"
            }
            "TUIJI" ->{
                "推脊"
            }
            "MODE_READING" ->{
                "阅读"
            }
            "ZHUMIAN" ->{
                "助眠"
            }
            "MODE_LACTATION" ->{
                "哺乳"
            }
            "MODE_YOGA" ->{
                "瑜伽"
            }
            "FANGSONG" ->{
                "放松"
            }
            "MODE_TV" ->{
                "观影"
            }
            else ->{
                ""
            }
        }
    }

    /**
     * Builds the default heating preset for one device as 13 entries. The first is
     * ag_bed_hot_type, "1" when type is 1 and "2" otherwise. Then each of the four areas gets a
     * switch, a temperature and a time entry, in that order. type 1 turns areas 0 and 1 on and
     * type 2 turns areas 2 and 3 on; any other type leaves all four off while still sending "2".
     * Every entry carries the same deviceId and ensureType.
     */
    fun getDefaultSet(id:String,ensure_type:String?,type:Int):MutableList<BedExecBean.BedAgTypeVoBean>{
        val list = ArrayList<BedExecBean.BedAgTypeVoBean>()
      val beds =   BedExecBean.BedAgTypeVoBean().apply {
             wlCode = "ag_bed_hot_type"
                this.value = if (type == 1) "1" else "2"
                this.deviceId = id
                this.ensureType = ensure_type
            }
        list.add(beds)
        for (item in 0 until 4){
            val beanSwitch = BedExecBean.BedAgTypeVoBean()
            // The ALL_HEAT_AREA switch, temperature and time constants are indexed 0 to 3 here, so
            // each needs at least four entries.
            beanSwitch.wlCode = Constant.ALL_HEAT_AREA_SWITCH[item]
            val switchValue = when(item){
                0 ,1 ->{
                    if (type == 1) "true" else "false"
                }
                2,3 ->{
                    if (type == 2) "true" else "false"
                }
                else ->{
                    beanSwitch.value
                }
            }
            beanSwitch.value = switchValue
            beanSwitch.deviceId = id
            beanSwitch.ensureType = ensure_type

            val beanFake = BedExecBean.BedAgTypeVoBean()
            beanFake.wlCode =  Constant.ALL_HEAT_AREA_TEMP[item]
            // Every area gets the same default temperature and time, taken from fixed positions in
            // Constant.streValueList and Constant.timeValueList; reordering those lists changes
            // the preset.
            beanFake.value = Constant.streValueList[4]
            beanFake.deviceId = id
            beanFake.ensureType = ensure_type

            val beanTime = BedExecBean.BedAgTypeVoBean()
            beanTime.wlCode = Constant.ALL_HEAT_AREA_TIME[item]
            beanTime.value = Constant.timeValueList[5]
            beanTime.deviceId = id
            beanTime.ensureType = ensure_type

            list.add(beanSwitch)
            list.add(beanFake)
            list.add(beanTime)
        }
        return list
    }
}
