/*
 * Looks up the activity's views in a root view, stores them in the activity's fields, and attaches
 * listeners so that taps, checkbox changes and text edits call back into the activity. The
 * constructor does every lookup and wiring step at once. unbind undoes it: it nulls the activity's
 * fields, detaches each listener and drops this object's own references. Views that receive a
 * listener are also kept in this class's fields, and so are the two TextWatcher instances, because
 * unbind needs those exact objects to detach them. unbind is meant to run once; a second call
 * throws.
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
import cn.cyromex.owner.view.WrapContentHeightViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and call unbind when its
 * views should be released.
 */
public class LookTruckAgainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set in the constructor and nulled by unbind, and unbind checks for
   * that null to reject a repeated call.
   */
  private LookTruckAgainActivity target;

  /**
   * This field and the other View fields hold only the views that got a listener, so unbind can
   * reach them after the activity's own fields are nulled.
   */
  private View cbIsHasTailPlateView;

  private View tvDeliveryHistoryView;

  private View llLoadAddressView;

  private View llUnloadAddressView;

  private View tvTongchengLoadAddressView;

  private View tvTongchengUnloadAddressView;

  private View cbInvoiceView;

  private View cbBackTrackingView;

  private View tvMoneyView;

  /**
   * Keeps the exact watcher added to tvMoney, because removeTextChangedListener matches by
   * instance and a newly built watcher would not remove this one.
   */
  private TextWatcher tvMoneyTextWatcher;

  private View tvMoneyDetailView;

  private View etMoneyView;

  private TextWatcher etMoneyTextWatcher;

  private View cbIsInvoiceView;

  private View cbPayOnlineView;

  private View tvPublishView;

  private View tvDeliveryView;

  private View tvReservationView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole activity layout;
   * the content view must already be set, or the required lookups find nothing and throw.
   */
  @UiThread
  public LookTruckAgainActivity_ViewBinding(LookTruckAgainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every id under source, in layout-independent order. Each lookup is required: a missing
   * id or a view of the wrong class throws, naming the field from the description string.
   */
  @UiThread
  public LookTruckAgainActivity_ViewBinding(final LookTruckAgainActivity target, View source) {
    this.target = target;

    // Reused for each id that also gets a listener, so the raw View can be cast into the
    // activity's field and also kept here for unbind.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", WrapContentHeightViewPager.class);
    target.tvIsTailPlate = Utils.findRequiredViewAsType(source, R.id.tv_is_tail_plate, "field 'tvIsTailPlate'", TextView.class);
    // The description names both the field and the handler method, so a failure message shows
    // which binding broke; castView then checks that the view really is a CheckBox.
    view = Utils.findRequiredView(source, R.id.cb_is_has_tail_plate, "field 'cbIsHasTailPlate' and method 'setCbIsHasTailPlate'");
    target.cbIsHasTailPlate = Utils.castView(view, R.id.cb_is_has_tail_plate, "field 'cbIsHasTailPlate'", CheckBox.class);
    cbIsHasTailPlateView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Forwards the button and its new state; this runs for user taps and also for setChecked
        // calls made from code.
        target.setCbIsHasTailPlate(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delivery_history, "field 'tvDeliveryHistory' and method 'loadAddress'");
    target.tvDeliveryHistory = Utils.castView(view, R.id.tv_delivery_history, "field 'tvDeliveryHistory'", TextView.class);
    tvDeliveryHistoryView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // reset has been posted and run. That guard is shared by all debouncing listeners, so a second
    // tap in the same frame, even on another view, is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Nine views route their clicks to loadAddress: tvDeliveryHistory, llLoadAddress,
        // llUnloadAddress, the two tongcheng address views, tvMoneyDetail, tvPublish, tvDelivery
        // and tvReservation. loadAddress therefore has to tell them apart from the clicked view it
        // receives.
        target.loadAddress(clicked);
      }
    });
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.etStartAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_start_address_detail, "field 'etStartAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_load_address, "field 'llLoadAddress' and method 'loadAddress'");
    target.llLoadAddress = Utils.castView(view, R.id.ll_load_address, "field 'llLoadAddress'", LinearLayout.class);
    llLoadAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.loadAddress(clicked);
      }
    });
    target.tvArriveAddress = Utils.findRequiredViewAsType(source, R.id.tv_arrive_address, "field 'tvArriveAddress'", TextView.class);
    target.etArrivedAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_arrived_address_detail, "field 'etArrivedAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_unload_address, "field 'llUnloadAddress' and method 'loadAddress'");
    target.llUnloadAddress = Utils.castView(view, R.id.ll_unload_address, "field 'llUnloadAddress'", LinearLayout.class);
    llUnloadAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.loadAddress(clicked);
      }
    });
    target.tvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tv_total_distance, "field 'tvTotalDistance'", TextView.class);
    target.llFeiTongChengAddress = Utils.findRequiredViewAsType(source, R.id.ll_fei_tong_cheng_address, "field 'llFeiTongChengAddress'", LinearLayout.class);
    target.textView26 = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'textView26'", TextView.class);
    // view7 and view8 are plain View fields, so they are looked up without a type and need no
    // cast.
    target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
    target.textView27 = Utils.findRequiredViewAsType(source, R.id.textView27, "field 'textView27'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tongcheng_load_address, "field 'tvTongchengLoadAddress' and method 'loadAddress'");
    target.tvTongchengLoadAddress = Utils.castView(view, R.id.tv_tongcheng_load_address, "field 'tvTongchengLoadAddress'", TextView.class);
    tvTongchengLoadAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.loadAddress(clicked);
      }
    });
    // The second tongcheng address view shares the loadAddress handler with the first one, so only
    // the passed view distinguishes loading from unloading.
    view = Utils.findRequiredView(source, R.id.tv_tongcheng_unload_address, "field 'tvTongchengUnloadAddress' and method 'loadAddress'");
    target.tvTongchengUnloadAddress = Utils.castView(view, R.id.tv_tongcheng_unload_address, "field 'tvTongchengUnloadAddress'", TextView.class);
    tvTongchengUnloadAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.loadAddress(clicked);
      }
    });
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.view8 = Utils.findRequiredView(source, R.id.view8, "field 'view8'");
    target.clTongChengAddress = Utils.findRequiredViewAsType(source, R.id.cl_tong_cheng_address, "field 'clTongChengAddress'", ConstraintLayout.class);
    target.tvTextInvoice = Utils.findRequiredViewAsType(source, R.id.tv_text_invoice, "field 'tvTextInvoice'", TextView.class);
    // cbInvoice and cbIsInvoice are separate checkboxes with separate handlers, cbInvoiceChange
    // and onCheckBoxChanged.
    view = Utils.findRequiredView(source, R.id.cb_invoice, "field 'cbInvoice' and method 'cbInvoiceChange'");
    target.cbInvoice = Utils.castView(view, R.id.cb_invoice, "field 'cbInvoice'", CheckBox.class);
    cbInvoiceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.cbInvoiceChange(button, isChecked);
      }
    });
    target.tvBackTracking = Utils.findRequiredViewAsType(source, R.id.tv_back_tracking, "field 'tvBackTracking'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_back_tracking, "field 'cbBackTracking' and method 'cbBackTracking'");
    target.cbBackTracking = Utils.castView(view, R.id.cb_back_tracking, "field 'cbBackTracking'", CheckBox.class);
    cbBackTrackingView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The handler has the same name as the field; Java tells them apart because this one is a
        // method call.
        target.cbBackTracking(button, isChecked);
      }
    });
    target.rlTip1 = Utils.findRequiredViewAsType(source, R.id.rl_tip1, "field 'rlTip1'", RelativeLayout.class);
    target.rlInvoiceReturn = Utils.findRequiredViewAsType(source, R.id.rl_invoice_return, "field 'rlInvoiceReturn'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onTvMoneyChange'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    tvMoneyView = view;
    // tvMoney is a TextView, so its text changes only through code. This watcher makes each such
    // setText also call onTvMoneyChange.
    tvMoneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Only onTextChanged forwards, and it passes no arguments; the handler must read the
        // current text from tvMoney itself.
        target.onTvMoneyChange();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(tvMoneyTextWatcher);
    target.tvRewardNum1 = Utils.findRequiredViewAsType(source, R.id.tv_reward_num1, "field 'tvRewardNum1'", TextView.class);
    target.llReward = Utils.findRequiredViewAsType(source, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
    // tvMoneyDetail is a click target that also goes to loadAddress, next to the money fields
    // rather than the address rows.
    view = Utils.findRequiredView(source, R.id.tv_money_detail, "field 'tvMoneyDetail' and method 'loadAddress'");
    target.tvMoneyDetail = Utils.castView(view, R.id.tv_money_detail, "field 'tvMoneyDetail'", TextView.class);
    tvMoneyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.loadAddress(clicked);
      }
    });
    target.rlMoneyDetail = Utils.findRequiredViewAsType(source, R.id.rl_money_detail, "field 'rlMoneyDetail'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_money, "field 'etMoney' and method 'onMoneyChange'");
    target.etMoney = Utils.castView(view, R.id.et_money, "field 'etMoney'", EditText.class);
    etMoneyView = view;
    // Calls onMoneyChange on each edit of etMoney, per keystroke as well as on programmatic
    // setText. If the handler writes etMoney's text, the watcher fires again inside that call.
    etMoneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // The before and after callbacks below are left empty, so no per-edit range or Editable
        // reaches the activity.
        target.onMoneyChange();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(etMoneyTextWatcher);
    target.tvRewardNum2 = Utils.findRequiredViewAsType(source, R.id.tv_reward_num2, "field 'tvRewardNum2'", TextView.class);
    target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", LinearLayout.class);
    target.tvIsInvoice = Utils.findRequiredViewAsType(source, R.id.tv_is_invoice, "field 'tvIsInvoice'", TextView.class);
    // Handler onCheckBoxChanged receives the button, so it can check which box changed.
    view = Utils.findRequiredView(source, R.id.cb_is_invoice, "field 'cbIsInvoice' and method 'onCheckBoxChanged'");
    target.cbIsInvoice = Utils.castView(view, R.id.cb_is_invoice, "field 'cbIsInvoice'", CheckBox.class);
    cbIsInvoiceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckBoxChanged(button, isChecked);
      }
    });
    target.tvPayOnline = Utils.findRequiredViewAsType(source, R.id.tv_pay_online, "field 'tvPayOnline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_pay_online, "field 'cbPayOnline' and method 'isPayOnLine'");
    target.cbPayOnline = Utils.castView(view, R.id.cb_pay_online, "field 'cbPayOnline'", CheckBox.class);
    cbPayOnlineView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Runs on each change of the online-payment checkbox with its new checked state.
        target.isPayOnLine(button, isChecked);
      }
    });
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
    target.tvWeightVolume = Utils.findRequiredViewAsType(source, R.id.tv_weight_volume, "field 'tvWeightVolume'", TextView.class);
    target.llServiceMoney = Utils.findRequiredViewAsType(source, R.id.ll_service_money, "field 'llServiceMoney'", LinearLayout.class);
    target.rlInvoice = Utils.findRequiredViewAsType(source, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    // tvPublish, tvDelivery and tvReservation, the last three click bindings, also call
    // loadAddress.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'loadAddress'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.loadAddress(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delivery, "field 'tvDelivery' and method 'loadAddress'");
    target.tvDelivery = Utils.castView(view, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    tvDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.loadAddress(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reservation, "field 'tvReservation' and method 'loadAddress'");
    target.tvReservation = Utils.castView(view, R.id.tv_reservation, "field 'tvReservation'", TextView.class);
    tvReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.loadAddress(clicked);
      }
    });
    // The last binding has no listener, so it is not kept in a field of this class.
    target.llDelivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
  }

  /**
   * CallSuper means any subclass overriding unbind must call this version so that these fields and
   * listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and nulls the field before doing anything else, so a repeated call
    // reaches the check below and throws instead of clearing twice.
    LookTruckAgainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field set in the constructor, one line per binding, so the activity
    // holds no view references after unbind; reading any of them afterwards gives null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvIsTailPlate = null;
    target.cbIsHasTailPlate = null;
    target.tvDeliveryHistory = null;
    target.tvStartAddress = null;
    target.etStartAddressDetail = null;
    target.llLoadAddress = null;
    target.tvArriveAddress = null;
    target.etArrivedAddressDetail = null;
    target.llUnloadAddress = null;
    target.tvTotalDistance = null;
    target.llFeiTongChengAddress = null;
    target.textView26 = null;
    target.view7 = null;
    target.textView27 = null;
    target.tvTongchengLoadAddress = null;
    target.tvTongchengUnloadAddress = null;
    target.imageView5 = null;
    target.imageView6 = null;
    target.view8 = null;
    target.clTongChengAddress = null;
    target.tvTextInvoice = null;
    target.cbInvoice = null;
    target.tvBackTracking = null;
    target.cbBackTracking = null;
    target.rlTip1 = null;
    target.rlInvoiceReturn = null;
    target.tvMoney = null;
    target.tvRewardNum1 = null;
    target.llReward = null;
    target.tvMoneyDetail = null;
    target.rlMoneyDetail = null;
    target.etMoney = null;
    target.tvRewardNum2 = null;
    target.rlMoney = null;
    target.tvIsInvoice = null;
    target.cbIsInvoice = null;
    target.tvPayOnline = null;
    target.cbPayOnline = null;
    target.tvServiceMoney = null;
    target.tvWeightVolume = null;
    target.llServiceMoney = null;
    target.rlInvoice = null;
    target.tvPublish = null;
    target.tvDelivery = null;
    target.tvReservation = null;
    target.llDelivery = null;

    ((CompoundButton) cbIsHasTailPlateView).setOnCheckedChangeListener(null);
    cbIsHasTailPlateView = null;
    // Setting the listener to null releases the anonymous listener, which holds the activity. Each
    // View field is nulled only after its listener is cleared, because the cleanup needs that
    // reference.
    tvDeliveryHistoryView.setOnClickListener(null);
    tvDeliveryHistoryView = null;
    llLoadAddressView.setOnClickListener(null);
    llLoadAddressView = null;
    llUnloadAddressView.setOnClickListener(null);
    llUnloadAddressView = null;
    tvTongchengLoadAddressView.setOnClickListener(null);
    tvTongchengLoadAddressView = null;
    tvTongchengUnloadAddressView.setOnClickListener(null);
    tvTongchengUnloadAddressView = null;
    ((CompoundButton) cbInvoiceView).setOnCheckedChangeListener(null);
    cbInvoiceView = null;
    ((CompoundButton) cbBackTrackingView).setOnCheckedChangeListener(null);
    // The checkbox listeners are cleared the same way, through a cast to CompoundButton to match
    // how they were set.
    cbBackTrackingView = null;
    ((TextView) tvMoneyView).removeTextChangedListener(tvMoneyTextWatcher);
    // The watcher is removed with the stored instance first and nulled only afterwards; nulling it
    // first would pass null to the removal and leave the watcher attached.
    tvMoneyTextWatcher = null;
    tvMoneyView = null;
    tvMoneyDetailView.setOnClickListener(null);
    tvMoneyDetailView = null;
    ((TextView) etMoneyView).removeTextChangedListener(etMoneyTextWatcher);
    etMoneyTextWatcher = null;
    // etMoney's watcher is cleared in the same order as tvMoney's: remove it, null the watcher,
    // then null the view.
    etMoneyView = null;
    ((CompoundButton) cbIsInvoiceView).setOnCheckedChangeListener(null);
    cbIsInvoiceView = null;
    ((CompoundButton) cbPayOnlineView).setOnCheckedChangeListener(null);
    cbPayOnlineView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    tvDeliveryView.setOnClickListener(null);
    tvDeliveryView = null;
    tvReservationView.setOnClickListener(null);
    // After the last field is nulled this object holds nothing, and only the null target remains
    // as a guard against a second unbind.
    tvReservationView = null;
  }
}
