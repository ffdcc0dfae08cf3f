/*
 * Defines the device-type strings the app compares against a device's type value, plus arrays that
 * group some of them into categories and one check on DeviceRoughBean. The const vals are
 * compile-time strings inlined where they are used, so matching is exact, case-sensitive string
 * equality, and reading them does not initialise the object. The arrays are plain vals built once
 * when the object is first initialised. They mix this object's constants with some from DeviceType
 * and one bare literal, and a type can sit in more than one array.
 */
package com.jaldezo.model_base.bean

object TyDeviceType {

    //网关
    const val TYGateway_wifi = "TYGateway_wifi"
    /**
     * The suffix is part of the value, so each connection variant of the gateway is its own type
     * and never equals the others.
     */
    const val TYGateway_lan = "TYGateway_lan"
    const val TYGateway_ap_wifi = "TYGateway_ap_wifi"
    const val TYGateway_sound_wifi = "TYGateway_sound_wifi"

    //自定义产品
    const val ThirdTYGateway_wifi = "tzwk3frevzvqc9lz"
    /**
     * SecTYGateway_wifi, ThirdTYGateway_wifi and FourthTYGateway_wifi hold opaque strings instead
     * of readable names; TUYA_GATEWAY_PID groups only the first two.
     */
    const val SecTYGateway_wifi = "tdjwx2ongv53fouj"
    const val FourthTYGateway_wifi = "fwjky4oaajzk8c6u"
    const val TYACPartner_wifi = "TYACPartner_wifi"
    const val TYACPartner_dm_wifi = "TYACPartner_dm_wifi"

    const val TYSwitch_1_zb = "TYSwitch_1_zb"
    const val TYSwitch_2_zb = "TYSwitch_2_zb"
    const val TYSwitch_3_zb = "TYSwitch_3_zb"
    const val TYSwitch_4_zb = "TYSwitch_4_zb"
    const val TYDuoMeiSwitch_4_zb = "TYDuoMeiSwitch_4_zb"
    const val TYSceneSwitch_2_zb = "TYSceneSwitch_2_zb"
    const val TYSceneSwitch_4_zb = "TYSceneSwitch_4_zb"
    const val TYSceneSwitch_6_zb = "TYSceneSwitch_6_zb"
    const val TYCurtainSwitch_1_zb = "TYCurtainSwitch_1_zb"
    const val TYCurtainSwitch_2_zb = "TYCurtainSwitch_2_zb"
    /**
     * Distinct from TYCurtainM_zigbee further down; both values are listed in
     * EXECUTION_CONDITION_DEVICES.
     */
    const val TYCurtainM_zb = "TYCurtainM_zb"
    const val TYCurtainShangriLa_wifi = "TYCurtainShangriLa_wifi"

    const val TYDreamCurtain_zb = "TYDreamCurtain_zb"

    const val TYFlatCurtain_zb = "TYFlatCurtain_zb"

    //摄像头
    const val TY_PTZ_CAM_WIFI = "TYPtzCamera_wifi"
    const val TY_IPC = "TYMiniCamera_wifi"
    /**
     * Matched by its value TYACGateway_zb, which differs from the constant's name.
     */
    const val TYCenterAcGateway = "TYACGateway_zb" //老版zb主机
    const val TYBedsideCupboard_zb = "TYBedsideCupboard_zb"//床边柜
    const val TYDownLight_zb = "TYDownLight_zb"
    const val TYDriveLight_zb = "TYDriveLight_zb"
    const val TYHVLight_wifi = "TYHVLight_wifi"

    const val TYLifudLight_zb = "TYLifudLight_zb"

    const val TYLowPressureLight_zb = "TYLowPressureLight_zb"
    const val TYMagneticSuctionLight_zb = "TYMagneticSuctionLight_zb"
    const val TYSiMaLight_zb = "TYSiMaLight_zb"
    const val TYSiMaTvLight_zb = "TYSiMaTvLight_zb"

    const val TYMeterOutLet_wifi = "TYMeterOutLet_wifi"
    const val TYMeteringSocket_zb = "TYMeteringSocket_zb"//带计量插座
    const val TYMeteringSocket_10A_zb = "TYMeteringSocket_10A_zb"
    const val TYRanqi_zb = "TYRanqi_zb"//燃气传感器
    const val TYRenti_zb = "TYRenti_zb"//人体传感器
    const val TYTemConPanel_zb = "TYTemConPanel_zb"//温控开关
    const val TYRenti2_zb = "TYRenti2_zb"//人体传感器2代
    const val TYRenti2_wifi = "TYRenti2_wifi"//人体传感器2代
    const val TYHumanRadar_zb = "TYHumanRadar_zb"//人体雷达
    const val TYShuijin_zb = "TYShuijin_zb"
    const val TYMenci_zb = "TYMenci_zb"
    const val TYSos_zb = "TYSos_zb"
    const val TYSafeAlarm_zb = "TYSafeAlarm_zb"
    const val TYTemAndHum_zb = "TYTemAndHum_zb"
    const val TYIllum_zb = "TYIllum_zb"
    const val TYSmartBed_zb = "TYSmartBed_zb"
    const val TYSmartBedAgY_zb = "TYSmartBedAgY_zb"
    const val TYSmartBedY_zb = "TYSmartBedY_zb"
    const val TYSmartBedLove_zb = "TYSmartBedLove_zb"
    const val TYSmartBedRalvenia_zb = "TYSmartBedRalvenia_zb"
    const val TYSmartBedYRalvenia_zb = "TYSmartBedYRalvenia_zb"
    const val TYSmartWindow_wifi = "TYSmartWindow_wifi"
    const val TYSocket_zb = "TYSocket_zb"
    const val TYSunricherLight_zb = "TYSunricherLight_zb"
    const val TYWindow_zb = "TYWindow_zb"
    const val TYWindow_wifi = "TYWindow_wifi"
    const val TYDoorWindow_light = "TYDoorWindow_light"
    const val TYDoorMagnetSensor = "TYDoorMagnetSensor"
    /**
     * Holds the same string as TYInfrared_wifi below, so the two names are interchangeable in any
     * comparison.
     */
    const val infrared_transpond_wifi = "TYInfrared_wifi"  // 红外转发器
    const val TYWirelessSwitch_4_zb = "TYWirelessSwitch_4_zb"
    const val TYRalveniaFBswitch_zb = "TYRalveniaFBswitch_zb"
    const val TYRalveniaTemCon_zb = "TYRalveniaTemCon_zb"
    const val TYYanwu_zb = "TYYanwu_zb"
    const val TYAirCondition = "TYAirCondition"
    /**
     * Values need not carry the TY prefix or a _zb/_wifi suffix. This one, PreventFalls,
     * KITCHEN_DEVICE, SMARTSCENT and QLRadar are compared exactly as written, case included.
     */
    const val ANFANGLOCK = "WlAFDoor"
    const val PreventFalls = "preventFalls"
    const val TYCCTLight_wifi = "TYCCTLight_wifi"
    const val TYCurtainM_zigbee = "TYCurtainM_zigbee"

    // 红外家电
    const val TYInfraredAC = "TYInfraredAC"  // 空调
    const val TYInfraredACP = "TYInfraredACP"  // 空调伴侣
    //空调插座开关
    const val TYInfraredACPDM = "TYInfraredACPDM"
    const val TYInfraredTV = "TYInfraredTV"  // 电视
    const val TYInfraredIPTV = "TYInfraredIPTV"  // IPTV
    const val TYInfraredPJ = "TYInfraredPJ"  // 投影仪
    const val TYInfraredSTB = "TYInfraredSTB"  // 机顶盒
    const val TYInfraredAIRP = "TYInfraredAirCle"  // 空气净化器
    const val TYInfraredDIY = "TYInfraredDIY"  // 通用红外
    const val TYInfrared_wifi = "TYInfrared_wifi"  // 通用红外
    const val TYInfraredTVDIY = "TYInfraredTVDIY"//学习型电视
    const val TYInfraredSTBDIY = "TYInfraredSTBDIY"//学习型机顶盒
    const val TYInfraredIPTVDIY = "TYInfraredIPTVDIY"//学习型IPTV
    const val TY_CAT_EYE_WIFI = "TYCatEye_wifi"//猫眼
    const val TY_GAS_SWITCH = "TYGasValveSwitch_wifi" // wifi燃气阀
    const val TY_GAS_SWITCH_Zb = "TYGasValveSwitch_zb"  //zibee 燃气阀
    const val KITCHEN_DEVICE = "integratedStove" //集成灶
    const val SMARTSCENT = "smartScent" //clean air
    const val QLRadar = "QLRadar" //人体传感器
    //扫地机器人
    const val TYRobotCleaner_wifi = "TYRobotCleaner_wifi"
    const val TYRobotCleaner_GLP_wifi = "TYRobotCleaner_GLP_wifi" // GLP
    const val TYRobotCleaner_GLP_004_wifi = "TYRobotCleaner_GLP_004_wifi" // GLP004

    //空气净化器
    const val TYAirCleaner_wifi = "TYAirCleaner_wifi"
    const val TYAirCleaner_KH_wifi = "TYAirCleaner_KH_wifi"
    const val TYAirCleaner_YWT_wifi = "TYAirCleaner_YWT_wifi"

    ///美标?\新标
    const val TuyaMerSocket01 = "TYMeterOutLet01_wifi"
    /**
     * These are separate from the _zb metering sockets above. For example, TYMeteringSocket_zb and
     * TYMeteringSocket_wifi never compare equal.
     */
    const val TYMeteringSocket_wifi = "TYMeteringSocket_wifi"
    const val TYMeteringSocket_10A_wifi = "TYMeteringSocket_10A_wifi"//10A
    //晾衣架
    const val TYDrying_wifi = "TYClotheshanger_wifi"//wifi
    const val TYDrying_zigbee = "TYClotheshanger_zb"//zigbee
    const val TYDeskLamp_wifi = "TYDeskLamp_wifi"//台灯
    const val TYCCTLight_wifi_v2 = "TYCCTLight_wifi_v2"
    const val TYColorLight_wifi = "TYColorLight_wifi"
    const val TYColorLight_wifi_v2 = "TYColorLight_wifi_v2"

    //睡眠带
    const val TYSleepBand_wifi = "TYSleepBand_wifi"
    // 微功耗单控开关
    const val ZkSwitch = "zkSwitch"
    //执行条件
    val EXECUTION_CONDITION_DEVICES = arrayOf(
        TYDownLight_zb,
        TYMagneticSuctionLight_zb,
        TYDriveLight_zb,
        TYCCTLight_wifi,
        TYCCTLight_wifi_v2,
        TYHVLight_wifi,
        TYLowPressureLight_zb,
        TYCurtainM_zb,
        TYCurtainSwitch_1_zb,
        TYCurtainSwitch_2_zb,
        TYCurtainM_zigbee,
        TYFlatCurtain_zb,
        DeviceType.TYWindowShades_wifi,
        DeviceType.TYWindowShades_zb,
        TYCurtainShangriLa_wifi,
        DeviceType.RalveniaFBWindow,
        DeviceType.RalveniaOBJ_WINDOW,
        TYWindow_zb,
        TYWindow_wifi,
        "WlWindow_wifi",
        //开关
        TYSwitch_1_zb, TYSwitch_2_zb, TYSwitch_3_zb, TYSwitch_4_zb,
        TYDuoMeiSwitch_4_zb,TYSmartBed_zb,TYSmartBedY_zb,TYSmartBedAgY_zb,TYSmartBedYRalvenia_zb,
        TYSmartBedRalvenia_zb,TYSmartBedLove_zb,
        TYLifudLight_zb,TYSunricherLight_zb,TYSmartWindow_wifi,TYSiMaTvLight_zb,TYSiMaLight_zb,
        KITCHEN_DEVICE,
        TYAirCondition,
        KITCHEN_DEVICE,
        TYTemConPanel_zb,
        TYInfraredACPDM
    )
    /**
     * Both SiMa light types, each also listed in EXECUTION_CONDITION_DEVICES.
     */
    val SIMALIGHT_DEV_TYPE_Y = arrayOf(TYSiMaTvLight_zb, TYSiMaLight_zb)

    /**
     * Only the Y variants. TYSmartBed_zb, TYSmartBedRalvenia_zb and TYSmartBedLove_zb fall outside
     * it.
     */
    val BED_DEV_TYPE_Y = arrayOf(TYSmartBedY_zb,TYSmartBedAgY_zb,TYSmartBedYRalvenia_zb)

    /**
     * All eight lights here are also in EXECUTION_CONDITION_DEVICES, but TYCCTLight_wifi_v2 is
     * not, so a v2 CCT light is outside this group.
     */
    val GROUP_DEVICES = arrayOf(
        TYMagneticSuctionLight_zb,
        TYDriveLight_zb,
        TYSunricherLight_zb, //色温灯
        TYLifudLight_zb,
        TYDownLight_zb,
        TYCCTLight_wifi,
        TYHVLight_wifi,
        TYLowPressureLight_zb,
    )
    /**
     * Covers the one- to four-gang zigbee switches plus the DuoMei four-gang; scene, curtain and
     * wireless switches are left out.
     */
    val TYSwitch_S = arrayOf(TYSwitch_1_zb, TYSwitch_2_zb, TYSwitch_3_zb, TYSwitch_4_zb,
        TYDuoMeiSwitch_4_zb)
    val TUYA_GATEWAY_PID = arrayOf(SecTYGateway_wifi, ThirdTYGateway_wifi)
    /**
     * Returns true only when devType equals TYGatewayM1_wifi exactly, a literal not among the
     * constants above. For a null bean the safe call yields null and the comparison gives false,
     * as it does for tygatewaym1_wifi, since equality is case-sensitive.
     */
    fun isFourInch(deviceRoughBean: DeviceRoughBean?): Boolean {
        return "TYGatewayM1_wifi" == deviceRoughBean?.devType

    }

    /**
     * Short values without a TY prefix or suffix; no array here contains them.
     */
    const val ZkSwitch_Switch_1 = "Switch_1"
    const val ZkSwitch_Switch_2 = "Switch_2"
    /**
     * Declared after isFourInch but still a compile-time constant like the rest; its value is
     * separate from TY_PTZ_CAM_WIFI.
     */
    const val TY_YUN_TAI_WIFI = "TYYuntai_wifi" //云台
}
