/*
 * First step of a balance withdrawal: it takes the balance type and amount from the intent, lets
 * the user pick bank card, Alipay or WeChat, and validates the amount before opening the
 * credentials screen. Bank cards reload on every resume into a non-scrolling list, and tapping one
 * copies its number into payAccount. Alipay and WeChat binding go through the view model: a WeChat
 * auth request goes out through the WeChat SDK, its code comes back on the wxCode bus event, and
 * the bind reply fires events that either continue to the next screen or reload the accounts.
 */
package cn.cyromex.owner.controller.activity.freight.balanceWithDraw.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.cyromex.owner.BR;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.BankAdapter;
import cn.cyromex.owner.controller.activity.BindCardActivity;
import cn.cyromex.owner.controller.activity.freight.balanceWithDraw.credentials.WithdrawalCredentialsActivity;
import cn.cyromex.owner.core.enums.WithDrawAccountEnum;
import cn.cyromex.owner.databinding.ActivityWithdrawalBinding;

import com.basic.lattercore.app.RsaType;
import com.basic.lattercore.util.SunsToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.suns.base.activity.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.Calendar;

/**
 * Balance withdrawal, step 1: the amount and where it goes (a bound bank card, Alipay or WeChat).
 * Extras: "mBalanceType" (the balance withdrawn from) and "balanceMoney" (its available amount).
 * Next opens WithdrawalCredentialsActivity with payNumEditTextValue, accountType, mBalanceType and
 * cardNumber.
 */
public class WithDrawalActivity extends BaseActivity<ActivityWithdrawalBinding, WithDrawViewModel> {

    /**
     * The adapter keeps the checked card; its checked position is rebuilt from payAccount whenever
     * the card list reloads.
     */
    private BankAdapter mAdapter;
    private String mBalanceType;

    @Override
    public void initData() {
        super.initData();
        // Only passed on to the next screen; nothing here reads it otherwise.
        mBalanceType = getIntent().getStringExtra("mBalanceType");
        viewModel.balanceMoney.setValue(getIntent().getStringExtra("balanceMoney"));
        binding.toolbarContainer.toolbarTitle.setText("提现");
        binding.toolbarContainer.toolbar.setNavigationIcon(R.drawable.icon_back_white);
        binding.toolbarContainer.toolbar.setNavigationOnClickListener(v -> finish());

        // Choosing Alipay or WeChat reloads the bound accounts every time, so the flags follow the
        // server; bank card needs no request because cards load on resume.
        binding.rgType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb1) {
                viewModel.accountType.setValue(WithDrawAccountEnum.BANK_CARD.getType());
            }
            if (checkedId == R.id.rb2) {
                viewModel.accountType.setValue(WithDrawAccountEnum.ALI_PAY.getType());
                viewModel.getAccount();
            }
            if (checkedId == R.id.rb3) {
                viewModel.accountType.setValue(WithDrawAccountEnum.WX.getType());
                viewModel.getAccount();
            }
        });
        // Checking rb1 after the listener exists keeps the radio group in line with the view
        // model's bank-card default.
        binding.rb1.setChecked(true);

        // Vertical scrolling is turned off, so the list never scrolls by itself.
        binding.rv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new BankAdapter(R.layout.item_my_bank_card);
        binding.rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The number in payAccount is what doNext checks and passes on as cardNumber.
            binding.payAccount.setText(mAdapter.getItem(position).getCard_num());
            mAdapter.changeChecked(position);
        });

        // A card added there shows up after returning, through the reload in onResume.
        binding.tvBindCard.setOnClickListener(v -> startActivity(new Intent(this, BindCardActivity.class)));
        binding.tvBindWx.setOnClickListener(v -> bindWx());
        binding.tvUnbindAlipay.setOnClickListener(v -> viewModel.unbindAccount(WithDrawAccountEnum.ALI_PAY.getType()));
        binding.tvUnbindWx.setOnClickListener(v -> viewModel.unbindAccount(WithDrawAccountEnum.WX.getType()));
        binding.btnNext.setOnClickListener(v -> doNext());
    }

    private void bindWx() {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxapi.registerApp("YOUR_WX_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is the stored session id with the current time in milliseconds appended, so
        // each auth request carries a different value.
        req.state = SPUtils.getInstance().getString(RsaType.RSA_SESSIONID.name()) + Calendar.getInstance().getTimeInMillis();
        wxapi.sendReq(req);
    }

    /**
     * Checks run in order: amount present, parses as a decimal, positive, then the per-type rules.
     * For example " 12.5 " trims to 12.5 and passes, "0.00" parses but has signum 0 and is
     * rejected, and "abc" throws NumberFormatException; all three failures show the same toast.
     */
    private void doNext() {
        String much = viewModel.much.getValue();
        if (TextUtils.isEmpty(much)) {
            SunsToastUtils.showCenterLongToast("请输入提现金额");
            return;
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(much.trim());
        } catch (NumberFormatException e) {
            SunsToastUtils.showCenterLongToast("请输入提现金额");
            return;
        }
        if (amount.signum() <= 0) {
            SunsToastUtils.showCenterLongToast("请输入提现金额");
            return;
        }
        // A type matching none of the three branches does nothing.
        String type = viewModel.accountType.getValue();
        if (WithDrawAccountEnum.BANK_CARD.getType().equals(type)) {
            if (TextUtils.isEmpty(binding.payAccount.getText().toString())) {
                SunsToastUtils.showCenterLongToast("请选择或绑定银行卡");
                return;
            }
            goToNextActivity(binding.payAccount.getText().toString());
        } else if (WithDrawAccountEnum.ALI_PAY.getType().equals(type)) {
            if (Boolean.TRUE.equals(viewModel.hasBindAliPay.getValue())) {
                goToNextActivity(viewModel.account.getValue());
            } else {
                // An unbound Alipay account is bound first; bindAlipaySucesssEvent then goes on.
                viewModel.bindAccount();
            }
        } else if (WithDrawAccountEnum.WX.getType().equals(type)) {
            if (Boolean.TRUE.equals(viewModel.hasBindWX.getValue())) {
                // WeChat passes an empty card number, since the server already holds the bound
                // account.
                goToNextActivity("");
            } else {
                SunsToastUtils.showCenterShortToast("请先绑定微信");
            }
        }
    }

    private void goToNextActivity(String cardNumber) {
        Intent intent = new Intent(this, WithdrawalCredentialsActivity.class);
        // Sends the trimmed amount, the same text doNext parsed.
        intent.putExtra("payNumEditTextValue", viewModel.much.getValue().trim());
        intent.putExtra("accountType", viewModel.accountType.getValue());
        intent.putExtra("mBalanceType", mBalanceType);
        intent.putExtra("cardNumber", cardNumber);
        startActivity(intent);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Storing the code and binding in one step sends the code with whatever type is selected
        // at that moment.
        LiveEventBus.get("wxCode", String.class).observe(this, s -> {
            viewModel.setCode(s);
            viewModel.bindAccount();
        });
        // An Alipay bind that succeeds continues straight to the next screen with the account just
        // bound.
        viewModel.uc.bindAlipaySucesssEvent.observe(this, s -> goToNextActivity(viewModel.account.getValue()));
        // A WeChat bind that succeeds reloads the accounts, so hasBindWX and nickname come from
        // the server.
        viewModel.uc.bindWXSucesssEvent.observe(this, s -> viewModel.getAccount());
        viewModel.bankCardLiveData.observe(this, bankMsg -> {
            if (bankMsg == null || bankMsg.getList() == null) {
                return;
            }
            // The checked position is cleared, then set to the card whose number equals
            // payAccount; with cards A, B, C and B's number in payAccount it becomes 1, and if
            // that card is gone none is checked.
            String chosen = binding.payAccount.getText().toString();
            mAdapter.setCheckedPosition(-1);
            for (int i = 0; i < bankMsg.getList().size(); i++) {
                if (bankMsg.getList().get(i).getCard_num().equals(chosen)) {
                    mAdapter.setCheckedPosition(i);
                    break;
                }
            }
            // The new data is set after the checked position, so the list draws with it already in
            // place.
            mAdapter.setNewData(bankMsg.getList());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cards are reloaded on every resume so a card added in BindCardActivity shows up.
        viewModel.getBankCard();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdrawal;
    }

    @Override
    public int initVariableId() {
        return BR.withDrawViewModel;
    }

    @Override
    public WithDrawViewModel initViewModel() {
        // A ViewModelProvider scoped to this activity keeps the same view model across
        // configuration changes.
        return new ViewModelProvider(this).get(WithDrawViewModel.class);
    }
}
