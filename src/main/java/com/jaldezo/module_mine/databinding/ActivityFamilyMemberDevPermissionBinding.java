/*
 * Declares the binding for the activity_family_member_dev_permission layout: final references to a
 * tab indicator, an image named noData, a toolbar and a ViewPager. It also holds two bindable
 * variables, a view model and a View, with abstract setters and plain getters. Static factories
 * inflate this layout or attach to an existing view, always using the default component unless one
 * is passed.
 */
package com.jaldezo.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.model.FamilyMemberDevPermissionViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityFamilyMemberDevPermissionBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ImageView noData;
    @NonNull
    public final MyToolbar toolbar;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Holds whatever the subclass's setVm last stored. The getter returns it unchanged, null
     * included.
     */
    @Bindable
    protected FamilyMemberDevPermissionViewModel mVm;
    /**
     * Holds the View passed to setView. It is separate from the root returned by getRoot.
     */
    @Bindable
    protected View mView;

    /**
     * The subclass passes views in this fixed order after casting them from its binding array.
     */
    protected ActivityFamilyMemberDevPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator magicIndicator
        , ImageView noData
        , MyToolbar toolbar
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.noData = noData;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
    /**
     * Each setter is implemented by the subclass, which decides whether setting the value also
     * requests a rebind.
     */
    public abstract void setVm(@Nullable FamilyMemberDevPermissionViewModel Vm);
    @Nullable
    public FamilyMemberDevPermissionViewModel getVm() {
        return mVm;
    }
    public abstract void setView(@Nullable View View);
    @Nullable
    public View getView() {
        return mView;
    }

    @NonNull
    public static ActivityFamilyMemberDevPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and the view is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFamilyMemberDevPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_family_member_dev_permission and returns the binding that the
        // library creates for it.
        return ViewDataBinding.<ActivityFamilyMemberDevPermissionBinding>inflateInternal(inflater, R.layout.activity_family_member_dev_permission, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFamilyMemberDevPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFamilyMemberDevPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFamilyMemberDevPermissionBinding>inflateInternal(inflater, R.layout.activity_family_member_dev_permission, null, false, component);
    }
    public static ActivityFamilyMemberDevPermissionBinding bind(@NonNull View view) {
        // The view must have been inflated from this layout for the cast in the overload below to
        // succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFamilyMemberDevPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFamilyMemberDevPermissionBinding)bind(component, view, R.layout.activity_family_member_dev_permission);
    }
}
