/*
 * Looks up four views of DeliveryHistoryActivity's layout by id and stores them in the activity's
 * fields. unbind() nulls them again and can run only once.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the toolbar, the history list and its refresh layout.
 */
public class DeliveryHistoryActivity_ViewBinding implements Unbinder {
  private DeliveryHistoryActivity target;

  @UiThread
  public DeliveryHistoryActivity_ViewBinding(DeliveryHistoryActivity target) {
    // Searches the activity's whole window, so the layout must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryHistoryActivity_ViewBinding(DeliveryHistoryActivity target, View source) {
    this.target = target;

    // No listeners are set here, so unbinding only has to clear fields. A missing or mistyped view
    // throws at this point rather than later.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvDeliveryHistory = Utils.findRequiredViewAsType(source, R.id.rv_delivery_history, "field 'rvDeliveryHistory'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind() finds null and throws instead of running
    // twice.
    this.target = null;

    target.toolbarTitle = null;
    target.rvDeliveryHistory = null;
    target.smartRefreshLayout = null;
    target.toolbar = null;
  }
}
