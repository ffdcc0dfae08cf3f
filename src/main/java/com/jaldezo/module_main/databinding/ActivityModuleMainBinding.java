/*
 * Declares the views of the activity_module_main layout as public final fields, set once by the
 * constructor. It also holds two bindable variables, a MainModuleViewModel and a
 * MainModuleActivity.ButtonClick, whose setters are left abstract for a subclass. The static
 * inflate and bind methods are the entry points. Each goes through ViewDataBinding with
 * R.layout.activity_module_main and casts the result to this type, using the default binding
 * component unless one is passed in. Callers get an instance that way, then read the view fields
 * and call setViewModel and setClick.
 */
package com.jaldezo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.jaldezo.module_main.R;

public abstract class ActivityModuleMainBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView afIv;
    @NonNull
    public final android.widget.TextView afTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout conHome;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView homeIv;
    @NonNull
    public final android.widget.TextView homeTv;
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.ImageView ivMessage;
    @NonNull
    public final android.widget.ImageView ivUnread;
    @NonNull
    public final android.widget.LinearLayout linear;
    @NonNull
    public final android.widget.ImageView mineIv;
    @NonNull
    public final android.widget.TextView mineTv;
    @NonNull
    public final android.widget.TextView myFamily;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView scensIv;
    @NonNull
    public final android.widget.TextView scensTv;
    @Bindable
    protected com.jaldezo.module_main.model.MainModuleViewModel mViewModel;
    /**
     * Holds the click handler the same way. getClick returns it, and it is null until setClick
     * stores one.
     */
    @Bindable
    protected com.jaldezo.module_main.ui.activity.MainModuleActivity.ButtonClick mClick;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass can
     * register. Each view argument is stored as given.
     */
    protected ActivityModuleMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView afIv
        , android.widget.TextView afTv
        , androidx.constraintlayout.widget.ConstraintLayout clTop
        , androidx.constraintlayout.widget.ConstraintLayout conHome
        , android.widget.FrameLayout frameLayout
        , android.widget.ImageView homeIv
        , android.widget.TextView homeTv
        , android.widget.ImageView ivAdd
        , android.widget.ImageView ivMessage
        , android.widget.ImageView ivUnread
        , android.widget.LinearLayout linear
        , android.widget.ImageView mineIv
        , android.widget.TextView mineTv
        , android.widget.TextView myFamily
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView scensIv
        , android.widget.TextView scensTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.afIv = afIv;
        this.afTv = afTv;
        this.clTop = clTop;
        this.conHome = conHome;
        this.frameLayout = frameLayout;
        this.homeIv = homeIv;
        this.homeTv = homeTv;
        this.ivAdd = ivAdd;
        this.ivMessage = ivMessage;
        this.ivUnread = ivUnread;
        this.linear = linear;
        this.mineIv = mineIv;
        this.mineTv = mineTv;
        this.myFamily = myFamily;
        this.rootLayout = rootLayout;
        this.scensIv = scensIv;
        this.scensTv = scensTv;
    }

    /**
     * Abstract, so the logic for a new model lives in the concrete binding. getViewModel returns
     * whatever that binding kept in mViewModel.
     */
    public abstract void setViewModel(@Nullable com.jaldezo.module_main.model.MainModuleViewModel ViewModel);
    @Nullable
    public com.jaldezo.module_main.model.MainModuleViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClick(@Nullable com.jaldezo.module_main.ui.activity.MainModuleActivity.ButtonClick Click);
    @Nullable
    public com.jaldezo.module_main.ui.activity.MainModuleActivity.ButtonClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityModuleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, the root only
        // supplies layout params and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModuleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the inflated layout yields a binding of this type; otherwise it
        // throws ClassCastException.
        return (ActivityModuleMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_module_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityModuleMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModuleMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the view comes back detached and without
        // parent layout params.
        return (ActivityModuleMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_module_main, null, false, bindingComponent);
    }
    public static ActivityModuleMainBinding bind(@NonNull View view) {
        // The view should be the root of an inflated activity_module_main layout. The default
        // binding component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityModuleMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Same lookup with an explicit component, cast to this type.
        return (ActivityModuleMainBinding)bind(bindingComponent, view, R.layout.activity_module_main);
    }
}
