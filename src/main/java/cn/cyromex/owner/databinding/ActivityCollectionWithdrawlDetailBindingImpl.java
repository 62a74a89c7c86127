/*
 * Fills the collection-withdrawal detail screen from a view model's msg LiveData and keeps it
 * current. Setting the view model, a new LiveData value, or invalidateAll each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits, reads every
 * field of the current msg once, derives the suffixed texts and visibility flags, and pushes them
 * all through binding adapters. It then runs the included toolbar binding. LiveData values only
 * arrive while a lifecycle owner is set, and setLifecycleOwner also hands that owner to the
 * toolbar. Field names do not match content: tvActType shows the order number, tvMuch and tvTime
 * show addresses, and tvOrdNum shows the pay time.
 */
package cn.cyromex.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.cyromex.owner.BR;

public class ActivityCollectionWithdrawlDetailBindingImpl extends ActivityCollectionWithdrawlDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots: the root LinearLayout at 0 carries the toolbar include, whose binding
        // lands in slot 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {20},
            new int[] {cn.cyromex.owner.R.layout.toolbar});
        // No lookups by id: slots 1 to 19 are filled from the views' binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    // ViewDataBinding constructor to bootstrap binding setup

    public ActivityCollectionWithdrawlDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 21-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root,
            // mapBindings
            androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityCollectionWithdrawlDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 is the msg LiveData registered in
        // executeBindings, and 1 is the toolbar. The public views come from scattered slots, for
        // example tvActType from 1 and the images from 15 to 17.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (cn.cyromex.owner.databinding.ToolbarBinding) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that mapBindings matched leaves the views untagged; from here on the
        // binding holds direct references to them.
        this.ivPayeeExplainImg.setTag(null);
        this.ivPayeeFlowImg.setTag(null);
        this.ivShowImg.setTag(null);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView10 = (android.widget.LinearLayout) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (android.widget.RelativeLayout) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (android.widget.TextView) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (android.widget.TextView) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (android.widget.TextView) bindings[14];
        mboundView14.setTag(null);
        mboundView18 = (android.widget.RelativeLayout) bindings[18];
        mboundView18.setTag(null);
        mboundView19 = (android.widget.TextView) bindings[19];
        mboundView19.setTag(null);
        mboundView5 = (android.widget.TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (android.widget.TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (android.widget.TextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (android.widget.TextView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (android.widget.TextView) bindings[9];
        mboundView9.setTag(null);
        this.tvActType.setTag(null);
        this.tvMuch.setTag(null);
        this.tvOrdNum.setTag(null);
        this.tvTime.setTag(null);
        // Records this binding on the root view, so bind on the same view returns it.
        setRootTag(root);
        // Leaves a full pass pending by replacing the all-ones initial flag value with the single
        // invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 on its own is enough: 0x8 & 0xd is nonzero, so the next pass re-reads the
                // model and sets every view.
                mDirtyFlags = 0x8L;
        }
        // Also forces the toolbar to rebind, because executeBindings only runs whatever work the
        // toolbar already has pending.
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
        // A pending toolbar pass counts as pending here too, even when this binding's own flags
        // are clear.
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one accepted, the same id the setter notifies; any other id
        // leaves the model untouched and returns false.
        if (6 == variableId) {
            setCollectionWithDrawlDetailViewModel((cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.detail.CollectionWithDrawlDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Runs on the caller's thread and only schedules the pass, so the views change on the
     * scheduled pass or when executePendingBindings is called.
     */
    public void setCollectionWithDrawlDetailViewModel(@Nullable cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.detail.CollectionWithDrawlDetailViewModel CollectionWithDrawlDetailViewModel) {
        // The field is set before the dirty bit, so the pass requested below reads the new model.
        this.mCollectionWithDrawlDetailViewModel = CollectionWithDrawlDetailViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xd mask, so replacing the model refreshes every view, even
            // when the same instance or null is passed.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 6 changed, before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its LiveData bindings follow this screen's
        // lifecycle.
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the msg LiveData and 1 is the toolbar; each handler sets its own dirty
        // bit.
        switch (localFieldId) {
            case 0 :
                return onChangeCollectionWithDrawlDetailViewModelMsg((androidx.lifecycle.MutableLiveData<cn.cyromex.owner.json.CollectionWithdrawlDetailMsg>) object, fieldId);
            case 1 :
                return onChangeToolbarContainer((cn.cyromex.owner.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollectionWithDrawlDetailViewModelMsg(androidx.lifecycle.MutableLiveData<cn.cyromex.owner.json.CollectionWithdrawlDetailMsg> CollectionWithDrawlDetailViewModelMsg, int fieldId) {
        // Any new LiveData value reported as BR._all sets bit 0x1 and returns true, which makes
        // the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarContainer(cn.cyromex.owner.databinding.ToolbarBinding ToolbarContainer, int fieldId) {
        // Bit 0x2 lies outside the 0xd mask, so a toolbar change alone skips every read and setter
        // below and only reaches executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock; a change that arrives mid-pass sets fresh
            // bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false. If the model, its LiveData or the current value is
        // null, the setters below receive these defaults.
        java.lang.String collectionWithDrawlDetailViewModelMsgPayeeExplain = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgCheckReason = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgCargoWeight = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgAimInfo = null;
        boolean collectionWithDrawlDetailViewModelMsgOutCashStateIs4String = false;
        java.lang.String collectionWithDrawlDetailViewModelMsgCargoWeightJavaLangString = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgShipperName = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgMuchJavaLangString = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgOutCashType = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgCargoType = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgCargoVolume = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgPayedTime = null;
        boolean collectionWithDrawlDetailViewModelMsgOutCashStateIs1 = false;
        boolean collectionWithDrawlDetailViewModelMsgApplyTimeIsEmpty = false;
        java.lang.String collectionWithDrawlDetailViewModelMsgOutCashState = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgCaseCountyName = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgCaseCityName = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgApplyTime = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgVoucherKey = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgAimProvName = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgAimCityName = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgAimCountyName = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgShipperTel = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgMuch = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgCaseProvName = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgOrdNum = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgPayeeFlow = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgCargoVolumeJavaLangString = null;
        java.lang.String collectionWithDrawlDetailViewModelMsgCaseInfo = null;
        androidx.lifecycle.MutableLiveData<cn.cyromex.owner.json.CollectionWithdrawlDetailMsg> collectionWithDrawlDetailViewModelMsgLiveData = null;
        cn.cyromex.owner.json.CollectionWithdrawlDetailMsg collectionWithDrawlDetailViewModelMsg = null;
        cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.detail.CollectionWithDrawlDetailViewModel collectionWithDrawlDetailViewModel = mCollectionWithDrawlDetailViewModel;

        // Mask 0xd covers msg (0x1), the model (0x4) and invalidateAll (0x8). Any one of them
        // re-reads the whole msg, because single fields are not tracked separately.
        if ((dirtyFlags & 0xdL) != 0) {



                if (collectionWithDrawlDetailViewModel != null) {
                    // read collectionWithDrawlDetailViewModel.msg
                    collectionWithDrawlDetailViewModelMsgLiveData = (collectionWithDrawlDetailViewModel != null) ? collectionWithDrawlDetailViewModel.msg : null;
                }
                // Re-points observer slot 0 at the current model's LiveData on each pass. Passing
                // null when there is no model drops the previous registration, so a replaced model
                // stops feeding this binding.
                updateLiveDataRegistration(0, collectionWithDrawlDetailViewModelMsgLiveData);


                // getValue returns null until the LiveData is first set, which leaves every field
                // below at its default.
                if (collectionWithDrawlDetailViewModelMsgLiveData != null) {
                    // read collectionWithDrawlDetailViewModel.msg.getValue()
                    collectionWithDrawlDetailViewModelMsg = collectionWithDrawlDetailViewModelMsgLiveData.getValue();
                }


                // The derived values after this block are computed even when msg is null. String
                // concatenation turns a null amount, weight or volume into the text null followed
                // by the unit character. equals on a literal returns false for null, and
                // TextUtils.isEmpty treats null as empty.
                if (collectionWithDrawlDetailViewModelMsg != null) {
                    // read collectionWithDrawlDetailViewModel.msg.payeeExplain
                    collectionWithDrawlDetailViewModelMsgPayeeExplain = collectionWithDrawlDetailViewModelMsg.getPayeeExplain();
                    // read collectionWithDrawlDetailViewModel.msg.checkReason
                    collectionWithDrawlDetailViewModelMsgCheckReason = collectionWithDrawlDetailViewModelMsg.getCheckReason();
                    // read collectionWithDrawlDetailViewModel.msg.cargoWeight
                    collectionWithDrawlDetailViewModelMsgCargoWeight = collectionWithDrawlDetailViewModelMsg.getCargoWeight();
                    // read collectionWithDrawlDetailViewModel.msg.caseProvName
                    collectionWithDrawlDetailViewModelMsgCaseProvName = collectionWithDrawlDetailViewModelMsg.getCaseProvName();
                    // read collectionWithDrawlDetailViewModel.msg.aimInfo
                    collectionWithDrawlDetailViewModelMsgAimInfo = collectionWithDrawlDetailViewModelMsg.getAimInfo();
                    // read collectionWithDrawlDetailViewModel.msg.outCashState
                    collectionWithDrawlDetailViewModelMsgOutCashState = collectionWithDrawlDetailViewModelMsg.getOutCashState();
                    // read collectionWithDrawlDetailViewModel.msg.shipperName
                    collectionWithDrawlDetailViewModelMsgShipperName = collectionWithDrawlDetailViewModelMsg.getShipperName();
                    // read collectionWithDrawlDetailViewModel.msg.outCashType
                    collectionWithDrawlDetailViewModelMsgOutCashType = collectionWithDrawlDetailViewModelMsg.getOutCashType();
                    // read collectionWithDrawlDetailViewModel.msg.cargoType
                    collectionWithDrawlDetailViewModelMsgCargoType = collectionWithDrawlDetailViewModelMsg.getCargoType();
                    // read collectionWithDrawlDetailViewModel.msg.payedTime
                    collectionWithDrawlDetailViewModelMsgPayedTime = collectionWithDrawlDetailViewModelMsg.getPayedTime();
                    // read collectionWithDrawlDetailViewModel.msg.caseCityName
                    collectionWithDrawlDetailViewModelMsgCaseCityName = collectionWithDrawlDetailViewModelMsg.getCaseCityName();
                    // read collectionWithDrawlDetailViewModel.msg.ordNum
                    collectionWithDrawlDetailViewModelMsgOrdNum = collectionWithDrawlDetailViewModelMsg.getOrdNum();
                    // read collectionWithDrawlDetailViewModel.msg.payeeFlow
                    collectionWithDrawlDetailViewModelMsgPayeeFlow = collectionWithDrawlDetailViewModelMsg.getPayeeFlow();
                    // read collectionWithDrawlDetailViewModel.msg.cargoVolume
                    collectionWithDrawlDetailViewModelMsgCargoVolume = collectionWithDrawlDetailViewModelMsg.getCargoVolume();
                    // read collectionWithDrawlDetailViewModel.msg.caseInfo
                    collectionWithDrawlDetailViewModelMsgCaseInfo = collectionWithDrawlDetailViewModelMsg.getCaseInfo();
                    // read collectionWithDrawlDetailViewModel.msg.caseCountyName
                    collectionWithDrawlDetailViewModelMsgCaseCountyName = collectionWithDrawlDetailViewModelMsg.getCaseCountyName();
                    // read collectionWithDrawlDetailViewModel.msg.aimProvName
                    collectionWithDrawlDetailViewModelMsgAimProvName = collectionWithDrawlDetailViewModelMsg.getAimProvName();
                    // read collectionWithDrawlDetailViewModel.msg.aimCityName
                    collectionWithDrawlDetailViewModelMsgAimCityName = collectionWithDrawlDetailViewModelMsg.getAimCityName();
                    // read collectionWithDrawlDetailViewModel.msg.applyTime
                    collectionWithDrawlDetailViewModelMsgApplyTime = collectionWithDrawlDetailViewModelMsg.getApplyTime();
                    // read collectionWithDrawlDetailViewModel.msg.voucherKey
                    collectionWithDrawlDetailViewModelMsgVoucherKey = collectionWithDrawlDetailViewModelMsg.getVoucherKey();
                    // read collectionWithDrawlDetailViewModel.msg.aimCountyName
                    collectionWithDrawlDetailViewModelMsgAimCountyName = collectionWithDrawlDetailViewModelMsg.getAimCountyName();
                    // read collectionWithDrawlDetailViewModel.msg.shipperTel
                    collectionWithDrawlDetailViewModelMsgShipperTel = collectionWithDrawlDetailViewModelMsg.getShipperTel();
                    // read collectionWithDrawlDetailViewModel.msg.much
                    collectionWithDrawlDetailViewModelMsgMuch = collectionWithDrawlDetailViewModelMsg.getMuch();
                }


                // read (collectionWithDrawlDetailViewModel.msg.much) + ("元")
                collectionWithDrawlDetailViewModelMsgMuchJavaLangString = (collectionWithDrawlDetailViewModelMsgMuch) + ("元");
                // read (collectionWithDrawlDetailViewModel.msg.cargoWeight) + ("吨")
                collectionWithDrawlDetailViewModelMsgCargoWeightJavaLangString = (collectionWithDrawlDetailViewModelMsgCargoWeight) + ("吨");
                // read (collectionWithDrawlDetailViewModel.msg.cargoVolume) + ("方")
                collectionWithDrawlDetailViewModelMsgCargoVolumeJavaLangString = (collectionWithDrawlDetailViewModelMsgCargoVolume) + ("方");
                // read ("4").equals(collectionWithDrawlDetailViewModel.msg.outCashState)
                collectionWithDrawlDetailViewModelMsgOutCashStateIs4String = ("4").equals(collectionWithDrawlDetailViewModelMsgOutCashState);
                // read ("1").equals(collectionWithDrawlDetailViewModel.msg.outCashState)
                collectionWithDrawlDetailViewModelMsgOutCashStateIs1 = ("1").equals(collectionWithDrawlDetailViewModelMsgOutCashState);
                // read TextUtils.isEmpty(collectionWithDrawlDetailViewModel.msg.applyTime)
                collectionWithDrawlDetailViewModelMsgApplyTimeIsEmpty = android.text.TextUtils.isEmpty(collectionWithDrawlDetailViewModelMsgApplyTime);
        }
        // Uses the same mask as above, so views are touched only when the values were just
        // recomputed; otherwise the locals would still hold their null defaults.
        if ((dirtyFlags & 0xdL) != 0) {
            // The three image views load from the msg's payeeExplain, payeeFlow and voucherKey
            // strings, and each receives null when there is no msg.
            cn.cyromex.owner.binding.ImageConvert.setImgUrl(this.ivPayeeExplainImg, collectionWithDrawlDetailViewModelMsgPayeeExplain);
            cn.cyromex.owner.binding.ImageConvert.setImgUrl(this.ivPayeeFlowImg, collectionWithDrawlDetailViewModelMsgPayeeFlow);
            cn.cyromex.owner.binding.ImageConvert.setImgUrl(this.ivShowImg, collectionWithDrawlDetailViewModelMsgVoucherKey);
            // Worked cases: outCashState "1" hides mboundView10 and mboundView18. "4" shows both.
            // Any other value, including null, shows 10 and hides 18.
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, !collectionWithDrawlDetailViewModelMsgOutCashStateIs1);
            // The apply-time row is visible only when applyTime is non-empty, so a null msg hides
            // it.
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView11, !collectionWithDrawlDetailViewModelMsgApplyTimeIsEmpty);
            cn.cyromex.owner.binding.TimeConvert.setTime(this.mboundView12, collectionWithDrawlDetailViewModelMsgApplyTime);
            cn.cyromex.owner.binding.WithDrawalConvert.setType(this.mboundView13, collectionWithDrawlDetailViewModelMsgOutCashType);
            // The amount, weight and volume texts carry their unit character; for example, a much
            // of 12.5 displays as 12.5 followed by the suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, collectionWithDrawlDetailViewModelMsgMuchJavaLangString);
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView18, collectionWithDrawlDetailViewModelMsgOutCashStateIs4String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, collectionWithDrawlDetailViewModelMsgCheckReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, collectionWithDrawlDetailViewModelMsgCargoType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, collectionWithDrawlDetailViewModelMsgCargoWeightJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, collectionWithDrawlDetailViewModelMsgCargoVolumeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, collectionWithDrawlDetailViewModelMsgShipperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, collectionWithDrawlDetailViewModelMsgShipperTel);
            // The order number goes to tvActType, the target address (province, city, county,
            // detail) to tvMuch, the payed time to tvOrdNum, and the case address to tvTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActType, collectionWithDrawlDetailViewModelMsgOrdNum);
            cn.cyromex.owner.binding.AddressConvert.setAddress(this.tvMuch, collectionWithDrawlDetailViewModelMsgAimProvName, collectionWithDrawlDetailViewModelMsgAimCityName, collectionWithDrawlDetailViewModelMsgAimCountyName, collectionWithDrawlDetailViewModelMsgAimInfo);
            cn.cyromex.owner.binding.TimeConvert.setTime(this.tvOrdNum, collectionWithDrawlDetailViewModelMsgPayedTime);
            cn.cyromex.owner.binding.AddressConvert.setAddress(this.tvTime, collectionWithDrawlDetailViewModelMsgCaseProvName, collectionWithDrawlDetailViewModelMsgCaseCityName, collectionWithDrawlDetailViewModelMsgCaseCountyName, collectionWithDrawlDetailViewModelMsgCaseInfo);
        }
        // Runs outside the mask check, so the toolbar's pending changes are applied on every pass,
        // including one triggered only by bit 0x2.
        executeBindingsOn(toolbarContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectionWithDrawlDetailViewModel.msg
        flag 1 (0x2L): toolbarContainer
        flag 2 (0x4L): collectionWithDrawlDetailViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
