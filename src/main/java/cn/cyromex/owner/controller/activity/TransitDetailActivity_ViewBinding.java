/*
 * Finds the widgets of the transit detail screen in a view tree, stores them in the activity's
 * fields, and attaches click, text-change and checked-change listeners that forward each event to
 * a method on the activity. The constructor does all lookups and wiring in one pass, so the layout
 * must already be inflated when it runs. The private view fields keep the listener-bearing views
 * so that unbind can detach exactly what was attached. unbind reverses everything: it clears the
 * activity's fields, removes each listener, and may be called only once per binding.
 */
package cn.cyromex.owner.controller.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class TransitDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as already cleared and
   * makes a second unbind throw.
   */
  private TransitDetailActivity target;

  /**
   * Each of these private view fields keeps a reference to a view that received a listener,
   * because unbind runs after the activity's own fields are nulled and still needs the views to
   * detach their listeners.
   */
  private View view7f0903ef;

  private View view7f090412;

  private View view7f0903eb;

  private View view7f090213;

  private View view7f0903a8;

  private View view7f0903a6;

  private View view7f0903aa;

  private View view7f0903a3;

  /**
   * Kept because removeTextChangedListener must be given the same watcher instance that was added;
   * a new instance would leave the original attached.
   */
  private TextWatcher view7f090168TextWatcher;

  private View view7f090168;

  private View view7f0900cf;

  private View view7f090545;

  private View view7f0906f1;

  private View view7f0900ca;

  private View view7f0906cc;

  private View view7f0906cd;

  /**
   * Uses the window's decor view as the search root, so every view in the window can be found;
   * call it only after the content view is set, or the required lookups fail.
   */
  @UiThread
  public TransitDetailActivity_ViewBinding(TransitDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; all ids must exist under source, since each findRequired
   * call throws instead of returning null when a view is missing or has the wrong type.
   */
  @UiThread
  public TransitDetailActivity_ViewBinding(final TransitDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvIvTextLoad = Utils.findRequiredViewAsType(source, R.id.tv_iv_text_load, "field 'tvIvTextLoad'", TextView.class);
    target.ivLoadTime = Utils.findRequiredViewAsType(source, R.id.iv_load_time, "field 'ivLoadTime'", ImageView.class);
    target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tvLoadTime'", TextView.class);
    // Views that also get a listener are found untyped first and then cast, so the same reference
    // can be stored both in the activity field and in the private field used by unbind; the
    // description string names the field and method only for error messages.
    view = Utils.findRequiredView(source, R.id.rl_load_time, "field 'rlLoadTime' and method 'clickEvent'");
    target.rlLoadTime = Utils.castView(view, R.id.rl_load_time, "field 'rlLoadTime'", RelativeLayout.class);
    view7f0903ef = view;
    // The debouncing listener ignores a further click that arrives while an earlier one is still
    // pending, so a quick double tap calls clickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // rlLoadTime, rlUnloadTime, rlLinkMan, tvAppointDriver, tvSubmit, tvRule1 and tvRule2 all
        // route here, so clickEvent has to tell them apart by the view it receives.
        target.clickEvent(p0);
      }
    });
    target.tvIvTextUnload = Utils.findRequiredViewAsType(source, R.id.tv_iv_text_unload, "field 'tvIvTextUnload'", TextView.class);
    target.ivUnloadTime = Utils.findRequiredViewAsType(source, R.id.iv_unload_time, "field 'ivUnloadTime'", ImageView.class);
    target.tvUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_unload_time, "field 'tvUnloadTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_unload_time, "field 'rlUnloadTime' and method 'clickEvent'");
    target.rlUnloadTime = Utils.castView(view, R.id.rl_unload_time, "field 'rlUnloadTime'", RelativeLayout.class);
    view7f090412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.tvLinkMan = Utils.findRequiredViewAsType(source, R.id.tv_link_man, "field 'tvLinkMan'", TextView.class);
    target.ivLinkMan = Utils.findRequiredViewAsType(source, R.id.iv_link_man, "field 'ivLinkMan'", ImageView.class);
    target.tvLinkManName = Utils.findRequiredViewAsType(source, R.id.tv_link_man_name, "field 'tvLinkManName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_link_man, "field 'rlLinkMan' and method 'clickEvent'");
    target.rlLinkMan = Utils.castView(view, R.id.rl_link_man, "field 'rlLinkMan'", RelativeLayout.class);
    view7f0903eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.tvTextDeposit = Utils.findRequiredViewAsType(source, R.id.tv_text_deposit, "field 'tvTextDeposit'", TextView.class);
    // The handler name deppositDialog must match the activity's method exactly as spelled.
    view = Utils.findRequiredView(source, R.id.iv_deposit_wenhao, "field 'ivDepositWenhao' and method 'deppositDialog'");
    target.ivDepositWenhao = Utils.castView(view, R.id.iv_deposit_wenhao, "field 'ivDepositWenhao'", ImageView.class);
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deppositDialog(p0);
      }
    });
    target.etDeposit = Utils.findRequiredViewAsType(source, R.id.et_deposit, "field 'etDeposit'", EditText.class);
    // Both refund radio buttons are wired with click listeners rather than checked-change
    // listeners, so onIsPayRefundChanged runs on taps but not when code calls setChecked.
    view = Utils.findRequiredView(source, R.id.rb_refund, "field 'rbRefund' and method 'onIsPayRefundChanged'");
    target.rbRefund = Utils.castView(view, R.id.rb_refund, "field 'rbRefund'", RadioButton.class);
    view7f0903a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIsPayRefundChanged(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_not_refund, "field 'rbNotRefund' and method 'onIsPayRefundChanged'");
    target.rbNotRefund = Utils.castView(view, R.id.rb_not_refund, "field 'rbNotRefund'", RadioButton.class);
    view7f0903a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIsPayRefundChanged(p0);
      }
    });
    // rbToDoor and rbGoodToDoor share onRadiusButtonChanged, which receives the tapped view to
    // tell which one was chosen.
    view = Utils.findRequiredView(source, R.id.rb_to_door, "field 'rbToDoor' and method 'onRadiusButtonChanged'");
    target.rbToDoor = Utils.castView(view, R.id.rb_to_door, "field 'rbToDoor'", RadioButton.class);
    view7f0903aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadiusButtonChanged(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_good_to_door, "field 'rbGoodToDoor' and method 'onRadiusButtonChanged'");
    target.rbGoodToDoor = Utils.castView(view, R.id.rb_good_to_door, "field 'rbGoodToDoor'", RadioButton.class);
    view7f0903a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadiusButtonChanged(p0);
      }
    });
    target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_money, "field 'etMoney' and method 'onMoneyChange'");
    target.etMoney = Utils.castView(view, R.id.et_money, "field 'etMoney'", EditText.class);
    view7f090168 = view;
    // Only onTextChanged forwards, and onMoneyChange takes no arguments, so the activity must read
    // etMoney's text itself; the watcher fires for programmatic setText as well as typing, so
    // setting etMoney from inside onMoneyChange calls onMoneyChange again.
    view7f090168TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMoneyChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090168TextWatcher);
    target.tvTextInvoice = Utils.findRequiredViewAsType(source, R.id.tv_text_invoice, "field 'tvTextInvoice'", TextView.class);
    // Unlike the radio buttons, the invoice checkbox uses a checked-change listener, so
    // onCheckBoxChanged also runs when code calls setChecked, with p1 giving the new state.
    view = Utils.findRequiredView(source, R.id.cb_invoice, "field 'cbInvoice' and method 'onCheckBoxChanged'");
    target.cbInvoice = Utils.castView(view, R.id.cb_invoice, "field 'cbInvoice'", CheckBox.class);
    view7f0900cf = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckBoxChanged(p0,p1);
      }
    });
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
    target.tvWeightVolume = Utils.findRequiredViewAsType(source, R.id.tv_weight_volume, "field 'tvWeightVolume'", TextView.class);
    target.llServiceMoney = Utils.findRequiredViewAsType(source, R.id.ll_service_money, "field 'llServiceMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_appoint_driver, "field 'tvAppointDriver' and method 'clickEvent'");
    target.tvAppointDriver = Utils.castView(view, R.id.tv_appoint_driver, "field 'tvAppointDriver'", TextView.class);
    view7f090545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'clickEvent'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f0906f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // setCbAgree is likewise driven by checked-state changes, including programmatic ones, and
    // receives the new checked value as its second argument.
    view = Utils.findRequiredView(source, R.id.cb_agree, "field 'cbAgree' and method 'setCbAgree'");
    target.cbAgree = Utils.castView(view, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    view7f0900ca = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setCbAgree(p0,p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule1, "field 'tvRule1' and method 'clickEvent'");
    target.tvRule1 = Utils.castView(view, R.id.tv_rule1, "field 'tvRule1'", TextView.class);
    view7f0906cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule2, "field 'tvRule2' and method 'clickEvent'");
    target.tvRule2 = Utils.castView(view, R.id.tv_rule2, "field 'tvRule2'", TextView.class);
    view7f0906cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  /**
   * Releases the activity's references to its views and detaches every listener added by the
   * constructor; subclasses that override it must call this version, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransitDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a repeated call hits the check above and throws
    // IllegalStateException rather than touching views that were already released.
    this.target = null;

    // Nulling these fields stops the activity from keeping the view tree reachable after unbind;
    // code that reads them afterwards gets null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvIvTextLoad = null;
    target.ivLoadTime = null;
    target.tvLoadTime = null;
    target.rlLoadTime = null;
    target.tvIvTextUnload = null;
    target.ivUnloadTime = null;
    target.tvUnloadTime = null;
    target.rlUnloadTime = null;
    target.tvLinkMan = null;
    target.ivLinkMan = null;
    target.tvLinkManName = null;
    target.rlLinkMan = null;
    target.tvTextDeposit = null;
    target.ivDepositWenhao = null;
    target.etDeposit = null;
    target.rbRefund = null;
    target.rbNotRefund = null;
    target.rbToDoor = null;
    target.rbGoodToDoor = null;
    target.etMark = null;
    target.etMoney = null;
    target.tvTextInvoice = null;
    target.cbInvoice = null;
    target.tvServiceMoney = null;
    target.tvWeightVolume = null;
    target.llServiceMoney = null;
    target.tvAppointDriver = null;
    target.tvSubmit = null;
    target.cbAgree = null;
    target.tvRule1 = null;
    target.tvRule2 = null;

    // Listener removal goes through the private fields, because the matching activity fields were
    // set to null above; each removal mirrors the kind of listener added in the constructor.
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f090412.setOnClickListener(null);
    view7f090412 = null;
    view7f0903eb.setOnClickListener(null);
    view7f0903eb = null;
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
    view7f0903a8.setOnClickListener(null);
    view7f0903a8 = null;
    view7f0903a6.setOnClickListener(null);
    view7f0903a6 = null;
    view7f0903aa.setOnClickListener(null);
    view7f0903aa = null;
    view7f0903a3.setOnClickListener(null);
    view7f0903a3 = null;
    ((TextView) view7f090168).removeTextChangedListener(view7f090168TextWatcher);
    view7f090168TextWatcher = null;
    view7f090168 = null;
    ((CompoundButton) view7f0900cf).setOnCheckedChangeListener(null);
    view7f0900cf = null;
    view7f090545.setOnClickListener(null);
    view7f090545 = null;
    view7f0906f1.setOnClickListener(null);
    view7f0906f1 = null;
    ((CompoundButton) view7f0900ca).setOnCheckedChangeListener(null);
    view7f0900ca = null;
    view7f0906cc.setOnClickListener(null);
    view7f0906cc = null;
    view7f0906cd.setOnClickListener(null);
    view7f0906cd = null;
  }
}
