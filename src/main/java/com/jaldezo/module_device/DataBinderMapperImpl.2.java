package com.jaldezo.module_device;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Lookup table that maps layout resource IDs to internal layout IDs.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized for exactly the 297 entries below, so filling the table never has to grow the backing
   * arrays. The capacity is only a starting size: adding a layout without raising it still works
   * but costs one reallocation. SparseIntArray keeps keys sorted and finds them by binary search.
   * A lookup for a layout that is not listed returns 0, not an error, so 0 is reserved to mean "no
   * mapping" and no entry below uses it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(297);

  static {
    // Numbering starts at 1 because 0 is what a failed lookup returns; an entry given 0 could not
    // be told apart from an unmapped layout. The values run densely from 1 to 297 with no gaps or
    // repeats, so each layout has its own number and every number maps back to exactly one layout.
    // This name sorts ahead of the "activity_" names because 't' comes before 'y', which is why it
    // gets 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activitity_device_force_pwd, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_activation_password, 2);
    // Worked example: looking up R.layout.activity_add_device returns 3, while an id that appears
    // nowhere in this block returns 0. A caller therefore has to treat 0 as "not handled" rather
    // than as a real layout number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_add_device, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_add_device_guide, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_add_manually, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_add_message_board_layout, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_advanced_setting, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_air_layout, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_auto_open_setting, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_cloud_pay, 10);
    // Names that differ only by a trailing digit, such as activity_cloud_pay and
    // activity_cloud_pay1, are separate resources with separate ids, so each gets its own entry
    // and number. They must not be merged.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_cloud_pay1, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_ap, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_count_down, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_count_down_360, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_count_down_bt, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_count_down_qr_code, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_fail, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_guide, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_guide_360, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_guide_bth, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_guide_help, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_ipc_qr_code, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_new_word, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_new_word1, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_configure_qr_code, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_dev_notice_setting, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_360_live, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_activation, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_active_model, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_add_or_edit, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_add_temporary_password, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_add_temporary_password1, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_add_user, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_add_user_type, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_alarm_capture, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_alarm_capture1, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_alarm_image, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_blue_tooth, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_bluetooth_search, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_capsule_info_scent, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_category, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_cloud_storage, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_cloud_storage1, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_common_live, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_doorbell_push, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_double_model, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_exit_mixed_scent, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_exit_page_scent, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_festival_message_board, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_firmware_info, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_firmware_info1, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_help, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_home_page_scent, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_info, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_ls_live, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_main1, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_main_message_parent_board, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_main_smart_door, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_main_smart_door_message_board, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_main_smart_door_pl_live, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_operation, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_pl_live, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_record, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_record_360, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_safety_door_alarm_phone, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_safety_door_bind, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_safety_door_ground_lamp, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_safety_door_param_set, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_safety_door_people_counting, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_scenes_panel, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_scenes_panel_link, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_search, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_set_page_scent, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_set_second_page_scent, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_setting, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_setting1, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_smell_select_page_scent, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_temporary_details, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_temporary_details1, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_temporary_password, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_temporary_password1, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_temporary_password_history, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tempuser_setdatetime, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tencent_live, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_3v1temppanel_setting, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_air_fresh, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_air_purifier, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_alarm_sensor, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_body_sensor, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_body_sensor_rec, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_curtain, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_curtain_one, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_curtain_two, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_dream_curtain, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_dream_curtain_add_clock, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_dream_curtain_clock_list, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_dream_curtain_setting, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_environmental_detector, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_fall_alarm_white, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_fall_alarm_white_choose_device, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_fall_detection_radar, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_fall_detection_rec, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_gas_switch, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_lum_sensor, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_mer_jack, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_mosquito_air_purifier, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_sensor, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_temp_humidity_sensor, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_tempanel, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_tuya_window_shades, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_user_administration, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_user_administration1, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_user_board, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_wja_camera_panel, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_wja_record_list, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_wl_towel_rack, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_wl_window, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_wl_window_setting, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_xm_camera_panel, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_xm_image, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_xm_one_record_list, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_device_xm_record_list, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_door_bluetooth_scan_add, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_doorbell_reminder_setting, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_fmty_new_rgb_light, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_four_inch, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_four_inch_choose_device, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_four_inch_choose_scene, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_four_inch_choose_shortcut, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_four_inch_device_show, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_four_inch_scene_show, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_four_inch_shortcut_show, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_four_inch_switch, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_group_scene, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_human_light_radar, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_human_light_radar_copy, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_human_light_radar_human_log, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_human_light_radar_human_setting, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_human_light_radar_light_log, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_human_light_radar_light_setting, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_ipc_share_manager, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_link_device_choose_switch, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_loitering_detection, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_loitering_detection1, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_multi_control, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_multi_control_choose_device, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_multi_control_choose_device_choose_switch, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_new_light, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_night_version, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_one_hour_cloud_storage, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_order_list, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_qr_code_question, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_record_lock, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_sentinel_cat_eye, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_setting_tuya_switch_function, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_tuya_normal_switch, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_ty_gateway_layout, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_volume_setting, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_volume_setting1, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_volume_slide_setting, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_volume_slide_setting1, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.activity_wifi_tips, 162);
    // The numbers follow the alphabetical order of the layout names across the whole block, not
    // grouping by kind. From here the names stop starting with "activit" but the count simply
    // continues. Putting a new layout in its alphabetical place would shift every number after it,
    // so any code that relies on a particular number has to change with the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.capsule_infomation_item, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.choose_bind_device, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.chose_bed_device_activity, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.cycle_view_layout, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_ac_alarm_list_activity, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_ac_feature_alarm_activity, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_acp_battery_recycle_item, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_acp_daily_electricity_recycle_item, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_ac_conditing, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_ac_feature_detail, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_air_infra, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_air_infra_battery, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_air_infra_daily_battery, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_floor_heating, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_infrared_ac_alarm, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_infrared_diy, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_infrared_diy_edit, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_ipc_video_view, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_kitchen, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_kitchen_set, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_activity_temppanel, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_ap_scan_add, 184);
    // Fragment, dialog, list-item and activity layouts are all mapped the same way. The table does
    // not record what kind of layout a key is, only its number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_bed_add_timer_fragment, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_bed_timer_list_activity, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_behavior_use_state, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_bluetooth_scan_add, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fall_detection_rec_recycle_item, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fmty_light_disturb, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fmty_light_gradient, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fmty_light_memory, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fmty_new_rgb_more, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_ac_feature_tuya, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_add_type, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_clean_clock_glp, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_general_setting_radar, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_glp_clock_list, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_infrared_tuya, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_ip_camera_main, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_ipc_alarm_setting, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_ipc_album, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_ipc_album_video, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_ipc_play_back, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_lamp_clock, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_lamp_clocklist, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_radar_behavior_report, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_range_hood, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_range_hood_set, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_setting_ipc_base, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_setting_ipc_newbase, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_setting_ipc_storage, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_setting_tuya, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_setting_tuyaremote, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_temppanel, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tuya_bed_setting, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tuya_deivce_bed_info, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tuya_drying, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tuya_glp_clean, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tuya_info, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tuya_smart_bed, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tuya_smart_y_bed, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_ty_ac, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_ty_brandlist, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_ty_match_airc, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_ty_search_brandlist, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tyremote_manaul_studytv, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tyremote_manaul_studytv_finish, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tyremote_manaul_tv, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tyremote_manaul_tv_copy, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tyremote_match_tv_diy, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tyremote_tv_diy, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_tyremote_tvoperator, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_fragment_ykinfrared_add, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_human_light_radar_alarm_recycle_item, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_light_alarm_list_activity, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_light_new_alarm_activity, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_lock_scan, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_merge_ipc_direction_view, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_merge_ipc_new_direction_view, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_new_common_lock_door_status, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_new_common_lock_status, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_new_common_lock_status_people, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_ql_activity, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_ql_blufi, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_recycle_item_ipc_album, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_recycle_item_ipc_menu, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_recycle_item_ipc_time_interval, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_recycle_item_lock_user_manager_content, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_recycle_item_lock_user_manager_section, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_recycle_item_open_lock_new_type, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_recycle_item_scan_add, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_scan_add, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_sensor_body_rec_recycle_item, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_sensor_body_recycle_item, 255);
    // put on a key that is already present replaces the old value rather than adding a second
    // entry. Listing the same layout twice would leave only the later number, and the number it
    // first had would become unreachable by lookup. Each R.layout constant below is named once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_time_add_edit_switch_activity, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_time_list_activity, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_tuya_bed_massage_setting, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_tuya_bed_opt_oht_setting, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_tuya_bed_opt_ohty_setting, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_wl_towel_rack_add_clock_activity, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_wl_towel_rack_clock_list_activity, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_y_bed_timer_list_activity, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.device_y_hot_bed_add_timer_fragment, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.devices_add_or_edit_scenes_user_list_item, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.dialog_four_ota_update, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.festival_user_manager_content_sub, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.festival_user_manager_section, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_bed_tips, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_bind_device_room, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_cloud_storage, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_device_gate_room, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_device_list, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_device_record, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_device_search, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_four_inch_choose_device_room_tab, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_four_inch_choose_scene_room_tab, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_four_inch_choose_shortcut_device, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_four_inch_choose_shortcut_device_room_tab, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_four_inch_choose_shortcut_scene, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_four_inch_choose_shortcut_scene_room_tab, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_multi_control_choose_device_room_tab, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_one_relax, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_room_group_scene_item, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_scenes_panel_link_device, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.fragment_scenes_panel_link_scene, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.group_activity_main_add_device, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.group_activity_main_device, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.group_device_activity_setting, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.group_device_new_light_activity, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.group_fragment_add_device, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.group_rgb_light_activity, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.item_edit_function_button2, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.jp_button_layout, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.lock_message_board, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.scenes_flat_user_list_item, 296);
    // This final entry's number has to equal both the entry count and the capacity passed in above
    // (297). When adding a layout, raise all three together so the numbers stay dense and none is
    // skipped or reused.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_device.R.layout.temp_panel_clock_activty, 297);
  }

}
