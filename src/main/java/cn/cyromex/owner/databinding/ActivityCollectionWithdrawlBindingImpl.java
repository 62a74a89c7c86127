/*
 * Binds the collection-withdrawal layout, which stores no data variable of its own: it only looks
 * up the views and drives the included toolbar binding. The public constructor maps the view tree
 * into a five-slot array, and the private one stores the views and then calls invalidateAll.
 * invalidateAll sets the flag bit, invalidates the toolbar and schedules a pass. executeBindings
 * clears the flags and forwards to the toolbar binding. hasPendingBindings and setLifecycleOwner
 * likewise consult or forward to the toolbar.
 */
package cn.cyromex.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.cyromex.owner.BR;

public class ActivityCollectionWithdrawlBindingImpl extends ActivityCollectionWithdrawlBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root FrameLayout, 1 is the LinearLayout holding the toolbar
        // include, 2 is the included toolbar binding, and 3 and 4 are the views located by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {cn.cyromex.owner.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.cyromex.owner.R.id.tablayout, 3);
        sViewsWithIds.put(cn.cyromex.owner.R.id.viewpager, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    // ViewDataBinding constructor to bootstrap binding setup

    public ActivityCollectionWithdrawlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once to fill the slot array, then hands the array to the private
        // constructor.
        this(bindingComponent, root,
            // mapBindings
            androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type; the 1 passed up is the count of observed local fields, the
     * toolbar at local id 0.
     */
    private ActivityCollectionWithdrawlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (cn.cyromex.owner.databinding.ToolbarBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings matched; the binding now keeps a direct reference to the
        // view.
        mboundView0.setTag(null);
        mboundView1 = (android.widget.LinearLayout) bindings[1];
        mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it instead
        // of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: flag 1 alone marks a full rebind and drops any other
                // bits.
                mDirtyFlags = 0x2L;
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
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar; any other id returns false.
                return onChangeToolbarContainer((cn.cyromex.owner.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarContainer(cn.cyromex.owner.databinding.ToolbarBinding ToolbarContainer, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar flag and returns true; a specific
        // property id returns false and triggers nothing.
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
            // Flags are read and reset under the lock, so bits set while this pass runs survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout binds nothing itself, so running the toolbar's pending bindings is the whole
        // pass.
        executeBindingsOn(toolbarContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
