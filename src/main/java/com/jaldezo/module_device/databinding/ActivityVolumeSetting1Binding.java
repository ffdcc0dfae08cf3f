/*
 * Exposes a swipe-capable list and a toolbar from the first volume-setting layout as typed fields,
 * along with a slot for the VolumeSettingViewModel that the layout declares as its variable. The
 * static inflate and bind overloads hand R.layout.activity_volume_setting1 to the data binding
 * library, which builds the concrete subclass. That subclass implements setVm, while getVm reads
 * the shared protected field mVm directly.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.VolumeSettingViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityVolumeSetting1Binding extends ViewDataBinding {

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final MyToolbar toolbarVoice;

    @Bindable
    protected VolumeSettingViewModel mVm;

    /**
     * Views arrive sorted by field name, not in layout order. Here recyclerView comes before
     * toolbarVoice, even though the toolbar holds the lower slot in the subclass.
     */
    protected ActivityVolumeSetting1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRecyclerView recyclerView
        , MyToolbar toolbarVoice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbarVoice = toolbarVoice;
    }

    /**
     * Implemented by the concrete binding. Until it is called, getVm returns null.
     */
    public abstract void setVm(@Nullable VolumeSettingViewModel vm);

    @Nullable
    public VolumeSettingViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityVolumeSetting1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so binding adapters registered through
        // DataBindingUtil still apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVolumeSetting1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVolumeSetting1Binding>inflateInternal(inflater, R.layout.activity_volume_setting1, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVolumeSetting1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVolumeSetting1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view comes back detached and without
        // container layout params.
        return ViewDataBinding.<ActivityVolumeSetting1Binding>inflateInternal(inflater, R.layout.activity_volume_setting1, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_volume_setting1 rather than inflating a new one.
     */
    public static ActivityVolumeSetting1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVolumeSetting1Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVolumeSetting1Binding)bind(component, view, R.layout.activity_volume_setting1);
    }
}
