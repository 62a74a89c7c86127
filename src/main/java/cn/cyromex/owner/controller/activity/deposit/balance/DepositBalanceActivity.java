/*
 * Shows the deposit balance screen for one deposit type passed in by the caller, and routes the
 * user to the withdrawal, query or withdrawal-list screens for that type. The type string from the
 * launching intent is stored on the view model first, so the title, the outgoing intent extras and
 * every balance fetch read the same value. Each onResume asks the view model to reload the
 * balances, so the amounts are fetched again whenever the screen returns to the foreground, for
 * example after a withdrawal screen finishes.
 */
package cn.cyromex.owner.controller.activity.deposit.balance;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import cn.cyromex.owner.R;
import cn.cyromex.owner.controller.activity.deposit.list.DepositListActivity;
import cn.cyromex.owner.controller.activity.deposit.withdraw.WithDrawDepositActivity;
import cn.cyromex.owner.core.enums.DepositType;
import cn.cyromex.owner.databinding.ActivityDepositBinding;

import com.suns.base.activity.BaseActivity;

public class DepositBalanceActivity extends BaseActivity<ActivityDepositBinding, DepositBalanceViewModel> {

    @Override
    public void initData() {
        initView();
    }

    private void initView() {
        // This must run before any click or resume reload, because those read the type back from
        // the view model; a missing extra stores null.
        viewModel.setDepositType(getIntent().getStringExtra("deposit_type"));
        // Comparing with the constant first means any value other than the company type, null
        // included, gets the personal title.
        binding.toolbarContainer.toolbarTitle.setText(DepositType.COMPANY_DEPOSIT.getDepositType().equals(viewModel.getDepositType()) ? "企业保证金" : "个人保证金");
        binding.toolbarContainer.toolbar.setNavigationIcon(R.drawable.icon_back_white);
        binding.toolbarContainer.toolbar.setNavigationOnClickListener(v -> finish());

        //保证金提现
        binding.clDeposit.setOnClickListener(v -> {
            Intent intent = new Intent(this, WithDrawDepositActivity.class).putExtra("title", "保证金提现");
            // Both entries open the same withdrawal screen and differ only in the title extra; the
            // type is forwarded under a different key than the one it arrived with.
            intent.putExtra("out_deposit_type", viewModel.getDepositType());
            startActivity(intent);
        });

        //未审核保证金
        binding.clUncheckDeposit.setOnClickListener(v -> {
            Intent intent = new Intent(this, WithDrawDepositActivity.class).putExtra("title", "保证金查询");
            intent.putExtra("out_deposit_type", viewModel.getDepositType());
            startActivity(intent);
        });

        //提现列表
        binding.tvList.setOnClickListener(v -> {
            Intent intent = new Intent(this, DepositListActivity.class);
            // The list screen takes a balance code rather than the type string: the company type
            // maps to one code and every other value maps to the other.
            intent.putExtra("balance_type", DepositType.COMPANY_DEPOSIT.getDepositType().equals(viewModel.getDepositType()) ? "7" : "8");
            startActivity(intent);
        });
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_deposit;
    }

    @Override
    public DepositBalanceViewModel initViewModel() {
        return new ViewModelProvider(this).get(DepositBalanceViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the balances are refetched each time the screen becomes visible
        // again.
        viewModel.getUserDeposit();
    }
}
