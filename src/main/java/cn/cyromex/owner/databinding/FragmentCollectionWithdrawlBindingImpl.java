/*
 * Binds the refresh container in the fragment_collection_withdrawl layout to the refresh and
 * load-more commands of CollectionWithDrawlViewModel. The constructor locates three views (the
 * LinearLayout root, the SmartRefreshLayout and the RecyclerView) and calls invalidateAll. Setting
 * the view model marks flag 0x1 and requests a rebind. executeBindings then reads both commands
 * from the model and hands them to the smart ViewAdapter, so the layout follows whichever model
 * was set last. With no observed fields, only the setter or invalidateAll starts new work.
 */
package cn.cyromex.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCollectionWithdrawlBindingImpl extends FragmentCollectionWithdrawlBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only rv needs an id lookup, while the refresh layout at
        // slot 1 is found through its binding tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.cyromex.owner.R.id.rv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCollectionWithdrawlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionWithdrawlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The refresh layout carries bound expressions, so its lookup tag is cleared once it is
        // held in a field.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask tested by executeBindings, so a full invalidate
                // rebinds both commands even when the view model has not changed.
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
        // Variable id 8 is the only one accepted; other ids return false without storing anything.
        if (8 == variableId) {
            setCollectionWithDrawlViewModel((cn.cyromex.owner.controller.fragment.freight.collectionWithDraw.CollectionWithDrawlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollectionWithDrawlViewModel(@Nullable cn.cyromex.owner.controller.fragment.freight.collectionWithDraw.CollectionWithDrawlViewModel CollectionWithDrawlViewModel) {
        this.mCollectionWithDrawlViewModel = CollectionWithDrawlViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 8 matches the one setVariable accepts, so property-change listeners hear that the
        // view model was replaced.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.cyromex.owner.controller.fragment.freight.collectionWithDraw.CollectionWithDrawlViewModel collectionWithDrawlViewModel = mCollectionWithDrawlViewModel;
        com.suns.binding.command.BindingCommand collectionWithDrawlViewModelOnRefreshCommand = null;
        com.suns.binding.command.BindingCommand collectionWithDrawlViewModelOnLoadMoreCommand = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the commands
        // are read; after setCollectionWithDrawlViewModel the flags are 0x1 and the same branch
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model both commands stay null, and those nulls are still passed
                // to the adapter below.
                if (collectionWithDrawlViewModel != null) {
                    // read collectionWithDrawlViewModel.onLoadMoreCommand
                    collectionWithDrawlViewModelOnLoadMoreCommand = collectionWithDrawlViewModel.onLoadMoreCommand;
                    // read collectionWithDrawlViewModel.onRefreshCommand
                    collectionWithDrawlViewModelOnRefreshCommand = collectionWithDrawlViewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both calls share one mask, so refresh and load-more are always rebound together.
            com.suns.binding.viewadapter.smart.ViewAdapter.onRefreshCommand(this.smartRefreshLayout, collectionWithDrawlViewModelOnRefreshCommand);
            com.suns.binding.viewadapter.smart.ViewAdapter.onLoadMoreCommand(this.smartRefreshLayout, collectionWithDrawlViewModelOnLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectionWithDrawlViewModel
    flag mapping end*/
}
