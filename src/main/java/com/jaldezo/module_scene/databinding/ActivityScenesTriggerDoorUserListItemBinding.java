/*
 * Base binding for the activity_scenes_trigger_door_user_list_item layout, holding the same three
 * view types as the grid item: a root ConstraintLayout, an image view and a text view. The static
 * factories send this layout id to ViewDataBinding to inflate or wrap a view, and the resulting
 * views reach these fields through the protected constructor. Nothing is bound from data, so
 * callers set the image and text themselves.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_scene.R;

public abstract class ActivityScenesTriggerDoorUserListItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final ImageView scenesSelectIv1;
    @NonNull
    public final TextView scenesTemconOn;

    /**
     * The subclass passes 0 for _localFieldCount because this layout observes nothing.
     */
    protected ActivityScenesTriggerDoorUserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout cl, ImageView scenesSelectIv1, TextView scenesTemconOn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.scenesSelectIv1 = scenesSelectIv1;
        this.scenesTemconOn = scenesTemconOn;
    }

    @NonNull
    public static ActivityScenesTriggerDoorUserListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScenesTriggerDoorUserListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScenesTriggerDoorUserListItemBinding>inflateInternal(inflater, R.layout.activity_scenes_trigger_door_user_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityScenesTriggerDoorUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScenesTriggerDoorUserListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityScenesTriggerDoorUserListItemBinding>inflateInternal(inflater, R.layout.activity_scenes_trigger_door_user_list_item, null, false, component);
    }
    /**
     * The view passed in must be the root of this user list item layout, or the cast of the result
     * fails.
     */
    public static ActivityScenesTriggerDoorUserListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScenesTriggerDoorUserListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityScenesTriggerDoorUserListItemBinding)bind(component, view, R.layout.activity_scenes_trigger_door_user_list_item);
    }
}
