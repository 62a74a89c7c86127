/*
 * Finds RepairShopMarkerActivity's views by id, including the map view, and stores each in its
 * field. The telephone, route and share views also get debouncing click listeners, each calling
 * clickEvent. Those three views are kept so unbind() can remove their listeners after nulling
 * every field. A second unbind() throws.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.amap.api.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;

public class RepairShopMarkerActivity_ViewBinding implements Unbinder {
  private RepairShopMarkerActivity target;

  private View viewTvTel;

  private View viewTvNva;

  private View viewTvShare;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  @UiThread
  public RepairShopMarkerActivity_ViewBinding(RepairShopMarkerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairShopMarkerActivity_ViewBinding(final RepairShopMarkerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.rlRepairShopLayout = Utils.findRequiredViewAsType(source, R.id.rl_repair_shop_layout, "field 'rlRepairShopLayout'", RelativeLayout.class);
    target.tvRepairShopName = Utils.findRequiredViewAsType(source, R.id.tv_repair_shop_name, "field 'tvRepairShopName'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    // tv_tel is both a field and a click source. It is found once with findRequiredView, cast,
    // kept in viewTvTel and given a listener; the route and share views follow the same steps.
    view = Utils.findRequiredView(source, R.id.tv_tel, "field 'tvTel' and method 'clickEvent'");
    target.tvTel = Utils.castView(view, R.id.tv_tel, "field 'tvTel'", TextView.class);
    viewTvTel = view;
    // The debouncing listener drops a click while an earlier one is still pending; clickEvent
    // checks AntiShakeUtils as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nva, "field 'tvNva' and method 'clickEvent'");
    target.tvNva = Utils.castView(view, R.id.tv_nva, "field 'tvNva'", TextView.class);
    viewTvNva = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'clickEvent'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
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
    RepairShopMarkerActivity target = this.target;
    // The first call sets target to null, so a repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mapView = null;
    target.rlRepairShopLayout = null;
    target.tvRepairShopName = null;
    target.tvAddressInfo = null;
    target.tvTel = null;
    target.tvNva = null;
    target.tvShare = null;

    // Clearing the listeners stops them from reaching the activity through target.
    viewTvTel.setOnClickListener(null);
    viewTvTel = null;
    viewTvNva.setOnClickListener(null);
    viewTvNva = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
  }
}
