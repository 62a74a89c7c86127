/*
 * Connects OrderDetailActivity to its layout. The two-argument constructor looks up views under a
 * root, stores them in the activity's fields and attaches debounced click listeners that forward
 * to activity methods. It also keeps its own reference to each view that received a listener.
 * Several handlers are shared: callLinkMan, gotoOwnerLayout, gotoNav and call each serve two views
 * and receive the clicked view as their argument. unbind() reverses both parts, nulling the
 * activity fields and then detaching every listener, and it can succeed only once per binding.
 */
package cn.cyromex.owner.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.owner.R;

import cn.jzvd.JzvdStd;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds OrderDetailActivity's fields to the views of its layout and wires its click handlers; unbind() reverses it.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); its being null is what makes a second unbind()
   * throw.
   */
  private OrderDetailActivity target;

  /**
   * Each BoundView field holds a view this binding gave a click listener to. unbind() can then
   * remove that listener after the activity's own field has been nulled.
   */
  private View tvLinkMobile1BoundView;

  private View tvLinkMobile2BoundView;

  private View ivPicBoundView;

  private View tvShareBoundView;

  private View rlOrderDetailAgreementBoundView;

  /**
   * Holds the view found by the literal id 2131297872. The activity has no field for it, so this
   * is the only reference the binding keeps for detaching its listener.
   */
  private View view2131297872;

  private View rlUserLayoutBoundView;

  private View rlSlUserBoundView;

  private View rlNav1BoundView;

  private View rlNav2BoundView;

  private View ivSlCallBoundView;

  private View ivCallBoundView;

  private View tvCopyNoBoundView;

  private View btnLeftBoundView;

  private View btnRightBoundView;

  private View tvDeleteOrderBoundView;

  private View tvAppointDriverBoundView;

  /**
   * Same role as the other literal-id reference, for the view found by 2131297268, which also has
   * no activity field.
   */
  private View view2131297268;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the activity's window decor view as the root, so the content view must be in place
    // before the binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn. Its value is copied into the matching BoundView
    // field before the next lookup overwrites it.
    View view;
    // findRequiredView only checks that the id exists, and castView then checks the class. A
    // missing view and a wrong type therefore fail separately, each message naming the field and
    // its handler.
    view = Utils.findRequiredView(source, R.id.tv_link_mobile1, "field 'tvLinkMobile1' and method 'callLinkMan'");
    target.tvLinkMobile1 = Utils.castView(view, R.id.tv_link_mobile1, "field 'tvLinkMobile1'", TextView.class);
    tvLinkMobile1BoundView = view;
    // Taps that arrive before the main thread re-enables clicks are dropped. That gate is shared
    // by all debouncing listeners, so two bound views tapped together reach only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged; tv_link_mobile2 below calls the same
        // callLinkMan.
        target.callLinkMan(p0);
      }
    });
    // Second contact phone: same lookup, cast and handler as the first.
    view = Utils.findRequiredView(source, R.id.tv_link_mobile2, "field 'tvLinkMobile2' and method 'callLinkMan'");
    target.tvLinkMobile2 = Utils.castView(view, R.id.tv_link_mobile2, "field 'tvLinkMobile2'", TextView.class);
    tvLinkMobile2BoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callLinkMan(p0);
      }
    });
    // Tapping the picture calls showpic with the ImageView as the argument.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'showpic'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    ivPicBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showpic(p0);
      }
    });
    // The share text forwards to setTvShare, which also receives the tapped view.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'setTvShare'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvShare(p0);
      }
    });
    // The agreement row is typed as RelativeLayout, so castView fails if the layout uses another
    // container for this id.
    view = Utils.findRequiredView(source, R.id.rl_order_detail_agreement, "field 'rlOrderDetailAgreement' and method 'gotoAgreement'");
    target.rlOrderDetailAgreement = Utils.castView(view, R.id.rl_order_detail_agreement, "field 'rlOrderDetailAgreement'", RelativeLayout.class);
    rlOrderDetailAgreementBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoAgreement(p0);
      }
    });
    // Looked up by the literal id 2131297872, with no field and no castView. Only its presence is
    // checked before gotoMove is attached.
    view = Utils.findRequiredView(source, 2131297872, "method 'gotoMove'");
    view2131297872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMove(p0);
      }
    });
    // rl_user_layout and rl_sl_user below both forward to gotoOwnerLayout.
    view = Utils.findRequiredView(source, R.id.rl_user_layout, "field 'rlUserLayout' and method 'gotoOwnerLayout'");
    target.rlUserLayout = Utils.castView(view, R.id.rl_user_layout, "field 'rlUserLayout'", RelativeLayout.class);
    rlUserLayoutBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoOwnerLayout(p0);
      }
    });
    // Second entry point to gotoOwnerLayout; the handler sees which row was tapped only through
    // its argument.
    view = Utils.findRequiredView(source, R.id.rl_sl_user, "field 'rlSlUser' and method 'gotoOwnerLayout'");
    target.rlSlUser = Utils.castView(view, R.id.rl_sl_user, "field 'rlSlUser'", RelativeLayout.class);
    rlSlUserBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoOwnerLayout(p0);
      }
    });
    // rl_nav1 and rl_nav2 below share gotoNav.
    view = Utils.findRequiredView(source, R.id.rl_nav1, "field 'rlNav1' and method 'gotoNav'");
    target.rlNav1 = Utils.castView(view, R.id.rl_nav1, "field 'rlNav1'", RelativeLayout.class);
    rlNav1BoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoNav(p0);
      }
    });
    // Second navigation row, typed as RelativeLayout like the first.
    view = Utils.findRequiredView(source, R.id.rl_nav2, "field 'rlNav2' and method 'gotoNav'");
    target.rlNav2 = Utils.castView(view, R.id.rl_nav2, "field 'rlNav2'", RelativeLayout.class);
    rlNav2BoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoNav(p0);
      }
    });
    // iv_sl_call and iv_call below both forward to call.
    view = Utils.findRequiredView(source, R.id.iv_sl_call, "field 'ivSlCall' and method 'call'");
    target.ivSlCall = Utils.castView(view, R.id.iv_sl_call, "field 'ivSlCall'", ImageView.class);
    ivSlCallBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call(p0);
      }
    });
    // Second caller of call, also required to be an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'call'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    ivCallBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call(p0);
      }
    });
    // The copy action on the waybill number forwards to copy.
    view = Utils.findRequiredView(source, R.id.tv_copy_no, "field 'tvCopyNo' and method 'copy'");
    target.tvCopyNo = Utils.castView(view, R.id.tv_copy_no, "field 'tvCopyNo'", TextView.class);
    tvCopyNoBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy(p0);
      }
    });
    // The left button forwards to cancel and the right button below to show; each is typed as
    // TextView.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'cancel'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
    btnLeftBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
    // Right-hand action button; its handler is show, regardless of the label the layout gives it.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'show'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", TextView.class);
    btnRightBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.show(p0);
      }
    });
    // Delete action forwarding to deleteOrder.
    view = Utils.findRequiredView(source, R.id.tv_delete_order, "field 'tvDeleteOrder' and method 'deleteOrder'");
    target.tvDeleteOrder = Utils.castView(view, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
    tvDeleteOrderBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteOrder(p0);
      }
    });
    // Appoint-driver action forwarding to appointDriver.
    view = Utils.findRequiredView(source, R.id.tv_appoint_driver, "field 'tvAppointDriver' and method 'appointDriver'");
    target.tvAppointDriver = Utils.castView(view, R.id.tv_appoint_driver, "field 'tvAppointDriver'", TextView.class);
    tvAppointDriverBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appointDriver(p0);
      }
    });
    // Second literal-id lookup, 2131297268, with no field. Only showRecordDialog is attached, and
    // unbind() later removes it.
    view = Utils.findRequiredView(source, 2131297268, "method 'showRecordDialog'");
    view2131297268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRecordDialog(p0);
      }
    });
    // From here on the lookups are plain fields with no listener. They run after the clickable
    // views, so a missing clickable view fails first.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.llLink2 = Utils.findRequiredViewAsType(source, R.id.ll_link2, "field 'llLink2'", LinearLayout.class);
    target.tvLinkName2 = Utils.findRequiredViewAsType(source, R.id.tv_link_name2, "field 'tvLinkName2'", TextView.class);
    target.tvCaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_case_info, "field 'tvCaseInfo'", TextView.class);
    target.tvAimInfo = Utils.findRequiredViewAsType(source, R.id.tv_aim_info, "field 'tvAimInfo'", TextView.class);
    target.tvDateTip = Utils.findRequiredViewAsType(source, R.id.tv_date_tip, "field 'tvDateTip'", TextView.class);
    target.godLoadTime = Utils.findRequiredViewAsType(source, R.id.god_load_time, "field 'godLoadTime'", TextView.class);
    target.llLoadTime = Utils.findRequiredViewAsType(source, R.id.ll_load_time, "field 'llLoadTime'", LinearLayout.class);
    target.tvGodUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_god_unload_time, "field 'tvGodUnloadTime'", TextView.class);
    target.llUnloadTime = Utils.findRequiredViewAsType(source, R.id.ll_unload_time, "field 'llUnloadTime'", LinearLayout.class);
    target.tvLoadInfo = Utils.findRequiredViewAsType(source, R.id.tv_load_info, "field 'tvLoadInfo'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvCasePro = Utils.findRequiredViewAsType(source, R.id.tv_case_pro, "field 'tvCasePro'", TextView.class);
    target.tvNoTip = Utils.findRequiredViewAsType(source, R.id.tv_no_tip, "field 'tvNoTip'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.tvDeliveryToDoorInfo = Utils.findRequiredViewAsType(source, R.id.tv_delivery_to_door_info, "field 'tvDeliveryToDoorInfo'", TextView.class);
    target.llDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.ll_delivery_info, "field 'llDeliveryInfo'", LinearLayout.class);
    target.llRentalMode = Utils.findRequiredViewAsType(source, R.id.ll_rental_mode, "field 'llRentalMode'", LinearLayout.class);
    target.tvMoneyInfo = Utils.findRequiredViewAsType(source, R.id.tv_money_info, "field 'tvMoneyInfo'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.llMarks = Utils.findRequiredViewAsType(source, R.id.ll_marks, "field 'llMarks'", LinearLayout.class);
    target.llOrderBtn = Utils.findRequiredViewAsType(source, R.id.ll_order_btn, "field 'llOrderBtn'", LinearLayout.class);
    // viewLine is typed as plain View, so any widget under view_line passes the type check.
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    target.llAppointCancel = Utils.findRequiredViewAsType(source, R.id.ll_appoint_cancel, "field 'llAppointCancel'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.tvLinkName1 = Utils.findRequiredViewAsType(source, R.id.tv_link_name1, "field 'tvLinkName1'", TextView.class);
    target.llLink1 = Utils.findRequiredViewAsType(source, R.id.ll_link1, "field 'llLink1'", LinearLayout.class);
    target.tvGoodDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_info, "field 'tvGoodDetailInfo'", TextView.class);
    target.tvDealMoneyInfo = Utils.findRequiredViewAsType(source, R.id.tv_deal_money_info, "field 'tvDealMoneyInfo'", TextView.class);
    target.llDealMoneyInfo = Utils.findRequiredViewAsType(source, R.id.ll_deal_money_info, "field 'llDealMoneyInfo'", LinearLayout.class);
    target.llCargo = Utils.findRequiredViewAsType(source, R.id.ll_cargo, "field 'llCargo'", LinearLayout.class);
    // jz_video must be a JzvdStd player view or binding fails.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", JzvdStd.class);
    target.ivFormImage = Utils.findRequiredViewAsType(source, R.id.iv_form_image, "field 'ivFormImage'", ImageView.class);
    target.tvFormDetail = Utils.findRequiredViewAsType(source, R.id.tv_form_detail, "field 'tvFormDetail'", TextView.class);
    target.tvFormStatus = Utils.findRequiredViewAsType(source, R.id.tv_form_status, "field 'tvFormStatus'", TextView.class);
    target.tvMoveStatus = Utils.findRequiredViewAsType(source, R.id.tv_move_status, "field 'tvMoveStatus'", TextView.class);
    target.tvMoveDetail = Utils.findRequiredViewAsType(source, R.id.tv_move_detail, "field 'tvMoveDetail'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.llFeitongchengTime = Utils.findRequiredViewAsType(source, R.id.ll_feitongcheng_time, "field 'llFeitongchengTime'", LinearLayout.class);
    target.llTongchengTime = Utils.findRequiredViewAsType(source, R.id.ll_tongcheng_time, "field 'llTongchengTime'", LinearLayout.class);
    target.tvTongchengTime = Utils.findRequiredViewAsType(source, R.id.tv_tongcheng_time, "field 'tvTongchengTime'", TextView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.loadImage = Utils.findRequiredViewAsType(source, R.id.load_image, "field 'loadImage'", ImageView.class);
    target.unloadImg = Utils.findRequiredViewAsType(source, R.id.unload_img, "field 'unloadImg'", ImageView.class);
    // Like viewLine, od_line accepts any View subclass.
    target.odLine = Utils.findRequiredViewAsType(source, R.id.od_line, "field 'odLine'", View.class);
    target.odPlate = Utils.findRequiredViewAsType(source, R.id.od_plate, "field 'odPlate'", TextView.class);
    target.tvCommentMineTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_mine_title, "field 'tvCommentMineTitle'", TextView.class);
    target.tvCommentMineType = Utils.findRequiredViewAsType(source, R.id.tv_comment_mine_type, "field 'tvCommentMineType'", TextView.class);
    target.odCommentMineContent = Utils.findRequiredViewAsType(source, R.id.od_comment_mine_content, "field 'odCommentMineContent'", TextView.class);
    target.rlCommentMineLayout = Utils.findRequiredViewAsType(source, R.id.rl_comment_mine_layout, "field 'rlCommentMineLayout'", RelativeLayout.class);
    target.tvCommentOtherTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_other_title, "field 'tvCommentOtherTitle'", TextView.class);
    target.tvCommentOtherType = Utils.findRequiredViewAsType(source, R.id.tv_comment_other_type, "field 'tvCommentOtherType'", TextView.class);
    target.tvCommentOtherContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_other_content, "field 'tvCommentOtherContent'", TextView.class);
    target.rlCommentOtherLayout = Utils.findRequiredViewAsType(source, R.id.rl_comment_other_layout, "field 'rlCommentOtherLayout'", RelativeLayout.class);
    target.ivSlAvatar = Utils.findRequiredViewAsType(source, R.id.iv_sl_avatar, "field 'ivSlAvatar'", ImageView.class);
    target.tvSlName = Utils.findRequiredViewAsType(source, R.id.tv_sl_name, "field 'tvSlName'", TextView.class);
    target.tvSlCpName = Utils.findRequiredViewAsType(source, R.id.tv_sl_cp_name, "field 'tvSlCpName'", TextView.class);
    target.odInfoLayout = Utils.findRequiredViewAsType(source, R.id.od_info_layout, "field 'odInfoLayout'", RelativeLayout.class);
    target.llWeightInfo = Utils.findRequiredViewAsType(source, R.id.ll_weight_info, "field 'llWeightInfo'", LinearLayout.class);
    // od_move_progress_bar must be a ProgressBar; od_move_length below is its text companion,
    // typed as TextView.
    target.odMoveProgressBar = Utils.findRequiredViewAsType(source, R.id.od_move_progress_bar, "field 'odMoveProgressBar'", ProgressBar.class);
    target.odMoveLength = Utils.findRequiredViewAsType(source, R.id.od_move_length, "field 'odMoveLength'", TextView.class);
    target.rlControlLayout = Utils.findRequiredViewAsType(source, R.id.rl_control_layout, "field 'rlControlLayout'", RelativeLayout.class);
    target.rlMoveLayout = Utils.findRequiredViewAsType(source, R.id.rl_move_layout, "field 'rlMoveLayout'", RelativeLayout.class);
    target.detailLoadAddress = Utils.findRequiredViewAsType(source, R.id.detail_load_address, "field 'detailLoadAddress'", ImageView.class);
    target.detailUnloadAddress = Utils.findRequiredViewAsType(source, R.id.detail_unload_address, "field 'detailUnloadAddress'", ImageView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.rlIcon = Utils.findRequiredViewAsType(source, R.id.rl_icon, "field 'rlIcon'", RelativeLayout.class);
    target.ivAddMoneyDelivery = Utils.findRequiredViewAsType(source, R.id.iv_add_money_delivery, "field 'ivAddMoneyDelivery'", ImageView.class);
    target.tvOfferNum = Utils.findRequiredViewAsType(source, R.id.tv_offer_num, "field 'tvOfferNum'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    // The last lookup. Any missing id above throws before the constructor returns, leaving the
    // activity's fields partly assigned.
    target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
  }

  /**
   * Must run once per binding; the order of steps below matters for the guard and for detaching
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call throws IllegalStateException instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call stops at the guard above.
    this.target = null;

    // Nulls every activity field the constructor assigned, including those of clickable views, so
    // the activity no longer references any bound view.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.tvDeleteOrder = null;
    target.tvCreateDate = null;
    target.tvDate = null;
    target.tvNo = null;
    target.tvCopyNo = null;
    target.llLink2 = null;
    target.tvLinkName2 = null;
    target.tvLinkMobile2 = null;
    target.tvCaseInfo = null;
    target.tvAimInfo = null;
    target.tvDateTip = null;
    target.godLoadTime = null;
    target.llLoadTime = null;
    target.tvGodUnloadTime = null;
    target.llUnloadTime = null;
    target.tvLoadInfo = null;
    target.llAddress = null;
    target.tvCasePro = null;
    target.tvNoTip = null;
    target.tvTo = null;
    target.tvGoodsInfo = null;
    target.tvDeliveryToDoorInfo = null;
    target.llDeliveryInfo = null;
    target.llRentalMode = null;
    target.tvMoneyInfo = null;
    target.tvMark = null;
    target.llMarks = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.llOrderBtn = null;
    target.viewLine = null;
    target.llAppointCancel = null;
    target.scrollView = null;
    target.ivSlCall = null;
    target.tvLinkName1 = null;
    target.tvLinkMobile1 = null;
    target.llLink1 = null;
    target.tvGoodDetailInfo = null;
    target.tvDealMoneyInfo = null;
    target.llDealMoneyInfo = null;
    target.llCargo = null;
    target.jzVideo = null;
    target.ivPic = null;
    target.ivFormImage = null;
    target.tvFormDetail = null;
    target.tvFormStatus = null;
    target.tvMoveStatus = null;
    target.tvMoveDetail = null;
    target.tvShare = null;
    target.ivCall = null;
    target.tvName = null;
    target.tvCarInfo = null;
    target.ivAvatar = null;
    target.rlUserLayout = null;
    target.rlSlUser = null;
    target.rlNav1 = null;
    target.rlNav2 = null;
    target.llFeitongchengTime = null;
    target.llTongchengTime = null;
    target.tvTongchengTime = null;
    target.llVideo = null;
    target.loadImage = null;
    target.unloadImg = null;
    target.odLine = null;
    target.odPlate = null;
    target.tvCommentMineTitle = null;
    target.tvCommentMineType = null;
    target.odCommentMineContent = null;
    target.rlCommentMineLayout = null;
    target.tvCommentOtherTitle = null;
    target.tvCommentOtherType = null;
    target.tvCommentOtherContent = null;
    target.rlCommentOtherLayout = null;
    target.ivSlAvatar = null;
    target.tvSlName = null;
    target.tvSlCpName = null;
    target.odInfoLayout = null;
    target.llWeightInfo = null;
    target.tvAppointDriver = null;
    target.odMoveProgressBar = null;
    target.odMoveLength = null;
    target.rlOrderDetailAgreement = null;
    target.rlControlLayout = null;
    target.rlMoveLayout = null;
    target.detailLoadAddress = null;
    target.detailUnloadAddress = null;
    target.iv1 = null;
    target.iv2 = null;
    target.rlIcon = null;
    target.ivAddMoneyDelivery = null;
    target.tvOfferNum = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvTitle4 = null;

    // Listeners are removed through the binding's own references, which stay valid after the
    // activity fields are gone. Each reference is then dropped.
    tvLinkMobile1BoundView.setOnClickListener(null);
    tvLinkMobile1BoundView = null;
    tvLinkMobile2BoundView.setOnClickListener(null);
    tvLinkMobile2BoundView = null;
    ivPicBoundView.setOnClickListener(null);
    ivPicBoundView = null;
    tvShareBoundView.setOnClickListener(null);
    tvShareBoundView = null;
    rlOrderDetailAgreementBoundView.setOnClickListener(null);
    rlOrderDetailAgreementBoundView = null;
    // The literal-id view is detached the same way, even though the activity never held it.
    view2131297872.setOnClickListener(null);
    view2131297872 = null;
    rlUserLayoutBoundView.setOnClickListener(null);
    rlUserLayoutBoundView = null;
    rlSlUserBoundView.setOnClickListener(null);
    rlSlUserBoundView = null;
    rlNav1BoundView.setOnClickListener(null);
    rlNav1BoundView = null;
    rlNav2BoundView.setOnClickListener(null);
    rlNav2BoundView = null;
    ivSlCallBoundView.setOnClickListener(null);
    ivSlCallBoundView = null;
    ivCallBoundView.setOnClickListener(null);
    ivCallBoundView = null;
    tvCopyNoBoundView.setOnClickListener(null);
    tvCopyNoBoundView = null;
    btnLeftBoundView.setOnClickListener(null);
    btnLeftBoundView = null;
    btnRightBoundView.setOnClickListener(null);
    btnRightBoundView = null;
    tvDeleteOrderBoundView.setOnClickListener(null);
    tvDeleteOrderBoundView = null;
    tvAppointDriverBoundView.setOnClickListener(null);
    tvAppointDriverBoundView = null;
    // The last stored view. After this the binding keeps no view and no target.
    view2131297268.setOnClickListener(null);
    view2131297268 = null;
  }
}
