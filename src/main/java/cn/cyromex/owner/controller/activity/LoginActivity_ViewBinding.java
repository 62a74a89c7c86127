/*
 * Binds a login screen's views to a LoginActivity and routes their events to its methods. The
 * constructor looks up each required view under a root view by resource id, casts it, and stores
 * it in the activity's fields. Both input fields get text watchers that call attemptLogin on every
 * change, and the code button, submit button, call text and five agreement texts get debounced
 * click listeners. Views that carry a listener are also kept here so unbind can detach them, and
 * unbind clears everything exactly once.
 */
package cn.cyromex.owner.controller.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings have already been cleared.
   */
  private LoginActivity target;

  /**
   * Views that received a listener are kept separately because unbind nulls the activity's fields
   * before it detaches listeners.
   */
  private View phoneNumberView;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher phoneNumberTextWatcher;

  private View verificationCodeView;

  private TextWatcher verificationCodeTextWatcher;

  private View getCodeView;

  private View submitView;

  private View callView;

  private View agreement1View;

  private View agreement2View;

  private View agreement3View;

  private View agreement4View;

  private View agreement5View;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error thrown when the id is missing or the view has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.et_input_phone_number, "field 'etInputPhoneNumber' and method 'attemptLogin'");
    target.etInputPhoneNumber = Utils.castView(view, R.id.et_input_phone_number, "field 'etInputPhoneNumber'", EditText.class);
    phoneNumberView = view;
    phoneNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Runs on every edit, including each keystroke, paste or programmatic setText, so
        // attemptLogin is re-evaluated as the phone number changes.
        target.attemptLogin();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneNumberTextWatcher);
    // No listener is attached, so only the activity field is set and no separate reference is
    // kept.
    target.ivLoginPassword = Utils.findRequiredViewAsType(source, R.id.iv_login_password, "field 'ivLoginPassword'", ImageView.class);
    target.viewLoginCutLine = Utils.findRequiredView(source, R.id.view_login_cut_line, "field 'viewLoginCutLine'");
    view = Utils.findRequiredView(source, R.id.et_input_verification_code, "field 'etInputVerificationCode' and method 'attemptLogin'");
    target.etInputVerificationCode = Utils.castView(view, R.id.et_input_verification_code, "field 'etInputVerificationCode'", EditText.class);
    verificationCodeView = view;
    verificationCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Same callback as the phone field, so a change to either input re-runs attemptLogin.
        target.attemptLogin();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(verificationCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code_btn, "field 'tvGetVerificationCodeBtn' and method 'sendCode'");
    target.tvGetVerificationCodeBtn = Utils.castView(view, R.id.tv_get_verification_code_btn, "field 'tvGetVerificationCodeBtn'", TextView.class);
    getCodeView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double tap
    // does not request the code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'login'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    // Like the other fields without a handler, this view is only stored on the activity.
    target.tvSaveTroubleNumber = Utils.findRequiredViewAsType(source, R.id.tv_save_trouble_number, "field 'tvSaveTroubleNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'call'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call(p0);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement1, "field 'tvAgreement1' and method 'gotoInfo'");
    target.tvAgreement1 = Utils.castView(view, R.id.tv_agreement1, "field 'tvAgreement1'", TextView.class);
    agreement1View = view;
    // Agreements 1 to 3 share gotoInfo, and 4 and 5 share gotoInfo2; the clicked view is passed on
    // so the handler can tell which text was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement2, "field 'tvAgreement2' and method 'gotoInfo'");
    target.tvAgreement2 = Utils.castView(view, R.id.tv_agreement2, "field 'tvAgreement2'", TextView.class);
    agreement2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement3, "field 'tvAgreement3' and method 'gotoInfo'");
    target.tvAgreement3 = Utils.castView(view, R.id.tv_agreement3, "field 'tvAgreement3'", TextView.class);
    agreement3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement4, "field 'tvAgreement4' and method 'gotoInfo2'");
    target.tvAgreement4 = Utils.castView(view, R.id.tv_agreement4, "field 'tvAgreement4'", TextView.class);
    agreement4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoInfo2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement5, "field 'tvAgreement5' and method 'gotoInfo2'");
    target.tvAgreement5 = Utils.castView(view, R.id.tv_agreement5, "field 'tvAgreement5'", TextView.class);
    agreement5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoInfo2(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after the member is nulled.
    LoginActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be released with the layout even if the activity
    // outlives it.
    target.etInputPhoneNumber = null;
    target.ivLoginPassword = null;
    target.viewLoginCutLine = null;
    target.etInputVerificationCode = null;
    target.tvGetVerificationCodeBtn = null;
    target.btnSubmit = null;
    target.tvSaveTroubleNumber = null;
    target.tvCall = null;
    target.cbAgree = null;
    target.tvAgreement1 = null;
    target.tvAgreement2 = null;
    target.tvAgreement3 = null;
    target.tvAgreement4 = null;
    target.tvAgreement5 = null;

    ((TextView) phoneNumberView).removeTextChangedListener(phoneNumberTextWatcher);
    // The watcher is removed and then dropped because the anonymous watcher captures the activity;
    // leaving it on the view would keep the activity reachable.
    phoneNumberTextWatcher = null;
    phoneNumberView = null;
    ((TextView) verificationCodeView).removeTextChangedListener(verificationCodeTextWatcher);
    verificationCodeTextWatcher = null;
    verificationCodeView = null;
    // Detaching each click listener breaks the view-to-activity reference held by the listener's
    // captured target.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    callView.setOnClickListener(null);
    callView = null;
    agreement1View.setOnClickListener(null);
    agreement1View = null;
    agreement2View.setOnClickListener(null);
    agreement2View = null;
    agreement3View.setOnClickListener(null);
    agreement3View = null;
    agreement4View.setOnClickListener(null);
    agreement4View = null;
    agreement5View.setOnClickListener(null);
    agreement5View = null;
  }
}
