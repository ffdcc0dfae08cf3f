/*
 * Abstract binding for activity_change_phone. It exposes the phone and code inputs, the send and
 * confirm texts, the clear icon, two input rows, the toolbar and three text views as final fields.
 * It also holds three bindable variables, vm, view and click; the concrete binding supplies their
 * setters. The static inflate and bind methods build the binding for that layout, using the
 * default component unless one is passed in.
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
 * New phone number and its SMS code (ChangePhoneViewModel); bound by ActivityChangePhoneBindingImpl.
 */
public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
    /**
     * Read through getVm; only the concrete setVm writes it.
     */
    @Bindable
    protected com.jaldezo.module_mine.model.ChangePhoneViewModel mVm;

    /**
     * A layout variable of type View; it is separate from the binding's root, which getRoot
     * returns.
     */
    @Bindable
    protected android.view.View mView;

    @Bindable
    protected com.jaldezo.module_mine.ui.activity.ChangPhoneActivity.ViewClick mClick;

    @NonNull
    public final android.widget.EditText codeEt;

    @NonNull
    public final android.widget.TextView confirmBtn;

    @NonNull
    public final android.widget.ImageView imgClear;

    @NonNull
    public final android.widget.EditText phoneEt;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlInputCode;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlInputPhone;

    @NonNull
    public final android.widget.TextView sendTv;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    @NonNull
    public final android.widget.TextView tvIdentifyTips;

    @NonNull
    public final android.widget.TextView tvTips;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Each view is stored once in the order of the parameter list and never replaced, so callers
     * can keep references to them.
     */
    protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText codeEt,
            android.widget.TextView confirmBtn,
            android.widget.ImageView imgClear,
            android.widget.EditText phoneEt,
            androidx.constraintlayout.widget.ConstraintLayout rlInputCode,
            androidx.constraintlayout.widget.ConstraintLayout rlInputPhone,
            android.widget.TextView sendTv,
            com.jaldezo.model_base.widget.MyToolbar toolbar,
            android.widget.TextView tvIdentifyTips,
            android.widget.TextView tvTips,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEt = codeEt;
        this.confirmBtn = confirmBtn;
        this.imgClear = imgClear;
        this.phoneEt = phoneEt;
        this.rlInputCode = rlInputCode;
        this.rlInputPhone = rlInputPhone;
        this.sendTv = sendTv;
        this.toolbar = toolbar;
        this.tvIdentifyTips = tvIdentifyTips;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    /**
     * The concrete binding implements this. getVm returns the last value set, or null before any
     * call.
     */
    public abstract void setVm(@Nullable com.jaldezo.module_mine.model.ChangePhoneViewModel vm);

    @Nullable
    public com.jaldezo.module_mine.model.ChangePhoneViewModel getVm() {
        return mVm;
    }

    /**
     * The concrete binding implements this. getView returns the last view set, or null.
     */
    public abstract void setView(@Nullable android.view.View view);

    @Nullable
    public android.view.View getView() {
        return mView;
    }

    /**
     * The concrete binding implements this. getClick returns the last ViewClick set, or null.
     */
    public abstract void setClick(@Nullable com.jaldezo.module_mine.ui.activity.ChangPhoneActivity.ViewClick click);

    @Nullable
    public com.jaldezo.module_mine.ui.activity.ChangPhoneActivity.ViewClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot has its LayoutInflater meaning: when true, the new views are added to root.
        return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root layout's own layout parameters are not applied.
        return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
    }

    public static ActivityChangePhoneBinding bind(@NonNull View view) {
        // For a view already inflated from activity_change_phone.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from activity_change_phone, the layout id passed
        // here.
        return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
    }
}
