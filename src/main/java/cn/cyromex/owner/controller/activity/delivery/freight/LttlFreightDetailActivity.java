/*
 * Shows a price breakdown from amounts handed over as string extras, with no network call.
 * initView reads seven extras and hides the deposit, invoice and service rows when the invoice
 * flag is "2". It then sets the freight, total, distance, deposit, reward and service texts,
 * deriving some values by subtracting parsed amounts. Every numeric extra must be present and
 * parseable, because the parses below throw otherwise.
 */
package cn.cyromex.owner.controller.activity.delivery.freight;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.util.MoneyUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * 运费价格明细页面
 */
public class LttlFreightDetailActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rl_invoice_money)
    RelativeLayout rlInvoiceMoney;
    @BindView(R.id.rl_deposit)
    RelativeLayout rlDeposit;
    @BindView(R.id.rl_service)
    RelativeLayout rlService;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_all_freight)
    TextView tvAllFreight;
    @BindView(R.id.tv_start_price)
    TextView tvStartPrice;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    @BindView(R.id.tv_ensure_money)
    TextView tvEnsureMoney;
    @BindView(R.id.tv_reward_money)
    TextView tvRewardMoney;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_deposit_time)
    TextView tvDepositTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity after the superclass onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_lttl_freight_detail;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    private void initView() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("价格明细");
        // Every extra is read as a String, including the numeric ones.
        String isNeedInvoice = getIntent().getStringExtra("isNeedInvoice");
        String freight = getIntent().getStringExtra("freight");
        String distance = getIntent().getStringExtra("distance");
        String deposit = getIntent().getStringExtra("deposit");
        String depositBackTime = getIntent().getStringExtra("depositBackTime");
        String rewardMoney = getIntent().getStringExtra("rewardMoney");
        String serviceCharge = getIntent().getStringExtra("serviceCharge");
        // With flag "2", the freight extra is shown as passed and nothing is subtracted from it.
        if ("2".equals(isNeedInvoice)) {
            rlDeposit.setVisibility(View.GONE);
            rlInvoiceMoney.setVisibility(View.GONE);
            rlService.setVisibility(View.GONE);
            tvFreight.setText(freight + "元");
        } else {
            // Otherwise the service charge and deposit are subtracted. Freight 500, service 20 and
            // deposit 80 show "400.00元", assuming the helper formats to two decimals as its name
            // suggests.
            tvFreight.setText(MoneyUtil.getTwoDecemalMoneyByDouble(
                    (Double.valueOf(freight) - Double.valueOf(serviceCharge) - Double.valueOf(deposit))) + "元");
        }
        tvAllFreight.setText(freight + "元");
        tvDistance.setText("预计里程" + distance + "公里");
        // depositBackTime is parsed as seconds and scaled to milliseconds. A missing value makes
        // Long.valueOf throw.
        tvDepositTime.setText("保证金（预计返回时间："
                + TimeUtils.millis2String(Long.valueOf(depositBackTime) * 1000, "yyyy-MM-dd") + ")");
        tvEnsureMoney.setText(deposit + "元");
        tvRewardMoney.setText(MoneyUtil.getTwoDecemalMoneyByString(rewardMoney) + "元");
        tvServiceCharge.setText(serviceCharge + "元");
        // The total keeps the service charge and drops only the deposit. With the numbers above,
        // 500 − 80 shows 420.
        tvTotalMoney.setText(MoneyUtil.getTwoDecemalMoneyByDouble(
                (Double.valueOf(freight) - Double.valueOf(deposit))) + "元");
    }

}
