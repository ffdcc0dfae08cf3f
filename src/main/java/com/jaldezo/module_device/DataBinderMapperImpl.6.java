package com.jaldezo.module_device;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jaldezo.module_device.databinding.ActivityOrderListBindingImpl;
import com.jaldezo.module_device.databinding.ActivityQrCodeQuestionBindingImpl;
import com.jaldezo.module_device.databinding.ActivityRecordLockBindingImpl;
import com.jaldezo.module_device.databinding.ActivitySentinelCatEyeBindingImpl;
import com.jaldezo.module_device.databinding.ActivitySettingTuyaSwitchFunctionBindingImpl;
import com.jaldezo.module_device.databinding.ActivityTuyaNormalSwitchBindingImpl;
import com.jaldezo.module_device.databinding.ActivityTyGatewayLayoutBindingImpl;
import com.jaldezo.module_device.databinding.ActivityVolumeSetting1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityVolumeSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityVolumeSlideSetting1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityVolumeSlideSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityWifiTipsBindingImpl;
import com.jaldezo.module_device.databinding.CapsuleInfomationItemBindingImpl;
import com.jaldezo.module_device.databinding.ChooseBindDeviceBindingImpl;
import com.jaldezo.module_device.databinding.ChoseBedDeviceActivityBindingImpl;
import com.jaldezo.module_device.databinding.CycleViewLayoutBindingImpl;
import com.jaldezo.module_device.databinding.DeviceAcAlarmListActivityBindingImpl;
import com.jaldezo.module_device.databinding.DeviceAcFeatureAlarmActivityBindingImpl;
import com.jaldezo.module_device.databinding.DeviceAcpBatteryRecycleItemBindingImpl;
import com.jaldezo.module_device.databinding.DeviceAcpDailyElectricityRecycleItemBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityAcConditingBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityAcFeatureDetailBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityAirInfraBatteryBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityAirInfraBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityAirInfraDailyBatteryBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityFloorHeatingBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityInfraredAcAlarmBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityInfraredDiyBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityInfraredDiyEditBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityIpcVideoViewBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityKitchenBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityKitchenSetBindingImpl;
import com.jaldezo.module_device.databinding.DeviceActivityTemppanelBindingImpl;
import com.jaldezo.module_device.databinding.DeviceApScanAddBindingImpl;
import com.jaldezo.module_device.databinding.DeviceBedAddTimerFragmentBindingImpl;
import com.jaldezo.module_device.databinding.DeviceBedTimerListActivityBindingImpl;
import com.jaldezo.module_device.databinding.DeviceBehaviorUseStateBindingImpl;
import com.jaldezo.module_device.databinding.DeviceBluetoothScanAddBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFallDetectionRecRecycleItemBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFmtyLightDisturbBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFmtyLightGradientBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFmtyLightMemoryBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFmtyNewRgbMoreBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentAcFeatureTuyaBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentAddTypeBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentCleanClockGlpBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentGeneralSettingRadarBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentGlpClockListBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentInfraredTuyaBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentIpCameraMainBindingImpl;

/**
 * Resolves a layout ID and the tag read from its root view to the binding class for that layout.
 * An unrecognised ID yields null, and a recognised ID with a wrong tag throws, so callers can tell
 * the two cases apart.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Picks the generated binding for layout IDs 151 to 200, checking the layout tag before creating it.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case ties one ID to exactly one tag string and one binding class. If an ID is moved,
    // its tag and class must move with it. Otherwise a correct view fails the tag check, or it is
    // bound with the wrong class.
    switch(localizedLayoutId) {
        // 151 is the lowest ID handled in this method. ID 150 or below returns null without any
        // tag check.
        case 151: {
          // equals is called on the literal, not on the tag. A null tag, or a tag that is not a
          // String, therefore compares false and reaches the throw below instead of causing a
          // NullPointerException.
          if ("layout/activity_order_list_0".equals(tag)) {
            // A new binding object is built on every call; this method keeps no instance between
            // calls.
            return new ActivityOrderListBindingImpl(component, view);
          }
          // Reaching this line means the view was given ID 151, but its tag names some other
          // layout, or it has no tag at all. The message includes the received tag, which may be
          // "null", so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case 152: {
          if ("layout/activity_qr_code_question_0".equals(tag)) {
            return new ActivityQrCodeQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_question is invalid. Received: " + tag);
        }
        case 153: {
          if ("layout/activity_record_lock_0".equals(tag)) {
            return new ActivityRecordLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_lock is invalid. Received: " + tag);
        }
        case 154: {
          if ("layout/activity_sentinel_cat_eye_0".equals(tag)) {
            return new ActivitySentinelCatEyeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sentinel_cat_eye is invalid. Received: " + tag);
        }
        case 155: {
          if ("layout/activity_setting_tuya_switch_function_0".equals(tag)) {
            return new ActivitySettingTuyaSwitchFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_tuya_switch_function is invalid. Received: " + tag);
        }
        case 156: {
          if ("layout/activity_tuya_normal_switch_0".equals(tag)) {
            return new ActivityTuyaNormalSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tuya_normal_switch is invalid. Received: " + tag);
        }
        case 157: {
          if ("layout/activity_ty_gateway_layout_0".equals(tag)) {
            return new ActivityTyGatewayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ty_gateway_layout is invalid. Received: " + tag);
        }
        case 158: {
          if ("layout/activity_volume_setting_0".equals(tag)) {
            return new ActivityVolumeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_volume_setting is invalid. Received: " + tag);
        }
        // This tag differs from case 158 only by the "1" before "_0". Because equals is exact, a
        // view tagged for one of these two layouts never matches the other case.
        case 159: {
          if ("layout/activity_volume_setting1_0".equals(tag)) {
            return new ActivityVolumeSetting1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_volume_setting1 is invalid. Received: " + tag);
        }
        case 160: {
          if ("layout/activity_volume_slide_setting_0".equals(tag)) {
            return new ActivityVolumeSlideSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_volume_slide_setting is invalid. Received: " + tag);
        }
        // This tag differs from case 160 only by the "1" before "_0". An exact match is required,
        // so the two slide-setting layouts never cross over.
        case 161: {
          if ("layout/activity_volume_slide_setting1_0".equals(tag)) {
            return new ActivityVolumeSlideSetting1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_volume_slide_setting1 is invalid. Received: " + tag);
        }
        case 162: {
          if ("layout/activity_wifi_tips_0".equals(tag)) {
            return new ActivityWifiTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_tips is invalid. Received: " + tag);
        }
        // The tag text must match the layout name character for character, including its spelling.
        // Editing the name on only one side sends every view of this layout to the throw.
        case 163: {
          if ("layout/capsule_infomation_item_0".equals(tag)) {
            return new CapsuleInfomationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for capsule_infomation_item is invalid. Received: " + tag);
        }
        case 164: {
          if ("layout/choose_bind_device_0".equals(tag)) {
            return new ChooseBindDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_bind_device is invalid. Received: " + tag);
        }
        case 165: {
          if ("layout/chose_bed_device_activity_0".equals(tag)) {
            return new ChoseBedDeviceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chose_bed_device_activity is invalid. Received: " + tag);
        }
        // Tags may contain several underscores. The whole string, from "layout/" to "_0", must
        // equal the view's tag exactly.
        case 166: {
          if ("layout/cycle_view_layout_0".equals(tag)) {
            return new CycleViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cycle_view_layout is invalid. Received: " + tag);
        }
        case 167: {
          if ("layout/device_ac_alarm_list_activity_0".equals(tag)) {
            return new DeviceAcAlarmListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_ac_alarm_list_activity is invalid. Received: " + tag);
        }
        case 168: {
          if ("layout/device_ac_feature_alarm_activity_0".equals(tag)) {
            // An item layout used in a list gets its binding through this same check. Each item
            // view must carry this exact tag, or creating its binding throws.
            return new DeviceAcFeatureAlarmActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_ac_feature_alarm_activity is invalid. Received: " + tag);
        }
        // Cases 173 to 175 share the prefix "device_activity_air_infra". The full string is
        // compared, so "device_activity_air_infra_battery_0" does not satisfy this case, even
        // though it begins with the same text.
        case 169: {
          if ("layout/device_acp_battery_recycle_item_0".equals(tag)) {
            return new DeviceAcpBatteryRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_acp_battery_recycle_item is invalid. Received: " + tag);
        }
        // This tag extends the tag of case 178 with "_edit". Only an exact match counts here,
        // never a prefix match.
        case 170: {
          if ("layout/device_acp_daily_electricity_recycle_item_0".equals(tag)) {
            return new DeviceAcpDailyElectricityRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_acp_daily_electricity_recycle_item is invalid. Received: " + tag);
        }
        // Layout names ending in "fragment" or "activity" are handled the same way as every other
        // layout. The switch looks only at the ID and the tag text.
        case 171: {
          if ("layout/device_activity_ac_conditing_0".equals(tag)) {
            return new DeviceActivityAcConditingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_ac_conditing is invalid. Received: " + tag);
        }
        case 172: {
          if ("layout/device_activity_ac_feature_detail_0".equals(tag)) {
            return new DeviceActivityAcFeatureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_ac_feature_detail is invalid. Received: " + tag);
        }
        case 173: {
          if ("layout/device_activity_air_infra_0".equals(tag)) {
            return new DeviceActivityAirInfraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_air_infra is invalid. Received: " + tag);
        }
        case 174: {
          if ("layout/device_activity_air_infra_battery_0".equals(tag)) {
            return new DeviceActivityAirInfraBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_air_infra_battery is invalid. Received: " + tag);
        }
        case 175: {
          if ("layout/device_activity_air_infra_daily_battery_0".equals(tag)) {
            return new DeviceActivityAirInfraDailyBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_air_infra_daily_battery is invalid. Received: " + tag);
        }
        case 176: {
          if ("layout/device_activity_floor_heating_0".equals(tag)) {
            return new DeviceActivityFloorHeatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_floor_heating is invalid. Received: " + tag);
        }
        case 177: {
          if ("layout/device_activity_infrared_ac_alarm_0".equals(tag)) {
            return new DeviceActivityInfraredAcAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_infrared_ac_alarm is invalid. Received: " + tag);
        }
        case 178: {
          if ("layout/device_activity_infrared_diy_0".equals(tag)) {
            return new DeviceActivityInfraredDiyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_infrared_diy is invalid. Received: " + tag);
        }
        case 179: {
          if ("layout/device_activity_infrared_diy_edit_0".equals(tag)) {
            return new DeviceActivityInfraredDiyEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_infrared_diy_edit is invalid. Received: " + tag);
        }
        case 180: {
          if ("layout/device_activity_ipc_video_view_0".equals(tag)) {
            return new DeviceActivityIpcVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_ipc_video_view is invalid. Received: " + tag);
        }
        case 181: {
          if ("layout/device_activity_kitchen_0".equals(tag)) {
            return new DeviceActivityKitchenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_kitchen is invalid. Received: " + tag);
        }
        case 182: {
          if ("layout/device_activity_kitchen_set_0".equals(tag)) {
            return new DeviceActivityKitchenSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_kitchen_set is invalid. Received: " + tag);
        }
        case 183: {
          if ("layout/device_activity_temppanel_0".equals(tag)) {
            return new DeviceActivityTemppanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_activity_temppanel is invalid. Received: " + tag);
        }
        case 184: {
          if ("layout/device_ap_scan_add_0".equals(tag)) {
            return new DeviceApScanAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_ap_scan_add is invalid. Received: " + tag);
        }
        case 185: {
          if ("layout/device_bed_add_timer_fragment_0".equals(tag)) {
            return new DeviceBedAddTimerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_bed_add_timer_fragment is invalid. Received: " + tag);
        }
        case 186: {
          if ("layout/device_bed_timer_list_activity_0".equals(tag)) {
            return new DeviceBedTimerListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_bed_timer_list_activity is invalid. Received: " + tag);
        }
        case 187: {
          if ("layout/device_behavior_use_state_0".equals(tag)) {
            return new DeviceBehaviorUseStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_behavior_use_state is invalid. Received: " + tag);
        }
        case 188: {
          if ("layout/device_bluetooth_scan_add_0".equals(tag)) {
            return new DeviceBluetoothScanAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_bluetooth_scan_add is invalid. Received: " + tag);
        }
        case 189: {
          if ("layout/device_fall_detection_rec_recycle_item_0".equals(tag)) {
            return new DeviceFallDetectionRecRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fall_detection_rec_recycle_item is invalid. Received: " + tag);
        }
        case 190: {
          if ("layout/device_fmty_light_disturb_0".equals(tag)) {
            return new DeviceFmtyLightDisturbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fmty_light_disturb is invalid. Received: " + tag);
        }
        case 191: {
          if ("layout/device_fmty_light_gradient_0".equals(tag)) {
            return new DeviceFmtyLightGradientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fmty_light_gradient is invalid. Received: " + tag);
        }
        case 192: {
          if ("layout/device_fmty_light_memory_0".equals(tag)) {
            return new DeviceFmtyLightMemoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fmty_light_memory is invalid. Received: " + tag);
        }
        case 193: {
          if ("layout/device_fmty_new_rgb_more_0".equals(tag)) {
            return new DeviceFmtyNewRgbMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fmty_new_rgb_more is invalid. Received: " + tag);
        }
        case 194: {
          if ("layout/device_fragment_ac_feature_tuya_0".equals(tag)) {
            return new DeviceFragmentAcFeatureTuyaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_ac_feature_tuya is invalid. Received: " + tag);
        }
        case 195: {
          if ("layout/device_fragment_add_type_0".equals(tag)) {
            return new DeviceFragmentAddTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_add_type is invalid. Received: " + tag);
        }
        case 196: {
          if ("layout/device_fragment_clean_clock_glp_0".equals(tag)) {
            return new DeviceFragmentCleanClockGlpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_clean_clock_glp is invalid. Received: " + tag);
        }
        case 197: {
          if ("layout/device_fragment_general_setting_radar_0".equals(tag)) {
            return new DeviceFragmentGeneralSettingRadarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_general_setting_radar is invalid. Received: " + tag);
        }
        case 198: {
          if ("layout/device_fragment_glp_clock_list_0".equals(tag)) {
            return new DeviceFragmentGlpClockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_glp_clock_list is invalid. Received: " + tag);
        }
        case 199: {
          if ("layout/device_fragment_infrared_tuya_0".equals(tag)) {
            return new DeviceFragmentInfraredTuyaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_infrared_tuya is invalid. Received: " + tag);
        }
        // 200 is the highest ID handled in this method. ID 201 or above returns null from the end
        // of the switch.
        case 200: {
          if ("layout/device_fragment_ip_camera_main_0".equals(tag)) {
            return new DeviceFragmentIpCameraMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment_ip_camera_main is invalid. Received: " + tag);
        }
    }
    // IDs outside 151 to 200 fall through the switch and return null instead of throwing. A null
    // result means "no binding for this ID here", not "bad tag". Only a mismatched tag on a known
    // ID raises an exception.
    return null;
  }

}
