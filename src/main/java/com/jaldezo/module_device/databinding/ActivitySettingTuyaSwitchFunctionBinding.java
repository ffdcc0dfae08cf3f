/*
 * Declares the view handles for the Tuya switch-function settings layout and the static entry
 * points that create them. Each inflate overload without a component fills in DataBindingUtil's
 * default component. It then passes the layout id to inflateInternal, which inflates the layout
 * and returns the generated subclass as this type. The bind overloads do the same for a view that
 * is already inflated. The constructor only stores the views it is handed, so the subclass decides
 * which inflated view becomes which field.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.model_base.widget.TuyaSettingView;
import com.jaldezo.module_device.R;

public abstract class ActivitySettingTuyaSwitchFunctionBinding extends ViewDataBinding {

    /**
     * Every view handle is final and assigned once in the constructor, so a binding's handles
     * never change after it is created.
     */
    @NonNull
    public final CardView cardView;
  
    @NonNull
    public final ConstraintLayout clBackgroundLight;
  
    @NonNull
    public final ImageView ivSwitch;
  
    @NonNull
    public final TextView settingTitle;
  
    @NonNull
    public final MyToolbar toolbar;
  
    @NonNull
    public final TuyaSettingView tsvSwitch1;
  
    @NonNull
    public final TuyaSettingView tsvSwitch2;
  
    @NonNull
    public final TuyaSettingView tsvSwitch3;
  
    @NonNull
    public final TuyaSettingView tsvSwitch4;
  
    @NonNull
    public final TuyaSettingView tsvTotal;
  
    protected ActivitySettingTuyaSwitchFunctionBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , CardView cardView, ConstraintLayout clBackgroundLight, ImageView ivSwitch,
        TextView settingTitle, MyToolbar toolbar, TuyaSettingView tsvSwitch1,
        TuyaSettingView tsvSwitch2, TuyaSettingView tsvSwitch3, TuyaSettingView tsvSwitch4,
        TuyaSettingView tsvTotal
    ) {
        // The parent must be built first; _localFieldCount is the number of observable fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
            this.clBackgroundLight = clBackgroundLight;
            this.ivSwitch = ivSwitch;
            this.settingTitle = settingTitle;
            this.toolbar = toolbar;
            this.tsvSwitch1 = tsvSwitch1;
            this.tsvSwitch2 = tsvSwitch2;
            this.tsvSwitch3 = tsvSwitch3;
            this.tsvSwitch4 = tsvSwitch4;
            this.tsvTotal = tsvTotal;
    }

    @NonNull
    public static ActivitySettingTuyaSwitchFunctionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingTuyaSwitchFunctionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through: with true the inflated layout is added to root, and with
    // false root only supplies layout parameters.
    return (ActivitySettingTuyaSwitchFunctionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_tuya_switch_function, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingTuyaSwitchFunctionBinding inflate(
        @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingTuyaSwitchFunctionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the layout is inflated detached and without parent layout
    // parameters.
    return (ActivitySettingTuyaSwitchFunctionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_tuya_switch_function, null, false, component);
    }

    @NonNull
    public static ActivitySettingTuyaSwitchFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingTuyaSwitchFunctionBinding bind(@NonNull View view,
        @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the cast assumes
    // view is this layout's root.
    return (ActivitySettingTuyaSwitchFunctionBinding)bind(component, view, R.layout.activity_setting_tuya_switch_function);
    }
}
