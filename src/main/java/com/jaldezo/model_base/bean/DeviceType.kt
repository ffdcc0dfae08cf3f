/*
 * Holds the string codes that identify device models, vendors and object categories, groups
 * several object categories into arrays, and picks a lock protocol code from a source and a device
 * type. Most entries are plain string fields. The arrays are filled from the OBJ_ fields when the
 * object is first initialized. getProtocolType reads only WlAGDoor, AF and AG. Codes compare by
 * value, so two differently named fields that hold equal strings match each other.
 */
package com.jaldezo.model_base.bean

/**
 * @Description 设备类型
 */
object DeviceType {

    // 飞比智能门锁
    const val ANFANGLOCK = "WlAFDoor"

    // 飞比智能门神
    const val FB001Door = "FB001"

    // 萤石摄像头
    const val YINGSHI = "ys7"

    //AG智能门锁
    const val WlAGDoor = "WlAGDoor"

    //飞比智能窗户
    const val WlWindow_wifi = "WlWindow_wifi"

    //飞比智能晾衣架
    const val WlTowelRack_wifi = "WlTowelRack_wifi"

    //涂鸦智能窗
    const val TYWindow_wifi = "TYWindow_wifi"

    //AG，AF区分
    const val AF = "AF"
    /**
     * AF and AG are the only two results getProtocolType can return.
     */
    const val AG = "AG"

    //飞比水机
    const val FEIBEE = "feibee"

    //飞比与涂鸦
    const val VENDORNAME_FEIBEE = "feibeePM"
    /**
     * These vendor codes differ from FEIBEE by their suffix, so an equality check against one
     * never matches the other.
     */
    const val VENDORNAME_TUYA = "tuyaPM"

    //防坠器
    const val PreventFalls="preventFalls"

    //香薰
    const val Aromatherapy = "smartScent"

    //集成灶
    const val IntegratedStove = "integratedStove"

    //==========================飞比网关==========================================================
    //涂鸦窗帘
    const val TYDreamCurtain_zb = "TYDreamCurtain_zb"

    //轻舞飞扬窗帘
    const val TYLeWuDreamCurtain_zb = "TYLeWuDreamCurtain_zb"

    //涂鸦安防
    const val TYSafeAlarm_zb = "TYSafeAlarm_zb"

    //血压计
    const val WYBloodPre_wifi = "WYBloodPre_wifi"
    /**
     * The Wi-Fi and Bluetooth variants are separate strings, so code matching this device must
     * check each variant.
     */
    const val WYBloodPre_BlueT = "WYBloodPre_BlueT"

    //血压计
    const val WYBloodPrePW_BlueT = "WYBloodPrePW_BlueT"

    /**
     * The stored value ends in _WifiT, not the field name's _wifi, so matching must use this field
     * rather than a string built from its name.
     */
    const val WYBloodPrePW_wifi = "WYBloodPre_WifiT"
    //可入网 非开水机
    const val WL025S1 = "WL025S1-W"
    // 开水机
    const val TYSocket_zb = "TYSocket_zb"
    //涂鸦平板窗帘
    const val TYFlatCurtain_zb = "TYFlatCurtain_zb"

    //涂鸦温湿度传感
    const val TYTemAndHum_zb = "TYTemAndHum_zb"


    //云网关
    const val TYGatewayM1_wifi = "TYGatewayM1_wifi"
    const val TYPMall_zb = "TYPMall_zb"
    const val TYPMall_wifi = "TYPMall_wifi"
    const val TYMeterOutLet_wifi = "TYMeterOutLet_wifi"
    const val TYMeteringSocket_wifi = "TYMeteringSocket_wifi"


    /**
     * Each DIY infrared code is a distinct string from its base type. TYInfraredAIRP holds a value
     * unlike its own name.
     */
    const val TYInfrared_wifi = "TYInfrared_wifi"
    const val TYInfraredAC ="TYInfraredAC"
    const val TYInfraredTV ="TYInfraredTV"
    const val TYInfraredTVDIY ="TYInfraredTVDIY"
    const val TYInfraredSTB ="TYInfraredSTB"
    const val TYInfraredSTBDIY ="TYInfraredSTBDIY"
    const val TYInfraredIPTV ="TYInfraredIPTV"
    const val TYInfraredIPTVDIY ="TYInfraredIPTVDIY"
    const val TYInfraredDIY ="TYInfraredDIY"
    const val TYInfraredAIRP="TYInfraredAirCle"
    /**
     * Category codes are var, so they can be reassigned at run time. The category arrays below
     * copy each value once at initialization and do not follow later reassignment.
     */
    var OBJ_GATEWAY = "OBJ_GATEWAY"          //逻辑网关
    var OBJ_INFRARED = "OBJ_INFRARED"        //红外转发器
    var OBJ_SWITCH = "OBJ_SWITCH"            //普通开关
    var OBJ_PMALL = "OBJ_PMALL"              //插载荷
    var OBJ_OUTLET = "OBJ_OUTLET"            //公牛/国电插座
    var OBJ_JACK = "OBJ_JACK"                //智能排插
    var OBJ_PANEL = "OBJ_PANEL"              //智能开关
    var OBJ_SAFE = "OBJ_SAFE"                //智能传感器
    var OBJ_ALARM = "OBJ_ALARM"              //智能传感器
    var OBJ_DOORBELL = "OBJ_DOORBELL"        //可视门铃
    var OBJ_DOOR_LOCK = "OBJ_DOOR_LOCK"      //门锁
    /**
     * OBJ_DOOR_LOCK and OBJ_LOCK are distinct codes, and only OBJ_DOOR_LOCK appears in
     * securitySensor.
     */
    var OBJ_LOCK = "OBJ_LOCK"                //门锁
    var OBJ_WEBCAM = "OBJ_WEBCAM"            //摄像头
    var OBJ_LIGHT = "OBJ_LIGHT"              //灯
    var OBJ_HUMIDIFIER = "OBJ_HUMIDIFIER"    //加湿器
    var OBJ_AIR_CLEANER = "OBJ_AIR_CLEANER"  //空气净化器
    var OBJ_ENV = "OBJ_ENV"                  //环境传感器
    var OBJ_CLEANING_ROBOT = "OBJ_CLEANING_ROBOT"  //扫地机
    var OBJ_CURTAIN = "OBJ_CURTAIN"          //窗帘
    var OBJ_WINDOW = "OBJ_WINDOW"            //窗户
    var OBJ_GAUZE_CURTAIN = "OBJ_GAUZE_CURTAIN"    //纱帘
    var OBJ_ROLLER_CURTAIN = "OBJ_ROLLER_CURTAIN"  //卷帘
    var OBJ_FLOOR_HEATER = "OBJ_FLOOR_HEATER"      //地暖
    var OBJ_CLOTHES_HORSE = "OBJ_CLOTHES_HORSE"    //智能晾衣架
    var OBJ_BGM = "OBJ_BGM"          //背景音乐
    var OBJ_TV = "OBJ_TV"            //电视
    var OBJ_LAMP = "OBJ_LAMP"        //香薰
    /**
     * This spelling, not OBJ_AIR_CLEANER, is the one placed in the appliances array.
     */
    var OBJ_AIR_CLEARNER = "OBJ_AIR_CLEARNER"  //空气净化
    var OBJ_DVD = "OBJ_DVD"              //DVD
    var OBJ_STB = "OBJ_STB"          //机顶盒
    var OBJ_IPTV = "OBJ_IPTV"        //IPTV
    var OBJ_AC = "OBJ_AC"        //空调
    var OBJ_OTHER = "OBJ_OTHER"        //其他设备
    var OBJ_DEF = "OBJ_DEF"        //其他设备
    var OBJ_TemCon = "OBJ_TemCon"        //温控器
    var OBJ_FBDryer = "OBJ_FBDryer"        //烘干机
    var OBJ_RangeHood = "OBJ_RangeHood"        //油烟机
    var OBJ_KITCHEN_VENTILAT = "OBJ_KITCHEN_VENTILAT"   //厨房通风产品
    var OBJ_WEIGHT_SCALE = "OBJ_WEIGHT_SCALE"   //体重秤
    var OBJ_MM = "OBJ_MM"        //体检carer
    var OBJ_Pillow = "OBJ_Pillow"        //xs pillow
    var OBJ_CURTAINM = "OBJ_CURTAINM"        //Curtain Motor
    var OBJ_BELT = "OBJ_BELT"        //Belt
    var OBJ_HEALTH = "OBJ_HEALTH"        //健康设备
    var ralvenia_zk = "ralvenia_zk"
    /**
     * Holds the same string as FEIBEE, so either field matches a value equal to the other.
     */
    var feibee = "feibee"
    var general = "general"
    var pl = "pl"  //皮朗低功耗设备

    /**
     * The arrays are mutable and shared through this object, so writing an element changes it for
     * every reader.
     */
    var electrician = arrayOf(OBJ_PANEL, OBJ_SWITCH, OBJ_OUTLET) //电工电气设备
    var appliances = arrayOf(OBJ_CURTAINM,OBJ_WINDOW, OBJ_CURTAIN,OBJ_FBDryer, OBJ_FLOOR_HEATER, OBJ_HUMIDIFIER,OBJ_MM,OBJ_AIR_CLEARNER,OBJ_CLEANING_ROBOT,OBJ_LAMP)//电器
    var kitchenAppliances = arrayOf(OBJ_KITCHEN_VENTILAT) //厨房电器
    var securitySensor =
        arrayOf(OBJ_ENV, OBJ_PMALL, OBJ_SAFE, OBJ_SAFE, OBJ_ALARM, OBJ_DOOR_LOCK, OBJ_DOOR_LOCK) //安防传感器
    var light = arrayOf(OBJ_LIGHT, OBJ_DEF, OBJ_LIGHT) //灯光
    var exerciseHealth = arrayOf(OBJ_WEIGHT_SCALE,OBJ_BELT,OBJ_Pillow) //健康运动
    var videoSurveillance = arrayOf(OBJ_WEBCAM, OBJ_DOORBELL) //视频监控
    var gateway = arrayOf(OBJ_GATEWAY) //网关
    /**
     * OBJ_OTHER is not listed here, and OBJ_DEF sits in light instead.
     */
    var other = arrayOf(OBJ_TV, OBJ_STB, OBJ_IPTV, OBJ_AC, OBJ_INFRARED) //其他
    var RalveniaFBDDgateway = "RalveniaFBDDgateway"
    var RalveniaFBrenti = "RalveniaFBrenti"
    var ralveniaFBillum = "RalveniaFBillum"
    var ralveniaFBCurtain = "RalveniaFBCurtain"
    var RalveniaFBCurtainM = "RalveniaFBCurtainM"
    /**
     * The stored value carries a TY prefix and a _zb suffix that the field name lacks.
     */
    var RalveniaFBRGBLight = "TYRalveniaFBRGBLight_zb"
    var RalveniaFBtemAndHum = "RalveniaFBtemAndHum"
    var ralveniaLGuard = "RalveniaLGuard"
    /**
     * The value starts with Wonly rather than Ralvenia, as do the values of RalveniaSmartEyeYs7
     * and RalveniaCameraYs7.
     */
    var RalveniaLGuard2 = "WonlyLGuard2"
    var ralveniaFBoutLet = "RalveniaFBoutLet"
    var RalveniaFBInfrared = "RalveniaFBInfrared"
    var RalveniaFBDryer = "RalveniaFBDryer"
    var RalveniaSmartEyeYs7 = "WonlySmartEyeYs7"
    var RalveniaCameraYs7 = "WonlyCameraYs7"
    var RalveniaFBlock = "RalveniaFBlock"

    var RalveniaYKInfrared = "RalveniaYKInfrared"
    /**
     * The yk values start in lower case and differ from InfraredAC, InfraredTV and InfraredSTB
     * below, because String equality is case-sensitive.
     */
    var RalveniaYKInfraredAC = "ykInfraredAC"
    var RalveniaYKInfraredAIRP = "ykInfraredAirCon"
    var RalveniaYKInfraredTV = "ykInfraredTV"
    var RalveniaYKInfraredSTB = "ykInfraredSTB"
    var InfraredAC = "InfraredAC"
    var infraredTV = "InfraredTV"
    var InfraredSTB = "InfraredSTB"

    var RalveniaFBTemCon = "RalveniaFBTemCon"
    var wlWiFiLock = "WlWiFiLock"
    var lfScale = "WLWeightScale"
    var ralveniaRangHood = "RalveniaRangeHood"
    /**
     * Holds the same value as FB001Door, so both names match a device typed FB001.
     */
    var topBandFb = "FB001"
    var RalveniaYKInfraredIPTV = "ykInfraredIPTV"
    var RalveniaMagicMirror = "MagicMirror"
    /**
     * RalveniaOBJ_DEF and RalveniaOBJ_WINDOW carry the same strings as OBJ_DEF and OBJ_WINDOW, so
     * each pair is interchangeable in comparisons.
     */
    var RalveniaOBJ_DEF = "OBJ_DEF"
    var RalveniaFBWindow = "RalveniaFBWindow"
    var RalveniaOBJ_WINDOW = "OBJ_WINDOW"
    var RalveniaYKInfraredRC = "ykInfrared"
    var RalveniaYKInfraredHUM = "ykInfraredHUM"


    // 扫地机
    var TYRobotCleaner = "TYRobotCleaner"

    // 单轨单电机
    var TYCurtainM_zb = "TYCurtainM_zb"

    // 窗帘双电机 wifi
    var TYWindowShades_wifi = "TYCurtain_wifi"

    // 窗帘双电机
    var TYWindowShades_zb = "TYCurtain_zb"

    // 单轨窗帘双开关
    var TYCurtainSwitch_2_zb = "TYCurtainSwitch_2_zb"

    // 轻舞飞扬单轨窗帘开关
    var TYCurtainSwitch_1_zb = "TYCurtainSwitch_1_zb"

    // 心动带
    var SleepingBelt = "SleepingBelt"

    // xs pillow
    var XsPillow = "SleepingPillow"

    // fragrance lamp
    var FragranceLamp = "FragranceLamp"

    //飞比单键开关
    var TuyaSwitch1 = "TYSwitch_1_zb"

    //飞比二键开关
    var TuyaSwitch2 = "TYSwitch_2_zb"

    //飞比三键开关
    var TuyaSwitch3 = "TYSwitch_3_zb"

    //飞比四键开关
    var TuyaSwitch4 = "TYSwitch_4_zb"

    //飞比面板插座
    var TuyaSocket = "TYSocket_zb"

    // 网关
    val GATEWAY_DEV_TYPE = arrayOf(
        "TYGateway_lan",
        "TYGateway_wifi",
        "TYGatewayM1_wifi",
        "TYGatewayM1_wifi",
        "ralvenia_zk",
        "TYGateway_ap_wifi"
    )

    //af_apply 或 AG 门锁使用 AF 协议，其余为 AG
    fun getProtocolType(
        source: String,
        devType: String
    ): String {
        // The comparison is case-sensitive and either condition alone is enough. Source "af_apply"
        // with any devType gives AF. Any other source with devType "WlAGDoor" also gives AF. Any
        // other source with devType "WlAFDoor" (ANFANGLOCK) falls through to AG.
        return if (source == "af_apply" || devType == WlAGDoor) {
            AF
        } else {
            AG
        }
    }
}
