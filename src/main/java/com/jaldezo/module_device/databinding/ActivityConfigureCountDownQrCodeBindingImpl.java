/*
 * Binds the QR-code count-down configuration screen to a ConfigureCountDownQRCodeViewModel. The
 * model's ivSuccess flag chooses visibility, colour and leading icon for the frame, the content
 * group, tvNext and three link rows, and timeProcess fills the circular progress. Setting the
 * model or changing the observed ivSuccess field ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views the
 * taken bits cover. 0x1 stands for an ivSuccess change, 0x2 for a new model, and 0x8 for a full
 * refresh.
 */
package com.jaldezo.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_device.BR;
import com.jaldezo.module_device.R;

public class ActivityConfigureCountDownQrCodeBindingImpl extends ActivityConfigureCountDownQrCodeBinding  {

    /**
     * Null since this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views found by id instead of by binding tag, and places them at slots 8 to 11 of
        // the bindings array, after tagged slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.iv_sure, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Content group at slot 3. It is kept here because the base class has no field for it, and it
     * shares its visibility with tvNext.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public ActivityConfigureCountDownQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root's tree once into a 12-entry array, with tagged views at their
        // tag index and id-only views at the slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityConfigureCountDownQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, model.ivSuccess, which is registered at id 0 during
        // executeBindings.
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
        // Removes the marker tags left on bound views now that each one is located.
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
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Queues the first full bind, so the screen shows the not-yet-successful state even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x8 is in both bind masks (0xb and 0xa), so it alone refreshes
                // every view. It also replaces the all-ones initial value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the first recorded change until executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.jaldezo.module_device.model.ConfigureCountDownQRCodeViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            // Unknown variable ids are refused, so the caller can tell the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jaldezo.module_device.model.ConfigureCountDownQRCodeViewModel Model) {
        // The field is assigned before the dirty bit, so the scheduled bind sees the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        // Posts the bind for later rather than binding now, so consecutive setter calls collapse
        // into one pass.
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Just keeps the value. executeBindings never reads it, so nothing is marked dirty.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the slot that executeBindings registers ivSuccess in. Changes on any other id
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIvSuccess((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIvSuccess(androidx.databinding.ObservableField<java.lang.Boolean> ModelIvSuccess, int fieldId) {
        // ObservableField signals value changes with BR._all, and only that id counts. Returning
        // true makes the framework queue a rebind.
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
            // The read and the reset happen under one lock, so a change landing mid-bind survives
            // in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelIvSuccessGet = null;
        com.jaldezo.module_device.model.ConfigureCountDownQRCodeViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIvSuccess = null;
        int frameVisibility = 0;
        int tvLink3TextColor = 0;
        int contentVisibility = 0;
        android.graphics.drawable.Drawable tvLinkDrawableStart = null;
        boolean modelIvSuccessGet_n = false;
        int tvLinkTextColor = 0;
        android.graphics.drawable.Drawable tvLink2DrawableStart = null;
        android.graphics.drawable.Drawable tvLink3DrawableStart = null;
        int tvLink2TextColor = 0;

        // 0xb combines the ivSuccess bit, the model bit and the full-refresh bit, and any of them
        // triggers this block.
        if ((dirtyFlags & 0xbL) != 0) {

                // A null model leaves the field null, safeUnbox turns the missing value into
                // false, and the views get the not-yet-successful look.
                if (model != null) {
                    // read model.ivSuccess
                    modelIvSuccess = model.getIvSuccess();
                }
                // Moves the slot 0 listener to the current field. With null, the listener on the
                // old field is removed, so a replaced model stops causing rebinds.
                updateRegistration(0, modelIvSuccess);

                if (modelIvSuccess != null) {
                    // read model.ivSuccess.get()
                    modelIvSuccessGet = modelIvSuccess.get();
                }

                // read safeUnbox(model.ivSuccess.get())
                modelIvSuccessGet_n = androidx.databinding.ViewDataBinding.safeUnbox(modelIvSuccessGet);
            // The bits set here go into the local copy only, recording the branch taken. The
            // shared flags stay as they were.
            if((dirtyFlags & 0xbL) != 0) {
                if(modelIvSuccessGet_n) {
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

                // read safeUnbox(model.ivSuccess.get()) ? View.INVISIBLE : View.VISIBLE
                frameVisibility = ((modelIvSuccessGet_n) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read !safeUnbox(model.ivSuccess.get())
                modelIvSuccessGet_n = !modelIvSuccessGet_n;
                // read !safeUnbox(model.ivSuccess.get()) ? @color/color_99999 : @color/main_bg_color
                tvLink3TextColor = ((modelIvSuccessGet_n) ? (getColorFromResource(this.tvLink3, R.color.color_99999)) : (getColorFromResource(this.tvLink3, R.color.main_bg_color)));
            // Here the flag holds the negated value, so true means ivSuccess is false or null, and
            // each value below then takes its first branch.
            if((dirtyFlags & 0xbL) != 0) {
                if(modelIvSuccessGet_n) {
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

                // read !safeUnbox(model.ivSuccess.get()) ? View.INVISIBLE : View.VISIBLE
                contentVisibility = ((modelIvSuccessGet_n) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read !safeUnbox(model.ivSuccess.get()) ? @color/color_99999 : @color/main_bg_color
                tvLinkTextColor = ((modelIvSuccessGet_n) ? (getColorFromResource(this.tvLink, R.color.color_99999)) : (getColorFromResource(this.tvLink, R.color.main_bg_color)));
                // read !safeUnbox(model.ivSuccess.get()) ? @drawable/icon_up_cycle : @drawable/icon_up_success
                tvLinkDrawableStart = ((modelIvSuccessGet_n) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvLink.getContext(), R.drawable.icon_up_cycle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvLink.getContext(), R.drawable.icon_up_success)));
                // read !safeUnbox(model.ivSuccess.get()) ? @color/color_99999 : @color/main_bg_color
                tvLink2TextColor = ((modelIvSuccessGet_n) ? (getColorFromResource(this.tvLink2, R.color.color_99999)) : (getColorFromResource(this.tvLink2, R.color.main_bg_color)));
                // read !safeUnbox(model.ivSuccess.get()) ? @drawable/icon_up_cycle : @drawable/icon_up_success
                tvLink2DrawableStart = ((modelIvSuccessGet_n) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvLink2.getContext(), R.drawable.icon_up_cycle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvLink2.getContext(), R.drawable.icon_up_success)));
                // read !safeUnbox(model.ivSuccess.get()) ? @drawable/icon_up_cycle : @drawable/icon_up_success
                tvLink3DrawableStart = ((modelIvSuccessGet_n) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvLink3.getContext(), R.drawable.icon_up_cycle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvLink3.getContext(), R.drawable.icon_up_success)));
        }
        // Example: if ivSuccess is false, the frame is VISIBLE, the content group and tvNext are
        // INVISIBLE, and each link is color_99999 with icon_up_cycle. If it is true, this flips to
        // a hidden frame and visible content, with main_bg_color and icon_up_success.
        if ((dirtyFlags & 0xbL) != 0) {

            // INVISIBLE keeps each hidden view's space in the layout, so the other views do not
            // move.
            this.frame.setVisibility(frameVisibility);
            this.mboundView3.setVisibility(contentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvLink, tvLinkDrawableStart);
            this.tvLink.setTextColor(tvLinkTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvLink2, tvLink2DrawableStart);
            this.tvLink2.setTextColor(tvLink2TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvLink3, tvLink3DrawableStart);
            this.tvLink3.setTextColor(tvLink3TextColor);
            this.tvNext.setVisibility(contentVisibility);
        }
        // 0xa leaves out the ivSuccess bit. timeProcess is not observed, so progress changes only
        // with a new model or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

            // A null model shows 0 progress.
            this.progressBar.setProgress(((model != null) ? (model.getTimeProcess()) : (0)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
