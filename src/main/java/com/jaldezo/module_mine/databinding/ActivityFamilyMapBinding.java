/*
 * Declares the binding for the activity_family_map layout: final references to eleven views, a
 * bindable click handler, and static factories. Each factory either inflates that layout or
 * attaches to an existing view and returns the typed binding. The subclass supplies the view
 * instances through the constructor and implements setClick.
 */
package com.jaldezo.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.ui.activity.FamilyMapActivity;

public abstract class ActivityFamilyMapBinding extends ViewDataBinding {
    @NonNull
    public final EditText editAddress;
    @NonNull
    public final MapView familyMap;
    @NonNull
    public final FrameLayout iv6;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewClick;
    @NonNull
    public final ConstraintLayout relative;
    @NonNull
    public final MyToolbar toolbar;
    /**
     * The handler whose methods the subclass's click listeners call. It is null until setClick
     * runs.
     */
    @Bindable
    protected FamilyMapActivity.ViewClick mClick;

    /**
     * _localFieldCount is the number of observable slots the subclass reserves. Each view argument
     * must already be cast by the caller to the field's type.
     */
    protected ActivityFamilyMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editAddress
        , MapView familyMap
        , FrameLayout iv6
        , ImageView ivDelete
        , ImageView ivHead
        , ImageView ivImage
        , ImageView ivLocation
        , RecyclerView recyclerView
        , RecyclerView recyclerViewClick
        , ConstraintLayout relative
        , MyToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editAddress = editAddress;
        this.familyMap = familyMap;
        this.iv6 = iv6;
        this.ivDelete = ivDelete;
        this.ivHead = ivHead;
        this.ivImage = ivImage;
        this.ivLocation = ivLocation;
        this.recyclerView = recyclerView;
        this.recyclerViewClick = recyclerViewClick;
        this.relative = relative;
        this.toolbar = toolbar;
    }
    /**
     * The implementation stores the handler and requests a rebind.
     */
    public abstract void setClick(@Nullable FamilyMapActivity.ViewClick Click);
    @Nullable
    public FamilyMapActivity.ViewClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityFamilyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. root supplies layout parameters, and the view is
        // added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFamilyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_family_map through the library, which creates the binding
        // that matches this layout.
        return ViewDataBinding.<ActivityFamilyMapBinding>inflateInternal(inflater, R.layout.activity_family_map, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFamilyMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached and has no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFamilyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFamilyMapBinding>inflateInternal(inflater, R.layout.activity_family_map, null, false, component);
    }
    public static ActivityFamilyMapBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from activity_family_map, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFamilyMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so that the library binds the view with the class for
        // activity_family_map.
        return (ActivityFamilyMapBinding)bind(component, view, R.layout.activity_family_map);
    }
}
