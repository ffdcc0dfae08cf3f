/*
 * Defines path strings of the form /group/name as compile-time String constants, grouped into
 * nested objects by first segment: /main, /Scene, /Scurity, /device, /message and /mine. Each
 * nested object keeps a private prefix and builds every public path from it with a string
 * template, so a value such as MAIN_LOGIN is "/main" followed by "/Login". Nothing here holds
 * mutable state or runs logic, and callers simply read a constant where a path is needed. Because
 * the values are const, the compiler copies the literal into each use site, so changing one means
 * rebuilding every module that reads it.
 */
package com.jaldezo.model_base.router

/**
 * Holds only constants and no functions, so there is no instance state and no call order to
 * respect. Because every member is a const val, reading one is replaced by its literal at compile
 * time and does not trigger initialization of RouterPath or of a nested object. The nested objects
 * act purely as namespaces. They let two groups reuse a simple name, as ScenePath.MAIN_SCURITY and
 * SecurityPath.MAIN_SCURITY do with different values, so references should stay qualified by their
 * object name.
 */
object RouterPath {

    /**
     * Public and, unlike the group prefixes below, ends in a slash: its value is "/base/". No
     * constant in this object is built from it, so it does not follow the prefix-plus-suffix
     * pattern. The other paths all start with a slash, so joining one of them onto it gives a
     * double slash. For example, Base + MainPath.MAIN_LOGIN yields "/base//main/Login", and code
     * combining them has to allow for that trailing character.
     */
    const val Base = "/base/"


    /**
     * Groups the paths whose first segment is /main. Going by the existing comments, these cover
     * login, registration, password and identity screens, room switching, a web view, a captcha
     * check and a payment result. Every value is the private prefix followed by a suffix. The
     * suffixes mix styles (Login, login_code, FRIST_PAGE, MainModule), so a value cannot be
     * rebuilt from its constant name, and references should use the constant instead of retyping
     * the literal.
     */
    object MainPath {
        /**
         * Private, so only members of MainPath can read it. Kotlin does not expose a nested
         * object's private members to the enclosing RouterPath or to sibling objects, which is why
         * each group declares its own prefix. It has no trailing slash, so each suffix below
         * begins with one. Changing this single value moves every path in the group at once; for
         * example, replacing "/main" with "/app" would turn MAIN_HOME into "/app/MainHome".
         */
        private const val Main = "/main"

        /**
         * The template resolves at compile time: "$Main" is replaced by "/main", giving
         * "/main/Login". Kotlin accepts a string template as a const val initializer only because
         * Main is itself a const String. If the prefix were made an ordinary val, every const in
         * this object built from it would stop compiling. The capital L is part of the value, and
         * String comparison is case-sensitive, so "/main/login" would be a different string.
         */
        const val MAIN_LOGIN = "$Main/Login"

        /**
         * 首页
         */
        const val MAIN_HOME = "$Main/MainHome"

        /**
         * Resolves to "/main/login_code". It sits next to MAIN_LOGIN but uses a lowercase,
         * underscored suffix, whereas MAIN_LOGIN ends in "Login". The two values share only the
         * "/main/" prefix, and neither begins with the other because "Login" and "login_code"
         * differ in case at their first letter. Code that matches paths by equality or by leading
         * substring therefore treats them as unrelated entries.
         */
        const val MAIN_LOGIN_CODE = "$Main/login_code"

        /**
         * 注册页面
         */
        const val MAIN_REGISTER = "$Main/register"

        /**
         * 密码登录页
         */
        const val MAIN_PSW_LOGIN = "$Main/main_psw_login"

        /**
         * 验证身份
         */
        const val MAIN_VERIFY_IDENTITY = "$Main/verify_identity"

        /**
         * 设置密码
         */
        const val MAIN_SET_PWD = "$Main/set_pwd"

        /**
         * 修改登录密码
         */
        const val MAIN_CHANGE_PWD = "$Main/change_pwd"

        /**
         * 修改房屋
         */
        const val CHANGE_ROOM = "$Main/change_room"

        /**
         * 设置模块中切换房屋
         */
        const val SETTING_CHANGE_ROOM = "$Main/setting_change_room"

        /**
         * webview
         */
        const val WEB_VIEW = "$Main/web_view"

        /**
         * 首启动页面
         */
        const val MAIN_FIRST_PAGE = "$Main/FRIST_PAGE"


        /**
         * 模块界面
         */
        const val MAIN_MODULE = "$Main/MainModule"

        /**
         * 编辑设备场景Activity
         */
        const val EDIT_DEVICE_SCENES = "$Main/edit_device_scenes"


        /**
         * 设置密码校验图形验证码页面
         */
        const val CAPTCHA_VIEW = "$Main/captcha_view"

        /**
         * 支付结果
         */
        const val PAY_RESULT = "$Main/pay_result"
    }


    /**
     * Collects the paths under "/Scene". Going by the existing comments, these belong to creating
     * and editing scenes, choosing rooms and devices, timers, weather conditions and per-device
     * trigger or action pages. The segment is capitalized here, while /main and /device are
     * lowercase. Suffixes follow more than one convention: some are lowercase words such as
     * scene_timer, others repeat the constant name in upper case such as SCENE_AIR_SCENE, so the
     * value has to be read rather than inferred from the name.
     */
    object ScenePath {
        /**
         * Private prefix with an upper-case S, so every ScenePath value starts with "/Scene/" and
         * never with "/scene/". String equality in Kotlin is case-sensitive, so code that compares
         * against these values must use exactly this casing. As with the other groups, the prefix
         * is visible only inside ScenePath and cannot be reused by name from SecurityPath or
         * DevicePath.
         */
        private const val Scene = "/Scene"
        /**
         * Resolves to "/Scene/MainShopping". The constant name and the suffix do not match word
         * for word, so searching the code for the literal and searching for the name give
         * different hits. Renaming the constant leaves the string unchanged, while editing the
         * suffix changes the value every caller receives once it is recompiled.
         */
        const val MAIN_SCENE = "$Scene/MainShopping"


        /**
         * 安防模式
         */
        const val MAIN_SCURITY = "$Scene/scurity"

        /**
         * 空调场景
         */
        const val SCENE_AIR_SCENE = "$Scene/SCENE_AIR_SCENE"

        /**
         * 彩光场景
         */
        const val SCENE_LIGHT_SCENE = "$Scene/SCENE_LIGHT_SCENE"

        /**
         * 香薰场景
         */
        const val SCENE_SCENT = "$Scene/SCENE_SCENT"

        /**
         * 开关面板(通过)
         */
        const val SCENES_NORMAL_SWITCH_ACTION = "$Scene/scenes_normal_switch_action"

        /**
         * 选择房间(下一步 通过)
         */
        const val SCENE_CHOSE_ROOM = "$Scene/scene_chose_room"

        /**
         * 选择设备
         */
        const val SCENES_CHOSE_DEVICE = "$Scene/scenes_chose_device"

        /**
         * 选择图标背景 创建模式(通过)
         */
        const val SCENE_CREATE_AF = "$Scene/scene_create_af"

        /**
         * 创建自动场景
         */
        const val SCENE_CREATE_AUTO = "$Scene/scene_create_auto"

        /**
         * 创建场景为空时(通过)
         */
        const val SCENE_CREATE_ONE_KEY = "$Scene/scene_create_one_key"

        /**
         * 设置定时模式(通过)
         */
        const val SCENE_TIMER = "$Scene/scene_timer"

        /**
         *时间段模式(和定时模式基本一样)
         */
        const val SCENE_PERIOD = "$Scene/scene_period"

        /**
         * 天气预警
         */
        const val SCENES_CONDITION_WEATHER = "$Scene/scenes_condition_weather"

        /**
         * 天气预警等级
         */
        const val SCENES_WEATHER_GRADE = "$Scene/scenes_weather_grade"

        /**
         * 人体传感器触发
         */
        const val SCENES_RENTI_TRIGGER_DEVICE_SENSOR =
            "$Scene/SCENES_RENTI_TRIGGER_DEVICE_SENSOR"

        /**
         * Resolves to "/Scene/SCENES_RENTI2_TRIGGER_DEVICE_SENSOR", which differs from
         * SCENES_RENTI_TRIGGER_DEVICE_SENSOR just above only by the "2" in the middle. The two are
         * therefore distinct strings, and each needs its own matching use wherever paths are
         * compared. Unlike its neighbor, this declaration is written on one line; the line break
         * in the other declaration has no effect on its value.
         */
        const val SCENES_RENTI2_TRIGGER_DEVICE_SENSOR = "$Scene/SCENES_RENTI2_TRIGGER_DEVICE_SENSOR"
        /**
         * 人体光照传感器
         */
        const val SCENES_HUMAN_LIGHT_RADAR_SENSOR = "$Scene/SCENES_HUMAN_LIGHT_RADAR_SENSOR"
        /**
         * 环境触发传感器
         */
        const val SCENES_ENVIRONMENT_TRIGGER_DEVICE_SENSOR = "$Scene/SCENES_ENVIRONMENT_TRIGGER_DEVICE_SENSOR"

        /**
         *传感器触发
         */
        const val SCENES_TRIGGER_DEVICE_SENSOR = "$Scene/SCENES_TRIGGER_DEVICE_SENSOR"

        /**
         *灯触发
         */
        const val SCENES_TRIGGER_DEVICE_LIGHT = "$Scene/SCENES_TRIGGER_DEVICE_LIGHT"

        /**
         *光强触发
         */
        const val SCENES_TRIGGER_DEVICE_LUM = "$Scene/SCENES_TRIGGER_DEVICE_LUM"

        /**
         *温湿度触发
         */
        const val SCENES_TRIGGER_DEVICE_TEMP_HUM = "$Scene/SCENES_TRIGGER_DEVICE_TEMP_HUM"

        /**
         *开关面板
         */
        const val SCENES_JACK_SWITCH_ACTION = "$Scene/scenes_jack_switch_action"


        /**
         *涂鸦厨房场景
         */
        const val SCENE_KITCHEN_SCENE = "$Scene/SCENE_KITCHEN_SCENE"


        /**
         *涂鸦电视场景
         */
        const val SCENE_TV_SCENE = "$Scene/SCENE_TV_SCENE"

        /**
         * 触发传感器报警弹框
         */
        const val SCENES_TRIGGER_DEVICE =
            "$Scene/SCENES_TRIGGER_DEVICE"

        /***
         * 窗户状态多场景条件选择
         */
        const val SCENES_WINDOW_CONDITION = "$Scene/SCENES_WINDOW_CONDITION"

        /**
         *门磁触发
         */
        const val SCENES_TRIGGER_DEVICE_DOOR =
            "$Scene/SCENES_TRIGGER_DEVICE_DOOR"

        /**
         *门磁选择开锁前还是开锁后
         */
        const val SCENES_TRIGGER_DEVICE_FIRST_LOCK =
            "$Scene/SCENES_TRIGGER_DEVICE_DOOR_FIRST_LOCK"

        /**
         * 室内空气设置场景
         */
        const val SCENES_TRIGGER_DEVICE_INDOOR_AIR_SETTING_SCENES =
            "$Scene/SCENES_TRIGGER_DEVICE_INDOOR_AIR_SETTING_SCENES"

        /**
         * 选择窗帘面板多路动作
         */
        const val SCENES_TY_CURTAIN_ACTION =
            "$Scene/scenes_ty_curtain_action"


        /**
         * 梦想窗帘面板多路动作
         */
        const val SCENES_TY_DREAM_CURTAIN_ACTION =
            "$Scene/scenes_ty_dream_curtain_action"

        /**
         * 智能床条件设置
         */
        const val SMART_BED_SCENES_SETTING =
            "$Scene/SMART_BED_SCENES_SETTING"

        /**
         * 智能床触发设置
         */
        const val SMART_BED_SCENES_TRIGGER =
            "$Scene/SMART_BED_SCENES_TRIGGER"

        /**
         * 通用编辑场景
         */
        const val EDIT_ALL_SCENE =
            "$Scene/edit_all_scene"

        /**
         * 窗帘面板多路动作两路
         */
        const val SCENES_TY_CURTAIN_TWO_ACTION =
            "$Scene/scenes_ty_curtain_two_action"

        /**
         * 窗面板多路动作
         */
        const val SCENES_TY_WINDOW_ACTION =
            "$Scene/scenes_ty_window_action"


        /**
         * 窗帘面板多路动作一路
         */
        const val SCENES_TY_CURTAIN_ONE_ACTION =
            "$Scene/scenes_ty_curtain_one_action"

        /**
         * 智能浴巾架动作
         */
        const val SCENES_WL_TOWELRACK_ACTION =
            "$Scene/scenes_wl_towelrack_action"

        /**
         * 设备条件
         */
        const val SCENE_DEVICE_CONDITION =
            "$Scene/scene_device_condition"

        /**
         * 窗户控制类型
         */
        const val SCENES_WL_WINDOW_ACTION =
            "$Scene/scenes_wl_window_action"

        /**
         * 涂鸦中央空调
         */
        const val SCENE_TY_CENTER_AC =
            "$Scene/SCENE_TY_CENTER_AC"

        /**
         * 涂鸦温控器
         */
        const val SCENE_TY_TEMPPANEL =
            "$Scene/SCENE_TY_TEMPPANEL"

        /**
         * 涂鸦三合一面板
         */
        const val SCENE_TY_3V1_TEMPPANEL = "$Scene/SCENE_TY_3V1_TEMPPANEL"

        /**
         * 涂鸦RGBWC 12路
         */
        const val SCENE_TUYA_RGB = "$Scene/TUYA_RGB"


        /**
         * 自定义场景
         */
        const val SCENE_DIY_SCENE = "$Scene/SCENE_DIY_SCENE"
    }

    /**
     * 安防相关的
     */
    object SecurityPath {
        /**
         * Private prefix for SecurityPath, spelled Scurity in both the identifier and the value,
         * so every path here starts with "/Scurity/". SecurityPath.MAIN_SCURITY resolves to
         * "/Scurity/main_scurity", which is not the same string as ScenePath.MAIN_SCURITY
         * ("/Scene/scurity"), even though the simple names match. Importing both members
         * unqualified into one file would make the name ambiguous, so refer to each through its
         * object.
         */
        private const val Scurity = "/Scurity"

        /**
         * 创建安防场景
         */
        const val CREATE_SECURITY_SCENES = "$Scurity/create_security_scenes"

        /**
         * 安防首页
         */
        const val MAIN_SCURITY = "$Scurity/main_scurity"

        /**
         * 安防选择设备
         */
        const val SECURITY_CHOSE_DEVICE = "$Scurity/security_chose_device"

        /**
         * 安防选择图标
         */
        const val SECURITY_CHOSE_ICON = "$Scurity/security_chose_icon"

        /**
         * 安防创建模式
         */
        const val SECURITY_CREATE_AF = "$Scurity/scurity_create_af"
    }

    /**
     * Holds the largest group, with every path beginning with "/device/". One declaration spells
     * the prefix out literally instead of using the template, with the same result. Most suffixes
     * are a single segment, but the camera entries add more slashes: DEVICE_TY_IPC_PLAY_BACK
     * resolves to "/device/ipc/play/back", so code that splits these values on "/" must not assume
     * exactly two segments. Suffix style varies between camelCase, snake_case and upper-case
     * names, so look up the value rather than deriving it from the constant name.
     */
    object DevicePath {
        /**
         * Lowercase prefix "/device" with no trailing slash; each suffix supplies the separating
         * slash. For example, DEVICE_MAIN becomes "/device/main" and DEVICE_ADD becomes
         * "/device/Add". The capital A in the second value matters, because String comparison is
         * case-sensitive. Being private, this value cannot be read outside DevicePath, so other
         * code only ever sees the finished paths.
         */
        private const val Device = "/device"

        /**
         * 设备列表
         */
        const val DEVICE_MAIN = "$Device/main"

        /**
         * 添加设备
         */
        const val DEVICE_ADD = "$Device/Add"

        /**
         * 搜索设备
         */
        const val DEVICE_SEARCH = "$Device/search"

        /**
         * 激活模式选择
         */
        const val ACTIVE_MODEL = "$Device/activeModel"

        /**
         * 双模式
         */
        const val DOUBLE_MODEL = "$Device/doubleModel"

        /**
         * 蓝牙
         */
        const val BLUE_TOOTH = "$Device/blueTooth"

        /**
         * 设备激活时
         */
        const val DEVICE_ACTIVATION = "$Device/activation"

        /**
         * 设备激活密码
         */
        const val DEVICE_ACTIVATION_PASSWORD = "$Device/activationPass"

        /**
         * 摄像头旧
         */
        const val DEVICE_HBLIVE = "$Device/hblive"

        /**
         * 摄像头四代
         */
        const val DEVICE_FB_LIVE_VIDEO = "$Device/FB_live_video"

        /**
         *添加摄像头帮助
         */
        const val DEVICE_ADD_HELP="$Device/AddHelp"

        /**
         * 360摄像头 扫码
         */
        const val DEVICE_TUYA_SCAN_DEVICE="$Device//DEVICE_TUYA_SCAN_DEVICE"

        /**
         * 360摄像头 蓝牙
         */
        const val DEVICE_BLUETOOTH_SCAN_DEVICE="$Device//DEVICE_BLUETOOTH_SCAN_DEVICE"

        /**
         * 扫描二维码
         */
        const val DEVICE_AP_SCAN_DEVICE="$Device//DEVICE_AP_SCAN_DEVICE"

        /**
         * 扫描猫眼二维码
         */
        const val DEVICE_LOCK_SCAN="$Device/DEVICE_LOCK_SCAN"

        /**
         * 扫描门铃二维码
         */
        const val DOOR_DEVICE_BLUETOOTH_SCAN_DEVICE="$Device//DOOR_DEVICE_BLUETOOTH_SCAN_DEVICE"
        /**
         * 绑定360摄像头配置WiFi 前置 配置wifi提示
         */
        const val WIFI_TIPS="$Device/WIFI_TIPS"

        /**
         * 绑定360摄像头配置WiFi 一
         */
        const val DEVICE_CONFIGURE_WIFI="$Device/configureWIFI"

        /**
         * 绑定360摄像头配置WiFi 二 扫码
         */
        const val DEVICE_CONFIGURE_GUIDE_QR_CODE="$Device/configureGuideCode"

        /**
         * 绑定摄像头配置WiFi 扫描涂鸦摄像头二维码
         */
        const val DEVICE_CONFIGURE_GUIDE_QR_TUYA_CODE="$Device/configureGuideTuyaCode"

        /**
         * 绑定360摄像头配置WiFi 二 蓝牙
         */
        const val DEVICE_CONFIGURE_GUIDE_BlUETOOTH="$Device/configureGuideBluetooth"

        /**
         * 绑定360摄像头配置WiFi 三 扫码到配网
         */
        const val DEVICE_CONFIGURE_COUNT_DOWN_QR_CODE="$Device/configureCountDownQRCode"

        /**
         * 绑定360摄像头配置WiFi 三 蓝牙到配网
         */
        const val DEVICE_CONFIGURE_COUNT_DOWN_BLUETOOTH="$Device/configureCountDownBluetooth"

        /**
         * 绑定360摄像头配置WiFi 四
         */
        const val DEVICE_CONFIGURE_COUNT_DOWN="$Device/configureCountDown"
        /**
         * 绑定摄像头配置wifi失败
         */
        const val DEVICE_CONFIGURE_FAIL="$Device/configureFail"
        /**
         * 绑定摄像头配置wifi 帮助一
         */
        const val DEVICE_CONFIGURE_GUIDE_HELP="$Device/configureGuideHelp"
        /**
         * 绑定摄像头配置wifi 帮助二 查看具体问题
         */
        const val DEVICE_CONFIGURE_CODE_QUESTION="$Device/configureCodeQuestion"

        /**
         * 360摄像头配置wifi 倒计时页
         */
        const val DEVICE_CONFIGURE_COUNT_DOWN_360="$Device/configureCountDown360"

        /**
         * 绑定摄像头配置wifi
         */
        const val DEVICE_CONFIGURE_GUIDE_360="$Device/configureGuide360"

        /**
         * 涂鸦设备更多
         */
        const val DEVICE_TUYA_NEW_MORE="$Device/TUYA_NEW_MORE"


        /**
         * 添加门铃的引导
         */
        const val ADD_DEVICE_GUIDE="$Device/ADD_DEVICE_GUIDE"


        /**
         * 配置wifi
         */
        const val DEVICE_AP_CONFIG = "$Device/AP_Config"

        /**
         * 红外遥控
         */
        const val DEVICE_INFRARED_ADD = "$Device/DEVICE_INFRARED_ADD"

        /**
         * 涂鸦摄像头分享
         */
        const val DEVICE_IPC_SHARE_TUYA = "$Device/DEVICE_IPC_SHARE_TUYA"

        /**
         * 主控智能门留言板
         */
        const val DEVICE_MAIN_SMART_DOOR_MESSAGE_BOARD =
            "$Device/mainSmartDoorMessageBoard"

        /**
         * 配置二维码引导页
         */
        const val DEVICE_CONFIGURE_GUIDE = "/device/configureGuide"

        /**
         * 彩光灯
         */
        const val DEVICE_NEW_TYCOLORLIGHT = "$Device/NEW_TYCOLORLIGHT"

        /**
         * 彩光灯群组
         */
        const val GROUP_DEVICE_NEW_TYCOLORLIGHT = "$Device/group_new_tycolorlight"
        /**
         * 灯光免打扰
         */
        const val DEVICE_LIGHT_DISTURB = "$Device/LIGHT_DISTURB"

        /**
         * 自定义背景光
         */
        const val DEVICE_LIGHT_GRADIENT = "$Device/LIGHT_GRADIENT"

        /**
         * 情景记忆
         */
        const val DEVICE_LIGHT_MEMORY = "$Device/LIGHT_MEMORY"

        /**
         * 灯光群组设置
         */
        const val LIGHT_GROUP_SETTING = "$Device/LIGHT_GROUP_SETTING"

        /**
         * 设备群组场景
         */
        const val DEVICE_GROUP_SCENES = "$Device/group_scenes"


        /**
         * 添加主控多连接引导
         */
        const val ADD_MAIN_GROUP_DEVICE = "$Device/add_main_group_device"

        /**
         * 设置推送通知
         */
        const val NOTICE_SETTING = "$Device/noticeSetting"

        /**
         * 设置铃声
         */
        const val VOLUME_SLIDE_SETTING = "$Device/volumeSlideSetting"

        /**
         * 设置铃声1
         */
        const val VOLUME_SLIDE_SETTING1 = "$Device/volumeSlideSetting1"

        /**
         * 铃声设置
         */
        const val VOLUME_SETTING = "$Device/volumeSetting"

        /**
         * 设置门铃录音信息
         */
        const val ADD_AUDIO_MESSAGE = "$Device/ADD_AUDIO_MESSAGE"

        /**
         * 门铃选择音频列表
         */
        const val FESTIVAL_AUDIO_LIST = "$Device/festival_audio_list"

        /**
         * 自动设置
         */
        const val AUTO_SETTINGS = "$Device/autoSettings"

        /**
         * 设备日记
         */
        const val DEVICE_RECORD = "$Device/deviceRecord"

        /**
         * 设备操作
         */
        const val DEVICE_OPERATION = "$Device/DeviceOperation"

        /**
         * 门铃提醒
         */
        const val DOORBELL_REMINDER = "$Device/doorbellReminder"

        /**
         * 设备固件更新
         */
        const val DEVICE_INFO_FIRMWARE = "$Device/deviceInfoFirmware"

        /**
         * 高级设置
         */
        const val ADVANCED_SETTINGS = "$Device/advancedSettings"

        /**
         * 侦测设置
         */
        const val DETECTION_SETTING = "$Device/detectionSetting"

        /**
         * 云服务资费
         */
        const val CLOUD_SERVER_PAY = "$Device/cloudServerPay"

        /**
         * 门铃推送
         */
        const val DOOR_BELL_PUSH = "$Device/DoorBellPush"

        /**
         * 云存储信息
         */
        const val DEVICE_CLOUD_STORAGE = "$Device/cloudStorage"

        /***
         * 查看报警图片
         */
        const val REVIEW_ALARM_IMAGE = "$Device/reviewAlarmImage"

        /***
         * 区域侦测周期
         */
        const val ALARM_CAPTURE = "$Device/alarmCapture"

        /**
         * 夜视
         */
        const val NIGHT_VERSION="$Device/nightVersion"

        /**
         * 默认信息
         */
        const val DEFAULT_INFO = "$Device/defaultinfo"

        /**
         * 长期密码
         */
        const val DEVICE_FORCE_PWD = "$Device/forcePwd"

        /**
         * 云服务订单列表
         */
        const val CLOUD_ORDER_LIST = "$Device/cloudOrderList"

        /**
         * 用户管理
         */
        const val DEVICE_USER_ADMINISTRATION = "$Device/userAdministration"

        /**
         * 临时密码界面
         */
        const val DEVICE_TEMPORARY_PASSWORD = "$Device/temporaryPassword"

        /**
         * 直播界面
         */
        const val DEVICE_LIVE = "$Device/live"

        /**
         * 360直播
         */
        const val LIVE360="$Device/LIVE360"

        /**
         * 360录像列表
         */
        const val RECORD_360 = "$Device/360RecordList"

        /**
         * 腾讯直播
         */
        const val LIVE_TENCENT = "$Device/LIVE_Tencent"

        /**
         * 二代猫眼直播
         */
        const val LIVE_LP = "$Device/LIVE_PL"


        /**
         * 录像列表
         */
        const val XM_RECORD_LIST = "$Device/xmRecordList1"

        /**
         * 录像列表
         */
        const val XM_ONE_RECORD_LIST = "$Device/xmOneRecordList1"




        /**
         * 摄像头操作面板
         */
        const val XM_CAMERA_PANEL = "$Device/xmCameraPanel"

        /**
         * 摄像头操作面板
         */
        const val WJA_CAMERA_PANEL = "$Device/wjaCameraPanel"

        /**
         * 录像列表
         */
        const val WJA_RECORD_LIST = "$Device/xmRecordList"

        /**
         * 猫眼报警图片
         */
        const val XM_ALARM_IMAGE = "$Device/xmAlarmImage"

        /**
         * 360哨兵猫眼
         */
        const val SENTINEL_CAT_EYE = "$Device/sentinelCatEye"

        /**
         * 添加临时密码
         */
        const val DEVICE_ADD_TEMPORARY_PASSWORD = "$Device/addTemporaryPassword"

        /**
         * 临时密码详情
         */
        const val DEVICE_TEMPORARY_PASSWORD_DETAILS = "$Device/detailsPassword"

        /**
         * 临时密码历史
         */
        const val DEVICE_TEMPORARY_PASSWORD_HISTORY = "$Device/temporaryHistory"

        /**
         * 猫眼记录
         */
        const val DEVICE_LOCK_RECORD = "$Device/lockRecord"

        /**
         * 定时列表
         */
        const val DEVICE_TIME_LIST = "$Device/device_time_list"

        /**
         * 添加编辑定时
         */
        const val DEVICE_TIME_ADD_EDIT_SWITCH = "$Device/device_time_add_edit_switch"

        /**
         * 添加用户
         */
        const val DEVICE_USER_FIRST_ADD = "$Device/firtstAddUser"

        /**
         * 绑定用户
         */
        const val DEVICE_USER_ADD = "$Device/addUser"

        /**
         * 编辑用户
         */
        const val DEVICE_USER_EDIT = "$Device/userEdit"

        /**
         * 临时用户
         */
        const val DEVICE_TEMPUSER_DATETIME = "$Device/tempUserDateTime"

        /**
         * 添加编辑用户
         */
        const val DEVICE_USER_ADD_EDIT = "$Device/userAddEdit"

        /**
         * 涂鸦红外
         */
        const val DEVICE_TY_INFRARED = "$Device/tyInfrared"

        /**
         * 涂鸦红外空调报警
         */
        const val DEVICE_TY_INFRARED_AC_ALARM = "$Device/DEVICE_TY_INFRARED_AC_ALARM"

        /**
         * 空调大屏分区报警列表
         */
        const val DEVICE_AC_CENTER_ALARM_LIST = "$Device/ac_center_alarm_list"

        /**
         * 涂鸦红外电视操作面板
         */
        const val DEVICE_TYINFRARED_TVOPERATEBOX = "$Device/DEVICE_TYINFRARED_TVOPERATEBOX"

        /**
         * 涂鸦设备设置
         */
        const val DEVICE_SETTING_TUYA = "$Device/DEVICE_SETTING_TUYA"

        /**
         * 涂鸦设备信息设置
         */
        const val DEVICE_SETTING_INFO_TUYA = "$Device/DEVICE_SETTING_INFO_TUYA"

        /**
         * 涂鸦遥控设备设置
         */
        const val DEVICE_SETTING_TUYAREMOTE = "$Device/DEVICE_SETTING_TUYAREMOTE"

        /**
         * 智能床
         */
        const val DEVICE_SMART_BED = "$Device/SMART_BED"

        /**
         * 绑定智能床
         */
        const val DEVICE_BIND_BED = "$Device/SMART_BIND_BED"

        /**
         * 按摩床设置
         */
        const val SMART_BED_SETTING = "$Device/SMART_BED_SETTING"

        /**
         * 按摩床按摩调节设置
         */
        const val BED_MASSAGE_ADJUSTMENT_SETTING = "$Device/BED_MASSAGE_ADJUSTMENT_SETTING"

        /**
         * 智能床
         */
        const val DEVICE_SMART_Y_BED = "$Device/SMART_Y_BED"

        /**
         * 智能窗
         */
        const val DEVICE_TUYA_SMART_WINDOW = "$Device/DEVICE_WL_WINDOW"

        /**
         * 智能窗设置
         */
        const val DEVICE_SMART_WINDOW_SETTING = "$Device/DEVICE_SMART_WINDOW_SETTING"

        /**
         * 浴巾架
         */
        const val DEVICE_WL_TOWELRACK = "$Device/DEVICE_WL_TOWELRACK"

        /**
         * 添加门铃留言板关联用户
         */
        const val DEVICE_MESSAGE_BOARD_USER = "$Device/DEVICE_MESSAGE_BOARD_USER"


        /**
         * 门铃留言板
         */
        const val DEVICE_MESSAGE_BOARD = "$Device/DEVICE_MESSAGE_BOARD"


        /**
         * 智能床定时信息
         */
        const val DEVICE_BED_TIMER_LIST = "$Device/bea_timer_list"
        /**
         * Resolves to "/device/y_bed_timer_list". The nearby DEVICE_Y_BED_HOT_TIMER_EDIT and
         * DEVICE_Y_BED_TIMER_EDIT share the same y_bed_ lead in their values, so the three strings
         * differ only after "/device/y_bed_": timer_list, timer_edit and hot_timer_edit. Each is
         * an independent literal, so editing one does not affect the others.
         */
        const val DEVICE_Y_BED_TIMER_LIST = "$Device/y_bed_timer_list"

        /***
         * 智能床加热定时编辑
         */
        const val DEVICE_Y_BED_HOT_TIMER_EDIT = "$Device/y_bed_hot_timer_edit"

        /**
         * 智能床定时信息编辑
         */
        const val DEVICE_BED_TIMER_EDIT = "$Device/bea_timer_edit"

        /**
         * 按摩床定时器编辑
         */
        const val DEVICE_Y_BED_TIMER_EDIT = "$Device/y_bed_timer_edit"

        /**
         * 选择设备用作绑定主机设备
         */
        const val CHOSE_BIND_DEVICE = "$Device/CHOSE_BIND_DEVICE"

        /**
         * 梦想窗帘添加定时
         */
        const val DEVICE_TUYA_DREAM_CURTAIN_ADD_CLOCK = "$Device/DEVICE_TUYA_DREAM_CURTAIN_ADD_CLOCK"

        /**
         * 梦想窗帘定时列表
         */
        const val DEVICE_TUYA_DREAM_CURTAIN_CLOCK_LIST = "$Device/DEVICE_TUYA_DREAM_CURTAIN_CLOCK_LIST"

        /**
         * 香薰页面
         */
        const val DEVICE_HOME_PAGE_SCENT = "$Device/DEVICE_HOME_PAGE_SCENT"

        /**
         * 情绪仓
         */
        const val DEVICE_SMELL_SET_PAGE_SCENT = "$Device/DEVICE_SMELL_SET_PAGE_SCENT"

        /**
         * 配比规则
         */
        const val DEVICE_SMELL_MIX_PAGE_SCENT = "$Device/DEVICE_SMELL_MIX_PAGE_SCENT"

        /**
         * 其他页面
         */
        const val DEVICE_SMELL_SET_PAGE_SECOND_SCENT = "$Device/DEVICE_SMELL_SET_PAGE_SECOND_SCENT"

        /**
         * 其他页面
         */
        const val DEVICE_EXIT_PAGE_SCENT = "$Device/DEVICE_EXIT_PAGE_SCENT"

        /**
         * 胶囊详情
         */
        const val DEVICE_SMELL_CAPSULE_INFO_SCENT = "$Device/DEVICE_SMELL_CAPSULE_INFO_SCENT"

        /**
         * 现场配比
         */
        const val DEVICE_SMELL_SELECT_PAGE_SCENT = "$Device/DEVICE_SMELL_SELECT_PAGE_SCENT"

        /**
         * 涂鸦中央空调分机报警列表
         */
        const val DEVICE_TY_CENTER_AC_ALARM = "$Device/tuya_center_ac_alarm"

        /**
         * 涂鸦中央空调分机详情
         */
        const val DEVICE_TY_CENTER_AC_DETAIL = "$Device/tuya_center_ac_detail"

        /**
         * 涂鸦中央空调网关
         */
        const val DEVICE_TY_CENTER_AC_GATEWAY_MAIN = "$Device/tuya_center_ac_gateway"


        /**
         * 主控安全门
         */
        const val DEVICE_MAIN_SMART_DOOR = "$Device/mainSmartDoor"

        /**
         *主控智能门直播
         */
        const val DEVICE_MAIN_SMART_DOOR_PL_LIVE = "$Device/mainSmartDoorPlLive"

        /**
         * 主控智能门留言板
         */
        const val DEVICE_MAIN_SMART_MESSAGE_PARENT_BOARD = "$Device/mainSmartMessageParentBoard"

        /**
         * 设备信息设置
         */
        const val DEVICE_INFO_SETTING = "$Device/deviceInfoSetting"

        /**
         * 设备信息 空调
         */
        const val DEVICE_INFO_AIR = "$Device/deviceInfoAir"

        /**
         * 安全门参数设置
         */
        const val SAFETY_DOOR_PARAM_SETTING = "$Device/SAFETY_DOOR_PARAM_SETTING"

        /**
         * 地灯
         */
        const val SAFETY_DOOR_GROUNDLAMP = "$Device/SAFETY_DOOR_GROUNDLAMP"

        /**
         * 安全门告警手机
         */
        const val SAFETY_DOOR_ALARMPHONE = "$Device/SAFETY_DOOR_ALARMPHONE"

        /**
         * 安全门出入门
         */
        const val SAFETY_DOOR_PEOPLE_COUNTING = "$Device/SAFETY_DOOR_PEOPLE_COUNTING"

        /**
         * 添加涂鸦红外-DIY
         */
        const val DEVICE_TY_INFRARED_ADD_DIY = "$Device/DEVICE_TY_INFRARED_ADD_DIY"

        /**
         * 涂鸦红外-DIY编辑
         */
        const val DEVICE_TY_INFRARED_DIY_EDIT = "$Device/DEVICE_TY_INFRARED_DIY_EDIT"
        /**
         * 厨房
         */
        const val DEVICE_KITCHEN = "$Device/DEVICE_KITCHEN"

        /**
         * Resolves to "/device/DEVICE_KITCHEN_SET". Here the suffix repeats the constant name
         * exactly, so the full value contains "device" twice, once lowercase in the prefix and
         * once upper case in the suffix. DEVICE_KITCHEN just above, "/device/DEVICE_KITCHEN", is a
         * leading substring of this value. Any matching by prefix rather than by equality would
         * therefore have to test this longer path before the shorter one.
         */
        const val DEVICE_KITCHEN_SET = "$Device/DEVICE_KITCHEN_SET"

        /**
         * 烘干
         */
        const val DEVICE_TY_DRYING = "$Device/DEVICE_TY_DRYING"

        /**
         * 地暖
         */
        const val DEVICE_TY_FLOORHEATING = "$Device/DEVICE_TY_FLOORHEATING"

        /**
         * 安全门选择
         */
        const val SAFE_DOOR_CHOOSE = "$Device/SAFE_DOOR_CHOOSE"

        /**
         * 添加涂鸦红外
         */
        const val DEVICE_TY_INFRARED_ADD = "$Device/DEVICE_TY_INFRARED_ADD"

        /**
         * 涂鸦遥控空调
         */
        const val DEVICE_TY_REMOTE_AC = "$Device/DEVICE_TY_REMOTE_AC"

        /**
         * 涂鸦红外DIY
         */
        const val DEVICE_TY_INFRARED_DIY = "$Device/DEVICE_TY_INFRARED_DIY"

        /**
         * 电池遥控
         */
        const val DEVICE_TY_REMOTE_AC_BATTERY = "$Device/DEVICE_TY_REMOTE_AC_BATTERY"

        /**
         * 电池遥控日间模式
         */
        const val DEVICE_TY_REMOTE_AC_DAILY_BATTERY = "$Device/DEVICE_TY_REMOTE_AC_DAILY_BATTERY"

        /**
         * 电视遥控DIY
         */
        const val DEVICE_TY_REMOTE_TV_DIY = "$Device/DEVICE_TY_REMOTE_TV_DIY"

        /**
         * 电视自学习
         */
        const val DEVICE_TY_BRAND_MANAUL_STUDYTV = "$Device/DEVICE_TY_BRAND_MANAUL_STUDYTV"

        /**
         * 电视辅助遥控
         */
        const val DEVICE_TY_BRAND_MANAUL_TV = "$Device/DEVICE_TY_BRAND_MANAUL_TV"

        /**
         * 空调伴侣匹配空调
         */
        const val DEVICE_TY_AC_PARTNER_MATCH_AC = "$Device/DEVICE_TY_AC_PARTNER_MATCH_AC"

        /**
         * 匹配空调
         */
        const val DEVICE_TY_MATCH_AC = "$Device/DEVICE_TY_MATCH_AC"

        /**
         * 匹配空调DIY
         */
        const val DEVICE_TY_MATCH_AC_DIY = "$Device/DEVICE_TY_MATCH_AC_DIY"

        /**
         * 品牌列表
         */
        const val DEVICE_TY_BRANDLIST = "$Device/DEVICE_TY_BRANDLIST"

        /**
         * 搜索品牌列表
         */
        const val DEVICE_TY_SEARCH_BRANDLIST = "$Device/DEVICE_TY_SEARCH_BRANDLIST"



        /**
         * 自定义选择品牌
         */
        const val DEVICE_TY_BRAND_MATCH_TV_DIY = "$Device/DEVICE_TY_BRAND_MATCH_TV_DIY"


        /**
         * 对红外电视的编码的学习结果
         */
        const val DEVICE_TYREMOTE_MANUALSTUDY_FINISH = "$Device/DEVICE_TYREMOTE_MANUALSTUDY_FINISH"

        /**
         * 智能床定时列表
         */
        const val SMART_BED_TIMER = "$Device/SMART_BED_TIMER"

        /**
         * 空调控制器首页
         */
        const val DEVICE_TY_AIR_CONDITIONING = "$Device/DEVICE_TY_AIR_CONDITIONING"

        /***
         * 新风
         */
        const val DEVICE_TY_FRESH_AIR = "$Device/DEVICE_TY_FRESH_AIR"

        /**
         * 油烟机
         */
        const val DEVICE_RANGE_HOOD = "$Device/DEVICE_RANGE_HOOD"

        /**
         * 油烟机设置
         */
        const val DEVICE_RANGE_HOOD_SETTING = "$Device/DEVICE_RANGE_HOOD_SETTING"


        /**
         * 二维码配置wifi引导
         */
        const val DEVICE_DEVICES_MANUALLY = "$Device/deviceDevicesManually"


        /**
         * 人体轨道灯
         */
        const val DEVICE_TY_HUMAN_LIGHT_RADAR ="$Device/tyHumanLightRadar"

        /**
         * 人体轨道灯
         */
        const val HUMAN_LIGHT_RADAR_HUMAN_LOG ="$Device/HUMAN_LIGHT_RADAR_HUMAN_LOG"

        /**
         * 人体轨道灯
         */
        const val HUMAN_LIGHT_RADAR_LIGHT_LOG ="$Device/HUMAN_LIGHT_RADAR_LIGHT_LOG"

        /**
         * 人体轨道灯 复制
         */
        const val HUMAN_LIGHT_RADAR_COPY ="$Device/HUMAN_LIGHT_RADAR_COPY"

        /**
         * 人体轨道灯 人体灯控设置
         */
        const val HUMAN_LIGHT_RADAR_HUMAN_SETTING ="$Device/HUMAN_LIGHT_RADAR_HUMAN_SETTING"

        /**
         * 人体轨道灯 光照度设置
         */
        const val HUMAN_LIGHT_RADAR_LIGHT_SETTING ="$Device/HUMAN_LIGHT_RADAR_LIGHT_SETTING"

        /**
         * 空气净化器
         */
        const val TUYAD_DEVICE_AIR_PURIFIER_MAIN = "$Device/TUYAD_DEVICE_AIR_PURIFIER_MAIN"

        /**
         * 灭蚊器
         */
        const val TUYA_DEVICE_AIR_PURIFIER_MOSQUITO = "$Device/TUYA_DEVICE_AIR_PURIFIER_MOSQUITO"

        /**
         * 空气净化器报警列表
         */
        const val TUYAD_DEVICE_AIR_PURIFIER_ALARM_LIST = "$Device/TUYAD_DEVICE_AIR_PURIFIER_ALARM_LIST"

        /**
         * 安防的防跌倒
         */
        const val DEVICE_TUYA_FALL_DETECTION_RADAR = "$Device/DEVICE_TUYA_FALL_DETECTION_RADAR"


        /**
         * 安防的防跌倒  防跌倒历史记录
         */
        const val DEVICE_TUYA_FALL_DETECTION_RADAR_REC = "$Device/DEVICE_TUYA_FALL_DETECTION_RADAR_REC"

        /**
         * 安防的警报记录
         */
        const val DEVICE_TUYA_ALARM_SENSOR = "$Device/DEVICE_TUYA_ALARM_SENSOR"

        /**
         * 安防的人体传感器
         */
        const val DEVICE_TUYA_BODY_SENSOR = "$Device/DEVICE_TUYA_BODY_SENSOR"

        /**
         * 安防的温湿度
         */
        const val DEVICE_TUYA_TEMP_HUMIDITY_SENSOR = "$Device/DEVICE_TUYA_TEMP_HUMIDITY_SENSOR"

        /**
         * 安防的光强度
         */
        const val DEVICE_TUYA_LUM_SENSOR = "$Device/DEVICE_TUYA_LUM_SENSOR"


        /**
         * 安防的sensor
         */
        const val DEVICE_TUYA_SENSOR = "$Device/DEVICE_TUYA_SENSOR"

        /**
         *防跌倒报警白名单
         */
        const val DEVICE_TUYA_FALL_ALARM_WHITE_LIST = "$Device/DEVICE_TUYA_FALL_ALARM_WHITE_LIST"

        /**
         * 防跌倒报警白名单设备
         */
        const val DEVICE_TUYA_FALL_ALARM_WHITE_LIST_CHOOSE_DEVICE = "$Device/DEVICE_TUYA_FALL_ALARM_WHITE_LIST_CHOOSE_DEVICE"

        /**
         * 安防的体感记录
         */
        const val DEVICE_TUYA_BODY_SENSOR_REC = "$Device/DEVICE_TUYA_BODY_SENSOR_REC"

        /**
         * Resolves to "/device/DEVICE_OPTHOT_SETTING", with the suffix copying the constant name.
         * Its sibling DEVICE_OPTHOT_Y_SETTING differs by the inserted "_Y". The two are separate
         * strings, and neither is a leading substring of the other, so equality and prefix checks
         * alike keep them apart.
         */
        const val DEVICE_OPTHOT_SETTING = "$Device/DEVICE_OPTHOT_SETTING"

        /**
         * Resolves to "/device/DEVICE_OPTHOT_Y_SETTING". The "_Y" marker parallels other Y-variant
         * pairs in this object, such as DEVICE_SMART_BED with DEVICE_SMART_Y_BED and
         * DEVICE_BED_TIMER_LIST with DEVICE_Y_BED_TIMER_LIST. In each pair the values are
         * independent literals, so editing one leaves its partner untouched.
         */
        const val DEVICE_OPTHOT_Y_SETTING = "$Device/DEVICE_OPTHOT_Y_SETTING"

        /**
         * 床信息设置
         */
        const val DEVICE_BED_INFO_SETTING = "$Device/DEVICE_BED_INFO_SETTING"
        /**
         * 三轨灯
         */
        const val DEVICE_TRACK_LIGHT_ALARM = "$Device/track_light_alarm"
        /**
         * 三轨灯日志
         */
        const val DEVICE_TRACK_LIGHT_ALARM_LIST = "$Device/track_light_alarm_list"
        /**
         * 三轨灯分组
         */
        const val DEVICE_TRACK_GROUP_LIGHT = "$Device/track_group_light"

        /**
         * 新轨道灯
         */
        const val DEVICE_TRACK_NEW_LIGHT = "$Device/DEVICE_TRACk_NEW_LIGHT"

        /**
         * 人体光照传感器
         */
        const val DEVICE_QL_BODY_SENSOR = "$Device/DEVICE_QL_BODY_SENSOR"

        /**
         * Resolves to "/device/QL_BLU"; the suffix is the constant name verbatim. It is public
         * like every non-prefix member, so any code that can see RouterPath can read it as
         * RouterPath.DevicePath.QL_BLU. Because it is const, that reference compiles down to the
         * literal string itself.
         */
        const val QL_BLU = "$Device/QL_BLU"

        /**
         * 计量插座
         */
        const val DEVICE_TY_METER_JACK = "$Device/DEVICE_TY_METER_JACK"

        /**
         * 防跌倒设置
         */
        const val DEVICE_PREVENTFALL_SETTINGS = "$Device/DEVICE_PREVENTFALL_SETTINGS"


        /**
         * 防跌倒报警日志
         */
        const val DEVICE_PREVENTFALL_REPORT = "$Device/DEVICE_PREVENTFALL_REPORT"

        /**
         * 涂鸦网关
         */
        const val DEVICE_TY_GATEWAY = "$Device/tyGateWay"

        /**
         * 涂鸦场景面板
         */
        const val DEVICE_TY_SCENES_PANEL = "$Device/tyScenesPanel"

        /**
         * 梦想窗帘设置
         */
        const val TUYADEVICE_DREAM_CURTAIN_SETTING = "$Device/TUYADEVICE_DREAM_CURTAIN_SETTING"

        /**
         * 窗帘
         */
        const val TUYADEVICE_DREAM_CURTAIN = "$Device/TUYADEVICE_DREAM_CURTAIN"

        /**
         * 墙壁开关
         */
        const val DEVICE_TY_NORMAL_SWITCH = "$Device/tyNormalSwitch"

        /**
         * 窗帘
         */
        const val TUYADEVICE_WINDOW_SHADES = "$Device/TUYADEVICE_WINDOW_SHADES"

        /**
         * 窗帘
         */
        const val TUYADEVICE_CURTAIN = "$Device/TUYADEVICE_CURTAIN"

        /**
         * 窗帘
         */
        const val TUYADEVICE_CURTAIN_ONE = "$Device/TUYADEVICE_CURTAIN_ONE"

        /**
         * 窗帘
         */
        const val TUYADEVICE_CURTAIN_TWO = "$Device/TUYADEVICE_CURTAIN_TWO"

        /***
         * 五合一环境检测器
         */
        const val TUYADEVICE_ENVIRONMENTAL_DETECTOR_5V1SENSOR = "$Device/TUYADEVICE_ENVIRONMENTAL_DETECTOR_5V1SENSOR"

        /**
         * 燃气表
         */
        const val TUYADEVICE_GAS_SWITCH = "$Device/TUYADEVICE_GAS_SWITCH"

        /**
         * 浴巾架添加定时
         */
        const val DEVICE_WL_TOWELRACK_ADD_CLOCK = "$Device/wl_towel_rack_add_clock"

        /**
         * 浴巾架定时列表
         */
        const val DEVICE_WL_TOWELRACK_CLOCK_LIST = "$Device/wl_towel_rack_clock_list"

        /**
         * 三合一温控面板设置
         */
        const val DEVICE_TY_NEW_TEMPPANEL_SETTTING = "$Device/TuyaDevice3v1TemppanelSettting"

        /**
         * 窗户
         */
        const val DEVICE_WL_WINDOW = "$Device/DEVICE_WL_WINDOW"

        /**
         * 涂鸦温控器
         */
        const val DEVICE_TY_TEMPPANEL = "$Device/DEVICE_TY_TEMPPANEL"

        /**
         * 4寸屏
         */
        const val DEVICE_FOUR_INCH = "$Device/DEVICE_FOUR_INCH"


        /**
         * 新温控面板
         */
        const val DEVICE_TY_NEW_TEMPPANEL = "$Device/ty_new_tempanel"

        /**
         * 涂鸦摄像头
         */
        const val DEVICE_TY_IPC = "$Device/IPC_MAIN"

        /**
         * 涂鸦摄像头通话
         */
        const val DEVICE_TY_IPC_CALL = "$Device/ipc/call"

        /**
         * 涂鸦摄像头相册
         */
        const val DEVICE_TY_IPC_PHOTO = "$Device/ipc/photo"

        /**
         * 涂鸦摄像头相册视频
         */
        const val DEVICE_TY_IPC_PHOTO_VIDEO = "$Device/ipc/photo/video"

        /**
         * 涂鸦摄像头回放
         */
        const val DEVICE_TY_IPC_PLAY_BACK = "$Device/ipc/play/back"

        /**
         * 涂鸦摄像头基础设置
         */
        const val DEVICE_TY_IPC_Setting_Base = "$Device/ipc/setting/base"

        /**
         * 涂鸦摄像头新基础设置
         */
        const val DEVICE_TY_IPC_Setting_Newbase = "$Device/ipc/setting/newbase"

        /**
         * 涂鸦摄像头存储设置
         */
        const val DEVICE_TY_IPC_Setting_Storage = "$Device/ipc/setting/storage"

        /**
         * 扫地机器人
         */
        const val DEVICE_GLP_TYROBOTCLEANER = "$Device/DEVICE_GLP_TYROBOTCLEANER"

        /**
         * 扫地机器人定时列表
         */
        const val DEVICE_GLP_TYROBOTCLEANER_CLOCKLIST = "$Device/DEVICE_GLP_TYROBOTCLEANER_CLOCKLIST"

        /**
         * 扫地机器人定时详情
         */
        const val DEVICE_GLP_TYROBOTCLEANER_CLOCK_DETAIL = "$Device/DEVICE_GLP_TYROBOTCLEANER_CLOCK_DETAIL"

        /**
         * 灯定时列表
         */
        const val DEVICE_LAMP_CLOCK_LIST = "$Device/DEVICE_LAMP_CLOCK_LIST"

        /**
         * 添加定时器
         */
        const val DEVICE_LAMP_CLOCK_EDIT = "$Device/DEVICE_LAMP_CLOCK_EDIT"
    }

    /**
     * 消息相关的
     */
    object MessagePath {
        /**
         * Private prefix "/message" for MessagePath; every path in this group is the prefix plus a
         * suffix. For example, MESSAGE_MAIN becomes "/message/MainMessage" and EDIT_MESSAGE
         * becomes "/message/edit_message". The group is small, with five public constants. Its
         * suffixes again mix PascalCase and snake_case, so copy the constant rather than retyping
         * a literal.
         */
        private const val Message = "/message"

        /**
         * 消息编辑
         */
        const val EDIT_MESSAGE = "$Message/edit_message"

        /**
         * 消息详细
         */
        const val MESSAGE_DETAIL = "$Message/MessageDetail"

        /**
         * 消息首页
         */
        const val MESSAGE_MAIN = "$Message/MainMessage"

        /**
         * 消息推送设置
         */
        const val MESSAGE_PUSH_SETTING = "$Message/MessagePushSetting"

        /**
         * 消息图片详情
         */
        const val MESSAGE_PHOTO_DETAILS = "$Message/MessagePhotoDetails"
    }

    /**
     * 我的相关的
     */
    object MinePath {
        /**
         * Private prefix "/mine" from which each MinePath value is built; for example, MAIN_MINE
         * gives "/mine/MainMine" and FAMILY_MEMBER_DEV_PERMISSION gives
         * "/mine/family_member_dev_permission". Some suffixes carry an underscore tail after a
         * PascalCase part. MINE_PERSONAL_HEAD resolves to "/mine/MinePersonal_head", which is
         * distinct from MINE_PERSONAL ("/mine/MinePersonal") yet starts with it. Any comparison
         * that is not exact equality has to allow for this.
         */
        private const val Mine = "/mine"

        /**
         * main 我的
         */
        const val MAIN_MINE = "$Mine/MainMine"

        /**
         * 个人中心
         */
        const val MINE_PERSONAL = "$Mine/MinePersonal"

        /**
         * 关于我们
         */
        const val MINE_ABOUT_US = "$Mine/AboutUs"

        /**
         * 家庭成员信息
         */
        const val FAMILY_MEMBER_INFO = "$Mine/FamilyMemberInfo"

        /**
         * 设置
         */
        const val MINE_SETTING = "$Mine/MineSetting"

        /**
         * 帮助与反馈
         */
        const val MINE_HELP_FEEDBACK = "$Mine/MineHelpFeedback"

        /**
         * 帮助与反馈详情
         */
        const val MINE_FEEDBACK_DETAILS = "$Mine/MineFeedbackDetails"

        /**
         * 帮助与反馈开始
         */
        const val MINE_FEEDBACK_START = "$Mine/MineFeedbackStart"

        /**
         * 帮助与反馈记录
         */
        const val MINE_HELP_RECORD = "$Mine/MineHelpRecord"

        /**
         * 设置中转移信息
         */
        const val MINE_TRANSFER = "$Mine/MineTransfer"

        /**
         * 设置中传输信息给别人
         */
        const val MINE_TRANSFER_OTHER_USER = "$Mine/MineTransferOtherUser"

        /**
         * 个人中心头部信息
         */
        const val MINE_PERSONAL_HEAD = "$Mine/MinePersonal_head"

        /**
         * 安全中心
         */
        const val MINE_SETTING_ACCOUNT_SAFE = "$Mine/MineSetting_account_safe"

        /**
         * 安全中心手机
         */
        const val MINE_ACCOUNT_SAFE_PHONE = "$Mine/Mine_account_safe_phone"

        /**
         * 设置更换手机
         */
        const val MINE_SETTING_CHANGE_PHONE = "$Mine/MineSetting_change_phone"

        /**
         * 设置删除用户
         */
        const val MINE_DELETE_ACCOUNT = "$Mine/MineDeleteAccount"

        /**
         * 设置免打扰系统
         */
        const val MINE_DISTURB_TIME_SETTING = "$Mine/MineDisturbTimeSetting"

        /**
         * 设置设备管理
         */
        const val MINE_SETTING_DEVICE_MANAGER = "$Mine/MineSetting_device_manager"

        /**
         * 设置修改家庭
         */
        const val MINE_CHANGE_FAMILY = "$Mine/FamilyChange"

        /**
         * 设置家庭编辑
         */
        const val MINE_FAMILY_EDIT = "$Mine/MineFamilyEdit"

        /**
         * 设置创建家庭
         */
        const val MINE_FAMILY_ESTABLISH = "$Mine/MineFamilyEstablish"

        /**
         * 虚拟
         */
        const val MINE_VIRTUAL = "$Mine/Virtual"

        /**
         * 我的云
         */
        const val MY_CLOUD = "$Mine/MyCloud"

        /**
         * 设置权限页
         */
        const val MINE_COMPETENCES_LOGIN = "$Mine/LoginCompetences"

        /**
         * 设置权限页-消息通知
         */
        const val MINE_COMPETENCES_FAMILY_NOTICE = "$Mine/CompetencesFamilyNotice"

        /**
         * 家庭权限设置
         */
        const val MINE_FAMILY_COMPETENCES = "$Mine/FamilyCompetences"

        /**
         * 家庭成员权限设置
         */
        const val FAMILY_MEMBER_DEV_PERMISSION = "$Mine/family_member_dev_permission"

        /**
         * 家庭成员场景权限设置
         */
        const val FAMILY_MEMBER_SCENE_PERMISSION = "$Mine/family_member_scene_permission"

        /**
         * 设备权限页
         */
        const val MINE_DEVICE_COMPETENCES = "$Mine/DeviceCompetences"

        /**
         * 家庭二维码
         */
        const val MINE_FAMILY_QR_CODE = "$Mine/FamilyQRCode"

        /**
         * 家庭图片
         */
        const val MINE_FAMILY_AD = "$Mine/MineFamilyAd"

        /**
         * 地址选择
         */
        const val MINE_FAMILY_MAP = "$Mine/FamilyMap"

        /**
         * 房屋管理
         */
        const val MINE_FAMILY_ROOM_MANAGER = "$Mine/mine_family_room_manager"

        /**
         * 房屋管理详情
         */
        const val MINE_FAMILY_ROOM_MANAGER_DETAIL = "$Mine/mine_family_room_manager_detail"

        /**
         * 快捷指令
         */
        const val MINE_INSTRUCTION_BOOK = "$Mine/instructionBook"

        /**
         *指令 分享
         */
        const val MINE_INSTRUCTION_SHARE = "$Mine/instructionShare"
    }


}
