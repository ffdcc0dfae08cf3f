/*
 * Connects this module's scene layouts to their data-binding classes and gives the data-binding
 * runtime the names of binding variables and three further mappers to consult. A layout resource
 * id is first turned into a dense local number from 1 to 50 through INTERNAL_LAYOUT_ID_LOOKUP. The
 * single-view getDataBinder then switches on that number, checks that the root view's tag is the
 * exact string "layout/<name>_0" and builds the matching BindingImpl. getLayoutId goes the other
 * way, from such a tag back to the resource id, through a map that is built on first use. Every
 * table is static, filled once in a static initialiser and only read afterwards.
 */
package com.jaldezo.module_scene;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.databinding.ActivityCreateAfSceneBindingImpl;
import com.jaldezo.module_scene.databinding.ActivityCreateAutoSceneBindingImpl;
import com.jaldezo.module_scene.databinding.ActivityCreateOneKeySceneBindingImpl;
import com.jaldezo.module_scene.databinding.ActivityNormalSwitchSceneActionBindingImpl;
import com.jaldezo.module_scene.databinding.ActivitySceneChoseRoomBindingImpl;
import com.jaldezo.module_scene.databinding.ActivityScenesIndoorAirBindingImpl;
import com.jaldezo.module_scene.databinding.ActivityScenesTriggerDoorBindingImpl;
import com.jaldezo.module_scene.databinding.ActivityScenesTriggerDoorGridItemBindingImpl;
import com.jaldezo.module_scene.databinding.ActivityScenesTriggerDoorUserListItemBindingImpl;
import com.jaldezo.module_scene.databinding.ActivityWeatherGradeBindingImpl;
import com.jaldezo.module_scene.databinding.ChooseDeviceBindingImpl;
import com.jaldezo.module_scene.databinding.EditAllSceneActivityBindingImpl;
import com.jaldezo.module_scene.databinding.FragmentDeviceRoomBindingImpl;
import com.jaldezo.module_scene.databinding.FragmentRoomSceneItemBindingImpl;
import com.jaldezo.module_scene.databinding.FragmentSceneBindingImpl;
import com.jaldezo.module_scene.databinding.Scenes3v1TemppanelActivityBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesAcActivityBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesAcFeatureActivityBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesConditionFragmentBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesConditionTriggerRvBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesConditionWeatherLayoutBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesDiyActivityBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesHumanLightRadarConditionFragmentBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesKitchenActivityBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesLightConditionFragmentBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesNewLightActivityBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesPeriodFragmentBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesScentFragmentBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesSensorConditionFragmentBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesSensorEnvironmentConditionFragmentBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesSensorLumConditionFragmentBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesSensorRenti2ConditionFragmentBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesSensorRentiConditionFragmentBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesSensorTempHumConditionFragmentBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesSmartBedActionBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesSmartBedTriggerBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesTempPanelActivityBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesTimerFragmentBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesTuyaJackActionFragmentBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesTuyaJackActionFragmentCopyBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesTuyaNewRgbActivityBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesTvActivityBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesTyCurtainActionFragmentBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesTyCurtainOneActionFragmentBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesTyCurtainTwoActionFragmentBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesTyDreamCurtainActionFragmentBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesTyWindowActionFragmentBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesWindowConditionFragmentBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesWlTowelRackActionFragmentBindingImpl;
import com.jaldezo.module_scene.databinding.ScenesWlWindowActionFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout handled here has to appear in four places kept in step: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup, plus an import of its BindingImpl. If the lookup entry or the case is left
 * out, getDataBinder returns null for that layout. If the tag entry is left out, getLayoutId
 * returns 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder relies on that to tell an unknown layout id from a known one. The numbers
   * run from 1 to 50 with no gaps, in the plain string order of the layout names.
   */
  private static final int LAYOUT_ACTIVITYCREATEAFSCENE = 1;

  private static final int LAYOUT_ACTIVITYCREATEAUTOSCENE = 2;

  private static final int LAYOUT_ACTIVITYCREATEONEKEYSCENE = 3;

  private static final int LAYOUT_ACTIVITYNORMALSWITCHSCENEACTION = 4;

  private static final int LAYOUT_ACTIVITYSCENECHOSEROOM = 5;

  private static final int LAYOUT_ACTIVITYSCENESINDOORAIR = 6;

  private static final int LAYOUT_ACTIVITYSCENESTRIGGERDOOR = 7;

  private static final int LAYOUT_ACTIVITYSCENESTRIGGERDOORGRIDITEM = 8;

  private static final int LAYOUT_ACTIVITYSCENESTRIGGERDOORUSERLISTITEM = 9;

  private static final int LAYOUT_ACTIVITYWEATHERGRADE = 10;

  private static final int LAYOUT_CHOOSEDEVICE = 11;

  private static final int LAYOUT_EDITALLSCENEACTIVITY = 12;

  private static final int LAYOUT_FRAGMENTDEVICEROOM = 13;

  private static final int LAYOUT_FRAGMENTROOMSCENEITEM = 14;

  private static final int LAYOUT_FRAGMENTSCENE = 15;

  private static final int LAYOUT_SCENES3V1TEMPPANELACTIVITY = 16;

  private static final int LAYOUT_SCENESACACTIVITY = 17;

  private static final int LAYOUT_SCENESACFEATUREACTIVITY = 18;

  /**
   * Numbering follows the layout name and not the kind of screen, so activity, fragment and
   * list-item layouts are interleaved in this sequence.
   */
  private static final int LAYOUT_SCENESCONDITIONFRAGMENT = 19;

  private static final int LAYOUT_SCENESCONDITIONTRIGGERRV = 20;

  private static final int LAYOUT_SCENESCONDITIONWEATHERLAYOUT = 21;

  private static final int LAYOUT_SCENESDIYACTIVITY = 22;

  private static final int LAYOUT_SCENESHUMANLIGHTRADARCONDITIONFRAGMENT = 23;

  private static final int LAYOUT_SCENESKITCHENACTIVITY = 24;

  private static final int LAYOUT_SCENESLIGHTCONDITIONFRAGMENT = 25;

  private static final int LAYOUT_SCENESNEWLIGHTACTIVITY = 26;

  private static final int LAYOUT_SCENESPERIODFRAGMENT = 27;

  private static final int LAYOUT_SCENESSCENTFRAGMENT = 28;

  private static final int LAYOUT_SCENESSENSORCONDITIONFRAGMENT = 29;

  private static final int LAYOUT_SCENESSENSORENVIRONMENTCONDITIONFRAGMENT = 30;

  private static final int LAYOUT_SCENESSENSORLUMCONDITIONFRAGMENT = 31;

  /**
   * The names are compared as plain strings, and the character 2 sorts before the underscore. That
   * is why scenes_sensor_renti2_condition_fragment gets 32 and
   * scenes_sensor_renti_condition_fragment gets 33.
   */
  private static final int LAYOUT_SCENESSENSORRENTI2CONDITIONFRAGMENT = 32;

  private static final int LAYOUT_SCENESSENSORRENTICONDITIONFRAGMENT = 33;

  private static final int LAYOUT_SCENESSENSORTEMPHUMCONDITIONFRAGMENT = 34;

  private static final int LAYOUT_SCENESSMARTBEDACTION = 35;

  private static final int LAYOUT_SCENESSMARTBEDTRIGGER = 36;

  private static final int LAYOUT_SCENESTEMPPANELACTIVITY = 37;

  private static final int LAYOUT_SCENESTIMERFRAGMENT = 38;

  private static final int LAYOUT_SCENESTUYAJACKACTIONFRAGMENT = 39;

  /**
   * This layout has its own number, tag literal and binding class, separate from number 39.
   * Nothing in this mapper treats the two as the same layout, so a view of one is rejected by the
   * other's case.
   */
  private static final int LAYOUT_SCENESTUYAJACKACTIONFRAGMENTCOPY = 40;

  private static final int LAYOUT_SCENESTUYANEWRGBACTIVITY = 41;

  private static final int LAYOUT_SCENESTVACTIVITY = 42;

  private static final int LAYOUT_SCENESTYCURTAINACTIONFRAGMENT = 43;

  private static final int LAYOUT_SCENESTYCURTAINONEACTIONFRAGMENT = 44;

  private static final int LAYOUT_SCENESTYCURTAINTWOACTIONFRAGMENT = 45;

  private static final int LAYOUT_SCENESTYDREAMCURTAINACTIONFRAGMENT = 46;

  private static final int LAYOUT_SCENESTYWINDOWACTIONFRAGMENT = 47;

  private static final int LAYOUT_SCENESWINDOWCONDITIONFRAGMENT = 48;

  private static final int LAYOUT_SCENESWLTOWELRACKACTIONFRAGMENT = 49;

  /**
   * 50 is both the highest number and the count of layouts, and it is also the initial capacity
   * given to both layout tables.
   */
  private static final int LAYOUT_SCENESWLWINDOWACTIONFRAGMENT = 50;

  /**
   * Keyed by the R.layout resource id and holding the small local number, so the switch in
   * getDataBinder can use the LAYOUT_ constants as case labels. Capacity 50 matches the number of
   * put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Each put pairs one layout resource with one local number. A resource id put twice keeps only
    // the later number. Two resources mapped to the same number would reach the same case, where
    // the tag check would reject one of them with IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_af_scene, LAYOUT_ACTIVITYCREATEAFSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_auto_scene, LAYOUT_ACTIVITYCREATEAUTOSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_one_key_scene, LAYOUT_ACTIVITYCREATEONEKEYSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_switch_scene_action, LAYOUT_ACTIVITYNORMALSWITCHSCENEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_chose_room, LAYOUT_ACTIVITYSCENECHOSEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenes_indoor_air, LAYOUT_ACTIVITYSCENESINDOORAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenes_trigger_door, LAYOUT_ACTIVITYSCENESTRIGGERDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenes_trigger_door_grid_item, LAYOUT_ACTIVITYSCENESTRIGGERDOORGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenes_trigger_door_user_list_item, LAYOUT_ACTIVITYSCENESTRIGGERDOORUSERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_grade, LAYOUT_ACTIVITYWEATHERGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_device, LAYOUT_CHOOSEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_all_scene_activity, LAYOUT_EDITALLSCENEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_room, LAYOUT_FRAGMENTDEVICEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_scene_item, LAYOUT_FRAGMENTROOMSCENEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scene, LAYOUT_FRAGMENTSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_3v1_temppanel_activity, LAYOUT_SCENES3V1TEMPPANELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_ac_activity, LAYOUT_SCENESACACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_ac_feature_activity, LAYOUT_SCENESACFEATUREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_condition_fragment, LAYOUT_SCENESCONDITIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_condition_trigger_rv, LAYOUT_SCENESCONDITIONTRIGGERRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_condition_weather_layout, LAYOUT_SCENESCONDITIONWEATHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_diy_activity, LAYOUT_SCENESDIYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_human_light_radar_condition_fragment, LAYOUT_SCENESHUMANLIGHTRADARCONDITIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_kitchen_activity, LAYOUT_SCENESKITCHENACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_light_condition_fragment, LAYOUT_SCENESLIGHTCONDITIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_new_light_activity, LAYOUT_SCENESNEWLIGHTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_period_fragment, LAYOUT_SCENESPERIODFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_scent_fragment, LAYOUT_SCENESSCENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_sensor_condition_fragment, LAYOUT_SCENESSENSORCONDITIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_sensor_environment_condition_fragment, LAYOUT_SCENESSENSORENVIRONMENTCONDITIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_sensor_lum_condition_fragment, LAYOUT_SCENESSENSORLUMCONDITIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_sensor_renti2_condition_fragment, LAYOUT_SCENESSENSORRENTI2CONDITIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_sensor_renti_condition_fragment, LAYOUT_SCENESSENSORRENTICONDITIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_sensor_temp_hum_condition_fragment, LAYOUT_SCENESSENSORTEMPHUMCONDITIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_smart_bed_action, LAYOUT_SCENESSMARTBEDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_smart_bed_trigger, LAYOUT_SCENESSMARTBEDTRIGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_temp_panel_activity, LAYOUT_SCENESTEMPPANELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_timer_fragment, LAYOUT_SCENESTIMERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_tuya_jack_action_fragment, LAYOUT_SCENESTUYAJACKACTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_tuya_jack_action_fragment_copy, LAYOUT_SCENESTUYAJACKACTIONFRAGMENTCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_tuya_new_rgb_activity, LAYOUT_SCENESTUYANEWRGBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_tv_activity, LAYOUT_SCENESTVACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_ty_curtain_action_fragment, LAYOUT_SCENESTYCURTAINACTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_ty_curtain_one_action_fragment, LAYOUT_SCENESTYCURTAINONEACTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_ty_curtain_two_action_fragment, LAYOUT_SCENESTYCURTAINTWOACTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_ty_dream_curtain_action_fragment, LAYOUT_SCENESTYDREAMCURTAINACTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_ty_window_action_fragment, LAYOUT_SCENESTYWINDOWACTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_window_condition_fragment, LAYOUT_SCENESWINDOWCONDITIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_wl_towel_rack_action_fragment, LAYOUT_SCENESWLTOWELRACKACTIONFRAGMENT);
    // This is the last of the 50 entries. The block runs once, when the class is initialised, so
    // the table is full before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_wl_window_action_fragment, LAYOUT_SCENESWLWINDOWACTIONFRAGMENT);
  }

  /**
   * Turns an inflated root view into its binding object. It returns null when layoutId is not one
   * of the 50 layouts here, throws RuntimeException when a known layout's view has no tag, and
   * throws IllegalArgumentException when the tag is not the one expected. For example,
   * R.layout.scenes_tv_activity looks up 42, case LAYOUT_SCENESTVACTIVITY accepts only the tag
   * "layout/scenes_tv_activity_0", and a new ScenesTvActivityBindingImpl is built from component
   * and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0, the SparseIntArray default, and 0 fails the test
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. An unknown layout whose view has no tag therefore
      // still returns null rather than throwing.
      final Object tag = view.getTag();
      // The null check comes before the switch, so each case can put the tag into its error
      // message knowing it is not null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a string literal with the tag as the argument. A tag of any
      // other value or type simply fails that comparison and leads to the case's
      // IllegalArgumentException, without a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATEAFSCENE: {
          // The whole string must match, including the layout/ prefix and the _0 suffix. A tag
          // carrying another layout's name is rejected even if that layout is also handled by this
          // mapper.
          if ("layout/activity_create_af_scene_0".equals(tag)) {
            return new ActivityCreateAfSceneBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout the view actually came
          // from when the wrong view is passed with this layout's id.
          throw new IllegalArgumentException("The tag for activity_create_af_scene is invalid. Received: " + tag);
        }
        // Every case after the first has the same shape: one tag literal, one binding class and
        // one exception naming the layout. Only those three values change from case to case, so a
        // case for a new layout should follow this pattern exactly.
        case  LAYOUT_ACTIVITYCREATEAUTOSCENE: {
          if ("layout/activity_create_auto_scene_0".equals(tag)) {
            return new ActivityCreateAutoSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_auto_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEONEKEYSCENE: {
          if ("layout/activity_create_one_key_scene_0".equals(tag)) {
            return new ActivityCreateOneKeySceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_one_key_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNORMALSWITCHSCENEACTION: {
          if ("layout/activity_normal_switch_scene_action_0".equals(tag)) {
            return new ActivityNormalSwitchSceneActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_switch_scene_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENECHOSEROOM: {
          if ("layout/activity_scene_chose_room_0".equals(tag)) {
            return new ActivitySceneChoseRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scene_chose_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENESINDOORAIR: {
          if ("layout/activity_scenes_indoor_air_0".equals(tag)) {
            return new ActivityScenesIndoorAirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scenes_indoor_air is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENESTRIGGERDOOR: {
          if ("layout/activity_scenes_trigger_door_0".equals(tag)) {
            return new ActivityScenesTriggerDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scenes_trigger_door is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENESTRIGGERDOORGRIDITEM: {
          if ("layout/activity_scenes_trigger_door_grid_item_0".equals(tag)) {
            return new ActivityScenesTriggerDoorGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scenes_trigger_door_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENESTRIGGERDOORUSERLISTITEM: {
          if ("layout/activity_scenes_trigger_door_user_list_item_0".equals(tag)) {
            return new ActivityScenesTriggerDoorUserListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scenes_trigger_door_user_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHERGRADE: {
          if ("layout/activity_weather_grade_0".equals(tag)) {
            return new ActivityWeatherGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEDEVICE: {
          if ("layout/choose_device_0".equals(tag)) {
            return new ChooseDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_device is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITALLSCENEACTIVITY: {
          if ("layout/edit_all_scene_activity_0".equals(tag)) {
            return new EditAllSceneActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_all_scene_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEROOM: {
          if ("layout/fragment_device_room_0".equals(tag)) {
            return new FragmentDeviceRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMSCENEITEM: {
          if ("layout/fragment_room_scene_item_0".equals(tag)) {
            return new FragmentRoomSceneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_scene_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCENE: {
          if ("layout/fragment_scene_0".equals(tag)) {
            return new FragmentSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENES3V1TEMPPANELACTIVITY: {
          if ("layout/scenes_3v1_temppanel_activity_0".equals(tag)) {
            return new Scenes3v1TemppanelActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_3v1_temppanel_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESACACTIVITY: {
          if ("layout/scenes_ac_activity_0".equals(tag)) {
            return new ScenesAcActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_ac_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESACFEATUREACTIVITY: {
          if ("layout/scenes_ac_feature_activity_0".equals(tag)) {
            return new ScenesAcFeatureActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_ac_feature_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESCONDITIONFRAGMENT: {
          if ("layout/scenes_condition_fragment_0".equals(tag)) {
            return new ScenesConditionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_condition_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESCONDITIONTRIGGERRV: {
          if ("layout/scenes_condition_trigger_rv_0".equals(tag)) {
            return new ScenesConditionTriggerRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_condition_trigger_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESCONDITIONWEATHERLAYOUT: {
          if ("layout/scenes_condition_weather_layout_0".equals(tag)) {
            return new ScenesConditionWeatherLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_condition_weather_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESDIYACTIVITY: {
          if ("layout/scenes_diy_activity_0".equals(tag)) {
            return new ScenesDiyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_diy_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESHUMANLIGHTRADARCONDITIONFRAGMENT: {
          if ("layout/scenes_human_light_radar_condition_fragment_0".equals(tag)) {
            return new ScenesHumanLightRadarConditionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_human_light_radar_condition_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESKITCHENACTIVITY: {
          if ("layout/scenes_kitchen_activity_0".equals(tag)) {
            return new ScenesKitchenActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_kitchen_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESLIGHTCONDITIONFRAGMENT: {
          if ("layout/scenes_light_condition_fragment_0".equals(tag)) {
            return new ScenesLightConditionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_light_condition_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESNEWLIGHTACTIVITY: {
          if ("layout/scenes_new_light_activity_0".equals(tag)) {
            return new ScenesNewLightActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_new_light_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESPERIODFRAGMENT: {
          if ("layout/scenes_period_fragment_0".equals(tag)) {
            return new ScenesPeriodFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_period_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESSCENTFRAGMENT: {
          if ("layout/scenes_scent_fragment_0".equals(tag)) {
            return new ScenesScentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_scent_fragment is invalid. Received: " + tag);
        }
        // Within the sensor group the order is again by name. sensor_condition gets 29 and
        // sensor_environment gets 30 because c sorts before e.
        case  LAYOUT_SCENESSENSORCONDITIONFRAGMENT: {
          if ("layout/scenes_sensor_condition_fragment_0".equals(tag)) {
            return new ScenesSensorConditionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_sensor_condition_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESSENSORENVIRONMENTCONDITIONFRAGMENT: {
          if ("layout/scenes_sensor_environment_condition_fragment_0".equals(tag)) {
            return new ScenesSensorEnvironmentConditionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_sensor_environment_condition_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESSENSORLUMCONDITIONFRAGMENT: {
          if ("layout/scenes_sensor_lum_condition_fragment_0".equals(tag)) {
            return new ScenesSensorLumConditionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_sensor_lum_condition_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESSENSORRENTI2CONDITIONFRAGMENT: {
          if ("layout/scenes_sensor_renti2_condition_fragment_0".equals(tag)) {
            return new ScenesSensorRenti2ConditionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_sensor_renti2_condition_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESSENSORRENTICONDITIONFRAGMENT: {
          if ("layout/scenes_sensor_renti_condition_fragment_0".equals(tag)) {
            return new ScenesSensorRentiConditionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_sensor_renti_condition_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESSENSORTEMPHUMCONDITIONFRAGMENT: {
          if ("layout/scenes_sensor_temp_hum_condition_fragment_0".equals(tag)) {
            return new ScenesSensorTempHumConditionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_sensor_temp_hum_condition_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESSMARTBEDACTION: {
          if ("layout/scenes_smart_bed_action_0".equals(tag)) {
            return new ScenesSmartBedActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_smart_bed_action is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESSMARTBEDTRIGGER: {
          if ("layout/scenes_smart_bed_trigger_0".equals(tag)) {
            return new ScenesSmartBedTriggerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_smart_bed_trigger is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESTEMPPANELACTIVITY: {
          if ("layout/scenes_temp_panel_activity_0".equals(tag)) {
            return new ScenesTempPanelActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_temp_panel_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESTIMERFRAGMENT: {
          if ("layout/scenes_timer_fragment_0".equals(tag)) {
            return new ScenesTimerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_timer_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESTUYAJACKACTIONFRAGMENT: {
          if ("layout/scenes_tuya_jack_action_fragment_0".equals(tag)) {
            return new ScenesTuyaJackActionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_tuya_jack_action_fragment is invalid. Received: " + tag);
        }
        // The tag literal here ends in _copy_0, so it differs from the literal in case 39. A view
        // tagged for that other layout fails this check.
        case  LAYOUT_SCENESTUYAJACKACTIONFRAGMENTCOPY: {
          if ("layout/scenes_tuya_jack_action_fragment_copy_0".equals(tag)) {
            return new ScenesTuyaJackActionFragmentCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_tuya_jack_action_fragment_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESTUYANEWRGBACTIVITY: {
          if ("layout/scenes_tuya_new_rgb_activity_0".equals(tag)) {
            return new ScenesTuyaNewRgbActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_tuya_new_rgb_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESTVACTIVITY: {
          if ("layout/scenes_tv_activity_0".equals(tag)) {
            return new ScenesTvActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_tv_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESTYCURTAINACTIONFRAGMENT: {
          if ("layout/scenes_ty_curtain_action_fragment_0".equals(tag)) {
            return new ScenesTyCurtainActionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_ty_curtain_action_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESTYCURTAINONEACTIONFRAGMENT: {
          if ("layout/scenes_ty_curtain_one_action_fragment_0".equals(tag)) {
            return new ScenesTyCurtainOneActionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_ty_curtain_one_action_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESTYCURTAINTWOACTIONFRAGMENT: {
          if ("layout/scenes_ty_curtain_two_action_fragment_0".equals(tag)) {
            return new ScenesTyCurtainTwoActionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_ty_curtain_two_action_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESTYDREAMCURTAINACTIONFRAGMENT: {
          if ("layout/scenes_ty_dream_curtain_action_fragment_0".equals(tag)) {
            return new ScenesTyDreamCurtainActionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_ty_dream_curtain_action_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESTYWINDOWACTIONFRAGMENT: {
          if ("layout/scenes_ty_window_action_fragment_0".equals(tag)) {
            return new ScenesTyWindowActionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_ty_window_action_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESWINDOWCONDITIONFRAGMENT: {
          if ("layout/scenes_window_condition_fragment_0".equals(tag)) {
            return new ScenesWindowConditionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_window_condition_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESWLTOWELRACKACTIONFRAGMENT: {
          if ("layout/scenes_wl_towel_rack_action_fragment_0".equals(tag)) {
            return new ScenesWlTowelRackActionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_wl_towel_rack_action_fragment is invalid. Received: " + tag);
        }
        // This is the last case. A local number that had no case would fall out of the switch and
        // reach the null return below, even though the lookup recognised the layout.
        case  LAYOUT_SCENESWLWINDOWACTIONFRAGMENT: {
          if ("layout/scenes_wl_window_action_fragment_0".equals(tag)) {
            return new ScenesWlWindowActionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_wl_window_action_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, or when its local number matches
    // no case. Every matching case either returns a binding or throws before this line.
    return null;
  }

  /**
   * Multi-view variant. For the layouts in this mapper it never builds a binding: every input that
   * does not throw ends in a null return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view method. 0 means the layout id is not one of the
    // 50 listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A known layout whose first view has no tag throws,
      // and the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Unknown layouts and known layouts whose first view is tagged both end at this null return.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to a layout resource id. For example,
   * "layout/fragment_scene_0" gives R.layout.fragment_scene. It returns 0 for a null tag or for
   * any string that is not one of the 50 tags in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early without touching the map. HashMap.get(null) would also give null and so 0, but
    // this check also keeps a null tag from initialising InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // By Java class initialisation rules, the first access to InnerLayoutIdLookup.sKeys runs that
    // class's static block. The 50 entries are therefore built on the first non-null call rather
    // than when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, since unboxing a missing entry would throw
    // NullPointerException. Returning 0 is unambiguous because Android resource ids are never 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR variable id to the variable's name. Id 0 gives "_all", and an id not listed in
   * InnerBrLookup gives null, the SparseArray default, rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of three other binding libraries so the runtime can consult them as well.
   * Each call creates new mapper instances and a new list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each added class has the simple name DataBinderMapperImpl, like this one, so each must be
    // named with its full package to tell them apart.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is a holder class. By Java class initialisation rules, sKeys is built the first time
   * convertBrIdToString touches it, not when the outer class loads. Keys are the BR ids of the
   * binding variables, and the names are listed in sorted order starting with "_all".
   */
  private static class InnerBrLookup {
    /**
     * Capacity 11 equals the number of put calls in the block below: _all plus ten variable names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Key 0 is written as a literal rather than taken from BR. A later put with the same key
      // would replace this name, because SparseArray keeps one value per key.
      sKeys.put(0, "_all");
      // The remaining keys are read from BR fields, so their numbers do not appear here. What must
      // hold is that each field is paired with its own name.
      sKeys.put(BR.click, "click");
      sKeys.put(BR.sceneLightVM, "sceneLightVM");
      sKeys.put(BR.scenes3v1TemppanelViewModel, "scenes3v1TemppanelViewModel");
      sKeys.put(BR.scenesSimaLightVM, "scenesSimaLightVM");
      sKeys.put(BR.scenesViewModel, "scenesViewModel");
      sKeys.put(BR.timevm, "timevm");
      sKeys.put(BR.view, "view");
      sKeys.put(BR.viewClick, "viewClick");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. By Java class initialisation rules it is
   * built on the first access to sKeys, independently of InnerBrLookup and of the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings checked in getDataBinder. If a string here differed from the
     * literal in its matching case, getLayoutId and getDataBinder would disagree about that
     * layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each entry is the inverse of one case in getDataBinder. That case turns this tag into a
      // binding for the layout, and this put turns the same tag back into the layout's resource
      // id.
      sKeys.put("layout/activity_create_af_scene_0", R.layout.activity_create_af_scene);
      sKeys.put("layout/activity_create_auto_scene_0", R.layout.activity_create_auto_scene);
      sKeys.put("layout/activity_create_one_key_scene_0", R.layout.activity_create_one_key_scene);
      sKeys.put("layout/activity_normal_switch_scene_action_0", R.layout.activity_normal_switch_scene_action);
      sKeys.put("layout/activity_scene_chose_room_0", R.layout.activity_scene_chose_room);
      sKeys.put("layout/activity_scenes_indoor_air_0", R.layout.activity_scenes_indoor_air);
      sKeys.put("layout/activity_scenes_trigger_door_0", R.layout.activity_scenes_trigger_door);
      sKeys.put("layout/activity_scenes_trigger_door_grid_item_0", R.layout.activity_scenes_trigger_door_grid_item);
      sKeys.put("layout/activity_scenes_trigger_door_user_list_item_0", R.layout.activity_scenes_trigger_door_user_list_item);
      sKeys.put("layout/activity_weather_grade_0", R.layout.activity_weather_grade);
      sKeys.put("layout/choose_device_0", R.layout.choose_device);
      sKeys.put("layout/edit_all_scene_activity_0", R.layout.edit_all_scene_activity);
      sKeys.put("layout/fragment_device_room_0", R.layout.fragment_device_room);
      sKeys.put("layout/fragment_room_scene_item_0", R.layout.fragment_room_scene_item);
      sKeys.put("layout/fragment_scene_0", R.layout.fragment_scene);
      sKeys.put("layout/scenes_3v1_temppanel_activity_0", R.layout.scenes_3v1_temppanel_activity);
      sKeys.put("layout/scenes_ac_activity_0", R.layout.scenes_ac_activity);
      sKeys.put("layout/scenes_ac_feature_activity_0", R.layout.scenes_ac_feature_activity);
      sKeys.put("layout/scenes_condition_fragment_0", R.layout.scenes_condition_fragment);
      sKeys.put("layout/scenes_condition_trigger_rv_0", R.layout.scenes_condition_trigger_rv);
      sKeys.put("layout/scenes_condition_weather_layout_0", R.layout.scenes_condition_weather_layout);
      sKeys.put("layout/scenes_diy_activity_0", R.layout.scenes_diy_activity);
      sKeys.put("layout/scenes_human_light_radar_condition_fragment_0", R.layout.scenes_human_light_radar_condition_fragment);
      sKeys.put("layout/scenes_kitchen_activity_0", R.layout.scenes_kitchen_activity);
      sKeys.put("layout/scenes_light_condition_fragment_0", R.layout.scenes_light_condition_fragment);
      sKeys.put("layout/scenes_new_light_activity_0", R.layout.scenes_new_light_activity);
      sKeys.put("layout/scenes_period_fragment_0", R.layout.scenes_period_fragment);
      sKeys.put("layout/scenes_scent_fragment_0", R.layout.scenes_scent_fragment);
      sKeys.put("layout/scenes_sensor_condition_fragment_0", R.layout.scenes_sensor_condition_fragment);
      sKeys.put("layout/scenes_sensor_environment_condition_fragment_0", R.layout.scenes_sensor_environment_condition_fragment);
      sKeys.put("layout/scenes_sensor_lum_condition_fragment_0", R.layout.scenes_sensor_lum_condition_fragment);
      sKeys.put("layout/scenes_sensor_renti2_condition_fragment_0", R.layout.scenes_sensor_renti2_condition_fragment);
      sKeys.put("layout/scenes_sensor_renti_condition_fragment_0", R.layout.scenes_sensor_renti_condition_fragment);
      sKeys.put("layout/scenes_sensor_temp_hum_condition_fragment_0", R.layout.scenes_sensor_temp_hum_condition_fragment);
      sKeys.put("layout/scenes_smart_bed_action_0", R.layout.scenes_smart_bed_action);
      sKeys.put("layout/scenes_smart_bed_trigger_0", R.layout.scenes_smart_bed_trigger);
      sKeys.put("layout/scenes_temp_panel_activity_0", R.layout.scenes_temp_panel_activity);
      sKeys.put("layout/scenes_timer_fragment_0", R.layout.scenes_timer_fragment);
      sKeys.put("layout/scenes_tuya_jack_action_fragment_0", R.layout.scenes_tuya_jack_action_fragment);
      sKeys.put("layout/scenes_tuya_jack_action_fragment_copy_0", R.layout.scenes_tuya_jack_action_fragment_copy);
      sKeys.put("layout/scenes_tuya_new_rgb_activity_0", R.layout.scenes_tuya_new_rgb_activity);
      sKeys.put("layout/scenes_tv_activity_0", R.layout.scenes_tv_activity);
      sKeys.put("layout/scenes_ty_curtain_action_fragment_0", R.layout.scenes_ty_curtain_action_fragment);
      sKeys.put("layout/scenes_ty_curtain_one_action_fragment_0", R.layout.scenes_ty_curtain_one_action_fragment);
      sKeys.put("layout/scenes_ty_curtain_two_action_fragment_0", R.layout.scenes_ty_curtain_two_action_fragment);
      sKeys.put("layout/scenes_ty_dream_curtain_action_fragment_0", R.layout.scenes_ty_dream_curtain_action_fragment);
      sKeys.put("layout/scenes_ty_window_action_fragment_0", R.layout.scenes_ty_window_action_fragment);
      sKeys.put("layout/scenes_window_condition_fragment_0", R.layout.scenes_window_condition_fragment);
      sKeys.put("layout/scenes_wl_towel_rack_action_fragment_0", R.layout.scenes_wl_towel_rack_action_fragment);
      // This is the last of the 50 entries. They follow the same name order as the LAYOUT_
      // constants, so the two lists can be compared line by line when adding or removing a layout.
      sKeys.put("layout/scenes_wl_window_action_fragment_0", R.layout.scenes_wl_window_action_fragment);
    }
  }
}
