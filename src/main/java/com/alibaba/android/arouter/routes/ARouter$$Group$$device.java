/*
 * Registers the device module's activity screens with ARouter under the group "device". loadInto
 * fills the map it is handed with one RouteMeta per path string and does nothing else. When a
 * caller navigates to one of these paths, the router looks the path up in that map and starts the
 * matched activity class through an Intent. The class keeps no state of its own and only adds to
 * the passed map. Lookup is by exact key, so a caller's path must equal a key here character for
 * character.
 */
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
  /**
   * Receives the router's path-to-route map and only adds to it. Under the Map contract, each put
   * either inserts a new key or replaces the value already held for that key. So running this
   * twice on one map gives the same content, and entries put by other groups stay untouched. A
   * null map fails at the first put with a NullPointerException, before any entry is stored.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order: the route kind, the class to start, the path, the group
    // name, a map of typed parameter names, a priority and an int of extra flags. ACTIVITY makes
    // the router start the class through an Intent. The -1 and -2147483648 (Integer.MIN_VALUE) are
    // the defaults of ARouter's Route annotation for priority and extras, so this screen sets
    // neither. The same kind and the same pair of numbers appear on each entry below.
    atlas.put("/device/Add", RouteMeta.build(RouteType.ACTIVITY, DeviceAddActivity.class, "/device/Add", "device", null, -1, -2147483648));
    // The null fifth argument records no parameter names or types. So when this screen is opened
    // from a URI, the router has no types to convert query values with. Values a caller attaches
    // to the Postcard are still handed over on the Intent.
    atlas.put("/device/search", RouteMeta.build(RouteType.ACTIVITY, DeviceSearchActivity.class, "/device/search", "device", null, -1, -2147483648));
    // ARouter takes a path's group from the text between its first and second slash. For
    // "/device/deviceDevicesManually" that gives "device", the same string passed as the fourth
    // argument here. A new path for these screens must start with /device/ for its group to
    // resolve to this class.
    atlas.put("/device/deviceDevicesManually", RouteMeta.build(RouteType.ACTIVITY, DeviceManuallyActivity.class, "/device/deviceDevicesManually", "device", null, -1, -2147483648));
    // The key and the third argument are the same string, and when a path is renamed both must
    // change together. Lookup uses the key, while the built RouteMeta carries the third argument
    // as its own path.
    atlas.put("/device/activation", RouteMeta.build(RouteType.ACTIVITY, DeviceActivationActivity.class, "/device/activation", "device", null, -1, -2147483648));
    // The .class literal ties this file to the activity at compile time: removing or renaming
    // DeviceActivationPassActivity stops this file compiling until the line changes. Starting it
    // at run time also needs the activity declared in the app manifest, which Android checks, not
    // the router.
    atlas.put("/device/activationPass", RouteMeta.build(RouteType.ACTIVITY, DeviceActivationPassActivity.class, "/device/activationPass", "device", null, -1, -2147483648));
    // The path word configureWIFI and the class name ConfigureNewWordActivity differ, and callers
    // only know the path. The class can therefore be renamed by editing this line alone, while
    // changing the path also means changing every caller that builds it.
    atlas.put("/device/configureWIFI", RouteMeta.build(RouteType.ACTIVITY, ConfigureNewWordActivity.class, "/device/configureWIFI", "device", null, -1, -2147483648));
    // Paths are compared whole. configureGuideCode here and configureGuide further down are
    // separate keys, and a request for one never reaches the other, even though one name starts
    // with the other.
    atlas.put("/device/configureGuideCode", RouteMeta.build(RouteType.ACTIVITY, ConfigureCodeActivity.class, "/device/configureGuideCode", "device", null, -1, -2147483648));
    // Keys compare exactly, case included. "/device/device_lock_scan" would find no entry, and
    // navigation would go to the router's route-not-found handling instead of
    // DeviceLockScanActivity.
    atlas.put("/device/DEVICE_LOCK_SCAN", RouteMeta.build(RouteType.ACTIVITY, DeviceLockScanActivity.class, "/device/DEVICE_LOCK_SCAN", "device", null, -1, -2147483648));
    atlas.put("/device/WIFI_TIPS", RouteMeta.build(RouteType.ACTIVITY, WifiTipsHelpActivity.class, "/device/WIFI_TIPS", "device", null, -1, -2147483648));
    // A help page is routed like the set-up screens: same kind, no parameter types, default flags.
    // Nothing in its route marks it as help, so only the key tells it apart.
    atlas.put("/device/configureGuideHelp", RouteMeta.build(RouteType.ACTIVITY, ConfigGuideHelpActivity.class, "/device/configureGuideHelp", "device", null, -1, -2147483648));
    // appliance panels
    atlas.put("/device/DEVICE_TY_METER_JACK", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceTYMerJackActivity.class, "/device/DEVICE_TY_METER_JACK", "device", null, -1, -2147483648));
    // The destination sits in the towel_rack sub-package, but the route does not depend on where
    // the class lives. Moving the class to another package only needs this reference changed. Its
    // clock screens are at the wl_towel_rack_ keys near the end of the method.
    atlas.put("/device/DEVICE_WL_TOWELRACK", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackActivity.class, "/device/DEVICE_WL_TOWELRACK", "device", null, -1, -2147483648));
    // DEVICE_KITCHEN and DEVICE_KITCHEN_SET further down are two keys for two classes in the
    // kitchen package. Because matching is whole-string, the settings path is never served by this
    // entry.
    atlas.put("/device/DEVICE_KITCHEN", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.kitchen.KitchenActivity.class, "/device/DEVICE_KITCHEN", "device", null, -1, -2147483648));
    // The window's settings screen is registered separately under DEVICE_SMART_WINDOW_SETTING. The
    // two paths share no more than the group, so callers need both strings.
    atlas.put("/device/DEVICE_WL_WINDOW", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceWlWindowActivity.class, "/device/DEVICE_WL_WINDOW", "device", null, -1, -2147483648));
    // provision: network provisioning count-downs, EasyLink, UDP and BLE
    atlas.put("/device/configureCountDown", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.ConfigureCountDownActivity.class, "/device/configureCountDown", "device", null, -1, -2147483648));
    // An entry's place in this method has no effect on lookup, since the map is searched by key.
    // Order would matter only if the same key were put twice, and then the later put would replace
    // the earlier one.
    atlas.put("/device/userAddEdit", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.AddOrEditLockUserActivity.class, "/device/userAddEdit", "device", null, -1, -2147483648));
    atlas.put("/device/configureCountDown360", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.ConfigureCountDown360Activity.class, "/device/configureCountDown360", "device", null, -1, -2147483648));
    atlas.put("/device/configureCountDownQRCode", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.ConfigureCountDownQRCodeActivity.class, "/device/configureCountDownQRCode", "device", null, -1, -2147483648));
    // This key has two slashes after the group and is looked up exactly as written, so callers
    // must pass both slashes. Its group still comes out as "device": the router reads up to the
    // second slash, which here comes straight after device, giving substring "device".
    atlas.put("/device//DOOR_DEVICE_BLUETOOTH_SCAN_DEVICE", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DoorDeviceBluetoothScanActivity.class, "/device//DOOR_DEVICE_BLUETOOTH_SCAN_DEVICE", "device", null, -1, -2147483648));
    // The path says Bluetooth while the class name says Bth. Callers use the path form, and only
    // this line links the two.
    atlas.put("/device/configureCountDownBluetooth", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.ConfigureCountDownBthActivity.class, "/device/configureCountDownBluetooth", "device", null, -1, -2147483648));
    // addguide: guides before the provisioning count-downs, active mode, add-device help
    atlas.put("/device/configureGuide", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.ConfigureGuideActivity.class, "/device/configureGuide", "device", null, -1, -2147483648));
    atlas.put("/device/configureGuide360", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.ConfigureGuide360Activity.class, "/device/configureGuide360", "device", null, -1, -2147483648));
    atlas.put("/device/configureGuideBluetooth", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.ConfigureGuideBthActivity.class, "/device/configureGuideBluetooth", "device", null, -1, -2147483648));
    // activeModel opens DeviceActiveModelActivity. Keys are case-sensitive, so ActiveModel with a
    // capital A would match nothing.
    atlas.put("/device/activeModel", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceActiveModelActivity.class, "/device/activeModel", "device", null, -1, -2147483648));
    // /device/AddHelp and the first entry's /device/Add are unrelated keys. A caller passing
    // /device/Add always gets DeviceAddActivity, never this help screen, because no prefix
    // matching takes place.
    atlas.put("/device/AddHelp", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.AddDeviceHelpActivity.class, "/device/AddHelp", "device", null, -1, -2147483648));
    // doors: safety door panel and its settings, doorbell message board and holiday voice messages
    atlas.put("/device/mainSmartDoor", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceMainSmartDoorActivity.class, "/device/mainSmartDoor", "device", null, -1, -2147483648));
    // The SAFETY_DOOR_ keys are spread over the method, here and in the lock section further down.
    // Their place does not matter, but each string must be unique within the group, or a later put
    // would replace the earlier screen.
    atlas.put("/device/SAFETY_DOOR_PARAM_SETTING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.SafetyDoorParamSetActivity.class, "/device/SAFETY_DOOR_PARAM_SETTING", "device", null, -1, -2147483648));
    atlas.put("/device/SAFETY_DOOR_GROUNDLAMP", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.SafetyDoorGroundLampActivity.class, "/device/SAFETY_DOOR_GROUNDLAMP", "device", null, -1, -2147483648));
    atlas.put("/device/mainSmartMessageParentBoard", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.message.DeviceMessageBoardParentActivity.class, "/device/mainSmartMessageParentBoard", "device", null, -1, -2147483648));
    // DEVICE_MESSAGE_BOARD and DEVICE_MESSAGE_BOARD_USER further down are two keys. The user
    // variant is a separate class in the same message package and is reached only by its own key.
    atlas.put("/device/DEVICE_MESSAGE_BOARD", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.message.LockMessageBoardActivity.class, "/device/DEVICE_MESSAGE_BOARD", "device", null, -1, -2147483648));
    // This key is lower case with underscores, unlike its neighbours. The router applies no naming
    // rule, so the exact spelling here is the only one that matches.
    atlas.put("/device/festival_audio_list", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.message.FestivalAudioListBoardActivity.class, "/device/festival_audio_list", "device", null, -1, -2147483648));
    // locksettings: screens opened from the lock / cat-eye settings page
    atlas.put("/device/DeviceOperation", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceOperationActivity.class, "/device/DeviceOperation", "device", null, -1, -2147483648));
    atlas.put("/device/nightVersion", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.NightVersionActivity.class, "/device/nightVersion", "device", null, -1, -2147483648));
    atlas.put("/device/doorbellReminder", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DoorbellReminderSettingActivity.class, "/device/doorbellReminder", "device", null, -1, -2147483648));
    // lock / cat-eye panels
    atlas.put("/device/main", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceMain1Activity.class, "/device/main", "device", null, -1, -2147483648));
    atlas.put("/device/ADD_DEVICE_GUIDE", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.AddDeviceGuideActivity.class, "/device/ADD_DEVICE_GUIDE", "device", null, -1, -2147483648));
    // AP_Config and the later /device//DEVICE_AP_SCAN_DEVICE are distinct keys for
    // ApConnectActivity and DeviceApScanConnectActivity. Which one a flow opens depends only on
    // the path its caller builds.
    atlas.put("/device/AP_Config", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.ApConnectActivity.class, "/device/AP_Config", "device", null, -1, -2147483648));
    atlas.put("/device/configureFail", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.ConfigureFailActivity.class, "/device/configureFail", "device", null, -1, -2147483648));
    // lockRecord and deviceRecord further down go to LockRecordActivity and DeviceRecordActivity.
    // Each record screen is reached only by its own key.
    atlas.put("/device/lockRecord", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.LockRecordActivity.class, "/device/lockRecord", "device", null, -1, -2147483648));
    // deviceInfoSetting points at DeviceSetting1Activity, and deviceInfoFirmware near the end
    // points at DeviceFirmware1Activity. The shared deviceInfo start creates no link between them
    // in the router.
    atlas.put("/device/deviceInfoSetting", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceSetting1Activity.class, "/device/deviceInfoSetting", "device", null, -1, -2147483648));
    // lock users and temporary passwords
    atlas.put("/device/userAdministration", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceUserAdministration1Activity.class, "/device/userAdministration", "device", null, -1, -2147483648));
    // User pages are reached through four keys, this one, userAddEdit, addUser and userEdit, each
    // to a different class. A caller must pick the key of the screen it needs, since no route
    // redirects to another.
    atlas.put("/device/firtstAddUser", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.AddFirstLockUserActivity.class, "/device/firtstAddUser", "device", null, -1, -2147483648));
    atlas.put("/device/forcePwd", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceForcePwdActivity.class, "/device/forcePwd", "device", null, -1, -2147483648));
    // The temporary password screens use four keys: add, list, details and history. A route
    // carries no data of its own, so any value one of these screens reads from its Intent comes
    // from what the caller attaches to the Postcard.
    atlas.put("/device/addTemporaryPassword", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceAddTemporaryPassword1Activity.class, "/device/addTemporaryPassword", "device", null, -1, -2147483648));
    atlas.put("/device/temporaryPassword", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceTemporaryPassword1Activity.class, "/device/temporaryPassword", "device", null, -1, -2147483648));
    atlas.put("/device/detailsPassword", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceTemporaryDetails1Activity.class, "/device/detailsPassword", "device", null, -1, -2147483648));
    atlas.put("/device/temporaryHistory", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceTemporaryPasswordHistoryActivity.class, "/device/temporaryHistory", "device", null, -1, -2147483648));
    // camera2: the 360 camera live view
    atlas.put("/device/LIVE360", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.Device360LiveActivity.class, "/device/LIVE360", "device", null, -1, -2147483648));
    // camera: live views, alarm capture and images, cloud storage purchase, Tuya camera settings
    atlas.put("/device/live", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceLsLiveActivity.class, "/device/live", "device", null, -1, -2147483648));
    atlas.put("/device/alarmCapture", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceAlarmCapture1Activity.class, "/device/alarmCapture", "device", null, -1, -2147483648));
    atlas.put("/device/reviewAlarmImage", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceAlarmImageActivity.class, "/device/reviewAlarmImage", "device", null, -1, -2147483648));
    atlas.put("/device/cloudServerPay", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.CloudServerPayActivity.class, "/device/cloudServerPay", "device", null, -1, -2147483648));
    // A key may hold more slashes after the group; the router only splits off the first segment,
    // so /device/ipc/setting/base is one flat key in group device. The keys form no tree:
    // ipc/setting/storage and ipc/setting/newbase below are unrelated entries, not children of
    // this one.
    atlas.put("/device/ipc/setting/base", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.camera.IpcBaseSettingActivity.class, "/device/ipc/setting/base", "device", null, -1, -2147483648));
    // Tuya device panels
    atlas.put("/device/DEVICE_SETTING_TUYA", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.TuyaDeviceSettingActivity.class, "/device/DEVICE_SETTING_TUYA", "device", null, -1, -2147483648));
    // Curtain screens live in the curtain sub-package. This entry and the other curtain keys
    // further down each need their own line, as the router has no wildcard routes.
    atlas.put("/device/TUYADEVICE_CURTAIN", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainActivity.class, "/device/TUYADEVICE_CURTAIN", "device", null, -1, -2147483648));
    atlas.put("/device/TUYADEVICE_GAS_SWITCH", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.gas_switch.TuyaDeviceGasSwitchActivity.class, "/device/TUYADEVICE_GAS_SWITCH", "device", null, -1, -2147483648));
    // tuyair: drying rack, IR DIY remote and its key editor, 3-in-1 panel settings, AC daily electricity
    atlas.put("/device/DEVICE_TY_DRYING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.drying.TuyaDeviceDryingActivity.class, "/device/DEVICE_TY_DRYING", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TY_INFRARED_DIY", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredDiyActivity.class, "/device/DEVICE_TY_INFRARED_DIY", "device", null, -1, -2147483648));
    // The _EDIT key extends the one above by a suffix yet is matched on its own. A request for the
    // edit path never falls back to the DIY screen, nor the reverse.
    atlas.put("/device/DEVICE_TY_INFRARED_DIY_EDIT", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredDiyEditActivity.class, "/device/DEVICE_TY_INFRARED_DIY_EDIT", "device", null, -1, -2147483648));
    atlas.put("/device/TuyaDevice3v1TemppanelSettting", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaDevice3v1TemppanelSetttingActivity.class, "/device/TuyaDevice3v1TemppanelSettting", "device", null, -1, -2147483648));
    // This key and DEVICE_TY_REMOTE_AC_BATTERY further down differ only by _DAILY. A caller that
    // drops that word from the string opens the other screen, not a missing-route result.
    atlas.put("/device/DEVICE_TY_REMOTE_AC_DAILY_BATTERY", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteAcDailyBatteryActivity.class, "/device/DEVICE_TY_REMOTE_AC_DAILY_BATTERY", "device", null, -1, -2147483648));
    // The lamp clock list and its editor on the next line sit in the temp_panel package although
    // the keys say LAMP. A destination's package has no bearing on its path.
    atlas.put("/device/DEVICE_LAMP_CLOCK_LIST", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceLampClockListActivity.class, "/device/DEVICE_LAMP_CLOCK_LIST", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_LAMP_CLOCK_EDIT", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.temp_panel.TempPanelClockActivity.class, "/device/DEVICE_LAMP_CLOCK_EDIT", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TY_BRANDLIST", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteBrandSearchActivity.class, "/device/DEVICE_TY_BRANDLIST", "device", null, -1, -2147483648));
    // DEVICE_TY_BRAND_MANAUL_STUDYTV and DEVICE_TY_BRAND_MANAUL_TV further down are two keys that
    // share everything up to the last word. MANAUL is part of both and must be passed as written.
    atlas.put("/device/DEVICE_TY_BRAND_MANAUL_STUDYTV", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteManaulStudyTvActivity.class, "/device/DEVICE_TY_BRAND_MANAUL_STUDYTV", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_SETTING_TUYAREMOTE", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaDeviceRemoteSettingActivity.class, "/device/DEVICE_SETTING_TUYAREMOTE", "device", null, -1, -2147483648));
    // tuyasense: Tuya device groups, device info, camera share, sensors, clean robot, curtains, panels
    atlas.put("/device/LIGHT_GROUP_SETTING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.TuyaGroupSettingActivity.class, "/device/LIGHT_GROUP_SETTING", "device", null, -1, -2147483648));
    atlas.put("/device/group_scenes", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.TuyaGroupSceneActivity.class, "/device/group_scenes", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_SETTING_INFO_TUYA", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.TuyaDeviceInfoActivity.class, "/device/DEVICE_SETTING_INFO_TUYA", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_IPC_SHARE_TUYA", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.TuyaIpcShareActivity.class, "/device/DEVICE_IPC_SHARE_TUYA", "device", null, -1, -2147483648));
    // The sensor screens in the sensor sub-package take one key each. A new sensor screen needs a
    // new line here and callers that build exactly that path.
    atlas.put("/device/DEVICE_TUYA_SENSOR", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceSensorActivity.class, "/device/DEVICE_TUYA_SENSOR", "device", null, -1, -2147483648));
    atlas.put("/device/TUYADEVICE_CURTAIN_ONE", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainOneActivity.class, "/device/TUYADEVICE_CURTAIN_ONE", "device", null, -1, -2147483648));
    atlas.put("/device/TUYADEVICE_CURTAIN_TWO", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainTwoActivity.class, "/device/TUYADEVICE_CURTAIN_TWO", "device", null, -1, -2147483648));
    atlas.put("/device/TUYADEVICE_WINDOW_SHADES", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceWindowShadesActivity.class, "/device/TUYADEVICE_WINDOW_SHADES", "device", null, -1, -2147483648));
    atlas.put("/device/TUYADEVICE_DREAM_CURTAIN", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainActivity.class, "/device/TUYADEVICE_DREAM_CURTAIN", "device", null, -1, -2147483648));
    atlas.put("/device/TUYADEVICE_DREAM_CURTAIN_SETTING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainSettingActivity.class, "/device/TUYADEVICE_DREAM_CURTAIN_SETTING", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TUYA_DREAM_CURTAIN_CLOCK_LIST", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainClockListActivity.class, "/device/DEVICE_TUYA_DREAM_CURTAIN_CLOCK_LIST", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TUYA_DREAM_CURTAIN_ADD_CLOCK", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainAddClockActivity.class, "/device/DEVICE_TUYA_DREAM_CURTAIN_ADD_CLOCK", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TUYA_BODY_SENSOR", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceBodySensorActivity.class, "/device/DEVICE_TUYA_BODY_SENSOR", "device", null, -1, -2147483648));
    // The _REC key is a separate screen from the body-sensor panel above it. The same pairing
    // occurs for the fall-detection radar, whose _REC key sits a few lines down while its main key
    // comes much later.
    atlas.put("/device/DEVICE_TUYA_BODY_SENSOR_REC", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceBodySensorRecActivity.class, "/device/DEVICE_TUYA_BODY_SENSOR_REC", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TUYA_LUM_SENSOR", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceLumSensorActivity.class, "/device/DEVICE_TUYA_LUM_SENSOR", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TUYA_TEMP_HUMIDITY_SENSOR", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceTempHumiditySensorActivity.class, "/device/DEVICE_TUYA_TEMP_HUMIDITY_SENSOR", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TUYA_ALARM_SENSOR", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceAlarmSensorActivity.class, "/device/DEVICE_TUYA_ALARM_SENSOR", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TUYA_FALL_DETECTION_RADAR_REC", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallDetectionRecActivity.class, "/device/DEVICE_TUYA_FALL_DETECTION_RADAR_REC", "device", null, -1, -2147483648));
    atlas.put("/device/TUYADEVICE_ENVIRONMENTAL_DETECTOR_5V1SENSOR", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.environmental_detector.TuyaEnvironmentalDetectorActivity.class, "/device/TUYADEVICE_ENVIRONMENTAL_DETECTOR_5V1SENSOR", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_GLP_TYROBOTCLEANER", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.clean_robot.TuyaGLPCleanRobotActivity.class, "/device/DEVICE_GLP_TYROBOTCLEANER", "device", null, -1, -2147483648));
    // The robot cleaner, its clock list and a clock detail share the prefix
    // DEVICE_GLP_TYROBOTCLEANER. The list and detail keys add _CLOCKLIST and _CLOCK_DETAIL, with
    // and without an underscore inside the suffix, so callers must copy each exactly.
    atlas.put("/device/DEVICE_GLP_TYROBOTCLEANER_CLOCKLIST", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.clean_robot.DeviceGLPClockListActivity.class, "/device/DEVICE_GLP_TYROBOTCLEANER_CLOCKLIST", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_GLP_TYROBOTCLEANER_CLOCK_DETAIL", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.clean_robot.DeviceCleanClockGLPActivity.class, "/device/DEVICE_GLP_TYROBOTCLEANER_CLOCK_DETAIL", "device", null, -1, -2147483648));
    // tyNormalSwitch and tyScenesPanel use camel case from a small letter, unlike the capitalised
    // keys around them. Both are matched only in that form.
    atlas.put("/device/tyNormalSwitch", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.normal_switch.TuyaNormalSwitchActivity.class, "/device/tyNormalSwitch", "device", null, -1, -2147483648));
    atlas.put("/device/tyScenesPanel", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.scenes_panel.DeviceScenesPanelActivity.class, "/device/tyScenesPanel", "device", null, -1, -2147483648));
    atlas.put("/device/TUYAD_DEVICE_AIR_PURIFIER_MAIN", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceAirPurifierActivity.class, "/device/TUYAD_DEVICE_AIR_PURIFIER_MAIN", "device", null, -1, -2147483648));
    atlas.put("/device/TUYA_DEVICE_AIR_PURIFIER_MOSQUITO", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceMosquitoAirPurifierActivity.class, "/device/TUYA_DEVICE_AIR_PURIFIER_MOSQUITO", "device", null, -1, -2147483648));
    // lights: colour lights, kitchen settings
    atlas.put("/device/NEW_TYCOLORLIGHT", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.light.TYNewRgbLightActivity.class, "/device/NEW_TYCOLORLIGHT", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_KITCHEN_SET", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.kitchen.KitchenSettingActivity.class, "/device/DEVICE_KITCHEN_SET", "device", null, -1, -2147483648));
    // scent: scent machine home page and its settings pages
    atlas.put("/device/DEVICE_HOME_PAGE_SCENT", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.scent.ScentHomePageActivity.class, "/device/DEVICE_HOME_PAGE_SCENT", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_SMELL_SET_PAGE_SCENT", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.scent.ScentSetingActivity.class, "/device/DEVICE_SMELL_SET_PAGE_SCENT", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_SMELL_SET_PAGE_SECOND_SCENT", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.scent.ScentSecondSetingActivity.class, "/device/DEVICE_SMELL_SET_PAGE_SECOND_SCENT", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_SMELL_SELECT_PAGE_SCENT", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.scent.SmellSelectPageActivity.class, "/device/DEVICE_SMELL_SELECT_PAGE_SCENT", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_SMELL_CAPSULE_INFO_SCENT", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.scent.ScentCapsuleInfoActivity.class, "/device/DEVICE_SMELL_CAPSULE_INFO_SCENT", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_EXIT_PAGE_SCENT", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.scent.ScentExitPageActivity.class, "/device/DEVICE_EXIT_PAGE_SCENT", "device", null, -1, -2147483648));
    // DEVICE_SMELL_MIX_PAGE_SCENT opens ScentMixedExitPageActivity, while DEVICE_EXIT_PAGE_SCENT
    // above opens ScentExitPageActivity. When tracing a path to its screen, follow these lines
    // rather than the words in the key.
    atlas.put("/device/DEVICE_SMELL_MIX_PAGE_SCENT", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.scent.ScentMixedExitPageActivity.class, "/device/DEVICE_SMELL_MIX_PAGE_SCENT", "device", null, -1, -2147483648));
    // tuyatemp: device timers, IR remotes, temperature panels, central AC gateway
    atlas.put("/device/device_time_list", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.time_list.DeviceTimeListActivity.class, "/device/device_time_list", "device", null, -1, -2147483648));
    atlas.put("/device/device_time_add_edit_switch", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.time_list.DeviceTimeAddOrEditSwitchActivity.class, "/device/device_time_add_edit_switch", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TY_FRESH_AIR", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaAirFreshActivity.class, "/device/DEVICE_TY_FRESH_AIR", "device", null, -1, -2147483648));
    atlas.put("/device/ty_new_tempanel", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaMainTemPanelActivity.class, "/device/ty_new_tempanel", "device", null, -1, -2147483648));
    // Two classes reached from nearby keys, this one and DEVICE_TY_TEMPPANEL further down, both
    // live in temp_panel. Sharing a package gives them no shared route, and each still needs its
    // own key.
    atlas.put("/device/DEVICE_TY_FLOORHEATING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceFloorHeatingActivity.class, "/device/DEVICE_TY_FLOORHEATING", "device", null, -1, -2147483648));
    atlas.put("/device/tuya_center_ac_gateway", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.center_ac.TuyaAcFeatureActivity.class, "/device/tuya_center_ac_gateway", "device", null, -1, -2147483648));
    atlas.put("/device/tyInfrared", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredActivity.class, "/device/tyInfrared", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TY_INFRARED_ADD", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteTypeAddActivity.class, "/device/DEVICE_TY_INFRARED_ADD", "device", null, -1, -2147483648));
    // irremote: IR remotes, use (TV / set-top box / projector)
    atlas.put("/device/DEVICE_TY_BRAND_MANAUL_TV", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteManaulTvActivity.class, "/device/DEVICE_TY_BRAND_MANAUL_TV", "device", null, -1, -2147483648));
    // tempdial: thermostat dial, panel clocks, central AC alarms
    atlas.put("/device/DEVICE_TY_TEMPPANEL", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceTemPanelActivity.class, "/device/DEVICE_TY_TEMPPANEL", "device", null, -1, -2147483648));
    // fourinch: human presence / light radar and four-inch panel; by name
    atlas.put("/device/tyHumanLightRadar", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarActivity.class, "/device/tyHumanLightRadar", "device", null, -1, -2147483648));
    // The four-inch panel's key is upper case like most in this group. Its class lives in its own
    // four_inch package, which has no effect on the path.
    atlas.put("/device/DEVICE_FOUR_INCH", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.four_inch.FourInchActivity.class, "/device/DEVICE_FOUR_INCH", "device", null, -1, -2147483648));
    // gateway: the Tuya gateway and its sub-devices per room (opened from Home and from the four-inch panel)
    atlas.put("/device/tyGateWay", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.TYGateWayActivity.class, "/device/tyGateWay", "device", null, -1, -2147483648));
    // tuyacam: fall radar, its settings and behaviour report, its white list and lock choice, QL body sensor, Tuya camera storage and basic settings
    atlas.put("/device/DEVICE_TUYA_FALL_DETECTION_RADAR", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallDetectionRadarActivity.class, "/device/DEVICE_TUYA_FALL_DETECTION_RADAR", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_PREVENTFALL_SETTINGS", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.radar.TuyaRadarDeviceSettingActivity.class, "/device/DEVICE_PREVENTFALL_SETTINGS", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_PREVENTFALL_REPORT", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.radar.DeviceFallRadarBehaviorReportActivity.class, "/device/DEVICE_PREVENTFALL_REPORT", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TUYA_FALL_ALARM_WHITE_LIST_CHOOSE_DEVICE", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallAlarmWhiteChooseDeviceActivity.class, "/device/DEVICE_TUYA_FALL_ALARM_WHITE_LIST_CHOOSE_DEVICE", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_QL_BODY_SENSOR", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.sensor.QLBodySensorActivity.class, "/device/DEVICE_QL_BODY_SENSOR", "device", null, -1, -2147483648));
    // ipc/setting/storage and ipc/setting/newbase are matched as whole strings. Neither is found
    // by asking for /device/ipc/setting, which is not a key at all.
    atlas.put("/device/ipc/setting/storage", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.camera.IpcStorageSettingActivity.class, "/device/ipc/setting/storage", "device", null, -1, -2147483648));
    atlas.put("/device/ipc/setting/newbase", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.camera.IpcBaseNewSettingActivity.class, "/device/ipc/setting/newbase", "device", null, -1, -2147483648));
    atlas.put("/device/ipc/photo", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.camera.IpcAlbumActivity.class, "/device/ipc/photo", "device", null, -1, -2147483648));
    // ipc/photo and ipc/photo/video are separate keys. The longer one is not a child route; it is
    // matched only as a whole.
    atlas.put("/device/ipc/photo/video", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.camera.IpcAlbumVideoActivity.class, "/device/ipc/photo/video", "device", null, -1, -2147483648));
    atlas.put("/device/HUMAN_LIGHT_RADAR_COPY", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarCopyActivity.class, "/device/HUMAN_LIGHT_RADAR_COPY", "device", null, -1, -2147483648));
    atlas.put("/device/HUMAN_LIGHT_RADAR_LIGHT_SETTING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarLightSettingActivity.class, "/device/HUMAN_LIGHT_RADAR_LIGHT_SETTING", "device", null, -1, -2147483648));
    atlas.put("/device/HUMAN_LIGHT_RADAR_LIGHT_LOG", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarLightLogActivity.class, "/device/HUMAN_LIGHT_RADAR_LIGHT_LOG", "device", null, -1, -2147483648));
    atlas.put("/device/HUMAN_LIGHT_RADAR_HUMAN_LOG", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarHumanLogActivity.class, "/device/HUMAN_LIGHT_RADAR_HUMAN_LOG", "device", null, -1, -2147483648));
    // IPC_MAIN is upper case with an underscore, while the other camera keys use lower-case
    // segments like ipc/setting/base. Both forms are valid keys, matched as written.
    atlas.put("/device/IPC_MAIN", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.camera.IpCameraMainActivity.class, "/device/IPC_MAIN", "device", null, -1, -2147483648));
    atlas.put("/device/HUMAN_LIGHT_RADAR_HUMAN_SETTING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarHumanSettingActivity.class, "/device/HUMAN_LIGHT_RADAR_HUMAN_SETTING", "device", null, -1, -2147483648));
    // lock: lock settings, safety door alarm phone, the older add-user page, records, voice messages
    atlas.put("/device/SAFETY_DOOR_ALARMPHONE", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.SafetyDoorAlarmPhoneActivity.class, "/device/SAFETY_DOOR_ALARMPHONE", "device", null, -1, -2147483648));
    // volumeSetting, volumeSlideSetting1 and volumeSlideSetting are three keys for three classes.
    // Only the trailing 1 tells the last two apart.
    atlas.put("/device/volumeSetting", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.VolumeSettingActivity.class, "/device/volumeSetting", "device", null, -1, -2147483648));
    atlas.put("/device/noticeSetting", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceNoticeSettingActivity.class, "/device/noticeSetting", "device", null, -1, -2147483648));
    // autoSettings opens AutoOpenSetActivity, and detectionSetting below opens Detection1Activity.
    // Key and class names do not line up here, so these lines are the only map from one to the
    // other.
    atlas.put("/device/autoSettings", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.AutoOpenSetActivity.class, "/device/autoSettings", "device", null, -1, -2147483648));
    atlas.put("/device/advancedSettings", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.AdvancedSettingsActivity.class, "/device/advancedSettings", "device", null, -1, -2147483648));
    atlas.put("/device/doubleModel", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceDoubleModelActivity.class, "/device/doubleModel", "device", null, -1, -2147483648));
    atlas.put("/device/detectionSetting", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.Detection1Activity.class, "/device/detectionSetting", "device", null, -1, -2147483648));
    atlas.put("/device/DoorBellPush", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceDoorBellPushActivity.class, "/device/DoorBellPush", "device", null, -1, -2147483648));
    atlas.put("/device/addUser", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceAddUserActivity.class, "/device/addUser", "device", null, -1, -2147483648));
    atlas.put("/device/deviceRecord", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceRecordActivity.class, "/device/deviceRecord", "device", null, -1, -2147483648));
    atlas.put("/device/ADD_AUDIO_MESSAGE", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.message.AddMessageBoardActivity.class, "/device/ADD_AUDIO_MESSAGE", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_MESSAGE_BOARD_USER", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.message.DeviceMessageBoardUserActivity.class, "/device/DEVICE_MESSAGE_BOARD_USER", "device", null, -1, -2147483648));
    // The 1 at the end is part of the key. volumeSlideSetting1 reaches
    // VolumeSlideSetting1Activity, while volumeSlideSetting at the end of the method reaches
    // VolumeSlideSettingActivity.
    atlas.put("/device/volumeSlideSetting1", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.VolumeSlideSetting1Activity.class, "/device/volumeSlideSetting1", "device", null, -1, -2147483648));
    // tempUserDateTime is one of several user-related keys with no common prefix. Each must be
    // known by its full string.
    atlas.put("/device/tempUserDateTime", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceTempUserSetDateTimeActivity.class, "/device/tempUserDateTime", "device", null, -1, -2147483648));
    atlas.put("/device/mainSmartDoorMessageBoard", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceMessageBoardSmartDoorActivity.class, "/device/mainSmartDoorMessageBoard", "device", null, -1, -2147483648));
    // provlights: Tuya camera QR set-up and its help, device info, lock Bluetooth settings
    atlas.put("/device/configureGuideTuyaCode", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.ConfigureTuyaCodeActivity.class, "/device/configureGuideTuyaCode", "device", null, -1, -2147483648));
    atlas.put("/device/configureCodeQuestion", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.TuyaCodeQuestionActivity.class, "/device/configureCodeQuestion", "device", null, -1, -2147483648));
    atlas.put("/device/defaultinfo", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceDefaultActivity.class, "/device/defaultinfo", "device", null, -1, -2147483648));
    atlas.put("/device/blueTooth", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceBlueToothActivity.class, "/device/blueTooth", "device", null, -1, -2147483648));
    // Like the door scan key earlier, this scan key keeps two slashes after the group. The group
    // still resolves to device, but the single-slash form of the same name is a different key that
    // is not registered.
    atlas.put("/device//DEVICE_BLUETOOTH_SCAN_DEVICE", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceBluetoothScanActivity.class, "/device//DEVICE_BLUETOOTH_SCAN_DEVICE", "device", null, -1, -2147483648));
    // provlights: white/track lights, their more page, power-on memory, do not disturb, gradient, timers, light groups
    atlas.put("/device/DEVICE_TRACk_NEW_LIGHT", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.light.DeviceNewLightActivity.class, "/device/DEVICE_TRACk_NEW_LIGHT", "device", null, -1, -2147483648));
    atlas.put("/device/TUYA_NEW_MORE", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.light.TYNewMoreLightActivity.class, "/device/TUYA_NEW_MORE", "device", null, -1, -2147483648));
    atlas.put("/device/LIGHT_MEMORY", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.light.TYLightMemoryActivity.class, "/device/LIGHT_MEMORY", "device", null, -1, -2147483648));
    atlas.put("/device/LIGHT_DISTURB", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.light.TYLightDisturbActivity.class, "/device/LIGHT_DISTURB", "device", null, -1, -2147483648));
    atlas.put("/device/LIGHT_GRADIENT", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.light.TYLightGradientActivity.class, "/device/LIGHT_GRADIENT", "device", null, -1, -2147483648));
    atlas.put("/device/track_light_alarm_list", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.light.DeviceLightAlarmListActivity.class, "/device/track_light_alarm_list", "device", null, -1, -2147483648));
    atlas.put("/device/track_light_alarm", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.light.DeviceLightNewAlarmActivity.class, "/device/track_light_alarm", "device", null, -1, -2147483648));
    // add_main_group_device, track_group_light and group_new_tycolorlight are three group keys
    // with no shared prefix. Each reaches its own class in the light package.
    atlas.put("/device/add_main_group_device", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.light.GroupDeviceActivity.class, "/device/add_main_group_device", "device", null, -1, -2147483648));
    atlas.put("/device/track_group_light", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.light.GroupDeviceNewLightActivity.class, "/device/track_group_light", "device", null, -1, -2147483648));
    atlas.put("/device/group_new_tycolorlight", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.light.GroupTYNewRgbLightActivity.class, "/device/group_new_tycolorlight", "device", null, -1, -2147483648));
    // camera: cloud storage: the stored recordings and the orders
    atlas.put("/device/cloudStorage", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceCloudStorageActivity.class, "/device/cloudStorage", "device", null, -1, -2147483648));
    // cloudStorage and cloudOrderList reach DeviceCloudStorageActivity and OrderListActivity. The
    // order list's class name carries no cloud word, so only this line ties it to the path.
    atlas.put("/device/cloudOrderList", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.OrderListActivity.class, "/device/cloudOrderList", "device", null, -1, -2147483648));
    // camera: the XM camera's live view and the recordings on its card
    atlas.put("/device/xmCameraPanel", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceXmCameraPanelActivity.class, "/device/xmCameraPanel", "device", null, -1, -2147483648));
    // xmOneRecordList1 reaches DeviceXmNewRecordListActivity, and xmRecordList1 reaches
    // DeviceXmRecordListActivity. The words One and New do not match between key and class, so
    // follow these lines when tracing a path.
    atlas.put("/device/xmOneRecordList1", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceXmNewRecordListActivity.class, "/device/xmOneRecordList1", "device", null, -1, -2147483648));
    atlas.put("/device/xmRecordList1", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceXmRecordListActivity.class, "/device/xmRecordList1", "device", null, -1, -2147483648));
    atlas.put("/device/LIVE_PL", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DevicePlLiveActivity.class, "/device/LIVE_PL", "device", null, -1, -2147483648));
    atlas.put("/device/LIVE_Tencent", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceTencentLiveActivity.class, "/device/LIVE_Tencent", "device", null, -1, -2147483648));
    // bed: smart bed panels, their settings and timers, the bed picker
    atlas.put("/device/SMART_BED", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.TuYaSmartBedActivity.class, "/device/SMART_BED", "device", null, -1, -2147483648));
    atlas.put("/device/SMART_Y_BED", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.TuYaSmartYBedActivity.class, "/device/SMART_Y_BED", "device", null, -1, -2147483648));
    atlas.put("/device/SMART_BIND_BED", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.ChoseBedDeviceActivity.class, "/device/SMART_BIND_BED", "device", null, -1, -2147483648));
    atlas.put("/device/SMART_BED_SETTING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.TuyaBedDeviceSettingActivity.class, "/device/SMART_BED_SETTING", "device", null, -1, -2147483648));
    atlas.put("/device/BED_MASSAGE_ADJUSTMENT_SETTING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.TuyaBedMassageSettingActivity.class, "/device/BED_MASSAGE_ADJUSTMENT_SETTING", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_OPTHOT_SETTING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.TuyaBedOptHotSettingActivity.class, "/device/DEVICE_OPTHOT_SETTING", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_OPTHOT_Y_SETTING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.TuyaBedOptHotYSettingActivity.class, "/device/DEVICE_OPTHOT_Y_SETTING", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_BED_INFO_SETTING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.TuyaDeviceBedInfoActivity.class, "/device/DEVICE_BED_INFO_SETTING", "device", null, -1, -2147483648));
    // The Y-bed timers use different keys, so swapping the prefix does not turn one timer path
    // into the other. For example, changing bea_ to y_bed_ in bea_timer_edit gives
    // y_bed_timer_edit, which is not a key; the registered one is y_bed_hot_timer_edit.
    atlas.put("/device/bea_timer_list", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceBedTimerListActivity.class, "/device/bea_timer_list", "device", null, -1, -2147483648));
    atlas.put("/device/bea_timer_edit", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceBedAddTimerActivity.class, "/device/bea_timer_edit", "device", null, -1, -2147483648));
    atlas.put("/device/y_bed_timer_list", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceYBedTimerListActivity.class, "/device/y_bed_timer_list", "device", null, -1, -2147483648));
    atlas.put("/device/y_bed_hot_timer_edit", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceYHotBedAddTimerActivity.class, "/device/y_bed_hot_timer_edit", "device", null, -1, -2147483648));
    // appliance: towel-rack clocks, window settings, range hood
    atlas.put("/device/wl_towel_rack_clock_list", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackClockListActivity.class, "/device/wl_towel_rack_clock_list", "device", null, -1, -2147483648));
    atlas.put("/device/wl_towel_rack_add_clock", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackAddClockActivity.class, "/device/wl_towel_rack_add_clock", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_SMART_WINDOW_SETTING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceWlWindowSettingActivity.class, "/device/DEVICE_SMART_WINDOW_SETTING", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_RANGE_HOOD", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.range_hood.RangeHoodActivity.class, "/device/DEVICE_RANGE_HOOD", "device", null, -1, -2147483648));
    // DEVICE_RANGE_HOOD and DEVICE_RANGE_HOOD_SETTING share a stem but are whole-string keys. The
    // _SETTING key reaches RangeHoodSetActivity, never the hood panel.
    atlas.put("/device/DEVICE_RANGE_HOOD_SETTING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.range_hood.RangeHoodSetActivity.class, "/device/DEVICE_RANGE_HOOD_SETTING", "device", null, -1, -2147483648));
    // xmAlarmImage and reviewAlarmImage in the camera section reach DeviceXmImageActivity and
    // DeviceAlarmImageActivity. Which image screen opens depends only on the key the caller
    // passes.
    atlas.put("/device/xmAlarmImage", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceXmImageActivity.class, "/device/xmAlarmImage", "device", null, -1, -2147483648));
    atlas.put("/device/FB_live_video", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceCommonLiveActivity.class, "/device/FB_live_video", "device", null, -1, -2147483648));
    atlas.put("/device/mainSmartDoorPlLive", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceSmartDoorPlLiveActivity.class, "/device/mainSmartDoorPlLive", "device", null, -1, -2147483648));
    atlas.put("/device/360RecordList", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.Device360PlayRecordActivity.class, "/device/360RecordList", "device", null, -1, -2147483648));
    atlas.put("/device//DEVICE_TUYA_SCAN_DEVICE", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceScanActivity.class, "/device//DEVICE_TUYA_SCAN_DEVICE", "device", null, -1, -2147483648));
    // This scan key also has two slashes after device. The group resolves to device as for the
    // others, and the key is found only in this double-slash form.
    atlas.put("/device//DEVICE_AP_SCAN_DEVICE", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceApScanConnectActivity.class, "/device//DEVICE_AP_SCAN_DEVICE", "device", null, -1, -2147483648));
    atlas.put("/device/QL_BLU", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.QLBlufiActivity.class, "/device/QL_BLU", "device", null, -1, -2147483648));
    atlas.put("/device/CHOSE_BIND_DEVICE", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.ChooseBindDeviceActivity.class, "/device/CHOSE_BIND_DEVICE", "device", null, -1, -2147483648));
    // DEVICE_TY_REMOTE_AC, its _BATTERY variant and DEVICE_TY_MATCH_AC are separate keys for
    // separate classes in the infrared package. Dropping a suffix from one gives another screen's
    // key, not a fallback to it.
    atlas.put("/device/DEVICE_TY_REMOTE_AC", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.infrared.TuyarRemoteAcNewActivity.class, "/device/DEVICE_TY_REMOTE_AC", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TY_REMOTE_AC_BATTERY", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteAcBatteryActivity.class, "/device/DEVICE_TY_REMOTE_AC_BATTERY", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TY_MATCH_AC", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteMatchAirActivity.class, "/device/DEVICE_TY_MATCH_AC", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TY_INFRARED_AC_ALARM", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteACAlarmActivity.class, "/device/DEVICE_TY_INFRARED_AC_ALARM", "device", null, -1, -2147483648));
    atlas.put("/device/tuya_center_ac_detail", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.center_ac.AcFeatureDetailActivity.class, "/device/tuya_center_ac_detail", "device", null, -1, -2147483648));
    atlas.put("/device/ac_center_alarm_list", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.center_ac.DeviceAcAlarmListActivity.class, "/device/ac_center_alarm_list", "device", null, -1, -2147483648));
    atlas.put("/device/tuya_center_ac_alarm", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.center_ac.AcFeatureAlarmActivity.class, "/device/tuya_center_ac_alarm", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TY_AIR_CONDITIONING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaAcConditingNewActivity.class, "/device/DEVICE_TY_AIR_CONDITIONING", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TY_REMOTE_TV_DIY", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteTvDiyActivity.class, "/device/DEVICE_TY_REMOTE_TV_DIY", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TY_BRAND_MATCH_TV_DIY", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteMatchDiyTvActivity.class, "/device/DEVICE_TY_BRAND_MATCH_TV_DIY", "device", null, -1, -2147483648));
    atlas.put("/device/DEVICE_TYINFRARED_TVOPERATEBOX", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteTvOperatorActivity.class, "/device/DEVICE_TYINFRARED_TVOPERATEBOX", "device", null, -1, -2147483648));
    // tuyacam: the Tuya camera's SD-card playback
    atlas.put("/device/ipc/play/back", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.camera.IpcPlayBackActivity.class, "/device/ipc/play/back", "device", null, -1, -2147483648));
    atlas.put("/device/deviceInfoFirmware", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceFirmware1Activity.class, "/device/deviceInfoFirmware", "device", null, -1, -2147483648));
    // SAFETY_DOOR_PEOPLE_COUNTING joins the other SAFETY_DOOR_ keys from the far end of the
    // method. Its place in the list does not affect lookup.
    atlas.put("/device/SAFETY_DOOR_PEOPLE_COUNTING", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.PeopleCountingActivity.class, "/device/SAFETY_DOOR_PEOPLE_COUNTING", "device", null, -1, -2147483648));
    atlas.put("/device/volumeSlideSetting", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.VolumeSlideSettingActivity.class, "/device/volumeSlideSetting", "device", null, -1, -2147483648));
    // This is the last put, so the method returns once every entry above is in the map. An
    // exception from any earlier put or RouteMeta.build call would stop the method and leave only
    // the entries before it.
    atlas.put("/device/userEdit", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceUserEditActivity.class, "/device/userEdit", "device", null, -1, -2147483648));
  }

}
