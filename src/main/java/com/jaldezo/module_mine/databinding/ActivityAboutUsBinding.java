/*
 * Declares typed handles for the R.layout.activity_about_us views and three bindable variables,
 * plus static inflate and bind helpers that all end in the data binding library's inflateInternal
 * or bind with that layout id. A concrete subclass implements the setters, and the getters here
 * return the protected fields those setters fill. Callers inflate or bind first, then pass a view
 * model and click handler through setVm and setClick, so the layout's expressions and listeners
 * have something to read.
 */
package com.jaldezo.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.ui.MyRelativeLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.model.AboutUsViewModel;
import com.jaldezo.module_mine.ui.activity.AboutUsActivity;

/**
 * 关于我们
 *
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    /**
     * Holds the view model whose LiveData values drive the screen; setVm in the subclass writes it
     * and schedules a rebind.
     */
    @Bindable
    protected AboutUsViewModel mVm;

    /**
     * Handler whose methods the subclass's row listeners call; when it is null, clicks do nothing.
     */
    @Bindable
    protected AboutUsActivity.ViewClick mClick;

    @Bindable
    protected View mView;
    public final ConstraintLayout csNewVersionTip;
    public final ImageView imgLogo;
    public final View line1;

    public final View line2;
    public final ConstraintLayout rlFunction;
    public final MyRelativeLayout rlPrivacyAgree;

    public final MyRelativeLayout rlUseAgree;
    public final MyRelativeLayout rlVersion;
    public final MyToolbar toolbar;
    public final TextView tvUpdateContent;
    public final TextView tvUpdateTitle;

    public final TextView versionTv;

    /**
     * Receives views the subclass has already located in the inflated tree and keeps them as final
     * handles; _localFieldCount tells the base class how many observable fields it must track.
     */
    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout csNewVersionTip, ImageView imgLogo, View line1,
                                     View line2, ConstraintLayout rlFunction, MyRelativeLayout rlPrivacyAgree,
                                     MyRelativeLayout rlUseAgree, MyRelativeLayout rlVersion, MyToolbar toolbar,
                                     TextView tvUpdateContent, TextView tvUpdateTitle, TextView versionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.csNewVersionTip = csNewVersionTip;
        this.imgLogo = imgLogo;
        this.line1 = line1;
        this.line2 = line2;
        this.rlFunction = rlFunction;
        this.rlPrivacyAgree = rlPrivacyAgree;
        this.rlUseAgree = rlUseAgree;
        this.rlVersion = rlVersion;
        this.toolbar = toolbar;
        this.tvUpdateContent = tvUpdateContent;
        this.tvUpdateTitle = tvUpdateTitle;
        this.versionTv = versionTv;
    }

    public abstract void setClick(AboutUsActivity.ViewClick click);

    public abstract void setView(@Nullable View view);

    public abstract void setVm(AboutUsViewModel vm);

    public AboutUsViewModel getVm() {
        return mVm;
    }

    public View getView() {
        return mView;
    }

    public AboutUsActivity.ViewClick getClick() {
        return mClick;
    }

    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Delegates with the library's default component, so binding adapters configured globally
        // through DataBindingUtil apply.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, the parent only supplies layout parameters and the returned
        // root is left unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us,
                parent, attachToParent, component);
    }

    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must attach the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
    }

    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from R.layout.activity_about_us.
        return (ActivityAboutUsBinding) bind(component, view, R.layout.activity_about_us);
    }
}
