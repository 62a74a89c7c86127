/*
 * Binds the order detail screen's views into fields of the target activity and wires five tappable
 * views to its handlers. The constructor looks up every view by id in the source view, stores it
 * on the target, and gives each clickable view a debounced click listener. Three views (case info,
 * aim info, distance row) call navi, the driver info view calls gotoUserCenter, and the call view
 * calls call. unbind must run at most once after construction: it clears the target's view fields
 * and detaches all five listeners.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class GrabOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a second unbind is detected.
   */
  private GrabOrderDetailActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener later.
   */
  private View tvCaseInfoClickView;

  private View tvAimInfoClickView;

  private View tvOrderDetailDriverInfoClickView;

  private View tvCallClickView;

  private View llDistanceClickView;

  @UiThread
  public GrabOrderDetailActivity_ViewBinding(GrabOrderDetailActivity target) {
    // Binds against the window's decor view, so every id below is looked up across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrabOrderDetailActivity_ViewBinding(final GrabOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so the layout must contain every id bound here with a matching type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.detailLoadAddress = Utils.findRequiredViewAsType(source, R.id.detail_load_address, "field 'detailLoadAddress'", ImageView.class);
    target.tvCasePro = Utils.findRequiredViewAsType(source, R.id.tv_case_pro, "field 'tvCasePro'", TextView.class);
    target.loadImage = Utils.findRequiredViewAsType(source, R.id.load_image, "field 'loadImage'", ImageView.class);
    // Lookup and cast are split for clickable views because the raw view is also needed to attach
    // the listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.tv_case_info, "field 'tvCaseInfo' and method 'navi'");
    target.tvCaseInfo = Utils.castView(view, R.id.tv_case_info, "field 'tvCaseInfo'", TextView.class);
    tvCaseInfoClickView = view;
    // The debouncing listener drops rapid repeat taps, so navi runs at most once for a quick
    // double tap; the anonymous class captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navi(p0);
      }
    });
    target.detailUnloadAddress = Utils.findRequiredViewAsType(source, R.id.detail_unload_address, "field 'detailUnloadAddress'", ImageView.class);
    target.tvAimPro = Utils.findRequiredViewAsType(source, R.id.tv_aim_pro, "field 'tvAimPro'", TextView.class);
    target.unloadImg = Utils.findRequiredViewAsType(source, R.id.unload_img, "field 'unloadImg'", ImageView.class);
    // A second source for navi; the handler receives the tapped view as p0, so it can tell which
    // view started it.
    view = Utils.findRequiredView(source, R.id.tv_aim_info, "field 'tvAimInfo' and method 'navi'");
    target.tvAimInfo = Utils.castView(view, R.id.tv_aim_info, "field 'tvAimInfo'", TextView.class);
    tvAimInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navi(p0);
      }
    });
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.tvLoadInfo = Utils.findRequiredViewAsType(source, R.id.tv_load_info, "field 'tvLoadInfo'", TextView.class);
    target.godLoadTime = Utils.findRequiredViewAsType(source, R.id.god_load_time, "field 'godLoadTime'", TextView.class);
    target.tvMoneyInfo = Utils.findRequiredViewAsType(source, R.id.tv_money_info, "field 'tvMoneyInfo'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.godScore = Utils.findRequiredViewAsType(source, R.id.god_score, "field 'godScore'", TextView.class);
    target.godTradNum = Utils.findRequiredViewAsType(source, R.id.god_trad_num, "field 'godTradNum'", TextView.class);
    target.godVerifyInfo = Utils.findRequiredViewAsType(source, R.id.god_verify_info, "field 'godVerifyInfo'", TextView.class);
    // The driver info view is the only one routed to gotoUserCenter.
    view = Utils.findRequiredView(source, R.id.tv_order_detail_driver_info, "field 'tvOrderDetailDriverInfo' and method 'gotoUserCenter'");
    target.tvOrderDetailDriverInfo = Utils.castView(view, R.id.tv_order_detail_driver_info, "field 'tvOrderDetailDriverInfo'", TextView.class);
    tvOrderDetailDriverInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoUserCenter(p0);
      }
    });
    target.godOwnerInfoLayout = Utils.findRequiredViewAsType(source, R.id.god_owner_info_layout, "field 'godOwnerInfoLayout'", RelativeLayout.class);
    target.godPostText1 = Utils.findRequiredViewAsType(source, R.id.god_post_text1, "field 'godPostText1'", TextView.class);
    target.godPostText2 = Utils.findRequiredViewAsType(source, R.id.god_post_text2, "field 'godPostText2'", TextView.class);
    target.godPostText3 = Utils.findRequiredViewAsType(source, R.id.god_post_text3, "field 'godPostText3'", TextView.class);
    target.godPostText4 = Utils.findRequiredViewAsType(source, R.id.god_post_text4, "field 'godPostText4'", TextView.class);
    // The call view is the only one routed to call.
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'call'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call(p0);
      }
    });
    target.llDriverOrderDetailBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_driver_order_detail_bottom_btn, "field 'llDriverOrderDetailBottomBtn'", LinearLayout.class);
    target.tvOrderDetailGoodAlreadyMiss = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_good_already_miss, "field 'tvOrderDetailGoodAlreadyMiss'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    // The distance row is the third view that triggers navi, bound as a LinearLayout rather than a
    // TextView.
    view = Utils.findRequiredView(source, R.id.ll_distance, "field 'llDistance' and method 'navi'");
    target.llDistance = Utils.castView(view, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
    llDistanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navi(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabOrderDetailActivity target = this.target;
    // Calling unbind twice fails fast here instead of hitting nulls in the field clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first so that, even if a later step throws, the binding already counts
    // as cleared.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.detailLoadAddress = null;
    target.tvCasePro = null;
    target.loadImage = null;
    target.tvCaseInfo = null;
    target.detailUnloadAddress = null;
    target.tvAimPro = null;
    target.unloadImg = null;
    target.tvAimInfo = null;
    target.tvDistance = null;
    target.tvCarInfo = null;
    target.tvGoodsInfo = null;
    target.tvLoadInfo = null;
    target.godLoadTime = null;
    target.tvMoneyInfo = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.godScore = null;
    target.godTradNum = null;
    target.godVerifyInfo = null;
    target.tvOrderDetailDriverInfo = null;
    target.godOwnerInfoLayout = null;
    target.godPostText1 = null;
    target.godPostText2 = null;
    target.godPostText3 = null;
    target.godPostText4 = null;
    target.tvCall = null;
    target.llDriverOrderDetailBottomBtn = null;
    target.tvOrderDetailGoodAlreadyMiss = null;
    target.tvMark = null;
    target.llDistance = null;

    // The listeners are removed because each captured target; leaving them would keep the activity
    // reachable from its views.
    tvCaseInfoClickView.setOnClickListener(null);
    tvCaseInfoClickView = null;
    tvAimInfoClickView.setOnClickListener(null);
    tvAimInfoClickView = null;
    tvOrderDetailDriverInfoClickView.setOnClickListener(null);
    tvOrderDetailDriverInfoClickView = null;
    tvCallClickView.setOnClickListener(null);
    tvCallClickView = null;
    llDistanceClickView.setOnClickListener(null);
    llDistanceClickView = null;
  }
}
