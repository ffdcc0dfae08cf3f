/*
 * Abstract binding for activity_family_room_manager_detail. It holds the outer ConstraintLayout,
 * the room-name input, two device lists and the toolbar as final fields, plus vm and click
 * variables whose setters the concrete binding supplies. The static inflate and bind methods build
 * it for that layout, through the default component unless one is passed in.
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
 * One room: its name, the devices in it and the devices elsewhere.
 */
public abstract class ActivityFamilyRoomManagerDetailBinding extends ViewDataBinding {
    /**
     * Read through getVm; only the concrete setVm writes it, and it is null before that.
     */
    @Bindable
    protected com.jaldezo.module_mine.model.FamilyRoomManagerDetailViewModel mVm;

    /**
     * Read through getClick; only the concrete setClick writes it, and it is null before that.
     */
    @Bindable
    protected com.jaldezo.module_mine.ui.activity.FamilyRoomManagerDetailActivity.ViewClick mClick;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout csAll;

    /**
     * This list is a SwipeRecyclerView, unlike outRoomRecycler, which is a plain RecyclerView.
     */
    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView inRoomRecycler;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView outRoomRecycler;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    /**
     * Typed as EditText, so the room name can be edited here.
     */
    @NonNull
    public final android.widget.EditText tvRoomName;

    /**
     * Each view is stored once in parameter order and never replaced.
     */
    protected ActivityFamilyRoomManagerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout csAll,
            com.yanzhenjie.recyclerview.SwipeRecyclerView inRoomRecycler,
            androidx.recyclerview.widget.RecyclerView outRoomRecycler,
            com.jaldezo.model_base.widget.MyToolbar toolbar,
            android.widget.EditText tvRoomName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.csAll = csAll;
        this.inRoomRecycler = inRoomRecycler;
        this.outRoomRecycler = outRoomRecycler;
        this.toolbar = toolbar;
        this.tvRoomName = tvRoomName;
    }

    /**
     * The concrete binding implements this. getVm returns the last value set.
     */
    public abstract void setVm(@Nullable com.jaldezo.module_mine.model.FamilyRoomManagerDetailViewModel vm);

    @Nullable
    public com.jaldezo.module_mine.model.FamilyRoomManagerDetailViewModel getVm() {
        return mVm;
    }

    /**
     * The concrete binding implements this. getClick returns the last ViewClick set.
     */
    public abstract void setClick(@Nullable com.jaldezo.module_mine.ui.activity.FamilyRoomManagerDetailActivity.ViewClick click);

    @Nullable
    public com.jaldezo.module_mine.ui.activity.FamilyRoomManagerDetailActivity.ViewClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityFamilyRoomManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFamilyRoomManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot has its LayoutInflater meaning: when true, the new views are added to root.
        return ViewDataBinding.<ActivityFamilyRoomManagerDetailBinding>inflateInternal(inflater, R.layout.activity_family_room_manager_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFamilyRoomManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFamilyRoomManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root layout's own layout parameters are not applied.
        return ViewDataBinding.<ActivityFamilyRoomManagerDetailBinding>inflateInternal(inflater, R.layout.activity_family_room_manager_detail, null, false, component);
    }

    public static ActivityFamilyRoomManagerDetailBinding bind(@NonNull View view) {
        // For a view already inflated from activity_family_room_manager_detail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFamilyRoomManagerDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from the layout whose id is passed here.
        return (ActivityFamilyRoomManagerDetailBinding)bind(component, view, R.layout.activity_family_room_manager_detail);
    }
}
