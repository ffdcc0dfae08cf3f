/*
 * Concrete binding for activity_instruction_share. It finds the toolbar, web view and PDF view by
 * ID plus the root LinearLayout, then passes them up in the superclass's parameter order. The two
 * variables are stored without marking anything dirty, and the layout has no expressions, so a
 * binding pass only resets the mask. The constructor ends by invalidating, leaving one pass
 * pending.
 */
package com.jaldezo.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_mine.BR;
import com.jaldezo.module_mine.R;

public class ActivityInstructionShareBindingImpl extends ActivityInstructionShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        // Slots follow listing order, so toolbar gets 1, web_view 2 and pdf_view 3, with slot 0
        // kept for the root.
        sViewsWithIds.put(R.id.pdf_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInstructionShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: the root plus the three ID'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInstructionShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the superclass's, not slot order: pdfView comes from bindings[3] first
        // and webView from bindings[2] last.
        super(bindingComponent, root, 0
            , (com.github.barteksc.pdfviewer.PDFView) bindings[3]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the inflater's tag so that setRootTag can put this binding on the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0 and 1 belong to vm and viewClick, so invalidation sets only bit 2; the
                // mask goes from all ones to 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only until the next executeBindings, since neither setter sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown IDs leave both fields untouched and return false. A value of the wrong class
        // throws ClassCastException, while null is accepted.
        if (BR.vm == variableId) {
            setVm((com.jaldezo.module_mine.model.InstructionShareViewModel) variable);
        }
        else if (BR.viewClick == variableId) {
            setViewClick((com.jaldezo.module_mine.ui.activity.InstructionShareActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jaldezo.module_mine.model.InstructionShareViewModel Vm) {
        // Only keeps the reference; no rebind is requested.
        this.mVm = Vm;
    }
    public void setViewClick(@Nullable com.jaldezo.module_mine.ui.activity.InstructionShareActivity.ViewClick ViewClick) {
        // Stored the same way, with nothing marked dirty.
        this.mViewClick = ViewClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout reads the variables, so the pass only clears the mask.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): viewClick
        flag 2 (0x4L): null
    flag mapping end*/
}
