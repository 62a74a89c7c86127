/*
 * Binds MyQrCodeActivity's five view fields from a source view and sends clicks on the create
 * button and the image area to clickEvent. unbind clears the fields, detaches both listeners and
 * rejects a second call.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class MyQrCodeActivity_ViewBinding implements Unbinder {
  private MyQrCodeActivity target;

  /**
   * Kept so unbind can detach the listeners after the activity's fields are nulled.
   */
  private View tvClickCreateView;
  private View rlQrImgView;

  @UiThread
  public MyQrCodeActivity_ViewBinding(MyQrCodeActivity target) {
    // With no source given, every id is looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQrCodeActivity_ViewBinding(final MyQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    // ivQrImg is bound without a listener; only tv_click_create and rl_qr_img get one.
    target.ivQrImg = Utils.findRequiredViewAsType(source, R.id.iv_qr_img, "field 'ivQrImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_click_create, "field 'tvClickCreate' and method 'clickEvent'");
    target.tvClickCreate = Utils.castView(view, R.id.tv_click_create, "field 'tvClickCreate'", TextView.class);
    tvClickCreateView = view;
    // Forwards the click to clickEvent, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qr_img, "field 'rlQrImg' and method 'clickEvent'");
    target.rlQrImg = Utils.castView(view, R.id.rl_qr_img, "field 'rlQrImg'", RelativeLayout.class);
    rlQrImgView = view;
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
    MyQrCodeActivity target = this.target;
    // A second call finds target null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivQrImg = null;
    target.tvClickCreate = null;
    target.rlQrImg = null;

    // Detaching the listeners releases the anonymous classes that hold the final target reference.
    tvClickCreateView.setOnClickListener(null);
    tvClickCreateView = null;
    rlQrImgView.setOnClickListener(null);
    rlQrImgView = null;
  }
}
