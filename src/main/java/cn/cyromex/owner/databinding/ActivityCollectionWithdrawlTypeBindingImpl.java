/*
 * Binds the collection-withdrawal type screen to CollectionWithDrawlTypeViewModel in both
 * directions. Seven LiveData fields of the model feed the views, and the two EditTexts write typed
 * text back into the account and name LiveData. Each change sets one bit in mDirtyFlags, and
 * requestRebind later runs executeBindings. That method reads only the values whose bits are set,
 * updates only the views that depend on them, and then runs the included toolbar's bindings. The
 * constructor must run invalidateAll once so the first pass reads every value and attaches the
 * text watchers.
 */
package cn.cyromex.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.cyromex.owner.BR;

/**
 * Slots: 0 the LinearLayout root, 1 to 10 the views with expressions (tagged binding_1 to
 * binding_10), 11 the included toolbar, 12 to 18 the views found by id.
 */
public class ActivityCollectionWithdrawlTypeBindingImpl extends ActivityCollectionWithdrawlTypeBinding  {

    /**
     * Holds 19 slots in all; the toolbar include sits inside slot 0, the root, and its
     * ToolbarBinding fills slot 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {11},
            new int[] {cn.cyromex.owner.R.layout.toolbar});
        // Views that carry an id but no expression are located by id through this map; the slot
        // numbers must match the bindings[] indices the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.cyromex.owner.R.id.rg_type, 12);
        sViewsWithIds.put(cn.cyromex.owner.R.id.rb1, 13);
        sViewsWithIds.put(cn.cyromex.owner.R.id.rb2, 14);
        sViewsWithIds.put(cn.cyromex.owner.R.id.rb3, 15);
        sViewsWithIds.put(cn.cyromex.owner.R.id.tv_bind_card, 16);
        sViewsWithIds.put(cn.cyromex.owner.R.id.rv, 17);
        sViewsWithIds.put(cn.cyromex.owner.R.id.btn_next, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of collectionWithDrawlTypeViewModel.account.getValue()
            //         is collectionWithDrawlTypeViewModel.account.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.chooseOutCashType.CollectionWithDrawlTypeViewModel collectionWithDrawlTypeViewModel = mCollectionWithDrawlTypeViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> collectionWithDrawlTypeViewModelAccount = null;
            // With no view model or no account LiveData, the typed text is dropped. Otherwise
            // setValue pushes it into the model, and that in turn marks bit 0x4 and rebinds the
            // same text.
            if (collectionWithDrawlTypeViewModel != null) {
                collectionWithDrawlTypeViewModelAccount = collectionWithDrawlTypeViewModel.account;
                if (collectionWithDrawlTypeViewModelAccount != null) {
                    collectionWithDrawlTypeViewModelAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of collectionWithDrawlTypeViewModel.name.getValue()
            //         is collectionWithDrawlTypeViewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.chooseOutCashType.CollectionWithDrawlTypeViewModel collectionWithDrawlTypeViewModel = mCollectionWithDrawlTypeViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> collectionWithDrawlTypeViewModelName = null;
            if (collectionWithDrawlTypeViewModel != null) {
                collectionWithDrawlTypeViewModelName = collectionWithDrawlTypeViewModel.name;
                if (collectionWithDrawlTypeViewModelName != null) {
                    collectionWithDrawlTypeViewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 19-element array, placing each view in the
     * slot given by its tag, by sIncludes or by sViewsWithIds.
     */
    public ActivityCollectionWithdrawlTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionWithdrawlTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 8 reserves local field ids 0 to 7, the ids that onFieldChange switches on.
        // The casts must follow the superclass constructor's parameter order: a wrong slot index
        // fails here with a ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[18]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (cn.cyromex.owner.databinding.ToolbarBinding) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, so the tag is free again once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // These three superclass fields came from bindings[9], [6] and [10]; their tags are
        // cleared the same way because they carry expressions.
        this.tvBindWx.setTag(null);
        this.tvUnbindAlipay.setTag(null);
        this.tvUnbindWx.setTag(null);
        // Stores this binding on the root so a later bind() or DataBindingUtil.getBinding on the
        // same root returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x200 alone. Every mask tested in executeBindings
                // includes 0x200, so this one bit re-reads all seven values. It is also the only
                // bit that attaches the two text watchers.
                mDirtyFlags = 0x200L;
        }
        // The toolbar is invalidated as well, so its views refresh in the same pass through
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
        // Pending work in the included toolbar counts as pending for this screen too.
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false so the caller can tell
        // the variable was not applied. A value of the wrong type fails the cast.
        if (BR.collectionWithDrawlTypeViewModel == variableId) {
            setCollectionWithDrawlTypeViewModel((cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.chooseOutCashType.CollectionWithDrawlTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollectionWithDrawlTypeViewModel(@Nullable cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.chooseOutCashType.CollectionWithDrawlTypeViewModel CollectionWithDrawlTypeViewModel) {
        this.mCollectionWithDrawlTypeViewModel = CollectionWithDrawlTypeViewModel;
        synchronized(this) {
            // Bit 8 (0x100) is part of every read mask. A new model therefore re-reads all seven
            // LiveData fields and moves their observers from the old model to the new one.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.collectionWithDrawlTypeViewModel);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registrations observe only while a lifecycle owner is set. Forwarding the owner
        // lets the toolbar's own LiveData bindings work as well.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, and id n maps to bit 1 <<
        // n. For example, a change to name, registered as id 3, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData(0x1L, fieldId);
            case 1 :
                return onChangeLiveData(0x2L, fieldId);
            case 2 :
                return onChangeLiveData(0x4L, fieldId);
            case 3 :
                return onChangeLiveData(0x8L, fieldId);
            case 4 :
                return onChangeLiveData(0x10L, fieldId);
            case 5 :
                return onChangeLiveData(0x20L, fieldId);
            case 6 :
                return onChangeLiveData(0x40L, fieldId);
            // Bit 0x80 is not in the read mask 0x37f, so it re-reads no model value; the toolbar
            // refreshes itself through executeBindingsOn.
            case 7 :
                return onChangeLiveData(0x80L, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(long flag, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Any other fieldId returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that lands mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.chooseOutCashType.CollectionWithDrawlTypeViewModel collectionWithDrawlTypeViewModel = mCollectionWithDrawlTypeViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> outTypeLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> muchLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> accountLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> nameLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> hasBindAliPayLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> nickNameLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> hasBindWXLiveData = null;
        java.lang.String outType = null;
        java.lang.String much = null;
        java.lang.String account = null;
        java.lang.String name = null;
        java.lang.Boolean hasBindAliPay = null;
        java.lang.String nickNameText = null;
        java.lang.Boolean hasBindWX = null;
        boolean isBankCard = false;
        boolean isWx = false;
        boolean isAliPay = false;
        boolean aliPayUnbound = false;
        boolean wxUnbound = false;

        // 0x37f covers bits 0 to 6 plus 8 and 9. When only bit 7 is set, all reading is skipped
        // and only the toolbar is bound.
        if ((dirtyFlags & 0x37fL) != 0) {
            // 0x301 is outType, a new model or a full invalidate. For example, after
            // setCollectionWithDrawlTypeViewModel, the flags hold 0x100 and this block runs.
            if ((dirtyFlags & 0x301L) != 0) {
                if (collectionWithDrawlTypeViewModel != null) {
                    outTypeLiveData = collectionWithDrawlTypeViewModel.outType;
                }
                // Moves the observer for id 0 onto this LiveData. When there is no model, null is
                // passed, which drops any earlier observer.
                updateLiveDataRegistration(0, outTypeLiveData);
                if (outTypeLiveData != null) {
                    outType = outTypeLiveData.getValue();
                }
                // outType codes: "1" bank card, "2" WeChat, "3" Alipay (OutCashTypeEnum)
                isBankCard = "1".equals(outType);
                // Calling equals on the constant keeps a null outType from throwing. A null value
                // or any other code leaves all three flags false.
                isWx = "2".equals(outType);
                isAliPay = "3".equals(outType);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (collectionWithDrawlTypeViewModel != null) {
                    muchLiveData = collectionWithDrawlTypeViewModel.much;
                }
                // Each field re-registers with its own id (much uses 1), and that id must match
                // the case in onFieldChange that sets the same bit.
                updateLiveDataRegistration(1, muchLiveData);
                if (muchLiveData != null) {
                    much = muchLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (collectionWithDrawlTypeViewModel != null) {
                    accountLiveData = collectionWithDrawlTypeViewModel.account;
                }
                updateLiveDataRegistration(2, accountLiveData);
                if (accountLiveData != null) {
                    account = accountLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (collectionWithDrawlTypeViewModel != null) {
                    nameLiveData = collectionWithDrawlTypeViewModel.name;
                }
                updateLiveDataRegistration(3, nameLiveData);
                if (nameLiveData != null) {
                    name = nameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (collectionWithDrawlTypeViewModel != null) {
                    hasBindAliPayLiveData = collectionWithDrawlTypeViewModel.hasBindAliPay;
                }
                updateLiveDataRegistration(4, hasBindAliPayLiveData);
                if (hasBindAliPayLiveData != null) {
                    hasBindAliPay = hasBindAliPayLiveData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing or false hasBindAliPay
                // makes aliPayUnbound true.
                aliPayUnbound = !androidx.databinding.ViewDataBinding.safeUnbox(hasBindAliPay);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (collectionWithDrawlTypeViewModel != null) {
                    nickNameLiveData = collectionWithDrawlTypeViewModel.nickName;
                }
                updateLiveDataRegistration(5, nickNameLiveData);
                // The label is the fixed prefix followed by the current nickname value. It is
                // built whenever this block runs, even when there is no model.
                nickNameText = "微信昵称：" + (nickNameLiveData != null ? nickNameLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (collectionWithDrawlTypeViewModel != null) {
                    hasBindWXLiveData = collectionWithDrawlTypeViewModel.hasBindWX;
                }
                updateLiveDataRegistration(6, hasBindWXLiveData);
                if (hasBindWXLiveData != null) {
                    hasBindWX = hasBindWXLiveData.getValue();
                }
                // As with hasBindAliPay, a null hasBindWX unboxes to false, so wxUnbound becomes
                // true.
                wxUnbound = !androidx.databinding.ViewDataBinding.safeUnbox(hasBindWX);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, much);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, isBankCard);
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, isAliPay);
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, isWx);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // So the value echoed back from the inverse listener does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, account);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The watchers are attached only on the 0x200 pass and are kept across model swaps.
            // The listeners read mCollectionWithDrawlTypeViewModel at the moment of the change, so
            // a new model is picked up without re-attaching.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, name);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Both EditTexts are editable only while hasBindAliPay is not true.
            this.mboundView4.setEnabled(aliPayUnbound);
            this.mboundView5.setEnabled(aliPayUnbound);
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.tvUnbindAlipay, hasBindAliPay);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, nickNameText);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // mboundView8 and tvUnbindWx receive the raw Boolean, while tvBindWx receives its
            // negation.
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, hasBindWX);
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.tvBindWx, wxUnbound);
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.tvUnbindWx, hasBindWX);
        }
        // The toolbar's bindings run last, after this layout's views are set.
        executeBindingsOn(toolbarContainer);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectionWithDrawlTypeViewModel.outType
        flag 1 (0x2L): collectionWithDrawlTypeViewModel.much
        flag 2 (0x4L): collectionWithDrawlTypeViewModel.account
        flag 3 (0x8L): collectionWithDrawlTypeViewModel.name
        flag 4 (0x10L): collectionWithDrawlTypeViewModel.hasBindAliPay
        flag 5 (0x20L): collectionWithDrawlTypeViewModel.nickName
        flag 6 (0x40L): collectionWithDrawlTypeViewModel.hasBindWX
        flag 7 (0x80L): toolbarContainer
        flag 8 (0x100L): collectionWithDrawlTypeViewModel
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
