/*
 * Declares the binding for the competences-login layout: it holds its ten views and a bindable
 * CompetencesLoginViewModel, and leaves setVm to a concrete subclass. Every static inflate and
 * bind method resolves R.layout.activity_competences_login, passing DataBindingUtil's default
 * component when none is given.
 */
package com.jaldezo.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.model.CompetencesLoginViewModel;

public abstract class ActivityCompetencesLoginBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout conCode;
    @NonNull
    public final EditText editCode;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final MyToolbar toolbar;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvToast;
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @Bindable
    protected CompetencesLoginViewModel mVm;

    protected ActivityCompetencesLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout conCode, EditText editCode, EditText editPhone, MyToolbar toolbar, TextView tvCode, TextView tvSubmit, TextView tvToast, View view, View view1, View view2) {
        // The local field count tells ViewDataBinding how many observable slots to reserve for the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.conCode = conCode;
        this.editCode = editCode;
        this.editPhone = editPhone;
        this.toolbar = toolbar;
        this.tvCode = tvCode;
        this.tvSubmit = tvSubmit;
        this.tvToast = tvToast;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
    }

    public abstract void setVm(@Nullable CompetencesLoginViewModel vm);

    @Nullable
    public CompetencesLoginViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityCompetencesLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root as a
        // child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompetencesLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCompetencesLoginBinding>inflateInternal(inflater, R.layout.activity_competences_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompetencesLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompetencesLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root's layout parameters from a container are not applied.
        return ViewDataBinding.<ActivityCompetencesLoginBinding>inflateInternal(inflater, R.layout.activity_competences_login, null, false, component);
    }

    public static ActivityCompetencesLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompetencesLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an inflated activity_competences_login layout.
        return (ActivityCompetencesLoginBinding)bind(component, view, R.layout.activity_competences_login);
    }
}
