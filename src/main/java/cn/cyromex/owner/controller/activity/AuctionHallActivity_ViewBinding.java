/*
 * Binds the toolbar and title fields of AuctionHallActivity by id when built and sets them to null
 * in unbind; it has no click bindings.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class AuctionHallActivity_ViewBinding implements Unbinder {
  private AuctionHallActivity target;

  @UiThread
  public AuctionHallActivity_ViewBinding(AuctionHallActivity target) {
    // With only the activity given, views are looked up under the decor view of its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionHallActivity_ViewBinding(final AuctionHallActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the expected
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionHallActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
