/*
 * Registers the screens of the "mine" route group with ARouter. loadInto adds thirty-three
 * ACTIVITY entries to the caller's atlas map, each keyed by its path, so a navigation to that
 * exact string finds its Activity class. The paths cover personal data, settings and account
 * safety, family and room administration, permissions, help and feedback, instructions, cloud and
 * a virtual screen. Every path starts with "/mine/", matching the group name passed to
 * RouteMeta.build.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jaldezo.module_mine.ui.activity.AboutUsActivity;
import com.jaldezo.module_mine.ui.activity.AccountSafeActivity;
import com.jaldezo.module_mine.ui.activity.ChangPhoneActivity;
import com.jaldezo.module_mine.ui.activity.ChangeFamilyActivity;
import com.jaldezo.module_mine.ui.activity.CompetencesLoginActivity;
import com.jaldezo.module_mine.ui.activity.CompetencesNoticeActivity;
import com.jaldezo.module_mine.ui.activity.DeleteAccountActivity;
import com.jaldezo.module_mine.ui.activity.DeviceManagerActivity;
import com.jaldezo.module_mine.ui.activity.DevicesCompetencesActivity;
import com.jaldezo.module_mine.ui.activity.EstablishFamilyActivity;
import com.jaldezo.module_mine.ui.activity.FamilyAdministrationActivity;
import com.jaldezo.module_mine.ui.activity.FamilyCompetencesActivity;
import com.jaldezo.module_mine.ui.activity.FamilyEditActivity;
import com.jaldezo.module_mine.ui.activity.FamilyMapActivity;
import com.jaldezo.module_mine.ui.activity.FamilyMemberDevicePermissionActivity;
import com.jaldezo.module_mine.ui.activity.FamilyMemberInfoActivity;
import com.jaldezo.module_mine.ui.activity.FamilyQRCodeActivity;
import com.jaldezo.module_mine.ui.activity.FamilyRoomManagerActivity;
import com.jaldezo.module_mine.ui.activity.FamilyRoomManagerDetailActivity;
import com.jaldezo.module_mine.ui.activity.FeedbackDetailsActivity;
import com.jaldezo.module_mine.ui.activity.FeedbackStartActivity;
import com.jaldezo.module_mine.ui.activity.HelpActivity;
import com.jaldezo.module_mine.ui.activity.HelpRecordActivity;
import com.jaldezo.module_mine.ui.activity.InstructionBookActivity;
import com.jaldezo.module_mine.ui.activity.InstructionShareActivity;
import com.jaldezo.module_mine.ui.activity.MyCloudActivity;
import com.jaldezo.module_mine.ui.activity.OtherUserActivity;
import com.jaldezo.module_mine.ui.activity.PersonalDataActivity;
import com.jaldezo.module_mine.ui.activity.PersonalHeadActivity;
import com.jaldezo.module_mine.ui.activity.PhoneActivity;
import com.jaldezo.module_mine.ui.activity.SettingActivity;
import com.jaldezo.module_mine.ui.activity.VirtualActivity;
import java.util.Map;

/**
 * Routes of group "mine" (what arouter-compiler would generate): the paths the callers build, each to the screen
 * that serves it. "/mine/Mine_account_safe_phone" (AccountSafeActivity) opens PhoneActivity, which leads through
 * the identity check to "/mine/MineSetting_change_phone", ChangPhoneActivity.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  /**
   * Puts entries into atlas without removing any, and overwrites a path that is already present.
   * No path repeats within this method, so the order of the puts does not change the result.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys are matched as exact, case-sensitive strings. This group mixes CamelCase paths such as
    // MinePersonal with snake_case ones such as mine_family_room_manager, so a caller must copy
    // the path verbatim, because a differently cased string finds no route.
    atlas.put("/mine/MinePersonal", RouteMeta.build(RouteType.ACTIVITY, PersonalDataActivity.class, "/mine/MinePersonal", "mine", null, -1, -2147483648));
    atlas.put("/mine/MinePersonal_head", RouteMeta.build(RouteType.ACTIVITY, PersonalHeadActivity.class, "/mine/MinePersonal_head", "mine", null, -1, -2147483648));
    atlas.put("/mine/MineSetting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mine/MineSetting", "mine", null, -1, -2147483648));
    atlas.put("/mine/AboutUs", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/mine/AboutUs", "mine", null, -1, -2147483648));
    // Account safety entries: the account-safe, phone, change-phone and delete-account screens,
    // each a separate Activity under its own path.
    atlas.put("/mine/MineSetting_account_safe", RouteMeta.build(RouteType.ACTIVITY, AccountSafeActivity.class, "/mine/MineSetting_account_safe", "mine", null, -1, -2147483648));
    atlas.put("/mine/Mine_account_safe_phone", RouteMeta.build(RouteType.ACTIVITY, PhoneActivity.class, "/mine/Mine_account_safe_phone", "mine", null, -1, -2147483648));
    atlas.put("/mine/MineSetting_change_phone", RouteMeta.build(RouteType.ACTIVITY, ChangPhoneActivity.class, "/mine/MineSetting_change_phone", "mine", null, -1, -2147483648));
    atlas.put("/mine/MineDeleteAccount", RouteMeta.build(RouteType.ACTIVITY, DeleteAccountActivity.class, "/mine/MineDeleteAccount", "mine", null, -1, -2147483648));
    atlas.put("/mine/MineSetting_device_manager", RouteMeta.build(RouteType.ACTIVITY, DeviceManagerActivity.class, "/mine/MineSetting_device_manager", "mine", null, -1, -2147483648));
    // Family entries: administration, creating, editing, map, QR code, handing over to another
    // user and member info. Path words and class names differ (MineTransferOtherUser maps to
    // OtherUserActivity), so look up the class here rather than inferring it from the path.
    atlas.put("/mine/MineFamilyAd", RouteMeta.build(RouteType.ACTIVITY, FamilyAdministrationActivity.class, "/mine/MineFamilyAd", "mine", null, -1, -2147483648));
    atlas.put("/mine/MineFamilyEstablish", RouteMeta.build(RouteType.ACTIVITY, EstablishFamilyActivity.class, "/mine/MineFamilyEstablish", "mine", null, -1, -2147483648));
    atlas.put("/mine/MineFamilyEdit", RouteMeta.build(RouteType.ACTIVITY, FamilyEditActivity.class, "/mine/MineFamilyEdit", "mine", null, -1, -2147483648));
    atlas.put("/mine/FamilyMap", RouteMeta.build(RouteType.ACTIVITY, FamilyMapActivity.class, "/mine/FamilyMap", "mine", null, -1, -2147483648));
    atlas.put("/mine/FamilyQRCode", RouteMeta.build(RouteType.ACTIVITY, FamilyQRCodeActivity.class, "/mine/FamilyQRCode", "mine", null, -1, -2147483648));
    atlas.put("/mine/MineTransferOtherUser", RouteMeta.build(RouteType.ACTIVITY, OtherUserActivity.class, "/mine/MineTransferOtherUser", "mine", null, -1, -2147483648));
    atlas.put("/mine/FamilyMemberInfo", RouteMeta.build(RouteType.ACTIVITY, FamilyMemberInfoActivity.class, "/mine/FamilyMemberInfo", "mine", null, -1, -2147483648));
    // The two member permission paths share the family_member_ prefix and differ only in dev
    // versus scene. The scene entry names its class fully qualified instead of importing it, but
    // it lives in the same package as the other screens.
    atlas.put("/mine/family_member_dev_permission", RouteMeta.build(RouteType.ACTIVITY, FamilyMemberDevicePermissionActivity.class, "/mine/family_member_dev_permission", "mine", null, -1, -2147483648));
    atlas.put("/mine/family_member_scene_permission", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_mine.ui.activity.FamilyMemberScenePermissionActivity.class, "/mine/family_member_scene_permission", "mine", null, -1, -2147483648));
    // The competences routes are interleaved with the room manager and family-change entries. In
    // LoginCompetences and CompetencesFamilyNotice the word order differs from the class names
    // CompetencesLoginActivity and CompetencesNoticeActivity.
    atlas.put("/mine/DeviceCompetences", RouteMeta.build(RouteType.ACTIVITY, DevicesCompetencesActivity.class, "/mine/DeviceCompetences", "mine", null, -1, -2147483648));
    atlas.put("/mine/mine_family_room_manager", RouteMeta.build(RouteType.ACTIVITY, FamilyRoomManagerActivity.class, "/mine/mine_family_room_manager", "mine", null, -1, -2147483648));
    atlas.put("/mine/mine_family_room_manager_detail", RouteMeta.build(RouteType.ACTIVITY, FamilyRoomManagerDetailActivity.class, "/mine/mine_family_room_manager_detail", "mine", null, -1, -2147483648));
    atlas.put("/mine/FamilyChange", RouteMeta.build(RouteType.ACTIVITY, ChangeFamilyActivity.class, "/mine/FamilyChange", "mine", null, -1, -2147483648));
    atlas.put("/mine/FamilyCompetences", RouteMeta.build(RouteType.ACTIVITY, FamilyCompetencesActivity.class, "/mine/FamilyCompetences", "mine", null, -1, -2147483648));
    atlas.put("/mine/LoginCompetences", RouteMeta.build(RouteType.ACTIVITY, CompetencesLoginActivity.class, "/mine/LoginCompetences", "mine", null, -1, -2147483648));
    atlas.put("/mine/CompetencesFamilyNotice", RouteMeta.build(RouteType.ACTIVITY, CompetencesNoticeActivity.class, "/mine/CompetencesFamilyNotice", "mine", null, -1, -2147483648));
    // MineHelpFeedback opens HelpActivity. Starting feedback, the help record and feedback details
    // each have their own path and Activity.
    atlas.put("/mine/MineHelpFeedback", RouteMeta.build(RouteType.ACTIVITY, HelpActivity.class, "/mine/MineHelpFeedback", "mine", null, -1, -2147483648));
    atlas.put("/mine/MineFeedbackStart", RouteMeta.build(RouteType.ACTIVITY, FeedbackStartActivity.class, "/mine/MineFeedbackStart", "mine", null, -1, -2147483648));
    atlas.put("/mine/MineHelpRecord", RouteMeta.build(RouteType.ACTIVITY, HelpRecordActivity.class, "/mine/MineHelpRecord", "mine", null, -1, -2147483648));
    atlas.put("/mine/MineFeedbackDetails", RouteMeta.build(RouteType.ACTIVITY, FeedbackDetailsActivity.class, "/mine/MineFeedbackDetails", "mine", null, -1, -2147483648));
    // The instruction book and share paths use lowerCamel names, unlike most keys in this group.
    atlas.put("/mine/instructionBook", RouteMeta.build(RouteType.ACTIVITY, InstructionBookActivity.class, "/mine/instructionBook", "mine", null, -1, -2147483648));
    atlas.put("/mine/instructionShare", RouteMeta.build(RouteType.ACTIVITY, InstructionShareActivity.class, "/mine/instructionShare", "mine", null, -1, -2147483648));
    atlas.put("/mine/MyCloud", RouteMeta.build(RouteType.ACTIVITY, MyCloudActivity.class, "/mine/MyCloud", "mine", null, -1, -2147483648));
    // This is the last entry. A route added after it needs the "/mine/" prefix and the "mine"
    // group argument to be found through this group.
    atlas.put("/mine/Virtual", RouteMeta.build(RouteType.ACTIVITY, VirtualActivity.class, "/mine/Virtual", "mine", null, -1, -2147483648));
  }
}
