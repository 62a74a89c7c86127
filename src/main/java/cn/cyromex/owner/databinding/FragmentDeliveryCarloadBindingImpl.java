/*
 * Binds a delivery form of 53 views to a DeliveryCarloadViewModel through Android data binding,
 * keeping eleven MutableLiveData fields of the view model in step with the text, visibility,
 * colour, hint and checked state of those views. A change comes in through
 * setDeliveryCarloadViewModel or through onFieldChange, which records it as a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose mask matches. The view model is the state shared by the setter, the rebind pass and
 * the inverse listener, and mDirtyFlags is guarded by synchronized blocks on this. The money
 * EditText is two-way: its text watcher writes typed text back into inputMoney, which marks bit
 * 0x2 and runs the matching bindings again.
 */
package cn.cyromex.owner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cn.cyromex.owner.R;

/**
 * Fills the base binding's view fields from the mapped bindings array and holds the extra views
 * and dirty bits that executeBindings needs. Bits 0x1 to 0x400 follow the flag mapping at the end
 * of the class, 0x800 marks a new view model and 0x1000 a full rebind. Every mask guarding a view
 * update includes 0x1000, and every per-field mask also includes 0x800, so either bit refreshes
 * all views.
 */
public class FragmentDeliveryCarloadBindingImpl extends FragmentDeliveryCarloadBinding {

    /**
     * No included layouts are mapped, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array, so
     * mapBindings can place those views at slots 22 to 52 and the constructor can pass them to the
     * base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 21 are not listed here; they hold the views that take part in binding
        // expressions, which mapBindings finds through their layout tags and the constructor later
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: tabLayout is stored at slot 22, which the constructor casts to TabLayout in the
        // base-class call.
        sViewsWithIds.put(cn.cyromex.owner.R.id.tabLayout, 22);
        sViewsWithIds.put(cn.cyromex.owner.R.id.viewPager, 23);
        sViewsWithIds.put(cn.cyromex.owner.R.id.tv_delivery_history, 24);
        sViewsWithIds.put(cn.cyromex.owner.R.id.textView26, 25);
        sViewsWithIds.put(cn.cyromex.owner.R.id.view7, 26);
        sViewsWithIds.put(cn.cyromex.owner.R.id.textView27, 27);
        sViewsWithIds.put(cn.cyromex.owner.R.id.imageView5, 28);
        sViewsWithIds.put(cn.cyromex.owner.R.id.imageView6, 29);
        sViewsWithIds.put(cn.cyromex.owner.R.id.view8, 30);
        sViewsWithIds.put(cn.cyromex.owner.R.id.ll_load_address, 31);
        sViewsWithIds.put(cn.cyromex.owner.R.id.ll_unload_address, 32);
        sViewsWithIds.put(cn.cyromex.owner.R.id.rl_invoice_return, 33);
        sViewsWithIds.put(cn.cyromex.owner.R.id.rl_tip1, 34);
        sViewsWithIds.put(cn.cyromex.owner.R.id.tv_text_invoice, 35);
        sViewsWithIds.put(cn.cyromex.owner.R.id.cb_incri_city_invoice, 36);
        sViewsWithIds.put(cn.cyromex.owner.R.id.tv_back_tracking, 37);
        sViewsWithIds.put(cn.cyromex.owner.R.id.cb_is_return, 38);
        sViewsWithIds.put(cn.cyromex.owner.R.id.rl_money_detail, 39);
        sViewsWithIds.put(cn.cyromex.owner.R.id.tv_money_detail, 40);
        sViewsWithIds.put(cn.cyromex.owner.R.id.rl_money, 41);
        sViewsWithIds.put(cn.cyromex.owner.R.id.ll_feitongcheng_award, 42);
        sViewsWithIds.put(cn.cyromex.owner.R.id.rl_invoice, 43);
        sViewsWithIds.put(cn.cyromex.owner.R.id.tv_is_invoice, 44);
        sViewsWithIds.put(cn.cyromex.owner.R.id.tv_pay_online, 45);
        sViewsWithIds.put(cn.cyromex.owner.R.id.cb_pay_online, 46);
        sViewsWithIds.put(cn.cyromex.owner.R.id.tv_uncity_freight_detail, 47);
        sViewsWithIds.put(cn.cyromex.owner.R.id.ll_service_money, 48);
        sViewsWithIds.put(cn.cyromex.owner.R.id.tv_service_money, 49);
        sViewsWithIds.put(cn.cyromex.owner.R.id.tv_weight_volume, 50);
        sViewsWithIds.put(cn.cyromex.owner.R.id.tv_delivery, 51);
        sViewsWithIds.put(cn.cyromex.owner.R.id.tv_reservation, 52);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView11, mboundView15, mboundView2 and mboundView5 get visibility bindings but have no
     * base-class field, so this class holds them itself; mboundView0 is the root layout at slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // dirty flags
    private long mDirtyFlags = -1L;


    /**
     * mapBindings walks root and fills an array of 53 slots, using sViewsWithIds for id-only
     * views; the private constructor then casts each slot to its declared type.
     */
    public FragmentDeliveryCarloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts must match the base constructor's parameters exactly; a slot holding
     * a different widget type fails here with ClassCastException.
     */
    private FragmentDeliveryCarloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields, matching cases 0 to 10 in onFieldChange and
        // the first arguments of updateLiveDataRegistration.
        super(bindingComponent, root, 11
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[46]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            );
        // Each bound view has its tag cleared once it is mapped, so the tag used to find it during
        // mapBindings does not stay on the view.
        this.cbNotIncriCityInvoice.setTag(null);
        this.cbOtherPara.setTag(null);
        this.etArrivedAddressDetail.setTag(null);
        this.etMoney.setTag(null);
        this.etStartAddressDetail.setTag(null);
        this.llDelivery.setTag(null);
        this.llReward.setTag(null);
        // The five views without base-class fields are taken from their slots here and cleared the
        // same way.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvIncriCityLoadAddress.setTag(null);
        this.tvIncriCityUnloadAddress.setTag(null);
        this.tvInvoiceTag.setTag(null);
        this.tvMoney.setTag(null);
        this.tvPublish.setTag(null);
        this.tvRewardNum1.setTag(null);
        this.tvRewardNum2.setTag(null);
        this.tvTotalDistance.setTag(null);
        this.tvUnincriCityAimAddress.setTag(null);
        this.tvUnincriCityCaseAddress.setTag(null);
        // setRootTag stores this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // invalidateAll replaces the initial -1 in mDirtyFlags with 0x1000 and requests the first
        // pass, so every block in executeBindings runs once with whatever view model is set by
        // then, possibly null.
        invalidateAll();
    }

    /**
     * Forces every view update block to run on the next pass, whatever bits were pending before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops pending bits, which loses nothing because each
                // view update block tests a mask that contains 0x1000.
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x1000 from invalidateAll or 0x800 from a new
        // view model, until executeBindings clears the field.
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
        // Only id 4 is accepted, the same id passed to notifyPropertyChanged in the setter. The
        // cast throws ClassCastException if the object is not a DeliveryCarloadViewModel, while
        // null passes through.
        if (4 == variableId) {
            setDeliveryCarloadViewModel((cn.cyromex.owner.controller.fragment.newdelivery.carload.DeliveryCarloadViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model does not touch the views at once; it sets a bit and schedules a
     * pass that rebinds everything.
     */
    @Override
    public void setDeliveryCarloadViewModel(@Nullable cn.cyromex.owner.controller.fragment.newdelivery.carload.DeliveryCarloadViewModel DeliveryCarloadViewModel) {
        // The field is written outside the lock and only the dirty bit is synchronized;
        // executeBindings copies the field into a local, so one pass sees a single view model.
        this.mDeliveryCarloadViewModel = DeliveryCarloadViewModel;
        synchronized(this) {
            // 0x800 is in every per-field mask, so the next pass reads all eleven LiveData fields
            // again from the new view model and moves each observer registration onto them,
            // leaving the old view model's fields unobserved.
            mDirtyFlags |= 0x800L;
        }
        // Tells anyone observing this binding that the view model variable changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings, and
        // each case casts the object to the LiveData type registered under that index; for
        // example, index 5 is the Float distance.
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryCarloadViewModelShowMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDeliveryCarloadViewModelInputMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDeliveryCarloadViewModelInIncriCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDeliveryCarloadViewModelMAimLiveData((androidx.lifecycle.MutableLiveData<cn.cyromex.owner.bean.dto.MapChooseDTO>) object, fieldId);
            case 4 :
                return onChangeDeliveryCarloadViewModelIsIncriCityNeedInvoice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDeliveryCarloadViewModelDistance((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeDeliveryCarloadViewModelIsNotIncriCityNeedInvoice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDeliveryCarloadViewModelReferencePrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDeliveryCarloadViewModelCurrentOtherParaLiveData((androidx.lifecycle.MutableLiveData<cn.cyromex.owner.json.TruckTypeOtherParaDTO>) object, fieldId);
            case 9 :
                return onChangeDeliveryCarloadViewModelUploadMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeDeliveryCarloadViewModelMCaseLiveData((androidx.lifecycle.MutableLiveData<cn.cyromex.owner.bean.dto.MapChooseDTO>) object, fieldId);
        }
        // An index outside 0 to 10 is never registered by this class, so it reports no change and
        // no rebind follows.
        return false;
    }
    /**
     * LiveData observers report with fieldId 0, so only that value sets bit 0x1. The true result
     * makes the base class request a rebind, which refreshes llReward and tvMoney.
     */
    private boolean onChangeDeliveryCarloadViewModelShowMoney(androidx.lifecycle.MutableLiveData<java.lang.String> DeliveryCarloadViewModelShowMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds masks 0x1802 and 0x1842: the etMoney text, the enabled state of
     * cbNotIncriCityInvoice and the Money.reward call for tvRewardNum2.
     */
    private boolean onChangeDeliveryCarloadViewModelInputMoney(androidx.lifecycle.MutableLiveData<java.lang.String> DeliveryCarloadViewModelInputMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the six visibility updates driven by inIncriCity being "1" or "2".
     */
    private boolean onChangeDeliveryCarloadViewModelInIncriCity(androidx.lifecycle.MutableLiveData<java.lang.String> DeliveryCarloadViewModelInIncriCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes etArrivedAddressDetail, tvIncriCityUnloadAddress and
     * tvUnincriCityAimAddress from mAimLiveData.
     */
    private boolean onChangeDeliveryCarloadViewModelMAimLiveData(androidx.lifecycle.MutableLiveData<cn.cyromex.owner.bean.dto.MapChooseDTO> DeliveryCarloadViewModelMAimLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only tvRewardNum1, which is computed together with uploadMoney under mask
     * 0x1a10.
     */
    private boolean onChangeDeliveryCarloadViewModelIsIncriCityNeedInvoice(androidx.lifecycle.MutableLiveData<java.lang.String> DeliveryCarloadViewModelIsIncriCityNeedInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 rebuilds the tvTotalDistance text.
     */
    private boolean onChangeDeliveryCarloadViewModelDistance(androidx.lifecycle.MutableLiveData<java.lang.Float> DeliveryCarloadViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in both 0x1840 and 0x1842, so it refreshes the invoice tag, the etMoney colour
     * and tvRewardNum2.
     */
    private boolean onChangeDeliveryCarloadViewModelIsNotIncriCityNeedInvoice(androidx.lifecycle.MutableLiveData<java.lang.String> DeliveryCarloadViewModelIsNotIncriCityNeedInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 updates only the etMoney hint.
     */
    private boolean onChangeDeliveryCarloadViewModelReferencePrice(androidx.lifecycle.MutableLiveData<java.lang.String> DeliveryCarloadViewModelReferencePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives what cbOtherPara shows, whether it is visible and whether it is checked.
     */
    private boolean onChangeDeliveryCarloadViewModelCurrentOtherParaLiveData(androidx.lifecycle.MutableLiveData<cn.cyromex.owner.json.TruckTypeOtherParaDTO> DeliveryCarloadViewModelCurrentOtherParaLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 pairs with 0x10 in mask 0x1a10 for tvRewardNum1.
     */
    private boolean onChangeDeliveryCarloadViewModelUploadMoney(androidx.lifecycle.MutableLiveData<java.lang.String> DeliveryCarloadViewModelUploadMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes etStartAddressDetail, tvIncriCityLoadAddress and
     * tvUnincriCityCaseAddress from mCaseLiveData.
     */
    private boolean onChangeDeliveryCarloadViewModelMCaseLiveData(androidx.lifecycle.MutableLiveData<cn.cyromex.owner.bean.dto.MapChooseDTO> DeliveryCarloadViewModelMCaseLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock before any view is touched, so a LiveData
        // change that arrives during this pass sets a fresh bit and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model field is read once for the whole pass. If it is null, every LiveData
        // local stays null, each registration below is cleared and the views receive null, empty
        // or false values.
        cn.cyromex.owner.controller.fragment.newdelivery.carload.DeliveryCarloadViewModel deliveryCarloadViewModel = mDeliveryCarloadViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> deliveryCarloadViewModelShowMoney = null;
        java.lang.String deliveryCarloadViewModelShowMoneyGetValue = null;
        boolean deliveryCarloadViewModelShowMoneyGetValueEmpty = false;
        java.lang.String deliveryCarloadViewModelShowMoneyGetValueTvMoneyString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deliveryCarloadViewModelInputMoney = null;
        java.lang.String deliveryCarloadViewModelInputMoneyValue = null;
        boolean deliveryCarloadViewModelInputMoneyNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> deliveryCarloadViewModelIsNotIncriCityNeedInvoice = null;
        java.lang.String deliveryCarloadViewModelIsNotIncriCityNeedInvoiceValue = null;
        boolean deliveryCarloadViewModelIsNotIncriCityNeedInvoiceValueEqual1 = false;
        java.lang.String deliveryCarloadViewModelIsNotIncriCityNeedInvoiceValueTv1String = null;
        int deliveryCarloadViewModelIsNotIncriCityNeedInvoiceTvMoneyAndroidColorRedTvMoneyAndroidColorNormalText = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> deliveryCarloadViewModelInIncriCity = null;
        java.lang.String deliveryCarloadViewModelInIncriCityGetValue = null;
        boolean deliveryCarloadViewModelInIncriCityEqual1 = false;
        boolean deliveryCarloadViewModelInIncriCityEqual2 = false;
        androidx.lifecycle.MutableLiveData<cn.cyromex.owner.bean.dto.MapChooseDTO> deliveryCarloadViewModelMAimLiveData = null;
        cn.cyromex.owner.bean.dto.MapChooseDTO deliveryCarloadViewModelMAimLiveDataGetValue = null;
        java.lang.String deliveryCarloadViewModelMAimLiveDataGetValueDetail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deliveryCarloadViewModelIsIncriCityNeedInvoice = null;
        java.lang.String deliveryCarloadViewModelIsIncriCityNeedInvoiceValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deliveryCarloadViewModelUploadMoney = null;
        java.lang.String deliveryCarloadViewModelUploadMoneyValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> deliveryCarloadViewModelDistance = null;
        java.lang.Float deliveryCarloadViewModelDistanceGetValue = null;
        java.lang.String deliveryCarloadViewModelDistanceToStringKm = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> deliveryCarloadViewModelReferencePrice = null;
        java.lang.String deliveryCarloadViewModelReferencePriceGetValue = null;
        androidx.lifecycle.MutableLiveData<cn.cyromex.owner.json.TruckTypeOtherParaDTO> deliveryCarloadViewModelCurrentOtherParaLiveData = null;
        cn.cyromex.owner.json.TruckTypeOtherParaDTO deliveryCarloadViewModelCurrentOtherParaLiveDataGetValue = null;
        boolean deliveryCarloadViewModelCurrentOtherParaLiveDataGetValueNull = false;
        boolean deliveryCarloadViewModelCurrentOtherParaLiveDataGetValueChecked = false;
        boolean deliveryCarloadViewModelCurrentOtherParaLiveDataGetValueNullChecked = false;
        androidx.lifecycle.MutableLiveData<cn.cyromex.owner.bean.dto.MapChooseDTO> deliveryCarloadViewModelMCaseLiveData = null;
        cn.cyromex.owner.bean.dto.MapChooseDTO deliveryCarloadViewModelMCaseLiveDataGetValue = null;
        java.lang.String deliveryCarloadViewModelMCaseLiveDataGetValueDetail = null;

        // 0x1fff covers bits 0 to 12, that is any LiveData bit, a new view model or a full rebind;
        // the higher bits are only set inside this pass.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block below reads one or two LiveData fields, registers the observer for their
            // index again and derives what its views need; a block runs when its own bit, 0x800 or
            // 0x1000 is set.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (deliveryCarloadViewModel != null) {
                        // read deliveryCarloadViewModel.showMoney
                        deliveryCarloadViewModelShowMoney = deliveryCarloadViewModel.showMoney;
                    }
                    // Registering under index 0 routes later changes of showMoney to case 0 of
                    // onFieldChange; passing null removes any earlier observer for that index.
                    updateLiveDataRegistration(0, deliveryCarloadViewModelShowMoney);


                    // The flag named ...Empty below is true when showMoney has text, and it shows
                    // llReward and tvMoney; for "120", tvMoney reads "¥120".
                    if (deliveryCarloadViewModelShowMoney != null) {
                        // read deliveryCarloadViewModel.showMoney.getValue()
                        deliveryCarloadViewModelShowMoneyGetValue = deliveryCarloadViewModelShowMoney.getValue();
                    }


                    // read !TextUtils.isEmpty(deliveryCarloadViewModel.showMoney.getValue())
                    deliveryCarloadViewModelShowMoneyGetValueEmpty = !android.text.TextUtils.isEmpty(deliveryCarloadViewModelShowMoneyGetValue);
                    // read ("¥") + (deliveryCarloadViewModel.showMoney.getValue())
                    deliveryCarloadViewModelShowMoneyGetValueTvMoneyString = ("¥") + (deliveryCarloadViewModelShowMoneyGetValue);
            }
            // inputMoney and isNotIncriCityNeedInvoice are read together because tvRewardNum2
            // needs both. The later 0x1802 and 0x1840 blocks use the values read here, which works
            // because both masks are subsets of 0x1842.
            if ((dirtyFlags & 0x1842L) != 0) {

                    if (deliveryCarloadViewModel != null) {
                        // read deliveryCarloadViewModel.inputMoney
                        deliveryCarloadViewModelInputMoney = deliveryCarloadViewModel.inputMoney;
                    }
                    updateLiveDataRegistration(1, deliveryCarloadViewModelInputMoney);


                    if (deliveryCarloadViewModelInputMoney != null) {
                        // read deliveryCarloadViewModel.inputMoney.getValue()
                        deliveryCarloadViewModelInputMoneyValue = deliveryCarloadViewModelInputMoney.getValue();
                    }


                    if (deliveryCarloadViewModel != null) {
                        // read deliveryCarloadViewModel.isNotIncriCityNeedInvoice
                        deliveryCarloadViewModelIsNotIncriCityNeedInvoice = deliveryCarloadViewModel.isNotIncriCityNeedInvoice;
                    }
                    // Index 6 is registered inside the 0x1842 block, so a change to
                    // isNotIncriCityNeedInvoice alone (bit 0x40) also reads inputMoney again.
                    updateLiveDataRegistration(6, deliveryCarloadViewModelIsNotIncriCityNeedInvoice);


                    if (deliveryCarloadViewModelIsNotIncriCityNeedInvoice != null) {
                        // read deliveryCarloadViewModel.isNotIncriCityNeedInvoice.getValue()
                        deliveryCarloadViewModelIsNotIncriCityNeedInvoiceValue = deliveryCarloadViewModelIsNotIncriCityNeedInvoice.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (deliveryCarloadViewModel != null) {
                        // read deliveryCarloadViewModel.inIncriCity
                        deliveryCarloadViewModelInIncriCity = deliveryCarloadViewModel.inIncriCity;
                    }
                    updateLiveDataRegistration(2, deliveryCarloadViewModelInIncriCity);


                    // Both comparisons below call equals on the constant, so a null value gives
                    // false for both and hides every view bound to them.
                    if (deliveryCarloadViewModelInIncriCity != null) {
                        // read deliveryCarloadViewModel.inIncriCity.getValue()
                        deliveryCarloadViewModelInIncriCityGetValue = deliveryCarloadViewModelInIncriCity.getValue();
                    }


                    // read ("1")
                    deliveryCarloadViewModelInIncriCityEqual1 = ("1").equals(deliveryCarloadViewModelInIncriCityGetValue);
                    // read ("2")
                    deliveryCarloadViewModelInIncriCityEqual2 = ("2").equals(deliveryCarloadViewModelInIncriCityGetValue);
            }
            // The detail text is read only when mAimLiveData holds a value; otherwise it stays
            // null, while the whole MapChooseDTO, possibly null, still goes to
            // Address.simpleAddress.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (deliveryCarloadViewModel != null) {
                        // read deliveryCarloadViewModel.mAimLiveData
                        deliveryCarloadViewModelMAimLiveData = deliveryCarloadViewModel.mAimLiveData;
                    }
                    updateLiveDataRegistration(3, deliveryCarloadViewModelMAimLiveData);


                    if (deliveryCarloadViewModelMAimLiveData != null) {
                        // read deliveryCarloadViewModel.mAimLiveData.getValue()
                        deliveryCarloadViewModelMAimLiveDataGetValue = deliveryCarloadViewModelMAimLiveData.getValue();
                    }


                    if (deliveryCarloadViewModelMAimLiveDataGetValue != null) {
                        // read deliveryCarloadViewModel.mAimLiveData.getValue().getDetail()
                        deliveryCarloadViewModelMAimLiveDataGetValueDetail = deliveryCarloadViewModelMAimLiveDataGetValue.getDetail();
                    }
            }
            // isIncriCityNeedInvoice and uploadMoney share one block because both go to the single
            // Money.reward call for tvRewardNum1.
            if ((dirtyFlags & 0x1a10L) != 0) {

                    if (deliveryCarloadViewModel != null) {
                        // read deliveryCarloadViewModel.isIncriCityNeedInvoice
                        deliveryCarloadViewModelIsIncriCityNeedInvoice = deliveryCarloadViewModel.isIncriCityNeedInvoice;
                    }
                    updateLiveDataRegistration(4, deliveryCarloadViewModelIsIncriCityNeedInvoice);


                    if (deliveryCarloadViewModelIsIncriCityNeedInvoice != null) {
                        // read deliveryCarloadViewModel.isIncriCityNeedInvoice.getValue()
                        deliveryCarloadViewModelIsIncriCityNeedInvoiceValue = deliveryCarloadViewModelIsIncriCityNeedInvoice.getValue();
                    }
                    if (deliveryCarloadViewModel != null) {
                        // read deliveryCarloadViewModel.uploadMoney
                        deliveryCarloadViewModelUploadMoney = deliveryCarloadViewModel.uploadMoney;
                    }
                    // uploadMoney is registered under index 9 in this same block, so bit 0x10
                    // alone also reads it again.
                    updateLiveDataRegistration(9, deliveryCarloadViewModelUploadMoney);


                    if (deliveryCarloadViewModelUploadMoney != null) {
                        // read deliveryCarloadViewModel.uploadMoney.getValue()
                        deliveryCarloadViewModelUploadMoneyValue = deliveryCarloadViewModelUploadMoney.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (deliveryCarloadViewModel != null) {
                        // read deliveryCarloadViewModel.distance
                        deliveryCarloadViewModelDistance = deliveryCarloadViewModel.distance;
                    }
                    updateLiveDataRegistration(5, deliveryCarloadViewModelDistance);


                    // For a distance of 12.5f, the two concatenations below give "全程大约12.5km".
                    if (deliveryCarloadViewModelDistance != null) {
                        // read deliveryCarloadViewModel.distance.getValue()
                        deliveryCarloadViewModelDistanceGetValue = deliveryCarloadViewModelDistance.getValue();
                    }


                    // read ("全程大约") + (String.valueOf(deliveryCarloadViewModel.distance.getValue()))
                    deliveryCarloadViewModelDistanceToStringKm = ("全程大约") + (java.lang.String.valueOf(deliveryCarloadViewModelDistanceGetValue));
                    // read (("全程大约") + (String.valueOf(deliveryCarloadViewModel.distance.getValue()))) + ("km")
                    deliveryCarloadViewModelDistanceToStringKm = (deliveryCarloadViewModelDistanceToStringKm) + ("km");
            }
            // referencePrice only supplies the etMoney hint, which the field shows while it is
            // empty.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (deliveryCarloadViewModel != null) {
                        // read deliveryCarloadViewModel.referencePrice
                        deliveryCarloadViewModelReferencePrice = deliveryCarloadViewModel.referencePrice;
                    }
                    updateLiveDataRegistration(7, deliveryCarloadViewModelReferencePrice);


                    if (deliveryCarloadViewModelReferencePrice != null) {
                        // read deliveryCarloadViewModel.referencePrice.getValue()
                        deliveryCarloadViewModelReferencePriceGetValue = deliveryCarloadViewModelReferencePrice.getValue();
                    }
            }
            // Besides reading the value, this block chooses one of two extra bits: 0x4000 when a
            // value is present and 0x2000 when it is null. Only 0x4000 leads to reading isChecked
            // further down.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (deliveryCarloadViewModel != null) {
                        // read deliveryCarloadViewModel.currentOtherParaLiveData
                        deliveryCarloadViewModelCurrentOtherParaLiveData = deliveryCarloadViewModel.currentOtherParaLiveData;
                    }
                    updateLiveDataRegistration(8, deliveryCarloadViewModelCurrentOtherParaLiveData);


                    if (deliveryCarloadViewModelCurrentOtherParaLiveData != null) {
                        // read deliveryCarloadViewModel.currentOtherParaLiveData.getValue()
                        deliveryCarloadViewModelCurrentOtherParaLiveDataGetValue = deliveryCarloadViewModelCurrentOtherParaLiveData.getValue();
                    }


                    // read deliveryCarloadViewModel.currentOtherParaLiveData.getValue() != null
                    deliveryCarloadViewModelCurrentOtherParaLiveDataGetValueNull = (deliveryCarloadViewModelCurrentOtherParaLiveDataGetValue) != (null);
                if((dirtyFlags & 0x1900L) != 0) {
                    if(deliveryCarloadViewModelCurrentOtherParaLiveDataGetValueNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Mirrors the mAimLiveData block, with the detail text going to the start and load
            // address views.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (deliveryCarloadViewModel != null) {
                        // read deliveryCarloadViewModel.mCaseLiveData
                        deliveryCarloadViewModelMCaseLiveData = deliveryCarloadViewModel.mCaseLiveData;
                    }
                    updateLiveDataRegistration(10, deliveryCarloadViewModelMCaseLiveData);


                    if (deliveryCarloadViewModelMCaseLiveData != null) {
                        // read deliveryCarloadViewModel.mCaseLiveData.getValue()
                        deliveryCarloadViewModelMCaseLiveDataGetValue = deliveryCarloadViewModelMCaseLiveData.getValue();
                    }


                    if (deliveryCarloadViewModelMCaseLiveDataGetValue != null) {
                        // read deliveryCarloadViewModel.mCaseLiveData.getValue().getDetail()
                        deliveryCarloadViewModelMCaseLiveDataGetValueDetail = deliveryCarloadViewModelMCaseLiveDataGetValue.getDetail();
                    }
            }
        }
        // Runs only when currentOtherParaLiveData holds a value, so isChecked is never called on
        // null.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read deliveryCarloadViewModel.currentOtherParaLiveData.getValue().isChecked()
                if (deliveryCarloadViewModelCurrentOtherParaLiveDataGetValue != null) {
                    deliveryCarloadViewModelCurrentOtherParaLiveDataGetValueChecked = deliveryCarloadViewModelCurrentOtherParaLiveDataGetValue.isChecked();
                }
        }

        // Example: a value whose isChecked() is true gives true; a null value gives false, so
        // cbOtherPara ends up unchecked as well as hidden.
        if ((dirtyFlags & 0x1900L) != 0) {

                // read deliveryCarloadViewModel.currentOtherParaLiveData.getValue() != null ? deliveryCarloadViewModel.currentOtherParaLiveData.getValue().isChecked() : false
                deliveryCarloadViewModelCurrentOtherParaLiveDataGetValueNullChecked = deliveryCarloadViewModelCurrentOtherParaLiveDataGetValueNull ? deliveryCarloadViewModelCurrentOtherParaLiveDataGetValueChecked : false;
        }
        // Mask 0x1802 leaves out bit 0x40, so a change to the invoice flag alone does not touch
        // the enabled state or the etMoney text.
        if ((dirtyFlags & 0x1802L) != 0) {

                // a missing value counts as not empty, only "" disables the checkbox
                deliveryCarloadViewModelInputMoneyNotEmpty = (deliveryCarloadViewModelInputMoneyValue != null) ? !deliveryCarloadViewModelInputMoneyValue.equals("") : true;
        }
        // Example: "1" gives the "含税" tag and etMoney text in R.color.red; null, "0" or any other
        // value gives "不含税" and R.color.normal_text.
        if((dirtyFlags & 0x1840L) != 0) {
            // read ("1")
            deliveryCarloadViewModelIsNotIncriCityNeedInvoiceValueEqual1 = ("1").equals(deliveryCarloadViewModelIsNotIncriCityNeedInvoiceValue);
            // The branch also records 0x10000 and 0x40000 for "1", or 0x8000 and 0x20000
            // otherwise, in the local copy of the flags only.
            if((dirtyFlags & 0x1840L) != 0) {
                if(deliveryCarloadViewModelIsNotIncriCityNeedInvoiceValueEqual1) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if(deliveryCarloadViewModelIsNotIncriCityNeedInvoiceValueEqual1) {
                    // read ("含税")
                    deliveryCarloadViewModelIsNotIncriCityNeedInvoiceValueTv1String = "含税";
            }
            else {
                    // read ("不含税")
                    deliveryCarloadViewModelIsNotIncriCityNeedInvoiceValueTv1String = "不含税";
            }
            if(deliveryCarloadViewModelIsNotIncriCityNeedInvoiceValueEqual1) {
                    // getColorFromResource resolves the colour id through etMoney's resources.
                    deliveryCarloadViewModelIsNotIncriCityNeedInvoiceTvMoneyAndroidColorRedTvMoneyAndroidColorNormalText = getColorFromResource(etMoney, R.color.red);
            }
            else {
                    deliveryCarloadViewModelIsNotIncriCityNeedInvoiceTvMoneyAndroidColorRedTvMoneyAndroidColorNormalText = getColorFromResource(etMoney, R.color.normal_text);
            }
        }
        // View updates start here and use only the values derived above; a block whose mask did
        // not match leaves its views as they were.
        if ((dirtyFlags & 0x1820L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalDistance, deliveryCarloadViewModelDistanceToStringKm);
        }
        // llReward and tvMoney share the showMoney flag, so they appear and disappear together.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.llReward, deliveryCarloadViewModelShowMoneyGetValueEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, deliveryCarloadViewModelShowMoneyGetValueTvMoneyString);
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.tvMoney, deliveryCarloadViewModelShowMoneyGetValueEmpty);
        }
        // inIncriCity "1" shows llDelivery, mboundView11 and mboundView2, and "2" shows
        // mboundView15, mboundView5 and tvPublish. One value cannot equal both, so the two groups
        // never receive true together.
        if ((dirtyFlags & 0x1804L) != 0) {

            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.llDelivery, deliveryCarloadViewModelInIncriCityEqual1);
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView11, deliveryCarloadViewModelInIncriCityEqual1);
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView15, deliveryCarloadViewModelInIncriCityEqual2);
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, deliveryCarloadViewModelInIncriCityEqual1);
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, deliveryCarloadViewModelInIncriCityEqual2);
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.tvPublish, deliveryCarloadViewModelInIncriCityEqual2);
        }
        // The colour and the tag text both come from isNotIncriCityNeedInvoice, so they always
        // change in the same pass.
        if ((dirtyFlags & 0x1840L) != 0) {

            this.etMoney.setTextColor(deliveryCarloadViewModelIsNotIncriCityNeedInvoiceTvMoneyAndroidColorRedTvMoneyAndroidColorNormalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceTag, deliveryCarloadViewModelIsNotIncriCityNeedInvoiceValueTv1String);
        }
        // Writing inputMoney back into etMoney after the user typed it closes a loop through
        // etMoneyandroidTextAttrChanged. TextViewBindingAdapter.setText leaves the view alone when
        // the text has not changed, which stops the loop there.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.cbNotIncriCityInvoice.setEnabled(deliveryCarloadViewModelInputMoneyNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, deliveryCarloadViewModelInputMoneyValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.etMoney.setHint(deliveryCarloadViewModelReferencePriceGetValue);
        }
        // The text watcher is attached only on a full rebind, which the constructor triggers once.
        // A new view model alone does not replace the watcher, but the listener reads
        // mDeliveryCarloadViewModel on each change, so it follows the new one.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
        }
        // OtherPara.otherPara receives the DTO itself, possibly null, before visibility and
        // checked state are set from the values derived above.
        if ((dirtyFlags & 0x1900L) != 0) {

            cn.cyromex.owner.binding.delivery.OtherPara.otherPara(this.cbOtherPara, deliveryCarloadViewModelCurrentOtherParaLiveDataGetValue);
            com.suns.binding.viewadapter.view.ViewAdapter.isVisible(this.cbOtherPara, deliveryCarloadViewModelCurrentOtherParaLiveDataGetValueNull);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbOtherPara, deliveryCarloadViewModelCurrentOtherParaLiveDataGetValueNullChecked);
        }
        // Money.reward gets uploadMoney and isIncriCityNeedInvoice for tvRewardNum1; the next
        // block calls it the same way with inputMoney and isNotIncriCityNeedInvoice for
        // tvRewardNum2.
        if ((dirtyFlags & 0x1a10L) != 0) {

            cn.cyromex.owner.binding.delivery.Money.reward(this.tvRewardNum1, deliveryCarloadViewModelUploadMoneyValue, deliveryCarloadViewModelIsIncriCityNeedInvoiceValue);
        }
        if ((dirtyFlags & 0x1842L) != 0) {

            cn.cyromex.owner.binding.delivery.Money.reward(this.tvRewardNum2, deliveryCarloadViewModelInputMoneyValue, deliveryCarloadViewModelIsNotIncriCityNeedInvoiceValue);
        }
        // The same detail string fills both the editable arrival field and the
        // tvIncriCityUnloadAddress label; both get null when mAimLiveData holds no value.
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etArrivedAddressDetail, deliveryCarloadViewModelMAimLiveDataGetValueDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncriCityUnloadAddress, deliveryCarloadViewModelMAimLiveDataGetValueDetail);
            cn.cyromex.owner.binding.delivery.Address.simpleAddress(this.tvUnincriCityAimAddress, deliveryCarloadViewModelMAimLiveDataGetValue);
        }
        // Same pattern as the block above, fed from mCaseLiveData.
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStartAddressDetail, deliveryCarloadViewModelMCaseLiveDataGetValueDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncriCityLoadAddress, deliveryCarloadViewModelMCaseLiveDataGetValueDetail);
            cn.cyromex.owner.binding.delivery.Address.simpleAddress(this.tvUnincriCityCaseAddress, deliveryCarloadViewModelMCaseLiveDataGetValue);
        }
    }
    /**
     * Installed as the after-change callback of etMoney's text watcher. It copies the view's text
     * into inputMoney, which then marks bit 0x2 through onFieldChange and schedules the rebind
     * that refreshes etMoney, cbNotIncriCityInvoice and tvRewardNum2.
     */
    private InverseBindingListener etMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deliveryCarloadViewModel.inputMoney.getValue()
            //         is deliveryCarloadViewModel.inputMoney.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            // localize variables for thread safety
            // deliveryCarloadViewModel != null
            boolean deliveryCarloadViewModelJavaLangObjectNull = false;
            // deliveryCarloadViewModel
            cn.cyromex.owner.controller.fragment.newdelivery.carload.DeliveryCarloadViewModel deliveryCarloadViewModel = mDeliveryCarloadViewModel;
            // deliveryCarloadViewModel.inputMoney
            androidx.lifecycle.MutableLiveData<java.lang.String> deliveryCarloadViewModelInputMoney = null;
            // deliveryCarloadViewModel.inputMoney != null
            boolean deliveryCarloadViewModelInputMoneyJavaLangObjectNull = false;



            // If no view model is set yet, or its inputMoney is null, the typed text is kept only
            // in the view and nothing is stored.
            deliveryCarloadViewModelJavaLangObjectNull = (deliveryCarloadViewModel) != (null);
            if (deliveryCarloadViewModelJavaLangObjectNull) {


                deliveryCarloadViewModelInputMoney = deliveryCarloadViewModel.inputMoney;

                deliveryCarloadViewModelInputMoneyJavaLangObjectNull = (deliveryCarloadViewModelInputMoney) != (null);
                if (deliveryCarloadViewModelInputMoneyJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread; it does here, because
                    // text watcher callbacks arrive on the UI thread.
                    deliveryCarloadViewModelInputMoney.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): deliveryCarloadViewModel.showMoney
        flag 1 (0x2L): deliveryCarloadViewModel.inputMoney
        flag 2 (0x4L): deliveryCarloadViewModel.inIncriCity
        flag 3 (0x8L): deliveryCarloadViewModel.mAimLiveData
        flag 4 (0x10L): deliveryCarloadViewModel.isIncriCityNeedInvoice
        flag 5 (0x20L): deliveryCarloadViewModel.distance
        flag 6 (0x40L): deliveryCarloadViewModel.isNotIncriCityNeedInvoice
        flag 7 (0x80L): deliveryCarloadViewModel.referencePrice
        flag 8 (0x100L): deliveryCarloadViewModel.currentOtherParaLiveData
        flag 9 (0x200L): deliveryCarloadViewModel.uploadMoney
        flag 10 (0x400L): deliveryCarloadViewModel.mCaseLiveData
        flag 11 (0x800L): deliveryCarloadViewModel
    flag mapping end*/
}
