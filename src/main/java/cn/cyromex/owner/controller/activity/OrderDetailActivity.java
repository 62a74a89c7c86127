/*
 * Shows the details of one shipping order. Depending on the extras in the launching intent, it
 * loads the order either by server id or by order number, keeps the parsed OrderDetailMsg in the
 * msg field, and has updateView turn its string-coded state and flag fields into the toolbar
 * title, button labels and section visibility. The click handlers bound by ButterKnife read that
 * same msg to open other screens, phone, image, share and record popups, or to call the delete
 * endpoint. Several of them return early while msg is still null. A draggable floating icon snaps
 * to the nearer side edge on release and opens the add-money screen when tapped without moving.
 * EventBus codes close the screen, and a successful cancel or delete posts a code carrying the
 * caller's list position.
 */
package cn.cyromex.owner.controller.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;
import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.app.SunsType;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.OrderDetailMsg;
import cn.cyromex.owner.json.OrderRecordMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.ImageUtils;
import cn.cyromex.owner.view.dialog.CompanyNameCardShareDialog;
import cn.cyromex.owner.view.dialog.RecordDialog;
import cn.cyromex.owner.view.dialog.RingUpDialog;
import cn.cyromex.owner.view.dialog.SImageViewDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 运单详情
 */
public class OrderDetailActivity extends LineBaseActivity {


    /**
     * This and the fields below are view references injected by the ButterKnife.bind call in
     * onCreate. Each is tied to the layout id named in its annotation, and the handlers and
     * updateView toggle their visibility and text.
     */
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_delete_order)
    TextView tvDeleteOrder;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_copy_no)
    TextView tvCopyNo;
    @BindView(R.id.ll_link2)
    LinearLayout llLink2;
    @BindView(R.id.tv_link_name2)
    TextView tvLinkName2;
    @BindView(R.id.tv_link_mobile2)
    TextView tvLinkMobile2;
    @BindView(R.id.tv_case_info)
    TextView tvCaseInfo;
    @BindView(R.id.tv_aim_info)
    TextView tvAimInfo;
    @BindView(R.id.tv_date_tip)
    TextView tvDateTip;
    @BindView(R.id.god_load_time)
    TextView godLoadTime;
    @BindView(R.id.ll_load_time)
    LinearLayout llLoadTime;
    @BindView(R.id.tv_god_unload_time)
    TextView tvGodUnloadTime;
    @BindView(R.id.ll_unload_time)
    LinearLayout llUnloadTime;
    @BindView(R.id.tv_load_info)
    TextView tvLoadInfo;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_case_pro)
    TextView tvCasePro;
    @BindView(R.id.tv_no_tip)
    TextView tvNoTip;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.tv_delivery_to_door_info)
    TextView tvDeliveryToDoorInfo;
    @BindView(R.id.ll_delivery_info)
    LinearLayout llDeliveryInfo;
    @BindView(R.id.ll_rental_mode)
    LinearLayout llRentalMode;
    @BindView(R.id.tv_money_info)
    TextView tvMoneyInfo;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.ll_marks)
    LinearLayout llMarks;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.btn_right)
    TextView btnRight;
    @BindView(R.id.ll_order_btn)
    LinearLayout llOrderBtn;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_appoint_cancel)
    LinearLayout llAppointCancel;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.iv_sl_call)
    ImageView ivSlCall;
    @BindView(R.id.tv_link_name1)
    TextView tvLinkName1;
    @BindView(R.id.tv_link_mobile1)
    TextView tvLinkMobile1;
    @BindView(R.id.ll_link1)
    LinearLayout llLink1;
    @BindView(R.id.tv_good_detail_info)
    TextView tvGoodDetailInfo;
    @BindView(R.id.tv_deal_money_info)
    TextView tvDealMoneyInfo;
    @BindView(R.id.ll_deal_money_info)
    LinearLayout llDealMoneyInfo;
    @BindView(R.id.ll_cargo)
    LinearLayout llCargo;
    @BindView(R.id.jz_video)
    JzvdStd jzVideo;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_form_image)
    ImageView ivFormImage;
    @BindView(R.id.tv_form_detail)
    TextView tvFormDetail;
    @BindView(R.id.tv_form_status)
    TextView tvFormStatus;
    @BindView(R.id.tv_move_status)
    TextView tvMoveStatus;
    @BindView(R.id.tv_move_detail)
    TextView tvMoveDetail;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.rl_user_layout)
    RelativeLayout rlUserLayout;
    @BindView(R.id.rl_sl_user)
    RelativeLayout rlSlUser;
    @BindView(R.id.rl_nav1)
    RelativeLayout rlNav1;
    @BindView(R.id.rl_nav2)
    RelativeLayout rlNav2;
    @BindView(R.id.ll_feitongcheng_time)
    LinearLayout llFeitongchengTime;
    @BindView(R.id.ll_tongcheng_time)
    LinearLayout llTongchengTime;
    @BindView(R.id.tv_tongcheng_time)
    TextView tvTongchengTime;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.load_image)
    ImageView loadImage;
    @BindView(R.id.unload_img)
    ImageView unloadImg;
    @BindView(R.id.od_line)
    View odLine;
    @BindView(R.id.od_plate)
    TextView odPlate;
    @BindView(R.id.tv_comment_mine_title)
    TextView tvCommentMineTitle;
    @BindView(R.id.tv_comment_mine_type)
    TextView tvCommentMineType;
    @BindView(R.id.od_comment_mine_content)
    TextView odCommentMineContent;
    @BindView(R.id.rl_comment_mine_layout)
    RelativeLayout rlCommentMineLayout;
    @BindView(R.id.tv_comment_other_title)
    TextView tvCommentOtherTitle;
    @BindView(R.id.tv_comment_other_type)
    TextView tvCommentOtherType;
    @BindView(R.id.tv_comment_other_content)
    TextView tvCommentOtherContent;
    @BindView(R.id.rl_comment_other_layout)
    RelativeLayout rlCommentOtherLayout;
    @BindView(R.id.iv_sl_avatar)
    ImageView ivSlAvatar;
    @BindView(R.id.tv_sl_name)
    TextView tvSlName;
    @BindView(R.id.tv_sl_cp_name)
    TextView tvSlCpName;
    @BindView(R.id.od_info_layout)
    RelativeLayout odInfoLayout;
    @BindView(R.id.ll_weight_info)
    LinearLayout llWeightInfo;
    @BindView(R.id.tv_appoint_driver)
    TextView tvAppointDriver;
    @BindView(R.id.od_move_progress_bar)
    ProgressBar odMoveProgressBar;
    @BindView(R.id.od_move_length)
    TextView odMoveLength;
    @BindView(R.id.rl_order_detail_agreement)
    RelativeLayout rlOrderDetailAgreement;
    @BindView(R.id.rl_control_layout)
    RelativeLayout rlControlLayout;
    @BindView(R.id.rl_move_layout)
    RelativeLayout rlMoveLayout;
    @BindView(R.id.detail_load_address)
    ImageView detailLoadAddress;
    @BindView(R.id.detail_unload_address)
    ImageView detailUnloadAddress;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.rl_icon)
    RelativeLayout rlIcon;
    @BindView(R.id.iv_add_money_delivery)
    ImageView ivAddMoneyDelivery;
    @BindView(R.id.tv_offer_num)
    TextView tvOfferNum;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_title4)
    TextView tvTitle4;
    /**
     * The order currently shown. It stays null until a detail request succeeds, and each later
     * successful load replaces it and re-renders. Every click handler and the icon's tap action
     * read from it.
     */
    private OrderDetailMsg msg;
    /**
     * The finger position at touch-down, taken from event.getX/getY, which are relative to rlIcon
     * itself. Each move event is measured as an offset from this grab point.
     */
    private float downX;
    private float downY;
    /**
     * The icon's x position at touch-down. On release it is compared with the x position before
     * snapping to tell a tap from a drag.
     */
    float downViewX = 0;

    @Override
    protected void onBindView(Bundle viewRoot) {
        // The intent extras decide which lookup runs. If both "id" and "ordnum" are present, both
        // requests are sent, and whichever response arrives last sets msg and redraws the view.
        super.onBindView(viewRoot);
        // 接收传递过来的数据
        initView();
        initToolbarNav(toolbar);
        if (this.getIntent().getStringExtra("id") != null) {
            initDateById();
        }

        if (this.getIntent().getStringExtra("ordnum") != null) {
            initDateByNum();
        }
        // The drag and tap listener is attached right away, before any response. Its tap branch
        // reads msg.
        moveIcon();


    }

    @Override
    public void onBackPressedSupport() {
        // A video that is full screen consumes the back press first, so the activity only closes
        // once the player has nothing left to undo.
        if (jzVideo.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every video player when the activity pauses, so cargo video playback does not
        // continue in the background.
        jzVideo.releaseAllVideos();
    }

    private void initDateByNum() {
        // Fetches the order by the "ordnum" extra, passing 0 as the second API argument. The
        // subscription's disposal is bound to the scope returned by getAutoDispose.
        Api.getOrderDetailByOrdNum(getIntent().getStringExtra("ordnum"), 0).as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String data) {
                // The TypeReference keeps the generic payload type, so getMsg() returns an
                // OrderDetailMsg. The cast on the next line depends on this.
                BasicMsg basicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<OrderDetailMsg>>() {
                });
                msg = (OrderDetailMsg) basicMsg.getMsg();
                updateView();
            }

            // This observer does nothing on failure, so msg and every view keep whatever they held
            // before.
            @Override
            public void onFail(boolean isNetError, Object data) {

            }
        });
    }

    private void initDateById() {
        // Same flow as initDateByNum, but the lookup key is the "id" extra. The success path also
        // overwrites msg and calls updateView.
        Api.getOrderDetailById(this.getIntent().getStringExtra("id"), 0).as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String data) {
                BasicMsg basicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<OrderDetailMsg>>() {
                });
                msg = (OrderDetailMsg) basicMsg.getMsg();
                updateView();

            }

            @Override
            public void onFail(boolean isNetError, Object data) {

            }
        });
    }

    /**
     * Renders every section from msg. The state block comes first and sets the title, buttons and
     * main containers. The later flag checks (intra-city, invoice, delivery, evaluations) run
     * afterwards and may hide again what the state block showed. Keep that order when adding
     * rules. Visibility is only ever set explicitly, so anything a branch does not touch keeps its
     * layout default or its value from a previous render.
     */
    private void updateView() {
        // State "2" is split by the two confirmation flags. Carrier "1" with driver "2" gives
        // "awaiting driver". Both "2" gives "awaiting confirmation". Any other pair, for example
        // carrier "1" and driver "1", falls to the in-transit branch, which shows the cancel and
        // voucher buttons.
        if ("2".equals(msg.getState())) {
            if ("1".equals(msg.getIs_carrier_confirm()) && "2".equals(msg.getIs_driver_confirm())) {
                toolbarTitle.setText("待确认驾驶员");
                tvMoveStatus.setText("行程未开始");
                rlControlLayout.setVisibility(View.GONE);
                rlMoveLayout.setVisibility(View.GONE);
            } else if ("2".equals(msg.getIs_carrier_confirm()) && "2".equals(msg.getIs_driver_confirm())) {
                toolbarTitle.setText("待确认");
                tvMoveStatus.setText("行程未开始");
                rlControlLayout.setVisibility(View.GONE);
                rlMoveLayout.setVisibility(View.GONE);
            } else {
                toolbarTitle.setText("运输中");
                tvMoveStatus.setText("行程已开始");
                btnLeft.setVisibility(View.VISIBLE);
                btnLeft.setText("取消运单");
                btnRight.setVisibility(View.VISIBLE);
                btnRight.setText("查看凭证");
                // The voucher button is orange in transit but red in states "3" and "4", where
                // there is no cancel button beside it.
                btnRight.setBackgroundColor(Color.parseColor("#FFA347"));
                rlControlLayout.setVisibility(View.VISIBLE);
                llAppointCancel.setVisibility(View.GONE);
                llOrderBtn.setVisibility(View.VISIBLE);
                rlMoveLayout.setVisibility(View.VISIBLE);
            }

            rlOrderDetailAgreement.setVisibility(View.VISIBLE);

        } else if ("3".equals(msg.getState())) {
            // The completed title is a default, and the three checks below overwrite it in
            // sequence. If freight is unpaid ("2"), the title becomes "awaiting payment", because
            // the two later checks need payed "1". If paid and shipper_eva is "2", it becomes
            // "awaiting review". If paid and shipper_eva is "1", it becomes "reviewed".
            toolbarTitle.setText("已完成");

            if ("2".equals(msg.getIs_payed_freight())) {
                toolbarTitle.setText("待支付");
            }

            if ("2".equals(msg.getIs_shipper_eva()) && "1".equals(msg.getIs_payed_freight())) {
                toolbarTitle.setText("待评价");
            }

            if ("1".equals(msg.getIs_shipper_eva()) && "1".equals(msg.getIs_payed_freight())) {
                toolbarTitle.setText("已评价");
            }
            btnLeft.setVisibility(View.GONE);
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText("查看凭证");
            btnRight.setBackgroundColor(Color.parseColor("#F53B3B"));
            tvMoveStatus.setText("行程已结束");
            rlControlLayout.setVisibility(View.VISIBLE);
            llAppointCancel.setVisibility(View.GONE);
            llOrderBtn.setVisibility(View.VISIBLE);

            // Both review cards are shown only after the shipper has evaluated. The driver's
            // review is therefore hidden too until then.
            if ("1".equals(msg.getIs_shipper_eva())) {
                rlCommentMineLayout.setVisibility(View.VISIBLE);
                rlCommentOtherLayout.setVisibility(View.VISIBLE);
            } else {
                rlCommentMineLayout.setVisibility(View.GONE);
                rlCommentOtherLayout.setVisibility(View.GONE);
            }
            rlMoveLayout.setVisibility(View.VISIBLE);


            rlOrderDetailAgreement.setVisibility(View.VISIBLE);

        } else if ("4".equals(msg.getState())) {
            // The negotiating state uses the same button set as completed (voucher only, red) but
            // keeps the "trip started" status text.
            toolbarTitle.setText("协商中");
            tvMoveStatus.setText("行程已开始");
            btnLeft.setVisibility(View.GONE);
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText("查看凭证");
            btnRight.setBackgroundColor(Color.parseColor("#F53B3B"));
            rlControlLayout.setVisibility(View.VISIBLE);
            llAppointCancel.setVisibility(View.GONE);
            llOrderBtn.setVisibility(View.VISIBLE);
            rlMoveLayout.setVisibility(View.VISIBLE);
            rlOrderDetailAgreement.setVisibility(View.VISIBLE);


        } else if ("5".equals(msg.getState())) {
            // The cancelled state only hides the control bar and agreement. The title, buttons and
            // trip status text are left as they were.
            toolbarTitle.setText("已取消");
            rlControlLayout.setVisibility(View.GONE);
            rlOrderDetailAgreement.setVisibility(View.GONE);
        } else {
            // This covers every other state value, including "1" and null. The control bar shows
            // only the appoint or cancel row, and the order buttons are hidden.
            toolbarTitle.setText("发货中");
            rlControlLayout.setVisibility(View.VISIBLE);
            llAppointCancel.setVisibility(View.VISIBLE);
            llOrderBtn.setVisibility(View.GONE);
            rlOrderDetailAgreement.setVisibility(View.GONE);
        }

        // This runs after the state block, so an intra-city order with unpaid freight hides the
        // control bar whatever its state.
        if ("1".equals(msg.getIs_incra_city())) {
            if ("2".equals(msg.getIs_payed_freight())) {
                rlControlLayout.setVisibility(View.GONE);
            }

        }

        if ("2".equals(msg.getIs_need_invoice())) {
            rlOrderDetailAgreement.setVisibility(View.GONE);

        }
        // The cargo section disappears only when both the image and the video are empty. When just
        // one is missing, that view is set to INVISIBLE, so it keeps its space in the row, and is
        // disabled.
        if (TextUtils.isEmpty(msg.getCargo_img()) && TextUtils.isEmpty(msg.getCargo_video())) {
            llCargo.setVisibility(View.GONE);
        } else {
            llCargo.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(msg.getCargo_img())) {
                ivPic.setVisibility(View.INVISIBLE);
                ivPic.setEnabled(false);
            } else {
                ivPic.setVisibility(View.VISIBLE);
                ImageUtils.load(msg.getCargo_img(), ivPic, mContext);

            }

            if (TextUtils.isEmpty(msg.getCargo_video())) {
                llVideo.setVisibility(View.INVISIBLE);
                llVideo.setEnabled(false);
            } else {
                llVideo.setVisibility(View.VISIBLE);
                // The player URL joins the base address stored in SPUtils under the
                // VIDEO_HTTP_ADDR name, a slash, and the order's relative video path.
                jzVideo.setUp(SPUtils.getInstance().getString(SunsType.VIDEO_HTTP_ADDR.name()) + "/" + msg.getCargo_video(), "");
            }


        }


        // The share entry is hidden on every render, so setTvShare can only be reached if
        // something else makes tv_share visible.
        tvShare.setVisibility(View.GONE);

        // The carrier card depends only on has_carrier being "1", independent of the order state.
        if ("1".equals(msg.getHas_carrier())) {
            rlSlUser.setVisibility(View.VISIBLE);
        } else {
            rlSlUser.setVisibility(View.GONE);
        }

        // The driver card is hidden in state "1", and also in other states when driver_id is null
        // or "0".
        if ("1".equals(msg.getState())) {
            rlUserLayout.setVisibility(View.GONE);
        } else {
            if (msg.getDriver_id() == null || "0".equals(msg.getDriver_id())) {
                rlUserLayout.setVisibility(View.GONE);
            } else {
                rlUserLayout.setVisibility(View.VISIBLE);
            }
        }


        // The pickup and destination address texts are enabled and turned blue only when they have
        // content. Otherwise nothing changes their layout defaults.
        if (!TextUtils.isEmpty(msg.getCase_info())) {
            tvCaseInfo.setEnabled(true);
            tvCaseInfo.setTextColor(mContext.getResources().getColor(R.color.blue));
        }

        if (msg.getAim_list() != null && msg.getAim_list().size() > 0 && msg.getAim_list().get(0) != null && !TextUtils.isEmpty(msg.getAim_list().get(0).getAim_info())) {
            tvAimInfo.setEnabled(true);
            tvAimInfo.setTextColor(mContext.getResources().getColor(R.color.blue));
        }

        //提货地
        tvCasePro.setText(msg.getCase_prov_name() + "-" + msg.getCase_city_name() + "-" + msg.getCase_county_name() + ("".equals(msg.getCase_info()) ? "" : "\n" + msg.getCase_info()));
        //目的地
        OrderDetailMsg.AimListBean aim_list = msg.getAim_list().get(0);
        // Each address is shown as "province-city-county". The detailed address goes on a second
        // line unless that detail equals "". The first entry of aim_list is treated as the
        // destination throughout this class.
        tvTo.setText(aim_list.getAim_prov_name() + "-" + aim_list.getAim_city_name() + "-" + aim_list.getAim_county_name() + ("".equals(aim_list.getAim_info()) ? "" : "\n" + aim_list.getAim_info()));
        //货物详情
        tvGoodDetailInfo.setText(msg.getCargo_type());
        //创建于
        tvDate.setText(TimeUtils.millis2String(Long.valueOf(msg.getCreat_time()) * 1000, "yyyy-MM-dd"));
        //详细地址
        tvCaseInfo.setText(msg.getCase_info());
        // The same detailed strings are also placed in their own text views.
        tvAimInfo.setText(msg.getAim_list().get(0).getAim_info());
        //提货时间
        if (msg.getLoad_date_start() != null && !TextUtils.isEmpty(msg.getLoad_date_start()) && !"0".equals(msg.getLoad_date_start())) {
            // Load times are Unix seconds multiplied by 1000 for millis2String. The start shows
            // the year and the end shows only month, day and time, giving a "start - end" window.
            // The section is hidden when the start is null, empty or "0".
            llLoadTime.setVisibility(View.VISIBLE);
            godLoadTime.setText(TimeUtils.millis2String(Long.valueOf(msg.getLoad_date_start()) * 1000, "yyyy/MM/dd HH:mm") + " - " + TimeUtils.millis2String(Long.valueOf(msg.getLoad_date_end()) * 1000, "MM/dd HH:mm"));
        } else {
            llLoadTime.setVisibility(View.GONE);
        }

        //卸货时间
        llUnloadTime.setVisibility(View.GONE);

        //租赁模式
        if (msg.getRental_mode() != null && !"".equals(msg.getRental_mode())) {
            // Only the "整车" rental mode adds truck types: "mode / type / type2", with "不限车型"
            // standing in when type2 is "". Any other non-empty mode is shown alone.
            llRentalMode.setVisibility(View.VISIBLE);
            if ("整车".equals(msg.getRental_mode())) {
                if ("".equals(msg.getRental_truck_type2())) {
                    tvGoodsInfo.setText(msg.getRental_mode() + " / " + msg.getRental_truck_type() + " / " + "不限车型");
                } else {
                    tvGoodsInfo.setText(msg.getRental_mode() + " / " + msg.getRental_truck_type() + " / " + msg.getRental_truck_type2());
                }

            } else {
                tvGoodsInfo.setText(msg.getRental_mode());
            }
        } else {
            llRentalMode.setVisibility(View.GONE);
        }
        //配送到家
        if (("1").equals(msg.getIs_need_deliver_cargo()) && ("1").equals(msg.getIs_need_pack_up_cargo())) {
            // Two flags pick the door-service text. Deliver "1" with pack-up "1" shows both
            // services, deliver "1" with pack-up "2" shows only delivery, and deliver "2" with
            // pack-up "1" shows only pickup. Any other pair, null included, hides the row.
            llDeliveryInfo.setVisibility(View.VISIBLE);
            tvDeliveryToDoorInfo.setText("上门收货  送货上门");
        } else if (("1").equals(msg.getIs_need_deliver_cargo()) && ("2").equals(msg.getIs_need_pack_up_cargo())) {
            llDeliveryInfo.setVisibility(View.VISIBLE);
            tvDeliveryToDoorInfo.setText("送货上门");
        } else if (("2").equals(msg.getIs_need_deliver_cargo()) && ("1").equals(msg.getIs_need_pack_up_cargo())) {
            llDeliveryInfo.setVisibility(View.VISIBLE);
            tvDeliveryToDoorInfo.setText("上门收货");
        } else {
            llDeliveryInfo.setVisibility(View.GONE);
        }

        //金额
        tvMoneyInfo.setText(msg.getFreight() + "元");

        //备注
        StringBuilder sb = new StringBuilder();
        // The remark joins mark, an optional "return trip needed" tag and other truck parameters,
        // each followed by a space, with nulls replaced by "".
        sb.append(msg.getMark() == null ? "" : msg.getMark()).append(" ");
        if ("1".equals(msg.getIs_need_return())) {
            sb.append("需返程").append(" ");
        }
        sb.append(msg.getRental_truck_other_para() == null ? "" : msg.getRental_truck_other_para()).append(" ");
        tvMark.setText(sb.toString());

        // Trimming lets the all-empty case, which is just separator spaces, count as empty and
        // hide the remarks. For example, mark null, return not "1" and parameters null give "  ",
        // which trims to empty.
        if (AppUtil.isEmpty(tvMark.getText().toString().trim())) {
            llMarks.setVisibility(View.GONE);
        }


        // The deposit row is shown as "amount/refund policy". is_return_deal_money "1" reads as
        // refundable, and any other value reads as non-refundable.
        if (AppUtil.isEmpty(msg.getDeal_money())) {
            llDealMoneyInfo.setVisibility(View.GONE);
        } else {
            String str = "";
            if ("1".equals(msg.getIs_return_deal_money())) {
                str = "退还";
            } else {
                str = "不退还";
            }
            tvDealMoneyInfo.setText(msg.getDeal_money() + "/" + str);
        }

        tvNo.setText(msg.getOrd_num());
        tvCreateDate.setText(TimeUtils.millis2String(Long.valueOf(msg.getCreat_time()) * 1000, "yyyy-MM-dd HH:mm"));

        ImageUtils.load(String.valueOf(msg.getCarrier_headimg()), ivSlAvatar, mContext);
        tvSlName.setText(msg.getCarrier_name());
        tvSlCpName.setText(msg.getCarrier_cpmpany_name());

        ImageUtils.load(String.valueOf(msg.getDriver_headimg()), ivAvatar, mContext);
        tvName.setText(msg.getDriver_name() + " (驾驶员)");

        // The plate number is written only when non-empty. Otherwise odPlate keeps its previous
        // text.
        if (msg.getTruck_plate_num() != null && !"".equals(msg.getTruck_plate_num())) {
            odPlate.setText(msg.getTruck_plate_num());
        }

        // Evaluation grade codes map "1" to good, "2" to neutral and "3" to poor. Any other value,
        // null included, shows "not reviewed". The driver grade below uses the same mapping.
        if ("1".equals(msg.getShipper_eva_grade())) {
            tvCommentMineType.setText("好评");
        } else if ("2".equals(msg.getShipper_eva_grade())) {
            tvCommentMineType.setText("中评");
        } else if ("3".equals(msg.getShipper_eva_grade())) {
            tvCommentMineType.setText("差评");
        } else {
            tvCommentMineType.setText("未评价");
        }

        // The tags arrive as a JSON array string and are joined with commas. The size check
        // guarantees at least one trailing comma, which the substring then drops. For example,
        // ["a","b"] builds "a,b," and becomes "a,b".
        if (msg.getShipper_eva_strs() != null && !"".equals(msg.getShipper_eva_strs()) && JSON.parseArray(msg.getShipper_eva_strs()).size() > 0) {
            JSONArray array = JSON.parseArray(msg.getShipper_eva_strs());
            StringBuilder sb2 = new StringBuilder();
            for (int i = 0; i < array.size(); i++) {
                sb2.append(array.get(i) + ",");
            }
            odCommentMineContent.setText(sb2.toString().substring(0, sb2.length() - 1));
        } else {
            odCommentMineContent.setText("");
        }


        if ("1".equals(msg.getDriver_eva_grade())) {
            tvCommentOtherType.setText("好评");
        } else if ("2".equals(msg.getDriver_eva_grade())) {
            tvCommentOtherType.setText("中评");
        } else if ("3".equals(msg.getDriver_eva_grade())) {
            tvCommentOtherType.setText("差评");
        } else {
            tvCommentOtherType.setText("未评价");
        }

        // Same comma join as for the shipper's tags, applied to the driver's evaluation tags.
        if (msg.getDriver_eva_strs() != null && !"".equals(msg.getDriver_eva_strs()) && JSON.parseArray(msg.getDriver_eva_strs()).size() > 0) {
            JSONArray array1 = JSON.parseArray(msg.getDriver_eva_strs());
            StringBuilder sb3 = new StringBuilder();
            for (int i = 0; i < array1.size(); i++) {
                sb3.append(array1.get(i) + ",");
            }
            tvCommentOtherContent.setText(sb3.toString().substring(0, sb3.length() - 1));
        } else {
            tvCommentOtherContent.setText("");
        }

        //联系人
        String aim_link_man = msg.getAim_list().get(0).getAim_link_man();
        // The destination contact row is hidden only when both the name and the phone are empty.
        // If just one is present, the other view keeps its layout text.
        String aim_link_tel = msg.getAim_list().get(0).getAim_link_tel();
        if (AppUtil.isEmpty(aim_link_man) && AppUtil.isEmpty(aim_link_tel)) {
            llLink2.setVisibility(View.GONE);
        } else {
            llLink2.setVisibility(View.VISIBLE);
            if (!AppUtil.isEmpty(aim_link_man)) {
                tvLinkName2.setText(aim_link_man);
            }
            if (!AppUtil.isEmpty(aim_link_tel)) {
                tvLinkMobile2.setText(aim_link_tel);
            }
        }


        // The pickup contact follows the same rule, using the case link fields.
        if (AppUtil.isEmpty(msg.getCase_link_man()) && AppUtil.isEmpty(msg.getCase_link_tel())) {
            llLink1.setVisibility(View.GONE);
        } else {
            llLink1.setVisibility(View.VISIBLE);
            if (!AppUtil.isEmpty(msg.getCase_link_man())) {
                tvLinkName1.setText(msg.getCase_link_man());
            }
            if (!AppUtil.isEmpty(msg.getCase_link_tel())) {
                tvLinkMobile1.setText(msg.getCase_link_tel());
            }
        }

        // The floating add-money icon needs all three conditions: offer_freight_num other than
        // "0", the intent extra is_offer_delivery equal to "yes", and an order that is not
        // intra-city. For example, an intra-city order with 3 offers still hides it.
        if (!"0".equals(msg.getOffer_freight_num())) {
            if ("yes".equals(this.getIntent().getStringExtra("is_offer_delivery"))) {
                if (!"1".equals(msg.getIs_incra_city())) {
                    rlIcon.setVisibility(View.VISIBLE);
                } else {
                    rlIcon.setVisibility(View.GONE);
                }

            } else {
                rlIcon.setVisibility(View.GONE);
            }
        } else {
            rlIcon.setVisibility(View.GONE);
        }
        // The offer count text is updated even when the icon is hidden.
        tvOfferNum.setText(msg.getOffer_freight_num());
        // load_date_end is parsed here, when present, for every order, not only intra-city ones. For intra-city
        // orders without an invoice, the text is replaced below by 立即用车, so this line must stay
        // before that override.
        if (!TextUtils.isEmpty(msg.getLoad_date_end())) {
            tvTongchengTime.setText(TimeUtils.millis2String(Long.valueOf(msg.getLoad_date_end()) * 1000, "yyyy/MM/dd HH:mm"));
        }
        // Intra-city orders show the single time row. Other orders show the load-window row filled
        // in above.
        if ("1".equals(msg.getIs_incra_city())) {
            llTongchengTime.setVisibility(View.VISIBLE);
            llFeitongchengTime.setVisibility(View.GONE);
        } else {
            llTongchengTime.setVisibility(View.GONE);
            llFeitongchengTime.setVisibility(View.VISIBLE);
        }

        if (AppUtil.isEmpty(msg.getCargo_volume())) {
            // Weight is always shown in tonnes through AppUtil.decaimalZero. Volume is appended
            // only when cargo_volume is not empty.
            tvCarInfo.setText("重量: " + AppUtil.decaimalZero(msg.getCargo_weight()) + "吨");
        } else {
            tvCarInfo.setText("重量: " + AppUtil.decaimalZero(msg.getCargo_weight()) + "吨    体积: " + AppUtil.decaimalZero(msg.getCargo_volume()) + "方");
        }

        // For intra-city orders without an invoice ("2"), the weight line is hidden.
        if ("1".equals(msg.getIs_incra_city())) {
            if ("2".equals(msg.getIs_need_invoice())) {
                llWeightInfo.setVisibility(View.GONE);
            }
        }

        if ("1".equals(msg.getIs_incra_city())) {
            if ("2".equals(msg.getIs_need_invoice())) {
                tvTongchengTime.setText("立即用车");
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private void moveIcon() {
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int with = dm.widthPixels;
        int height = dm.heightPixels;
        rlIcon.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("Range")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true on DOWN claims the gesture, so this listener receives the
                // following MOVE and UP events.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        downViewX = rlIcon.getX();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Because getX/getY are relative to the icon and the icon follows the
                        // finger, this delta is the finger's drift from its original grab point.
                        // Adding it to the current position keeps the grab point under the finger.
                        float moveX = event.getX() - downX;
                        float moveY = event.getY() - downY;
                        float viewX = rlIcon.getX();
                        float viewY = rlIcon.getY();
                        int viewW = rlIcon.getWidth();
                        int viewH = rlIcon.getHeight();
                        float destX = viewX + moveX;
                        float destY = viewY + moveY;
                        //限定拖动范围
                        if (destX + viewW > with) {
                            rlIcon.setX(with - viewW);
                        } else if (destX <= 0) {
                            rlIcon.setX(0);
                        } else {
                            rlIcon.setX(destX);
                        }
                        if (destY + viewH > height) {
                            rlIcon.setY(height - viewH);
                        } else if (destY <= 0) {
                            rlIcon.setY(0);
                        } else {
                            rlIcon.setY(destY);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // The position is captured before snapping, so the tap check compares the
                        // actual drag result rather than the snapped edge.
                        float position = rlIcon.getX();
                        // The icon snaps by its left edge against half the width. With width 1080,
                        // an x of 600 (> 540) moves to the right edge (1080 minus the icon width),
                        // and 500 moves to x 0.
                        if (rlIcon.getX() > with / 2) {
                            rlIcon.setX(with - rlIcon.getWidth());
                        } else {
                            rlIcon.setX(0);
                        }
                        //未拖动时视为点击
                        if (downViewX == position) {
                            // A tap opens the add-money screen with the order id, the order number
                            // and the caller's list position, which defaults to -1.
                            startActivity(new Intent(mContext, AddMoneyDeliveryActivity.class)
                                    .putExtra("oid", msg.getId())
                                    .putExtra("ord_num", msg.getOrd_num())
                                    .putExtra("position", getIntent().getIntExtra("position", -1)));
                        } else {
                            // A drag consumes the release. After a tap, control falls through to
                            // default and the method returns false.
                            return true;
                        }

                    default:
                }
                return false;
            }
        });
    }

    @OnClick({R.id.tv_link_mobile1, R.id.tv_link_mobile2})
    void callLinkMan(View view) {
        switch (view.getId()) {
            case R.id.tv_link_mobile1:
                new XPopup.Builder(mContext).asCustom(new RingUpDialog(mContext, msg.getCase_link_tel(), "http://ad.cargo-app.example/ad_of_cargo")).show();
                break;
            case R.id.tv_link_mobile2:
                new XPopup.Builder(mContext).asCustom(new RingUpDialog(mContext, msg.getAim_list().get(0).getAim_link_tel(), "http://ad.cargo-app.example/ad_of_cargo")).show();
                break;
        }
    }


    @OnClick(R.id.iv_pic)
    void showpic(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // The image popup receives the same cargo_img value that updateView loaded into ivPic.
        new XPopup.Builder(mContext).asCustom(new SImageViewDialog(mContext, msg.getCargo_img())).show();
    }

    @OnClick(R.id.tv_share)
    void setTvShare(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // The share dialog gets a link built from the order id, plus a title and description built
        // from the pickup city and the first destination city.
        new XPopup.Builder(mContext).asCustom(new CompanyNameCardShareDialog(mContext, "https://other-page.cargo-app.example/view/goods/source.html?id=" + msg.getId(), "货源【" + msg.getCase_city_name() + "-" + msg.getAim_list().get(0).getAim_city_name() + "】货主找车，司机找货，就找快运通。", "急求" + msg.getCase_city_name() + "——" + msg.getAim_list().get(0).getAim_city_name() + "的司机车源，免费查询海量货源、专线信息就上快运通app。")).show();

    }

    @OnClick({R.id.rl_order_detail_agreement})
    void gotoAgreement(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // The agreement screen needs the order id and the driver's phone number.
        Intent intent = new Intent(mContext, OrderAgreementActivity.class);
        intent.putExtra("id", msg.getId());
        intent.putExtra("driverTel", msg.getDriver_tel());
        startActivity(intent);
    }

    @OnClick({2131297872})
    void gotoMove(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }


        // This is the 90-day cutoff in milliseconds (90 × 86,400,000 = 7,776,000,000 ms). The long
        // factor makes the product long.
        Long ninetyDaysAgo = System.currentTimeMillis() - 90 * 24 * 60 * 60 * 1000L;
        long endTime = System.currentTimeMillis() / 1000;
        Intent intent = new Intent(mContext, MapTrajectoryActivity.class);
        intent.putExtra("plate_num", msg.getTruck_plate_num());
        // A trajectory exists only when start_state is "3" or state is "2". Anything else shows
        // "not departed yet" and starts nothing.
        if ("3".equals(msg.getStart_state()) || "2".equals(msg.getState())) {
            if ("3".equals(msg.getStart_state())) {
                // A recorded start older than the cutoff is refused with a toast. Otherwise the
                // window runs from start_time to arrived_time, or to now when arrived_time is null
                // or "".
                if (Long.valueOf(msg.getStart_time()) * 1000 < ninetyDaysAgo) {
                    SunsToastUtils.showCenterShortToast("无法查询三个月前的运输轨迹");
                    return;
                }
                intent.putExtra("start_time", msg.getStart_time());
                if (msg.getArrived_time() == null || "".equals(msg.getArrived_time())) {
                    intent.putExtra("end_time", String.valueOf(endTime));
                } else {
                    intent.putExtra("end_time", msg.getArrived_time());
                }
            } else {
                // Without start_state "3", the window is the last 20 minutes: now minus 1,200,000
                // ms, converted to seconds.
                intent.putExtra("start_time", String.valueOf(Long.valueOf(((System.currentTimeMillis() - 20 * 60 * 1000L)) / 1000)));
                intent.putExtra("end_time", String.valueOf(endTime));
            }

            intent.putExtra("is_city_car", msg.getIs_incra_city());
            startActivity(intent);
        } else {
            SunsToastUtils.showCenterShortToast("行程暂未发车");
            return;
        }


    }

    @OnClick({R.id.rl_user_layout, R.id.rl_sl_user})
    void gotoOwnerLayout(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_user_layout:
                Intent intent = new Intent(mContext, DriverInfoActivity.class);
                intent.putExtra("driverId", msg.getDriver_id());
                startActivity(intent);
                break;
            case R.id.rl_sl_user:
                Intent intent2 = new Intent(mContext, CompanyNameCardActivity.class);
                intent2.putExtra("company_num", msg.getCarrier_cpmpany_num());
                startActivity(intent2);
                break;
        }

    }

    @OnClick({R.id.rl_nav1, R.id.rl_nav2})
    void gotoNav(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (msg != null) {
            switch (view.getId()) {
                case R.id.rl_nav1:
                    // Starts a route to the pickup point (nav1) or to the first destination
                    // (nav2), using the address text and its latitude and longitude.
                    AppUtil.showRoute(mContext, msg.getCase_info(), msg.getCase_lat(), msg.getCase_lng());
                    break;
                case R.id.rl_nav2:
                    AppUtil.showRoute(mContext, msg.getAim_list().get(0).getAim_info(), msg.getAim_list().get(0).getAim_lat(), msg.getAim_list().get(0).getAim_lng());
                    break;
            }
        }


    }

    @OnClick({R.id.iv_sl_call, R.id.iv_call})
    void call(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (msg == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_sl_call:
                // Shows a phone dialog with the carrier's number (iv_sl_call) or the driver's
                // number (iv_call).
                new XPopup.Builder(mContext).asCustom(new RingUpDialog(mContext, msg.getCarrier_tel(), "http://ad.cargo-app.example/ad_of_cargo")).show();

                break;
            case R.id.iv_call:
                new XPopup.Builder(mContext).asCustom(new RingUpDialog(mContext, msg.getDriver_tel(), "http://ad.cargo-app.example/ad_of_cargo")).show();

                break;
        }
    }

    @OnClick(R.id.tv_copy_no)
    void copy(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (msg != null) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the order number as plain text to the clipboard and confirms with a toast.
            cmb.setPrimaryClip(ClipData.newPlainText("Label", msg.getOrd_num()));
            SunsToastUtils.showCenterShortToast("复制成功");
        }
    }

    @OnClick(R.id.btn_left)
    void cancel(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (msg != null) {
            // Intra-city orders are cancelled right here: after confirmation the activity calls
            // deleteOrder, then posts code 25 with the list position and finishes. Other orders
            // are handed to CancelOrderActivity with the id and position.
            if ("1".equals(msg.getIs_incra_city())) {
                new XPopup.Builder(mContext).maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7)).asConfirm("", "是否取消该运单？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // This subscription is disposed explicitly at ON_DESTROY rather than
                        // through getAutoDispose.
                        Api.deleteOrder(msg.getOrd_num(), msg.getIs_incra_city()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(OrderDetailActivity.this, Lifecycle.Event.ON_DESTROY))).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                            @Override
                            public void onSuccess(String data) {
                                EventBusUtils.post(new EventMessage<>(25, getIntent().getIntExtra("position", -1)));
                                finish();
                            }

                            @Override
                            public void onFail(boolean isNetError, Object data) {

                            }
                        });

                    }
                }, new OnCancelListener() {

                    @Override
                    public void onCancel() {
                        // Dismissing the dialog also dismisses any snackbar currently showing.
                        SnackbarUtils.dismiss();
                    }
                }).bindLayout(R.layout.my_confim_popup).show();
            } else {
                Intent intent = new Intent(mContext, CancelOrderActivity.class);
                intent.putExtra("id", msg.getId());
                intent.putExtra("position", getIntent().getIntExtra("position", -1));
                startActivity(intent);
            }
        }

    }


    @OnClick(R.id.btn_right)
    void show(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (msg != null) {
            // Opens the voucher screen for this order id.
            Intent intent = new Intent(mContext, CertificateActivity.class);
            intent.putExtra("id", msg.getId());
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_delete_order)
    void deleteOrder(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (msg == null) {
            return;
        }
        // After confirmation, deleteOrder is called with the order number and the intra-city flag.
        // On success, code 53 is posted with the list position and the activity finishes, so the
        // caller can update that row.
        new XPopup.Builder(mContext).maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7)).asConfirm("", "是否删除该运单？", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                Api.deleteOrder(msg.getOrd_num(), msg.getIs_incra_city()).as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String data) {
                        EventBusUtils.post(new EventMessage<>(53, getIntent().getIntExtra("position", -1)));
                        finish();
                    }

                    @Override
                    public void onFail(boolean isNetError, Object data) {

                    }
                });

            }
        }, new OnCancelListener() {

            @Override
            public void onCancel() {
                SnackbarUtils.dismiss();
            }
        }).bindLayout(R.layout.my_confim_popup).show();
    }

    @OnClick(R.id.tv_appoint_driver)
    void appointDriver(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (msg == null) {
            return;
        }
        // Opens driver assignment with the order id, the list position and a fixed isDeliver of 2.
        startActivity(new Intent(mContext, SpecifiedOrderActivity.class)
                .putExtra("orderId", msg.getId())
                .putExtra("position", getIntent().getIntExtra("position", -1))
                .putExtra("isDeliver", 2));
    }

    @OnClick(2131297268)
    void showRecordDialog(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (msg != null) {
            Api.getOrderRecord(msg.getOrd_num()).as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                @Override
                public void onSuccess(String data) {
                    BasicMsg basicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<OrderRecordMsg>>() {
                    });
                    OrderRecordMsg recordMsg = (OrderRecordMsg) basicMsg.getMsg();
                    new XPopup.Builder(mContext).asCustom(new RecordDialog(mContext, recordMsg.getList())).show();

                }

                @Override
                public void onFail(boolean isNetError, Object data) {

                }
            });

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessage(EventMessage msg) {

        switch (msg.getCode()) {
            case 3:
                finish();
                EventBusUtils.removeSticky(msg);
                break;
            case 24:
                EventBusUtils.post(new EventMessage<>(25, getIntent().getIntExtra("position", -1)));
                finish();
                EventBusUtils.removeSticky(msg);
                break;
            case 120:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs after super.onCreate, and the click bindings above depend on it.
        ButterKnife.bind(this);
    }


    private void initView() {


    }


    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_order_detail;
    }
}
