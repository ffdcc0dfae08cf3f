/*
 * Translates numeric lock result codes into Chinese user-facing messages through two switch
 * tables. addEditLockUserErrorStr covers user add and edit results and falls back to a
 * caller-supplied message for codes it does not list. remoteOpenLockErrorStr covers a smaller set
 * for remote unlocking and has a fixed fallback. Both methods are pure lookups that keep no state.
 */
package com.jaldezo.model_base.util;

import android.text.TextUtils;

public class LockErrorConvertUtils {

    /**
     * Codes fall into numeric bands: 16–21 format, time and disabled-method errors; 32–36 bad
     * input; 48 authorization code; 64–85 limits, duplicates and rule violations; 96–110 per-user
     * lower limits; 144–146 per-role upper limits; 160–174 per-type upper limits; 192–197 total
     * upper limits; then 242 and 250.
     */
    public static String addEditLockUserErrorStr(int code, String msg) {
        String errorStr;
        switch (code) {
            // Code 1 means success, so callers get a message even when nothing failed rather than
            // reaching the default.
            case 1:
                errorStr = "操作成功";
                break;
            case 16:
                errorStr = "明文长度错误";
                break;
            case 17:
                errorStr = "时间错误";
                break;
            case 18:
                errorStr = "远程开关已关闭";
                break;
            case 19:
                errorStr = "密码开关已关闭";
                break;
            case 20:
                errorStr = "刷卡开关已关闭";
                break;
            case 21:
                errorStr = "指纹开关已关闭";
                break;

            case 32:
                errorStr = "用户编号错误";
                break;
            case 33:
                errorStr = "开锁方式错误";
                break;
            case 34:
                errorStr = "开锁编号错误";
                break;
            case 35:
                errorStr = "密码错误";
                break;
            case 36:
                errorStr = "密码过于简单";
                break;

            case 48:
                errorStr = "授权码错误";
                break;

            case 64:
                errorStr = "用户数量以达到上限";
                break;
            case 65:
                errorStr = "指纹数量以达到上限";
                break;
            case 66:
                errorStr = "单个用户普通指纹数量以达到上限";
                break;
            case 67:
                errorStr = "单个用户胁迫指纹数量以达到上限";
                break;
            case 68:
                errorStr = "密码重复";
                break;
            // Codes 69 and 160 return the same text, as do 81 and 242, so the message alone cannot
            // tell these codes apart.
            case 69:
                errorStr = "密码已达到上限";
                break;
            case 71:
                errorStr = "遥感用户已达上限";
                break;
            case 72:
                errorStr = "人脸用户已达上限";
                break;
            case 73:
                errorStr = "单个用户密码已达上限";
                break;

            case 80:
                errorStr = "双人模式下，管理员用户不能少于2个";
                break;
            case 81:
                errorStr = "最后一种开锁方式不能删除";
                break;
            case 82:
                errorStr = "遥感卡添加重复";
                break;
            case 83:
                errorStr = "操作超时，请重新操作";
                break;
            case 84:
                errorStr = "录入人脸重复";
                break;
            case 85:
                errorStr = "密码不能出现连续重复数字";
                break;
            // This band reports that a user's count of one credential type has reached its lower
            // limit.
            case 96:
                errorStr = "单用户密码数量已达下限";
                break;
            case 97:
                errorStr = "单用户胁迫密码数量已达下限";
                break;
            case 98:
                errorStr = "单用户指纹数量已达下限";
                break;
            case 99:
                errorStr = "单用户胁迫指纹数量已达下限";
                break;
            case 100:
                errorStr = "单用户人脸数量已达下限";
                break;
            case 101:
                errorStr = "单用户卡片数量已达下限";
                break;
            case 102:
                errorStr = "单用户遥感卡数量已达下限";
                break;
            case 103:
                errorStr = "单用户遥感钥匙数量已达下限";
                break;

            case 104:
                errorStr = "单用户掌静脉数量已达下限";
                break;
            case 105:
                errorStr = "单用户掌纹数量达到下限";
                break;
            case 106:
                errorStr = "单用户手机数量达到下限";
                break;
            case 107:
                errorStr = "单用户虹膜数量达到下限";
                break;
            case 108:
                errorStr = "单用户临时密码数量达到下限";
                break;
            case 109:
                errorStr = "单用户指静脉数量已达下限";
                break;
            case 110:
                errorStr = "单用户声纹识别数量已达下限";
                break;

            case 144:
                errorStr = "管理员用户数量已达上限";
                break;
            case 145:
                errorStr = "普通用户数量已达上限";
                break;
            case 146:
                errorStr = "临时用户数量已达上限";
                break;

            case 160:
                errorStr = "密码已达到上限";
                break;
            case 161:
                errorStr = "胁迫密码已达到上限";
                break;
            case 162:
                errorStr = "指纹已达到上限";
                break;
            case 163:
                errorStr = "胁迫指纹已达到上限";
                break;
            case 164:
                errorStr = "人脸数已达到上限";
                break;
            case 165:
                errorStr = "卡片数已达到上限";
                break;

            case 166:
                errorStr = "遥感卡已达到上限";
                break;
            case 167:
                errorStr = "遥感钥匙已达到上限";
                break;
            case 168:
                errorStr = "掌静脉已达到上限";
                break;
            case 169:
                errorStr = "掌纹已达到上限";
                break;
            case 170:
                errorStr = "手机数已达到上限";
                break;
            case 171:
                errorStr = "虹膜数已达到上限";
                break;
            case 172:
                errorStr = "临时密码已达到上限";
                break;
            case 173:
                errorStr = "指静脉已达到上限";
                break;
            case 174:
                errorStr = "声纹识别已达到上限";
                break;


            case 192:
                errorStr = "密码总数量已达上限";
                break;
            case 193:
                errorStr = "胁迫密码总数量已达上限";
                break;
            case 194:
                errorStr = "指纹总数量已达上限";
                break;
            case 195:
                errorStr = "胁迫指纹总数量已达上限";
                break;
            case 196:
                errorStr = "人脸总数量已达上限";
                break;

            case 197:
                errorStr = "卡片总数量已达上限";
                break;

            case 242:
                errorStr = "最后一种开锁方式不能删除";
                break;

            case 250:
                errorStr = "本地菜单正在操作";
                break;

            default:
                // Unlisted codes prefer the caller's msg; TextUtils.isEmpty treats null and ""
                // alike. Example: code 300 with msg "x" returns "x", while code 300 with null
                // returns the generic unknown-error text.
                if (!TextUtils.isEmpty(msg)) {
                    errorStr = msg;
                } else {
                    errorStr = "未知错误";
                }
                break;
        }
        return errorStr;
    }

    /**
     * This table shares codes 16, 17, 18 and 35 and their texts with addEditLockUserErrorStr, so a
     * wording change in one should be mirrored in the other.
     */
    public static String remoteOpenLockErrorStr(int code) {
        String errorStr;
        switch (code) {
            case 16:
                errorStr = "明文长度错误";
                break;
            case 17:
                errorStr = "时间错误";
                break;
            case 18:
                errorStr = "远程开关已关闭";
                break;
            case 35:
                errorStr = "密码错误";
                break;
            case 153:
                errorStr = "响应超时";
                break;
            case 251:
                // Only 251 puts its code in the text, so it stays distinguishable from the plain
                // failure text for 255.
                errorStr = "操作失败（251)";
                break;
            case 255:
                errorStr = "操作失败";
                break;
            default:
                // There is no msg parameter here, so every unlisted code, including 1, yields the
                // generic text.
                errorStr = "未知错误";
                break;
        }
        return errorStr;
    }
}
