/*
 * Exposes the views of the slide-based volume layout as typed fields: two row containers, two
 * TickSeekBar sliders, three text labels and a toolbar, together with the
 * VolumeSlideSettingViewModel variable the layout declares. The static inflate overloads inflate
 * R.layout.activity_volume_slide_setting, while bind wraps a root that is already inflated. In
 * both cases the data binding library picks the concrete subclass. That subclass implements setVm,
 * and getVm returns the shared protected field mVm.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.VolumeSlideSettingViewModel;
import com.warkiz.tickseekbar.TickSeekBar;

public abstract class ActivityVolumeSlideSettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout inLine;

    @NonNull
    public final LinearLayout outLine;

    @NonNull
    public final TickSeekBar seekSlideInt;

    @NonNull
    public final TickSeekBar seekSlideOut;

    /**
     * The two thumb labels are separate TextViews that share a type, so they differ only by field.
     */
    @NonNull
    public final TextView thumbText1;

    @NonNull
    public final TextView thumbText2;

    @NonNull
    public final MyToolbar toolbarVoice;

    @NonNull
    public final TextView tvIn;

    @Bindable
    protected VolumeSlideSettingViewModel mVm;

    /**
     * Views must arrive in field-name order: inLine, outLine, seekSlideInt, seekSlideOut,
     * thumbText1, thumbText2, toolbarVoice, tvIn. Several arguments share a type, so passing two
     * of them in the wrong order would compile yet connect the wrong widgets.
     */
    protected ActivityVolumeSlideSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout inLine
        , LinearLayout outLine
        , TickSeekBar seekSlideInt
        , TickSeekBar seekSlideOut
        , TextView thumbText1
        , TextView thumbText2
        , MyToolbar toolbarVoice
        , TextView tvIn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inLine = inLine;
        this.outLine = outLine;
        this.seekSlideInt = seekSlideInt;
        this.seekSlideOut = seekSlideOut;
        this.thumbText1 = thumbText1;
        this.thumbText2 = thumbText2;
        this.toolbarVoice = toolbarVoice;
        this.tvIn = tvIn;
    }

    /**
     * Implemented by the concrete binding; getVm reads back whatever it last stored.
     */
    public abstract void setVm(@Nullable VolumeSlideSettingViewModel vm);

    @Nullable
    public VolumeSlideSettingViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityVolumeSlideSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so binding adapters registered through
        // DataBindingUtil apply to this inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVolumeSlideSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVolumeSlideSettingBinding>inflateInternal(inflater, R.layout.activity_volume_slide_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVolumeSlideSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVolumeSlideSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root to a container.
        return ViewDataBinding.<ActivityVolumeSlideSettingBinding>inflateInternal(inflater, R.layout.activity_volume_slide_setting, null, false, component);
    }

    /**
     * Creates no views; expects the root of a tree already inflated from
     * activity_volume_slide_setting.
     */
    public static ActivityVolumeSlideSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVolumeSlideSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type, so it works only with a view inflated from this
        // layout.
        return (ActivityVolumeSlideSettingBinding)bind(component, view, R.layout.activity_volume_slide_setting);
    }
}
