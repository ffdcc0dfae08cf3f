/*
 * Holds compile-time string constants that name server operations. Their doc comments tie them to
 * lights, scenes, rooms, scales, door locks, infrared remotes, gateways, cameras and panel timers.
 * The object has no state and no methods, so there is no call order to keep. Most values are bare
 * operation names, but two hold complete addresses with scheme and host. Several constants carry
 * the same string, so a value seen in traffic or logs cannot be traced back to a single constant.
 */
package com.jaldezo.model_base.util

/**
 * Every member is a const val, so its string is inlined into each caller at compile time; changing
 * a value means rebuilding every module that reads it, not only this one.
 */
object HttpConfig {
    /**
     * 获取在线状态
     */
    const val queryState = "state"
    /**
     * 灯光状态
     */
    const val lightState = "lightState"

    /**
     * 发送灯光指令
     */
    const val send = "send"

    /**
     * 保存灯光名称
     */
    const val saveLight = "saveLight"

    /**
     * 保存白光名称
     */
    const val saveWhiteLight = "saveWhiteLight"

    /**
     * 查询灯光信息
     */
    const val getLight = "getLight"

    /**
     * 查询白灯信息
     */
    const val getWhiteLight = "getWhiteLight"

    /**
     * 删除灯光
     */
    const val deleteLight = "deleteLight"

    /**
     * 删除白灯
     */
    const val deleteWhiteLight = "deleteWhiteLight"

    /**
     * 磁吸灯光 timerMagneticSuctionLight
     */
    const val timerMagneticSuctionLight = "timerMagneticSuctionLight"

    /**
     * 获取新风风速
     */
    const val fanSpeed = "fanSpeed"

    /**
     * 获取新风温湿度
     */
    const val getHumidityAndTemper = "getHumidityAndTemper"

    /**
     * 保存磁吸灯光
     */
    const val updateMagneticSuctionLight = "updateMagneticSuctionLight"

    /**
     * 查询设备信息
     */
    const val queryDevice = "info"

    /**
     * 更新设备名称note
     */
    const val updataDevNote = "updataNote"

    /**
     * 删除设备或场景
     */
    const val delete = "delete"

    /**
     * 置顶设备或场景
     */
    const val top = "top"

    /**
     * 查询智能场景和自动联动
     */
    const val scenesOrAF = "scenesOrAF"

    /**
     * 智能场景使能
     */
    const val enabledSub = "enabledSub"

    /**
     * 智能场景排序
     */
    const val devOrSceneSort = "devOrSceneSort"

    /**
     * 删除设备联动或场景联动
     */
    const val unCorrelationList = "unCorrelationList"

    /**
     * Scene counterpart of unCorrelationList; the two values differ only in the List/Scene suffix,
     * as correlationList and correlationScene do below.
     */
    const val unCorrelationScene = "unCorrelationScene"

    /**
     * 添加设备联动-和遥控
     */
    const val correlationList = "correlationList"

    const val correlationScene = "correlationScene"

    /**
     * 查询楼层和房间列表
     */
    const val storeyAndRoomList = "storeyAndRoomList"

    /**
     * 查询房间设备列表
     */
    const val familyRoomDeviceList = "roomList"

    /**
     * 查询今日健康数据
     */
    const val myHealthData = "getCurHealthData"

    /**
     * 添加称
     */
    const val addLfScaleDevice = "add"

    /**
     * Its value "addUser" differs from addLfScaleDevice above, whose "add" is also the value of
     * addfbeeDev.
     */
    const val addLfScaleUser = "addUser"

    /**
     * 称走势图
     */
    const val queryChartData = "WeighRecordCurve"

    /**
     * 修改单位重量
     */
    const val updateWeightKg = "updateWeight"

    /**
     * 称历史记录
     */
    const val weightHistory = "weigHistory"

    /**
     * 最新称数据
     */
    const val requestLfScaleBodyData = "bodyInfo"

    /**
     * 称用户列表
     */
    const val getScaleUser = "userList"

    /**
     * 称删除用户
     */
    const val deleteScaleUser = "userDel"
    /**
     * 删除秤历史
     */
    const val deleteHistory = "delWeighRecord"

    /**
     * 深浅感应灯adc配置
     * setSensorProperties
     */
    const val setSensorProperties = "setSensorProperties"
    /**
     * 查询深浅感应灯adc配置
     * querySensorProperties
     */
    const val querySensorProperties = "querySensorProperties"

    /**
     * 蓝牙网关 查询测量，配对列表及状态
     */
    const val getGatewayListAndStatus = "listAndStatus"

    /**
     * 蓝牙网关 配对/取消配对
     */
    const val getDeviceMatch = "getMatch"

    /**
     * 添加蓝牙网关下设备
     */
    const val addGatewayDevice = "zkaddDevice"

    /**
     * 群组-新建，新增群组/解散群组
     */
    const val saveGroupDevice = "saveGroupDevice"

    /**
     * 群组-查询群组设备列表
     */
    const val groupDeviceList = "groupDeviceList"

    /**
     * 群组-查询群组设备信息
     * groupDeviceInfo
     */
    const val groupDeviceInfo = "groupDeviceInfo"

    /**
     * 群组-更新群组
     * updataGroupDevice
     */
    const val updataGroupDevice = "updateGroupDevice"

    /**
     * 下载升级
     * isDownLoad
     */
    const val isDownLoad = "isDownLoad"

    /**
     * 红外升级
     * InfrarUpdateDownLoad
     */
    const val InfrarUpdateDownLoad = "InfrarUpdateDownLoad"

    /**
     * 查询设备列表状态
     */
    const val getDeviceListState = "status"

    /**
     * ZigBee 远程开锁
     */
    const val zigBeeRemoteOpenLock = "open"

    /**
     * 查询萤石可控制设备列表
     */
    const val getDeviceList = "list"

    /**
     * 查询快捷指令列表
     */
    const val shortcutList = "list"

    /**
     * 查询选项列表
     */
    const val optionList = "list"

    /**
     * 排序
     */
    const val sortModelList = "sort"

    /**
     * 添加魔镜
     */
    const val addMagicMirror = "smartAdd"

    /**
     * 添加NB设备
     */
    const val nBDevAdd = "nBAdd"

    /**
     * 添加油烟机
     */
    const val rangeHoodADD = "smartAdd"

    /**
     * 获取设备状态信息
     */
    const val deviceInfo = "deviceInfo"

    /**
     * 网络状态通知
     */
    const val networkNotify = "networkNotify"

    /**
     * 唤醒摄像头参数
     */
    const val wakeUpCameraParameters = "wakeUpCameraParameters"

    /**
     * 获取摄像头拉流Token
     */
    const val getCameraPullFlowToken = "getCameraPullFlowToken"

    /**
     * 添加睡眠设备
     */
    const val addFlDevice = "sleepaceAdd"

    /**
     * 查询睡眠设备信息
     */
    const val queryFlDeviceInfo = "sleepaceInfo"

    /**
     * 修改设备名称
     */
    const val deviceName = "deviceName"

    /**
     * 查询设备未读消息数
     */
    const val queryDeviceUnreadMsgNumner = "unReadMsg"

    /**
     * 更新WiFi
     */
    const val updateWifi = "updateWifi"

    /**
     * 芳比 配网
     */
    const val addfbeeDev = "add"

    /**
     * 芳比 配网
     */
    const val zkaddfbeeDev = "addFbee"
    /**
     * The constants from here to nonVideoLockList have no doc comments, and several names do not
     * match their values (modifyLockUserName holds "updateUserNote"), so search by value when
     * tracing a server call.
     */
    const val ysDevAdd = "ysAdd"
    const val scanAddWlDevice = "ralveniaDevAdd"
    const val unBindDev = "unBind"
    const val bindDeviceToYs = "bindLock"
    /**
     * "lists" with a trailing s is distinct from the "list" shared by getDeviceList, shortcutList
     * and optionList, and from getAllUsingDevice further down, which holds "getAllUsing".
     */
    const val getAllUsingDeviceLists = "lists"
    const val getBindDevices = "getBindDevices"
    const val renameKeyboard = "renameKeyboard"
    const val deleteKeyboard = "deleteKeyboard"
    const val deleteAllKeyBoard = "deleteAllKeyBoard"
    const val modifyLockUserName = "updateUserNote"
    /**
     * Lock record deletes and queries use unrelated strings: open records are deleted with
     * "delunlockRec" but queried through queryLockOpenRecord as "unloadMsg", so one value cannot
     * be derived from the other.
     */
    const val deleteLockOpenRecord = "delunlockRec"
    const val deleteLockOperateRecord = "delOperateRec"
    const val deleteLockAlarmRecord = "delAlarmRec"
    const val nonVideoLockList = "queryLock"

    /**
     * upWlUser
     */
    const val upWlUser = "upWlUser"

    /**
     * 云端点播多功能版本 米家 get
     */
    const val FbGetVideo = "getTopBandVideo"
    /**
     * Its value is repeated by getTopBandImg below.
     */
    const val FbGetImg = "getTopBandImg"

    /**
     * 云端点播多功能版本 米家 post
     */
    const val FbGetPlayToken = "getTopBandToken"
    /**
     * FbGetVide, getTopBandVideo and FbGetVideo above hold the identical string, so they are
     * interchangeable wherever only the value is used.
     */
    const val FbGetVide = "getTopBandVideo"
    const val getTopBandVideo = "getTopBandVideo"
    const val getTopBandImg = "getTopBandImg"

    /**deviceReboot*/
    const val deviceReboot = "deviceReboot"

    const val selectQjPannelScenes = "selectQjPannelScenes"
    /**
     * Unlike the bare names around it, this holds a complete address with scheme, host, port and
     * path, so it is not a name to be joined onto a base path.
     */
    const val addWifiBlood = "http://ums-test.example:13100/api/aigang/addBlood"
    /**
     * Shares "smartAdd" with addMagicMirror and rangeHoodADD.
     */
    const val addXsPillow = "smartAdd"

    /**
     * 门锁 用户、记录查询
     */
    const val queryLockUser = "userList"
    const val queryLockOpenRecord = "unloadMsg"
    /**
     * Same "state" value as queryState at the top of the object.
     */
    const val checkLockState = "state"
    /**
     * Holds the same "alarmMsg" as the alarmMsg constant below, whose doc comment ties it to
     * setting the tamper alarm, even though this one sits among the lock record queries.
     */
    const val queryLockAlarmRecord = "alarmMsg"
    const val queryLockOperateRecord = "operateMsg"
    const val deleteFirstRControl = "deleteFirstRControl"
    const val checkPassword = "checkPassword"
    const val deleteKeyboardWhenFull = "deleteKeyboardWhenFull"

    const val appConfirm = "appConfirm"

    /**
     * 设置防拆警报
     * alarmMsg
     */
    const val alarmMsg = "alarmMsg"

    /**
     * 设置防拆警报手机号
     * alarmPhone
     */
    const val alarmPhone = "alarmPhone"

    /**
     * android深浅非零位设置查询
     * getLightInfo
     */
    const val getLightInfo = "getLightInfo"

    /**
     * 传感器报警
     *
     */
    const val sensorAlarm = "sensorAlarm"
    /**
     * Same value as deleteLockAlarmRecord above.
     */
    const val delAlarmRec = "delAlarmRec"

    /**
     * 记录删除
     * delHisData
     */
    const val weiyiDelHisData = "delHisData"

    /**
     * 获取服务器中的用户信息
     * info
     */
    const val weiyiUserList = "info"

    /**
     * 删除服务器中的用户数据
     * removeUser
     */
    const val weiyiUserRemove = "removeUser"

    /**
     * 编辑用户数据到服务器
     * edit
     */
    const val weiyiUserEdit = "edit"

    /**
     * 上传用户数据和测量数据到服务器
     * uploadData
     */
    const val weiyiUploadData = "uploadData"

    /**
     * 从服务器获取用户测量数据
     * getHisData
     */
    const val weiyihisData = "getHisData"

    /**
     * 从服务器获取用户测量详情数据
     * getDetailData
     */
    const val weiyiDetailData = "getDetailData"

    /**
     * 查询窗帘状态
     *
     */
    const val getCurtainsState = "getCurtainsState"

    /**
     * 查询已匹配的红外设备
     *
     */
    const val getInfrarMatchedDevice = "getInfrarMatched"

    /**
     * 发送按键键值，学习
     *
     */
    const val infraredLearn = "infraredLearn"

    /**
     * 获取红外型号列表
     *
     */
    const val getInfrarModels = "getInfrarModels"

    /**
     * 添加产品
     *
     */
    const val matchInfraredAndAddDevice = "matchInfraredAndAdd"

    /**
     * 获取指定型号产品所支持的开关和按键列表
     *
     */
    const val getInfraredKey = "getInfraredKey"

    /**
     * 获取红外设备列表
     *
     */
    const val getInfrareDeviceList = "getInfrareList"

    /**
     * 获取全部使用中设备
     *
     */
    const val getAllUsingDevice = "getAllUsing"

    /**
     * "info" is also held by queryDevice and weiyiUserList.
     */
    const val multiInfo = "info" // 查询感应灯状态

    const val multiSave = "save" // 保存感应灯配置

    /**
     * Holds "lock", distinct from bindDeviceToYs, which holds "bindLock".
     */
    const val bindVideoLock = "lock"
    const val controlFeibeeDevice = "controlFeibee"
    const val matchDevice = "match"
    const val onlyGetTyToken = "tokenUId"
    const val sceneDeviceList = "deviceList"
    /**
     * Also a complete address rather than an operation name, pointing at a fixed host.
     */
    const val sphyWifiChange = "http://192.168.4.1/config"
    const val updateSmartStatus = "updateSmartStatus"

    /**
     * 面板定时
     */
    const val tyClockdelSinle = "delSingle"
    /**
     * The panel timer group has two delete names: tyClockdelSinle holds "delSingle", while
     * tyPanelClockDel holds "delTimer".
     */
    const val tyPanelClockAdd = "addTimer"
    const val tyPanelClockDel = "delTimer"
    const val tyPanelClockList = "getTimer"
    const val tyPanelClockUpdate = "updateTimer"
    /**
     * Changing a timer's status uses its own value, separate from the full update in
     * tyPanelClockUpdate.
     */
    const val tyPanelClockUptdateStatus = "updateTimerStatus"
}
