/*
 * Declares the withdrawal screen's view fields, its included ToolbarWithdrawalBinding and a
 * bindable WithDrawViewModel slot, plus static inflate and bind factories for
 * R.layout.activity_withdrawal. The factories go through the data-binding runtime, which builds
 * the concrete subclass and passes the found views to the constructor. setWithDrawViewModel is
 * abstract, so storing the model is left to that subclass, and callers read it back through
 * getWithDrawViewModel.
 */
package cn.cyromex.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.R;
import cn.cyromex.owner.controller.activity.freight.balanceWithDraw.withdraw.WithDrawViewModel;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText payAccount;

  @NonNull
  public final LinearLayout payInfoLayout;

  @NonNull
  public final RelativeLayout payInputLayout;

  @NonNull
  public final EditText payNumEditText;

  @NonNull
  public final TextView payNumTip;

  @NonNull
  public final TextView payNumTitle;

  @NonNull
  public final MaterialRadioButton rb1;

  @NonNull
  public final MaterialRadioButton rb2;

  @NonNull
  public final MaterialRadioButton rb3;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rv;

  /**
   * Binding of the included toolbar layout, registered as a contained binding in the constructor.
   */
  @NonNull
  public final ToolbarWithdrawalBinding toolbarContainer;

  @NonNull
  public final TextView tvBindCard;

  @NonNull
  public final TextView tvBindWx;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvUnbindAlipay;

  @NonNull
  public final TextView tvUnbindWx;

  /**
   * Model slot for the layout's expressions; it stays null until assigned, and
   * getWithDrawViewModel returns it as stored.
   */
  @Bindable
  protected WithDrawViewModel mWithDrawViewModel;

  /**
   * The views arrive already found and cast, and the constructor only stores them, so the
   * parameter order must match the subclass's call.
   */
  protected ActivityWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, EditText payAccount, LinearLayout payInfoLayout,
      RelativeLayout payInputLayout, EditText payNumEditText, TextView payNumTip,
      TextView payNumTitle, MaterialRadioButton rb1, MaterialRadioButton rb2,
      MaterialRadioButton rb3, RadioGroup rgType, RecyclerView rv,
      ToolbarWithdrawalBinding toolbarContainer, TextView tvBindCard, TextView tvBindWx,
      TextView tvMoney, TextView tvUnbindAlipay, TextView tvUnbindWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.payAccount = payAccount;
    this.payInfoLayout = payInfoLayout;
    this.payInputLayout = payInputLayout;
    this.payNumEditText = payNumEditText;
    this.payNumTip = payNumTip;
    this.payNumTitle = payNumTitle;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rgType = rgType;
    this.rv = rv;
    this.toolbarContainer = toolbarContainer;
    // Registering the toolbar as a contained binding routes its changes to this binding.
    setContainedBinding(this.toolbarContainer);
    this.tvBindCard = tvBindCard;
    this.tvBindWx = tvBindWx;
    this.tvMoney = tvMoney;
    this.tvUnbindAlipay = tvUnbindAlipay;
    this.tvUnbindWx = tvUnbindWx;
  }

  /**
   * Abstract, so how the model is stored and applied is decided by the concrete subclass.
   */
  public abstract void setWithDrawViewModel(@Nullable WithDrawViewModel withDrawViewModel);

  @Nullable
  public WithDrawViewModel getWithDrawViewModel() {
    return mWithDrawViewModel;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with attachToRoot false, root supplies only
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for this inflation.
    return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view is created without layout params from a
    // container.
    return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_withdrawal; the result is cast to this type.
    return (ActivityWithdrawalBinding)bind(component, view, R.layout.activity_withdrawal);
  }
}
