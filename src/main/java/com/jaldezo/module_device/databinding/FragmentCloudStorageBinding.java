/*
 * Declares the binding for layout fragment_cloud_storage. Its ten views are public final fields,
 * including a BlurView, a SwipeRefreshLayout, a RecyclerView, a LinearLayout and a
 * ConstraintLayout. It also carries one bindable variable, a StorageDataViewModel. setVm is left
 * abstract for a subclass, and getVm returns the stored reference. The static inflate and bind
 * methods all funnel into deprecated overloads that pass the fixed layout id to the base class and
 * cast the result to this type.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.StorageDataViewModel;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentCloudStorageBinding extends ViewDataBinding {
    @NonNull
    public final BlurView buyLl;

    @NonNull
    public final ImageView buyServer;

    @NonNull
    public final TextView expiredTv;

    @NonNull
    public final TextView newUserTv;

    @NonNull
    public final LinearLayout nomoneyLl;

    @NonNull
    public final TextView nomoneyTv;

    @NonNull
    public final ImageView payIv;

    @NonNull
    public final SwipeRefreshLayout refreshView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView storageDataRv;

    /**
     * Holds the view model passed to setVm. It is protected so the subclass can assign it, and it
     * may be null.
     */
    @Bindable
    protected StorageDataViewModel mVm;

    /**
     * A subclass passes the ten views in alphabetical field order, from buyLl to storageDataRv.
     * Several parameters share the TextView and ImageView types, so a wrong order would still
     * compile but would put views in the wrong fields.
     */
    protected FragmentCloudStorageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BlurView buyLl, ImageView buyServer, TextView expiredTv,
            TextView newUserTv, LinearLayout nomoneyLl, TextView nomoneyTv, ImageView payIv,
            SwipeRefreshLayout refreshView, ConstraintLayout rootView,
            RecyclerView storageDataRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyLl = buyLl;
        this.buyServer = buyServer;
        this.expiredTv = expiredTv;
        this.newUserTv = newUserTv;
        this.nomoneyLl = nomoneyLl;
        this.nomoneyTv = nomoneyTv;
        this.payIv = payIv;
        this.refreshView = refreshView;
        this.rootView = rootView;
        this.storageDataRv = storageDataRv;
    }

    /**
     * The subclass decides what assigning the view model does beyond storing it in mVm.
     */
    public abstract void setVm(@Nullable StorageDataViewModel vm);

    @Nullable
    public StorageDataViewModel getVm() {
        // Returns null until setVm has been called with a non-null value.
        return mVm;
    }

    @NonNull
    public static FragmentCloudStorageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentCloudStorageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root. Otherwise root, if non-null, only
        // supplies LayoutParams for the top view.
        return (FragmentCloudStorageBinding)inflateInternal(inflater, R.layout.fragment_cloud_storage, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCloudStorageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent; the default component is passed along.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentCloudStorageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Because root is null, the top element's layout_ attributes are not turned into
        // LayoutParams, and the caller must provide them when attaching.
        return (FragmentCloudStorageBinding)inflateInternal(inflater, R.layout.fragment_cloud_storage, null, false, component);
    }

    @NonNull
    public static FragmentCloudStorageBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static FragmentCloudStorageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must hold the fragment_cloud_storage tree, since that layout id is fixed here
        // and the base-class result is cast to this type.
        return (FragmentCloudStorageBinding)bind(component, view, R.layout.fragment_cloud_storage);
    }
}
