/*
 * Wires AppointAuctionActivity to its layout: the constructor looks up the toolbar, title, refresh
 * layout and list by id into the activity's fields, and puts debounced click listeners on tv_sure
 * and tv_add_group that both call clickEvent. unbind undoes this by clearing those fields and
 * listeners, and it may run only once.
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

public class AppointAuctionActivity_ViewBinding implements Unbinder {
  private AppointAuctionActivity target;

  private View viewTvSure;

  private View viewTvAddGroup;

  @UiThread
  public AppointAuctionActivity_ViewBinding(AppointAuctionActivity target) {
    // With only the activity given, views are looked up under the decor view of its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointAuctionActivity_ViewBinding(final AppointAuctionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if the id is missing or the view has another type, and the
    // message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rvGroup'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'clickEvent'");
    // Kept so unbind can detach the listener later.
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_group, "method 'clickEvent'");
    viewTvAddGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointAuctionActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.smartRefreshLayout = null;
    target.rvGroup = null;

    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewTvAddGroup.setOnClickListener(null);
    viewTvAddGroup = null;
  }
}
