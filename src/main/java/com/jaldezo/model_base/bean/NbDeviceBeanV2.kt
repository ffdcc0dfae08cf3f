package com.jaldezo.model_base.bean

import com.jaldezo.model_base.util.capability.Capability
import java.io.Serializable

/**
 * Because this is a data class, equals, hashCode, toString, copy and the componentN functions
 * cover every constructor property, including the var ones. Changing a var after an instance is
 * put in a HashSet or used as a HashMap key changes its hash, so the entry can no longer be found.
 * Destructuring and positional constructor calls depend on parameter order, so inserting a
 * parameter shifts every later position. Java serialization writes each non-transient field, so
 * Featureui and Capability must also be Serializable; otherwise writing an instance throws
 * NotSerializableException. With no serialVersionUID declared, the JVM computes one from the class
 * shape, so adding, removing or retyping a property makes previously serialized copies unreadable.
 * Only the properties with defaults can be left out of a constructor call. Every non-null property
 * without a default, such as capabilityBean or featureui's neighbours like familyId, must be
 * passed explicitly.
 */
data class NbDeviceBeanV2(
    var activeMode: Int,//0表示基站触发激活，1表示app触发激活
    val alarmRecordTime: Int,
    val alarmType: String,//string类型。 0：网络电话+消息推送 1：网络电话 2：无
    val tel_no: String,//报警电话
    var alarmSwitch: Int,//0=关闭报警 ;1=打开报警;2=SOS
    var authMode: Int,
    val bellAppPushSwitch: Int,//门铃推送开关，默认关闭，字节占用12bit，表示12种门铃
    val bellPushSwitch: Int,//门铃提示音开关
    var bellSwitch: Int,//声音开关  true 关闭；false 打开
    val bindId: String,
    val bindState: Int,//绑定状态 0：未绑定 1：解绑未完成 2：已绑定 3：系统权利转移完成 4：粘连，锁未正常删除，但网关和锁端已经去绑定
    var bleSwitch: Int,//蓝牙功能 1 开； 0 关； 默认开； 只能 APP修改， 不能通过指令修改
    val bluetoothDisMax: Int,//1-最远
    val bluetoothDisMin: Int,//1-最近
    var bluetoothDistance: Int,//蓝牙设置距离
    //单音频有效距离值(信号强度)
    val bluetoothOpenSpace: Int,
    val currentPeopleCount: Int,//当前停留人数
    val supportMessageBoardText: Int = 0,
    var bver: String,//	bver  蓝牙版本号
    val messageFileType: String,//3=无形猫眼3代  4=语音转文字无形猫眼
    val wifiVer: String,//	wifi版本号
    val driverVer: String,//	驱动板版本号
    var bupdState: String,//	蓝牙升级状态
    var fupdState: String,//	指纹升级状态
    val cameraUpgrade: Int,
    val capability: Long,//位图
    val categoryId: Int,//	   1=门锁  2 猫眼
    val orientation: String,
    val commonStatus: String,
    val nbVer: String,//	nbVer  nb版本号
    var inScreenUpdState: String,// 	门内屏升级状态
    val inScreenVer: String,//	供门内屏升级使用
    val telNo: String,//		  安装电话
    val contextId: Int,//接口返回时接口位置索引
    val createTime: Long,
    val detailType: String,
    val devType: String, //		大类设备类型， 2智能门锁 4智能猫眼
    val deviceId: String,//	官方设备编号
    val deviceImg: String,//	设备图片
    val deviceBigImg: String,//	设备图片
    val deviceName: String,//	设备名字
    val deviceOralName: String,//语音助手名
    val deviceSpecId: Int,//	设备规格编号
    val deviceState: Int,//在线状态
    val persistentConn: Int,//是否为长连接设备（0否，1是）
    var deviceStateTime: Long,//上一次状态变更的时间
    val deviceType: Int,//	   1 Wi-Fi ; 2 nb-iot ; 3 Mesh网关子设备 ;4 zigbee 直连; 5 无形猫眼
    val deviceVoiceType: String,//语音助手厂家
    val doorPushSwitch: Int,//接收门铃推送开关
    var doubleDoorMode: Int,//是否为双门模式(大门/房门)
    val driverUpdState: String,
    val enSureType: String,//通知消息反馈
    val externalOpen: Int,//开关门是否发送电机通知 -- true不通知 false通知
    var fakeLockSwitch: Int,//假锁开关 true 打开；false 关闭
    val familyId: String,
    val familyName: String,
    var fbreakSwitch: Int,//防撬报警开关0=关闭 ;1=打开
    val featureui: Featureui?,
    var fver: String,//	fver  指纹版本号
    val gas: Int,
    val gatewayId: Int,//	绑定的网关编号
    val ieee: String,//设备的ID
    var indoorBellSwitch: Int,//门内铃音是否开启 true 开启 false 关闭
    val indoorShieldBluetoothTime: Int,
    val infraModel: Int,//0-一段视频加一张图片模式  1-视频模式
    val infraPushSwitch: Int,//红外推送告警开关 true 关闭；false 打开
    var infraSwitch: Int,//红外感应开关 true 关闭；false 打开
    val infraTime: Int,//红外告警时间 默认 1，1-10,可单独设置 单位 min
    val infraUndisturbedSwitch: Int,//	1 关；2 开
    val infraUndisturbedTime: String,
    val infraPushTime: String,//推送免打扰时间
    val capabilityStr: String,
    val capabilityLong: String,
    val interiorOpen: Int,//连续开关门开关
    val ipcSn: String,//猫眼设备号
    var ipcVer: String,//设备vesion
    val ipcUpdVer: String = "",//猫眼升级最新版本
    var ipcUpdState: String,//	提供给猫眼升级状态使用，升级状态 0-1000-正在升级  1000-升级成功
    // 优先使用byte电量显示
    val isBatteryPct: Boolean,
    val memberId: Int,//		创建人
    val supportVoiceMsg: Int = 0,//是否支持音频留言 0 不支持 1支持
    val supportMessageBoard: Int = 0,//是否支持留言面板 0 不支持 1 支持
    //锁体类型
    var lockBodyType: Int? = 1,
    val needGateway: Int,//需网关 0 不需要；1 需要
    val netState: Int,//	是否在线   1 在线 3 离线
    val newAgreement: Boolean,//0 老协议   1 新协议
    var noLockSwitch: Int,//未关锁报警开关0 关闭;1 打开
    val note: String,
    var online: Int,//在线状态
    var openMode: Int,
    var passwdSwitch: Int,//防劫持密码开关。0 关闭;1 打开
    val peopleDetectionSwitches: Int,//人体侦测免唤醒灯
    val peopleDetection: Int,//人体侦测灵敏度等级
    var qbattery: Int,//	锁芯电池电量百分比
    var remoteSwitch: Int,//远程开门开关  true 开启；false 关闭
    val remoteUnlockDisplay: Int,//-999 未设置  0 1点不显示  1 1点显示
    val roomArea: String,
    var roomId: String,
    val serialNo: String,//	设备序列号（设备后4位）
    val type: String,//	大类设备类型， 2智能门锁 4智能猫眼
    val uuid: String,//设备唯一标识
    val vendorName: String,//	安装厂家品牌名称
    val video: Int,//是否需要视频流预览
    val visionValue: Int,//夜视模式 0=自动；1=关闭；2=打开
    val voiceSwitch: Int,//语音控制开关  true 关闭；false 打开
    var volumeLevel: Int,//5段
    var wakeUpSwitch: Int,//唤醒开关  true 关闭；false 打开
    var wifiSsid: String?,//wifi Ssid
    val wifiUpdState: String,//	wifi升级状态   0 升级中 1000 升级成功  升级版本号中进行状态显示
    var openAngle: Int,// 0 180  门打开角度
    var openSpeed: Int,// 0 100    开锁力度
    var closeSpeed: Int,// 0 100   关锁力度
    var leftRepair: Int,// -100+100  正负100
    var rightRepair: Int,// -100+100  正负100
    var waitCloseTime: Int,// 0 3999
    var supportAlarmPhone: Int = 0,//是否支持报警电话
    val source: String,
    var supportGroundLamp: String,//是否支持地灯，0-不支持，1-支持
    var groundLampSwitch: String,// 地灯开关(true=开;false=关)
    var firstViewFlag: Int = 0,//是否默认主视图(0:默认 1:主视图)
    var dopenErState: String,//双开器状态，0-操作错误，1-以无人开启，2-有人开启，3-关闭，4-只关一侧门
    val dopenErVer: String,//双开器版本
    var supportAirSwitch: Int? = null,// 空气监测开关
    var airSwitch: Int? = null,// 空气监测状态
    var airHumidity: String? = null,
    var airTemp: String? = null,
    var airPm: String? = null,
    var airFormaldehyde: String? = null,
    var supportFamilyLocation: Int = 0,//网关定位 0=不支持 1 =支持
    var groundLampContent: String,//动画内容，line=线形动画，turn=流水灯,fade=渐变,bar=呼吸，breath=通知，nature=自然
    var sentrySwitch: Int?,//看家模式开关
    var powerSavingSwitch: Int?,//绿色节能
    var ipcChannel: String?,//鸿蒙设备设备双摄
    var gbNew: Int?,
    var pwdLen: Int?,//密码长度
    var capabilityBean: Capability
) : Serializable {
}
