/*
 * Binds MyBranchActivity's four view fields from its layout and routes taps on the add-branch view
 * to addBranch through a debouncing listener. The add-branch view is kept in a field because
 * unbind must remove its listener after clearing the four fields. A second unbind throws.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBranchActivity_ViewBinding implements Unbinder {
  private MyBranchActivity target;

  private View viewTvAddBranch;

  @UiThread
  public MyBranchActivity_ViewBinding(MyBranchActivity target) {
    // Without an explicit root, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBranchActivity_ViewBinding(final MyBranchActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvMyBranch = Utils.findRequiredViewAsType(source, R.id.rv_my_branch, "field 'rvMyBranch'", RecyclerView.class);
    // Found as a plain View, since only its click listener is needed; a missing id fails here.
    view = Utils.findRequiredView(source, R.id.tv_add_branch, "method 'addBranch'");
    viewTvAddBranch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBranch(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBranchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.smartRefreshLayout = null;
    target.rvMyBranch = null;

    // Removing the listener stops the view from calling into the activity once the bindings are
    // cleared.
    viewTvAddBranch.setOnClickListener(null);
    viewTvAddBranch = null;
  }
}
