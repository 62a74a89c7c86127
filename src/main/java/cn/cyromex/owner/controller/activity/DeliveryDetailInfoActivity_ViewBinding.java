/*
 * Binds the views of DeliveryDetailInfoActivity's layout to the activity's fields and routes taps
 * and checked-state changes to its handler methods, then undoes all of it in unbind. The
 * constructor looks up each view by id under a root view, casts it to the field's type and stores
 * it on the target. Views that carry a listener are also kept in a ...ClickView field of this
 * class so that unbind can detach that listener later. unbind must be called once after
 * construction: it clears the target reference first, so a second call throws
 * IllegalStateException.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class DeliveryDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private DeliveryDetailInfoActivity target;

  /**
   * Each ...ClickView field holds a view that was given a listener in the constructor, kept only
   * so unbind can remove that listener; rl_consignee_pay_freight is kept here even though the
   * activity has no field for it.
   */
  private View etCargoNameClickView;

  private View rlLoadTimeClickView;

  private View rlUnloadTimeClickView;

  private View rlTongchengClickView;

  private View rlLinkManClickView;

  private View ivDepositWenhaoClickView;

  private View rbRefundClickView;

  private View rbNotRefundClickView;

  private View cbReceiptClickView;

  private View rbShipperPayFreightClickView;

  private View rbConsigneePayFreightClickView;

  private View cbAgreeClickView;

  private View tvRule1ClickView;

  private View tvRule2ClickView;

  private View tvAppointDriverClickView;

  private View tvSubmitClickView;

  private View tvRule3ClickView;

  private View rlConsigneePayFreightClickView;

  @UiThread
  public DeliveryDetailInfoActivity_ViewBinding(DeliveryDetailInfoActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set,
    // or the first required lookup fails and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source is the root under which every id is looked up; each findRequired... call throws if its
   * id is absent or the view has the wrong type.
   */
  @UiThread
  public DeliveryDetailInfoActivity_ViewBinding(final DeliveryDetailInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted string only names the field (and method) in the exception message when the lookup
    // or cast fails.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    // Looked up untyped first and cast afterwards because the same view object is also needed as a
    // plain View for the listener and the ClickView field.
    view = Utils.findRequiredView(source, R.id.et_cargo_name, "field 'etCargoName' and method 'clickEvent'");
    target.etCargoName = Utils.castView(view, R.id.et_cargo_name, "field 'etCargoName'", TextView.class);
    etCargoNameClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, across all debounced views, so two quick taps on different views run
    // only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shares clickEvent with the time rows, link-man row, rule links, appoint-driver and
        // submit views, so that method must tell them apart by the view it receives.
        target.clickEvent(p0);
      }
    });
    // Plain lookups with no listener: these views are only read or updated by the activity.
    target.etCargoWeight = Utils.findRequiredViewAsType(source, R.id.et_cargo_weight, "field 'etCargoWeight'", EditText.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.etCargoVolume = Utils.findRequiredViewAsType(source, R.id.et_cargo_volume, "field 'etCargoVolume'", EditText.class);
    target.llCargoInfo = Utils.findRequiredViewAsType(source, R.id.ll_cargo_info, "field 'llCargoInfo'", LinearLayout.class);
    target.tvIvTextLoad = Utils.findRequiredViewAsType(source, R.id.tv_iv_text_load, "field 'tvIvTextLoad'", TextView.class);
    target.ivLoadTime = Utils.findRequiredViewAsType(source, R.id.iv_load_time, "field 'ivLoadTime'", ImageView.class);
    target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tvLoadTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_load_time, "field 'rlLoadTime' and method 'clickEvent'");
    target.rlLoadTime = Utils.castView(view, R.id.rl_load_time, "field 'rlLoadTime'", RelativeLayout.class);
    rlLoadTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.tvIvTextUnload = Utils.findRequiredViewAsType(source, R.id.tv_iv_text_unload, "field 'tvIvTextUnload'", TextView.class);
    target.ivUnloadTime = Utils.findRequiredViewAsType(source, R.id.iv_unload_time, "field 'ivUnloadTime'", ImageView.class);
    target.tvUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_unload_time, "field 'tvUnloadTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_unload_time, "field 'rlUnloadTime' and method 'clickEvent'");
    target.rlUnloadTime = Utils.castView(view, R.id.rl_unload_time, "field 'rlUnloadTime'", RelativeLayout.class);
    rlUnloadTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.llFeiTongcheng = Utils.findRequiredViewAsType(source, R.id.ll_fei_tongcheng, "field 'llFeiTongcheng'", LinearLayout.class);
    target.tvIvTextTongcheng = Utils.findRequiredViewAsType(source, R.id.tv_iv_text_tongcheng, "field 'tvIvTextTongcheng'", TextView.class);
    target.ivTongchengTime = Utils.findRequiredViewAsType(source, R.id.iv_tongcheng_time, "field 'ivTongchengTime'", ImageView.class);
    target.tvTongchengTime = Utils.findRequiredViewAsType(source, R.id.tv_tongcheng_time, "field 'tvTongchengTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tongcheng, "field 'rlTongcheng' and method 'clickEvent'");
    target.rlTongcheng = Utils.castView(view, R.id.rl_tongcheng, "field 'rlTongcheng'", RelativeLayout.class);
    rlTongchengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.llTongcheng = Utils.findRequiredViewAsType(source, R.id.ll_tongcheng, "field 'llTongcheng'", LinearLayout.class);
    target.tvLinkMan = Utils.findRequiredViewAsType(source, R.id.tv_link_man, "field 'tvLinkMan'", TextView.class);
    target.ivLinkMan = Utils.findRequiredViewAsType(source, R.id.iv_link_man, "field 'ivLinkMan'", ImageView.class);
    target.tvLinkManName = Utils.findRequiredViewAsType(source, R.id.tv_link_man_name, "field 'tvLinkManName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_link_man, "field 'rlLinkMan' and method 'clickEvent'");
    target.rlLinkMan = Utils.castView(view, R.id.rl_link_man, "field 'rlLinkMan'", RelativeLayout.class);
    rlLinkManClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.tvTextDeposit = Utils.findRequiredViewAsType(source, R.id.tv_text_deposit, "field 'tvTextDeposit'", TextView.class);
    // The deposit icon goes to its own handler, deppositDialog, rather than to the shared
    // clickEvent.
    view = Utils.findRequiredView(source, R.id.iv_deposit_wenhao, "field 'ivDepositWenhao' and method 'deppositDialog'");
    target.ivDepositWenhao = Utils.castView(view, R.id.iv_deposit_wenhao, "field 'ivDepositWenhao'", ImageView.class);
    ivDepositWenhaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deppositDialog(p0);
      }
    });
    target.etDeposit = Utils.findRequiredViewAsType(source, R.id.et_deposit, "field 'etDeposit'", EditText.class);
    // The two refund buttons use click listeners, not checked-change listeners, so
    // onRadiusButtonChanged runs only on a user tap and never when the activity calls setChecked
    // itself.
    view = Utils.findRequiredView(source, R.id.rb_refund, "field 'rbRefund' and method 'onRadiusButtonChanged'");
    target.rbRefund = Utils.castView(view, R.id.rb_refund, "field 'rbRefund'", RadioButton.class);
    rbRefundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadiusButtonChanged(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_not_refund, "field 'rbNotRefund' and method 'onRadiusButtonChanged'");
    target.rbNotRefund = Utils.castView(view, R.id.rb_not_refund, "field 'rbNotRefund'", RadioButton.class);
    rbNotRefundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadiusButtonChanged(p0);
      }
    });
    target.rlDealMoney = Utils.findRequiredViewAsType(source, R.id.rl_deal_money, "field 'rlDealMoney'", RelativeLayout.class);
    target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tv_receipt, "field 'tvReceipt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_receipt, "field 'cbReceipt' and method 'cbReceipt'");
    target.cbReceipt = Utils.castView(view, R.id.cb_receipt, "field 'cbReceipt'", CheckBox.class);
    cbReceiptClickView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.cbReceipt(p0, p1);
      }
    });
    target.llReceipt = Utils.findRequiredViewAsType(source, R.id.ll_receipt, "field 'llReceipt'", LinearLayout.class);
    target.rvSmallLabel = Utils.findRequiredViewAsType(source, R.id.rv_small_label, "field 'rvSmallLabel'", RecyclerView.class);
    target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
    // choosePayPerson receives both the check and the uncheck events of this button; p1 tells
    // which one it is.
    view = Utils.findRequiredView(source, R.id.rb_shipper_pay_freight, "field 'rbShipperPayFreight' and method 'choosePayPerson'");
    target.rbShipperPayFreight = Utils.castView(view, R.id.rb_shipper_pay_freight, "field 'rbShipperPayFreight'", RadioButton.class);
    rbShipperPayFreightClickView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.choosePayPerson(p0, p1);
      }
    });
    // This button gets two listeners. On a tap that checks it, CompoundButton toggles before
    // dispatching the click, so choosePayPerson runs before linkManInfo. Tapping it when it is
    // already checked leaves the state unchanged, so only linkManInfo runs.
    view = Utils.findRequiredView(source, R.id.rb_consignee_pay_freight, "field 'rbConsigneePayFreight', method 'choosePayPerson', and method 'linkManInfo'");
    target.rbConsigneePayFreight = Utils.castView(view, R.id.rb_consignee_pay_freight, "field 'rbConsigneePayFreight'", RadioButton.class);
    rbConsigneePayFreightClickView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.choosePayPerson(p0, p1);
      }
    });
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linkManInfo(p0);
      }
    });
    target.rgPayWay = Utils.findRequiredViewAsType(source, R.id.rg_pay_way, "field 'rgPayWay'", RadioGroup.class);
    // setCbAgree is also called when the activity changes the box with setChecked, not only when
    // the user taps it.
    view = Utils.findRequiredView(source, R.id.cb_agree, "field 'cbAgree' and method 'setCbAgree'");
    target.cbAgree = Utils.castView(view, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    cbAgreeClickView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setCbAgree(p0, p1);
      }
    });
    // Both rule links, appoint-driver and submit route through the same clickEvent as the rows
    // above.
    view = Utils.findRequiredView(source, R.id.tv_rule1, "field 'tvRule1' and method 'clickEvent'");
    target.tvRule1 = Utils.castView(view, R.id.tv_rule1, "field 'tvRule1'", TextView.class);
    tvRule1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule2, "field 'tvRule2' and method 'clickEvent'");
    target.tvRule2 = Utils.castView(view, R.id.tv_rule2, "field 'tvRule2'", TextView.class);
    tvRule2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appoint_driver, "field 'tvAppointDriver' and method 'clickEvent'");
    target.tvAppointDriver = Utils.castView(view, R.id.tv_appoint_driver, "field 'tvAppointDriver'", TextView.class);
    tvAppointDriverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'clickEvent'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // The llRule3 container is bound without a listener; only the tvRule3 text inside it is
    // clickable.
    target.llRule3 = Utils.findRequiredViewAsType(source, R.id.ll_rule3, "field 'llRule3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rule3, "field 'tvRule3' and method 'clickEvent'");
    target.tvRule3 = Utils.castView(view, R.id.tv_rule3, "field 'tvRule3'", TextView.class);
    tvRule3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // Bound only for its click handler: the activity has no field for this view, so unbind has
    // nothing to null on the target for it.
    view = Utils.findRequiredView(source, R.id.rl_consignee_pay_freight, "method 'rlConsigneePayFreightClick'");
    rlConsigneePayFreightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlConsigneePayFreightClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be cleared before the views are released; the throw
    // makes a second unbind fail loudly instead of silently doing nothing.
    DeliveryDetailInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled so the activity stops referencing its views; any later use of
    // these fields in the activity throws NullPointerException.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.etCargoName = null;
    target.etCargoWeight = null;
    target.tvUnit = null;
    target.etCargoVolume = null;
    target.llCargoInfo = null;
    target.tvIvTextLoad = null;
    target.ivLoadTime = null;
    target.tvLoadTime = null;
    target.rlLoadTime = null;
    target.tvIvTextUnload = null;
    target.ivUnloadTime = null;
    target.tvUnloadTime = null;
    target.rlUnloadTime = null;
    target.llFeiTongcheng = null;
    target.tvIvTextTongcheng = null;
    target.ivTongchengTime = null;
    target.tvTongchengTime = null;
    target.rlTongcheng = null;
    target.llTongcheng = null;
    target.tvLinkMan = null;
    target.ivLinkMan = null;
    target.tvLinkManName = null;
    target.rlLinkMan = null;
    target.tvTextDeposit = null;
    target.ivDepositWenhao = null;
    target.etDeposit = null;
    target.rbRefund = null;
    target.rbNotRefund = null;
    target.rlDealMoney = null;
    target.tvReceipt = null;
    target.cbReceipt = null;
    target.llReceipt = null;
    target.rvSmallLabel = null;
    target.etMark = null;
    target.rbShipperPayFreight = null;
    target.rbConsigneePayFreight = null;
    target.rgPayWay = null;
    target.cbAgree = null;
    target.tvRule1 = null;
    target.tvRule2 = null;
    target.tvAppointDriver = null;
    target.tvSubmit = null;
    target.llRule3 = null;
    target.tvRule3 = null;

    // Each listener is an anonymous class that captures the target, so clearing them stops the
    // views from keeping the activity reachable.
    etCargoNameClickView.setOnClickListener(null);
    etCargoNameClickView = null;
    rlLoadTimeClickView.setOnClickListener(null);
    rlLoadTimeClickView = null;
    rlUnloadTimeClickView.setOnClickListener(null);
    rlUnloadTimeClickView = null;
    rlTongchengClickView.setOnClickListener(null);
    rlTongchengClickView = null;
    rlLinkManClickView.setOnClickListener(null);
    rlLinkManClickView = null;
    ivDepositWenhaoClickView.setOnClickListener(null);
    ivDepositWenhaoClickView = null;
    rbRefundClickView.setOnClickListener(null);
    rbRefundClickView = null;
    rbNotRefundClickView.setOnClickListener(null);
    rbNotRefundClickView = null;
    ((CompoundButton) cbReceiptClickView).setOnCheckedChangeListener(null);
    cbReceiptClickView = null;
    ((CompoundButton) rbShipperPayFreightClickView).setOnCheckedChangeListener(null);
    rbShipperPayFreightClickView = null;
    ((CompoundButton) rbConsigneePayFreightClickView).setOnCheckedChangeListener(null);
    rbConsigneePayFreightClickView.setOnClickListener(null);
    rbConsigneePayFreightClickView = null;
    ((CompoundButton) cbAgreeClickView).setOnCheckedChangeListener(null);
    cbAgreeClickView = null;
    tvRule1ClickView.setOnClickListener(null);
    tvRule1ClickView = null;
    tvRule2ClickView.setOnClickListener(null);
    tvRule2ClickView = null;
    tvAppointDriverClickView.setOnClickListener(null);
    tvAppointDriverClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    tvRule3ClickView.setOnClickListener(null);
    tvRule3ClickView = null;
    rlConsigneePayFreightClickView.setOnClickListener(null);
    rlConsigneePayFreightClickView = null;
  }
}
