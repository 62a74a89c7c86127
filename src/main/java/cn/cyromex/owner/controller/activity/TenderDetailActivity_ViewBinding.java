/*
 * Binds TenderDetailActivity's fields to views found under a source root and adds debouncing click
 * listeners to five of them. tv_copy_no calls copy, while tv_case_info, tv_search_map, tv_aim_info
 * and btn_left all call gotoNav, so gotoNav has to branch on the view it receives. Each lookup is
 * required and type-checked, so a missing id or a different view class makes the constructor
 * throw. unbind nulls the activity's fields, detaches the listeners through references this class
 * keeps for itself, and refuses a second call.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

public class TenderDetailActivity_ViewBinding implements Unbinder {
  private TenderDetailActivity target;

  /**
   * Holds the same view as target.tvCopyNo so its listener can be removed after unbind nulls the
   * activity field. The other four view* fields do the same for the gotoNav views.
   */
  private View viewTvCopyNo;

  private View viewTvCaseInfo;

  private View viewTvSearchMap;

  private View viewTvAimInfo;

  private View viewBtnLeft;

  @UiThread
  public TenderDetailActivity_ViewBinding(TenderDetailActivity target) {
    // The decor view is the root, so binding must follow setContentView or every required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TenderDetailActivity_ViewBinding(final TenderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvTenderPeople = Utils.findRequiredViewAsType(source, R.id.rv_tender_people, "field 'rvTenderPeople'", RecyclerView.class);
    // The field name tvInauctionNum differs from its id, tv_inauction_people_num; search by the id
    // when tracing it into the layout.
    target.tvInauctionNum = Utils.findRequiredViewAsType(source, R.id.tv_inauction_people_num, "field 'tvInauctionNum'", TextView.class);
    target.tvCountdownTime = Utils.findRequiredViewAsType(source, R.id.tv_countdown_time, "field 'tvCountdownTime'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    // Found as a plain View so one reference serves both the field, through castView, and the
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_copy_no, "field 'tvCopyNo' and method 'copy'");
    target.tvCopyNo = Utils.castView(view, R.id.tv_copy_no, "field 'tvCopyNo'", TextView.class);
    viewTvCopyNo = view;
    // Debounces taps, then passes the tapped view to copy.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy(p0);
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.loadImage = Utils.findRequiredViewAsType(source, R.id.load_image, "field 'loadImage'", ImageView.class);
    target.tvTextDistance = Utils.findRequiredViewAsType(source, R.id.tv_text_distance, "field 'tvTextDistance'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.rlDistanceMap = Utils.findRequiredViewAsType(source, R.id.rl_distance_map, "field 'rlDistanceMap'", RelativeLayout.class);
    target.tvCasePro = Utils.findRequiredViewAsType(source, R.id.tv_case_pro, "field 'tvCasePro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_case_info, "field 'tvCaseInfo' and method 'gotoNav'");
    target.tvCaseInfo = Utils.castView(view, R.id.tv_case_info, "field 'tvCaseInfo'", TextView.class);
    viewTvCaseInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoNav(p0);
      }
    });
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_map, "field 'tvSearchMap' and method 'gotoNav'");
    target.tvSearchMap = Utils.castView(view, R.id.tv_search_map, "field 'tvSearchMap'", TextView.class);
    viewTvSearchMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as tv_case_info; only the identity of p0 tells gotoNav which view was
        // tapped.
        target.gotoNav(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aim_info, "field 'tvAimInfo' and method 'gotoNav'");
    target.tvAimInfo = Utils.castView(view, R.id.tv_aim_info, "field 'tvAimInfo'", TextView.class);
    viewTvAimInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoNav(p0);
      }
    });
    target.detailLoadAddress = Utils.findRequiredViewAsType(source, R.id.detail_load_address, "field 'detailLoadAddress'", ImageView.class);
    target.unloadImg = Utils.findRequiredViewAsType(source, R.id.unload_img, "field 'unloadImg'", ImageView.class);
    target.rlTimeCount = Utils.findRequiredViewAsType(source, R.id.rl_time_count, "field 'rlTimeCount'", RelativeLayout.class);
    // Bound as View, so any view class at view_line passes the type check; odLine below is handled
    // the same way.
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    target.godLoadTime = Utils.findRequiredViewAsType(source, R.id.god_load_time, "field 'godLoadTime'", TextView.class);
    target.tvGodUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_god_unload_time, "field 'tvGodUnloadTime'", TextView.class);
    target.tvMoneyInfo = Utils.findRequiredViewAsType(source, R.id.tv_money_info, "field 'tvMoneyInfo'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.llLoadTime = Utils.findRequiredViewAsType(source, R.id.ll_load_time, "field 'llLoadTime'", LinearLayout.class);
    target.llUnloadTime = Utils.findRequiredViewAsType(source, R.id.ll_unload_time, "field 'llUnloadTime'", LinearLayout.class);
    target.odInfoLayout = Utils.findRequiredViewAsType(source, R.id.od_info_layout, "field 'odInfoLayout'", RelativeLayout.class);
    target.rlControlLayout = Utils.findRequiredViewAsType(source, R.id.rl_control_layout, "field 'rlControlLayout'", RelativeLayout.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.llCargoInfo = Utils.findRequiredViewAsType(source, R.id.ll_cargo_info, "field 'llCargoInfo'", LinearLayout.class);
    target.tvCargoInfo = Utils.findRequiredViewAsType(source, R.id.tv_cargo_info, "field 'tvCargoInfo'", TextView.class);
    target.tvGoodDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_info, "field 'tvGoodDetailInfo'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvDateTip = Utils.findRequiredViewAsType(source, R.id.tv_date_tip, "field 'tvDateTip'", TextView.class);
    target.detailUnloadAddress = Utils.findRequiredViewAsType(source, R.id.detail_unload_address, "field 'detailUnloadAddress'", ImageView.class);
    target.llFreight = Utils.findRequiredViewAsType(source, R.id.ll_freight, "field 'llFreight'", LinearLayout.class);
    target.llOrderBtn = Utils.findRequiredViewAsType(source, R.id.ll_order_btn, "field 'llOrderBtn'", LinearLayout.class);
    // btn_left goes to gotoNav, the same handler as the three address views above.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'gotoNav'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
    viewBtnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoNav(p0);
      }
    });
    // btn_right gets only the field, with no listener, in this binding.
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", TextView.class);
    target.llMarks = Utils.findRequiredViewAsType(source, R.id.ll_marks, "field 'llMarks'", LinearLayout.class);
    target.tvNoTip = Utils.findRequiredViewAsType(source, R.id.tv_no_tip, "field 'tvNoTip'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.odLine = Utils.findRequiredViewAsType(source, R.id.od_line, "field 'odLine'", View.class);
    // tv_share is likewise bound only as a field, with no listener here.
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be nulled after this.target is cleared.
    TenderDetailActivity target = this.target;
    // Fails on a second call, since the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order, so adding a binding
    // means adding a line here too.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.rvTenderPeople = null;
    target.tvInauctionNum = null;
    target.tvCountdownTime = null;
    target.tvNo = null;
    target.tvCopyNo = null;
    target.llAddress = null;
    target.loadImage = null;
    target.tvTextDistance = null;
    target.tvDistance = null;
    target.rlDistanceMap = null;
    target.tvCasePro = null;
    target.tvCaseInfo = null;
    target.tvTo = null;
    target.tvSearchMap = null;
    target.tvAimInfo = null;
    target.detailLoadAddress = null;
    target.unloadImg = null;
    target.rlTimeCount = null;
    target.viewLine = null;
    target.godLoadTime = null;
    target.tvGodUnloadTime = null;
    target.tvMoneyInfo = null;
    target.tvMark = null;
    target.llLoadTime = null;
    target.llUnloadTime = null;
    target.odInfoLayout = null;
    target.rlControlLayout = null;
    target.tvCarInfo = null;
    target.llCargoInfo = null;
    target.tvCargoInfo = null;
    target.tvGoodDetailInfo = null;
    target.tvCreateDate = null;
    target.tvDateTip = null;
    target.detailUnloadAddress = null;
    target.llFreight = null;
    target.llOrderBtn = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.llMarks = null;
    target.tvNoTip = null;
    target.scrollView = null;
    target.odLine = null;
    target.tvShare = null;
    target.tvTitle4 = null;

    // Removing the listeners drops the anonymous classes that capture the activity; the view
    // references are then released.
    viewTvCopyNo.setOnClickListener(null);
    viewTvCopyNo = null;
    viewTvCaseInfo.setOnClickListener(null);
    viewTvCaseInfo = null;
    viewTvSearchMap.setOnClickListener(null);
    viewTvSearchMap = null;
    viewTvAimInfo.setOnClickListener(null);
    viewTvAimInfo = null;
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
  }
}
