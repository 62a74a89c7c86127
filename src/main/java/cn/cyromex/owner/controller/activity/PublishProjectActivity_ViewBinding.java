/*
 * Connects PublishProjectActivity to its layout. Plain views are assigned to fields. Nine
 * clickable views forward taps to the one method clickEvent, the weight field calls onWeightChange
 * on every text change, and the two radio buttons report check changes to onRadiusButtonChanged.
 * The binding keeps each view it attached a listener to, plus the weight TextWatcher, so unbind()
 * can detach exactly what it added after nulling the activity fields. unbind() succeeds only once.
 */
package cn.cyromex.owner.controller.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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

/**
 * Serves one activity instance; target is null once unbind() has run.
 */
public class PublishProjectActivity_ViewBinding implements Unbinder {
  private PublishProjectActivity target;

  /**
   * Each view field here is a view that received a listener and is kept for unbind(); the activity
   * holds its own typed field separately.
   */
  private View viewEtCargoName;

  private View viewEtCargoWeight;

  /**
   * Held so that the same instance can be passed to removeTextChangedListener in unbind(); a new
   * watcher instance would not match the one registered.
   */
  private TextWatcher viewEtCargoWeightTextWatcher;

  private View viewTvSubmit;

  private View viewTvLessGoodTransit;

  private View viewTvVehicleCar;

  private View viewRlSeeMoreInfo;

  private View viewLlLoadAddress;

  private View viewLlUnloadAddress;

  private View viewRlLoadTime;

  private View viewRlUnloadTime;

  private View viewRlTenderEndTime;

  private View viewTvPublishProject;

  @UiThread
  public PublishProjectActivity_ViewBinding(PublishProjectActivity target) {
    // Binds against the window decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishProjectActivity_ViewBinding(final PublishProjectActivity target, View source) {
    this.target = target;

    View view;
    // Lookups and listener wiring are interleaved in this order. The first missing or mistyped id
    // throws and stops the remaining bindings.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.etStartAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_start_address_detail, "field 'etStartAddressDetail'", EditText.class);
    target.tvArriveAddress = Utils.findRequiredViewAsType(source, R.id.tv_arrive_address, "field 'tvArriveAddress'", TextView.class);
    target.etArrivedAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_arrived_address_detail, "field 'etArrivedAddressDetail'", EditText.class);
    // et_cargo_name is typed as TextView, not EditText, and gets clickEvent like the rows and
    // buttons below.
    view = Utils.findRequiredView(source, R.id.et_cargo_name, "field 'etCargoName' and method 'clickEvent'");
    target.etCargoName = Utils.castView(view, R.id.et_cargo_name, "field 'etCargoName'", TextView.class);
    viewEtCargoName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // The weight field must be an EditText. It gets a text watcher rather than a click listener.
    view = Utils.findRequiredView(source, R.id.et_cargo_weight, "field 'etCargoWeight' and method 'onWeightChange'");
    target.etCargoWeight = Utils.castView(view, R.id.et_cargo_weight, "field 'etCargoWeight'", EditText.class);
    viewEtCargoWeight = view;
    // Only onTextChanged forwards, and onWeightChange receives no arguments from it. Because
    // setText also fires text watchers, filling etCargoWeight from code calls onWeightChange too.
    viewEtCargoWeightTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onWeightChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtCargoWeightTextWatcher);
    // Volume and packing count are plain fields with no listener, so edits to them notify nothing.
    target.etCargoVolume = Utils.findRequiredViewAsType(source, R.id.et_cargo_volume, "field 'etCargoVolume'", EditText.class);
    target.etCargoPackingNum = Utils.findRequiredViewAsType(source, R.id.et_cargo_packing_num, "field 'etCargoPackingNum'", EditText.class);
    target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tvLoadTime'", TextView.class);
    target.tvUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_unload_time, "field 'tvUnloadTime'", TextView.class);
    target.tvTenderEndTime = Utils.findRequiredViewAsType(source, R.id.tv_tender_end_time, "field 'tvTenderEndTime'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
    // The submit button shares clickEvent, which receives the tapped view as its argument.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'clickEvent'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The radio buttons get a check-change listener, so the handler receives both the button and
    // its new state. If the two share a group, switching from one to the other calls it twice,
    // false for one and true for the other.
    view = Utils.findRequiredView(source, R.id.tv_less_good_transit, "field 'tvLessGoodTransit' and method 'onRadiusButtonChanged'");
    target.tvLessGoodTransit = Utils.castView(view, R.id.tv_less_good_transit, "field 'tvLessGoodTransit'", RadioButton.class);
    viewTvLessGoodTransit = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadiusButtonChanged(p0, p1);
      }
    });
    // Second radio button, same handler and listener type as the first.
    view = Utils.findRequiredView(source, R.id.tv_vehicle_car, "field 'tvVehicleCar' and method 'onRadiusButtonChanged'");
    target.tvVehicleCar = Utils.castView(view, R.id.tv_vehicle_car, "field 'tvVehicleCar'", RadioButton.class);
    viewTvVehicleCar = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadiusButtonChanged(p0, p1);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // The more-info row forwards to clickEvent; the views it reveals, llInputMoreInfo and others,
    // are bound only as fields.
    view = Utils.findRequiredView(source, R.id.rl_see_more_info, "field 'rlSeeMoreInfo' and method 'clickEvent'");
    target.rlSeeMoreInfo = Utils.castView(view, R.id.rl_see_more_info, "field 'rlSeeMoreInfo'", RelativeLayout.class);
    viewRlSeeMoreInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.llInputMoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_input_more_info, "field 'llInputMoreInfo'", LinearLayout.class);
    // The load and unload address rows below both forward to clickEvent.
    view = Utils.findRequiredView(source, R.id.ll_load_address, "field 'llLoadAddress' and method 'clickEvent'");
    target.llLoadAddress = Utils.castView(view, R.id.ll_load_address, "field 'llLoadAddress'", LinearLayout.class);
    viewLlLoadAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unload_address, "field 'llUnloadAddress' and method 'clickEvent'");
    target.llUnloadAddress = Utils.castView(view, R.id.ll_unload_address, "field 'llUnloadAddress'", LinearLayout.class);
    viewLlUnloadAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // The load-time, unload-time and tender-end-time rows each forward to clickEvent as well.
    view = Utils.findRequiredView(source, R.id.rl_load_time, "field 'rlLoadTime' and method 'clickEvent'");
    target.rlLoadTime = Utils.castView(view, R.id.rl_load_time, "field 'rlLoadTime'", RelativeLayout.class);
    viewRlLoadTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unload_time, "field 'rlUnloadTime' and method 'clickEvent'");
    target.rlUnloadTime = Utils.castView(view, R.id.rl_unload_time, "field 'rlUnloadTime'", RelativeLayout.class);
    viewRlUnloadTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tender_end_time, "field 'rlTenderEndTime' and method 'clickEvent'");
    target.rlTenderEndTime = Utils.castView(view, R.id.rl_tender_end_time, "field 'rlTenderEndTime'", RelativeLayout.class);
    viewRlTenderEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // rlLoadMode and the image fields below have no listener here.
    target.rlLoadMode = Utils.findRequiredViewAsType(source, R.id.rl_load_mode, "field 'rlLoadMode'", RelativeLayout.class);
    target.tvSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'tvSeeMore'", TextView.class);
    target.ivShowMoreInfo = Utils.findRequiredViewAsType(source, R.id.iv_show_more_info, "field 'ivShowMoreInfo'", ImageView.class);
    target.ivLoadTime = Utils.findRequiredViewAsType(source, R.id.iv_load_time, "field 'ivLoadTime'", ImageView.class);
    target.ivUnloadTime = Utils.findRequiredViewAsType(source, R.id.iv_unload_time, "field 'ivUnloadTime'", ImageView.class);
    target.ivTenderEndTime = Utils.findRequiredViewAsType(source, R.id.iv_tender_end_time, "field 'ivTenderEndTime'", ImageView.class);
    // tv_publish_project has no activity field; only clickEvent is attached, so this view is
    // reachable only through viewTvPublishProject.
    view = Utils.findRequiredView(source, R.id.tv_publish_project, "method 'clickEvent'");
    viewTvPublishProject = view;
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
    // Calling this a second time throws, because target is cleared in the next steps.
    PublishProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call stops at the guard above.
    this.target = null;

    // Nulls every activity field the constructor set, clickable ones included.
    target.toolbar = null;
    target.tvStartAddress = null;
    target.etStartAddressDetail = null;
    target.tvArriveAddress = null;
    target.etArrivedAddressDetail = null;
    target.etCargoName = null;
    target.etCargoWeight = null;
    target.etCargoVolume = null;
    target.etCargoPackingNum = null;
    target.tvLoadTime = null;
    target.tvUnloadTime = null;
    target.tvTenderEndTime = null;
    target.etMoney = null;
    target.etPrice = null;
    target.etMark = null;
    target.tvSubmit = null;
    target.toolbarTitle = null;
    target.tvLessGoodTransit = null;
    target.tvVehicleCar = null;
    target.llParent = null;
    target.rlSeeMoreInfo = null;
    target.llInputMoreInfo = null;
    target.llLoadAddress = null;
    target.llUnloadAddress = null;
    target.rlLoadTime = null;
    target.rlUnloadTime = null;
    target.rlTenderEndTime = null;
    target.rlLoadMode = null;
    target.tvSeeMore = null;
    target.ivShowMoreInfo = null;
    target.ivLoadTime = null;
    target.ivUnloadTime = null;
    target.ivTenderEndTime = null;

    // Detaches listeners in bind order through the kept references. The weight watcher is removed
    // by its stored instance, and the radio buttons get a null check listener.
    viewEtCargoName.setOnClickListener(null);
    viewEtCargoName = null;
    ((TextView) viewEtCargoWeight).removeTextChangedListener(viewEtCargoWeightTextWatcher);
    // Dropped only after its removal just above, since removal needs this exact instance.
    viewEtCargoWeightTextWatcher = null;
    viewEtCargoWeight = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    ((CompoundButton) viewTvLessGoodTransit).setOnCheckedChangeListener(null);
    viewTvLessGoodTransit = null;
    ((CompoundButton) viewTvVehicleCar).setOnCheckedChangeListener(null);
    viewTvVehicleCar = null;
    viewRlSeeMoreInfo.setOnClickListener(null);
    viewRlSeeMoreInfo = null;
    viewLlLoadAddress.setOnClickListener(null);
    viewLlLoadAddress = null;
    viewLlUnloadAddress.setOnClickListener(null);
    viewLlUnloadAddress = null;
    viewRlLoadTime.setOnClickListener(null);
    viewRlLoadTime = null;
    viewRlUnloadTime.setOnClickListener(null);
    viewRlUnloadTime = null;
    viewRlTenderEndTime.setOnClickListener(null);
    viewRlTenderEndTime = null;
    // The last stored view; after this the binding holds no view, watcher or target.
    viewTvPublishProject.setOnClickListener(null);
    viewTvPublishProject = null;
  }
}
