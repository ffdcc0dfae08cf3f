package com.jaldezo.module_device;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.databinding.ActivitityDeviceForcePwdBindingImpl;
import com.jaldezo.module_device.databinding.ActivityActivationPasswordBindingImpl;
import com.jaldezo.module_device.databinding.ActivityAddDeviceBindingImpl;
import com.jaldezo.module_device.databinding.ActivityAddDeviceGuideBindingImpl;
import com.jaldezo.module_device.databinding.ActivityAddManuallyBindingImpl;
import com.jaldezo.module_device.databinding.ActivityAddMessageBoardLayoutBindingImpl;
import com.jaldezo.module_device.databinding.ActivityAdvancedSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityAirLayoutBindingImpl;
import com.jaldezo.module_device.databinding.ActivityAutoOpenSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityCloudPay1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityCloudPayBindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureApBindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureCountDown360BindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureCountDownBindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureCountDownBtBindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureCountDownQrCodeBindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureFailBindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureGuide360BindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureGuideBindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureGuideBthBindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureGuideHelpBindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureIpcQrCodeBindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureNewWord1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureNewWordBindingImpl;
import com.jaldezo.module_device.databinding.ActivityConfigureQrCodeBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDevNoticeSettingBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDevice360LiveBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceActivationBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceActiveModelBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceAddOrEditBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceAddTemporaryPassword1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceAddTemporaryPasswordBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceAddUserBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceAddUserTypeBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceAlarmCapture1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceAlarmCaptureBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceAlarmImageBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceBlueToothBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceBluetoothSearchBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceCapsuleInfoScentBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceCategoryBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceCloudStorage1BindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceCloudStorageBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceCommonLiveBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceDoorbellPushBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceDoubleModelBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceExitMixedScentBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceExitPageScentBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceFestivalMessageBoardBindingImpl;
import com.jaldezo.module_device.databinding.ActivityDeviceFirmwareInfoBindingImpl;

/**
 * Turns a layout id and its inflated root view into the matching generated ViewDataBinding. The
 * tag string, the layout name in the error message and the binding class in each case must change
 * together when a layout is renamed. Otherwise the tag no longer matches and inflation fails with
 * IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps internal layout ids 1..50 to their generated binding, checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Ids follow the alphabetical order of the layout names. "activitity_device_force_pwd" sorts
      // before every "activity_..." name because 'i' comes before 'y', so it takes id 1. Adding or
      // removing a layout shifts every later id, so the numbers here must match the ids the caller
      // passes in.
      case  1: {
        // The literal is on the left of equals, so a null tag never causes a NullPointerException.
        // A null tag fails the match and reaches the throw below, where the message reads
        // "Received: null". Only the exact string "layout/<name>_0" is accepted; a tag with any
        // other prefix or suffix is rejected.
        if ("layout/activitity_device_force_pwd_0".equals(tag)) {
          // A new binding object is built on every call; nothing here caches or reuses one per
          // view. The tag check above keeps a view tree inflated from some other layout from
          // reaching this constructor, which expects this layout's root and children.
          return new ActivitityDeviceForcePwdBindingImpl(component, view);
        }
        // Every case either returns or throws, so cases never fall through to the next one even
        // though no case has a break. The message drops the "layout/" prefix and the "_0" suffix
        // from the expected tag, leaving the bare layout name.
        throw new IllegalArgumentException("The tag for activitity_device_force_pwd is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_activation_password_0".equals(tag)) {
          return new ActivityActivationPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activation_password is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_add_device_0".equals(tag)) {
          return new ActivityAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_add_device_guide_0".equals(tag)) {
          return new ActivityAddDeviceGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_guide is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_add_manually_0".equals(tag)) {
          return new ActivityAddManuallyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_manually is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_add_message_board_layout_0".equals(tag)) {
          return new ActivityAddMessageBoardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_message_board_layout is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_advanced_setting_0".equals(tag)) {
          return new ActivityAdvancedSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advanced_setting is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_air_layout_0".equals(tag)) {
          return new ActivityAirLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air_layout is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_auto_open_setting_0".equals(tag)) {
          return new ActivityAutoOpenSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_open_setting is invalid. Received: " + tag);
      }
      // "activity_cloud_pay" is id 10 and "activity_cloud_pay1" is id 11 because a shorter name
      // sorts before the same name plus a digit. The same rule places 23/24, 31/32, 35/36 and
      // 42/43. Each numbered variant is its own layout with its own binding class, and the two are
      // not interchangeable.
      case  10: {
        if ("layout/activity_cloud_pay_0".equals(tag)) {
          return new ActivityCloudPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_pay is invalid. Received: " + tag);
      }
      case  11: {
        // The suffix digit belongs to the layout name itself, so the tag is "activity_cloud_pay1"
        // followed by the "_0" suffix. It is not a second instance of "activity_cloud_pay".
        if ("layout/activity_cloud_pay1_0".equals(tag)) {
          return new ActivityCloudPay1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_pay1 is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_configure_ap_0".equals(tag)) {
          return new ActivityConfigureApBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_ap is invalid. Received: " + tag);
      }
      // Ids 13 to 16 share the prefix "activity_configure_count_down". The plain name sorts first,
      // followed by the "_360", "_bt" and "_qr_code" variants in character order. The guide
      // layouts at 18 to 21 follow the same order.
      case  13: {
        if ("layout/activity_configure_count_down_0".equals(tag)) {
          return new ActivityConfigureCountDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_count_down is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_configure_count_down_360_0".equals(tag)) {
          return new ActivityConfigureCountDown360BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_count_down_360 is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_configure_count_down_bt_0".equals(tag)) {
          return new ActivityConfigureCountDownBtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_count_down_bt is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_configure_count_down_qr_code_0".equals(tag)) {
          return new ActivityConfigureCountDownQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_count_down_qr_code is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_configure_fail_0".equals(tag)) {
          return new ActivityConfigureFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_fail is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_configure_guide_0".equals(tag)) {
          return new ActivityConfigureGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_guide is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_configure_guide_360_0".equals(tag)) {
          return new ActivityConfigureGuide360BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_guide_360 is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_configure_guide_bth_0".equals(tag)) {
          return new ActivityConfigureGuideBthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_guide_bth is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_configure_guide_help_0".equals(tag)) {
          return new ActivityConfigureGuideHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_guide_help is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_configure_ipc_qr_code_0".equals(tag)) {
          return new ActivityConfigureIpcQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_ipc_qr_code is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_configure_new_word_0".equals(tag)) {
          return new ActivityConfigureNewWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_new_word is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_configure_new_word1_0".equals(tag)) {
          return new ActivityConfigureNewWord1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_new_word1 is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_configure_qr_code_0".equals(tag)) {
          return new ActivityConfigureQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configure_qr_code is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_dev_notice_setting_0".equals(tag)) {
          return new ActivityDevNoticeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dev_notice_setting is invalid. Received: " + tag);
      }
      case  27: {
        // The "360" belongs to the layout name. It comes right after "activity_device_" and before
        // "_live", which sorts this entry ahead of "activity_device_activation" at 28, since
        // digits sort before letters.
        if ("layout/activity_device_360_live_0".equals(tag)) {
          return new ActivityDevice360LiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_360_live is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_device_activation_0".equals(tag)) {
          return new ActivityDeviceActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_activation is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_device_active_model_0".equals(tag)) {
          return new ActivityDeviceActiveModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_active_model is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_device_add_or_edit_0".equals(tag)) {
          return new ActivityDeviceAddOrEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_add_or_edit is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_device_add_temporary_password_0".equals(tag)) {
          return new ActivityDeviceAddTemporaryPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_add_temporary_password is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_device_add_temporary_password1_0".equals(tag)) {
          return new ActivityDeviceAddTemporaryPassword1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_add_temporary_password1 is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_device_add_user_0".equals(tag)) {
          return new ActivityDeviceAddUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_add_user is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_device_add_user_type_0".equals(tag)) {
          return new ActivityDeviceAddUserTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_add_user_type is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_device_alarm_capture_0".equals(tag)) {
          return new ActivityDeviceAlarmCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_alarm_capture is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_device_alarm_capture1_0".equals(tag)) {
          return new ActivityDeviceAlarmCapture1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_alarm_capture1 is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_device_alarm_image_0".equals(tag)) {
          return new ActivityDeviceAlarmImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_alarm_image is invalid. Received: " + tag);
      }
      case  38: {
        // "activity_device_blue_tooth" (38) and "activity_device_bluetooth_search" (39) are
        // separate layouts with separate binding classes. A view from one fails the tag check of
        // the other.
        if ("layout/activity_device_blue_tooth_0".equals(tag)) {
          return new ActivityDeviceBlueToothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_blue_tooth is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_device_bluetooth_search_0".equals(tag)) {
          return new ActivityDeviceBluetoothSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_bluetooth_search is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_device_capsule_info_scent_0".equals(tag)) {
          return new ActivityDeviceCapsuleInfoScentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_capsule_info_scent is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_device_category_0".equals(tag)) {
          return new ActivityDeviceCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_category is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_device_cloud_storage_0".equals(tag)) {
          return new ActivityDeviceCloudStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_cloud_storage is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_device_cloud_storage1_0".equals(tag)) {
          return new ActivityDeviceCloudStorage1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_cloud_storage1 is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_device_common_live_0".equals(tag)) {
          return new ActivityDeviceCommonLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_common_live is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_device_doorbell_push_0".equals(tag)) {
          return new ActivityDeviceDoorbellPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_doorbell_push is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_device_double_model_0".equals(tag)) {
          return new ActivityDeviceDoubleModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_double_model is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_device_exit_mixed_scent_0".equals(tag)) {
          return new ActivityDeviceExitMixedScentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_exit_mixed_scent is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_device_exit_page_scent_0".equals(tag)) {
          return new ActivityDeviceExitPageScentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_exit_page_scent is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_device_festival_message_board_0".equals(tag)) {
          return new ActivityDeviceFestivalMessageBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_festival_message_board is invalid. Received: " + tag);
      }
      case  50: {
        // Id 50 is the highest id this method handles. A layout id above it gets null from this
        // method, not an exception, so a wrong id is not reported here.
        if ("layout/activity_device_firmware_info_0".equals(tag)) {
          return new ActivityDeviceFirmwareInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_firmware_info is invalid. Received: " + tag);
      }
    }
    // Any internalId outside 1..50, including 0 or a negative value, falls through the switch and
    // returns null instead of throwing. Callers must read null as "no binding for this id" and
    // must not dereference the result unchecked. Only a known id with a mismatched tag raises an
    // exception.
    return null;
  }

}
