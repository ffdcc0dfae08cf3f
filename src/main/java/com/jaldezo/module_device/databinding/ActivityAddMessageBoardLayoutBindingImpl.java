/*
 * Binds the views of the add-message-board screen into typed fields. A static table maps each view
 * id to a slot number. mapBindings fills an 11-slot array from the inflated tree, and the private
 * constructor casts slots 1 to 10 into the superclass fields, with slot 0 as the root
 * LinearLayout. No variables or observable fields are bound, so the dirty flag only records that a
 * rebind is pending. invalidateAll sets the flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_device.R;

public class ActivityAddMessageBoardLayoutBindingImpl extends ActivityAddMessageBoardLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot the constructor reads, so R.id.toolbar at 1 becomes bindings[1]
        // cast to MyToolbar.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cl_audio_container, 2);
        sViewsWithIds.put(R.id.cl_audio_view, 3);
        sViewsWithIds.put(R.id.my_audio_progress, 4);
        sViewsWithIds.put(R.id.iv_audio_progress, 5);
        sViewsWithIds.put(R.id.tv_audio_duration, 6);
        sViewsWithIds.put(R.id.tv_audio_msg_title, 7);
        sViewsWithIds.put(R.id.list_view, 8);
        sViewsWithIds.put(R.id.rc_add_voice_type, 9);
        sViewsWithIds.put(R.id.press_speak, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags; -1 until the first invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityAddMessageBoardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 for the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddMessageBoardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[8]
            , (com.jaldezo.model_base.widget.MyAudioProgressView) bindings[4]
            , (com.jaldezo.module_device.view.VoiceRecordButton) bindings[10]
            , (com.hjq.shape.layout.ShapeRecyclerView) bindings[9]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, since the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled, so any id is reported as set without anything being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views; clearing the flag only makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
