/*
 * Binds a scene light-settings screen to a ScenesTuyaNewRgbViewModel. Three integer LiveData
 * values in the model (a white-swatch index, a color-swatch index and a tab index) decide which of
 * two rows of six circular backgrounds is shown, which of five tab labels shows its pressed top
 * icon, and which of two text literals tvJlsc shows. Setting the model, or a change in any
 * observed LiveData, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then copies
 * and clears the flags under the object lock, recomputes only the groups whose mask bits are set,
 * and pushes the results to the views. The constructor ends with invalidateAll so the first pass
 * fills every group.
 */
package com.jaldezo.module_scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldezo.module_scene.BR;
import com.jaldezo.module_scene.R;

/**
 * Holds the root layout and the dirty-bit state. The model and view fields assigned below
 * (mSceneLightVM, mView) and every typed view field are declared in the parent binding class and
 * filled through the super call.
 */
public class ScenesTuyaNewRgbActivityBindingImpl extends ScenesTuyaNewRgbActivityBinding  {

    /**
     * Null means no included layouts are mapped through this table, so include_title is found by
     * its id alone, like the other views in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource id of each view that has no binding expression to a fixed slot (19 to
        // 79) in the bindings array. Slots 0 to 18 hold the root and the views that expressions
        // write to. The cast at each slot in the private constructor must match the view that
        // actually sits there.
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id lands in slot 19, which the private constructor casts to
        // MyToolbar. Moving an entry to another slot without changing that cast gives a
        // ClassCastException at inflation.
        sViewsWithIds.put(R.id.include_title, 19);
        sViewsWithIds.put(R.id.nestScorll, 20);
        sViewsWithIds.put(R.id.tv_zxdz, 21);
        sViewsWithIds.put(R.id.show_rl, 22);
        sViewsWithIds.put(R.id.view_line, 23);
        sViewsWithIds.put(R.id.tv_dgys, 24);
        sViewsWithIds.put(R.id.cons_center, 25);
        sViewsWithIds.put(R.id.light_main_cl, 26);
        sViewsWithIds.put(R.id.guideline6, 27);
        sViewsWithIds.put(R.id.text5, 28);
        sViewsWithIds.put(R.id.text5_view, 29);
        sViewsWithIds.put(R.id.text4, 30);
        sViewsWithIds.put(R.id.text4_view, 31);
        sViewsWithIds.put(R.id.cons_light_white_cl, 32);
        sViewsWithIds.put(R.id.con_white_circle_cl, 33);
        sViewsWithIds.put(R.id.frame_one, 34);
        sViewsWithIds.put(R.id.c_one, 35);
        sViewsWithIds.put(R.id.frame_two, 36);
        sViewsWithIds.put(R.id.c_two, 37);
        sViewsWithIds.put(R.id.frame_three, 38);
        sViewsWithIds.put(R.id.c_three, 39);
        sViewsWithIds.put(R.id.frame_four, 40);
        sViewsWithIds.put(R.id.c_four, 41);
        sViewsWithIds.put(R.id.frame_five, 42);
        sViewsWithIds.put(R.id.c_five, 43);
        sViewsWithIds.put(R.id.frame_six, 44);
        sViewsWithIds.put(R.id.c_six, 45);
        sViewsWithIds.put(R.id.tv_ln, 46);
        sViewsWithIds.put(R.id.tv_ln_value, 47);
        sViewsWithIds.put(R.id.seekbar_ln, 48);
        sViewsWithIds.put(R.id.tv_ld, 49);
        sViewsWithIds.put(R.id.tv_ld_value, 50);
        sViewsWithIds.put(R.id.seekbar_ld, 51);
        sViewsWithIds.put(R.id.cons_light_color_cl, 52);
        sViewsWithIds.put(R.id.con_color_circle_cl, 53);
        sViewsWithIds.put(R.id.frame_one1, 54);
        sViewsWithIds.put(R.id.c_one1, 55);
        sViewsWithIds.put(R.id.frame_two1, 56);
        sViewsWithIds.put(R.id.c_two1, 57);
        sViewsWithIds.put(R.id.frame_three1, 58);
        sViewsWithIds.put(R.id.c_three1, 59);
        sViewsWithIds.put(R.id.frame_four1, 60);
        sViewsWithIds.put(R.id.c_four1, 61);
        sViewsWithIds.put(R.id.frame_five1, 62);
        sViewsWithIds.put(R.id.c_five1, 63);
        sViewsWithIds.put(R.id.frame_six1, 64);
        sViewsWithIds.put(R.id.c_six1, 65);
        sViewsWithIds.put(R.id.gradient_view, 66);
        sViewsWithIds.put(R.id.tv_ld_colour, 67);
        sViewsWithIds.put(R.id.tv_ld_value_colour, 68);
        sViewsWithIds.put(R.id.seekbar_ld_colour, 69);
        sViewsWithIds.put(R.id.cons_time, 70);
        sViewsWithIds.put(R.id.tv_ys, 71);
        sViewsWithIds.put(R.id.scenes_rgb_min_delay_picker, 72);
        sViewsWithIds.put(R.id.textView1, 73);
        sViewsWithIds.put(R.id.textView2, 74);
        sViewsWithIds.put(R.id.scenes_rgb_delay_picker, 75);
        sViewsWithIds.put(R.id.cons_bottom, 76);
        sViewsWithIds.put(R.id.duration_layout, 77);
        sViewsWithIds.put(R.id.scenes_rgb_timer, 78);
        sViewsWithIds.put(R.id.seek_group, 79);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty bits: 0x1 selectWhiteIndex, 0x2 selectColorIndex, 0x4 selectTab, 0x8 sceneLightVM, 0x20 full invalidation
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills an 80-element array. 80 covers slots 0 to 79,
     * one more than the highest index in sViewsWithIds. Any slot whose view is not found stays
     * null.
     */
    public ScenesTuyaNewRgbActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed up is the number of LiveData observer slots. It must match the local field ids
     * 0, 1 and 2 used by updateLiveDataRegistration and handled in onFieldChange. The casts must
     * follow the parameter order of the parent constructor exactly.
     */
    private ScenesTuyaNewRgbActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (com.jaldezo.model_base.ui.CircleRelativeLayout) bindings[43]
            , (com.jaldezo.model_base.ui.CircleRelativeLayout) bindings[63]
            , (com.jaldezo.model_base.ui.CircleRelativeLayout) bindings[41]
            , (com.jaldezo.model_base.ui.CircleRelativeLayout) bindings[61]
            , (com.jaldezo.model_base.ui.CircleRelativeLayout) bindings[35]
            , (com.jaldezo.model_base.ui.CircleRelativeLayout) bindings[55]
            , (com.jaldezo.model_base.ui.CircleRelativeLayout) bindings[45]
            , (com.jaldezo.model_base.ui.CircleRelativeLayout) bindings[65]
            , (com.jaldezo.model_base.ui.CircleRelativeLayout) bindings[39]
            , (com.jaldezo.model_base.ui.CircleRelativeLayout) bindings[59]
            , (com.jaldezo.model_base.ui.CircleRelativeLayout) bindings[37]
            , (com.jaldezo.model_base.ui.CircleRelativeLayout) bindings[57]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[62]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[60]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[54]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[64]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[56]
            , (com.jaldezo.model_base.widget.rgb_light.CustomColorPickerGroup) bindings[66]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (com.jaldezo.model_base.widget.SwipeRecyclerViewScrollView) bindings[20]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[75]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[72]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[78]
            , (androidx.constraintlayout.widget.Group) bindings[79]
            , (android.widget.SeekBar) bindings[51]
            , (android.widget.SeekBar) bindings[69]
            , (com.jaldezo.model_base.ui.CustomerSeekBar) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[23]
            );
        // Clears the tags that marked these expression-bound views so they could be located during
        // mapping. This leaves the views untagged for the rest of the app.
        this.cBgFive.setTag(null);
        this.cBgFive1.setTag(null);
        this.cBgFour.setTag(null);
        this.cBgFour1.setTag(null);
        this.cBgOne.setTag(null);
        this.cBgOne1.setTag(null);
        this.cBgSix.setTag(null);
        this.cBgSix1.setTag(null);
        this.cBgThree.setTag(null);
        this.cBgThree1.setTag(null);
        this.cBgTwo.setTag(null);
        this.cBgTwo1.setTag(null);
        this.closeTv.setTag(null);
        this.darkTv.setTag(null);
        this.dimmerTv.setTag(null);
        this.lightText.setTag(null);
        // Slot 0 is the root layout. It gets no typed field in the parent, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJlsc.setTag(null);
        this.tvOpen.setTag(null);
        // Ties this binding object to the root view so the binding can later be recovered from
        // that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20. 0x20 is inside each of
        // the masks 0x29, 0x2a and 0x2c, so the first executeBindings recomputes every white,
        // color and tab output.
        invalidateAll();
    }

    /**
     * Schedules a full rebind of every output, no matter which inputs changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone already selects every group, so any finer
                // bits pending at that moment add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, from a change until the next
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and executeBindings use, so the check sees a
            // complete flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id to the typed setter. It returns false for any other id so the
     * caller can tell the variable was not handled. A variable of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sceneLightVM == variableId) {
            setSceneLightVM((com.jaldezo.module_scene.model.ScenesTuyaNewRgbViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears in all three masks. Swapping the model therefore recomputes every group and
     * re-registers all three LiveData observers against the new model's values.
     */
    @Override
    public void setSceneLightVM(@Nullable com.jaldezo.module_scene.model.ScenesTuyaNewRgbViewModel SceneLightVM) {
        this.mSceneLightVM = SceneLightVM;
        synchronized(this) {
            // Set under the lock before the rebind request, so a pass that is already running
            // either sees the bit or leaves it set for the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sceneLightVM);
        // Schedules executeBindings instead of running it inline, so several setter calls made
        // together are handled in one pass.
        super.requestRebind();
    }
    /**
     * Only stores the view. No dirty bit is set and no rebind is requested, so this call does not
     * trigger a binding pass by itself.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is the
     * white index, 1 the color index and 2 the tab index. Any other id is ignored and returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSceneLightVMSelectWhiteIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSceneLightVMSelectColorIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSceneLightVMSelectTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the white group dirty only when fieldId equals BR._all. Returning true tells the base
     * class a rebind is needed; false leaves the flags untouched.
     */
    private boolean onChangeSceneLightVMSelectWhiteIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> SceneLightVMSelectWhiteIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the white handler, but sets bit 0x2, so only the color row (mask 0x2a) is
     * recomputed.
     */
    private boolean onChangeSceneLightVMSelectColorIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> SceneLightVMSelectColorIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again with bit 0x4, which selects only the tab outputs (mask 0x2c).
     */
    private boolean onChangeSceneLightVMSelectTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> SceneLightVMSelectTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it copies the flags, computes the values for each dirty group from
     * the model, and then applies them to the views. A group whose mask does not meet the copied
     * flags keeps its previous view state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a change that arrives during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setSceneLightVM cannot switch the model partway
        // through this pass.
        com.jaldezo.module_scene.model.ScenesTuyaNewRgbViewModel sceneLightVM = mSceneLightVM;
        // These defaults (0 equals View.VISIBLE) never reach a view. Each group is applied only
        // under the same mask that computes its values.
        int whiteOneVisibility = 0;
        int whiteTwoVisibility = 0;
        int whiteThreeVisibility = 0;
        int whiteFourVisibility = 0;
        int whiteFiveVisibility = 0;
        int whiteSixVisibility = 0;
        int colorOneVisibility = 0;
        int colorTwoVisibility = 0;
        int colorThreeVisibility = 0;
        int colorFourVisibility = 0;
        int colorFiveVisibility = 0;
        int colorSixVisibility = 0;
        android.graphics.drawable.Drawable tvOpenDrawable = null;
        android.graphics.drawable.Drawable closeTvDrawable = null;
        android.graphics.drawable.Drawable dimmerTvDrawable = null;
        android.graphics.drawable.Drawable lightTextDrawable = null;
        android.graphics.drawable.Drawable darkTvDrawable = null;
        java.lang.String durationText = null;

        // 0x2f is the union of the three group masks, so all the computation is skipped when only
        // bits outside them are set.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x29 is 0x20 | 0x8 | 0x1: recompute the white row on a full invalidation, a new
            // model or a white-index change.
            if ((dirtyFlags & 0x29L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> sceneLightVMSelectWhiteIndex = null;
                // With a null model the LiveData stays null. Registration then drops any previous
                // observer, and the index unboxes to 0.
                if (sceneLightVM != null) {
                    // read SceneLightVM.selectWhiteIndex
                    sceneLightVMSelectWhiteIndex = sceneLightVM.getSelectWhiteIndex();
                }
                // Points observer slot 0 at the current LiveData and drops the observer on any
                // earlier one, so later changes arrive through onFieldChange with id 0.
                updateLiveDataRegistration(0, sceneLightVMSelectWhiteIndex);
                // safeUnbox turns a null Integer into 0. A missing model or an unset value
                // therefore selects the first swatch.
                int selectWhiteIndex = androidx.databinding.ViewDataBinding.safeUnbox(sceneLightVMSelectWhiteIndex != null ? sceneLightVMSelectWhiteIndex.getValue() : null);
                // At most one of these six comparisons is true. For example, an index of 2 makes
                // only the third background visible, while an index outside 0 to 5, such as 6 or
                // -1, leaves all six GONE.
                boolean whiteFourSelected = selectWhiteIndex == 3;
                boolean whiteSixSelected = selectWhiteIndex == 5;
                boolean whiteOneSelected = selectWhiteIndex == 0;
                boolean whiteThreeSelected = selectWhiteIndex == 2;
                boolean whiteTwoSelected = selectWhiteIndex == 1;
                boolean whiteFiveSelected = selectWhiteIndex == 4;
            // Records in the local copy which branch each comparison took. The bits used sit above
            // 0x20 and never overlap the five input bits.
            if((dirtyFlags & 0x29L) != 0) {
                if(whiteFourSelected) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x29L) != 0) {
                if(whiteSixSelected) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x29L) != 0) {
                if(whiteOneSelected) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x29L) != 0) {
                if(whiteThreeSelected) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x29L) != 0) {
                if(whiteTwoSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x29L) != 0) {
                if(whiteFiveSelected) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
                // GONE rather than INVISIBLE, so unselected backgrounds take no layout space
                // inside their frames.
                whiteFourVisibility = whiteFourSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                whiteSixVisibility = whiteSixSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                whiteOneVisibility = whiteOneSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                whiteThreeVisibility = whiteThreeSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                whiteTwoVisibility = whiteTwoSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                whiteFiveVisibility = whiteFiveSelected ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // 0x2a is 0x20 | 0x8 | 0x2: the color row follows the same path as the white row,
            // using observer slot 1.
            if ((dirtyFlags & 0x2aL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> sceneLightVMSelectColorIndex = null;
                if (sceneLightVM != null) {
                    // read SceneLightVM.selectColorIndex
                    sceneLightVMSelectColorIndex = sceneLightVM.getSelectColorIndex();
                }
                updateLiveDataRegistration(1, sceneLightVMSelectColorIndex);
                // As with the white index, null becomes 0, so the first color background shows by
                // default.
                int selectColorIndex = androidx.databinding.ViewDataBinding.safeUnbox(sceneLightVMSelectColorIndex != null ? sceneLightVMSelectColorIndex.getValue() : null);
                // One match at most. For example, an index of 5 shows only cBgSix1, and any value
                // outside 0 to 5 hides the whole color row.
                boolean colorSixSelected = selectColorIndex == 5;
                boolean colorOneSelected = selectColorIndex == 0;
                boolean colorThreeSelected = selectColorIndex == 2;
                boolean colorTwoSelected = selectColorIndex == 1;
                boolean colorFiveSelected = selectColorIndex == 4;
                boolean colorFourSelected = selectColorIndex == 3;
            if((dirtyFlags & 0x2aL) != 0) {
                if(colorSixSelected) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x2aL) != 0) {
                if(colorOneSelected) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x2aL) != 0) {
                if(colorThreeSelected) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x2aL) != 0) {
                if(colorTwoSelected) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x2aL) != 0) {
                if(colorFiveSelected) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x2aL) != 0) {
                if(colorFourSelected) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                colorSixVisibility = colorSixSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                colorOneVisibility = colorOneSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                colorThreeVisibility = colorThreeSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                colorTwoVisibility = colorTwoSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                colorFiveVisibility = colorFiveSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                colorFourVisibility = colorFourSelected ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // 0x2c is 0x20 | 0x8 | 0x4: the tab outputs are recomputed using observer slot 2.
            if ((dirtyFlags & 0x2cL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> sceneLightVMSelectTab = null;
                if (sceneLightVM != null) {
                    // read SceneLightVM.selectTab
                    sceneLightVMSelectTab = sceneLightVM.getSelectTab();
                }
                updateLiveDataRegistration(2, sceneLightVMSelectTab);
                // A null tab value unboxes to 0, which selects the pressed icon of tvOpen.
                int selectTab = androidx.databinding.ViewDataBinding.safeUnbox(sceneLightVMSelectTab != null ? sceneLightVMSelectTab.getValue() : null);
                // Tab values map as follows: 0 is tvOpen, 1 closeTv, 2 dimmerTv, 3 lightText and 4
                // darkTv. For example, a value of 3 gives lightText its pressed drawable, leaves
                // the other four normal, and picks the first literal for tvJlsc. A value of 5
                // leaves all five normal.
                boolean openSelected = selectTab == 0;
                boolean lightSelected = selectTab == 3;
                boolean darkSelected = selectTab == 4;
                boolean closeSelected = selectTab == 1;
                boolean dimmerSelected = selectTab == 2;
            if((dirtyFlags & 0x2cL) != 0) {
                if(openSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x2cL) != 0) {
                if(lightSelected) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x2cL) != 0) {
                if(darkSelected) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0x2cL) != 0) {
                if(closeSelected) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x2cL) != 0) {
                if(dimmerSelected) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
                // Each drawable is loaded through its own view's context, so theme attributes
                // resolve for that view. A new drawable instance is fetched on every pass through
                // this group.
                tvOpenDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOpen.getContext(), openSelected ? R.drawable.scene_light_cj_dk_press : R.drawable.scene_light_cj_dk_normal);
                lightTextDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(lightText.getContext(), lightSelected ? R.drawable.scene_light_cj_jl_press : R.drawable.scene_light_cj_jl_normal);
                // Depends only on whether the tab value is 3. Every other value, including the
                // default 0, gives the second literal.
                durationText = lightSelected ? "\u6e10\u4eae\u65f6\u957f" : "\u6e10\u6697\u65f6\u957f";
                darkTvDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(darkTv.getContext(), darkSelected ? R.drawable.scene_light_cj_ja_press : R.drawable.scene_light_cj_ja_normal);
                closeTvDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(closeTv.getContext(), closeSelected ? R.drawable.scene_light_cj_gb_press : R.drawable.scene_light_cj_gb_normal);
                dimmerTvDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(dimmerTv.getContext(), dimmerSelected ? R.drawable.scene_light_cj_tg_press : R.drawable.scene_light_cj_tg_normal);
            }
        }
        // Applies all six white visibilities together, so the previous selection is hidden in the
        // same pass that shows the new one.
        if ((dirtyFlags & 0x29L) != 0) {
            this.cBgFive.setVisibility(whiteFiveVisibility);
            this.cBgFour.setVisibility(whiteFourVisibility);
            this.cBgOne.setVisibility(whiteOneVisibility);
            this.cBgSix.setVisibility(whiteSixVisibility);
            this.cBgThree.setVisibility(whiteThreeVisibility);
            this.cBgTwo.setVisibility(whiteTwoVisibility);
        }
        // The color row is applied independently of the white row, so each row keeps its own
        // selection.
        if ((dirtyFlags & 0x2aL) != 0) {
            this.cBgFive1.setVisibility(colorFiveVisibility);
            this.cBgFour1.setVisibility(colorFourVisibility);
            this.cBgOne1.setVisibility(colorOneVisibility);
            this.cBgSix1.setVisibility(colorSixVisibility);
            this.cBgThree1.setVisibility(colorThreeVisibility);
            this.cBgTwo1.setVisibility(colorTwoVisibility);
        }
        // All five tab icons and the text are rewritten together whenever the tab group is dirty,
        // even if only one tab changed.
        if ((dirtyFlags & 0x2cL) != 0) {
            // The drawable replaces only the top compound drawable of each label; the other sides
            // are kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.closeTv, closeTvDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.darkTv, darkTvDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.dimmerTv, dimmerTvDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.lightText, lightTextDrawable);
            // Only this label's text depends on the tab value; the other labels change only their
            // icons.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJlsc, durationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvOpen, tvOpenDrawable);
        }
    }
}
