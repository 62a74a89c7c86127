/*
 * Binds the pay-freight screen's views into slots and manages its dirty state. The only binding
 * work is running the included toolbar's bindings. Bit 0 follows toolbar changes, bit 2 is set by
 * invalidateAll, and executeBindings clears the flags and then binds the toolbar.
 */
package cn.cyromex.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.cyromex.owner.BR;

/**
 * Slots: 0 the LinearLayout root, 1 the included toolbar, 2 to 7 the views found by id. The view
 * model is held for the screen; the layout has no expressions.
 */
public class ActivityLttlPayFreightBindingImpl extends ActivityLttlPayFreightBinding  {

    /**
     * Holds 8 slots; the toolbar include sits inside slot 0, the root, and fills slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {cn.cyromex.owner.R.layout.toolbar});
        // These ids fill slots 2 to 7, the indices the constructor casts to TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.cyromex.owner.R.id.tv_freight, 2);
        sViewsWithIds.put(cn.cyromex.owner.R.id.tv_service, 3);
        sViewsWithIds.put(cn.cyromex.owner.R.id.tv_all_freight, 4);
        sViewsWithIds.put(cn.cyromex.owner.R.id.tv_has_payed, 5);
        sViewsWithIds.put(cn.cyromex.owner.R.id.tv_need_pay, 6);
        sViewsWithIds.put(cn.cyromex.owner.R.id.btn_pay, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLttlPayFreightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8-element array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLttlPayFreightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field, id 0, is reserved; onFieldChange uses it for the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (cn.cyromex.owner.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4 alone, which is enough to make hasPendingBindings
                // true until the next pass runs.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the toolbar too means its views refresh when executeBindings reaches
        // executeBindingsOn.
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
        // The toolbar's pending work counts as pending for this screen.
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the LttlPayFreightViewModel id; any other id returns false.
        if (BR.lttlPayFreightViewModel == variableId) {
            setLttlPayFreightViewModel((cn.cyromex.owner.controller.activity.order.lttlPayFreight.LttlPayFreightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLttlPayFreightViewModel(@Nullable cn.cyromex.owner.controller.activity.order.lttlPayFreight.LttlPayFreightViewModel LttlPayFreightViewModel) {
        // Stores the model only; it sets no dirty bit and requests no rebind, so no view changes
        // here.
        this.mLttlPayFreightViewModel = LttlPayFreightViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets any LiveData bindings in the toolbar observe.
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, and a BR._all change from it marks bit 0x1.
                return onChangeToolbarContainer((cn.cyromex.owner.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarContainer(cn.cyromex.owner.databinding.ToolbarBinding ToolbarContainer, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock. No bit is tested, since every pass does the
            // same work.
            mDirtyFlags = 0;
        }
        // Binds the toolbar, the only part of this screen that has bindings to run.
        executeBindingsOn(toolbarContainer);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarContainer
        flag 1 (0x2L): lttlPayFreightViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
