/*
 * Runs a timed device upgrade on a Handler. One runnable raises a progress count once a second and
 * reports it as a percentage. A second runnable counts a 300-tick countdown down, polls the
 * server's upgrade status every fifth tick unless isNewProxy is set, and reports failure type 7
 * when the countdown runs out. A reported update_status of "2" stops both timers and replays the
 * remaining progress every 5 ms up to 100%. updateDeviceVersion must run first, since it supplies
 * the listener and NetCtrl that the runnables and onMessage use.
 */
package com.galsania.avlib.basemedia;

import android.os.Handler;

import com.galsania.avlib.bean.NetEntity;
import com.galsania.avlib.utils.ResultUtils;

public class DevicesUpdataControl {
    /**
     * Countdown length in one-second ticks, and also the progress denominator, so progress 150
     * reports (150 / 300) * 100 = 50.
     */
    private int time = 300;//模拟升级总时长
    private int currentTime = time;//总时长换算为倒计时
    private int progress;//进度
    private boolean isUpataing = true;//是否在升级中
    private boolean isDestroy;

    /**
     * The no-argument constructor binds the Handler to the Looper of the thread that constructs
     * this object, so every runnable below runs on that thread.
     */
    private Handler handler = new Handler();
    private String deviceID;
    private OnUpdataRetrunLisener onUpdataRetrunLisener;
    private boolean isNewProxy;
    private String status = "0";
    private String mDeviceUpdateStaus;
    private NetCtrl netCtrl;

    /**
     * 检查升级状态
     */
    private void deviceVersion(boolean isUpdata) {
        netCtrl.checkUpgrade(deviceID, "", new BaseCtrl.Operate<NetEntity>() {
            @Override
            public void Success(NetEntity netEntity) {
                if (isDestroy) {
                    return;
                }
                // The status is only acted on while the upgrade is running and the countdown is within range.
                if (isUpataing && currentTime > 0 && currentTime <= time) {
                    mDeviceUpdateStaus = ResultUtils.getStringFromResult(netEntity.getResultMap(), "update_status");
                    if ("2".equals(mDeviceUpdateStaus) && isUpdata) {
                        successUpdateDeviceVersion();
                    }
                }

            }

            // A failed status check is ignored; the countdown keeps going, and the next poll or
            // the timeout decides the outcome.
            @Override
            public void Fail(int code, String failMessage) {

            }
        });
    }

    /**
     * 这个做假倒计时减减，达到时长出现超时状态，返回失败
     */
    public void updateDeviceVersion(NetCtrl netCtrl, boolean isNewProxy, String deviceID, OnUpdataRetrunLisener onUpdataRetrunLisener) {
        this.netCtrl = netCtrl;
        this.isNewProxy = isNewProxy;
        this.onUpdataRetrunLisener = onUpdataRetrunLisener;
        this.deviceID = deviceID;
        handler.post(updateProgressRunnable);
        handler.post(updateProgressTime);
    }


    Runnable updateProgressTime = this::updateTime;

    private void updateTime() {
        if (isDestroy) {
            return;
        }
        currentTime--;
        // Starting from 300, the first tick leaves 299, so polls happen when the countdown is 295,
        // 290 and so on down to 5.
        if (!isNewProxy && currentTime % 5 == 0 && !status.equals("3")) {//每五秒钟查询一下设备升级状态。
            deviceVersion(true);
        }
        if (!isUpataing) {
            handler.removeCallbacks(updateProgressRunnable);
            handler.removeCallbacks(updateProgressTime);
            handler.removeMessages(0);
        }
        // Once the countdown falls from 1 to 0, about 300 seconds in, the chain is not re-posted
        // and failure type 7 is reported.
        if (currentTime > 0 && currentTime <= time) {
            handler.postDelayed(updateProgressTime, 1000);
        } else {
            failUpdateDeviceVersion(7);
        }
        if (status.equals("3")) {
            deviceVersion(true);
        }
    }

    Runnable updateProgressRunnable = this::updateProgress;

    private void updateProgress() {
        if (isDestroy) {
            return;
        }
        progress++;
        onUpdataRetrunLisener.progress((int) ((progress / (float) time) * 100));
        if (currentTime > 0 && currentTime <= time) {
            handler.postDelayed(updateProgressRunnable, 1000);
        }
    }

    //升级失败消息
    public void onMessage(String message) {
        // A non-numeric message throws NumberFormatException. Types 3, 4 and 7 end the upgrade as
        // failures, 6 asks for an immediate status check, and any other value is ignored.
        int type = Integer.parseInt(message);
        if (3 == type || 4 == type || 7 == type) {
            failUpdateDeviceVersion(type);
            isUpataing = false;
        }
        if (6 == type) {
            deviceVersion(true);
        }
    }

    /**
     * 销毁handle和延时
     */
    public void onDestroy() {
        // isDestroy is never cleared, so after this call every posted runnable and any late status
        // response return without acting.
        isDestroy = true;
        handler.removeMessages(0);
        handler.removeCallbacks(updateProgressRunnable);
        handler.removeCallbacks(updateProgressTime);
        currentTime = time;
    }

    /**
     * 升级失败
     */
    private void failUpdateDeviceVersion(int type) {
        handler.removeMessages(0);
        handler.removeCallbacks(updateProgressRunnable);
        handler.removeCallbacks(updateProgressTime);
        onUpdataRetrunLisener.isUpdateFail(type);
    }

    /**
     * 升级成功
     */
    private void successUpdateDeviceVersion() {
        handler.removeMessages(0);
        handler.removeCallbacks(updateProgressRunnable);
        handler.removeCallbacks(updateProgressTime);
        isUpataing = false;
        // The fast replay continues from the current progress: from 120 it takes 180 more steps of
        // 5 ms, about 0.9 s, to reach 300 (100%).
        handler.post(updateProgressSucc);
    }

    Runnable updateProgressSucc = this::updateProgressSucc;

    private void updateProgressSucc() {
        if (isDestroy) {
            return;
        }
        progress++;
        onUpdataRetrunLisener.progress((int) ((progress / (float) time) * 100));
        if (progress < time) {
            handler.postDelayed(updateProgressSucc, 5);
        } else {
            handler.removeCallbacks(updateProgressSucc);
        }
    }

    public interface OnUpdataRetrunLisener {
        void progress(int progress);

        void isUpdateFail(int type);
    }
}
