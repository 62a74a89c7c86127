/*
 * Each time the screen resumes, it reloads the user info, stores the raw response through
 * AppUtil.setUserInfo, and writes three balance fields into text views. Tapping one of the three
 * balance rows maps that row to a type string and opens BalanceCountActivity with it. The bank row
 * opens BindCardActivity.
 */
package cn.cyromex.owner.controller.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.UserInfoMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;
import cn.cyromex.owner.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The wallet: the freight balance (cargo_balance2), the collected-freight balance (payee_balance)
 * and the company balance (cargo_balance), each opening its BalanceCountActivity ("balanceType"
 * "1", "2", "3"), and the bank cards.
 */
public class WalletActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_freight_balance)
    TextView tvFreightBalance;
    @BindView(R.id.tv_cargo_balance)
    TextView tvCargoBalance;
    @BindView(R.id.rl_Balance_of_freight)
    RelativeLayout rlBalanceOfFreight;
    @BindView(R.id.tv_anw_collect_balance)
    TextView tvAnwCollectBalance;
    @BindView(R.id.tv_payee_balance)
    TextView tvPayeeBalance;
    @BindView(R.id.rl_agency_money)
    RelativeLayout rlAgencyMoney;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.tv_company_balance)
    TextView tvCompanyBalance;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.rl_company_balance)
    RelativeLayout rlCompanyBalance;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onBindView refreshes the balances each time the user
        // returns from a screen opened here.
        loadBalance();
    }

    @SuppressLint("AutoDispose")
    private void loadBalance() {
        Api.getUserInfo().as(getAutoDispose()).subscribe(new LoadingObserver<String>(mContext, false) {
            @Override
            public void onSuccess(String s) {
                // The whole response string is stored as-is before the fields below are read from
                // it.
                AppUtil.setUserInfo(s);
                UserInfoMsg info = JSON.parseObject(s, new TypeReference<BasicMsg<UserInfoMsg>>() {
                }).getMsg();
                // The freight row shows cargo_balance2, the collected-freight row shows
                // payee_balance and the company row shows cargo_balance; the view names do not
                // match these fields one to one.
                tvCargoBalance.setText(info.getCargo_balance2());
                tvPayeeBalance.setText(info.getPayee_balance());
                tvCompanyBalance.setText(info.getCargo_balance());
            }

            // On failure, each text view keeps whatever it showed before.
            @Override
            public void onFail(boolean b, Object o) {
            }
        });
    }

    @OnClick({R.id.rl_Balance_of_freight, R.id.rl_agency_money, R.id.rl_company_balance})
    public void gotoBalanceCount(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        String balanceType;
        // The freight row gives "1" and the collected row gives "2". Any other bound id, which can
        // only be the company row, falls to default and gives "3".
        switch (view.getId()) {
            case R.id.rl_Balance_of_freight:
                balanceType = "1";
                break;
            case R.id.rl_agency_money:
                balanceType = "2";
                break;
            default:
                balanceType = "3";
                break;
        }
        // BalanceCountActivity receives the type as a String extra, not as an int.
        startActivity(new Intent(this, BalanceCountActivity.class).putExtra("balanceType", balanceType));
    }

    @OnClick(R.id.rl_bank)
    public void gotoBank(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        startActivity(new Intent(this, BindCardActivity.class));
    }

    @Override
    public int setLayout() {
        return R.layout.activity_owner_wallet;
    }
}
