/*
 * Loads one order by the "id" in the starting intent and fills its views once. onBindView requests
 * the detail only when that id is present. The reply's msg is stored, and updateView copies its
 * fields into the text and image views, parsing aim_list to keep its first entry in aim. The click
 * handlers then read msg and aim. Each returns early until msg is set, so taps before the load, or
 * after a failed one, do nothing.
 */
package cn.cyromex.owner.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.basic.json.GrabOrderDetailMsg;
import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.ImageUtils;
import cn.cyromex.owner.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;

/**
 * One order as seen before it is taken: pickup, destination, cargo, freight and the shipper.
 * Started with the order's "id"; the detail comes from Api.getGrabOrderDetail.
 */
public class GrabOrderDetailActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.detail_load_address)
    ImageView detailLoadAddress;
    @BindView(R.id.tv_case_pro)
    TextView tvCasePro;
    @BindView(R.id.load_image)
    ImageView loadImage;
    @BindView(R.id.tv_case_info)
    TextView tvCaseInfo;
    @BindView(R.id.detail_unload_address)
    ImageView detailUnloadAddress;
    @BindView(R.id.tv_aim_pro)
    TextView tvAimPro;
    @BindView(R.id.unload_img)
    ImageView unloadImg;
    @BindView(R.id.tv_aim_info)
    TextView tvAimInfo;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.tv_load_info)
    TextView tvLoadInfo;
    @BindView(R.id.god_load_time)
    TextView godLoadTime;
    @BindView(R.id.tv_money_info)
    TextView tvMoneyInfo;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.god_score)
    TextView godScore;
    @BindView(R.id.god_trad_num)
    TextView godTradNum;
    @BindView(R.id.god_verify_info)
    TextView godVerifyInfo;
    @BindView(R.id.tv_order_detail_driver_info)
    TextView tvOrderDetailDriverInfo;
    @BindView(R.id.god_owner_info_layout)
    RelativeLayout godOwnerInfoLayout;
    @BindView(R.id.god_post_text1)
    TextView godPostText1;
    @BindView(R.id.god_post_text2)
    TextView godPostText2;
    @BindView(R.id.god_post_text3)
    TextView godPostText3;
    @BindView(R.id.god_post_text4)
    TextView godPostText4;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.ll_driver_order_detail_bottom_btn)
    LinearLayout llDriverOrderDetailBottomBtn;
    @BindView(R.id.tv_order_detail_good_already_miss)
    TextView tvOrderDetailGoodAlreadyMiss;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.ll_distance)
    LinearLayout llDistance;

    /**
     * Set only by a successful load whose reply has a msg. The handlers treat null as not yet
     * loaded.
     */
    private GrabOrderDetailMsg.MsgBean msg;
    /** The first destination of aim_list, or null before the detail has loaded. */
    private JSONObject aim;

    @Override
    public int setLayout() {
        return R.layout.activity_grab_order_detail;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        // Without an id no request is made, and the screen keeps its layout defaults.
        if (getIntent().getStringExtra("id") != null) {
            initData();
        }
    }

    private void initData() {
        Api.getGrabOrderDetail(getIntent().getStringExtra("id")).as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
            @Override
            public void onSuccess(String data) {
                // A reply without msg leaves msg null and all views untouched.
                msg = JSON.parseObject(data, GrabOrderDetailMsg.class).getMsg();
                if (msg != null) {
                    updateView();
                }
            }

            @Override
            public void onFail(boolean isNetError, Object data) {

            }
        });
    }

    private void updateView() {
        // Joined as province-city-county; for example, the parts A, B and C give "A-B-C".
        tvCasePro.setText(msg.getCase_prov_name() + "-" + msg.getCase_city_name() + "-" + msg.getCase_county_name());
        tvCaseInfo.setText(msg.getCase_info());
        // aim_list arrives as a JSON array inside a string. It is parsed only when AppUtil.isEmpty
        // reports it non-empty.
        JSONArray aims = AppUtil.isEmpty(msg.getAim_list()) ? null : JSON.parseArray(msg.getAim_list());
        // Only the first destination is shown and routed to. With no list or an empty array, aim
        // stays null and the destination views keep their defaults.
        aim = aims == null || aims.isEmpty() ? null : aims.getJSONObject(0);
        if (aim != null) {
            tvAimPro.setText(aim.getString("aim_prov_name") + "-" + aim.getString("aim_city_name") + "-" + aim.getString("aim_county_name"));
            tvAimInfo.setText(aim.getString("aim_info"));
        }
        // Volume is added only when present. Weight appears in both branches, passed through
        // AppUtil.decaimalZero first.
        if (AppUtil.isEmpty(msg.getCargo_volume())) {
            tvCarInfo.setText("重量: " + AppUtil.decaimalZero(msg.getCargo_weight()) + "吨");
        } else {
            tvCarInfo.setText("重量: " + AppUtil.decaimalZero(msg.getCargo_weight()) + "吨    体积: " + AppUtil.decaimalZero(msg.getCargo_volume()) + "方");
        }
        tvGoodsInfo.setText(msg.getCargo_type());
        tvLoadInfo.setText(msg.getLoad_mode());
        if (!AppUtil.isEmpty(msg.getLoad_date())) {
            // load_date is in seconds, and times 1000 gives the milliseconds TimeUtils expects.
            // For example, 1000000000 becomes 1000000000000 before it is formatted as
            // year/month/day hour:minute.
            godLoadTime.setText(TimeUtils.millis2String(Long.valueOf(msg.getLoad_date()) * 1000, "yyyy/MM/dd HH:mm"));
        }
        // Freight is shown as given, with the unit text appended. No rounding happens here.
        tvMoneyInfo.setText(msg.getFreight() + "元");
        tvMark.setText(msg.getMark());
        // The avatar is loaded only when a head image is given; otherwise the layout's default
        // image stays.
        if (!AppUtil.isEmpty(msg.getShipper_headimg())) {
            ImageUtils.load(msg.getShipper_headimg(), ivAvatar, mContext);
        }
        tvName.setText(msg.getShipper_name());
    }

    /** Route to the pickup (tv_case_info), to the destination (tv_aim_info), or from one to the other (ll_distance). */
    @OnClick({R.id.tv_case_info, R.id.tv_aim_info, R.id.ll_distance})
    void navi(View view) {
        // AntiShakeUtils.isInvalidClick filters rapid repeat taps. A null msg means the detail has
        // not loaded.
        if (AntiShakeUtils.isInvalidClick(view) || msg == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_case_info:
                AppUtil.showRoute(mContext, msg.getCase_info(), msg.getCase_lat(), msg.getCase_lng());
                break;
            case R.id.tv_aim_info:
                // Both destination cases also need aim, which is null when aim_list was empty, so
                // they do nothing then.
                if (aim != null) {
                    AppUtil.showRoute(mContext, aim.getString("aim_info"), aim.getString("aim_lat"), aim.getString("aim_lng"));
                }
                break;
            case R.id.ll_distance:
                if (aim != null) {
                    // The seven-argument showRoute takes the pickup as the start and the first
                    // destination as the end, each given as name, latitude and longitude.
                    AppUtil.showRoute(mContext, msg.getCase_info(), msg.getCase_lat(), msg.getCase_lng(),
                            aim.getString("aim_info"), aim.getString("aim_lat"), aim.getString("aim_lng"));
                }
                break;
        }
    }

    /** Opens the shipper's page. */
    @OnClick(R.id.tv_order_detail_driver_info)
    void gotoUserCenter(View view) {
        if (AntiShakeUtils.isInvalidClick(view) || msg == null) {
            return;
        }
        // The shipper id is passed under the key "id".
        Intent intent = new Intent(mContext, OwnerDetailActivity.class);
        intent.putExtra("id", msg.getShipper_id());
        startActivity(intent);
    }

    /** Calls the shipper. */
    @OnClick(R.id.tv_call)
    void call(View view) {
        if (AntiShakeUtils.isInvalidClick(view) || msg == null) {
            return;
        }
        // RingUpDialog receives the shipper's phone number from msg and is shown as an XPopup
        // custom popup.
        new XPopup.Builder(mContext).asCustom(new RingUpDialog(mContext, msg.getShipper_tel())).show();
    }
}
