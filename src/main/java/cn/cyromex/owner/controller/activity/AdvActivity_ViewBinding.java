/*
 * Connects AdvActivity's views. The constructor finds the required pass and banner views under the
 * given root, stores them in the activity's fields and routes clicks on pass to
 * AdvActivity.pass(). unbind() reverses this, and it may run only once.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.youth.banner.Banner;

public class AdvActivity_ViewBinding implements Unbinder {
  private AdvActivity target;

  /**
   * Kept so unbind() can remove the click listener attached here.
   */
  private View view7f090370;

  @UiThread
  public AdvActivity_ViewBinding(AdvActivity target) {
    // Searches the window's decor view, so the activity's layout must already contain these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvActivity_ViewBinding(final AdvActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the root has no view with this id; the message names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.pass, "field 'pass' and method 'pass'");
    target.pass = Utils.castView(view, R.id.pass, "field 'pass'", TextView.class);
    view7f090370 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not run pass() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pass();
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvActivity target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pass = null;
    target.banner = null;

    // Detaching the listener lets the view stop calling into the released activity.
    view7f090370.setOnClickListener(null);
    view7f090370 = null;
  }
}
