/*
 * Holds the three views of the virtual-tour layout and the view model bound to them. Its static
 * factories either inflate R.layout.activity_virtual or wrap a view already inflated from it. Each
 * factory without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated overload, which does the work through ViewDataBinding. setVm is
 * abstract, so a subclass must store the model and flag a rebind; getVm just returns the stored
 * field.
 */
package com.jaldezo.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_mine.R;

/**
 * Virtual tour: two pages and their indicator.
 */
public abstract class ActivityVirtualBinding extends ViewDataBinding {
    /**
     * Read through getVm and written by a subclass's setVm; it stays null until a model is set.
     */
    @Bindable
    protected com.jaldezo.module_mine.model.VirtualViewModel mVm;

    @NonNull
    public final com.zhpan.indicator.IndicatorView indicatorView;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;

    protected ActivityVirtualBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.zhpan.indicator.IndicatorView indicatorView,
            com.jaldezo.model_base.widget.MyToolbar toolbar,
            androidx.viewpager2.widget.ViewPager2 vp) {
        // _localFieldCount tells the base class how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
        this.toolbar = toolbar;
        this.vp = vp;
    }

    public abstract void setVm(@Nullable com.jaldezo.module_mine.model.VirtualViewModel vm);

    @Nullable
    public com.jaldezo.module_mine.model.VirtualViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityVirtualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVirtualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVirtualBinding>inflateInternal(inflater, R.layout.activity_virtual, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVirtualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVirtualBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root is inflated detached, so no container's layout params are
        // applied to it.
        return ViewDataBinding.<ActivityVirtualBinding>inflateInternal(inflater, R.layout.activity_virtual, null, false, component);
    }

    public static ActivityVirtualBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVirtualBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against the activity_virtual layout id, so the view must come from that layout.
        return (ActivityVirtualBinding)bind(component, view, R.layout.activity_virtual);
    }
}
