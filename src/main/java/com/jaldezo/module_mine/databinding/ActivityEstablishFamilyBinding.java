/*
 * Abstract binding for the establish-family layout. It exposes twelve views as public final
 * fields, among them the home name EditText, the room RecyclerView, a select-all ImageView and the
 * toolbar. It holds two bindable variables, an EstablishFamilyViewModel and an
 * EstablishFamilyActivity.ViewClick, whose setters the subclass implements. Static inflate and
 * bind methods build an instance from R.layout.activity_establish_family or attach one to an
 * existing view, and the component-less overloads fall back to DataBindingUtil's default
 * component.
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

public abstract class ActivityEstablishFamilyBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter. getVm returns it as stored, possibly null.
     */
    @Bindable
    protected com.jaldezo.module_mine.model.EstablishFamilyViewModel mVm;
    /**
     * Read by the subclass click callbacks when a view is clicked, so it may be null until
     * setClick is called.
     */
    @Bindable
    protected com.jaldezo.module_mine.ui.activity.EstablishFamilyActivity.ViewClick mClick;

    /**
     * The views arrive in this parameter order and are stored in the matching fields.
     * _localFieldCount is forwarded to ViewDataBinding to size its observed-field slots.
     */
    protected ActivityEstablishFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cbChoseAll, android.widget.EditText homeNameEt
        , android.widget.ImageView imgAdd, androidx.constraintlayout.widget.ConstraintLayout llCheck
        , androidx.core.widget.NestedScrollView nestedScrollView, androidx.constraintlayout.widget.ConstraintLayout rlInputName
        , androidx.constraintlayout.widget.ConstraintLayout rlLocation, androidx.recyclerview.widget.RecyclerView roomRecycler
        , android.widget.TextView textView3, com.jaldezo.model_base.widget.MyToolbar toolbar
        , android.widget.TextView tvHomeLocation, android.widget.TextView tvRoomTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbChoseAll = cbChoseAll;
        this.homeNameEt = homeNameEt;
        this.imgAdd = imgAdd;
        this.llCheck = llCheck;
        this.nestedScrollView = nestedScrollView;
        this.rlInputName = rlInputName;
        this.rlLocation = rlLocation;
        this.roomRecycler = roomRecycler;
        this.textView3 = textView3;
        this.toolbar = toolbar;
        this.tvHomeLocation = tvHomeLocation;
        this.tvRoomTitle = tvRoomTitle;
    }

    /**
     * Abstract so the subclass chooses which dirty bit a new value sets and when it rebinds.
     */
    public abstract void setVm(@Nullable com.jaldezo.module_mine.model.EstablishFamilyViewModel vm);
    @Nullable
    public com.jaldezo.module_mine.model.EstablishFamilyViewModel getVm() {
        return mVm;
    }

    /**
     * Same contract as setVm, for the click handler.
     */
    public abstract void setClick(@Nullable com.jaldezo.module_mine.ui.activity.EstablishFamilyActivity.ViewClick click);
    @Nullable
    public com.jaldezo.module_mine.ui.activity.EstablishFamilyActivity.ViewClick getClick() {
        return mClick;
    }

    /**
     * Public final view references, fixed at construction and never reassigned.
     */
    public final android.widget.ImageView cbChoseAll;
    public final android.widget.EditText homeNameEt;
    public final android.widget.ImageView imgAdd;
    public final androidx.constraintlayout.widget.ConstraintLayout llCheck;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final androidx.constraintlayout.widget.ConstraintLayout rlInputName;
    public final androidx.constraintlayout.widget.ConstraintLayout rlLocation;
    public final androidx.recyclerview.widget.RecyclerView roomRecycler;
    public final android.widget.TextView textView3;
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;
    public final android.widget.TextView tvHomeLocation;
    public final android.widget.TextView tvRoomTitle;
    @NonNull
    public static ActivityEstablishFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so the result matches the four-argument overload with
        // DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEstablishFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root; with a null root it
        // cannot be attached.
        return ViewDataBinding.<ActivityEstablishFamilyBinding>inflateInternal(inflater, R.layout.activity_establish_family, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEstablishFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEstablishFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller must add the returned root view to a hierarchy.
        return ViewDataBinding.<ActivityEstablishFamilyBinding>inflateInternal(inflater, R.layout.activity_establish_family, null, false, component);
    }
    public static ActivityEstablishFamilyBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_establish_family instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEstablishFamilyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding returned for this layout id being an
        // ActivityEstablishFamilyBinding.
        return (ActivityEstablishFamilyBinding)bind(component, view, R.layout.activity_establish_family);
    }
}
