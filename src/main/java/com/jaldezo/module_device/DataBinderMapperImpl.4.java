package com.jaldezo.module_device;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jaldezo.module_device.databinding.ActivityDeviceFirmwareInfo1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceHelpBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceHomePageScentBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceInfoBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceLsLiveBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceMain1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceMainMessageParentBoardBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceMainSmartDoorBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceMainSmartDoorMessageBoardBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceMainSmartDoorPlLiveBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceOperationBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDevicePlLiveBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceRecord360BindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceRecordBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceSafetyDoorAlarmPhoneBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceSafetyDoorBindBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceSafetyDoorGroundLampBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceSafetyDoorParamSetBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceSafetyDoorPeopleCountingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceScenesPanelBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceScenesPanelLinkBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceSearchBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceSetPageScentBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceSetSecondPageScentBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceSetting1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceSmellSelectPageScentBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTemporaryDetails1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTemporaryDetailsBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTemporaryPassword1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTemporaryPasswordBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTemporaryPasswordHistoryBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTempuserSetdatetimeBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTencentLiveBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuya3v1temppanelSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaAirFreshBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaAirPurifierBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaAlarmSensorBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaBodySensorBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaBodySensorRecBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaCurtainBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaCurtainOneBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaCurtainTwoBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaDreamCurtainAddClockBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaDreamCurtainBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaDreamCurtainClockListBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaDreamCurtainSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaEnvironmentalDetectorBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaFallAlarmWhiteBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaFallAlarmWhiteChooseDeviceBindingImpl;

/**
 * Binds layout ids to their binding classes for this module. Each id in the method below accepts
 * exactly one root tag. The pairing of id, tag string and binding class is fixed per case, so all
 * three must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout id (51 to 100) to its matching generated view binding,
  // checking the layout tag first and returning null for any other id.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id alone does not pick the binding: every case also compares the root view's tag. A view
    // inflated from some other layout is therefore rejected even when it arrives with a valid id.
    // Callers must handle three outcomes: a new binding, an IllegalArgumentException, or null.
    switch(internalId) {
      // Each case block ends in either return or throw. Control never runs on into the next case,
      // which is why no break statements are needed. Keep that shape if a case is added or edited.
      case  51: {
        // The expected tag has the form "layout/<layout name>_0". Calling equals on the literal
        // means a null tag cannot cause a NullPointerException. A null tag simply fails the match
        // and reaches the throw below, whose message then ends in "Received: null".
        if ("layout/activity_device_firmware_info1_0".equals(tag)) {
          // A new binding object is built on every call with a matching tag. Nothing is reused
          // here, so two calls for the same view return two distinct objects.
          return new ActivityDeviceFirmwareInfo1BindingImpl(component, view);
        }
        // A known id with the wrong tag throws instead of returning null. This keeps a layout
        // mismatch apart from an unknown id, which gets null at the end of the method.
        throw new IllegalArgumentException("The tag for activity_device_firmware_info1 is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_device_help_0".equals(tag)) {
          return new ActivityDeviceHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_help is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_device_home_page_scent_0".equals(tag)) {
          return new ActivityDeviceHomePageScentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_home_page_scent is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_device_info_0".equals(tag)) {
          return new ActivityDeviceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_device_ls_live_0".equals(tag)) {
          return new ActivityDeviceLsLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_ls_live is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_device_main1_0".equals(tag)) {
          // The message text names the layout without the "layout/" prefix and the "_0" suffix. It
          // therefore does not match the tag string literally, and searching logs for the full tag
          // will not find it.
          return new ActivityDeviceMain1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_main1 is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_device_main_message_parent_board_0".equals(tag)) {
          return new ActivityDeviceMainMessageParentBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_main_message_parent_board is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_device_main_smart_door_0".equals(tag)) {
          return new ActivityDeviceMainSmartDoorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_main_smart_door is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_device_main_smart_door_message_board_0".equals(tag)) {
          return new ActivityDeviceMainSmartDoorMessageBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_main_smart_door_message_board is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_device_main_smart_door_pl_live_0".equals(tag)) {
          return new ActivityDeviceMainSmartDoorPlLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_main_smart_door_pl_live is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_device_operation_0".equals(tag)) {
          return new ActivityDeviceOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_operation is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_device_pl_live_0".equals(tag)) {
          return new ActivityDevicePlLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_pl_live is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_device_record_0".equals(tag)) {
          return new ActivityDeviceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_record is invalid. Received: " + tag);
      }
      // The match is exact, not a prefix test. "activity_device_record" at id 63 and
      // "activity_device_record_360" here stay apart. For example, id 64 with a view tagged
      // "layout/activity_device_record_0" throws instead of binding the 360 layout.
      case  64: {
        if ("layout/activity_device_record_360_0".equals(tag)) {
          return new ActivityDeviceRecord360BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_record_360 is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_device_safety_door_alarm_phone_0".equals(tag)) {
          return new ActivityDeviceSafetyDoorAlarmPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_safety_door_alarm_phone is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_device_safety_door_bind_0".equals(tag)) {
          return new ActivityDeviceSafetyDoorBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_safety_door_bind is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_device_safety_door_ground_lamp_0".equals(tag)) {
          return new ActivityDeviceSafetyDoorGroundLampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_safety_door_ground_lamp is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_device_safety_door_param_set_0".equals(tag)) {
          return new ActivityDeviceSafetyDoorParamSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_safety_door_param_set is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_device_safety_door_people_counting_0".equals(tag)) {
          return new ActivityDeviceSafetyDoorPeopleCountingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_safety_door_people_counting is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_device_scenes_panel_0".equals(tag)) {
          return new ActivityDeviceScenesPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_scenes_panel is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_device_scenes_panel_link_0".equals(tag)) {
          return new ActivityDeviceScenesPanelLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_scenes_panel_link is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_device_search_0".equals(tag)) {
          return new ActivityDeviceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_search is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_device_set_page_scent_0".equals(tag)) {
          return new ActivityDeviceSetPageScentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_set_page_scent is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_device_set_second_page_scent_0".equals(tag)) {
          return new ActivityDeviceSetSecondPageScentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_set_second_page_scent is invalid. Received: " + tag);
      }
      // Ids 75 and 76 differ only by a trailing "1" in the layout name. Swapping the two tag
      // strings would make both layouts throw on every inflation, not bind the wrong class.
      case  75: {
        if ("layout/activity_device_setting_0".equals(tag)) {
          return new ActivityDeviceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_setting is invalid. Received: " + tag);
      }
      // With id 76, a view tagged "layout/activity_device_setting_0" fails this test and throws,
      // even though id 75 accepts that same tag. The id decides which single tag is allowed.
      case  76: {
        if ("layout/activity_device_setting1_0".equals(tag)) {
          return new ActivityDeviceSetting1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_setting1 is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_device_smell_select_page_scent_0".equals(tag)) {
          return new ActivityDeviceSmellSelectPageScentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_smell_select_page_scent is invalid. Received: " + tag);
      }
      // Ids 78 and 79, and likewise 80 and 81, are again plain and "1" variants of one layout
      // name. Each tag ends in "_0" after the full name, so "temporary_details_0" and
      // "temporary_details1_0" cannot be confused by equals.
      case  78: {
        if ("layout/activity_device_temporary_details_0".equals(tag)) {
          return new ActivityDeviceTemporaryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_temporary_details is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_device_temporary_details1_0".equals(tag)) {
          return new ActivityDeviceTemporaryDetails1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_temporary_details1 is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_device_temporary_password_0".equals(tag)) {
          return new ActivityDeviceTemporaryPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_temporary_password is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_device_temporary_password1_0".equals(tag)) {
          return new ActivityDeviceTemporaryPassword1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_temporary_password1 is invalid. Received: " + tag);
      }
      // Both "temporary_password_history" here and "temporary_password" at id 80 begin with the
      // same text. Only the exact full tag is accepted for each id.
      case  82: {
        if ("layout/activity_device_temporary_password_history_0".equals(tag)) {
          return new ActivityDeviceTemporaryPasswordHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_temporary_password_history is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_device_tempuser_setdatetime_0".equals(tag)) {
          return new ActivityDeviceTempuserSetdatetimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tempuser_setdatetime is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_device_tencent_live_0".equals(tag)) {
          return new ActivityDeviceTencentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tencent_live is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_device_tuya_3v1temppanel_setting_0".equals(tag)) {
          return new ActivityDeviceTuya3v1temppanelSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_3v1temppanel_setting is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_device_tuya_air_fresh_0".equals(tag)) {
          return new ActivityDeviceTuyaAirFreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_air_fresh is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_device_tuya_air_purifier_0".equals(tag)) {
          return new ActivityDeviceTuyaAirPurifierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_air_purifier is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_device_tuya_alarm_sensor_0".equals(tag)) {
          return new ActivityDeviceTuyaAlarmSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_alarm_sensor is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_device_tuya_body_sensor_0".equals(tag)) {
          return new ActivityDeviceTuyaBodySensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_body_sensor is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_device_tuya_body_sensor_rec_0".equals(tag)) {
          return new ActivityDeviceTuyaBodySensorRecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_body_sensor_rec is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_device_tuya_curtain_0".equals(tag)) {
          return new ActivityDeviceTuyaCurtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_curtain is invalid. Received: " + tag);
      }
      // Ids 91 to 93 share the "activity_device_tuya_curtain" stem. Ids 94 to 97 share
      // "activity_device_tuya_dream_curtain". Each still requires its own complete tag, so a view
      // from one curtain layout passed with another curtain id throws.
      case  92: {
        if ("layout/activity_device_tuya_curtain_one_0".equals(tag)) {
          return new ActivityDeviceTuyaCurtainOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_curtain_one is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/activity_device_tuya_curtain_two_0".equals(tag)) {
          return new ActivityDeviceTuyaCurtainTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_curtain_two is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/activity_device_tuya_dream_curtain_0".equals(tag)) {
          return new ActivityDeviceTuyaDreamCurtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_dream_curtain is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/activity_device_tuya_dream_curtain_add_clock_0".equals(tag)) {
          return new ActivityDeviceTuyaDreamCurtainAddClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_dream_curtain_add_clock is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/activity_device_tuya_dream_curtain_clock_list_0".equals(tag)) {
          return new ActivityDeviceTuyaDreamCurtainClockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_dream_curtain_clock_list is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/activity_device_tuya_dream_curtain_setting_0".equals(tag)) {
          return new ActivityDeviceTuyaDreamCurtainSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_dream_curtain_setting is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/activity_device_tuya_environmental_detector_0".equals(tag)) {
          return new ActivityDeviceTuyaEnvironmentalDetectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_environmental_detector is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/activity_device_tuya_fall_alarm_white_0".equals(tag)) {
          return new ActivityDeviceTuyaFallAlarmWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_fall_alarm_white is invalid. Received: " + tag);
      }
      // This is the highest id handled here. Any id above it, like any id below 51, skips every
      // case and gets null rather than an exception.
      case  100: {
        if ("layout/activity_device_tuya_fall_alarm_white_choose_device_0".equals(tag)) {
          return new ActivityDeviceTuyaFallAlarmWhiteChooseDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_tuya_fall_alarm_white_choose_device is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched the id, because every case either returns a binding or
    // throws. Null here means the id is outside 51 to 100. It never means the tag failed.
    return null;
  }

}
