/*
 * Binds one meal entry of a cargo-type chooser to a CheckBox. setItem stores a TruckTypeMealDTO
 * and sets dirty bit 0x1, and requestRebind schedules executeBindings. executeBindings copies the
 * meal name into the box's text and the selection flag into its checked state. Dirty bits are read
 * and cleared under the object's lock, so a change that lands during a pass is kept for the next
 * one. The constructor calls invalidateAll, which sets bit 0x2, so the first pass writes the views
 * even before any item is set.
 */
package cn.cyromex.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.cyromex.owner.BR;

/**
 * Slots: 0 the FrameLayout root (cb_container), 1 the CheckBox (tagged binding_1), whose text is
 * the meal name and whose check state is the meal's selection.
 */
public class ItemChooseCargoTypeBindingImpl extends ItemChooseCargoTypeBinding  {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null because no view here is looked up by id; both views are reached through binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemChooseCargoTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a two-entry array that holds the root
        // and the CheckBox in the slots given in the class comment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChooseCargoTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the binding observes no fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // These calls clear the tags that mapBindings used to locate the views, so the views' tags
        // are free for other uses.
        this.cb.setTag(null);
        this.cbContainer.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, so the all-ones initial value is replaced.
                // Afterwards the flags are 0x2, which passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, which tells the caller this layout has no such variable. A
        // value that is not a TruckTypeMealDTO fails the cast with a ClassCastException.
        if (BR.item == variableId) {
            setItem((cn.cyromex.owner.json.TruckTypeMealDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.cyromex.owner.json.TruckTypeMealDTO Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after the constructor's pass the flags are 0, and this makes them 0x1. 0x1
            // & 0x3 is non-zero, so the next executeBindings rewrites both the text and the check
            // state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed inside the lock, so a setItem call racing this pass
            // either lands before the copy or leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemMealName = null;
        boolean itemSeleced = false;
        cn.cyromex.owner.json.TruckTypeMealDTO item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both defaults stay, so the box is unchecked and its text is set
                // to null.
                if (item != null) {
                    // read item.mealName
                    itemMealName = item.getMealName();
                    // read item.seleced
                    itemSeleced = item.isSeleced();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb, itemSeleced);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cb, itemMealName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
