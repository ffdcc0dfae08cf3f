/*
 * Registers the screens of the "main" route group with ARouter. loadInto fills the caller's atlas
 * map, keying each RouteMeta by its own path string, so a navigation to one of these exact paths
 * finds the Activity class listed beside it. Two of these routes point to module_mine classes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jaldezo.module_main.ui.activity.CaptchaActivity;
import com.jaldezo.module_main.ui.activity.LoginActivity;
import com.jaldezo.module_main.ui.activity.MainModuleActivity;
import com.jaldezo.module_main.ui.activity.PayResultActivity;
import com.jaldezo.module_main.ui.activity.PwdChangeActivity;
import com.jaldezo.module_main.ui.activity.RegisterActivity;
import com.jaldezo.module_main.ui.activity.ResetPwdActivity;
import com.jaldezo.module_main.ui.activity.SettingChangeRoomActivity;
import com.jaldezo.module_main.ui.activity.VerifyIdentityActivity;
import com.jaldezo.module_main.ui.activity.WebActivity;
import com.jaldezo.module_mine.ui.activity.ChangeRoomActivity;
import com.jaldezo.module_mine.ui.activity.EditDeviceAndScenesActivity;
import java.util.Map;

/**
 * Routes of group "main" (what arouter-compiler would generate): the paths the callers build, each to the screen
 * that serves it. "/main/Login" and "/main/main_psw_login" both open the password login.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  /**
   * Only adds entries and never clears the map, so entries already in atlas under other paths
   * stay. A key that is already present is replaced by the entry put here.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry passes the same path twice, once as the map key and once as the RouteMeta path,
    // together with the group "main", null parameter types, -1 and -2147483648. A new route should
    // keep the key and the path argument identical.
    atlas.put("/main/Login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/main/Login", "main", null, -1, -2147483648));
    atlas.put("/main/main_psw_login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/main/main_psw_login", "main", null, -1, -2147483648));
    atlas.put("/main/MainModule", RouteMeta.build(RouteType.ACTIVITY, MainModuleActivity.class, "/main/MainModule", "main", null, -1, -2147483648));
    atlas.put("/main/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/main/register", "main", null, -1, -2147483648));
    atlas.put("/main/verify_identity", RouteMeta.build(RouteType.ACTIVITY, VerifyIdentityActivity.class, "/main/verify_identity", "main", null, -1, -2147483648));
    // set_pwd opens ResetPwdActivity, while change_pwd on the next line opens PwdChangeActivity, a
    // different screen.
    atlas.put("/main/set_pwd", RouteMeta.build(RouteType.ACTIVITY, ResetPwdActivity.class, "/main/set_pwd", "main", null, -1, -2147483648));
    atlas.put("/main/change_pwd", RouteMeta.build(RouteType.ACTIVITY, PwdChangeActivity.class, "/main/change_pwd", "main", null, -1, -2147483648));
    atlas.put("/main/captcha_view", RouteMeta.build(RouteType.ACTIVITY, CaptchaActivity.class, "/main/captcha_view", "main", null, -1, -2147483648));
    atlas.put("/main/web_view", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/main/web_view", "main", null, -1, -2147483648));
    atlas.put("/main/pay_result", RouteMeta.build(RouteType.ACTIVITY, PayResultActivity.class, "/main/pay_result", "main", null, -1, -2147483648));
    // setting_change_room opens module_main's SettingChangeRoomActivity, but change_room and
    // edit_device_scenes resolve to module_mine classes. This group therefore compiles only with
    // that module present.
    atlas.put("/main/setting_change_room", RouteMeta.build(RouteType.ACTIVITY, SettingChangeRoomActivity.class, "/main/setting_change_room", "main", null, -1, -2147483648));
    atlas.put("/main/change_room", RouteMeta.build(RouteType.ACTIVITY, ChangeRoomActivity.class, "/main/change_room", "main", null, -1, -2147483648));
    atlas.put("/main/edit_device_scenes", RouteMeta.build(RouteType.ACTIVITY, EditDeviceAndScenesActivity.class, "/main/edit_device_scenes", "main", null, -1, -2147483648));
  }
}
