/*
 * Shows a price breakdown for an order that is still being placed. initView reads a PriceDetailDTO
 * from the launching intent and hides three rows when its invoice flag is "2". initData sends that
 * DTO's fields to the recommend-freight endpoint and parses the JSON reply into a BasicMsg of
 * RecommedFreightMsg. Each amount is then formatted to two decimals and shown. onBindView calls
 * initView before initData because the request reads the DTO that initView stores.
 */
package cn.cyromex.owner.controller.activity.delivery.freight;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.bean.dto.PriceDetailDTO;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.RecommedFreightMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.OrderUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * 下单自动获取运费指导类
 */
public class GetFreightGuideActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_start_price)
    TextView tvStartPrice;
    @BindView(R.id.tv_start_money)
    TextView tvStartMoney;
    @BindView(R.id.tv_over_freight)
    TextView tvOverFreight;
    @BindView(R.id.tv_back_freight)
    TextView tvBackFreight;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    @BindView(R.id.tv_ensure_money)
    TextView tvEnsureMoney;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.rl_service)
    RelativeLayout rlService;
    @BindView(R.id.rl_deposit)
    RelativeLayout rlDeposit;
    @BindView(R.id.rl_invoice_money)
    RelativeLayout rlInvoiceMoney;
    @BindView(R.id.tv_deposit_time)
    TextView tvDepositTime;
    @BindView(R.id.tv_reward_money)
    TextView tvRewardMoney;
    /**
     * Set only in initView and read by initData and its callback; it is null until initView runs.
     */
    private PriceDetailDTO priceDetailDTO;

    @Override
    public int setLayout() {
        return R.layout.activity_get_freight_guide;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // Swapping these two calls would dereference a null priceDetailDTO inside initData.
        initView();
        initData();
    }

    private void initView() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("价格明细");
        // The intent must carry a "priceDetailDTO" extra. Without it the next line throws a
        // NullPointerException.
        priceDetailDTO = (PriceDetailDTO) getIntent().
                getSerializableExtra("priceDetailDTO");
        // The constant is compared first, so a null invoice flag simply keeps the rows visible.
        if ("2".equals(priceDetailDTO.getIsNeedInvoice())) {
            rlDeposit.setVisibility(View.GONE);
            rlInvoiceMoney.setVisibility(View.GONE);
            rlService.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // Passes seven DTO fields in this order. The chain goes through getAutoDispose() before
        // subscribing, and the response arrives in onSuccess as a raw string.
        Api.recommedFreight(priceDetailDTO.getRentalTruckType(),
                priceDetailDTO.getRentalTruckType2(),
                priceDetailDTO.getDistance(),
                priceDetailDTO.getIsNeedReturn(),
                priceDetailDTO.getIsNeedInvoice(),
                priceDetailDTO.getCaseCityName(),
                priceDetailDTO.getRentalTruckOtherPara())
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String response) {
                        // The TypeReference keeps the generic argument, so getMsg() returns a
                        // RecommedFreightMsg.
                        BasicMsg<RecommedFreightMsg> basicMsg = JSON.parseObject(response,
                                new TypeReference<BasicMsg<RecommedFreightMsg>>() {
                                });
                        RecommedFreightMsg msg = basicMsg.getMsg();
                        //计算运费
                        Double orign = (Double.valueOf(msg.getTotal()) +
                                Double.valueOf(msg.getReturn_price()) +
                                Double.valueOf(msg.getService_charge()) +
                                msg.getDeposit());
                        // The headline freight includes the deposit, but the total row below
                        // leaves it out. For example, total 300, return 20, service 10 and deposit
                        // 50 show "380.00元" here and "330.00元" as the total.
                        String price = String.format("%.2f", orign) + "元";
                        tvFreight.setText(price);
                        String totalPrice = String.format("%.2f", Double.valueOf(msg.getTotal()) +
                                Double.valueOf(msg.getReturn_price()) +
                                Double.valueOf(msg.getService_charge())) + "元";
                        tvTotalMoney.setText(totalPrice);
                        //里程信息
                        tvDistance.setText("(预计里程 " + priceDetailDTO.getDistance() + " 公里)");
                        //起步价
                        String starPrice = String.format("%.2f", Double.valueOf(msg.getStarting_price())) + "元";
                        tvStartMoney.setText(starPrice);
                        tvStartPrice.setText("起步价(" + priceDetailDTO.getTitle() + ")");
                        // 佣金
                        String serviceChargePrice = String.format("%.2f", Double.valueOf(msg.getService_charge())) + "元";
                        tvServiceCharge.setText(serviceChargePrice);
                        //回仓费
                        String backPrice = String.format("%.2f", Double.valueOf(msg.getReturn_price())) + "元";
                        tvBackFreight.setText(backPrice);
                        //超里程费用
                        String overMileage = String.format("%.2f", Double.valueOf(msg.getMileage_total())) + "元";
                        tvOverFreight.setText(overMileage);
                        //保证金
                        String secruity = String.format("%.2f", Double.valueOf(msg.getDeposit())) + "元";
                        tvEnsureMoney.setText(secruity);
                        //保证金时间
                        String depositTime = "保证金（预计返回时间：" +
                                TimeUtils.millis2String(msg.getDeposit_back_time() * 1000L, "yyyy-MM-dd")
                                + ")";
                        // The deposit return time is multiplied by 1000L, so it is read as seconds
                        // and shown as a yyyy-MM-dd date.
                        tvDepositTime.setText(depositTime);
                        // Holds the same three-part sum as the total row. It is kept as a double
                        // for the reward check below.
                        double totoalFreight = msg.getTotal() + msg.getReturn_price() +
                                msg.getService_charge();
                        //拿多少钱
                        if (0.0D != totoalFreight) {
                            //是否显示红包
                            if (OrderUtil.
                                    isShowInvoiceBonus(priceDetailDTO.getIsNeedInvoice())) {
                                // The reward is one percent of that sum, so 330 gives "3.30元".
                                // When the sum is exactly 0, neither branch runs and the reward
                                // view keeps its layout text.
                                String getMoney = String.format("%.2f", totoalFreight / 100) + "元";
                                tvRewardMoney.setText(getMoney);
                            } else {
                                tvRewardMoney.setText("0.00元");

                            }
                        }
                    }

                    // On failure no view is updated and every amount keeps its layout text.
                    @Override
                    public void onFail(boolean isCancel, Object tag) {

                    }
                });
    }
}
