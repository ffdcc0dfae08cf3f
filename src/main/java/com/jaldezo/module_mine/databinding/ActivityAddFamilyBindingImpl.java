/*
 * Keeps a layout's views in step with an AddFamilyViewModel and a ViewClick handler through
 * androidx data binding. Three LiveData values on the view model (userRole, addOrEdit and role)
 * are observed in slots 0–2. Each change sets a dirty bit and requests a rebind. executeBindings
 * then reads the values and turns them into visibilities for the role options, member, equipment,
 * container, delete, submit and toast views, and picks the toast text. Five click listeners are
 * attached once and route back through _internalCallbackOnClick to the handler. The dirty bits
 * live in two long masks guarded by this object's monitor: setters and change handlers write them,
 * and executeBindings snapshots and clears them.
 */
package com.jaldezo.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.jaldezo.module_mine.BR;
import com.jaldezo.module_mine.R;

/**
 * Implements the abstract binding and also acts as the target of the five click callbacks, which
 * is why it implements the callback Listener interface.
 */
public class ActivityAddFamilyBindingImpl extends ActivityAddFamilyBinding implements com.jaldezo.module_mine.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four views R.id.toolbar, R.id.view1, R.id.my_re_name and R.id.my_re_phone to
        // slots 9–12 by id; they carry no binding expressions, unlike the views in slots 0–8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.my_re_name, 11);
        sViewsWithIds.put(R.id.my_re_phone, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback23
     * is 1, 24 is 2, 25 is 3, 26 is 4 and 27 is 5.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;

    public ActivityAddFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array (indices 0–12), which the private constructor casts
        // into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching the three LiveData slots handled in
        // onFieldChange. The casts are passed positionally, so their order must match the
        // superclass constructor's parameters.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[5]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[3]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[4]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[11]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[12]
            , (com.jaldezo.model_base.ui.MyRelativeLayout) bindings[1]
            , (com.jaldezo.model_base.widget.MyToolbar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Clears the tags of the bound views taken from slots 0–8; the id-mapped views in slots
        // 9–12 are left as they are.
        this.con.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myEquipment.setTag(null);
        this.myOrdinary.setTag(null);
        this.myReAdmin.setTag(null);
        this.myUserMember.setTag(null);
        this.tvDelete.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvToast.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 5);
        mCallback23 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 2);
        mCallback25 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.jaldezo.module_mine.generated.callback.OnClickListener(this, 4);
        // Schedules the first pass with only the full-bind bit set, so the listeners are attached
        // on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-bind bit and belongs to every mask executeBindings tests (0x4f,
                // 0x49, 0x4a, and 0x40 alone for listeners), so one set recomputes and pushes
                // everything. The second mask starts empty because executeBindings fills it
                // itself.
                mDirtyFlags = 0x40L;
                mDirtyFlags_1 = 0x0;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit of either mask is set, meaning a recorded change has not yet been
        // consumed by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Dispatches by BR id. An unknown id leaves the binding unchanged and returns false.
            if (BR.vm == variableId) {
                setVm((com.jaldezo.module_mine.model.AddFamilyViewModel) variable);
            }
            else if (BR.view == variableId) {
                setView((android.view.View) variable);
            }
            else if (BR.click == variableId) {
                setClick((com.jaldezo.module_mine.ui.activity.AddFamilyActivity.ViewClick) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldezo.module_mine.model.AddFamilyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 belongs to the 0x49, 0x4a and 0x4f masks, so a new view model makes
            // executeBindings re-read all three LiveData values and re-register their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the view, with no dirty bit and no rebind, since executeBindings never reads
        // mView.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.jaldezo.module_mine.ui.activity.AddFamilyActivity.ViewClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x20 is in none of the masks executeBindings tests, so a new handler redraws
            // nothing; the listeners read mClick at click time instead.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is userRole, 1 is
        // addOrEdit and 2 is role. Returning true marks the binding for a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserRole((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmAddOrEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmRole((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserRole(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUserRole, int fieldId) {
        // LiveData changes are reported with BR._all, and any other field id is ignored. Bit 0x1
        // is in masks 0x49 and 0x4f, so both the toast text and the visibilities are recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddOrEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAddOrEdit, int fieldId) {
        // Bit 0x2 is in masks 0x4a and 0x4f, so the submit state and the other visibilities are
        // recomputed, but not the toast text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRole(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRole, int fieldId) {
        // Bit 0x4 is only in mask 0x4f, so a role change recomputes visibilities but neither the
        // toast text nor the submit visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // Visibilities are derived from vm.userRole, vm.addOrEdit and vm.role;
    // the extra dirty bits track which intermediate expressions have to be evaluated.
    @Override
    protected void executeBindings() {
        // Beyond the view-model bits 0x1–0x40, every other bit is set inside this method to record
        // which branch of an intermediate test was taken; a later block runs only when some
        // expression that needs it is flagged.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Snapshots and clears both masks under the lock. A change arriving while bindings run
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Local copies keep one view model and handler for the whole pass even if a setter runs
        // meanwhile.
        com.jaldezo.module_mine.model.AddFamilyViewModel vm = mVm;
        com.jaldezo.module_mine.ui.activity.AddFamilyActivity.ViewClick click = mClick;
        Integer vmRoleValue = null;
        MutableLiveData<Integer> vmRole = null;
        MutableLiveData<Integer> vmUserRole;
        Integer vmUserRoleValue;
        boolean userRoleZero;
        String toastText;
        boolean addOrEdit;
        int submitVisibility;
        int userRole;

        // 0x4f covers userRole, addOrEdit, role, vm and full bind. With none set, the defaults in
        // the else branch are used and nothing is pushed to the views at the end.
        if ((dirtyFlags & 0x4fL) != 0) {
            // The userRole read and the toast text need only 0x49 (userRole, vm or full bind); a
            // role or addOrEdit change alone skips them.
            if ((dirtyFlags & 0x49L) != 0) {
                if (vm != null) {
                    // read vm.userRole
                    vmUserRole = vm.getUserRole();
                } else {
                    vmUserRole = null;
                }
                // Observes userRole in slot 0 so later changes reach onChangeVmUserRole; with a
                // null vm the slot gets null.
                updateLiveDataRegistration(0, vmUserRole);
                if (vmUserRole != null) {
                    vmUserRoleValue = vmUserRole.getValue();
                } else {
                    vmUserRoleValue = null;
                }
                // safeUnbox maps a null Integer to 0, so a missing vm or an unset userRole counts
                // as userRoleZero.
                userRole = ViewDataBinding.safeUnbox(vmUserRoleValue);
                userRoleZero = userRole == 0;
                // These branch tests fire only for expressions already flagged. On this first read
                // the addOrEdit bits set below do not exist yet, so several, such as the
                // 0x4000000000 branch, stay unset here.
                if ((dirtyFlags & 0x800000204000000L) != 0) {
                    if (userRoleZero) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x10000000L) != 0) {
                    dirtyFlags |= userRoleZero ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x500400000000000L) != 0 || (dirtyFlags_1 & 0x1000L) != 0) {
                    dirtyFlags |= userRoleZero ? 0x4000000000L : 0x2000000000L;
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    dirtyFlags |= userRoleZero ? 0x10000000000L : 0x8000000000L;
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    dirtyFlags |= userRoleZero ? 0x4000000000000L : 0x2000000000000L;
                }
                if ((dirtyFlags_1 & 0x40L) != 0) {
                    if (userRoleZero) {
                            dirtyFlags_1 |= 0x10L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8L;
                    }
                }
                // userRole 0 picks R.string.family_add_user_founding and any other value picks
                // R.string.family_add_user_admin; the text is applied only under mask 0x49.
                toastText = tvToast.getResources().getString(userRoleZero ? R.string.family_add_user_founding : R.string.family_add_user_admin);
            } else {
                // Defaults when userRole was not re-read; later sections read vm.getUserRole again
                // if their bits require it.
                userRole = 0;
                userRoleZero = false;
                vmUserRole = null;
                toastText = null;
                vmUserRoleValue = null;
            }
            MutableLiveData<Boolean> vmAddOrEdit;
            if (vm != null) {
                // read vm.addOrEdit
                vmAddOrEdit = vm.getAddOrEdit();
            } else {
                vmAddOrEdit = null;
            }
            updateLiveDataRegistration(1, vmAddOrEdit);
            // A null vm or a null value yields false, which takes the add branch.
            addOrEdit = ViewDataBinding.safeUnbox(vmAddOrEdit != null ? vmAddOrEdit.getValue() : null);
            if ((dirtyFlags & 0x4fL) != 0) {
                if (addOrEdit) {
                        // Edit mode flags the expressions behind con, myEquipment, tvDelete,
                        // myUserMember, the toast (second-mask 0x40) and the edit-time role
                        // options (second-mask 0x1000).
                        dirtyFlags |= 0x10000000L | 0x400000000000L | 0x100000000000000L | 0x400000000000000L;
                    dirtyFlags_1 |= 0x40L | 0x1000L;
                }
                else {
                        // Add mode: second-mask 0x800 drives the userRole == 2 test below that
                        // decides the role options' visibility.
                        dirtyFlags |= 0x8000000L | 0x200000000000L | 0x80000000000000L | 0x200000000000000L;
                    dirtyFlags_1 |= 0x20L | 0x800L;
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                dirtyFlags |= addOrEdit ? 0x40000000000000L : 0x20000000000000L;
            }
            // For example, addOrEdit true gives GONE for tvSubmit, while false or null gives
            // VISIBLE; the value is pushed only under 0x4a.
            submitVisibility = (dirtyFlags & 0x4aL) != 0 ? (addOrEdit ? View.GONE : View.VISIBLE) : View.VISIBLE;
        } else {
            addOrEdit = false;
            userRole = 0;
            userRoleZero = false;
            submitVisibility = View.VISIBLE;
            vmUserRole = null;
            toastText = null;
            vmUserRoleValue = null;
        }

        // The addOrEdit bits were set after the userRole branches above ran. This section
        // therefore re-reads userRole and replays those branches for expressions only now flagged,
        // such as the add and edit paths of the role options.
        long userRoleFlags = dirtyFlags & 0x500400010000000L;
        int roleOptionsVisibilityAdd;
        boolean userRoleTwo;
        if (userRoleFlags == 0 && (dirtyFlags_1 & 0x1840L) == 0) {
            roleOptionsVisibilityAdd = View.VISIBLE;
            userRoleTwo = false;
        } else {
            if (vm != null) {
                vmUserRole = vm.getUserRole();
            }
            updateLiveDataRegistration(0, vmUserRole);
            if (vmUserRole != null) {
                vmUserRoleValue = vmUserRole.getValue();
            }
            userRole = ViewDataBinding.safeUnbox(vmUserRoleValue);
            // From here, second-mask 0x10 records that userRoleZero held while the toast
            // expression is flagged, which pulls the role section below into running.
            if (userRoleFlags != 0 || (dirtyFlags_1 & 0x1040L) != 0) {
                userRoleZero = userRole == 0;
                if ((dirtyFlags & 0x800000204000000L) != 0) {
                    if (userRoleZero) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x10000000L) != 0) {
                    dirtyFlags |= userRoleZero ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x500400000000000L) != 0 || (dirtyFlags_1 & 0x1000L) != 0) {
                    dirtyFlags |= userRoleZero ? 0x4000000000L : 0x2000000000L;
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    dirtyFlags |= userRoleZero ? 0x10000000000L : 0x8000000000L;
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    dirtyFlags |= userRoleZero ? 0x4000000000000L : 0x2000000000000L;
                }
                if ((dirtyFlags_1 & 0x40L) != 0) {
                    if (userRoleZero) {
                            dirtyFlags_1 |= 0x10L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8L;
                    }
                }
            }
            long userRoleTwoFlag = dirtyFlags_1 & 0x800L;
            if (userRoleTwoFlag != 0) {
                // In add mode, userRole 2 makes roleOptionsVisibilityAdd GONE, hiding myOrdinary
                // and myReAdmin; userRole 0 or 1 keeps them VISIBLE.
                userRoleTwo = userRole == 2;
                if ((dirtyFlags & 0x8000L) != 0) {
                    if (userRoleTwo) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if (userRoleTwoFlag != 0) {
                    if (userRoleTwo) {
                            dirtyFlags_1 |= 0x10000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8000L;
                    }
                }
                roleOptionsVisibilityAdd = userRoleTwo ? View.GONE : View.VISIBLE;
            } else {
                roleOptionsVisibilityAdd = View.VISIBLE;
                userRoleTwo = false;
            }
        }

        boolean roleZero;
        boolean roleNonZero;
        boolean roleNotFour;
        // Role-based values are computed only if some flagged expression needs them; otherwise
        // role is not read in this pass.
        if ((dirtyFlags & 0x14100002000L) == 0 && (dirtyFlags_1 & 0x10L) == 0) {
            vmRoleValue = null;
            roleNonZero = false;
            roleNotFour = false;
            roleZero = false;
        } else {
            // 0x2000 marks the non-zero-userRole branch, so userRoleTwo is needed here. If no
            // LiveData is available, the userRole value read earlier is reused.
            if ((dirtyFlags & 0x2000L) != 0) {
                if (vm != null) {
                    vmUserRole = vm.getUserRole();
                }
                updateLiveDataRegistration(0, vmUserRole);
                userRole = ViewDataBinding.safeUnbox(vmUserRole != null ? vmUserRole.getValue() : vmUserRoleValue);
                userRoleTwo = userRole == 2;
                if ((dirtyFlags & 0x8000L) != 0) {
                    if (userRoleTwo) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags_1 & 0x800L) != 0) {
                    if (userRoleTwo) {
                            dirtyFlags_1 |= 0x10000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8000L;
                    }
                }
            }
            roleNotFour = false;
            if ((dirtyFlags & 0x14100000000L) == 0 && (dirtyFlags_1 & 0x10L) == 0) {
                roleNonZero = false;
                roleZero = false;
                vmRoleValue = null;
            } else {
                if (vm != null) {
                    // read vm.role
                    vmRole = vm.getRole();
                } else {
                    vmRole = null;
                }
                // Observes role in slot 2; a null vm or value yields role 0 through safeUnbox.
                updateLiveDataRegistration(2, vmRole);
                if (vmRole != null) {
                    vmRoleValue = vmRole.getValue();
                }
                int role = ViewDataBinding.safeUnbox(vmRoleValue);
                long roleZeroFlag = dirtyFlags & 0x100000000L;
                if (roleZeroFlag != 0) {
                    roleZero = role == 0;
                    if (roleZeroFlag != 0) {
                        dirtyFlags |= roleZero ? 0x10000000000000L : 0x8000000000000L;
                    }
                } else {
                    roleZero = false;
                }
                // roleNonZero feeds founderRoleNonZero and, through second-mask 0x10, the toast;
                // its branch bits tell later blocks which side was taken.
                if ((dirtyFlags & 0x4000000000L) == 0 && (dirtyFlags_1 & 0x10L) == 0) {
                    roleNonZero = false;
                } else {
                    roleNonZero = role != 0;
                    if ((dirtyFlags & 0x40000000000L) != 0) {
                        if (roleNonZero) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    if ((dirtyFlags & 0x1000L) != 0 || (dirtyFlags_1 & 0x110L) != 0) {
                        if (roleNonZero) {
                                dirtyFlags_1 |= 0x4L;
                        }
                        else {
                                dirtyFlags_1 |= 0x2L;
                        }
                    }
                }
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    roleNotFour = role != 4;
                } else {
                    roleNotFour = false;
                }
            }
        }

        boolean founderRoleNonZero;
        if ((dirtyFlags & 0x500400000000000L) == 0 && (dirtyFlags_1 & 0x1000L) == 0) {
            founderRoleNonZero = false;
        } else {
            // For example, userRole 0 with role 3 gives true, while userRole 1 or role 0 gives
            // false. Its branch bits gate founderRoleNotFour and, through second-mask 0x400, the
            // role != 4 test just below.
            founderRoleNonZero = userRoleZero && roleNonZero;
            if ((dirtyFlags & 0x100400000000000L) != 0) {
                dirtyFlags |= founderRoleNonZero ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x400000000000000L) != 0) {
                dirtyFlags |= founderRoleNonZero ? 0x1000000000000000L : 0x800000000000000L;
            }
            if ((dirtyFlags_1 & 0x1000L) != 0) {
                dirtyFlags_1 |= founderRoleNonZero ? 0x400L : 0x200L;
            }
        }

        long roleFourFlag = dirtyFlags & 0x8000000000000L;
        boolean roleFour;
        // Reached when founderRoleNonZero held in edit mode (second-mask 0x400) or role == 0 was
        // false; the role != 4 result feeds the edit-time role options.
        if (roleFourFlag == 0 && (dirtyFlags_1 & 0x400L) == 0) {
            roleFour = false;
        } else {
            if (vm != null) {
                vmRole = vm.getRole();
            }
            updateLiveDataRegistration(2, vmRole);
            if (vmRole != null) {
                vmRoleValue = vmRole.getValue();
            }
            int role = ViewDataBinding.safeUnbox(vmRoleValue);
            if (roleFourFlag != 0) {
                roleFour = role == 4;
                if ((dirtyFlags & 0x1000000000L) != 0) {
                    if (roleFour) {
                            dirtyFlags_1 |= 0x1L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }
            } else {
                roleFour = false;
            }
            if ((dirtyFlags_1 & 0x400L) != 0) {
                roleNotFour = role != 4;
            }
        }

        boolean founderRoleNotFour;
        // Takes roleNotFour only after founderRoleNonZero chose its true branch (0x1000000) and
        // userRole is 0. For example, userRole 0 with role 3 gives true, and role 4 gives false.
        if ((0x1000000L & dirtyFlags) != 0 && userRoleZero) {
            founderRoleNotFour = roleNotFour;
        } else {
            founderRoleNotFour = false;
        }
        boolean roleZeroOrFour;
        if ((dirtyFlags & 0x100000000L) != 0) {
            // Reset below unless userRoleZero, so it ends as userRoleZero and role being 0 or 4.
            roleZeroOrFour = roleZero || roleFour;
        } else {
            roleZeroOrFour = false;
        }

        long editOptionsFlag = dirtyFlags_1 & 0x1000L;
        int roleOptionsVisibilityEdit;
        if (editOptionsFlag != 0) {
            // For example, in edit mode userRole 0 with role 3 makes both parts true and the
            // options show; role 4, or any non-zero userRole, hides them.
            boolean canEditRole = founderRoleNonZero && roleNotFour;
            if (editOptionsFlag != 0) {
                dirtyFlags |= canEditRole ? 0x40000000L : 0x20000000L;
            }
            roleOptionsVisibilityEdit = canEditRole ? View.VISIBLE : View.GONE;
        } else {
            roleOptionsVisibilityEdit = View.VISIBLE;
        }

        // founderRoleNotFour survives only if founderRoleNonZero holds, and its outcome is
        // recorded for the equipment path (0x10000 or 0x8000) and the con path (0x400000000 or
        // 0x200000000).
        if ((dirtyFlags & 0x100400000000000L) != 0) {
            if (!founderRoleNonZero) {
                founderRoleNotFour = false;
            }
            if ((dirtyFlags & 0x100000000000000L) != 0) {
                if (founderRoleNotFour) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x400000000000L) != 0) {
                if (founderRoleNotFour) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            founderRoleNotFour = false;
        }

        // The 0x10000000 bit comes from edit mode; it keeps roleZeroOrFour only when userRoleZero
        // and records the result for the member check.
        long founderCheckFlag = dirtyFlags & 0x10000000L;
        if (founderCheckFlag != 0) {
            if (!userRoleZero) {
                roleZeroOrFour = false;
            }
            if (founderCheckFlag != 0) {
                dirtyFlags |= roleZeroOrFour ? 0x40000L : 0x20000L;
            }
        } else {
            roleZeroOrFour = false;
        }

        // Edit mode uses roleOptionsVisibilityEdit and add mode uses roleOptionsVisibilityAdd. The
        // VISIBLE fallback is never pushed, because setVisibility below runs only under the same
        // 0x4f mask.
        int roleOptionsVisibility = (dirtyFlags & 0x4fL) != 0 ? (addOrEdit ? roleOptionsVisibilityEdit : roleOptionsVisibilityAdd) : View.VISIBLE;

        // 0x8000 or 0x20000 (a false founderRoleNotFour or roleZeroOrFour) means userRoleTwo is
        // needed by the equipment and member paths.
        if ((dirtyFlags & 0x28000L) != 0) {
            userRoleTwo = userRole == 2;
            if ((dirtyFlags & 0x8000L) != 0) {
                if (userRoleTwo) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags_1 & 0x800L) != 0) {
                if (userRoleTwo) {
                        dirtyFlags_1 |= 0x10000L;
                }
                else {
                        dirtyFlags_1 |= 0x8000L;
                }
            }
        }

        boolean founderOrUserRoleTwo;
        // founderOrUserRoleTwo is true when userRole is 0 or 2. It is computed here if already
        // flagged and again below once 0x4000000 is known.
        if ((dirtyFlags & 0x800000200000000L) != 0) {
            founderOrUserRoleTwo = userRoleZero || userRoleTwo;
            if ((dirtyFlags & 0x800000000000000L) != 0) {
                if (founderOrUserRoleTwo) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                dirtyFlags_1 |= founderOrUserRoleTwo ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (founderOrUserRoleTwo) {
                        dirtyFlags_1 |= 0x4000L;
                }
                else {
                        dirtyFlags_1 |= 0x2000L;
                }
            }
        } else {
            founderOrUserRoleTwo = false;
        }

        long memberCheckFlag = dirtyFlags & 0x10000000L;
        boolean roleZeroOrFourOrUserRoleTwo;
        if (memberCheckFlag != 0) {
            // myUserMember depends on this being true: either userRole 2, or userRole 0 with role
            // 0 or 4.
            roleZeroOrFourOrUserRoleTwo = roleZeroOrFour || userRoleTwo;
            if (memberCheckFlag != 0) {
                if (roleZeroOrFourOrUserRoleTwo) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            roleZeroOrFourOrUserRoleTwo = false;
        }

        // Recomputes founderOrUserRoleTwo now that 0x4000000 may have been set just above. The
        // order matters because that bit depends on roleZeroOrFourOrUserRoleTwo.
        if ((dirtyFlags & 0x4000000L) != 0) {
            founderOrUserRoleTwo = userRoleZero || userRoleTwo;
            if ((dirtyFlags & 0x800000000000000L) != 0) {
                if (founderOrUserRoleTwo) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                dirtyFlags_1 |= founderOrUserRoleTwo ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (founderOrUserRoleTwo) {
                        dirtyFlags_1 |= 0x4000L;
                }
                else {
                        dirtyFlags_1 |= 0x2000L;
                }
            }
        }

        // 0x1000 comes from a true userRoleTwo, and the equipment rule below needs roleNonZero for
        // it, so role is read again here.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (vm != null) {
                vmRole = vm.getRole();
            }
            updateLiveDataRegistration(2, vmRole);
            if (vmRole != null) {
                vmRoleValue = vmRole.getValue();
            }
            roleNonZero = ViewDataBinding.safeUnbox(vmRoleValue) != 0;
            if ((dirtyFlags & 0x40000000000L) != 0) {
                if (roleNonZero) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0 || (dirtyFlags_1 & 0x110L) != 0) {
                if (roleNonZero) {
                        dirtyFlags_1 |= 0x4L;
                }
                else {
                        dirtyFlags_1 |= 0x2L;
                }
            }
        }

        long roleNonZeroFlag = dirtyFlags & 0x40000000000L;
        boolean memberShown;
        if (roleNonZeroFlag == 0 && (dirtyFlags_1 & 0x4100L) == 0) {
            memberShown = false;
        } else {
            if (vm != null) {
                vmRole = vm.getRole();
            }
            updateLiveDataRegistration(2, vmRole);
            if (vmRole != null) {
                vmRoleValue = vmRole.getValue();
            }
            int role = ViewDataBinding.safeUnbox(vmRoleValue);
            // memberShown starts as role != 1 when second-mask 0x4000 (a true
            // founderOrUserRoleTwo) is set; the steps below also require founderOrUserRoleTwo and
            // roleZeroOrFourOrUserRoleTwo.
            memberShown = (dirtyFlags_1 & 0x4000L) != 0 && role != 1;
            if (roleNonZeroFlag != 0 || (dirtyFlags_1 & 0x100L) != 0) {
                roleNonZero = role != 0;
                if (roleNonZeroFlag != 0) {
                    if (roleNonZero) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0 || (dirtyFlags_1 & 0x110L) != 0) {
                    if (roleNonZero) {
                            dirtyFlags_1 |= 0x4L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2L;
                    }
                }
            }
        }
        // Clears memberShown unless 0x4000000 is set and userRole is 0 or 2.
        if ((dirtyFlags & 0x4000000L) == 0 || !founderOrUserRoleTwo) {
            memberShown = false;
        }

        long userMemberFlag = dirtyFlags & 0x10000000L;
        int userMemberVisibility;
        if (userMemberFlag != 0) {
            if (!roleZeroOrFourOrUserRoleTwo) {
                memberShown = false;
            }
            if (userMemberFlag != 0) {
                dirtyFlags |= memberShown ? 0x100000L : 0x80000L;
            }
            // For example, in edit mode userRole 2 with role 3 gives VISIBLE, while role 1 gives
            // GONE.
            userMemberVisibility = memberShown ? View.VISIBLE : View.GONE;
        } else {
            userMemberVisibility = View.VISIBLE;
        }
        // Add mode always hides myUserMember.
        if ((dirtyFlags & 0x4fL) != 0) {
            if (!addOrEdit) {
                userMemberVisibility = View.GONE;
            }
        } else {
            userMemberVisibility = View.VISIBLE;
        }

        // Computes role == 4 and role != 4 for paths that took roleNonZero's true branch.
        long roleCheckFlag = dirtyFlags & 0x1000000000L;
        if (roleCheckFlag != 0 || (dirtyFlags_1 & 0x4L) != 0) {
            if (vm != null) {
                vmRole = vm.getRole();
            }
            updateLiveDataRegistration(2, vmRole);
            if (vmRole != null) {
                vmRoleValue = vmRole.getValue();
            }
            int role = ViewDataBinding.safeUnbox(vmRoleValue);
            if (roleCheckFlag != 0) {
                roleFour = role == 4;
                if (roleCheckFlag != 0) {
                    if (roleFour) {
                            dirtyFlags_1 |= 0x1L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }
            }
            if ((dirtyFlags_1 & 0x4L) != 0) {
                roleNotFour = role != 4;
            }
        }

        // from here on roleNotFour also requires a non-zero role
        long roleNotFourFlag = dirtyFlags & 0x1000L;
        if (roleNotFourFlag == 0 && (dirtyFlags_1 & 0x110L) == 0) {
            roleNotFour = false;
        } else {
            if (!roleNonZero) {
                roleNotFour = false;
            }
            if (roleNotFourFlag != 0) {
                dirtyFlags |= roleNotFour ? 0x100000000000L : 0x80000000000L;
            }
        }

        long toastFlag = dirtyFlags_1 & 0x40L;
        int toastVisibility;
        if (toastFlag != 0) {
            // For example, in edit mode userRole 0 with role 3 shows tvToast; role 0 or 4, or any
            // non-zero userRole, hides it.
            boolean toastShown = userRoleZero && roleNotFour;
            if (toastFlag != 0) {
                dirtyFlags |= toastShown ? 0x100L : 0x80L;
            }
            toastVisibility = toastShown ? View.VISIBLE : View.GONE;
        } else {
            toastVisibility = View.VISIBLE;
        }

        long adminFlag = dirtyFlags & 0x200000000L;
        boolean adminRoleAllowed;
        if (adminFlag != 0) {
            // True when userRole is 0 or 2 and role is non-zero and not 4; used by the con path
            // when founderRoleNotFour was false.
            adminRoleAllowed = founderOrUserRoleTwo && roleNotFour;
            if (adminFlag != 0) {
                dirtyFlags |= adminRoleAllowed ? 0x400000L : 0x200000L;
            }
        } else {
            adminRoleAllowed = false;
        }
        // In add mode tvToast is always VISIBLE.
        if ((dirtyFlags & 0x4fL) == 0 || !addOrEdit) {
            toastVisibility = View.VISIBLE;
        }

        boolean roleNotTwo;
        boolean roleOne;
        if ((dirtyFlags & 0x8000100000400000L) != 0) {
            if (vm != null) {
                vmRole = vm.getRole();
            }
            updateLiveDataRegistration(2, vmRole);
            int role = ViewDataBinding.safeUnbox(vmRole != null ? vmRole.getValue() : vmRoleValue);
            // Each test holds only if its gating bit is set; otherwise it is false whatever the
            // role.
            roleNotTwo = (0x100000000000L & dirtyFlags) != 0 && role != 2;
            roleOne = (0x8000000000400000L & dirtyFlags) != 0 && role == 1;
        } else {
            roleNotTwo = false;
            roleOne = false;
        }

        boolean adminRoleOne;
        if ((dirtyFlags & 0x200000000L) != 0 && adminRoleAllowed) {
            adminRoleOne = roleOne;
        } else {
            adminRoleOne = false;
        }
        // roleNotTwo is kept only when the userRoleTwo branch (0x1000) was taken and role is
        // non-zero and not 4.
        if ((dirtyFlags & 0x1000L) == 0 || !roleNotFour) {
            roleNotTwo = false;
        }
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (roleFour) {
                roleOne = true;
            }
        } else {
            roleOne = false;
        }
        if ((dirtyFlags & 0x8000L) == 0 || !userRoleTwo) {
            roleNotTwo = false;
        }

        long conFlag = 0x400000000000L & dirtyFlags;
        int conVisibility;
        if (conFlag != 0) {
            // In edit mode, con shows when founderRoleNotFour holds (userRole 0, role non-zero and
            // not 4); otherwise it needs adminRoleAllowed and role == 1.
            if (founderRoleNotFour) {
                adminRoleOne = true;
            }
            if (conFlag != 0) {
                dirtyFlags |= adminRoleOne ? 0x400L : 0x200L;
            }
            conVisibility = adminRoleOne ? View.VISIBLE : View.GONE;
        } else {
            conVisibility = View.VISIBLE;
        }
        // roleOne is cleared unless role is non-zero and the 0x40000000000 path was taken.
        if ((dirtyFlags & 0x40000000000L) == 0 || !roleNonZero) {
            roleOne = false;
        }

        long equipmentFlag = 0x100000000000000L & dirtyFlags;
        int equipmentVisibility;
        if (equipmentFlag != 0) {
            // In edit mode, myEquipment shows when founderRoleNotFour holds; otherwise it needs
            // userRole 2 with role non-zero and neither 4 nor 2.
            if (founderRoleNotFour) {
                roleNotTwo = true;
            }
            if (equipmentFlag != 0) {
                dirtyFlags |= roleNotTwo ? 0x1000000000000L : 0x800000000000L;
            }
            equipmentVisibility = roleNotTwo ? View.VISIBLE : View.GONE;
        } else {
            equipmentVisibility = View.VISIBLE;
        }
        if ((0x800000000000000L & dirtyFlags) == 0 || !founderOrUserRoleTwo) {
            roleOne = false;
        }
        long vmFlags = dirtyFlags & 0x4fL;
        // Add mode leaves con and myEquipment VISIBLE.
        if (vmFlags == 0 || !addOrEdit) {
            conVisibility = View.VISIBLE;
        }
        if (vmFlags == 0 || !addOrEdit) {
            equipmentVisibility = View.VISIBLE;
        }

        long deleteFlag = 0x400000000000000L & dirtyFlags;
        int deleteVisibility;
        if (deleteFlag != 0) {
            // In edit mode, tvDelete shows whenever founderRoleNonZero holds (userRole 0, role
            // non-zero); with userRole 2 it needs role 1 or 4.
            if (founderRoleNonZero) {
                roleOne = true;
            }
            if (deleteFlag != 0) {
                dirtyFlags |= roleOne ? 0x4000000000000000L : 0x2000000000000000L;
            }
            deleteVisibility = roleOne ? View.VISIBLE : View.GONE;
        } else {
            deleteVisibility = View.VISIBLE;
        }
        long bindFlags = 0x4fL & dirtyFlags;
        // Add mode hides tvDelete, and edit mode uses deleteVisibility.
        int tvDeleteVisibility = bindFlags != 0 ? (addOrEdit ? deleteVisibility : View.GONE) : View.VISIBLE;

        // Listeners are attached only on a full bind. The callback objects are final, so later
        // passes skip this.
        if ((dirtyFlags & 0x40L) != 0) {
            this.myEquipment.setOnClickListener(mCallback25);
            this.myOrdinary.setOnClickListener(mCallback23);
            this.myReAdmin.setOnClickListener(mCallback24);
            this.tvDelete.setOnClickListener(mCallback27);
            this.tvSubmit.setOnClickListener(mCallback26);
        }
        // All visibilities except tvSubmit's are pushed together whenever a view-model bit or the
        // full-bind bit is set.
        if (bindFlags != 0) {
            this.con.setVisibility(conVisibility);
            this.myEquipment.setVisibility(equipmentVisibility);
            this.myOrdinary.setVisibility(roleOptionsVisibility);
            this.myReAdmin.setVisibility(roleOptionsVisibility);
            this.myUserMember.setVisibility(userMemberVisibility);
            this.tvDelete.setVisibility(tvDeleteVisibility);
            this.tvToast.setVisibility(toastVisibility);
        }
        // The submit visibility depends on addOrEdit only, so it is pushed under 0x4a.
        if ((dirtyFlags & 0x4aL) != 0) {
            this.tvSubmit.setVisibility(submitVisibility);
        }
        // The toast text depends on userRole only, so it is pushed under 0x49.
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToast, toastText);
        }
    }

    /**
     * Runs when one of the five callbacks fires, with the id given at construction. mClick is read
     * at click time, so a handler set after binding is used without a rebind, and a null handler
     * makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.jaldezo.module_mine.ui.activity.AddFamilyActivity.ViewClick click = mClick;



        switch(sourceId) {
            // Source 5 is tvDelete.
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.delMember();
                }
                break;
            }
            // Source 1 is myOrdinary, which passes 1 to userType.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.userType(1);
                }
                break;
            }
            // Source 2 is myReAdmin, which passes 2 to userType.
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.userType(2);
                }
                break;
            }
            // Source 3 is myEquipment.
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.equipmentClick();
                }
                break;
            }
            // Source 4 is tvSubmit.
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.addMember();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * executeBindings uses bits up to 0x8000000000000000 in the first mask and up to 0x10000 in
     * the second. The all-ones start values are overwritten by invalidateAll in the constructor
     * before any pass runs.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
