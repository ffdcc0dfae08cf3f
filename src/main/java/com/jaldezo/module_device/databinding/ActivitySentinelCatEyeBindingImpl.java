/*
 * Binds the sentinel cat-eye screen's layout. A static table maps 28 view ids to slots 1 to 28 of
 * a 29-entry array, and mapBindings fills that array from the inflated root. The private
 * constructor then casts each slot and hands it to the parent binding constructor. The ViewClick
 * and SentinelCatEyeViewModel variables arrive through setVariable or their setters and are only
 * stored. A long of dirty bits is shared by three methods: invalidateAll raises a bit and asks for
 * a rebind, hasPendingBindings reports any raised bit, and executeBindings clears the bits without
 * touching a view.
 */
package com.jaldezo.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivitySentinelCatEyeBindingImpl extends ActivitySentinelCatEyeBinding  {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, and slot 0 is kept for the
        // root, which has no entry. For example, R.id.toolbar goes to slot 1, which the
        // constructor casts to MyToolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_player, 2);
        sViewsWithIds.put(R.id.iv_player, 3);
        sViewsWithIds.put(R.id.qHVCTextureView, 4);
        sViewsWithIds.put(R.id.ll_no_video, 5);
        sViewsWithIds.put(R.id.lav_video_loading, 6);
        sViewsWithIds.put(R.id.layout_control_record, 7);
        sViewsWithIds.put(R.id.iv_play_record, 8);
        sViewsWithIds.put(R.id.tv_total_time, 9);
        sViewsWithIds.put(R.id.iv_zoom, 10);
        sViewsWithIds.put(R.id.guideline_begin_of_context, 11);
        sViewsWithIds.put(R.id.show_cl, 12);
        sViewsWithIds.put(R.id.iv_diamond, 13);
        sViewsWithIds.put(R.id.clound_vip_tv, 14);
        sViewsWithIds.put(R.id.pay_tv, 15);
        sViewsWithIds.put(R.id.cl_sub_tltle, 16);
        sViewsWithIds.put(R.id.tv_date_show, 17);
        sViewsWithIds.put(R.id.tv_player_time, 18);
        sViewsWithIds.put(R.id.tv_title_sentinel_cat_eye, 19);
        sViewsWithIds.put(R.id.tv_title_cloud_storage, 20);
        sViewsWithIds.put(R.id.rv_list, 21);
        sViewsWithIds.put(R.id.cl_arrow, 22);
        sViewsWithIds.put(R.id.iv_arrow_bg, 23);
        sViewsWithIds.put(R.id.tv_arrow, 24);
        sViewsWithIds.put(R.id.iv_arrow_line, 25);
        sViewsWithIds.put(R.id.buy_ll, 26);
        sViewsWithIds.put(R.id.expired_tv, 27);
        sViewsWithIds.put(R.id.buy_server, 28);
    }

    public ActivitySentinelCatEyeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 29 entries: the root in slot 0 plus the 28 ids mapped above, numbered 1 to
        // 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivitySentinelCatEyeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // must match the view found at that slot; the first view passed is slot 26, buy_ll, cast
        // to BlurView. The 0 is the count of observed local fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (eightbitlab.com.blurview.BlurView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Space) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (com.qihoo.videocloud.view.QHVCTextureView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag data binding used to find the root layout in slot 0, leaving the view
        // untagged.
        this.clParent.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites instead of OR-ing, so any earlier bits, including the
                // all-ones start value, become the single bit 0x4; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids for other variables fall through to false, so the caller learns the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.viewClick == variableId) {
            setViewClick((com.jaldezo.module_device.ui.activity.SentinelCatEyeActivity.ViewClick) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.jaldezo.module_device.model.SentinelCatEyeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewClick(@Nullable com.jaldezo.module_device.ui.activity.SentinelCatEyeActivity.ViewClick ViewClick) {
        // Only stores the handler: no dirty bit is raised, no rebind is requested, and
        // executeBindings reads neither variable.
        this.mViewClick = ViewClick;
    }
    @Override
    public void setVm(@Nullable com.jaldezo.module_device.model.SentinelCatEyeViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so a rebind only resets the pending bits, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
