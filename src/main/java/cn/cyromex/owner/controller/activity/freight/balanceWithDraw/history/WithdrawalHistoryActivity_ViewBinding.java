/*
 * Binds the four views that WithdrawalHistoryActivity marks with @BindView, looking each one up by
 * id under a root view and assigning it to the matching field. unbind clears those fields again.
 */
package cn.cyromex.owner.controller.activity.freight.balanceWithDraw.history;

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

public class WithdrawalHistoryActivity_ViewBinding implements Unbinder {
  private WithdrawalHistoryActivity target;

  @UiThread
  public WithdrawalHistoryActivity_ViewBinding(WithdrawalHistoryActivity target) {
    // With no root given, the lookup starts from the Activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalHistoryActivity_ViewBinding(WithdrawalHistoryActivity target, View source) {
    this.target = target;

    // A view missing from the layout, or of another type, makes the lookup fail with an error
    // naming the field in quotes.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.rvWithdrawalRecord = Utils.findRequiredViewAsType(source, R.id.rv_withdrawal_record, "field 'rvWithdrawalRecord'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalHistoryActivity target = this.target;
    // unbind works only once: the target reference is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvWithdrawalRecord = null;
    target.smartRefreshLayout = null;
  }
}
