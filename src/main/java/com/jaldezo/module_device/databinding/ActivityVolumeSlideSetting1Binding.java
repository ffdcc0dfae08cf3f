/*
 * Exposes the views of the first slide-based volume layout as typed fields: a container, a
 * SwipeSelectRecyclerView, the toolbar and two text labels, together with the
 * VolumeSlideSettingViewModel variable the layout declares. The static inflate overloads inflate
 * R.layout.activity_volume_slide_setting1, and bind wraps a root that is already inflated. Either
 * way the data binding library creates the concrete subclass, which supplies setVm, while getVm
 * reads the shared field mVm.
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
import com.jaldezo.model_base.widget.SwipeSelectRecyclerView;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.VolumeSlideSettingViewModel;

public abstract class ActivityVolumeSlideSetting1Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llLolume;

    @NonNull
    public final SwipeSelectRecyclerView rvVolume;

    @NonNull
    public final MyToolbar toolbarVoice;

    @NonNull
    public final TextView tvSilence;

    @NonNull
    public final TextView tvloumeValue;

    /**
     * Stays null until setVm stores a model, and getVm returns it unchanged.
     */
    @Bindable
    protected VolumeSlideSettingViewModel mVm;

    /**
     * Parameters are sorted by field name. tvSilence comes before tvloumeValue because the
     * uppercase S sorts ahead of the lowercase l.
     */
    protected ActivityVolumeSlideSetting1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llLolume
        , SwipeSelectRecyclerView rvVolume
        , MyToolbar toolbarVoice
        , TextView tvSilence
        , TextView tvloumeValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLolume = llLolume;
        this.rvVolume = rvVolume;
        this.toolbarVoice = toolbarVoice;
        this.tvSilence = tvSilence;
        this.tvloumeValue = tvloumeValue;
    }

    /**
     * Implemented by the concrete binding. Callers read the stored value back through getVm.
     */
    public abstract void setVm(@Nullable VolumeSlideSettingViewModel vm);

    @Nullable
    public VolumeSlideSettingViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityVolumeSlideSetting1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so registered binding adapters still take
        // effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVolumeSlideSetting1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVolumeSlideSetting1Binding>inflateInternal(inflater, R.layout.activity_volume_slide_setting1, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVolumeSlideSetting1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVolumeSlideSetting1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned root is detached and has
        // no container layout params.
        return ViewDataBinding.<ActivityVolumeSlideSetting1Binding>inflateInternal(inflater, R.layout.activity_volume_slide_setting1, null, false, component);
    }

    /**
     * Wraps the root of a tree already inflated from activity_volume_slide_setting1 instead of
     * inflating anew.
     */
    public static ActivityVolumeSlideSetting1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVolumeSlideSetting1Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVolumeSlideSetting1Binding)bind(component, view, R.layout.activity_volume_slide_setting1);
    }
}
