/*
 * Shared integer codes and string keys for the camera screens; as interface fields they are
 * implicitly public, static and final.
 */
package com.jaldezo.module_device.util.camer;

/**
 * 摄像头界面参数
 */
public interface IpcConstant {

    int IPC_CODE = 5;

    int IPC_INFRARED_CODE = 6;
    String INFRARED = "infrared";
    String SOUND = "sound";
    String DETECT = "detect";
    String SPEAK_MODEL = "speak_model";
    String RECORD_MODEL = "record_model";
}
