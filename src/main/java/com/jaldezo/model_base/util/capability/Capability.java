/*
 * Holds a device's capability array and answers feature questions by reading one slot each. Every
 * check goes through commonFunction, which is true only when the byte at a fixed index equals an
 * expected value, nearly always 1. Arrays come from CapabilityUtil, whose parsers produce 76
 * slots. Combined checks such as isSupportVideoLock, isSupportHasIpc and isNeedHideDeviceOTA OR
 * several single-slot checks together, and each check logs its outcome through KLog.
 */
package com.jaldezo.model_base.util.capability;

import com.jaldezo.model_base.util.KLog;

import java.io.Serializable;

/**
 * 描述：功能集
 */
public class Capability implements Serializable {

    /**
     * May be null or shorter than an index a check reads; commonFunction then answers false.
     */
    private byte[] abilitySet;

    /**
     * Returns the held array itself, so changes made by the caller alter later answers.
     */
    public byte[] getAbilitySet() {
        return abilitySet;
    }

    /**
     * The array is stored as given, with no copy or length check.
     */
    public Capability(byte[] abilitySet) {
        this.abilitySet = abilitySet;
    }

    // 是否支持开门模式设置 0:不支持 1:支持
    public boolean isSupportOpenDoorMode() {
        return commonFunction(abilitySet, 63, 1);
    }

    //判断外门音量调节是否存在
    public boolean isSupportOutDoorVolume() {
        // The only check expecting 0: true when slot 48 exists and is zero, so an all-zero array
        // from CapabilityUtil, or a number-based one with bit 48 clear, reports support, while a
        // null array or one of 48 bytes or fewer does not.
        return commonFunction(abilitySet, 48, 0);
    }

    // 指针锁开门方向设置 0:不支持 1:支持
    public boolean supportZhizhen() {
        return commonFunction(abilitySet, 38, 1);
    }


    // 是否显示高级设置
    public boolean isSupportAdvanceSetting() {
        return commonFunction(abilitySet, 40, 1);
    }

    // 是否显示红外设置
    public boolean isSupportNightVisionMode() {
        return commonFunction(abilitySet, 35, 1);
    }

    //假锁功能判断
    public boolean isSupportFakeLock() {
        return commonFunction(abilitySet, 6, 1);
    }

    /**
     * 门是否未关好告警
     *
     * @return
     */
    public boolean isSupportDoorIsNotClosed() {
        return commonFunction(abilitySet, 54, 1);
    }

    /**
     * 人体检测
     *
     * @return
     */
    public boolean isSupportHumanBodyDetection() {
        return commonFunction(abilitySet, 19, 1);
    }

    /**
     * 双人开锁
     *
     * @return
     */
    public boolean isSupportDoublePerson() {
        return commonFunction(abilitySet, 39, 1);
    }

    /**
     * 密码开关
     *
     * @return
     */
    public boolean isSupportPasswordSwitch() {
        return commonFunction(abilitySet, 29, 1);
    }


    /**
     * 密码
     */
    public boolean isSupportPassword() {
        return commonFunction(abilitySet, 0, 1);
    }

    public boolean isSupportBluStrength() {
        return commonFunction(abilitySet, 61, 1);
    }

    /**
     * 卡
     */
    public boolean isSupportCard() {
        return commonFunction(abilitySet, 1, 1);
    }


    /**
     * 掌纹
     */
    public boolean isSupportPalmar() {
        return commonFunction(abilitySet, 15, 1);
    }

    /**
     * 指纹
     *
     * @return
     */
    public boolean isSupportFingerMark() {
        return commonFunction(abilitySet, 2, 1);
    }

    /**
     * 人脸
     *
     * @return
     */
    public boolean isSupportFace() {
        return commonFunction(abilitySet, 3, 1);
    }

    /**
     * 蓝牙
     *
     * @return
     */
    public boolean isSupportBlueTooth() {
        return commonFunction(abilitySet, 4, 1);
    }

    // 可视对讲,根据能力集
    public boolean isSupportVideo() {
        return commonFunction(abilitySet, 5, 1);
    }

    // 可视对讲  判断连接锁是包括所有wifi模块，需要显示可视对讲
    public boolean isSupportVideoLock() {
        // True when any of slots 5, 22 or 34 is 1, the same slots read by isSupportVideo,
        // isSupportLinkLs and isSupportWJACamera.
        return commonFunction(abilitySet, 5, 1)
                || commonFunction(abilitySet, 22, 1)
                || commonFunction(abilitySet, 34, 1);
    }

    /**
     * 门设置参数标志
     * 关门延时可设置（0不可配置 1可配置） 1
     * 开门方式可设置（0不可配置1可配置） 1
     * 开门超时可设置（0不可配置1可配置） 1
     * 三次报警可设置（0不可配置1可配置） 1
     * <p>
     * byte[47]配置，表示第47个字节
     * bit0:关门延时可设置（0不可配置1可配置）
     * bit1:开门方式可设置（0不可配置 1可配置）
     * bit2:开门超时可设置（0不可配置 1可配置）
     * bit3:三次报警可设置（0不可配置 1可配置）
     */
    public boolean isSupportDoorParamSet() {
        // Only the whole byte at index 47 being exactly 1 counts; a byte holding, for example, 3
        // gives false.
        return commonFunction(abilitySet, 47, 1);
    }

    /**
     * 客流检测设置
     * 是否显示应用页面客流检测
     * bit0:客流检测设置（0不支持，1支持）
     *
     * @return
     */
    public boolean isSupportPassengerFlowDetection() {
        // Index 64 lies past the 64 bits LongCapabilityParser fills, so a number-based array
        // always gives false here; only a string of more than 64 characters can set it.
        return commonFunction(abilitySet, 64, 1);
    }

    /**
     * 同步用户数据
     *
     * @return
     */
    public boolean isSupportSynchronizeUserData() {
        return commonFunction(abilitySet, 51, 1);
    }

    /**
     * 激活方式（僵尸机激活流程）
     *
     * @return
     */
    public boolean isActivationMode() {
        return commonFunction(abilitySet, 26, 1);
    }

    /**
     * Zigbee功能了解
     *
     * @return
     */
    public boolean isSupportLinkZigbee() {
        return commonFunction(abilitySet, 10, 1);
    }

    /**
     * Wifi功能了解
     *
     * @return
     */
    public boolean isSupportLinkWifi() {
        return commonFunction(abilitySet, 11, 1);
    }

    /**
     * NB功能了解
     *
     * @return
     */
    public boolean isSupportLinkNb() {
        return commonFunction(abilitySet, 12, 1);
    }

    /**
     * BT功能了解
     *
     * @return
     */
    public boolean isSupportLinkBt() {
        return commonFunction(abilitySet, 13, 1);
    }

    /**
     * 连接摄像头			byte[22]=1
     *
     * @return
     */
    public boolean isSupportLinkLs() {
        return commonFunction(abilitySet, 22, 1);
    }

    /**
     * 连接360			byte[31]=1
     *
     * @return
     */
    public boolean isSupport360() {
        return commonFunction(abilitySet, 31, 1);
    }


    /**
     * 蓝牙是否支持开门设置
     *
     * @return
     */
    public boolean isSupportOpenDoor() {
        return commonFunction(abilitySet, 60, 1);
    }

    /**
     * 是否有静音功能
     *
     * @return
     */
    public boolean isSupportMute() {
        return commonFunction(abilitySet, 23, 1);
    }


    /**
     * P&L能力集
     *
     * @return
     */
    public boolean isSupportPl() {
        return commonFunction(abilitySet, 53, 1);
    }


    /**
     * 能力集 byte[65]
     *
     * @return
     */
    public boolean isSupportHaidai() {
        // Index 65 is likewise beyond the number-based range.
        return commonFunction(abilitySet, 65, 1);
    }

    /**
     * 蓝牙能力2
     *
     * @return
     */
    public boolean isSupportBlueTooth2() {
        return commonFunction(abilitySet, 17, 1);
    }

    /**
     * 蓝牙4.0
     *
     * @return
     */
    public boolean isSupportBlueTooth4() {
        return commonFunction(abilitySet, 21, 1);
    }

    /**
     * 是否支持门锁
     *
     * @return
     */
    public boolean isSupportDoor() {
        return commonFunction(abilitySet, 18, 1);
    }

    /**
     * 是否支持门蓝牙连接
     *
     * @return
     */
    public boolean isSupportBluetoothConnect() {
        return commonFunction(abilitySet, 24, 1);
    }

    /**
     * 是否支持常开门
     *
     * @return
     */
    public boolean isSupportNormallyOpen() {
        return commonFunction(abilitySet, 28, 1);
    }

    /**
     * 门铃
     * 0 隐藏UI
     * 1足1显示UI
     *
     * @return
     */
    public boolean isSupportShowDoorBell() {
        return commonFunction(abilitySet, 42, 1);
    }

    // 布防状态下音量调节
    public boolean isSupportShowVolume() {
        return commonFunction(abilitySet, 41, 1);
    }


    // 门锁双门功能
    public boolean isSupportDoubleDoor() {
        return commonFunction(abilitySet, 25, 1);
    }

    // 门锁 byte[45]
    public boolean isSupportTuoBan() {
        // Reads slot 45, the same slot as isSupportFB, so the two always return the same answer.
        return commonFunction(abilitySet, 45, 1);
    }

    /**
     * 是否支持OTA升级
     *
     * @return
     */
    public boolean isSupportOTA() {
        return commonFunction(abilitySet, 30, 1);
    }


    /**
     * 是否支持FB码
     */
    public boolean isSupportFB() {
        return commonFunction(abilitySet, 45, 1);
    }


    /**
     * 是否支持摄像头添加功能
     */
    public boolean isSupportWJACamera() {
        return commonFunction(abilitySet, 34, 1);
    }

    /**
     * 持门锁共存模式
     *
     * @return
     */
    public boolean isSupportNotReset() {
        return commonFunction(abilitySet, 57, 1);
    }


    /**
     * 门锁距离设置
     *
     * @return
     */
    public boolean isSupportDistance() {
        return commonFunction(abilitySet, 58, 1);
    }


    // 循环设置
    public boolean isSupportCycle() {
        return commonFunction(abilitySet, 49, 1);
    }

    // 临时密码
    public boolean isSupportTemporaryPassword() {
        return commonFunction(abilitySet, 56, 1);
    }


    /**
     * 用户管理
     *
     * @return
     */
    public boolean isSupportUserManagement() {
        return commonFunction(abilitySet, 55, 1);
    }


    /**
     * 是否支持二维码
     * <p>
     * true支持
     */
    public boolean isSupportQRCode() {
        return commonFunction(abilitySet, 46, 1);
    }

    /**
     * 是否支持双向视频
     *
     * @return
     */
    public boolean isSupportTwoWayVideo() {
        return commonFunction(abilitySet, 52, 1);
    }

    // 艾感
    public boolean isSupportAigan() {
        return commonFunction(abilitySet, 36, 1);
    }

    //是否显示ipc
    public boolean isSupportHasIpc() {
        // True if any of seven checks passes; || stops at the first true one, so the later checks
        // are not run or logged.
        return isSupportVideo()        //物联视频
                || isSupportLinkLs()
                || isSupport360()        //360
                || isSupportWJACamera()
                || isSupportPl()
                || isSupportTuoBan()
                || isSupportHaidai();
    }

    //是否需要隐藏 ipc 的ota
    public boolean isNeedHideDeviceOTA() {
        // Uses three of the slots that isSupportHasIpc also checks, so whenever this is true
        // isSupportHasIpc is true too.
        return isSupportLinkLs()
                || isSupport360()//360
                || isSupportWJACamera();
    }


    // 国标-wpa无线配网
    public boolean isStandardLock() {
        // Index 67 can only be set by a string-based array, as with index 64.
        return commonFunction(abilitySet, 67, 1);
    }

    // 新猫眼
    public boolean isSupportNewVideo() {
        return commonFunction(abilitySet, 37, 1);
    }

    /**
     * 功能集位数判定
     *
     * @param cap        功能集
     * @param number     判定第几位
     * @param expectMode 预期值
     * @return 返回是否等于预期值
     */
    public boolean commonFunction(byte[] cap, int number, int expectMode) {
        // A null array gives false instead of throwing, so every check on a Capability built
        // without data is false.
        if (cap == null) {
            KLog.e("CapabilityUtil", "功能集为空");
            return false;
        }
        // An index past the end also gives false, e.g. 70 on a 64-byte array; with the 76-slot
        // arrays from CapabilityUtil every index used here is in range.
        if (cap.length > number) {
            // The whole byte is compared, so with expectMode 1 a stored 2 counts as unsupported.
            if (cap[number] == expectMode) {
                // Logged at error level on every call, including the ones that succeed.
                KLog.e("CapabilityUtil", "功能集位数判定第" + number + " 位 = " + cap[number] + "==true");
                return true;
            }
        }
        // 位数超出功能集长度时不读取该位
        KLog.e("CapabilityUtil", "功能集位数判定第" + number + " 位 = "
                + (cap.length > number ? String.valueOf(cap[number]) : "null") + "==false");
        return false;
    }

}
