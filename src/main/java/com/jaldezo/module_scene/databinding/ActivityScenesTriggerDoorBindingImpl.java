/*
 * Binds the door-trigger scene screen to a ScenesTriggerDoorViewModel by turning two integer
 * LiveData values into view state. checkWhick picks which of the two top radio buttons gets the
 * highlighted background and text color: rbLeft for 0 and rbRight for 1. currentSelect decides
 * which of cl1, the ScrollView and scenesFlatDoorTv are visible. setScenesViewModel and the
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and writes only the views whose inputs changed: 0x1 marks
 * checkWhick, 0x2 currentSelect, 0x4 a new view model and 0x8 a full invalidation.
 */
package com.jaldezo.module_scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

public class ActivityScenesTriggerDoorBindingImpl extends ActivityScenesTriggerDoorBinding  {

    /**
     * Null because this layout pulls in no included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fills slots 6 through 35 of the bindings array by view id; slots 0 to 5 are the root and the
     * views that receive bound values, which mapBindings finds by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scenes_action_toolbar, 6);
        sViewsWithIds.put(R.id.tvTriggerCondition, 7);
        sViewsWithIds.put(R.id.rc, 8);
        sViewsWithIds.put(R.id.indoor_detection, 9);
        sViewsWithIds.put(R.id.open_radiogroup, 10);
        sViewsWithIds.put(R.id.in_door_tv, 11);
        sViewsWithIds.put(R.id.set_count_cl, 12);
        sViewsWithIds.put(R.id.rg_air, 13);
        sViewsWithIds.put(R.id.greater_rb, 14);
        sViewsWithIds.put(R.id.equal_rb, 15);
        sViewsWithIds.put(R.id.less_rb, 16);
        sViewsWithIds.put(R.id.scenes_temp_add, 17);
        sViewsWithIds.put(R.id.scenes_door_body_tv, 18);
        sViewsWithIds.put(R.id.scenes_temp_back, 19);
        sViewsWithIds.put(R.id.linRecycle, 20);
        sViewsWithIds.put(R.id.tvChooseType, 21);
        sViewsWithIds.put(R.id.tvSelectAll, 22);
        sViewsWithIds.put(R.id.rcOpenUserList, 23);
        sViewsWithIds.put(R.id.indoor_air_layout, 24);
        sViewsWithIds.put(R.id.tem_cb, 25);
        sViewsWithIds.put(R.id.tem_value_tv, 26);
        sViewsWithIds.put(R.id.tem_line, 27);
        sViewsWithIds.put(R.id.humidity_cb, 28);
        sViewsWithIds.put(R.id.humidity_value_tv, 29);
        sViewsWithIds.put(R.id.humidity_line, 30);
        sViewsWithIds.put(R.id.pm_cb, 31);
        sViewsWithIds.put(R.id.pm_value_tv, 32);
        sViewsWithIds.put(R.id.pm_line, 33);
        sViewsWithIds.put(R.id.formaldehyde_cb, 34);
        sViewsWithIds.put(R.id.formaldehyde_value_tv, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Held only by this class rather than the base binding; it is shown only when currentSelect is
     * 6.
     */
    @NonNull
    private final android.widget.ScrollView mboundView5;

    /**
     * mapBindings walks the view tree once and fills an array of 36 slots, indices 0 to 35, which
     * the private constructor then casts into fields.
     */
    public ActivityScenesTriggerDoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityScenesTriggerDoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the checkWhick and currentSelect LiveData,
        // matching ids 0 and 1 in onFieldChange; each cast below must match the view type in that
        // slot or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.CheckBox) bindings[28]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.CheckBox) bindings[31]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RadioGroup) bindings[13]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.CheckBox) bindings[25]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these bound views, so the tags no longer
        // hold binding markers.
        this.cl1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ScrollView) bindings[5];
        this.mboundView5.setTag(null);
        this.rbLeft.setTag(null);
        this.rbRight.setTag(null);
        this.scenesFlatDoorTv.setTag(null);
        // Links the root view back to this binding so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8, so the first pass evaluates every
        // expression even before a view model is set, reading every missing value as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x8 lies in both masks 0xd
                // and 0xe and so reruns the radio styling and the visibility blocks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction or any change until executeBindings zeroes the flags.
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
        // Only BR.scenesViewModel is accepted; any other id changes nothing and returns false, so
        // the caller can tell the variable does not belong to this layout.
        if (BR.scenesViewModel == variableId) {
            setScenesViewModel((com.jaldezo.module_scene.model.ScenesTriggerDoorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScenesViewModel(@Nullable com.jaldezo.module_scene.model.ScenesTriggerDoorViewModel ScenesViewModel) {
        // Stored before the flag is set; with a null view model both LiveData reads are skipped on
        // the next pass and their observers are unregistered.
        this.mScenesViewModel = ScenesViewModel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new view model re-reads both checkWhick and
            // currentSelect.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.scenesViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slots given to updateLiveDataRegistration in executeBindings, 0
        // for checkWhick and 1 for currentSelect; returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeScenesViewModelCheckWhick((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeScenesViewModelCurrentSelect((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScenesViewModelCheckWhick(androidx.lifecycle.MutableLiveData<java.lang.Integer> ScenesViewModelCheckWhick, int fieldId) {
        // Only whole-value changes reported as BR._all mark the field dirty; any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScenesViewModelCurrentSelect(androidx.lifecycle.MutableLiveData<java.lang.Integer> ScenesViewModelCurrentSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int scenesViewModelCheckWhickGetValue = 0;
        int colorRbLeftAndroidColorGreen23b7d2Rble = 0;
        int scenesViewModelCurrentSelectGetValue = 0;
        android.graphics.drawable.Drawable rbRightAndroidDrawableBtnConers8WhiteRightTop = null;
        int colorRbRightAndroidColorGreen23b7d2Rbri = 0;
        boolean scenesViewModelCurrentSelectGetValueInt4 = false;
        boolean scenesViewModelCurrentSelectGetValueInt1 = false;
        boolean scenesViewModelCurrentSelectGetValueInt2 = false;
        java.lang.Integer scenesViewModelCheckWhickGetValue1 = null;
        com.jaldezo.module_scene.model.ScenesTriggerDoorViewModel scenesViewModel = mScenesViewModel;
        java.lang.Integer scenesViewModelCurrentSelectGetValue1 = null;
        android.graphics.drawable.Drawable rbLeftAndroidDrawableBtnConers8WhiteLeftTop = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> scenesViewModelCurrentSelect = null;
        boolean scenesViewModelCurrentSelectGetValueInt0 = false;
        boolean scenesViewModelCheckWhickGetValueInt1 = false;
        boolean scenesViewModelCheckWhickGetValueInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> scenesViewModelCheckWhick = null;
        boolean scenesViewModelCurrentSelectGetValueInt6 = false;
        boolean scenesViewModelCurrentSelectGetValueInt0Boolean1 = false;
        boolean scenesViewModelCurrentSelectGetValueInt0Boolean2 = false;
        int cl1ViewVISIBLEViewGONE = 0;
        int mboundView5ViewVISIBLEViewGONE = 0;
        int scenesFlatDoorTvViewVISIBLEViewGONE = 0;

        // 0xf covers all four input bits; the inner blocks then split on 0xd for checkWhick and
        // 0xe for currentSelect.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (scenesViewModel != null) {
                        // read scenesViewModel.checkWhick
                        scenesViewModelCheckWhick = scenesViewModel.getCheckWhick();
                    }
                    // Observes the current checkWhick LiveData in slot 0 and replaces any earlier
                    // registration; passing null removes it, so a swapped or cleared view model
                    // stops delivering updates.
                    updateLiveDataRegistration(0, scenesViewModelCheckWhick);


                    if (scenesViewModelCheckWhick != null) {
                        // read scenesViewModel.checkWhick.getValue()
                        scenesViewModelCheckWhickGetValue1 = scenesViewModelCheckWhick.getValue();
                    }


                    // safeUnbox turns a null value into 0, so a missing view model or an empty
                    // LiveData counts as checkWhick 0 and highlights rbLeft.
                    scenesViewModelCheckWhickGetValue = androidx.databinding.ViewDataBinding.safeUnbox(scenesViewModelCheckWhickGetValue1);


                    scenesViewModelCheckWhickGetValueInt0 = (scenesViewModelCheckWhickGetValue) == (0);
                    scenesViewModelCheckWhickGetValueInt1 = (scenesViewModelCheckWhickGetValue) == (1);
                if((dirtyFlags & 0xdL) != 0) {
                    if(scenesViewModelCheckWhickGetValueInt0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Example: checkWhick 1 makes Int0 false and Int1 true, so rbLeft gets the e5e6eb
                // left-top background with blue_4e5969 text and rbRight gets the white right-top
                // background with green_23b7d2 text; any value other than 0 or 1 leaves both
                // buttons in the e5e6eb style.
                if((dirtyFlags & 0xdL) != 0) {
                    if(scenesViewModelCheckWhickGetValueInt1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read (scenesViewModel.checkWhick.getValue()) == (0) ? @color/green_23b7d2 : @color/blue_4e5969
                    colorRbLeftAndroidColorGreen23b7d2Rble = androidx.databinding.ViewDataBinding.getColorFromResource(rbLeft, scenesViewModelCheckWhickGetValueInt0 ? R.color.green_23b7d2 : R.color.blue_4e5969);
                    // read (scenesViewModel.checkWhick.getValue()) == (0) ? @drawable/btn_coners_8_white_left_top : @drawable/btn_coners_8_e5e6eb_left_top
                    rbLeftAndroidDrawableBtnConers8WhiteLeftTop = androidx.appcompat.content.res.AppCompatResources.getDrawable(rbLeft.getContext(), scenesViewModelCheckWhickGetValueInt0 ? R.drawable.btn_coners_8_white_left_top : R.drawable.btn_coners_8_e5e6eb_left_top);
                    // read (scenesViewModel.checkWhick.getValue()) == (1) ? @drawable/btn_coners_8_white_right_top : @drawable/btn_coners_8_e5e6eb_right_top
                    rbRightAndroidDrawableBtnConers8WhiteRightTop = androidx.appcompat.content.res.AppCompatResources.getDrawable(rbRight.getContext(), scenesViewModelCheckWhickGetValueInt1 ? R.drawable.btn_coners_8_white_right_top : R.drawable.btn_coners_8_e5e6eb_right_top);
                    // read (scenesViewModel.checkWhick.getValue()) == (1) ? @color/green_23b7d2 : @color/blue_4e5969
                    colorRbRightAndroidColorGreen23b7d2Rbri = androidx.databinding.ViewDataBinding.getColorFromResource(rbRight, scenesViewModelCheckWhickGetValueInt1 ? R.color.green_23b7d2 : R.color.blue_4e5969);
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (scenesViewModel != null) {
                        // read scenesViewModel.currentSelect
                        scenesViewModelCurrentSelect = scenesViewModel.getCurrentSelect();
                    }
                    // Same registration as for checkWhick but in slot 1, so a currentSelect
                    // emission reaches onFieldChange as field 1 and sets bit 0x2.
                    updateLiveDataRegistration(1, scenesViewModelCurrentSelect);


                    if (scenesViewModelCurrentSelect != null) {
                        // read scenesViewModel.currentSelect.getValue()
                        scenesViewModelCurrentSelectGetValue1 = scenesViewModelCurrentSelect.getValue();
                    }


                    // A null currentSelect becomes 0, which shows scenesFlatDoorTv and hides both
                    // cl1 and the ScrollView.
                    scenesViewModelCurrentSelectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(scenesViewModelCurrentSelectGetValue1);


                    scenesViewModelCurrentSelectGetValueInt0 = (scenesViewModelCurrentSelectGetValue) == (0);
                    // Values 4 and 6 each show one container, cl1 for 4 and the ScrollView for 6;
                    // every other value hides both.
                    scenesViewModelCurrentSelectGetValueInt4 = (scenesViewModelCurrentSelectGetValue) == (4);
                    scenesViewModelCurrentSelectGetValueInt6 = (scenesViewModelCurrentSelectGetValue) == (6);
                if((dirtyFlags & 0xeL) != 0) {
                    if(scenesViewModelCurrentSelectGetValueInt0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            // Bit 0x100000 in the local copy records that currentSelect is not 0
                            // and gates the equality test with 1 below.
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(scenesViewModelCurrentSelectGetValueInt4) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(scenesViewModelCurrentSelectGetValueInt6) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read (scenesViewModel.currentSelect.getValue()) == (4) ? View.VISIBLE : View.GONE
                    cl1ViewVISIBLEViewGONE = scenesViewModelCurrentSelectGetValueInt4 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read (scenesViewModel.currentSelect.getValue()) == (6) ? View.VISIBLE : View.GONE
                    mboundView5ViewVISIBLEViewGONE = scenesViewModelCurrentSelectGetValueInt6 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // The test against 1 runs only when currentSelect is not 0; when it is 0 the flag stays
        // false, which does no harm because the OR below already yields true.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read (scenesViewModel.currentSelect.getValue()) == (1)
            scenesViewModelCurrentSelectGetValueInt1 = (scenesViewModelCurrentSelectGetValue) == (1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // read (scenesViewModel.currentSelect.getValue()) == (0) ? true : (scenesViewModel.currentSelect.getValue()) == (1)
                scenesViewModelCurrentSelectGetValueInt0Boolean1 = scenesViewModelCurrentSelectGetValueInt0 ? true : scenesViewModelCurrentSelectGetValueInt1;
            if((dirtyFlags & 0xeL) != 0) {
                if(scenesViewModelCurrentSelectGetValueInt0Boolean1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // The test against 2 runs only when neither 0 nor 1 matched (bit 0x4000). Example:
        // currentSelect 2 gives Int0 false, so 0x100000 is set; then Int1 is false, Boolean1 is
        // false and 0x4000 is set; then Int2 is true, so scenesFlatDoorTv becomes VISIBLE while
        // cl1 and the ScrollView stay GONE.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read (scenesViewModel.currentSelect.getValue()) == (2)
            scenesViewModelCurrentSelectGetValueInt2 = (scenesViewModelCurrentSelectGetValue) == (2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // flat door text is shown for selections 0, 1 and 2
                scenesViewModelCurrentSelectGetValueInt0Boolean2 = scenesViewModelCurrentSelectGetValueInt0Boolean1 ? true : scenesViewModelCurrentSelectGetValueInt2;
            if((dirtyFlags & 0xeL) != 0) {
                if(scenesViewModelCurrentSelectGetValueInt0Boolean2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // Any value outside 0 to 2, including 4 and 6 or a negative value, hides
                // scenesFlatDoorTv.
                scenesFlatDoorTvViewVISIBLEViewGONE = scenesViewModelCurrentSelectGetValueInt0Boolean2 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Views are written only after every value is computed, and only for the groups whose
        // inputs changed; all three visibilities depend on currentSelect alone.
        if ((dirtyFlags & 0xeL) != 0) {

            this.cl1.setVisibility(cl1ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(mboundView5ViewVISIBLEViewGONE);
            this.scenesFlatDoorTv.setVisibility(scenesFlatDoorTvViewVISIBLEViewGONE);
        }
        // Background and text color for both buttons are written together from one checkWhick
        // reading, so the pair never shows a mix of old and new styling.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rbLeft, rbLeftAndroidDrawableBtnConers8WhiteLeftTop);
            this.rbLeft.setTextColor(colorRbLeftAndroidColorGreen23b7d2Rble);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rbRight, rbRightAndroidDrawableBtnConers8WhiteRightTop);
            this.rbRight.setTextColor(colorRbRightAndroidColorGreen23b7d2Rbri);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
