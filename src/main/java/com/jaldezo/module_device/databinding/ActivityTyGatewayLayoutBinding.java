/*
 * Exposes the toolbar, indicator strip and pager of the gateway layout as typed fields, and offers
 * static factories that either inflate R.layout.activity_ty_gateway_layout or wrap a root view
 * that is already inflated. Every factory passes the layout id to the data binding library, which
 * creates the concrete subclass and feeds the views it finds into the protected constructor. The
 * layout declares no variables, so callers use only the view fields.
 */
package com.jaldezo.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_device.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityTyGatewayLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MyToolbar headBar;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ConsecutiveViewPager viewPager;

    /**
     * Called by the concrete subclass with views it has already found in the inflated tree.
     * Because the fields are final, they hold those exact instances for the binding's whole
     * lifetime.
     */
    protected ActivityTyGatewayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyToolbar headBar
        , MagicIndicator magicIndicator
        , ConsecutiveViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headBar = headBar;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityTyGatewayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so binding adapters registered through
        // DataBindingUtil apply to this inflation as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTyGatewayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTyGatewayLayoutBinding>inflateInternal(inflater, R.layout.activity_ty_gateway_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTyGatewayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root gets no layout params from a container
        // until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTyGatewayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTyGatewayLayoutBinding>inflateInternal(inflater, R.layout.activity_ty_gateway_layout, null, false, component);
    }

    /**
     * Inflates nothing; expects the root of a view tree built from this same layout.
     */
    public static ActivityTyGatewayLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTyGatewayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTyGatewayLayoutBinding)bind(component, view, R.layout.activity_ty_gateway_layout);
    }
}
