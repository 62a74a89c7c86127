/*
 * Connects a LookTruckFragment to the views under a root view, and later disconnects it. The
 * constructor finds each required view by id and stores it in a field of the fragment. For
 * seventeen of those views it also adds a click, check-change or text-change listener that passes
 * the event on to a fragment method, and it keeps those views and the two text watchers in its own
 * fields. unbind() undoes this: it nulls every fragment view field, removes each listener it
 * added, and drops its own references. Create one instance per root view and call unbind() once; a
 * second call throws.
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
import cn.cyromex.owner.view.WrapContentHeightViewPager;

import com.google.android.material.tabs.TabLayout;

public class LookTruckFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled in. It is set in the constructor and nulled first thing in unbind(),
   * which uses null here to mean the bindings are already cleared.
   */
  private LookTruckFragment target;

  /**
   * These View fields exist only so unbind() can remove the listeners added to them. unbind()
   * clears the fragment's own fields before that step, so these are the last references left to
   * reach the views.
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
   * The same watcher instance must be kept, because removeTextChangedListener removes by identity;
   * a fresh TextWatcher would match nothing and the old one would stay attached.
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

  private View tvUncityFreightDetailView;

  /**
   * Runs on the main thread because it touches views and adds listeners. Each lookup searches
   * below source by id. A missing id throws IllegalStateException, and the message includes the
   * description string. A view of the wrong class fails in castView. So the layout must contain
   * every id used here, with the types named.
   */
  @UiThread
  public LookTruckFragment_ViewBinding(LookTruckFragment target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that needs both a fragment field and a listener.
    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", WrapContentHeightViewPager.class);
    target.tvIsTailPlate = Utils.findRequiredViewAsType(source, R.id.tv_is_tail_plate, "field 'tvIsTailPlate'", TextView.class);
    // Lookup and cast are done as two steps so the same untyped view can be stored in
    // cbIsHasTailPlateView and cast to CompoundButton for the listener.
    view = Utils.findRequiredView(source, R.id.cb_is_has_tail_plate, "field 'cbIsHasTailPlate' and method 'setCbIsHasTailPlate'");
    target.cbIsHasTailPlate = Utils.castView(view, R.id.cb_is_has_tail_plate, "field 'cbIsHasTailPlate'", CheckBox.class);
    cbIsHasTailPlateView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Android calls this for user taps and also for setChecked calls from code whenever the
        // state actually changes. So setCbIsHasTailPlate runs during programmatic updates as well
        // as real ones.
        target.setCbIsHasTailPlate(p0, p1);
      }
    });
    // First of ten views whose clicks all go to loadAddress. The clicked view is passed along, so
    // that one method gets clicks from the address rows, the money detail, and the publish,
    // delivery and reservation buttons alike.
    view = Utils.findRequiredView(source, R.id.tv_delivery_history, "field 'tvDeliveryHistory' and method 'loadAddress'");
    target.tvDeliveryHistory = Utils.castView(view, R.id.tv_delivery_history, "field 'tvDeliveryHistory'", TextView.class);
    tvDeliveryHistoryView = view;
    // DebouncingOnClickListener drops further clicks on every view that uses it until it
    // re-enables itself on the next main-thread message. A quick double tap on one of these views
    // therefore reaches loadAddress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadAddress(p0);
      }
    });
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.etStartAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_start_address_detail, "field 'etStartAddressDetail'", EditText.class);
    // The load-address row and, below, the unload-address row share the handler with the history
    // link; only the view passed in tells the three apart.
    view = Utils.findRequiredView(source, R.id.ll_load_address, "field 'llLoadAddress' and method 'loadAddress'");
    target.llLoadAddress = Utils.castView(view, R.id.ll_load_address, "field 'llLoadAddress'", LinearLayout.class);
    llLoadAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadAddress(p0);
      }
    });
    target.tvArriveAddress = Utils.findRequiredViewAsType(source, R.id.tv_arrive_address, "field 'tvArriveAddress'", TextView.class);
    target.etArrivedAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_arrived_address_detail, "field 'etArrivedAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_unload_address, "field 'llUnloadAddress' and method 'loadAddress'");
    target.llUnloadAddress = Utils.castView(view, R.id.ll_unload_address, "field 'llUnloadAddress'", LinearLayout.class);
    llUnloadAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadAddress(p0);
      }
    });
    target.tvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tv_total_distance, "field 'tvTotalDistance'", TextView.class);
    target.llFeiTongChengAddress = Utils.findRequiredViewAsType(source, R.id.ll_fei_tong_cheng_address, "field 'llFeiTongChengAddress'", LinearLayout.class);
    target.textView26 = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'textView26'", TextView.class);
    // view7 and view8 are looked up as plain View, so only the presence of the id is checked, not
    // its class.
    target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
    target.textView27 = Utils.findRequiredViewAsType(source, R.id.textView27, "field 'textView27'", TextView.class);
    // The tongcheng load and unload labels are clickable too and also go to loadAddress, alongside
    // the ll rows above.
    view = Utils.findRequiredView(source, R.id.tv_tongcheng_load_address, "field 'tvTongchengLoadAddress' and method 'loadAddress'");
    target.tvTongchengLoadAddress = Utils.castView(view, R.id.tv_tongcheng_load_address, "field 'tvTongchengLoadAddress'", TextView.class);
    tvTongchengLoadAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tongcheng_unload_address, "field 'tvTongchengUnloadAddress' and method 'loadAddress'");
    target.tvTongchengUnloadAddress = Utils.castView(view, R.id.tv_tongcheng_unload_address, "field 'tvTongchengUnloadAddress'", TextView.class);
    tvTongchengUnloadAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadAddress(p0);
      }
    });
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.view8 = Utils.findRequiredView(source, R.id.view8, "field 'view8'");
    target.clTongChengAddress = Utils.findRequiredViewAsType(source, R.id.cl_tong_cheng_address, "field 'clTongChengAddress'", ConstraintLayout.class);
    target.tvTextInvoice = Utils.findRequiredViewAsType(source, R.id.tv_text_invoice, "field 'tvTextInvoice'", TextView.class);
    // The handler name cbInvoiceChange differs from the field name; the description string records
    // both so a missing-view error names the method that depends on it.
    view = Utils.findRequiredView(source, R.id.cb_invoice, "field 'cbInvoice' and method 'cbInvoiceChange'");
    target.cbInvoice = Utils.castView(view, R.id.cb_invoice, "field 'cbInvoice'", CheckBox.class);
    cbInvoiceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cbInvoiceChange(p0, p1);
      }
    });
    target.tvBackTracking = Utils.findRequiredViewAsType(source, R.id.tv_back_tracking, "field 'tvBackTracking'", TextView.class);
    // Here the fragment has both a field and a method named cbBackTracking. The two-argument call
    // below resolves to the method, while the assignment above writes the field.
    view = Utils.findRequiredView(source, R.id.cb_back_tracking, "field 'cbBackTracking' and method 'cbBackTracking'");
    target.cbBackTracking = Utils.castView(view, R.id.cb_back_tracking, "field 'cbBackTracking'", CheckBox.class);
    cbBackTrackingView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cbBackTracking(p0, p1);
      }
    });
    target.rlTip1 = Utils.findRequiredViewAsType(source, R.id.rl_tip1, "field 'rlTip1'", RelativeLayout.class);
    target.rlInvoiceReturn = Utils.findRequiredViewAsType(source, R.id.rl_invoice_return, "field 'rlInvoiceReturn'", RelativeLayout.class);
    // Only onTextChanged forwards an event, so onTvMoneyChange runs while the change is being
    // applied. It runs for every change, including setText from code. No text or range is passed
    // on; the handler gets only the fact that the change happened.
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onTvMoneyChange'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    tvMoneyView = view;
    // Kept in a field so unbind() can remove this exact instance later.
    tvMoneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTvMoneyChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(tvMoneyTextWatcher);
    // tvMoneyDetail is a click target routed to loadAddress, not a text field with a watcher like
    // tvMoney above.
    view = Utils.findRequiredView(source, R.id.tv_money_detail, "field 'tvMoneyDetail' and method 'loadAddress'");
    target.tvMoneyDetail = Utils.castView(view, R.id.tv_money_detail, "field 'tvMoneyDetail'", TextView.class);
    tvMoneyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadAddress(p0);
      }
    });
    target.rlMoneyDetail = Utils.findRequiredViewAsType(source, R.id.rl_money_detail, "field 'rlMoneyDetail'", RelativeLayout.class);
    // Unlike tvMoney, this watcher forwards from afterTextChanged, so onMoneyChangeBefore runs
    // after the edit is already in the text, whatever its name says. Changing etMoney's text from
    // inside that handler would enter this watcher again.
    view = Utils.findRequiredView(source, R.id.et_money, "field 'etMoney' and method 'onMoneyChangeBefore'");
    target.etMoney = Utils.castView(view, R.id.et_money, "field 'etMoney'", EditText.class);
    etMoneyView = view;
    etMoneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onMoneyChangeBefore();
      }
    };
    ((TextView) view).addTextChangedListener(etMoneyTextWatcher);
    target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", LinearLayout.class);
    target.tvIsInvoice = Utils.findRequiredViewAsType(source, R.id.tv_is_invoice, "field 'tvIsInvoice'", TextView.class);
    // cbIsInvoice is a separate check box from cbInvoice, with its own handler onCheckBoxChanged;
    // both fire independently.
    view = Utils.findRequiredView(source, R.id.cb_is_invoice, "field 'cbIsInvoice' and method 'onCheckBoxChanged'");
    target.cbIsInvoice = Utils.castView(view, R.id.cb_is_invoice, "field 'cbIsInvoice'", CheckBox.class);
    cbIsInvoiceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckBoxChanged(p0, p1);
      }
    });
    target.tvPayOnline = Utils.findRequiredViewAsType(source, R.id.tv_pay_online, "field 'tvPayOnline'", TextView.class);
    // isPayOnLine is called here as a listener that receives the button and its new checked state,
    // not as a query.
    view = Utils.findRequiredView(source, R.id.cb_pay_online, "field 'cbPayOnline' and method 'isPayOnLine'");
    target.cbPayOnline = Utils.castView(view, R.id.cb_pay_online, "field 'cbPayOnline'", CheckBox.class);
    cbPayOnlineView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.isPayOnLine(p0, p1);
      }
    });
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
    target.tvWeightVolume = Utils.findRequiredViewAsType(source, R.id.tv_weight_volume, "field 'tvWeightVolume'", TextView.class);
    target.llServiceMoney = Utils.findRequiredViewAsType(source, R.id.ll_service_money, "field 'llServiceMoney'", LinearLayout.class);
    target.rlInvoice = Utils.findRequiredViewAsType(source, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    // The publish, delivery and reservation buttons also go to loadAddress with the clicked view,
    // sharing the same debounce as the address rows.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'loadAddress'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delivery, "field 'tvDelivery' and method 'loadAddress'");
    target.tvDelivery = Utils.castView(view, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    tvDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reservation, "field 'tvReservation' and method 'loadAddress'");
    target.tvReservation = Utils.castView(view, R.id.tv_reservation, "field 'tvReservation'", TextView.class);
    tvReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadAddress(p0);
      }
    });
    target.llDelivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
    target.llReward = Utils.findRequiredViewAsType(source, R.id.ll_reward, "field 'llReward'", LinearLayout.class);
    target.llFeitongchengAward = Utils.findRequiredViewAsType(source, R.id.ll_feitongcheng_award, "field 'llFeitongchengAward'", LinearLayout.class);
    target.tvRewardNum1 = Utils.findRequiredViewAsType(source, R.id.tv_reward_num1, "field 'tvRewardNum1'", TextView.class);
    target.tvRewardNum2 = Utils.findRequiredViewAsType(source, R.id.tv_reward_num2, "field 'tvRewardNum2'", TextView.class);
    // Tenth and last view wired to loadAddress.
    view = Utils.findRequiredView(source, R.id.tv_uncity_freight_detail, "field 'tvUncityFreightDetail' and method 'loadAddress'");
    target.tvUncityFreightDetail = Utils.castView(view, R.id.tv_uncity_freight_detail, "field 'tvUncityFreightDetail'", TextView.class);
    tvUncityFreightDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadAddress(p0);
      }
    });
    // Final lookup. If any earlier lookup threw, the constructor never returns an object, and the
    // fields and listeners already set on the fragment stay in place with no Unbinder to undo
    // them.
    target.tvInvoiceTag = Utils.findRequiredViewAsType(source, R.id.tv_invoice_tag, "field 'tvInvoiceTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and this.target is cleared before any teardown. A second call
    // therefore finds null and throws instead of running the teardown again.
    LookTruckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to the view tree. Fragment code that reads one
    // of these fields after unbind() gets null.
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
    target.tvMoneyDetail = null;
    target.rlMoneyDetail = null;
    target.etMoney = null;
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
    target.llReward = null;
    target.llFeitongchengAward = null;
    target.tvRewardNum1 = null;
    target.tvRewardNum2 = null;
    target.tvUncityFreightDetail = null;
    target.tvInvoiceTag = null;

    ((CompoundButton) cbIsHasTailPlateView).setOnCheckedChangeListener(null);
    // Each listener holds the fragment through the constructor's target parameter, not through
    // this.target. Removing the listeners is what stops late events from calling into a fragment
    // whose fields are now null.
    cbIsHasTailPlateView = null;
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
    cbBackTrackingView = null;
    ((TextView) tvMoneyView).removeTextChangedListener(tvMoneyTextWatcher);
    // Cleared only after removal, because removeTextChangedListener needs this same instance to
    // find the watcher.
    tvMoneyTextWatcher = null;
    tvMoneyView = null;
    tvMoneyDetailView.setOnClickListener(null);
    tvMoneyDetailView = null;
    ((TextView) etMoneyView).removeTextChangedListener(etMoneyTextWatcher);
    // Same order as for tvMoney: remove the watcher by identity first, then drop it and the view.
    etMoneyTextWatcher = null;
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
    tvReservationView = null;
    // Last of the seventeen listeners removed. After this, no field in this object refers to a
    // view or the fragment.
    tvUncityFreightDetailView.setOnClickListener(null);
    tvUncityFreightDetailView = null;
  }
}
