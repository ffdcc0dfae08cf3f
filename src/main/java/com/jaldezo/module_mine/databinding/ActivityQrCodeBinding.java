/*
 * Declares the typed binding for the QR code screen: four public view fields, a QRCodeViewModel
 * variable and a FamilyQRCodeActivity.ViewClick handler, plus static methods that inflate or bind
 * the layout named by R.layout.activity_qr_code. Callers get an instance from inflate or bind and
 * then pass the model and handler to the abstract setters. The concrete subclass implements those
 * setters by recording the change and scheduling a rebind. The getters return whatever was last
 * set, which is null until then.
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
 * The family invitation QR code, its remaining time and a refresh button.
 */
public abstract class ActivityQrCodeBinding extends ViewDataBinding {
    /**
     * Last value passed to setVm. It is protected so the implementing subclass can write it and
     * read it during a rebind.
     */
    @Bindable
    protected com.jaldezo.module_mine.model.QRCodeViewModel mVm;

    /**
     * Click handler stored by setViewClick. It stays null until that setter is called.
     */
    @Bindable
    protected com.jaldezo.module_mine.ui.activity.FamilyQRCodeActivity.ViewClick mViewClick;

    @NonNull
    public final android.widget.ImageView qrIv;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;

    @NonNull
    public final android.widget.TextView tvRefresh;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Takes views already located in the inflated layout, so each final view field is fixed for
     * the binding's life. _localFieldCount is the number of observable values the subclass
     * watches.
     */
    protected ActivityQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView qrIv,
            com.jaldezo.model_base.widget.MyToolbar toolbar,
            android.widget.TextView tvRefresh,
            android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrIv = qrIv;
        this.toolbar = toolbar;
        this.tvRefresh = tvRefresh;
        this.tvTime = tvTime;
    }

    /**
     * Implemented by the subclass, which stores the model, marks it changed and requests a rebind.
     */
    public abstract void setVm(@Nullable com.jaldezo.module_mine.model.QRCodeViewModel vm);

    @Nullable
    public com.jaldezo.module_mine.model.QRCodeViewModel getVm() {
        return mVm;
    }

    public abstract void setViewClick(@Nullable com.jaldezo.module_mine.ui.activity.FamilyQRCodeActivity.ViewClick viewClick);

    @Nullable
    public com.jaldezo.module_mine.ui.activity.FamilyQRCodeActivity.ViewClick getViewClick() {
        return mViewClick;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Form that takes an explicit binding component. The plain overloads pass DataBindingUtil's
     * default component here.
     */
    @NonNull
    @Deprecated
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root gets no layout parameters from a container.
     */
    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQrCodeBinding)bind(component, view, R.layout.activity_qr_code);
    }
}
