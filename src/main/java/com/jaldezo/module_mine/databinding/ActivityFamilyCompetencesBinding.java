/*
 * Exposes typed view references for activity_family_competences, plus one bindable variable: a
 * click handler of type FamilyCompetencesActivity.ViewClick, stored in mClick. The concrete
 * subclass implements setClick, so writing the variable notifies observers and schedules a rebind,
 * while getClick reads the stored field directly. The static inflate and bind overloads resolve
 * the layout by its id and fall back to the default binding component when none is passed.
 */
package com.jaldezo.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.ui.MyRelativeLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.ui.activity.FamilyCompetencesActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityFamilyCompetencesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView fcRecycler;

    @NonNull
    public final MyRelativeLayout myReDevice;

    @NonNull
    public final MyRelativeLayout myReFamily;

    @NonNull
    public final MyRelativeLayout myRePhone;

    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvRelieve;

    /**
     * Protected so that the subclass can assign it in setClick. Null is allowed; while it is null,
     * a tap on tvRelieve does nothing.
     */
    @Bindable
    protected FamilyCompetencesActivity.ViewClick mClick;

    /**
     * A subclass passes in views already found in the inflated tree. The argument order must match
     * the parameter list, because the two TextViews share a type and swapping them would still
     * compile.
     */
    protected ActivityFamilyCompetencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView fcRecycler, MyRelativeLayout myReDevice, MyRelativeLayout myReFamily,
        MyRelativeLayout myRePhone, MyToolbar toolbar, TextView tv1, TextView tvRelieve) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fcRecycler = fcRecycler;
        this.myReDevice = myReDevice;
        this.myReFamily = myReFamily;
        this.myRePhone = myRePhone;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tvRelieve = tvRelieve;
    }

    /**
     * The implementation stores the handler and marks the binding dirty. Set it after inflating so
     * that taps reach the handler.
     */
    public abstract void setClick(@Nullable FamilyCompetencesActivity.ViewClick click);

    /**
     * Returns the value last passed to setClick, or null if setClick has not been called.
     */
    @Nullable
    public FamilyCompetencesActivity.ViewClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityFamilyCompetencesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root may be null, and it receives the view only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFamilyCompetencesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFamilyCompetencesBinding>inflateInternal(inflater, R.layout.activity_family_competences, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFamilyCompetencesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout parameters are taken from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFamilyCompetencesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFamilyCompetencesBinding>inflateInternal(inflater, R.layout.activity_family_competences, null, false, component);
    }

    public static ActivityFamilyCompetencesBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_family_competences, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFamilyCompetencesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects this layout's binding class, which makes the cast valid.
        return (ActivityFamilyCompetencesBinding)bind(component, view, R.layout.activity_family_competences);
    }
}
