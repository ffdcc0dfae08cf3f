/*
 * Data binding calls getDataBinder with a layout resource id and the inflated root view. The id is
 * turned into a local number through INTERNAL_LAYOUT_ID_LOOKUP, the root's tag is checked against
 * the one "layout/<name>_0" string that layout accepts, and the matching BindingImpl is built.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns a BR id
 * back into its name. An id or tag unknown here gives null or 0, meaning this mapper does not
 * handle it.
 */
package com.jaldezo.module_main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_main.databinding.ActivityCaptchaBindingImpl;
import com.jaldezo.module_main.databinding.ActivityChangePwdBindingImpl;
import com.jaldezo.module_main.databinding.ActivityChangeRoomBindingImpl;
import com.jaldezo.module_main.databinding.ActivityEditRoomDeviceScenesBindingImpl;
import com.jaldezo.module_main.databinding.ActivityLoginBindingImpl;
import com.jaldezo.module_main.databinding.ActivityLoginByCodeBindingImpl;
import com.jaldezo.module_main.databinding.ActivityLoginCodeBindingImpl;
import com.jaldezo.module_main.databinding.ActivityModuleMainBindingImpl;
import com.jaldezo.module_main.databinding.ActivityPayResultBindingImpl;
import com.jaldezo.module_main.databinding.ActivityRegisterBindingImpl;
import com.jaldezo.module_main.databinding.ActivityResetPwdBindingImpl;
import com.jaldezo.module_main.databinding.ActivitySettingChangeRoomBindingImpl;
import com.jaldezo.module_main.databinding.ActivityVerifyIdentityBindingImpl;
import com.jaldezo.module_main.databinding.ActivityWebBindingImpl;
import com.jaldezo.module_main.databinding.FragmentHomePageBindingImpl;
import com.jaldezo.module_main.databinding.FragmentRoomBindingImpl;
import com.jaldezo.module_main.databinding.TopAndWeatherItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes. Layouts from libraries are resolved by the
 * mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Every local number is distinct and above 0; the switch in getDataBinder has one case for each
   * number from 1 to 19.
   */
  private static final int LAYOUT_ACTIVITYCAPTCHA = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 2;

  private static final int LAYOUT_ACTIVITYCHANGEROOM = 3;

  private static final int LAYOUT_ACTIVITYEDITROOMDEVICESCENES = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYLOGINBYCODE = 6;

  private static final int LAYOUT_ACTIVITYLOGINCODE = 7;

  private static final int LAYOUT_ACTIVITYMODULEMAIN = 8;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 9;

  private static final int LAYOUT_ACTIVITYREGISTER = 10;

  private static final int LAYOUT_ACTIVITYRESETPWD = 11;

  private static final int LAYOUT_ACTIVITYSETTINGCHANGEROOM = 12;

  private static final int LAYOUT_ACTIVITYVERIFYIDENTITY = 13;

  private static final int LAYOUT_ACTIVITYWEB = 14;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 15;

  private static final int LAYOUT_FRAGMENTROOM = 16;

  private static final int LAYOUT_TOPANDWEATHERITEM = 17;

  /**
   * These two follow the alphabetical run; their switch cases name their binding classes in full
   * rather than through imports.
   */
  private static final int LAYOUT_ACTIVITYFORGETPWD = 18;

  private static final int LAYOUT_FRAGMENTSHOPPING = 19;

  /**
   * Layout resource ids are translated to local numbers for the switch. SparseIntArray.get returns
   * 0 for an unknown id, so 0 means the layout is not in this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // The static block runs once when the class loads, before any lookup can read the table; each
    // key is one of this module's R.layout ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_main.R.layout.activity_captcha, LAYOUT_ACTIVITYCAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_main.R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_main.R.layout.activity_change_room, LAYOUT_ACTIVITYCHANGEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_main.R.layout.activity_edit_room_device_scenes, LAYOUT_ACTIVITYEDITROOMDEVICESCENES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_main.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_main.R.layout.activity_login_by_code, LAYOUT_ACTIVITYLOGINBYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_main.R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_main.R.layout.activity_module_main, LAYOUT_ACTIVITYMODULEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_main.R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_main.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_main.R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_main.R.layout.activity_setting_change_room, LAYOUT_ACTIVITYSETTINGCHANGEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_main.R.layout.activity_verify_identity, LAYOUT_ACTIVITYVERIFYIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_main.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_main.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_main.R.layout.fragment_room, LAYOUT_FRAGMENTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_main.R.layout.top_and_weather_item, LAYOUT_TOPANDWEATHERITEM);
    // Example: activity_forget_pwd's id maps to 18, which selects the LAYOUT_ACTIVITYFORGETPWD
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_main.R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_main.R.layout.fragment_shopping, LAYOUT_FRAGMENTSHOPPING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not registered gives 0, and the method goes straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong to this module.
      final Object tag = view.getTag();
      // The root view's tag names the layout it was inflated from.
      if(tag == null) {
        // Without a tag the root cannot be matched to a layout variant, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the "_0" one; any other tag for a known layout throws
      // IllegalArgumentException naming the layout and the tag it got.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAPTCHA: {
          // equals is called on the literal, so a tag that is not a String never matches and goes
          // on to the throw.
          if ("layout/activity_captcha_0".equals(tag)) {
            // The binding is built over the root view that was already inflated; nothing is
            // inflated here.
            return new ActivityCaptchaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_captcha is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPWD: {
          if ("layout/activity_change_pwd_0".equals(tag)) {
            return new ActivityChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEROOM: {
          if ("layout/activity_change_room_0".equals(tag)) {
            return new ActivityChangeRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITROOMDEVICESCENES: {
          if ("layout/activity_edit_room_device_scenes_0".equals(tag)) {
            return new ActivityEditRoomDeviceScenesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_room_device_scenes is invalid. Received: " + tag);
        }
        // Example: activity_login's resource id maps to 5, and a root tagged
        // "layout/activity_login_0" yields an ActivityLoginBindingImpl.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // A root tagged for another layout, such as "layout/activity_register_0", reaches this
          // throw when passed with activity_login's id.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBYCODE: {
          if ("layout/activity_login_by_code_0".equals(tag)) {
            return new ActivityLoginByCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCODE: {
          if ("layout/activity_login_code_0".equals(tag)) {
            return new ActivityLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODULEMAIN: {
          if ("layout/activity_module_main_0".equals(tag)) {
            return new ActivityModuleMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_module_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYRESULT: {
          if ("layout/activity_pay_result_0".equals(tag)) {
            return new ActivityPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPWD: {
          if ("layout/activity_reset_pwd_0".equals(tag)) {
            return new ActivityResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGCHANGEROOM: {
          if ("layout/activity_setting_change_room_0".equals(tag)) {
            return new ActivitySettingChangeRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_change_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYIDENTITY: {
          if ("layout/activity_verify_identity_0".equals(tag)) {
            return new ActivityVerifyIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOM: {
          if ("layout/fragment_room_0".equals(tag)) {
            return new FragmentRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room is invalid. Received: " + tag);
        }
        // This item layout follows the same tag rule as the activity and fragment layouts.
        case  LAYOUT_TOPANDWEATHERITEM: {
          if ("layout/top_and_weather_item_0".equals(tag)) {
            return new TopAndWeatherItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_and_weather_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new com.jaldezo.module_main.databinding.ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPING: {
          if ("layout/fragment_shopping_0".equals(tag)) {
            return new com.jaldezo.module_main.databinding.FragmentShoppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP; a known id either returns a
    // binding or throws before this.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked: a missing tag throws, and otherwise
    // the method still returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_login_0" gives R.layout.activity_login, while
    // "layout/activity_login_1" is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxed only when the value is non-null, so an absent key gives 0 and no
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 12 gives "loginMv"; SparseArray.get returns null for an id outside 0..29.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The only dependency is the mapper for AndroidX data binding's own base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable names by local id, with _all at 0.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 30 covers the ids 0 to 29; each BR constant's value is its key here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Example: convertBrIdToString(17) returns "rgbLightSettingsvm", and convertBrIdToString(1)
      // returns "RgbLightSettingsvm".
      sKeys.put(0, "_all");
      sKeys.put(1, "RgbLightSettingsvm");
      sKeys.put(2, "TuyaSetVM");
      sKeys.put(3, "airConditionViewModel");
      sKeys.put(4, "click");
      sKeys.put(5, "deviceLightVM");
      sKeys.put(6, "deviceTimeListViewModel");
      sKeys.put(7, "doorBell");
      sKeys.put(8, "doorBellPushViewModel");
      sKeys.put(9, "dryingViewModel");
      sKeys.put(10, "item");
      sKeys.put(11, "itemModel");
      sKeys.put(12, "loginMv");
      sKeys.put(13, "model");
      sKeys.put(14, "onCheckedChangeListener");
      sKeys.put(15, "ranghoodSetVM");
      sKeys.put(16, "ranghoodVm");
      sKeys.put(17, "rgbLightSettingsvm");
      sKeys.put(18, "sceneLightVM");
      sKeys.put(19, "scenes3v1TemppanelViewModel");
      sKeys.put(20, "scenesSimaLightVM");
      sKeys.put(21, "scenesViewModel");
      sKeys.put(22, "settingViewModel");
      sKeys.put(23, "timevm");
      sKeys.put(24, "tuyaSetVM");
      sKeys.put(25, "view");
      sKeys.put(26, "viewClick");
      sKeys.put(27, "viewModel");
      sKeys.put(28, "viewmodel");
      sKeys.put(29, "vm");
    }
  }

  /**
   * Reverse lookup of the tag strings that getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings that getDataBinder checks and values are R.layout ids, so
     * getLayoutId and INTERNAL_LAYOUT_ID_LOOKUP together lead from a tag to a switch case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_captcha_0", com.jaldezo.module_main.R.layout.activity_captcha);
      sKeys.put("layout/activity_change_pwd_0", com.jaldezo.module_main.R.layout.activity_change_pwd);
      sKeys.put("layout/activity_change_room_0", com.jaldezo.module_main.R.layout.activity_change_room);
      sKeys.put("layout/activity_edit_room_device_scenes_0", com.jaldezo.module_main.R.layout.activity_edit_room_device_scenes);
      sKeys.put("layout/activity_login_0", com.jaldezo.module_main.R.layout.activity_login);
      sKeys.put("layout/activity_login_by_code_0", com.jaldezo.module_main.R.layout.activity_login_by_code);
      sKeys.put("layout/activity_login_code_0", com.jaldezo.module_main.R.layout.activity_login_code);
      sKeys.put("layout/activity_module_main_0", com.jaldezo.module_main.R.layout.activity_module_main);
      sKeys.put("layout/activity_pay_result_0", com.jaldezo.module_main.R.layout.activity_pay_result);
      sKeys.put("layout/activity_register_0", com.jaldezo.module_main.R.layout.activity_register);
      sKeys.put("layout/activity_reset_pwd_0", com.jaldezo.module_main.R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_setting_change_room_0", com.jaldezo.module_main.R.layout.activity_setting_change_room);
      sKeys.put("layout/activity_verify_identity_0", com.jaldezo.module_main.R.layout.activity_verify_identity);
      sKeys.put("layout/activity_web_0", com.jaldezo.module_main.R.layout.activity_web);
      sKeys.put("layout/fragment_home_page_0", com.jaldezo.module_main.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_room_0", com.jaldezo.module_main.R.layout.fragment_room);
      sKeys.put("layout/top_and_weather_item_0", com.jaldezo.module_main.R.layout.top_and_weather_item);
      // These three tables must list the same layouts: a tag here whose id is not in
      // INTERNAL_LAYOUT_ID_LOOKUP makes getDataBinder return null for that layout, and a local
      // number with no switch case does the same.
      sKeys.put("layout/activity_forget_pwd_0", com.jaldezo.module_main.R.layout.activity_forget_pwd);
      sKeys.put("layout/fragment_shopping_0", com.jaldezo.module_main.R.layout.fragment_shopping);
    }
  }
}
