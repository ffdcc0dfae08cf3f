/*
 * Turns an inflated view of this module into its matching binding object by resolving a layout
 * resource id in two steps. A static table keyed by layout resource id yields a small local
 * constant. The switch in getDataBinder then picks the binding class for that constant, and the
 * view's tag must equal one expected string before the binding is built. getLayoutId runs the
 * reverse path, from a tag string back to the resource id, and convertBrIdToString names binding
 * variables by their BR id. collectDependencies hands back the mappers of the libraries this
 * module builds on. Every table is filled once in a static initializer and only read afterwards.
 */
package com.jaldezo.module_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_mine.databinding.ActivityAboutUsBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityAccountSafeBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityChangeDisturbBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityChangeFamilyBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityChangePhoneBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityCompetencesLoginBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityCompetencesNoticeBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityDeleteAccountBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityDeviceCmpetencesBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityDeviceManagerBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityEstablishFamilyBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityFamilyAdministrationBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityFamilyCompetencesBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityFamilyEditBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityFamilyMapBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityFamilyMemberDevPermissionBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityFamilyMemberInfoBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityFamilyMemberScenePermissionBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityFamilyRoomManagerBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityFamilyRoomManagerDetailBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityFeedbackDetailsBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityFeedbackStartBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityHelpBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityHelpRecordBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityInstructionBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityInstructionShareBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityMyCloudBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityOtherUserBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityPersonalDataBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityPersonalHeadBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityPhoneBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityQrCodeBindingImpl;
import com.jaldezo.module_mine.databinding.ActivitySettingBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityTransferFamilyBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityUserDataBindingImpl;
import com.jaldezo.module_mine.databinding.ActivityVirtualBindingImpl;
import com.jaldezo.module_mine.databinding.FragmentDevPermissionBindingImpl;
import com.jaldezo.module_mine.databinding.FragmentMineBindingImpl;
import com.jaldezo.module_mine.databinding.FragmentScenePermissionBindingImpl;
import com.jaldezo.module_mine.databinding.RoomChooseItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each of this module's data-bound layouts to its binding class. Unknown layout ids yield
 * null and unknown tags yield 0. Exceptions are raised only when a known layout arrives with a
 * root view whose tag is missing or does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats only values above 0 as a hit. A constant of 0 would make its layout look
   * unknown. Each constant must be distinct and have its own case in the switch.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 2;

  private static final int LAYOUT_ACTIVITYCHANGEDISTURB = 3;

  private static final int LAYOUT_ACTIVITYCHANGEFAMILY = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 5;

  private static final int LAYOUT_ACTIVITYCOMPETENCESLOGIN = 6;

  private static final int LAYOUT_ACTIVITYCOMPETENCESNOTICE = 7;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 8;

  private static final int LAYOUT_ACTIVITYDEVICECMPETENCES = 9;

  private static final int LAYOUT_ACTIVITYDEVICEMANAGER = 10;

  private static final int LAYOUT_ACTIVITYESTABLISHFAMILY = 11;

  private static final int LAYOUT_ACTIVITYFAMILYADMINISTRATION = 12;

  private static final int LAYOUT_ACTIVITYFAMILYCOMPETENCES = 13;

  private static final int LAYOUT_ACTIVITYFAMILYEDIT = 14;

  private static final int LAYOUT_ACTIVITYFAMILYMAP = 15;

  private static final int LAYOUT_ACTIVITYFAMILYMEMBERDEVPERMISSION = 16;

  private static final int LAYOUT_ACTIVITYFAMILYMEMBERINFO = 17;

  private static final int LAYOUT_ACTIVITYFAMILYMEMBERSCENEPERMISSION = 18;

  private static final int LAYOUT_ACTIVITYFAMILYROOMMANAGER = 19;

  private static final int LAYOUT_ACTIVITYFAMILYROOMMANAGERDETAIL = 20;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAILS = 21;

  private static final int LAYOUT_ACTIVITYFEEDBACKSTART = 22;

  private static final int LAYOUT_ACTIVITYHELP = 23;

  private static final int LAYOUT_ACTIVITYHELPRECORD = 24;

  private static final int LAYOUT_ACTIVITYINSTRUCTION = 25;

  private static final int LAYOUT_ACTIVITYINSTRUCTIONSHARE = 26;

  private static final int LAYOUT_ACTIVITYMYCLOUD = 27;

  private static final int LAYOUT_ACTIVITYOTHERUSER = 28;

  private static final int LAYOUT_ACTIVITYPERSONALDATA = 29;

  private static final int LAYOUT_ACTIVITYPERSONALHEAD = 30;

  private static final int LAYOUT_ACTIVITYPHONE = 31;

  private static final int LAYOUT_ACTIVITYQRCODE = 32;

  private static final int LAYOUT_ACTIVITYSETTING = 33;

  private static final int LAYOUT_ACTIVITYTRANSFERFAMILY = 34;

  private static final int LAYOUT_ACTIVITYUSERDATA = 35;

  private static final int LAYOUT_ACTIVITYVIRTUAL = 36;

  /**
   * Fragment and list-item layouts use the same numbering and the same handling as the activity
   * layouts; nothing in this class tells them apart.
   */
  private static final int LAYOUT_FRAGMENTDEVPERMISSION = 37;

  private static final int LAYOUT_FRAGMENTMINE = 38;

  private static final int LAYOUT_FRAGMENTSCENEPERMISSION = 39;

  private static final int LAYOUT_ROOMCHOOSEITEM = 40;

  /**
   * This constant comes after the others although its layout name sorts earlier. Only distinctness
   * matters, because the value is used solely as a switch label and as a value in the lookup
   * table, never as an index.
   */
  private static final int LAYOUT_ACTIVITYADDFAMILY = 41;

  /**
   * Translates an Android layout resource id into one of the local constants above. Keys are
   * R.layout ids, which are large arbitrary ints, so a SparseIntArray avoids boxing while the
   * constants keep the switch small and dense. The constructor argument is only an initial
   * capacity, and the array grows as puts exceed it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each put pairs a layout with its constant. Adding a layout needs three entries: one here, a
    // case in getDataBinder, and a tag entry in InnerLayoutIdLookup. Without all three, one of the
    // two lookup directions will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_disturb, LAYOUT_ACTIVITYCHANGEDISTURB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_family, LAYOUT_ACTIVITYCHANGEFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_competences_login, LAYOUT_ACTIVITYCOMPETENCESLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_competences_notice, LAYOUT_ACTIVITYCOMPETENCESNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_cmpetences, LAYOUT_ACTIVITYDEVICECMPETENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_manager, LAYOUT_ACTIVITYDEVICEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_establish_family, LAYOUT_ACTIVITYESTABLISHFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_administration, LAYOUT_ACTIVITYFAMILYADMINISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_competences, LAYOUT_ACTIVITYFAMILYCOMPETENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_edit, LAYOUT_ACTIVITYFAMILYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_map, LAYOUT_ACTIVITYFAMILYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_member_dev_permission, LAYOUT_ACTIVITYFAMILYMEMBERDEVPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_member_info, LAYOUT_ACTIVITYFAMILYMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_member_scene_permission, LAYOUT_ACTIVITYFAMILYMEMBERSCENEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_room_manager, LAYOUT_ACTIVITYFAMILYROOMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_room_manager_detail, LAYOUT_ACTIVITYFAMILYROOMMANAGERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_details, LAYOUT_ACTIVITYFEEDBACKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_start, LAYOUT_ACTIVITYFEEDBACKSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_record, LAYOUT_ACTIVITYHELPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instruction, LAYOUT_ACTIVITYINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instruction_share, LAYOUT_ACTIVITYINSTRUCTIONSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cloud, LAYOUT_ACTIVITYMYCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_user, LAYOUT_ACTIVITYOTHERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data, LAYOUT_ACTIVITYPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_head, LAYOUT_ACTIVITYPERSONALHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_family, LAYOUT_ACTIVITYTRANSFERFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_data, LAYOUT_ACTIVITYUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virtual, LAYOUT_ACTIVITYVIRTUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dev_permission, LAYOUT_FRAGMENTDEVPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scene_permission, LAYOUT_FRAGMENTSCENEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_choose_item, LAYOUT_ROOMCHOOSEITEM);
    // The fully qualified R here names the same class as the plain R used above, since both
    // resolve within this package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_mine.R.layout.activity_add_family, LAYOUT_ACTIVITYADDFAMILY);
  }

  /**
   * Builds the binding for a single root view. With layoutId equal to R.layout.fragment_mine, the
   * table gives 38 and the switch reaches the LAYOUT_FRAGMENTMINE case. If the view's tag is
   * "layout/fragment_mine_0", a new FragmentMineBindingImpl is returned; any other non-null tag
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives the default 0. That skips all of the work below
    // and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this table. Views of layouts
      // not listed here are therefore never inspected and never cause an exception from this
      // mapper.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be checked against its expected
      // string, so this is a hard error rather than a null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against the one string expected for that layout. It then either
      // constructs the binding or throws with the received tag in the message. No case falls
      // through into the next, because every block ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // equals is called on the string literal, so a tag object that is not a String simply
          // fails the comparison instead of causing a cast error.
          if ("layout/activity_about_us_0".equals(tag)) {
            // The binding receives the given component, which may carry binding adapters, together
            // with the view; this mapper keeps no reference to either afterwards.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Reached when the layout id matched but the tag names some other layout. For example, a
          // view tagged "layout/fragment_mine_0" passed with R.layout.activity_about_us ends here.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSAFE: {
          if ("layout/activity_account_safe_0".equals(tag)) {
            return new ActivityAccountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEDISTURB: {
          if ("layout/activity_change_disturb_0".equals(tag)) {
            return new ActivityChangeDisturbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_disturb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEFAMILY: {
          if ("layout/activity_change_family_0".equals(tag)) {
            return new ActivityChangeFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPETENCESLOGIN: {
          if ("layout/activity_competences_login_0".equals(tag)) {
            return new ActivityCompetencesLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_competences_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPETENCESNOTICE: {
          if ("layout/activity_competences_notice_0".equals(tag)) {
            return new ActivityCompetencesNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_competences_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEACCOUNT: {
          if ("layout/activity_delete_account_0".equals(tag)) {
            return new ActivityDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
        // Layout name, constant and binding class all use the spelling cmpetences, and the tag
        // string must match it character for character.
        case  LAYOUT_ACTIVITYDEVICECMPETENCES: {
          if ("layout/activity_device_cmpetences_0".equals(tag)) {
            return new ActivityDeviceCmpetencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_cmpetences is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEMANAGER: {
          if ("layout/activity_device_manager_0".equals(tag)) {
            return new ActivityDeviceManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESTABLISHFAMILY: {
          if ("layout/activity_establish_family_0".equals(tag)) {
            return new ActivityEstablishFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_establish_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYADMINISTRATION: {
          if ("layout/activity_family_administration_0".equals(tag)) {
            return new ActivityFamilyAdministrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_administration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYCOMPETENCES: {
          if ("layout/activity_family_competences_0".equals(tag)) {
            return new ActivityFamilyCompetencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_competences is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYEDIT: {
          if ("layout/activity_family_edit_0".equals(tag)) {
            return new ActivityFamilyEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYMAP: {
          if ("layout/activity_family_map_0".equals(tag)) {
            return new ActivityFamilyMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYMEMBERDEVPERMISSION: {
          if ("layout/activity_family_member_dev_permission_0".equals(tag)) {
            return new ActivityFamilyMemberDevPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_member_dev_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYMEMBERINFO: {
          if ("layout/activity_family_member_info_0".equals(tag)) {
            return new ActivityFamilyMemberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_member_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYMEMBERSCENEPERMISSION: {
          if ("layout/activity_family_member_scene_permission_0".equals(tag)) {
            return new ActivityFamilyMemberScenePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_member_scene_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYROOMMANAGER: {
          if ("layout/activity_family_room_manager_0".equals(tag)) {
            return new ActivityFamilyRoomManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_room_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYROOMMANAGERDETAIL: {
          if ("layout/activity_family_room_manager_detail_0".equals(tag)) {
            return new ActivityFamilyRoomManagerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_room_manager_detail is invalid. Received: " + tag);
        }
        // The exception message names the layout, so a mismatched tag can be traced to the layout
        // file that produced the view.
        case  LAYOUT_ACTIVITYFEEDBACKDETAILS: {
          if ("layout/activity_feedback_details_0".equals(tag)) {
            return new ActivityFeedbackDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKSTART: {
          if ("layout/activity_feedback_start_0".equals(tag)) {
            return new ActivityFeedbackStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPRECORD: {
          if ("layout/activity_help_record_0".equals(tag)) {
            return new ActivityHelpRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTRUCTION: {
          if ("layout/activity_instruction_0".equals(tag)) {
            return new ActivityInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTRUCTIONSHARE: {
          if ("layout/activity_instruction_share_0".equals(tag)) {
            return new ActivityInstructionShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instruction_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCLOUD: {
          if ("layout/activity_my_cloud_0".equals(tag)) {
            return new ActivityMyCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERUSER: {
          if ("layout/activity_other_user_0".equals(tag)) {
            return new ActivityOtherUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALDATA: {
          if ("layout/activity_personal_data_0".equals(tag)) {
            return new ActivityPersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALHEAD: {
          if ("layout/activity_personal_head_0".equals(tag)) {
            return new ActivityPersonalHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONE: {
          if ("layout/activity_phone_0".equals(tag)) {
            return new ActivityPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qr_code_0".equals(tag)) {
            return new ActivityQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERFAMILY: {
          if ("layout/activity_transfer_family_0".equals(tag)) {
            return new ActivityTransferFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDATA: {
          if ("layout/activity_user_data_0".equals(tag)) {
            return new ActivityUserDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIRTUAL: {
          if ("layout/activity_virtual_0".equals(tag)) {
            return new ActivityVirtualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_virtual is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVPERMISSION: {
          if ("layout/fragment_dev_permission_0".equals(tag)) {
            return new FragmentDevPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dev_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCENEPERMISSION: {
          if ("layout/fragment_scene_permission_0".equals(tag)) {
            return new FragmentScenePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scene_permission is invalid. Received: " + tag);
        }
        // room_choose_item is bound through the same single-view path as the screen layouts, with
        // the same tag check.
        case  LAYOUT_ROOMCHOOSEITEM: {
          if ("layout/room_choose_item_0".equals(tag)) {
            return new RoomChooseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_choose_item is invalid. Received: " + tag);
        }
        // This case uses the fully qualified binding class name because that class is not among
        // the imports at the top of the file.
        case  LAYOUT_ACTIVITYADDFAMILY: {
          if ("layout/activity_add_family_0".equals(tag)) {
            return new com.jaldezo.module_mine.databinding.ActivityAddFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_family is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not own the layout. A caller holding several mappers,
    // such as those from collectDependencies, can then go on to the next one.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. The null and empty checks come
   * first, so views[0] is never read from an empty array. A missing array returns null rather than
   * throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to local-constant lookup as in the single-view overload; an unknown layout
    // again gives 0 and leads straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. As in the single-view overload, a missing tag on a
      // known layout throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view the method still
      // returns null. No layout in the table yields a binding through this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to the layout resource id. For example,
   * "layout/activity_setting_0" gives R.layout.activity_setting. The method returns 0 for a null
   * tag and for any tag not in the map, so callers can test for 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block, so that map is
    // only built once getLayoutId is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable by its BR id. For example, BR.vm gives "vm" and 0 gives "_all". Any
   * other id yields null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access here initializes InnerBrLookup, so its table is built lazily on the first
    // call to this method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries that this module's layouts rely on, so their layouts and BR
   * ids can be resolved as well. Each call creates a fresh list and fresh mapper instances. The
   * capacity of 3 matches the three entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper is added first, and the list is returned in the order the entries
    // are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps the BR ids of the binding variables to their names for convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Keys are the BR ids, in name order. The capacity of 6 matches the entry count.
      sKeys.put(0, "_all");
      // Entry 0 above is fixed. The remaining keys come from this module's BR constants, so their
      // numeric values follow whatever BR assigns, and only the names here are fixed.
      sKeys.put(BR.click, "click");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.view, "view");
      sKeys.put(BR.viewClick, "viewClick");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * Maps each layout's view tag string to its R.layout id, serving getLayoutId. For getLayoutId
   * followed by getDataBinder to succeed, every key here must equal the string that the matching
   * switch case expects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The constructor argument is only a starting capacity; the HashMap resizes itself as entries
     * are added beyond it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      sKeys.put("layout/activity_about_us_0", com.jaldezo.module_mine.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_safe_0", com.jaldezo.module_mine.R.layout.activity_account_safe);
      sKeys.put("layout/activity_change_disturb_0", com.jaldezo.module_mine.R.layout.activity_change_disturb);
      sKeys.put("layout/activity_change_family_0", com.jaldezo.module_mine.R.layout.activity_change_family);
      sKeys.put("layout/activity_change_phone_0", com.jaldezo.module_mine.R.layout.activity_change_phone);
      sKeys.put("layout/activity_competences_login_0", com.jaldezo.module_mine.R.layout.activity_competences_login);
      sKeys.put("layout/activity_competences_notice_0", com.jaldezo.module_mine.R.layout.activity_competences_notice);
      sKeys.put("layout/activity_delete_account_0", com.jaldezo.module_mine.R.layout.activity_delete_account);
      sKeys.put("layout/activity_device_cmpetences_0", com.jaldezo.module_mine.R.layout.activity_device_cmpetences);
      sKeys.put("layout/activity_device_manager_0", com.jaldezo.module_mine.R.layout.activity_device_manager);
      sKeys.put("layout/activity_establish_family_0", com.jaldezo.module_mine.R.layout.activity_establish_family);
      sKeys.put("layout/activity_family_administration_0", com.jaldezo.module_mine.R.layout.activity_family_administration);
      sKeys.put("layout/activity_family_competences_0", com.jaldezo.module_mine.R.layout.activity_family_competences);
      sKeys.put("layout/activity_family_edit_0", com.jaldezo.module_mine.R.layout.activity_family_edit);
      sKeys.put("layout/activity_family_map_0", com.jaldezo.module_mine.R.layout.activity_family_map);
      sKeys.put("layout/activity_family_member_dev_permission_0", com.jaldezo.module_mine.R.layout.activity_family_member_dev_permission);
      sKeys.put("layout/activity_family_member_info_0", com.jaldezo.module_mine.R.layout.activity_family_member_info);
      sKeys.put("layout/activity_family_member_scene_permission_0", com.jaldezo.module_mine.R.layout.activity_family_member_scene_permission);
      sKeys.put("layout/activity_family_room_manager_0", com.jaldezo.module_mine.R.layout.activity_family_room_manager);
      sKeys.put("layout/activity_family_room_manager_detail_0", com.jaldezo.module_mine.R.layout.activity_family_room_manager_detail);
      sKeys.put("layout/activity_feedback_details_0", com.jaldezo.module_mine.R.layout.activity_feedback_details);
      sKeys.put("layout/activity_feedback_start_0", com.jaldezo.module_mine.R.layout.activity_feedback_start);
      sKeys.put("layout/activity_help_0", com.jaldezo.module_mine.R.layout.activity_help);
      sKeys.put("layout/activity_help_record_0", com.jaldezo.module_mine.R.layout.activity_help_record);
      sKeys.put("layout/activity_instruction_0", com.jaldezo.module_mine.R.layout.activity_instruction);
      sKeys.put("layout/activity_instruction_share_0", com.jaldezo.module_mine.R.layout.activity_instruction_share);
      sKeys.put("layout/activity_my_cloud_0", com.jaldezo.module_mine.R.layout.activity_my_cloud);
      sKeys.put("layout/activity_other_user_0", com.jaldezo.module_mine.R.layout.activity_other_user);
      sKeys.put("layout/activity_personal_data_0", com.jaldezo.module_mine.R.layout.activity_personal_data);
      sKeys.put("layout/activity_personal_head_0", com.jaldezo.module_mine.R.layout.activity_personal_head);
      sKeys.put("layout/activity_phone_0", com.jaldezo.module_mine.R.layout.activity_phone);
      sKeys.put("layout/activity_qr_code_0", com.jaldezo.module_mine.R.layout.activity_qr_code);
      sKeys.put("layout/activity_setting_0", com.jaldezo.module_mine.R.layout.activity_setting);
      sKeys.put("layout/activity_transfer_family_0", com.jaldezo.module_mine.R.layout.activity_transfer_family);
      sKeys.put("layout/activity_user_data_0", com.jaldezo.module_mine.R.layout.activity_user_data);
      sKeys.put("layout/activity_virtual_0", com.jaldezo.module_mine.R.layout.activity_virtual);
      sKeys.put("layout/fragment_dev_permission_0", com.jaldezo.module_mine.R.layout.fragment_dev_permission);
      sKeys.put("layout/fragment_mine_0", com.jaldezo.module_mine.R.layout.fragment_mine);
      sKeys.put("layout/fragment_scene_permission_0", com.jaldezo.module_mine.R.layout.fragment_scene_permission);
      sKeys.put("layout/room_choose_item_0", com.jaldezo.module_mine.R.layout.room_choose_item);
      // The add-family entry sits last, matching its position in the resource-id table and its
      // constant 41.
      sKeys.put("layout/activity_add_family_0", com.jaldezo.module_mine.R.layout.activity_add_family);
    }
  }
}
