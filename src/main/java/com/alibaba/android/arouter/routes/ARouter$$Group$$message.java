package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jaldezo.module_message.ui.activity.EditMessageActivity;
import com.jaldezo.module_message.ui.activity.MessageActivity;
import java.util.Map;

/**
 * Routes of group "message" (what arouter-compiler would generate): the paths the callers build, each to the screen
 * that serves it. The detail, photo and push-setting screens are not in the build yet (they need module_device).
 */
public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/MainMessage", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/message/MainMessage", "message", null, -1, -2147483648));
    atlas.put("/message/edit_message", RouteMeta.build(RouteType.ACTIVITY, EditMessageActivity.class, "/message/edit_message", "message", null, -1, -2147483648));
    atlas.put("/message/MessagePushSetting", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_message.ui.activity.MessagePushSettingActivity.class, "/message/MessagePushSetting", "message", null, -1, -2147483648));
    // camera2: the message detail, by name until it is merged
    try {
      atlas.put("/message/MessageDetail", RouteMeta.build(RouteType.ACTIVITY, Class.forName("com.jaldezo.module_message.ui.activity.MessageDetailActivity"), "/message/MessageDetail", "message", null, -1, -2147483648));
    } catch (ClassNotFoundException e) {
      // not in this build
    }
    // camera: an alarm's photos, and the older message detail
    atlas.put("/message/MessagePhotoDetails", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_message.ui.activity.PhotoDetailsActivity.class, "/message/MessagePhotoDetails", "message", null, -1, -2147483648));
    atlas.put("/message/MessageDetails", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_message.ui.activity.MessageDetailsActivity.class, "/message/MessageDetails", "message", null, -1, -2147483648));
  }
}
