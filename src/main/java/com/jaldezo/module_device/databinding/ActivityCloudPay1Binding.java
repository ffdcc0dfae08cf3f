/*
 * Declares the bound-view contract for the activity_cloud_pay1 layout: eleven public view
 * references, the bindable vm and click variables, and static factories. The inflate overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The one-argument
 * inflate uses no parent and does not attach. Every inflate goes through inflateInternal with
 * R.layout.activity_cloud_pay1. Subclasses supply setVm and setClick, which decide whether a
 * change schedules a rebind.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.CloudServerPayViewModel;
import com.jaldezo.module_device.ui.activity.CloudServerPay1Activity;

public abstract class ActivityCloudPay1Binding extends ViewDataBinding {

    @NonNull
    public final TextView agreementTitle;
    @NonNull
    public final RadioButton aliRb;
    @NonNull
    public final RecyclerView durationRv;
    @NonNull
    public final TextView payTitle;
    @NonNull
    public final RadioGroup payWayRg;
    @NonNull
    public final RecyclerView saveTimeRv;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MyToolbar topBar;
    @NonNull
    public final TextView totalPriceTv;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final RadioButton wxRb;
    /**
     * mVm and mClick are written only by subclass setters; the getters return them as stored,
     * which is null until set.
     */
    @Bindable
    protected CloudServerPayViewModel mVm;
    @Bindable
    protected CloudServerPay1Activity.ViewClick mClick;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
     * arrive already resolved from the inflated layout.
     */
    protected ActivityCloudPay1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreementTitle, RadioButton aliRb, RecyclerView durationRv, TextView payTitle, RadioGroup payWayRg, RecyclerView saveTimeRv, NestedScrollView scrollView, MyToolbar topBar, TextView totalPriceTv, TextView tvPay, RadioButton wxRb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementTitle = agreementTitle;
        this.aliRb = aliRb;
        this.durationRv = durationRv;
        this.payTitle = payTitle;
        this.payWayRg = payWayRg;
        this.saveTimeRv = saveTimeRv;
        this.scrollView = scrollView;
        this.topBar = topBar;
        this.totalPriceTv = totalPriceTv;
        this.tvPay = tvPay;
        this.wxRb = wxRb;
    }

    /**
     * Implementations decide whether storing a new vm sets dirty bits and requests a rebind.
     */
    public abstract void setVm(@Nullable CloudServerPayViewModel vm);

    @Nullable
    public CloudServerPayViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable CloudServerPay1Activity.ViewClick click);

    @Nullable
    public CloudServerPay1Activity.ViewClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityCloudPay1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCloudPay1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_cloud_pay1 and returns its binding; root and attachToRoot
        // have the same meaning as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivityCloudPay1Binding>inflateInternal(inflater, R.layout.activity_cloud_pay1, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCloudPay1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCloudPay1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCloudPay1Binding>inflateInternal(inflater, R.layout.activity_cloud_pay1, null, false, component);
    }

    /**
     * Attaches a binding to an already inflated view; the two-argument form casts the result, so
     * the view must come from activity_cloud_pay1.
     */
    public static ActivityCloudPay1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCloudPay1Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCloudPay1Binding)bind(component, view, R.layout.activity_cloud_pay1);
    }
}
