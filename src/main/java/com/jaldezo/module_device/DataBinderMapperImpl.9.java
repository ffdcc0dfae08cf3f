package com.jaldezo.module_device;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two nested lookup tables that map layout names to layout ids
 * and binding ids to binding names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This holder class is initialized by the JVM the first time sKeys is touched, not when
   * DataBinderMapperImpl loads. Code that never reads binding names never pays for the 28 puts.
   * The JVM runs that initialization once per class loader, so every later reader sees the full
   * table.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 28 equals the number of entries, ids 0 through 27, so the backing
     * arrays never grow while this block runs. A get for an id outside 0..27, or any id not put
     * here, returns null instead of throwing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Ids here follow the ASCII order of the names rather than the order of the puts. 'R' (82)
      // and 'T' (84) sort before '_' (95), which sorts before 'a' (97). That is why
      // "RgbLightSettingsvm" and "TuyaSetVM" take ids 1 and 2 ahead of "_all" and the lowercase
      // names.
      sKeys.put(/* key */ 1, "RgbLightSettingsvm");
      sKeys.put(/* key */ 2, "TuyaSetVM");
      // Key 0 is put after keys 1 and 2. SparseArray keeps its keys sorted and finds them by
      // binary search, so put order has no effect on lookup. It only makes this insert shift the
      // two existing slots.
      sKeys.put(/* key */ 0, "_all");
      // Ids 3 through 27 follow the alphabetical order of lowercase names, from
      // "airConditionViewModel" through "vm". The value stored for each id is exactly the string
      // shown, with its own capitalization, for example "ranghoodSetVM" and "ranghoodVm" at 13 and
      // 14.
      sKeys.put(/* key */ 3, "airConditionViewModel");
      sKeys.put(/* key */ 4, "click");
      sKeys.put(/* key */ 5, "deviceLightVM");
      sKeys.put(/* key */ 6, "deviceTimeListViewModel");
      sKeys.put(/* key */ 7, "doorBell");
      sKeys.put(/* key */ 8, "doorBellPushViewModel");
      sKeys.put(/* key */ 9, "dryingViewModel");
      sKeys.put(/* key */ 10, "item");
      sKeys.put(/* key */ 11, "itemModel");
      sKeys.put(/* key */ 12, "model");
      sKeys.put(/* key */ 13, "ranghoodSetVM");
      sKeys.put(/* key */ 14, "ranghoodVm");
      // Key lookup is case-sensitive, so "rgbLightSettingsvm" here and "RgbLightSettingsvm" at id
      // 1 are separate entries with separate ids. Merging or renaming one changes which id a name
      // resolves to.
      sKeys.put(/* key */ 15, "rgbLightSettingsvm");
      sKeys.put(/* key */ 16, "sceneLightVM");
      sKeys.put(/* key */ 17, "scenes3v1TemppanelViewModel");
      sKeys.put(/* key */ 18, "scenesSimaLightVM");
      sKeys.put(/* key */ 19, "scenesViewModel");
      sKeys.put(/* key */ 20, "settingViewModel");
      // "timevm" (21) and "vm" (27) are separate names with separate ids. A lookup by one never
      // resolves to the other.
      sKeys.put(/* key */ 21, "timevm");
      sKeys.put(/* key */ 22, "tuyaSetVM");
      sKeys.put(/* key */ 23, "view");
      sKeys.put(/* key */ 24, "viewClick");
      sKeys.put(/* key */ 25, "viewModel");
      // "viewModel" (25) and "viewmodel" (26) differ only in case and are distinct entries. The
      // same holds for "TuyaSetVM" (2) and "tuyaSetVM" (22).
      sKeys.put(/* key */ 26, "viewmodel");
      // This is the highest id in the table. The 28 capacity given above assumes the keys stay
      // contiguous from 0 to 27.
      sKeys.put(/* key */ 27, "vm");
    }
  }

  /**
   * This table goes from layout key string to layout id, the reverse direction of InnerBrLookup.
   * HashMap.get returns null for an absent key. Any caller that unboxes the Integer result into an
   * int must test for null first, or it will get a NullPointerException.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 297 matches the 297 entries below. With HashMap's default load factor of
     * 0.75, a request for 297 gives a table of 512 slots and a resize threshold of 384, so all
     * entries fit without rehashing. Adding more than 87 entries would push past that threshold
     * and cause one resize during class initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(297);

    static {
      // Each key is "layout/" plus the layout name plus "_0", mapped to that layout's R.layout id.
      // For example, "layout/activitity_device_force_pwd_0" maps to
      // R.layout.activitity_device_force_pwd. The name must match the layout file character for
      // character, including its spelling. A key that differs in a single letter finds nothing.
      sKeys.put("layout/activitity_device_force_pwd_0", com.jaldezo.module_device.R.layout.activitity_device_force_pwd);
      sKeys.put("layout/activity_activation_password_0", com.jaldezo.module_device.R.layout.activity_activation_password);
      sKeys.put("layout/activity_add_device_0", com.jaldezo.module_device.R.layout.activity_add_device);
      sKeys.put("layout/activity_add_device_guide_0", com.jaldezo.module_device.R.layout.activity_add_device_guide);
      sKeys.put("layout/activity_add_manually_0", com.jaldezo.module_device.R.layout.activity_add_manually);
      sKeys.put("layout/activity_add_message_board_layout_0", com.jaldezo.module_device.R.layout.activity_add_message_board_layout);
      sKeys.put("layout/activity_advanced_setting_0", com.jaldezo.module_device.R.layout.activity_advanced_setting);
      sKeys.put("layout/activity_air_layout_0", com.jaldezo.module_device.R.layout.activity_air_layout);
      sKeys.put("layout/activity_auto_open_setting_0", com.jaldezo.module_device.R.layout.activity_auto_open_setting);
      sKeys.put("layout/activity_cloud_pay_0", com.jaldezo.module_device.R.layout.activity_cloud_pay);
      // The "_0" is appended after the full layout name, so "activity_cloud_pay1_0" and
      // "activity_cloud_pay_0" are separate keys. Recovering a name means removing exactly the
      // "layout/" prefix and the final two characters "_0", not every trailing digit.
      sKeys.put("layout/activity_cloud_pay1_0", com.jaldezo.module_device.R.layout.activity_cloud_pay1);
      sKeys.put("layout/activity_configure_ap_0", com.jaldezo.module_device.R.layout.activity_configure_ap);
      sKeys.put("layout/activity_configure_count_down_0", com.jaldezo.module_device.R.layout.activity_configure_count_down);
      sKeys.put("layout/activity_configure_count_down_360_0", com.jaldezo.module_device.R.layout.activity_configure_count_down_360);
      sKeys.put("layout/activity_configure_count_down_bt_0", com.jaldezo.module_device.R.layout.activity_configure_count_down_bt);
      sKeys.put("layout/activity_configure_count_down_qr_code_0", com.jaldezo.module_device.R.layout.activity_configure_count_down_qr_code);
      sKeys.put("layout/activity_configure_fail_0", com.jaldezo.module_device.R.layout.activity_configure_fail);
      sKeys.put("layout/activity_configure_guide_0", com.jaldezo.module_device.R.layout.activity_configure_guide);
      sKeys.put("layout/activity_configure_guide_360_0", com.jaldezo.module_device.R.layout.activity_configure_guide_360);
      sKeys.put("layout/activity_configure_guide_bth_0", com.jaldezo.module_device.R.layout.activity_configure_guide_bth);
      sKeys.put("layout/activity_configure_guide_help_0", com.jaldezo.module_device.R.layout.activity_configure_guide_help);
      sKeys.put("layout/activity_configure_ipc_qr_code_0", com.jaldezo.module_device.R.layout.activity_configure_ipc_qr_code);
      sKeys.put("layout/activity_configure_new_word_0", com.jaldezo.module_device.R.layout.activity_configure_new_word);
      sKeys.put("layout/activity_configure_new_word1_0", com.jaldezo.module_device.R.layout.activity_configure_new_word1);
      sKeys.put("layout/activity_configure_qr_code_0", com.jaldezo.module_device.R.layout.activity_configure_qr_code);
      sKeys.put("layout/activity_dev_notice_setting_0", com.jaldezo.module_device.R.layout.activity_dev_notice_setting);
      sKeys.put("layout/activity_device_360_live_0", com.jaldezo.module_device.R.layout.activity_device_360_live);
      sKeys.put("layout/activity_device_activation_0", com.jaldezo.module_device.R.layout.activity_device_activation);
      sKeys.put("layout/activity_device_active_model_0", com.jaldezo.module_device.R.layout.activity_device_active_model);
      sKeys.put("layout/activity_device_add_or_edit_0", com.jaldezo.module_device.R.layout.activity_device_add_or_edit);
      sKeys.put("layout/activity_device_add_temporary_password_0", com.jaldezo.module_device.R.layout.activity_device_add_temporary_password);
      sKeys.put("layout/activity_device_add_temporary_password1_0", com.jaldezo.module_device.R.layout.activity_device_add_temporary_password1);
      sKeys.put("layout/activity_device_add_user_0", com.jaldezo.module_device.R.layout.activity_device_add_user);
      sKeys.put("layout/activity_device_add_user_type_0", com.jaldezo.module_device.R.layout.activity_device_add_user_type);
      sKeys.put("layout/activity_device_alarm_capture_0", com.jaldezo.module_device.R.layout.activity_device_alarm_capture);
      sKeys.put("layout/activity_device_alarm_capture1_0", com.jaldezo.module_device.R.layout.activity_device_alarm_capture1);
      sKeys.put("layout/activity_device_alarm_image_0", com.jaldezo.module_device.R.layout.activity_device_alarm_image);
      sKeys.put("layout/activity_device_blue_tooth_0", com.jaldezo.module_device.R.layout.activity_device_blue_tooth);
      sKeys.put("layout/activity_device_bluetooth_search_0", com.jaldezo.module_device.R.layout.activity_device_bluetooth_search);
      sKeys.put("layout/activity_device_capsule_info_scent_0", com.jaldezo.module_device.R.layout.activity_device_capsule_info_scent);
      sKeys.put("layout/activity_device_category_0", com.jaldezo.module_device.R.layout.activity_device_category);
      sKeys.put("layout/activity_device_cloud_storage_0", com.jaldezo.module_device.R.layout.activity_device_cloud_storage);
      sKeys.put("layout/activity_device_cloud_storage1_0", com.jaldezo.module_device.R.layout.activity_device_cloud_storage1);
      sKeys.put("layout/activity_device_common_live_0", com.jaldezo.module_device.R.layout.activity_device_common_live);
      sKeys.put("layout/activity_device_doorbell_push_0", com.jaldezo.module_device.R.layout.activity_device_doorbell_push);
      sKeys.put("layout/activity_device_double_model_0", com.jaldezo.module_device.R.layout.activity_device_double_model);
      sKeys.put("layout/activity_device_exit_mixed_scent_0", com.jaldezo.module_device.R.layout.activity_device_exit_mixed_scent);
      sKeys.put("layout/activity_device_exit_page_scent_0", com.jaldezo.module_device.R.layout.activity_device_exit_page_scent);
      sKeys.put("layout/activity_device_festival_message_board_0", com.jaldezo.module_device.R.layout.activity_device_festival_message_board);
      sKeys.put("layout/activity_device_firmware_info_0", com.jaldezo.module_device.R.layout.activity_device_firmware_info);
      sKeys.put("layout/activity_device_firmware_info1_0", com.jaldezo.module_device.R.layout.activity_device_firmware_info1);
      sKeys.put("layout/activity_device_help_0", com.jaldezo.module_device.R.layout.activity_device_help);
      sKeys.put("layout/activity_device_home_page_scent_0", com.jaldezo.module_device.R.layout.activity_device_home_page_scent);
      sKeys.put("layout/activity_device_info_0", com.jaldezo.module_device.R.layout.activity_device_info);
      sKeys.put("layout/activity_device_ls_live_0", com.jaldezo.module_device.R.layout.activity_device_ls_live);
      sKeys.put("layout/activity_device_main1_0", com.jaldezo.module_device.R.layout.activity_device_main1);
      sKeys.put("layout/activity_device_main_message_parent_board_0", com.jaldezo.module_device.R.layout.activity_device_main_message_parent_board);
      sKeys.put("layout/activity_device_main_smart_door_0", com.jaldezo.module_device.R.layout.activity_device_main_smart_door);
      sKeys.put("layout/activity_device_main_smart_door_message_board_0", com.jaldezo.module_device.R.layout.activity_device_main_smart_door_message_board);
      sKeys.put("layout/activity_device_main_smart_door_pl_live_0", com.jaldezo.module_device.R.layout.activity_device_main_smart_door_pl_live);
      sKeys.put("layout/activity_device_operation_0", com.jaldezo.module_device.R.layout.activity_device_operation);
      sKeys.put("layout/activity_device_pl_live_0", com.jaldezo.module_device.R.layout.activity_device_pl_live);
      sKeys.put("layout/activity_device_record_0", com.jaldezo.module_device.R.layout.activity_device_record);
      sKeys.put("layout/activity_device_record_360_0", com.jaldezo.module_device.R.layout.activity_device_record_360);
      sKeys.put("layout/activity_device_safety_door_alarm_phone_0", com.jaldezo.module_device.R.layout.activity_device_safety_door_alarm_phone);
      sKeys.put("layout/activity_device_safety_door_bind_0", com.jaldezo.module_device.R.layout.activity_device_safety_door_bind);
      sKeys.put("layout/activity_device_safety_door_ground_lamp_0", com.jaldezo.module_device.R.layout.activity_device_safety_door_ground_lamp);
      sKeys.put("layout/activity_device_safety_door_param_set_0", com.jaldezo.module_device.R.layout.activity_device_safety_door_param_set);
      sKeys.put("layout/activity_device_safety_door_people_counting_0", com.jaldezo.module_device.R.layout.activity_device_safety_door_people_counting);
      sKeys.put("layout/activity_device_scenes_panel_0", com.jaldezo.module_device.R.layout.activity_device_scenes_panel);
      sKeys.put("layout/activity_device_scenes_panel_link_0", com.jaldezo.module_device.R.layout.activity_device_scenes_panel_link);
      sKeys.put("layout/activity_device_search_0", com.jaldezo.module_device.R.layout.activity_device_search);
      sKeys.put("layout/activity_device_set_page_scent_0", com.jaldezo.module_device.R.layout.activity_device_set_page_scent);
      sKeys.put("layout/activity_device_set_second_page_scent_0", com.jaldezo.module_device.R.layout.activity_device_set_second_page_scent);
      sKeys.put("layout/activity_device_setting_0", com.jaldezo.module_device.R.layout.activity_device_setting);
      sKeys.put("layout/activity_device_setting1_0", com.jaldezo.module_device.R.layout.activity_device_setting1);
      sKeys.put("layout/activity_device_smell_select_page_scent_0", com.jaldezo.module_device.R.layout.activity_device_smell_select_page_scent);
      sKeys.put("layout/activity_device_temporary_details_0", com.jaldezo.module_device.R.layout.activity_device_temporary_details);
      sKeys.put("layout/activity_device_temporary_details1_0", com.jaldezo.module_device.R.layout.activity_device_temporary_details1);
      sKeys.put("layout/activity_device_temporary_password_0", com.jaldezo.module_device.R.layout.activity_device_temporary_password);
      sKeys.put("layout/activity_device_temporary_password1_0", com.jaldezo.module_device.R.layout.activity_device_temporary_password1);
      sKeys.put("layout/activity_device_temporary_password_history_0", com.jaldezo.module_device.R.layout.activity_device_temporary_password_history);
      sKeys.put("layout/activity_device_tempuser_setdatetime_0", com.jaldezo.module_device.R.layout.activity_device_tempuser_setdatetime);
      sKeys.put("layout/activity_device_tencent_live_0", com.jaldezo.module_device.R.layout.activity_device_tencent_live);
      sKeys.put("layout/activity_device_tuya_3v1temppanel_setting_0", com.jaldezo.module_device.R.layout.activity_device_tuya_3v1temppanel_setting);
      sKeys.put("layout/activity_device_tuya_air_fresh_0", com.jaldezo.module_device.R.layout.activity_device_tuya_air_fresh);
      sKeys.put("layout/activity_device_tuya_air_purifier_0", com.jaldezo.module_device.R.layout.activity_device_tuya_air_purifier);
      sKeys.put("layout/activity_device_tuya_alarm_sensor_0", com.jaldezo.module_device.R.layout.activity_device_tuya_alarm_sensor);
      sKeys.put("layout/activity_device_tuya_body_sensor_0", com.jaldezo.module_device.R.layout.activity_device_tuya_body_sensor);
      sKeys.put("layout/activity_device_tuya_body_sensor_rec_0", com.jaldezo.module_device.R.layout.activity_device_tuya_body_sensor_rec);
      sKeys.put("layout/activity_device_tuya_curtain_0", com.jaldezo.module_device.R.layout.activity_device_tuya_curtain);
      sKeys.put("layout/activity_device_tuya_curtain_one_0", com.jaldezo.module_device.R.layout.activity_device_tuya_curtain_one);
      sKeys.put("layout/activity_device_tuya_curtain_two_0", com.jaldezo.module_device.R.layout.activity_device_tuya_curtain_two);
      sKeys.put("layout/activity_device_tuya_dream_curtain_0", com.jaldezo.module_device.R.layout.activity_device_tuya_dream_curtain);
      sKeys.put("layout/activity_device_tuya_dream_curtain_add_clock_0", com.jaldezo.module_device.R.layout.activity_device_tuya_dream_curtain_add_clock);
      sKeys.put("layout/activity_device_tuya_dream_curtain_clock_list_0", com.jaldezo.module_device.R.layout.activity_device_tuya_dream_curtain_clock_list);
      sKeys.put("layout/activity_device_tuya_dream_curtain_setting_0", com.jaldezo.module_device.R.layout.activity_device_tuya_dream_curtain_setting);
      sKeys.put("layout/activity_device_tuya_environmental_detector_0", com.jaldezo.module_device.R.layout.activity_device_tuya_environmental_detector);
      sKeys.put("layout/activity_device_tuya_fall_alarm_white_0", com.jaldezo.module_device.R.layout.activity_device_tuya_fall_alarm_white);
      sKeys.put("layout/activity_device_tuya_fall_alarm_white_choose_device_0", com.jaldezo.module_device.R.layout.activity_device_tuya_fall_alarm_white_choose_device);
      sKeys.put("layout/activity_device_tuya_fall_detection_radar_0", com.jaldezo.module_device.R.layout.activity_device_tuya_fall_detection_radar);
      sKeys.put("layout/activity_device_tuya_fall_detection_rec_0", com.jaldezo.module_device.R.layout.activity_device_tuya_fall_detection_rec);
      sKeys.put("layout/activity_device_tuya_gas_switch_0", com.jaldezo.module_device.R.layout.activity_device_tuya_gas_switch);
      sKeys.put("layout/activity_device_tuya_lum_sensor_0", com.jaldezo.module_device.R.layout.activity_device_tuya_lum_sensor);
      sKeys.put("layout/activity_device_tuya_mer_jack_0", com.jaldezo.module_device.R.layout.activity_device_tuya_mer_jack);
      sKeys.put("layout/activity_device_tuya_mosquito_air_purifier_0", com.jaldezo.module_device.R.layout.activity_device_tuya_mosquito_air_purifier);
      sKeys.put("layout/activity_device_tuya_sensor_0", com.jaldezo.module_device.R.layout.activity_device_tuya_sensor);
      sKeys.put("layout/activity_device_tuya_temp_humidity_sensor_0", com.jaldezo.module_device.R.layout.activity_device_tuya_temp_humidity_sensor);
      sKeys.put("layout/activity_device_tuya_tempanel_0", com.jaldezo.module_device.R.layout.activity_device_tuya_tempanel);
      sKeys.put("layout/activity_device_tuya_window_shades_0", com.jaldezo.module_device.R.layout.activity_device_tuya_window_shades);
      sKeys.put("layout/activity_device_user_administration_0", com.jaldezo.module_device.R.layout.activity_device_user_administration);
      sKeys.put("layout/activity_device_user_administration1_0", com.jaldezo.module_device.R.layout.activity_device_user_administration1);
      sKeys.put("layout/activity_device_user_board_0", com.jaldezo.module_device.R.layout.activity_device_user_board);
      sKeys.put("layout/activity_device_wja_camera_panel_0", com.jaldezo.module_device.R.layout.activity_device_wja_camera_panel);
      sKeys.put("layout/activity_device_wja_record_list_0", com.jaldezo.module_device.R.layout.activity_device_wja_record_list);
      sKeys.put("layout/activity_device_wl_towel_rack_0", com.jaldezo.module_device.R.layout.activity_device_wl_towel_rack);
      sKeys.put("layout/activity_device_wl_window_0", com.jaldezo.module_device.R.layout.activity_device_wl_window);
      sKeys.put("layout/activity_device_wl_window_setting_0", com.jaldezo.module_device.R.layout.activity_device_wl_window_setting);
      sKeys.put("layout/activity_device_xm_camera_panel_0", com.jaldezo.module_device.R.layout.activity_device_xm_camera_panel);
      sKeys.put("layout/activity_device_xm_image_0", com.jaldezo.module_device.R.layout.activity_device_xm_image);
      sKeys.put("layout/activity_device_xm_one_record_list_0", com.jaldezo.module_device.R.layout.activity_device_xm_one_record_list);
      sKeys.put("layout/activity_device_xm_record_list_0", com.jaldezo.module_device.R.layout.activity_device_xm_record_list);
      sKeys.put("layout/activity_door_bluetooth_scan_add_0", com.jaldezo.module_device.R.layout.activity_door_bluetooth_scan_add);
      sKeys.put("layout/activity_doorbell_reminder_setting_0", com.jaldezo.module_device.R.layout.activity_doorbell_reminder_setting);
      sKeys.put("layout/activity_fmty_new_rgb_light_0", com.jaldezo.module_device.R.layout.activity_fmty_new_rgb_light);
      sKeys.put("layout/activity_four_inch_0", com.jaldezo.module_device.R.layout.activity_four_inch);
      sKeys.put("layout/activity_four_inch_choose_device_0", com.jaldezo.module_device.R.layout.activity_four_inch_choose_device);
      sKeys.put("layout/activity_four_inch_choose_scene_0", com.jaldezo.module_device.R.layout.activity_four_inch_choose_scene);
      sKeys.put("layout/activity_four_inch_choose_shortcut_0", com.jaldezo.module_device.R.layout.activity_four_inch_choose_shortcut);
      sKeys.put("layout/activity_four_inch_device_show_0", com.jaldezo.module_device.R.layout.activity_four_inch_device_show);
      sKeys.put("layout/activity_four_inch_scene_show_0", com.jaldezo.module_device.R.layout.activity_four_inch_scene_show);
      sKeys.put("layout/activity_four_inch_shortcut_show_0", com.jaldezo.module_device.R.layout.activity_four_inch_shortcut_show);
      sKeys.put("layout/activity_four_inch_switch_0", com.jaldezo.module_device.R.layout.activity_four_inch_switch);
      sKeys.put("layout/activity_group_scene_0", com.jaldezo.module_device.R.layout.activity_group_scene);
      sKeys.put("layout/activity_human_light_radar_0", com.jaldezo.module_device.R.layout.activity_human_light_radar);
      // "activity_human_light_radar_copy" is a layout name in its own right and maps to its own
      // R.layout id. It is not an alias of "activity_human_light_radar" above it.
      sKeys.put("layout/activity_human_light_radar_copy_0", com.jaldezo.module_device.R.layout.activity_human_light_radar_copy);
      sKeys.put("layout/activity_human_light_radar_human_log_0", com.jaldezo.module_device.R.layout.activity_human_light_radar_human_log);
      sKeys.put("layout/activity_human_light_radar_human_setting_0", com.jaldezo.module_device.R.layout.activity_human_light_radar_human_setting);
      sKeys.put("layout/activity_human_light_radar_light_log_0", com.jaldezo.module_device.R.layout.activity_human_light_radar_light_log);
      sKeys.put("layout/activity_human_light_radar_light_setting_0", com.jaldezo.module_device.R.layout.activity_human_light_radar_light_setting);
      sKeys.put("layout/activity_ipc_share_manager_0", com.jaldezo.module_device.R.layout.activity_ipc_share_manager);
      sKeys.put("layout/activity_link_device_choose_switch_0", com.jaldezo.module_device.R.layout.activity_link_device_choose_switch);
      sKeys.put("layout/activity_loitering_detection_0", com.jaldezo.module_device.R.layout.activity_loitering_detection);
      sKeys.put("layout/activity_loitering_detection1_0", com.jaldezo.module_device.R.layout.activity_loitering_detection1);
      sKeys.put("layout/activity_multi_control_0", com.jaldezo.module_device.R.layout.activity_multi_control);
      sKeys.put("layout/activity_multi_control_choose_device_0", com.jaldezo.module_device.R.layout.activity_multi_control_choose_device);
      sKeys.put("layout/activity_multi_control_choose_device_choose_switch_0", com.jaldezo.module_device.R.layout.activity_multi_control_choose_device_choose_switch);
      sKeys.put("layout/activity_new_light_0", com.jaldezo.module_device.R.layout.activity_new_light);
      sKeys.put("layout/activity_night_version_0", com.jaldezo.module_device.R.layout.activity_night_version);
      sKeys.put("layout/activity_one_hour_cloud_storage_0", com.jaldezo.module_device.R.layout.activity_one_hour_cloud_storage);
      sKeys.put("layout/activity_order_list_0", com.jaldezo.module_device.R.layout.activity_order_list);
      sKeys.put("layout/activity_qr_code_question_0", com.jaldezo.module_device.R.layout.activity_qr_code_question);
      sKeys.put("layout/activity_record_lock_0", com.jaldezo.module_device.R.layout.activity_record_lock);
      sKeys.put("layout/activity_sentinel_cat_eye_0", com.jaldezo.module_device.R.layout.activity_sentinel_cat_eye);
      sKeys.put("layout/activity_setting_tuya_switch_function_0", com.jaldezo.module_device.R.layout.activity_setting_tuya_switch_function);
      sKeys.put("layout/activity_tuya_normal_switch_0", com.jaldezo.module_device.R.layout.activity_tuya_normal_switch);
      sKeys.put("layout/activity_ty_gateway_layout_0", com.jaldezo.module_device.R.layout.activity_ty_gateway_layout);
      sKeys.put("layout/activity_volume_setting_0", com.jaldezo.module_device.R.layout.activity_volume_setting);
      sKeys.put("layout/activity_volume_setting1_0", com.jaldezo.module_device.R.layout.activity_volume_setting1);
      sKeys.put("layout/activity_volume_slide_setting_0", com.jaldezo.module_device.R.layout.activity_volume_slide_setting);
      sKeys.put("layout/activity_volume_slide_setting1_0", com.jaldezo.module_device.R.layout.activity_volume_slide_setting1);
      sKeys.put("layout/activity_wifi_tips_0", com.jaldezo.module_device.R.layout.activity_wifi_tips);
      // Keys are listed in ASCII order of layout name, and the activity_ group ends just before
      // this entry. HashMap ignores insertion order, so this ordering only helps a reader find
      // entries. It has no effect on lookup.
      sKeys.put("layout/capsule_infomation_item_0", com.jaldezo.module_device.R.layout.capsule_infomation_item);
      sKeys.put("layout/choose_bind_device_0", com.jaldezo.module_device.R.layout.choose_bind_device);
      sKeys.put("layout/chose_bed_device_activity_0", com.jaldezo.module_device.R.layout.chose_bed_device_activity);
      sKeys.put("layout/cycle_view_layout_0", com.jaldezo.module_device.R.layout.cycle_view_layout);
      sKeys.put("layout/device_ac_alarm_list_activity_0", com.jaldezo.module_device.R.layout.device_ac_alarm_list_activity);
      sKeys.put("layout/device_ac_feature_alarm_activity_0", com.jaldezo.module_device.R.layout.device_ac_feature_alarm_activity);
      sKeys.put("layout/device_acp_battery_recycle_item_0", com.jaldezo.module_device.R.layout.device_acp_battery_recycle_item);
      sKeys.put("layout/device_acp_daily_electricity_recycle_item_0", com.jaldezo.module_device.R.layout.device_acp_daily_electricity_recycle_item);
      sKeys.put("layout/device_activity_ac_conditing_0", com.jaldezo.module_device.R.layout.device_activity_ac_conditing);
      sKeys.put("layout/device_activity_ac_feature_detail_0", com.jaldezo.module_device.R.layout.device_activity_ac_feature_detail);
      sKeys.put("layout/device_activity_air_infra_0", com.jaldezo.module_device.R.layout.device_activity_air_infra);
      sKeys.put("layout/device_activity_air_infra_battery_0", com.jaldezo.module_device.R.layout.device_activity_air_infra_battery);
      sKeys.put("layout/device_activity_air_infra_daily_battery_0", com.jaldezo.module_device.R.layout.device_activity_air_infra_daily_battery);
      sKeys.put("layout/device_activity_floor_heating_0", com.jaldezo.module_device.R.layout.device_activity_floor_heating);
      sKeys.put("layout/device_activity_infrared_ac_alarm_0", com.jaldezo.module_device.R.layout.device_activity_infrared_ac_alarm);
      sKeys.put("layout/device_activity_infrared_diy_0", com.jaldezo.module_device.R.layout.device_activity_infrared_diy);
      sKeys.put("layout/device_activity_infrared_diy_edit_0", com.jaldezo.module_device.R.layout.device_activity_infrared_diy_edit);
      sKeys.put("layout/device_activity_ipc_video_view_0", com.jaldezo.module_device.R.layout.device_activity_ipc_video_view);
      sKeys.put("layout/device_activity_kitchen_0", com.jaldezo.module_device.R.layout.device_activity_kitchen);
      sKeys.put("layout/device_activity_kitchen_set_0", com.jaldezo.module_device.R.layout.device_activity_kitchen_set);
      sKeys.put("layout/device_activity_temppanel_0", com.jaldezo.module_device.R.layout.device_activity_temppanel);
      sKeys.put("layout/device_ap_scan_add_0", com.jaldezo.module_device.R.layout.device_ap_scan_add);
      // Some entries name fragments and list items as well as activities, for example
      // "device_bed_add_timer_fragment" and "device_acp_battery_recycle_item". The table holds
      // every layout key listed here regardless of what kind of screen uses it.
      sKeys.put("layout/device_bed_add_timer_fragment_0", com.jaldezo.module_device.R.layout.device_bed_add_timer_fragment);
      sKeys.put("layout/device_bed_timer_list_activity_0", com.jaldezo.module_device.R.layout.device_bed_timer_list_activity);
      sKeys.put("layout/device_behavior_use_state_0", com.jaldezo.module_device.R.layout.device_behavior_use_state);
      sKeys.put("layout/device_bluetooth_scan_add_0", com.jaldezo.module_device.R.layout.device_bluetooth_scan_add);
      sKeys.put("layout/device_fall_detection_rec_recycle_item_0", com.jaldezo.module_device.R.layout.device_fall_detection_rec_recycle_item);
      sKeys.put("layout/device_fmty_light_disturb_0", com.jaldezo.module_device.R.layout.device_fmty_light_disturb);
      sKeys.put("layout/device_fmty_light_gradient_0", com.jaldezo.module_device.R.layout.device_fmty_light_gradient);
      sKeys.put("layout/device_fmty_light_memory_0", com.jaldezo.module_device.R.layout.device_fmty_light_memory);
      sKeys.put("layout/device_fmty_new_rgb_more_0", com.jaldezo.module_device.R.layout.device_fmty_new_rgb_more);
      sKeys.put("layout/device_fragment_ac_feature_tuya_0", com.jaldezo.module_device.R.layout.device_fragment_ac_feature_tuya);
      sKeys.put("layout/device_fragment_add_type_0", com.jaldezo.module_device.R.layout.device_fragment_add_type);
      sKeys.put("layout/device_fragment_clean_clock_glp_0", com.jaldezo.module_device.R.layout.device_fragment_clean_clock_glp);
      sKeys.put("layout/device_fragment_general_setting_radar_0", com.jaldezo.module_device.R.layout.device_fragment_general_setting_radar);
      sKeys.put("layout/device_fragment_glp_clock_list_0", com.jaldezo.module_device.R.layout.device_fragment_glp_clock_list);
      sKeys.put("layout/device_fragment_infrared_tuya_0", com.jaldezo.module_device.R.layout.device_fragment_infrared_tuya);
      sKeys.put("layout/device_fragment_ip_camera_main_0", com.jaldezo.module_device.R.layout.device_fragment_ip_camera_main);
      sKeys.put("layout/device_fragment_ipc_alarm_setting_0", com.jaldezo.module_device.R.layout.device_fragment_ipc_alarm_setting);
      sKeys.put("layout/device_fragment_ipc_album_0", com.jaldezo.module_device.R.layout.device_fragment_ipc_album);
      sKeys.put("layout/device_fragment_ipc_album_video_0", com.jaldezo.module_device.R.layout.device_fragment_ipc_album_video);
      sKeys.put("layout/device_fragment_ipc_play_back_0", com.jaldezo.module_device.R.layout.device_fragment_ipc_play_back);
      sKeys.put("layout/device_fragment_lamp_clock_0", com.jaldezo.module_device.R.layout.device_fragment_lamp_clock);
      sKeys.put("layout/device_fragment_lamp_clocklist_0", com.jaldezo.module_device.R.layout.device_fragment_lamp_clocklist);
      sKeys.put("layout/device_fragment_radar_behavior_report_0", com.jaldezo.module_device.R.layout.device_fragment_radar_behavior_report);
      sKeys.put("layout/device_fragment_range_hood_0", com.jaldezo.module_device.R.layout.device_fragment_range_hood);
      sKeys.put("layout/device_fragment_range_hood_set_0", com.jaldezo.module_device.R.layout.device_fragment_range_hood_set);
      sKeys.put("layout/device_fragment_setting_ipc_base_0", com.jaldezo.module_device.R.layout.device_fragment_setting_ipc_base);
      sKeys.put("layout/device_fragment_setting_ipc_newbase_0", com.jaldezo.module_device.R.layout.device_fragment_setting_ipc_newbase);
      sKeys.put("layout/device_fragment_setting_ipc_storage_0", com.jaldezo.module_device.R.layout.device_fragment_setting_ipc_storage);
      sKeys.put("layout/device_fragment_setting_tuya_0", com.jaldezo.module_device.R.layout.device_fragment_setting_tuya);
      sKeys.put("layout/device_fragment_setting_tuyaremote_0", com.jaldezo.module_device.R.layout.device_fragment_setting_tuyaremote);
      sKeys.put("layout/device_fragment_temppanel_0", com.jaldezo.module_device.R.layout.device_fragment_temppanel);
      sKeys.put("layout/device_fragment_tuya_bed_setting_0", com.jaldezo.module_device.R.layout.device_fragment_tuya_bed_setting);
      sKeys.put("layout/device_fragment_tuya_deivce_bed_info_0", com.jaldezo.module_device.R.layout.device_fragment_tuya_deivce_bed_info);
      sKeys.put("layout/device_fragment_tuya_drying_0", com.jaldezo.module_device.R.layout.device_fragment_tuya_drying);
      sKeys.put("layout/device_fragment_tuya_glp_clean_0", com.jaldezo.module_device.R.layout.device_fragment_tuya_glp_clean);
      sKeys.put("layout/device_fragment_tuya_info_0", com.jaldezo.module_device.R.layout.device_fragment_tuya_info);
      sKeys.put("layout/device_fragment_tuya_smart_bed_0", com.jaldezo.module_device.R.layout.device_fragment_tuya_smart_bed);
      sKeys.put("layout/device_fragment_tuya_smart_y_bed_0", com.jaldezo.module_device.R.layout.device_fragment_tuya_smart_y_bed);
      sKeys.put("layout/device_fragment_ty_ac_0", com.jaldezo.module_device.R.layout.device_fragment_ty_ac);
      sKeys.put("layout/device_fragment_ty_brandlist_0", com.jaldezo.module_device.R.layout.device_fragment_ty_brandlist);
      sKeys.put("layout/device_fragment_ty_match_airc_0", com.jaldezo.module_device.R.layout.device_fragment_ty_match_airc);
      sKeys.put("layout/device_fragment_ty_search_brandlist_0", com.jaldezo.module_device.R.layout.device_fragment_ty_search_brandlist);
      sKeys.put("layout/device_fragment_tyremote_manaul_studytv_0", com.jaldezo.module_device.R.layout.device_fragment_tyremote_manaul_studytv);
      sKeys.put("layout/device_fragment_tyremote_manaul_studytv_finish_0", com.jaldezo.module_device.R.layout.device_fragment_tyremote_manaul_studytv_finish);
      sKeys.put("layout/device_fragment_tyremote_manaul_tv_0", com.jaldezo.module_device.R.layout.device_fragment_tyremote_manaul_tv);
      // "device_fragment_tyremote_manaul_tv_copy" likewise has its own key and id, separate from
      // "device_fragment_tyremote_manaul_tv". Removing either layout means removing only its own
      // line.
      sKeys.put("layout/device_fragment_tyremote_manaul_tv_copy_0", com.jaldezo.module_device.R.layout.device_fragment_tyremote_manaul_tv_copy);
      sKeys.put("layout/device_fragment_tyremote_match_tv_diy_0", com.jaldezo.module_device.R.layout.device_fragment_tyremote_match_tv_diy);
      sKeys.put("layout/device_fragment_tyremote_tv_diy_0", com.jaldezo.module_device.R.layout.device_fragment_tyremote_tv_diy);
      sKeys.put("layout/device_fragment_tyremote_tvoperator_0", com.jaldezo.module_device.R.layout.device_fragment_tyremote_tvoperator);
      sKeys.put("layout/device_fragment_ykinfrared_add_0", com.jaldezo.module_device.R.layout.device_fragment_ykinfrared_add);
      sKeys.put("layout/device_human_light_radar_alarm_recycle_item_0", com.jaldezo.module_device.R.layout.device_human_light_radar_alarm_recycle_item);
      sKeys.put("layout/device_light_alarm_list_activity_0", com.jaldezo.module_device.R.layout.device_light_alarm_list_activity);
      sKeys.put("layout/device_light_new_alarm_activity_0", com.jaldezo.module_device.R.layout.device_light_new_alarm_activity);
      sKeys.put("layout/device_lock_scan_0", com.jaldezo.module_device.R.layout.device_lock_scan);
      // The two "merge_ipc" layouts follow the same "layout/<name>_0" key rule as every other
      // entry in this table.
      sKeys.put("layout/device_merge_ipc_direction_view_0", com.jaldezo.module_device.R.layout.device_merge_ipc_direction_view);
      sKeys.put("layout/device_merge_ipc_new_direction_view_0", com.jaldezo.module_device.R.layout.device_merge_ipc_new_direction_view);
      sKeys.put("layout/device_new_common_lock_door_status_0", com.jaldezo.module_device.R.layout.device_new_common_lock_door_status);
      sKeys.put("layout/device_new_common_lock_status_0", com.jaldezo.module_device.R.layout.device_new_common_lock_status);
      sKeys.put("layout/device_new_common_lock_status_people_0", com.jaldezo.module_device.R.layout.device_new_common_lock_status_people);
      sKeys.put("layout/device_ql_activity_0", com.jaldezo.module_device.R.layout.device_ql_activity);
      sKeys.put("layout/device_ql_blufi_0", com.jaldezo.module_device.R.layout.device_ql_blufi);
      sKeys.put("layout/device_recycle_item_ipc_album_0", com.jaldezo.module_device.R.layout.device_recycle_item_ipc_album);
      sKeys.put("layout/device_recycle_item_ipc_menu_0", com.jaldezo.module_device.R.layout.device_recycle_item_ipc_menu);
      sKeys.put("layout/device_recycle_item_ipc_time_interval_0", com.jaldezo.module_device.R.layout.device_recycle_item_ipc_time_interval);
      sKeys.put("layout/device_recycle_item_lock_user_manager_content_0", com.jaldezo.module_device.R.layout.device_recycle_item_lock_user_manager_content);
      sKeys.put("layout/device_recycle_item_lock_user_manager_section_0", com.jaldezo.module_device.R.layout.device_recycle_item_lock_user_manager_section);
      sKeys.put("layout/device_recycle_item_open_lock_new_type_0", com.jaldezo.module_device.R.layout.device_recycle_item_open_lock_new_type);
      sKeys.put("layout/device_recycle_item_scan_add_0", com.jaldezo.module_device.R.layout.device_recycle_item_scan_add);
      sKeys.put("layout/device_scan_add_0", com.jaldezo.module_device.R.layout.device_scan_add);
      sKeys.put("layout/device_sensor_body_rec_recycle_item_0", com.jaldezo.module_device.R.layout.device_sensor_body_rec_recycle_item);
      sKeys.put("layout/device_sensor_body_recycle_item_0", com.jaldezo.module_device.R.layout.device_sensor_body_recycle_item);
      sKeys.put("layout/device_time_add_edit_switch_activity_0", com.jaldezo.module_device.R.layout.device_time_add_edit_switch_activity);
      sKeys.put("layout/device_time_list_activity_0", com.jaldezo.module_device.R.layout.device_time_list_activity);
      sKeys.put("layout/device_tuya_bed_massage_setting_0", com.jaldezo.module_device.R.layout.device_tuya_bed_massage_setting);
      sKeys.put("layout/device_tuya_bed_opt_oht_setting_0", com.jaldezo.module_device.R.layout.device_tuya_bed_opt_oht_setting);
      sKeys.put("layout/device_tuya_bed_opt_ohty_setting_0", com.jaldezo.module_device.R.layout.device_tuya_bed_opt_ohty_setting);
      sKeys.put("layout/device_wl_towel_rack_add_clock_activity_0", com.jaldezo.module_device.R.layout.device_wl_towel_rack_add_clock_activity);
      sKeys.put("layout/device_wl_towel_rack_clock_list_activity_0", com.jaldezo.module_device.R.layout.device_wl_towel_rack_clock_list_activity);
      sKeys.put("layout/device_y_bed_timer_list_activity_0", com.jaldezo.module_device.R.layout.device_y_bed_timer_list_activity);
      sKeys.put("layout/device_y_hot_bed_add_timer_fragment_0", com.jaldezo.module_device.R.layout.device_y_hot_bed_add_timer_fragment);
      sKeys.put("layout/devices_add_or_edit_scenes_user_list_item_0", com.jaldezo.module_device.R.layout.devices_add_or_edit_scenes_user_list_item);
      // "dialog_four_ota_update" is also keyed with the "_0" suffix. Every key in the table ends
      // in "_0", with no other number used.
      sKeys.put("layout/dialog_four_ota_update_0", com.jaldezo.module_device.R.layout.dialog_four_ota_update);
      sKeys.put("layout/festival_user_manager_content_sub_0", com.jaldezo.module_device.R.layout.festival_user_manager_content_sub);
      sKeys.put("layout/festival_user_manager_section_0", com.jaldezo.module_device.R.layout.festival_user_manager_section);
      sKeys.put("layout/fragment_bed_tips_0", com.jaldezo.module_device.R.layout.fragment_bed_tips);
      sKeys.put("layout/fragment_bind_device_room_0", com.jaldezo.module_device.R.layout.fragment_bind_device_room);
      sKeys.put("layout/fragment_cloud_storage_0", com.jaldezo.module_device.R.layout.fragment_cloud_storage);
      sKeys.put("layout/fragment_device_gate_room_0", com.jaldezo.module_device.R.layout.fragment_device_gate_room);
      sKeys.put("layout/fragment_device_list_0", com.jaldezo.module_device.R.layout.fragment_device_list);
      sKeys.put("layout/fragment_device_record_0", com.jaldezo.module_device.R.layout.fragment_device_record);
      sKeys.put("layout/fragment_device_search_0", com.jaldezo.module_device.R.layout.fragment_device_search);
      sKeys.put("layout/fragment_four_inch_choose_device_room_tab_0", com.jaldezo.module_device.R.layout.fragment_four_inch_choose_device_room_tab);
      sKeys.put("layout/fragment_four_inch_choose_scene_room_tab_0", com.jaldezo.module_device.R.layout.fragment_four_inch_choose_scene_room_tab);
      sKeys.put("layout/fragment_four_inch_choose_shortcut_device_0", com.jaldezo.module_device.R.layout.fragment_four_inch_choose_shortcut_device);
      sKeys.put("layout/fragment_four_inch_choose_shortcut_device_room_tab_0", com.jaldezo.module_device.R.layout.fragment_four_inch_choose_shortcut_device_room_tab);
      sKeys.put("layout/fragment_four_inch_choose_shortcut_scene_0", com.jaldezo.module_device.R.layout.fragment_four_inch_choose_shortcut_scene);
      sKeys.put("layout/fragment_four_inch_choose_shortcut_scene_room_tab_0", com.jaldezo.module_device.R.layout.fragment_four_inch_choose_shortcut_scene_room_tab);
      sKeys.put("layout/fragment_multi_control_choose_device_room_tab_0", com.jaldezo.module_device.R.layout.fragment_multi_control_choose_device_room_tab);
      sKeys.put("layout/fragment_one_relax_0", com.jaldezo.module_device.R.layout.fragment_one_relax);
      sKeys.put("layout/fragment_room_group_scene_item_0", com.jaldezo.module_device.R.layout.fragment_room_group_scene_item);
      sKeys.put("layout/fragment_scenes_panel_link_device_0", com.jaldezo.module_device.R.layout.fragment_scenes_panel_link_device);
      sKeys.put("layout/fragment_scenes_panel_link_scene_0", com.jaldezo.module_device.R.layout.fragment_scenes_panel_link_scene);
      // "group_" layouts sort after "fragment_" ones under the same ASCII ordering. A new entry
      // can go anywhere without changing any lookup result.
      sKeys.put("layout/group_activity_main_add_device_0", com.jaldezo.module_device.R.layout.group_activity_main_add_device);
      sKeys.put("layout/group_activity_main_device_0", com.jaldezo.module_device.R.layout.group_activity_main_device);
      sKeys.put("layout/group_device_activity_setting_0", com.jaldezo.module_device.R.layout.group_device_activity_setting);
      sKeys.put("layout/group_device_new_light_activity_0", com.jaldezo.module_device.R.layout.group_device_new_light_activity);
      sKeys.put("layout/group_fragment_add_device_0", com.jaldezo.module_device.R.layout.group_fragment_add_device);
      sKeys.put("layout/group_rgb_light_activity_0", com.jaldezo.module_device.R.layout.group_rgb_light_activity);
      sKeys.put("layout/item_edit_function_button2_0", com.jaldezo.module_device.R.layout.item_edit_function_button2);
      sKeys.put("layout/jp_button_layout_0", com.jaldezo.module_device.R.layout.jp_button_layout);
      sKeys.put("layout/lock_message_board_0", com.jaldezo.module_device.R.layout.lock_message_board);
      sKeys.put("layout/scenes_flat_user_list_item_0", com.jaldezo.module_device.R.layout.scenes_flat_user_list_item);
      // A repeated put with a key already present would replace the earlier id without any error.
      // Each "layout/..._0" key must therefore appear only once for every layout to stay
      // reachable.
      sKeys.put("layout/temp_panel_clock_activty_0", com.jaldezo.module_device.R.layout.temp_panel_clock_activty);
    }
  }
}
