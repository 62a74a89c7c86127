/*
 * Declares the binding for the withdrawal credentials layout: its public view references, the
 * nested toolbar binding and the bound WithdrawalCredentialsViewModel. Static inflate and bind
 * factories create or attach instances, and a subclass supplies setWithdrawalCredentialsViewModel.
 */
package cn.cyromex.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.R;
import cn.cyromex.owner.controller.activity.freight.balanceWithDraw.credentials.WithdrawalCredentialsViewModel;

public abstract class ActivityWithdrawalCredentialsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAddImg;
    @NonNull
    public final RecyclerView rvImageList;
    @NonNull
    public final ToolbarBinding toolbarContainer;
    @NonNull
    public final TextView tvCommit;

    @Bindable
    protected WithdrawalCredentialsViewModel mWithdrawalCredentialsViewModel;

    protected ActivityWithdrawalCredentialsBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivAddImg, RecyclerView rvImageList, ToolbarBinding toolbarContainer, TextView tvCommit) {
        super(bindingComponent, root, localFieldCount);
        this.ivAddImg = ivAddImg;
        this.rvImageList = rvImageList;
        this.toolbarContainer = toolbarContainer;
        // Registers the toolbar as a contained binding, so it takes part in this binding's
        // lifecycle and rebinds.
        this.setContainedBinding(this.toolbarContainer);
        this.tvCommit = tvCommit;
    }

    public abstract void setWithdrawalCredentialsViewModel(@Nullable WithdrawalCredentialsViewModel withdrawalCredentialsViewModel);

    @Nullable
    public WithdrawalCredentialsViewModel getWithdrawalCredentialsViewModel() {
        // Returns the last model stored by a subclass's setter, or null until one is set.
        return this.mWithdrawalCredentialsViewModel;
    }

    @NonNull
    public static ActivityWithdrawalCredentialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawalCredentialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_withdrawal_credentials and returns its binding, which
        // is cast to this type.
        return (ActivityWithdrawalCredentialsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdrawal_credentials, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWithdrawalCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawalCredentialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching it to any view.
        return (ActivityWithdrawalCredentialsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdrawal_credentials, (ViewGroup)null, false, component);
    }

    public static ActivityWithdrawalCredentialsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithdrawalCredentialsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ActivityWithdrawalCredentialsBinding)bind(component, view, R.layout.activity_withdrawal_credentials);
    }
}
