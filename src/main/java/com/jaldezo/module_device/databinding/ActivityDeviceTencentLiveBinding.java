/*
 * Defines the typed view holder for the activity_device_tencent_live layout. Each view field
 * points at one view from the inflated layout, and three bindable slots hold a view model, a View
 * and a click handler. Callers get an instance from the static inflate or bind factories, which
 * pass the work to ViewDataBinding. They then fill the slots through the abstract setters, which a
 * concrete subclass implements. The getters return whatever the last setter stored.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.R;

public abstract class ActivityDeviceTencentLiveBinding extends ViewDataBinding {

    /**
     * Every view field is final and marked non-null. Each is assigned once in the constructor from
     * views the subclass pulls out of the layout, so it stays tied to the same view for the life
     * of the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout answerPreviewCl;

    @NonNull
    public final android.view.View answerView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cameraMenuCl;

    @NonNull
    public final android.widget.LinearLayout closeLl;

    @NonNull
    public final android.widget.ImageView doorbellIv;

    @NonNull
    public final android.widget.TextView familyName;

    @NonNull
    public final android.widget.RelativeLayout functionRl;

    @NonNull
    public final android.widget.LinearLayout loadingLayout;

    @NonNull
    public final android.widget.LinearLayout muteLl;

    @NonNull
    public final android.widget.ImageView openLockIv;

    @NonNull
    public final android.widget.LinearLayout openLockLl;

    @NonNull
    public final android.view.TextureView playView;

    @NonNull
    public final android.widget.LinearLayout speakLl;

    @NonNull
    public final android.widget.ImageView talk2Iv;

    @NonNull
    public final android.widget.TextView talk2Tv;

    @NonNull
    public final com.jaldezo.model_base.widget.MyToolbar title;

    @NonNull
    public final android.widget.ImageView volumeSwitchIv;

    /**
     * These slots are protected so the subclass setters can write them. Each holds null until its
     * setter runs, and the getters below return that null.
     */
    @Bindable
    protected com.jaldezo.module_device.model.DeviceTencentLiveModel mVm;
    @Bindable
    protected android.view.View mView;
    @Bindable
    protected com.jaldezo.module_device.ui.activity.DeviceTencentLiveActivity.ViewClick mClick;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register
     * listeners for. The remaining arguments are stored by position, so reordering parameters
     * needs a matching change in every subclass call.
     */
    protected ActivityDeviceTencentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout answerPreviewCl
        , android.view.View answerView
        , androidx.constraintlayout.widget.ConstraintLayout cameraMenuCl
        , android.widget.LinearLayout closeLl
        , android.widget.ImageView doorbellIv
        , android.widget.TextView familyName
        , android.widget.RelativeLayout functionRl
        , android.widget.LinearLayout loadingLayout
        , android.widget.LinearLayout muteLl
        , android.widget.ImageView openLockIv
        , android.widget.LinearLayout openLockLl
        , android.view.TextureView playView
        , android.widget.LinearLayout speakLl
        , android.widget.ImageView talk2Iv
        , android.widget.TextView talk2Tv
        , com.jaldezo.model_base.widget.MyToolbar title
        , android.widget.ImageView volumeSwitchIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerPreviewCl = answerPreviewCl;
        this.answerView = answerView;
        this.cameraMenuCl = cameraMenuCl;
        this.closeLl = closeLl;
        this.doorbellIv = doorbellIv;
        this.familyName = familyName;
        this.functionRl = functionRl;
        this.loadingLayout = loadingLayout;
        this.muteLl = muteLl;
        this.openLockIv = openLockIv;
        this.openLockLl = openLockLl;
        this.playView = playView;
        this.speakLl = speakLl;
        this.talk2Iv = talk2Iv;
        this.talk2Tv = talk2Tv;
        this.title = title;
        this.volumeSwitchIv = volumeSwitchIv;
    }

    /**
     * The setters are abstract because the subclass decides which dirty bits each one marks and
     * whether it asks for a rebind. The concrete getters only read the stored field.
     */
    public abstract void setVm(@Nullable com.jaldezo.module_device.model.DeviceTencentLiveModel vm);
    @Nullable
    public com.jaldezo.module_device.model.DeviceTencentLiveModel getVm() {
        return mVm;
    }
    public abstract void setView(@Nullable android.view.View view);
    @Nullable
    public android.view.View getView() {
        return mView;
    }
    public abstract void setClick(@Nullable com.jaldezo.module_device.ui.activity.DeviceTencentLiveActivity.ViewClick click);
    @Nullable
    public com.jaldezo.module_device.ui.activity.DeviceTencentLiveActivity.ViewClick getClick() {
        return mClick;
    }

    /**
     * Uses the default binding component held by DataBindingUtil. When attachToRoot is true, the
     * inflated hierarchy is added to root.
     */
    @NonNull
    public static ActivityDeviceTencentLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout resource through ViewDataBinding, which picks the concrete binding class
     * tied to that layout and returns it typed as this class.
     */
    @Deprecated
    @NonNull
    public static ActivityDeviceTencentLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceTencentLiveBinding>inflateInternal(inflater, R.layout.activity_device_tencent_live, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is not attached to any view group.
     */
    @NonNull
    public static ActivityDeviceTencentLiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDeviceTencentLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceTencentLiveBinding>inflateInternal(inflater, R.layout.activity_device_tencent_live, null, false, component);
    }
    /**
     * Wraps a view that is already inflated, using the default component. The view is expected to
     * be the root of this layout.
     */
    @NonNull
    public static ActivityDeviceTencentLiveBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Selects the binding by this layout id and casts the base result to this type.
     */
    @Deprecated
    @NonNull
    public static ActivityDeviceTencentLiveBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityDeviceTencentLiveBinding)bind(component, view, R.layout.activity_device_tencent_live);
    }
}
