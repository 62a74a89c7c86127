/*
 * Declares the typed view handles and the view-model slot for the deposit-balance layout, while a
 * concrete subclass does the binding. Every inflate and bind factory ends in ViewDataBinding's
 * internal inflate or bind with this one layout id, and returns the implementation whose
 * constructor fills these final fields. The included toolbar is kept as its own ToolbarBinding and
 * registered as contained, so it is refreshed together with this one.
 */
package cn.cyromex.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cyromex.owner.R;
import cn.cyromex.owner.controller.activity.deposit.balance.DepositBalanceViewModel;

public abstract class ActivityDepositBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clDeposit;

    @NonNull
    public final ConstraintLayout clUncheckDeposit;

    /**
     * Read by the subclass's executeBindings. Writing it directly skips the dirty bit and rebind
     * request that the setter adds, so the deposit texts would not refresh.
     */
    @Bindable
    protected DepositBalanceViewModel mDepositBalanceViewModel;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView30;

    @NonNull
    public final ToolbarBinding toolbarContainer;

    @NonNull
    public final TextView tvBackDeposit;

    @NonNull
    public final TextView tvDepositMoney;

    @NonNull
    public final TextView tvList;

    @NonNull
    public final TextView tvText;

    /**
     * _localFieldCount sizes the table of observable slots the subclass may register. The views
     * come out of the array mapped from the inflated layout.
     */
    protected ActivityDepositBinding(@NonNull Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull ConstraintLayout clDeposit,
            @NonNull ConstraintLayout clUncheckDeposit, @NonNull TextView textView11,
            @NonNull TextView textView30, @NonNull ToolbarBinding toolbarContainer,
            @NonNull TextView tvBackDeposit, @NonNull TextView tvDepositMoney,
            @NonNull TextView tvList, @NonNull TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDeposit = clDeposit;
        this.clUncheckDeposit = clUncheckDeposit;
        this.textView11 = textView11;
        this.textView30 = textView30;
        this.toolbarContainer = toolbarContainer;
        // Must follow the assignment above, since it is handed this.toolbarContainer, which would
        // still be null before it.
        setContainedBinding(this.toolbarContainer);
        this.tvBackDeposit = tvBackDeposit;
        this.tvDepositMoney = tvDepositMoney;
        this.tvList = tvList;
        this.tvText = tvText;
    }

    /**
     * Abstract so the implementation can also flag the change, notify listeners and request a
     * rebind. With null, both deposit texts are set from null values.
     */
    public abstract void setDepositBalanceViewModel(
            @Nullable DepositBalanceViewModel depositBalanceViewModel);

    @Nullable
    public DepositBalanceViewModel getDepositBalanceViewModel() {
        return mDepositBalanceViewModel;
    }

    /**
     * Uses the process-wide default binding component. attachToRoot has the usual LayoutInflater
     * meaning for the given parent.
     */
    @NonNull
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by its id and returns the binding created for it, passing the given
        // component through.
        return ViewDataBinding.<ActivityDepositBinding>inflateInternal(inflater, R.layout.activity_deposit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, because the overload below hard-codes a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDepositBinding>inflateInternal(inflater, R.layout.activity_deposit, null, false, component);
    }

    /**
     * Binds a view tree that was already inflated from this layout, instead of inflating a new
     * one.
     */
    public static ActivityDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDepositBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the lookup being keyed by this layout id, which yields this layout's
        // binding type.
        return (ActivityDepositBinding)bind(component, view, R.layout.activity_deposit);
    }
}
