/*
 * Binds four required views of NearByCarActivity (toolbar title, toolbar, refresh layout and list)
 * into its fields, and nulls them again on unbind. A missing id or a wrong type fails during
 * binding.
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

public class NearByCarActivity_ViewBinding implements Unbinder {
  private NearByCarActivity target;

  @UiThread
  public NearByCarActivity_ViewBinding(NearByCarActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearByCarActivity_ViewBinding(final NearByCarActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvNearByCar = Utils.findRequiredViewAsType(source, R.id.rv_near_by_car, "field 'rvNearByCar'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearByCarActivity target = this.target;
    // target is nulled on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.smartRefreshLayout = null;
    target.rvNearByCar = null;
  }
}
