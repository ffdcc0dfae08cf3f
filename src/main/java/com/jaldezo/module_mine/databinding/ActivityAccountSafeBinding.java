/*
 * Holds typed handles for the account-safety layout and two bindable variables, a click handler
 * and a view model, with static inflate and bind helpers that all resolve to
 * R.layout.activity_account_safe. The concrete subclass implements the setters and decides which
 * variables cause a rebind; the getters return the protected fields as last set.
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
import com.jaldezo.module_mine.model.AccountSafeViewModel;
import com.jaldezo.module_mine.ui.activity.AccountSafeActivity;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
    /**
     * Click handler that the subclass's row listeners read at click time.
     */
    @Bindable
    protected AccountSafeActivity.ViewClick mViewClick;
    /**
     * View model stored by setVm and returned by getVm as given.
     */
    @Bindable
    protected AccountSafeViewModel mVm;
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    public final com.jaldezo.model_base.ui.MyRelativeLayout phoneNumberRl;
    public final com.jaldezo.model_base.ui.MyRelativeLayout setPwdRl;
    public final com.jaldezo.model_base.widget.MyToolbar toolbar;
    public final com.jaldezo.model_base.ui.MyRelativeLayout tvDeviceManger;
    public final View viewLine;
    public final View viewLine1;
    public final View viewLine2;

    /**
     * Views arrive already resolved from the inflated tree, so each handle is fixed for the life
     * of the binding. The subclass passes 0 for _localFieldCount.
     */
    protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContent, com.jaldezo.model_base.ui.MyRelativeLayout phoneNumberRl, com.jaldezo.model_base.ui.MyRelativeLayout setPwdRl, com.jaldezo.model_base.widget.MyToolbar toolbar, com.jaldezo.model_base.ui.MyRelativeLayout tvDeviceManger, View viewLine, View viewLine1, View viewLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.phoneNumberRl = phoneNumberRl;
        this.setPwdRl = setPwdRl;
        this.toolbar = toolbar;
        this.tvDeviceManger = tvDeviceManger;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    public abstract void setViewClick(AccountSafeActivity.ViewClick viewClick);

    public abstract void setVm(AccountSafeViewModel mVm);

    public AccountSafeActivity.ViewClick getViewClick() {
        return mViewClick;
    }

    public AccountSafeViewModel getVm() {
        return mVm;
    }

    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component, so binding adapters configured globally in DataBindingUtil
        // apply.
        return ActivityAccountSafeBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, the parent supplies layout parameters but the root is
        // returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_safe, parent, attachToParent, component);
    }

    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAccountSafeBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root gets no parent layout parameters until the caller attaches
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
    }

    public static ActivityAccountSafeBinding bind(@NonNull View view) {
        return ActivityAccountSafeBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.activity_account_safe for the cast to hold.
        return (ActivityAccountSafeBinding) bind(component, view, R.layout.activity_account_safe);
    }
}
