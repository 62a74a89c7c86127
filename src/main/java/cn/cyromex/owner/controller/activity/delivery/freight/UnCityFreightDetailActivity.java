/*
 * Shows a price breakdown for a freight order, built from intent extras and, when an invoice is
 * needed, from a service-charge request. onCreate binds the annotated view fields with
 * ButterKnife. onBindView sets up the toolbar and distance label, then takes one of two paths. It
 * either fills the amounts straight from the money extra and hides the service-charge, deposit and
 * invoice-total rows, or it calls initData. initData requests the charge breakdown for the same
 * money extra and writes every amount in its success callback, which reads isNeedInvoice again.
 */
package cn.cyromex.owner.controller.activity.delivery.freight;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.ServiceChargeMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.MoneyUtil;
import cn.cyromex.owner.util.OrderUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

@SuppressLint("CheckResult")
public class UnCityFreightDetailActivity extends LineBaseActivity {

    /**
     * Replaced by the distance extra in onBindView, which may be null if the extra is absent.
     */
    private String mDistance = "";//距离
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_total_freight)
    TextView tvTotalFreight;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_start_price)
    TextView tvStartPrice;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_invoice_total_freight)
    TextView tvInvoiceTotalFreight;
    @BindView(R.id.tv_deposit_time)
    TextView tvDepositTime;
    @BindView(R.id.tv_reward_money)
    TextView tvRewardMoney;
    @BindView(R.id.service_charge_container)
    RelativeLayout serviceChargeContainer;
    @BindView(R.id.deposit_container)
    RelativeLayout depositContainer;
    @BindView(R.id.invoice_total_container)
    RelativeLayout invoiceTotalContainer;
    /**
     * Read once from the intent in onBindView; "2" takes the path without a request, and the
     * request callback passes it to OrderUtil.isShowInvoiceBonus.
     */
    private String isNeedInvoice;
    /**
     * Assigned only on the path without an invoice; initData reads the money extra from the intent
     * itself.
     */
    private String money;


    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("价格明细");
        mDistance = getIntent().getStringExtra("distance");

        // The label keeps its layout text unless AppUtil.isEmpty rejects the value.
        if (!AppUtil.isEmpty(mDistance)) {
            tvDistance.setText("(预计里程 " + mDistance + " 公里)");
        }

        isNeedInvoice = getIntent().getStringExtra("isNeedInvoice");
        if (isNeedInvoice.equals("2")) {//不需要发票
            money = getIntent().getStringExtra("money");
            tvTotalFreight.setText(MoneyUtil.getTwoDecemalMoneyByString(money) + "元");
            tvFreight.setText(MoneyUtil.getTwoDecemalMoneyByString(money) + "元");
            // The reward is one hundredth of the amount: a money extra of "500" shows "5.00元";
            // text that is not a number makes Double.valueOf throw.
            tvRewardMoney.setText(String.format("%.2f",
                    Double.valueOf(money) / 100) + "元");

            // This path has no service-charge data, so the rows that would show it are hidden.
            serviceChargeContainer.setVisibility(View.GONE);
            depositContainer.setVisibility(View.GONE);
            invoiceTotalContainer.setVisibility(View.GONE);
            // Returning here keeps the service-charge request from being sent.
            return;
        }
        initData();
    }

    private void initData() {

        // AutoDispose ends the subscription at ON_DESTROY, so the callback cannot write to the
        // views of a destroyed activity.
        Api.getServiceCharge(getIntent().getStringExtra("money"))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {

            @Override
            public void onSuccess(String msg) {
                // The anonymous TypeReference keeps the generic argument, so the inner message is
                // parsed as ServiceChargeMsg rather than as a plain map.
                BasicMsg<ServiceChargeMsg> basicMsg = JSON.parseObject(msg, new TypeReference<BasicMsg<ServiceChargeMsg>>() {
                });
                ServiceChargeMsg serviceChargeMsg = basicMsg.getMsg();
                tvTotalFreight.setText(String.format("%.2f", serviceChargeMsg.getAll_freight()) + "元");
                // Freight is what remains after the invoice charge and the deposit: all_freight
                // 1000, invoice_charge 60 and deposit 200 give "740.00元".
                tvFreight.setText(String.format("%.2f", (serviceChargeMsg.getAll_freight()
                        - serviceChargeMsg.getInvoice_charge() - serviceChargeMsg.getDeposit())) + "元");
                tvServiceCharge.setText(String.format("%.2f", serviceChargeMsg.getInvoice_charge()) + "元");
                // The invoice total removes only the deposit, so it still includes the invoice
                // charge: 1000 − 200 gives 800.
                double invoiceTotalMoney = (serviceChargeMsg.getAll_freight() - serviceChargeMsg.getDeposit());
                tvInvoiceTotalFreight.setText(String.format("%.2f", invoiceTotalMoney) + "元");
                tvDeposit.setText(String.format("%.2f", serviceChargeMsg.getDeposit()) + "元");
                // deposit_back_time is multiplied by 1000 before millis2String, which takes
                // milliseconds, so the value is treated as seconds; the L suffix keeps the product
                // in long arithmetic.
                tvDepositTime.setText("保证金（预计返回时间："
                        + TimeUtils.millis2String(serviceChargeMsg.getDeposit_back_time() * 1000L, "yyyy-MM-dd") + "）");
                // When the bonus applies, the reward is one hundredth of the invoice total: 800
                // gives "8.00元".
                if (OrderUtil.isShowInvoiceBonus(isNeedInvoice)) {
                    tvRewardMoney.setText(String.format("%.2f",
                            invoiceTotalMoney / 100) + "元");
                } else {
                    tvRewardMoney.setText("0.00元");
                }

            }

            @Override
            public void onFail(boolean isNetError, Object msg) {
            }
        });

    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind(this) searches the window's decor view, so it runs after super.onCreate and finds
        // views only once the content view is set.
        ButterKnife.bind(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_un_city_freight_detail;
    }


}
