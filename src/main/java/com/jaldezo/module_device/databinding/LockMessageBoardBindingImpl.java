/*
 * Concrete binding for lock_message_board that maps the layout's views into an array, hands them
 * to the parent constructor, and tracks pending work in one dirty-flag field. Its only variable is
 * the view model, which setVm stores without marking anything dirty. executeBindings evaluates no
 * expressions and only clears the flags, so the views are not updated from the model here.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class LockMessageBoardBindingImpl extends LockMessageBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array mapBindings returns; slot 0 is the root, so the
     * eighteen IDs fill slots 1 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message_et, 2);
        sViewsWithIds.put(R.id.voice_tv, 3);
        sViewsWithIds.put(R.id.cl_audio_view, 4);
        sViewsWithIds.put(R.id.my_audio_progress, 5);
        sViewsWithIds.put(R.id.iv_audio_progress, 6);
        sViewsWithIds.put(R.id.tv_audio_duration, 7);
        sViewsWithIds.put(R.id.update_tv, 8);
        sViewsWithIds.put(R.id.message_count_tv, 9);
        sViewsWithIds.put(R.id.send_layout, 10);
        sViewsWithIds.put(R.id.send_iv, 11);
        sViewsWithIds.put(R.id.send_pb, 12);
        sViewsWithIds.put(R.id.btn_tv, 13);
        sViewsWithIds.put(R.id.rl_input_type, 14);
        sViewsWithIds.put(R.id.img_type, 15);
        sViewsWithIds.put(R.id.tv_text, 16);
        sViewsWithIds.put(R.id.rl_talk, 17);
        sViewsWithIds.put(R.id.press_speak, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Asks mapBindings for 19 slots, the root plus the eighteen IDs, then casts them in the
     * private constructor.
     */
    public LockMessageBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LockMessageBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange has nothing to handle; the
        // casts follow the parent's parameter order, so bindings[13] becomes btnTv and bindings[1]
        // becomes title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (com.jaldezo.model_base.widget.MyAudioProgressView) bindings[5]
            , (com.jaldezo.module_device.view.VoiceRecordButton) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[12]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, and
        // invalidateAll then schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.vm is accepted; any other ID leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.LockMessageBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.LockMessageBoardViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
