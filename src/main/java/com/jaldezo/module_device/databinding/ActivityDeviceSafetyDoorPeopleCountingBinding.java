/*
 * Declares the binding type for the people-counting layout. It holds ten view references found in
 * that layout and three bindable variables: a view model, a ViewClick handler and a View. The
 * static inflate and bind methods create an instance from the layout resource, and a subclass
 * supplies the setters. Callers obtain instances only through these factories, since the
 * constructor is protected.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.PeopleCountingViewModel;
import com.jaldezo.module_device.ui.activity.PeopleCountingActivity;

/**
 * Abstract because the setters and the bind logic live in the implementing subclass.
 */
public abstract class ActivityDeviceSafetyDoorPeopleCountingBinding extends ViewDataBinding {

    /**
     * The three variables are read through the getters below and written only by the subclass
     * setters.
     */
    @Bindable
    protected PeopleCountingViewModel mViewModel;
    @Bindable
    protected PeopleCountingActivity.ViewClick mClick;
    @Bindable
    protected View mView;

    public final LinearLayout deviceLinearlayout2;
    public final TextView deviceTextview36;
    public final ImageView ivPeople;
    public final LinearLayout peopleLl;
    public final LinearLayout resetingLl;
    public final LinearLayout safeDoorLl;
    public final ImageView switchButton;
    public final MyToolbar toolbar;
    public final TextView tvBindDoor;
    public final TextView tvPeopleCounting;

    /**
     * Receives the views in a fixed order from the subclass. _localFieldCount is the number of
     * observer slots the subclass needs.
     */
    protected ActivityDeviceSafetyDoorPeopleCountingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                            LinearLayout deviceLinearlayout2, TextView deviceTextview36, ImageView ivPeople, LinearLayout peopleLl, LinearLayout resetingLl, LinearLayout safeDoorLl, ImageView switchButton, MyToolbar toolbar, TextView tvBindDoor, TextView tvPeopleCounting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceLinearlayout2 = deviceLinearlayout2;
        this.deviceTextview36 = deviceTextview36;
        this.ivPeople = ivPeople;
        this.peopleLl = peopleLl;
        this.resetingLl = resetingLl;
        this.safeDoorLl = safeDoorLl;
        this.switchButton = switchButton;
        this.toolbar = toolbar;
        this.tvBindDoor = tvBindDoor;
        this.tvPeopleCounting = tvPeopleCounting;
    }

    /**
     * The setter is abstract; only the subclass decides whether setting the variable triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable PeopleCountingViewModel viewModel);

    @Nullable
    public PeopleCountingViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClick(@Nullable PeopleCountingActivity.ViewClick click);

    @Nullable
    public PeopleCountingActivity.ViewClick getClick() {
        return mClick;
    }

    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return mView;
    }

    /**
     * Inflates with the default binding component. attachToRoot decides whether the new layout is
     * added to root.
     */
    @NonNull
    public static ActivityDeviceSafetyDoorPeopleCountingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed through to inflateInternal together with this layout resource.
     */
    @NonNull
    @Deprecated
    public static ActivityDeviceSafetyDoorPeopleCountingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceSafetyDoorPeopleCountingBinding>inflateInternal(inflater, R.layout.activity_device_safety_door_people_counting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDeviceSafetyDoorPeopleCountingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceSafetyDoorPeopleCountingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned root view detached.
        return ViewDataBinding.<ActivityDeviceSafetyDoorPeopleCountingBinding>inflateInternal(inflater, R.layout.activity_device_safety_door_people_counting, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    @NonNull
    public static ActivityDeviceSafetyDoorPeopleCountingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceSafetyDoorPeopleCountingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from
        // activity_device_safety_door_people_counting.
        return (ActivityDeviceSafetyDoorPeopleCountingBinding)bind(component, view, R.layout.activity_device_safety_door_people_counting);
    }
}
