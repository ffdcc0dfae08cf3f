package com.jaldezo.module_device;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaFallDetectionRadarBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaFallDetectionRecBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaGasSwitchBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaLumSensorBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaMerJackBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaMosquitoAirPurifierBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaSensorBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaTempHumiditySensorBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaTempanelBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaWindowShadesBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceUserAdministration1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceUserAdministrationBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceUserBoardBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceWjaCameraPanelBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceWjaRecordListBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceWlTowelRackBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceWlWindowBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceWlWindowSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceXmCameraPanelBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceXmImageBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceXmOneRecordListBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceXmRecordListBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDoorBluetoothScanAddBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDoorbellReminderSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityFmtyNewRgbLightBindingImpl;
import com.jaldezo.module_device.databinding.ActivityFourInchBindingImpl;
import com.jaldezo.module_device.databinding.ActivityFourInchChooseDeviceBindingImpl;
import com.jaldezo.module_device.databinding.ActivityFourInchChooseSceneBindingImpl;
import com.jaldezo.module_device.databinding.ActivityFourInchChooseShortcutBindingImpl;
import com.jaldezo.module_device.databinding.ActivityFourInchDeviceShowBindingImpl;
import com.jaldezo.module_device.databinding.ActivityFourInchSceneShowBindingImpl;
import com.jaldezo.module_device.databinding.ActivityFourInchShortcutShowBindingImpl;
import com.jaldezo.module_device.databinding.ActivityFourInchSwitchBindingImpl;
import com.jaldezo.module_device.databinding.ActivityGroupSceneBindingImpl;
import com.jaldezo.module_device.databinding.ActivityHumanLightRadarBindingImpl;
import com.jaldezo.module_device.databinding.ActivityHumanLightRadarCopyBindingImpl;
import com.jaldezo.module_device.databinding.ActivityHumanLightRadarHumanLogBindingImpl;
import com.jaldezo.module_device.databinding.ActivityHumanLightRadarHumanSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityHumanLightRadarLightLogBindingImpl;
import com.jaldezo.module_device.databinding.ActivityHumanLightRadarLightSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityIpcShareManagerBindingImpl;
import com.jaldezo.module_device.databinding.ActivityLinkDeviceChooseSwitchBindingImpl;
import com.jaldezo.module_device.databinding.ActivityLoiteringDetection1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityLoiteringDetectionBindingImpl;
import com.jaldezo.module_device.databinding.ActivityMultiControlBindingImpl;
import com.jaldezo.module_device.databinding.ActivityMultiControlChooseDeviceBindingImpl;
import com.jaldezo.module_device.databinding.ActivityMultiControlChooseDeviceChooseSwitchBindingImpl;
import com.jaldezo.module_device.databinding.ActivityNewLightBindingImpl;
import com.jaldezo.module_device.databinding.ActivityNightVersionBindingImpl;
import com.jaldezo.module_device.databinding.ActivityOneHourCloudStorageBindingImpl;

// Maps layout tags for device screens to their binding implementations.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves a binding for layout ids 101 through 150 only. Each id is paired with exactly one
   * layout name, and the view's tag must name that same layout. Otherwise the call throws instead
   * of building a binding for the wrong view. Ids outside this range fall through every case and
   * get null, so a null result means "not handled here", not "the view has no binding".
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case block is self-contained: it either returns a new binding or throws. No case falls
    // through into the next one. The ids in this block run in the same order as the layout names
    // sorted alphabetically. For example, 111 is activity_device_user_administration and 112 is
    // activity_device_user_administration1, because the shorter name sorts first. When adding or
    // moving a case, keep the id, the tag literal, the binding class and the message name all for
    // the same layout.
    switch(internalId) {
      // First id handled in this block. Anything below 101 skips the switch and reaches the final
      // null.
      case  101: {
        // The literal sits on the left of equals so a null tag just fails the test and reaches the
        // throw, instead of raising NullPointerException here. The expected tag has the form
        // "layout/" + layout name + "_0". A tag with any other prefix or suffix is rejected, even
        // when the layout name inside it is right.
        if ("layout/activity_device_tuya_fall_detection_radar_0".equals(tag)) {
          // A fresh binding object is built on every matching call. Nothing here caches or reuses
          // one, so two calls with the same view give two distinct instances.
          return new ActivityDeviceTuyaFallDetectionRadarBindingImpl(component, view);
        }
        // Reached when the id is known but the tag names a different layout, or is null. The
        // message uses the bare layout name without the "layout/" prefix and "_0" suffix. It
        // appends the received tag as is, so a null tag shows up as the text "null".
        throw new IllegalArgumentException("The tag for activity_device_tuya_fall_detection_radar is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_device_tuya_fall_detection_rec_0".equals(tag)) {
          return new ActivityDeviceTuyaFallDetectionRecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_fall_detection_rec is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_device_tuya_gas_switch_0".equals(tag)) {
          return new ActivityDeviceTuyaGasSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_gas_switch is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_device_tuya_lum_sensor_0".equals(tag)) {
          return new ActivityDeviceTuyaLumSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_lum_sensor is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_device_tuya_mer_jack_0".equals(tag)) {
          return new ActivityDeviceTuyaMerJackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_mer_jack is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_device_tuya_mosquito_air_purifier_0".equals(tag)) {
          return new ActivityDeviceTuyaMosquitoAirPurifierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_mosquito_air_purifier is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_device_tuya_sensor_0".equals(tag)) {
          return new ActivityDeviceTuyaSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_sensor is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_device_tuya_temp_humidity_sensor_0".equals(tag)) {
          return new ActivityDeviceTuyaTempHumiditySensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_temp_humidity_sensor is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_device_tuya_tempanel_0".equals(tag)) {
          return new ActivityDeviceTuyaTempanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_tempanel is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_device_tuya_window_shades_0".equals(tag)) {
          return new ActivityDeviceTuyaWindowShadesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_window_shades is invalid. Received: " + tag);
      }
      // Another sorted pair: administration (111) and administration1 (112) differ only by the
      // trailing digit. Their tags are "layout/activity_device_user_administration_0" and
      // "layout/activity_device_user_administration1_0". The full string comparison keeps them
      // apart, so one layout's tag never matches the other's case.
      case  111: {
        if ("layout/activity_device_user_administration_0".equals(tag)) {
          return new ActivityDeviceUserAdministrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_user_administration is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_device_user_administration1_0".equals(tag)) {
          return new ActivityDeviceUserAdministration1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_user_administration1 is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_device_user_board_0".equals(tag)) {
          return new ActivityDeviceUserBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_user_board is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/activity_device_wja_camera_panel_0".equals(tag)) {
          return new ActivityDeviceWjaCameraPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_wja_camera_panel is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_device_wja_record_list_0".equals(tag)) {
          return new ActivityDeviceWjaRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_wja_record_list is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_device_wl_towel_rack_0".equals(tag)) {
          return new ActivityDeviceWlTowelRackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_wl_towel_rack is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_device_wl_window_0".equals(tag)) {
          return new ActivityDeviceWlWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_wl_window is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_device_wl_window_setting_0".equals(tag)) {
          return new ActivityDeviceWlWindowSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_wl_window_setting is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_device_xm_camera_panel_0".equals(tag)) {
          return new ActivityDeviceXmCameraPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_xm_camera_panel is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_device_xm_image_0".equals(tag)) {
          return new ActivityDeviceXmImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_xm_image is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/activity_device_xm_one_record_list_0".equals(tag)) {
          return new ActivityDeviceXmOneRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_xm_one_record_list is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/activity_device_xm_record_list_0".equals(tag)) {
          return new ActivityDeviceXmRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_xm_record_list is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/activity_door_bluetooth_scan_add_0".equals(tag)) {
          return new ActivityDoorBluetoothScanAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_door_bluetooth_scan_add is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/activity_doorbell_reminder_setting_0".equals(tag)) {
          return new ActivityDoorbellReminderSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doorbell_reminder_setting is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/activity_fmty_new_rgb_light_0".equals(tag)) {
          return new ActivityFmtyNewRgbLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fmty_new_rgb_light is invalid. Received: " + tag);
      }
      // The activity_four_inch group runs from 126 to 133. The plain activity_four_inch layout
      // comes first because it is a prefix of the rest. Each later name extends it with an
      // underscore part, and those follow in alphabetical order.
      case  126: {
        if ("layout/activity_four_inch_0".equals(tag)) {
          return new ActivityFourInchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_four_inch is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/activity_four_inch_choose_device_0".equals(tag)) {
          return new ActivityFourInchChooseDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_four_inch_choose_device is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_four_inch_choose_scene_0".equals(tag)) {
          return new ActivityFourInchChooseSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_four_inch_choose_scene is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/activity_four_inch_choose_shortcut_0".equals(tag)) {
          return new ActivityFourInchChooseShortcutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_four_inch_choose_shortcut is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/activity_four_inch_device_show_0".equals(tag)) {
          return new ActivityFourInchDeviceShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_four_inch_device_show is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_four_inch_scene_show_0".equals(tag)) {
          return new ActivityFourInchSceneShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_four_inch_scene_show is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/activity_four_inch_shortcut_show_0".equals(tag)) {
          return new ActivityFourInchShortcutShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_four_inch_shortcut_show is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/activity_four_inch_switch_0".equals(tag)) {
          return new ActivityFourInchSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_four_inch_switch is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/activity_group_scene_0".equals(tag)) {
          return new ActivityGroupSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_scene is invalid. Received: " + tag);
      }
      // The activity_human_light_radar group spans 135 to 140. The copy, human_log, human_setting,
      // light_log and light_setting screens each have their own id and binding class. A tag for
      // one of them never satisfies another's case.
      case  135: {
        if ("layout/activity_human_light_radar_0".equals(tag)) {
          return new ActivityHumanLightRadarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_human_light_radar is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/activity_human_light_radar_copy_0".equals(tag)) {
          return new ActivityHumanLightRadarCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_human_light_radar_copy is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/activity_human_light_radar_human_log_0".equals(tag)) {
          return new ActivityHumanLightRadarHumanLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_human_light_radar_human_log is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/activity_human_light_radar_human_setting_0".equals(tag)) {
          return new ActivityHumanLightRadarHumanSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_human_light_radar_human_setting is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/activity_human_light_radar_light_log_0".equals(tag)) {
          return new ActivityHumanLightRadarLightLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_human_light_radar_light_log is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/activity_human_light_radar_light_setting_0".equals(tag)) {
          return new ActivityHumanLightRadarLightSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_human_light_radar_light_setting is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/activity_ipc_share_manager_0".equals(tag)) {
          return new ActivityIpcShareManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ipc_share_manager is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/activity_link_device_choose_switch_0".equals(tag)) {
          return new ActivityLinkDeviceChooseSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_device_choose_switch is invalid. Received: " + tag);
      }
      // Same prefix rule as the administration pair. activity_loitering_detection is 143 and
      // activity_loitering_detection1 is 144, and each accepts only its own exact tag.
      case  143: {
        if ("layout/activity_loitering_detection_0".equals(tag)) {
          return new ActivityLoiteringDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loitering_detection is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/activity_loitering_detection1_0".equals(tag)) {
          return new ActivityLoiteringDetection1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loitering_detection1 is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/activity_multi_control_0".equals(tag)) {
          return new ActivityMultiControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_control is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/activity_multi_control_choose_device_0".equals(tag)) {
          return new ActivityMultiControlChooseDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_control_choose_device is invalid. Received: " + tag);
      }
      // The longest name in this block. Its tag must match all of
      // "layout/activity_multi_control_choose_device_choose_switch_0". A tag for
      // activity_multi_control_choose_device (146) is a different string and is rejected here.
      case  147: {
        if ("layout/activity_multi_control_choose_device_choose_switch_0".equals(tag)) {
          return new ActivityMultiControlChooseDeviceChooseSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_control_choose_device_choose_switch is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/activity_new_light_0".equals(tag)) {
          return new ActivityNewLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_light is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/activity_night_version_0".equals(tag)) {
          return new ActivityNightVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_night_version is invalid. Received: " + tag);
      }
      // Last id handled in this block. Anything above 150 skips the switch and reaches the final
      // null.
      case  150: {
        if ("layout/activity_one_hour_cloud_storage_0".equals(tag)) {
          return new ActivityOneHourCloudStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_hour_cloud_storage is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not in 101..150. An id inside the range never gets here,
    // since every case returns or throws. Callers must treat null as "id not handled by this
    // method", not as a tag mismatch.
    return null;
  }

}
