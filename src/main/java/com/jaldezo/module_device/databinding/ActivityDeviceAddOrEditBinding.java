/*
 * Declares the binding for layout activity_device_add_or_edit. It holds final references to
 * eighteen views, three bindable variables (an AddOrEditLockUserViewModel, a ViewClick handler and
 * a View) and static factory methods. A concrete subclass passes the views in through the
 * protected constructor and implements the three abstract setters. The getters only read
 * mViewModel, mClick and mView, which are null until set. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this same layout id, and the shorter overloads fill
 * in DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.AddOrEditLockUserViewModel;
import com.jaldezo.module_device.ui.activity.AddOrEditLockUserActivity;

public abstract class ActivityDeviceAddOrEditBinding extends ViewDataBinding {
    @NonNull
    public final TextView bluetoothId;
    @NonNull
    public final ImageView cardAddIv;
    @NonNull
    public final ImageView cardReduceIv;
    @NonNull
    public final ConstraintLayout conYgk;
    @NonNull
    public final RecyclerView fingerRecycler;
    @NonNull
    public final MyToolbar headBar;
    @NonNull
    public final ImageView ivUserType;
    @NonNull
    public final ImageView limitIv;
    @NonNull
    public final View lineFinger;
    @NonNull
    public final LinearLayout lyFinger;
    @NonNull
    public final TextView myDoorCard;
    @NonNull
    public final TextView myFfinger;
    @NonNull
    public final TextView myManFace;
    @NonNull
    public final TextView myPalmar;
    @NonNull
    public final TextView myPassword;
    @NonNull
    public final RecyclerView rcOpenUserList;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvykg;
    /**
     * These bindable fields hold the current variable values and start null.
     */
    @Bindable
    protected AddOrEditLockUserViewModel mViewModel;
    @Bindable
    protected AddOrEditLockUserActivity.ViewClick mClick;
    @Bindable
    protected View mView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
     * The view arguments are stored as they are, each in its own final field.
     */
    protected ActivityDeviceAddOrEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView bluetoothId, ImageView cardAddIv, ImageView cardReduceIv, ConstraintLayout conYgk,
        RecyclerView fingerRecycler, MyToolbar headBar, ImageView ivUserType, ImageView limitIv, View lineFinger,
        LinearLayout lyFinger, TextView myDoorCard, TextView myFfinger, TextView myManFace, TextView myPalmar,
        TextView myPassword, RecyclerView rcOpenUserList, TextView tv, TextView tvykg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bluetoothId = bluetoothId;
        this.cardAddIv = cardAddIv;
        this.cardReduceIv = cardReduceIv;
        this.conYgk = conYgk;
        this.fingerRecycler = fingerRecycler;
        this.headBar = headBar;
        this.ivUserType = ivUserType;
        this.limitIv = limitIv;
        this.lineFinger = lineFinger;
        this.lyFinger = lyFinger;
        this.myDoorCard = myDoorCard;
        this.myFfinger = myFfinger;
        this.myManFace = myManFace;
        this.myPalmar = myPalmar;
        this.myPassword = myPassword;
        this.rcOpenUserList = rcOpenUserList;
        this.tv = tv;
        this.tvykg = tvykg;
    }

    /**
     * The subclass implements this setter; getViewModel returns null until a model is set.
     */
    public abstract void setViewModel(@Nullable AddOrEditLockUserViewModel viewModel);

    @Nullable
    public AddOrEditLockUserViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClick(@Nullable AddOrEditLockUserActivity.ViewClick Click);

    @Nullable
    public AddOrEditLockUserActivity.ViewClick getClick() {
        return mClick;
    }

    /**
     * The subclass implements this setter; getView returns the stored View variable, or null
     * before it is set.
     */
    public abstract void setView(@Nullable View View);

    @Nullable
    public View getView() {
        return mView;
    }

    /**
     * Uses the default component. With attachToRoot true the new views are added to root; with
     * false, root only supplies layout params.
     */
    @NonNull
    public static ActivityDeviceAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_device_add_or_edit and returns the binding
        // created for it, typed as this class.
        return ViewDataBinding.<ActivityDeviceAddOrEditBinding>inflateInternal(inflater, R.layout.activity_device_add_or_edit, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view's layout_ attributes have nothing to build params
     * from until a caller attaches it.
     */
    @NonNull
    public static ActivityDeviceAddOrEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceAddOrEditBinding>inflateInternal(inflater, R.layout.activity_device_add_or_edit, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ActivityDeviceAddOrEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeviceAddOrEditBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id chooses the binding class that is created; the cast expects view to come
        // from activity_device_add_or_edit.
        return (ActivityDeviceAddOrEditBinding)bind(component, view, R.layout.activity_device_add_or_edit);
    }
}
