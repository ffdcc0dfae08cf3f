/*
 * Exposes the views of the activity_device_user_edit layout as typed final fields and holds three
 * bindable variables: a DeviceUserEditViewModel, a DeviceUserEditActivity.ViewClick handler and a
 * View. The static inflate and bind factories pass the layout id to ViewDataBinding, which builds
 * or wraps the view tree and returns the binding. The constructor then receives the found views in
 * a fixed parameter order and stores them. The setters are abstract, so the subclass that the
 * factories return owns dirty tracking and rebinding, while the getters here only read the
 * protected fields.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.ui.MyRelativeLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceUserEditViewModel;
import com.jaldezo.module_device.ui.activity.DeviceUserEditActivity;

/**
 * Abstract, so callers cannot construct it; inflate and bind always return an instance of a
 * subclass for this layout.
 */
public abstract class ActivityDeviceUserEditBinding extends ViewDataBinding {
  @NonNull
  public final MyRelativeLayout bluStrength;

  @NonNull
  public final ConstraintLayout clWeek;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout conEdit;

  @NonNull
  public final ConstraintLayout conFinger;

  @NonNull
  public final ConstraintLayout conYgk;

  @NonNull
  public final TextView deviceAll;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView deviceTextview0;

  @NonNull
  public final TextView deviceTextview1;

  @NonNull
  public final TextView deviceTextview2;

  @NonNull
  public final TextView deviceTextview3;

  @NonNull
  public final TextView deviceTextview4;

  @NonNull
  public final TextView deviceTextview5;

  @NonNull
  public final TextView deviceTextview6;

  @NonNull
  public final TextView deviceTextview9;

  @NonNull
  public final RecyclerView fingerRecycler;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final MyRelativeLayout myDoorCard;

  @NonNull
  public final MyRelativeLayout myManFace;

  @NonNull
  public final MyRelativeLayout myPalm;

  @NonNull
  public final MyRelativeLayout myPassword;

  @NonNull
  public final MyRelativeLayout myUrgentPassword;

  @NonNull
  public final MyRelativeLayout myUserDateEnd;

  @NonNull
  public final MyRelativeLayout myUserDateStart;

  @NonNull
  public final MyRelativeLayout myUserEffectiveEnd;

  @NonNull
  public final MyRelativeLayout myUserEffectiveStart;

  @NonNull
  public final MyRelativeLayout myUserLimit;

  @NonNull
  public final MyRelativeLayout myUserName;

  @NonNull
  public final MyRelativeLayout myUserType;

  @NonNull
  public final MyRelativeLayout myYgk;

  @NonNull
  public final TextView myYgkSettings;

  @NonNull
  public final MyRelativeLayout myYgys;

  @NonNull
  public final TextView palmTitle;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvDayTips;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvykg;

  @NonNull
  public final View view1;

  /**
   * Backing field for getVm; nothing in this class writes it outside a subclass's setVm, so it
   * stays null until that setter runs.
   */
  @Bindable
  protected DeviceUserEditViewModel mVm;

  @Bindable
  protected DeviceUserEditActivity.ViewClick mClick;

  /**
   * A bindable View variable, separate from the root view; getView returns whatever setView last
   * stored, or null before any call.
   */
  @Bindable
  protected View mView;

  /**
   * The view parameters are assigned by position, so passing two views of the same type in swapped
   * order would compile and silently store each under the other's field; _localFieldCount goes to
   * ViewDataBinding as the number of observable slots the binding may register.
   */
  protected ActivityDeviceUserEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRelativeLayout bluStrength, ConstraintLayout clWeek, ConstraintLayout con1,
      ConstraintLayout conEdit, ConstraintLayout conFinger, ConstraintLayout conYgk,
      TextView deviceAll, ImageView deviceImage, TextView deviceTextview0, TextView deviceTextview1,
      TextView deviceTextview2, TextView deviceTextview3, TextView deviceTextview4,
      TextView deviceTextview5, TextView deviceTextview6, TextView deviceTextview9,
      RecyclerView fingerRecycler, LinearLayout line, MyRelativeLayout myDoorCard,
      MyRelativeLayout myManFace, MyRelativeLayout myPalm, MyRelativeLayout myPassword,
      MyRelativeLayout myUrgentPassword, MyRelativeLayout myUserDateEnd,
      MyRelativeLayout myUserDateStart, MyRelativeLayout myUserEffectiveEnd,
      MyRelativeLayout myUserEffectiveStart, MyRelativeLayout myUserLimit,
      MyRelativeLayout myUserName, MyRelativeLayout myUserType, MyRelativeLayout myYgk,
      TextView myYgkSettings, MyRelativeLayout myYgys, TextView palmTitle, MyToolbar toolbar,
      TextView tv, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvDayTips,
      TextView tvSubmit, TextView tvykg, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluStrength = bluStrength;
    this.clWeek = clWeek;
    this.con1 = con1;
    this.conEdit = conEdit;
    this.conFinger = conFinger;
    this.conYgk = conYgk;
    this.deviceAll = deviceAll;
    this.deviceImage = deviceImage;
    this.deviceTextview0 = deviceTextview0;
    this.deviceTextview1 = deviceTextview1;
    this.deviceTextview2 = deviceTextview2;
    this.deviceTextview3 = deviceTextview3;
    this.deviceTextview4 = deviceTextview4;
    this.deviceTextview5 = deviceTextview5;
    this.deviceTextview6 = deviceTextview6;
    this.deviceTextview9 = deviceTextview9;
    this.fingerRecycler = fingerRecycler;
    this.line = line;
    this.myDoorCard = myDoorCard;
    this.myManFace = myManFace;
    this.myPalm = myPalm;
    this.myPassword = myPassword;
    this.myUrgentPassword = myUrgentPassword;
    this.myUserDateEnd = myUserDateEnd;
    this.myUserDateStart = myUserDateStart;
    this.myUserEffectiveEnd = myUserEffectiveEnd;
    this.myUserEffectiveStart = myUserEffectiveStart;
    this.myUserLimit = myUserLimit;
    this.myUserName = myUserName;
    this.myUserType = myUserType;
    this.myYgk = myYgk;
    this.myYgkSettings = myYgkSettings;
    this.myYgys = myYgys;
    this.palmTitle = palmTitle;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvDayTips = tvDayTips;
    this.tvSubmit = tvSubmit;
    this.tvykg = tvykg;
    this.view1 = view1;
  }

  /**
   * Declared without a body, so storing into mVm and scheduling any rebind happen only in the
   * implementing subclass; the annotation allows null.
   */
  public abstract void setVm(@Nullable DeviceUserEditViewModel vm);

  @Nullable
  public DeviceUserEditViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable DeviceUserEditActivity.ViewClick click);

  @Nullable
  public DeviceUserEditActivity.ViewClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Inflates with no parent and takes the binding component from DataBindingUtil's process-wide
   * default.
   */
  @NonNull
  public static ActivityDeviceUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflater ignores the root element's layout
    // parameters and returns the root unattached.
    return ViewDataBinding.<ActivityDeviceUserEditBinding>inflateInternal(inflater, R.layout.activity_device_user_edit, null, false, component);
  }

  @NonNull
  public static ActivityDeviceUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both public inflate forms end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceUserEditBinding>inflateInternal(inflater, R.layout.activity_device_user_edit, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view instead of inflating; the cast in the two-argument form assumes
   * the view came from activity_device_user_edit.
   */
  public static ActivityDeviceUserEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceUserEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceUserEditBinding)bind(component, view, R.layout.activity_device_user_edit);
  }
}
