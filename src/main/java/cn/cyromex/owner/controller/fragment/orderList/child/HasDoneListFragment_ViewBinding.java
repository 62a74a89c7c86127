/*
 * Binds the fragment's rv and refresh to the RecyclerView and SmartRefreshLayout in its layout,
 * and unbind nulls them. The target check makes unbind a one-time call.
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
 * Binds HasDoneListFragment's fields to the views of its layout; unbind() reverses it.
 */
public class HasDoneListFragment_ViewBinding implements Unbinder {
  private HasDoneListFragment target;

  /**
   * A layout without both ids, or with other view types for them, makes this constructor throw
   * IllegalStateException.
   */
  @UiThread
  public HasDoneListFragment_ViewBinding(HasDoneListFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasDoneListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the fragment holds no reference to the discarded views.
    target.rv = null;
    target.refresh = null;
  }
}
