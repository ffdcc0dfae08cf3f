/*
 * Updates a countdown screen from ConfigureCountDownViewModel: a Boolean ObservableField,
 * ivSuccess, switches container visibility plus the text colour and start drawable of three link
 * labels, while a plain int, timeProcess, sets the circular progress. setModel and the field
 * observer set bits in mDirtyFlags and request a rebind; executeBindings then reads the model and
 * writes the views. Bit 0x1 marks an ivSuccess change, 0x2 a new model and 0x8 a full
 * invalidation; mask 0xb drives the ivSuccess views and 0xa the progress. setView only stores its
 * reference.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityConfigureCountDownBindingImpl extends ActivityConfigureCountDownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 11 are found by id; slots 0 to 7 come from layout tags, which the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.iv_sure, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public ActivityConfigureCountDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 12 matches slot indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityConfigureCountDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, for ivSuccess. Slot 3 is held privately as mboundView3,
        // whose visibility executeBindings toggles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.jaldezo.model_base.ui.CircularProgressView) bindings[2]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            );
        this.frame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.tvLink.setTag(null);
        this.tvLink2.setTag(null);
        this.tvLink3.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xb and 0xa, so the first pass sets every bound view;
                // assignment replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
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
        // Two ids are accepted; any other returns false.
        if (BR.model == variableId) {
            setModel((com.jaldezo.module_device.model.ConfigureCountDownViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jaldezo.module_device.model.ConfigureCountDownViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is in both masks, so a new model refreshes the ivSuccess views and the progress
            // bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Sets no dirty bit, sends no notification and requests no rebind; executeBindings never
        // reads mView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the field registered by updateRegistration(0, ...) in executeBindings.
                return onChangeModelIvSuccess((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIvSuccess(androidx.databinding.ObservableField<java.lang.Boolean> ModelIvSuccess, int fieldId) {
        // Only BR._all counts. Bit 0x1 is in 0xb but not 0xa, so an ivSuccess change leaves the
        // progress bar untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change during this pass triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIvSuccessGetValueViewsINVISIBLEViewsVISIBLE = 0;
        int modelIvSuccessGetValueViewsVISIBLEViewsINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIvSuccessGet = false;
        boolean notModelIvSuccessGet = false;
        int modelTimeProcess = 0;
        int tvLinkTextColor = 0;
        int tvLink2TextColor = 0;
        int tvLink3TextColor = 0;
        android.graphics.drawable.Drawable tvLinkDrawableStart = null;
        android.graphics.drawable.Drawable tvLink2DrawableStart = null;
        android.graphics.drawable.Drawable tvLink3DrawableStart = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIvSuccess = null;
        java.lang.Boolean modelIvSuccessGet = null;
        com.jaldezo.module_device.model.ConfigureCountDownViewModel model = mModel;

        if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    // read model.ivSuccess
                    modelIvSuccess = model.getIvSuccess();
                }
                // Runs even when the field is null, moving the listener off a field registered
                // earlier.
                updateRegistration(0, modelIvSuccess);

                if (modelIvSuccess != null) {
                    // read model.ivSuccess.get()
                    modelIvSuccessGet = modelIvSuccess.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.ivSuccess.get())
                androidxDatabindingViewDataBindingSafeUnboxModelIvSuccessGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIvSuccessGet);
            if((dirtyFlags & 0xbL) != 0) {
                // safeUnbox maps a null Boolean to false, so an unset field shows the pending
                // state.
                if(androidxDatabindingViewDataBindingSafeUnboxModelIvSuccessGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.ivSuccess.get()) ? View.INVISIBLE : View.VISIBLE
                modelIvSuccessGetValueViewsINVISIBLEViewsVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelIvSuccessGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.ivSuccess.get()) ? @color/main_bg_color : @color/color_99999
                tvLink3TextColor = getColorFromResource(tvLink3, androidxDatabindingViewDataBindingSafeUnboxModelIvSuccessGet ? R.color.main_bg_color : R.color.color_99999);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(model.ivSuccess.get())
                notModelIvSuccessGet = !androidxDatabindingViewDataBindingSafeUnboxModelIvSuccessGet;
                // Colours resolve against each label's own context: true gives
                // R.color.main_bg_color, false R.color.color_99999.
                tvLinkTextColor = getColorFromResource(tvLink, androidxDatabindingViewDataBindingSafeUnboxModelIvSuccessGet ? R.color.main_bg_color : R.color.color_99999);
                tvLink2TextColor = getColorFromResource(tvLink2, androidxDatabindingViewDataBindingSafeUnboxModelIvSuccessGet ? R.color.main_bg_color : R.color.color_99999);
            if((dirtyFlags & 0xbL) != 0) {
                if(notModelIvSuccessGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // false gives icon_up_cycle, true icon_up_success, each loaded through
                // AppCompatResources.
                tvLinkDrawableStart = ((notModelIvSuccessGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvLink.getContext(), R.drawable.icon_up_cycle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvLink.getContext(), R.drawable.icon_up_success)));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(model.ivSuccess.get()) ? View.INVISIBLE : View.VISIBLE
                modelIvSuccessGetValueViewsVISIBLEViewsINVISIBLE = ((notModelIvSuccessGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                tvLink2DrawableStart = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvLink2.getContext(), notModelIvSuccessGet ? R.drawable.icon_up_cycle : R.drawable.icon_up_success);
                tvLink3DrawableStart = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvLink3.getContext(), notModelIvSuccessGet ? R.drawable.icon_up_cycle : R.drawable.icon_up_success);
        }
        // timeProcess is not observable, so it is read only on a new model or a full invalidation;
        // changing it inside the model alone leaves the bar where it was.
        if ((dirtyFlags & 0xaL) != 0) {

                if (model != null) {
                    // read model.timeProcess
                    modelTimeProcess = model.getTimeProcess();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // ivSuccess true: frame INVISIBLE, mboundView3 and tvNext VISIBLE, success icons.
            // False or null: the reverse with cycle icons. INVISIBLE keeps each view's space in
            // the layout.
            this.frame.setVisibility(modelIvSuccessGetValueViewsINVISIBLEViewsVISIBLE);
            this.mboundView3.setVisibility(modelIvSuccessGetValueViewsVISIBLEViewsINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvLink, tvLinkDrawableStart);
            this.tvLink.setTextColor(tvLinkTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvLink2, tvLink2DrawableStart);
            this.tvLink2.setTextColor(tvLink2TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvLink3, tvLink3DrawableStart);
            this.tvLink3.setTextColor(tvLink3TextColor);
            this.tvNext.setVisibility(modelIvSuccessGetValueViewsVISIBLEViewsINVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null model leaves modelTimeProcess at 0, so the bar shows 0.
            this.progressBar.setProgress(modelTimeProcess);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
