/*
 * Fills the router's table for group "Scurity" with three activity routes, each keyed by the
 * string it passes as path, with the group name spelled as is as the first segment of every key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jaldezo.module_security.ui.activity.ChooseDeviceActivity;
import com.jaldezo.module_security.ui.activity.ChoseSecurityIconActivity;
import com.jaldezo.module_security.ui.activity.CreateSecuritySceneActivity;
import java.util.Map;

/**
 * Routes of group "Scurity" (what arouter-compiler would generate): the paths the callers build, each to the screen
 * that serves it. ChooseDeviceActivity uses module_main's ChooseDeviceViewModel.
 */
public class ARouter$$Group$$Scurity implements IRouteGroup {
  /**
   * Only adds to the given map; Map.put replaces any earlier entry under the same key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Scurity/create_security_scenes", RouteMeta.build(RouteType.ACTIVITY, CreateSecuritySceneActivity.class, "/Scurity/create_security_scenes", "Scurity", null, -1, -2147483648));
    // The imported ChooseDeviceActivity here is the security module's class; the Scene group maps
    // a different path to the scene module's class of the same simple name.
    atlas.put("/Scurity/security_chose_device", RouteMeta.build(RouteType.ACTIVITY, ChooseDeviceActivity.class, "/Scurity/security_chose_device", "Scurity", null, -1, -2147483648));
    atlas.put("/Scurity/security_chose_icon", RouteMeta.build(RouteType.ACTIVITY, ChoseSecurityIconActivity.class, "/Scurity/security_chose_icon", "Scurity", null, -1, -2147483648));
  }
}
