/*
 * Keeps the upload-voucher screen's three image pairs in step with three string LiveData fields of
 * its view model. Setting the view model, or a change in one of those LiveData, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and re-reads only the LiveData whose bits are set, re-registering its observer. Each "add"
 * image is given the emptiness of its string and each preview image the negation. The included
 * toolbar binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package cn.cyromex.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.suns.binding.viewadapter.view.ViewAdapter;

public class ActivityCollectionWithdrawlUploadVoucheBindingImpl extends ActivityCollectionWithdrawlUploadVoucheBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the ten views mapBindings collects. The include sits inside the view at
        // index 1, and the toolbar binding is stored at index 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {8},
            new int[] {cn.cyromex.owner.R.layout.toolbar});
        // The submit text view has no binding expression, so it is located by its id and put at
        // index 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.cyromex.owner.R.id.tv_commit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCollectionWithdrawlUploadVoucheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once to fill the ten-entry array that the private constructor
        // below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionWithdrawlUploadVoucheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 4 because onFieldChange handles slots 0 to 2 for the three
        // LiveData and slot 3 for the toolbar.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (cn.cyromex.owner.databinding.ToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate the bound image views, so those tags do
        // not linger on the views.
        this.ivAddCarCaptainImg.setTag(null);
        this.ivAddDriverImg.setTag(null);
        this.ivAddMoneyToImg.setTag(null);
        this.ivCarCaptainImg.setTag(null);
        this.ivDriverImg.setTag(null);
        this.ivMoneyToImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, because it touches toolbarContainer and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces any earlier bits, including the all-ones
                // initial value. The 0x20 bit alone is enough, because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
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
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable is known here. Any other id returns false so the caller can
        // tell that the variable was not applied.
        if (3 == variableId) {
            setCollectionWithDrawlUploadVoucheViewModel((cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.uploadVouche.CollectionWithDrawlUploadVoucheViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollectionWithDrawlUploadVoucheViewModel(@Nullable cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.uploadVouche.CollectionWithDrawlUploadVoucheViewModel CollectionWithDrawlUploadVoucheViewModel) {
        this.mCollectionWithDrawlUploadVoucheViewModel = CollectionWithDrawlUploadVoucheViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all three masks in executeBindings, so swapping the view model
            // re-reads every image key. For example, the flags become 0x10, and 0x10 & 0x31, 0x32
            // and 0x34 are each non-zero.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id that setVariable matches, so observers of this property are told about
        // the new view model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, because the toolbar observes its own LiveData through its own
        // registrations.
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or slot 3 for the toolbar.
        // The return value tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCollectionWithDrawlUploadVoucheViewModelCarCaptainImgKeyLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCollectionWithDrawlUploadVoucheViewModelDriverImgKeyLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCollectionWithDrawlUploadVoucheViewModelMoneyToImgKeyLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToolbarContainer((cn.cyromex.owner.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollectionWithDrawlUploadVoucheViewModelCarCaptainImgKeyLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> CollectionWithDrawlUploadVoucheViewModelCarCaptainImgKeyLiveData, int fieldId) {
        // Only fieldId 0 counts as a change here. Any other id leaves the flags alone and returns
        // false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollectionWithDrawlUploadVoucheViewModelDriverImgKeyLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> CollectionWithDrawlUploadVoucheViewModelDriverImgKeyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollectionWithDrawlUploadVoucheViewModelMoneyToImgKeyLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> CollectionWithDrawlUploadVoucheViewModelMoneyToImgKeyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarContainer(cn.cyromex.owner.databinding.ToolbarBinding ToolbarContainer, int fieldId) {
        // Sets bit 0x8, which none of the masks in executeBindings test. Toolbar updates are
        // carried out by executeBindingsOn at the end of that method.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives while this
        // method runs sets fresh bits for the next pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCarCaptainImgKeyLiveDataEmpty = false;
        boolean viewModelCarCaptainImgKeyLiveDataEmptyViewGONEViewVISIBLE = false;
        boolean viewModelDriverImgKeyLiveDataEmpty = false;
        boolean viewModelDriverImgKeyLiveDataEmptyViewGONEViewVISIBLE = false;
        java.lang.String viewModelMoneyToImgKeyLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriverImgKeyLiveData = null;
        java.lang.String viewModelCarCaptainImgKeyLiveDataGetValue = null;
        boolean viewModelMoneyToImgKeyLiveDataEmpty = false;
        boolean viewModelMoneyToImgKeyLiveDataEmptyViewGONEViewVISIBLE = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMoneyToImgKeyLiveData = null;
        cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.uploadVouche.CollectionWithDrawlUploadVoucheViewModel viewModel = mCollectionWithDrawlUploadVoucheViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCarCaptainImgKeyLiveData = null;
        java.lang.String viewModelDriverImgKeyLiveDataGetValue = null;

        // 0x37 is the union of the three per-image masks below. For example, if only the driver
        // LiveData fired, dirtyFlags is 0x2, which enters here and then only the 0x32 block.
        if ((dirtyFlags & 0x37L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.carCaptainImgKeyLiveData
                        viewModelCarCaptainImgKeyLiveData = viewModel.carCaptainImgKeyLiveData;
                    }
                    // Re-registering on each pass moves the observer to the new LiveData object
                    // when the view model changes. Registering null drops the old observer.
                    updateLiveDataRegistration(0, viewModelCarCaptainImgKeyLiveData);

                    // A null view model or a null LiveData leaves the value null.
                    // TextUtils.isEmpty treats null as empty, so the add image gets true and the
                    // preview gets false.
                    if (viewModelCarCaptainImgKeyLiveData != null) {
                        // read viewModel.carCaptainImgKeyLiveData.getValue()
                        viewModelCarCaptainImgKeyLiveDataGetValue = viewModelCarCaptainImgKeyLiveData.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.carCaptainImgKeyLiveData.getValue())
                    viewModelCarCaptainImgKeyLiveDataEmpty = android.text.TextUtils.isEmpty(viewModelCarCaptainImgKeyLiveDataGetValue);
                    // read !android.text.TextUtils.isEmpty(viewModel.carCaptainImgKeyLiveData.getValue())
                    viewModelCarCaptainImgKeyLiveDataEmptyViewGONEViewVISIBLE = !viewModelCarCaptainImgKeyLiveDataEmpty;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.driverImgKeyLiveData
                        viewModelDriverImgKeyLiveData = viewModel.driverImgKeyLiveData;
                    }
                    updateLiveDataRegistration(1, viewModelDriverImgKeyLiveData);

                    if (viewModelDriverImgKeyLiveData != null) {
                        // read viewModel.driverImgKeyLiveData.getValue()
                        viewModelDriverImgKeyLiveDataGetValue = viewModelDriverImgKeyLiveData.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.driverImgKeyLiveData.getValue())
                    viewModelDriverImgKeyLiveDataEmpty = android.text.TextUtils.isEmpty(viewModelDriverImgKeyLiveDataGetValue);
                    // read !android.text.TextUtils.isEmpty(viewModel.driverImgKeyLiveData.getValue())
                    viewModelDriverImgKeyLiveDataEmptyViewGONEViewVISIBLE = !viewModelDriverImgKeyLiveDataEmpty;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.moneyToImgKeyLiveData
                        viewModelMoneyToImgKeyLiveData = viewModel.moneyToImgKeyLiveData;
                    }
                    updateLiveDataRegistration(2, viewModelMoneyToImgKeyLiveData);

                    if (viewModelMoneyToImgKeyLiveData != null) {
                        // read viewModel.moneyToImgKeyLiveData.getValue()
                        viewModelMoneyToImgKeyLiveDataGetValue = viewModelMoneyToImgKeyLiveData.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.moneyToImgKeyLiveData.getValue())
                    viewModelMoneyToImgKeyLiveDataEmpty = android.text.TextUtils.isEmpty(viewModelMoneyToImgKeyLiveDataGetValue);
                    // read !android.text.TextUtils.isEmpty(viewModel.moneyToImgKeyLiveData.getValue())
                    viewModelMoneyToImgKeyLiveDataEmptyViewGONEViewVISIBLE = !viewModelMoneyToImgKeyLiveDataEmpty;
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The two views of a pair always receive opposite booleans, so exactly one of them is
            // passed true.
            ViewAdapter.isVisible(this.ivAddCarCaptainImg, viewModelCarCaptainImgKeyLiveDataEmpty);
            ViewAdapter.isVisible(this.ivCarCaptainImg, viewModelCarCaptainImgKeyLiveDataEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ViewAdapter.isVisible(this.ivAddDriverImg, viewModelDriverImgKeyLiveDataEmpty);
            ViewAdapter.isVisible(this.ivDriverImg, viewModelDriverImgKeyLiveDataEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewAdapter.isVisible(this.ivAddMoneyToImg, viewModelMoneyToImgKeyLiveDataEmpty);
            ViewAdapter.isVisible(this.ivMoneyToImg, viewModelMoneyToImgKeyLiveDataEmptyViewGONEViewVISIBLE);
        }
        // Runs the toolbar's own pending bindings in the same pass, whatever this binding's bits
        // were.
        executeBindingsOn(toolbarContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): collectionWithDrawlUploadVoucheViewModel.carCaptainImgKeyLiveData
        flag 1 (0x2L): collectionWithDrawlUploadVoucheViewModel.driverImgKeyLiveData
        flag 2 (0x4L): collectionWithDrawlUploadVoucheViewModel.moneyToImgKeyLiveData
        flag 3 (0x8L): toolbarContainer
        flag 4 (0x10L): collectionWithDrawlUploadVoucheViewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
