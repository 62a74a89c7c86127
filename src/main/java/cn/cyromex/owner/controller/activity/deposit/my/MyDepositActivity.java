/*
 * Entry screen for deposits that offers two choices, company and personal. Each choice opens the
 * deposit balance screen with the matching DepositType value in the "deposit_type" extra. The base
 * activity provides binding from the layout returned by initContentView and the view model from
 * initViewModel. The toolbar and click listeners are set up in the initData override.
 */
package cn.cyromex.owner.controller.activity.deposit.my;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import cn.cyromex.owner.R;
import cn.cyromex.owner.controller.activity.deposit.balance.DepositBalanceActivity;
import cn.cyromex.owner.core.enums.DepositType;
import cn.cyromex.owner.databinding.ActivityMyDepositBinding;

import com.suns.base.activity.BaseActivity;

/***
 * 我的保证金页面
 */
public class MyDepositActivity extends BaseActivity<ActivityMyDepositBinding, MyDepositViewModel> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        initView();
    }

    private void initView() {
        binding.toolbarContainer.toolbarTitle.setText("保证金");
        binding.toolbarContainer.toolbar.setNavigationIcon(R.drawable.icon_back_white);
        binding.toolbarContainer.toolbar.setNavigationOnClickListener(view -> finish());

        // The two listeners differ only in the DepositType value put into "deposit_type".
        binding.companyDeposit.setOnClickListener(view -> {
            Intent intent = new Intent(this, DepositBalanceActivity.class);
            intent.putExtra("deposit_type", DepositType.COMPANY_DEPOSIT.getDepositType());
            startActivity(intent);
        });

        binding.personalDeposit.setOnClickListener(view -> {
            Intent intent = new Intent(this, DepositBalanceActivity.class);
            intent.putExtra("deposit_type", DepositType.PERSONAL_DEPOSIT.getDepositType());
            startActivity(intent);
        });
    }

    @Override
    public MyDepositViewModel initViewModel() {
        // A ViewModelProvider scoped to this activity returns the same MyDepositViewModel instance
        // across configuration changes.
        return new ViewModelProvider(this).get(MyDepositViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_deposit;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
