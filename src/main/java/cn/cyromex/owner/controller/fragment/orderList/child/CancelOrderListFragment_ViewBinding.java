/*
 * Copies the RecyclerView rv and the SmartRefreshLayout refresh from the fragment's inflated root
 * into its fields, and unbind clears them again. unbind may be called once, because it nulls
 * target and a second call throws.
 */
package cn.cyromex.owner.controller.fragment.orderList.child;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds CancelOrderListFragment's fields to the views of its layout; unbind() reverses it.
 */
public class CancelOrderListFragment_ViewBinding implements Unbinder {
  private CancelOrderListFragment target;

  /**
   * findRequiredViewAsType both finds and type-checks each view, throwing IllegalStateException
   * with the field name on failure.
   */
  @UiThread
  public CancelOrderListFragment_ViewBinding(CancelOrderListFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refresh = null;
  }
}
