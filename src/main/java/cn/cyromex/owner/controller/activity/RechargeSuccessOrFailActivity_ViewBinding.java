/*
 * Fills RechargeSuccessOrFailActivity's eight view fields from views found under a root, and
 * routes clicks on the next-step view to its onclick method. Each required-view lookup throws if
 * the id is absent or has the wrong type. The next-step view is kept in a field so that unbind can
 * detach its listener. Unbind nulls the target first, so a second call throws
 * IllegalStateException.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class RechargeSuccessOrFailActivity_ViewBinding implements Unbinder {
  private RechargeSuccessOrFailActivity target;

  private View view7f090665;

  @UiThread
  public RechargeSuccessOrFailActivity_ViewBinding(RechargeSuccessOrFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeSuccessOrFailActivity_ViewBinding(final RechargeSuccessOrFailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvRechargeState = Utils.findRequiredViewAsType(source, R.id.tv_recharge_state, "field 'tvRechargeState'", TextView.class);
    target.llTip1 = Utils.findRequiredViewAsType(source, R.id.ll_tip1, "field 'llTip1'", LinearLayout.class);
    // The lookup and the cast are done separately so the same view object can be stored in
    // tvNextStep and also be given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onclick'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    view7f090665 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps call onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick();
      }
    });
    target.tvPayway = Utils.findRequiredViewAsType(source, R.id.tv_payway, "field 'tvPayway'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeSuccessOrFailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivIcon = null;
    target.tvRechargeState = null;
    target.llTip1 = null;
    target.tvNextStep = null;
    target.tvPayway = null;
    target.tvMoney = null;

    // Removing the listener releases the anonymous class. That class holds the final target
    // reference and would otherwise keep the activity reachable from the view.
    view7f090665.setOnClickListener(null);
    view7f090665 = null;
  }
}
