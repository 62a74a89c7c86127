/*
 * Assigns each view field of OrderAgreementActivity from a root view and clears the same fields in
 * unbind(). No listeners are attached, so unbinding only drops references. A second unbind() finds
 * target already null and throws.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds OrderAgreementActivity's fields to the views of its layout; unbind() reverses it.
 */
public class OrderAgreementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the binding as cleared.
   */
  private OrderAgreementActivity target;

  @UiThread
  public OrderAgreementActivity_ViewBinding(OrderAgreementActivity target) {
    // Searches the activity's window decor view, so the activity's content must already be set or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAgreementActivity_ViewBinding(OrderAgreementActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // field name goes into that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tv_route, "field 'tvRoute'", TextView.class);
    target.tvCargo = Utils.findRequiredViewAsType(source, R.id.tv_cargo, "field 'tvCargo'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields are, so a repeated call stops at the guard instead of
    // clearing twice.
    OrderAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvNo = null;
    target.tvShipper = null;
    target.tvDriver = null;
    target.tvRoute = null;
    target.tvCargo = null;
    target.tvFreight = null;
  }
}
