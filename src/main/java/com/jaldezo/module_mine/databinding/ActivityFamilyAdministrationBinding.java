/*
 * Gives typed, non-null references to the views of the activity_family_administration layout,
 * along with static entry points that inflate that layout or attach to a view already inflated
 * from it. Every inflate and bind overload ends in a ViewDataBinding helper called with this
 * layout's id. When the caller passes no binding component, the default one is used. A concrete
 * subclass, ActivityFamilyAdministrationBindingImpl, fills the fields through the protected
 * constructor. The class declares no bindable variables, so it exposes views only.
 */
package com.jaldezo.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_mine.R;

@SuppressWarnings("unchecked")
public abstract class ActivityFamilyAdministrationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMyHome;

    @NonNull
    public final ConstraintLayout clMyJoinHome;

    @NonNull
    public final RecyclerView myRecyclerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv3;

    /**
     * A subclass calls this with views it has already located in the inflated tree.
     * _localFieldCount tells the base class how many observable fields to track. The fields are
     * final, so each reference stays fixed for the life of the binding.
     */
    protected ActivityFamilyAdministrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clMyHome, ConstraintLayout clMyJoinHome, RecyclerView myRecyclerView,
        RecyclerView recyclerView, MyToolbar toolbar, TextView tv1, TextView tv3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMyHome = clMyHome;
        this.clMyJoinHome = clMyJoinHome;
        this.myRecyclerView = myRecyclerView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tv3 = tv3;
    }

    /**
     * Uses the default component. When attachToRoot is true the new view is added to root;
     * otherwise root only supplies layout parameters, and it may be null.
     */
    @NonNull
    public static ActivityFamilyAdministrationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id to inflateInternal, which inflates it and returns the matching binding
     * instance.
     */
    @NonNull
    @Deprecated
    public static ActivityFamilyAdministrationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFamilyAdministrationBinding>inflateInternal(inflater, R.layout.activity_family_administration, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root gets container layout parameters only once it
     * is added to one.
     */
    @NonNull
    public static ActivityFamilyAdministrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above but with a null parent and attachToRoot false, so the inflated
     * view is never attached here.
     */
    @NonNull
    @Deprecated
    public static ActivityFamilyAdministrationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFamilyAdministrationBinding>inflateInternal(inflater, R.layout.activity_family_administration, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_family_administration, using the
     * default component.
     */
    public static ActivityFamilyAdministrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFamilyAdministrationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed in selects this layout's binding class.
        return (ActivityFamilyAdministrationBinding)bind(component, view, R.layout.activity_family_administration);
    }
}
