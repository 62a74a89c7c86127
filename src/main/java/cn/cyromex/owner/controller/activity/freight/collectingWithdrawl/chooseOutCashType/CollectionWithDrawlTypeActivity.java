/*
 * Lets the user choose how to withdraw money (bank card, Alipay or WeChat) and then opens the
 * voucher upload screen. It copies the launching intent's extras into the view model, lists bank
 * cards that are reloaded on every resume, and switches the method with a radio group. The Next
 * button checks that the chosen method has an account and passes the id, account, type, voucher
 * key and payee fields on. WeChat binding is a round trip: bindWx sends an auth request, the code
 * comes back as a "wxCode" bus event that triggers bindAccount, and the success event refreshes
 * the bound accounts.
 */
package cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.chooseOutCashType;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.BankAdapter;
import cn.cyromex.owner.controller.activity.BindCardActivity;
import cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.uploadVouche.CollectionWithDrawlUploadVoucheActivity;
import cn.cyromex.owner.core.enums.OutCashTypeEnum;
import cn.cyromex.owner.core.enums.WithDrawAccountEnum;
import cn.cyromex.owner.databinding.ActivityCollectionWithdrawlTypeBinding;

import com.basic.lattercore.app.RsaType;
import com.basic.lattercore.util.SunsToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.suns.base.activity.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Calendar;

public class CollectionWithDrawlTypeActivity extends BaseActivity<ActivityCollectionWithdrawlTypeBinding, CollectionWithDrawlTypeViewModel> {


    private BankAdapter mAdapter;

    /**
     * The base class's initData runs first, then the views and the lifecycle-bound event observers
     * are wired up.
     */
    @Override
    public void initData() {
        super.initData();
        initView();
        initLiveData();

    }

    private void initView() {

        binding.toolbarContainer.toolbarTitle.setText("\u63d0\u73b0");
        binding.toolbarContainer.toolbar.setNavigationIcon(R.drawable.icon_back_white);
        binding.toolbarContainer.toolbar.setNavigationOnClickListener((v) -> {
            finish();
        });

        // postValue delivers on the main thread later, so these values are not readable through
        // getValue() straight away. A missing extra posts null.
        viewModel.much.postValue(getIntent().getStringExtra("much"));
        viewModel.setId(getIntent().getStringExtra("id"));
        // The default account also serves as the preselected card: initViewObservable checks the
        // bank list row whose number equals it.
        viewModel.cardNumber.postValue(getIntent().getStringExtra("defaultOutCashAccount"));
        viewModel.setVoucherKey(getIntent().getStringExtra("voucherKey"));
        viewModel.setPayeeFlow(getIntent().getStringExtra("payeeFlow"));
        viewModel.setPayeeExplain(getIntent().getStringExtra("payeeExplain"));
        binding.tvBindCard.setOnClickListener(v -> {
            startActivity(new Intent(this, BindCardActivity.class));
        });

        // Only the Alipay and WeChat buttons fetch bound accounts. For example, checking rb3 sets
        // outType to the WX type, and getAccount then fills hasBindWX and nickName. The bank card
        // list comes from getBankCard in onResume instead.
        binding.rgType.setOnCheckedChangeListener((group, checkedId) -> {

            if (checkedId == R.id.rb1) {
                viewModel.outType.postValue(OutCashTypeEnum.BANK_CARD.getType());
            }
            if (checkedId == R.id.rb2) {
                viewModel.outType.postValue(OutCashTypeEnum.ALI_PAY.getType());
                viewModel.getAccount();
            }
            if (checkedId == R.id.rb3) {
                viewModel.outType.postValue(OutCashTypeEnum.WX.getType());
                viewModel.getAccount();
            }
        });

        // Returning false from canScrollVertically stops the list from scrolling on its own.
        binding.rv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new BankAdapter(R.layout.item_my_bank_card);
        binding.rv.setAdapter(mAdapter);

        // A tap makes that card's number the withdrawal account and moves the check mark to the
        // row.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            viewModel.cardNumber.postValue(mAdapter.getItem(position).getCard_num());
            mAdapter.changeChecked(position);
        });

        binding.btnNext.setOnClickListener(v -> {
            doNext();
        });

        binding.tvBindWx.setOnClickListener(v -> {
            bindWx();
        });
        binding.tvUnbindAlipay.setOnClickListener(v -> {
            viewModel.unbindAccount(WithDrawAccountEnum.ALI_PAY.getType());
        });
        binding.tvUnbindWx.setOnClickListener(v -> {
            viewModel.unbindAccount(WithDrawAccountEnum.WX.getType());
        });
    }

    /**
     * 绑定微信
     */
    private void bindWx() {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxapi.registerApp("YOUR_WX_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state joins the stored session id with the current time in milliseconds, so each
        // request carries a different value.
        req.state = SPUtils.getInstance().getString(RsaType.RSA_SESSIONID.name()) + Calendar.getInstance().getTimeInMillis();
        wxapi.sendReq(req);
    }

    /**
     * Each branch compares outType with one method type, and the branch that matches runs that
     * method's checks.
     */
    private void doNext() {
        if (viewModel.outType.getValue().equals(OutCashTypeEnum.BANK_CARD.getType())) {  //银行卡提现
            doCardWithDrawl();
        }
        if (viewModel.outType.getValue().equals(OutCashTypeEnum.ALI_PAY.getType())) {  //支付宝提现
            doAliPayWithDraw();
        }
        if (viewModel.outType.getValue().equals(OutCashTypeEnum.WX.getType())) {  //微信提现
            doWxPayWithDraw();
        }
    }

    /**
     * 微信提现
     */
    private void doWxPayWithDraw() {
        // hasBindWX only turns true after getAccount has found a WeChat record. Until then a toast
        // is shown and the screen stays.
        if (viewModel.hasBindWX.getValue()) {
            goToNextActivity();
            return;
        }
        SunsToastUtils.showCenterShortToast("\u8bf7\u5148\u7ed1\u5b9a\u5fae\u4fe1");
    }

    /**
     * 支付宝提现
     */
    private void doAliPayWithDraw() {
        // When Alipay is not bound yet, it binds with the account and name held in the view model.
        // The success event observed in initLiveData then opens the next screen.
        if (viewModel.hasBindAliPay.getValue()) {
            goToNextActivity();
            return;
        }
        viewModel.bindAccount();
    }


    /**
     * 银行卡提现
     */
    private void doCardWithDrawl() {
        // A null or empty card number blocks the bank card path with a toast.
        if (TextUtils.isEmpty(viewModel.cardNumber.getValue())) {
            SunsToastUtils.showCenterLongToast("\u8bf7\u9009\u62e9\u6216\u7ed1\u5b9a\u94f6\u884c\u5361");
            return;
        }
        goToNextActivity();


    }

    /**
     * The account passed on is cardNumber whatever the method, together with the extras this
     * screen received.
     */
    private void goToNextActivity() {
        Intent intent = new Intent(this, CollectionWithDrawlUploadVoucheActivity.class);
        intent.putExtra("id", viewModel.getId());
        intent.putExtra("out_cash_account", viewModel.cardNumber.getValue());
        intent.putExtra("out_cash_type", viewModel.outType.getValue());
        intent.putExtra("voucherKey", viewModel.getVoucherKey());
        intent.putExtra("payeeFlow", viewModel.getPayeeFlow());
        intent.putExtra("payeeExplain", viewModel.getPayeeExplain());
        startActivity(intent);
    }

    private void initLiveData() {
        // After a WeChat code arrives, bindAccount sends it. The type there resolves to WX because
        // outType is not Alipay. Success then re-runs getAccount, which sets hasBindWX, so the
        // user presses Next again.
        LiveEventBus.get("wxCode", String.class).observe(this, s -> {
            viewModel.setCode(s);
            viewModel.bindAccount();
        });
        // An Alipay bind goes straight on to the next screen, while a WeChat bind only refreshes
        // the account state.
        viewModel.uc.bindAlipaySucesssEvent.observe(this, s -> {
            goToNextActivity();
        });
        viewModel.uc.bindWXSucesssEvent.observe(this, s -> {
            viewModel.getAccount();
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A null message leaves the list unchanged. The loop checks the first card whose number
        // equals cardNumber before setNewData. If no card matches, the adapter's checked position
        // is left as it was.
        viewModel.bankCardLiveData.observe(this, bankMsg -> {
            if (bankMsg == null) {
                return;
            }
            for (int i = 0; i < bankMsg.getList().size(); i++) {
                if (bankMsg.getList().get(i).getCard_num().equals(viewModel.cardNumber.getValue())) {
                    mAdapter.setCheckedPosition(i);
                    break;
                }
            }
            mAdapter.setNewData(bankMsg.getList());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes a card bound in BindCardActivity appear after returning
        // here.
        viewModel.getBankCard();
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public CollectionWithDrawlTypeViewModel initViewModel() {
        // The provider scopes the view model to this activity, so it is shared with the binding
        // and kept across configuration changes.
        return new ViewModelProvider(this).get(CollectionWithDrawlTypeViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_collection_withdrawl_type;
    }
}
