/*
 * Fills the router's route table for group "Scene". loadInto puts one RouteMeta per path into the
 * atlas map it is handed, keyed by the same string it passes as the path argument. Every entry is
 * an activity route whose group argument "Scene" equals the first segment of its key. The class
 * holds no state and only adds entries, so a second call puts the same 42 keys again.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jaldezo.module_scene.ui.activity.ChooseDeviceActivity;
import com.jaldezo.module_scene.ui.activity.ChoseSceneRoomActivity;
import com.jaldezo.module_scene.ui.activity.CreateAfSceneActivity;
import com.jaldezo.module_scene.ui.activity.CreateAutoSceneActivity;
import com.jaldezo.module_scene.ui.activity.CreateOneKeySceneActivity;
import com.jaldezo.module_scene.ui.activity.EditAllSceneActivity;
import com.jaldezo.module_scene.ui.activity.Scenes3V1TempPanelActivity;
import com.jaldezo.module_scene.ui.activity.ScenesAcFeatureActivity;
import com.jaldezo.module_scene.ui.activity.ScenesConditionActivity;
import com.jaldezo.module_scene.ui.activity.ScenesConditionWeatherActivity;
import com.jaldezo.module_scene.ui.activity.ScenesDiyActivity;
import com.jaldezo.module_scene.ui.activity.ScenesKitchenActivity;
import com.jaldezo.module_scene.ui.activity.ScenesSmartBedActionActivity;
import com.jaldezo.module_scene.ui.activity.ScenesTempPanelActivity;
import com.jaldezo.module_scene.ui.activity.ScenesTimerActivity;
import com.jaldezo.module_scene.ui.activity.ScenesWlTowelRackActionActivity;
import com.jaldezo.module_scene.ui.activity.ScenesWlWindowActionActivity;
import com.jaldezo.module_scene.ui.activity.tuya.JackSwitchSceneActionActivity;
import com.jaldezo.module_scene.ui.activity.tuya.LightSceneConditionActivity;
import com.jaldezo.module_scene.ui.activity.tuya.NormalSwitchSceneActionActivity;
import com.jaldezo.module_scene.ui.activity.tuya.ScenesTyCurtainActionActivity;
import com.jaldezo.module_scene.ui.activity.tuya.ScenesTyCurtainOneActionActivity;
import com.jaldezo.module_scene.ui.activity.tuya.ScenesTyCurtainTwoActionActivity;
import com.jaldezo.module_scene.ui.activity.tuya.ScenesTyDreamCurtainActionActivity;
import com.jaldezo.module_scene.ui.activity.tuya.ScenesTyWindowActionActivity;
import com.jaldezo.module_scene.ui.activity.tuya.ScenesWindowConditionActivity;
import com.jaldezo.module_scene.ui.activity.tuya.SensorLumSceneConditionActivity;
import com.jaldezo.module_scene.ui.activity.tuya.SensorRenti2ConditionActivity;
import com.jaldezo.module_scene.ui.activity.tuya.SensorRentiConditionActivity;
import com.jaldezo.module_scene.ui.activity.tuya.SensorSceneConditionActivity;
import com.jaldezo.module_scene.ui.activity.tuya.SensorTempHumSceneConditionActivity;
import java.util.Map;

/**
 * Routes of group "Scene" (what arouter-compiler would generate): the paths the callers build, each to the screen
 * that serves it. Scene screens still out of the build get their line when they come in.
 */
public class ARouter$$Group$$Scene implements IRouteGroup {
  /**
   * Each line is a Map.put, so a key already in atlas is replaced. The 42 keys here are all
   * distinct, so none replaces another within one call. The arguments follow RouteMeta.build's
   * order: route type, destination class, path, group, a parameter-type map (null here), priority
   * -1, and extra -2147483648, which is Integer.MIN_VALUE.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the path argument are the same string, so a path must equal this text exactly to
    // reach this class.
    atlas.put("/Scene/SCENES_RENTI2_TRIGGER_DEVICE_SENSOR", RouteMeta.build(RouteType.ACTIVITY, SensorRenti2ConditionActivity.class, "/Scene/SCENES_RENTI2_TRIGGER_DEVICE_SENSOR", "Scene", null, -1, -2147483648));
    // Differs from the key above only by the digit, and each maps to its own activity.
    atlas.put("/Scene/SCENES_RENTI_TRIGGER_DEVICE_SENSOR", RouteMeta.build(RouteType.ACTIVITY, SensorRentiConditionActivity.class, "/Scene/SCENES_RENTI_TRIGGER_DEVICE_SENSOR", "Scene", null, -1, -2147483648));
    // Upper-case key; a path that differs only in letter case is another String and matches
    // nothing here.
    atlas.put("/Scene/SCENES_TRIGGER_DEVICE_LIGHT", RouteMeta.build(RouteType.ACTIVITY, LightSceneConditionActivity.class, "/Scene/SCENES_TRIGGER_DEVICE_LIGHT", "Scene", null, -1, -2147483648));
    // Goes to an imported class from the activity sub-package, like the two trigger routes above.
    atlas.put("/Scene/SCENES_TRIGGER_DEVICE_LUM", RouteMeta.build(RouteType.ACTIVITY, SensorLumSceneConditionActivity.class, "/Scene/SCENES_TRIGGER_DEVICE_LUM", "Scene", null, -1, -2147483648));
    // The plain SENSOR key stands beside the RENTI, RENTI2 and ENVIRONMENT keys; each is a
    // separate exact key.
    atlas.put("/Scene/SCENES_TRIGGER_DEVICE_SENSOR", RouteMeta.build(RouteType.ACTIVITY, SensorSceneConditionActivity.class, "/Scene/SCENES_TRIGGER_DEVICE_SENSOR", "Scene", null, -1, -2147483648));
    // TEMP_HUM has its own condition class rather than the SENSOR screen's.
    atlas.put("/Scene/SCENES_TRIGGER_DEVICE_TEMP_HUM", RouteMeta.build(RouteType.ACTIVITY, SensorTempHumSceneConditionActivity.class, "/Scene/SCENES_TRIGGER_DEVICE_TEMP_HUM", "Scene", null, -1, -2147483648));
    // A window condition; the window action routes further down map to other classes.
    atlas.put("/Scene/SCENES_WINDOW_CONDITION", RouteMeta.build(RouteType.ACTIVITY, ScenesWindowConditionActivity.class, "/Scene/SCENES_WINDOW_CONDITION", "Scene", null, -1, -2147483648));
    // The DIY route uses an imported class of the ui.activity package.
    atlas.put("/Scene/SCENE_DIY_SCENE", RouteMeta.build(RouteType.ACTIVITY, ScenesDiyActivity.class, "/Scene/SCENE_DIY_SCENE", "Scene", null, -1, -2147483648));
    // Names its class fully qualified, because that class is not among the imports.
    atlas.put("/Scene/SCENE_AIR_SCENE", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_scene.ui.activity.ScenesAcActivity.class, "/Scene/SCENE_AIR_SCENE", "Scene", null, -1, -2147483648));
    // Also fully qualified, though in the same package as most imported classes.
    atlas.put("/Scene/SCENE_TV_SCENE", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_scene.ui.activity.ScenesTvActivity.class, "/Scene/SCENE_TV_SCENE", "Scene", null, -1, -2147483648));
    // A fully qualified class from the activity sub-package, not among the imports.
    atlas.put("/Scene/SCENES_ENVIRONMENT_TRIGGER_DEVICE_SENSOR", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_scene.ui.activity.tuya.SensorEnvironmentConditionActivity.class, "/Scene/SCENES_ENVIRONMENT_TRIGGER_DEVICE_SENSOR", "Scene", null, -1, -2147483648));
    atlas.put("/Scene/SCENE_KITCHEN_SCENE", RouteMeta.build(RouteType.ACTIVITY, ScenesKitchenActivity.class, "/Scene/SCENE_KITCHEN_SCENE", "Scene", null, -1, -2147483648));
    // Not the same as SCENE_TY_TEMPPANEL below, which maps to another imported class.
    atlas.put("/Scene/SCENE_TY_3V1_TEMPPANEL", RouteMeta.build(RouteType.ACTIVITY, Scenes3V1TempPanelActivity.class, "/Scene/SCENE_TY_3V1_TEMPPANEL", "Scene", null, -1, -2147483648));
    // CENTER_AC maps to the AC feature screen, not to the class behind SCENE_AIR_SCENE.
    atlas.put("/Scene/SCENE_TY_CENTER_AC", RouteMeta.build(RouteType.ACTIVITY, ScenesAcFeatureActivity.class, "/Scene/SCENE_TY_CENTER_AC", "Scene", null, -1, -2147483648));
    atlas.put("/Scene/SCENE_TY_TEMPPANEL", RouteMeta.build(RouteType.ACTIVITY, ScenesTempPanelActivity.class, "/Scene/SCENE_TY_TEMPPANEL", "Scene", null, -1, -2147483648));
    // A SETTING route; the SMART_BED trigger route near the end maps to a different class.
    atlas.put("/Scene/SMART_BED_SCENES_SETTING", RouteMeta.build(RouteType.ACTIVITY, ScenesSmartBedActionActivity.class, "/Scene/SMART_BED_SCENES_SETTING", "Scene", null, -1, -2147483648));
    // Lower-case paths start here, still under the "/Scene/" segment that the group argument
    // names.
    atlas.put("/Scene/edit_all_scene", RouteMeta.build(RouteType.ACTIVITY, EditAllSceneActivity.class, "/Scene/edit_all_scene", "Scene", null, -1, -2147483648));
    atlas.put("/Scene/scene_chose_room", RouteMeta.build(RouteType.ACTIVITY, ChoseSceneRoomActivity.class, "/Scene/scene_chose_room", "Scene", null, -1, -2147483648));
    // Each create route (af, auto, one_key) has its own activity class.
    atlas.put("/Scene/scene_create_af", RouteMeta.build(RouteType.ACTIVITY, CreateAfSceneActivity.class, "/Scene/scene_create_af", "Scene", null, -1, -2147483648));
    atlas.put("/Scene/scene_create_auto", RouteMeta.build(RouteType.ACTIVITY, CreateAutoSceneActivity.class, "/Scene/scene_create_auto", "Scene", null, -1, -2147483648));
    atlas.put("/Scene/scene_create_one_key", RouteMeta.build(RouteType.ACTIVITY, CreateOneKeySceneActivity.class, "/Scene/scene_create_one_key", "Scene", null, -1, -2147483648));
    // A device condition route to an imported class of the ui.activity package.
    atlas.put("/Scene/scene_device_condition", RouteMeta.build(RouteType.ACTIVITY, ScenesConditionActivity.class, "/Scene/scene_device_condition", "Scene", null, -1, -2147483648));
    atlas.put("/Scene/scene_timer", RouteMeta.build(RouteType.ACTIVITY, ScenesTimerActivity.class, "/Scene/scene_timer", "Scene", null, -1, -2147483648));
    // The imported ChooseDeviceActivity is the scene module's class; the Scurity group maps its
    // own path to a same-named class of the security module.
    atlas.put("/Scene/scenes_chose_device", RouteMeta.build(RouteType.ACTIVITY, ChooseDeviceActivity.class, "/Scene/scenes_chose_device", "Scene", null, -1, -2147483648));
    // The weather condition uses an imported class.
    atlas.put("/Scene/scenes_condition_weather", RouteMeta.build(RouteType.ACTIVITY, ScenesConditionWeatherActivity.class, "/Scene/scenes_condition_weather", "Scene", null, -1, -2147483648));
    // The switch action routes use imported classes from the activity sub-package.
    atlas.put("/Scene/scenes_jack_switch_action", RouteMeta.build(RouteType.ACTIVITY, JackSwitchSceneActionActivity.class, "/Scene/scenes_jack_switch_action", "Scene", null, -1, -2147483648));
    atlas.put("/Scene/scenes_normal_switch_action", RouteMeta.build(RouteType.ACTIVITY, NormalSwitchSceneActionActivity.class, "/Scene/scenes_normal_switch_action", "Scene", null, -1, -2147483648));
    // The curtain routes split into plain, one, two and dream keys, each with its own class.
    atlas.put("/Scene/scenes_ty_curtain_action", RouteMeta.build(RouteType.ACTIVITY, ScenesTyCurtainActionActivity.class, "/Scene/scenes_ty_curtain_action", "Scene", null, -1, -2147483648));
    atlas.put("/Scene/scenes_ty_curtain_one_action", RouteMeta.build(RouteType.ACTIVITY, ScenesTyCurtainOneActionActivity.class, "/Scene/scenes_ty_curtain_one_action", "Scene", null, -1, -2147483648));
    atlas.put("/Scene/scenes_ty_curtain_two_action", RouteMeta.build(RouteType.ACTIVITY, ScenesTyCurtainTwoActionActivity.class, "/Scene/scenes_ty_curtain_two_action", "Scene", null, -1, -2147483648));
    atlas.put("/Scene/scenes_ty_dream_curtain_action", RouteMeta.build(RouteType.ACTIVITY, ScenesTyDreamCurtainActionActivity.class, "/Scene/scenes_ty_dream_curtain_action", "Scene", null, -1, -2147483648));
    // The ty_window action route is separate from the wl_window route two lines below.
    atlas.put("/Scene/scenes_ty_window_action", RouteMeta.build(RouteType.ACTIVITY, ScenesTyWindowActionActivity.class, "/Scene/scenes_ty_window_action", "Scene", null, -1, -2147483648));
    // towelrack is spelled as one word in the key, as callers must match it exactly.
    atlas.put("/Scene/scenes_wl_towelrack_action", RouteMeta.build(RouteType.ACTIVITY, ScenesWlTowelRackActionActivity.class, "/Scene/scenes_wl_towelrack_action", "Scene", null, -1, -2147483648));
    // The last imported-class route; the entries that follow name their classes fully qualified.
    atlas.put("/Scene/scenes_wl_window_action", RouteMeta.build(RouteType.ACTIVITY, ScenesWlWindowActionActivity.class, "/Scene/scenes_wl_window_action", "Scene", null, -1, -2147483648));
    // scenes2: light, colour light and scent actions, smart-bed, radar and first-lock conditions
    atlas.put("/Scene/SCENE_LIGHT_SCENE", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_scene.ui.activity.ScenesNewLightActivity.class, "/Scene/SCENE_LIGHT_SCENE", "Scene", null, -1, -2147483648));
    // The key spelling, upper case with an underscore, is the string a path must equal.
    atlas.put("/Scene/TUYA_RGB", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_scene.ui.activity.ScenesNewTuyaRgbActivity.class, "/Scene/TUYA_RGB", "Scene", null, -1, -2147483648));
    // The class is in the scent sub-package, named fully qualified.
    atlas.put("/Scene/SCENE_SCENT", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_scene.ui.activity.scent.SceneSceneActivity.class, "/Scene/SCENE_SCENT", "Scene", null, -1, -2147483648));
    // The TRIGGER route for the smart bed, separate from the SETTING route above.
    atlas.put("/Scene/SMART_BED_SCENES_TRIGGER", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_scene.ui.activity.ScenesSmartBedTrigerActivity.class, "/Scene/SMART_BED_SCENES_TRIGGER", "Scene", null, -1, -2147483648));
    // A fully qualified class from the activity sub-package.
    atlas.put("/Scene/SCENES_HUMAN_LIGHT_RADAR_SENSOR", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_scene.ui.activity.tuya.HumanLightRadarSceneConditionActivity.class, "/Scene/SCENES_HUMAN_LIGHT_RADAR_SENSOR", "Scene", null, -1, -2147483648));
    // FIRST_LOCK and DOOR on the next line are distinct keys with distinct classes.
    atlas.put("/Scene/SCENES_TRIGGER_DEVICE_DOOR_FIRST_LOCK", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_scene.ui.activity.ScenesTriggerFirstLockActivity.class, "/Scene/SCENES_TRIGGER_DEVICE_DOOR_FIRST_LOCK", "Scene", null, -1, -2147483648));
    atlas.put("/Scene/SCENES_TRIGGER_DEVICE_DOOR", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_scene.ui.activity.ScenesTriggerDoorActivity.class, "/Scene/SCENES_TRIGGER_DEVICE_DOOR", "Scene", null, -1, -2147483648));
    // The last key of the 42; a later put with the same key, in this call or another, would
    // replace its entry.
    atlas.put("/Scene/SCENES_TRIGGER_DEVICE_INDOOR_AIR_SETTING_SCENES", RouteMeta.build(RouteType.ACTIVITY, com.jaldezo.module_scene.ui.activity.ScenesIndoorAirActivity.class, "/Scene/SCENES_TRIGGER_DEVICE_INDOOR_AIR_SETTING_SCENES", "Scene", null, -1, -2147483648));
  }

}
