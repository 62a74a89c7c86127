/*
 * Wires ShareCenterActivity's annotated fields and its clickEvent handler to views found by id,
 * then undoes that wiring in unbind. The two image views are found, cast, kept for cleanup and
 * given debouncing click listeners that forward to clickEvent. unbind clears the activity's fields
 * and both listeners, and may run only once per binding.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class ShareCenterActivity_ViewBinding implements Unbinder {
  private ShareCenterActivity target;

  private View ivShare1ClickView;

  private View ivShare2ClickView;

  @UiThread
  public ShareCenterActivity_ViewBinding(ShareCenterActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareCenterActivity_ViewBinding(final ShareCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the description
    // string names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_share1, "field 'ivShare1' and method 'clickEvent'");
    target.ivShare1 = Utils.castView(view, R.id.iv_share1, "field 'ivShare1'", ImageView.class);
    // Kept so unbind can remove this listener later.
    ivShare1ClickView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled,
    // then calls clickEvent with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share2, "field 'ivShare2' and method 'clickEvent'");
    target.ivShare2 = Utils.castView(view, R.id.iv_share2, "field 'ivShare2'", ImageView.class);
    ivShare2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCenterActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivShare1 = null;
    target.ivShare2 = null;

    ivShare1ClickView.setOnClickListener(null);
    ivShare1ClickView = null;
    ivShare2ClickView.setOnClickListener(null);
    ivShare2ClickView = null;
  }
}
