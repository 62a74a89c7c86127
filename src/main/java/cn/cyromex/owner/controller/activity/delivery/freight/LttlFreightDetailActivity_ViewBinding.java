/*
 * Connects the fields of LttlFreightDetailActivity to the views of its layout and later
 * disconnects them. Each of the fourteen view ids is looked up under a root view, and the view
 * found is stored, cast to its class, in the matching field of the activity. The binding keeps the
 * activity in target until unbind runs, and unbind may run only once.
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

public class LttlFreightDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is non-null from construction until unbind, and
   * unbind uses null here to detect a second call.
   */
  private LttlFreightDetailActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  @UiThread
  public LttlFreightDetailActivity_ViewBinding(LttlFreightDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view that holds every required id can be the source; target only receives the fields.
   */
  @UiThread
  public LttlFreightDetailActivity_ViewBinding(LttlFreightDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted field name appears in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvStartPrice = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'tvStartPrice'", TextView.class);
    target.tvAllFreight = Utils.findRequiredViewAsType(source, R.id.tv_all_freight, "field 'tvAllFreight'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.rlService = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
    target.tvDepositTime = Utils.findRequiredViewAsType(source, R.id.tv_deposit_time, "field 'tvDepositTime'", TextView.class);
    target.tvEnsureMoney = Utils.findRequiredViewAsType(source, R.id.tv_ensure_money, "field 'tvEnsureMoney'", TextView.class);
    target.rlDeposit = Utils.findRequiredViewAsType(source, R.id.rl_deposit, "field 'rlDeposit'", RelativeLayout.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.rlInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.rl_invoice_money, "field 'rlInvoiceMoney'", RelativeLayout.class);
    target.tvRewardMoney = Utils.findRequiredViewAsType(source, R.id.tv_reward_money, "field 'tvRewardMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LttlFreightDetailActivity target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer holds the activity, and any
    // later call hits the check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views; code that reads these
    // fields after unbind gets null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvFreight = null;
    target.tvDistance = null;
    target.tvStartPrice = null;
    target.tvAllFreight = null;
    target.tvServiceCharge = null;
    target.rlService = null;
    target.tvDepositTime = null;
    target.tvEnsureMoney = null;
    target.rlDeposit = null;
    target.tvTotalMoney = null;
    target.rlInvoiceMoney = null;
    target.tvRewardMoney = null;
  }
}
