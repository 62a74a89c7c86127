/*
 * Lists the user's bound bank cards and binds a new card from a typed number. onBindView sets up
 * the list and the bind button, then loads the cards. bindCard strips spaces from the number and
 * sends it. On success it clears the field and reloads through loadCards, so the list shown is the
 * server's answer, not a local edit. Both onFail bodies are empty, so failures get no handling of
 * their own here.
 */
package cn.cyromex.owner.controller.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.LineBaseActivity;
import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.BankAdapter;
import cn.cyromex.owner.json.BankMsg;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.net.Api;
import cn.cyromex.owner.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The bound bank cards, and binding a new one by its number (Api.addBankCard). The withdrawal
 * screens reload their card lists when the user comes back.
 */
public class BindCardActivity extends LineBaseActivity {

    private EditText etCardNum;
    private BankAdapter mAdapter;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav((MaterialToolbar) findViewById(R.id.toolbar));
        etCardNum = findViewById(R.id.et_card_num);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BankAdapter(R.layout.item_my_bank_card);
        rv.setAdapter(mAdapter);
        findViewById(R.id.tv_bind).setOnClickListener(v -> {
            // Rapid repeat taps are dropped, so one tap sends at most one bind request.
            if (AntiShakeUtils.isInvalidClick(v)) return;
            bindCard();
        });
        // Initial fill: the list stays empty until this answer arrives, and it is refilled the
        // same way after each successful bind.
        loadCards();
    }

    @SuppressLint("AutoDispose")
    private void loadCards() {
        Api.bankCard().as(getAutoDispose()).subscribe(new LoadingObserver<String>(mContext, false) {
            @Override
            public void onSuccess(String s) {
                // The answer is a BasicMsg wrapping a BankMsg. The card list is its getList().
                BankMsg msg = JSON.parseObject(s, new TypeReference<BasicMsg<BankMsg>>() {
                }).getMsg();
                // A missing msg keeps whatever list is already shown instead of clearing it.
                if (msg != null) {
                    mAdapter.setNewData(msg.getList());
                }
            }

            @Override
            public void onFail(boolean b, Object o) {
            }
        });
    }

    @SuppressLint("AutoDispose")
    private void bindCard() {
        // Spaces are removed so a number typed in groups, e.g. "6222 0200 1234", is sent as
        // "622202001234". The empty check runs after stripping, so input of only spaces counts as
        // empty.
        String cardNum = etCardNum.getText().toString().replace(" ", "");
        if (TextUtils.isEmpty(cardNum)) {
            SunsToastUtils.showCenterLongToast("请输入您的银行卡号");
            return;
        }
        Api.addBankCard(cardNum).as(getAutoDispose()).subscribe(new LoadingObserver<String>(mContext) {
            @Override
            public void onSuccess(String s) {
                // The field is cleared only on success, so a failed request leaves the typed
                // number for another try.
                etCardNum.setText("");
                loadCards();
            }

            @Override
            public void onFail(boolean b, Object o) {
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_bind_card;
    }
}
