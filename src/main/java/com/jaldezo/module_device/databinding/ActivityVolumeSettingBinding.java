/*
 * Exposes the views of the main volume-setting layout as typed fields: two row containers, three
 * TickSeekBar sliders and a toolbar, plus the VolumeSettingViewModel variable the layout declares.
 * Callers get an instance from the static inflate overloads, which inflate
 * R.layout.activity_volume_setting, or from bind, which wraps a root that already exists. In both
 * cases the library builds the concrete subclass. Reading and writing the model goes through getVm
 * and the subclass's setVm, which share the protected field mVm.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.VolumeSettingViewModel;
import com.warkiz.tickseekbar.TickSeekBar;

public abstract class ActivityVolumeSettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout inLine;

    @NonNull
    public final LinearLayout outLine;

    @NonNull
    public final TickSeekBar seekInt;

    @NonNull
    public final TickSeekBar seekOut;

    @NonNull
    public final TickSeekBar seekOutFour;

    @NonNull
    public final MyToolbar toolbarVoice;

    /**
     * Stays null until setVm stores a model; getVm returns it unchanged.
     */
    @Bindable
    protected VolumeSettingViewModel mVm;

    /**
     * Views arrive sorted by field name. The subclass reorders its layout-ordered slots to match,
     * so inLine comes from slot 2 and toolbarVoice from slot 1.
     */
    protected ActivityVolumeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout inLine
        , LinearLayout outLine
        , TickSeekBar seekInt
        , TickSeekBar seekOut
        , TickSeekBar seekOutFour
        , MyToolbar toolbarVoice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inLine = inLine;
        this.outLine = outLine;
        this.seekInt = seekInt;
        this.seekOut = seekOut;
        this.seekOutFour = seekOutFour;
        this.toolbarVoice = toolbarVoice;
    }

    /**
     * Implemented by the concrete binding, which decides whether storing the model triggers any
     * rebinding.
     */
    public abstract void setVm(@Nullable VolumeSettingViewModel vm);

    @Nullable
    public VolumeSettingViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityVolumeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so binding adapters registered through
        // DataBindingUtil apply here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVolumeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVolumeSettingBinding>inflateInternal(inflater, R.layout.activity_volume_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVolumeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVolumeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container.
        return ViewDataBinding.<ActivityVolumeSettingBinding>inflateInternal(inflater, R.layout.activity_volume_setting, null, false, component);
    }

    /**
     * Expects the root of a tree already inflated from activity_volume_setting; no new views are
     * created.
     */
    public static ActivityVolumeSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVolumeSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVolumeSettingBinding)bind(component, view, R.layout.activity_volume_setting);
    }
}
