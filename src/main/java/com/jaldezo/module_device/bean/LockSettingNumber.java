package com.jaldezo.module_device.bean;

/**
 * Some numbers are shared: DOOR_VOLUME_SET and NO_VIDEO are both 25, and GROUND_LAMP and
 * GROUP_LAMP_PARANO are both 43. A switch can list only one name per value, and a value alone
 * cannot tell which meaning was sent.
 */
public interface LockSettingNumber  {
	/**音量*/
	int VOLUME_SET = 1;
	/**普通开锁*/
	int NORMAL_OPEN_SET = 2;
	/**密码开锁*/
	int PASSWORD_OPEN = 3;
	/**遥控锁开关*/
	int REMOTE_SWITCH  = 4;
	/**开锁模式*/
	int OPEN_MODEL_SET = 6;
	/**主动上报*/
	int ACTIVE_MODEL_SET = 8;
	/**反锁*/
	int CHECK_DOOR_CLOSE = 9;
	/**门锁是否检测关门*/
	int CHECK_FALSE_LOCK = 10;
	/**人体感知*/
	int HUMAN_SENSE_SET = 11;
	/**报警捕获设置*/
	int ALARM_CAPTURE_SET = 12;
	int IPC_SN = 13;
	/**门铃设置*/
	int DOOR_BELL_SET   = 14;
	int WIFI_SET = 15;
	/**等待关闭时间*/
	int WAIT_CLOSE_TIME = 17;
	/**开锁角度*/
	int OPEN_ANGLE = 18;
	/**开锁百分比*/
	int OPEN_SPEED  = 19;
	/**上锁百分比*/
	int CLOSE_SPEED = 20;
	/**左旋角度修实*/
	int LEFT_ANGLE_REPAIR   = 21;
	/**右旋角度修实*/
	int RIGHT_ANGLE_REPAIR  = 22;
	/**防撬开关*/
	int TAMPER_ALARM_SWITCH = 23;
	/**蓝牙开关*/
	int BLUE_TOOTH_SWITCH   = 24;
	/**传输超时时间*/
	int BLUE_TOOTH_TIME     = 37;
	/**室内遮挡蓝牙超时时间*/
	int INDOOR_SHIELD_BLUETOOTH_TIME = 38;
	/**虚拟密码*/
	int VIRTUAL_PW = 39321;
	/**智能门锁模式选择*/
	int DOOR_VOLUME_SET = 25;
	/**
	 * Same number as GROUP_LAMP_PARANO.
	 */
	int GROUND_LAMP = 43;
	int GROUP_LAMP_PARANO = 43;

	/**1.ALM 5.GRD 6.SNT 7CAT*/
	int ALARM_CAPTURE_GUARD_SENTINEL_CAT = 45;
	int AIR_MQ_PARA_NO_SWITCH   = 48;
	int OPEN_DOOR_MODEL  = 49;
	/**智能摄像*/
	int TWO_WAY_OPEN_VIDEO   = 50;
	/**止动*/
	int OPEN_STOP   = 51;
	/**止夹*/
	int ANTIPINCH  	= 52;
	/**开锁距离*/
	int DISTANCE  	= 53;
	/**超时自动上锁时间 单位:秒*/
	int LS = 27;
	/**开锁限制*/
	int OPEN_SET = 29;
	/**XB2S专属"OPENORIENTATION":33,开门方向*/
	int OPEN_OPENORIENTATION = 33;
	/**视频保存*/
	int NO_VIDEO = 25;
	/**CNT*/
	int PEOPLE_COUNT_PARANO = 56;
	/**低功耗*/
	int POWER_SAVING = 57;




}
