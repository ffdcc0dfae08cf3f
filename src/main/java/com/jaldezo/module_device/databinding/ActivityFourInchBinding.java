/*
 * Declares the abstract data-binding type for the activity_four_inch layout. It holds the layout's
 * image views, titles and toolbar as public fields, plus two bindable variables: a
 * FourInchActivity.ViewClick handler and a FourInchViewModel. A subclass supplies the abstract
 * setters that store these variables. The static inflate and bind methods create or attach an
 * instance for that layout through ViewDataBinding, using the default binding component unless one
 * is given.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;
import com.jaldezo.module_device.model.four_inch.FourInchViewModel;
import com.jaldezo.module_device.ui.activity.four_inch.FourInchActivity;

public abstract class ActivityFourInchBinding extends ViewDataBinding {
    public final ImageView banner;
    public final ImageView deviceIv;
    public final TextView deviceTitle;
    public final ImageView emptyImg;
    public final ImageView gatewayIv;
    public final TextView gatewayTitle;
    @Bindable
    protected FourInchActivity.ViewClick mClick;
    @Bindable
    protected FourInchViewModel mVm;
    public final ImageView scenesIv;
    public final TextView scenesTitle;
    public final ImageView shortcutIv;
    public final TextView shortcutTitle;
    public final ImageView switchIv;
    public final TextView switchTitle;
    public final MyToolbar toolbar;

    /**
     * The concrete subclass stores the handler and schedules a rebind of the views that use it.
     */
    public abstract void setClick(FourInchActivity.ViewClick viewClick);

    public abstract void setVm(FourInchViewModel fourInchViewModel);

    /**
     * localFieldCount is passed straight to ViewDataBinding and is the number of observable fields
     * the subclass watches; the view arguments come from the layout in a fixed order.
     */
    protected ActivityFourInchBinding(Object bindingComponent, View root, int localFieldCount, ImageView banner, ImageView deviceIv, TextView deviceTitle, ImageView emptyImg, ImageView gatewayIv, TextView gatewayTitle, ImageView scenesIv, TextView scenesTitle, ImageView shortcutIv, TextView shortcutTitle, ImageView switchIv, TextView switchTitle, MyToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.deviceIv = deviceIv;
        this.deviceTitle = deviceTitle;
        this.emptyImg = emptyImg;
        this.gatewayIv = gatewayIv;
        this.gatewayTitle = gatewayTitle;
        this.scenesIv = scenesIv;
        this.scenesTitle = scenesTitle;
        this.shortcutIv = shortcutIv;
        this.shortcutTitle = shortcutTitle;
        this.switchIv = switchIv;
        this.switchTitle = switchTitle;
        this.toolbar = toolbar;
    }

    public FourInchActivity.ViewClick getClick() {
        return this.mClick;
    }

    public FourInchViewModel getVm() {
        return this.mVm;
    }

    /**
     * Inflates activity_four_inch into an optional parent using the default DataBindingComponent
     * from DataBindingUtil.
     */
    public static ActivityFourInchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as above but with an explicit binding component; the actual inflation happens inside
     * ViewDataBinding.inflateInternal with this layout id.
     */
    @Deprecated
    public static ActivityFourInchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityFourInchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_four_inch, root, attachToRoot, component);
    }

    public static ActivityFourInchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFourInchBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false yields a root view that is not attached to any
        // ViewGroup.
        return (ActivityFourInchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_four_inch, (ViewGroup) null, false, component);
    }

    /**
     * Binds to a view already inflated from activity_four_inch instead of inflating a new one.
     */
    public static ActivityFourInchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFourInchBinding bind(View view, Object component) {
        // Passes the layout id so that the binding lookup can check that the view came from
        // activity_four_inch.
        return (ActivityFourInchBinding) bind(component, view, R.layout.activity_four_inch);
    }
}
