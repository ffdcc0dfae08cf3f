package com.ralvenia.tuya.api.listener;

import com.ralvenia.tuya.api.bean.TuyaBizCode;
import com.ralvenia.tuya.api.bean.TuyaStatus;

/**
 * 涂鸦设备监听：状态上报、上下线、移除、固件升级状态
 */
public interface OnDataListener {
    /** 设备状态（dp）上报 */
    void onData(TuyaStatus status);

    /** 设备上线 / 离线 */
    void onStatusChanged(String devId, boolean online);

    /** 设备被移除 */
    void onRemoved(String devId);

    /** 固件升级状态 */
    void onUpgradeStatus(TuyaBizCode.BizData bizData);
}
