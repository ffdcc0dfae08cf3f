/*
 * Holds the three views of one room_choose_item row: a ConstraintLayout container, the room's
 * TextView and an ImageView. There is no bindable variable, so callers fill the views directly
 * through these public fields. The static factories either inflate the layout or wrap a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding.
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

/**
 * A recommended room to choose when creating a family (RoomChooseAdapter).
 */
public abstract class RoomChooseItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView button;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout csRoom;

    @NonNull
    public final android.widget.TextView roomText;

    protected RoomChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView button,
            androidx.constraintlayout.widget.ConstraintLayout csRoom,
            android.widget.TextView roomText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.csRoom = csRoom;
        this.roomText = roomText;
    }

    @NonNull
    public static RoomChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RoomChooseItemBinding>inflateInternal(inflater, R.layout.room_choose_item, root, attachToRoot, component);
    }

    @NonNull
    public static RoomChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoomChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container's layout params reach the row's root.
        return ViewDataBinding.<RoomChooseItemBinding>inflateInternal(inflater, R.layout.room_choose_item, null, false, component);
    }

    public static RoomChooseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomChooseItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against the room_choose_item layout id, so the view must come from that layout.
        return (RoomChooseItemBinding)bind(component, view, R.layout.room_choose_item);
    }
}
