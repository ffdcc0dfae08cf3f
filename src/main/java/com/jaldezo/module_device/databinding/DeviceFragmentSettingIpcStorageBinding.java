/*
 * Declares the abstract binding for the device_fragment_setting_ipc_storage layout. Its public
 * final fields hold the layout's views, which a subclass constructor passes in. The static inflate
 * and bind methods create the binding or attach it to an existing view through ViewDataBinding and
 * DataBindingUtil. The settingViewModel and view variables live in protected fields with public
 * getters. Their setters are abstract, so the implementation can record changes when they are set.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.TuyaSettingView;
import com.jaldezo.module_device.model.tuya.camera.TuyaIpcCameraSettingViewModel;

/**
 * Callers work with this type, while instances are created through the static inflate and bind
 * methods below.
 */
public abstract class DeviceFragmentSettingIpcStorageBinding extends ViewDataBinding {
    @NonNull
    public final TuyaSettingView allTv;
    @NonNull
    public final CardView cardView1;
    @NonNull
    public final CardView cardView2;
    @NonNull
    public final MyToolbar deviceSettingToolbar;
    @NonNull
    public final TuyaSettingView engTv;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final TuyaSettingView otherTv;
    @NonNull
    public final TuyaSettingView rlRecordmode;
    @NonNull
    public final LinearLayout rlSwitch;
    @NonNull
    public final SwitchButton sbSwitch;
    @NonNull
    public final View settingViewline;
    @NonNull
    public final TextView tvFormat;
  /**
   * Read by getSettingViewModel and written by the subclass setter, which also marks the binding
   * dirty.
   */
  @Bindable
  protected TuyaIpcCameraSettingViewModel mSettingViewModel;
    /**
     * Held for getView. The setter is left to the subclass.
     */
    @Bindable
    protected View mView;
  /**
   * _localFieldCount is the number of observable slots the subclass will register. The view
   * arguments are stored in parameter order, so callers must pass them in exactly this sequence.
   */
  protected DeviceFragmentSettingIpcStorageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TuyaSettingView allTv
        , CardView cardView1
        , CardView cardView2
        , MyToolbar deviceSettingToolbar
        , TuyaSettingView engTv
        , LinearLayout llMain
        , TuyaSettingView otherTv
        , TuyaSettingView rlRecordmode
        , LinearLayout rlSwitch
        , SwitchButton sbSwitch
        , View settingViewline
        , TextView tvFormat
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTv = allTv;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.deviceSettingToolbar = deviceSettingToolbar;
    this.engTv = engTv;
    this.llMain = llMain;
    this.otherTv = otherTv;
    this.rlRecordmode = rlRecordmode;
    this.rlSwitch = rlSwitch;
    this.sbSwitch = sbSwitch;
    this.settingViewline = settingViewline;
    this.tvFormat = tvFormat;
  }
    /**
     * Abstract, so the implementing class can set its dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setSettingViewModel(@Nullable TuyaIpcCameraSettingViewModel SettingViewModel);
    @Nullable
    public TuyaIpcCameraSettingViewModel getSettingViewModel() {
        return mSettingViewModel;
    }
    /**
     * Abstract like setSettingViewModel, with the storing logic left to the subclass.
     */
    public abstract void setView(@Nullable View View);
    @Nullable
    public View getView() {
        return mView;
    }
  @NonNull
  public static DeviceFragmentSettingIpcStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses DataBindingUtil's default binding component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DeviceFragmentSettingIpcStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
      // the binding for the inflated root.
      return ViewDataBinding.<DeviceFragmentSettingIpcStorageBinding>inflateInternal(inflater, com.jaldezo.module_device.R.layout.device_fragment_setting_ipc_storage, root, attachToRoot, component);
  }
  @NonNull
  public static DeviceFragmentSettingIpcStorageBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as above with no parent, using the default component.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DeviceFragmentSettingIpcStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Passing a null parent means the root's layout parameters are not resolved against any
      // container.
      return ViewDataBinding.<DeviceFragmentSettingIpcStorageBinding>inflateInternal(inflater, com.jaldezo.module_device.R.layout.device_fragment_setting_ipc_storage, null, false, component);
  }
  public static DeviceFragmentSettingIpcStorageBinding bind(@NonNull View view) {
      // Binds an already-inflated view using the default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DeviceFragmentSettingIpcStorageBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of this layout. The result is cast to this type.
      return (DeviceFragmentSettingIpcStorageBinding)bind(component, view, com.jaldezo.module_device.R.layout.device_fragment_setting_ipc_storage);
  }
}
