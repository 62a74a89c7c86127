/*
 * Binds PayPasswordActivity's twelve view fields, the toolbar and title, four password fields and
 * their four rows, the forgot link and the submit button, to views under a root. It sends clicks
 * on the forgot link to gotoForget and clicks on the button to setPassword. unbind clears those
 * fields and then detaches both listeners through the views kept for that purpose. A second unbind
 * call throws.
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

public class PayPasswordActivity_ViewBinding implements Unbinder {
  private PayPasswordActivity target;

  /**
   * Kept so unbind can detach the listener after target.tvForgetpassword is nulled.
   */
  private View tvForgetpasswordBoundView;

  private View btnPayPasswordBoundView;

  @UiThread
  public PayPasswordActivity_ViewBinding(PayPasswordActivity target) {
    // Uses the decor view as the root, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPasswordActivity_ViewBinding(final PayPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget type makes Utils throw; the quoted text names the field in
    // that message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.etFirstInputPassword = Utils.findRequiredViewAsType(source, R.id.et_first_input_password, "field 'etFirstInputPassword'", EditText.class);
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    target.etSecondInputPassword = Utils.findRequiredViewAsType(source, R.id.et_second_input_password, "field 'etSecondInputPassword'", EditText.class);
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
    target.etThirdInputPassword = Utils.findRequiredViewAsType(source, R.id.et_third_input_password, "field 'etThirdInputPassword'", EditText.class);
    target.llThird = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'llThird'", LinearLayout.class);
    target.etFourthInputPassword = Utils.findRequiredViewAsType(source, R.id.et_fourth_input_password, "field 'etFourthInputPassword'", EditText.class);
    target.llFourth = Utils.findRequiredViewAsType(source, R.id.ll_fourth, "field 'llFourth'", LinearLayout.class);
    // Looked up once as a plain View so the same instance gets both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_forgetpassword, "field 'tvForgetpassword' and method 'gotoForget'");
    target.tvForgetpassword = Utils.castView(view, R.id.tv_forgetpassword, "field 'tvForgetpassword'", TextView.class);
    tvForgetpasswordBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoForget();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_password, "field 'btnPayPassword' and method 'setPassword'");
    target.btnPayPassword = Utils.castView(view, R.id.btn_pay_password, "field 'btnPayPassword'", Button.class);
    btnPayPasswordBoundView = view;
    // The debounced listener passes the clicked view on, and setPassword hands it to
    // AntiShakeUtils for its own repeat-tap check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassword(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPasswordActivity target = this.target;
    // The target is cleared first, so calling unbind again throws instead of acting on released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etFirstInputPassword = null;
    target.llFirst = null;
    target.etSecondInputPassword = null;
    target.llSecond = null;
    target.etThirdInputPassword = null;
    target.llThird = null;
    target.etFourthInputPassword = null;
    target.llFourth = null;
    target.tvForgetpassword = null;
    target.btnPayPassword = null;

    // Detaching the listeners removes the anonymous classes' hold on the activity.
    tvForgetpasswordBoundView.setOnClickListener(null);
    tvForgetpasswordBoundView = null;
    btnPayPasswordBoundView.setOnClickListener(null);
    btnPayPasswordBoundView = null;
  }
}
