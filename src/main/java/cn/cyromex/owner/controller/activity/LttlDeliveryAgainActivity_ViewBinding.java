/*
 * Connects a LttlDeliveryAgainActivity to its views. The constructor looks up each view by
 * resource id under a source view and stores it in the matching activity field. It also attaches
 * listeners that forward clicks, text edits and checkbox changes to the activity's clickEvent,
 * weightChanged, onMoneyChange and onCheckBoxChanged methods. Every view that gets a listener is
 * also kept in a private field, along with its TextWatcher where it has one, so that unbind can
 * detach exactly those listeners. unbind works once; a second call throws.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Implements Butter Knife's Unbinder so the activity can release these view references and
 * listeners when it no longer needs them.
 */
public class LttlDeliveryAgainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private LttlDeliveryAgainActivity target;

  /**
   * Each View field below holds one view that received a listener in the constructor, kept only so
   * unbind can detach that listener.
   */
  private View view7f0905ce;

  private View view7f090149;

  private View view7f09014c;

  /**
   * The same watcher instance must be passed to removeTextChangedListener in unbind, because a new
   * instance would not match the one added.
   */
  private TextWatcher view7f09014cTextWatcher;

  private View view7f0903d4;

  private View view7f0903f1;

  private View view7f090168;

  private TextWatcher view7f090168TextWatcher;

  private View view7f0900cf;

  private View view7f090640;

  @UiThread
  public LttlDeliveryAgainActivity_ViewBinding(LttlDeliveryAgainActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout; the content must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LttlDeliveryAgainActivity_ViewBinding(final LttlDeliveryAgainActivity target,
      View source) {
    // Each findRequired call throws if its id is absent from source, so a layout missing any of
    // these ids fails here instead of leaving a null field; the quoted field and method names
    // serve only that error message.
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.textView26 = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'textView26'", TextView.class);
    // Fields declared as plain View use findRequiredView without a type, so no cast check is made
    // for them.
    target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
    target.textView27 = Utils.findRequiredViewAsType(source, R.id.textView27, "field 'textView27'", TextView.class);
    target.tvLttlLoadAddress = Utils.findRequiredViewAsType(source, R.id.tv_lttl_load_address, "field 'tvLttlLoadAddress'", TextView.class);
    target.tvLttlUnloadAddress = Utils.findRequiredViewAsType(source, R.id.tv_lttl_unload_address, "field 'tvLttlUnloadAddress'", TextView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.view8 = Utils.findRequiredView(source, R.id.view8, "field 'view8'");
    target.clLttlAddress = Utils.findRequiredViewAsType(source, R.id.cl_lttl_address, "field 'clLttlAddress'", ConstraintLayout.class);
    target.tvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tv_total_distance, "field 'tvTotalDistance'", TextView.class);
    // For views that get listeners, lookup and cast are split so that the uncast View can be
    // stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_delivery_history, "field 'tvDeliveryHistory' and method 'clickEvent'");
    target.tvDeliveryHistory = Utils.castView(view, R.id.tv_delivery_history, "field 'tvDeliveryHistory'", TextView.class);
    view7f0905ce = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so rapid taps
    // reach clickEvent once; all click-bound views here share clickEvent, which must tell them
    // apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // et_cargo_name is bound as a TextView and handled through clicks, not through a text watcher.
    view = Utils.findRequiredView(source, R.id.et_cargo_name, "field 'etCargoName' and method 'clickEvent'");
    target.etCargoName = Utils.castView(view, R.id.et_cargo_name, "field 'etCargoName'", TextView.class);
    view7f090149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_cargo_weight, "field 'etCargoWeight' and method 'weightChanged'");
    target.etCargoWeight = Utils.castView(view, R.id.et_cargo_weight, "field 'etCargoWeight'", EditText.class);
    view7f09014c = view;
    // Only afterTextChanged forwards, so weightChanged runs after each edit once the Editable
    // holds the new text; setting the text from code triggers it too.
    view7f09014cTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.weightChanged();
      }
    };
    ((TextView) view).addTextChangedListener(view7f09014cTextWatcher);
    // etCargoVolume gets no listener, so editing the volume calls nothing in the activity through
    // this binding.
    target.etCargoVolume = Utils.findRequiredViewAsType(source, R.id.et_cargo_volume, "field 'etCargoVolume'", EditText.class);
    target.tvContactPeople = Utils.findRequiredViewAsType(source, R.id.tv_contact_people, "field 'tvContactPeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_connect_way, "field 'rlConnectWay' and method 'clickEvent'");
    target.rlConnectWay = Utils.castView(view, R.id.rl_connect_way, "field 'rlConnectWay'", RelativeLayout.class);
    view7f0903d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.ivNext2 = Utils.findRequiredViewAsType(source, R.id.iv_next2, "field 'ivNext2'", ImageView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mark, "field 'rlMark' and method 'clickEvent'");
    target.rlMark = Utils.castView(view, R.id.rl_mark, "field 'rlMark'", RelativeLayout.class);
    view7f0903f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_money, "field 'etMoney' and method 'onMoneyChange'");
    target.etMoney = Utils.castView(view, R.id.et_money, "field 'etMoney'", EditText.class);
    view7f090168 = view;
    // Unlike the weight watcher, this one forwards from onTextChanged, when the new characters are
    // already in place; it also fires when the text is set from code.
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
    view = Utils.findRequiredView(source, R.id.cb_invoice, "field 'cbInvoice' and method 'onCheckBoxChanged'");
    target.cbInvoice = Utils.castView(view, R.id.cb_invoice, "field 'cbInvoice'", CheckBox.class);
    view7f0900cf = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckBoxChanged(p0, p1);
      }
    });
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
    target.llServiceMoney = Utils.findRequiredViewAsType(source, R.id.ll_service_money, "field 'llServiceMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_lttl_delivery, "field 'tvLttlDelivery' and method 'clickEvent'");
    target.tvLttlDelivery = Utils.castView(view, R.id.tv_lttl_delivery, "field 'tvLttlDelivery'", TextView.class);
    view7f090640 = view;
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
    // The target is cleared before any field is touched, so a repeated call reaches the exception
    // below instead of running twice.
    LttlDeliveryAgainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even while the activity object
    // stays alive.
    target.toolbarTitle = null;
    target.toolbar = null;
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
    target.ivNext2 = null;
    target.tvMark = null;
    target.rlMark = null;
    target.etMoney = null;
    target.tvTextInvoice = null;
    target.cbInvoice = null;
    target.tvServiceMoney = null;
    target.llServiceMoney = null;
    target.tvLttlDelivery = null;

    // Listeners are removed through the stored views because the activity's fields were already
    // nulled above; this drops the views' references to the listeners and, through them, to the
    // activity.
    view7f0905ce.setOnClickListener(null);
    view7f0905ce = null;
    view7f090149.setOnClickListener(null);
    view7f090149 = null;
    ((TextView) view7f09014c).removeTextChangedListener(view7f09014cTextWatcher);
    view7f09014cTextWatcher = null;
    view7f09014c = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
    view7f0903f1.setOnClickListener(null);
    view7f0903f1 = null;
    ((TextView) view7f090168).removeTextChangedListener(view7f090168TextWatcher);
    view7f090168TextWatcher = null;
    view7f090168 = null;
    ((CompoundButton) view7f0900cf).setOnCheckedChangeListener(null);
    view7f0900cf = null;
    view7f090640.setOnClickListener(null);
    view7f090640 = null;
  }
}
