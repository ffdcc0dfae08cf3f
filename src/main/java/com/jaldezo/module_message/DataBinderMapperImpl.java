/*
 * Maps this module's layouts to binding classes. A layout resource id is first reduced to a small
 * local constant, the root view's tag is then checked against the expected "layout/<name>_0"
 * string, and only then is the matching BindingImpl constructed. getLayoutId runs the reverse path
 * from tag to resource id, and convertBrIdToString turns BR ids into variable names. Layouts this
 * module does not own are left to the three mappers returned by collectDependencies.
 */
package com.jaldezo.module_message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_message.databinding.ActivityEditMessageBindingImpl;
import com.jaldezo.module_message.databinding.ActivityMessageBindingImpl;
import com.jaldezo.module_message.databinding.ActivityMessageDetailBindingImpl;
import com.jaldezo.module_message.databinding.ActivityMessagePushSettingBindingImpl;
import com.jaldezo.module_message.databinding.ActivityPhotoDetailsBindingImpl;
import com.jaldezo.module_message.databinding.FragmentMessageDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYEDITMESSAGE = 1;

  private static final int LAYOUT_ACTIVITYMESSAGE = 2;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYMESSAGEPUSHSETTING = 4;

  private static final int LAYOUT_ACTIVITYPHOTODETAILS = 5;

  private static final int LAYOUT_FRAGMENTMESSAGEDETAILS = 6;

  /**
   * Keyed by resource id and sized for the six layouts; it is filled once in the static block and
   * only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_message.R.layout.activity_edit_message, LAYOUT_ACTIVITYEDITMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_message.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_message.R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_message.R.layout.activity_message_push_setting, LAYOUT_ACTIVITYMESSAGEPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_message.R.layout.activity_photo_details, LAYOUT_ACTIVITYPHOTODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaldezo.module_message.R.layout.fragment_message_details, LAYOUT_FRAGMENTMESSAGEDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_message looks up 2 and reaches the LAYOUT_ACTIVITYMESSAGE case,
    // while any other module's layout gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a root tag is treated as an error rather than a miss, so this
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITMESSAGE: {
          // The tag must match exactly; a tag naming another layout raises
          // IllegalArgumentException with the tag received.
          if ("layout/activity_edit_message_0".equals(tag)) {
            return new ActivityEditMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEPUSHSETTING: {
          if ("layout/activity_message_push_setting_0".equals(tag)) {
            return new ActivityMessagePushSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_push_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTODETAILS: {
          if ("layout/activity_photo_details_0".equals(tag)) {
            return new ActivityPhotoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEDETAILS: {
          if ("layout/fragment_message_details_0".equals(tag)) {
            return new FragmentMessageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_details is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not own the layout, so the data-binding library can try another
    // mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for this module's layouts; past that check
      // this method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_message_0" gives R.layout.activity_message, the same id
    // getDataBinder turns back into LAYOUT_ACTIVITYMESSAGE.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids outside InnerBrLookup, so BR.click gives "click" but
    // BR.item gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding new mapper instances for the base adapters and the two
    // libraries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable names by BR id, with _all at 0. convertBrIdToString can only resolve these five.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.click, "click");
      sKeys.put(BR.view, "view");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * Holding the map in a nested class delays building it until getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_edit_message_0", com.jaldezo.module_message.R.layout.activity_edit_message);
      sKeys.put("layout/activity_message_0", com.jaldezo.module_message.R.layout.activity_message);
      sKeys.put("layout/activity_message_detail_0", com.jaldezo.module_message.R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_push_setting_0", com.jaldezo.module_message.R.layout.activity_message_push_setting);
      sKeys.put("layout/activity_photo_details_0", com.jaldezo.module_message.R.layout.activity_photo_details);
      sKeys.put("layout/fragment_message_details_0", com.jaldezo.module_message.R.layout.fragment_message_details);
    }
  }
}
