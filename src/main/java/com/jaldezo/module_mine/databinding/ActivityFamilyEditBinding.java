/*
 * Holds typed references to all 21 views of activity_family_edit, plus three bindable variables: a
 * FamilyEditViewModel, a click handler of type FamilyEditActivity.ViewClick, and a plain View.
 * Each variable lives in a protected field that its getter reads directly. The setters are
 * abstract and are left to a concrete subclass, which is where changes get recorded and views
 * refreshed. The static inflate and bind overloads locate the layout by its id and use the default
 * binding component unless one is given.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldezo.model_base.ui.MyRelativeLayout;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.model.FamilyEditViewModel;
import com.jaldezo.module_mine.ui.activity.FamilyEditActivity;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ActivityFamilyEditBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFamilyContent;

    @NonNull
    public final ConstraintLayout csHead;

    @NonNull
    public final ConstraintLayout csPermission;

    @NonNull
    public final MyRelativeLayout familyMap;

    @NonNull
    public final RecyclerView familyRecycler;

    @NonNull
    public final MyRelativeLayout familyRoomManager;

    /**
     * A ConstraintLayout Group. Setting its visibility changes every view it references at once,
     * so toggle those member views through the group rather than one by one.
     */
    @NonNull
    public final Group groupMemberList;

    @NonNull
    public final ImageView iconNext;

    /**
     * From the circleimageview library, which draws its image clipped to a circle.
     */
    @NonNull
    public final CircleImageView imgHead;

    @NonNull
    public final ImageView ivAddFamily;

    @NonNull
    public final MyRelativeLayout myFamily;

    @NonNull
    public final MyToolbar toolbar;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDevicePermission;

    @NonNull
    public final TextView tvDevicePermissionTitle;

    @NonNull
    public final TextView tvFamily;

    @NonNull
    public final TextView tvHead;

    @NonNull
    public final TextView tvScenePermission;

    @NonNull
    public final TextView tvScenePermissionTitle;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine6;

    /**
     * getVm returns null until setVm has been called.
     */
    @Bindable
    protected FamilyEditViewModel mVm;

    @Bindable
    protected FamilyEditActivity.ViewClick mClick;

    /**
     * A variable of type View, separate from the root that getRoot returns. getView returns only
     * what setView stored.
     */
    @Bindable
    protected View mView;

    /**
     * Arguments follow field order, not on-screen order, so a subclass must pass the 21 views in
     * exactly this sequence. Swapping two views of the same type, such as two TextViews or two
     * MyRelativeLayouts, still compiles but exchanges the references.
     */
    protected ActivityFamilyEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clFamilyContent, ConstraintLayout csHead, ConstraintLayout csPermission,
        MyRelativeLayout familyMap, RecyclerView familyRecycler, MyRelativeLayout familyRoomManager,
        Group groupMemberList, ImageView iconNext, CircleImageView imgHead, ImageView ivAddFamily,
        MyRelativeLayout myFamily, MyToolbar toolbar, TextView tvDelete, TextView tvDevicePermission,
        TextView tvDevicePermissionTitle, TextView tvFamily, TextView tvHead,
        TextView tvScenePermission, TextView tvScenePermissionTitle, View viewLine1,
        View viewLine6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFamilyContent = clFamilyContent;
        this.csHead = csHead;
        this.csPermission = csPermission;
        this.familyMap = familyMap;
        this.familyRecycler = familyRecycler;
        this.familyRoomManager = familyRoomManager;
        this.groupMemberList = groupMemberList;
        this.iconNext = iconNext;
        this.imgHead = imgHead;
        this.ivAddFamily = ivAddFamily;
        this.myFamily = myFamily;
        this.toolbar = toolbar;
        this.tvDelete = tvDelete;
        this.tvDevicePermission = tvDevicePermission;
        this.tvDevicePermissionTitle = tvDevicePermissionTitle;
        this.tvFamily = tvFamily;
        this.tvHead = tvHead;
        this.tvScenePermission = tvScenePermission;
        this.tvScenePermissionTitle = tvScenePermissionTitle;
        this.viewLine1 = viewLine1;
        this.viewLine6 = viewLine6;
    }

    /**
     * Implemented by the subclass. The argument may be null, and getVm returns whatever was stored
     * last.
     */
    public abstract void setVm(@Nullable FamilyEditViewModel vm);

    @Nullable
    public FamilyEditViewModel getVm() {
        return mVm;
    }

    /**
     * Implemented by the subclass. Null is allowed, and getClick then returns null.
     */
    public abstract void setClick(@Nullable FamilyEditActivity.ViewClick click);

    @Nullable
    public FamilyEditActivity.ViewClick getClick() {
        return mClick;
    }

    /**
     * Implemented by the subclass. It stores an arbitrary View and has no effect on the root view
     * of the binding.
     */
    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return mView;
    }

    @NonNull
    public static ActivityFamilyEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root may be null, and it receives the view only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFamilyEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Hands this layout's id to inflateInternal, which inflates it and returns the matching
        // binding.
        return ViewDataBinding.<ActivityFamilyEditBinding>inflateInternal(inflater, R.layout.activity_family_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFamilyEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout parameters until it is
        // added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFamilyEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Equivalent to passing a null parent and attachToRoot false to the four-argument
        // overload.
        return ViewDataBinding.<ActivityFamilyEditBinding>inflateInternal(inflater, R.layout.activity_family_edit, null, false, component);
    }

    public static ActivityFamilyEditBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_family_edit, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFamilyEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects this layout's binding class, which makes the cast valid.
        return (ActivityFamilyEditBinding)bind(component, view, R.layout.activity_family_edit);
    }
}
