/*
 * Answers yes/no questions about a device type string and picks the route path for its control,
 * group-control, scene-action or scene-trigger screen. It also offers a few window and display
 * helpers for an Activity. Each lookup is a stateless chain of equality or substring tests that
 * returns on the first hit, so the order of the tests decides the result when a string fits more
 * than one branch. Unknown types give false or an empty string, so callers must treat "" as "no
 * route".
 */
package com.jaldezo.model_base.util

import android.app.Activity
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View

import com.jaldezo.model_base.bean.DeviceType

/**
 * A Kotlin object is a single shared instance holding no fields, so every member can be called as
 * DeviceUtils.x from any thread without setup.
 */
object DeviceUtils {

    /**
     * 是否是开关或插座
     */
    fun isSWITCHorOUTLET(deviceVoiceType: String?): Boolean {
        // A null type is treated as "not a switch or outlet" rather than raising an error.
        if (deviceVoiceType == null) return false
        // This exact match runs before the substring tests, so it is accepted even though it
        // contains none of the socket or outlet fragments.
        if (deviceVoiceType == "RalveniaFBswitch") return true
        // These are case-sensitive substring matches. "TYMeteringSocket_zb" and
        // "TYMeterOutLet_wifi" match, but a type containing only "outlet" in lower case does not.
        // "RalveniaFBswitch" is the only switch accepted, and it must match exactly.
        if (deviceVoiceType.contains("Socket") || deviceVoiceType.contains("OutLet")
            || deviceVoiceType.contains("outLet")
        ) {
            return true
        }
        return false
    }
    /**
     *获得是否显示电池电量
     */
    fun isShowBattery(deviceVoiceType:String?, devtype:String?):Boolean {
        // If either argument is null, the battery is hidden, before any other rule is applied.
        if(deviceVoiceType==null||devtype==null)return false
        // The devtype exclusions run before the voice-type rule, so an excluded devtype returns
        // false whatever its voice type. For example, devtype "TYPMall_zb" with voice type
        // "OBJ_SAFE" gives false.
        if(devtype == "TYPMall_wifi" ) {
            return false
        }
        if(devtype == "TYPMall_zb" ) {
            return false
        }
        if( "RalveniaFBranqi" == devtype ) {
            return false
        }
        if( "TYRanqi_zb" == devtype ) {
            return false
        }
        if( devtype == "preventFalls" ) {
            return false
        }
        // Only the voice types "OBJ_SAFE" and "OBJ_ENV" can get past this point. For example,
        // voice type "OBJ_LIGHT" gives false for any devtype.
        if( ( deviceVoiceType != "OBJ_SAFE" && deviceVoiceType != "OBJ_ENV") ) {
            return false
        }
        // These two checks are reached only for "OBJ_SAFE" or "OBJ_ENV" types, because every other
        // voice type has already returned false.
        if(devtype == "TYRenti2_zb" ) {
            return false
        }
        if(devtype == "TYRenti2_wifi" ) {
            return false
        }
        // For example, voice type "OBJ_ENV" with devtype "TYTemAndHum_zb" passes every check and
        // shows the battery.
        return true
    }
    /**
     * 是否是开关和插座类
     */
    fun isSwitchOrOutlet(devType: String?): Boolean {
        // TextUtils.isEmpty catches both null and "". Unlike isSWITCHorOUTLET, this uses exact
        // matches only and also accepts lights, gas valves and air cleaners. For example,
        // "TYColorLight_wifi" is true here but false there, while "TYMeteringSocket_zb" is true in
        // both.
        return  if (TextUtils.isEmpty(devType)) false else devType == "RalveniaFBswitch" || devType == "TYSocket_zb"
                || devType == "TYMeterOutLet_wifi" || devType == "TYMeterOutLet01_wifi"
                || devType == "TYMeteringSocket_zb" || devType == DeviceType.ralveniaFBoutLet
                || devType == "TYLowPressureLight_zb" || devType == "TYColorLight_wifi"
                || devType == "TYMeteringSocket_10A_zb" || devType == "TYMagneticSuctionLight_zb"
                || devType == "TYDriveLight_zb" || devType == "TYMeteringSocket_wifi"
                || devType == "TYMeteringSocket_10A_wifi" || devType == "TYLifudLight_zb"
                || devType == "TYSunricherLight_zb" || devType == "TYSiMaTvLight_zb"
                || devType == "TYSiMaLight_zb" || devType == "TYHVLight_wifi" || devType == "TYDownLight_zb"
                || devType == "TYGasValveSwitch_wifi" || devType == "TYGasValveSwitch_zb"
                || devType == "TYAirCleaner_wifi" || devType == "TYAirCleaner_KH_wifi"
                || devType == "TYAirCleaner_YWT_wifi"
    }

    /**
     * Each assignment replaces every visibility flag set earlier on the decor view rather than
     * adding to them. When isShow is true, only LAYOUT_FULLSCREEN is set, so content is laid out
     * under a status bar that stays visible. When it is false, FULLSCREEN hides the status bar.
     */
    fun showHideBar(activity: Activity, isShow: Boolean) {
        if (isShow) {
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            // Below API 16 the hide request changes nothing. Both inner branches assign the same
            // flag, so from API 16 on the result does not depend on the version.
            if (Build.VERSION.SDK_INT >= 16) {
                if (Build.VERSION.SDK_INT >= 21)
                    activity.window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_FULLSCREEN
                else
                    activity.window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_FULLSCREEN
            }
        }

    }

    /**
     * Density is the scale from dp to pixels. For example, it is 2.0 on a 320 dpi screen against
     * the 160 dpi baseline, so 10 dp becomes 20 px.
     */
    fun getDeviceDensity(activity: Activity):Float{
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        return dm.density
    }
    /**
     * A new DisplayMetrics is filled on each call, so the caller can change the returned object
     * without affecting other callers.
     */
    fun getDeviceMetrics(activity: Activity):DisplayMetrics{
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        return dm
    }
    /**
     * The list is rebuilt on each call and matched by exact equality. For example, "TYSwitch_2_zb"
     * gives true and "TYSwitch_5_zb" gives false.
     */
    fun showDeviceType(devType:String):Boolean{
        return arrayListOf(
            "RalveniaFBmeterOutLet",
            "TYMeterOutLet_wifi",
            "TYSwitch_1_zb",
            "TYSwitch_2_zb",
            "TYSwitch_3_zb",
            "TYSwitch_4_zb",
            "TYDuoMeiSwitch_4_zb",
            "TYSocket_zb",
            "TYMeterOutLet01_wifi",
            "TYMeteringSocket_10A_zb",
            "TYMeteringSocket_zb",
            "TYMeteringSocket_10A_wifi",
            "TYMeteringSocket_wifi"
            ).contains(devType)
    }

    /**
     * 跳转设备控制的路由
     */
    fun getDevPath(devType: String): String {
        KLog.d("devType", devType)
        // The first matching branch wins. The substring tests send any type containing "WL025S",
        // "X50", "X60" or "FB001" to the smart-door route; for example, "ABC_X60_pro" gives
        // "/device/mainSmartDoor". A type that matches no branch returns "", which means no
        // control screen.
        return if (devType == "WlWiFiLock" || devType == "WlAFDoor") {
            "/device/main"
        } else if (devType == "WlAGDoor" || devType.contains("WL025S") || devType.contains("X50") || devType.contains("X60")
            || devType.contains("FB001")
        ) {
            "/device/mainSmartDoor"
        }else if(devType == "TYInfrared_wifi" ||devType == "TYACPartner_dm_wifi" ){
            "/device/tyInfrared"
        }else if(devType == "TYRalveniaTemCon_zb"  ){
            "/device/DEVICE_TY_TEMPPANEL"
        }else if(devType == "TYTemConPanel_zb"  ){
            "/device/ty_new_tempanel"
        }else if(devType == "TYClotheshanger_zb" || devType == "TYClotheshanger_wifi" ){
            "/device/DEVICE_TY_DRYING"
        }else if(devType == "TYGateway_ap_wifi" || devType == "TYGateway_wifi" || devType == "TYGateway_lan"  ){
            "/device/tyGateWay"
        } else if(devType == "TYSceneSwitch_2_zb" || devType == "TYSceneSwitch_4_zb" || devType == "TYSceneSwitch_6_zb" || devType ==
                    "TYWirelessSwitch_4_zb"){
            "/device/tyScenesPanel"
        }else if(devType == "TYSwitch_1_zb"|| devType == "TYSwitch_2_zb"
            || devType == "TYSwitch_3_zb" || devType == "TYSwitch_4_zb"
            || devType == "TYDuoMeiSwitch_4_zb"
        ){
            "/device/tyNormalSwitch"
        } else if(devType == DeviceType.ralveniaRangHood  ){
            "/device/DEVICE_RANGE_HOOD"
        }else if(devType == "TYGatewayM1_wifi"  ){
            "/device/DEVICE_FOUR_INCH"
        } else if(devType == "TYHumanRadar_zb"  ){
            "/device/tyHumanLightRadar"
        } else if(devType == DeviceType.wlWiFiLock  ){
            "/device/main"
        }else if(devType == "WlWindow_wifi" ){
            "/device/DEVICE_WL_WINDOW"
        } else if(devType == "TYWindow_wifi" ){
            "/device/DEVICE_WL_WINDOW"
        } else if(devType == DeviceType.TYCurtainM_zb ){
            "/device/TUYADEVICE_CURTAIN"
        }else if(devType == "TYDreamCurtain_zb" || devType == "TYLeWuDreamCurtain_zb" || devType == "TYFlatCurtain_zb"){
            "/device/TUYADEVICE_DREAM_CURTAIN"
        }else if(devType == DeviceType.TYCurtainSwitch_1_zb ){
            "/device/TUYADEVICE_CURTAIN_ONE"
        }else if(devType == DeviceType.TYCurtainSwitch_2_zb ){
            "/device/TUYADEVICE_CURTAIN_TWO"
        }else if(devType == DeviceType.TYWindowShades_wifi || devType == DeviceType.TYWindowShades_zb){
            "/device/TUYADEVICE_WINDOW_SHADES"
        } else if(devType == "WlTowelRack_wifi" ){
            "/device/DEVICE_WL_TOWELRACK"
        }else if(devType == "TYMeterOutLet_wifi" || devType == "TYMeteringSocket_wifi" || devType == "TYSocket_zb" ){
            "/device/DEVICE_TY_METER_JACK"
        }else if(devType == "TYInfraredSTB" ||devType == "TYInfraredIPTV" || devType == "TYInfraredTV" || devType == "TYInfraredPJ"){
            "/device/DEVICE_TY_BRAND_MANAUL_TV"
        }else if(devType == "TYInfraredAC"|| devType == "TYInfraredACPDM" ){
            "/device/DEVICE_TY_REMOTE_AC"
        }else if(devType == "TYInfraredDIY" ){
            "/device/DEVICE_TY_INFRARED_DIY"
        }else if(devType == "TYACGateway_zb" ){
            "/device/tuya_center_ac_gateway"
        }else if(devType == "TYAirCondition" ){
            "/device/tuya_center_ac_detail"
        }else if(devType == "TYInfraredTVDIY" || devType == "TYInfraredIPTVDIY" || devType == "TYInfraredSTBDIY" ){
            "/device/DEVICE_TY_REMOTE_TV_DIY"
        }else if(devType == "TYSmartBed_zb"){
            "/device/SMART_BED"
        } else if(devType == "TYSmartBedY_zb" || devType == "TYSmartBedLove_zb" || devType == "TYSmartBedAgY_zb" || devType ==
            "TYSmartBedYRalvenia_zb" || devType== "TYSmartBedRalvenia_zb"){
            "/device/SMART_Y_BED"
        }else if(devType == "TYMenci_zb" || devType == "TYRenti_zb" || devType == "TYYanwu_zb"
            || devType == "TYShuijin_zb" || devType == "TYRanqi_zb"
            || devType == "TYSos_zb"
        ){
            "/device/DEVICE_TUYA_SENSOR"
        }else if(devType == "TYRenti2_zb"){
            "/device/DEVICE_TUYA_BODY_SENSOR"
        }else if(devType == "TYIllum_zb"){
            "/device/DEVICE_TUYA_LUM_SENSOR"
        }else if(devType == "TYTemAndHum_zb"){
            "/device/DEVICE_TUYA_TEMP_HUMIDITY_SENSOR"
        } else if(devType == "TYSafeAlarm_zb"){
            "/device/DEVICE_TUYA_ALARM_SENSOR"
        }else if(devType == "TYLifudLight_zb" || devType == "TYSunricherLight_zb" || devType == "TYMagneticSuctionLight_zb" || devType == "TYDriveLight_zb"){
            "/device/DEVICE_TRACk_NEW_LIGHT"
        }else if(devType == "TYHVLight_wifi" ||devType == "TYCCTLight_wifi" ||devType == "TYDownLight_zb"||devType == "TYLowPressureLight_zb" ){
            "/device/NEW_TYCOLORLIGHT"
        }else if(devType == "integratedStove"){
            "/device/DEVICE_KITCHEN"
        }else if(devType == "TYGasValveSwitch_wifi"|| devType == "TYGasValveSwitch_zb"){
            "/device/TUYADEVICE_GAS_SWITCH"
        }else if(devType == "TYAirCleaner_YWT_wifi"){
            "/device/TUYA_DEVICE_AIR_PURIFIER_MOSQUITO"
        } else if(devType == "TYAirCleaner_wifi" || devType == "TYAirCleaner_KH_wifi" ){
            "/device/TUYAD_DEVICE_AIR_PURIFIER_MAIN"
        }else if(devType == "TYYuntai_wifi" || devType == "TYMiniCamera_wifi" || devType == "TYCatEye_wifi" || devType == "TYPtzCamera_wifi"){
            "/device/IPC_MAIN"
        }else if(devType == "TYPMall_zb" || devType == "TYPMall_wifi"){
            "/device/TUYADEVICE_ENVIRONMENTAL_DETECTOR_5V1SENSOR"
        }else if(devType == "smartScent"){
            "/device/DEVICE_HOME_PAGE_SCENT"
        }else if(devType == "preventFalls"){
            "/device/DEVICE_TUYA_FALL_DETECTION_RADAR"
        }else if(devType == "QLRadar"){
            "/device/DEVICE_QL_BODY_SENSOR"
        } else {
            ""
        }
    }
    /**
     * 跳转设备控制的路由
     */
    fun getGroupDevPath(devType: String): String {
        // Exact matches only: just the two light families listed below have group screens, and
        // every other type, including other lights, gets "".
        KLog.d("devType", devType)
        return when (devType) {
            "TYLifudLight_zb", "TYSunricherLight_zb", "TYDriveLight_zb", "TYMagneticSuctionLight_zb" ->  "/device/track_group_light"
            "TYHVLight_wifi", "TYCCTLight_wifi", "TYDownLight_zb", "TYLowPressureLight_zb" ->  "/device/group_new_tycolorlight"
            else -> ""
        }
    }

    /**
     * 情景模式 - 执行动作
     */
    fun getSceneDevPath(devType: String): String {
        KLog.d("devType", devType)
        // Lock and door types share one action route. The substring tests also catch longer types
        // that embed these model fragments.
        if (devType == "WlAGDoor" || devType.contains("WL025S")|| devType.contains("X50") || devType.contains("X60")
            || devType.contains("FB001")|| devType == "WlWiFiLock" || devType == "WlAFDoor") {
            return "/Scene/SCENES_TRIGGER_DEVICE_DOOR"
        }else if (devType == "WlWindow_wifi" ) {
            return "/Scene/scenes_wl_window_action"
        }else if(devType == "TYWindow_wifi" ){
            return "/Scene/scenes_ty_window_action"
        }else if(devType == DeviceType.TYCurtainM_zb || devType == DeviceType.TYWindowShades_zb ||devType == DeviceType.TYWindowShades_wifi){
            return "/Scene/scenes_ty_curtain_action"
        }else if(devType == "TYDreamCurtain_zb" || devType == "TYLeWuDreamCurtain_zb" || devType == "TYFlatCurtain_zb"){
            return "/Scene/scenes_ty_dream_curtain_action"
        }else if(devType == DeviceType.TYCurtainSwitch_1_zb ){
            return "/Scene/scenes_ty_curtain_one_action"
        }else if(devType == DeviceType.TYCurtainSwitch_2_zb ){
            return "/Scene/scenes_ty_curtain_two_action"
        }else if(devType == "WlTowelRack_wifi" ){
            return "/Scene/scenes_wl_towelrack_action"
        }else if(devType == "TYSwitch_1_zb" || devType == "TYSwitch_2_zb" || devType == "TYSwitch_3_zb" || devType == "TYSwitch_4_zb"
            || devType == "TYDuoMeiSwitch_4_zb"){
            return "/Scene/scenes_normal_switch_action"
        }else if(devType == "TYAirCleaner_KH_wifi" || devType == "TYMeterOutLet_wifi" || devType == "TYSocket_zb" || devType ==
            "zkSwitch" || devType == "TYAirCleaner_wifi" || devType == "TYAirCleaner_YWT_wifi" || devType ==
            "TYGasValveSwitch_zb" || devType == "TYGasValveSwitch_wifi" || devType=="TYMeteringSocket_wifi"
                ){
            // Sockets, air cleaners, gas valves and "zkSwitch" share one switch-style action
            // route. The 10A metering sockets are not listed here, so they fall through to "".
            return "/Scene/scenes_jack_switch_action"
        }else if(devType == "TYSmartBedY_zb" || devType == "TYSmartBedLove_zb" || devType == "TYSmartBed_zb" || devType ==
            "TYSmartBedAgY_zb" || devType=="TYSmartBedYRalvenia_zb" || devType == "TYSmartBedRalvenia_zb"){
            return "/Scene/SMART_BED_SCENES_SETTING"
        }else if(devType == "TYLifudLight_zb" || devType == "TYSunricherLight_zb" || devType == "TYMagneticSuctionLight_zb" || devType ==
            "TYDriveLight_zb"){
            return "/Scene/SCENE_LIGHT_SCENE"
        }else  if(devType == "TYCCTLight_wifi" || devType == "TYColorLight_wifi"|| devType == "TYDownLight_zb" || devType ==
            "TYLowPressureLight_zb"|| devType =="TYHVLight_wifi"){
            // This list includes "TYColorLight_wifi", which getDevPath does not route, so that
            // light has a scene action but no control screen.
            return "/Scene/TUYA_RGB"
        }else if(devType == "integratedStove"){
            return "/Scene/SCENE_KITCHEN_SCENE"
        }
        else if(devType == "TYInfraredAC"|| devType=="TYInfraredSTBDIY"|| devType=="TYInfraredACPDM"|| devType=="TYInfraredTVDIY"|| devType=="TYInfraredIPTVDIY" ){
            // The DIY TV-style infrared types share the air-conditioner scene route here, while
            // getDevPath sends them to a separate TV DIY screen.
            return "/Scene/SCENE_AIR_SCENE"
        }else if(devType == "TYInfraredSTB"||devType == "TYInfraredIPTV" || devType == "TYInfraredTV"|| devType == "TYInfraredPJ"){
            return "/Scene/SCENE_TV_SCENE"
        }else if(devType == "TYInfraredDIY"){
            return "/Scene/SCENE_DIY_SCENE"
        }else if(devType == "TYAirCondition"  ){
            return "/Scene/SCENE_TY_CENTER_AC"
        } else if(devType == "TYRalveniaTemCon_zb"  ){
            return "/Scene/SCENE_TY_TEMPPANEL"
        }else if(devType == "TYTemConPanel_zb"  ){
            return "/Scene/SCENE_TY_3V1_TEMPPANEL"
        }else if( devType == "smartScent"){
            return "/Scene/SCENE_SCENT"
        } else {
            // An empty string tells the caller the type has no scene action screen.
            return ""
        }
    }

    /**
     * 情景模式 - 触发条件
     */
    fun getSceneConditionPath(devType: String, newAgreement: Boolean = false): String {
        // newAgreement defaults to false, so callers that pass only the type get the full per-type
        // lookup below.
        KLog.d("devType", devType)
        // The extra contains tests for "WlAFDoor" and "WlAGDoor" catch types that embed those
        // names, not only exact matches.
        if (devType == "WlAGDoor" || devType.contains("WL025S")|| devType.contains("X50") || devType.contains("X60")
            || devType.contains("FB001")|| devType == "WlWiFiLock" || devType == "WlAFDoor"
            ||devType.contains("WlAFDoor") || devType.contains("WlAGDoor")) {
            return "/Scene/SCENES_TRIGGER_DEVICE_DOOR"
        }else  if (newAgreement) {
            return "/Scene/SCENES_TRIGGER_DEVICE_DOOR"
        }else if (devType == "WlWindow_wifi" || devType == "TYWindow_wifi" ) {
            return "/Scene/SCENES_WINDOW_CONDITION"
        }else if(devType == DeviceType.wlWiFiLock ){
            return "/Scene/SCENES_TRIGGER_DEVICE_DOOR_FIRST_LOCK"
        }else if(devType == "TYMenci_zb" || devType == "TYYanwu_zb"|| devType == "TYShuijin_zb"|| devType == "TYRanqi_zb"|| devType == "TYSos_zb" || devType == "preventFalls" ){
            return "/Scene/SCENES_TRIGGER_DEVICE_SENSOR"
        }else if(devType == "TYHumanRadar_zb"){
            return "/Scene/SCENES_HUMAN_LIGHT_RADAR_SENSOR"
        }else if (devType == "TYIllum_zb" ){
            return "/Scene/SCENES_TRIGGER_DEVICE_LUM"
        }else if (devType == "TYTemAndHum_zb" ){
            return "/Scene/SCENES_TRIGGER_DEVICE_TEMP_HUM"
        }else if(devType == "TYSmartBedY_zb" || devType == "TYSmartBedLove_zb" || devType == "TYSmartBed_zb" || devType ==
            "TYSmartBedAgY_zb" || devType=="TYSmartBedYRalvenia_zb" || devType == "TYSmartBedRalvenia_zb"){
            return "/Scene/SMART_BED_SCENES_TRIGGER"
        }else if(devType  == "TYRenti_zb"  ){
            return "/Scene/SCENES_RENTI_TRIGGER_DEVICE_SENSOR"
        }else if(devType  == "TYRenti2_zb"  || devType  == "QLRadar" ){
            return "/Scene/SCENES_RENTI2_TRIGGER_DEVICE_SENSOR"
        }else if(devType == "TYHVLight_wifi" || devType == "TYCCTLight_wifi"  ||devType == "TYColorLight_wifi"
            || devType == "TYLifudLight_zb"   ||devType == "TYDownLight_zb"  || devType =="TYSunricherLight_zb"       ||devType =="TYLowPressureLight_zb" ||devType == "TYMagneticSuctionLight_zb" ||devType =="TYDriveLight_zb"  ){
            return "/Scene/SCENES_TRIGGER_DEVICE_LIGHT"
        }else if (devType == "TYPMall_wifi"   ){
            return "/Scene/SCENES_ENVIRONMENT_TRIGGER_DEVICE_SENSOR"
        } else {
            return ""
        }
    }

    /**
     * 判断所有设备配网类型是否支持使用接口获取二维码
     */
    @JvmStatic
    fun isSupportQrCodeConfig(devType: String): Boolean {
        // @JvmStatic lets Java code call this as a static method on DeviceUtils. Only these four
        // camera types match exactly; all others, including "", return false.
        return when (devType) {
            "TYYuntai_wifi"
                , "TYMiniCamera_wifi"
                , "TYCatEye_wifi"
                , "TYPtzCamera_wifi"
                -> {
                true
            }
            else -> {
                false
            }
        }
    }

}
