package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jaldezo.module_device.ui.activity.ConfigGuideHelpActivity;
import com.jaldezo.module_device.ui.activity.ConfigureCodeActivity;
import com.jaldezo.module_device.ui.activity.ConfigureNewWordActivity;
import com.jaldezo.module_device.ui.activity.DeviceActivationActivity;
import com.jaldezo.module_device.ui.activity.DeviceActivationPassActivity;
import com.jaldezo.module_device.ui.activity.DeviceAddActivity;
import com.jaldezo.module_device.ui.activity.DeviceLockScanActivity;
import com.jaldezo.module_device.ui.activity.DeviceManuallyActivity;
import com.jaldezo.module_device.ui.activity.DeviceSearchActivity;
import com.jaldezo.module_device.ui.activity.WifiTipsHelpActivity;
import java.util.Map;

/**
 * Routes of group "device" (what arouter-compiler would generate): the paths the callers build, each to the screen
 * that serves it. Only the screens of module_device that are in the build so far: adding a device, its Wi-Fi and QR
 * network set-up, and activation by code.
 */
public class ARouter$$Group$$device implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/device/Add", RouteMeta.build(RouteType.ACTIVITY, DeviceAddActivity.class, "/device/Add", "device", null, -1, -2147483648));
    atlas.put("/device/search", RouteMeta.build(RouteType.ACTIVITY, DeviceSearchActivity.class, "/device/search", "device", null, -1, -2147483648));
    atlas.put("/device/deviceDevicesManually", RouteMeta.build(RouteType.ACTIVITY, DeviceManuallyActivity.class, "/device/deviceDevicesManually", "device", null, -1, -2147483648));
    atlas.put("/device/activation", RouteMeta.build(RouteType.ACTIVITY, DeviceActivationActivity.class, "/device/activation", "device", null, -1, -2147483648));
    atlas.put("/device/activationPass", RouteMeta.build(RouteType.ACTIVITY, DeviceActivationPassActivity.class, "/device/activationPass", "device", null, -1, -2147483648));
    atlas.put("/device/configureWIFI", RouteMeta.build(RouteType.ACTIVITY, ConfigureNewWordActivity.class, "/device/configureWIFI", "device", null, -1, -2147483648));
    atlas.put("/device/configureGuideCode", RouteMeta.build(RouteType.ACTIVITY, ConfigureCodeActivity.class, "/device/configureGuideCode", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_LOCK_SCAN", RouteMeta.build(RouteType.ACTIVITY, DeviceLockScanActivity.class, "/device/DEVICE_LOCK_SCAN", "device", null, -1, -2147483648));
    atlas.put("/device/WIFI_TIPS", RouteMeta.build(RouteType.ACTIVITY, WifiTipsHelpActivity.class, "/device/WIFI_TIPS", "device", null, -1, -2147483648));
    atlas.put("/device/configureGuideHelp", RouteMeta.build(RouteType.ACTIVITY, ConfigGuideHelpActivity.class, "/device/configureGuideHelp", "device", null, -1, -2147483648));
    // appliance panels (jobs D13-D23)
    atlas.put("/device/DEVICE_TY_METER_JACK", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceTYMerJackActivity.class, "/device/DEVICE_TY_METER_JACK", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_WL_TOWELRACK", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackActivity.class, "/device/DEVICE_WL_TOWELRACK", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_KITCHEN", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.kitchen.KitchenActivity.class, "/device/DEVICE_KITCHEN", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_WL_WINDOW", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceWlWindowActivity.class, "/device/DEVICE_WL_WINDOW", "device", null, -1, -2147483648));
    // provision: network provisioning count-downs, EasyLink, UDP and BLE (job D2); by name until these screens are merged
    provision(atlas, "/device/configureCountDown", "ConfigureCountDownActivity");
    provision(atlas, "/device/userAddEdit", "AddOrEditLockUserActivity");
    provision(atlas, "/device/configureCountDown360", "ConfigureCountDown360Activity");
    provision(atlas, "/device/configureCountDownQRCode", "ConfigureCountDownQRCodeActivity");
    provision(atlas, "/device//DOOR_DEVICE_BLUETOOTH_SCAN_DEVICE", "DoorDeviceBluetoothScanActivity");
    provision(atlas, "/device/configureCountDownBluetooth", "ConfigureCountDownBthActivity");
    // addguide: guides before the provisioning count-downs, active mode, add-device help (job D2); by name until merged
    provision(atlas, "/device/configureGuide", "ConfigureGuideActivity");
    provision(atlas, "/device/configureGuide360", "ConfigureGuide360Activity");
    provision(atlas, "/device/configureGuideBluetooth", "ConfigureGuideBthActivity");
    provision(atlas, "/device/activeModel", "DeviceActiveModelActivity");
    provision(atlas, "/device/AddHelp", "AddDeviceHelpActivity");
    // doors: safety door panel and its settings, doorbell message board and holiday voice messages (jobs D11, D12); by name until merged
    provision(atlas, "/device/mainSmartDoor", "DeviceMainSmartDoorActivity");
    provision(atlas, "/device/SAFETY_DOOR_PARAM_SETTING", "SafetyDoorParamSetActivity");
    provision(atlas, "/device/SAFETY_DOOR_GROUNDLAMP", "SafetyDoorGroundLampActivity");
    provision(atlas, "/device/mainSmartMessageParentBoard", "message.DeviceMessageBoardParentActivity");
    provision(atlas, "/device/DEVICE_MESSAGE_BOARD", "message.LockMessageBoardActivity");
    provision(atlas, "/device/festival_audio_list", "message.FestivalAudioListBoardActivity");
    // locksettings: screens opened from the lock / cat-eye settings page (job D10); by name until merged
    provision(atlas, "/device/DeviceOperation", "DeviceOperationActivity");
    provision(atlas, "/device/nightVersion", "NightVersionActivity");
    provision(atlas, "/device/doorbellReminder", "DoorbellReminderSettingActivity");
    // lock / cat-eye panels (jobs D4-D12)
    atlas.put("/device/main", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceMain1Activity.class, "/device/main", "device", null, -1, -2147483648));
    atlas.put("/device/ADD_DEVICE_GUIDE", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.AddDeviceGuideActivity.class, "/device/ADD_DEVICE_GUIDE", "device", null, -1, -2147483648));
    atlas.put("/device/AP_Config", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.ApConnectActivity.class, "/device/AP_Config", "device", null, -1, -2147483648));
    atlas.put("/device/configureFail", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.ConfigureFailActivity.class, "/device/configureFail", "device", null, -1, -2147483648));
    atlas.put("/device/lockRecord", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.LockRecordActivity.class, "/device/lockRecord", "device", null, -1, -2147483648));
    atlas.put("/device/deviceInfoSetting", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceSetting1Activity.class, "/device/deviceInfoSetting", "device", null, -1, -2147483648));
    // lock users and temporary passwords (jobs D5-D6)
    provision(atlas, "/device/userAdministration", "DeviceUserAdministration1Activity");
    provision(atlas, "/device/firtstAddUser", "AddFirstLockUserActivity");
    provision(atlas, "/device/forcePwd", "DeviceForcePwdActivity");
    provision(atlas, "/device/addTemporaryPassword", "DeviceAddTemporaryPassword1Activity");
    provision(atlas, "/device/temporaryPassword", "DeviceTemporaryPassword1Activity");
    provision(atlas, "/device/detailsPassword", "DeviceTemporaryDetails1Activity");
    provision(atlas, "/device/temporaryHistory", "DeviceTemporaryPasswordHistoryActivity");
    // camera2: the 360 camera live view (job D8); by name until merged
    provision(atlas, "/device/LIVE360", "Device360LiveActivity");
    // camera: live views, alarm capture and images, cloud storage purchase, Tuya camera settings (jobs D7-D9, T10)
    provision(atlas, "/device/live", "DeviceLsLiveActivity");
    provision(atlas, "/device/alarmCapture", "DeviceAlarmCapture1Activity");
    provision(atlas, "/device/reviewAlarmImage", "DeviceAlarmImageActivity");
    provision(atlas, "/device/cloudServerPay", "CloudServerPayActivity");
    provision(atlas, "/device/ipc/setting/base", "tuya.camera.IpcBaseSettingActivity");
    // Tuya device panels (jobs T1-T13)
    atlas.put("/device/DEVICE_SETTING_TUYA", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.TuyaDeviceSettingActivity.class, "/device/DEVICE_SETTING_TUYA", "device", null, -1, -2147483648));
    atlas.put("/device/TUYADEVICE_CURTAIN", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainActivity.class, "/device/TUYADEVICE_CURTAIN", "device", null, -1, -2147483648));
    atlas.put("/device/TUYADEVICE_GAS_SWITCH", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.gas_switch.TuyaDeviceGasSwitchActivity.class, "/device/TUYADEVICE_GAS_SWITCH", "device", null, -1, -2147483648));
    // tuyair: drying rack (T12), IR DIY remote and its key editor (T5), 3-in-1 panel settings (T6), AC daily electricity (T5)
    atlas.put("/device/DEVICE_TY_DRYING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.drying.TuyaDeviceDryingActivity.class, "/device/DEVICE_TY_DRYING", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TY_INFRARED_DIY", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredDiyActivity.class, "/device/DEVICE_TY_INFRARED_DIY", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TY_INFRARED_DIY_EDIT", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredDiyEditActivity.class, "/device/DEVICE_TY_INFRARED_DIY_EDIT", "device", null, -1, -2147483648));
    atlas.put("/device/TuyaDevice3v1TemppanelSettting", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaDevice3v1TemppanelSetttingActivity.class, "/device/TuyaDevice3v1TemppanelSettting", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TY_REMOTE_AC_DAILY_BATTERY", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteAcDailyBatteryActivity.class, "/device/DEVICE_TY_REMOTE_AC_DAILY_BATTERY", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_LAMP_CLOCK_LIST", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceLampClockListActivity.class, "/device/DEVICE_LAMP_CLOCK_LIST", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_LAMP_CLOCK_EDIT", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.temp_panel.TempPanelClockActivity.class, "/device/DEVICE_LAMP_CLOCK_EDIT", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TY_BRANDLIST", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteBrandSearchActivity.class, "/device/DEVICE_TY_BRANDLIST", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TY_BRAND_MANAUL_STUDYTV", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteManaulStudyTvActivity.class, "/device/DEVICE_TY_BRAND_MANAUL_STUDYTV", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_SETTING_TUYAREMOTE", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaDeviceRemoteSettingActivity.class, "/device/DEVICE_SETTING_TUYAREMOTE", "device", null, -1, -2147483648));
    // tuyasense: Tuya device groups, device info, camera share, sensors, clean robot, curtains, panels (jobs T2, T3, T9, T11-T13); by name until these screens are merged
    provision(atlas, "/device/LIGHT_GROUP_SETTING", "tuya.TuyaGroupSettingActivity");
    provision(atlas, "/device/group_scenes", "tuya.TuyaGroupSceneActivity");
    provision(atlas, "/device/DEVICE_SETTING_INFO_TUYA", "tuya.TuyaDeviceInfoActivity");
    provision(atlas, "/device/DEVICE_IPC_SHARE_TUYA", "tuya.TuyaIpcShareActivity");
    provision(atlas, "/device/DEVICE_TUYA_SENSOR", "tuya.sensor.TuyaDeviceSensorActivity");
    provision(atlas, "/device/TUYADEVICE_CURTAIN_ONE", "tuya.curtain.TuyaDeviceCurtainOneActivity");
    provision(atlas, "/device/TUYADEVICE_CURTAIN_TWO", "tuya.curtain.TuyaDeviceCurtainTwoActivity");
    provision(atlas, "/device/TUYADEVICE_WINDOW_SHADES", "tuya.curtain.TuyaDeviceWindowShadesActivity");
    provision(atlas, "/device/TUYADEVICE_DREAM_CURTAIN", "tuya.curtain.TuyaDeviceDreamCurtainActivity");
    provision(atlas, "/device/TUYADEVICE_DREAM_CURTAIN_SETTING", "tuya.curtain.TuyaDeviceDreamCurtainSettingActivity");
    provision(atlas, "/device/DEVICE_TUYA_DREAM_CURTAIN_CLOCK_LIST", "tuya.curtain.TuyaDeviceDreamCurtainClockListActivity");
    provision(atlas, "/device/DEVICE_TUYA_DREAM_CURTAIN_ADD_CLOCK", "tuya.curtain.TuyaDeviceDreamCurtainAddClockActivity");
    provision(atlas, "/device/DEVICE_TUYA_BODY_SENSOR", "tuya.sensor.TuyaDeviceBodySensorActivity");
    provision(atlas, "/device/DEVICE_TUYA_BODY_SENSOR_REC", "tuya.sensor.TuyaDeviceBodySensorRecActivity");
    provision(atlas, "/device/DEVICE_TUYA_LUM_SENSOR", "tuya.sensor.TuyaDeviceLumSensorActivity");
    provision(atlas, "/device/DEVICE_TUYA_TEMP_HUMIDITY_SENSOR", "tuya.sensor.TuyaDeviceTempHumiditySensorActivity");
    provision(atlas, "/device/DEVICE_TUYA_ALARM_SENSOR", "tuya.sensor.TuyaDeviceAlarmSensorActivity");
    provision(atlas, "/device/DEVICE_TUYA_FALL_DETECTION_RADAR_REC", "tuya.sensor.TuyaDeviceFallDetectionRecActivity");
    provision(atlas, "/device/TUYADEVICE_ENVIRONMENTAL_DETECTOR_5V1SENSOR", "tuya.environmental_detector.TuyaEnvironmentalDetectorActivity");
    provision(atlas, "/device/DEVICE_GLP_TYROBOTCLEANER", "tuya.clean_robot.TuyaGLPCleanRobotActivity");
    provision(atlas, "/device/DEVICE_GLP_TYROBOTCLEANER_CLOCKLIST", "tuya.clean_robot.DeviceGLPClockListActivity");
    provision(atlas, "/device/DEVICE_GLP_TYROBOTCLEANER_CLOCK_DETAIL", "tuya.clean_robot.DeviceCleanClockGLPActivity");
    provision(atlas, "/device/tyNormalSwitch", "tuya.normal_switch.TuyaNormalSwitchActivity");
    provision(atlas, "/device/tyScenesPanel", "tuya.scenes_panel.DeviceScenesPanelActivity");
    provision(atlas, "/device/TUYAD_DEVICE_AIR_PURIFIER_MAIN", "tuya.air_purifier.TuyaDeviceAirPurifierActivity");
    provision(atlas, "/device/TUYA_DEVICE_AIR_PURIFIER_MOSQUITO", "tuya.air_purifier.TuyaDeviceMosquitoAirPurifierActivity");
    // lights: colour lights (job D13), kitchen settings (job D19); by name until these screens are merged
    provision(atlas, "/device/NEW_TYCOLORLIGHT", "light.TYNewRgbLightActivity");
    provision(atlas, "/device/DEVICE_KITCHEN_SET", "kitchen.KitchenSettingActivity");
    // scent: scent machine home page and its settings pages (job D15); by name until merged
    provision(atlas, "/device/DEVICE_HOME_PAGE_SCENT", "scent.ScentHomePageActivity");
    provision(atlas, "/device/DEVICE_SMELL_SET_PAGE_SCENT", "scent.ScentSetingActivity");
    provision(atlas, "/device/DEVICE_SMELL_SET_PAGE_SECOND_SCENT", "scent.ScentSecondSetingActivity");
    provision(atlas, "/device/DEVICE_SMELL_SELECT_PAGE_SCENT", "scent.SmellSelectPageActivity");
    provision(atlas, "/device/DEVICE_SMELL_CAPSULE_INFO_SCENT", "scent.ScentCapsuleInfoActivity");
    provision(atlas, "/device/DEVICE_EXIT_PAGE_SCENT", "scent.ScentExitPageActivity");
    provision(atlas, "/device/DEVICE_SMELL_MIX_PAGE_SCENT", "scent.ScentMixedExitPageActivity");
    // tuyatemp: device timers, IR remotes, temperature panels, central AC gateway (jobs T4-T7); by name until merged
    provision(atlas, "/device/device_time_list", "tuya.time_list.DeviceTimeListActivity");
    provision(atlas, "/device/device_time_add_edit_switch", "tuya.time_list.DeviceTimeAddOrEditSwitchActivity");
    provision(atlas, "/device/DEVICE_TY_FRESH_AIR", "tuya.temp_panel.TuyaAirFreshActivity");
    provision(atlas, "/device/ty_new_tempanel", "tuya.temp_panel.TuyaMainTemPanelActivity");
    provision(atlas, "/device/DEVICE_TY_FLOORHEATING", "tuya.temp_panel.DeviceFloorHeatingActivity");
    provision(atlas, "/device/tuya_center_ac_gateway", "tuya.center_ac.TuyaAcFeatureActivity");
    provision(atlas, "/device/tuya_center_ac_detail", "tuya.center_ac.AcFeatureDetailActivity");
    provision(atlas, "/device/tyInfrared", "tuya.infrared.TuyaInfraredActivity");
    provision(atlas, "/device/DEVICE_TY_INFRARED_ADD", "tuya.infrared.TuyaRemoteTypeAddActivity");
    // irremote: IR remotes, use (TV / set-top box / projector) (job T5); by name until merged
    provision(atlas, "/device/DEVICE_TY_BRAND_MANAUL_TV", "tuya.infrared.TuyaRemoteManaulTvActivity");
    // tempdial: thermostat dial, panel clocks, central AC alarms (jobs T6-T7); by name until merged
    provision(atlas, "/device/DEVICE_TY_TEMPPANEL", "tuya.temp_panel.DeviceTemPanelActivity");
    // fourinch: human presence / light radar (T8) and four-inch panel (D22); by name
    provision(atlas, "/device/tyHumanLightRadar", "tuya.human_light_radar.HumanLightRadarActivity");
    provision(atlas, "/device/DEVICE_FOUR_INCH", "four_inch.FourInchActivity");
    // tuyacam: fall radar, its white list and lock choice, QL body sensor, Tuya camera storage and basic settings (jobs T9, T10)
    atlas.put("/device/DEVICE_TUYA_FALL_DETECTION_RADAR", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallDetectionRadarActivity.class, "/device/DEVICE_TUYA_FALL_DETECTION_RADAR", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TUYA_FALL_ALARM_WHITE_LIST_CHOOSE_DEVICE", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallAlarmWhiteChooseDeviceActivity.class, "/device/DEVICE_TUYA_FALL_ALARM_WHITE_LIST_CHOOSE_DEVICE", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_QL_BODY_SENSOR", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.sensor.QLBodySensorActivity.class, "/device/DEVICE_QL_BODY_SENSOR", "device", null, -1, -2147483648));
    atlas.put("/device/ipc/setting/storage", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.camera.IpcStorageSettingActivity.class, "/device/ipc/setting/storage", "device", null, -1, -2147483648));
    atlas.put("/device/ipc/setting/newbase", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.camera.IpcBaseNewSettingActivity.class, "/device/ipc/setting/newbase", "device", null, -1, -2147483648));
    atlas.put("/device/ipc/photo", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.camera.IpcAlbumActivity.class, "/device/ipc/photo", "device", null, -1, -2147483648));
    atlas.put("/device/ipc/photo/video", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.camera.IpcAlbumVideoActivity.class, "/device/ipc/photo/video", "device", null, -1, -2147483648));
    atlas.put("/device/HUMAN_LIGHT_RADAR_COPY", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarCopyActivity.class, "/device/HUMAN_LIGHT_RADAR_COPY", "device", null, -1, -2147483648));
    atlas.put("/device/HUMAN_LIGHT_RADAR_LIGHT_SETTING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarLightSettingActivity.class, "/device/HUMAN_LIGHT_RADAR_LIGHT_SETTING", "device", null, -1, -2147483648));
    atlas.put("/device/HUMAN_LIGHT_RADAR_LIGHT_LOG", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarLightLogActivity.class, "/device/HUMAN_LIGHT_RADAR_LIGHT_LOG", "device", null, -1, -2147483648));
    atlas.put("/device/HUMAN_LIGHT_RADAR_HUMAN_LOG", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarHumanLogActivity.class, "/device/HUMAN_LIGHT_RADAR_HUMAN_LOG", "device", null, -1, -2147483648));
    atlas.put("/device/IPC_MAIN", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.camera.IpCameraMainActivity.class, "/device/IPC_MAIN", "device", null, -1, -2147483648));
    atlas.put("/device/HUMAN_LIGHT_RADAR_HUMAN_SETTING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarHumanSettingActivity.class, "/device/HUMAN_LIGHT_RADAR_HUMAN_SETTING", "device", null, -1, -2147483648));
    // lock: lock settings, safety door alarm phone, the older add-user page, records, voice messages (jobs D5, D7, D10-D12)
    atlas.put("/device/SAFETY_DOOR_ALARMPHONE", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.SafetyDoorAlarmPhoneActivity.class, "/device/SAFETY_DOOR_ALARMPHONE", "device", null, -1, -2147483648));
    atlas.put("/device/volumeSetting", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.VolumeSettingActivity.class, "/device/volumeSetting", "device", null, -1, -2147483648));
    atlas.put("/device/noticeSetting", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceNoticeSettingActivity.class, "/device/noticeSetting", "device", null, -1, -2147483648));
    atlas.put("/device/autoSettings", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.AutoOpenSetActivity.class, "/device/autoSettings", "device", null, -1, -2147483648));
    atlas.put("/device/advancedSettings", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.AdvancedSettingsActivity.class, "/device/advancedSettings", "device", null, -1, -2147483648));
    atlas.put("/device/doubleModel", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceDoubleModelActivity.class, "/device/doubleModel", "device", null, -1, -2147483648));
    atlas.put("/device/detectionSetting", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.Detection1Activity.class, "/device/detectionSetting", "device", null, -1, -2147483648));
    atlas.put("/device/DoorBellPush", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceDoorBellPushActivity.class, "/device/DoorBellPush", "device", null, -1, -2147483648));
    atlas.put("/device/addUser", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceAddUserActivity.class, "/device/addUser", "device", null, -1, -2147483648));
    atlas.put("/device/deviceRecord", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceRecordActivity.class, "/device/deviceRecord", "device", null, -1, -2147483648));
    atlas.put("/device/ADD_AUDIO_MESSAGE", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.message.AddMessageBoardActivity.class, "/device/ADD_AUDIO_MESSAGE", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_MESSAGE_BOARD_USER", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.message.DeviceMessageBoardUserActivity.class, "/device/DEVICE_MESSAGE_BOARD_USER", "device", null, -1, -2147483648));
    atlas.put("/device/volumeSlideSetting1", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.VolumeSlideSetting1Activity.class, "/device/volumeSlideSetting1", "device", null, -1, -2147483648));
    atlas.put("/device/tempUserDateTime", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceTempUserSetDateTimeActivity.class, "/device/tempUserDateTime", "device", null, -1, -2147483648));
    atlas.put("/device/mainSmartDoorMessageBoard", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceMessageBoardSmartDoorActivity.class, "/device/mainSmartDoorMessageBoard", "device", null, -1, -2147483648));
    // provlights: Tuya camera QR set-up and its help, device info, lock Bluetooth settings (jobs D1, D2)
    atlas.put("/device/configureGuideTuyaCode", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.ConfigureTuyaCodeActivity.class, "/device/configureGuideTuyaCode", "device", null, -1, -2147483648));
    atlas.put("/device/configureCodeQuestion", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.TuyaCodeQuestionActivity.class, "/device/configureCodeQuestion", "device", null, -1, -2147483648));
    atlas.put("/device/defaultinfo", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceDefaultActivity.class, "/device/defaultinfo", "device", null, -1, -2147483648));
    atlas.put("/device/blueTooth", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceBlueToothActivity.class, "/device/blueTooth", "device", null, -1, -2147483648));
    atlas.put("/device//DEVICE_BLUETOOTH_SCAN_DEVICE", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceBluetoothScanActivity.class, "/device//DEVICE_BLUETOOTH_SCAN_DEVICE", "device", null, -1, -2147483648));
    // provlights: white/track lights, their more page, power-on memory, do not disturb, gradient, timers, light groups (job D13)
    atlas.put("/device/DEVICE_TRACk_NEW_LIGHT", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.light.DeviceNewLightActivity.class, "/device/DEVICE_TRACk_NEW_LIGHT", "device", null, -1, -2147483648));
    atlas.put("/device/TUYA_NEW_MORE", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.light.TYNewMoreLightActivity.class, "/device/TUYA_NEW_MORE", "device", null, -1, -2147483648));
    atlas.put("/device/LIGHT_MEMORY", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.light.TYLightMemoryActivity.class, "/device/LIGHT_MEMORY", "device", null, -1, -2147483648));
    atlas.put("/device/LIGHT_DISTURB", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.light.TYLightDisturbActivity.class, "/device/LIGHT_DISTURB", "device", null, -1, -2147483648));
    atlas.put("/device/LIGHT_GRADIENT", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.light.TYLightGradientActivity.class, "/device/LIGHT_GRADIENT", "device", null, -1, -2147483648));
    atlas.put("/device/track_light_alarm_list", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.light.DeviceLightAlarmListActivity.class, "/device/track_light_alarm_list", "device", null, -1, -2147483648));
    atlas.put("/device/track_light_alarm", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.light.DeviceLightNewAlarmActivity.class, "/device/track_light_alarm", "device", null, -1, -2147483648));
    atlas.put("/device/add_main_group_device", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.light.GroupDeviceActivity.class, "/device/add_main_group_device", "device", null, -1, -2147483648));
    atlas.put("/device/track_group_light", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.light.GroupDeviceNewLightActivity.class, "/device/track_group_light", "device", null, -1, -2147483648));
    atlas.put("/device/group_new_tycolorlight", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.light.GroupTYNewRgbLightActivity.class, "/device/group_new_tycolorlight", "device", null, -1, -2147483648));
    // camera: cloud storage (D9): the stored recordings and the orders
    atlas.put("/device/cloudStorage", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceCloudStorageActivity.class, "/device/cloudStorage", "device", null, -1, -2147483648));
    atlas.put("/device/cloudOrderList", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.OrderListActivity.class, "/device/cloudOrderList", "device", null, -1, -2147483648));
    // camera: the XM camera's live view and the recordings on its card (D8)
    atlas.put("/device/xmCameraPanel", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceXmCameraPanelActivity.class, "/device/xmCameraPanel", "device", null, -1, -2147483648));
    atlas.put("/device/xmOneRecordList1", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceXmNewRecordListActivity.class, "/device/xmOneRecordList1", "device", null, -1, -2147483648));
    atlas.put("/device/xmRecordList1", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceXmRecordListActivity.class, "/device/xmRecordList1", "device", null, -1, -2147483648));
    atlas.put("/device/LIVE_PL", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DevicePlLiveActivity.class, "/device/LIVE_PL", "device", null, -1, -2147483648));
    atlas.put("/device/LIVE_Tencent", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceTencentLiveActivity.class, "/device/LIVE_Tencent", "device", null, -1, -2147483648));
    // bed: smart bed panels, their settings and timers, the bed picker (job D14)
    atlas.put("/device/SMART_BED", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.TuYaSmartBedActivity.class, "/device/SMART_BED", "device", null, -1, -2147483648));
    atlas.put("/device/SMART_Y_BED", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.TuYaSmartYBedActivity.class, "/device/SMART_Y_BED", "device", null, -1, -2147483648));
    atlas.put("/device/SMART_BIND_BED", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.ChoseBedDeviceActivity.class, "/device/SMART_BIND_BED", "device", null, -1, -2147483648));
    atlas.put("/device/SMART_BED_SETTING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.TuyaBedDeviceSettingActivity.class, "/device/SMART_BED_SETTING", "device", null, -1, -2147483648));
    atlas.put("/device/BED_MASSAGE_ADJUSTMENT_SETTING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.TuyaBedMassageSettingActivity.class, "/device/BED_MASSAGE_ADJUSTMENT_SETTING", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_OPTHOT_SETTING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.TuyaBedOptHotSettingActivity.class, "/device/DEVICE_OPTHOT_SETTING", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_OPTHOT_Y_SETTING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.TuyaBedOptHotYSettingActivity.class, "/device/DEVICE_OPTHOT_Y_SETTING", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_BED_INFO_SETTING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.TuyaDeviceBedInfoActivity.class, "/device/DEVICE_BED_INFO_SETTING", "device", null, -1, -2147483648));
    atlas.put("/device/bea_timer_list", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceBedTimerListActivity.class, "/device/bea_timer_list", "device", null, -1, -2147483648));
    atlas.put("/device/bea_timer_edit", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceBedAddTimerActivity.class, "/device/bea_timer_edit", "device", null, -1, -2147483648));
    atlas.put("/device/y_bed_timer_list", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceYBedTimerListActivity.class, "/device/y_bed_timer_list", "device", null, -1, -2147483648));
    atlas.put("/device/y_bed_hot_timer_edit", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceYHotBedAddTimerActivity.class, "/device/y_bed_hot_timer_edit", "device", null, -1, -2147483648));
    // appliance: towel-rack clocks (D16), window settings (D17), range hood (D19)
    atlas.put("/device/wl_towel_rack_clock_list", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackClockListActivity.class, "/device/wl_towel_rack_clock_list", "device", null, -1, -2147483648));
    atlas.put("/device/wl_towel_rack_add_clock", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackAddClockActivity.class, "/device/wl_towel_rack_add_clock", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_SMART_WINDOW_SETTING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceWlWindowSettingActivity.class, "/device/DEVICE_SMART_WINDOW_SETTING", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_RANGE_HOOD", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.range_hood.RangeHoodActivity.class, "/device/DEVICE_RANGE_HOOD", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_RANGE_HOOD_SETTING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.range_hood.RangeHoodSetActivity.class, "/device/DEVICE_RANGE_HOOD_SETTING", "device", null, -1, -2147483648));
  }

  // provision: a route (of job D2, or of the camera jobs) whose screen may still be left out of a build
  private static void provision(Map<String, RouteMeta> atlas, String path, String simpleName) {
    try {
      Class<?> c = Class.forName("com.jaldezo.module_device.ui.activity." + simpleName);
      atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, c, path, "device", null, -1, -2147483648));
    } catch (ClassNotFoundException e) {
      // not in this build
    }
  }
}
