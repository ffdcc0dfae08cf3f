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
    // lock / cat-eye panels (jobs D4-D12)
    atlas.put("/device/main", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceMain1Activity.class, "/device/main", "device", null, -1, -2147483648));
    atlas.put("/device/ADD_DEVICE_GUIDE", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.AddDeviceGuideActivity.class, "/device/ADD_DEVICE_GUIDE", "device", null, -1, -2147483648));
    atlas.put("/device/AP_Config", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.ApConnectActivity.class, "/device/AP_Config", "device", null, -1, -2147483648));
    atlas.put("/device/configureFail", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.ConfigureFailActivity.class, "/device/configureFail", "device", null, -1, -2147483648));
    atlas.put("/device/lockRecord", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.LockRecordActivity.class, "/device/lockRecord", "device", null, -1, -2147483648));
    atlas.put("/device/deviceInfoSetting", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.DeviceSetting1Activity.class, "/device/deviceInfoSetting", "device", null, -1, -2147483648));
    // Tuya device panels (jobs T1-T13)
    atlas.put("/device/DEVICE_SETTING_TUYA", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.TuyaDeviceSettingActivity.class, "/device/DEVICE_SETTING_TUYA", "device", null, -1, -2147483648));
    atlas.put("/device/TUYADEVICE_CURTAIN", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainActivity.class, "/device/TUYADEVICE_CURTAIN", "device", null, -1, -2147483648));
    atlas.put("/device/TUYADEVICE_GAS_SWITCH", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_device.ui.activity.tuya.gas_switch.TuyaDeviceGasSwitchActivity.class, "/device/TUYADEVICE_GAS_SWITCH", "device", null, -1, -2147483648));
  }
}
