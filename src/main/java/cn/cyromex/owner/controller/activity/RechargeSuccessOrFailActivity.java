/*
 * Shows the outcome of a recharge, built from three intent extras. A success flag picks the icon
 * and status text, a pay-way code picks the payment-method label, and the amount string is framed
 * with a currency sign and unit. initView reads the annotated view fields, so they must be filled
 * before it runs. The next-step button only closes the page.
 */
package cn.cyromex.owner.controller.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * 充值成功或失败页面
 */
public class RechargeSuccessOrFailActivity extends LineBaseActivity {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_recharge_state)
    TextView tvRechargeState;
    @BindView(R.id.ll_tip1)
    LinearLayout llTip1;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.tv_payway)
    TextView tvPayway;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        toolbarTitle.setText("充值详情");
        initToolbarNav(toolbar);
        //获取是否充值成功状态
        boolean isSuccess = getIntent().getBooleanExtra("recharge_state", false);
        if (isSuccess == true) {
            //充值成功
            ivIcon.setImageResource(R.drawable.paysuccess);
            tvRechargeState.setText("充值成功");

        }
        if (isSuccess == false) {
            //充值失败
            ivIcon.setImageResource(R.drawable.payfailed);
            tvRechargeState.setText("充值失败");
        }
        //获取支付方式
        int pay_way = getIntent().getIntExtra("pay_way", 0);
        //支付宝
        if (5 == pay_way) {
            tvPayway.setText("支付宝支付");
        }
        //微信
        else if (6 == pay_way) {
            tvPayway.setText("微信支付");
        }
        //充值金额
        String pay_money = getIntent().getStringExtra("pay_money");
        // For a pay_money extra of "50", the label reads ￥50元.
        tvMoney.setText("￥" + pay_money + "元");
    }

    /**
     * 点击下一步，关闭当前页面
     */
    @OnClick(R.id.tv_next_step)
    public void onclick() {
        finish();
    }

    /**
     * Supplies the layout resource used for this page's content.
     */
    @Override
    public int setLayout() {
        return R.layout.activity_recharge_success;
    }
}
