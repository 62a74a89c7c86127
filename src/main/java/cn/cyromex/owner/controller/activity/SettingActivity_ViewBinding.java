/*
 * Wires SettingActivity to its layout: the constructor finds four required views, stores them in
 * the activity's fields, and puts a debouncing click listener on tv_pay_password and on
 * btn_logout. Both listeners call the same clickEvent, so clickEvent must tell the two views apart
 * by the view it receives. unbind undoes all of this and can run only once.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds SettingActivity's fields to views in the inflated layout and routes taps on its clickable views to clickEvent.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Kept apart from target.tvPayPassword so unbind can still remove the listener after it has
   * nulled the activity's fields.
   */
  private View tvPayPasswordView;

  private View btnLogoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so the activity must already have its content view
    // set; otherwise every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_password, "field 'tvPayPassword' and method 'clickEvent'");
    target.tvPayPassword = Utils.castView(view, R.id.tv_pay_password, "field 'tvPayPassword'", TextView.class);
    tvPayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'clickEvent'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    btnLogoutView = view;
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
    SettingActivity target = this.target;
    // Because this.target is cleared first, a second unbind call fails here instead of reaching
    // the nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvPayPassword = null;
    target.btnLogout = null;

    // Removes the listeners, whose anonymous classes capture the activity, so the views stop
    // referencing it.
    tvPayPasswordView.setOnClickListener(null);
    tvPayPasswordView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
