/*
 * Puts the list activity's four views into its fields by id and clears them again in unbind. The
 * one-argument constructor searches under the activity window's decor view. findRequiredViewAsType
 * fails when an id is missing or the view has another type.
 */
package cn.cyromex.owner.controller.activity.deposit.list;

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

public class DepositListActivity_ViewBinding implements Unbinder {
  private DepositListActivity target;

  @UiThread
  public DepositListActivity_ViewBinding(DepositListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositListActivity_ViewBinding(DepositListActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositListActivity target = this.target;
    // target is nulled on the first unbind, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rv = null;
    target.refresh = null;
  }
}
