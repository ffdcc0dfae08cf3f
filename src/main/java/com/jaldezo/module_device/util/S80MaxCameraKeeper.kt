package com.jaldezo.module_device.util

/**
 * 注释 ：S80Max 警戒云台保活
 * Held by DeviceMain1ViewModel for the S80Max lock's camera; checkAndStart/StopS80MaxCameraKeep decide from the
 * isSupportHaidai capability whether the camera is to be kept awake while the panel is open.
 */
class S80MaxCameraKeeper
