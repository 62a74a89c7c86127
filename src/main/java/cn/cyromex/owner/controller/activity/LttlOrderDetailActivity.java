/*
 * Shows the details of one order held as an LttlOrderMsg.ListBean. onBindView sets up the toolbar
 * and picks the title from the "state" intent extra. The order itself arrives through a sticky
 * EventBus message with code 148, which getMessage stores in msg and renders through initView.
 * Until that message arrives msg stays null, so initView and the address clicks do nothing.
 * Tapping the loading or unloading address opens a route to that point's coordinates through
 * AppUtil.showRoute.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.json.LttlOrderMsg;
import cn.cyromex.owner.util.AppUtil;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LttlOrderDetailActivity extends LineBaseActivity {
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_share)
    TextView tvShare;

    @BindView(R.id.load_image)
    ImageView loadImage;
    @BindView(R.id.unload_img)
    ImageView unloadImg;

    @BindView(R.id.tv_title1)
    TextView tvTitle1; //发货人信息
    @BindView(R.id.tv_title4)
    TextView tvTitle4; //收货人信息
    @BindView(R.id.tv_date_tip)
    TextView tvDateTip; //收货或预计时间
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.view_line1)
    View viewLine1;
    //起点
    @BindView(R.id.rl_nav1)
    RelativeLayout rlNav1;
    @BindView(R.id.detail_load_address)
    TextView detailLoadAddress;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rl_nav2)
    RelativeLayout rlNav2;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.detail_unload_address)
    TextView detailUnloadAddress;

    //联系人
    @BindView(R.id.ll_link1)
    LinearLayout llLink1;
    @BindView(R.id.tv_case_pro)
    TextView tvCasePro; //装货省市区信息
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_case_info)
    TextView tvCaseInfo; //装货信息
    @BindView(R.id.ll_link2)
    LinearLayout llLink2;
    @BindView(R.id.tv_to)
    TextView tvTo; //卸货省市区信息
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv_aim_info)
    TextView tvAimInfo; //卸货信息

    //订单信息
    @BindView(R.id.rl_order_info)
    RelativeLayout rlOrderInfo;
    @BindView(R.id.tv_link_name1)
    TextView tvLinkName1;
    @BindView(R.id.tv_link_mobile1)
    TextView tvLinkMobile1;
    @BindView(R.id.tv_link_name2)
    TextView tvLinkName2;
    @BindView(R.id.tv_link_mobile2)
    TextView tvLinkMobile2;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.ll_weight_volume)
    LinearLayout llWeightVolume;
    @BindView(R.id.tv_cargo_name)
    TextView tvCargoName; //货物名称
    @BindView(R.id.tv_cargo_weight)
    TextView tvCargoWeight; //货物重量和体积
    @BindView(R.id.tv_cargo_freight)
    TextView tvCargoFreight;//运费

    @BindView(R.id.ll_marks)
    LinearLayout llMarks; //备注
    @BindView(R.id.od_info_layout)
    RelativeLayout odInfoLayout;

    /**
     * Order currently shown; null until getMessage receives it.
     */
    private LttlOrderMsg.ListBean msg;
    /**
     * Read from the "position" intent extra, with -1 when the extra is absent.
     */
    private int position = -1;

    @Override
    public int setLayout() {
        return R.layout.activity_lttl_order_detail;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        position = getIntent().getIntExtra("position", -1);

        // Any state other than "1", including a missing extra, shows the arrived title.
        if ("1".equals(getIntent().getStringExtra("state"))) {
            toolbarTitle.setText("发货中");
        } else {
            toolbarTitle.setText("已到货");
        }
    }

    /**
     * 页面初始化
     */
    private void initView() {
        // Fills every order view from msg; runs from getMessage on the main thread, so views can
        // be set directly.
        if (msg != null) {
            tvCasePro.setText(msg.getCase_prov_name()
                    + " - " + msg.getCase_city_name()
                    + " - " + msg.getCase_county_name());
            tvCaseInfo.setText(msg.getCase_info());
            tvTo.setText(msg.getAim_prov_name()
                    + " - " + msg.getAim_city_name()
                    + " - " + msg.getAim_county_name());
            tvAimInfo.setText(msg.getAim_info());
            tvCargoName.setText(msg.getCargo_type());
            // Weight and volume are added only when non-empty, each passed through
            // AppUtil.decaimalZero with its unit, and a slash is written before the volume.
            StringBuilder sb = new StringBuilder();
            if (!AppUtil.isEmpty(msg.getCargo_weight())) {
                sb.append(AppUtil.decaimalZero(msg.getCargo_weight()));
                sb.append("吨");
            }
            if (!AppUtil.isEmpty(msg.getCargo_volume())) {
                sb.append("/");
                sb.append(AppUtil.decaimalZero(msg.getCargo_volume()));
                sb.append("方");
            }
            //无重量体积 隐藏该布局
            if (AppUtil.isEmpty(sb.toString())) {
                llWeightVolume.setVisibility(View.GONE);
            } else {
                llWeightVolume.setVisibility(View.VISIBLE);
                tvCargoWeight.setText(sb.toString());
            }

            //无运费且输入了待确认 则显示待确认
            if (AppUtil.isEmpty(msg.getFreight()) && "2".equals(msg.getIs_payed_freight())) {
                tvCargoFreight.setText(Html.fromHtml("<font color='#F53B3B'>" + "待确认运费" + "</font>"));
            } else {
                // The total is the sum of the two doubles, so freight "100" and service charge "5"
                // display as "105.0元(含服务费5)"; an empty service charge adds nothing.
                double freightTotal = (AppUtil.isEmpty(msg.getFreight()) ? 0 : Double.parseDouble(msg.getFreight()))
                        + (AppUtil.isEmpty(msg.getService_charge()) ? 0 : Double.parseDouble(msg.getService_charge()));
                StringBuffer str = new StringBuffer();
                str.append(freightTotal + "元");
                if (!AppUtil.isEmpty(msg.getService_charge())) {
                    str.append("(含服务费" + msg.getService_charge() + ")");
                }
                tvCargoFreight.setText(str);
            }

            // TextUtils.isEmpty treats null and "" alike, so either hides the whole remark row.
            if (!TextUtils.isEmpty(msg.getMark())) {
                llMarks.setVisibility(View.VISIBLE);
                tvMark.setText(msg.getMark());
            } else {
                llMarks.setVisibility(View.GONE);
            }

            // creat_time is read as seconds and multiplied by 1000 because millis2String takes
            // milliseconds, so "60" becomes 60000 ms.
            tvCreateDate.setText(TimeUtils.millis2String(Long.valueOf(msg.getCreat_time()) * 1000, "yyyy-MM-dd HH:mm"));

        }
    }

    @OnClick({R.id.tv_case_info, R.id.tv_aim_info})
    void gotoNav(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) return;
        if (msg != null) {
            switch (v.getId()) {
                case R.id.tv_case_info:
                    // Passes the loading address text with its coordinates; the unloading branch
                    // does the same with the aim fields.
                    AppUtil.showRoute(mContext, msg.getCase_info(), msg.getCase_lat(), msg.getCase_lng());
                    break;
                case R.id.tv_aim_info:
                    AppUtil.showRoute(mContext, msg.getAim_info(), msg.getAim_lat(), msg.getAim_lng());
                    break;
            }
        }
    }

    /**
     * Sticky delivery means a message posted before this activity registered still reaches it on
     * registration, and MAIN lets initView update views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage message) {
        // Only code 148 is handled; messages with any other code are ignored.
        switch (message.getCode()) {
            case 148:
                // The data is cast without a check, so whoever posts code 148 must put an
                // LttlOrderMsg.ListBean in it.
                msg = (LttlOrderMsg.ListBean) message.getData();
                LogUtils.e(msg);
                initView();
                // Removing the sticky event after use stops it from being delivered again to a
                // later subscriber, such as another opening of this page.
                EventBusUtils.removeSticky(message);
                break;
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches gotoNav to the two address views; this class
        // sets no layout itself, so the views can only be found if super.onCreate has already set
        // it.
        ButterKnife.bind(this);
    }


}
