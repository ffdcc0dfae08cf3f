/*
 * Message object for page switching and data passing. An Int code says what happened, eventObject
 * carries an optional payload, and deviceId, vendor and devType can be filled in after
 * construction. The companion constants are the code values: senders build an instance with one of
 * them and receivers branch on code.
 */
package com.jaldezo.model_base.bean

/**
 * 描述：进行页面的切换及数据传递
 */
class EventBean {

    /**
     * Code-only event: the payload stays null and the three string fields stay empty until
     * assigned.
     */
    constructor(code: Int ) {
        this.code = code
    }

    /**
     * eventObj may be null (a sender passing an optional value); receivers test eventObject for null.
     */
    constructor(code : Int,eventObj : Any?){
        this.code = code
        eventObject = eventObj
    }

    /**
     * It has no initializer, so each constructor must assign code; a new constructor that leaves
     * it out fails to compile.
     */
    var code : Int
    /**
     * Neither constructor sets this field or the two below it; a receiver sees an empty string
     * unless the sender assigned a value.
     */
    var deviceId : String = ""
    var vendor : String = ""
    var devType : String = ""
    /**
     * Because it is typed Any?, receivers must cast it to the type the sender used for that code;
     * an unchecked as cast to the wrong type throws ClassCastException.
     */
    var eventObject : Any? = null

    /**
     * Codes are plain Int constants listed out of numeric order, so check the existing values
     * before adding a new one.
     */
    companion object{
        const val ADD_SCENES_SECURITY = 155
        const val REFRESH_DEVICE_BED = 156
        const val BED_POP = 157
        const val FOUR_INCH_SWITCH_UPDATE_NAME_OR_CHECKED = 158  //更新底部tab的名称或者状态
        const val HOME_SCROLL_EVENT = 159  //竖直滚动 用于在设备下滑回到原始位置
        const val UPDATE_DEVICE_SCENES_ACTION_TRIGGER = 160  //创建有设备参与的场景使用（选择场景面板触发的模式），
        const val UPDATE_DEVICE_SCENES_ACTION_TRIGGER_EDIT = 161  //创建有设备参与的场景使用（选择场景面板触发的模式），

        const val ADD_DEVICE_GUIDE_ACTIVITY = 162//关闭添加设备向导页面
        const val REFRESH_SCENT_INFO = 163//传感器切换
        /**
         * The deprecation is warning-level by default, so existing references still compile.
         */
        @Deprecated("GlobalDataManager.updateDeviceListFromJava，采用这种方式刷新数据了，所以不需要这个了")
        const val FORCE_REFRESH_DEVICE = 164//强制刷新设备
        const val UPDATE_SCENES_TIMER_PERIOD = 163//设备详情定时器选择返回
        const val UPDATE_MQTT_BIND_DEVICE_LIST = 164//mqtt绑定结果返回

        const val UPDATE_SCENES_SECURITY = 154
        const val UPDATE_SCENES_TIMER_TRIGGER = 153
        const val UPDATE_DEVICE_SCENES_TRIGGER = 152
        const val UPDATE_DEVICE_SCENES_ACTION = 151

        const val UPDATE_GATEWAY_DEVICE = 150
        const val REFRESH_FAMILY = 149
        const val CREATE_AND_CHANGE_FAMILY = 148
        const val UPDATE_USER_ROLE = 147//更新用户角色
        const val REFRESH_SECURITY = 146
        const val REFRESH_MERBER_IMAGE = 145//刷新成员头像
        const val REFRESH_PERMISION_CHECK = 144//刷新全选的checkbox
        const val REFRESH_FAMILYMEMBERINFO = 143//刷新修改家庭成员信息页面
        const val REFRESH_SCENE = 142//刷新场景列表
        const val SWITCH_FAMILY = 141//切换了家庭
        const val REFRESH_ROOM_MANAGER = 140//房间列表管理
        const val DEVICE_XM_CLOSE = 139//小米设备关闭
        const val REFRESH_SET = 138
        const val ADD_TEMP_PSW = 128//添加临时密码
        const val REFRESH_WIFI_NAME = 110//刷新wifi名称
        const val UPDATE_DEVICE_USER_FAILURE = 129 //权限过期
        const val UPDATE_DEVICE_USER = 106 //用户权限修改
        const val ADD_DEVICE_USER = 111 //添加用户
        const val UPDATE_DEVICE_USER_DATE = 108//时间修改
        const val REFRESH_DEVICE = 101//刷新设备列表
        const val UPDATE_USERINFO = 100//更新用户信息
        const val UPDATE_USER_ADD = 102//添加用户
        const val UPDATE_USER_DEL = 103//删除用户
        const val CLEAN_UPDATE = 104//loingout清除所有内容
        const val DEL_DEVICE_USER = 105//删除用户权限
        const val UPDATE_DEVICE_PASSWORD = 107//修改设备密码
        const val EDIT_DEVICE_JUR = 112//编辑用户设备权限
        const val DEL_USER_AUTHOR = 113//删除用户授权
        const val DEL_USER_FAMILY = 114//移除当前家庭
        const val DEL_CURRENT_FAMILY = 116//删除家庭
        const val ADD_DEFAULT_FAMILY = 115//设置最新添加的家庭为默认家庭
        const val REFRESH_MSG = 117
        const val RED_MESSAGE = 118//标记已读
        const val REFRESH_FAMILY_INFO = 119//修改家庭信息
        const val JPUSH_MESSAGE_LIST = 120//极光推送信息列表跳转
        const val CHANGE_HOME_TAB = 121//切换tab
        const val REMOVE_USER_FAMILY = 122
        const val DEVICE_NAME_CHANGE = 123//设备名称改变
        const val DEVICE_LS_CLOSE = 124//烈手类设备退出
        const val PAY_FINISH = 125//支付成功刷新
        const val ON_LINE_STATE = 126//摄像头在线状态
        const val RESTORE_FACTORY_SETTINGS = 127
        const val CAMERA_UPDATE_FINISH = 151//Uhome 摄像头tf卡升级完成
    }
}
