/*
 * Binds GetFreightGuideActivity's toolbar, its eleven amount and label text views and its three
 * optional rows by id, then clears them in unbind. None of these views gets a listener, so binding
 * is only field assignment. Every id used by the activity must exist in the layout, or the
 * constructor throws.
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

public class GetFreightGuideActivity_ViewBinding implements Unbinder {
  private GetFreightGuideActivity target;

  @UiThread
  public GetFreightGuideActivity_ViewBinding(GetFreightGuideActivity target) {
    // Searches from the window's decor view, which covers the layout inflated from
    // activity_get_freight_guide.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetFreightGuideActivity_ViewBinding(GetFreightGuideActivity target, View source) {
    this.target = target;

    // Each call throws if the id is missing or the view is not of the named class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvStartPrice = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'tvStartPrice'", TextView.class);
    target.tvStartMoney = Utils.findRequiredViewAsType(source, R.id.tv_start_money, "field 'tvStartMoney'", TextView.class);
    target.tvOverFreight = Utils.findRequiredViewAsType(source, R.id.tv_over_freight, "field 'tvOverFreight'", TextView.class);
    target.tvBackFreight = Utils.findRequiredViewAsType(source, R.id.tv_back_freight, "field 'tvBackFreight'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.tvEnsureMoney = Utils.findRequiredViewAsType(source, R.id.tv_ensure_money, "field 'tvEnsureMoney'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    // These three rows are the ones the activity hides when the invoice flag is "2".
    target.rlService = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
    target.rlDeposit = Utils.findRequiredViewAsType(source, R.id.rl_deposit, "field 'rlDeposit'", RelativeLayout.class);
    target.rlInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.rl_invoice_money, "field 'rlInvoiceMoney'", RelativeLayout.class);
    target.tvDepositTime = Utils.findRequiredViewAsType(source, R.id.tv_deposit_time, "field 'tvDepositTime'", TextView.class);
    target.tvRewardMoney = Utils.findRequiredViewAsType(source, R.id.tv_reward_money, "field 'tvRewardMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetFreightGuideActivity target = this.target;
    // Guards against a second unbind, because the target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views, and any later use in the activity fails fast.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvFreight = null;
    target.tvDistance = null;
    target.tvStartPrice = null;
    target.tvStartMoney = null;
    target.tvOverFreight = null;
    target.tvBackFreight = null;
    target.tvServiceCharge = null;
    target.tvEnsureMoney = null;
    target.tvTotalMoney = null;
    target.rlService = null;
    target.rlDeposit = null;
    target.rlInvoiceMoney = null;
    target.tvDepositTime = null;
    target.tvRewardMoney = null;
  }
}
