/*
 * Connects the fields of UnCityFreightDetailActivity to the views of its layout and later
 * disconnects them. The constructor looks up each of fourteen view ids under a root view and
 * stores the view found, cast to its class, in the matching activity field. unbind sets those same
 * fields back to null. The activity is held in target between the two calls, and unbind may be
 * called only once.
 */
package cn.cyromex.owner.controller.activity.delivery.freight;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class UnCityFreightDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to reject a second call.
   */
  private UnCityFreightDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  @UiThread
  public UnCityFreightDetailActivity_ViewBinding(UnCityFreightDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains all required ids; the fields are written into target.
   */
  @UiThread
  public UnCityFreightDetailActivity_ViewBinding(UnCityFreightDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent under source or the view is not of the given class,
    // naming the field in the error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvTotalFreight = Utils.findRequiredViewAsType(source, R.id.tv_total_freight, "field 'tvTotalFreight'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvStartPrice = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'tvStartPrice'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvInvoiceTotalFreight = Utils.findRequiredViewAsType(source, R.id.tv_invoice_total_freight, "field 'tvInvoiceTotalFreight'", TextView.class);
    target.tvDepositTime = Utils.findRequiredViewAsType(source, R.id.tv_deposit_time, "field 'tvDepositTime'", TextView.class);
    target.tvRewardMoney = Utils.findRequiredViewAsType(source, R.id.tv_reward_money, "field 'tvRewardMoney'", TextView.class);
    target.serviceChargeContainer = Utils.findRequiredViewAsType(source, R.id.service_charge_container, "field 'serviceChargeContainer'", RelativeLayout.class);
    target.depositContainer = Utils.findRequiredViewAsType(source, R.id.deposit_container, "field 'depositContainer'", RelativeLayout.class);
    target.invoiceTotalContainer = Utils.findRequiredViewAsType(source, R.id.invoice_total_container, "field 'invoiceTotalContainer'", RelativeLayout.class);
  }

  /**
   * A subclass that overrides unbind must call this version so that these fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    UnCityFreightDetailActivity target = this.target;
    // The state check makes a repeated unbind fail loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is cleared so that the activity stops holding its views; reading them afterwards
    // yields null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvTotalFreight = null;
    target.tvDistance = null;
    target.tvStartPrice = null;
    target.tvFreight = null;
    target.tvServiceCharge = null;
    target.tvDeposit = null;
    target.tvInvoiceTotalFreight = null;
    target.tvDepositTime = null;
    target.tvRewardMoney = null;
    target.serviceChargeContainer = null;
    target.depositContainer = null;
    target.invoiceTotalContainer = null;
  }
}
