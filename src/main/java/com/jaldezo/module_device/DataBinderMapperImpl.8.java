package com.jaldezo.module_device;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jaldezo.module_device.databinding.DeviceRecycleItemOpenLockNewTypeBindingImpl;
import com.jaldezo.module_device.databinding.DeviceRecycleItemScanAddBindingImpl;
import com.jaldezo.module_device.databinding.DeviceScanAddBindingImpl;
import com.jaldezo.module_device.databinding.DeviceSensorBodyRecRecycleItemBindingImpl;
import com.jaldezo.module_device.databinding.DeviceSensorBodyRecycleItemBindingImpl;
import com.jaldezo.module_device.databinding.DeviceTimeAddEditSwitchActivityBindingImpl;
import com.jaldezo.module_device.databinding.DeviceTimeListActivityBindingImpl;
import com.jaldezo.module_device.databinding.DeviceTuyaBedMassageSettingBindingImpl;
import com.jaldezo.module_device.databinding.DeviceTuyaBedOptOhtSettingBindingImpl;
import com.jaldezo.module_device.databinding.DeviceTuyaBedOptOhtySettingBindingImpl;
import com.jaldezo.module_device.databinding.DeviceWlTowelRackAddClockActivityBindingImpl;
import com.jaldezo.module_device.databinding.DeviceWlTowelRackClockListActivityBindingImpl;
import com.jaldezo.module_device.databinding.DeviceYBedTimerListActivityBindingImpl;
import com.jaldezo.module_device.databinding.DeviceYHotBedAddTimerFragmentBindingImpl;
import com.jaldezo.module_device.databinding.DevicesAddOrEditScenesUserListItemBindingImpl;
import com.jaldezo.module_device.databinding.DialogFourOtaUpdateBindingImpl;
import com.jaldezo.module_device.databinding.FestivalUserManagerContentSubBindingImpl;
import com.jaldezo.module_device.databinding.FestivalUserManagerSectionBindingImpl;
import com.jaldezo.module_device.databinding.FragmentBedTipsBindingImpl;
import com.jaldezo.module_device.databinding.FragmentBindDeviceRoomBindingImpl;
import com.jaldezo.module_device.databinding.FragmentCloudStorageBindingImpl;
import com.jaldezo.module_device.databinding.FragmentDeviceGateRoomBindingImpl;
import com.jaldezo.module_device.databinding.FragmentDeviceListBindingImpl;
import com.jaldezo.module_device.databinding.FragmentDeviceRecordBindingImpl;
import com.jaldezo.module_device.databinding.FragmentDeviceSearchBindingImpl;
import com.jaldezo.module_device.databinding.FragmentFourInchChooseDeviceRoomTabBindingImpl;
import com.jaldezo.module_device.databinding.FragmentFourInchChooseSceneRoomTabBindingImpl;
import com.jaldezo.module_device.databinding.FragmentFourInchChooseShortcutDeviceBindingImpl;
import com.jaldezo.module_device.databinding.FragmentFourInchChooseShortcutDeviceRoomTabBindingImpl;
import com.jaldezo.module_device.databinding.FragmentFourInchChooseShortcutSceneBindingImpl;
import com.jaldezo.module_device.databinding.FragmentFourInchChooseShortcutSceneRoomTabBindingImpl;
import com.jaldezo.module_device.databinding.FragmentMultiControlChooseDeviceRoomTabBindingImpl;
import com.jaldezo.module_device.databinding.FragmentOneRelaxBindingImpl;
import com.jaldezo.module_device.databinding.FragmentRoomGroupSceneItemBindingImpl;
import com.jaldezo.module_device.databinding.FragmentScenesPanelLinkDeviceBindingImpl;
import com.jaldezo.module_device.databinding.FragmentScenesPanelLinkSceneBindingImpl;
import com.jaldezo.module_device.databinding.GroupActivityMainAddDeviceBindingImpl;
import com.jaldezo.module_device.databinding.GroupActivityMainDeviceBindingImpl;
import com.jaldezo.module_device.databinding.GroupDeviceActivitySettingBindingImpl;
import com.jaldezo.module_device.databinding.GroupDeviceNewLightActivityBindingImpl;
import com.jaldezo.module_device.databinding.GroupFragmentAddDeviceBindingImpl;
import com.jaldezo.module_device.databinding.GroupRgbLightActivityBindingImpl;
import com.jaldezo.module_device.databinding.ItemEditFunctionButton2BindingImpl;
import com.jaldezo.module_device.databinding.JpButtonLayoutBindingImpl;
import com.jaldezo.module_device.databinding.LockMessageBoardBindingImpl;
import com.jaldezo.module_device.databinding.ScenesFlatUserListItemBindingImpl;
import com.jaldezo.module_device.databinding.TempPanelClockActivtyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to the internal ids 1..297 and picks the binding class from a tag
 * string. Internal id 0 means "not handled here" throughout, because SparseIntArray.get returns 0
 * for a missing key.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Capacity 297 equals the highest internal id used in the switch below. Each present key maps to
   * a positive internal id. Any key that is absent reads as 0 and is rejected by the "> 0" checks.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(297);

  /**
   * Kept in a nested holder so the tag map is built only when the class is first touched, which
   * happens on the first getLayoutId call. Its capacity matches the 297 internal ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(297);
  }

  /**
   * Handles internal ids 251..297, the sixth block of 50. An id outside that range falls through
   * the switch and yields null. For an id inside the range, the tag must equal the exact
   * "layout/<name>_0" string. Otherwise an IllegalArgumentException naming the layout is thrown. A
   * tag that is not a String never equals the literal, so it throws too.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      case  251: {
        // The tag is compared, not just the id, so a view inflated from a different layout cannot
        // be bound with this layout's binding class.
        if ("layout/device_recycle_item_open_lock_new_type_0".equals(tag)) {
          return new DeviceRecycleItemOpenLockNewTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_recycle_item_open_lock_new_type is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/device_recycle_item_scan_add_0".equals(tag)) {
          return new DeviceRecycleItemScanAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_recycle_item_scan_add is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/device_scan_add_0".equals(tag)) {
          return new DeviceScanAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_scan_add is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/device_sensor_body_rec_recycle_item_0".equals(tag)) {
          return new DeviceSensorBodyRecRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_sensor_body_rec_recycle_item is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/device_sensor_body_recycle_item_0".equals(tag)) {
          return new DeviceSensorBodyRecycleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_sensor_body_recycle_item is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/device_time_add_edit_switch_activity_0".equals(tag)) {
          return new DeviceTimeAddEditSwitchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_time_add_edit_switch_activity is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/device_time_list_activity_0".equals(tag)) {
          return new DeviceTimeListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_time_list_activity is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/device_tuya_bed_massage_setting_0".equals(tag)) {
          return new DeviceTuyaBedMassageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_tuya_bed_massage_setting is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/device_tuya_bed_opt_oht_setting_0".equals(tag)) {
          return new DeviceTuyaBedOptOhtSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_tuya_bed_opt_oht_setting is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/device_tuya_bed_opt_ohty_setting_0".equals(tag)) {
          return new DeviceTuyaBedOptOhtySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_tuya_bed_opt_ohty_setting is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/device_wl_towel_rack_add_clock_activity_0".equals(tag)) {
          return new DeviceWlTowelRackAddClockActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_wl_towel_rack_add_clock_activity is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/device_wl_towel_rack_clock_list_activity_0".equals(tag)) {
          return new DeviceWlTowelRackClockListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_wl_towel_rack_clock_list_activity is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/device_y_bed_timer_list_activity_0".equals(tag)) {
          return new DeviceYBedTimerListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_y_bed_timer_list_activity is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/device_y_hot_bed_add_timer_fragment_0".equals(tag)) {
          return new DeviceYHotBedAddTimerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_y_hot_bed_add_timer_fragment is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/devices_add_or_edit_scenes_user_list_item_0".equals(tag)) {
          return new DevicesAddOrEditScenesUserListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for devices_add_or_edit_scenes_user_list_item is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/dialog_four_ota_update_0".equals(tag)) {
          return new DialogFourOtaUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_four_ota_update is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/festival_user_manager_content_sub_0".equals(tag)) {
          return new FestivalUserManagerContentSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for festival_user_manager_content_sub is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/festival_user_manager_section_0".equals(tag)) {
          return new FestivalUserManagerSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for festival_user_manager_section is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/fragment_bed_tips_0".equals(tag)) {
          return new FragmentBedTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bed_tips is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/fragment_bind_device_room_0".equals(tag)) {
          return new FragmentBindDeviceRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_device_room is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/fragment_cloud_storage_0".equals(tag)) {
          return new FragmentCloudStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_storage is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/fragment_device_gate_room_0".equals(tag)) {
          return new FragmentDeviceGateRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_gate_room is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/fragment_device_list_0".equals(tag)) {
          return new FragmentDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_list is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/fragment_device_record_0".equals(tag)) {
          return new FragmentDeviceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_record is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/fragment_device_search_0".equals(tag)) {
          return new FragmentDeviceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_search is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/fragment_four_inch_choose_device_room_tab_0".equals(tag)) {
          return new FragmentFourInchChooseDeviceRoomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_four_inch_choose_device_room_tab is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/fragment_four_inch_choose_scene_room_tab_0".equals(tag)) {
          return new FragmentFourInchChooseSceneRoomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_four_inch_choose_scene_room_tab is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/fragment_four_inch_choose_shortcut_device_0".equals(tag)) {
          return new FragmentFourInchChooseShortcutDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_four_inch_choose_shortcut_device is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/fragment_four_inch_choose_shortcut_device_room_tab_0".equals(tag)) {
          return new FragmentFourInchChooseShortcutDeviceRoomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_four_inch_choose_shortcut_device_room_tab is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/fragment_four_inch_choose_shortcut_scene_0".equals(tag)) {
          return new FragmentFourInchChooseShortcutSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_four_inch_choose_shortcut_scene is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/fragment_four_inch_choose_shortcut_scene_room_tab_0".equals(tag)) {
          return new FragmentFourInchChooseShortcutSceneRoomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_four_inch_choose_shortcut_scene_room_tab is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/fragment_multi_control_choose_device_room_tab_0".equals(tag)) {
          return new FragmentMultiControlChooseDeviceRoomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_control_choose_device_room_tab is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/fragment_one_relax_0".equals(tag)) {
          return new FragmentOneRelaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_relax is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/fragment_room_group_scene_item_0".equals(tag)) {
          return new FragmentRoomGroupSceneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_group_scene_item is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/fragment_scenes_panel_link_device_0".equals(tag)) {
          return new FragmentScenesPanelLinkDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scenes_panel_link_device is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/fragment_scenes_panel_link_scene_0".equals(tag)) {
          return new FragmentScenesPanelLinkSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scenes_panel_link_scene is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/group_activity_main_add_device_0".equals(tag)) {
          return new GroupActivityMainAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_activity_main_add_device is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/group_activity_main_device_0".equals(tag)) {
          return new GroupActivityMainDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_activity_main_device is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/group_device_activity_setting_0".equals(tag)) {
          return new GroupDeviceActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_device_activity_setting is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/group_device_new_light_activity_0".equals(tag)) {
          return new GroupDeviceNewLightActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_device_new_light_activity is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/group_fragment_add_device_0".equals(tag)) {
          return new GroupFragmentAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_fragment_add_device is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/group_rgb_light_activity_0".equals(tag)) {
          return new GroupRgbLightActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_rgb_light_activity is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_edit_function_button2_0".equals(tag)) {
          return new ItemEditFunctionButton2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_function_button2 is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/jp_button_layout_0".equals(tag)) {
          return new JpButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jp_button_layout is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/lock_message_board_0".equals(tag)) {
          return new LockMessageBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lock_message_board is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/scenes_flat_user_list_item_0".equals(tag)) {
          return new ScenesFlatUserListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scenes_flat_user_list_item is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/temp_panel_clock_activty_0".equals(tag)) {
          return new TempPanelClockActivtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temp_panel_clock_activty is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 251..297. The caller passes every id from block 5
    // here.
    return null;
  }

  /**
   * Resolves a binding for a single root view. An unknown layout id returns null without touching
   * the view, so another mapper can try it. A known id on a view with no tag throws, because the
   * tag is what the per-block helpers check against.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId reads as 0 here and skips all work.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 273 gives (273 - 1) / 50 = 5, which goes to
      // internalGetViewDataBinding5. Id 251 is the first to land in block 5, since 250 / 50 = 5,
      // and id 250 lands in block 4. An id above 300 would give index 6, has no case, and returns
      // null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached for a positive id whose block has no case, so callers must handle null, not
    // just a thrown exception.
    return null;
  }

  /**
   * Multi-root variant. Every path returns null. A null or empty array returns null before the
   * lookup. For a known layout, the first view must still carry a tag or a RuntimeException is
   * thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. Tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an internal layout id. Both a null tag and an unknown tag
   * give 0, matching the "not handled here" value used by getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so the null case is mapped to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The value from InnerBrLookup is returned as is, with no fallback when the id has no name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, so their layouts and binding ids can be
   * resolved alongside these. The initial capacity of 4 matches the four entries added. A new list
   * with fresh mapper instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jaldezo.module_scene.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }
}
