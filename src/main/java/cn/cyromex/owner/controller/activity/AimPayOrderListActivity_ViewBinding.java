/*
 * Looks up AimPayOrderListActivity's list, refresh layout, toolbar title and toolbar under the
 * given root and stores them in its fields. unbind() sets them back to null and throws if called a
 * second time. A missing id or a view of the wrong type makes the constructor throw.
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

public class AimPayOrderListActivity_ViewBinding implements Unbinder {
  private AimPayOrderListActivity target;

  @UiThread
  public AimPayOrderListActivity_ViewBinding(AimPayOrderListActivity target) {
    // With only the activity given, its window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AimPayOrderListActivity_ViewBinding(AimPayOrderListActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AimPayOrderListActivity target = this.target;
    // Guards against a second unbind(); the first call has already released the activity
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refresh = null;
    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
