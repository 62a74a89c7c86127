/*
 * Wires WithDrawDepositActivity's views. Plain fields are found by id and cast to their types.
 * Five clickable views get a DebouncingOnClickListener that forwards to target.depositClick: start
 * time, end time, search, apply, and history. Each clickable view is also kept in its own field
 * here so unbind can remove its listener. The history view is held only here, because the activity
 * has no field for it. unbind nulls the activity fields, detaches every listener, and throws if
 * called twice.
 */
package cn.cyromex.owner.controller.activity.deposit.withdraw;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class WithDrawDepositActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind. Null afterwards marks this binding as cleared.
   */
  private WithDrawDepositActivity target;

  /**
   * These fields keep the clickable views reachable so unbind can detach their listeners even
   * after the activity's own fields are nulled.
   */
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvSearchView;
  private View tvApplyWithdrawView;
  private View tvWithdrawalHistoryView;

  @UiThread
  public WithDrawDepositActivity_ViewBinding(WithDrawDepositActivity target) {
    // The lookup searches the whole window's decor view, so the bound ids must already exist in
    // the content view set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawDepositActivity_ViewBinding(final WithDrawDepositActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    // The description names both the field and the method, so a missing view's error message says
    // which binding needs it.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'depositClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled on the
    // main thread. depositClick then applies its own AntiShakeUtils check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.depositClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'depositClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.depositClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'depositClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.depositClick(p0);
      }
    });
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.tvDepositMoney = Utils.findRequiredViewAsType(source, R.id.tv_deposit_money, "field 'tvDepositMoney'", TextView.class);
    target.clDeposit = Utils.findRequiredViewAsType(source, R.id.cl_deposit, "field 'clDeposit'", ConstraintLayout.class);
    target.llSearchDeposit = Utils.findRequiredViewAsType(source, R.id.ll_search_deposit, "field 'llSearchDeposit'", LinearLayout.class);
    target.etWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_money, "field 'etWithdrawalMoney'", EditText.class);
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_pass_word, "field 'etPassWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_withdraw, "field 'tvApplyWithdraw' and method 'depositClick'");
    target.tvApplyWithdraw = Utils.castView(view, R.id.tv_apply_withdraw, "field 'tvApplyWithdraw'", TextView.class);
    tvApplyWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.depositClick(p0);
      }
    });
    target.llWithdrawDeposit = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_deposit, "field 'llWithdrawDeposit'", LinearLayout.class);
    // No field exists for this id, so the view is only looked up and given a listener; it is not
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_history, "method 'depositClick'");
    tvWithdrawalHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.depositClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawDepositActivity target = this.target;
    // A second unbind finds target already null and stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvSearch = null;
    target.textView11 = null;
    target.tvDepositMoney = null;
    target.clDeposit = null;
    target.llSearchDeposit = null;
    target.etWithdrawalMoney = null;
    target.etPassWord = null;
    target.tvApplyWithdraw = null;
    target.llWithdrawDeposit = null;

    // Listeners are removed after the activity fields are nulled, using the views saved in this
    // class.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvApplyWithdrawView.setOnClickListener(null);
    tvApplyWithdrawView = null;
    tvWithdrawalHistoryView.setOnClickListener(null);
    tvWithdrawalHistoryView = null;
  }
}
