/*
 * Binds the payment screen's views into PayFreightActivity's fields and wires three listeners.
 * Clicks on the pay button and on the pay-way row both go to payFreight, and each edit of the "pay
 * this time" field goes to payThisTime. The constructor looks up every required view under one
 * root view and casts it to the field's widget type. unbind reverses this: it clears the
 * activity's fields, then detaches the listeners through the views kept in the BoundView fields.
 * unbind may run only once, after construction.
 */
package cn.cyromex.owner.controller.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class PayFreightActivity_ViewBinding implements Unbinder {
  private PayFreightActivity target;

  /**
   * Holds the pay button so unbind can still remove its click listener after target.btnPay has
   * been set to null.
   */
  private View btnPayBoundView;

  private View etPayThisTimeBoundView;

  /**
   * Keeps the exact watcher instance, because removeTextChangedListener removes a listener by
   * identity and a new watcher would not match.
   */
  private TextWatcher etPayThisTimeWatcher;

  private View rlChoosePayWayBoundView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set or the
   * required lookups fail.
   */
  @UiThread
  public PayFreightActivity_ViewBinding(PayFreightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayFreightActivity_ViewBinding(final PayFreightActivity target, View source) {
    this.target = target;

    View view;
    // Each call finds the view by id and casts it; the quoted text only names the field in the
    // exception Utils throws when the view is missing or has the wrong type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvHeadImg = Utils.findRequiredViewAsType(source, R.id.tv_head_img, "field 'tvHeadImg'", ImageView.class);
    target.tvBasicFreight = Utils.findRequiredViewAsType(source, R.id.tv_basics_freight, "field 'tvBasicFreight'", TextView.class);
    target.tvDaishouCoupon = Utils.findRequiredViewAsType(source, R.id.tv_daishou_coupon, "field 'tvDaishouCoupon'", TextView.class);
    target.tvServerMoney = Utils.findRequiredViewAsType(source, R.id.tv_server_money, "field 'tvServerMoney'", TextView.class);
    target.tvFreightTotal = Utils.findRequiredViewAsType(source, R.id.tv_freight_total, "field 'tvFreightTotal'", TextView.class);
    target.tvFreightActual = Utils.findRequiredViewAsType(source, R.id.tv_freight_actual, "field 'tvFreightActual'", TextView.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", Switch.class);
    target.etPayPassword = Utils.findRequiredViewAsType(source, R.id.et_pay_password, "field 'etPayPassword'", EditText.class);
    // A view bound to both a field and a method is looked up once, then cast, so the field and the
    // listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'payFreight'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayBoundView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
    // double tap does not start two payments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payFreight(p0);
      }
    });
    target.llPayeeInfo = Utils.findRequiredViewAsType(source, R.id.ll_payee_info, "field 'llPayeeInfo'", LinearLayout.class);
    target.tvStillNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_still_need_pay, "field 'tvStillNeedPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_pay_this_time, "field 'etPayThisTime' and method 'payThisTime'");
    target.etPayThisTime = Utils.castView(view, R.id.et_pay_this_time, "field 'etPayThisTime'", EditText.class);
    etPayThisTimeBoundView = view;
    // Only afterTextChanged forwards, passing the whole Editable after each change; typing "12"
    // calls payThisTime twice, first with "1", then with "12".
    etPayThisTimeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.payThisTime(s);
      }
    };
    ((TextView) view).addTextChangedListener(etPayThisTimeWatcher);
    // Shares the payFreight handler with the pay button; the clicked view passed in is the only
    // thing that differs between the two sources.
    view = Utils.findRequiredView(source, R.id.rl_choose_pay_way, "field 'rlChoosePayWay' and method 'payFreight'");
    target.rlChoosePayWay = Utils.castView(view, R.id.rl_choose_pay_way, "field 'rlChoosePayWay'", RelativeLayout.class);
    rlChoosePayWayBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payFreight(p0);
      }
    });
    target.tvCompanyWallet = Utils.findRequiredViewAsType(source, R.id.tv_company_wallet, "field 'tvCompanyWallet'", TextView.class);
    target.rlCompanyWallet = Utils.findRequiredViewAsType(source, R.id.rl_company_wallet, "field 'rlCompanyWallet'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFreightActivity target = this.target;
    // target is cleared before anything else, so a second unbind call fails here instead of
    // touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvName = null;
    target.tvRelation = null;
    target.tvTel = null;
    target.tvHeadImg = null;
    target.tvBasicFreight = null;
    target.tvDaishouCoupon = null;
    target.tvServerMoney = null;
    target.tvFreightTotal = null;
    target.tvFreightActual = null;
    target.switchBtn = null;
    target.etPayPassword = null;
    target.btnPay = null;
    target.llPayeeInfo = null;
    target.tvStillNeedPay = null;
    target.etPayThisTime = null;
    target.rlChoosePayWay = null;
    target.tvCompanyWallet = null;
    target.rlCompanyWallet = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    btnPayBoundView.setOnClickListener(null);
    btnPayBoundView = null;
    ((TextView) etPayThisTimeBoundView).removeTextChangedListener(etPayThisTimeWatcher);
    etPayThisTimeWatcher = null;
    etPayThisTimeBoundView = null;
    rlChoosePayWayBoundView.setOnClickListener(null);
    rlChoosePayWayBoundView = null;
  }
}
