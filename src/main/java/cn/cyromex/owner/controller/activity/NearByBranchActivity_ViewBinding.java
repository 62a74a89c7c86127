/*
 * Finds the branch screen's toolbar, map view, text labels and repair-shop layout by id, writes
 * them into the activity's fields, and clears those fields again in unbind. No click listeners are
 * attached, so unbind only has to null fields and guard against a repeat call.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.amap.api.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;

public class NearByBranchActivity_ViewBinding implements Unbinder {
  private NearByBranchActivity target;

  @UiThread
  public NearByBranchActivity_ViewBinding(NearByBranchActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearByBranchActivity_ViewBinding(NearByBranchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, naming
    // the field in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvNva = Utils.findRequiredViewAsType(source, R.id.tv_nva, "field 'tvNva'", TextView.class);
    target.rlRepairShopLayout = Utils.findRequiredViewAsType(source, R.id.rl_repair_shop_layout, "field 'rlRepairShopLayout'", RelativeLayout.class);
    target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'tvServerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearByBranchActivity target = this.target;
    // Throws on a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mapView = null;
    target.tvAddressInfo = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvNva = null;
    target.rlRepairShopLayout = null;
    target.tvServerName = null;
  }
}
