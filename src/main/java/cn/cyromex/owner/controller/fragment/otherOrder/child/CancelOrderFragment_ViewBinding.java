/*
 * Gives the fragment its refresh and rv views from the inflated root and takes them away again in
 * unbind, which throws IllegalStateException if called a second time.
 */
package cn.cyromex.owner.controller.fragment.otherOrder.child;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds CancelOrderFragment's fields to the views of its layout; unbind() reverses it.
 */
public class CancelOrderFragment_ViewBinding implements Unbinder {
  private CancelOrderFragment target;

  /**
   * Source must be the root holding both ids with these view types, or an IllegalStateException
   * names the missing field.
   */
  @UiThread
  public CancelOrderFragment_ViewBinding(CancelOrderFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the references so the discarded views can be collected while the fragment lives on.
    target.refresh = null;
    target.rv = null;
  }
}
