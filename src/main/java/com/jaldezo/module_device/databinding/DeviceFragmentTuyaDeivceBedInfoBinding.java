/*
 * Declares the view holder for the bed device info layout: public final fields expose a toolbar, a
 * radio group with left and right buttons, and left and right CardView panels holding
 * TuyaSettingView rows for model, id, type, gateway and version. The subclass fills these fields
 * from its view array through the constructor. Static inflate methods build an instance from
 * R.layout.device_fragment_tuya_deivce_bed_info, and bind wraps a view already inflated from that
 * layout. The variants without a component argument use DataBindingUtil's default component.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.TuyaSettingView;
import com.jaldezo.module_device.R;

/**
 * Abstract because only the layout's subclass knows how to map the view array and run passes;
 * callers obtain instances through inflate or bind.
 */
public abstract class DeviceFragmentTuyaDeivceBedInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView carviewLeft;

  @NonNull
  public final CardView carviewRight;

  @NonNull
  public final MyToolbar deviceSettingInfoToolbar;

  @NonNull
  public final TuyaSettingView leftDeviceVersion;

  @NonNull
  public final LinearLayout llMainLeft;

  @NonNull
  public final LinearLayout llMainRight;

  @NonNull
  public final ConstraintLayout llRadiogroup;

  @NonNull
  public final RadioButton radiobuttonLeft;

  @NonNull
  public final RadioButton radiobuttonRight;

  @NonNull
  public final RadioGroup radiogroupBed;

  @NonNull
  public final TuyaSettingView rightDeviceVersion;

  @NonNull
  public final TuyaSettingView tvDeviceLeftId;

  @NonNull
  public final TuyaSettingView tvDeviceLeftModel;

  @NonNull
  public final TuyaSettingView tvDeviceLeftType;

  @NonNull
  public final TuyaSettingView tvDeviceRightId;

  @NonNull
  public final TuyaSettingView tvDeviceRightModel;

  @NonNull
  public final TuyaSettingView tvDeviceRightType;

  @NonNull
  public final TuyaSettingView tvLeftGateway;

  @NonNull
  public final TuyaSettingView tvRightGateway;

  /**
   * Views arrive in alphabetical order of field name. Many neighbouring parameters share the
   * TuyaSettingView type, so a subclass that passes them in the wrong order swaps rows silently
   * instead of failing.
   */
  protected DeviceFragmentTuyaDeivceBedInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView carviewLeft, CardView carviewRight,
      MyToolbar deviceSettingInfoToolbar, TuyaSettingView leftDeviceVersion,
      LinearLayout llMainLeft, LinearLayout llMainRight, ConstraintLayout llRadiogroup,
      RadioButton radiobuttonLeft, RadioButton radiobuttonRight, RadioGroup radiogroupBed,
      TuyaSettingView rightDeviceVersion, TuyaSettingView tvDeviceLeftId,
      TuyaSettingView tvDeviceLeftModel, TuyaSettingView tvDeviceLeftType,
      TuyaSettingView tvDeviceRightId, TuyaSettingView tvDeviceRightModel,
      TuyaSettingView tvDeviceRightType, TuyaSettingView tvLeftGateway,
      TuyaSettingView tvRightGateway) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass shown passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.carviewLeft = carviewLeft;
    this.carviewRight = carviewRight;
    this.deviceSettingInfoToolbar = deviceSettingInfoToolbar;
    this.leftDeviceVersion = leftDeviceVersion;
    this.llMainLeft = llMainLeft;
    this.llMainRight = llMainRight;
    this.llRadiogroup = llRadiogroup;
    this.radiobuttonLeft = radiobuttonLeft;
    this.radiobuttonRight = radiobuttonRight;
    this.radiogroupBed = radiogroupBed;
    this.rightDeviceVersion = rightDeviceVersion;
    this.tvDeviceLeftId = tvDeviceLeftId;
    this.tvDeviceLeftModel = tvDeviceLeftModel;
    this.tvDeviceLeftType = tvDeviceLeftType;
    this.tvDeviceRightId = tvDeviceRightId;
    this.tvDeviceRightModel = tvDeviceRightModel;
    this.tvDeviceRightType = tvDeviceRightType;
    this.tvLeftGateway = tvLeftGateway;
    this.tvRightGateway = tvRightGateway;
  }

  @NonNull
  public static DeviceFragmentTuyaDeivceBedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentTuyaDeivceBedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout params for the root, but
    // the caller must add the root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentTuyaDeivceBedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the component is typed as a plain Object. inflateInternal inflates the
    // fixed layout id and returns that layout's binding.
    return ViewDataBinding.<DeviceFragmentTuyaDeivceBedInfoBinding>inflateInternal(inflater, R.layout.device_fragment_tuya_deivce_bed_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentTuyaDeivceBedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the method above but with a null parent, so the root gets no parent layout params.
    return ViewDataBinding.<DeviceFragmentTuyaDeivceBedInfoBinding>inflateInternal(inflater, R.layout.device_fragment_tuya_deivce_bed_info, null, false, component);
  }

  public static DeviceFragmentTuyaDeivceBedInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentTuyaDeivceBedInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base class builds the binding for that layout from the view;
    // the cast relies on that match.
    return (DeviceFragmentTuyaDeivceBedInfoBinding)bind(component, view, R.layout.device_fragment_tuya_deivce_bed_info);
  }
}
