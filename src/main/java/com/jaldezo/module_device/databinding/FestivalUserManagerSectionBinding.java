/*
 * Gives typed access to the three views of layout festival_user_manager_section (an ImageView, a
 * RecyclerView and a TextView) and offers the static ways to obtain them. Each of the three
 * non-deprecated entry points fills in the default component and calls its deprecated twin. That
 * twin either inflates the fixed layout id or binds an existing view, then casts the base-class
 * result to this type. Callers reach the views through the public final fields once one of these
 * methods has returned.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.module_device.R;

public abstract class FestivalUserManagerSectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView permissionTypeIv;

    @NonNull
    public final RecyclerView rvUser;

    @NonNull
    public final TextView userNameTv;

    /**
     * A subclass passes in views it has already located. _localFieldCount tells the base class how
     * many observable fields it will track.
     */
    protected FestivalUserManagerSectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView permissionTypeIv, RecyclerView rvUser,
            TextView userNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.permissionTypeIv = permissionTypeIv;
        this.rvUser = rvUser;
        this.userNameTv = userNameTv;
    }

    @NonNull
    public static FestivalUserManagerSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was registered with DataBindingUtil.setDefaultComponent. If none
        // was registered, this is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FestivalUserManagerSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With a root but attachToRoot
        // false, root only supplies the layout params for the top view.
        return (FestivalUserManagerSectionBinding)inflateInternal(inflater, R.layout.festival_user_manager_section, root, attachToRoot, component);
    }

    @NonNull
    public static FestivalUserManagerSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FestivalUserManagerSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null here, so the top element's layout_ attributes are not turned into
        // LayoutParams. A caller that adds the view to a parent later must supply params itself.
        return (FestivalUserManagerSectionBinding)inflateInternal(inflater, R.layout.festival_user_manager_section, null, false, component);
    }

    @NonNull
    public static FestivalUserManagerSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static FestivalUserManagerSectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must already hold this layout's tree. The base class maps the view and the
        // fixed layout id to a binding, and the cast assumes that binding is of this type.
        return (FestivalUserManagerSectionBinding)bind(component, view, R.layout.festival_user_manager_section);
    }
}
