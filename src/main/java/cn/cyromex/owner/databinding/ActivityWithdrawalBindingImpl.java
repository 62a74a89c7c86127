/*
 * Binds the withdrawal screen's views to a WithDrawViewModel in both directions. Changes to the
 * view model's LiveData fields, a call to setWithDrawViewModel or a call to invalidateAll each set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-reads only the LiveData the bits point to, and pushes the values into view text, visibility
 * and enabled state. Three text watchers carry edits from the account, name and amount fields back
 * into the view model's account, name and much LiveData. A nested toolbar binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package cn.cyromex.owner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.R;
import cn.cyromex.owner.controller.activity.freight.balanceWithDraw.withdraw.WithDrawViewModel;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.suns.binding.viewadapter.view.ViewAdapter;

public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding {

    /**
     * Says that the root layout (index 0) includes one toolbar layout, whose binding lands in slot
     * 13 of the 26-slot binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding array slots 14 through 25, which the private constructor then casts
     * and hands to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each mboundViewN field holds the view from slot N of the binding array, and only
     * executeBindings updates it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    private final EditText mboundView7;
    @NonNull
    private final RelativeLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Inverse listener for the account field in slot 6: on each text change it copies the current
     * text into viewModel.account. It does nothing while the view model or that LiveData is null,
     * so edits made before a view model is set are not stored anywhere.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ActivityWithdrawalBindingImpl.this.mboundView6);
            WithDrawViewModel viewModel = ActivityWithdrawalBindingImpl.this.mWithDrawViewModel;
            boolean vmExists = viewModel != null;
            if (vmExists) {
                MutableLiveData account = viewModel.account;
                boolean liveDataExists = account != null;
                if (liveDataExists) {
                    account.setValue(text);
                }

            }
        }
    };
    /**
     * Same pattern for the field in slot 7, feeding viewModel.name.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ActivityWithdrawalBindingImpl.this.mboundView7);
            WithDrawViewModel viewModel = ActivityWithdrawalBindingImpl.this.mWithDrawViewModel;
            boolean vmExists = viewModel != null;
            if (vmExists) {
                MutableLiveData name = viewModel.name;
                boolean liveDataExists = name != null;
                if (liveDataExists) {
                    name.setValue(text);
                }

            }
        }
    };
    /**
     * Same pattern for payNumEditText, feeding viewModel.much.
     */
    private InverseBindingListener payNumEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ActivityWithdrawalBindingImpl.this.payNumEditText);
            WithDrawViewModel viewModel = ActivityWithdrawalBindingImpl.this.mWithDrawViewModel;
            boolean vmExists = viewModel != null;
            if (vmExists) {
                MutableLiveData much = viewModel.much;
                boolean liveDataExists = much != null;
                if (liveDataExists) {
                    much.setValue(text);
                }

            }
        }
    };
    /**
     * Bits 1 through 128 mark the eight LiveData fields in local field order 0 to 7; 256 marks the
     * toolbar, 512 a new view model and 1024 a full rebind. Every read and write is done under
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // 26 is the total slot count, the same number the public constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"toolbar_withdrawal"}, new int[]{13}, new int[]{R.layout.toolbar_withdrawal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_input_layout, 14);
        sViewsWithIds.put(R.id.pay_num_title, 15);
        sViewsWithIds.put(R.id.pay_num_tip, 16);
        sViewsWithIds.put(R.id.rg_type, 17);
        sViewsWithIds.put(R.id.rb1, 18);
        sViewsWithIds.put(R.id.rb2, 19);
        sViewsWithIds.put(R.id.rb3, 20);
        sViewsWithIds.put(R.id.tv_bind_card, 21);
        sViewsWithIds.put(R.id.pay_info_layout, 22);
        sViewsWithIds.put(R.id.pay_account, 23);
        sViewsWithIds.put(R.id.rv, 24);
        sViewsWithIds.put(R.id.btn_next, 25);
    }

    public ActivityWithdrawalBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the inflated view tree and fills a 26-slot array using sIncludes and
        // sViewsWithIds; the private constructor then unpacks it.
        this(component, view, mapBindings(component, view, 26, sIncludes, sViewsWithIds));
    }

    private ActivityWithdrawalBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // 9 is the local field count, matching ids 0 through 8 in onFieldChange.
        super(component, view, 9, (Button) bindings[25], (EditText) bindings[23], (LinearLayout) bindings[22], (RelativeLayout) bindings[14], (EditText) bindings[1], (TextView) bindings[16], (TextView) bindings[15], (MaterialRadioButton) bindings[18], (MaterialRadioButton) bindings[19], (MaterialRadioButton) bindings[20], (RadioGroup) bindings[17], (RecyclerView) bindings[24], (ToolbarWithdrawalBinding) bindings[13], (TextView) bindings[21], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[12]);
        // Sets every bit, but invalidateAll at the end of the constructor replaces the value with
        // 1024.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag((Object) null);
        this.payNumEditText.setTag((Object) null);
        this.tvBindWx.setTag((Object) null);
        this.tvMoney.setTag((Object) null);
        this.tvUnbindAlipay.setTag((Object) null);
        this.tvUnbindWx.setTag((Object) null);
        // Links the root view back to this binding so it can later be found from the view.
        this.setRootTag(view);
        // Schedules the first full bind; the 1024 bit is also what makes executeBindings install
        // the three text watchers.
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 1024 alone is enough, because every mask tested in
            // executeBindings includes 1024.
            this.mDirtyFlags = 1024L;
        }

        // The toolbar keeps its own flags, so it has to be invalidated separately.
        this.toolbarContainer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Bindings are pending if either this binding's flags or the toolbar's are non-zero.
        if (this.toolbarContainer.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Only variable id 11 is accepted; any other id returns false so the caller can see it was
        // not handled here.
        if (11 == variableId) {
            this.setWithDrawViewModel((WithDrawViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setWithDrawViewModel(@Nullable WithDrawViewModel withDrawViewModel) {
        // The field is stored before flagging, so the next rebind reads the new model. Bit 512 is
        // in every mask, so all eight LiveData fields are re-read and re-registered against it.
        this.mWithDrawViewModel = withDrawViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Also passes the owner to the toolbar, so LiveData observed there follows the same
        // lifecycle.
        this.toolbarContainer.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used in updateLiveDataRegistration: 0 to 7 are the view model's
        // LiveData fields and 8 is the toolbar. A true result reports that a dirty bit was set.
        switch (localFieldId) {
            case 0:
                return this.onChangeWithDrawViewModelHasBindWX((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeWithDrawViewModelAccountType((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeWithDrawViewModelAccount((MutableLiveData) object, fieldId);
            case 3:
                return this.onChangeWithDrawViewModelMuch((MutableLiveData) object, fieldId);
            case 4:
                return this.onChangeWithDrawViewModelNickname((MutableLiveData) object, fieldId);
            case 5:
                return this.onChangeWithDrawViewModelHasBindAliPay((MutableLiveData) object, fieldId);
            case 6:
                return this.onChangeWithDrawViewModelBalanceMoney((MutableLiveData) object, fieldId);
            case 7:
                return this.onChangeWithDrawViewModelName((MutableLiveData) object, fieldId);
            case 8:
                return this.onChangeToolbarContainer((ToolbarWithdrawalBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeWithDrawViewModelHasBindWX(MutableLiveData<Boolean> data, int fieldId) {
        // Only fieldId 0 (a change to the whole value) counts; any other field id returns false
        // and leaves the flags unchanged. Bit 1 is tested by mask 1537.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeWithDrawViewModelAccountType(MutableLiveData<String> data, int fieldId) {
        // Bit 2, tested by mask 1538, which drives the three account-type sections.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeWithDrawViewModelAccount(MutableLiveData<String> data, int fieldId) {
        // Bit 4, tested by mask 1540 for the account field text.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onChangeWithDrawViewModelMuch(MutableLiveData<String> data, int fieldId) {
        // Bit 8, tested by mask 1544 for the amount field text.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onChangeWithDrawViewModelNickname(MutableLiveData<String> data, int fieldId) {
        // Bit 16, tested by mask 1552 for the nickname text.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    private boolean onChangeWithDrawViewModelHasBindAliPay(MutableLiveData<Boolean> data, int fieldId) {
        // Bit 32, tested by mask 1568 for the enabled state and the unbind control.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
    }

    private boolean onChangeWithDrawViewModelBalanceMoney(MutableLiveData<String> data, int fieldId) {
        // Bit 64, tested by mask 1600 for the balance text.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
    }

    private boolean onChangeWithDrawViewModelName(MutableLiveData<String> data, int fieldId) {
        // Bit 128, tested by mask 1664 for the name field text.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        }
    }

    private boolean onChangeToolbarContainer(ToolbarWithdrawalBinding binding, int fieldId) {
        // Bit 256 records a change in the nested toolbar binding.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read outside the lock and may be null; then every LiveData reference below is null and
        // each registration is cleared.
        WithDrawViewModel viewModel = this.mWithDrawViewModel;
        boolean wxUnbound = false;
        boolean isAccountType1 = false;
        boolean isAccountType2 = false;
        boolean isAccountType3 = false;
        String account = null;
        String much = null;
        String nicknameText = null;
        Boolean hasBindAliPay = null;
        boolean aliPayUnbound = false;
        String name = null;
        Boolean hasBindWX = null;
        String balanceText = null;
        // 1791 = 1024 + 512 + 255, so this block runs on a full rebind, a new model, or any of the
        // eight LiveData bits.
        if ((dirtyFlag & 1791L) != 0L) {
            // Each sub-mask is 1024 + 512 plus one field's bit; for example 1537 = 1024 + 512 + 1
            // for hasBindWX.
            if ((dirtyFlag & 1537L) != 0L) {
                MutableLiveData hasBindWXData;
                if (viewModel != null) {
                    hasBindWXData = viewModel.hasBindWX;
                } else {
                    hasBindWXData = null;
                }

                // Observes this LiveData under local id 0, replacing any earlier registration for
                // that id; passing null drops the observation.
                this.updateLiveDataRegistration(0, hasBindWXData);
                if (hasBindWXData != null) {
                    hasBindWX = (Boolean) hasBindWXData.getValue();
                }

                // safeUnbox turns null into false, so an unset hasBindWX counts as unbound and
                // wxUnbound becomes true.
                wxUnbound = !ViewDataBinding.safeUnbox(hasBindWX);
            }

            if ((dirtyFlag & 1538L) != 0L) {
                MutableLiveData accountTypeData;
                if (viewModel != null) {
                    accountTypeData = viewModel.accountType;
                } else {
                    accountTypeData = null;
                }

                this.updateLiveDataRegistration(1, accountTypeData);
                String accountType;
                if (accountTypeData != null) {
                    accountType = (String) accountTypeData.getValue();
                } else {
                    accountType = null;
                }

                // Only the exact strings "1", "2" and "3" set a flag; a null or any other value
                // leaves all three flags false.
                isAccountType2 = "2".equals(accountType);
                isAccountType1 = "1".equals(accountType);
                isAccountType3 = "3".equals(accountType);
            }

            if ((dirtyFlag & 1540L) != 0L) {
                MutableLiveData accountData;
                if (viewModel != null) {
                    accountData = viewModel.account;
                } else {
                    accountData = null;
                }

                this.updateLiveDataRegistration(2, accountData);
                if (accountData != null) {
                    account = (String) accountData.getValue();
                }
            }

            if ((dirtyFlag & 1544L) != 0L) {
                MutableLiveData muchData;
                if (viewModel != null) {
                    muchData = viewModel.much;
                } else {
                    muchData = null;
                }

                this.updateLiveDataRegistration(3, muchData);
                if (muchData != null) {
                    much = (String) muchData.getValue();
                }
            }

            if ((dirtyFlag & 1552L) != 0L) {
                MutableLiveData nicknameData;
                if (viewModel != null) {
                    nicknameData = viewModel.nickname;
                } else {
                    nicknameData = null;
                }

                this.updateLiveDataRegistration(4, nicknameData);
                // If the LiveData is null or holds null, string concatenation appends the text
                // "null" after the fixed prefix.
                nicknameText = "微信昵称：" + (nicknameData != null ? (String) nicknameData.getValue() : null);
            }

            if ((dirtyFlag & 1568L) != 0L) {
                MutableLiveData hasBindAliPayData;
                if (viewModel != null) {
                    hasBindAliPayData = viewModel.hasBindAliPay;
                } else {
                    hasBindAliPayData = null;
                }

                this.updateLiveDataRegistration(5, hasBindAliPayData);
                if (hasBindAliPayData != null) {
                    hasBindAliPay = (Boolean) hasBindAliPayData.getValue();
                }

                aliPayUnbound = !ViewDataBinding.safeUnbox(hasBindAliPay);
            }

            if ((dirtyFlag & 1600L) != 0L) {
                MutableLiveData balanceMoneyData;
                if (viewModel != null) {
                    balanceMoneyData = viewModel.balanceMoney;
                } else {
                    balanceMoneyData = null;
                }

                this.updateLiveDataRegistration(6, balanceMoneyData);
                // Example: a balanceMoney of "88.50" gives the fixed prefix, then "88.50", then
                // the fixed suffix added on the next line.
                balanceText = "可用余额：" + (balanceMoneyData != null ? (String) balanceMoneyData.getValue() : null);
                balanceText = balanceText + "元";
            }

            if ((dirtyFlag & 1664L) != 0L) {
                MutableLiveData nameData = viewModel != null ? viewModel.name : null;
                this.updateLiveDataRegistration(7, nameData);
                if (nameData != null) {
                    name = (String) nameData.getValue();
                }
            }
        }

        if ((dirtyFlag & 1537L) != 0L) {
            // mboundView9 and tvUnbindWx receive the raw Boolean hasBindWX, while mboundView10 and
            // tvBindWx receive its inverse.
            ViewAdapter.isVisible(this.mboundView10, wxUnbound);
            ViewAdapter.isVisible(this.mboundView9, hasBindWX);
            ViewAdapter.isVisible(this.tvBindWx, wxUnbound);
            ViewAdapter.isVisible(this.tvUnbindWx, hasBindWX);
        }

        if ((dirtyFlag & 1538L) != 0L) {
            // The account type picks the section: "3" shows mboundView3, "2" shows mboundView4 and
            // "1" shows mboundView8.
            ViewAdapter.isVisible(this.mboundView3, isAccountType3);
            ViewAdapter.isVisible(this.mboundView4, isAccountType2);
            ViewAdapter.isVisible(this.mboundView8, isAccountType1);
        }

        if ((dirtyFlag & 1568L) != 0L) {
            // The account and name fields can be edited only while hasBindAliPay is false or null.
            this.mboundView6.setEnabled(aliPayUnbound);
            this.mboundView7.setEnabled(aliPayUnbound);
            ViewAdapter.isVisible(this.tvUnbindAlipay, hasBindAliPay);
        }

        if ((dirtyFlag & 1540L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps the inverse listener from setting up a feedback loop.
            TextViewBindingAdapter.setText(this.mboundView6, account);
        }

        if ((dirtyFlag & 1024L) != 0L) {
            // The watchers are attached only on a full rebind (bit 1024), so each EditText gets
            // its listener once after each invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.payNumEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.payNumEditTextandroidTextAttrChanged);
        }

        if ((dirtyFlag & 1664L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, name);
        }

        if ((dirtyFlag & 1552L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, nicknameText);
        }

        if ((dirtyFlag & 1544L) != 0L) {
            TextViewBindingAdapter.setText(this.payNumEditText, much);
        }

        if ((dirtyFlag & 1600L) != 0L) {
            TextViewBindingAdapter.setText(this.tvMoney, balanceText);
        }


        // The toolbar's bindings run at the end of every pass, after this binding's views are
        // updated.
        executeBindingsOn(this.toolbarContainer);
    }
}
