/*
 * Lets the data binding library create this module's binding classes. A layout resource id is
 * turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked, and the matching binding implementation is constructed. Layouts that are not listed
 * return null, so the library can go on to the mappers from collectDependencies. Two nested lookup
 * classes handle the reverse direction: from a tag string to a layout id, and from a BR id to a
 * variable name. Their static maps are built the first time each class is used.
 */
package com.jaldezo.module_security;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_security.databinding.ActivityCreateSecuritySceneBindingImpl;
import com.jaldezo.module_security.databinding.ActivitySceneChoseIconBindingImpl;
import com.jaldezo.module_security.databinding.ChooseDeviceRvBindingImpl;
import com.jaldezo.module_security.databinding.FragmentScurityBindingImpl;
import com.jaldezo.module_security.databinding.ScenesItemSecurityDeviceBindingImpl;
import com.jaldezo.module_security.databinding.ScenesItemSecurityDiversBindingImpl;
import com.jaldezo.module_security.databinding.ScenesItemSecurityUnionBindingImpl;
import com.jaldezo.module_security.databinding.SecurityChooseDeviceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder relies on that 0 to mean the layout is not listed.
   */
  private static final int LAYOUT_ACTIVITYCREATESECURITYSCENE = 1;

  private static final int LAYOUT_ACTIVITYSCENECHOSEICON = 2;

  private static final int LAYOUT_CHOOSEDEVICERV = 3;

  private static final int LAYOUT_FRAGMENTSCURITY = 4;

  private static final int LAYOUT_SCENESITEMSECURITYDEVICE = 5;

  private static final int LAYOUT_SCENESITEMSECURITYDIVERS = 6;

  private static final int LAYOUT_SCENESITEMSECURITYUNION = 7;

  private static final int LAYOUT_SECURITYCHOOSEDEVICE = 8;

  /**
   * The initial capacity of 8 matches the eight layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_security_scene, LAYOUT_ACTIVITYCREATESECURITYSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_chose_icon, LAYOUT_ACTIVITYSCENECHOSEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_device_rv, LAYOUT_CHOOSEDEVICERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scurity, LAYOUT_FRAGMENTSCURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_security_device, LAYOUT_SCENESITEMSECURITYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_security_divers, LAYOUT_SCENESITEMSECURITYDIVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_security_union, LAYOUT_SCENESITEMSECURITYUNION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.security_choose_device, LAYOUT_SECURITYCHOOSEDEVICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout belongs to some other module. The method then returns null
    // without reading the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The root of a binding layout carries a tag. A null tag means the view did not come from
        // a binding-enabled inflation of this layout, so no slot mapping is possible.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATESECURITYSCENE: {
          // Only the _0 tag is accepted, meaning one layout variant per resource. Any other tag
          // throws IllegalArgumentException and names both the layout and the tag it received.
          if("layout/activity_create_security_scene_0".equals(tag)) {
            return new ActivityCreateSecuritySceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_security_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENECHOSEICON: {
          if("layout/activity_scene_chose_icon_0".equals(tag)) {
            return new ActivitySceneChoseIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scene_chose_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEDEVICERV: {
          if("layout/choose_device_rv_0".equals(tag)) {
            return new ChooseDeviceRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_device_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCURITY: {
          if("layout/fragment_scurity_0".equals(tag)) {
            return new FragmentScurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scurity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMSECURITYDEVICE: {
          if("layout/scenes_item_security_device_0".equals(tag)) {
            return new ScenesItemSecurityDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_security_device is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMSECURITYDIVERS: {
          if("layout/scenes_item_security_divers_0".equals(tag)) {
            return new ScenesItemSecurityDiversBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_security_divers is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESITEMSECURITYUNION: {
          if("layout/scenes_item_security_union_0".equals(tag)) {
            return new ScenesItemSecurityUnionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_security_union is invalid. Received: " + tag);
        }
        case  LAYOUT_SECURITYCHOOSEDEVICE: {
          if("layout/security_choose_device_0".equals(tag)) {
            return new SecurityChooseDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for security_choose_device is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null right away, before any lookup, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of the listed layouts has a case here. For a listed layout the method checks that the
    // first view has a tag, and then returns null like it does for every other layout.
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
    // A null tag maps to 0, the same value that is returned for an unknown tag. Callers see 0 as
    // "not found".
    if (tag == null) {
      return 0;
    }
    // The lookup must match the whole tag string, for example "layout/fragment_scurity_0". Any
    // other suffix gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Holds only _all, click, item and vm. Any other BR id, including the remaining ids in BR,
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 for the three library mappers added below. The library consults them for layout
    // ids that this mapper does not list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Initial capacity 4, matching the four names it holds.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.click, "click");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.vm, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Capacity 8 for the eight tag strings, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_create_security_scene_0", com.jaldezo.module_scene.R.layout.activity_create_security_scene);
      sKeys.put("layout/activity_scene_chose_icon_0", com.jaldezo.module_scene.R.layout.activity_scene_chose_icon);
      sKeys.put("layout/choose_device_rv_0", com.jaldezo.module_scene.R.layout.choose_device_rv);
      sKeys.put("layout/fragment_scurity_0", com.jaldezo.module_scene.R.layout.fragment_scurity);
      sKeys.put("layout/scenes_item_security_device_0", com.jaldezo.module_scene.R.layout.scenes_item_security_device);
      sKeys.put("layout/scenes_item_security_divers_0", com.jaldezo.module_scene.R.layout.scenes_item_security_divers);
      sKeys.put("layout/scenes_item_security_union_0", com.jaldezo.module_scene.R.layout.scenes_item_security_union);
      sKeys.put("layout/security_choose_device_0", com.jaldezo.module_scene.R.layout.security_choose_device);
    }
  }
}
