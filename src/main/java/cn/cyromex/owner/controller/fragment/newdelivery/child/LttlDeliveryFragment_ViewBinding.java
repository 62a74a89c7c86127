/*
 * Attaches the views of the delivery fragment's layout to that fragment and routes their clicks,
 * text edits and check changes to its handler methods, through the ButterKnife library. The
 * constructor looks up each view by id in the given root, stores it in a field of the target, and
 * installs a listener on the interactive views that calls back into the target. Interactive views
 * are also kept in this object's own fields, with the text watchers, so that unbind can detach the
 * exact listener instances later. The binding is meant for one constructor call followed by at
 * most one unbind call, both on the UI thread.
 */
package cn.cyromex.owner.controller.fragment.newdelivery.child;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

public class LttlDeliveryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it stays non-null from construction until unbind, and
   * unbind uses null to detect a second call.
   */
  private LttlDeliveryFragment target;

  /**
   * Kept only so unbind can clear the click listener on the delivery history view; the other View
   * fields below serve the same purpose for their own views.
   */
  private View view7f0905ce;

  private View view7f090149;

  private View view7f09014c;

  /**
   * Stored because removeTextChangedListener needs the same watcher instance that was added; a new
   * watcher would leave this one attached.
   */
  private TextWatcher view7f09014cTextWatcher;

  private View view7f09014b;

  private TextWatcher view7f09014bTextWatcher;

  private View view7f0903d4;

  private View view7f0903aa;

  private View view7f0903a3;

  private View view7f0903f1;

  private View view7f090168;

  private TextWatcher view7f090168TextWatcher;

  private View view7f0900cf;

  private View view7f0900ca;

  private View view7f0906cc;

  private View view7f0906cd;

  private View view7f090640;

  private View view7f0905f8;

  @UiThread
  public LttlDeliveryFragment_ViewBinding(final LttlDeliveryFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field on the target and a listener, so the
    // untyped reference can be cast once and also stored here.
    View view;
    // Each required lookup throws if the id is absent from the layout, so a renamed or removed
    // view fails here at bind time rather than later as a null field.
    target.textView26 = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'textView26'", TextView.class);
    target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
    target.textView27 = Utils.findRequiredViewAsType(source, R.id.textView27, "field 'textView27'", TextView.class);
    target.tvLttlLoadAddress = Utils.findRequiredViewAsType(source, R.id.tv_lttl_load_address, "field 'tvLttlLoadAddress'", TextView.class);
    target.tvLttlUnloadAddress = Utils.findRequiredViewAsType(source, R.id.tv_lttl_unload_address, "field 'tvLttlUnloadAddress'", TextView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.view8 = Utils.findRequiredView(source, R.id.view8, "field 'view8'");
    target.clLttlAddress = Utils.findRequiredViewAsType(source, R.id.cl_lttl_address, "field 'clLttlAddress'", ConstraintLayout.class);
    target.tvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tv_total_distance, "field 'tvTotalDistance'", TextView.class);
    // The description names both the field and the handler method so a lookup failure message
    // points to both uses of the view.
    view = Utils.findRequiredView(source, R.id.tv_delivery_history, "field 'tvDeliveryHistory' and method 'clickEvent'");
    target.tvDeliveryHistory = Utils.castView(view, R.id.tv_delivery_history, "field 'tvDeliveryHistory'", TextView.class);
    view7f0905ce = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // cannot run the handler twice; the many clickable views share clickEvent, which tells them
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_cargo_name, "field 'etCargoName' and method 'clickEvent'");
    // Bound as a TextView and wired to a click handler, so taps on the cargo name go through
    // clickEvent rather than being typed into here.
    target.etCargoName = Utils.castView(view, R.id.et_cargo_name, "field 'etCargoName'", TextView.class);
    view7f090149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_cargo_weight, "field 'etCargoWeight' and method 'weightChanged'");
    target.etCargoWeight = Utils.castView(view, R.id.et_cargo_weight, "field 'etCargoWeight'", EditText.class);
    view7f09014c = view;
    // Watchers also fire when the fragment sets text in code, so weightChanged runs for
    // programmatic changes as well as typing.
    view7f09014cTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Called after the edit is applied, so the field's text already holds the new weight when
        // the handler reads it.
        target.weightChanged();
      }
    };
    ((TextView) view).addTextChangedListener(view7f09014cTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_cargo_volume, "field 'etCargoVolume' and method 'volumeChange'");
    target.etCargoVolume = Utils.castView(view, R.id.et_cargo_volume, "field 'etCargoVolume'", EditText.class);
    view7f09014b = view;
    view7f09014bTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Same timing as the weight watcher: the volume handler sees the finished text.
        target.volumeChange();
      }
    };
    ((TextView) view).addTextChangedListener(view7f09014bTextWatcher);
    target.tvContactPeople = Utils.findRequiredViewAsType(source, R.id.tv_contact_people, "field 'tvContactPeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_connect_way, "field 'rlConnectWay' and method 'clickEvent'");
    target.rlConnectWay = Utils.castView(view, R.id.rl_connect_way, "field 'rlConnectWay'", RelativeLayout.class);
    view7f0903d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    // Both delivery checkboxes use click listeners, not check-change listeners, so
    // deliveryCheckBox runs only on a user tap and not when setChecked is called in code.
    view = Utils.findRequiredView(source, R.id.rb_to_door, "field 'rbToDoor' and method 'deliveryCheckBox'");
    target.rbToDoor = Utils.castView(view, R.id.rb_to_door, "field 'rbToDoor'", CheckBox.class);
    view7f0903aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.deliveryCheckBox(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_good_to_door, "field 'rbGoodToDoor' and method 'deliveryCheckBox'");
    target.rbGoodToDoor = Utils.castView(view, R.id.rb_good_to_door, "field 'rbGoodToDoor'", CheckBox.class);
    view7f0903a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.deliveryCheckBox(clicked);
      }
    });
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.tvDeliveryNotice = Utils.findRequiredViewAsType(source, R.id.tv_delivery_notice, "field 'tvDeliveryNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mark, "field 'rlMark' and method 'clickEvent'");
    target.rlMark = Utils.castView(view, R.id.rl_mark, "field 'rlMark'", RelativeLayout.class);
    view7f0903f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_money, "field 'etMoney' and method 'onMoneyChange'");
    target.etMoney = Utils.castView(view, R.id.et_money, "field 'etMoney'", EditText.class);
    view7f090168 = view;
    // Unlike the weight and volume watchers, this one calls the handler from onTextChanged, before
    // afterTextChanged, so onMoneyChange runs earlier in the edit cycle and cannot rely on later
    // watchers having run.
    view7f090168TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onMoneyChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090168TextWatcher);
    target.tvTextInvoice = Utils.findRequiredViewAsType(source, R.id.tv_text_invoice, "field 'tvTextInvoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_invoice, "field 'cbInvoice' and method 'onCheckBoxChanged'");
    target.cbInvoice = Utils.castView(view, R.id.cb_invoice, "field 'cbInvoice'", CheckBox.class);
    view7f0900cf = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckBoxChanged(button, isChecked);
      }
    });
    target.llServiceMoney = Utils.findRequiredViewAsType(source, R.id.ll_service_money, "field 'llServiceMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_agree, "field 'cbAgree' and method 'setCbAgree'");
    target.cbAgree = Utils.castView(view, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    view7f0900ca = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Receives the new checked state directly; like the invoice box, it also fires when the
        // state is set in code.
        target.setCbAgree(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule1, "field 'tvRule1' and method 'clickEvent'");
    target.tvRule1 = Utils.castView(view, R.id.tv_rule1, "field 'tvRule1'", TextView.class);
    view7f0906cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule2, "field 'tvRule2' and method 'clickEvent'");
    target.tvRule2 = Utils.castView(view, R.id.tv_rule2, "field 'tvRule2'", TextView.class);
    view7f0906cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    target.tvAppointTime = Utils.findRequiredViewAsType(source, R.id.tv_appoint_time, "field 'tvAppointTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lttl_delivery, "field 'tvLttlDelivery' and method 'clickEvent'");
    target.tvLttlDelivery = Utils.castView(view, R.id.tv_lttl_delivery, "field 'tvLttlDelivery'", TextView.class);
    view7f090640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    target.llExpectTime = Utils.findRequiredViewAsType(source, R.id.ll_expect_time, "field 'llExpectTime'", LinearLayout.class);
    target.llMp2Freight = Utils.findRequiredViewAsType(source, R.id.ll_mp2_freight, "field 'llMp2Freight'", LinearLayout.class);
    target.llMp1Freight = Utils.findRequiredViewAsType(source, R.id.ll_mp1_freight, "field 'llMp1Freight'", LinearLayout.class);
    target.tvRewardNum2 = Utils.findRequiredViewAsType(source, R.id.tv_reward_num2, "field 'tvRewardNum2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_freight_detail, "field 'tvFreightDetail' and method 'clickEvent'");
    target.tvFreightDetail = Utils.castView(view, R.id.tv_freight_detail, "field 'tvFreightDetail'", TextView.class);
    view7f0905f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    target.tvMoneyTag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tvMoneyTag'", TextView.class);
  }

  /**
   * Must be called by any subclass override, and only once; the fields of the target and the
   * listeners are cleared so the views and the fragment can be released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the rest of the method still
    // reaches the fragment.
    LttlDeliveryFragment target = this.target;
    // A second call throws because the first one left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields means any code that touches them after unbind gets a
    // NullPointerException instead of a stale view.
    target.textView26 = null;
    target.view7 = null;
    target.textView27 = null;
    target.tvLttlLoadAddress = null;
    target.tvLttlUnloadAddress = null;
    target.imageView5 = null;
    target.imageView6 = null;
    target.view8 = null;
    target.clLttlAddress = null;
    target.tvTotalDistance = null;
    target.tvDeliveryHistory = null;
    target.etCargoName = null;
    target.etCargoWeight = null;
    target.etCargoVolume = null;
    target.tvContactPeople = null;
    target.rlConnectWay = null;
    target.rbToDoor = null;
    target.rbGoodToDoor = null;
    target.llTip = null;
    target.tvDeliveryNotice = null;
    target.rlMark = null;
    target.etMoney = null;
    target.tvTextInvoice = null;
    target.cbInvoice = null;
    target.llServiceMoney = null;
    target.cbAgree = null;
    target.tvRule1 = null;
    target.tvRule2 = null;
    target.tvAppointTime = null;
    target.tvLttlDelivery = null;
    target.llExpectTime = null;
    target.llMp2Freight = null;
    target.llMp1Freight = null;
    target.tvRewardNum2 = null;
    target.tvFreightDetail = null;
    target.tvMoneyTag = null;

    // Each listener is removed before the stored reference is dropped, since the listener holds
    // the fragment and would otherwise stay reachable through the view.
    view7f0905ce.setOnClickListener(null);
    view7f0905ce = null;
    view7f090149.setOnClickListener(null);
    view7f090149 = null;
    ((TextView) view7f09014c).removeTextChangedListener(view7f09014cTextWatcher);
    view7f09014cTextWatcher = null;
    view7f09014c = null;
    ((TextView) view7f09014b).removeTextChangedListener(view7f09014bTextWatcher);
    view7f09014bTextWatcher = null;
    view7f09014b = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
    view7f0903aa.setOnClickListener(null);
    view7f0903aa = null;
    view7f0903a3.setOnClickListener(null);
    view7f0903a3 = null;
    view7f0903f1.setOnClickListener(null);
    view7f0903f1 = null;
    ((TextView) view7f090168).removeTextChangedListener(view7f090168TextWatcher);
    view7f090168TextWatcher = null;
    view7f090168 = null;
    ((CompoundButton) view7f0900cf).setOnCheckedChangeListener(null);
    view7f0900cf = null;
    ((CompoundButton) view7f0900ca).setOnCheckedChangeListener(null);
    view7f0900ca = null;
    view7f0906cc.setOnClickListener(null);
    view7f0906cc = null;
    view7f0906cd.setOnClickListener(null);
    view7f0906cd = null;
    view7f090640.setOnClickListener(null);
    view7f090640 = null;
    // The last interactive view; after this every listener installed by the constructor has been
    // detached.
    view7f0905f8.setOnClickListener(null);
    view7f0905f8 = null;
  }
}
