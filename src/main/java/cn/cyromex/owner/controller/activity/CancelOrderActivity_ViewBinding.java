/*
 * Sets CancelOrderActivity's four view fields from views under a source view, and routes clicks on
 * btn_submit to target.submit through a DebouncingOnClickListener. unbind nulls those fields and
 * detaches the listener, and may run once only. The one-argument constructor uses the window's
 * decor view as the source, so it must be called after the activity's content view is set.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds CancelOrderActivity's fields to the views of its layout and wires its click handlers; unbind() reverses it.
 */
public class CancelOrderActivity_ViewBinding implements Unbinder {
  private CancelOrderActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View btnSubmitBoundView;

  @UiThread
  public CancelOrderActivity_ViewBinding(CancelOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelOrderActivity_ViewBinding(final CancelOrderActivity target, View source) {
    this.target = target;

    View view;
    // btn_submit is found once and serves both the field and the click handler. findRequiredView
    // throws, naming that field and method, if the layout lacks the view.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitBoundView = view;
    // The listener captures the final target, so clicks call submit on this activity until unbind
    // detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelOrderActivity target = this.target;
    // A null target means unbind already ran, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etReason = null;
    target.btnSubmit = null;

    // Detaching the listener drops the view's reference to the listener, which holds the activity.
    btnSubmitBoundView.setOnClickListener(null);
    btnSubmitBoundView = null;
  }
}
