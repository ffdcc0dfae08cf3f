/*
 * Declares the view references, bindable variables and factory methods for the
 * activity_device_activation layout, and leaves the variable setters to a concrete subclass. A
 * subclass constructor hands the ten id-bearing views to the protected constructor, which stores
 * them as public final fields so the activity can use them directly. The static inflate overloads
 * pass the layout resource and a component to ViewDataBinding.inflateInternal, and the overloads
 * without a component fill in DataBindingUtil's default one. bind wraps a view that has already
 * been inflated.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.DeviceActivationViewModel;
import com.jaldezo.module_device.ui.activity.DeviceActivationActivity;

public abstract class ActivityDeviceActivationBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout actiCl;
    @NonNull
    public final ImageView actiIvOne;
    @NonNull
    public final TextView actiTextOne;
    @NonNull
    public final TextView actiTextTwo;
    @NonNull
    public final TextView clOneTv;
    @NonNull
    public final TextView clOneTwo;
    @NonNull
    public final TextView edArea;
    @NonNull
    public final AppCompatEditText edTitle;
    @NonNull
    public final MyToolbar toolbar;
    @NonNull
    public final TextView tvNext;
    /**
     * Held here so the getters work, but assigned only by the subclass setters, which decide
     * whether a change triggers a rebind.
     */
    @Bindable
    protected DeviceActivationViewModel mVm;
    @Bindable
    protected DeviceActivationActivity.ViewClick mClick;
    @Bindable
    protected View mView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register; the view arguments must arrive in this parameter order.
     */
    protected ActivityDeviceActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout actiCl, ImageView actiIvOne, TextView actiTextOne, TextView actiTextTwo,
        TextView clOneTv, TextView clOneTwo, TextView edArea, AppCompatEditText edTitle,
        MyToolbar toolbar, TextView tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actiCl = actiCl;
        this.actiIvOne = actiIvOne;
        this.actiTextOne = actiTextOne;
        this.actiTextTwo = actiTextTwo;
        this.clOneTv = clOneTv;
        this.clOneTwo = clOneTwo;
        this.edArea = edArea;
        this.edTitle = edTitle;
        this.toolbar = toolbar;
        this.tvNext = tvNext;
    }

    /**
     * Abstract, so the concrete binding controls dirty flags and rebinding for each variable.
     */
    public abstract void setVm(@Nullable DeviceActivationViewModel vm);
    @Nullable
    public DeviceActivationViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable DeviceActivationActivity.ViewClick click);

    @Nullable
    public DeviceActivationActivity.ViewClick getClick() {
        return mClick;
    }

    @Nullable
    public View getView() {
        return mView;
    }

    public abstract void setView(@Nullable View view);

    @NonNull
    public static ActivityDeviceActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with DataBindingUtil's default component; with
        // attachToRoot true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceActivationBinding>inflateInternal(inflater, R.layout.activity_device_activation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceActivationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a container.
        return ViewDataBinding.<ActivityDeviceActivationBinding>inflateInternal(inflater, R.layout.activity_device_activation, null, false, component);
    }

    public static ActivityDeviceActivationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceActivationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_device_activation; the layout id tells the
        // binder which binding class to build.
        return (ActivityDeviceActivationBinding)bind(component, view, R.layout.activity_device_activation);
    }
}
