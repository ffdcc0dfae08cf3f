/*
 * Declares the binding for the room-change settings layout. It holds the toolbar, the scroll view
 * and the SwipeRecyclerView found in that layout, plus two bindable variables: a
 * SettingChangeRoomViewModel and a SettingChangeRoomActivity.ViewClick. The static inflate and
 * bind methods create or attach an instance for R.layout.activity_setting_change_room, and the
 * simpler overloads pass DataBindingUtil's default component to the overloads that take a
 * component. The variable setters are abstract and left to a subclass.
 */
package com.jaldezo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_main.R;
import com.jaldezo.module_main.model.SettingChangeRoomViewModel;
import com.jaldezo.module_main.ui.activity.SettingChangeRoomActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivitySettingChangeRoomBinding extends ViewDataBinding {

    public final NestedScrollView nestedScrollView;
    public final SwipeRecyclerView recyclerViewDevice;

    public final MyToolbar toolbar;

    /**
     * The getters return these fields as last stored by the subclass's setVm and setClick, or null
     * before either is called.
     */
    @Bindable
    protected SettingChangeRoomViewModel mVm;
    @Bindable
    protected SettingChangeRoomActivity.ViewClick mClick;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may watch. The
     * three views come from the subclass's mapped bindings array.
     */
    protected ActivitySettingChangeRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,NestedScrollView nestedScrollView, SwipeRecyclerView recyclerViewDevice,  MyToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScrollView = nestedScrollView;
        this.recyclerViewDevice = recyclerViewDevice;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable SettingChangeRoomViewModel vm);

    public SettingChangeRoomViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable SettingChangeRoomActivity.ViewClick click);

    public SettingChangeRoomActivity.ViewClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivitySettingChangeRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so an app-wide binding component, if one is
        // set, applies here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with the default component.
     */
    @Deprecated
    @NonNull
    public static ActivitySettingChangeRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,@Nullable Object component) {
        // inflateInternal inflates the layout into or alongside root as attachToRoot directs, and
        // returns its binding, typed by the explicit type argument.
        return ViewDataBinding.<ActivitySettingChangeRoomBinding>inflateInternal(inflater, R.layout.activity_setting_change_room, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingChangeRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} with the default component.
     */
    @Deprecated
    @NonNull
    public static ActivitySettingChangeRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false creates the view unattached to any parent.
        return ViewDataBinding.<ActivitySettingChangeRoomBinding>inflateInternal(inflater, R.layout.activity_setting_change_room, null, false, component);
    }

    @NonNull
    public static ActivitySettingChangeRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} with the default component.
     */
    @Deprecated
    public static ActivitySettingChangeRoomBinding bind(@NonNull View view,@Nullable Object component) {
        // Returns the binding for a view already inflated from this layout. The cast assumes the
        // view really came from activity_setting_change_room.
        return (ActivitySettingChangeRoomBinding)bind(component, view, R.layout.activity_setting_change_room);
    }
}
