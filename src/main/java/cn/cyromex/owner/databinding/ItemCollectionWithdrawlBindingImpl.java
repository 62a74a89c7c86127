/*
 * Fills one withdrawal row from a CollectionWithdrawlMsg.ListBean. setItem stores the bean, sets
 * dirty bit 0x1 and schedules a rebind. executeBindings then reads the order number, time, amount
 * and withdrawal state and writes them to the texts and the two action buttons. The constructor's
 * invalidateAll sets bit 0x2, so one pass runs even with no item set, and that pass writes
 * null-derived values.
 */
package cn.cyromex.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.cyromex.owner.BR;

/**
 * Slots: 0 the LinearLayout root, 1 to 3 the order number, time and amount texts, 4 and 5 the
 * apply and re-apply buttons (tagged binding_1 to binding_5), 6 the detail button, found by id.
 */
public class ItemCollectionWithdrawlBindingImpl extends ItemCollectionWithdrawlBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the detail button is found by id. It gets slot 6 because slots 0 to 5 are taken by
        // the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.cyromex.owner.R.id.btn_detail, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCollectionWithdrawlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the array that mapBindings fills with the seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCollectionWithdrawlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's constructor, not the slot order: slot 4 becomes
        // btnApply, slot 6 btnDetail and slot 5 btnReApply.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            );
        // btnDetail is left out of this tag clearing because it was found by id, not by a binding
        // tag.
        this.btnApply.setTag(null);
        this.btnReApply.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This leaves only bit 0x2, so the constructor's pass rebinds every view even with
                // mItem null.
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
        // Ids other than BR.item return false. A value that is not a ListBean fails the cast with
        // a ClassCastException.
        if (BR.item == variableId) {
            setItem((cn.cyromex.owner.json.CollectionWithdrawlMsg.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.cyromex.owner.json.CollectionWithdrawlMsg.ListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: with flags at 0, this sets 0x1, which passes the 0x3 mask, so the next pass
            // rereads all four bean fields.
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
            // The flags are copied and zeroed under the lock, so a setItem call arriving during
            // this pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOrdNum = null;
        java.lang.String itemTime = null;
        java.lang.String itemMuch = null;
        java.lang.String itemOutCashState = null;
        java.lang.String muchText = null;
        boolean outCashState1 = false;
        boolean outCashState4 = false;
        cn.cyromex.owner.json.CollectionWithdrawlMsg.ListBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, the four strings stay null, and the text views get null or
                // derived values.
                if (item != null) {
                    // read item.ordNum
                    itemOrdNum = item.getOrdNum();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.much
                    itemMuch = item.getMuch();
                    // read item.outCashState
                    itemOutCashState = item.getOutCashState();
                }
                // item.much + "元"
                muchText = (itemMuch) + ("元");
                // "1".equals(item.outCashState): not withdrawn yet, "4": sent back
                outCashState1 = "1".equals(itemOutCashState);
                // The constant is the receiver of equals, so a null state gives false and no
                // exception. Example: with state "4", outCashState1 is false and outCashState4 is
                // true.
                outCashState4 = "4".equals(itemOutCashState);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.btnApply, outCashState1);
            // Each button's visibility flag comes from one state code, so for any single state
            // value at most one of the two flags is true.
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.btnReApply, outCashState4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemOrdNum);
            // The raw time string goes to TimeConvert for display instead of being set as text
            // directly.
            cn.cyromex.owner.binding.TimeConvert.setTime(this.mboundView2, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, muchText);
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
