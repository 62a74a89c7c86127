/*
 * Looks up each of ForgetPasswordActivity's annotated views by id from a root view, assigns them
 * to the activity's fields, and wires the send-code and confirm buttons to sendCode and confirm.
 * Every lookup is required, so a missing id or a wrong view type fails at construction. unbind
 * reverses this: it nulls the fields, removes both click listeners and refuses a second call.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * The send-code button, held so its click listener can be detached in unbind.
   */
  private View view7f0900b0;

  /**
   * The confirm button, held for the same reason.
   */
  private View view7f0900a5;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // The decor view holds the whole window tree, so this works only once the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    // etPwd1 is bound as a TextView to match its declared field type, so the layout may use any
    // TextView subclass for that id.
    target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'etPwd1'", TextView.class);
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'etPwd2'", EditText.class);
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // One lookup serves both the field and the click handler; the description names both so a
    // failure message points at each.
    view = Utils.findRequiredView(source, R.id.btn_sendsms, "field 'btnSendsms' and method 'sendCode'");
    target.btnSendsms = Utils.castView(view, R.id.btn_sendsms, "field 'btnSendsms'", Button.class);
    view7f0900b0 = view;
    // Each click passes DebouncingOnClickListener before sendCode, which then applies its own
    // AntiShakeUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode(p0);
      }
    });
    target.llThird = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'llThird'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'confirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view7f0900a5 = view;
    // Confirm clicks are filtered the same way before reaching confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // target is cleared first, so a repeated unbind throws instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etPwd1 = null;
    target.llFirst = null;
    target.etPwd2 = null;
    target.llSecond = null;
    target.etCode = null;
    target.btnSendsms = null;
    target.llThird = null;
    target.btnConfirm = null;

    // Both listeners are removed so the buttons stop calling back into the unbound activity.
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
  }
}
