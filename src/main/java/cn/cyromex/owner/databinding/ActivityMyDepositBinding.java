/*
 * Declares typed fields for the deposit screen's views and its included toolbar binding, plus
 * static factories that inflate or bind R.layout.activity_my_deposit. The factories hand the
 * layout id to the data-binding runtime, which creates the concrete subclass that supplies these
 * views to the constructor.
 */
package cn.cyromex.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cyromex.owner.R;

public abstract class ActivityMyDepositBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout companyDeposit;

  @NonNull
  public final ConstraintLayout personalDeposit;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final ToolbarBinding toolbarContainer;

  @NonNull
  public final TextView tvBackDeposit;

  @NonNull
  public final TextView tvDepositMoney;

  @NonNull
  public final TextView tvText;

  protected ActivityMyDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout companyDeposit, ConstraintLayout personalDeposit, TextView textView11,
      ToolbarBinding toolbarContainer, TextView tvBackDeposit, TextView tvDepositMoney,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyDeposit = companyDeposit;
    this.personalDeposit = personalDeposit;
    this.textView11 = textView11;
    this.toolbarContainer = toolbarContainer;
    // Registering the toolbar as a contained binding routes its changes to this binding's
    // onFieldChange at local slot 0.
    setContainedBinding(this.toolbarContainer);
    this.tvBackDeposit = tvBackDeposit;
    this.tvDepositMoney = tvDepositMoney;
    this.tvText = tvText;
  }

  @NonNull
  public static ActivityMyDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with a parent and attachToRoot false, the
    // root gets layout params from the parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDepositBinding>inflateInternal(inflater, R.layout.activity_my_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is created without layout params from a container.
    return ViewDataBinding.<ActivityMyDepositBinding>inflateInternal(inflater, R.layout.activity_my_deposit, null, false, component);
  }

  public static ActivityMyDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the view is expected to be the root of
    // activity_my_deposit.
    return (ActivityMyDepositBinding)bind(component, view, R.layout.activity_my_deposit);
  }
}
