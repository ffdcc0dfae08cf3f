/*
 * Unpacks a 64-bit lock capability value into a per-bit byte array, lowest bit first, and answers
 * each feature question by testing one position of it. Two public static values feed two static
 * arrays: mCapability fills bits and mCapabilityByPush fills bitsByPush, and each is re-parsed
 * every time getInstance or getPushInstance is called, so the value must be set before that call.
 * The two singletons hold only the isPush flag, and every instance reads the same shared arrays,
 * so a query reflects whichever value was parsed last. Only a few queries switch to the push array
 * when isPush is set; the rest read bits on either instance.
 */
package com.jaldezo.model_base.util;

import java.util.Arrays;

/**
 * 门锁能力位解析，能力值按位展开为64位数组
 */

public class LockCapabilityUtils {

    /**
     * Cached non-push instance, created lazily in getInstance and cleared by
     * unbindCapabilityUtils.
     */
    private static LockCapabilityUtils mCapabilityUtils;
    /**
     * Cached push instance, created lazily in getPushInstance and not cleared anywhere in this
     * class.
     */
    private static LockCapabilityUtils mCapabilityPushUtils;

    /**
     * Length of both arrays; because it is fixed at 64, every length guard in the queries below is
     * met for indexes up to 63.
     */
    private static final int CAPABILITY_SIZE = 64;

    /**
     * Raw value parsed into bits on each getInstance call; a change takes effect only at that next
     * call.
     */
    public static long mCapability;
    /**
     * Raw value parsed into bitsByPush on each getPushInstance call.
     */
    public static long mCapabilityByPush;
    /**
     * Shared by all instances and overwritten in place on each parse; element i is 0 or 1 and
     * holds bit i of mCapability.
     */
    private static byte[] bits = new byte[CAPABILITY_SIZE];
    private static byte[] bitsByPush = new byte[CAPABILITY_SIZE];

    //是否是推送过来的数据，来区分标志位的解析方式
    private boolean isPush = false;

    /**
     * Private, so instances come only from the two factory methods, each of which fixes isPush for
     * its instance.
     */
    private LockCapabilityUtils(boolean isPush) {
        this.isPush = isPush;

    }

    /**
     * Re-parses mCapability before returning, even when the instance already exists, so each call
     * refreshes bits from the current field value.
     */
    public static LockCapabilityUtils getInstance() {
        get64BitBinArray(mCapability);
        if (mCapabilityUtils == null) {
            mCapabilityUtils = new LockCapabilityUtils(false);
        }
        return mCapabilityUtils;
    }

    /**
     * Same pattern for the push source: re-parses mCapabilityByPush into bitsByPush on every call.
     */
    public static LockCapabilityUtils getPushInstance() {
        get64BitBinArrayByPush(mCapabilityByPush);
        if (mCapabilityPushUtils == null) {
            mCapabilityPushUtils = new LockCapabilityUtils(true);
        }
        return mCapabilityPushUtils;
    }
    /**
     * Clears only the non-push singleton; both arrays keep their last parsed contents, and the
     * next getInstance builds a new instance.
     */
    public void unbindCapabilityUtils(){
        if(mCapabilityUtils!=null){
            mCapabilityUtils=null;
        }
    }

    /**
     * 获取二进制后64位数组，低位在前
     */
    private static byte[] get64BitBinArray(long value) {
        // Takes the lowest bit and then shifts right by one, so element i receives bit i of the
        // input. Example: value 5 (binary 101) gives bits[0]=1, bits[1]=0, bits[2]=1 and 0
        // everywhere else, so supportPassword and supportFingerMark return true while supportCard
        // returns false.
        for (int i = 0; i < CAPABILITY_SIZE; i++) {
            bits[i] = (byte) (value & 1);
            value = value >>> 1;
        }
        KLog.e("TAG", "get32BitBinArray: " + Arrays.toString(bits));
        return bits;
    }

    /**
     * push解析需要的，低位在前
     */
    private static byte[] get64BitBinArrayByPush(long value) {
        // Same expansion as get64BitBinArray, but it writes into bitsByPush and leaves bits
        // untouched.
        for (int i = 0; i < CAPABILITY_SIZE; i++) {
            bitsByPush[i] = (byte) (value & 1);
            value = value >>> 1;
        }
        KLog.e("TAG", "get64BitBinArrayByPush: " + Arrays.toString(bitsByPush));
        return bitsByPush;
    }


    //是否支持普通密码
    public boolean supportPassword() {
        return bits.length > 0 ? bits[0] == 1 : false;
    }

    //是否支持IC卡
    public boolean supportCard() {
        return bits.length > 1 ? bits[1] == 1 : false;
    }

    //是否支持指纹
    public boolean supportFingerMark() {
        return bits.length > 2 ? 1 == bits[2] : false;
    }

    //是否支持人脸
    public boolean supportFace() {
        return bits.length > 3 ? 1 == bits[3] : false;
    }

    //是否支持蓝牙1.0
    public boolean supportBlueTooth() {
        return bits.length > 4 ? bits[4] == 1 : false;
    }

    //是否支持视频
    public boolean supportVideo() {
        // Reads the push array on the push instance; the queries that do this are supportVideo,
        // supportLs, support360, supportPl, isHideOpenIcon and supportWJACamera.
        byte[] brr = isPush ? bitsByPush : bits;
        return brr.length > 5 ? brr[5] == 1 : false;
    }

    //是否支持设置绑定门牌号
    public boolean supportDoorParamSet() {
        return bits.length > 8 ? bits[8] == 1 : false;
    }

    //是否支持链接zigbee网关
    public boolean supportLinkZigbee() {
        return bits.length > 10 ? bits[10] == 1 : false;
    }

    //是否支持链接wifi模块
    public boolean supportLinkWifi() {
        return bits.length > 11 ? bits[11] == 1 : false;
    }

    //是否支持链接nb网关
    public boolean supportLinkNb() {
        return bits.length > 12 ? bits[12] == 1 : false;
    }

    //是否支持链接蓝牙2.0
    public boolean supportLinkBt() {
        return bits.length > 13 ? bits[13] == 1 : false;
    }

    //是否支持手掌静脉
    public boolean supportPalmPrint() {
        return bits.length > 15 ? bits[15] == 1 : false;
    }

    //是否支持LS
    public boolean supportLs() {
        byte[] brr = isPush ? bitsByPush : bits;
        return brr.length > 22 ? brr[22] == 1 : false;
    }

    //是否支持360功能
    public boolean support360() {
        byte[] brr = isPush ? bitsByPush : bits;
        return brr.length > 31 ? brr[31] == 1 : false;
    }

    //是否支持指针锁
    public boolean supportZhizhen() {
        return bits.length > 38 ? bits[38] == 1 : false;
    }

    //是否爱甘
    public boolean isAigan() {
        return bits.length > 36 ? bits[36] == 1 : false;
    }

    //是否显示音量按钮
    public boolean showVolume() {
        return bits.length > 42 ? bits[42] == 1 : false;
    }

    //是否显示高级按钮
    public boolean showAdvanced() {
        return bits.length > 40 ? bits[40] == 1 : false;
    }

    //是否支持双模式
    public boolean supportDoubleMode() {
        return bits.length > 39 ? bits[39] == 1 : false;
    }

    //是否支持双向视频通话
    public boolean supportTwoWayVideo() {
        return bits.length > 52 ? bits[52] == 1 : false;
    }

    //是否支持pl
    public boolean supportPl() {
        byte[] brr = isPush ? bitsByPush : bits;
        return brr.length > 53 ? brr[53] == 1 : false;
    }

    //是否显示门铃按钮
    public boolean supportDoorbellFun() {
        return bits.length > 41 ? bits[41] == 1 : false;
    }

    /**
     * True when any of ten feature bits is set. The three Bluetooth checks go through
     * getInstance(), which re-parses mCapability into bits as a side effect before reading it.
     */
    public boolean showFunTitle() {
        return showVolume() || supportBody() || getInstance().supportBlueTooth() ||
                getInstance().supportBlueTooth2() || getInstance().supportBlueTooth4() ||
                supportDoorbellFun() || supportDoubleMode() || supportNormallyOpen() ||
                showAdvanced() || supportDoorOpen();
    }

    //是否支持手动升级(OTA)
    public boolean supportOTA() {
        return bits.length > 30 ? bits[30] == 1 : false;
    }



    //是否支持夜灯显示
    public boolean supportNight() {
        return bits.length > 35 ? bits[35] == 1 : false;
    }

    //是否支持静音
    public boolean supportMute() {
        return bits.length > 23 ? bits[23] == 1 : false;
    }

  //是否支持蓝牙2.0
    public boolean supportBlueTooth2() {
        return bits.length > 17 ? bits[17] == 1 : false;
    }
//是否支持蓝牙4.0
    public boolean supportBlueTooth4() {
        return bits.length > 21 ? bits[21] == 1 : false;
    }
    //是否支持门磁
    public boolean supportDoor() {
        return bits.length > 18 ? bits[18] == 1 : false;
    }

    public boolean isQRCode() {
        return bits.length > 46 ? bits[46] == 1 : false;
    }

    //是否隐藏外呼
    public boolean isHideOutDoor() {
        return bits.length > 48 ? bits[48] == 1 : false;
    }

    //是否显示循环播放
    public boolean isShowCycle() {
        return bits.length > 49 ? bits[49] == 1 : false;
    }

    //是否隐藏开锁图标
    public boolean isHideOpenIcon() {
        byte[] brr = isPush ? bitsByPush : bits;
        return brr.length > 50 ? brr[50] == 1 : false;
    }

    //是否显示手机同步
    public boolean isShowSyncIcon() {
        return bits.length > 51 ? bits[51] == 1 : false;
    }

    //是否支持人体传感器
    public boolean supportBody() {
        return bits.length > 19 ? bits[19] == 1 : false;
    }

    public boolean supportBluetoothCon() {
        return bits.length > 24 ? bits[24] == 1 : false;
    }

    //是否支持双门锁
    public boolean supportDoubleDoor() {
        return bits.length > 25 ? bits[25] == 1 : false;
    }

    //是否支持双门锁门磁
    public boolean supportDoorOpen() {
        return bits.length > 29 ? bits[29] == 1 : false;
    }
   //是否支持常开

    public boolean supportNormallyOpen() {
        return bits.length > 28 ? bits[28] == 1 : false;
    }
    //是否支持激活模式
    public boolean supportActivateModel() {
        return bits.length > 26 ? bits[26] == 1 : false;
    }
 //是否支持手机接收离家提醒

    public boolean supportPhoneNotification() {
        return bits.length > 27 ? bits[27] == 1 : false;
    }
//是否支持提醒
    public boolean supportPhoneNote() {
        return bits.length > 44 ? bits[44] == 1 : false;
    }
 //是否支持新视频
    public boolean supportNewVideo() {
        return bits.length > 37 ? bits[37] == 1 : false;
    }

 //是否支持wja1猫眼 或者微哨
    public boolean supportWJACamera() {
        byte[] brr = isPush ? bitsByPush : bits;
        return brr.length > 34 ? brr[34] == 1 : false;
    }
  //是否支持恢复出厂设置
    //数组长度不足或该位不为1时均视为支持
    public boolean supportReset() {
        // Unlike the other queries this one inverts the bit, so a set bit 57 means no reset
        // support.
        return bits.length > 57 ? bits[57] != 1 : true;
    }

 //是否支持检查门提醒
    public boolean supportCheckDoorNotClose() {
        return bits.length > 54 ? bits[54] == 1 : false;
    }

     //是否支持用户管理
    public boolean supportUserManagement() {
        return bits.length > 55 ? bits[55] == 1 : false;
    }
//是否支持临时密码
    public boolean supportTemporaryPassword() {
        return bits.length > 56 ? bits[56] == 1 : false;
    }

    // 是否存在门磁
    public boolean supportDoorIsAjar() {
        return bits.length > 6 ? bits[6] == 1 : false;
    }

    public boolean supportOpenMachine() {
        return bits.length > 47 ? bits[47] == 1 : false;
    }
  //是否支持蓝牙距离
    public boolean supportBluDistance() {
        return bits.length > 58 ? bits[58] == 1 : false;
    }
//是否支持信号强度
    public boolean supportBluStrength() {
        return bits.length > 61 ? bits[61] == 1 : false;
    }

}
