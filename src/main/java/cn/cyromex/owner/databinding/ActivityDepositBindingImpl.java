/*
 * Shows two string LiveData values from the deposit view model, the balance and the return amount,
 * in two text views, and keeps them current. Setting the view model or a LiveData change ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the lock and re-reads only the affected LiveData, re-registering its observer. It then sets the
 * matching text. The included toolbar is invalidated, given the lifecycle owner and executed along
 * with this binding.
 */
package cn.cyromex.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDepositBindingImpl extends ActivityDepositBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the views mapBindings collects. The toolbar is included directly under
        // the root at index 0, and its binding is stored at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {cn.cyromex.owner.R.layout.toolbar});
        // These views have no binding expressions, so they are found by id and placed at indexes 4
        // to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.cyromex.owner.R.id.cl_deposit, 4);
        sViewsWithIds.put(cn.cyromex.owner.R.id.textView11, 5);
        sViewsWithIds.put(cn.cyromex.owner.R.id.textView30, 6);
        sViewsWithIds.put(cn.cyromex.owner.R.id.cl_uncheck_deposit, 7);
        sViewsWithIds.put(cn.cyromex.owner.R.id.tv_text, 8);
        sViewsWithIds.put(cn.cyromex.owner.R.id.tv_list, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 3: slots 0 and 1 for the two LiveData and slot 2 for the
        // toolbar. The text views at indexes 1 and 2 are the two that get bound values.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (cn.cyromex.owner.databinding.ToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to locate the two bound text views.
        this.tvBackDeposit.setTag(null);
        this.tvDepositMoney.setTag(null);
        setRootTag(root);
        // Runs last, because it touches toolbarContainer and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit, including the all-ones initial value. 0x10 alone
                // suffices, because both masks in executeBindings include it.
                mDirtyFlags = 0x10L;
        }
        toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable is handled. Any other id returns false.
        if (2 == variableId) {
            setDepositBalanceViewModel((cn.cyromex.owner.controller.activity.deposit.balance.DepositBalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDepositBalanceViewModel(@Nullable cn.cyromex.owner.controller.activity.deposit.balance.DepositBalanceViewModel DepositBalanceViewModel) {
        this.mDepositBalanceViewModel = DepositBalanceViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks, so a new view model refreshes both texts: 0x8 & 0x19 and
            // 0x8 & 0x1a are both non-zero.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id that setVariable matches.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded because the toolbar observes its own LiveData through its own registrations.
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration, or slot 2 for the toolbar.
        // A true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDepositBalanceViewModelBalanceDeposit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDepositBalanceViewModelReturnDeposit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbarContainer((cn.cyromex.owner.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDepositBalanceViewModelBalanceDeposit(androidx.lifecycle.MutableLiveData<java.lang.String> DepositBalanceViewModelBalanceDeposit, int fieldId) {
        // Any fieldId other than 0 is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDepositBalanceViewModelReturnDeposit(androidx.lifecycle.MutableLiveData<java.lang.String> DepositBalanceViewModelReturnDeposit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarContainer(cn.cyromex.owner.databinding.ToolbarBinding ToolbarContainer, int fieldId) {
        // Bit 0x4 is in neither mask below. Toolbar changes are applied by executeBindingsOn
        // instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together means changes made during this pass set new bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBalanceDepositGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBalanceDeposit = null;
        java.lang.String viewModelReturnDepositGetValue = null;
        cn.cyromex.owner.controller.activity.deposit.balance.DepositBalanceViewModel viewModel = mDepositBalanceViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReturnDeposit = null;

        // 0x1b is the union of the two per-text masks. For example, a balance change gives flags
        // 0x1, which enters here and then only the 0x19 block.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.balanceDeposit
                        viewModelBalanceDeposit = viewModel.balanceDeposit;
                    }
                    // Moves the observer to whatever LiveData object the current view model holds.
                    // Registering null drops the old observer.
                    updateLiveDataRegistration(0, viewModelBalanceDeposit);

                    // With no view model or no LiveData, the value stays null, and null is what
                    // the text view is given.
                    if (viewModelBalanceDeposit != null) {
                        // read viewModel.balanceDeposit.getValue()
                        viewModelBalanceDepositGetValue = viewModelBalanceDeposit.getValue();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.returnDeposit
                        viewModelReturnDeposit = viewModel.returnDeposit;
                    }
                    updateLiveDataRegistration(1, viewModelReturnDeposit);

                    if (viewModelReturnDeposit != null) {
                        // read viewModel.returnDeposit.getValue()
                        viewModelReturnDepositGetValue = viewModelReturnDeposit.getValue();
                    }
                }
        }
        // Return amount goes to tvBackDeposit, under bits for the view model, invalidate-all or
        // returnDeposit.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackDeposit, viewModelReturnDepositGetValue);
        }
        // Balance goes to tvDepositMoney, under bits for the view model, invalidate-all or
        // balanceDeposit.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepositMoney, viewModelBalanceDepositGetValue);
        }
        // Runs the toolbar's own pending bindings in the same pass.
        executeBindingsOn(toolbarContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): depositBalanceViewModel.balanceDeposit
        flag 1 (0x2L): depositBalanceViewModel.returnDeposit
        flag 2 (0x4L): toolbarContainer
        flag 3 (0x8L): depositBalanceViewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
