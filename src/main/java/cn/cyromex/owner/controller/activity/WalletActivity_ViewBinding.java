/*
 * Binds WalletActivity's toolbar, balance text views and four clickable rows from a root view,
 * then undoes all of it in unbind. One constructor looks up each view by id, stores it on the
 * activity and, for the clickable rows, keeps a private reference and attaches a click listener
 * that calls back into the activity. unbind relies on those references to detach the listeners. It
 * may run only once per binding instance.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * Holds the freight-balance row so unbind can remove its listener; the next three fields do the
   * same for their rows.
   */
  private View view7f0903c3;

  private View view7f0903c5;

  private View view7f0903c7;

  private View view7f0903d2;

  /**
   * Uses the window's decor view as the root, so every id is searched across the activity's whole
   * view tree.
   */
  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvFreightBalance = Utils.findRequiredViewAsType(source, R.id.tv_freight_balance, "field 'tvFreightBalance'", TextView.class);
    target.tvCargoBalance = Utils.findRequiredViewAsType(source, R.id.tv_cargo_balance, "field 'tvCargoBalance'", TextView.class);
    // One lookup serves both the field and the click handler: the same view is cast into the
    // field, cached for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_Balance_of_freight, "field 'rlBalanceOfFreight' and method 'gotoBalanceCount'");
    target.rlBalanceOfFreight = Utils.castView(view, R.id.rl_Balance_of_freight, "field 'rlBalanceOfFreight'", RelativeLayout.class);
    view7f0903c3 = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBalanceCount(p0);
      }
    });
    target.tvAnwCollectBalance = Utils.findRequiredViewAsType(source, R.id.tv_anw_collect_balance, "field 'tvAnwCollectBalance'", TextView.class);
    target.tvPayeeBalance = Utils.findRequiredViewAsType(source, R.id.tv_payee_balance, "field 'tvPayeeBalance'", TextView.class);
    // Three rows (freight, agency money, company balance) all call gotoBalanceCount; they differ
    // only in the view passed as p0.
    view = Utils.findRequiredView(source, R.id.rl_agency_money, "field 'rlAgencyMoney' and method 'gotoBalanceCount'");
    target.rlAgencyMoney = Utils.castView(view, R.id.rl_agency_money, "field 'rlAgencyMoney'", RelativeLayout.class);
    view7f0903c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBalanceCount(p0);
      }
    });
    // The bank row is the only row routed to gotoBank.
    view = Utils.findRequiredView(source, R.id.rl_bank, "field 'rlBank' and method 'gotoBank'");
    target.rlBank = Utils.castView(view, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    view7f0903c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBank(p0);
      }
    });
    target.tvCompanyBalance = Utils.findRequiredViewAsType(source, R.id.tv_company_balance, "field 'tvCompanyBalance'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_company_balance, "field 'rlCompanyBalance' and method 'gotoBalanceCount'");
    target.rlCompanyBalance = Utils.castView(view, R.id.rl_company_balance, "field 'rlCompanyBalance'", RelativeLayout.class);
    view7f0903d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBalanceCount(p0);
      }
    });
  }

  /**
   * Clears this.target before touching anything else, so a second call hits the guard and throws
   * instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvFreightBalance = null;
    target.tvCargoBalance = null;
    target.rlBalanceOfFreight = null;
    target.tvAnwCollectBalance = null;
    target.tvPayeeBalance = null;
    target.rlAgencyMoney = null;
    target.rlBank = null;
    target.tvCompanyBalance = null;
    target.tvText = null;
    target.rlCompanyBalance = null;

    // Setting each listener to null drops the captured activity reference held by the view.
    view7f0903c3.setOnClickListener(null);
    view7f0903c3 = null;
    view7f0903c5.setOnClickListener(null);
    view7f0903c5 = null;
    view7f0903c7.setOnClickListener(null);
    view7f0903c7 = null;
    view7f0903d2.setOnClickListener(null);
    view7f0903d2 = null;
  }
}
