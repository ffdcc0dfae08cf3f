package com.jaldezo.module_device;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jaldezo.module_device.databinding.DeviceFragmentIpcAlarmSettingBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentIpcAlbumBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentIpcAlbumVideoBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentIpcPlayBackBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentLampClockBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentLampClocklistBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentRadarBehaviorReportBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentRangeHoodBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentRangeHoodSetBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentSettingIpcBaseBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentSettingIpcNewbaseBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentSettingIpcStorageBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentSettingTuyaBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentSettingTuyaremoteBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTemppanelBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTuyaBedSettingBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTuyaDeivceBedInfoBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTuyaDryingBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTuyaGlpCleanBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTuyaInfoBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTuyaSmartBedBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTuyaSmartYBedBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTyAcBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTyBrandlistBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTyMatchAircBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTySearchBrandlistBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTyremoteManaulStudytvBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTyremoteManaulStudytvFinishBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTyremoteManaulTvBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTyremoteManaulTvCopyBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTyremoteMatchTvDiyBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTyremoteTvDiyBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentTyremoteTvoperatorBindingImpl;
import com.jaldezo.module_device.databinding.DeviceFragmentYkinfraredAddBindingImpl;
import com.jaldezo.module_device.databinding.DeviceHumanLightRadarAlarmRecycleItemBindingImpl;
import com.jaldezo.module_device.databinding.DeviceLightAlarmListActivityBindingImpl;
import com.jaldezo.module_device.databinding.DeviceLightNewAlarmActivityBindingImpl;
import com.jaldezo.module_device.databinding.DeviceLockScanBindingImpl;
import com.jaldezo.module_device.databinding.DeviceMergeIpcDirectionViewBindingImpl;
import com.jaldezo.module_device.databinding.DeviceMergeIpcNewDirectionViewBindingImpl;
import com.jaldezo.module_device.databinding.DeviceNewCommonLockDoorStatusBindingImpl;
import com.jaldezo.module_device.databinding.DeviceNewCommonLockStatusBindingImpl;
import com.jaldezo.module_device.databinding.DeviceNewCommonLockStatusPeopleBindingImpl;
import com.jaldezo.module_device.databinding.DeviceQlActivityBindingImpl;
import com.jaldezo.module_device.databinding.DeviceQlBlufiBindingImpl;
import com.jaldezo.module_device.databinding.DeviceRecycleItemIpcAlbumBindingImpl;
import com.jaldezo.module_device.databinding.DeviceRecycleItemIpcMenuBindingImpl;
import com.jaldezo.module_device.databinding.DeviceRecycleItemIpcTimeIntervalBindingImpl;
import com.jaldezo.module_device.databinding.DeviceRecycleItemLockUserManagerContentBindingImpl;
import com.jaldezo.module_device.databinding.DeviceRecycleItemLockUserManagerSectionBindingImpl;

/**
 * Resolves a layout id and its root view tag into the matching binding class, but only for ids
 * 201-250. Ids outside this range are not handled here, and any such id comes back as null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids 201-250 to their generated binding implementations, checking each
   * view tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case either returns a new binding or throws, so no case falls through into the next
    // even though none has a break. Keep that true when editing a case, or control will drop into
    // the neighbouring layout's tag check.
    switch(internalId) {
      // The ids run from 201 to 250 in the alphabetical order of their layout names. An id is
      // trusted to name one layout. If an id is paired with the wrong name here, a view gets
      // rejected with an exception or bound to the wrong class.
      case 201: {
        // The tag must equal the literal exactly, including the "layout/" prefix and the "_0"
        // suffix. A tag of any other form fails, even one for the same layout name. The literal is
        // the receiver of equals(), so a null tag takes the throw path and is not dereferenced.
        if ("layout/device_fragment_ipc_alarm_setting_0".equals(tag)) {
          return new DeviceFragmentIpcAlarmSettingBindingImpl(component, view);
        }
        // A known id with a wrong or null tag is an error, unlike an unknown id, which gives null
        // at the end. The message uses the bare layout name without prefix or suffix and appends
        // the received tag as is. A null tag prints as "null".
        throw new IllegalArgumentException("The tag for device_fragment_ipc_alarm_setting is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/device_fragment_ipc_album_0".equals(tag)) {
          return new DeviceFragmentIpcAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_ipc_album is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/device_fragment_ipc_album_video_0".equals(tag)) {
          return new DeviceFragmentIpcAlbumVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_ipc_album_video is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/device_fragment_ipc_play_back_0".equals(tag)) {
          return new DeviceFragmentIpcPlayBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_ipc_play_back is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/device_fragment_lamp_clock_0".equals(tag)) {
          return new DeviceFragmentLampClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_lamp_clock is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/device_fragment_lamp_clocklist_0".equals(tag)) {
          return new DeviceFragmentLampClocklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_lamp_clocklist is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/device_fragment_radar_behavior_report_0".equals(tag)) {
          return new DeviceFragmentRadarBehaviorReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_radar_behavior_report is invalid. Received: " + tag);
      }
      // device_fragment_range_hood is a prefix of device_fragment_range_hood_set in case 209. The
      // check is full string equality, not a prefix match, so a tag for either layout never
      // matches the other's case.
      case 208: {
        if ("layout/device_fragment_range_hood_0".equals(tag)) {
          return new DeviceFragmentRangeHoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_range_hood is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/device_fragment_range_hood_set_0".equals(tag)) {
          return new DeviceFragmentRangeHoodSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_range_hood_set is invalid. Received: " + tag);
      }
      // device_fragment_setting_ipc_base and device_fragment_setting_ipc_newbase in case 211 are
      // separate layouts with separate binding classes. A tag for one is rejected by the other's
      // case.
      case 210: {
        if ("layout/device_fragment_setting_ipc_base_0".equals(tag)) {
          return new DeviceFragmentSettingIpcBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_setting_ipc_base is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/device_fragment_setting_ipc_newbase_0".equals(tag)) {
          return new DeviceFragmentSettingIpcNewbaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_setting_ipc_newbase is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/device_fragment_setting_ipc_storage_0".equals(tag)) {
          return new DeviceFragmentSettingIpcStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_setting_ipc_storage is invalid. Received: " + tag);
      }
      // device_fragment_setting_tuya is a prefix of device_fragment_setting_tuyaremote in case
      // 214. Exact equality keeps the two apart.
      case 213: {
        if ("layout/device_fragment_setting_tuya_0".equals(tag)) {
          return new DeviceFragmentSettingTuyaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_setting_tuya is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/device_fragment_setting_tuyaremote_0".equals(tag)) {
          return new DeviceFragmentSettingTuyaremoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_setting_tuyaremote is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/device_fragment_temppanel_0".equals(tag)) {
          return new DeviceFragmentTemppanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_temppanel is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/device_fragment_tuya_bed_setting_0".equals(tag)) {
          return new DeviceFragmentTuyaBedSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tuya_bed_setting is invalid. Received: " + tag);
      }
      case 217: {
        // The layout name and the class name both spell "Deivce" this way, and the tag literal
        // must match the layout file name letter for letter. Correcting the spelling in only one
        // place makes this case throw for every view.
        if ("layout/device_fragment_tuya_deivce_bed_info_0".equals(tag)) {
          return new DeviceFragmentTuyaDeivceBedInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tuya_deivce_bed_info is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/device_fragment_tuya_drying_0".equals(tag)) {
          return new DeviceFragmentTuyaDryingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tuya_drying is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/device_fragment_tuya_glp_clean_0".equals(tag)) {
          return new DeviceFragmentTuyaGlpCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tuya_glp_clean is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/device_fragment_tuya_info_0".equals(tag)) {
          return new DeviceFragmentTuyaInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tuya_info is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/device_fragment_tuya_smart_bed_0".equals(tag)) {
          return new DeviceFragmentTuyaSmartBedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tuya_smart_bed is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/device_fragment_tuya_smart_y_bed_0".equals(tag)) {
          return new DeviceFragmentTuyaSmartYBedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tuya_smart_y_bed is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/device_fragment_ty_ac_0".equals(tag)) {
          return new DeviceFragmentTyAcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_ty_ac is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/device_fragment_ty_brandlist_0".equals(tag)) {
          return new DeviceFragmentTyBrandlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_ty_brandlist is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/device_fragment_ty_match_airc_0".equals(tag)) {
          return new DeviceFragmentTyMatchAircBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_ty_match_airc is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/device_fragment_ty_search_brandlist_0".equals(tag)) {
          return new DeviceFragmentTySearchBrandlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_ty_search_brandlist is invalid. Received: " + tag);
      }
      // device_fragment_tyremote_manaul_studytv and device_fragment_tyremote_manaul_studytv_finish
      // in case 228 differ only by a suffix. Each accepts only its own full tag. The "manaul"
      // spelling has to match the layout file name exactly.
      case 227: {
        if ("layout/device_fragment_tyremote_manaul_studytv_0".equals(tag)) {
          return new DeviceFragmentTyremoteManaulStudytvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tyremote_manaul_studytv is invalid. Received: " + tag);
      }
      // device_fragment_tyremote_manaul_tv is likewise a prefix of
      // device_fragment_tyremote_manaul_tv_copy in case 230. The two map to different binding
      // classes and are never interchanged.
      case 228: {
        if ("layout/device_fragment_tyremote_manaul_studytv_finish_0".equals(tag)) {
          return new DeviceFragmentTyremoteManaulStudytvFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tyremote_manaul_studytv_finish is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/device_fragment_tyremote_manaul_tv_0".equals(tag)) {
          return new DeviceFragmentTyremoteManaulTvBindingImpl(component, view);
        }
        // device_merge_ipc_direction_view and device_merge_ipc_new_direction_view in case 240 are
        // distinct tags with distinct binding classes. Swapping their ids would make both cases
        // throw for correctly tagged views.
        throw new IllegalArgumentException("The tag for device_fragment_tyremote_manaul_tv is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/device_fragment_tyremote_manaul_tv_copy_0".equals(tag)) {
          return new DeviceFragmentTyremoteManaulTvCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tyremote_manaul_tv_copy is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/device_fragment_tyremote_match_tv_diy_0".equals(tag)) {
          return new DeviceFragmentTyremoteMatchTvDiyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tyremote_match_tv_diy is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/device_fragment_tyremote_tv_diy_0".equals(tag)) {
          return new DeviceFragmentTyremoteTvDiyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tyremote_tv_diy is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/device_fragment_tyremote_tvoperator_0".equals(tag)) {
          return new DeviceFragmentTyremoteTvoperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_tyremote_tvoperator is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/device_fragment_ykinfrared_add_0".equals(tag)) {
          return new DeviceFragmentYkinfraredAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_fragment_ykinfrared_add is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/device_human_light_radar_alarm_recycle_item_0".equals(tag)) {
          return new DeviceHumanLightRadarAlarmRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_human_light_radar_alarm_recycle_item is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/device_light_alarm_list_activity_0".equals(tag)) {
          return new DeviceLightAlarmListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_light_alarm_list_activity is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/device_light_new_alarm_activity_0".equals(tag)) {
          return new DeviceLightNewAlarmActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_light_new_alarm_activity is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/device_lock_scan_0".equals(tag)) {
          return new DeviceLockScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_lock_scan is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/device_merge_ipc_direction_view_0".equals(tag)) {
          return new DeviceMergeIpcDirectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_merge_ipc_direction_view is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/device_merge_ipc_new_direction_view_0".equals(tag)) {
          return new DeviceMergeIpcNewDirectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_merge_ipc_new_direction_view is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/device_new_common_lock_door_status_0".equals(tag)) {
          return new DeviceNewCommonLockDoorStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_new_common_lock_door_status is invalid. Received: " + tag);
      }
      // device_new_common_lock_status is a prefix of both device_new_common_lock_status_people in
      // case 243 and, in part, device_new_common_lock_door_status in case 241. Only an exact tag
      // selects this case.
      case 242: {
        if ("layout/device_new_common_lock_status_0".equals(tag)) {
          return new DeviceNewCommonLockStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_new_common_lock_status is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/device_new_common_lock_status_people_0".equals(tag)) {
          return new DeviceNewCommonLockStatusPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_new_common_lock_status_people is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/device_ql_activity_0".equals(tag)) {
          return new DeviceQlActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_ql_activity is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/device_ql_blufi_0".equals(tag)) {
          return new DeviceQlBlufiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_ql_blufi is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/device_recycle_item_ipc_album_0".equals(tag)) {
          return new DeviceRecycleItemIpcAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_recycle_item_ipc_album is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/device_recycle_item_ipc_menu_0".equals(tag)) {
          return new DeviceRecycleItemIpcMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_recycle_item_ipc_menu is invalid. Received: " + tag);
      }
      // device_recycle_item_lock_user_manager_content in case 249 and _section in case 250 share
      // everything but the last word. Each case accepts only its own tag, so a view inflated from
      // one layout cannot be bound with the other's class.
      case 248: {
        if ("layout/device_recycle_item_ipc_time_interval_0".equals(tag)) {
          return new DeviceRecycleItemIpcTimeIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_recycle_item_ipc_time_interval is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/device_recycle_item_lock_user_manager_content_0".equals(tag)) {
          return new DeviceRecycleItemLockUserManagerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_recycle_item_lock_user_manager_content is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/device_recycle_item_lock_user_manager_section_0".equals(tag)) {
          return new DeviceRecycleItemLockUserManagerSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_recycle_item_lock_user_manager_section is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId matches none of 201-250, since every listed case
    // returns or throws. A null here means the id is not mapped in this range. It does not mean a
    // tag check failed.
    return null;
  }
}
