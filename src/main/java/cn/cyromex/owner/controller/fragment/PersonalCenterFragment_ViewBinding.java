/*
 * Finds each view the personal-center fragment uses inside its inflated root and writes it into
 * the fragment's field. Thirteen of those views also get a debounced click listener that passes
 * the tapped view to the fragment's clickEvent, and since one method receives every tap,
 * clickEvent can only tell them apart by that view argument. The thirteen clickable views are also
 * kept in private fields, because unbind nulls the fragment's fields first and then needs these
 * references to detach the listeners. The binding must be built on the UI thread after the layout
 * exists, and unbound at most once.
 */
package cn.cyromex.owner.controller.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds PersonalCenterFragment's fields to views in the inflated layout and routes taps on its clickable views to clickEvent.
 */
public class PersonalCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is the only state marking the
   * binding as cleared.
   */
  private PersonalCenterFragment target;

  /**
   * This field and the twelve below hold the clickable views independently of the fragment,
   * because by the time unbind removes the listeners it has already set the fragment's matching
   * fields to null.
   */
  private View llMemberView;

  private View tvServiceTelView;

  private View llWalletView;

  private View rlDiscountRefuelView;

  private View rlOwnerBuyCarView;

  private View rlTruckEtcView;

  private View rlInsuranceServiceView;

  private View rlQueryTrackView;

  private View tvCertificatePassView;

  private View tvVerifyIdentityView;

  private View rlTyreBuyView;

  private View llBalanceView;

  private View llIntegralView;

  /**
   * Source must contain every id used below with the stated view type. Otherwise findRequiredView
   * or castView throws IllegalStateException, with the description string naming the field, so a
   * renamed or removed id fails here at bind time instead of later as a NullPointerException in
   * the fragment.
   */
  @UiThread
  public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: it is found, cast into the fragment's
    // field, saved privately, then given its listener.
    View view;
    // Views with no click handler are found and type-checked in one call.
    target.rvMenu1 = Utils.findRequiredViewAsType(source, R.id.rv_menu1, "field 'rvMenu1'", RecyclerView.class);
    // The description names the method too, so a failure message shows that clickEvent also
    // depends on this id.
    view = Utils.findRequiredView(source, R.id.tv_service_tel, "field 'tvServiceTel' and method 'clickEvent'");
    target.tvServiceTel = Utils.castView(view, R.id.tv_service_tel, "field 'tvServiceTel'", TextView.class);
    tvServiceTelView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled on the main thread, so a fast double tap reaches clickEvent once. The
    // anonymous listener captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped, handed on unchanged.
        target.clickEvent(p0);
      }
    });
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'ivImg1'", ImageView.class);
    target.civHeadimg = Utils.findRequiredViewAsType(source, R.id.civ_headimg, "field 'civHeadimg'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvMemberLevel = Utils.findRequiredViewAsType(source, R.id.tv_member_level, "field 'tvMemberLevel'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvIdentification = Utils.findRequiredViewAsType(source, R.id.tv_identification, "field 'tvIdentification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'clickEvent'");
    target.llIntegral = Utils.castView(view, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    llIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_certificate_pass, "field 'tvCertificatePass' and method 'clickEvent'");
    target.tvCertificatePass = Utils.castView(view, R.id.tv_certificate_pass, "field 'tvCertificatePass'", TextView.class);
    tvCertificatePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verify_identity, "field 'tvVerifyIdentity' and method 'clickEvent'");
    target.tvVerifyIdentity = Utils.castView(view, R.id.tv_verify_identity, "field 'tvVerifyIdentity'", TextView.class);
    tvVerifyIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'clickEvent'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    llBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'clickEvent'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    llWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // The two RecyclerViews are only looked up here; their adapters and layout managers have to be
    // set by the fragment.
    target.rvMenu3 = Utils.findRequiredViewAsType(source, R.id.rv_menu3, "field 'rvMenu3'", RecyclerView.class);
    target.ivWallet = Utils.findRequiredViewAsType(source, R.id.iv_wallet, "field 'ivWallet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_discount_refuel, "field 'rlDiscountRefuel' and method 'clickEvent'");
    target.rlDiscountRefuel = Utils.castView(view, R.id.rl_discount_refuel, "field 'rlDiscountRefuel'", RelativeLayout.class);
    rlDiscountRefuelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_owner_buy_car, "field 'rlOwnerBuyCar' and method 'clickEvent'");
    target.rlOwnerBuyCar = Utils.castView(view, R.id.rl_owner_buy_car, "field 'rlOwnerBuyCar'", RelativeLayout.class);
    rlOwnerBuyCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tyre_buy, "field 'rlTyreBuy' and method 'clickEvent'");
    target.rlTyreBuy = Utils.castView(view, R.id.rl_tyre_buy, "field 'rlTyreBuy'", RelativeLayout.class);
    rlTyreBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_truck_etc, "field 'rlTruckEtc' and method 'clickEvent'");
    target.rlTruckEtc = Utils.castView(view, R.id.rl_truck_etc, "field 'rlTruckEtc'", RelativeLayout.class);
    rlTruckEtcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_insurance_service, "field 'rlInsuranceService' and method 'clickEvent'");
    target.rlInsuranceService = Utils.castView(view, R.id.rl_insurance_service, "field 'rlInsuranceService'", RelativeLayout.class);
    rlInsuranceServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_query_track, "field 'rlQueryTrack' and method 'clickEvent'");
    target.rlQueryTrack = Utils.castView(view, R.id.rl_query_track, "field 'rlQueryTrack'", RelativeLayout.class);
    rlQueryTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member, "field 'llMember' and method 'clickEvent'");
    target.llMember = Utils.castView(view, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    llMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // The last lookup; every one of the 28 fragment fields assigned in this constructor is nulled
    // again in unbind.
    target.llMenu3 = Utils.findRequiredViewAsType(source, R.id.ll_menu3, "field 'llMenu3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, since the field is cleared next and the nulling below still needs
    // the fragment.
    PersonalCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references lets the old view tree be collected even if the
    // fragment instance outlives it; fragment code that touches these fields after unbind gets
    // null.
    target.rvMenu1 = null;
    target.tvServiceTel = null;
    target.ivImg1 = null;
    target.civHeadimg = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvSetting = null;
    target.tvMemberLevel = null;
    target.tvMoney = null;
    target.tvIdentification = null;
    target.llIntegral = null;
    target.tvPoint = null;
    target.llPoint = null;
    target.tvCertificatePass = null;
    target.tvVerifyIdentity = null;
    target.llBalance = null;
    target.tvIntegral = null;
    target.llWallet = null;
    target.rvMenu3 = null;
    target.ivWallet = null;
    target.rlDiscountRefuel = null;
    target.rlOwnerBuyCar = null;
    target.rlTyreBuy = null;
    target.rlTruckEtc = null;
    target.rlInsuranceService = null;
    target.rlQueryTrack = null;
    target.llMember = null;
    target.llMenu3 = null;

    // Removing each listener drops the anonymous object that holds target, so a view that outlives
    // the binding neither keeps the fragment reachable nor calls clickEvent on it. The private
    // reference is then cleared as well.
    llMemberView.setOnClickListener(null);
    llMemberView = null;
    tvServiceTelView.setOnClickListener(null);
    tvServiceTelView = null;
    llWalletView.setOnClickListener(null);
    llWalletView = null;
    rlDiscountRefuelView.setOnClickListener(null);
    rlDiscountRefuelView = null;
    rlOwnerBuyCarView.setOnClickListener(null);
    rlOwnerBuyCarView = null;
    rlTruckEtcView.setOnClickListener(null);
    rlTruckEtcView = null;
    rlInsuranceServiceView.setOnClickListener(null);
    rlInsuranceServiceView = null;
    rlQueryTrackView.setOnClickListener(null);
    rlQueryTrackView = null;
    tvCertificatePassView.setOnClickListener(null);
    tvCertificatePassView = null;
    tvVerifyIdentityView.setOnClickListener(null);
    tvVerifyIdentityView = null;
    rlTyreBuyView.setOnClickListener(null);
    rlTyreBuyView = null;
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    llIntegralView.setOnClickListener(null);
    llIntegralView = null;
  }
}
