/*
 * Hands out device control objects through a lazily created singleton. Each control is bound to
 * the family id and to a device id and type. The family id sits in the companion, so every caller
 * shares it, and setFamilyId replaces it. Each device getter builds a new control on every call
 * and stores it in its public field, so that field holds the last one built.
 */
package com.ralvenia.tuya.api.device

import com.jaldezo.model_base.util.MMKVUtils

class TuyaDeviceManager {
    companion object {
        @Volatile
        private var instance: TuyaDeviceManager? = null
        /**
         * Read from MMKVUtils once, when the companion is first initialized; a later change in
         * storage is seen only after setFamilyId is called.
         */
        private var _familyId: String? = MMKVUtils.getInstance().getFamilyId()

        /**
         * Double-checked locking: the unlocked read is the fast path, and the second check inside
         * the lock stops two threads that both saw null from creating two managers.
         */
        fun getInstance() = instance ?: synchronized(this) {
            instance ?: TuyaDeviceManager().also {
                instance = it
            }
        }
    }

    fun setFamilyId(familyId: String?) {
        _familyId = familyId
    }

    var _baseControl: BaseControl? = null
    var _mDryingControl: DryingControl? = null
    var _mLightControl: LightControl? = null
    var _mAirPurifierControl: AirPurifierControl? = null
    var _EnvironmentalDetectorControl: EnvironmentalDetectorControl? = null

    // 中央空调控制类
    var mCenterAcControl: CenterAcControl? = null

    // 网关
    var _networkControl: TuYaNetworkControl? = null
    var _mIpCameraControl: IpCameraControl? = null   // 摄像头

    // 晾干控制类
    fun getDryingControl(deviceId: String, deviceType: String): DryingControl {
        // Throws NullPointerException if no family id is set; getCenterAcControl returns null
        // instead, and getIpCameraControl passes the id through toString().
        _mDryingControl = DryingControl(_familyId!!, deviceId, deviceType)
        return _mDryingControl!!
    }

    // 其他设备控制类
    fun getGeneralControl(deviceId: String?, deviceType: String): BaseControl {
        _baseControl = BaseControl(_familyId!!, deviceId!!, deviceType)
        return _baseControl as BaseControl
    }

    // 灯光控制类
    fun getLightControl(deviceId: String, deviceType: String): LightControl {
        _mLightControl = LightControl(_familyId!!, deviceId, deviceType)
        return _mLightControl!!
    }

    // 空气净化器控制类
    fun getAirPurifierControl(deviceId: String, deviceType: String): AirPurifierControl {
        _mAirPurifierControl = AirPurifierControl(_familyId!!, deviceId, deviceType)
        return _mAirPurifierControl!!
    }

    // 环境检测器设备控制类
    fun getEnvironmentalDetectorControl(
        deviceId: String,
        deviceType: String
    ): EnvironmentalDetectorControl {
        _EnvironmentalDetectorControl = EnvironmentalDetectorControl(_familyId!!, deviceId, deviceType)
        return _EnvironmentalDetectorControl!!
    }

    // 中央空调设备控制类，家庭 id 为空时返回 null
    fun getCenterAcControl(deviceId: String, deviceType: String): CenterAcControl? {
        mCenterAcControl = _familyId?.let { CenterAcControl(it, deviceId, deviceType) }
        return mCenterAcControl
    }

    fun getNetworkControl(): TuYaNetworkControl {
        // Built once and then reused, and it needs no family id.
        if (_networkControl == null) {
            _networkControl = TuYaNetworkControl()
        }
        return _networkControl as TuYaNetworkControl
    }

    //摄像头类
    fun getIpCameraControl(deviceId: String, deviceType: String): IpCameraControl? {
        _mIpCameraControl = IpCameraControl(_familyId.toString(), deviceId, deviceType)
        return _mIpCameraControl
    }
}
